/*
 * Captures the application Context in a static field when the platform creates this provider, so
 * that code without a Context, such as CloudConfig.load and CloudOneShotObserver, can use it. It
 * serves no data: every query, type, insert, delete and update call returns null or zero.
 */
package com.garvarel.android.common.util.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ContextProvider extends ContentProvider{

    /**
     * Null until onCreate runs. Readers use it without checking, so they must run after this
     * provider has been created.
     */
    public static Context context;


    @Override
    public boolean onCreate(){
        context = getContext();
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder){
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri){
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values){
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs){
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs){
        return 0;
    }
}
