package com.videogo.util;

/* Plain stand-in for the EZ Open camera SDK's LocalInfo (com.videogo, vendor SDK, not served): the SDK's local state, null until init. */

import android.app.Application;

public class LocalInfo {

    private static LocalInfo instance;

    private LocalInfo() {
    }

    public static LocalInfo getInstance() {
        return instance;
    }

    public static void init(Application application, String appKey) {
        instance = new LocalInfo();
    }
}
