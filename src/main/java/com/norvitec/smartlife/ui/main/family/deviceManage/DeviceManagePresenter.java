/*
 * Builds the data for the device management pages by zipping three loads into one result:
 * subareas, room devices joined with their states, and new devices joined with their states on
 * page type 0 only. group files every device under its subarea id and a group name taken from its
 * device type, and records each device's subarea in deviceSubareaMap. The observer then hands the
 * tabs and the nested map to the view. deviceSubareaMap is rebuilt on each result, so it matches
 * only the latest load. deviceIdSet is held for the view to set and read back.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.content.Context;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the house's subareas and devices with their states and groups them for the device
 * management pages: subarea id ("" for new devices) → group name → devices.
 */
public class DeviceManagePresenter extends BasePresenter<DeviceManageContract.DeviceManageView> {
    /** Group names by the thousands of the device type. */
    private static final String[] GROUP_NAMES = {"其他", "音箱", "传感器", "开关窗帘", "灯光", "安防", "家电", "其他", "其他", "摄像头"};

    /**
     * 0 is the device management page; any other value leaves new devices out of the load and
     * tells showDevices so.
     */
    private final int pageType;
    /**
     * setDeviceIdSet replaces this reference rather than copying into it, so the set held is the
     * caller's own object.
     */
    private HashSet<String> deviceIdSet = new HashSet<>();
    private int selectedIndex;
    /** device id → subarea id, rebuilt on each load */
    private final Map<String, String> deviceSubareaMap = new HashMap<>();

    public DeviceManagePresenter(Context context, DeviceManageFragment fragment, int pageType) {
        super(context, fragment);
        this.pageType = pageType;
    }

    public void attachFragment(DeviceManageFragment fragment) {
        attachView(fragment);
    }

    public void setDeviceIdSet(HashSet<String> deviceIdSet) {
        this.deviceIdSet = deviceIdSet;
    }

    public HashSet<String> getDeviceIdSet() {
        return deviceIdSet;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public Map<String, String> getDeviceSubareaMap() {
        return deviceSubareaMap;
    }

    /**
     * Only the device management page (type 0) shows new devices, so only it loads them.
     */
    public void loadData() {
        // On other pages an empty list is emitted at once, so the zip below still gets its third
        // item and group adds no new devices.
        Observable<List<SubareaDeviceAndStateBean>> newDevices = pageType == 0
                ? dataStore.getNewDevices().zipWith(dataStore.getNewDeviceStates(), DeviceManagePresenter::combine)
                : Observable.just(new ArrayList<>());
        // zip waits for one item from each of the three sources and passes them to group. The room
        // list already carries its states through combine. bindToLifecycle ends the subscription
        // with the fragment's lifecycle.
        Observable.zip(dataStore.getSubareas(),
                dataStore.getSubareaDevices().zipWith(dataStore.getRoomDeviceStates(), DeviceManagePresenter::combine),
                newDevices, this::group)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ResponseObserver<Object[]>((Context) activity) {
                    @Override
                    protected void onSuccess(Object[] data) {
                        super.onSuccess(data);
                        // data is the array built by group: index 0 is the subarea list and index
                        // 1 is the grouped map. The unchecked casts rely on that order.
                        List<SubareaBean> subareas = (List<SubareaBean>) data[0];
                        LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> groups =
                                (LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>>) data[1];
                        getView().showTabs(subareas);
                        // The map keeps insertion order, so when there are new devices their ""
                        // entry comes first. Within a subarea, groups appear in the order their
                        // first device was met.
                        getView().showDevices(groups, subareas, pageType == 0);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        getView().stopRefreshing();
                    }
                });
    }

    /**
     * Pairs each device with its state and keeps the device order. A null result map gives every
     * device a null state, and a device with no entry in the map also gets null. An empty device
     * list gives an empty list.
     */
    private static List<SubareaDeviceAndStateBean> combine(List<SubareaDevicesResponse> devices,
                                                           SubareaDeviceStatesResponse states) {
        List<SubareaDeviceAndStateBean> result = new ArrayList<>();
        for (SubareaDevicesResponse device : devices) {
            DeviceStateBean state = states.getResult() == null ? null : states.getResult().get(device.getId());
            result.add(new SubareaDeviceAndStateBean(device, state));
        }
        return result;
    }

    private Object[] group(List<SubareaBean> subareas, List<SubareaDeviceAndStateBean> devices,
                           List<SubareaDeviceAndStateBean> newDevices) {
        // Cleared first because add uses this map to detect devices already placed in this pass;
        // entries left from an earlier load would hide devices.
        deviceSubareaMap.clear();
        LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> groups = new LinkedHashMap<>();
        // New devices go in first, under the "" key, so their ids are in deviceSubareaMap before
        // the room list is walked.
        for (SubareaDeviceAndStateBean device : newDevices) {
            add(groups, "", device);
        }
        for (SubareaDeviceAndStateBean device : devices) {
            // a new device is in both lists: it is listed once, under the new devices
            if (!deviceSubareaMap.containsKey(device.getId())) {
                // The same check also keeps only the first of two room entries that share an id.
                add(groups, device.getSubarea_id(), device);
            }
        }
        return new Object[]{subareas, groups};
    }

    /**
     * Records the device's subarea, then appends the device to the list for its group name inside
     * that subarea. The inner map and the list are created on first use.
     */
    private void add(LinkedHashMap<String, LinkedHashMap<String, List<SubareaDeviceAndStateBean>>> groups,
                     String subareaId, SubareaDeviceAndStateBean device) {
        deviceSubareaMap.put(device.getId(), subareaId);
        // The index is the device type divided by 1000, clamped to the table. 3005 gives 3. 9000
        // gives 9. 12000 gives 12, clamped to 9. A negative type such as -1500 gives -1, raised to
        // 0.
        String group = GROUP_NAMES[Math.min(Math.max(device.getDevType() / 1000, 0), GROUP_NAMES.length - 1)];
        LinkedHashMap<String, List<SubareaDeviceAndStateBean>> subareaGroups = groups.get(subareaId);
        if (subareaGroups == null) {
            subareaGroups = new LinkedHashMap<>();
            groups.put(subareaId, subareaGroups);
        }
        List<SubareaDeviceAndStateBean> list = subareaGroups.get(group);
        if (list == null) {
            list = new ArrayList<>();
            subareaGroups.put(group, list);
        }
        list.add(device);
    }
}
