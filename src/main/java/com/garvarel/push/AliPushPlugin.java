/*
 * Connects Alibaba cloud push to the Cordova web view. execute binds the user's push account,
 * waiting until the application reports the push SDK ready if needed; it can also unbind the
 * account, or accept init without doing anything. The static notification methods, called from
 * MyMessageReceiver, build a JavaScript object literal from the notification fields and fire it as
 * an alipush.<name> document event. They depend on static state filled by the Cordova lifecycle,
 * namely the activity captured in initialize and the last constructed instance, so initialize must
 * have run first.
 */
package com.garvarel.push;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garvarel.careu.ecgpatch.MainApplication;

import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AliPushPlugin extends CordovaPlugin {
    /**
     * Static so the static notification methods can reach the UI thread; it stays null until
     * initialize runs.
     */
    private static Activity cordovaActivity;
    private static final String TAG = "alipush";
    /**
     * Holds the last constructed instance; trigger uses its webView to run the event script.
     */
    private static AliPushPlugin instance;

    public AliPushPlugin() {
        instance = this;
    }

    @Override
    public void initialize(CordovaInterface cordova, final CordovaWebView webView) {
        super.initialize(cordova, webView);
        cordovaActivity = cordova.getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The deferred callback reads this field when it fires, so a later bindAccount or
     * unbindAccount before the SDK is ready changes which account gets bound.
     */
    private String mAccount;
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if("bindAccount".equals(action)) {
            // The cast requires the app's Application class to be MainApplication.
            final MainApplication app = (MainApplication)cordovaActivity.getApplicationContext();
            mAccount = args.getString(0);
            if(app.isAliSDKReady()) {
                bindAccount(mAccount);
            } else {
                app.setAliSDKListener(new MainApplication.AliSDKReadyListener() {
                    @Override
                    public void onReady() {
                        bindAccount(mAccount);
                    }
                });
            }
            return true;
        }
        if("unbindAccount".equals(action)){
            final String account = args.getString(0);
            unbindAccount(account);
            return true;
        }
        if("init".equals(action)){
            return true;
        }

        // Returning false makes Cordova report the action as invalid.
        return false;
    }

    public static void onNotification(String title, String summary, Map<String, String> extraMap){
        // The result is a JavaScript object literal, not strict JSON: keys are bare and each
        // extraMap entry keeps a trailing comma, e.g. title "Hi" with extra k=v gives { title:
        // "Hi", extraMap: { "k": "v",  } }.
        String notification = "{ ";
        if(title != null){
            notification += "title: " + JSONObject.quote(title);
        } else {
            notification += "title: null";
        }
        if(summary != null){
            notification += ", summary: " + JSONObject.quote(summary);
        }
        if(extraMap != null) {
            notification += ", extraMap: { ";
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                notification += JSONObject.quote(entry.getKey()) + ": " + JSONObject.quote(entry.getValue()) + ", ";
            }
            notification += " }";
        }
        notification += " }";
        trigger("onNotification", notification);
    }

    public static void onNotificationReceivedInApp(String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl){
        String notification = "{ ";
        if(title != null){
            notification += "title: " + JSONObject.quote(title);
        } else {
            notification += "title: null";
        }
        if(summary != null){
            notification += ", summary: " + JSONObject.quote(summary);
        }
        // openType is wrapped in single quotes, so the page receives a string such as '1' rather
        // than a number.
        notification += ", openType: '" + openType + "'";
        if(openActivity != null){
            notification += ", openActivity: " + JSONObject.quote(openActivity);
        }
        if(openUrl != null){
            notification += ", openUrl: " + JSONObject.quote(openUrl);
        }
        if(extraMap != null){
            notification += ", extraMap: { ";
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                notification += JSONObject.quote(entry.getKey()) + ": " + JSONObject.quote(entry.getValue()) + ", ";
            }
            notification += " }";
        }
        notification += " }";
        trigger("onNotificationReceivedInApp", notification);
    }

    public static void onNotificationOpened(String title, String summary, String extraMap){
        String notification = "{ ";
        if(title != null){
            notification += "title: " + JSONObject.quote(title);
        } else {
            notification += "title: null";
        }
        if(summary != null){
            notification += ", summary: " + JSONObject.quote(summary);
        }
        if(extraMap != null){
            // Here extraMap arrives as one string and is quoted whole, so the page gets a string,
            // not an object.
            notification += ", extraMap: " + JSONObject.quote(extraMap);
        }
        notification += " }";
        trigger("onNotificationOpened", notification);
    }

    /**
     * 触发cordova的事件
     *
     * @param name
     * @param parameter
     */
    private static void trigger(String name, String parameter) {
        Log.i(TAG, " push：  name: " + name + "   parameter: " + parameter);
        // For name onNotification the script becomes
        // cordova.fireDocumentEvent('alipush.onNotification', { ... }); with the literal inserted
        // unquoted as the event data.
        String format = "cordova.fireDocumentEvent('alipush.%s', %s);";
        final String js = String.format(format, name, parameter);
        // WebView methods must be called on the UI thread, so the script is posted there from
        // whatever thread the receiver runs on.
        cordovaActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                instance.webView.loadUrl("javascript:" + js);
            }
        });
    }

    /**
     * 绑定账号
     *
     * @param account
     */
    private void bindAccount(String account) {
        Log.i(TAG, "@用户绑定账号  " + account);
        // Success and failure are only logged; the JavaScript caller gets no callback either way.
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(TAG, "@用户绑定账号成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "@用户绑定账号失败，原因 ： " + errorMessage);
            }
        });
    }

    /**
     * 解绑账号
     *
     * @param account
     */
    private void unbindAccount(String account) {
        Log.i(TAG, "@用户解绑账号  " + account);
        // Clearing the field means a bind still waiting on SDK readiness reads null when it fires.
        mAccount = null;
        // The SDK unbind takes no account, so the argument is only logged.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.i(TAG, "@用户解绑账号成功");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.i(TAG, "用户解绑账号失败，原因 ： " + errorMessage);
            }
        });
    }
}
