/*
 * Loads the favourite devices and the room device states together, pairs each device with its
 * state by id, and shows the result in a new DeviceControlFragment. The devices field keeps the
 * last result in order, and the edit button sends its ids to FavDeviceEditActivity. After a save
 * there, the sticky EditFavDeviceSuccessEvent reaches onEditFavDeviceSuccess, which runs the same
 * load again, and the new fragment replaces the old one.
 */
package com.norvitec.smartlife.ui.main.home.favDevice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.main.DeviceControlFragment;
import com.norvitec.smartlife.ui.main.home.favDevice.event.EditFavDeviceSuccessEvent;
import com.norvitec.smartlife.util.helper.SubareaDeviceConverter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用设备：收藏的设备和它们的状态，显示在设备控制网格里（类型 2，拖动排序存为收藏顺序）；编辑打开设备选择。
 */
public class FavDeviceActivity extends BaseCActivity {

    private final ArrayList<SubareaDeviceAndStateBean> devices = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("常用设备");
        setContentView(R.layout.activity_device_manage);
        getToolbarRightText().setText("编辑");
        getToolbarRightText().setVisibility(View.VISIBLE);
        getToolbarRightText().setOnClickListener(v -> {
            Bundle extras = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            // Ids go in display order; the edit page keeps that order and drops duplicates through
            // a LinkedHashSet.
            for (SubareaDeviceAndStateBean device : devices) {
                ids.add(device.getId());
            }
            extras.putStringArrayList(FavDeviceEditActivity.KEY_DEVICE_IDS, ids);
            startPageWithExtras(FavDeviceEditActivity.class, extras);
        });
        loadDevices();
    }

    /**
     * Not removed here: the home page takes the event off when it shows again.
     */
    @Subscribe(sticky = true)
    public void onEditFavDeviceSuccess(EditFavDeviceSuccessEvent event) {
        loadDevices();
    }

    private void loadDevices() {
        dataStore.getFavDevices()
                .map(SubareaDeviceConverter::toDeviceList)
                .zipWith(dataStore.getRoomDeviceStates(), FavDeviceActivity::combine)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaDeviceAndStateBean>>(this) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> favDevices) {
                        super.onSuccess(favDevices);
                        // Clear before adding so a reload replaces the list instead of growing it.
                        devices.clear();
                        devices.addAll(favDevices);
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fl_content, DeviceControlFragment.newInstance(new ArrayList<>(devices), 2))
                                .commitAllowingStateLoss();
                    }
                });
    }

    private static List<SubareaDeviceAndStateBean> combine(List<SubareaDevicesResponse> favDevices,
                                                           SubareaDeviceStatesResponse states) {
        List<SubareaDeviceAndStateBean> result = new ArrayList<>();
        // One bean per favourite, in favourite order, with its state looked up by the device id.
        for (SubareaDevicesResponse device : favDevices) {
            result.add(new SubareaDeviceAndStateBean(device, states.getResult().get(device.getId())));
        }
        return result;
    }
}
