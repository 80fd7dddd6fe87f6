/*
 * Tests of adding a video doorbell by scanning its QR code. The @Before method grants camera,
 * phone-state and location permissions and opens the monitor centre. It then waits until the empty
 * placeholder shows. scanner() picks the doorbell entry in the add dialog and builds the page that
 * entry starts. A doorbell without network goes to DoorbellConfigActivity for the Wi-Fi password
 * and then back to the centre. One already in the SDK account and online goes back to the centre
 * straight away. The monitor-centre list from DataManager confirms what was stored.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.testing.QrFrames;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.DoorbellConfigActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanVisualDoorbellActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.xys.libzxing.zxing.fragment.CaptureFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DoorbellAddTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private MonitorCenterActivity center;

    /**
     * JUnit runs this before each test, so every test starts from a loaded, empty centre.
     */
    @Before
    public void openTheCenter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        center = (MonitorCenterActivity) Screens.fromMine(backend, "监控中心");
        BackendRule.await(() -> center.findViewById(R.id.placeholder_monitor).isShown());
    }

    /**
     * The started intent is built as a doorbell scanner without checking its target class.
     */
    private ScanVisualDoorbellActivity scanner() {
        shadowOf(center).clickMenuItem(R.id.add);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_door_bell).performClick();
        Intent scan = shadowOf(center).getNextStartedActivity();
        return Robolectric.buildActivity(ScanVisualDoorbellActivity.class, scan).setup().get();
    }

    /**
     * Depth-first search that returns the first view of the given kind, starting with the root
     * itself, or null when there is none; the Wi-Fi page's fields are found by type rather than by
     * id.
     */
    private static <V extends View> V first(View root, Class<V> kind) {
        if (kind.isInstance(root)) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aScannedDoorbellGetsTheHomeWifiThenJoinsTheHouse() {
        ScanVisualDoorbellActivity scanner = scanner();
        CaptureFragment capture = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // A code with only the site and serial, and no verify code, is refused with a toast and
        // starts nothing.
        QrFrames.scan(capture, "www.ys7.com\r\nMD0000031");
        assertEquals("二维码有误，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // a doorbell without network (any line ending) of a model set up through its hotspot
        BackendRule.await(() -> {
            QrFrames.scan(capture, "www.ys7.com\r\nMD0000031\nABCDEF\rCS-DP1C-S");
            return shadowOf(scanner).peekNextStartedActivity() != null;
        });
        Intent config = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DoorbellConfigActivity.class.getName(), config.getComponent().getClassName());
        // The scanner finishes itself once it hands over to the Wi-Fi page.
        assertTrue(scanner.isFinishing());

        DoorbellConfigActivity wifi = Robolectric.buildActivity(DoorbellConfigActivity.class, config).setup().get();
        // The first EditText on the page takes the password, and the first Button starts the
        // setup.
        first(wifi.getWindow().getDecorView(), EditText.class).setText("pw123456");
        first(wifi.getWindow().getDecorView(), Button.class).performClick();
        BackendRule.await(() -> shadowOf(wifi).peekNextStartedActivity() != null);
        assertEquals(MonitorCenterActivity.class.getName(), shadowOf(wifi).getNextStartedActivity().getComponent().getClassName());
        // After setup the page opens the centre again and finishes.
        assertTrue(wifi.isFinishing());

        AtomicReference<List<CameraListResponse>> cameras = new AtomicReference<>();
        DataManager.getInstance().monitorCenterList().subscribe(cameras::set);
        BackendRule.await(() -> cameras.get() != null);
        // The doorbell is stored with type 9001 and named by the model field of its code.
        assertEquals(9001, cameras.get().get(0).getType());
        assertEquals("CS-DP1C-S", cameras.get().get(0).getName());
    }

    @Test
    public void aDoorbellAlreadyInTheAccountAndOnlineIsBoundStraightToTheHouse() throws Exception {
        // The serial is added to the SDK account and brought online before scanning, so the scan
        // finds a device that is already reachable.
        EZOpenSDK.getInstance().addDevice("MD0000033", "ABCDEF");
        AtomicBoolean online = new AtomicBoolean();
        EZOpenSDK.getInstance().startConfigWifi(null, "MD0000033", "home-wifi", "pw", new EZOpenSDKListener.EZStartConfigWifiCallback() {
            @Override
            public void onStartConfigWifiCallback(String serial, EZOpenSDKListener.EZWifiConfigStatus status) {
                online.set(status == EZOpenSDKListener.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
            }
        });
        BackendRule.await(online::get);

        ScanVisualDoorbellActivity scanner = scanner();
        QrFrames.scan((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_content),
                "www.ys7.com\nMD0000033\nABCDEF\nCS-DB1");
        BackendRule.await(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        // The scanner goes straight back to the centre with the toast 添加成功, with no Wi-Fi page in
        // between.
        assertEquals(MonitorCenterActivity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
