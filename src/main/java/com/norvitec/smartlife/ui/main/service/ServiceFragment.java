/*
 * Inflates the service tab and makes each of its three entry views open its own activity.
 * bindEntry creates the Intent only when the view is tapped.
 */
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
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.ComplainAndPraiseActivity;

/**
 * 发现页的“功能服务”标签：社区公告、通行、投诉表扬的入口。
 */
public class ServiceFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        // findViewById returns null if the layout lacks this id, and bindEntry would then throw a
        // NullPointerException while the view is being created.
        bindEntry(view.findViewById(R.id.tv_community_notice), CommunityNoticeActivity.class);
        bindEntry(view.findViewById(R.id.tv_commute), CommuteActivity.class);
        bindEntry(view.findViewById(R.id.tv_complain_and_praise), ComplainAndPraiseActivity.class);
        return view;
    }

    private void bindEntry(View entry, Class<?> page) {
        // requireContext runs at tap time and throws IllegalStateException if the fragment is no
        // longer attached by then.
        entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), page)));
    }
}
