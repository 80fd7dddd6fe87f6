package com.helper.activity;

/*
 * Plain stand-in for an activity helper of unknown origin (not served). AppBaseActivity calls
 * prepare(activity) before it shows a toast event on that activity; nothing reads a result, so
 * this stand-in only has to accept the call.
 */

import android.app.Activity;

public final class ActivityLifecycleUtil {

    private ActivityLifecycleUtil() {
    }

    public static void prepare(Activity activity) {
    }
}
