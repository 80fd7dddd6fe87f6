/*
 * Caches the screen's sides and the status bar height, measured by init from the default display
 * and filled in lazily by each getter while its field is still zero; it also sets a window's
 * brightness.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.smartlife.SmartLifeApp;

public class ScreenUtil {

    private static int screenShortSide;//屏幕短边

    private static int screenLongSide;//屏幕长边

    private static int statusBarHeight;//状态栏高度

    private static int contentHeight;//内容部分高度

    public static void init() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) SmartLifeApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Taking max and min makes the sides independent of orientation: 1080 by 2340 gives a long
        // side of 2340 and a short side of 1080 either way.
        screenLongSide = Math.max(dm.heightPixels, dm.widthPixels);
        screenShortSide = Math.min(dm.heightPixels, dm.widthPixels);
        statusBarHeight = ActivityUtil.getStatusBarHeight(SmartLifeApp.getAppContext());
        contentHeight = screenLongSide - statusBarHeight;
    }

    public static int getScreenShortSide() {
        // Zero means not measured yet, so init runs and fills every field at once.
        if (screenShortSide == 0) {
            init();
        }
        return screenShortSide;
    }

    public static int getScreenLongSide() {
        if (screenLongSide == 0) {
            init();
        }
        return screenLongSide;
    }

    public static int getStatusBarHeight() {
        if (statusBarHeight == 0) {
            init();
        }
        return statusBarHeight;
    }

    /**
     * 当前窗口亮度，0..255
     */
    public static void setBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Clamps to 0..255 and scales to the 0..1 range the window expects: 128 gives about 0.502,
        // and 300 becomes 1.0.
        params.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        window.setAttributes(params);
    }
}
