/*
 * Checks the remote pages opened from living-room tiles for device types 6002, 6001 and 6004.
 * addRemote seeds each device with a learned key map in its state "value", linking a key code to
 * the label of a button. The tests find buttons by label on the opened page, then check the key
 * code the server received, whether the key can be scrolled fully into view, or whether its button
 * is enabled.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Projector, TV and sweeper pages, opened from their grid tiles. */
@RunWith(RobolectricTestRunner.class)
public class RemotePagesTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Returns the new device's id. The map holds a single entry; for example, key "boot" shows as
     * the button "开机".
     */
    private String addRemote(int type, String name, String button, String key) {
        String id = backend.server.addDevice(backend.houseId, backend.livingRoomId, name, type, null);
        // the learned keys, as a remote's state value holds them
        backend.server.state(id).addProperty("value", "{\"keyMap\":{\"" + key + "\":\"" + button + "\"}}");
        // The id lets the tests read the key that the server records for this device.
        return id;
    }

    /**
     * Clicks the labelled button on the page opened from the tile, waits until the server state
     * has "key", then requires that key to equal the expected code.
     */
    private void pressSends(MainActivity main, String tile, String id, String button, String key) {
        Activity page = FamilyTestSupport.tile(main, tile);
        withText(page.getWindow().getDecorView(), button).performClick();
        BackendRule.await(() -> backend.server.state(id).has("key"));
        org.junit.Assert.assertEquals(key, backend.server.state(id).get("key").getAsString());
    }

    @Test
    public void buttonsSendTheirKeys() {
        // All three remotes sit in the same living room and are opened in turn from one
        // MainActivity.
        String tv = addRemote(6002, "电视", "开机", "boot");
        String projector = addRemote(6001, "投影仪", "信号源", "signal");
        String sweeper = addRemote(6004, "扫地机", "自动", "auto");
        MainActivity main = FamilyTestSupport.houseTab(backend);
        pressSends(main, "电视", tv, "开机", "boot");
        pressSends(main, "投影仪", projector, "信号源", "signal");
        pressSends(main, "扫地机", sweeper, "自动", "auto");
    }

    @Test
    public void learnedKeysScrollIntoSight() {
        addRemote(6002, "电视", "回看", "replay");
        addRemote(6001, "投影仪", "梯形校正", "keystone");
        MainActivity main = FamilyTestSupport.houseTab(backend);
        for (String[] page : new String[][]{{"电视", "回看"}, {"投影仪", "梯形校正"}}) {
            View key = withText(FamilyTestSupport.tile(main, page[0]).getWindow().getDecorView(), page[1]);
            Rect shown = new Rect();
            // Asks the page to bring the whole key into view at once. The check then requires its
            // on-screen rectangle to be as tall as the key, so no part is clipped.
            key.requestRectangleOnScreen(new Rect(0, 0, key.getWidth(), key.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(key.getGlobalVisibleRect(shown) && shown.height() == key.getHeight());
        }
    }

    @Test
    public void theEightButtonIsUsableWhenEightIsLearned() {
        // Only key "8" is learned, so the "8" button is enabled and "9", which has no learned key,
        // is not.
        addRemote(6002, "电视", "八", "8");
        View page = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "电视").getWindow().getDecorView();
        assertTrue(withText(page, "8").isEnabled());
        assertFalse(withText(page, "9").isEnabled());
    }
}
