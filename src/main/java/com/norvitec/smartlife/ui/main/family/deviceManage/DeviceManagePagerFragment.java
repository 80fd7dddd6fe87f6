/*
 * Shows one pager page's grouped device list. The parent fragment fills its fields through the
 * setters, and onCreateView either shows an empty state or builds a DeviceManageAdapter from the
 * groups and the shared selection data. The fields are read only when the view is created, so
 * values set after that do not reach an adapter already built.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.deviceManage.adapter.DeviceManageAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public class DeviceManagePagerFragment extends BaseFragment {

    /**
     * Must match the key string the parent fragment uses for the page type.
     */
    private static final String KEY_TYPE = "type";

    @BindView(R.id.rv_device_manage)
    RecyclerView mDeviceManageRv;
    @BindView(R.id.sv_device)
    StateFrameLayout mStateFrameLayout;

    private DeviceManageAdapter adapter;

    /**
     * Decides in onCreateView between the empty state and building the list.
     */
    private boolean hasData = false;
    /**
     * Group key to device beans. The parent edits these beans in place when state or scope events
     * arrive.
     */
    private LinkedHashMap<String, List<SubareaDeviceAndStateBean>> deviceGroups;

    //从上个界面传过来选择的已选的device的 map
    private HashSet<String> favDevIdSet = new HashSet<>();
    private HashMap<String, SubareaDeviceAndStateBean> deviceMap =
            new HashMap<String, SubareaDeviceAndStateBean>();

    private int deviceNum = 0;

    public static DeviceManagePagerFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        DeviceManagePagerFragment deviceManagePagerFragment = new DeviceManagePagerFragment();
        deviceManagePagerFragment.setArguments(args);
        return deviceManagePagerFragment;
    }

    public DeviceManagePagerFragment() {

    }

    public void setFavDevIdSet(HashSet<String> favDevIdSet) {
        this.favDevIdSet = favDevIdSet;
    }

    public void setDeviceMap(HashMap<String, SubareaDeviceAndStateBean> deviceMap) {
        this.deviceMap = deviceMap;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    /**
     * Sets the flag and the groups together; the groups map is kept by reference, not copied.
     */
    public void setDevices(boolean hasData,
                           LinkedHashMap<String, List<SubareaDeviceAndStateBean>> deviceGroups) {
        setHasData(hasData);
        this.deviceGroups = deviceGroups;
    }

    /**
     * Returns the live map, which the parent walks to patch device beans.
     */
    public LinkedHashMap<String, List<SubareaDeviceAndStateBean>> getDeviceGroups() {
        return deviceGroups;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_manage_pager, container, false);
        ButterKnife.bind(this, view);

        // Without arguments neither state is set and no adapter is attached.
        if (getArguments() != null) {
            // getInt defaults to 0 when the type is absent.
            int type = getArguments().getInt(KEY_TYPE);
            // hasData false selects state 3 with no adapter; true selects state 5 and builds the
            // adapter from the current fields.
            if (!hasData) {
                mStateFrameLayout.setState(3);
            } else {
                mStateFrameLayout.setState(5);
                adapter = new DeviceManageAdapter(getActivity(), deviceGroups, type, favDevIdSet, deviceMap, deviceNum);
                mDeviceManageRv.setAdapter(adapter);
            }
        }

        return view;
    }

}
