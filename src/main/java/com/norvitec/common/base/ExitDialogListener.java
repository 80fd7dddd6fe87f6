/*
 * Callback for the activity's exit-confirmation dialog. Index 1, the second button ("确定"),
 * finishes the activity; any other index leaves it open.
 */
package com.norvitec.common.base;

import com.norvitec.common.dialog.UniversalDialog;

final class ExitDialogListener implements UniversalDialog.DialogClickCallback {
    private final AppBaseActivity activity;

    private ExitDialogListener(AppBaseActivity activity) {
        this.activity = activity;
    }

    public static UniversalDialog.DialogClickCallback create(AppBaseActivity activity) {
        return new ExitDialogListener(activity);
    }

    @Override
    public void onClick(int which) {
        if (which == 1) {
            activity.finish();
        }
    }
}
