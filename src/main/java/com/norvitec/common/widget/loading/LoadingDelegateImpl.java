/*
 * Keeps one lazily built, non-cancellable dialog holding a progress spinner for an Activity, and
 * shows or dismisses it on request.
 */
package com.norvitec.common.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 以无边框对话框中的进度圈表示加载中；多次 showLoading 只显示一个。
 */
public class LoadingDelegateImpl implements LoadingDelegate {
    private final Activity activity;
    private Dialog dialog;

    public LoadingDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(new ProgressBar(activity));
            // Not cancellable, so back presses leave it up until hideLoading is called.
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                // The transparent background leaves only the spinner visible, without the dialog
                // frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        // Dropping the dialog makes the next showLoading build a fresh one.
        dialog = null;
    }
}
