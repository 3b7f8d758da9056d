/*
 * Sets up shared services when the process starts. It stores the context, initialises the cloud
 * config and the push service, and registers with the push SDK. It then initialises the user, ECG
 * controller, ECG settings and realtime processing, in that order. Push registration answers
 * asynchronously: onAliSDKReady sets the ready flag and calls whichever listener is set at that
 * moment.
 */
package com.garvarel.careu.ecgpatch;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import com.garvarel.android.common.util.service.CloudConfig;
import com.garvarel.android.common.util.service.ContextProvider;
import com.garvarel.careu.ecgpatch.data.app.UserManager;
import com.garvarel.careu.ecgpatch.data.ecg.EcgController;
import com.garvarel.careu.ecgpatch.data.ecg.EcgSettingManager;
import com.garvarel.careu.ecgpatch.data.realtime.RealtimeProcessor;
import com.garvarel.careu.ecgpatch.push.PushService;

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
        // A context that is already set is kept.
        if (ContextProvider.context == null) {
            ContextProvider.context = this;
        }
        CloudConfig.init(this);
        PushService.getInstance().init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // Only a successful registration marks the SDK ready. A failure is logged and
                // readiness stays false.
                onAliSDKReady();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.w("MainApplication", "push SDK: " + errorMessage);
            }
        });
        // The user first: the ECG layer reads the logged-in user when it starts.
        UserManager.init(this);
        EcgController.init(this);
        EcgSettingManager.init(this);
        RealtimeProcessor.init();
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

    /**
     * Only one listener is held, and setting a new one replaces the old. A listener set after
     * readiness is never called, so callers also check isAliSDKReady.
     */
    public void setAliSDKListener(AliSDKReadyListener listener) {
        aliSDKListener = listener;
    }
}
