/*
 * Shows short toasts, moving to the main thread through one static main-looper Handler when called
 * from another thread.
 */
package com.norvitec.common.widget.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 提示。可在任意线程调用：总在主线程显示。
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding a reference to an Activity after
        // that Activity closes.
        Context app = context.getApplicationContext();
        runOnMain(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * 在页面上显示事件的提示，显示后回调 onComplete。页面已结束则不显示也不回调。
     */
    public static void showEvent(Activity activity, ToastEvent event, ToastEventCallback callback) {
        runOnMain(() -> {
            // Checked on the main thread when the runnable actually runs; the callback still runs
            // when the message is empty and nothing is shown.
            if (activity.isFinishing()) {
                return;
            }
            show(activity, event.getMessage());
            if (callback != null) {
                callback.onComplete(event);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
