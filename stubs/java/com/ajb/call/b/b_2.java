package com.ajb.call.b;

/*
 * Plain stand-in for the door vendor SDK's call listener (com.ajb, not served), under the names
 * the callers use: a(boolean) door unlocked or not, a() call ended, b() call answered, c() the
 * layout the video goes into.
 */

import android.widget.RelativeLayout;

public interface b_2 {
    void a(boolean unlocked);

    void a();

    void b();

    RelativeLayout c();
}
