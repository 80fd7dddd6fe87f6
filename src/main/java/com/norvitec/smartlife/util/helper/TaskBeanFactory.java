/*
 * Builds scene task beans: a task that runs another scene, a device command task, and a pass that
 * turns generic device tasks from the server into DeviceTasksBean with typed params. Both kinds
 * share SceneTasksBean, and the type string decides how params are read.
 */
package com.norvitec.smartlife.util.helper;

import android.text.TextUtils;

import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.util.AreaTextUtils;

import java.util.ArrayList;

/**
 * 情景任务：type 为 "device" 的任务向设备发命令（params: devID、command），
 * type 为 "ctrl_profile" 的任务执行另一个情景（task_group_id）。
 */
public final class TaskBeanFactory {
    public static final String TYPE_DEVICE = "device";
    public static final String TYPE_CTRL_PROFILE = "ctrl_profile";

    private TaskBeanFactory() {
    }

    /** 执行情景的任务；没有 taskGroupId 时为 null */
    public static SceneTasksBean createSceneTask(String taskGroupId, String name, String icon, String subarea) {
        // An empty or null group id returns null, so callers must check the result before adding
        // the task.
        if (TextUtils.isEmpty(taskGroupId)) {
            return null;
        }
        SceneTasksBean task = new SceneTasksBean();
        task.setType(TYPE_CTRL_PROFILE);
        task.setTask_group_id(taskGroupId);
        task.setName(name);
        task.setIcon(icon);
        task.setSubarea(subarea);
        return task;
    }

    /** 向设备发 command 的任务 */
    public static DeviceTasksBean createTask(SubareaDeviceAndStateBean<?> device, String command) {
        // The icon is left unset; only the name, subarea, device id and command are filled.
        DeviceTasksBean task = new DeviceTasksBean();
        task.setType(TYPE_DEVICE);
        task.setName(device.getName());
        task.setSubarea(device.getSubarea());
        DeviceTasksBean.ParamsBean params = new DeviceTasksBean.ParamsBean();
        params.setDevID(device.getId());
        params.setCommand(command);
        task.setParams(params);
        return task;
    }

    /**
     * 把接口返回的任务中的设备任务换成 DeviceTasksBean（params 解析为 ParamsBean），其余不变。
     */
    public static ArrayList<SceneTasksBean> convertTasks(ArrayList<SceneTasksBean> tasks) {
        ArrayList<SceneTasksBean> result = new ArrayList<>();
        if (tasks == null) {
            return result;
        }
        for (SceneTasksBean task : tasks) {
            // Tasks that are already DeviceTasksBean, and all non-device tasks, go into the new
            // list as the same objects.
            if (TYPE_DEVICE.equals(task.getType()) && !(task instanceof DeviceTasksBean)) {
                // Every field is copied by hand, so a field added to SceneTasksBean must also be
                // copied here or device tasks lose it.
                DeviceTasksBean device = new DeviceTasksBean();
                device.setType(task.getType());
                device.setName(task.getName());
                device.setIcon(task.getIcon());
                device.setSubarea(task.getSubarea());
                device.setTask_group_id(task.getTask_group_id());
                device.setAdditionalLocal(task.isAdditionalLocal());
                device.setAdditionalSmart(task.isAdditionalSmart());
                // The raw params are converted to ParamsBean by AreaTextUtils.convert.
                device.setParams(AreaTextUtils.convert(task.getParams(), DeviceTasksBean.ParamsBean.class));
                result.add(device);
            } else {
                result.add(task);
            }
        }
        return result;
    }
}
