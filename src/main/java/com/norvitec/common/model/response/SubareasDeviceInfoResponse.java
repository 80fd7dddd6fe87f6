/*
 * Sensor readings of one subarea, plus an alive flag for three of the four sensors.
 */
package com.norvitec.common.model.response;

import java.io.Serializable;

/**
 * Sensor summary of one subarea.
 */
public class SubareasDeviceInfoResponse implements Serializable {

    /**
     * Boxed Doubles are null when a reading is missing; unboxing one into a double then throws
     * NullPointerException.
     */
    private Double temperature;
    private Double humidity;
    private Double intensity;
    private Double pm25;
    /**
     * pm25 has no alive flag.
     */
    private boolean temperature_sensor_alive;
    private boolean humidity_sensor_alive;
    private boolean intensity_sensor_alive;

    public Double getTemperature() { return temperature; }
    public Double getHumidity() { return humidity; }
    public Double getIntensity() { return intensity; }
    public Double getPm25() { return pm25; }
    public boolean isTemperature_sensor_alive() { return temperature_sensor_alive; }
    public boolean isHumidity_sensor_alive() { return humidity_sensor_alive; }
    public boolean isIntensity_sensor_alive() { return intensity_sensor_alive; }
}
