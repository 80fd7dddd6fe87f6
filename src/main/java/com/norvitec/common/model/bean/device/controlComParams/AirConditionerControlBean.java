/*
 * Holds the settings of an air conditioner, every one as a string, temperature included. An unset
 * field stays null, so a reader checks each field before parsing it.
 */
package com.norvitec.common.model.bean.device.controlComParams;

import java.io.Serializable;

/**
 * Params of an air conditioner: temperature, mode, fan and swing ("1" on), as strings.
 */
public class AirConditionerControlBean implements Serializable {

    private String temperature;
    private String mode;
    private String fan;
    /**
     * windVertical and windHorizontal hold the two swing states, with "1" meaning on.
     */
    private String windVertical;
    private String windHorizontal;

    public String getTemperature() { return temperature; }
    public void setTemperature(String temperature) { this.temperature = temperature; }
    public String getMode() { return mode; }
    public void setMode(String mode) { this.mode = mode; }
    public String getFan() { return fan; }
    public void setFan(String fan) { this.fan = fan; }
    public String getWindVertical() { return windVertical; }
    public void setWindVertical(String windVertical) { this.windVertical = windVertical; }
    public String getWindHorizontal() { return windHorizontal; }
    public void setWindHorizontal(String windHorizontal) { this.windHorizontal = windHorizontal; }
}
