/*
 * Fills the activity's title, type, time and WebView fields from the views in source, and clears
 * them again on unbind.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds CommunityNoticeDetailActivity: fills the 4 fields by id.
 */
public class CommunityNoticeDetailActivity_ViewBinding implements Unbinder {
  private CommunityNoticeDetailActivity target;

  @UiThread
  public CommunityNoticeDetailActivity_ViewBinding(CommunityNoticeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. Its message
    // names the field given in the string.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityNoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above, not pass silently.
    this.target = null;

    target.mTitle = null;
    target.mTvType = null;
    target.mCreateTime = null;
    target.mContent = null;
  }
}
