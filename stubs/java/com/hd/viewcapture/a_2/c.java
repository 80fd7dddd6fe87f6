package com.hd.viewcapture.a_2;

/*
 * Stand-in for the save-result listener of a view-capture library of unknown origin
 * (com.hd.viewcapture, not served), under the names the callers use.
 */

import android.net.Uri;

public interface c {
    void a(boolean isSuccess, String errorMsg, Uri uri);
}
