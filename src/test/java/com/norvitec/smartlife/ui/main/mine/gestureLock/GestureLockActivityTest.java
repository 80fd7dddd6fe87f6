/*
 * Robolectric tests of the app's gesture lock. Setup turns the lock on through the settings
 * switch, draws the same gesture twice on ConfigGestureLockActivity, then relaunches the app so
 * that the lock screen comes first. Gestures are sent as touch events over the pad's 3 by 3 grid.
 * A screen opened for a result is built by hand and its result code is handed back to the screen
 * that opened it. The tests check that only the stored gesture lets the app in, that the forgot
 * link turns the lock off and goes to login, and that a changed gesture replaces the one asked
 * for.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock;

import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GestureLockActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The lock screen of the latest launch; setup sets it, and a test that relaunches replaces it.
     */
    private Activity lock;

    /**
     * Turns the app lock on as a user does (mine -> 设置 -> its switch, the gesture drawn twice),
     * then starts the app again from the launcher.
     */
    @Before
    public void startWithTheAppLockOn() {
        Activity settings = Screens.fromMine(backend, "设置");
        Screens.touch(Screens.switchBeside(settings, "手势密码"));
        drawOnScreenFor(settings, ConfigGestureLockActivity.class, "0124", "0124");
        // This is checked before the relaunch, so a failed setup shows up here rather than as a
        // wrong screen later.
        assertTrue(AppPrefs.getGestureLockEnabled());
        lock = Screens.launch();
        // Idles the main looper so that work the launch posted has run before the first gesture is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the gesture over the pad dot by dot (dots 0..8, row by row). */
    private static void draw(Activity screen, String gesture) {
        View pad = screen.findViewById(R.id.gesture_lock_view);
        // The pad is split into three equal columns and rows, and dot d is touched at the centre
        // of column d % 3, row d / 3; for dot 5 on a 300 px pad, cell is 100, x is 2.5 * 100 = 250
        // and y is 1.5 * 100 = 150.
        float cell = pad.getWidth() / 3f;
        for (int i = 0; i < gesture.length(); i++) {
            int dot = gesture.charAt(i) - '0';
            // The first dot starts the gesture with DOWN, and later dots are MOVE events, so the
            // line passes through each dot in order.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (dot % 3 + 0.5f) * cell, (dot / 3 + 0.5f) * cell, 0));
        }
        // UP ends the gesture, and idling runs whatever the pad posted on completion.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the screen (of type) that from opened for a result: draws these gestures, then hands its result back. */
    private static void drawOnScreenFor(Activity from, Class<? extends Activity> type, String... gestures) {
        // The queue is cleared after taking the intent, so the next call for the same opener sees
        // the next screen that opener starts.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).clearNextStartedActivities();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        for (String gesture : gestures) {
            draw(screen, gesture);
        }
        // Only the result code goes back; the result data is passed as null.
        shadowOf(from).receiveResult(intent, shadowOf(screen).getResultCode(), null);
    }

    private void draw(String gesture) {
        draw(lock, gesture);
    }

    @Test
    public void theRightGestureEntersTheAppAWrongOneIsRefused() {
        draw("0148");
        assertTrue(shows(lock.getWindow().getDecorView(), "手势密码错误，请重新绘制"));
        // A wrong gesture keeps the lock screen: an error text shows and no screen is started.
        assertNull(nextScreen(lock));
        draw("0124");
        assertEquals(MainActivity.class.getName(), nextScreen(lock));
    }

    @Test
    public void aForgottenGestureTurnsTheLockOffAndGoesToLogin() {
        tap(lock.getWindow().getDecorView(), "忘记手势密码？");
        assertEquals(LoginActivity.class.getName(), nextScreen(lock));
        // Forgetting also clears the lock flag, so the lock does not return on the next start.
        assertFalse(AppPrefs.getGestureLockEnabled());
    }

    @Test
    public void aChangedGestureIsTheOneTheNextStartAsksFor() {
        draw("0124");
        Activity main = Screens.onMine(Screens.follow(lock));
        tap(main.getWindow().getDecorView(), "设置");
        Activity settings = Screens.follow(main);
        tap(settings.getWindow().getDecorView(), "手势密码设置");
        Activity page = Screens.follow(settings);
        tap(page.getWindow().getDecorView(), "修改手势密码");
        // A change first asks for the old gesture on ValidationGestureLockActivity, then for the
        // new one twice on ConfigGestureLockActivity.
        drawOnScreenFor(page, ValidationGestureLockActivity.class, "0124");
        drawOnScreenFor(page, ConfigGestureLockActivity.class, "0148", "0148");
        assertEquals("手势密码修改成功", ShadowToast.getTextOfLatestToast());

        lock = Screens.launch();
        shadowOf(Looper.getMainLooper()).idle();
        // After the relaunch the old gesture is refused, and only the new one enters.
        draw("0124");
        assertNull(nextScreen(lock));
        draw("0148");
        assertEquals(MainActivity.class.getName(), nextScreen(lock));
    }
}
