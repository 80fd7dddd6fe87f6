/*
 * Holds one reading as an unparsed string in data.
 */
package com.norvitec.common.model.bean.device;

public class CO2ValueBean {

    private String data;

    public String getData() { return data; }
}
