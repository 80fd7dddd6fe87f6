/*
 * Pairs a subarea with its sensor summary and reads through to both. The id and name getters need
 * a non-null subarea.
 */
package com.norvitec.common.model.local;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;

import java.io.Serializable;

/**
 * A subarea with its sensor summary (temperature, humidity, light).
 */
public class SubareasAndDeviceInfoBean implements Serializable {

    private SubareaBean subarea;
    private SubareasDeviceInfoResponse info;

    public SubareasAndDeviceInfoBean(SubareaBean subarea, SubareasDeviceInfoResponse info) {
        this.subarea = subarea;
        // A null info is replaced with an empty summary, so the sensor getters work even when no
        // summary was loaded. They then return whatever an empty SubareasDeviceInfoResponse holds.
        this.info = info == null ? new SubareasDeviceInfoResponse() : info;
    }

    public String getId() { return subarea.getId(); }

    public String getName() { return subarea.getName(); }

    public Double getTemperature() { return info.getTemperature(); }

    public Double getHumidity() { return info.getHumidity(); }

    public Double getIntensity() { return info.getIntensity(); }

    public boolean isTemperature_sensor_alive() { return info.isTemperature_sensor_alive(); }

    public boolean isHumidity_sensor_alive() { return info.isHumidity_sensor_alive(); }

    public boolean isIntensity_sensor_alive() { return info.isIntensity_sensor_alive(); }
}
