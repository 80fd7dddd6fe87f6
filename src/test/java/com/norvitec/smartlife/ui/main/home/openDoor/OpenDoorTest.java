/*
 * Drives the door-opening screens under Robolectric against the backend that BackendRule serves:
 * the building door's Bluetooth opener, its time-limited QR code, and visitor passcodes reached
 * from the launcher through the passcode list and detail screens. Each test signs in and grants
 * the Bluetooth and location permissions before any screen is built. Views are found by their
 * shown text and awaited with BackendRule.await, since server answers arrive asynchronously. The
 * QR tests move only the main looper's clock with idleFor, so minutes of countdown pass without
 * real waiting. shown and grantDoorPermissions are public static because the doorbell and lock
 * tests reuse them.
 */
package com.norvitec.smartlife.ui.main.home.openDoor;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.PasscodeActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.PasscodeDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        FamilyTestSupport.signIn(backend);
        // Granted in setup, so the permissions are already held when a test builds its first
        // activity.
        grantDoorPermissions();
    }

    /** The building door's Bluetooth opener asks for these first. */
    public static void grantDoorPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Waits for a view showing text under root. */
    public static View shown(View root, String text) {
        // The view is looked up again after the wait because await only reports that the condition
        // became true.
        BackendRule.await(() -> withText(root, text) != null);
        return withText(root, text);
    }

    /** Waits for the QR code's countdown; its first seconds may pass while the code loads. */
    private static View countdown(View root) {
        // Same wait-then-look-up pattern as shown, keyed on the countdown label's pattern instead
        // of fixed text.
        BackendRule.await(() -> ticking(root) != null);
        return ticking(root);
    }

    private static View ticking(View root) {
        // Only minutes 01 or 02 match: 01分45秒 matches, 00分30秒 does not, so the countdown is found
        // only while at least a minute remains.
        if (root instanceof TextView && ((TextView) root).getText().toString().matches("0[12]分\\d+秒")) {
            return root;
        }
        // Depth-first through the children; the loop condition also stops at any view that is not
        // a ViewGroup, so leaves are never cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = ticking(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void buildingDoorOpensByBluetoothOrByQrCodeThatExpires() {
        OpenDoorActivity activity = Robolectric.buildActivity(OpenDoorActivity.class).setup().visible().get();
        // The Bluetooth page comes first: tapping 点击开锁 must lead to 门锁已开 with no further input.
        shown(root(activity), "点击开锁").performClick();
        shown(root(activity), "门锁已开");

        shown(root(activity), "二维码开门").performClick();
        View countdown = countdown(root(activity));
        // The code's image is taken as the first child of the countdown's parent, so this depends
        // on that layout order.
        ImageView qrCode = (ImageView) ((android.view.ViewGroup) countdown.getParent()).getChildAt(0);
        assertNotNull(qrCode.getDrawable());
        // 121 seconds is one more than the two minutes the label can start from, so the code must
        // have expired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        shown(root(activity), "已过期");
        // The refresh prompt's parent container is the view that has to become visible.
        assertEquals(View.VISIBLE, ((View) withText(root(activity), "二维码已过期，点击刷新").getParent()).getVisibility());
    }

    @Test
    public void freshQrCodeIsNotExpiredByTheTimerOfTheCodeBefore() {
        OpenDoorActivity activity = Robolectric.buildActivity(OpenDoorActivity.class).setup().visible().get();
        shown(root(activity), "二维码开门").performClick();
        countdown(root(activity));
        // Sixty seconds into the first code, leaving the QR tab and coming back loads a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        shown(root(activity), "蓝牙开门").performClick();
        shown(root(activity), "二维码开门").performClick();
        countdown(root(activity));
        // These 61 seconds make 121 since the first code but only 61 since the second, so an
        // expiry here could only come from the first code's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(withText(root(activity), "已过期"));
        assertEquals(View.GONE, ((View) withText(root(activity), "二维码已过期，点击刷新").getParent()).getVisibility());
    }

    @Test
    public void visitorPasscodesAreAddedSavedSharedAndDeleted() {
        MainActivity main = Screens.enterMain(backend);
        ((View) shown(root(main), "开门").getParent()).performClick();
        OpenDoorActivity door = (OpenDoorActivity) Screens.follow(main);
        shown(root(door), "访客通行码").performClick();
        // Robolectric only records started activities, so the passcode list is built from the
        // recorded intent.
        Intent list = shadowOf(door).getNextStartedActivity();
        PasscodeActivity passcodes = Robolectric.buildActivity(PasscodeActivity.class, list).setup().visible().get();

        passcodes.findViewById(R.id.iv_add_lock).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("张三");
        dialog.findViewById(R.id.btn_positive).performClick();
        View name = shown(root(passcodes), "张三");

        ((View) name.getParent().getParent()).performClick();
        Intent detailIntent = shadowOf(passcodes).getNextStartedActivity();
        assertEquals(PasscodeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        PasscodeDetailActivity detail = Robolectric.buildActivity(PasscodeDetailActivity.class, detailIntent).setup().visible().get();
        ImageView qrCode = detail.findViewById(R.id.iv_qrcode);
        assertNotNull(qrCode.getDrawable());
        for (String label : new String[]{"访客姓名", "通行码", "生效时间", "失效时间"}) {
            // Each label is looked up inside the capture view, the area that gets saved as a
            // picture.
            Screens.withText(detail.findViewById(R.id.capture_view), label);
        }
        // the saved picture is the capture view, which holds the QR code and its texts
        shown(root(detail), "保存到相册").performClick();
        // The test reads the first file listed in the folder named in this path under external
        // storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "norvitec").listFiles();
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertTrue(picture.getHeight() > qrCode.getDrawable().getIntrinsicHeight());
        shown(root(detail), "分享").performClick();
        // Idling lets the posted toast appear before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The list activity is still alive under the detail screen, so its delete button is tapped
        // directly.
        shown(root(passcodes), "删除").performClick();
        // Waits until the row leaves the list after the server-side delete.
        BackendRule.await(() -> withText(root(passcodes), "张三") == null);
        assertNull(withText(root(passcodes), "张三"));
    }
}
