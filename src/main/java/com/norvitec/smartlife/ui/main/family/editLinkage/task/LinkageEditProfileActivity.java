/*
 * Hosts CtrlProfileMainFragment, created with false, in fl_content and turns the profile the user
 * picks into a linkage task result. On a pick, the profile's task group id, name, icon and subarea
 * go through TaskBeanFactory.createSceneTask, and the resulting bean is returned to the caller
 * under the "tasksBean" extra with RESULT_OK.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.task;

import android.content.Intent;
import android.os.Bundle;

import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileMainFragment;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

/**
 * Description:选择情景
 */
public class LinkageEditProfileActivity extends BaseCActivity {

    private CtrlProfileMainFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_edit_profile);
        setTitle("选择情景");

        profileFragment = CtrlProfileMainFragment.newInstance(false);
        profileFragment.setProfileSelectListener(new CtrlProfileMainFragment.ProfileSelectListener() {
            @Override
            protected void onProfileSelected(CtrlProfilesResponse profile) {
                //把情景转换为联动任务的bean，并且返回给编辑页面
                SceneTasksBean bean = TaskBeanFactory.createSceneTask(profile.getTask_group_id(), profile.getName(), profile.getIcon(), profile.getSubarea());
                // A null bean from the factory sends RESULT_CANCELED with no data, so the caller
                // gets no "tasksBean" extra then; either way the activity finishes after one pick.
                if (bean != null) {
                    Intent data = new Intent();
                    data.putExtra("tasksBean", bean);
                    setResult(RESULT_OK, data);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
        addFragment(R.id.fl_content, profileFragment);
    }
}
