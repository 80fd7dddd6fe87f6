package com.norvitec.smartlife.ui.main.family.editRoom;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * 编辑区域, opened from the more menu of the family home page.
 */
public class RoomEditActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        setTitle("编辑区域");
    }
}
