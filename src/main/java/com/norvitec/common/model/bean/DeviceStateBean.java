package com.norvitec.common.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * State of one device: status "1" on, "0" off; value and ability are JSON objects read as maps, params
 * the device's params (a map, or the camera params of a camera).
 */
public class DeviceStateBean<P> implements Serializable {

    private String devID;
    private int type;
    private String status;
    private Object value;
    private P params;
    private Map<String, Object> ability;
    private int isAlive;
    private int isLowBattery;
    private boolean passiveTrigger;
    private long timeStamp;

    /** A map for most devices, a JSON string for universal remotes. */
    public Object getValue() { return value; }

    public long getTimeStampLong() { return timeStamp; }

    /** Takes the basic state (status, value, alive, battery, time) of a newer state of the same device. */
    public void updateBasicValue(DeviceStateBean newer) {
        status = newer.status;
        value = newer.value;
        isAlive = newer.isAlive;
        isLowBattery = newer.isLowBattery;
        timeStamp = newer.timeStamp;
    }

    public String getDevID() { return devID; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public void setValue(Object value) { this.value = value; }
    public P getParams() { return params; }
    public void setParams(P params) { this.params = params; }
    public Map<String, Object> getAbility() { return ability; }
    public int getIsAlive() { return isAlive; }
    public int getIsLowBattery() { return isLowBattery; }
    public boolean isPassiveTrigger() { return passiveTrigger; }
}
