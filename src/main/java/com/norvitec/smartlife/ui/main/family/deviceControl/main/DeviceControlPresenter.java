/*
 * Sends one control command for a device and reports the result back to the fragment's view.
 * controlDevice passes the device id and a method string to dataStore, ties the request to the
 * activity lifecycle, and on success shows a message and forwards the returned state map.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.content.Context;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

public class DeviceControlPresenter extends BasePresenter<DeviceControlContract.DeviceControlView> {
    public DeviceControlPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void controlDevice(SubareaDeviceAndStateBean subareaDeviceData, String method) {
        dataStore.controlDevice(subareaDeviceData.getId(), method)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                        getView().showMessage("执行成功");
                        // The state map comes from response.getResult().getData(), and the view
                        // passes it on to the adapter.
                        getView().onDeviceStatesUpdated(response.getResult().getData());
                    }
                });
    }

}
