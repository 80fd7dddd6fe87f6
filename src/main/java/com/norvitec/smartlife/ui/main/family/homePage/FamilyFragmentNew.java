/*
 * Runs the family home screen: it binds the layout, creates a FamilyHomePresenter and asks it to
 * load home data, and the presenter answers through the FamilyHomeView callbacks that fill the
 * area label, the subarea tabs and one FamilyPagerFragment page per displayed subarea. Reloads
 * come from switching area, pull to refresh, error retry, EventBus events and a one-minute
 * CountDownTimer, which RxBus device-state events start at most once a minute. The app bar's
 * scroll offset fades in its colour and fades out the background image. An overflow popup opens
 * the room edit, device manage, control profile and linkage pages, with items hidden by permission
 * checks.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.aop.permission.PermissionChecker;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.event.AreaRefreshEvent;
import com.norvitec.smartlife.ui.main.family.event.FamilyDeviceEvent;
import com.norvitec.smartlife.ui.main.family.event.FamilyProfileEvent;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.ui.main.family.editRoom.RoomEditActivity;
import com.norvitec.smartlife.ui.main.family.linkage.LinkageActivity;
import com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamilyFragmentNew extends BaseCFragment implements View.OnClickListener, FamilyHomeContract.FamilyHomeView {

    @BindView(R.id.view_content) View mContentView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.iv_back) ImageView mIvBack;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tl_family_sub) TabLayout mTabLayout;
    @BindView(R.id.vp_family_sub) ViewPager mViewPager;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.sf_layout) StateFrameLayout mStateFrameLayout;
    @BindView(R.id.placeHolder_view) PlaceholderView mPlaceHolderView;
    @BindView(R.id.appbar) AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator) CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.iv_bg) ImageView mBgIv;
    @BindView(R.id.iv_more) ImageView mMoreIv;
    @BindView(R.id.tv_area) TextView mAreaTv;
    /**
     * Created once with WRAP_CONTENT width and height (-2); its content view is inflated anew each
     * time the more button is tapped.
     */
    private PopupWindow morePopup;

    private FamilyHomePresenter presenter;
    private FamilyFragmentNewAdapter pagerAdapter;
    /**
     * Duration and tick interval are both 60000 ms, so onTick does nothing and onFinish runs a
     * non-forced REFRESH load one minute after start().
     */
    private CountDownTimer refreshTimer;
    /**
     * Time in ms of the last timer start caused by a device-state event; -1 makes the first
     * qualifying event always pass the 60000 ms check.
     */
    private long lastDeviceRefreshTime = -1;
    private AreaSelectDialog areaPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_family_new, container, false);
        // Every @BindView field is null until this bind, so no view may be touched before it.
        ButterKnife.bind(this, view);

        // 调整顶部状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Adds the status bar height to the toolbar's existing top padding; left, right and
            // bottom padding are reset to 0.
            int paddingTop = mToolbar.getPaddingTop();
            mToolbar.setPadding(0, paddingTop + ActivityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }

        // Visitors and limited users get no more button, so they cannot open the overflow popup.
        if (AppPrefs.isVisitor() || AppPrefs.isLimitedUser()) {
            mMoreIv.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout when isKeyAreaGroup is
        // false.
        mAreaTv.setVisibility(AppPrefs.isKeyAreaGroup() ? View.VISIBLE : View.INVISIBLE);

        areaPopup = new AreaSelectDialog((BaseActivity) getActivity());
        areaPopup.setOnItemClickListener(this::switchArea);

        // Clicks on the area label reach onClick's tv_area case; the view binding wires only the
        // more button.
        mAreaTv.setOnClickListener(this);

        // The presenter must exist before any loadHomeData call, which otherwise does nothing.
        presenter = new FamilyHomePresenter(getActivity(), this);
        presenter.attachView(this);

        // Built before subscribeDeviceStateEvent runs, so device events always find a timer to
        // start.
        refreshTimer = new CountDownTimer(60000, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loadHomeData(false, FamilyHomePresenter.LoadType.REFRESH);
            }
        };

        morePopup = new PopupWindow(-2, -2);

        subscribeDeviceStateEvent();
        loadHomeData(true, FamilyHomePresenter.LoadType.INIT);
        setupRefreshListener();

        // The cast selects the OnOffsetChangedListener overload for the method reference.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending one-minute refresh so it does not fire after the view is torn down.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroyView();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        int maxOffset = mAppBarLayout.getTotalScrollRange();
        // Alpha follows how far the bar has collapsed, e.g. range 200 and offset -100 give
        // 255*100/200 = 127 by integer division; a range of 0 takes the 255 branch and avoids
        // dividing by zero.
        int alpha = (offset >= maxOffset) ? 255 : (255 * offset / maxOffset);
        int color = Color.argb(alpha, 0x69, 0x5C, 0xFB);
        mAppBarLayout.setBackgroundColor(color);
        // Image alpha is 2 - 2*alpha/255, capped at 1: alpha 127 gives about 1.004, so 1; alpha
        // 191 gives about 0.50; full collapse gives 0. The image stays opaque until the bar is
        // about half opaque.
        float imgAlpha = -2.0f * alpha / 255 + 2;
        float ia = Math.min(1, imgAlpha);
        mBgIv.setAlpha(ia);
    }

    /**
     * Closes the dialog in every case; picking the current group returns without saving or
     * reloading, otherwise the new group is saved and a forced INIT load runs.
     */
    private void switchArea(AreaGroupBean area) {
        areaPopup.dismiss();
        String curGroupId = AppPrefs.getGroupId();
        String curGroupName = AppPrefs.getGroupName();
        if (area.getId().equals(curGroupId)) {
            return;
        }
        mAreaTv.setText(area.getName());
        AppPrefs.saveGroup(area.getId(), area.getName());
        loadHomeData(true, FamilyHomePresenter.LoadType.INIT);
    }

    /**
     * The RxBus stream is passed through the base class's bindToLifecycle() before the subscriber
     * is attached.
     */
    private void subscribeDeviceStateEvent() {
        RxBus.getInstance().toObservable(DeviceStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDeviceStatesUpdated);
    }

    private void onDeviceStatesUpdated(DeviceStateEvent event) throws Exception {
        onDeviceStatesUpdated(event.getDeviceStates());
    }

    /**
     * Forwards force and type unchanged; before the presenter is created the call is dropped.
     */
    private void loadHomeData(boolean force, FamilyHomePresenter.LoadType type) {
        if (presenter != null) {
            presenter.loadHome(force, type);
        }
    }

    /**
     * Synchronized so concurrent calls cannot both pass the time check; any exception, such as
     * from a null map, goes to CrashReport instead of up the stream.
     */
    private synchronized void onDeviceStatesUpdated(Map<String, DeviceStateBean> stateBeans) {
        try {
            Collection<DeviceStateBean> data = stateBeans.values();

            // 这些设备类型的状态变化会触发延时刷新，每分钟最多一次
            for (DeviceStateBean stateBean : data) {
                if ( stateBean.getType() == 2000
                        ||  stateBean.getType() == 2003
                        ||  stateBean.getType() == 2002) {
                    long now = System.currentTimeMillis();
                    // Trace: an event at t=0 starts the timer (reload at t=60s), one at t=30s is
                    // skipped, one at t=61s starts it again; within one batch only the first
                    // matching entry can start it.
                    if (now - lastDeviceRefreshTime > 60000) {
                        refreshTimer.start();
                        lastDeviceRefreshTime = now;
                    }
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Builds titles, pages and an id-to-page map in displaySubareas order; each page gets the maps
     * entry for its id (null if absent) and the saved room id, and duplicate ids give two pages
     * while the map keeps the last.
     */
    private void setupPagers(LinkedHashMap<String, SubareasAndDeviceInfoBean> maps,
                             List<SubareaBean> displaySubareas) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Map<String, FamilyPagerFragment> fragmentMap = new HashMap<>();

        for (SubareaBean subareaBean : displaySubareas ) {
            String subareaId = subareaBean.getId();
            titles.add(subareaBean.getName());
            FamilyPagerFragment fragment = new FamilyPagerFragment();
            fragment.setArea(maps.get(subareaId));
            fragment.setHouseId(AppPrefs.getRoomId());
            fragments.add(fragment);
            fragmentMap.put(subareaId, fragment);
        }

        // First call creates the adapter and ties the tabs to the pager without auto refresh;
        // later calls swap data into the same adapter and notify it.
        if (pagerAdapter == null) {
            pagerAdapter = new FamilyFragmentNewAdapter(getChildFragmentManager(), titles, fragments);
            pagerAdapter.setFragmentMap(fragmentMap);
            mViewPager.setAdapter(pagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager, false);
        } else {
            pagerAdapter.setData(titles, fragments);
            pagerAdapter.setFragmentMap(fragmentMap);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAreaGroups(List<AreaGroupBean> data) {
        // Fills the dialog first, then shows the saved group's name and marks that group selected.
        areaPopup.setAreaGroups(data);
        mAreaTv.setText(AppPrefs.getGroupName());
        areaPopup.updateSelection(AppPrefs.getGroupId());
    }

    @Override
    public void showSubareas(List<SubareaBean> data) {
        mStateFrameLayout.setState(5);
        // Tabs are rebuilt from scratch in data order; an empty list leaves no tabs and shows the
        // placeholder instead of the content.
        mTabLayout.removeAllTabs();
        for (SubareaBean subArea : data) {
            mTabLayout.addTab(mTabLayout.newTab().setText(subArea.getName()));
        }

        if (CollectionUtils.isEmpty((Collection) data)) {
            mPlaceHolderView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
        } else {
            mPlaceHolderView.setVisibility(View.GONE);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHomeData(LinkedHashMap<String, SubareasAndDeviceInfoBean> maps,
                             List<SubareaBean> displaySubareas) {
        mAreaTv.setVisibility(AppPrefs.isKeyAreaGroup() ? View.VISIBLE : View.INVISIBLE);
        mStateFrameLayout.setState(5);

        // With existing pages and isKeyAreaGroup false, pages update in place: only ids already in
        // the map whose fragment is added get refreshArea, so new subareas get no page and dropped
        // ones keep theirs; otherwise all pages are rebuilt.
        if (pagerAdapter != null && !AppPrefs.isKeyAreaGroup()) {
            Map<String, FamilyPagerFragment> pagerMap = pagerAdapter.getFragmentMap();
            for (SubareaBean subarea : displaySubareas) {
                String areaId = subarea.getId();
                if (pagerMap != null && pagerMap.containsKey(areaId)) {
                    FamilyPagerFragment fragment = pagerMap.get(areaId);
                    if (fragment.isAdded()) {
                        fragment.refreshArea(maps.get(areaId));
                    }
                }
            }
        } else {
            setupPagers(maps, displaySubareas);
        }
    }

    @Override
    public void showHomeDataReset(LinkedHashMap<String, SubareasAndDeviceInfoBean> maps, List<SubareaBean> displaySubareas) {
        mAreaTv.setVisibility(AppPrefs.isKeyAreaGroup() ? View.VISIBLE : View.INVISIBLE);
        mStateFrameLayout.setState(5);
        // Unlike showHomeData, always rebuilds every page even when the adapter exists.
        setupPagers(maps, displaySubareas);
    }

    @Subscribe
    public void watchHomeFragmentInitEvent(MainActivity.HomeFragmentInitEvent event) {
        // Drops any queued timer REFRESH so it does not follow this non-forced RE_INIT load.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        loadHomeData(false, FamilyHomePresenter.LoadType.RE_INIT);
    }

    @Subscribe(sticky = true)
    public void onRefreshAreaEvent(AreaRefreshEvent event) {
        loadHomeData(true, FamilyHomePresenter.LoadType.RE_INIT);
        // Removing the sticky event after handling stops it being delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onRefreshFamilyProfileEvent(FamilyProfileEvent event) {
        // Flags every page to reload control profiles, then asks the pager to re-query its pages;
        // the cast holds for lists built by setupPagers, which adds only FamilyPagerFragment.
        if (pagerAdapter != null) {
            for (Fragment f : pagerAdapter.getFragments()) {
                ((FamilyPagerFragment)f).setForceReloadCtrlProfiles(true);
            }
            pagerAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onRefreshFamilyDeviceEvent(FamilyDeviceEvent event) {
        // Same as the profile handler, but flags every page to reload its devices.
        if (pagerAdapter != null) {
            for (Fragment f : pagerAdapter.getFragments()) {
                ((FamilyPagerFragment)f).setForceReloadDevices(true);
            }
            pagerAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    @OnClick(R.id.iv_more)
    public void onClick(View v) {
        // Serves the more button (wired by the view binding), the popup items (wired on each
        // inflate below) and the area label (wired in onCreateView).
        switch (v.getId()) {
            case R.id.iv_more:
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_family_more, null, false);
                popupView.findViewById(R.id.ll_edit_subarea).setOnClickListener(this);
                popupView.findViewById(R.id.ll_device_manage).setOnClickListener(this);
                popupView.findViewById(R.id.ll_ctrl_profile).setOnClickListener(this);
                popupView.findViewById(R.id.ll_linkage).setOnClickListener(this);

                // 是否显示设备管理
                hideDeviceManage(popupView);

                hideEditSubarea(popupView);

                // A transparent background with outside-touchable and focusable set lets taps
                // outside the popup, or back, close it.
                morePopup.setBackgroundDrawable(new ColorDrawable(0));
                morePopup.setContentView(popupView);
                morePopup.setOutsideTouchable(true);
                morePopup.setTouchable(true);
                morePopup.setFocusable(true);
                morePopup.showAsDropDown(v);
                break;
            case R.id.ll_edit_subarea:
                startPage(RoomEditActivity.class);
                // Each item case opens its page and then closes the popup; the tv_area case leaves
                // morePopup alone.
                morePopup.dismiss();
                break;
            case R.id.ll_linkage:
                startPage(LinkageActivity.class);
                morePopup.dismiss();
                break;
            case R.id.tv_area:
                areaPopup.showAt(AppPrefs.getGroupId(), mAreaTv);
                break;
            case R.id.ll_device_manage:
                startPage(DeviceManageActivity.class);
                morePopup.dismiss();
                break;
            case R.id.ll_ctrl_profile:
                startPage(CtrlProfileActivity.class);
                morePopup.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 设备管理权限
     */
    @PermissionCheck(value = "DEVICE_EDIT_DEVICE_MANAGE")
    private void hideDeviceManage(View popupView) {
        // Hides the item only when restricted; otherwise it keeps its inflated visibility.
        if (PermissionChecker.isRestricted("DEVICE_EDIT_DEVICE_MANAGE")) {
            popupView.findViewById(R.id.ll_device_manage).setVisibility(View.GONE);
        }
    }

    /**
     * 区域编辑权限
     */
    @PermissionCheck(value = "SUBAREA_EDIT_FAMILY_ROOM_EDIT")
    private void hideEditSubarea(View popupView) {
        if (PermissionChecker.isRestricted("SUBAREA_EDIT_FAMILY_ROOM_EDIT")) {
            popupView.findViewById(R.id.ll_edit_subarea).setVisibility(View.GONE);
        }
    }

    public void setupRefreshListener() {
        // A swipe runs a non-forced RE_INIT load; hideLoading later stops the spinner.
        mRefreshLayout.setOnRefreshListener(this::reloadData);
    }

    private void reloadData() {
        loadHomeData(false, FamilyHomePresenter.LoadType.RE_INIT);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadError() {
        mStateFrameLayout.setState(4);
        // Retry runs a forced RE_INIT load, unlike the non-forced swipe refresh.
        mStateFrameLayout.setOnNetErrorRetryListener(this::retryLoad);
    }

    private void retryLoad() {
        loadHomeData(true, FamilyHomePresenter.LoadType.RE_INIT);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
