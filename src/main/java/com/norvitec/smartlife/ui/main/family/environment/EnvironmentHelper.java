package com.norvitec.smartlife.ui.main.family.environment;

import android.app.Activity;

import com.norvitec.common.util.Navigator;

/**
 * 环境优化提醒：打开室内环境页。
 */
public class EnvironmentHelper {

    public static final EnvironmentHelper instance = new EnvironmentHelper();

    private EnvironmentHelper() {
    }

    /**
     * subareaId 为需要优化的区域
     */
    public void optimize(Activity activity, String subareaId) {
        Navigator.startActivity(activity, EnvironmentActivity.class);
    }
}
