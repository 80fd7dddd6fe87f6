package com.qualerix.mobile.lib.base.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.qualerix.mobile.lib.BaseLibrary;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Device facts the library reports.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** The device's id; the phone's IMEI needs a privileged permission, so the Android id stands for it. */
    @SuppressLint("HardwareIds")
    public static String getIMEI() {
        String id = Settings.Secure.getString(BaseLibrary.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A positive random message id. */
    public static int randomInt() {
        return ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }
}
