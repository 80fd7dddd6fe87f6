/*
 * Exercises device management: its tab strip, with "新设备" before the subareas, the device list of
 * each tab after a pull to refresh, and the edit pages for sensor, curtain, camera and plug
 * devices, plus the refusal for a member with the user role. Both editPageOf helpers check the tab
 * titles, tap the device's row and return the DeviceEditActivity intent that was recorded.
 * Robolectric records started activities without launching them, so the tests build each edit page
 * from that intent. The tests expect the seeded house to show "客厅" and "卧室", with "吊灯" in the
 * living room.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeviceManageTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** The edit page of a device, from device management opened afresh. */
    private Intent editPageOf(String deviceName) {
        FamilyTestSupport.signIn(backend);
        return editPageOf(Robolectric.buildActivity(DeviceManageActivity.class).setup().visible().get(), deviceName);
    }

    /** A tapped device of device management opens its edit page. */
    private Intent editPageOf(Activity manage, String deviceName) {
        TabLayout tabs = manage.findViewById(R.id.tl_device_manage);
        BackendRule.await(() -> tabs.getTabCount() == 3);
        assertEquals("新设备", tabs.getTabAt(0).getText());
        assertEquals("客厅", tabs.getTabAt(1).getText());
        assertEquals("卧室", tabs.getTabAt(2).getText());
        View pager = manage.findViewById(R.id.vp_device_manage);
        // The device may sit on a page that loads later, so this polls until its name appears
        // anywhere in the pager. The click then goes to the name's parent row, not to the text
        // itself.
        BackendRule.await(() -> withText(pager, deviceName) != null);
        ((View) withText(pager, deviceName).getParent()).performClick();
        // The edit page is only recorded here; the caller builds it.
        Intent edit = shadowOf(manage).getNextStartedActivity();
        assertEquals(DeviceEditActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    /**
     * Counts every TextView in the tree whose text equals text, recursing through each ViewGroup.
     */
    private static int count(View root, String text) {
        int found = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found += count(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void deviceWithoutSubareaIsListedOnceUnderNewDevices() {
        // A null subarea leaves the device with its house only, which the test expects under
        // "新设备".
        backend.server.addDevice(backend.houseId, null, "新插座", 3001, null);
        Activity manage = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_device_manage);
        TabLayout tabs = manage.findViewById(R.id.tl_device_manage);
        BackendRule.await(() -> tabs.getTabCount() == 3);
        assertEquals("新设备", tabs.getTabAt(0).getText());
        View pager = manage.findViewById(R.id.vp_device_manage);
        BackendRule.await(() -> withText(pager, "新插座") != null);
        // The pager also holds the views of neighbouring pages, so a copy of the device under
        // another tab would raise the count above one.
        assertEquals(1, count(pager, "新插座"));
    }

    @Test
    public void afterAPullEachTabStillShowsItsOwnSubarea() throws Exception {
        // Two more subareas, each with one device, make five tabs.
        backend.server.addDevice(backend.houseId, backend.server.addSubarea(backend.houseId, "书房"), "台灯", 4000, null);
        backend.server.addDevice(backend.houseId, backend.server.addSubarea(backend.houseId, "儿童房"), "夜灯", 4000, null);
        Activity manage = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_device_manage);
        TabLayout tabs = manage.findViewById(R.id.tl_device_manage);
        BackendRule.await(() -> tabs.getTabCount() == 5);
        SwipeRefreshLayout list = manage.findViewById(R.id.srl_refresh_layout);
        // Pulls to refresh and waits until the refreshing stops.
        Screens.pull(list);
        BackendRule.await(() -> !list.isRefreshing());
        Screens.tap(tabs, "书房");
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = manage.findViewById(R.id.vp_device_manage);
        // Reads only the fragment of the current item. Any page in the pager could match, so this
        // catches a tab that shows another subarea's list.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        assertTrue(Screens.shows(page, "台灯"));
    }

    @Test
    public void aPullAfterARoomIsAddedOnTheServerEndsAndKeepsThePages() throws Exception {
        Activity manage = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_device_manage);
        TabLayout tabs = manage.findViewById(R.id.tl_device_manage);
        BackendRule.await(() -> tabs.getTabCount() == 3);
        // The room is added after the tabs were built, so the pull must deal with a change in the
        // number of subareas.
        backend.server.addDevice(backend.houseId, backend.server.addSubarea(backend.houseId, "书房"), "台灯", 4000, null);
        SwipeRefreshLayout list = manage.findViewById(R.id.srl_refresh_layout);
        Screens.pull(list);
        BackendRule.await(() -> !list.isRefreshing());
        Screens.tap(tabs, "客厅");
        shadowOf(Looper.getMainLooper()).idle();
        // After that pull, the "客厅" tab still shows its "吊灯".
        assertTrue(Screens.shows(manage.findViewById(R.id.vp_device_manage), "吊灯"));
    }

    @Test
    public void sensorPageShowsItsReading() {
        // The reading is stored as strings in the device's value.
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "温湿度计", 2000,
                value("temperature", "23.5", "humidity", "41"));
        Activity manage = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_device_manage);
        DeviceEditActivity edit = Robolectric.buildActivity(DeviceEditActivity.class, editPageOf(manage, "温湿度计"))
                .setup().visible().get();
        assertEquals("客厅", ((TextView) edit.findViewById(R.id.tv_device_subarea)).getText().toString());
        assertEquals("当前温度：23.5°C", ((TextView) edit.findViewById(R.id.tv_temperature_desc)).getText().toString());
        // Humidity "41" shows as "41.0%", so it is parsed as a number and printed with one
        // decimal, while "23.5" shows unchanged.
        assertEquals("当前湿度：41.0%", ((TextView) edit.findViewById(R.id.tv_humiture_desc)).getText().toString());
    }

    @Test
    public void aMemberOfTheUserRoleIsRefusedDeviceEditing() {
        // Gives the phone's account role 2 in the house, the role this test expects to be refused.
        backend.server.setRole(backend.houseId, BackendRule.CELLPHONE, 2);
        MainActivity main = FamilyTestSupport.houseTab(backend);
        // the house tab gives such a member no way in: its more icon, and so device management, is hidden
        assertFalse(main.findViewById(R.id.iv_more).isShown());
        // device management where it is on show all the same (opened before the member's role changed)
        Activity manage = Robolectric.buildActivity(DeviceManageActivity.class).setup().visible().get();
        // This management page is built directly, apart from the main screen.
        View pager = manage.findViewById(R.id.vp_device_manage);
        BackendRule.await(() -> withText(pager, "吊灯") != null);
        // Drops any start already recorded, so the assertNull below only judges the row's click.
        shadowOf(manage).clearNextStartedActivities(); // the storage permission the main screen asks for
        ((View) withText(pager, "吊灯").getParent()).performClick();
        // The refusal is a toast, and no edit page is started.
        assertEquals("您没有该操作的权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manage).getNextStartedActivity());
    }

    @Test
    public void sensorWithoutReadingSaysTheDataIsWrong() {
        // No value at all is seeded for the sensor.
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "二氧化碳", 5005, null);
        DeviceEditActivity edit = Robolectric.buildActivity(DeviceEditActivity.class, editPageOf("二氧化碳"))
                .setup().visible().get();
        assertEquals("数据有误, 请重试", ShadowToast.getTextOfLatestToast());
        // The reading label stays empty.
        assertEquals("", ((TextView) edit.findViewById(R.id.tv_co2_desc)).getText().toString());
    }

    @Test
    public void curtainButtonsSendTheirCommand() {
        String curtain = backend.server.addDevice(backend.houseId, backend.livingRoomId, "窗帘", 3003, null);
        DeviceEditActivity edit = Robolectric.buildActivity(DeviceEditActivity.class, editPageOf("窗帘"))
                .setup().visible().get();
        edit.findViewById(R.id.tv_curtain_open).performClick();
        BackendRule.await(() -> "执行成功".equals(ShadowToast.getTextOfLatestToast()));
        // "tv_curtain_open" sets the curtain's status on the server to "1".
        assertEquals("1", backend.server.state(curtain).get("status").getAsString());

        // The device goes offline, and a fresh edit page is built so it loads that state.
        backend.server.state(curtain).addProperty("isAlive", 0);
        DeviceEditActivity offline = Robolectric.buildActivity(DeviceEditActivity.class, editPageOf("窗帘"))
                .setup().visible().get();
        // Clears the toast record so that the null check below proves the tap showed none.
        ShadowToast.reset();
        offline.findViewById(R.id.tv_curtain_close).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The status is still "1", so "tv_curtain_close" sent nothing while offline.
        assertEquals("1", backend.server.state(curtain).get("status").getAsString());
    }

    @Test
    public void cameraTestPagePlaysOnlyWhileOnline() {
        String camera = backend.server.addDevice(backend.houseId, backend.livingRoomId, "门口摄像头", 9000, null);
        // The camera's "params" hold vendor "ys" and vendorParams with one channel "1" named "大门".
        JsonObject params = value("vendor", "ys");
        params.add("vendorParams", new com.google.gson.Gson().toJsonTree(
                java.util.Map.of("channels", java.util.List.of("1"), "channelNames", java.util.List.of("大门"))));
        backend.server.state(camera).add("params", params);
        // The camera is offline for the first edit page.
        backend.server.state(camera).addProperty("isAlive", 0);
        DeviceEditActivity offline = Robolectric.buildActivity(DeviceEditActivity.class, editPageOf("门口摄像头"))
                .setup().visible().get();
        offline.findViewById(R.id.tv_play_icon).performClick();
        assertEquals("设备已离线, 请恢复后再试", ShadowToast.getTextOfLatestToast());

        backend.server.state(camera).addProperty("isAlive", 1);
        DeviceEditActivity online = Robolectric.buildActivity(DeviceEditActivity.class, editPageOf("门口摄像头"))
                .setup().visible().get();
        online.findViewById(R.id.tv_play_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Online, play adds at least one child view to fl_content.
        assertTrue(((android.view.ViewGroup) online.findViewById(R.id.fl_content)).getChildCount() > 0);
    }

    @Test
    public void findButtonAsksTheDeviceToSignal() {
        // The plug is in the bedroom, not the living room.
        String plug = backend.server.addDevice(backend.houseId, backend.bedroomId, "插座", 3001, null);
        FamilyTestSupport.signIn(backend);
        DeviceManageActivity manage = Robolectric.buildActivity(DeviceManageActivity.class).setup().visible().get();
        TabLayout tabs = manage.findViewById(R.id.tl_device_manage);
        BackendRule.await(() -> tabs.getTabCount() == 3);
        // Selects the bedroom tab so that its page and the plug's row load before the search.
        Screens.tap(tabs, "卧室");
        View pager = manage.findViewById(R.id.vp_device_manage);
        BackendRule.await(() -> withText(pager, "插座") != null);
        ((View) withText(pager, "插座").getParent()).performClick();
        DeviceEditActivity edit = Robolectric.buildActivity(DeviceEditActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().visible().get();
        edit.findViewById(R.id.btn_find).performClick();
        BackendRule.await(() -> "找设备指令已发出".equals(ShadowToast.getTextOfLatestToast()));
        // The server records "finding" as true inside the plug's "value".
        assertTrue(backend.server.state(plug).getAsJsonObject("value").get("finding").getAsBoolean());
    }
}
