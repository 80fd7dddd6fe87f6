/*
 * Tests of adding a camera by scanning or typing its code. scanner() opens the monitor centre from
 * the Mine screen, chooses the camera entry in the add dialog, and builds the
 * ScanAddCameraActivity it starts. QR text is fed to the scanner's CaptureFragment through
 * QrFrames. Each following page is built from the intent the previous page started, and next()
 * asserts that page's class on the way. The walk goes from typed serial, to the offline state
 * page, to Wi-Fi setup, and back to the stored centre, which then plays the new camera.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.testing.QrFrames;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.InputAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanAddCameraActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState.YsCameraConfigActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.xys.libzxing.zxing.fragment.CaptureFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CameraAddTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Takes the next started intent, requires that it targets the expected page, and builds that
     * page through setup(); it fails if nothing was started.
     */
    private static <T extends Activity> T next(Activity from, Class<T> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * The centre is kept because the last step delivers a new intent to this same instance.
     */
    private MonitorCenterActivity center;

    /** The camera scanner, opened from the monitor centre's add menu. */
    private ScanAddCameraActivity scanner() {
        // Phone-state and camera permissions are granted before anything opens, so the scanner can
        // start its capture fragment without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        center = (MonitorCenterActivity) Screens.fromMine(backend, "监控中心");
        // The placeholder showing means the centre has finished loading an empty list; only then
        // is the add menu used.
        BackendRule.await(() -> center.findViewById(R.id.placeholder_monitor).isShown());
        shadowOf(center).clickMenuItem(R.id.add);
        // The add dialog offers device kinds; rl_camera picks the camera scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_camera).performClick();
        return next(center, ScanAddCameraActivity.class);
    }

    @Test
    public void aMakersCodeWithoutItsCarriageReturnFieldsIsRefused() {
        ScanAddCameraActivity scanner = scanner();
        CaptureFragment capture = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_content);

        // the maker's fields parted by "\n", not "\r"
        QrFrames.scan(capture, "www.ys7.com\nMC0000020\nABCDEF");
        // The scanner refuses the code with a toast and starts no page.
        assertEquals("二维码有误，请重试!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    @Test
    public void aTypedSerialOfAnOfflineCameraGoesThroughWifiSetupIntoTheHouseAndPlays() {
        ScanAddCameraActivity scanner = scanner();
        CaptureFragment capture = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_content);

        // a code of another maker is refused
        QrFrames.scan(capture, "https://example.com/MC0000020");
        assertEquals("二维码有误，请重试!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // The menu entry swaps scanning for typing the serial; its intent is kept so the input
        // page's result can go back to the scanner.
        shadowOf(scanner).clickMenuItem(R.id.input_serial);
        Intent type = shadowOf(scanner).getNextStartedActivity();
        InputAddCameraActivity input = Robolectric.buildActivity(InputAddCameraActivity.class, type).setup().get();
        ((EditText) input.findViewById(R.id.et_input_serial)).setText("MC00");
        // A four-character serial is refused with a dialog rather than a toast.
        input.findViewById(R.id.btn_confirm).performClick();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "序列号输入错误, 请重试"));
        ((EditText) input.findViewById(R.id.et_input_serial)).setText("MC0000020");
        ((EditText) input.findViewById(R.id.et_input_verify_code)).setText("ABCDEF");
        input.findViewById(R.id.btn_confirm).performClick();
        // The full serial and verify code go back to the scanner as if the input page had
        // finished.
        shadowOf(scanner).receiveResult(type, Activity.RESULT_OK, shadowOf(input).getResultIntent());

        // the camera has no network yet: its state says so and leads to the Wi-Fi step
        BackendRule.await(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        YsCameraConfigActivity state = next(scanner, YsCameraConfigActivity.class);
        assertEquals("设备不在线, 请先为设备配置网络", ((TextView) state.findViewById(R.id.tv_state)).getText().toString());
        state.findViewById(R.id.btn_next).performClick();
        YsCameraConfigNetConnectActivity wifi = next(state, YsCameraConfigNetConnectActivity.class);
        ((EditText) wifi.findViewById(R.id.et_wifi_ssid)).setText("home-wifi");
        ((EditText) wifi.findViewById(R.id.et_wifi_password)).setText("pw123456");
        // Wi-Fi setup starts with the entered SSID and password.
        wifi.findViewById(R.id.btn_config).performClick();

        // added to the account and the house, the center opens the new camera
        BackendRule.await(() -> shadowOf(wifi).peekNextStartedActivity() != null);
        Intent back = shadowOf(wifi).getNextStartedActivity();
        assertEquals(MonitorCenterActivity.class.getName(), back.getComponent().getClassName());
        // The centre gets the intent through onNewIntent, as an existing instance would, and
        // answers by starting CameraActivity for the new camera.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(center, back);
        Intent play = shadowOf(center).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), play.getComponent().getClassName());
        SubareaDeviceAndStateBean camera = (SubareaDeviceAndStateBean) play.getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        // The device passed to the player has the typed serial as its id.
        assertEquals("MC0000020", camera.getDevice().getId());
        AtomicReference<List<CameraListResponse>> cameras = new AtomicReference<>();
        DataManager.getInstance().monitorCenterList().subscribe(cameras::set);
        BackendRule.await(() -> cameras.get() != null);
        // The monitor-centre list from DataManager now holds the camera, named by its serial.
        assertEquals("MC0000020", cameras.get().get(0).getName());
    }
}
