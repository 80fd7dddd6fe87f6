/*
 * Drives the main screen under Robolectric against the rule's backend. Before each test the app is
 * entered and signed in, and the window's decor view is kept as the place to tap. The tests check
 * three things: which tab page each tab shows, the update dialog at start, and leaving the app on
 * a second back press.
 */
package com.norvitec.smartlife.ui.main;

import static com.norvitec.smartlife.testing.Screens.enterMain;
import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.signIn;
import static com.norvitec.smartlife.testing.Screens.start;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.discovery.DiscoveryFragment;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyFragmentNew;
import com.norvitec.smartlife.ui.main.home.HomeFragment;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity main;
    private View screen;

    @Before
    public void enterTheApp() {
        // Each test starts from a fresh main screen, so what one test taps never leaks into
        // another.
        main = enterMain(backend);
        screen = main.getWindow().getDecorView();
    }

    /** The tab page on show. */
    private Fragment shown() {
        // Pending fragment transactions only commit when the main looper runs, so it is idled
        // first; otherwise a tab tap would not yet have changed the page.
        shadowOf(Looper.getMainLooper()).idle();
        // The visible tab page is the one fragment placed in fl_content that is not hidden. If no
        // such fragment exists, the method returns null and every instanceof check fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirPagesAndHouseAndServiceNeedAHouse() {
        assertTrue(shown() instanceof HomeFragment);
        // Clearing the chosen house makes the house tab ask for one. A dialog of houses opens, and
        // the home page stays on show.
        AppPrefs.setRoomId("");
        tap(screen, "我的家");
        View houses = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        BackendRule.await(() -> shows(houses, "阳光小区 1-101"));
        assertTrue(shown() instanceof HomeFragment);

        tap(houses, "阳光小区 1-101");
        // Picking the house stores the backend's seeded house id as the current room id.
        assertEquals(backend.houseId, AppPrefs.getRoomId());
        // the blocked tab is not left checked: one tap on it now shows its page
        tap(screen, "我的家");
        assertTrue(shown() instanceof FamilyFragmentNew);
        tap(screen, "服务");
        assertTrue(shown() instanceof DiscoveryFragment);
        tap(screen, "我的家");
        assertTrue(shown() instanceof FamilyFragmentNew);
        tap(screen, "我的");
        assertTrue(shown() instanceof MineFragment);
        tap(screen, "家庭成员");
        // Tapping "家庭成员" must start PeoplesActivity rather than change the tab page.
        assertEquals(PeoplesActivity.class.getName(), nextScreen(main));
        tap(screen, "设置");
        follow(main);
        tap(screen, "首页");
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void aNewerVersionOnTheUpdateServiceIsToldAtStart() {
        // The server is told of version 2 ("1.1.0") before the second entry, so only that start
        // can find a newer version.
        backend.server.setLatestVersion(2, "1.1.0", "修复了已知问题");
        shadowOf(main).clearNextStartedActivities(); // the storage permission the first start asked for
        enterMain(backend);
        BackendRule.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 1.1.0"));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复了已知问题"));
    }

    @Test
    public void backTwiceExits() {
        // The first back press only warns with a toast. The second, sent with no time passing in
        // between, finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
