/*
 * Lists control profiles for old mode in a list the user can pull to refresh. loadProfiles creates
 * and attaches a CtrlProfilePresenter on its first call, then asks it to load. The presenter
 * answers through the CtrlProfileView callbacks, and only showMessage, stopRefreshing and
 * showCtrlProfiles act on them here. A swipe and a RefreshCtrlProfileEvent both go through
 * loadProfiles. A RunCtrlProfileEvent runs a scene through the same presenter.
 */
package com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvp.BasePActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileContract;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfilePresenter;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.RefreshCtrlProfileEvent;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.RunCtrlProfileEvent;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles.adapter.CtrlProfileOldModeAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CtrlProfileForOldModeActivity extends BasePActivity implements CtrlProfileContract.CtrlProfileView {
    /**
     * These fields are package-private so CtrlProfileForOldModeActivity_ViewBinding can assign
     * them when ButterKnife.bind runs.
     */
    @BindView(R.id.rv_ctrl_profile)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.viewstub_ctrl_profile_placeholder)
    ViewStub mCtrlProfilePlaceholderViewStub;

    private CtrlProfilePresenter presenter;
    private CtrlProfileOldModeAdapter adapter;
    private View placeHolderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctrl_profile_oldmode);
        // Views must be bound before loadProfiles and setupRefresh, since both lead to code that
        // touches recyclerView or mRefreshLayout.
        ButterKnife.bind(this);
        loadProfiles();
        setupRefresh();

    }

    public void setupRefresh() {
        mRefreshLayout.setOnRefreshListener(this::loadProfiles);
    }

    public void loadProfiles() {
        // The presenter is created only once. Later refreshes reuse it instead of attaching a new
        // one.
        if (presenter == null) {
            presenter = new CtrlProfilePresenter(this);
            presenter.attachView(this);
        }
        presenter.loadCtrlProfiles();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSubareas(List<SubareaBean> subareaBeans) {

    }

    @Override
    public void showCtrlProfiles(List<CtrlProfilesResponse> profileList) {
        // A null or empty list shows the placeholder, and tapping it asks for a refresh. The stub
        // inflates once; later it is only shown or hidden.
        if (placeHolderView != null) {
            // Hiding any earlier placeholder first means a non-empty result after an empty one
            // leaves only the list showing.
            placeHolderView.setVisibility(View.GONE);
        }
        if (profileList == null || profileList.size() == 0) {
            // Clearing the adapter keeps old rows from staying visible under the placeholder.
            recyclerView.setAdapter(null);
            if (placeHolderView == null) {
                placeHolderView = mCtrlProfilePlaceholderViewStub.inflate();
                PlaceholderView mPlaceholderView = placeHolderView.findViewById(R.id.placeholder_scene);
                mPlaceholderView.setOnClickListener(v -> postRefreshEvent());
            }
            placeHolderView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setNestedScrollingEnabled(false);
            // A new adapter is built for each non-empty result and replaces the previous one.
            adapter = new CtrlProfileOldModeAdapter(this, profileList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showCtrlProfilesByDate(List<CtrlProfilesResponse> datesCtrlProfilesResponse, LinkedHashMap<String, List<CtrlProfilesResponse>> ctrlProfilesResponseDatesMap, List<SubareaBean> subareaBeans) {

    }


    private static void postRefreshEvent() {
        // Posts to the default EventBus, where onRefreshCtrlProfileEvent below reloads the
        // profiles while this activity is subscribed.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshCtrlProfileEvent());
    }

    public void runCtrlProfile(String sceneId, String sceneName) {
        // Does nothing if the presenter has not been created, which only happens before the first
        // loadProfiles call.
        if (presenter != null) {
            presenter.runCtrlProfile(sceneId, sceneName);
        }
    }

    @Subscribe
    public void onRunCtrlProfileEvent(RunCtrlProfileEvent event) {
        runCtrlProfile(event.sceneId, event.sceneName);
    }

    @Subscribe
    public void onRefreshCtrlProfileEvent(RefreshCtrlProfileEvent event) {
        loadProfiles();
    }

}
