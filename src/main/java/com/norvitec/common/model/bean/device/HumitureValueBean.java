/*
 * Holds a temperature reading and a humidity reading, both as unparsed strings.
 */
package com.norvitec.common.model.bean.device;

public class HumitureValueBean {

    private String temperature;
    private String humidity;

    public String getTemperature() { return temperature; }
    public String getHumidity() { return humidity; }
}
