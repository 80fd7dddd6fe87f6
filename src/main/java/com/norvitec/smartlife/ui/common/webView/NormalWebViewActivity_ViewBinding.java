/*
 * ButterKnife binding for the web page screen: it assigns the WebView found by id into the
 * activity's field and clears it again on unbind.
 */
package com.norvitec.smartlife.ui.common.webView;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds NormalWebViewActivity: fills the field by id.
 */
public class NormalWebViewActivity_ViewBinding implements Unbinder {
  private NormalWebViewActivity target;

  @UiThread
  public NormalWebViewActivity_ViewBinding(NormalWebViewActivity target, View source) {
    this.target = target;

    // Fails immediately if web_view is absent or not a WebView, naming the field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind call throw instead of running twice.
    this.target = null;

    target.mWebView = null;
  }
}
