/*
 * Shows a combined temperature and humidity sensor's readings. HumitureValueBean, converted from
 * the state value, supplies a temperature and a humidity. Each is passed through Double.valueOf
 * and placed into its own format string and text view.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.HumitureValueBean;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AreaTextUtils;

public class DeviceEditHumitureFragment extends DeviceEditBaseFragment {
    @BindView(R.id.tv_humiture_desc)
    TextView mHumitureDescTv;
    @BindView(R.id.tv_temperature_desc)
    TextView mTempDescTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_device_edit_humiture, container, false);
        ButterKnife.bind(this, v);

        // An empty state or value by AreaTextUtils.isEmpty shows only a toast, and both text views
        // keep their inflated content.
        if (AreaTextUtils.isEmpty(device.getDeviceState()) || AreaTextUtils.isEmpty(device.getDeviceState().getValue())) {
            ToastUtils.show(getActivity(), "数据有误, 请重试");
        } else {
            HumitureValueBean state =
                    AreaTextUtils.convert(device.getDeviceState().getValue(), HumitureValueBean.class);
            mTempDescTv.setText(String.format(getString(R.string.current_temperatre),
                    Double.valueOf(state.getTemperature())));
            mHumitureDescTv.setText(String.format(getString(R.string.current_humidity),
                    Double.valueOf(state.getHumidity())));
        }

        return v;
    }
}
