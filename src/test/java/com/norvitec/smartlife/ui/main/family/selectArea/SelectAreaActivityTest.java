/*
 * Tests the area picker: it lists the signed-in house's two subareas, and a tap on one finishes
 * the page with RESULT_OK and that subarea in the result intent. Its public tap helper is shared
 * with other tests that pick an area.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectAreaActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A tap on a view, as the finger gives it: down then up at its centre. */
    public static void tap(View target, RecyclerView list) {
        // The centre in the list's own coordinates, since getLeft and getTop are relative to the
        // parent and the events go to the list.
        float x = target.getLeft() + target.getWidth() / 2f;
        float y = target.getTop() + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, with the up 50 ms later, a short press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles the main looper so the click the view posts on up runs before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTappedSubareaGoesBackToTheProfile() {
        FamilyTestSupport.signIn(backend);
        // ProfileEditActivity opens the picker with startPageForResult(SelectAreaActivity.class, 2)
        SelectAreaActivity page = Robolectric.buildActivity(SelectAreaActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_select_area);
        // Rows load from the backend; the bedroom is the second.
        BackendRule.await(() -> list.getChildCount() == 2);
        View bedroom = list.getChildAt(1);
        assertEquals("卧室", ((TextView) bedroom.findViewById(R.id.tv_area_name)).getText().toString());

        tap(bedroom, list);

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The whole SubareaBean comes back under subareaInfo, so both its id and name are checked.
        SubareaBean picked = (SubareaBean) shadowOf(page).getResultIntent().getSerializableExtra("subareaInfo");
        assertEquals(backend.bedroomId, picked.getId());
        assertEquals("卧室", picked.getName());
    }
}
