/*
 * Holds a Bluetooth device's name, fixed at construction; toString prints it in a short form.
 */
package com.qualerix.mobile.lib.entity.bean.bluetooth;

/**
 * A speaker found over Bluetooth.
 */
public class BTDeviceBean {

    private String name;

    public BTDeviceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BTDeviceBean{name=" + name + "}";
    }
}
