package com.norvitec.smartlife.data.model;

/**
 * A door code: bluetooth code or QR code text, valid from startTime to endTime ("yyyy-MM-dd HH:mm:ss").
 */
public class OpenDoorResponse {

    private String bluetoothCode;
    private String doorCode;
    private String startTime;
    private String endTime;

    public String getBluetoothCode() { return bluetoothCode; }
    public String getDoorCode() { return doorCode; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
}
