/*
 * Checks the service tab's smart scenes end to end against the test backend. The list shows
 * SmartSceneDetailProvider's first group, and a tap opens that scene's detail page, passing its
 * type as "config_type". A member whose house role is set to 2 is refused the editor. The daily
 * scenes mark which device kinds the house has, and saving a scene's template stores tasks built
 * from the house's real devices. openScene and saveTemplate chain the steps from tab to saved
 * profile: find the card, open its page, open the editor, save, then read the newest profile back
 * through DataManager.
 */
package com.norvitec.smartlife.ui.main.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneDetailActivity;
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneDetailProvider;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SmartSceneDetailTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theServiceTabListsTheScenesAndATapOpensOnesDetail() {
        MainActivity main = Screens.enterMain(backend);
        Screens.tap(main.getWindow().getDecorView(), "服务");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView scenes = main.findViewById(R.id.rv_smart_scene);
        // The adapter must hold exactly the provider's first group, one row per scene.
        assertEquals(SmartSceneDetailProvider.INSTANCE.getFirstGroup().size(), scenes.getAdapter().getItemCount());

        scenes.getChildAt(1).performClick();
        int type = SmartSceneDetailProvider.INSTANCE.getFirstGroup().get(1).getType();
        // A default of -1 makes a missing "config_type" extra fail instead of matching by chance.
        assertEquals(type, shadowOf(main).peekNextStartedActivity().getIntExtra("config_type", -1));
        Activity shown = Screens.follow(main);
        assertTrue(shown instanceof SmartSceneDetailActivity);
        assertTrue(((TextView) shown.findViewById(R.id.tv_smart_scene_name)).getText().length() > 0);
    }

    @Test
    public void aMemberOfTheUserRoleIsRefusedTheProfileEditor() {
        // The role change is made on the server before the app is entered, so the screens see it
        // from the start.
        backend.server.setRole(backend.houseId, BackendRule.CELLPHONE, 2);
        MainActivity main = Screens.enterMain(backend);
        Screens.tap(main.getWindow().getDecorView(), "服务");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.rv_smart_scene)).getChildAt(1).performClick();
        Activity detail = Screens.follow(main);
        shadowOf(detail).clearNextStartedActivities(); // the storage permission the main screen asks for
        detail.findViewById(R.id.btn_submit).performClick();
        assertEquals("您没有该操作的权限", ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no editor activity may be started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** From the service tab's daily scenes: opens the scene's page. */
    private static Activity openScene(MainActivity main, String scene) {
        RecyclerView scenes = main.findViewById(R.id.rv_smart_scene);
        // At most two swipes are tried, each one viewport high, and the loop stops as soon as the
        // scene's name is visible.
        for (int card = 0; card < 2 && !Screens.shows(scenes, scene); card++) {
            scenes.scrollBy(0, scenes.getHeight()); // a swipe up to the next card
        }
        Screens.tap(main.getWindow().getDecorView(), scene);
        return Screens.follow(main);
    }

    /** The scene page's "立即设置" opens the editor on its template; saving it gives the tasks the server keeps. */
    private static String saveTemplate(Activity detail, String scene) {
        Screens.tap(detail.getWindow().getDecorView(), "立即设置");
        Activity editor = Screens.follow(detail);
        // The editor loads its template asynchronously, so the save is only pressed once the
        // scene's name is shown.
        BackendRule.await(() -> Screens.shows(editor.getWindow().getDecorView(), scene));
        editor.findViewById(R.id.btn_save).performClick();
        // The editor closes only after the save call returns, so its finishing marks the profile
        // as stored.
        BackendRule.await(editor::isFinishing);
        AtomicReference<List<CtrlProfilesResponse>> saved = new AtomicReference<>();
        DataManager.getInstance().getCtrlProfiles().subscribe(saved::set);
        BackendRule.await(() -> saved.get() != null);
        AtomicReference<CtrlProfileResponse> profile = new AtomicReference<>();
        // The last profile in the server's list is taken as the one just saved.
        DataManager.getInstance().getCtrlProfile(saved.get().get(saved.get().size() - 1).getId()).subscribe(profile::set);
        BackendRule.await(() -> profile.get() != null);
        // The tasks come back as JSON text, so the assertions can look for device ids and commands
        // as substrings.
        return new Gson().toJson(profile.get().getTasks());
    }

    @Test
    public void theDailyScenesMarkTheHousesDevicesAndTheirTemplatesTakeTheKindsTheyDescribe() {
        MainActivity main = Screens.enterMain(backend);
        Screens.tap(main.getWindow().getDecorView(), "服务");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screens.tap(main.getWindow().getDecorView(), "日常");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity leaving = openScene(main, "离家模式");
        // the house has a light (4000) and an air conditioner (6003): each row says it has one
        View shown = leaving.getWindow().getDecorView();
        BackendRule.await(() -> Screens.shows(shown, "空调  已有设备"));
        assertTrue(Screens.shows(shown, "灯光  已有设备"));
        String tasks = saveTemplate(leaving, "离家模式");
        // The JSON is passed as the failure message. The leaving scene must close the light and
        // open nothing.
        assertTrue(tasks, tasks.contains(backend.lightId) && tasks.contains("close") && !tasks.contains("open"));
        // a kind the house lacks is marked so, until the house has one
        Activity home = openScene(main, "回家模式");
        BackendRule.await(() -> Screens.shows(home.getWindow().getDecorView(), "电视  暂无设备"));
        home.onBackPressed();
        String tv = backend.server.addDevice(backend.houseId, backend.livingRoomId, "电视", 6002, null);
        // coming home turns on the television and the light its page tells of, and never opens the lock
        tasks = saveTemplate(openScene(main, "回家模式"), "回家模式");
        assertTrue(tasks, tasks.contains(tv) && tasks.contains(backend.lightId) && !tasks.contains(backend.lockId));
    }

}
