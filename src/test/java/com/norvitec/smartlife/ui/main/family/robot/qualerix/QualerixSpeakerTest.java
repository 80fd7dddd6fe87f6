/*
 * Exercises the Qualerix speaker flows: opening a speaker from the robot list and its night-mode
 * page, carrying the night-mode switch over a local Channel broker and signing out, and setting up
 * a bonded Bluetooth speaker with Wi-Fi. Robots are seeded through backend.server before the list
 * is opened, and pages are reached by taps followed by follow. The channel test points
 * RKEnvManager at a Channel started in the test, then builds the ChannelService the app asks the
 * system for, since Robolectric only records start requests. Its finally block destroys that
 * service and stops the Channel whether the test passes or fails.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.fromMine;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelService;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import backend.Channel;

@RunWith(RobolectricTestRunner.class)
public class QualerixSpeakerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void theRobotListOpensTheSpeakersPageAndItsNightMode() {
        // A Qualerix speaker in the living room and a robot of type 2 in the bedroom, the latter
        // marked offline through isAlive 0.
        String speaker = backend.server.addRobot(backend.houseId, backend.livingRoomId, "客厅音箱", RobotListActivity.TYPE_QUALERIX);
        String other = backend.server.addRobot(backend.houseId, backend.bedroomId, "扫地机器人", 2);
        backend.server.state(other).addProperty("isAlive", 0);
        Activity robots = fromMine(backend, "AI管家");
        BackendRule.await(() -> shows(screen(robots), "扫地机器人"));
        // The speaker, given no isAlive value, shows online, and the other robot offline.
        assertTrue(shows(screen(robots), "设备在线") && shows(screen(robots), "设备离线"));
        tap(screen(robots), "扫地机器人");
        // Tapping the non-speaker robot opens nothing; only the speaker row leads to a page.
        assertNull(shadowOf(robots).getNextStartedActivity());

        tap(screen(robots), "客厅音箱");
        Activity page = follow(robots);
        // The page shows the speaker's device id with an hw- prefix, the same form used in its
        // channel topic in the next test.
        BackendRule.await(() -> shows(screen(page), "hw-" + speaker));
        assertTrue(shows(screen(page), "在线")); // as the list shows it
        tap(screen(page), "夜间模式");
        Activity nightMode = follow(page);
        CompoundButton toggle = nightMode.findViewById(R.id.switch_night_mode);
        assertFalse(toggle.isChecked());
        // the phone is offline, so the speaker's channel cannot take it: the switch flips back
        shadowOf((ConnectivityManager) nightMode.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // performClick flips the switch at once; the test then waits for it to be put back
        // unchecked.
        toggle.performClick();
        BackendRule.await(() -> !toggle.isChecked());
    }

    @Test
    public void nightModeSetOnTheSpeakersPageReachesItsChannelAndReadsBackAsSetAndLogoutSignsTheChannelOut() throws Exception {
        // The broker is started and its URLs set on RKEnvManager before any page opens, so the
        // app's channel connects to this Channel.
        Channel channel = new Channel();
        channel.start();
        RKEnvManager.app().setChannelUrls(channel.registerUrl(), channel.brokerUrl());
        // Declared outside try so finally can destroy it when built; null means there is nothing
        // to clean up.
        ServiceController<ChannelService> service = null;
        try {
            String speaker = backend.server.addRobot(backend.houseId, backend.livingRoomId, "客厅音箱", RobotListActivity.TYPE_QUALERIX);
            Activity robots = fromMine(backend, "AI管家");
            BackendRule.await(() -> shows(screen(robots), "客厅音箱"));
            tap(screen(robots), "客厅音箱");
            Activity page = follow(robots);
            BackendRule.await(() -> shows(screen(page), "hw-" + speaker));
            // The latest dialog is noted before the night-mode page opens, so the loading dialog
            // checked below is known to be that page's own.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(screen(page), "夜间模式");
            Activity nightMode = follow(page);
            // as a user would, wait until the page has loaded the speaker's state (its own loading circle gone)
            Dialog loading = ShadowDialog.getLatestDialog();
            assertNotSame(before, loading);
            BackendRule.await(() -> !loading.isShowing());
            ((CompoundButton) nightMode.findViewById(R.id.switch_night_mode)).performClick();
            // the system starts the channel's service that the app asks for
            Application app = RuntimeEnvironment.getApplication();
            // The app only asks for the service; the test waits for that request and builds
            // ChannelService from the same intent, with no flags and start id 1.
            BackendRule.await(() -> shadowOf(app).peekNextStartedService() != null);
            service = Robolectric.buildService(ChannelService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // The speaker's remote-control topic: the user id, an empty value between deviceType
            // and deviceId, then the hw- device id.
            String topic = "u/" + backend.userId + "/deviceType//deviceId/hw-" + speaker + "/rc";
            // The quotes are matched escaped because the action sits inside a JSON string within
            // the published message; turning the switch on sends action open.
            BackendRule.await(() -> channel.published(topic) != null && channel.published(topic).contains("\\\"action\\\":\\\"open\\\""));
            BackendRule.await(() -> ShadowToast.showedToast(nightMode.getString(R.string.tip_success)));
            // connected, the channel also listens on the account's own topic
            BackendRule.await(() -> channel.subscribed("u/" + backend.userId + "/rc"));

            // A fresh night-mode page must read the switch back as on; turning it off then sends
            // action close on the same topic.
            tap(screen(page), "夜间模式");
            Activity again = follow(page);
            CompoundButton toggle = again.findViewById(R.id.switch_night_mode);
            BackendRule.await(toggle::isChecked);
            toggle.performClick();
            BackendRule.await(() -> channel.published(topic).contains("\\\"action\\\":\\\"close\\\""));
            // The app's client id on the broker is app- plus the user id, still connected before
            // logout.
            assertTrue(channel.connected("app-" + backend.userId));

            // logout: the app stops the channel's service, as the system then does, and signs it out
            Activity settings = fromMine(backend, "设置");
            tap(screen(settings), "退出登录");
            BackendRule.await(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()));
            // The app asked to stop ChannelService; the test then destroys it itself, as
            // Robolectric only records the stop.
            assertEquals(ChannelService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            service.destroy();
            // Cleared so finally does not destroy the service a second time.
            service = null;
            BackendRule.await(() -> !channel.connected("app-" + backend.userId));
            // Logout also leaves the Qualerix account center without a valid user.
            assertFalse(RKAccountCenter.getInstance().isUserValid());
        } finally {
            // a failure leaves no client reconnecting for the rest of the run
            if (service != null) {
                service.destroy();
            }
            channel.stop();
        }
    }

    /**
     * Builds a bonded device with the given address, name and class; BluetoothClass is created
     * through its int constructor by reflection, as that constructor is not public.
     */
    private static BluetoothDevice paired(String address, String name, int deviceClass) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, deviceClass)));
        return device;
    }

    @Test
    public void aFoundSpeakerIsSentTheWifiAndThenJoinsTheNetwork() {
        // Coarse location granted and Bluetooth on, so tapping the speaker kind can look through
        // bonded devices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        Activity robots = fromMine(backend, "AI管家");
        assertTrue(shadowOf(robots).clickMenuItem(R.id.add));
        Activity kinds = follow(robots);
        String name = kinds.getString(R.string.qualerix_default_name);
        // only headphones are paired: they are not a speaker
        BluetoothDevice headphones = paired("00:11:22:33:44:66", "耳机", BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES);
        // With only headphones bonded, the tap toasts speaker_not_found and the form with 连接 never
        // appears.
        shadowOf(adapter).setBondedDevices(Collections.singleton(headphones));
        tap(screen(kinds), name);
        assertEquals(kinds.getString(R.string.speaker_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(shows(screen(kinds), "连接"));

        // the speaker is paired after the headphones
        BluetoothDevice speaker = paired("00:11:22:33:44:55", "Qualerix-E1", BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER);
        // A LinkedHashSet keeps the headphones first, so the speaker must be found past a
        // non-speaker device.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(headphones, speaker)));
        tap(screen(kinds), name);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) kinds.findViewById(R.id.et_ssid)).setText("");
        tap(screen(kinds), "连接");
        assertEquals("请输入wifi名称", ShadowToast.getTextOfLatestToast());
        type(screen(kinds), "Wi-Fi名称", "home-wifi");
        tap(screen(kinds), "连接");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(screen(kinds), "Wi-Fi密码", "pw123456");
        // With Bluetooth off, a tap on 连接 must not move the set-up on: after half a second and a
        // looper idle the button still shows.
        shadowOf(adapter).setEnabled(false);
        tap(screen(kinds), "连接");
        // A fixed 500 ms of wall-clock time, so a failing connect attempt has time to report
        // before the check.
        long end = System.currentTimeMillis() + 500;
        BackendRule.await(() -> System.currentTimeMillis() > end);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen(kinds), "连接"));

        shadowOf(adapter).setEnabled(true);
        tap(screen(kinds), "连接");
        // With Bluetooth back on, the device name replaces the 连接 button as the connection goes
        // ahead.
        BackendRule.await(() -> shows(screen(kinds), "Qualerix-E1"));
        assertFalse(shows(screen(kinds), "连接"));
        // the speaker joins the Wi-Fi: the set-up ends, and the robot list has the speaker
        BackendRule.await(kinds::isFinishing);
        // The reopened list shows the speaker under its Bluetooth name, so the backend holds it.
        Activity list = fromMine(backend, "AI管家");
        BackendRule.await(() -> shows(screen(list), "Qualerix-E1"));
    }
}
