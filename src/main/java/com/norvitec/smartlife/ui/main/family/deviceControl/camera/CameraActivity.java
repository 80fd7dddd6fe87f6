/*
 * Opens a player for one camera. With a full device bean in the intent, it uses the state already
 * held. Otherwise it loads the states for the given id and uses the entry under that id, with an
 * optional channel override. In both cases showCamera converts the state's params into a
 * CameraParamBean, normalises its vendor params to a YsParamBean, picks the player fragment by
 * vendor and adds it to the container.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import android.os.Bundle;
import android.text.TextUtils;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.AreaTextUtils;

/**
 * Plays one camera. It is handed the device with its state ("BUNDLE_KEY_DEVICE_STATE_BEAN"), or
 * only the device id ("BUNDLE_KEY_DEVICE_ID", optionally a "BUNDLE_KEY_CHANNEL"), whose state is
 * then loaded.
 */
public class CameraActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        SubareaDeviceAndStateBean device =
                (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        // The bean path makes no request and never applies a channel override.
        if (device != null) {
            setTitle(device.getName());
            showCamera(device.getDeviceState(), null);
            return;
        }
        String deviceId = getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID");
        String channel = getIntent().getStringExtra("BUNDLE_KEY_CHANNEL");
        // The subscription is bound to this activity's lifecycle, so no result is handled after it
        // ends.
        dataStore.getDeviceStates(deviceId)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<SubareaDeviceStatesResponse>(this) {
                    @Override
                    protected void onSuccess(SubareaDeviceStatesResponse response) {
                        super.onSuccess(response);
                        // If the result map has no entry for this id, the state is null and
                        // showCamera falls back to empty params.
                        showCamera(response.getResult().get(deviceId), channel);
                    }
                });
    }

    private void showCamera(DeviceStateBean state, String channel) {
        // If there is no state or the params cannot be converted, an empty CameraParamBean is
        // used, and its vendor then picks the fragment.
        CameraParamBean param = state == null ? null : AreaTextUtils.convert(state.getParams(), CameraParamBean.class);
        if (param == null) {
            param = new CameraParamBean();
        }
        YsParamBean vendorParams = AreaTextUtils.convert(param.getVendorParams(), YsParamBean.class);
        // The override needs both vendor params and a non-empty channel: channel "2" replaces the
        // stored one, while an empty extra keeps it.
        if (vendorParams != null && !TextUtils.isEmpty(channel)) {
            vendorParams.setChannel(channel);
        }
        // The converted object is written back, so the fragment receives a YsParamBean and not the
        // raw parsed value.
        param.setVendorParams(vendorParams);
        // Arguments are set before the fragment is added, because the fragment reads them when it
        // builds its view.
        CameraScreenFragment fragment = CameraFragmentFactory.create(param.getVendor());
        CameraScreenFragment.setCameraParam(fragment, param);
        addFragment(R.id.container, fragment);
    }
}
