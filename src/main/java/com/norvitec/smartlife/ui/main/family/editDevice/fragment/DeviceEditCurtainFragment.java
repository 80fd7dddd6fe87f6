/*
 * Shows and drives a curtain device with open, stop and close buttons whose artwork follows the
 * device's alive flag and status. Three sources feed state into updateDeviceStates: the device
 * held at creation, DeviceStateEvent posts on RxBus, and the state map returned by each control
 * request. updateDeviceStates keeps only newer states for this device, redraws the buttons and
 * announces the change on EventBus as DeviceStateChangedEvent.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceStateChangedEvent;
import com.norvitec.smartlife.util.AreaTextUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeviceEditCurtainFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_curtain_open)
    View mOpenView;
    @BindView(R.id.tv_curtain_stop)
    View mStopView;
    @BindView(R.id.tv_curtain_close)
    View mCloseView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_curtain, container, false);
        ButterKnife.bind(this, v);

        refreshButtons(device);
        // The RxBus stream is bound to the fragment lifecycle, so bus events stop reaching
        // onStateEvent once that lifecycle ends.
        RxBus.getInstance().toObservable(DeviceStateEvent.class).compose(bindToLifecycle()).subscribe(this::onStateEvent);
        return v;
    }

    private void onStateEvent(DeviceStateEvent event) throws Exception {
        updateDeviceStates(event.getDeviceStates());
    }

    /**
     * Reached from both bus events and request callbacks. A state is applied when none is held yet
     * or its timestamp is strictly newer: with a current 1000, an incoming 1000 or 999 is ignored. Any
     * exception, such as from a null map, goes to CrashReport instead of propagating.
     */
    private synchronized void updateDeviceStates(Map<String, DeviceStateBean> states) {
        try {
            // Maps from either source may carry other devices; only the entry under this device's
            // id is considered, and a map without it changes nothing.
            if (states.containsKey(device.getId())) {
                DeviceStateBean deviceState = device.getDeviceState();
                DeviceStateBean newState = states.get(device.getId());
                if (deviceState == null || deviceState.getTimeStampLong() < newState.getTimeStampLong()) {
                    device.setDeviceState(newState);
                    refreshButtons(device);
                    // The change event goes out only when the incoming state was actually applied.
                    EventBus.getDefault().post(new DeviceStateChangedEvent(device));
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    private void refreshButtons(SubareaDeviceAndStateBean state) {
        // An offline (isAlive 0) or empty state draws all three buttons disabled and sets no
        // listeners. Listeners from an earlier online refresh stay attached, and sendControl's own
        // alive check then answers taps with a toast.
        if (AreaTextUtils.isEmpty(state.getDeviceState()) || state.getDeviceState().getIsAlive() == 0) {
            mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_new_disable);
            mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_new_disable);
            mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_new_disable);
        } else {
            // Status 0 highlights close, 1 highlights open and 2 highlights stop; any other value
            // leaves the backgrounds as they were.
            switch (Integer.valueOf(state.getDeviceState().getStatus())) {
                case 0:
                    mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_unchecked);
                    mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_unchecked);
                    mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_checked);
                    break;
                case 1:
                    mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_checked);
                    mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_unchecked);
                    mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_unchecked);
                    break;
                case 2:
                    mOpenView.setBackgroundResource(R.drawable.ic_curtain_control_on_unchecked);
                    mStopView.setBackgroundResource(R.drawable.ic_curtain_control_pause_checked);
                    mCloseView.setBackgroundResource(R.drawable.ic_curtain_control_off_unchecked);
                    break;
            }
            // Listeners are set again on every online refresh, replacing the previous ones.
            mOpenView.setOnClickListener(this::onOpenClick);
            mStopView.setOnClickListener(this::onStopClick);
            mCloseView.setOnClickListener(this::onCloseClick);
        }
    }

    private void onOpenClick(View v) {
        sendControl("open");
    }

    private void onStopClick(View v) {
        sendControl("stop");
    }

    private void onCloseClick(View v) {
        sendControl("close");
    }

    private void sendControl(String command) {
        if (device.getDeviceState().getIsAlive() == 0) {
            com.norvitec.smartlife.util.ToastUtils.show("设备已离线, 请恢复后再试");
        } else {
            // The command word is sent as given. On success the returned map goes through
            // updateDeviceStates, so the response state obeys the same timestamp rule as bus
            // events and is ignored if a newer one has already arrived.
            dataStore.controlDevice(device.getId(), command)
                    .compose(bindToLifecycle())
                    .subscribe(new ResponseObserver<DeviceControlResponse>(getActivity()) {
                        @Override
                        protected void onSuccess(DeviceControlResponse data) {
                            super.onSuccess(data);
                            ToastUtils.show(getActivity(), "执行成功");
                            Map<String, DeviceStateBean> deviceStates = data.getResult().getData();
                            updateDeviceStates(deviceStates);
                        }
                    });
        }
    }
}
