/*
 * Builds the Mine tab, in which six rows each open their own screen. The name and avatar come from
 * the server profile and from later profile-update events. The cellphone and house name are read
 * from AppPrefs. The profile is fetched once per view creation. The account texts are refreshed
 * each time the tab becomes visible, through either onResume or onHiddenChanged.
 */
package com.norvitec.smartlife.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity;
import com.norvitec.smartlife.ui.main.family.sanheng.SanhengActivity;
import com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoActivity;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.UserProfileUpdateEvent;
import com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity;
import com.norvitec.smartlife.ui.main.mine.setting.SettingActivity;
import com.norvitec.smartlife.util.AppPrefs;

/**
 * “我的”标签页：当前账号（昵称、头像，随个人资料的保存更新）与房屋，以及个人资料、家庭成员、监控中心、AI管家、三恒系统、设置的入口。
 */
public class MineFragment extends BaseCFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        bindEntry(view.findViewById(R.id.tv_mine_info), MyInfoActivity.class);
        bindEntry(view.findViewById(R.id.tv_mine_peoples), PeoplesActivity.class);
        bindEntry(view.findViewById(R.id.tv_mine_monitor), MonitorCenterActivity.class);
        bindEntry(view.findViewById(R.id.tv_mine_robots), RobotListActivity.class);
        bindEntry(view.findViewById(R.id.tv_mine_sanheng), SanhengActivity.class);
        bindEntry(view.findViewById(R.id.tv_mine_setting), SettingActivity.class);
        // The profile is fetched once when the view is built. Later changes arrive through
        // UserProfileUpdateEvent below instead of a refetch.
        dataStore.getUserSettings().compose(bindToLifecycle()).subscribe(new ResponseObserver<GetUserProfileResponse>(getActivity()) {
            @Override
            protected void onSuccess(GetUserProfileResponse profile) {
                showProfile(profile.getName(), profile.getAvatar_url());
            }
        });
        // The subscription lasts for the fragment's lifecycle, so a saved profile updates the name
        // and avatar without reloading.
        RxBus.getInstance().toObservable(UserProfileUpdateEvent.class).compose(bindToLifecycle())
                .subscribe(event -> showProfile(event.getName(), event.getAvatarUrl()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading AppPrefs here picks up values changed on other screens when the user comes back,
        // such as a new number saved by AccountManageActivity.
        showAccount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A fragment shown again by a hide/show transaction gets no onResume, so becoming visible
        // here refreshes the account as well.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showAccount();
        }
    }

    private void showAccount() {
        // getView is null before the view exists or after it is destroyed, and then nothing is
        // shown.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_mine_cellphone)).setText(AppPrefs.getCellphone());
            ((TextView) view.findViewById(R.id.tv_mine_house)).setText(AppPrefs.getHouseName());
        }
    }

    private void showProfile(String name, String avatarUrl) {
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tv_mine_name)).setText(name);
            // Glide.with(this) ties the load to this fragment. The placeholder shows until the
            // image arrives, and dontAnimate drops the fade-in.
            Glide.with(this).load(avatarUrl).placeholder(R.drawable.ic_avatar_placeholder).dontAnimate().into((ImageView) view.findViewById(R.id.iv_mine_avatar));
        }
    }

    private void bindEntry(View entry, Class<?> page) {
        entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), page)));
    }
}
