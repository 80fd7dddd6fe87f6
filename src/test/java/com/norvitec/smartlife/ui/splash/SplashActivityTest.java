/*
 * Robolectric tests of where the splash screen sends the user. The @Before method puts the prefs
 * in a fresh-install state: first open, no token, gesture lock, fingerprint and elder mode off.
 * First launches must pass a consent dialog; later launches are routed by the stored token, which
 * route reads from the next started activity once the splash has made its check.
 */
package com.norvitec.smartlife.ui.splash;

import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.signIn;
import static com.norvitec.smartlife.testing.Screens.start;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void freshInstall() {
        AppPrefs.setFirstOpen(true);
        AppPrefs.setAuthToken("");
        AppPrefs.setGestureLockEnabled(false);
        AppPrefs.setFingerprintEnabled(false);
        AppPrefs.setKeyOlderMode(false);
    }

    /** Where the splash goes once it has checked the stored login. */
    private static String route() {
        Activity splash = start();
        // The splash decides after checking the stored login, so the next activity is waited for
        // rather than read at once.
        BackendRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return nextScreen(splash);
    }

    @Test
    public void firstLaunchAsksForConsentThenGoesToLogin() {
        Activity splash = start();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        BackendRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextScreen(splash));
        assertFalse(AppPrefs.isFirstOpen());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity splash = start();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(splash.isFinishing());
        assertNull(nextScreen(splash));
        // Refusing leaves the first-open flag set, so the consent dialog shows again on the next
        // launch.
        assertTrue(AppPrefs.isFirstOpen());
    }

    @Test
    public void laterLaunchesFollowTheCheckedLogin() {
        AppPrefs.setFirstOpen(false);
        assertEquals(LoginActivity.class.getName(), route());
        // After the rule signs in, the stored token is valid and the splash goes to the main
        // screen.
        backend.signIn(signIn());
        assertEquals(MainActivity.class.getName(), route());
        // A token the backend does not accept sends the user back to login with the expiry toast.
        AppPrefs.setAuthToken("expired");
        assertEquals(LoginActivity.class.getName(), route());
        assertEquals("登录已失效, 请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
