/*
 * Shows a linkage's task text and a button that opens the profile picker for a result. Each picked
 * profile's name is appended to the text as a new line.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.task.LinkageEditProfileActivity;

/**
 * 智能联动: the linkage's tasks; a control profile is added as a task through the profile picker.
 */
public class LinkageActivity extends BaseCActivity {
    /**
     * Matched in onActivityResult to tell the picker's answer apart from other results.
     */
    private static final int REQUEST_PROFILE = 1;

    private TextView tasksText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        setTitle("智能联动");
        tasksText = findViewById(R.id.tv_content);
        tasksText.setText("联动任务");
        Button addButton = findViewById(R.id.btn_action);
        addButton.setText("添加情景");
        addButton.setVisibility(Button.VISIBLE);
        addButton.setOnClickListener(v -> startPageForResult(LinkageEditProfileActivity.class, REQUEST_PROFILE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PROFILE && resultCode == RESULT_OK) {
            // The picker must return a SceneTasksBean under "tasksBean". The RESULT_OK check keeps
            // a cancelled pick from reaching this cast.
            SceneTasksBean task = (SceneTasksBean) data.getSerializableExtra("tasksBean");
            // Appends rather than replaces, so picking twice lists two tasks, one per line.
            tasksText.append("\n执行情景：" + task.getName());
        }
    }
}
