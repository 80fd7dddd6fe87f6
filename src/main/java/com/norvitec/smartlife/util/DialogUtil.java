/*
 * Helpers for the current screen: hiding the soft keyboard and showing a short unlock-password
 * toast.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 页面上的小提示与键盘
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing if no view has focus or the input service is unavailable.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** 开锁前提示输入密码 */
    public static void showLockTip(Activity activity) {
        // The keyboard is hidden first; the toast is then shown through ToastUtils.
        hideKeyboard(activity);
        ToastUtils.show("请输入开锁密码");
    }
}
