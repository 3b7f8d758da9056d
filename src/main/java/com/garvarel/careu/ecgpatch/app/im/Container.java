/*
 * Immutable holder for the context, target account and module proxy that the chat screen passes to
 * its helper components.
 */
package com.garvarel.careu.ecgpatch.app.im;

import android.content.Context;

public class Container {

    public final Context mContext;
    public final String toAccount;
    public final ModuleProxy proxy;

    public Container(Context context, String toAccount, ModuleProxy proxy) {
        this.mContext = context;
        this.toAccount = toAccount;
        this.proxy = proxy;
    }
}
