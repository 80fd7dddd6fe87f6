package com.norvitec.smartlife.data.model.response;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

/**
 * The whole-house fresh-air device, indoor sensors and outdoor values.
 */
public class SanhengDeviceResponse {

    private DeviceStateBean global_sanheng;
    private IndoorEnv indoor_env;
    private Map<String, String> outdoor_env;

    public DeviceStateBean getGlobal_sanheng() { return global_sanheng; }
    public IndoorEnv getIndoor_env() { return indoor_env; }
    public Map<String, String> getOutdoor_env() { return outdoor_env; }

    /** The indoor sensors; each but temp and humi is a tile of the whole-house page. */
    public static class IndoorEnv {
        private DeviceStateBean temp;
        private DeviceStateBean humi;
        private DeviceStateBean pm25;
        private DeviceStateBean co2;
        private DeviceStateBean hcho;
        private DeviceStateBean pm10;
        private DeviceStateBean voc;
        private DeviceStateBean co;
        private DeviceStateBean o3;

        public DeviceStateBean getTemp() { return temp; }
        public DeviceStateBean getHumi() { return humi; }
    }
}
