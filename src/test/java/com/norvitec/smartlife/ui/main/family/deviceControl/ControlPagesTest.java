/*
 * Opens each device type's control page, either from its tile on the house tab or from the task
 * editor's device picker in config mode, and checks what the page sends. The tile tests add
 * devices through the backend's server with a preset "value" state. Most of them also set "status"
 * to "1" so the device starts on. A control on the page is then pressed, and the test waits until
 * the server state holds the new value. The config-mode test instead checks that nothing is sent:
 * the command comes back in the result intent and becomes the picker's task. The helpers all,
 * valueOf and named find the controls and read state back.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvitec.common.model.bean.device.controlComParams.AirConditionerControlBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The control pages that the registry gives each device type: from a grid tile, or from the task editor's device picker in config mode. */
@RunWith(RobolectricTestRunner.class)
public class ControlPagesTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Collects in depth-first pre-order, the root included, so get(0) and get(1) follow the
     * layout's order.
     */
    private static List<View> all(View root, Class<?> type, List<View> found) {
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void dimmingLightPageStepsTheBrightness() {
        String id = backend.server.addDevice(backend.houseId, backend.livingRoomId, "调光灯", 4005, value("light", "30"));
        // The device starts on, so the page's steppers are active.
        backend.server.state(id).addProperty("status", "1");
        Activity page = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "调光灯");
        // minus, then plus
        all(page.findViewById(R.id.container), ImageButton.class, new ArrayList<>()).get(1).performClick();
        BackendRule.await(() -> "31".equals(backend.server.state(id).getAsJsonObject("value").get("light").getAsString()));
    }

    @Test
    public void dimmingLightSwitchedOffAndOnAgainFromItsPageSendsBothCommands() {
        // The device starts on, so the first click of the switch turns it off ("0") and the second
        // turns it back on ("1").
        String id = add("调光灯", 4005, value("light", "30"));
        Activity page = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "调光灯");
        View power = all(page.findViewById(R.id.container), CompoundButton.class, new ArrayList<>()).get(0);
        power.performClick();
        BackendRule.await(() -> "0".equals(backend.server.state(id).get("status").getAsString()));
        // a moment later, after the light has reported its new state
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        power.performClick();
        BackendRule.await(() -> "1".equals(backend.server.state(id).get("status").getAsString()));
    }

    private String add(String name, int type, JsonObject value) {
        String id = backend.server.addDevice(backend.houseId, backend.livingRoomId, name, type, value);
        backend.server.state(id).addProperty("status", "1");
        return id;
    }

    private String valueOf(String id, String key) {
        JsonElement value = backend.server.state(id).getAsJsonObject("value").get(key);
        // A missing key gives null, so a waiting check such as "31".equals(...) just keeps waiting
        // instead of throwing.
        return value == null ? null : value.getAsString();
    }

    @Test
    public void eachPageFromItsTileSendsItsCommand() {
        String speaker = add("音箱", 1008, value("vol", "30"));
        String music = add("背景音乐", 6101, value("vol", "30"));
        // Each pair is a tile name and the id of a device added on. Every one of them is then
        // switched off from its own page.
        String[][] powered = {{"新风", add("新风", 6300, null)}, {"地暖", add("地暖", 6400, value("temperature", "20"))},
                {"除湿机", add("除湿机", 6102, null)}};
        MainActivity main = FamilyTestSupport.houseTab(backend);
        View page = FamilyTestSupport.tile(main, "音箱").findViewById(R.id.container);
        // minus, then plus
        all(page, ImageButton.class, new ArrayList<>()).get(1).performClick();
        BackendRule.await(() -> "31".equals(valueOf(speaker, "vol")));

        SeekBar volume = (SeekBar) all(FamilyTestSupport.tile(main, "背景音乐").findViewById(R.id.container),
                SeekBar.class, new ArrayList<>()).get(0);
        long now = SystemClock.uptimeMillis();
        // x is the middle of the track inside the padding. For example, width 200 with padding 10
        // and 10 gives 10 + 180/2 = 100. A tap there sets the volume to 50.
        float x = volume.getPaddingLeft() + (volume.getWidth() - volume.getPaddingLeft() - volume.getPaddingRight()) / 2f;
        // The down and up events are both sent at the same x, a tap rather than a drag.
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
        BackendRule.await(() -> "50".equals(valueOf(music, "vol")));

        // on: the power switch turns it off
        for (String[] device : powered) {
            page = FamilyTestSupport.tile(main, device[0]).findViewById(R.id.container);
            all(page, CompoundButton.class, new ArrayList<>()).get(0).performClick();
            BackendRule.await(() -> "0".equals(backend.server.state(device[1]).get("status").getAsString()));
        }
    }

    @Test
    public void floorHeatPageTakesItsRangeAndModesFromTheDevice() {
        String id = add("地暖", 6400, value("temperature", "20", "workMode", "MANUAL"));
        // The ability block gives the range 10–30 and the allowed work modes, and the page must
        // build its slider and buttons from it.
        JsonObject ability = value("minTemperature", "10", "maxTemperature", "30");
        ability.add("workModeScope", new Gson().toJsonTree(new String[]{"MANUAL", "AUTO"}));
        backend.server.state(id).add("ability", ability);
        View page = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "地暖").findViewById(R.id.container);
        SeekBar temperature = (SeekBar) all(page, SeekBar.class, new ArrayList<>()).get(0);
        assertEquals(10, temperature.getMin());
        assertEquals(30, temperature.getMax());
        // The "自动" label's parent is touched, as a user would touch the whole mode button.
        Screens.touch((View) Screens.withText(page, "自动").getParent());
        BackendRule.await(() -> "AUTO".equals(valueOf(id, "workMode")));
    }

    /** The view that a screen reader names by this word (an image button's only word). */
    private static View named(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Image buttons have no text, so they are found by content description. Exactly one match
        // is required, so an ambiguous word fails.
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void airConditionerButtonsSendWhatTheySay() {
        String id = backend.server.addDevice(backend.houseId, backend.bedroomId, "挂机", 6003,
                value("temperature", "26", "mode", "2", "fan", "1"));
        backend.server.state(id).addProperty("status", "1");
        View page = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "挂机").findViewById(R.id.container);
        // Each pair is a mode button's label and the code the server must receive. The loop ends
        // on "制冷", code "2", the starting mode.
        String[][] modes = {{"自动", "0"}, {"除湿", "3"}, {"送风", "4"}, {"制热", "1"}, {"制冷", "2"}};
        // the modes are tapped once the page shows the air conditioner's state, as a user sees it
        BackendRule.await(() -> Screens.shows(page, "26°"));
        for (String[] mode : modes) {
            Screens.tap(page.findViewById(R.id.rg_air_condition_mode), mode[0]);
            BackendRule.await(() -> mode[1].equals(valueOf(id, "mode")));
        }
        // each button is tapped once the page shows what the air conditioner reported
        BackendRule.await(() -> Screens.shows(page, "26°"));
        named(page, "升温").performClick();
        // The test waits for both the server value and the page's display, so the next press
        // starts from 27.
        BackendRule.await(() -> "27".equals(valueOf(id, "temperature")) && Screens.shows(page, "27°"));
        named(page, "降温").performClick();
        BackendRule.await(() -> "26".equals(valueOf(id, "temperature")));
    }

    @Test
    public void airConditionerConfigModeHandsBackTheCommandForATask() {
        String id = backend.server.addDevice(backend.houseId, backend.bedroomId, "挂机", 6003,
                value("temperature", "26", "mode", "0", "fan", "1"));
        backend.server.state(id).addProperty("status", "1");
        Activity picker = FamilyTestSupport.devicePicker(FamilyTestSupport.newProfileTasks(FamilyTestSupport.houseTab(backend)));
        View devices = picker.findViewById(R.id.rv_task_device);
        BackendRule.await(() -> withText(devices, "挂机") != null);
        ((View) withText(devices, "挂机").getParent()).performClick();
        Activity page = Screens.follow(picker);
        // the first mode button is "cool"
        ((ViewGroup) page.findViewById(R.id.rg_air_condition_mode)).getChildAt(0).performClick();
        shadowOf(page).clickMenuItem(R.id.complete);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("control", result.getStringExtra("BUNDLE_KEY_DEVICE_CMD"));
        // Config mode must leave the device untouched: its mode is still "0" while the result
        // carries the new command.
        assertEquals("0", backend.server.state(id).getAsJsonObject("value").get("mode").getAsString());
        // The page's result is handed to the picker as if the page had returned it. Confirming
        // then wraps it into the picker's own result.
        shadowOf(picker).receiveResult(page.getIntent(), Activity.RESULT_OK, result);
        picker.findViewById(R.id.btn_confirm).performClick();
        DeviceTasksBean.ParamsBean task = ((DeviceTasksBean) ((List<?>) shadowOf(picker).getResultIntent()
                .getSerializableExtra("tasksBeanList")).get(0)).getParams();
        assertEquals("control", task.getCommand());
        // The task keeps the mode chosen on the page, "2", not the device's current "0".
        assertEquals("2", ((AirConditionerControlBean) task.getValue()).getMode());
    }
}
