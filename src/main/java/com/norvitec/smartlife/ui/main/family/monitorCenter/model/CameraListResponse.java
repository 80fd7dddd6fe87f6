/*
 * A serializable data holder for one camera and its device state. id, name, subarea, state and
 * urlString have setters, while type, total and hidden are read-only. Passing it in an Intent
 * needs the nested state beans to be serializable as well.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.model;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;

import java.io.Serializable;

/**
 * A camera of the house with its state; urlString is its snapshot address once fetched.
 */
public class CameraListResponse implements Serializable {

    private String id;
    private String name;
    private String subarea;
    private int type;
    private int total;
    private boolean hidden;
    /**
     * A doubly generic bean whose camera parameters are typed with Object, so callers cast
     * whatever they read from it.
     */
    private DeviceStateBean<CameraParamBean<Object>> state;
    /**
     * Null until setUrlString is called, so readers must handle null.
     */
    private String urlString;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSubarea() { return subarea; }
    public void setSubarea(String subarea) { this.subarea = subarea; }
    public int getType() { return type; }
    public int getTotal() { return total; }
    public boolean isHidden() { return hidden; }
    public DeviceStateBean<CameraParamBean<Object>> getState() { return state; }
    public void setState(DeviceStateBean<CameraParamBean<Object>> state) { this.state = state; }
    public String getUrlString() { return urlString; }
    public void setUrlString(String urlString) { this.urlString = urlString; }
}
