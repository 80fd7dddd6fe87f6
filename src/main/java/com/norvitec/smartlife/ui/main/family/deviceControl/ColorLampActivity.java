/*
 * Shows a plain text page for one device taken from the intent. The device's name becomes the
 * title, and a single line gives its subarea, name and state.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.AreaTextUtils;

/**
 * 彩色灯 (and the curtain page): the device it is handed ("BUNDLE_KEY_DEVICE_STATE_BEAN") and its state.
 */
public class ColorLampActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        // This extra is required: if it is absent, device is null and the next line throws.
        SubareaDeviceAndStateBean device =
                (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        setTitle(device.getName());
        // Offline is checked first. Otherwise status "1" reads as on, and any other status reads
        // as off.
        String state = AreaTextUtils.isOffline(device.getDeviceState()) ? "离线"
                : "1".equals(device.getDeviceState().getStatus()) ? "已开启" : "已关闭";
        ((TextView) findViewById(R.id.tv_content)).setText(device.getSubarea() + " " + device.getName() + "：" + state);
    }
}
