/*
 * Maps scene icon names to drawables and 1-based indexes through two parallel arrays. It also
 * picks a device icon by type range and reads the theme tint and the holiday icon flag.
 */
package com.norvitec.smartlife.util.icon;

import androidx.core.content.ContextCompat;

import com.norvitec.common.manager.HotIconManager;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.SmartLifeApp;

/**
 * 情景图标（名称与图片一一对应，序号从 1 开始）、设备图标和首页图标样式。
 */
public final class IconUtils {
    private static final String[] PROFILE_ICON_NAMES = {"home", "leave", "sleep", "env", "clean", "getup", "movie", "dinner"};
    /**
     * Must keep the same length and order as PROFILE_ICON_NAMES, since both arrays are read with
     * the same index.
     */
    private static final int[] PROFILE_ICON_RES = {R.drawable.ic_profile_home, R.drawable.ic_profile_leave,
            R.drawable.ic_profile_sleep, R.drawable.ic_profile_env, R.drawable.ic_profile_clean,
            R.drawable.ic_profile_getup, R.drawable.ic_profile_movie, R.drawable.ic_profile_dinner};

    private IconUtils() {
    }

    public static int[] getIconResIds() {
        // Returns a copy, so callers can't reorder the shared array.
        return PROFILE_ICON_RES.clone();
    }

    /** 情景图标的序号（从 1 开始），未知名称为 0 */
    public static int getIconIndex(String iconName) {
        for (int i = 0; i < PROFILE_ICON_NAMES.length; i++) {
            if (PROFILE_ICON_NAMES[i].equals(iconName)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** 序号（从 1 开始）对应的图标名 */
    public static String getIconName(int index) {
        return index >= 1 && index <= PROFILE_ICON_NAMES.length ? PROFILE_ICON_NAMES[index - 1] : null;
    }

    /** 情景图标图片，未知名称用第一个图标 */
    public static int getIconRes(String iconName) {
        int index = getIconIndex(iconName);
        // An unknown name and "home" both map to slot 0; "sleep" has index 3 and reads slot 2.
        return PROFILE_ICON_RES[index == 0 ? 0 : index - 1];
    }

    /** 设备图标：摄像头类（9xxx）与其他设备 */
    public static int getDeviceIcon(int devType) {
        // Integer division by 1000 selects types 9000 to 9999: 9012 gives the camera icon and 1001
        // the general one.
        return devType / 1000 == 9 ? R.drawable.ic_device_camera : R.drawable.ic_device;
    }

    /** 首页功能图标的着色 */
    public static int getTint() {
        return ContextCompat.getColor(SmartLifeApp.getAppContext(), R.color.colorPrimary);
    }

    /** 是否显示节日图标装饰（已下载节日图标时） */
    public static boolean get() {
        // The result comes straight from HotIconManager.hasIcon.
        return HotIconManager.getInstance().hasIcon();
    }
}
