/*
 * Lets the user locate a device: the icon follows the device type, and the find button sends a
 * find request for the device id, showing a toast once the response succeeds.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.main.family.model.response.FindDeviceResponse;
import com.norvitec.smartlife.util.icon.IconUtils;

public class DeviceEditFindFragment extends DeviceEditBaseFragment {
    @BindView(R.id.iv_find_device)
    ImageView mIconIv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_find, container, false);
        ButterKnife.bind(this, v);

        // The icon depends only on devType, not on the device state.
        mIconIv.setImageResource(IconUtils.getDeviceIcon(device.getDevType()));

        return v;
    }

    @OnClick(R.id.btn_find)
    public void onClick() {
        // Each tap sends a new request bound to the fragment lifecycle; only the success path is
        // overridden here.
        dataStore.findDevice(device.getId())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<FindDeviceResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(FindDeviceResponse data) {
                        super.onSuccess(data);
                        ToastUtils.show(getActivity(), "找设备指令已发出");
                    }
                });
    }
}
