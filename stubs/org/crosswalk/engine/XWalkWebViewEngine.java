package org.crosswalk.engine;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.ICordovaCookieManager;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Cordova's Crosswalk web engine (not served; a renderer is not rebuilt), which
 * Cordova creates by the "webview" preference of config.xml. A page loads when it can be read:
 * Cordova is told it started (plug-ins are reset) and finished. Scripts, "javascript:" URLs
 * included, go to {@link XWalkCordovaView}, which keeps them. Once a page is loaded, plug-in results
 * come to it as scripts in Cordova's LOAD_URL bridge mode, as cordova.js would ask.
 */
public class XWalkWebViewEngine implements CordovaWebViewEngine {

    /** cordova.js's number of the bridge mode that sends results as "javascript:" URLs. */
    private static final int BRIDGE_MODE_LOAD_URL = 1;

    private final XWalkCordovaView webView;

    private CordovaWebView parentWebView;

    private Client client;

    private CordovaResourceApi resourceApi;

    private NativeToJsMessageQueue nativeToJsMessageQueue;

    private String url;

    public XWalkWebViewEngine(Context context, CordovaPreferences preferences) {
        webView = new XWalkCordovaView(context, this);
    }

    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, Client client,
                     CordovaResourceApi resourceApi, PluginManager pluginManager,
                     NativeToJsMessageQueue nativeToJsMessageQueue) {
        this.parentWebView = parentWebView;
        this.client = client;
        this.resourceApi = resourceApi;
        this.nativeToJsMessageQueue = nativeToJsMessageQueue;
    }

    @Override
    public CordovaWebView getCordovaWebView() {
        return parentWebView;
    }

    @Override
    public ICordovaCookieManager getCookieManager() {
        return null;
    }

    @Override
    public XWalkCordovaView getView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, boolean clearNavigationStack) {
        if (url.startsWith("javascript:")) {
            webView.evaluateJavascript(url.substring("javascript:".length()), null);
            return;
        }
        nativeToJsMessageQueue.reset();
        client.onPageStarted(url);
        if (!"about:blank".equals(url)) {
            try (InputStream page = resourceApi.openForRead(Uri.parse(url), true).inputStream) {
                // The page is there; no renderer draws it.
            } catch (IOException e) {
                client.onReceivedError(-1, e.toString(), url);
                return;
            }
        }
        this.url = url;
        nativeToJsMessageQueue.setBridgeMode(BRIDGE_MODE_LOAD_URL);
        client.onPageFinishedLoading(url);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void clearHistory() {
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean goBack() {
        return false;
    }

    @Override
    public void setPaused(boolean value) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void evaluateJavascript(String js, ValueCallback<String> callback) {
        webView.evaluateJavascript(js, callback);
    }
}
