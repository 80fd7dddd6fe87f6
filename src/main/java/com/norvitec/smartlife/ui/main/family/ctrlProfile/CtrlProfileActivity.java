/*
 * Hosts the control profile list in edit mode inside the activity_linkage_edit_profile layout.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * 情景模式：the house's control profiles, to add, edit and delete them.
 */
public class CtrlProfileActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkage_edit_profile);
        setTitle("情景模式");
        // After recreation the fragment manager restores the fragment itself; adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, CtrlProfileMainFragment.newInstance(true));
        }
    }
}
