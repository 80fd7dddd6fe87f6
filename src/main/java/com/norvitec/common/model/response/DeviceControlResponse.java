package com.norvitec.common.model.response;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

/**
 * States of the devices a command changed, under result.data (device id to state).
 */
public class DeviceControlResponse {

    private Result result;

    public Result getResult() { return result; }

    public static class Result {
        private Map<String, DeviceStateBean> data;

        public Map<String, DeviceStateBean> getData() { return data; }
    }
}
