package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AreaTextUtils;

/**
 * The picture of one camera channel. The camera is given as camera params (setCameraParam) or as
 * a door peephole (bindDevice); the vendor's subclass runs the player.
 */
public class CameraScreenFragment extends Fragment {
    private static final String KEY_CAMERA_PARAM = "camera_param";

    public static void setCameraParam(CameraScreenFragment fragment, CameraParamBean<?> param) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_CAMERA_PARAM, param);
        fragment.setArguments(args);
    }

    /**
     * A peephole carries the vendor params of its camera; its vendor is "ys".
     */
    public static void bindDevice(CameraScreenFragment fragment, LockBean.PeepholeBean peephole) {
        CameraParamBean<YsParamBean> param = new CameraParamBean<>();
        param.setVendor("ys");
        param.setVendorParams(AreaTextUtils.convert(peephole.getVendorParams(), YsParamBean.class));
        setCameraParam(fragment, param);
    }

    /**
     * The params of the shown channel; vendor params parsed from a state map are converted here.
     */
    protected YsParamBean getVendorParams() {
        CameraParamBean<?> param = getArguments() == null ? null
                : (CameraParamBean<?>) getArguments().getSerializable(KEY_CAMERA_PARAM);
        if (param == null || param.getVendorParams() == null) {
            return new YsParamBean();
        }
        Object vendorParams = param.getVendorParams();
        return vendorParams instanceof YsParamBean ? (YsParamBean) vendorParams
                : AreaTextUtils.convert(vendorParams, YsParamBean.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_screen, container, false);
        YsParamBean params = getVendorParams();
        ((TextView) view.findViewById(R.id.tv_camera_info))
                .setText(getString(R.string.camera_screen_info, params.getSerial(), params.getChannelInt()));
        return view;
    }
}
