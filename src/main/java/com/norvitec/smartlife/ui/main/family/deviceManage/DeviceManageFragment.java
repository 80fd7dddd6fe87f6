/*
 * Builds the device list screen. Arguments pick a page type and any preselected device ids, a
 * presenter loads the data, and the presenter's calls to showTabs and showDevices fill a tab strip
 * and a ViewPager of DeviceManagePagerFragment pages, one per subarea id. The first showDevices
 * creates the pages; later calls push new groups into the pages already created. Device states
 * from RxBus and scope changes from sticky EventBus events are written into the pages' cached
 * beans. Each bean is found through the presenter's device-to-subarea map and the pager adapter's
 * page map.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.deviceManage.adapter.DeviceManagePagerAdapter;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceStateChangedEvent;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.RequestDevicesEvent;
import com.norvitec.smartlife.ui.main.family.multiControl.constant.MultiControlConstants;
import com.norvitec.smartlife.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tabbed device list with one pager page per subarea, plus a "新设备" page in device management (type 0).
 * Live state events update the cached device beans in place.
 */
public class DeviceManageFragment extends BasePFragment implements DeviceManageContract.DeviceManageView {

    /**
     * The same key string is used by DeviceManagePagerFragment, which reads the page type back
     * under it.
     */
    private static final String KEY_TYPE = "type";

    @BindView(R.id.tl_device_manage)
    TabLayout mTabLayout;
    @BindView(R.id.vp_device_manage)
    ViewPager mViewPager;
    @BindView(R.id.srl_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Stays null when pageType is -1, which is why refreshDevices and applyDeviceStates check it
     * before use.
     */
    private DeviceManagePresenter presenter;
    /**
     * Null until the first showDevices. Whether it is null decides between building the pages and
     * updating them, and state events that arrive before then are ignored.
     */
    private DeviceManagePagerAdapter pagerAdapter;
    /**
     * -1 means no type argument; no presenter is then made and onActivityCreated only shows an
     * error toast. 0 adds the 新设备 tab, and 4 hands the selected ids and index to the presenter.
     */
    private int pageType = -1;                       //设备管理类型
    //从上个界面传过来已选择的deviceId set
    private HashSet<String> devIdSet = null;
    /**
     * Filled from newInstanceForFavorites and never null after onCreateView. The same instance is
     * handed to every subarea page and returned by getFavDevIdSet.
     */
    private HashSet<String> favDevIdSet = null;
    //从上个界面传过来选择的已选的device的 map
    private HashMap<String, SubareaDeviceAndStateBean> deviceMap =
            new HashMap<String, SubareaDeviceAndStateBean>();

    /**
     * Read with getInt's default of 0, so it stays 0 unless newInstanceForMultiControl set it.
     */
    private int deviceNum = 0;

    @Override
    protected boolean isSupportLazyLoad() {
        return true;
    }

    /**
     * Sets only the type, so onCreateView falls back to empty id sets and a deviceNum of 0.
     */
    public static DeviceManageFragment newInstance(int type) {
        DeviceManageFragment deviceManageFragment = new DeviceManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        deviceManageFragment.setArguments(bundle);
        return deviceManageFragment;
    }

    /**
     * The index is stored under MultiControlConstants' key, and onCreateView reads it back only
     * when the type is 4.
     */
    public static DeviceManageFragment newInstanceForMultiControl(int type, int index,
                                                                  HashSet<String> deviceIdSet, int deviceNum) {
        //集控管理需要传进来已选的 设备ID
        DeviceManageFragment multiDeviceFragment = new DeviceManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putSerializable("devIdSet", deviceIdSet);
        bundle.putInt("deviceNum", deviceNum);
        bundle.putInt(MultiControlConstants.getIndexKey(), index);
        multiDeviceFragment.setArguments(bundle);
        return multiDeviceFragment;
    }

    /**
     * Puts the id set under "favDevIdSet", where onCreateView looks for it.
     */
    public static DeviceManageFragment newInstanceForFavorites(int type, HashSet<String> mDeviceIdSet) {
        //收藏管理需要传进来已选的 设备ID
        DeviceManageFragment favoritesFragment = new DeviceManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putSerializable("favDevIdSet", mDeviceIdSet);
        favoritesFragment.setArguments(bundle);
        return favoritesFragment;
    }

    public DeviceManageFragment() {

    }

    /**
     * Returns the live set shared with the pages, not a copy.
     */
    public HashSet<String> getFavDevIdSet() {
        return favDevIdSet;
    }

    /**
     * Returns the live map that every subarea page received in showDevices.
     */
    public HashMap<String, SubareaDeviceAndStateBean> getDeviceMap() {
        return deviceMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each missing set is replaced with an empty one, so the presenter and pages never receive
        // a null set.
        if (getArguments() != null) {
            pageType = getArguments().getInt(KEY_TYPE, -1);
            deviceNum = getArguments().getInt("deviceNum");
            devIdSet = (HashSet<String>) getArguments().getSerializable("devIdSet");
            if (devIdSet == null) {
                devIdSet = new HashSet<>();
            }
            favDevIdSet = (HashSet<String>) getArguments().getSerializable("favDevIdSet");
            if (favDevIdSet == null) {
                favDevIdSet = new HashSet<>();
            }
        } else {
            pageType = -1;
            devIdSet = new HashSet<>();
            favDevIdSet = new HashSet<>();
        }
        View view = inflater.inflate(R.layout.fragment_device_manage, container, false);
        ButterKnife.bind(this, view);
        // The presenter is configured before attachFragment. For type 4 the selected ids and index
        // must be in place first, and a missing index falls back to MultiControlConstants'
        // default.
        if (pageType != -1) {
            presenter = new DeviceManagePresenter(getActivity(), this, pageType);
            if (pageType == 4) {
                presenter.setDeviceIdSet(devIdSet);
                presenter.setSelectedIndex(getArguments().getInt(MultiControlConstants.getIndexKey(),
                        MultiControlConstants.getDefaultIndex()));
            }
            presenter.attachFragment(this);
        }
        // Both the refresh listener and the RxBus subscription are set on every view creation; the
        // subscription is bound to this fragment's lifecycle.
        initRefresh();
        subscribeDeviceUpdates();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after the view exists, because presenter results land in the bound
        // tab and pager views.
        if (pageType == -1) {
            showToast("出错咯，请重试~");
        } else {
            presenter.loadData();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void showTabs(List<SubareaBean> subareaList) {
        // Clears earlier tabs so a repeated call does not duplicate them; the 新设备 tab is inserted
        // at index 0 and selected.
        mTabLayout.removeAllTabs();
        if (pageType == 0) {
            //设备管理类型下显示“新设备”的选项卡
            mTabLayout.addTab(mTabLayout.newTab().setText("新设备"), 0, true);
        }
        for (SubareaBean device : subareaList) {
            mTabLayout.addTab(mTabLayout.newTab().setText(device.getName()));
        }
    }

    @Override
    public void showDevices(LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> deviceMap,
                            List<SubareaBean> subareaList, boolean hasNewDevice) {
        // On the first call the pages, titles and id-to-page map are built in the same order. For
        // example, with hasNewDevice and subareas A and B the pages are [新设备, A, B], and the map
        // keys are "", A's id and B's id.
        if (pagerAdapter == null) {
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            ArrayList<String> titleList = new ArrayList<>();
            Map<String, DeviceManagePagerFragment> fragmentMap = new HashMap<>();

            //增加“新设备”页
            if (hasNewDevice) {
                DeviceManagePagerFragment newDeviceFragment = DeviceManagePagerFragment.newInstance(pageType);

                LinkedHashMap<String, List<SubareaDeviceAndStateBean>> deviceGroups = deviceMap.get("");
                if (deviceGroups == null || deviceGroups.size() == 0) {
                    newDeviceFragment.setHasData(false);
                } else {
                    newDeviceFragment.setDevices(true, deviceGroups);
                    List<SubareaDeviceAndStateBean> deviceList = new ArrayList<>();
                    for (List<SubareaDeviceAndStateBean> list : deviceGroups.values()) {
                        deviceList.addAll(list);
                    }
                }

                fragmentList.add(newDeviceFragment);
                fragmentMap.put("", newDeviceFragment);
                titleList.add("新设备");
            }

            for (SubareaBean subarea : subareaList) {
                DeviceManagePagerFragment deviceManagePagerFragment = DeviceManagePagerFragment.newInstance(pageType);
                deviceManagePagerFragment.setFavDevIdSet(favDevIdSet);
                // this.deviceMap is the shared selection map field, not the subarea-keyed
                // parameter.
                deviceManagePagerFragment.setDeviceMap(this.deviceMap);
                deviceManagePagerFragment.setDeviceNum(deviceNum);

                String subareaId = subarea.getId();
                // A missing subarea key and an empty group map both give an empty page.
                if (!deviceMap.containsKey(subareaId)) {
                    deviceManagePagerFragment.setHasData(false);
                } else if (deviceMap.get(subareaId).size() == 0) {
                    deviceManagePagerFragment.setHasData(false);
                } else {
                    deviceManagePagerFragment.setDevices(true, deviceMap.get(subareaId));
                }

                fragmentList.add(deviceManagePagerFragment);
                fragmentMap.put(subarea.getId(), deviceManagePagerFragment);
                titleList.add(subarea.getName());
            }
            // The adapter takes parallel title and fragment lists, and the map lets later calls
            // find a page by subarea id.
            pagerAdapter = new DeviceManagePagerAdapter(getChildFragmentManager(), titleList, fragmentList);
            pagerAdapter.setFragmentMap(fragmentMap);
            mViewPager.setAdapter(pagerAdapter);
            // With autoRefresh false, later notifyDataSetChanged calls do not rebuild the tabs, so
            // titles stay as first built.
            mTabLayout.setupWithViewPager(mViewPager, false);
        } else {
            // In the update path the set of pages stays fixed. Only each existing page's groups or
            // empty flag are replaced, looked up by subarea id.
            if (hasNewDevice) {
                DeviceManagePagerFragment fragment = pagerAdapter.getFragment("");
                LinkedHashMap<String, List<SubareaDeviceAndStateBean>> deviceGroups = deviceMap.get("");
                if (deviceGroups == null || deviceGroups.size() == 0) {
                    fragment.setHasData(false);
                } else {
                    fragment.setDevices(true, deviceGroups);
                }
            }
            for (SubareaBean subarea : subareaList) {
                DeviceManagePagerFragment fragment = pagerAdapter.getFragment(subarea.getId());
                String subareaId = subarea.getId();
                if (fragment == null) {
                    // A room added since the tabs were built has no page.
                    continue;
                }
                if (!deviceMap.containsKey(subareaId) || deviceMap.get(subareaId).size() == 0) {
                    fragment.setHasData(false);
                    continue;
                }
                fragment.setDevices(true,deviceMap.get(subareaId));
            }
            // Notified once after all pages have their new data.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true)
    public void onRequestDevicesEvent(RequestDevicesEvent event){
        presenter.setDeviceIdSet(presenter.getDeviceIdSet());
        // Removing the sticky event makes it handled once instead of replayed on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Sticky, as a device page posts it on a save while this list is stopped: the scope the page
     * saved goes to the list's own bean, so the device's next page starts from it. Like state
     * events, it is dropped before the first showDevices.
     */
    @Subscribe(sticky = true)
    public void onDeviceStateChangedEvent(DeviceStateChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        DeviceManagePagerFragment fragment = pagerAdapter == null ? null
                : pagerAdapter.getFragment(presenter.getDeviceSubareaMap().get(event.device.getId()));
        if (fragment == null) {
            return;
        }
        // Every group of the device's page is searched, and only scope_all and scope_ids are
        // copied onto each matching bean; its other fields are kept.
        for (List<SubareaDeviceAndStateBean> list : fragment.getDeviceGroups().values()) {
            for (SubareaDeviceAndStateBean bean : list) {
                if (bean.getId().equals(event.device.getId())) {
                    bean.getDevice().setScope_all(event.device.getDevice().isScope_all());
                    bean.getDevice().setScope_ids(event.device.getDevice().getScope_ids());
                }
            }
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Each DeviceStateEvent on RxBus is applied while this fragment's lifecycle binding allows.
     */
    private void subscribeDeviceUpdates() {
        RxBus.getInstance()
                .toObservable(DeviceStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::handleDeviceUpdate);

    }

    private void handleDeviceUpdate(DeviceStateEvent event) throws Exception {
        applyDeviceStates(event.getDeviceStates());
    }

    /**
     * Synchronized so two state maps are not applied at once. Every entry is updated through
     * updateDeviceStateEntry, then the pager is notified once on completion. Errors go to an empty
     * consumer; after an error doOnComplete does not run, so no refresh follows.
     */
    private synchronized void applyDeviceStates(Map<String, DeviceStateBean> map) {
        if (pagerAdapter == null || presenter == null) {
            return;
        }
        Observable
                .fromIterable(map.entrySet())
                .compose(bindToLifecycle())
                .map(
                        entry -> updateDeviceStateEntry(entry))
                .doOnComplete(() -> refreshPagers())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }


    /**
     * Always returns true; the value only carries the Observable chain through map.
     */
    private Boolean updateDeviceStateEntry(Map.Entry<String, DeviceStateBean> entry) throws Exception {
        // Maps device id to subarea id; devices that are not in it are left alone.
        Map<String, String> deviceMap = presenter.getDeviceSubareaMap();
        if (deviceMap.containsKey(entry.getKey())) {
            String subareaId = deviceMap.get(entry.getKey());
            DeviceStateBean newState = entry.getValue();

            DeviceManagePagerFragment fragment = pagerAdapter.getFragment(subareaId);
            if (fragment == null) {
                return true;
            }
            LinkedHashMap<String, List<SubareaDeviceAndStateBean>> deviceGroups = fragment.getDeviceGroups();
            // A page marked as having no data has no groups to update.
            if (CollectionUtils.isEmpty(deviceGroups)) {
                return true;
            }

            Collection<List<SubareaDeviceAndStateBean>> values = deviceGroups.values();
            for (List<SubareaDeviceAndStateBean> value : values) {
                for (SubareaDeviceAndStateBean deviceAndState : value) {
                    String id = deviceAndState.getId();
                    if (id != null && id.equals(entry.getKey())) {
                        DeviceStateBean oldState = deviceAndState.getDeviceState();
                        // An update applies only when strictly newer. With a stored timestamp of
                        // 100, a new one of 100 is dropped and one of 120 replaces it. A bean with
                        // no stored state always takes the new one.
                        if (oldState != null && oldState.getTimeStampLong() >= newState.getTimeStampLong()) {
                            continue;
                        }
                        // Type 8000 merges into the existing state object through updateBasicValue
                        // instead of replacing it; with no existing state it is stored whole.
                        if (oldState != null && newState.getType() == 8000) {
                            //基础通用消息属性不会丢弃之前的消息
                            oldState.updateBasicValue(newState);
                        } else {
                            //如果数据接收时间新，则更新本地缓存数据
                            deviceAndState.setDeviceState(newState);
                        }
                    }
                }
            }
        }
        return true;
    }

    private void refreshPagers() throws Exception {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Without a presenter there is nothing to reload, so the spinner is stopped at once.
     */
    private void refreshDevices() {
        if (presenter == null) {
            stopRefreshing();
            return;
        }
        presenter.loadData();
    }

    public void initRefresh() {
        mRefreshLayout.setOnRefreshListener(this::refreshDevices);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }
}
