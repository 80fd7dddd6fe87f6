/*
 * Declares the calls the presenter makes back on the working-device screen: list results, a
 * message, device states after a control command, and the end of a refresh.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.smartlife.data.model.WorkingDeviceResponse;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 工作中设备契约接口
 */
public class WorkingDeviceContract {
    public interface WorkingDeviceView extends BaseView {
        void showWorkingDevices(List<WorkingDeviceResponse> responses);

        void showMessage(String msg);

        void showDeviceStates(Map<String, DeviceStateBean> states);

        void stopRefreshing();
    }
}
