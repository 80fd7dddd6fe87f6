/*
 * Tests the profile editor opened from the profile list, reached through the house tab's more
 * menu. @Before seeds the profile "回家" that sends "open" to the living-room light, opens the list
 * and waits until it is shown. edit() then taps the row and returns the editor once it has loaded
 * the name. The tests cover the save checks, the back confirmation, deletion, scheduling with
 * repeat days and a new profile with icon, area and tasks. They confirm each change on the list,
 * which stays open, or by reading the profile back through DataManager.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivityTest;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The profile editor from the profile list of the house tab: add (with its area), edit, schedule, delete, and its checks. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The server id of "回家", used by the schedule test to read the profile back.
     */
    private String profileId;
    /**
     * The profile list activity, which stays open while editors are followed from it.
     */
    private Activity profiles;
    /**
     * The list's RecyclerView, polled to see saved, renamed or deleted profiles.
     */
    private View list;

    @Before
    public void openProfiles() {
        profileId = backend.server.addProfile(backend.houseId, backend.livingRoomId, "回家", backend.lightId, "open");
        profiles = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_ctrl_profile);
        list = profiles.findViewById(R.id.rv_ctrl_profile);
        BackendRule.await(() -> shows(list, "回家"));
    }

    /**
     * Searches depth-first, checking the view itself before its children; returns null when no
     * view has the type.
     */
    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Takes the first EditText in the window to be the name field.
     */
    private static EditText name(Activity profile) {
        return first(profile.getWindow().getDecorView(), EditText.class);
    }

    /**
     * Runs the queued main-thread work after the click, so a toast or dialog is up before it is
     * read.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the latest toast at all; if the save showed none, the one shown before is returned.
     */
    private static String saveSays(Activity profile) {
        click(profile, R.id.btn_save);
        return ShadowToast.getTextOfLatestToast();
    }

    private Activity edit() {
        tap(list, "回家");
        Activity profile = follow(profiles);
        // The editor fills the name from the server, so the test waits until it reads "回家".
        BackendRule.await(() -> "回家".contentEquals(name(profile).getText()));
        return profile;
    }

    @Test
    public void editedNameIsCheckedThenSaved() {
        Activity profile = edit();
        EditText name = name(profile);
        name.setText("");
        // An empty name is refused first, then nine characters against an eight-character limit.
        assertEquals("请输入情景名称", saveSays(profile));
        name.setText("一二三四五六七八九");
        assertEquals("情景名称最长8个字", saveSays(profile));
        name.setText("离家");
        // A valid name saves: the editor finishes and the list shows the new name.
        profile.findViewById(R.id.btn_save).performClick();
        BackendRule.await(profile::isFinishing);
        BackendRule.await(() -> shows(list, "离家"));
    }

    @Test
    public void backClosesAnUnchangedProfileAndAsksFirstOnceItChanged() {
        Activity unchanged = edit();
        // Keeps the latest dialog from before back is pressed, to prove below that back shows no
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        assertSame(before, ShadowDialog.getLatestDialog());

        Activity profile = edit();
        // The first CompoundButton, shown by the schedule test to switch scheduling, counts as a
        // change to the profile.
        first(profile.getWindow().getDecorView(), CompoundButton.class).performClick();
        // the toolbar's back button takes the same path as the back key
        click(profile, R.id.iv_back);
        // The confirmation dialog shows and the editor stays open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(profile.isFinishing());

        // "取消" closes only the dialog.
        tap(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertFalse(profile.isFinishing());

        profile.onBackPressed();
        // "确定" discards the change and closes the editor.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(profile.isFinishing());
    }

    @Test
    public void deletedProfileLeavesTheList() {
        Activity profile = edit();
        profile.findViewById(R.id.btn_delete).performClick();
        // The deletion is confirmed with "删除"; afterwards the editor finishes and "回家" leaves the
        // list.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        BackendRule.await(profile::isFinishing);
        BackendRule.await(() -> !shows(list, "回家"));
    }

    @Test
    public void scheduledProfileNeedsATimeAndKeepsItsRepeatDays() {
        Activity profile = edit();
        first(profile.getWindow().getDecorView(), CompoundButton.class).performClick();
        // Turning scheduling on with no time set blocks the save.
        assertEquals("请设置时间", saveSays(profile));

        click(profile, R.id.ll_set_time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:30 set on the picker is saved as "07:30".
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(profile, R.id.ll_repeat);
        Activity repeat = follow(profile);
        // Ticks "周一" on the repeat page and returns its result by hand.
        tap(repeat.getWindow().getDecorView(), "周一");
        repeat.onBackPressed();
        shadowOf(profile).receiveResult(repeat.getIntent(), shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());
        BackendRule.await(() -> shows(profile.getWindow().getDecorView(), "周一"));
        click(profile, R.id.btn_save);
        BackendRule.await(profile::isFinishing);

        AtomicReference<CtrlProfileResponse> saved = new AtomicReference<>();
        DataManager.getInstance().getCtrlProfile(profileId).subscribe(saved::set);
        BackendRule.await(() -> saved.get() != null);
        assertEquals(1, saved.get().getIsScheduled());
        assertEquals("07:30", saved.get().getScheduleParams().getTime());
        // "周一" is stored as day 1.
        assertEquals(List.of(1), saved.get().getScheduleParams().getDays());
    }

    @Test
    public void newProfileNeedsAnIconANameAndTasks() {
        profiles.findViewById(R.id.tv_add_profile).performClick();
        Activity profile = follow(profiles);
        // The checks come in a fixed order: icon, then name, then tasks. Each is only reached once
        // the one before passes.
        assertEquals("请选择情景图标", saveSays(profile));
        RecyclerView icons = profile.findViewById(R.id.rv_profile_icon);
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请输入情景名称", saveSays(profile));
        name(profile).setText("起床");
        assertEquals("请配置情景动作", saveSays(profile));

        click(profile, R.id.ll_select_area);
        Activity areas = follow(profile);
        RecyclerView rooms = areas.findViewById(R.id.rv_select_area);
        // Waits for two rooms, taps the second, and passes the area result back to the editor.
        BackendRule.await(() -> rooms.getChildCount() == 2);
        SelectAreaActivityTest.tap(rooms.getChildAt(1), rooms);
        shadowOf(profile).receiveResult(areas.getIntent(), shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());

        // the tasks the task editor hands back
        profile.findViewById(R.id.ll_task).performClick();
        // The task editor is only recorded. Its reply is faked with a single "open" task for the
        // bedroom's air conditioner, built by TaskBeanFactory.
        Intent taskEditor = shadowOf(profile).getNextStartedActivityForResult().intent;
        ArrayList<Object> tasks = new ArrayList<>(List.of(TaskBeanFactory.createTask(
                FamilyTestSupport.device(backend.bedroomId, backend.airConditionerId), "open")));
        shadowOf(profile).receiveResult(taskEditor, Activity.RESULT_OK, new Intent().putExtra("tasks", tasks));
        profile.findViewById(R.id.btn_save).performClick();
        BackendRule.await(profile::isFinishing);
        BackendRule.await(() -> shows(list, "起床"));
        // The list shows the new profile along with "卧室".
        assertTrue(shows(list, "卧室"));
    }
}
