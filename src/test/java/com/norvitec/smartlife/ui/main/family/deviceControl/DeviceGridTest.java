/*
 * Drives the living-room device grid of the house tab under Robolectric, against the server that
 * BackendRule holds. Before each test, @Before adds three more living-room devices to that server.
 * Each test then opens the tab through FamilyTestSupport, acts on the tiles and checks the
 * server's state for each device, the tile labels, toasts and recorded intents. openLivingRoom
 * sets host and pages, which cell and state read, so it (or the direct assignment in the profile
 * test) must run before them. BackendRule.await polls for asynchronous results, while looper idles
 * flush pending main-thread work at once.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The device grid of a subarea page, as the house tab builds the page for the living room. */
@RunWith(RobolectricTestRunner.class)
public class DeviceGridTest {

    /**
     * JUnit builds a new test instance for each method, so every test gets its own backend and its
     * own seeded devices.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The server id of "台灯". Tests read and change this device's server state through it.
     */
    private String lampId;
    /**
     * The activity whose started intents are checked; set by openLivingRoom, or directly in the
     * profile test.
     */
    private Activity host;
    /**
     * The view that cell searches for tiles: the grid's RecyclerView after openLivingRoom, or the
     * whole vp_family_sub pager in the profile test.
     */
    private View pages;

    /**
     * Only "调光灯" gets an initial value, a JSON object built by FamilyTestSupport.value with
     * "light" set to "30"; the other two start with none.
     */
    @Before
    public void addDevices() {
        lampId = backend.server.addDevice(backend.houseId, backend.livingRoomId, "台灯", 3002, null);
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "电视", 6002, null);
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "调光灯", 4005, value("light", "30"));
    }

    /** The house tab from the app's start, with the living room's grid on show. */
    private void openLivingRoom() {
        host = FamilyTestSupport.houseTab(backend);
        // The grid fills only after the server answers, so this polls until "调光灯" appears
        // somewhere in the vp_family_sub pager.
        BackendRule.await(() -> withText(host.findViewById(R.id.vp_family_sub), "调光灯") != null);
        pages = grid();
    }

    /**
     * Walks up from the "调光灯" label, parent by parent, until the parent is a RecyclerView, and
     * returns that list. It searches afresh on each call, so a list that has been rebuilt is found
     * again.
     */
    private RecyclerView grid() {
        View cell = withText(host.findViewById(R.id.vp_family_sub), "调光灯");
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        return (RecyclerView) cell.getParent();
    }

    /**
     * Uses the same climb as grid() but stops one level lower, returning the tile that is a direct
     * child of the list. Clicks and state lookups act on that whole tile.
     */
    private View cell(String name) {
        View cell = withText(pages, name);
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        return cell;
    }

    @Test
    public void tapsSwitchDevicesAndOpenTheirPages() {
        openLivingRoom();
        // A tap on this tile switches the device. The test waits first for the server's status to
        // become "1", then for the tile's tv_device_state to read "已开启".
        cell("台灯").performClick();
        BackendRule.await(() -> "1".equals(backend.server.state(lampId).get("status").getAsString()));
        BackendRule.await(() -> "已开启".contentEquals(((TextView) cell("台灯")
                .findViewById(R.id.tv_device_state)).getText()));

        cell("电视").performClick();
        // Runs the queued main-thread work so the TV page's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent tv = shadowOf(host).getNextStartedActivity();
        assertEquals(TvActivityNew.class.getName(), tv.getComponent().getClassName());
        // The TV page receives the tapped device as the serializable extra "subareaDeviceData".
        assertEquals("电视", ((com.norvitec.common.model.local.SubareaDeviceAndStateBean)
                tv.getSerializableExtra("subareaDeviceData")).getName());

        cell("调光灯").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent control = shadowOf(host).getNextStartedActivity();
        // Tapping "调光灯" opens the generic BaseControlActivity rather than switching the device.
        assertEquals(BaseControlActivity.class.getName(), control.getComponent().getClassName());
    }

    @Test
    public void tilesFollowAPagesCommandAndAProfileRun() {
        // A profile "回家" in the living room that sends "open" to the lamp; running it later must
        // change the lamp's tile.
        backend.server.addProfile(backend.houseId, backend.livingRoomId, "回家", lampId, "open");
        MainActivity main = FamilyTestSupport.houseTab(backend);
        host = main;
        pages = main.findViewById(R.id.vp_family_sub);
        // FamilyTestSupport.tile returns the page opened from the "调光灯" tile, and its container
        // view is searched for the power switch.
        View page = FamilyTestSupport.tile(main, "调光灯").findViewById(R.id.container);
        // Clicking the first switch on the device page must show up on the grid tile, which the
        // test reads through the pager.
        powerSwitch(page).performClick();
        BackendRule.await(() -> "已开启".contentEquals(state("调光灯")));

        // Runs the profile from the home tab, then returns to "我的家". The lamp tile must then read
        // "已开启" even though it was never tapped.
        Screens.tap(main.getWindow().getDecorView(), "首页");
        BackendRule.await(() -> Screens.shows(main.getWindow().getDecorView(), "回家"));
        Screens.tap(main.getWindow().getDecorView(), "回家");
        Screens.tap(main.getWindow().getDecorView(), "我的家");
        BackendRule.await(() -> "已开启".contentEquals(state("台灯")));
    }

    /**
     * Searches depth-first and tries each child before the view itself, so a CompoundButton nested
     * inside another one wins. Returns null when the tree holds none.
     */
    private static View powerSwitch(View root) {
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = powerSwitch(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return root instanceof CompoundButton ? root : null;
    }

    /**
     * Reads the tile's state label afresh on each call, so await sees each update.
     */
    private CharSequence state(String name) {
        return ((TextView) cell(name).findViewById(R.id.tv_device_state)).getText();
    }

    @Test
    public void offlineDeviceOnlySaysSo() {
        // isAlive is set to 0 before the grid loads, so the lamp is offline from the start.
        backend.server.state(lampId).addProperty("isAlive", 0);
        openLivingRoom();
        cell("台灯").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("台灯已离线，请接入设备", ShadowToast.getTextOfLatestToast());
        // The status stays "0": besides the toast, the tap sent no command.
        assertEquals("0", backend.server.state(lampId).get("status").getAsString());
    }

    @Test
    public void draggedOrderIsSaved() {
        openLivingRoom();
        // The drag starts on the grid's first child and aims at its third child.
        View first = grid().getChildAt(0);
        View last = grid().getChildAt(2);
        // getLeft and getTop are relative to the grid, which is also the coordinate space
        // dispatchTouchEvent expects, so x and y hit the first tile's centre.
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        grid().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the finger down for one second of looper time before any move, so a press-and-hold
        // can start the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float tx = last.getLeft() + last.getWidth() / 2f;
        // The target is the third tile's centre, shifted 10 px further down.
        float ty = last.getTop() + last.getHeight() / 2f + 10;
        // Ten moves, 20 ms apart, go in straight steps. For example, i = 5 lands halfway, at x +
        // (tx - x) / 2. Every event shares the down time t; the moves fall at t+1020 to t+1200 and
        // the release at t+1300.
        for (int i = 1; i <= 10; i++) {
            grid().dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + i * 20, MotionEvent.ACTION_MOVE,
                    x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        grid().dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, tx, ty, 0));
        // The "排序成功" toast shows that the new order was saved.
        BackendRule.await(() -> "排序成功".equals(ShadowToast.getTextOfLatestToast()));
        AtomicReference<List<SubareaDevicesResponse>> saved = new AtomicReference<>();
        // Reads the saved order back through DataManager. The subscriber fills the reference, and
        // await polls until it is set.
        DataManager.getInstance().getSubareaDevices(backend.livingRoomId).subscribe(saved::set);
        BackendRule.await(() -> saved.get() != null);
        // Each saved name must match the tile at the same position, so the grid and the server
        // agree on the order.
        for (int i = 0; i < saved.get().size(); i++) {
            assertEquals(saved.get().get(i).getName(),
                    ((TextView) grid().getChildAt(i).findViewById(R.id.tv_device_name)).getText().toString());
        }
        // This passes only if the device with backend.lightId no longer comes first in the saved
        // order.
        assertNotEquals(backend.lightId, saved.get().get(0).getId());
    }
}
