/*
 * Opens the indoor environment page and passes a subarea name in the extra that the page uses to
 * pick its first selected tab.
 */
package com.norvitec.smartlife.ui.main.family.environment;

import android.app.Activity;
import android.os.Bundle;

import com.norvitec.common.util.Navigator;

/**
 * 环境优化提醒：打开室内环境页，选中需要优化的区域。
 */
public class EnvironmentHelper {

    /**
     * Single shared instance; the private constructor keeps other code from making more.
     */
    public static final EnvironmentHelper instance = new EnvironmentHelper();

    private EnvironmentHelper() {
    }

    /**
     * subareaName 为需要优化的区域，即环境页标签上的区域名
     */
    public void optimize(Activity activity, String subareaName) {
        Bundle bundle = new Bundle();
        bundle.putString(EnvironmentActivity.BUNDLE_KEY_SELECT_TAB_NAME, subareaName);
        Navigator.startActivityWithExtras(activity, EnvironmentActivity.class, bundle);
    }
}
