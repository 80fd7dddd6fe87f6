package com.norvitec.common.model.request;

/**
 * A command to one device, with its params (a value bean, open-door params or a map).
 */
public class DeviceControlRequest {

    private String command;
    private Object params;

    public DeviceControlRequest(String command, Object params) {
        this.command = command;
        this.params = params;
    }

    public String getCommand() { return command; }
    public Object getParams() { return params; }
}
