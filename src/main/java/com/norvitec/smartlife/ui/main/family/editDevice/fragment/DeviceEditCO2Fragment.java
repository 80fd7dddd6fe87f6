/*
 * Shows a carbon dioxide sensor's current reading: the device state value is converted to
 * CO2ValueBean, and its data, parsed as a double, fills the current_co2 format string.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.CO2ValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AreaTextUtils;

public class DeviceEditCO2Fragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_co2_desc)
    TextView mCO2DescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_co2, container, false);
        ButterKnife.bind(this, v);

        // An empty state or value by AreaTextUtils.isEmpty shows a toast instead, leaving the text
        // view as inflated.
        if (AreaTextUtils.isEmpty(device.getDeviceState()) || AreaTextUtils.isEmpty(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            CO2ValueBean state =
                    AreaTextUtils.convert(device.getDeviceState().getValue(), CO2ValueBean.class);
            mCO2DescTv.setText(String.format(getString(R.string.current_co2), AreaTextUtils.parseDouble(state.getData())));
        }

        return v;
    }
}
