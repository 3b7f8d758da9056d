/*
 * Wraps the cloud push SDK: initialization, account binding and unbinding. init starts the SDK and
 * registers the device only when running in the app's ":channel" process. bind registers the
 * device first and binds the account only from that registration's success callback. unBind drops
 * the binding. All three report results solely through log lines, and the callbacks return nothing
 * to the caller.
 */
package com.garvarel.careu.ecgpatch.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garvarel.android.common.util.SystemUtil;

/**
 * 推送服务
 */
public class PushService {
    /**
     * Eager singleton; the class holds no per-call state, so repeated calls share nothing but the
     * SDK.
     */
    private static final PushService instance = new PushService();

    public static PushService getInstance() {
        return instance;
    }

    private PushService() {
    }

    /**
     * 初始化
     *
     * @param context 应用上下文
     */
    public void init(Context context) {
        //initialize推送SDK
        PushServiceFactory.init(context);
        // Looks up the current process's name by pid so that a process with a different name can
        // skip the registration below.
        String processName = SystemUtil.getProcessName(android.os.Process.myPid());
        // For a package p, only the process named exactly p:channel registers. The main process,
        // named p, and any other process only run the SDK init above.
        if (TextUtils.equals(context.getPackageName() + ":channel", processName)) {
            PushServiceFactory.getCloudPushService().register(context, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.i("PushService", "channelProcessRegisterSuccess");
                }

                @Override
                public void onFailed(String s, String s1) {
                    // Only the first callback argument is logged as the failure code; the second
                    // is ignored.
                    Log.i("PushService", "channelProcessRegisterCode:" + s);
                }
            });
        }
    }


    /**
     * 绑定账号
     *
     * @param context application context
     * @param account 用户账号
     */
    public void bind(Context context, final String account) {
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // If the SDK returns no service, bind does nothing and logs nothing.
        if (pushService != null) {
            pushService.register(context, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    // Nested in register's success callback, so the account is bound only after
                    // registration succeeds; the account parameter is final for this capture.
                    pushService.bindAccount(account, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.i("PushService", "bindAccountSuccess");
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            Log.i("PushService", "bindCode:" + s);
                        }
                    });

                }

                @Override
                public void onFailed(String s, String s1) {
                    // A registration failure ends the flow here: the account is never bound and
                    // the caller is not told.
                    Log.i("PushService", "registerCode:" + s);
                }
            });
        }
    }

    /**
     * 解除绑定
     */
    public void unBind() {
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // Same null guard as bind: with no service, unBind silently does nothing.
        if (cloudPushService != null) {
            cloudPushService.unbindAccount(new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.i("PushService", "unbindAccountSuccess");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.i("PushService", "unbindCode:" + s);
                }
            });
        }
    }
}
