/*
 * Changes an Activity window's status bar: its colour, whether the layout extends beneath it,
 * whether its icons are dark, and its height in pixels for padding content.
 */
package com.norvitec.common.util.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏与全屏设置
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    /**
     * 状态栏透明，由页面自己决定内容是否延伸到状态栏下。
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while the window draws system bar backgrounds and is
        // not translucent, so both flag changes come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 全屏：内容布局延伸到状态栏下（页面用 getStatusBarHeight 留出空间）。
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int ui = decor.getSystemUiVisibility();
        // Only the two layout bits are set or cleared; other system UI bits, such as the light
        // status bar flag, are kept.
        decor.setSystemUiVisibility(fullScreen ? ui | flags : ui & ~flags);
    }

    public static void setStatusBarColor(Activity activity, int color, boolean fullScreen) {
        activity.getWindow().setStatusBarColor(color);
        setFullScreen(activity, fullScreen);
    }

    /**
     * 浅色模式：状态栏文字与图标为深色。
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int ui = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? ui | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : ui & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no status_bar_height dimension, so callers then pad by
        // nothing.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
