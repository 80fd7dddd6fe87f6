package com.norvitec.smartlife.ui.main.mine.accountManage;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Opened from the mine screens; the code that opens it hands it nothing, so it shows its title.
 */
public class AccountManageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mine_page);
    }
}
