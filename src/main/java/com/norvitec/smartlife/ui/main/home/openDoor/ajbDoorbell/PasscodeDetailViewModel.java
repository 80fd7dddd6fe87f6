/*
 * Backs the passcode detail screen. The constructor reads the IntercomPage passed under the
 * "Passcode" extra and copies its state. setBinding draws the passcode's door code as a 300 dp QR
 * image. Save and share work on the captured layout unless the state is 2, and a(boolean, String,
 * Uri) reports the outcome with a toast.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.util.DensityUtil;
import com.norvitec.smartlife.util.ImageSaver;
import com.norvitec.smartlife.util.ToastUtils;

public class PasscodeDetailViewModel extends BaseViewModel implements com.hd.viewcapture.a_2.c {

    public ObservableInt status = new ObservableInt(0);
    public IntercomPage passcode;
    private ActivityPasscodeDetailsBinding binding;

    public PasscodeDetailViewModel(BaseActivity activity) {
        super(activity);
        // The screen must be started with a "Passcode" extra holding an IntercomPage; with no
        // extras at all, getExtras returns null and construction fails.
        passcode = (IntercomPage) activity.getIntent().getExtras().get("Passcode");
        status.set(passcode.getState());
    }

    public void setBinding(ActivityPasscodeDetailsBinding binding) {
        this.binding = binding;
        int dimension = DensityUtil.dp2px(activity, 300.0F);
        Bitmap bitmap = com.xys.libzxing.zxing.c.a_2.a(passcode.getDoorCode(), dimension, dimension);
        this.binding.qrCodeImage.setImageBitmap(bitmap);
    }

    public void saveQrCode() {
        // State 2 is treated as expired, as the toast says; any other state allows saving.
        if (status.get() == 2) {
            ToastUtils.show("二维码已过期");
            return;
        }
        // The action buttons are hidden only during the capture, so they stay out of the saved
        // image, and are shown again afterwards.
        binding.actionLayout.setVisibility(View.GONE);
        Bitmap bitmap = com.hd.viewcapture.d.a(binding.captureLayout).b();
        ImageSaver.saveBitmap(activity, bitmap);
        binding.actionLayout.setVisibility(View.VISIBLE);
    }

    public void shareQrCode() {
        if (status.get() == 2) {
            ToastUtils.show("二维码已过期");
            return;
        }
        com.hd.viewcapture.d.a(binding.captureLayout)
                .a()
                .a(this)
                .b();
    }

    @Override
    public void a(boolean isSuccess, String errorMsg, Uri uri) {
        if (isSuccess) {
            ToastUtils.showSuccess("保存成功");
        } else {
            ToastUtils.show(errorMsg);
        }
    }
}
