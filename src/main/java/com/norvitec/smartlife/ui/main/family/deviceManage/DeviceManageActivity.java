/*
 * Hosts the type-0 device-management list and opens the device editor when a device is tapped. The
 * list fragment is added only when savedInstanceState is null, because on recreation the fragment
 * manager restores the existing one and adding it again would stack a second copy.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.ControlAction;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DevClickEvent;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;

import org.greenrobot.eventbus.Subscribe;

public class DeviceManageActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manage);
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, DeviceManageFragment.newInstance(0));
        }
    }

    //切面按权限码校验通过后才会执行
    @Subscribe
    @ControlAction(value = "DEVICE_EDIT_DEVICE_MANAGE_CLICK")
    public void onDevClickEvent(DevClickEvent event){
        Bundle bundle = new Bundle();
        // The tapped device travels to DeviceEditActivity under the "device" key.
        bundle.putSerializable("device", event.device);
        startPageWithExtras(DeviceEditActivity.class, bundle);
    }
}
