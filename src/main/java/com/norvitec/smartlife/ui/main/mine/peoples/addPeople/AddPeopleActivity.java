package com.norvitec.smartlife.ui.main.mine.peoples.addPeople;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;

/**
 * 添加或编辑家庭成员：带 "people"（PeopleModel 的 JSON）时编辑该成员（姓名、手机号不可改），否则新增。
 */
public class AddPeopleActivity extends BaseVMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddPeopleViewModel viewModel = new AddPeopleViewModel(this);
        String people = getIntent().getStringExtra("people");
        if (people == null) {
            viewModel.setPeopleType(404);
            viewModel.setEnabled(true);
        } else {
            viewModel.setPeopleType(503);
            viewModel.setPeopleModel(new Gson().fromJson(people, PeopleModel.class));
        }
        bindLayout(R.layout.activity_add_people, viewModel);
    }
}
