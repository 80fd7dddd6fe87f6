/*
 * Tests of the monitor centre's camera list. The camera helper adds a device through DataManager,
 * registers its serial with EZOpenSDK, and for an online camera runs Wi-Fi setup until the SDK
 * reports DEVICE_PLATFORM_REGISTED. Each test then opens the centre: from the Mine screen, from a
 * camera's device page, or by building the activity directly. It finds rows by the name under
 * tv_camera_name and taps their transparent overlay, then checks the CameraActivity intent for the
 * device id and channel. A camera with several channels opens a second MonitorCenterActivity
 * listing its lenses.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MonitorCenterTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A camera of the house and of the camera account, added as the adding steps do; online once its Wi-Fi is set. */
    private String camera(String serial, String model, boolean online) throws Exception {
        // An AtomicReference holds the id because it is set in a subscribe callback and read by
        // the polling await.
        AtomicReference<String> id = new AtomicReference<>();
        // The model argument is what the list later shows as the camera name, since the tests look
        // rows up by it.
        DataManager.getInstance().addDeviceToSubarea(model, "ABCDEF", backend.livingRoomId, "ys", 9000, serial)
                .subscribe(device -> id.set(device.getId()));
        BackendRule.await(() -> id.get() != null);
        // The SDK library is initialised before getInstance() is used for adding and Wi-Fi setup.
        EZOpenSDK.initLib(RuntimeEnvironment.getApplication(), "key");
        EZOpenSDK.getInstance().addDevice(serial, "ABCDEF");
        // The flag starts true for an offline camera, so the await below returns at once; an
        // online camera waits for the Wi-Fi callback.
        AtomicBoolean reached = new AtomicBoolean(!online);
        if (online) {
            EZOpenSDK.getInstance().startConfigWifi(null, serial, "home-wifi", "pw", new EZOpenSDKListener.EZStartConfigWifiCallback() {
                @Override
                public void onStartConfigWifiCallback(String deviceSerial, EZOpenSDKListener.EZWifiConfigStatus status) {
                    // Only DEVICE_PLATFORM_REGISTED sets the flag to true; any other status sets
                    // it to false.
                    reached.set(status == EZOpenSDKListener.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
                }
            });
        }
        BackendRule.await(reached::get);
        return id.get();
    }

    /**
     * Only rows the RecyclerView has laid out as children are searched, so the helper returns null
     * until the list has bound the row; that is why tests poll with it.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_camera_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theHouseCamerasPlayAndOneTheCloudCannotReachIsMarkedOffline() throws Exception {
        FamilyTestSupport.signIn(backend);
        String living = camera("MC0000001", "客厅摄像头", true);
        camera("MC0000002", "门口摄像头", false);
        // The phone-state permission is granted before the centre opens, so no permission request
        // gets in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        MonitorCenterActivity center = (MonitorCenterActivity) Screens.fromMine(backend, "监控中心");
        RecyclerView list = center.findViewById(R.id.rv_camera);
        // The offline camera's row must exist and its offline flag must be visible before the
        // other checks run.
        BackendRule.await(() -> row(list, "门口摄像头") != null
                && row(list, "门口摄像头").findViewById(R.id.view_offline_flag).getVisibility() == View.VISIBLE);
        // The SDK's access token must start with "ys-".
        assertTrue(EZOpenSDK.getInstance().getEZAccessToken().getAccessToken().startsWith("ys-"));
        assertEquals(View.GONE, row(list, "客厅摄像头").findViewById(R.id.view_offline_flag).getVisibility());

        // Tapping the offline camera starts nothing.
        row(list, "门口摄像头").findViewById(R.id.view_transparent_overlay).performClick();
        assertNull(shadowOf(center).getNextStartedActivity());
        row(list, "客厅摄像头").findViewById(R.id.view_transparent_overlay).performClick();
        Intent play = shadowOf(center).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), play.getComponent().getClassName());
        // The online camera opens CameraActivity with the id that DataManager returned for it.
        assertEquals(living, play.getStringExtra("BUNDLE_KEY_DEVICE_ID"));
    }

    @Test
    public void anAddedCameraPlaysInTheMonitorCenterOpenedFromItsDevicePage() throws Exception {
        MainActivity main = FamilyTestSupport.houseTab(backend);
        String camera = camera("MC0000004", "阳台摄像头", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The centre is reached from device management: the camera's entry, then the play icon on
        // its page.
        Activity manage = FamilyTestSupport.more(main, R.id.ll_device_manage);
        View pager = manage.findViewById(R.id.vp_device_manage);
        BackendRule.await(() -> Screens.shows(pager, "阳台摄像头"));
        Screens.tap(pager, "阳台摄像头");
        Activity edit = Screens.follow(manage);
        edit.findViewById(R.id.iv_camera_play).performClick();

        MonitorCenterActivity center = (MonitorCenterActivity) Screens.follow(edit);
        RecyclerView list = center.findViewById(R.id.rv_camera);
        BackendRule.await(() -> row(list, "阳台摄像头") != null);
        row(list, "阳台摄像头").findViewById(R.id.view_transparent_overlay).performClick();
        Intent play = shadowOf(center).getNextStartedActivity();
        assertEquals(camera, play.getStringExtra("BUNDLE_KEY_DEVICE_ID"));
        // A camera with no channel list in its state plays channel "1".
        assertEquals("1", play.getStringExtra("BUNDLE_KEY_CHANNEL"));
    }

    @Test
    public void aMultiLensCameraOpensAListOfItsLensesEachPlayingItsChannel() throws Exception {
        FamilyTestSupport.signIn(backend);
        String vr = camera("MC0000003", "全景摄像头", true);
        // Two channels with the names 上镜头 and 下镜头 are added to the camera's vendorParams in the
        // backend state before the centre loads.
        JsonObject lenses = backend.server.state(vr).getAsJsonObject("params").getAsJsonObject("vendorParams");
        lenses.add("channels", new Gson().toJsonTree(Arrays.asList("1", "2")));
        lenses.add("channelNames", new Gson().toJsonTree(Arrays.asList("上镜头", "下镜头")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        // visible() attaches the window, so the RecyclerView lays out the child rows that the test
        // counts.
        MonitorCenterActivity center = Robolectric.buildActivity(MonitorCenterActivity.class).setup().visible().get();
        RecyclerView list = center.findViewById(R.id.rv_camera);
        BackendRule.await(() -> list.getChildCount() == 1);
        // The multi-lens camera is one row that counts its lenses as "2个摄像头".
        assertEquals("2个摄像头", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dev_num)).getText().toString());
        list.getChildAt(0).findViewById(R.id.view_transparent_overlay).performClick();

        Intent lensesPage = shadowOf(center).getNextStartedActivity();
        // The tap's intent starts another MonitorCenterActivity, which is built from it to show
        // the lenses.
        MonitorCenterActivity vcr = Robolectric.buildActivity(MonitorCenterActivity.class, lensesPage).setup().visible().get();
        RecyclerView lensList = vcr.findViewById(R.id.rv_camera);
        BackendRule.await(() -> row(lensList, "下镜头") != null);
        assertEquals("摄像头", vcr.getTitle().toString());
        row(lensList, "下镜头").findViewById(R.id.view_transparent_overlay).performClick();
        Intent play = shadowOf(vcr).getNextStartedActivity();
        assertEquals(vr, play.getStringExtra("BUNDLE_KEY_DEVICE_ID"));
        // The second lens plays its own channel, "2", of the same device.
        assertEquals("2", play.getStringExtra("BUNDLE_KEY_CHANNEL"));
    }
}
