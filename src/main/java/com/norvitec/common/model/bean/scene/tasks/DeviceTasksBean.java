package com.norvitec.common.model.bean.scene.tasks;

import java.io.Serializable;

/**
 * A task that sends a command to one device.
 */
public class DeviceTasksBean extends SceneTasksBean {

    @Override
    public ParamsBean getParams() { return (ParamsBean) super.getParams(); }

    public static class ParamsBean implements Serializable {
        private String devID;
        private String command;

        public String getDevID() { return devID; }
        public void setDevID(String devID) { this.devID = devID; }
        public String getCommand() { return command; }
        public void setCommand(String command) { this.command = command; }
    }
}
