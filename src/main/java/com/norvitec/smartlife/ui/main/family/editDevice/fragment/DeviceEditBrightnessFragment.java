/*
 * Shows a light sensor's current brightness: the inherited device's state value is converted to
 * LightSensorValueBean, and its data, parsed to a double, fills the current_brightness format
 * string.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.LightSensorValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AreaTextUtils;

public class DeviceEditBrightnessFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_brightness_desc)
    TextView mBrightnessDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_brightness, container, false);
        ButterKnife.bind(this, v);

        // When the state or its value is empty by AreaTextUtils.isEmpty, only a toast appears and
        // the text view keeps its inflated content.
        if (AreaTextUtils.isEmpty(device.getDeviceState()) || AreaTextUtils.isEmpty(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            LightSensorValueBean state =
                    AreaTextUtils.convert(device.getDeviceState().getValue(), LightSensorValueBean.class);
            mBrightnessDescTv.setText(String.format(getString(R.string.current_brightness),
                    AreaTextUtils.parseDouble(state.getData())));
        }

        return v;
    }
}
