/*
 * Holds one reading as an unparsed string in data, left unparsed.
 */
package com.norvitec.common.model.bean.device;

public class LightSensorValueBean {

    private String data;

    public String getData() { return data; }
}
