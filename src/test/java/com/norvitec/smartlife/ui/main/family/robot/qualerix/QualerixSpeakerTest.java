package com.norvitec.smartlife.ui.main.family.robot.qualerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.robot.RobotBindActivity;
import com.qualerix.mobile.sdk.bean.SDKDevice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    public void nightModeShowsTheSpeakersAndFlipsBackWhenTheSpeakerCannotBeReached() {
        RobotBindActivity host = Robolectric.buildActivity(RobotBindActivity.class).setup().get();
        QualerixNightModeViewModel nightMode = new QualerixNightModeViewModel(host, true, "speaker-1");
        BackendRule.await(() -> "speaker-1".equals(nightMode.getThirdDeviceId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nightMode.getNightModeState().get());

        // the switch shows on; the phone is offline, so the speaker's channel cannot take it
        nightMode.getNightModeState().set(true);
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        nightMode.onNightModeChanged(new android.widget.Switch(host), true);
        BackendRule.await(() -> !nightMode.getNightModeState().get());
    }

    @Test
    public void theSpeakerPageFindsItsSpeakerThroughTheHardwareDetail() {
        FamilyTestSupport.signIn(backend);
        RobotBindActivity host = Robolectric.buildActivity(RobotBindActivity.class).setup().get();
        QualerixDeviceViewModel device = new QualerixDeviceViewModel(host, backend.lightId);
        BackendRule.await(() -> ("hw-" + backend.lightId).equals(device.getDeviceState().get().getDeviceId()));
    }

    @Test
    public void aSpeakerKindConnectsOnlyWhenASpeakerWasFound() {
        RobotBindActivity host = Robolectric.buildActivity(RobotBindActivity.class).setup().get();
        BaseQualerixFragment page = hostStep(host);

        new QualerixSpeakerFragment(host, page).connect();
        assertEquals(host.getString(R.string.speaker_not_found), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        QualerixSpeakerFragment found = new QualerixSpeakerFragment(host, page, SDKDevice.builder().deviceId("speaker-1").build());
        assertEquals(R.drawable.ic_qualerix_e1_normal, found.getIconRes());
        found.connect();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RobotBindActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("robotName").equals(host.getString(R.string.qualerix_default_name)));
    }
}
