/*
 * Tests the universal remote page in two modes. Opened from its house-tab tile, a tapped key sends
 * its code to the server and the page stays open. Opened in config mode through open, a tap hands
 * back the code and label as the activity result, sends nothing and finishes the page. @Before
 * seeds the key map; a remote whose value is empty closes during setup.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UniversalRemoteActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The server id of "万能遥控", whose state holds the keys and, after a send, the last "key".
     */
    private String remoteId;

    @Before
    public void addRemote() {
        remoteId = backend.server.addDevice(backend.houseId, backend.livingRoomId, "万能遥控", 6005, null);
        // Two keys in this order. The tests expect list position 0 to be "KEY_POWER" and position
        // 1 to be "KEY_MUTE".
        backend.server.state(remoteId).addProperty("value", "{\"keyMap\":{\"KEY_POWER\":\"电源\",\"KEY_MUTE\":\"静音\"}}");
    }

    /** The intent the task editor's device picker builds for a universal remote. */
    private UniversalRemoteActivity open(boolean config) {
        // Signs in first, because this page is built directly from an intent rather than through
        // the house tab.
        FamilyTestSupport.signIn(backend);
        SubareaDeviceAndStateBean bean = device(backend.livingRoomId, remoteId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UniversalRemoteActivity.class)
                .putExtra("BUNDLE_KEY_DEVICE_STATE_BEAN", bean)
                .putExtra("BUNDLE_KEY_DEVICE_CONFIG", config);
        // setup takes the activity through create, start and resume, and visible attaches its
        // window, so the list is laid out before any tap.
        return Robolectric.buildActivity(UniversalRemoteActivity.class, intent).setup().visible().get();
    }

    /**
     * Taps with raw DOWN and UP events 50 ms apart at the item's centre, in the list's
     * coordinates, so the list's own touch handling sees the tap, not just a click call. The item
     * must already be laid out, or findViewHolderForAdapterPosition gives no holder.
     */
    private static void tap(RecyclerView list, int position) {
        View key = list.findViewHolderForAdapterPosition(position).itemView;
        float x = key.getLeft() + key.getWidth() / 2f;
        float y = key.getTop() + key.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappedKeySendsItsCode() {
        Activity activity = FamilyTestSupport.tile(FamilyTestSupport.houseTab(backend), "万能遥控");
        tap(activity.findViewById(R.id.rv_universal_remote), 1);
        BackendRule.await(() -> backend.server.state(remoteId).has("key"));
        assertEquals("KEY_MUTE", backend.server.state(remoteId).get("key").getAsString());
        // In normal mode the page stays open after sending.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void configModeReturnsTheKeyWithoutSending() {
        UniversalRemoteActivity activity = open(true);
        tap(activity.findViewById(R.id.rv_universal_remote), 0);
        // The page finishes during the tap itself, so no await is needed.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("KEY_POWER", result.getStringExtra("BUNDLE_KEY_DEVICE_CMD"));
        assertEquals("电源", result.getStringExtra("BUNDLE_KEY_DEVICE_CMD_NAME"));
        // Config mode sent nothing: the server state still has no "key".
        assertFalse(backend.server.state(remoteId).has("key"));
    }

    @Test
    public void remoteWithoutKeysClosesAtOnce() {
        // The empty value is set before open, so the page finishes during its own setup.
        backend.server.state(remoteId).addProperty("value", "");
        assertTrue(open(false).isFinishing());
    }
}
