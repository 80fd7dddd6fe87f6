/*
 * Shows toasts through the common widget ToastUtils with the application context, so callers need
 * no page context.
 */
package com.norvitec.smartlife.util;

import com.norvitec.smartlife.SmartLifeApp;

/**
 * 应用级提示：不需要页面上下文，可在任意线程调用。
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        com.norvitec.common.widget.toast.ToastUtils.show(SmartLifeApp.getAppContext(), message);
    }

    /** A done action's message. */
    public static void showSuccess(String message) {
        show(message);
    }

    public static void show(int messageRes) {
        // Resolves the string resource with the application context before showing it.
        show(SmartLifeApp.getAppContext().getString(messageRes));
    }
}
