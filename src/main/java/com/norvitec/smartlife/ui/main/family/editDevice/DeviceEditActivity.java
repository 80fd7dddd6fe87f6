/*
 * Reads the device from the intent, shows its name and subarea, and adds the part fragment that
 * partOf picks from the device type. The scope row opens DeviceScopeActivity with the current
 * scope. The picked scope comes back in onActivityResult and is sent with editDevice. On success
 * it is written into the device and posted as a sticky DeviceStateChangedEvent. scopeIds and
 * scopeAll hold the scope the next scope page starts from.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceStateChangedEvent;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditBaseFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditBrightnessFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCO2Fragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCurtainFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditFindFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditHumidityFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditHumitureFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The page of one device ("device"), opened from device management: its name and subarea, and
 * the part for its type (sensor reading, curtain buttons, camera test, or finding the device), and
 * its scope, which the scope page is opened with and which is saved to the device when picked there
 * (and handed on to the device management list).
 */
public class DeviceEditActivity extends BaseCActivity {
    /**
     * Lets onActivityResult tell the scope page's result from other results.
     */
    private static final int REQUEST_SCOPE = 1;

    private SubareaDeviceAndStateBean device;
    /**
     * Taken from the device on create and replaced by each picked scope, before the save has
     * succeeded.
     */
    private ArrayList<String> scopeIds;
    private boolean scopeAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_edit);
        // The page needs the device extra; every later step reads from it.
        device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("device");
        scopeIds = device.getDevice().getScope_ids();
        scopeAll = device.getDevice().isScope_all();
        setTitle(device.getName());
        ((TextView) findViewById(R.id.tv_device_name)).setText(device.getName());
        ((TextView) findViewById(R.id.tv_device_subarea)).setText(device.getSubarea());
        findViewById(R.id.tv_device_scope).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString("subareaId", device.getSubarea_id());
            extras.putStringArrayList("scopeIds", scopeIds);
            extras.putBoolean("scopeAll", scopeAll);
            startPageForResultWithExtras(DeviceScopeActivity.class, REQUEST_SCOPE, extras);
        });
        if (savedInstanceState == null) {
            // Only on first creation: after recreation the fragment manager restores the part
            // already added, and adding it again would stack a second copy.
            addFragment(R.id.fl_content, DeviceEditBaseFragment.withDevice(partOf(device.getDevType()), device));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scope page's back action sets RESULT_OK with the scope, so a return that way counts
        // as a pick.
        if (requestCode == REQUEST_SCOPE && resultCode == RESULT_OK && data != null) {
            scopeIds = data.getStringArrayListExtra("scopeIds");
            // A missing scopeAll extra reads as false.
            scopeAll = data.getBooleanExtra("scopeAll", false);
            dataStore.editDevice(device.getId(), scopeAll, scopeIds)
                    .compose(bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(this) {
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            // The device object is changed only after the request succeeds. The
                            // sticky post lets a subscriber that registers later still receive the
                            // event.
                            device.getDevice().setScope_all(scopeAll);
                            device.getDevice().setScope_ids(scopeIds);
                            EventBus.getDefault().postSticky(new DeviceStateChangedEvent(device));
                        }
                    });
        }
    }

    /**
     * Exact type codes pick the part: 2000 humiture, 2001 brightness, 2003 humidity, 5005 CO2,
     * 3003, 3005 and 3007 curtain, 9000 camera test. Any other type, such as 2002 or 3004, gets
     * the find part.
     */
    private static DeviceEditBaseFragment partOf(int devType) {
        switch (devType) {
            case 2000:
                return new DeviceEditHumitureFragment();
            case 2001:
                return new DeviceEditBrightnessFragment();
            case 2003:
                return new DeviceEditHumidityFragment();
            case 5005:
                return new DeviceEditCO2Fragment();
            case 3003:
            case 3005:
            case 3007:
                return new DeviceEditCurtainFragment();
            case 9000:
                return new DeviceEditCameraTestFragment();
            default:
                return new DeviceEditFindFragment();
        }
    }
}
