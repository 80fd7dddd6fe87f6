/*
 * Decides whether the current user is restricted, using the member flags saved in AppPrefs.
 */
package com.norvitec.smartlife.aop.permission;

import com.norvitec.smartlife.util.AppPrefs;

/**
 * 成员权限：游客和使用者（角色 2）不能做管理类操作。
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * @param permission 操作的权限名，如 DEVICE_EDIT_DEVICE_MANAGE
     */
    public static boolean isRestricted(String permission) {
        // True for a visitor or a limited user.
        return AppPrefs.isVisitor() || AppPrefs.isLimitedUser();
    }
}
