/*
 * Holds one reading, kept as an unparsed string in data.
 */
package com.norvitec.common.model.bean.device;

public class HumidityValueBean {

    private String data;

    public String getData() { return data; }
}
