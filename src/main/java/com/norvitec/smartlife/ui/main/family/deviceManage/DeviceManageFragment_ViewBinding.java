/*
 * Finds the fragment's tab strip, pager and refresh layout by id and stores them into its fields
 * when constructed. unbind nulls those fields and forgets the target, so the fragment must not
 * touch these views afterwards.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;

public class DeviceManageFragment_ViewBinding implements Unbinder {

    private DeviceManageFragment target;

    @UiThread
    public DeviceManageFragment_ViewBinding(DeviceManageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view id is missing from the layout or has another
        // type, naming the field in the message.
        target.mTabLayout = Utils
            .findRequiredViewAsType(source, R.id.tl_device_manage, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils
            .findRequiredViewAsType(source, R.id.vp_device_manage, "field 'mViewPager'", ViewPager.class);
        target.mRefreshLayout = Utils
                .findRequiredViewAsType(source, R.id.srl_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceManageFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mRefreshLayout = null;
    }
}
