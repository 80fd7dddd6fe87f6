package com.ajb.call.b;

/*
 * Plain stand-in for the door vendor SDK's call manager (com.ajb, not served; no door station
 * here), under the names the callers use: a() answer, b() open the door, c() hang up, d() release.
 * It plays the station's side: answering reports the call up, opening reports the door unlocked,
 * hanging up reports the call ended.
 */

import android.app.Activity;

public class c {

    private b_2 listener;

    public c(Activity activity, b_2 listener) {
        this.listener = listener;
    }

    public void a() {
        if (listener != null) {
            listener.b();
        }
    }

    public void b() {
        if (listener != null) {
            listener.a(true);
        }
    }

    public void c() {
        if (listener != null) {
            listener.a();
        }
    }

    public void d() {
        listener = null;
    }
}
