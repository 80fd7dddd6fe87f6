package com.norvitec.smartlife.ui.main.family.monitorCenter.model;

import com.evideo.weiju.info.voip.MonitorInfo;

import java.io.Serializable;

/**
 * A row of the monitor centre: a camera ("camera") or an outdoor station of the intercom ("outdoorStation").
 */
public class MonitorCenterListItem implements Serializable {

    private String type;
    private CameraListResponse cameraData;
    private MonitorInfo outdoorStationData;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public CameraListResponse getCameraData() { return cameraData; }
    public void setCameraData(CameraListResponse cameraData) { this.cameraData = cameraData; }
    public MonitorInfo getOutdoorStationData() { return outdoorStationData; }
    public void setOutdoorStationData(MonitorInfo outdoorStationData) { this.outdoorStationData = outdoorStationData; }
}
