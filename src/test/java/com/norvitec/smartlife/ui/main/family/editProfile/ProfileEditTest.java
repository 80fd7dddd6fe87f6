package com.norvitec.smartlife.ui.main.family.editProfile;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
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

/** The profile editor from the profile list of the house tab: add, edit, delete, and its checks. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private Activity profiles;
    private View list;

    @Before
    public void openProfiles() {
        backend.server.addProfile(backend.houseId, backend.livingRoomId, "回家", backend.lightId, "open");
        profiles = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_ctrl_profile);
        list = profiles.findViewById(R.id.rv_ctrl_profile);
        BackendRule.await(() -> shows(list, "回家"));
    }

    private static EditText name(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = name(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String saveSays(Activity profile) {
        profile.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private Activity edit() {
        tap(list, "回家");
        Activity profile = follow(profiles);
        BackendRule.await(() -> "回家".contentEquals(name(profile.getWindow().getDecorView()).getText()));
        return profile;
    }

    @Test
    public void editedNameIsCheckedThenSaved() {
        Activity profile = edit();
        EditText name = name(profile.getWindow().getDecorView());
        name.setText("");
        assertEquals("请输入情景名称", saveSays(profile));
        name.setText("一二三四五六七八九");
        assertEquals("情景名称最长8个字", saveSays(profile));
        name.setText("离家");
        profile.findViewById(R.id.btn_save).performClick();
        BackendRule.await(profile::isFinishing);
        BackendRule.await(() -> shows(list, "离家"));
    }

    @Test
    public void deletedProfileLeavesTheList() {
        Activity profile = edit();
        profile.findViewById(R.id.btn_delete).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        BackendRule.await(profile::isFinishing);
        BackendRule.await(() -> !shows(list, "回家"));
    }

    @Test
    public void newProfileNeedsAnIconANameAndTasks() {
        profiles.findViewById(R.id.tv_add_profile).performClick();
        Activity profile = follow(profiles);
        assertEquals("请选择情景图标", saveSays(profile));
        RecyclerView icons = profile.findViewById(R.id.rv_profile_icon);
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请输入情景名称", saveSays(profile));
        name(profile.getWindow().getDecorView()).setText("起床");
        assertEquals("请配置情景动作", saveSays(profile));

        // the tasks the task editor hands back
        profile.findViewById(R.id.ll_task).performClick();
        Intent taskEditor = shadowOf(profile).getNextStartedActivityForResult().intent;
        ArrayList<Object> tasks = new ArrayList<>(List.of(TaskBeanFactory.createTask(
                FamilyTestSupport.device(backend.bedroomId, backend.airConditionerId), "open")));
        shadowOf(profile).receiveResult(taskEditor, Activity.RESULT_OK, new Intent().putExtra("tasks", tasks));
        profile.findViewById(R.id.btn_save).performClick();
        BackendRule.await(profile::isFinishing);
        BackendRule.await(() -> shows(list, "起床"));
    }
}
