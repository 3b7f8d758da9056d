/*
 * Keeps one shared wrapper over the private "NativeStorage" preferences, storing a coupon and its
 * title as strings under separate keys.
 */
package com.garvarel.careu.ecgpatch.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static volatile SPUtils instance;
    private SharedPreferences sharedPreferences;
    private static final String COUPON = "coupon";
    private static final String COUPON_TITLE = "couponTitle";

    private SPUtils(Context context){
        this.sharedPreferences = context.getSharedPreferences("NativeStorage", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once; only the first call's
     * context is used.
     */
    public static SPUtils get(Context context){
        if (instance == null) {
            synchronized (SPUtils.class){
                if (instance == null) {
                    instance = new SPUtils(context);
                }
            }
        }
        return instance;
    }

    public void addCoupon(String coupon){
        // apply writes to disk asynchronously, but reads through these preferences see the new
        // value at once.
        sharedPreferences.edit().putString(COUPON,coupon).apply();
    }

    public String getCoupon(){
        // Returns an empty string when no coupon has been stored yet.
        return sharedPreferences.getString(COUPON,"");
    }

    public void addCouponTitle(String couponTitle){
        sharedPreferences.edit().putString(COUPON_TITLE,couponTitle).apply();
    }

    public String getCouponTitle(){
        return sharedPreferences.getString(COUPON_TITLE,"");
    }
}
