package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.device.UniversalRemoteValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteAdapter;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.RecyclerViewClickListener;

import java.util.LinkedHashMap;

/**
 * The learned keys of an IR-controlled device (its state value holds a keyMap, key code → name)
 * and sending one of them, shared by the projector, TV and sweeper pages.
 */
final class RemoteKeys {
    private RemoteKeys() {
    }

    static LinkedHashMap<String, String> keyMap(SubareaDeviceAndStateBean device) {
        Object value = device.getDeviceState() == null ? null : device.getDeviceState().getValue();
        UniversalRemoteValueBean bean = value instanceof String
                ? AreaTextUtils.fromJson((String) value, UniversalRemoteValueBean.class)
                : AreaTextUtils.convert(value, UniversalRemoteValueBean.class);
        return bean == null || bean.getKeyMap() == null ? new LinkedHashMap<>() : bean.getKeyMap();
    }

    static void send(BaseActivity activity, SubareaDeviceAndStateBean device, String keyCode) {
        DataManager.getInstance().controlDevice(device.getId(), keyCode)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse response) {
                        super.onSuccess(response);
                    }
                });
    }

    /**
     * Each button sends the key code it stands for; codes[i] belongs to buttons[i].
     */
    static void bindButtons(BaseActivity activity, SubareaDeviceAndStateBean device, View[] buttons, String[] codes) {
        for (int i = 0; i < buttons.length; i++) {
            String code = codes[i];
            buttons[i].setOnClickListener(v -> send(activity, device, code));
        }
    }

    /**
     * The list of all learned keys; a tap sends the key.
     */
    static void bindKeyList(BaseActivity activity, SubareaDeviceAndStateBean device, RecyclerView list) {
        UniversalRemoteAdapter adapter = new UniversalRemoteAdapter(activity, keyMap(device));
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new RecyclerViewClickListener(activity, list,
                (view, position) -> send(activity, device, adapter.getKeyCode(position))));
    }
}
