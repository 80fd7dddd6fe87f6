/*
 * Backs the whole-house screen: it fetches one device with its indoor and outdoor readings and
 * shows them as observable fields and as two recycler lists on the given binding. The constructor
 * first calls loadData, which fills devId, tempState and humiState, and then subscribes to
 * DeviceStateEvent on RxBus. applyDeviceStates uses those fields to route later pushes, so events
 * that arrive before loadData succeeds only touch the still-empty lists. setMode, toggleScene and
 * togglePower send control commands and change their observable only after the request succeeds.
 * Every subscription is tied to the fragment's lifecycle.
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.model.response.SanhengDeviceResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.FragmentGloabHouseBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SanhengViewModel extends BaseViewModel {

    public ObservableField<String> indoorTemp = new ObservableField<>();
    public ObservableField<String> indoorHumi = new ObservableField<>();
    public ObservableField<String> mode = new ObservableField<>();
    public ObservableField<String> scene = new ObservableField<>();
    public ObservableBoolean power = new ObservableBoolean(false);

    /**
     * Rows for the two lists; loadData clears and refills them, and applyDeviceStates changes
     * their items in place before telling the adapters to redraw.
     */
    private List<DeviceStateBean> indoorDevices = new ArrayList<>();
    private List<DeviceStateBean> outdoorDevices = new ArrayList<>();

    private FragmentGloabHouseBinding binding;

    private String devId = null;

    /**
     * Kept from the last load so applyDeviceStates can match pushed states to the temperature and
     * humidity sensors by DevID; both stay null until loadData succeeds.
     */
    private DeviceStateBean tempState = null;
    private DeviceStateBean humiState = null;

    public SanhengViewModel(Context context, BaseFragment baseFragment, FragmentGloabHouseBinding binding) {
        super(context, baseFragment);
        this.binding = binding;
        loadData();
        observeDeviceEvents();
    }

    /**
     * Each success replaces every field and rebuilds both lists from scratch, so calling this
     * again leaves no stale rows.
     */
    public void loadData() {
        dataStore.getSanhengDevices()
                .compose(fragment.bindToLifecycle())
                .subscribe(new ResponseObserver<SanhengDeviceResponse>(activity) {
                    @Override
                    protected void onSuccess(SanhengDeviceResponse response) {
                        super.onSuccess(response);
                        DeviceStateBean sanheng = response.getGlobal_sanheng();
                        devId = sanheng.getDevID();
                        tempState = response.getIndoor_env().getTemp();
                        humiState = response.getIndoor_env().getHumi();
                        // The readings' values are read as string maps keyed "data", and the
                        // device's own map supplies "mode" and "scene".
                        Map<String, String> indoorHumiMap = (Map<String, String>) humiState.getValue();
                        Map<String, String> indoorTempMap = (Map<String, String>) tempState.getValue();
                        Map<String, String> sanhengMap = (Map<String, String>) sanheng.getValue();
                        indoorHumi.set(indoorHumiMap.get("data"));
                        indoorTemp.set(indoorTempMap.get("data"));
                        mode.set(sanhengMap.get("mode"));
                        scene.set(sanhengMap.get("scene"));
                        // Power shows on only when status is exactly "1"; any other status shows
                        // off.
                        power.set(sanheng.getStatus().equals("1"));

                        indoorDevices.clear();
                        outdoorDevices.clear();
                        // every indoor sensor except temperature and humidity goes into the list
                        SanhengDeviceResponse.IndoorEnv indoorEnv = response.getIndoor_env();
                        // Reflection picks up every field declared on IndoorEnv, so a new sensor
                        // field shows up in the list with no change here. Each such field must
                        // hold a DeviceStateBean, or the cast throws ClassCastException, which the
                        // catch does not handle. Row order follows getDeclaredFields, whose order
                        // Java does not guarantee.
                        Field[] fields = indoorEnv.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            // Needed when IndoorEnv's fields are private; without it field.get
                            // throws IllegalAccessException and that sensor is skipped.
                            field.setAccessible(true);
                            String filedName = field.getName();
                            try {
                                if (!"temp".equals(filedName) && !"humi".equals(filedName)) {
                                    indoorDevices.add((DeviceStateBean) field.get(indoorEnv));
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        // each outdoor reading is wrapped as a device state of the matching type
                        Map<String, String> outdoorEnv = response.getOutdoor_env();
                        for (String key : outdoorEnv.keySet()) {
                            DeviceStateBean outdoor = new DeviceStateBean();
                            // Keys other than temp, humi and pm25 still get a row but keep the
                            // bean's default type.
                            if (key.equals("temp")) {
                                outdoor.setType(2002);
                            } else if (key.equals("humi")) {
                                outdoor.setType(2003);
                            } else if (key.equals("pm25")) {
                                outdoor.setType(5004);
                            }
                            outdoor.setValue(new HashMap<String, String>() {{
                                // Casting to Object makes String.valueOf take whatever the map
                                // holds at runtime, such as a number, without first checking that
                                // it is a String; a missing value becomes the text "null".
                                put("data", String.valueOf((Object) outdoorEnv.get(key)));
                            }});
                            outdoorDevices.add(outdoor);
                        }
                        // Both lists use the same adapter class, and each load sets new adapters
                        // instead of updating the old ones.
                        binding.indoorList.setAdapter(new IndoorDeviceAdapter(indoorDevices, activity));
                        binding.outdoorList.setAdapter(new IndoorDeviceAdapter(outdoorDevices, activity));
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the refresh indicator once the request ends.
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Does nothing until loadData has supplied devId. The mode field changes only in onSuccess, so
     * a failed command leaves the previous mode on screen.
     */
    public void setMode(final String mode) {
        if (devId != null) {
            DataManager.getInstance().controlDevice(this.devId, "setMode", new CommonValueBean(mode))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                        @Override
                        protected void onSuccess(DeviceControlResponse deviceControlResponse) {
                            super.onSuccess(deviceControlResponse);
                            SanhengViewModel.this.mode.set(mode);
                        }
                    });
        }
    }

    /**
     * Flips between the two scene values: "HOME" becomes "OUT", and "OUT", null or any other value
     * becomes "HOME".
     */
    public void toggleScene() {
        String mScene;
        if ("HOME".equals(scene.get())) {
            mScene = "OUT";
        } else {
            mScene = "HOME";
        }
        // As in setMode, nothing is sent before devId is known, and scene changes only when the
        // command succeeds.
        if (devId != null) {
            DataManager.getInstance().controlDevice(this.devId, "setScene", new CommonValueBean(mScene))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                        @Override
                        protected void onSuccess(DeviceControlResponse deviceControlResponse) {
                            super.onSuccess(deviceControlResponse);
                            scene.set(mScene);
                        }
                    });
        }
    }

    /**
     * Sends "close" when power is on and "open" when it is off, using the command-only
     * controlDevice call. On success, power is set to true only if "open" was sent.
     */
    public void togglePower() {
        final String powerPara;
        if (power.get()) {
            powerPara = "close";
        } else {
            powerPara = "open";
        }
        if (devId != null) {
            DataManager.getInstance().controlDevice(devId, powerPara)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                        @Override
                        protected void onSuccess(DeviceControlResponse deviceControlResponse) {
                            super.onSuccess(deviceControlResponse);
                            power.set(powerPara.equals("open"));
                        }
                    });
        }
    }

    /**
     * Pushes are handled only while the fragment's lifecycle allows.
     */
    private void observeDeviceEvents() {
        RxBus.getInstance().toObservable(DeviceStateEvent.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(this::onDeviceEvent);
    }

    private void onDeviceEvent(DeviceStateEvent event) throws Exception {
        applyDeviceStates(event);
    }

    /**
     * Each block first checks that its id is known, and states for other devices are ignored. For
     * example, a push whose map holds only the humidity sensor's DevID updates indoorHumi and
     * nothing else.
     */
    private void applyDeviceStates(DeviceStateEvent event) {
        Map<String, DeviceStateBean> states = event.getDeviceStates();
        if (devId != null) {
            DeviceStateBean deviceState = states.get(devId);
            if (deviceState != null) {
                Map<String, String> valueMap = (Map<String, String>) deviceState.getValue();
                this.mode.set(valueMap.get("mode"));
                this.scene.set(valueMap.get("scene"));
                this.power.set(deviceState.getStatus().equals("1"));
            }
        }
        if (humiState != null) {
            DeviceStateBean humi = states.get(humiState.getDevID());
            if (humi != null) {
                Map<String, String> valueMap = (Map<String, String>) humi.getValue();
                indoorHumi.set(valueMap.get("data"));
            }
        }
        if (tempState != null) {
            DeviceStateBean temp = states.get(tempState.getDevID());
            if (temp != null) {
                Map<String, String> valueMap = (Map<String, String>) temp.getValue();
                indoorTemp.set(valueMap.get("data"));
            }
        }

        // Matching items have their value replaced in place rather than being swapped out.
        // notifyDataSetChanged runs once per match and redraws the whole list each time.
        for (DeviceStateBean deviceState : indoorDevices) {
            DeviceStateBean latestState = states.get(deviceState.getDevID());
            if (latestState != null) {
                deviceState.setValue(latestState.getValue());
                binding.indoorList.getAdapter().notifyDataSetChanged();
            }
        }
        for (DeviceStateBean deviceState : outdoorDevices) {
            DeviceStateBean latestState = states.get(deviceState.getDevID());
            if (latestState != null) {
                deviceState.setValue(latestState.getValue());
                binding.outdoorList.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
