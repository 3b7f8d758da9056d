/*
 * Displays a web page in a WebView. Callers launch it with startActivity, which puts the title and
 * URL into the intent; initData reads them back. onDestroy tears the WebView down before the
 * activity itself is destroyed.
 */
package com.garvarel.careu.ecgpatch.app.mine;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.garvarel.careu.ecgpatch.app.R;
import com.garvarel.careu.ecgpatch.app.base.BaseActivity;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private static final String URL_ADDRESS = "url";
    private static final String TITLE = "title";

    public static void startActivity(Context mContext, String title, String url) {
        Intent mIntent = new Intent(mContext, WebViewActivity.class);
        mIntent.putExtra(TITLE, title);
        mIntent.putExtra(URL_ADDRESS, url);
        mContext.startActivity(mIntent);

    }

    @Override
    protected void initData() {
        // The title is applied only when the url extra is present, so a title sent without a url
        // is ignored.
        if (getIntent().hasExtra(URL_ADDRESS))
            setTitle(getIntent().getStringExtra(TITLE));

        if (getIntent().hasExtra(URL_ADDRESS)) {
            String url = getIntent().getStringExtra(URL_ADDRESS);
            viewBinding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is first detached from its parent, then loading is stopped, JavaScript is
        // turned off and history and content are cleared before destroy. super.onDestroy runs
        // last, so the binding is still usable during these steps.
        if (viewBinding.webView != null) {
            ViewParent parent = viewBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(viewBinding.webView);
            }

            viewBinding.webView.stopLoading();
            viewBinding.webView.getSettings().setJavaScriptEnabled(false);
            viewBinding.webView.clearHistory();
            viewBinding.webView.clearView();
            viewBinding.webView.removeAllViews();
            viewBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_web_view;
    }
}
