/*
 * Robolectric tests of the elder mode profile list. With one profile added on the test server, the
 * list shows it, and a tap runs it, which sets the light's status on the server. When the list
 * starts with no profile, the placeholder shows, and a tap on it loads the list again.
 */
package com.norvitec.smartlife.ui.main.oldmode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles.CtrlProfileForOldModeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CtrlProfileForOldModeActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void elderModesProfileEntryListsTheProfilesAndATappedOneRuns() {
        // One profile named 回家 in the living room, which opens the light.
        backend.server.addProfile(backend.houseId, backend.livingRoomId, "回家", backend.lightId, "open");
        Activity older = Screens.enterElderMode(backend);
        Screens.tap(older.getWindow().getDecorView(), "情景模式");
        Activity profiles = Screens.follow(older);
        RecyclerView list = profiles.findViewById(R.id.rv_ctrl_profile);
        // The list loads from the backend asynchronously, so the test waits for its single row.
        BackendRule.await(() -> list.getChildCount() == 1);

        Screens.tap(list, "回家");

        BackendRule.await(() -> "回家执行成功".equals(ShadowToast.getTextOfLatestToast()));
        // Running the profile must leave the light's status at 1 in the server's state.
        assertEquals("1", backend.server.state(backend.lightId).get("status").getAsString());
    }

    @Test
    public void withoutProfilesThePlaceholderShowsAndItsTapReloads() {
        // The rule is signed in without going through the screens, so the activity can be built
        // directly.
        backend.signIn(Screens.signIn());
        CtrlProfileForOldModeActivity profiles = Robolectric.buildActivity(CtrlProfileForOldModeActivity.class).setup().get();
        // The test looks the placeholder up until it exists, because it appears only after the
        // empty load.
        BackendRule.await(() -> profiles.findViewById(R.id.placeholder_scene) != null);
        View placeholder = profiles.findViewById(R.id.placeholder_scene);

        // The profile is added only after the empty load, so a row can appear only if the
        // placeholder's tap reloads the list.
        backend.server.addProfile(backend.houseId, backend.livingRoomId, "回家", backend.lightId, "open");
        placeholder.performClick();

        RecyclerView list = profiles.findViewById(R.id.rv_ctrl_profile);
        BackendRule.await(() -> list.getChildCount() == 1);
        // The placeholder is looked up again and must be hidden once the list has a row.
        assertEquals(View.GONE, profiles.findViewById(R.id.placeholder_scene).getVisibility());
    }
}
