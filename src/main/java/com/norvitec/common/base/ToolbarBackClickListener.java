/*
 * Click listener for the toolbar back icon. It sends taps to handleBack, so the icon follows the
 * same exit-dialog, back-action and finish rules as the system back key.
 */
package com.norvitec.common.base;

import android.view.View;

final class ToolbarBackClickListener implements View.OnClickListener {
    private final AppBaseActivity activity;

    private ToolbarBackClickListener(AppBaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppBaseActivity activity) {
        return new ToolbarBackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
