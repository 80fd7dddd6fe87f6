/*
 * Robolectric tests of the task editor, run against the per-test backend from BackendRule. A test
 * either builds the editor directly, with a "tasks" extra, or reaches it from the house tab
 * through FamilyTestSupport. Each test reads the editor's output the same way: it presses back and
 * takes the serializable "tasks" list from the RESULT_OK result. Device choices come from the
 * picker's "tasksBeanList" result, which is handed to the editor with receiveResult. Switch
 * changes reach the editor as DeviceStateEvents posted on the RxBus singleton.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.util.AreaTextUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskEditActivityTest {

    /**
     * JUnit makes a new test instance for every test method, so each test gets its own BackendRule
     * with its own house, rooms and light.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /** The task editor as the profile editor opens it, with the profile's tasks. */
    private TaskEditActivity open(ArrayList<TasksBean> tasks) {
        // The sign-in runs before the activity is built, because setup() already runs onCreate,
        // onStart and onResume.
        FamilyTestSupport.signIn(backend);
        // The "tasks" extra is the editor's starting list; the switch test passes an empty list,
        // so any task it finds afterwards was recorded by the editor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskEditActivity.class).putExtra("tasks", tasks);
        return Robolectric.buildActivity(TaskEditActivity.class, intent).setup().get();
    }

    /**
     * Back is how the editor hands its list back; the result code must be RESULT_OK before the
     * "tasks" extra is read and cast unchecked to a list.
     */
    private static List<TasksBean> returnedTasks(TaskEditActivity activity) {
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return (List<TasksBean>) shadowOf(activity).getResultIntent().getSerializableExtra("tasks");
    }

    @Test
    public void deviceTaskPickedFromTheDevicePickerIsAdded() {
        // The editor is opened the way the app opens it, from the house tab through a new
        // profile's task list.
        TaskEditActivity editor = (TaskEditActivity) FamilyTestSupport.newProfileTasks(FamilyTestSupport.houseTab(backend));
        // The picker's launch intent is kept because receiveResult pairs a result with the request
        // intent that asked for it.
        Activity picker = FamilyTestSupport.devicePicker(editor);
        Intent pick = picker.getIntent();
        assertTrue(pick.getBooleanExtra("key_multiple_choice", false));

        RecyclerView devices = picker.findViewById(R.id.rv_task_device);
        // Devices load asynchronously, so the test polls until the list has items and a row
        // labelled 吊灯 exists.
        BackendRule.await(() -> devices.getAdapter().getItemCount() > 0 && withText(devices, "吊灯") != null);
        ((View) withText(devices, "吊灯").getParent()).performClick();
        picker.findViewById(R.id.btn_confirm).performClick();

        // The picker's own result intent is delivered to the editor, as if the picker had
        // finished.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        List<TasksBean> tasks = returnedTasks(editor);
        assertEquals(1, tasks.size());
        // The backend's light becomes the single task, with the command "open".
        assertEquals(backend.lightId, ((DeviceTasksBean) tasks.get(0)).getParams().getDevID());
        assertEquals("open", ((DeviceTasksBean) tasks.get(0)).getParams().getCommand());
    }

    @Test
    public void deviceWhosePageHasNoConfigModeIsPickedAsAPlainTask() {
        // Adds a device named 新风 to the living room, with type 6300 and a null last argument.
        String freshAir = backend.server.addDevice(backend.houseId, backend.livingRoomId, "新风", 6300, null);
        Activity picker = FamilyTestSupport.devicePicker(FamilyTestSupport.newProfileTasks(FamilyTestSupport.houseTab(backend)));
        RecyclerView devices = picker.findViewById(R.id.rv_task_device);
        BackendRule.await(() -> withText(devices, "新风") != null);
        // Clearing the started activities here means the assertion after the click sees only what
        // the click itself starts.
        shadowOf(picker).clearNextStartedActivities(); // the permissions the screen asks for
        ((View) withText(devices, "新风").getParent()).performClick();
        // Picking this device starts no follow-up page, so it stays a plain task.
        assertNull(shadowOf(picker).getNextStartedActivity());
        picker.findViewById(R.id.btn_confirm).performClick();

        // The result is read straight from the picker's "tasksBeanList" extra; no editor takes
        // part.
        DeviceTasksBean task = (DeviceTasksBean) ((List<?>) shadowOf(picker).getResultIntent()
                .getSerializableExtra("tasksBeanList")).get(0);
        assertEquals(freshAir, task.getParams().getDevID());
        assertEquals("open", task.getParams().getCommand());
        // Picking changes nothing on the device: the server still reports status "0".
        assertEquals("0", backend.server.state(freshAir).get("status").getAsString());
    }

    @Test
    public void switchedDeviceIsRecordedAsOneTask() {
        // Adds a device named 开关 to the living room, with type 4001.
        String switchId = backend.server.addDevice(backend.houseId, backend.livingRoomId, "开关", 4001, null);
        TaskEditActivity editor = open(new ArrayList<>());
        // The test reads the editor's private subareaDevices field and waits until it is set, so
        // the events below arrive only after the editor has its devices.
        BackendRule.await(() -> FamilyTestSupport.<List<?>>field(editor, "subareaDevices") != null);

        // On then off for the same switch gives one task whose command is "close", the state from
        // the last event.
        post(switchId, "1");
        post(switchId, "0");
        List<TasksBean> tasks = returnedTasks(editor);
        assertEquals(1, tasks.size());
        assertEquals("close", ((DeviceTasksBean) tasks.get(0)).getParams().getCommand());
    }

    /**
     * Builds a state event from the server's current state for the device: converts the JSON to a
     * DeviceStateBean, replaces only its status, and posts it keyed by the device id.
     */
    private void post(String deviceId, String status) {
        DeviceStateBean state = AreaTextUtils.convert(backend.server.state(deviceId), DeviceStateBean.class);
        state.setStatus(status);
        RxBus.getInstance().post(new DeviceStateEvent(Collections.singletonMap(deviceId, state)));
    }
}
