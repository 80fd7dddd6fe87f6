/*
 * Shows the sub types of the request type passed as "type", one single-choice row each, in
 * SUB_TYPES order, with the row of the passed "subType" checked. A tap returns that row's key and
 * closes the page.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择请求的子类型：列出 "type" 的子类型，当前的 "subType" 选中；选中的子类型以 "subType" 返回。
 */
public class HouseKeeperReqTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择类型");
        setContentView(R.layout.activity_house_keeper_req_type);
        // A missing or unknown type gives null, and the loop below throws; for help the list is
        // empty.
        List<String> subTypes = HouseKeeperConstants.SUB_TYPES.get(getIntent().getStringExtra("type"));
        List<String> names = new ArrayList<>();
        for (String subType : subTypes) {
            names.add(HouseKeeperConstants.SUB_TYPE_NAMES.get(subType));
        }
        ListView listView = findViewById(R.id.lv_req_type);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // indexOf gives -1 when subType is absent; with repair and "electric" it gives 1, the
        // second row.
        listView.setItemChecked(subTypes.indexOf(getIntent().getStringExtra("subType")), true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Returns the key, not its display name.
            setResult(RESULT_OK, new Intent().putExtra("subType", subTypes.get(position)));
            finish();
        });
    }
}
