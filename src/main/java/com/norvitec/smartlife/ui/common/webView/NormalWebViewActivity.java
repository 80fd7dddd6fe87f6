/*
 * Shows a URL in a WebView: start puts the URL, toolbar style and title into extras, and onCreate
 * reads them under the same keys, picks one of two layouts, then enables JavaScript and loads the
 * page. The WebView is paused, resumed and destroyed along with the activity.
 */
package com.norvitec.smartlife.ui.common.webView;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.norvitec.common.util.Navigator;
import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

public class NormalWebViewActivity extends BaseCActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    private boolean transparentToolbar;
    private String url, title;

    public static void start(Context context, String url, boolean transparentToolbar, String title) {
        Bundle extras = new Bundle();
        extras.putString("BUNDLE_KEY_URL", url);
        extras.putBoolean("BUNDLE_KEY_TRANSPARENT_TOOLBAR", transparentToolbar);
        extras.putString("BUNDLE_KEY_TITLE", title);
        Navigator.startActivityWithExtras(context, NormalWebViewActivity.class, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("BUNDLE_KEY_URL");
        transparentToolbar = getIntent().getBooleanExtra("BUNDLE_KEY_TRANSPARENT_TOOLBAR", false);
        title = getIntent().getStringExtra("BUNDLE_KEY_TITLE");
        // The transparent variant uses its own layout, a tinted status bar with light mode off and
        // a shadowed back icon; otherwise the status bar uses light mode.
        if (transparentToolbar) {
            setContentView(R.layout.activity_normal_web_view_transparent_toolbar);
            ActivityUtil.setStatusBarColor(this, Color.parseColor("#50262527"), false);
            ActivityUtil.setStatusBarLightMode(this, false);
            backButton.setImageResource(R.drawable.ic_toolbar_back_shadow);
        } else {
            setContentView(R.layout.activity_normal_web_view);
            ActivityUtil.setStatusBarLightMode(this, true);
        }
        setTitle(title);
        WebChromeClient mWebChromeClient = new WebChromeClient();
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMediaPlaybackRequiresUserGesture exists from API 17, so media can play without a tap
        // only there and above.
        if (Build.VERSION.SDK_INT >= 17) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // Mixed-content mode exists from API 21; NEVER_ALLOW blocks HTTP subresources on HTTPS
        // pages.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.loadUrl(this.url);
    }

    @Override
    protected void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView here frees its native resources before the activity goes away.
        mWebView.destroy();
        super.onDestroy();
    }
}
