package com.norvitec.common.model.bean.scene.tasks;

import java.io.Serializable;

/**
 * One task of a profile. The additional flags mark tasks added from the current device states.
 */
public class TasksBean implements Serializable {

    private String type;
    private boolean additionalSmart;
    private boolean additionalLocal;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public boolean isAdditionalSmart() { return additionalSmart; }
    public void setAdditionalSmart(boolean additionalSmart) { this.additionalSmart = additionalSmart; }
    public boolean isAdditionalLocal() { return additionalLocal; }
    public void setAdditionalLocal(boolean additionalLocal) { this.additionalLocal = additionalLocal; }
}
