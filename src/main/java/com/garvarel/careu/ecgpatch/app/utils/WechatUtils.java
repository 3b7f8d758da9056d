/*
 * Wraps one IWXAPI handle, registered under APP_ID, through which payment and share requests go to
 * the WeChat app. getInstance creates it lazily once, with the application context. Each share
 * method builds a WXMediaMessage around a different media object: image, file or web page. It then
 * passes the message to send, which wraps it in a SendMessageToWX.Req and picks a chat or Moments.
 * The listener hears the result synchronously, from sendReq's return value alone.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Sharing to WeChat and paying through it, with the WeChat open SDK. A request that WeChat does
 * not take (no WeChat app on the phone, for one) is reported as failed.
 */
public class WechatUtils {

    /** The app's id at the WeChat open platform. */
    public static final String APP_ID = "wx0000000000000000";

    private static WechatUtils instance;
    private final Context context;
    /**
     * Created and registered once in the constructor; every payment and share request goes through
     * this handle.
     */
    private final IWXAPI api;

    private WechatUtils(Context context) {
        this.context = context.getApplicationContext();
        // The third argument asks the SDK to check the app's signature.
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        // Registering the app id comes before any sendReq, so every request on this handle carries
        // a registered app.
        api.registerApp(APP_ID);
    }

    public static synchronized WechatUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WechatUtils(context);
        }
        return instance;
    }

    /** Sends the order that the server signed (its appid, partnerid, prepayid, package, noncestr, timestamp, sign). */
    public boolean sendPayRequest(Map<String, String> order) {
        // The map's keys are lower-case and case-sensitive. The value under "package" goes to
        // packageValue because package is a Java keyword. Any missing key leaves its field null.
        PayReq req = new PayReq();
        req.appId = order.get("appid");
        req.partnerId = order.get("partnerid");
        req.prepayId = order.get("prepayid");
        req.packageValue = order.get("package");
        req.nonceStr = order.get("noncestr");
        req.timeStamp = order.get("timestamp");
        req.sign = order.get("sign");
        // true only means WeChat accepted the request to start paying; the payment's outcome is
        // not known here.
        return api.sendReq(req);
    }

    public void shareWXIMG(int type, boolean timeline, @DrawableRes int imgRes, String description, OnShareListener listener) {
        // Decodes the drawable resource into a bitmap and shares it through shareWXIMGBitMap.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgRes);
        shareWXIMGBitMap(timeline, bitmap, listener);
    }

    public void shareWXIMGBitMap(boolean timeline, Bitmap bitmap, OnShareListener listener) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        send(message, "img", timeline, listener);
    }

    public void shareWXFile(boolean timeline, String title, String filePath, String description, OnShareListener listener) {
        WXMediaMessage message = new WXMediaMessage(new WXFileObject(filePath));
        message.title = title;
        message.description = description;
        send(message, "file", timeline, listener);
    }

    public void shareWXWebPage(boolean timeline, String title, String url, String description, OnShareListener listener) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        send(message, "webpage", timeline, listener);
    }

    private void send(WXMediaMessage message, String type, boolean timeline, OnShareListener listener) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The media kind plus the current milliseconds makes a transaction id that tells one
        // request from another, e.g. "img" followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // timeline true posts to Moments (WXSceneTimeline); false sends to a chat
        // (WXSceneSession).
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        report(api.sendReq(req), listener);
    }

    private static void report(boolean sent, OnShareListener listener) {
        // A null listener is allowed; the result is then dropped.
        if (listener == null) {
            return;
        }
        if (sent) {
            listener.OnSuccessListener();
        } else {
            listener.OnFailListener();
        }
    }

    /**
     * Both callbacks run on the calling thread, right after sendReq returns, from within the share
     * method.
     */
    public interface OnShareListener {
        void OnSuccessListener();

        void OnFailListener();
    }
}
