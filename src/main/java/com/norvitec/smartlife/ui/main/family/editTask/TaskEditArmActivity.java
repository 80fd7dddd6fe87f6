/*
 * Shows a screen titled 布防 on the shared plain family layout; it loads no data and returns no
 * result.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * 布防: the arming tasks offered to a profile.
 */
public class TaskEditArmActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        setTitle("布防");
    }
}
