/*
 * Base for data managers: each instance keeps the application context, the app database instance
 * and an API manager built from the token and user id that UserManager holds at construction.
 */
package com.garvarel.careu.ecgpatch.data;

import android.content.Context;

import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.storage.AppDatabase;

public class BaseManager {
    protected Context mContext;

    public AppDatabase mAppDatabase;

    protected final com.garvarel.android.common.util.service.BaseManager mApiBaseManager;

    public BaseManager(Context context) {
        // The application context is kept rather than the one passed in, so the manager holds no
        // reference to the caller's activity or service.
        mContext = context.getApplicationContext();

        mAppDatabase = AppDatabase.getInstance(mContext);

        mApiBaseManager = new com.garvarel.android.common.util.service.BaseManager(UserManager.sToken,
                UserManager.sUserId);
    }
}
