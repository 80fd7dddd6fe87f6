/*
 * Serializable response model grouping a list of working devices under a category string. Java
 * serialization of an instance succeeds only if the list's WorkingDeviceBean items are
 * serializable too.
 */
package com.norvitec.smartlife.data.model;

import java.io.Serializable;
import java.util.List;

public class WorkingDeviceResponse implements Serializable {

    private String categorie;
    /**
     * Stays null until set, and the getter returns the stored list itself, so changes to it affect
     * this object.
     */
    private List<WorkingDeviceBean> working_devs;

    public String getCategorie() {
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public List<WorkingDeviceBean> getWorking_devs() {
        return working_devs;
    }

    public void setWorking_devs(List<WorkingDeviceBean> working_devs) {
        this.working_devs = working_devs;
    }
}
