/*
 * Declares the view callbacks the device-management presenter drives: showTabs for the subarea tab
 * strip, showDevices with devices keyed by subarea id and then by group key, and stopRefreshing to
 * end pull-to-refresh.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.LinkedHashMap;
import java.util.List;

public class DeviceManageContract {

    interface DeviceManageView extends BaseView {
        void showDevices(LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> data,
                         List<SubareaBean> subareaList,
                         boolean hasNewDevice);
        void stopRefreshing();

        void showTabs(List<SubareaBean> subareaList);
    }
}
