/*
 * Wraps one map whose keys are device ids and whose values are DeviceStateBean, returned as held
 * and possibly null.
 */
package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

/**
 * States by device id.
 */
public class SubareaDeviceStatesResponse {

    private Map<String, DeviceStateBean> result;

    public Map<String, DeviceStateBean> getResult() { return result; }
}
