/*
 * Shows a camera device for testing and lets the user preview it or open the monitor center. A
 * data-bound CameraTestViewModel, built from the inherited device, drives the cover, player
 * visibility, name and icon. onCreateView also creates a vendor-specific CameraScreenFragment when
 * the params allow. Tapping the play icon attaches that player inside fl_content as a child
 * fragment, and the delete button removes it and restores the cover. The camera play button opens
 * MonitorCenterActivity with one list item per channel from buildMonitorItems, and SelectIconEvent
 * posts update the shown icon.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.data.model.SerializableBean;
import com.norvitec.smartlife.databinding.FragmentDeviceEditCameraTestBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraFragmentFactory;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment;
import com.norvitec.smartlife.ui.main.family.editDevice.event.SelectIconEvent;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.DeviceStateConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 摄像头测试页面.
 */

public class DeviceEditCameraTestFragment extends DeviceEditBaseFragment {
    /**
     * Assigned in onCreateView and read by onSelectIconEvent and the bound layout.
     */
    private CameraTestViewModel viewModel;
    private FragmentDeviceEditCameraTestBinding binding;
    //摄像头播放页面
    private CameraScreenFragment cameraScreenFragment;

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_edit_camera_test,
                container, false);
        // The view model reads the device state in its constructor, dereferencing the state and
        // its params directly, unlike the vendor test below, so both must be present here.
        viewModel = new CameraTestViewModel();
        binding.setViewModel(viewModel);
        // The player fragment is created only when the state params contain a "vendor" key.
        // Otherwise cameraScreenFragment stays null, and the play and delete branches of onClick
        // skip it.
        if (device.getDeviceState() != null && device.getDeviceState().getParams() != null
                && ((Map) device.getDeviceState().getParams()).containsKey("vendor")) {
            cameraScreenFragment = CameraFragmentFactory.create(
                    (String) ((Map) device.getDeviceState().getParams()).get("vendor"));
            CameraParamBean cameraParamBean = AreaTextUtils.convert(device.getDeviceState().getParams(),
                    CameraParamBean.class);
            // The state params are converted to CameraParamBean and handed to the player through
            // CameraScreenFragment.setCameraParam before it is ever added.
            CameraScreenFragment.setCameraParam(cameraScreenFragment, cameraParamBean);
        }

        return binding.getRoot();
    }


    @Subscribe
    public void onSelectIconEvent(SelectIconEvent event) {
        viewModel.icon.set(event.getIcon());
    }

    /**
     * True only when params.vendorParams.channels is a list with more than one entry: channels [a,
     * b] gives true, while [a] or a missing vendorParams gives false. The state and its params are
     * dereferenced directly, so both must be non-null.
     */
    private boolean hasMultipleChannels(SubareaDeviceAndStateBean device) {
        Map<String, Object> params = (Map<String, Object>) device.getDeviceState().getParams();
        Map<String, Object> vendorParams = (Map<String, Object>) params.get("vendorParams");
        List<String> channels = vendorParams == null ? null
                : (List<String>) vendorParams.get("channels");
        if (channels != null && channels.size() > 1) {
            return true;
        }
        return false;
    }

    public class CameraTestViewModel {

        public ObservableInt devType = new ObservableInt();
        public ObservableInt aliveState = new ObservableInt();
        public ObservableField<Integer> playButtonState = new ObservableField<>();
        public ObservableField<String> icon = new ObservableField<>();
        public ObservableBoolean showCover = new ObservableBoolean();
        public ObservableBoolean showCameraView = new ObservableBoolean();
        public ObservableBoolean multiChannel = new ObservableBoolean(false);
        public ObservableField<String> deviceName = new ObservableField<>();
        /**
         * Stays 0 unless multiChannel is true, in which case it holds the size of
         * vendorParams.channels.
         */
        public ObservableInt channelCount = new ObservableInt();

        public CameraTestViewModel() {
            devType.set(device.getDevType());
            aliveState.set(device.getDeviceState().getIsAlive());
            icon.set(device.getIcon());
            multiChannel.set(hasMultipleChannels(device));
            deviceName.set(device.getName());
            Map<String, Object> params = (Map<String, Object>) device.getDeviceState().getParams();
            Map<String, Object> vendorParams = (Map<String, Object>) params.get("vendorParams");
            if (null != vendorParams && multiChannel.get()) {
                List<String> channels = (List<String>) vendorParams.get("channels");
                channelCount.set(channels.size());
            }
            // Only isAlive 0 selects 256; every other isAlive value selects 1.
            if (device.getDeviceState().getIsAlive() == 0) {
                playButtonState.set(256);
            } else {
                playButtonState.set(1);
            }
            // The cover starts shown and the player hidden until the play icon is tapped.
            showCover.set(true);
            showCameraView.set(false);
        }

        public final void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_camera_play:
                    // The item list is wrapped in SerializableBean so it can go into the Bundle
                    // through putSerializable under MONITOR_CENTER_LIST.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MONITOR_CENTER_LIST",
                            new SerializableBean<>(buildMonitorItems(device)));
                    startPageWithExtras(MonitorCenterActivity.class, bundle);
                    break;
                case R.id.iv_camera_delete:
                    // The cover is restored even when no player exists; once the player is
                    // removed, the next play tap takes the add branch again.
                    showCover.set(true);
                    showCameraView.set(false);
                    if (cameraScreenFragment != null) {
                        getChildFragmentManager().beginTransaction().
                                remove(cameraScreenFragment).commit();
                    }
                    break;
                case R.id.tv_play_icon:
                    // With isAlive 0 a toast replaces playback, and with no player the tap does
                    // nothing, leaving the cover up.
                    if (device.getDeviceState().getIsAlive() == 0) {
                        ToastUtils.show("设备已离线, 请恢复后再试");
                    } else if (cameraScreenFragment != null) {
                        showCover.set(false);
                        showCameraView.set(true);
                        if (!cameraScreenFragment.isAdded()) {
                            getChildFragmentManager().beginTransaction().add(R.id.fl_content,
                                    cameraScreenFragment).commit();
                        } else {
                            getChildFragmentManager().beginTransaction().show(
                                    cameraScreenFragment).commit();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Builds one MonitorCenterListItem per channel from state.params.vendorParams, which Gson
         * turns into a YsParamBean by a JSON round trip. Each item carries the device id, the
         * channel's display name and a state whose params hold a single-channel YsParamBean. For
         * channels [c1, c2] and channelNames [n1, n2], the result is two items named n1 and n2,
         * with vendorParams.channel c1 and c2.
         */
        private List<MonitorCenterListItem> buildMonitorItems(
                SubareaDeviceAndStateBean deviceBean) {
            Gson gson = new Gson();
            List<MonitorCenterListItem> list = new ArrayList<>();
            DeviceStateBean deviceStateBean = deviceBean.getDeviceState();
            Map<String, Object> vendorParams =
                    (Map<String, Object>) ((Map) deviceStateBean.getParams()).get("vendorParams");
            YsParamBean ysParamBean =
                    gson.fromJson(gson.toJson(vendorParams), YsParamBean.class);
            List<String> channels = ysParamBean.getChannels();
            for (String channel : channels) {
                MonitorCenterListItem item = new MonitorCenterListItem();
                item.setType("camera");
                CameraListResponse camera = new CameraListResponse();
                // The name comes from channelNames at the channel's position in channels; with
                // duplicate channel ids indexOf yields the first position, so each duplicate gets
                // the first name.
                camera.setName((String) ysParamBean.getChannelNames().get(ysParamBean.getChannels().indexOf(
                        channel)));
                camera.setId(deviceBean.getId());
                // The params are rebuilt per item through a Gson round trip of the state's params,
                // then set on the state returned by DeviceStateConverter.deepCopy.
                DeviceStateBean bean =
                        DeviceStateConverter.deepCopy(deviceStateBean);
                CameraParamBean cameraParamBean =
                        gson.fromJson(gson.toJson(bean.getParams()),
                                new CameraParamBean().getClass());
                // Only the channel, access token, capture and motion flags, model, serial and
                // validate code carry over; the channel lists and names are not set on the
                // per-item bean.
                YsParamBean ysParamBean1 = new YsParamBean();
                ysParamBean1.setChannel(channel);
                ysParamBean1.setAccessToken(ysParamBean.getAccessToken());
                ysParamBean1.setCapture(ysParamBean.isCapture());
                ysParamBean1.setMotionDetect(ysParamBean.isMotionDetect());
                ysParamBean1.setModel(ysParamBean.getModel());
                ysParamBean1.setSerial(ysParamBean.getSerial());
                ysParamBean1.setValidateCode(ysParamBean.getValidateCode());
                cameraParamBean.setVendorParams(ysParamBean1);
                bean.setParams(cameraParamBean);
                camera.setState(bean);
                item.setCameraData(camera);
                list.add(item);
            }
            return list;
        }
    }

}
