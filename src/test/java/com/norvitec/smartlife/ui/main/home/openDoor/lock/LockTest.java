/*
 * Tests the lock panel reached from the home tab: opening with the PIN, the lock's relocking and
 * the open history, a wrong PIN in the warnings, the warnings entry hidden for one role, and the
 * settings' password check, password-less opening and user renaming. It also tests how the
 * settings and history screens behave when the server fails. lockPage walks from the main screen
 * to the door screen's second pager page and keeps main and door in fields, so later steps reuse
 * them until a test clears door. next consumes each source activity's recorded starts in order,
 * which fixes the order in which screens must be opened. failEveryRequest replaces the mock
 * server's dispatcher, so every later request fails with 500 while matching requests are counted.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.field;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorTest.shown;

import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentLockBinding;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.OpenLockPasswordLessActivity;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.smartlife.data.DataManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LockTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Cached across lockPage calls within one test; JUnit's new instance for each test starts both
     * as null.
     */
    private MainActivity main;
    private OpenDoorActivity door;

    /** The seeded lock is awake and locked (lockStatus 1). */
    @Before
    public void seedLock() {
        // Only permissions and lock state are set here; every test reaches the app through
        // lockPage, which enters main with Screens.enterMain.
        OpenDoorTest.grantDoorPermissions();
        // Edits the server's stored state before any screen loads, so the panel first reads the
        // lock with lockStatus 1.
        backend.server.state(backend.lockId).getAsJsonObject("value").addProperty("lockStatus", 1);
    }

    /** The lock panel: from the launcher, the home tab's "开门" entry, whose screen shows the lock on its second page. */
    private FragmentLockBinding lockPage() {
        // The path is walked only while door is null; later calls go straight to finding the
        // fragment.
        if (door == null) {
            // main is reused when already entered, so reopening the door after door is cleared
            // does not enter main again.
            main = main == null ? Screens.enterMain(backend) : main;
            // Waits for the entry to show before tapping it.
            shown(main.getWindow().getDecorView(), "开门");
            Screens.tap(main.getWindow().getDecorView(), "开门");
            door = next(main, OpenDoorActivity.class);
            ViewPager pager = door.findViewById(R.id.viewpager);
            // ViewPager clamps setCurrentItem to the pages it has, so index 1 reaches the lock
            // page only once the adapter holds both pages.
            BackendRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
            pager.setCurrentItem(1);
            // Lets the selected page's fragment attach before the fragment list is searched.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (androidx.fragment.app.Fragment f : door.getSupportFragmentManager().getFragments()) {
            if (f instanceof LockFragment) {
                return field(f, "binding");
            }
        }
        // Fails the test when no LockFragment is attached.
        throw new AssertionError("no lock page");
    }

    private void typePin(FragmentLockBinding page, String pin) {
        ((View) field(page, "openDoorButton")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.pinInput.getVisibility());
        for (char digit : pin.toCharArray()) {
            // Each digit taps the pad key labelled with it, so "000000" taps the 0 key six times.
            withText(page.pinInput, String.valueOf(digit)).performClick();
        }
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserting the target class first stops the wrong screen from being built without notice.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    @Test
    public void lockOpensWithItsPinLocksItselfAgainAndItsHistoryShowsWhoOpenedIt() {
        FragmentLockBinding page = lockPage();
        // Taken just before the first open, so the history's time can be checked against it.
        long since = System.currentTimeMillis();
        typePin(page, BackendRule.LOCK_PASSWORD);
        // the server's push of the opened lock takes the PIN pad away and shows the lock open
        BackendRule.await(() -> page.pinInput.getVisibility() == View.GONE);
        LockViewModel lock = (LockViewModel) field(page, "mViewModel");
        assertEquals(R.drawable.ic_open_door_unlock, (int) lock.iconRes.get());
        // a few seconds later the lock has locked itself, and the server's push shows it; it opens once more
        BackendRule.await(() -> R.drawable.ic_open_door_lock == lock.iconRes.get());
        // The second open shows that the panel accepts the PIN again after the relock.
        typePin(page, BackendRule.LOCK_PASSWORD);
        BackendRule.await(() -> R.drawable.ic_open_door_unlock == lock.iconRes.get());

        ((View) field(page, "doorbellButton")).performClick();
        LockOpenHistoryActivity history = next(door, LockOpenHistoryActivity.class);
        // The signed-in account's phone number marks who opened the lock.
        shown(history.getWindow().getDecorView(), "手机号：" + BackendRule.CELLPHONE);
        assertTrue(Screens.showsTimeSince(history.getWindow().getDecorView(), "yyyy-MM-dd HH:mm:ss", since));
    }

    @Test
    public void wrongPinIsListedAmongTheLockWarningsAndWarnsTheLockMayBeInactive() {
        FragmentLockBinding page = lockPage();
        long since = System.currentTimeMillis();
        // The refusal only follows if 000000 differs from LOCK_PASSWORD.
        typePin(page, "000000");
        // The 开锁密码错误 toast must appear first; the next wait then needs the later toast to replace
        // it.
        BackendRule.await(() -> "开锁密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // no fresh lock state follows the refused request
        BackendRule.await(() -> "门锁可能没激活，请激活后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Screens.tap finds the warnings entry by its text inside the lock page.
        Screens.tap(page.getRoot(), "告警记录");
        LockWarningHistoryActivity warnings = next(door, LockWarningHistoryActivity.class);
        shown(warnings.getWindow().getDecorView(), "密码错误");
        assertTrue(Screens.showsTimeSince(warnings.getWindow().getDecorView(), "yyyy-MM-dd HH:mm:ss", since));
    }

    @Test
    public void aMemberOfTheUserRoleIsNotShownTheWarningsEntry() {
        // The role is set on the server before lockPage, so the panel loads with it already in
        // place.
        backend.server.setRole(backend.houseId, BackendRule.CELLPHONE, 2);
        FragmentLockBinding page = lockPage();
        // isShown shows that the page is on screen, so the entry's absence is not just a hidden
        // page.
        assertTrue(page.getRoot().isShown());
        assertFalse(Screens.shows(page.getRoot(), "告警记录"));
    }

    @Test
    public void settingsCheckThePasswordBeforePasswordLessAndRenameUsers() {
        ((View) field(lockPage(), "settingsButton")).performClick();
        LockSettingActivity settings = next(door, LockSettingActivity.class);
        View root = settings.getWindow().getDecorView();

        ((View) shown(root, "免密开锁").getParent()).performClick();
        LockAuthActivity auth = next(settings, LockAuthActivity.class);
        // Submitting with an empty password must stop at a toast without leaving the screen.
        auth.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.password)).setText(BackendRule.LOCK_PASSWORD);
        auth.findViewById(R.id.btn_submit).performClick();
        // With the right password the auth screen finishes and starts the password-less screen,
        // whose intent is only checked here, not built.
        BackendRule.await(auth::isFinishing);
        assertEquals(OpenLockPasswordLessActivity.class.getName(),
                shadowOf(auth).getNextStartedActivity().getComponent().getClassName());

        ((View) shown(root, "用户管理").getParent()).performClick();
        LockUserManageActivity users = next(settings, LockUserManageActivity.class);
        ((View) shown(users.getWindow().getDecorView(), "用户id:1").getParent()).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("爸爸");
        dialog.findViewById(R.id.btn_positive).performClick();
        // The list shows the new name once the rename is saved.
        shown(users.getWindow().getDecorView(), "爸爸");
    }

    @Test
    public void passwordLessLockOpensWithoutAPin() {
        ((View) field(lockPage(), "settingsButton")).performClick();
        LockSettingActivity settings = next(door, LockSettingActivity.class);
        // Toggling the checkbox sends the setting; success is then judged from the server's lock
        // list, not from the view.
        passwordLessPage(settings).findViewById(R.id.cb_password_less).performClick();
        // Each poll of passwordLess fetches the lock list anew.
        BackendRule.await(this::passwordLess);
        // opened again, the page shows it on
        assertTrue(((CompoundButton) passwordLessPage(settings).findViewById(R.id.cb_password_less)).isChecked());

        // Finishing and clearing door makes lockPage open a new door screen from the cached main,
        // so the panel reads the password-less setting afresh.
        door.finish();
        door = null;
        FragmentLockBinding page = lockPage();
        ((View) field(page, "openDoorButton")).performClick();
        BackendRule.await(() -> "1".equals(backend.server.state(backend.lockId).get("status").getAsString()));
        LockViewModel lock = (LockViewModel) field(page, "mViewModel");
        BackendRule.await(() -> R.drawable.ic_open_door_unlock == lock.iconRes.get());
        // The PIN pad never appeared.
        assertEquals(View.GONE, page.pinInput.getVisibility());
    }

    /** 免密开锁 from the lock's settings, behind the lock's password. */
    private OpenLockPasswordLessActivity passwordLessPage(LockSettingActivity settings) {
        ((View) shown(settings.getWindow().getDecorView(), "免密开锁").getParent()).performClick();
        // Every visit passes through the auth screen, so calling this twice enters the password
        // twice.
        LockAuthActivity auth = next(settings, LockAuthActivity.class);
        ((EditText) auth.findViewById(R.id.password)).setText(BackendRule.LOCK_PASSWORD);
        auth.findViewById(R.id.btn_submit).performClick();
        BackendRule.await(auth::isFinishing);
        // The auth activity starts the password-less screen, so that intent is taken from auth.
        return next(auth, OpenLockPasswordLessActivity.class);
    }

    /**
     * Reads the flag of the first lock in the server's list, which has to be the seeded lock.
     */
    private boolean passwordLess() {
        AtomicReference<List<LockBean>> locks = new AtomicReference<>();
        // The subscription stores the list when it arrives, and the await waits for that.
        DataManager.getInstance().getLockList().subscribe(locks::set);
        BackendRule.await(() -> locks.get() != null);
        return locks.get().get(0).isPasswordless();
    }

    /** From here the server answers every request with an error; the count is of the requests that match. */
    private AtomicInteger failEveryRequest(Predicate<RecordedRequest> counted) {
        // Counting starts from zero when the dispatcher is swapped, so earlier requests are not
        // included.
        AtomicInteger count = new AtomicInteger();
        ((MockWebServer) field(backend.server, "server")).setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (counted.test(request)) {
                    count.incrementAndGet();
                }
                // Every request gets a 500, counted or not.
                return new MockResponse().setResponseCode(500);
            }
        });
        return count;
    }

    @Test
    public void greetingSwitchTurnsBackWhenTheServerCannotSaveIt() {
        ((View) field(lockPage(), "settingsButton")).performClick();
        // from here the server answers every request with an error, and counts the saves
        AtomicInteger saves = failEveryRequest(request -> request.getMethod().equals("POST"));
        LockSettingActivity settings = next(door, LockSettingActivity.class);
        // The greeting switch is taken to be the first CompoundButton found depth-first on the
        // settings screen.
        CompoundButton greeting = first(settings.getWindow().getDecorView(), CompoundButton.class);
        greeting.performClick();
        // The switch turns on at once, before the server answers.
        assertTrue(greeting.isChecked());
        BackendRule.await(() -> !greeting.isChecked());
        assertEquals("服务器错误(500), 请稍后重试", ShadowToast.getTextOfLatestToast());
        // a second on: the switch stays off, with no save sent again
        long idle = System.currentTimeMillis() + 1000;
        BackendRule.await(() -> System.currentTimeMillis() > idle);
        assertFalse(greeting.isChecked());
        // Exactly one POST: the failure is not retried, and turning the switch back sends no save.
        assertEquals(1, saves.get());
    }

    @Test
    public void aFailedLoadOfMoreOpenRecordsStopsItsSpinner() {
        ((View) field(lockPage(), "doorbellButton")).performClick();
        // from here the server answers every request with an error, and counts the loads of records
        AtomicInteger loads = failEveryRequest(request -> request.getPath().contains("unlock-records"));
        LockOpenHistoryActivity history = next(door, LockOpenHistoryActivity.class);
        // The first, failed load of records.
        BackendRule.await(() -> loads.get() == 1);
        // The wrapper is found by its type, and its inner SwipeToLoadLayout is taken with
        // getSwipe.
        SwipeToLoadLayout swipe = first(history.getWindow().getDecorView(), SwipeToLoadLayoutWrapper.class).getSwipe();
        // Setting loading-more starts a second load of records, which fails as well.
        swipe.setLoadingMore(true);
        assertTrue(swipe.isLoadingMore());
        BackendRule.await(() -> loads.get() == 2);
        // The failed load must end the spinner.
        BackendRule.await(() -> !swipe.isLoadingMore());
    }

    /**
     * Depth-first pre-order: root itself first, then each child's subtree in order; null when
     * nothing under root is of type.
     */
    private static <T> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
