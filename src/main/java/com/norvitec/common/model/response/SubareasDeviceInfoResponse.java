package com.norvitec.common.model.response;

import java.io.Serializable;

/**
 * Sensor summary of one subarea.
 */
public class SubareasDeviceInfoResponse implements Serializable {

    private String temperature;
    private String humidity;
    private String intensity;
    private String pm25;
    private boolean temperature_sensor_alive;
    private boolean humidity_sensor_alive;
    private boolean intensity_sensor_alive;

    public String getTemperature() { return temperature; }
    public String getHumidity() { return humidity; }
    public String getIntensity() { return intensity; }
    public String getPm25() { return pm25; }
    public boolean isTemperature_sensor_alive() { return temperature_sensor_alive; }
    public boolean isHumidity_sensor_alive() { return humidity_sensor_alive; }
    public boolean isIntensity_sensor_alive() { return intensity_sensor_alive; }
}
