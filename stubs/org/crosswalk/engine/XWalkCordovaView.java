package org.crosswalk.engine;

import android.content.Context;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.xwalk.core.internal.XWalkViewBridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Crosswalk web view of Cordova's Crosswalk engine (not served; a renderer is not
 * rebuilt): a frame holding the page's {@link XWalkViewBridge}, which native views can be put
 * beside. No script runs: the page keeps each script it is given, in order, in {@link #getScripts}.
 */
public class XWalkCordovaView extends FrameLayout implements CordovaWebViewEngine.EngineView {

    private final XWalkWebViewEngine engine;

    private final List<String> scripts = new ArrayList<>();

    public XWalkCordovaView(Context context, XWalkWebViewEngine engine) {
        super(context);
        this.engine = engine;
        addView(new XWalkViewBridge(context));
    }

    @Override
    public CordovaWebView getCordovaWebView() {
        return engine.getCordovaWebView();
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }

    /** The scripts the page was given: plug-in results and the events native code fires. */
    public List<String> getScripts() {
        return scripts;
    }
}
