/*
 * Declares what the presenter may call back on the grid view: a text message, and a map of device
 * states that the adapter looks up by device id.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.Map;

/**
 * Contract between the device grid and DeviceControlPresenter.
 */
public class DeviceControlContract {
    public interface DeviceControlView extends BaseView {
        void showMessage(String message);

        void onDeviceStatesUpdated(Map<String, DeviceStateBean> data);
    }
}
