package com.ajb.a;

/*
 * Plain stand-in for the door vendor SDK's Bluetooth opener (com.ajb, not served; no door here),
 * under the names the callers use: a(listener), a() prepare, b() start, a(codes) open with the
 * codes the server issued, d() release. It plays a door in reach: a non-empty code opens it
 * (result 1), anything else fails (result 0); the result arrives on the main thread.
 */

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class b_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private a_2 listener;

    public b_2(Activity activity) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Prepares Bluetooth; the stand-in door needs nothing. */
    public void a() {
    }

    /** Starts looking for the door; the stand-in door is always in reach. */
    public void b() {
    }

    public void a(String[] codes) {
        boolean opened = codes != null && codes.length > 0 && !TextUtils.isEmpty(codes[0]);
        handler.post(() -> {
            if (listener != null) {
                listener.a(opened ? 1 : 0);
            }
        });
    }

    public void d() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
