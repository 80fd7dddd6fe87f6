/*
 * Checks the control profile list reached from the house tab's more popup. Before each test, the
 * seeded account signs in through the app's own login. A profile "回家" is then added to the living
 * room with one placeholder task, and the setup waits until the add call has answered. From the
 * list, tapping a row opens ProfileEditActivity to edit that profile, and the add button opens it
 * to create one. The linkage editor opens the same list as a picker: the add button is hidden
 * there, and tapping a row returns a control-profile task that the linkage then describes.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.editLinkage.task.LinkageEditProfileActivity;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class CtrlProfileListTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A profile "回家" turning the light on, added through the app's own call. */
    @Before
    public void addProfile() {
        // Adding a profile needs a signed-in session, so the login comes first.
        FamilyTestSupport.signIn(backend);
        EditCtrlProfileRequest.ParamsBean params = new EditCtrlProfileRequest.ParamsBean();
        params.setName("回家");
        params.setIcon("home");
        params.setSubarea_id(backend.livingRoomId);
        ArrayList<SceneTasksBean> tasks = new ArrayList<>();
        // The profile needs a task list, so a scene task is supplied as its one entry.
        tasks.add(TaskBeanFactory.createSceneTask("g-none", "占位", "home", "客厅"));
        params.setTasks(tasks);
        EditCtrlProfileRequest request = new EditCtrlProfileRequest();
        request.setParams(params);
        AtomicBoolean added = new AtomicBoolean();
        DataManager.getInstance().addCtrlProfile(request).subscribe(r -> added.set(true));
        // Without this wait a test could open the list before the server holds "回家".
        BackendRule.await(added::get);
    }

    private static View row(Activity activity, String name) {
        View list = activity.findViewById(R.id.rv_ctrl_profile);
        // The list fills asynchronously. The test waits for the exact name, then returns the text
        // view's parent as the row to click.
        BackendRule.await(() -> withText(list, name) != null);
        return (View) withText(list, name).getParent();
    }

    @Test
    public void profileListOpensTheEditorToEditOrAdd() {
        Activity activity = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_ctrl_profile);
        row(activity, "回家").performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        // Editing is type 2, and the chosen profile is passed serialized under "ctrlProfile". The
        // default of 0 makes a missing extra fail.
        assertEquals(2, edit.getIntExtra("type", 0));
        assertEquals("回家", ((CtrlProfilesResponse) edit.getSerializableExtra("ctrlProfile")).getName());

        activity.findViewById(R.id.tv_add_profile).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), add.getComponent().getClassName());
        // Adding is type 1, with no profile passed.
        assertEquals(1, add.getIntExtra("type", 1));
    }

    @Test
    public void linkagePicksAProfileAsItsTask() {
        Activity linkage = FamilyTestSupport.more(FamilyTestSupport.houseTab(backend), R.id.ll_linkage);
        linkage.findViewById(R.id.btn_action).performClick();
        Intent pick = shadowOf(linkage).getNextStartedActivityForResult().intent;

        // The picker is built from the very intent the linkage sent, so it runs in pick mode.
        LinkageEditProfileActivity picker = Robolectric.buildActivity(LinkageEditProfileActivity.class, pick).setup().visible().get();
        // In pick mode the add button must not be visible.
        assertTrue(picker.findViewById(R.id.tv_add_profile).getVisibility() != View.VISIBLE);
        row(picker, "回家").performClick();
        // A single tap both picks the row and closes the picker.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        SceneTasksBean task = (SceneTasksBean) result.getSerializableExtra("tasksBean");
        // The returned task is of the control-profile type, not a device task.
        assertEquals(TaskBeanFactory.TYPE_CTRL_PROFILE, task.getType());

        shadowOf(linkage).receiveResult(pick, Activity.RESULT_OK, result);
        // Once the result is delivered, the linkage's content line names the picked profile.
        assertTrue(((TextView) linkage.findViewById(R.id.tv_content)).getText().toString().contains("执行情景：回家"));
    }
}
