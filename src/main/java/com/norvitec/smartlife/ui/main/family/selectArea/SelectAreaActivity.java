/*
 * Hosts the area picker fragment, turns its first pick into this activity's result, and then
 * closes.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Picks a subarea: hosts SelectAreaFragment and returns the tapped subarea as "subareaInfo".
 */
public class SelectAreaActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        setTitle("选择区域");
        SelectAreaFragment fragment = new SelectAreaFragment();
        // A pick sets RESULT_OK with the area under "subareaInfo"; leaving with back sets no
        // result, so callers see a cancel and no data.
        fragment.addOnAreaSelectListener(area -> {
            setResult(RESULT_OK, new Intent().putExtra("subareaInfo", area));
            finish();
        });
        addFragment(R.id.fl_content, fragment);
    }
}
