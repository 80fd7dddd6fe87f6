/*
 * Holds lock-status constants and case-insensitive checks of product and attribute keys against
 * fixed lock-type names. It also supplies a sleep-mode hint: getSleepHint returns text only for
 * "aixi" and an empty string for anything else.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.constant;

public class LockHelper {

    public static String STATUS_OFF = "0";
    public static String STATUS_ON = "1";
    public static String LOCK_STATUS_KEY = "lockStatus";
    public static int LOCK_TYPE_NO_PASSWORD_STAR_NET = 1;

    public static boolean isAixiDevice(String productKey) {
        return "aixi".equalsIgnoreCase(productKey);
    }

    public static boolean isAixiModel(String key) {
        return "aixi".equalsIgnoreCase(key);
    }

    /**
     * 没有密码的星网锁
     */
    public static boolean isNoPasswordStarNet(String productKey) {
        return "newStarNet_noPassword".equalsIgnoreCase(productKey);
    }

    public static boolean isNoPasswordStarNetModel(String key) {
        return "newStarNet_noPassword".equalsIgnoreCase(key);
    }

    public static String getSleepHint(String attr_key) {
        // A switch on a null String throws NullPointerException, while the equalsIgnoreCase checks
        // above return false for null. This match is also case-sensitive.
        switch (attr_key) {
            case "aixi":
                return "门锁处于休眠状态，需手按门锁输入*0#激活门锁";
            default:
                return "";
        }
    }

    public static int sleepFlag = 0;
    public static String DEFAULT_PASSCODE = "695454";
}
