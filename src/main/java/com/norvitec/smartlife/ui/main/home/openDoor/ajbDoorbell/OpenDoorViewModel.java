/*
 * Runs the door-opening screen in two modes: Bluetooth (1) and QR code (2). init creates the
 * Bluetooth manager and asks for Bluetooth and location permissions. Once they are granted,
 * openDoorOrRequestPermission sends the user to location settings when GPS is off on Android 10
 * and later; otherwise it calls the manager. Clicking open starts the animation and sends a
 * Bluetooth code, first fetching one by room id if none is cached. Results arrive in a(int);
 * switching to QR mode fetches a code, draws it and starts a two-minute expiry countdown.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.FragmentAjbDoorbellBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.widget.DoorBellAnimalView;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.DensityUtil;
import com.norvitec.smartlife.util.PermissionUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenDoorViewModel extends BaseViewModel implements com.ajb.a.a_2 {

    public ObservableInt mode = new ObservableInt(1);//1:蓝牙 2：二维码
    public ObservableInt unlockState = new ObservableInt();//1:开锁 0：未开锁
    public ObservableBoolean qrVisible = new ObservableBoolean();
    public ObservableField<String> qrCodeText = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>("点击开锁");//按钮文本

    private FragmentAjbDoorbellBinding binding;
    private DoorBellAnimalView animalView;
    private com.ajb.a.b_2 bluetoothManager;
    /**
     * Cached after a fetch; both fetchBluetoothCode and fetchQrCode overwrite it. While it is
     * non-empty, onOpenDoorClick skips the network call.
     */
    private String bluetoothCode;
    /**
     * Kept so that a new QR code, or release, can cancel the countdown that is running.
     */
    private CountDownTextTimer countDownTimer;

    public OpenDoorViewModel(Context context, BaseFragment fragment, FragmentAjbDoorbellBinding binding) {
        super(context, fragment);
        this.binding = binding;
        this.animalView = binding.animalView;
    }

    public void init() {
        // The order matters. The manager must exist and have this view model before the permission
        // callback reaches openDoorOrRequestPermission.
        bluetoothManager = new com.ajb.a.b_2(activity);
        bluetoothManager.a(this);
        bluetoothManager.a();
        requestBluetoothPermission();
    }

    public void openDoorOrRequestPermission() {
        // The screen diverts to settings only when both conditions hold. Below Android 10, or with
        // GPS on, control goes straight to the manager.
        if (!isGpsEnabled() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 3001 brings the user back through AjbDoorbellFragment.onActivityResult,
            // which calls this method again.
            fragment.startActivityForResult(intent, 3001);
        } else {
            bluetoothManager.b();
        }
    }


    public void toggleMode() {
        // 1 becomes 2 and 2 becomes 1. Only entering mode 2 fetches a fresh code; going back to 1
        // leaves any running countdown alone.
        mode.set(mode.get() == 1 ? 2 : 1);
        if (mode.get() == 2) {
            fetchQrCode();
        }
    }

    public void onOpenDoorClick() {
        animalView.startAnimation();
        // TextUtils.isEmpty treats null and "" alike, so until a code is cached every click goes
        // to the network first.
        if (TextUtils.isEmpty(bluetoothCode)) {
            fetchBluetoothCode();
        } else {
            bluetoothManager.a(new String[]{bluetoothCode});
        }
    }

    public void fetchBluetoothCode() {
        String roomId = AppPrefs.getRoomId();
        dataStore.getDoorBluetoothCode(roomId)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<OpenDoorResponse>(activity) {
                    @Override
                    protected void onSuccess(OpenDoorResponse response) {
                        super.onSuccess(response);
                        bluetoothCode = response.getBluetoothCode();
                        // The fetched code is cached and sent at once, so a single click both
                        // fetches the code and tries to open the door.
                        bluetoothManager.a(new String[]{bluetoothCode});
                    }

                });
    }

    public void fetchQrCode() {
        String roomId = AppPrefs.getRoomId();
        dataStore.getDoorQrCode(roomId)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<OpenDoorResponse>(activity) {
                    @Override
                    protected void onSuccess(OpenDoorResponse response) {
                        super.onSuccess(response);
                        binding.qrCodeLayout.setVisibility(View.VISIBLE);
                        binding.expiredLayout.setVisibility(View.GONE);

                        // The QR response also carries a Bluetooth code, which replaces the cached
                        // one that onOpenDoorClick sends.
                        bluetoothCode = response.getBluetoothCode();
                        // The same pixel size is used for width and height, which gives a square
                        // 200 dp image.
                        int dimension = DensityUtil.dp2px(activity, 200.0F);
                        Bitmap bitmap = com.xys.libzxing.zxing.c.a_2.a(response.getDoorCode(), dimension, dimension);
                        binding.qrCodeImage.setImageBitmap(bitmap);

                        getDurationMillis(response.getStartTime(), response.getEndTime());
                        // Counts down 120000 ms in 1000 ms steps: 120 ticks, or two minutes,
                        // before showExpired runs.
                        // A new code restarts the count: the previous code's timer must not
                        // expire this one.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new CountDownTextTimer(120000L,
                                1000L, binding.countdownText);
                        // Inside the anonymous observer, this::showExpired refers to the
                        // observer's own private method below.
                        countDownTimer.setListener(this::showExpired);
                        countDownTimer.start();
                    }

                    private void showExpired() {
                        // Reverses the layout swap that onSuccess made, so the next successful
                        // fetch shows the QR code again.
                        binding.countdownText.setText("已过期");
                        binding.qrCodeLayout.setVisibility(View.GONE);
                        binding.expiredLayout.setVisibility(View.VISIBLE);
                    }

                });
    }

    public void openPasscodeList() {
        Navigator.startActivity(activity, PasscodeActivity.class);
    }


    @Override
    public void a(int result) {
        // Any result other than 1 counts as a failure: the button offers a retry and a toast asks
        // the user to move closer. On success unlockState becomes 1, and nothing in this class
        // sets it back.
        if (result != 1) {
            buttonText.set("点击重试");
            ToastUtils.show("蓝牙开门失败，请靠近");
        } else {
            buttonText.set("门锁已开");
            unlockState.set(1);
        }
        // Stops the animation started in onOpenDoorClick, whatever the outcome.
        animalView.stopAnimation();
    }

    @SuppressLint("NewApi")
    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so location enabled through the network provider alone
        // still counts as off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        bluetoothManager.d();
    }

    /**
     * 计算时间差
     *
     * @return 毫秒数
     */
    private long getDurationMillis(String startTime, String endTime) {
        // Both strings must match yyyy-MM-dd HH:mm:ss; a parse failure or a null argument returns
        // -1 instead of throwing. For example, a 30-minute gap gives 1800000, and an end time
        // before the start gives a negative value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date end = sdf.parse(endTime);
            Date start = sdf.parse(startTime);
            return end.getTime() - start.getTime();
        } catch (Exception e) {
            return -1;
        }
    }

    private void requestBluetoothPermission() {
        String[] blePermission = {
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        // onGranted goes straight into openDoorOrRequestPermission, so granting leads either to
        // the settings screen or to the manager. Denial shows a toast that names both Bluetooth
        // and location.
        PermissionUtils.getInstance().requestPermissions(activity, "需开启蓝牙权限",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        Log.e("ScanActivity", "onGrant");
                        openDoorOrRequestPermission();
                    }

                    @Override
                    protected void onDenied() {
                        ToastUtils.show("请先开启蓝牙与定位权限");
                    }
                }, blePermission);
    }
}
