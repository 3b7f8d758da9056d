package com.garvarel.careu.ecgpatch;

import android.app.Application;

import com.garvarel.android.common.util.service.CloudConfig;
import com.garvarel.android.common.util.service.ContextProvider;

/**
 * The application Android creates first: it sets up what the screens and plug-ins expect before
 * any of them runs.
 */
public class MainApplication extends Application {

    /** Told once the push SDK is set up. */
    public interface AliSDKReadyListener {
        void onReady();
    }

    private boolean aliSDKReady;

    private AliSDKReadyListener aliSDKListener;

    @Override
    public void onCreate() {
        super.onCreate();
        if (ContextProvider.context == null) {
            ContextProvider.context = this;
        }
        CloudConfig.init(this);
    }

    private void onAliSDKReady() {
        aliSDKReady = true;
        if (aliSDKListener != null) {
            aliSDKListener.onReady();
        }
    }

    public boolean isAliSDKReady() {
        return aliSDKReady;
    }

    public void setAliSDKListener(AliSDKReadyListener listener) {
        aliSDKListener = listener;
    }
}
