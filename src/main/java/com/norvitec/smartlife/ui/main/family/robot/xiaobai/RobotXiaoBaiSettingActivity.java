/*
 * Collects a XiaoBai robot's setup. The SSID is prefilled from the current Wi-Fi, and the subarea
 * comes back from SelectAreaActivity through onActivityResult. Next packs SSID, password, name and
 * subarea into a SettingValueBean for RobotXiaoBaiQRActivity, and it is blocked until a subarea
 * has been picked.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.k.audiowave.SsidUtil;
import com.k.audiowave.WifiState;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.SettingValueBean;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 小白机器人设置：机器人要连的 Wi-Fi、名称和所在区域，下一步生成给机器人扫的二维码。
 */
public class RobotXiaoBaiSettingActivity extends BaseActivity {
    /**
     * onActivityResult matches this request code to know the result came from the subarea picker.
     */
    private static final int REQUEST_SUBAREA = 1;

    /**
     * This stays null until a pick succeeds; a cancelled pick keeps the earlier one.
     */
    private SubareaBean subarea;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot_xiao_bai_setting);
        setTitle("小白机器人");
        ((EditText) findViewById(R.id.et_ssid)).setText(SsidUtil.getSsid(new WifiState(this)));
        findViewById(R.id.tv_subarea).setOnClickListener(v -> startPageForResult(SelectAreaActivity.class, REQUEST_SUBAREA));
        findViewById(R.id.bt_next).setOnClickListener(v -> {
            if (subarea == null) {
                ToastUtils.show("请选择区域");
                return;
            }
            Bundle bundle = new Bundle();
            // Text fields are taken as typed, so an empty SSID, password or name goes through as
            // an empty string.
            bundle.putSerializable("settingValueBean", new SettingValueBean(text(R.id.et_ssid), text(R.id.et_psw), text(R.id.et_robot_name), subarea));
            startPageWithExtras(RobotXiaoBaiQRActivity.class, bundle);
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extra key "subareaInfo" must match the key SelectAreaActivity puts its result under.
        if (requestCode == REQUEST_SUBAREA && resultCode == RESULT_OK && data != null) {
            subarea = (SubareaBean) data.getSerializableExtra("subareaInfo");
            ((TextView) findViewById(R.id.tv_subarea)).setText(subarea.getName());
        }
    }
}
