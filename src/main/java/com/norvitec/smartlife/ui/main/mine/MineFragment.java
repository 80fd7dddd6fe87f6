package com.norvitec.smartlife.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.util.AppPrefs;

/**
 * “我的”标签页：当前账号与房屋，以及个人资料、家庭成员、设置的入口。
 * 入口按页面类名打开，应用中还没有的页面不显示入口。
 */
public class MineFragment extends BaseFragment {
    private static final String MY_INFO_ACTIVITY = "com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoActivity";
    private static final String PEOPLES_ACTIVITY = "com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity";
    private static final String SETTING_ACTIVITY = "com.norvitec.smartlife.ui.main.mine.setting.SettingActivity";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        bindEntry(view.findViewById(R.id.tv_mine_info), MY_INFO_ACTIVITY);
        bindEntry(view.findViewById(R.id.tv_mine_peoples), PEOPLES_ACTIVITY);
        bindEntry(view.findViewById(R.id.tv_mine_setting), SETTING_ACTIVITY);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showAccount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showAccount();
        }
    }

    private void showAccount() {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_mine_cellphone)).setText(AppPrefs.getCellphone());
            ((TextView) view.findViewById(R.id.tv_mine_house)).setText(AppPrefs.getHouseName());
        }
    }

    private void bindEntry(View entry, String activityClass) {
        Intent intent = new Intent().setClassName(requireContext(), activityClass);
        if (requireContext().getPackageManager().resolveActivity(intent, 0) == null) {
            entry.setVisibility(View.GONE);
        } else {
            entry.setOnClickListener(v -> startActivity(intent));
        }
    }
}
