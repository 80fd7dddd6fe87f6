package com.norvitec.smartlife.ui.main.family.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.QrFrames;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.ScanAddAiSpekerActivity;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.RobotXiaoBaiQRActivity;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.SettingValueBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.xys.libzxing.zxing.fragment.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RobotAddTest {

    @Test
    public void onlyASpeakerCodeGoesOnToAddingTheSpeaker() {
        ScanAddAiSpekerActivity page = Robolectric.buildActivity(ScanAddAiSpekerActivity.class).setup().get();
        CaptureFragment scanner = (CaptureFragment) page.getSupportFragmentManager().findFragmentById(R.id.fl_content);

        QrFrames.scan(scanner, "https://example.com/app");
        assertTrue(ShadowToast.showedToast("https://example.com/app"));
        assertNull(shadowOf(page).getNextStartedActivity());

        scanner.a(0);
        shadowOf(Looper.getMainLooper()).idle();
        QrFrames.scan(scanner, "ZYAS-0042");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AiSpeakerAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ZYAS-0042", next.getStringExtra("BUNDLE_KEY_THIRD_ID"));
    }

    @Test
    public void theXiaoBaiCodeCarriesTheWifiAndTheHouseThenTheRobotIsBound() throws Exception {
        AppPrefs.setRoomId("house-7");
        JsonObject subarea = new JsonObject();
        subarea.addProperty("id", "sub-3");
        subarea.addProperty("name", "客厅");
        JsonObject setting = new JsonObject();
        setting.addProperty("ssid", "home-wifi");
        setting.addProperty("psw", "pw123456");
        setting.addProperty("robotName", "小白");
        setting.add("subareaBean", subarea);
        Intent intent = new Intent().putExtra("settingValueBean", new Gson().fromJson(setting, SettingValueBean.class));
        RobotXiaoBaiQRActivity page = Robolectric.buildActivity(RobotXiaoBaiQRActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        JsonObject content = new Gson().fromJson(text, JsonObject.class);
        assertEquals("home-wifi", content.get("ssid").getAsString());
        assertEquals("pw123456", content.get("psw").getAsString());
        assertEquals("house-7", content.getAsJsonObject("data").get("user").getAsString());

        page.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again only after its post
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RobotBindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小白", next.getStringExtra("robotName"));
        assertEquals("sub-3", next.getStringExtra("subareaId"));
    }
}
