package com.tbruyelle.rxpermissions2;

/*
 * Stand-in for RxPermissions 0.9.5 (com.tbruyelle.rxpermissions2, not served). The app only
 * constructs it for an activity; its permission requests go through the app's own PermissionUtils.
 */

import android.app.Activity;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }
}
