/*
 * Shows a humidity sensor's current reading: the device state value is converted to
 * HumidityValueBean, and its data, parsed as a double, fills the current_humidity format string in
 * the tv_humiture_desc view.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.HumidityValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AreaTextUtils;

public class DeviceEditHumidityFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_humiture_desc)
    TextView mHumitureDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_humidity, container, false);
        ButterKnife.bind(this, v);

        // An empty state or value by AreaTextUtils.isEmpty shows only a toast, leaving the text
        // view as inflated.
        if (AreaTextUtils.isEmpty(device.getDeviceState()) || AreaTextUtils.isEmpty(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            HumidityValueBean state =
                    AreaTextUtils.convert(device.getDeviceState().getValue(), HumidityValueBean.class);
            mHumitureDescTv.setText(String.format(getString(R.string.current_humidity),
                    AreaTextUtils.parseDouble(state.getData())));
        }

        return v;
    }
}
