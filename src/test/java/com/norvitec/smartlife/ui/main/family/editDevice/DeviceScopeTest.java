/*
 * Tests the scope page reached from the device edit page. It lists every subarea except the
 * device's own, offers an "all" switch, shows hints that follow the choice, and returns the choice
 * as its result for the edit page to save. One test goes from device management to a saved scope
 * and reopens the page; the other builds the scope page directly from an intent. Robolectric
 * neither launches pages nor returns their results, so the tests follow started pages with follow
 * and pass results back with receiveResult.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The scope page of a device: all subareas or the ticked ones, never the device's own. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScopeTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A finger's tap: the page counts only pressed taps. */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // The point (1, 1) lies inside the view's own area, and the release comes 50 ms after the
        // press; the idle then runs the work the tap queued.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the same activity once "卧室" is listed, so it can wrap follow(...) in one expression.
     */
    private static Activity awaitRows(Activity scope) {
        BackendRule.await(() -> shows(scope.findViewById(R.id.rv_device_scope), "卧室"));
        return scope;
    }

    /**
     * Element 0 is the all-scope hint and element 1 the selected-scope hint; each is true only
     * when its hint is VISIBLE.
     */
    private static boolean[] hints(Activity scope) {
        return new boolean[]{scope.findViewById(R.id.tv_all_scope_hint).getVisibility() == View.VISIBLE,
                scope.findViewById(R.id.tv_selected_scope_hint).getVisibility() == View.VISIBLE};
    }

    /** The scope page of a device, from the device management list: the device's row, then "作用范围". */
    private static Activity scopePage(Activity manage, String device) {
        View pager = manage.findViewById(R.id.vp_device_manage);
        BackendRule.await(() -> shows(pager, device));
        // The tap records the edit page's intent, which is read next.
        tap(pager, device);
        // as on a phone, the page gets a copy of the device, not the list's own
        Parcel parcel = Parcel.obtain();
        // Writing the intent to a parcel and reading it back gives the edit page its own copy of
        // the extras.
        shadowOf(manage).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Built without visible; the tap below only needs the created views.
        Activity edit = Robolectric.buildActivity(DeviceEditActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // Tapping "作用范围" records the scope page's start, which follow then picks up.
        tap(edit.getWindow().getDecorView(), "作用范围");
        return edit;
    }

    @Test
    public void scopeTickedOnThePageIsSavedToTheDevice() {
        // A third subarea, so the list shows more than one subarea besides the device's own.
        backend.server.addSubarea(backend.houseId, "书房");
        Activity manage = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_device_manage);
        Activity edit = scopePage(manage, "吊灯");
        Activity scope = awaitRows(follow(edit));
        View rows = scope.findViewById(R.id.rv_device_scope);
        // The header tv_device_name shows the device's subarea, and the rows leave that subarea
        // out.
        assertEquals("客厅", ((TextView) scope.findViewById(R.id.tv_device_name)).getText().toString());
        assertFalse(shows(rows, "客厅"));
        assertTrue(shows(rows, "书房"));

        // Ticking "卧室" and pressing back sets the page's result.
        touch(withText(rows, "卧室"));
        scope.onBackPressed();
        // The edit page saves the result it receives. The test waits until the latest dialog, the
        // saving one, closes.
        shadowOf(edit).receiveResult(scope.getIntent(), shadowOf(scope).getResultCode(), shadowOf(scope).getResultIntent());
        Dialog saving = ShadowDialog.getLatestDialog();
        BackendRule.await(() -> !saving.isShowing());
        // The stored scope must now be exactly the bedroom.
        assertEquals(List.of(backend.bedroomId),
                FamilyTestSupport.device(backend.livingRoomId, backend.lightId).getDevice().getScope_ids());
        // the list, still open, hands on the saved scope
        Activity again = scopePage(manage, "吊灯");
        // Reopening from the same list starts the scope page with the saved values: the subarea, a
        // scope of just the bedroom, and scopeAll false.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(backend.livingRoomId, next.getStringExtra("subareaId"));
        assertEquals(List.of(backend.bedroomId), next.getStringArrayListExtra("scopeIds"));
        assertFalse(next.getBooleanExtra("scopeAll", true));
    }

    @Test
    public void hintsFollowTheChoiceAndTheOwnSubareaIsDropped() {
        // The own subarea is passed among scopeIds on purpose, to show that the page drops it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceScopeActivity.class)
                .putExtra("subareaId", backend.livingRoomId)
                .putExtra("scopeIds", new ArrayList<>(List.of(backend.livingRoomId, backend.bedroomId)));
        FamilyTestSupport.signIn(backend);
        Activity scope = awaitRows(Robolectric.buildActivity(DeviceScopeActivity.class, intent).setup().visible().get());
        View bedroom = withText(scope.findViewById(R.id.rv_device_scope), "卧室");
        assertTrue(((CompoundButton) bedroom).isChecked());
        // With "卧室" ticked and "all" off, only the selected-scope hint shows.
        assertTrue(!hints(scope)[0] && hints(scope)[1]);

        touch(bedroom);
        // Unticking "卧室" leaves both hints showing.
        assertTrue(hints(scope)[0] && hints(scope)[1]);
        touch(scope.findViewById(R.id.sw_scope_all));
        // Turning "all" on leaves only the all-scope hint.
        assertTrue(hints(scope)[0] && !hints(scope)[1]);

        scope.onBackPressed();
        assertTrue(shadowOf(scope).getResultIntent().getBooleanExtra("scopeAll", false));
        // The result says all, with an empty scopeIds list.
        assertEquals(List.of(), shadowOf(scope).getResultIntent().getStringArrayListExtra("scopeIds"));
    }
}
