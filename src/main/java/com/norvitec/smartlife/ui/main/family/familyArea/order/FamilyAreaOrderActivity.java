/*
 * Displays a subarea's control profiles and devices as one text block, read from the
 * "ctrlProfileList" and "deviceList" intent extras.
 */
package com.norvitec.smartlife.ui.main.family.familyArea.order;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.List;

/**
 * 排序: the profiles and devices of one subarea ("subareaId"), in their current order.
 */
public class FamilyAreaOrderActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        setTitle("排序");
        List<SubareaCtrlProfilesResponse> profiles =
                (List<SubareaCtrlProfilesResponse>) getIntent().getSerializableExtra("ctrlProfileList");
        List<SubareaDeviceAndStateBean> devices =
                (List<SubareaDeviceAndStateBean>) getIntent().getSerializableExtra("deviceList");
        // Builds a header and then one name per line for each list, so profiles A and B with no
        // devices give "情景模式\nA\nB\n\n设备"; a missing extra leaves just its header.
        StringBuilder text = new StringBuilder("情景模式");
        if (profiles != null) {
            for (SubareaCtrlProfilesResponse profile : profiles) {
                text.append("\n").append(profile.getName());
            }
        }
        text.append("\n\n设备");
        if (devices != null) {
            for (SubareaDeviceAndStateBean device : devices) {
                text.append("\n").append(device.getName());
            }
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text);
    }
}
