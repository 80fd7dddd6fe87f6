package com.norvitec.common.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppBaseActivityTest {

    /** An editing page: it asks before closing once its content changed. */
    public static class EditingActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_setting_item_edit);
        }

        @Override
        protected boolean hasExitDialog() {
            return true;
        }
    }

    @Test
    public void backClosesAnUnchangedPageAndAsksFirstOnceItChanged() {
        EditingActivity unchanged = Robolectric.buildActivity(EditingActivity.class).setup().get();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        EditingActivity page = Robolectric.buildActivity(EditingActivity.class).setup().get();
        ActivityNavigator.notifyChanged();
        // the toolbar's back button takes the same path as the back key
        page.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(page.isFinishing());

        click(dialog, "取消");
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        click(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(page.isFinishing());
    }

    private static void click(Dialog dialog, String text) {
        View button = Screens.withText(dialog.getWindow().getDecorView(), text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
