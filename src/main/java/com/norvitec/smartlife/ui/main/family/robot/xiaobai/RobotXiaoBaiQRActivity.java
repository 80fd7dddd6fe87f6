/*
 * Builds a JSON description of the robot's network settings and the current room, shows it as an
 * image, then moves on to the bind screen. onCreate reads the SettingValueBean extra, sets the
 * layout and posts showQrCode to the ImageView so it runs after layout, when the view has a real
 * width and height. showQrCode serializes a QRBean with Gson, hands the JSON and the view size to
 * a_2.a, shows the returned Bitmap and raises screen brightness. The next button forwards the
 * robot name and subarea id to RobotBindActivity.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.xys.libzxing.zxing.c.a_2;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotBindActivity;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.QRBean;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.model.SettingValueBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ScreenUtil;

public class RobotXiaoBaiQRActivity extends BaseCActivity {
    @BindView(R.id.iv_qr)
    ImageView mQRIv;
    /**
     * Comes from the settingValueBean extra; showQrCode and onClick both dereference it, so the
     * activity needs that extra to be present.
     */
    private SettingValueBean settingValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingValue = (SettingValueBean) getIntent().getSerializableExtra("settingValueBean");
        setContentView(R.layout.activity_robot_xiao_bai_qr);
        mQRIv.post(this::showQrCode);
    }


    /**
     * 生成小白二维码
     */
    private void showQrCode() {
        QRBean qrBean = new QRBean();
        qrBean.setCompany("examplehome");
        qrBean.setSsid(settingValue.getSsid());
        qrBean.setPsw(settingValue.getPsw());
        QRBean.Data data = new QRBean.Data();
        data.setUser(AppPrefs.getRoomId());
        if ("prd".equals("prd")) {
            data.setIsProduct("1");
        } else {
            String type = "prd".equalsIgnoreCase(AppPrefs.getAppEnv()) ? "1" : "0";
            data.setIsProduct(type);
        }
        qrBean.setData(data);
        String qrJson = new Gson().toJson(qrBean);
        Bitmap qrBitmap = a_2.a(qrJson, mQRIv.getWidth(), mQRIv.getHeight(), null);
        mQRIv.setImageBitmap(qrBitmap);
        ScreenUtil.setBrightness(this, 0xff);
    }

    @OnClick(R.id.bt_next)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("robotName", settingValue.getRobotName());
        // getSubareaBean() must be non-null here, or the click throws.
        bundle.putString("subareaId", settingValue.getSubareaBean().getId());
        startPageWithExtras(RobotBindActivity.class, bundle);
    }

}
