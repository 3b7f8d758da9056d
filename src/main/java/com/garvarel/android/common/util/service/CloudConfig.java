package com.garvarel.android.common.util.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.garvarel.android.common.util.SystemUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CloudConfig{

    /**
     * Keys are domain names or build types, and values are base URLs. For example, the domain
     * "release" resolves to the release URL.
     */
    private static final Map<String, String> urls = new HashMap<String, String>(){{
        put("release", "http://www.ecg-cloud.example");
        put("buildTest", "http://test.ecg-cloud.example");
        put("debug", "http://172.16.1.39:8080");
        put("customize", "http://172.16.11.224:8080");
    }};

    /**
     * This default remains when neither the domain nor the build type selects a URL.
     */
    private String sBaseUrl = "http://test.ecg-cloud.example";

    private static CloudConfig config;


    private CloudConfig(Context context){
        String domain = "";
        String g_ecg_domain = SystemUtil.getSystemProperty("G_ECG_DOMAIN");
        Log.d("CloudConfig", "g_ecg_domain" + g_ecg_domain);
        // A property that is empty or unreadable falls through to the manifest lookup.
        domain = TextUtils.isEmpty(g_ecg_domain) ? domain : g_ecg_domain;
        if (TextUtils.isEmpty(domain) && context != null)
        {
            try
            {
                // If the application has no meta-data, metaData is null and the resulting
                // exception is caught below, so the domain stays empty.
                domain = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("G_ECG_DOMAIN", "");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        Log.d("CloudConfig", "domain" + domain);
        if (domain.startsWith("http://") || domain.startsWith("https://"))
        {
            sBaseUrl = domain;
        }
        else if (urls.containsKey(domain))
        {
            sBaseUrl = urls.get(domain);
        }
        else
        {
            initWithBuildInfo(context);
        }
    }

    private void initWithBuildInfo(@Nullable Context context){
        if (context == null)
        {
            return;
        }
        String packageName = context.getPackageName();
        // Looks for BuildConfig in the .app subpackage first and falls back to the package root.
        String className = packageName + ".app.BuildConfig";

        try
        {
            Class clazz;
            try
            {
                clazz = Class.forName(className);
            }
            catch (ClassNotFoundException e)
            {
                clazz = Class.forName(packageName + ".BuildConfig");
            }
            Field field = clazz.getDeclaredField("BUILD_TYPE");
            if (field == null)
            {
                return;
            }
            // BUILD_TYPE is static, so the field is read with a null receiver.
            String buildType = (String) field.get(null);
            if (TextUtils.isEmpty(buildType))
            {
                return ;
            }
            // A build type that is not in the table leaves the current URL unchanged.
            if (urls.containsKey(buildType))
            {
                sBaseUrl = urls.get(buildType);
                Log.d("CloudConfig", "sBaseUrl" + sBaseUrl);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    /**
     * The first call creates the instance from the context that ContextProvider captured. Later
     * calls return that same instance until init replaces it.
     */
    public static CloudConfig load(){
        if (config == null){
            config = new CloudConfig(ContextProvider.context);
        }

        return config;
    }


    public String getBaseUrl(){
        return sBaseUrl;
    }


    /**
     * Creating a new instance on every call runs the whole lookup again with the given context.
     */
    public static void init(Context context){
        config = new CloudConfig(context);
    }


}
