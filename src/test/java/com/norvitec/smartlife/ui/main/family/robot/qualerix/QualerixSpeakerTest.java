package com.norvitec.smartlife.ui.main.family.robot.qualerix;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.fromMine;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.robot.RobotBindActivity;

import com.norvitec.smartlife.ui.main.family.robot.RobotAddActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class QualerixSpeakerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A screen of the app hosting a speaker step, as the add flow would. */
    private static BaseQualerixFragment hostStep(RobotBindActivity host) {
        BaseQualerixFragment step = new BaseQualerixFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, step).commitNow();
        return step;
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void theRobotListOpensTheSpeakersPageAndItsNightMode() {
        String speaker = backend.server.addRobot(backend.houseId, backend.livingRoomId, "客厅音箱", RobotListActivity.TYPE_QUALERIX);
        String other = backend.server.addRobot(backend.houseId, backend.bedroomId, "扫地机器人", 2);
        backend.server.state(other).addProperty("isAlive", 0);
        Activity robots = fromMine(backend, "AI管家");
        BackendRule.await(() -> shows(screen(robots), "扫地机器人"));
        assertTrue(shows(screen(robots), "设备在线") && shows(screen(robots), "设备离线"));
        tap(screen(robots), "扫地机器人");
        assertNull(shadowOf(robots).getNextStartedActivity());

        tap(screen(robots), "客厅音箱");
        Activity page = follow(robots);
        BackendRule.await(() -> shows(screen(page), "hw-" + speaker));
        tap(screen(page), "夜间模式");
        Activity nightMode = follow(page);
        CompoundButton toggle = nightMode.findViewById(R.id.switch_night_mode);
        assertFalse(toggle.isChecked());
        // the phone is offline, so the speaker's channel cannot take it: the switch flips back
        shadowOf((ConnectivityManager) nightMode.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        toggle.performClick();
        BackendRule.await(() -> !toggle.isChecked());
    }

    @Test
    public void theWifiGoesToThePairedSpeakerWhichThenJoinsTheNetwork() {
        RobotBindActivity host = Robolectric.buildActivity(RobotBindActivity.class).setup().get();
        BaseQualerixFragment step = hostStep(host);
        QualerixWifiViewModel wifi = new QualerixWifiViewModel(host, step);
        android.view.View connect = new android.widget.Button(host);
        wifi.getSsid().set("home-wifi");

        wifi.onConnectClick(connect);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        wifi.onPasswordTextChanged(new android.text.SpannableStringBuilder("pw123456"));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        wifi.onConnectClick(connect);
        long end = System.currentTimeMillis() + 500;
        BackendRule.await(() -> System.currentTimeMillis() > end);
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) == step);

        shadowOf(adapter).setEnabled(true);
        BluetoothDevice speaker = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        ((ShadowBluetoothDevice) Shadow.extract(speaker)).setName("Qualerix-E1");
        shadowOf(adapter).setBondedDevices(Collections.singleton(speaker));
        wifi.onConnectClick(connect);
        BackendRule.await(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof NetworkingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NetworkingFragment next = (NetworkingFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Qualerix-E1", ((TextView) next.requireView().findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void nightModeTakesAnEnabledSpeakersIdAsItIs() {
        RobotBindActivity host = Robolectric.buildActivity(RobotBindActivity.class).setup().get();
        QualerixNightModeViewModel nightMode = new QualerixNightModeViewModel(host, true, "speaker-1");
        BackendRule.await(() -> "speaker-1".equals(nightMode.getThirdDeviceId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nightMode.getNightModeState().get());
    }

    @Test
    public void aSpeakerKindConnectsOnlyWhenASpeakerWasFound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        RobotAddActivity kinds = Robolectric.buildActivity(RobotAddActivity.class).setup().get();
        String name = kinds.getString(R.string.qualerix_default_name);

        tap(screen(kinds), name);
        assertEquals(kinds.getString(R.string.speaker_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kinds).getNextStartedActivity());

        shadowOf(adapter).setBondedDevices(Collections.singleton(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")));
        tap(screen(kinds), name);
        Intent next = shadowOf(kinds).getNextStartedActivity();
        assertEquals(RobotBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("robotName"));
    }
}
