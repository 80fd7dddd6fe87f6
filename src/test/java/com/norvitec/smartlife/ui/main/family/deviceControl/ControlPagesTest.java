package com.norvitec.smartlife.ui.main.family.deviceControl;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.device;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.norvitec.common.model.bean.device.controlComParams.AirConditionerControlBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport.Host;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The control pages that the registry gives each device type: from a grid tile, or for a task in config mode. */
@RunWith(RobolectricTestRunner.class)
public class ControlPagesTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private Host host;

    private void signIn() {
        FamilyTestSupport.signIn(backend);
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private static List<View> all(View root, Class<?> type, List<View> found) {
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
        return found;
    }

    @Test
    public void dimmingLightPageStepsTheBrightness() {
        String id = backend.server.addDevice(backend.houseId, backend.livingRoomId, "调光灯", 4005, value("light", "30"));
        backend.server.state(id).addProperty("status", "1");
        Activity page = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "调光灯");
        // minus, then plus
        all(page.findViewById(R.id.container), ImageButton.class, new ArrayList<>()).get(1).performClick();
        BackendRule.await(() -> "31".equals(backend.server.state(id).getAsJsonObject("value").get("light").getAsString()));
    }

    @Test
    public void airConditionerConfigModeHandsBackTheCommand() {
        String id = backend.server.addDevice(backend.houseId, backend.bedroomId, "挂机", 6003,
                value("temperature", "26", "mode", "0", "fan", "1"));
        backend.server.state(id).addProperty("status", "1");
        signIn();
        BaseControlActivity.Launcher.startForResult(host, device(backend.bedroomId, id), true, 7);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        BaseControlActivity page = Robolectric.buildActivity(BaseControlActivity.class, intent).setup().visible().get();
        // the first mode button is "cool"
        ((ViewGroup) page.findViewById(R.id.rg_air_condition_mode)).getChildAt(0).performClick();
        shadowOf(page).clickMenuItem(R.id.complete);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("control", result.getStringExtra("BUNDLE_KEY_DEVICE_CMD"));
        assertEquals("2", ((AirConditionerControlBean) result.getSerializableExtra("BUNDLE_KEY_DEVICE_CMD_EXTRA")).getMode());
        assertEquals("0", backend.server.state(id).getAsJsonObject("value").get("mode").getAsString());
    }

    @Test
    public void typeWithoutControlPageOpensNothing() {
        signIn();
        BaseControlActivity.Launcher.start(host, device(backend.livingRoomId, backend.lightId));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
