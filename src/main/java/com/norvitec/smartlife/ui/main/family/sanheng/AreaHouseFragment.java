/*
 * Shows the per-area list and keeps it in step from two sources: a network load via
 * dataStore.getAreaSanhengDevices and DeviceStateEvent messages from RxBus. onCreateView wires the
 * adapter's toggle and temperature callbacks to controlDevice requests, subscribes to events and
 * starts the first load, and pull-to-refresh repeats the load. Every successful load refills the
 * shared devices list in place and rebuilds deviceKeys, which maps a key for each of a row's three
 * devices to that row's index and role, so events can update the right field of the right row.
 * Each subscription passes through bindToLifecycle().
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.model.response.AreaSanhengDeviceResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaHouseFragment extends BaseCFragment {

    private ZyRefreshLayout refreshLayout;
    private AreaDeviceAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is updated with clear and addAll
     * rather than reassigned.
     */
    private List<AreaSanhengDeviceResponse> devices = new ArrayList<>();
    private RecyclerView deviceRecycler;
    /**
     * Holds indexes into devices, so it is rebuilt whenever devices is refilled.
     */
    private Map<String, DeviceKey> deviceKeys = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_area_house, container, false);

        refreshLayout = root.findViewById(R.id.refresh_layout);
        deviceRecycler = root.findViewById(R.id.rv_area_device);

        adapter = new AreaDeviceAdapter(devices, getActivity());
        deviceRecycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::refresh);

        adapter.setOnToggleCheckedChangeListener(this::onToggleDevice);
        adapter.setOnTempChangeListener((position, temperature, deviceId) -> {
            setTemperature(position, temperature, deviceId);
        });

        // Subscribing before the first load means events that arrive early are checked against an
        // empty deviceKeys and ignored.
        subscribeDeviceUpdates();
        loadDevices();
        return root;

    }

    private void refresh() {
        loadDevices();
    }

    /**
     * Sends open or close for the device. The switch has already moved, so on error it is set back
     * to the opposite of its current state without firing the listener, which would otherwise send
     * another request.
     */
    private void onToggleDevice(String roomId, String deviceId, String status, CompoundButton compoundButton) {
        dataStore.controlDevice(deviceId, status)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(getActivity()) {

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);

                        SwitchButton switchButton = (SwitchButton) compoundButton;
                        switchButton.setCheckedNoEvent(!compoundButton.isChecked());

                    }

                });
    }

    /**
     * Sends setTemp with the temperature as a string; the shown target moves only after the
     * request succeeds, through the row lookup below.
     */
    private void setTemperature(int position, int temperature, String deviceId) {
        dataStore.controlDevice(deviceId, "setTemp", new CommonValueBean(String.valueOf(temperature)))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(getActivity()) {

                    @Override
                    protected void onSuccess(DeviceControlResponse data) {
                        super.onSuccess(data);

                        // Only the local temp value changes on success. The row is looked up by
                        // device id, since the list may have been reloaded since the request.
                        AreaSanhengDeviceResponse row = null;
                        for (AreaSanhengDeviceResponse deviceBean : devices) {
                            if (deviceId.equals(deviceBean.getSanheng().getDevID())) {
                                row = deviceBean;
                                break;
                            }
                        }
                        if (row == null) {
                            return;
                        }
                        // The new value is stored as a string under temp, the key onBindViewHolder
                        // parses with Integer.valueOf for the target text and seek bar.
                        Map sanhengValue = (Map) row.getSanheng().getValue();
                        sanhengValue.put("temp", String.valueOf(temperature));

                        adapter.notifyDataSetChanged();

                    }
                });
    }

    private void loadDevices() {
        dataStore.getAreaSanhengDevices()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<AreaSanhengDeviceResponse>>(getActivity()) {

                    @Override
                    protected void onSuccess(List<AreaSanhengDeviceResponse> data) {
                        super.onSuccess(data);

                        devices.clear();
                        devices.addAll(data);

                        if (adapter == null) {
                            adapter = new AreaDeviceAdapter(devices, getActivity());
                        }

                        buildDeviceIndex(data);

                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        refreshLayout.setRefreshing(false);

                    }
                });
    }

    /**
     * Registers three keys per row, one each for the sanheng, temp and humi devices, all pointing
     * at the same row index with a role name; e.g. the second row yields three keys with index 1.
     * A later key with an equal map key replaces the earlier entry.
     */
    private void buildDeviceIndex(List<AreaSanhengDeviceResponse> data) {

        deviceKeys.clear();

        for (AreaSanhengDeviceResponse deviceBean : data) {
            int index = data.indexOf(deviceBean);

            DeviceKey sanhengKey = new DeviceKey(deviceBean.getSanheng().getDevID(), index, "sanheng");
            DeviceKey tempKey = new DeviceKey(deviceBean.getTemp().getDevID(), index, "temp");
            DeviceKey humiKey = new DeviceKey(deviceBean.getHumi().getDevID(), index, "humi");

            deviceKeys.put(sanhengKey.getMapKey(), sanhengKey);
            deviceKeys.put(tempKey.getMapKey(), tempKey);
            deviceKeys.put(humiKey.getMapKey(), humiKey);

        }

    }


    private void subscribeDeviceUpdates() {
        RxBus.getInstance()
                .toObservable(DeviceStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDeviceUpdate);
    }

    private void onDeviceUpdate(DeviceStateEvent deviceStateEvent) throws Exception {

        applyDeviceUpdate(deviceStateEvent);

    }

    /**
     * For each id in the event that deviceKeys knows, fetches the row by its stored index and
     * calls, through reflection, the setter named after the role with the new DeviceStateBean;
     * e.g. role temp becomes setTemp(DeviceStateBean), replacing that row's temp bean. Ids missing
     * from the index are skipped, and reflection failures are printed and skipped.
     */
    private void applyDeviceUpdate(DeviceStateEvent deviceStateEvent) {

        // This local map shadows the field of the same name, which is why the row list below is
        // reached through this.devices.
        Map<String, DeviceStateBean> devices = deviceStateEvent.getDeviceStates();
        for (String deviceId : devices.keySet()) {

            if (deviceKeys.containsKey(deviceId)) {

                DeviceStateBean deviceStateBean = devices.get(deviceId);
                DeviceKey deviceKey = deviceKeys.get(deviceId);

                AreaSanhengDeviceResponse deviceBean = this.devices.get(deviceKey.getIndex());

                try {
                    Method set = deviceBean.getClass().getDeclaredMethod("set" + capitalize(deviceKey.getType()), DeviceStateBean.class);
                    if (set != null) {
                        set.setAccessible(true);
                        set.invoke(deviceBean, deviceStateBean);

                        // The whole list is redrawn after each applied id, so an event with three
                        // known ids triggers three redraws.
                        adapter.notifyDataSetChanged();

                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Upper-cases only an ASCII lowercase first letter by subtracting 32, the gap between a and A;
     * e.g. temp becomes Temp and humi becomes Humi, while a string that already starts in upper
     * case is returned unchanged.
     */
    private String capitalize(String str) {
        char[] chars = str.toCharArray();

        if (chars[0] >= 'a' && chars[0] <= 'z') {
            chars[0] -= 32;
        }

        return new String(chars);
    }

}
