/*
 * Shows one subarea's page: sensor readings, a list of control profiles, and a child fragment with
 * the area's devices. The host must call setArea and setHouseId before the view is created,
 * because loading reads the area id and skips requests when the saved house id no longer matches.
 * The view is inflated once and reused unless a force-reload flag is set. Data comes from saved
 * state or from FamilyPagerPresenter, whose callbacks lead into updateCtrlProfiles and
 * updateDevices. Reorder results arrive as a sticky EventBus event, and an RxBus setting event
 * toggles the sort buttons.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.log.Logger2;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.main.DeviceControlFragment;
import com.norvitec.smartlife.ui.main.family.event.FamilyOrderChangedEvent;
import com.norvitec.smartlife.ui.main.family.familyArea.order.FamilyAreaOrderActivity;
import com.norvitec.smartlife.ui.main.mine.setting.AutoRearrangeEvent;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils;
import com.norvitec.smartlife.util.DivideItemBindingRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FamilyPagerFragment extends BasePFragment  implements DeviceListContract.DeviceListView
{
    @BindView(R.id.tv_sort_ctrl_profile) TextView mCtrlProfileSortTv;
    @BindView(R.id.tv_sort_device) TextView mDeviceSortTv;
    @BindView(R.id.rv_family_info) RecyclerView mRecyclerView;
    @BindView(R.id.tv_temperature) TextView mTemperatureTv;
    @BindView(R.id.tv_humidity) TextView mHumidityTv;
    @BindView(R.id.tv_intensity) TextView mIntensityTv;
    @BindView(R.id.tv_placehodler) TextView mPlaceHolderTv;

    /**
     * Kept across onCreateView calls, so returning to the page reuses the inflated views and their
     * data.
     */
    private View rootView = null;
    private SubareasAndDeviceInfoBean area;
    private DeviceControlFragment deviceControlFragment;

    /**
     * Null rather than empty when there is nothing to show. It is also saved in the instance state
     * and passed to the reorder screen.
     */
    private ArrayList<SubareaCtrlProfilesResponse> ctrlProfiles;
    /**
     * Follows the same null-for-empty rule; each update builds a new DeviceControlFragment from
     * it.
     */
    private ArrayList<SubareaDeviceAndStateBean> devices;

    private DivideItemBindingRecyclerViewAdapter<SubareaCtrlProfilesResponse> ctrlProfileAdapter = null;
    private String houseId;
    private FamilyPagerPresenter presenter;

    /**
     * 为true时重新创建视图并重新加载数据
     */
    private boolean forceReloadCtrlProfiles = false;
    /**
     * Like forceReloadCtrlProfiles, but for the device list; each flag is cleared once its list
     * has been refreshed.
     */
    private boolean forceReloadDevices = false;

    public void setForceReloadCtrlProfiles(boolean forceReloadCtrlProfiles) {
        this.forceReloadCtrlProfiles = forceReloadCtrlProfiles;
    }

    public void setForceReloadDevices(boolean forceReloadDevices) {
        this.forceReloadDevices = forceReloadDevices;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Either flag rebuilds the whole view; a list whose own flag is unset is then restored
        // from saved state when there is any.
        if (rootView == null || forceReloadCtrlProfiles || forceReloadDevices)
        {
            rootView = inflater.inflate(R.layout.fragment_family_pager, container, false);
            ButterKnife.bind(this, rootView);
            // A new presenter is created and attached each time the view is rebuilt.
            presenter = new FamilyPagerPresenter(getActivity(), this);
            presenter.attachView(this);
            updateSensorTexts();

            // A forced reload ignores the saved list and asks the server again.
            if (savedInstanceState != null && !forceReloadCtrlProfiles)
            {
                List<SubareaCtrlProfilesResponse> ctrlProfiles = (List<SubareaCtrlProfilesResponse>) savedInstanceState.getSerializable("ctrlProfileList");
                updateCtrlProfiles(ctrlProfiles);
            } else
            {
                loadCtrlProfiles();
            }

            if (savedInstanceState != null && !forceReloadDevices)
            {
                List<SubareaDeviceAndStateBean> devices = (List<SubareaDeviceAndStateBean>) savedInstanceState.getSerializable("mDeviceList");
                updateDevices(devices);
            } else
            {
                loadDevices();
            }
            updateSortVisibility();
            bindSettingObserver();
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putSerializable("mDeviceList", devices);
        outState.putSerializable("ctrlProfileList", ctrlProfiles);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The scroll hint plays only with more than five profiles, and only until
        // playScrollHintBack sets the preference.
        if (!CollectionUtils.isEmpty(ctrlProfiles) && ctrlProfiles.size() > 5 && !AppPrefs.isProfileScroll()) {
            // Runs forward at 1000 ms and back at 1500 ms, so the list moves 160 px and returns.
            new Handler().postDelayed(this::playScrollHintForward, 1000);
            new Handler().postDelayed(this::playScrollHintBack, 1500);
        }
    }

    private void playScrollHintForward() {
        mRecyclerView.smoothScrollBy(160, 0, new OvershootInterpolator());
    }

    private void playScrollHintBack() {
        mRecyclerView.smoothScrollBy(-160, 0, new DecelerateInterpolator());
        // Setting the preference here stops the hint from playing in later onStart calls.
        AppPrefs.setProfileScroll(true);
    }

    /**
     * Skips the request when the saved house differs from the one this page was set up for (page
     * built for house A while AppPrefs holds B); the log records both ids. Requires area to be
     * set.
     */
    private synchronized void loadCtrlProfiles() {
        if (!AppPrefs.getRoomId().equals(houseId)) {
            Logger2.log("request house id changed, old: %s, new: %s", houseId, AppPrefs.getRoomId());
            return;
        }

        presenter.loadCtrlProfiles(area.getId());
    }

    private synchronized void loadDevices() {
        if (!AppPrefs.getRoomId().equals(houseId)) {
            Logger2.log("request house id changed, old: %s, new: %s", houseId, AppPrefs.getRoomId());
            return;
        }

        presenter.loadDevices(area.getId());
    }

    /**
     * Replaces the area data and redraws only the sensor texts; the lists are not reloaded.
     */
    public void refreshArea(SubareasAndDeviceInfoBean area)
    {
        setArea(area);
        updateSensorTexts();
    }

    /**
     * Only stores the area; nothing on screen changes until a load or refreshArea.
     */
    public void setArea(SubareasAndDeviceInfoBean area)
    {
        this.area = area;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * 更新家庭信息（传感器温度，湿度，光照度）
     */
    private void updateSensorTexts()
    {
        setSensorText(mTemperatureTv, R.string.temperatre_d, 0);
        setSensorText(mHumidityTv, R.string.humidity_d, 1);
        setSensorText(mIntensityTv, R.string.intensity_d, 2);
    }

    /**
     * 传感器数值不为null时，
     * 在线即显示传感器数值，离线就显示离线，
     */
    private void setSensorText(final TextView textView, int textId, int sensorType)
    {
        // The order of checks matters: a missing area or value shows "--" even for an offline
        // sensor, and an offline sensor shows "离线" before any formatting.
        if (textView == null)
        {
            return;
        }

        if (area == null)
        {
            textView.setText("--");
            return;
        }

        boolean isAlive = true;
        Object value = null;
        // sensorType 0, 1 and 2 select temperature, humidity and intensity, matching the calls in
        // updateSensorTexts.
        if (sensorType == 0)
        {
            isAlive = area.isTemperature_sensor_alive();
            value = area.getTemperature();
        } else if (sensorType == 1)
        {
            isAlive = area.isHumidity_sensor_alive();
            value = area.getHumidity();
        } else if (sensorType == 2)
        {
            isAlive = area.isIntensity_sensor_alive();
            value = area.getIntensity();
        }

        if (value == null)
        {
            textView.setText("--");
            return;
        }

        if (!isAlive)
        {
            textView.setText("离线");
            return;
        }

        try
        {
            String text = getActivity().getString(textId);
            // The value is cast to Double and truncated, so 23.8 becomes 23; any other type or a
            // format error lands in the catch and shows "--".
            int number = ((Double) value).intValue();
            String formatedText = String.format(text, number);
            textView.setText(formatedText);
        } catch (Exception exp)
        {
            textView.setText("--");
        }
    }

    /**
     * Both restored saved state and presenter results come through here.
     */
    public void updateCtrlProfiles(List<SubareaCtrlProfilesResponse> ctrlProfiles) {
        setCtrlProfiles(ctrlProfiles);
        refreshCtrlProfileList();
    }

    public void setCtrlProfiles(List<SubareaCtrlProfilesResponse> ctrlProfiles)
    {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        if (CollectionUtils.isEmpty(ctrlProfiles))
        {
            this.ctrlProfiles = null;
        } else
        {
            this.ctrlProfiles = new ArrayList<>(ctrlProfiles);
        }
    }

    /**
     * 刷新控制情景列表
     */
    private void refreshCtrlProfileList()
    {
        // Clears the flag, so the next onCreateView reuses the view unless the device flag is set.
        setForceReloadCtrlProfiles(false);

        if (CollectionUtils.isEmpty(ctrlProfiles))
        {
            mPlaceHolderTv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }

        mPlaceHolderTv.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        //刚创建一次添加adapter
        if (ctrlProfileAdapter == null)
        {
            // Created once with the current list; later refreshes pass in the new list through
            // setData.
            ctrlProfileAdapter = new DivideItemBindingRecyclerViewAdapter<>(getActivity(), R.layout.item_family_info_recyclerview, ctrlProfiles, this, 5);
        } else
        {
            ctrlProfileAdapter.setData(ctrlProfiles);
        }

        //还没有adapter时才设置，否则刷新数据
        if (mRecyclerView.getAdapter() == null && mRecyclerView.getAdapter() != ctrlProfileAdapter)
        {
            // Reached only while the RecyclerView has no adapter; later refreshes take the
            // notifyDataSetChanged branch.
            mRecyclerView.setAdapter(ctrlProfileAdapter);
        } else {
            ctrlProfileAdapter.notifyDataSetChanged();
        }
    }

    public void updateDevices(List<SubareaDeviceAndStateBean> devices) {
        setDevices(devices);
        refreshDeviceControl();
    }

    private void setDevices(List<SubareaDeviceAndStateBean> devices)
    {
        if (CollectionUtils.isEmpty(devices))
        {
            this.devices = null;
        } else
        {
            this.devices = new ArrayList<>(devices);
        }
    }

    /**
     * 刷新设备控制
     */
    private void refreshDeviceControl()
    {
        setForceReloadDevices(false);
        // Every update replaces the old child fragment with a fresh one built from the current
        // list.
        deviceControlFragment = DeviceControlFragment.newInstance(devices);
        try
        {
            replaceChildFragment(R.id.fl_content, deviceControlFragment);
        } catch (Exception exp)
        {
            // An exception from the replacement is reported to Bugly rather than thrown.
            CrashReport.postCatchedException(exp);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onCtrlProfilesLoaded(List<SubareaCtrlProfilesResponse> ctrlProfiles) {
        updateCtrlProfiles(ctrlProfiles);
    }

    @Override
    public void onDevicesLoaded(List<SubareaDeviceAndStateBean> devices) {
        updateDevices(devices);
    }

    /**
     * Does nothing until the view has been created, because onCreateView creates the presenter.
     */
    public void runCtrlProfile(SubareaCtrlProfilesResponse profile) {
        if (presenter != null) {
            presenter.executeCtrlProfile(profile.getId(), profile.getTask_group_id());
        }
    }

    /**
     * 排序功能
     */
    @OnClick({R.id.tv_sort_device, R.id.tv_sort_ctrl_profile})
    public void onClick(View view)
    {
        // Both sort buttons open the same reorder screen with request code 1, passing both lists
        // and the subarea id.
        switch (view.getId())
        {
            case R.id.tv_sort_device:
            case R.id.tv_sort_ctrl_profile:
                Bundle bundle = new Bundle();
                bundle.putSerializable("ctrlProfileList", ctrlProfiles);
                bundle.putSerializable("deviceList",devices);
                bundle.putString("subareaId", area.getId());
                startPageForResultWithExtras(FamilyAreaOrderActivity.class, 1, bundle);
                break;
        }
    }

    @Override
    protected boolean usesEventBus()
    {
        return true;
    }

    /**
     * Sticky, so an event posted while this page was not subscribed is still delivered later. Only
     * the page whose area id matches handles the event and removes it, leaving it in place for the
     * right page otherwise.
     */
    @Subscribe(sticky = true)
    public void onRefreshFamilyOrderEvent(FamilyOrderChangedEvent event)
    {
        if (area.getId().equals(event.subareaId))
        {
            // The reordered lists are stored, then both are fetched again, and the reload results
            // replace them when they arrive.
            devices = event.devices;
            loadDevices();
            ctrlProfiles = event.ctrlProfiles;
            loadCtrlProfiles();
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);  //移除事件
        }
    }

    /**
     * The subscription ends with this fragment's lifecycle and is made again each time the view is
     * rebuilt.
     */
    public void bindSettingObserver()
    {
        updateSortVisibility();

        RxBus.getInstance().toObservable(AutoRearrangeEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onAutoRearrangeEvent);
    }

    private void onAutoRearrangeEvent(AutoRearrangeEvent event) throws Exception
    {
        updateSortVisibility();
    }

    private void updateSortVisibility()
    {
        //自动排名时不显示
        boolean enabled = AppPrefs.getAutoRearrangeEnabled();
        // When auto rearrange is on, the sort buttons become INVISIBLE rather than GONE, so the
        // layout keeps their space.
        boolean disabled = !enabled;

        mCtrlProfileSortTv.setVisibility(disabled ? View.VISIBLE : View.INVISIBLE);
        mDeviceSortTv.setVisibility(disabled ? View.VISIBLE : View.INVISIBLE);
    }
}
