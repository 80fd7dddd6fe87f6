package com.norvitec.smartlife.ui.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * 发现页的“功能服务”标签：社区公告、通行、投诉表扬的入口。
 * 入口按页面类名打开，应用中还没有的页面不显示入口。
 */
public class ServiceFragment extends BaseFragment {
    private static final String PACKAGE = "com.norvitec.smartlife.ui.main.service.";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        bindEntry(view.findViewById(R.id.tv_community_notice), PACKAGE + "communityNotice.CommunityNoticeActivity");
        bindEntry(view.findViewById(R.id.tv_commute), PACKAGE + "commute.CommuteActivity");
        bindEntry(view.findViewById(R.id.tv_complain_and_praise), PACKAGE + "complainAndPraise.ComplainAndPraiseActivity");
        return view;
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
