/*
 * Sets the ad-display preference from one file check: the ad shows only if "ad_image" exists in
 * the app's external "image" folder.
 */
package com.norvitec.smartlife.ui.splash;

import android.app.Activity;

import com.norvitec.smartlife.util.AppPrefs;

import java.io.File;

/**
 * 闪屏页检查：只有本机保存了闪屏广告图时才显示广告。
 */
public class SplashHelper {
    private final Activity activity;

    public SplashHelper(Activity activity) {
        this.activity = activity;
    }

    public void check() {
        // getExternalFilesDir returns null when external storage is unavailable, and then the ad
        // is switched off.
        File imageDir = activity.getExternalFilesDir("image");
        AppPrefs.setAdShow(imageDir != null && new File(imageDir, "ad_image").exists());
    }
}
