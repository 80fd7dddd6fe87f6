package com.norvitec.common.model.bean.device;

import java.util.LinkedHashMap;

/**
 * State value of a universal remote: key code to key name.
 */
public class UniversalRemoteValueBean {

    private LinkedHashMap<String, String> keyMap;

    public LinkedHashMap<String, String> getKeyMap() { return keyMap; }
}
