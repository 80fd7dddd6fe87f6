/*
 * Robolectric test of the elder mode main screen. Its 情景模式 entry must open
 * CtrlProfileForOldModeActivity. The drawer, opened from the menu button, offers 退出老人模式, which
 * starts MainActivity, turns the elder mode preference off and finishes the elder screen. The menu
 * button and the drawer are reached through the layout's data binding.
 */
package com.norvitec.smartlife.ui.main.oldmode;

import static com.norvitec.smartlife.testing.Screens.enterElderMode;
import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;


import com.norvitec.smartlife.databinding.ActivityMainOlderBinding;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles.CtrlProfileForOldModeActivity;
import com.norvitec.smartlife.util.AppPrefs;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainOlderActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void elderModeOpensProfilesAndItsDrawerSwitchesBack() {
        Activity older = enterElderMode(backend);
        View screen = older.getWindow().getDecorView();

        tap(screen, "情景模式");
        assertEquals(CtrlProfileForOldModeActivity.class.getName(), nextScreen(older));

        // The binding is fetched from the content view's root, so the menu button and the drawer
        // can be reached by field.
        ActivityMainOlderBinding binding = DataBindingUtil.getBinding(((ViewGroup) older.findViewById(android.R.id.content)).getChildAt(0));
        binding.layoutMain.btnMenu.performClick();
        // the drawer slides in as frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is called by hand so the drawer settles where the idled frames left it
        // before its visibility is checked.
        binding.drawerLayout.computeScroll();
        assertTrue(binding.drawerLayout.isDrawerVisible(Gravity.START));
        tap(screen, "退出老人模式");
        assertEquals(MainActivity.class.getName(), nextScreen(older));
        assertFalse(AppPrefs.isKeyOlderMode());
        // The elder screen must finish rather than stay below the main screen.
        assertTrue(older.isFinishing());
    }
}
