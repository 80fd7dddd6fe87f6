package com.norvitec.common.model.bean.device.controlComParams;

import java.io.Serializable;

/**
 * Param of a control command that carries one value.
 */
public class CommonValueBean implements Serializable {

    private String value;

    public CommonValueBean(String value) { this.value = value; }

    public String getValue() { return value; }
}
