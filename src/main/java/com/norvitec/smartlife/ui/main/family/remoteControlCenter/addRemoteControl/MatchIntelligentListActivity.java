package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.content.Intent;
import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;

/**
 * The remote models matched for an IR device; a tapped model (item_match_intelligent_list_recyclerview)
 * is handed back under "rmmodel".
 */
public class MatchIntelligentListActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        setTitle("智能匹配");
    }

    public void onItemClick(MatchIntelligentBean bean) {
        setResult(RESULT_OK, new Intent().putExtra("rmmodel", bean.getRmmodel()));
        finish();
    }
}
