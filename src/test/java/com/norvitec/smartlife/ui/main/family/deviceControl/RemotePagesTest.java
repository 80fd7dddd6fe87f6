package com.norvitec.smartlife.ui.main.family.deviceControl;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.device;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;

import android.app.Activity;
import android.content.Intent;

import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Projector, TV and sweeper pages, opened with the device as the grid hands it on. */
@RunWith(RobolectricTestRunner.class)
public class RemotePagesTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private void pressSends(Class<? extends Activity> page, int type, String button, String key) {
        String id = backend.server.addDevice(backend.houseId, backend.livingRoomId, "遥控设备", type, null);
        // the learned keys, as a remote's state value holds them
        backend.server.state(id).addProperty("value", "{\"keyMap\":{\"" + key + "\":\"" + button + "\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("subareaDeviceData", device(backend.livingRoomId, id));
        Activity activity = Robolectric.buildActivity(page, intent).setup().visible().get();
        withText(activity.getWindow().getDecorView(), button).performClick();
        BackendRule.await(() -> backend.server.state(id).has("key"));
        org.junit.Assert.assertEquals(key, backend.server.state(id).get("key").getAsString());
    }

    @Test
    public void buttonsSendTheirKeys() {
        FamilyTestSupport.signIn(backend);
        pressSends(TvActivityNew.class, 6002, "静音", "mute");
        pressSends(ProjectorActivityNew.class, 6001, "信号源", "signal");
        pressSends(SweeperRobotActivity.class, 6004, "自动", "auto");
    }
}
