/*
 * Drives the robot-adding pages end to end under Robolectric against the backend held by
 * BackendRule, reaching each page as a user would and launching each started activity with follow.
 * One test feeds two QR frames to the speaker scanner and checks that only the second opens the
 * speaker add page with the scanned id, which the robot list then shows. The other fills the 小白
 * Wi-Fi form, which refuses to go on until an area is picked. It then decodes the QR image the
 * next page draws, and checks that the bind page and the robot list show the picked room.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.fromMine;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.QrFrames;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.ScanAddAiSpekerActivity;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivityTest;
import com.xys.libzxing.zxing.fragment.CaptureFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RobotAddTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The decor view is the root handed to the Screens helpers, so text lookups and taps cover the
     * whole window rather than one layout.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** From the app's start: 我的 → AI管家 → 添加, the page of robot kinds. */
    private Activity openKinds() {
        Activity robots = fromMine(backend, "AI管家");
        // clickMenuItem returns false when no menu item handled the id, so the assertion fails
        // here rather than later in follow.
        assertTrue(shadowOf(robots).clickMenuItem(R.id.add));
        return follow(robots);
    }

    @Test
    public void onlyASpeakerCodeGoesOnToAddingTheSpeaker() {
        // Granted before the scan page is opened, since that page scans through a camera capture
        // fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity kinds = openKinds();
        tap(screen(kinds), "扫码添加声必可");
        ScanAddAiSpekerActivity page = (ScanAddAiSpekerActivity) follow(kinds);
        CaptureFragment scanner = (CaptureFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_content);

        // A URL is not a speaker code: the page only toasts the text it read and starts nothing,
        // as the next two asserts check.
        QrFrames.scan(scanner, "https://example.com/app");
        assertTrue(ShadowToast.showedToast("https://example.com/app"));
        assertNull(shadowOf(page).getNextStartedActivity());

        scanner.a(0);
        // Drains posted main-thread work before the next frame is fed, so the second scan is
        // handled after anything the previous call queued.
        shadowOf(Looper.getMainLooper()).idle();
        QrFrames.scan(scanner, "ZYAS-0042");
        // Peeked rather than taken, because follow then launches the page from this same started
        // intent.
        Intent next = shadowOf(page).peekNextStartedActivity();
        assertEquals(AiSpeakerAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ZYAS-0042", next.getStringExtra("BUNDLE_KEY_THIRD_ID"));
        Activity added = follow(page);
        // The add page fills in from the backend asynchronously, so the kind name is awaited
        // before the id is checked.
        BackendRule.await(() -> shows(screen(added), "声必可"));
        assertTrue(shows(screen(added), "ZYAS-0042"));
        // Re-entering from 我的 reloads the list, showing the backend kept the speaker and not just
        // that the add page echoed the scanned id.
        Activity robots = fromMine(backend, "AI管家");
        BackendRule.await(() -> shows(screen(robots), "声必可"));
    }

    @Test
    public void theXiaoBaiCodeCarriesTheWifiAndTheHouseThenTheRobotIsBound() throws Exception {
        Activity kinds = openKinds();
        tap(screen(kinds), "小白机器人");
        Activity setting = follow(kinds);
        ((EditText) setting.findViewById(R.id.et_ssid)).setText("home-wifi");
        type(screen(setting), "Wi-Fi密码", "pw123456");
        type(screen(setting), "机器人名称", "小白");
        // With no area chosen, 下一步 stops at a toast and launches nothing.
        tap(screen(setting), "下一步");
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setting).peekNextStartedActivity());

        tap(screen(setting), "选择区域");
        // The request intent is kept so the picker's result can be handed back with receiveResult,
        // as Robolectric does not pass results between activities by itself.
        Intent pick = shadowOf(setting).peekNextStartedActivity();
        Activity areas = follow(setting);
        RecyclerView list = areas.findViewById(R.id.rv_select_area);
        // Two subareas load from the backend; the first row is the living room, whose id the bind
        // intent must carry later.
        BackendRule.await(() -> list.getChildCount() == 2);
        // The shared helper sends a touch down and up at the row's centre through the list.
        SelectAreaActivityTest.tap(list.getChildAt(0), list);
        shadowOf(setting).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        tap(screen(setting), "下一步");
        Activity page = follow(setting);
        shadowOf(Looper.getMainLooper()).idle();

        // The QR is read back from the ImageView's bitmap and decoded with ZXing, so the payload
        // itself is checked, not only that an image is shown.
        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, width times height in all, the form
        // RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The payload is JSON with ssid and psw at the top level and the house id under data.user.
        JsonObject content = new Gson().fromJson(text, JsonObject.class);
        assertEquals("home-wifi", content.get("ssid").getAsString());
        assertEquals("pw123456", content.get("psw").getAsString());
        assertEquals(backend.houseId, content.getAsJsonObject("data").get("user").getAsString());

        page.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again only after its post
        // The bind page receives the robot name typed earlier and the id of the room picked in the
        // area list.
        Intent next = shadowOf(page).peekNextStartedActivity();
        assertEquals(RobotBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小白", next.getStringExtra("robotName"));
        assertEquals(backend.livingRoomId, next.getStringExtra("subareaId"));
        // the robot is added to the picked room, whose name the page shows, and the robot list has it
        Activity bind = follow(page);
        BackendRule.await(() -> shows(screen(bind), "客厅"));
        Activity robots = fromMine(backend, "AI管家");
        BackendRule.await(() -> shows(screen(robots), "小白"));
        assertTrue(shows(screen(robots), "客厅"));
    }
}
