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
        /** The command's value, as a device's control page hands it back in config mode. */
        private Object value;

        public String getDevID() { return devID; }
        public void setDevID(String devID) { this.devID = devID; }
        public String getCommand() { return command; }
        public void setCommand(String command) { this.command = command; }
        public Object getValue() { return value; }
        public void setValue(Object value) { this.value = value; }
    }
}
