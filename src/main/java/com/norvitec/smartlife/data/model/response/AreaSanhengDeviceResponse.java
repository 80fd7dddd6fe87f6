/*
 * Holds one area's name together with the device states of its fresh-air unit and its temperature
 * and humidity sensors. Any of these may be null when the object is not filled.
 */
package com.norvitec.smartlife.data.model.response;

import com.norvitec.common.model.bean.DeviceStateBean;

/**
 * The fresh-air (sanheng) device of one area with its temperature and humidity sensors.
 */
public class AreaSanhengDeviceResponse {

    private String area_name;
    private DeviceStateBean sanheng;
    private DeviceStateBean temp;
    private DeviceStateBean humi;

    public String getArea_name() { return area_name; }
    public DeviceStateBean getSanheng() { return sanheng; }
    public DeviceStateBean getTemp() { return temp; }
    public DeviceStateBean getHumi() { return humi; }
    /**
     * Only the three device states have setters; area_name has none and keeps whatever value it
     * was filled with.
     */
    public void setSanheng(DeviceStateBean sanheng) { this.sanheng = sanheng; }
    public void setTemp(DeviceStateBean temp) { this.temp = temp; }
    public void setHumi(DeviceStateBean humi) { this.humi = humi; }
}
