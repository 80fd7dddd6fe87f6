/*
 * Opens device management in favourites mode, preselecting the ids FavDeviceActivity passed under
 * KEY_DEVICE_IDS. The save button sends the fragment's current selection. Only on success does it
 * post the event and close, so a failed save leaves the page open to try again.
 */
package com.norvitec.smartlife.ui.main.home.favDevice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageFragment;
import com.norvitec.smartlife.ui.main.home.favDevice.event.EditFavDeviceSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 编辑常用设备：设备管理的收藏模式，点选设备，保存后常用设备和首页重新加载。
 */
public class FavDeviceEditActivity extends BaseCActivity {

    /**
     * Extra holding an ArrayList of device ids; FavDeviceActivity fills it before starting this
     * page.
     */
    public static final String KEY_DEVICE_IDS = "favDeviceIds";
    /** Any type but 0 (device management, taps open the edit page) picks devices. */
    private static final int TYPE_FAVORITES = 2;

    private DeviceManageFragment deviceManageFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("编辑常用设备");
        setContentView(R.layout.activity_device_manage);
        getToolbarRightText().setText("保存");
        getToolbarRightText().setVisibility(View.VISIBLE);
        getToolbarRightText().setOnClickListener(v -> save());
        deviceManageFragment = DeviceManageFragment.newInstanceForFavorites(TYPE_FAVORITES,
                new LinkedHashSet<>(getIntent().getStringArrayListExtra(KEY_DEVICE_IDS)));
        addFragment(R.id.fl_content, deviceManageFragment);
    }

    private void save() {
        // Sends the whole selection in set order, not only the changes.
        dataStore.addFavDevice(new ArrayList<>(deviceManageFragment.getFavDevIdSet()))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // Sticky, so a subscriber that registers later, such as the home page,
                        // still receives it.
                        EventBus.getDefault().postSticky(new EditFavDeviceSuccessEvent());
                        finish();
                    }
                });
    }
}
