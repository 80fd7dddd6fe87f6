/*
 * Holds the user's editable profile for the my-info screen. It loads the profile from the data
 * store and lets the user change name, gender, birthday and avatar through editors and dialogs.
 * Every edit changes only the in-memory profile until saveProfile succeeds; that call then posts
 * the new name and avatar URL over RxBus and closes the activity. setBinding must run before
 * anything reaches loadAvatar. Network calls are tied to the activity's lifecycle through
 * bindToLifecycle.
 */
package com.norvitec.smartlife.ui.main.mine.myInfo;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.norvitec.common.util.Navigator;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.ActionSheetDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.log.Logger2;
import com.norvitec.smartlife.data.model.UploadImageResponse;
import com.norvitec.smartlife.databinding.ActivityMyInfoBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.common.SettingItemEditActivity;
import com.norvitec.smartlife.ui.common.model.SettingItemEditProperty;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.SettingRequest;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.SettingResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.UserProfileUpdateEvent;
import com.norvitec.smartlife.ui.main.mine.qrcode.MyQrcodeActivity;
import com.norvitec.smartlife.util.ImagePickerHelper;
import com.norvitec.smartlife.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 编辑个人资料ViewModel
 */

public class MyInfoPresenter extends BaseViewModel {

    /**
     * Set only through setBinding; loadAvatar dereferences it, so it must be non-null before a
     * profile load or avatar upload completes.
     */
    public ActivityMyInfoBinding binding;

    /**
     * Starts as an empty response so the getters used by the editors and saveProfile work before
     * loading finishes; loadProfile fills this same instance rather than reassigning the field.
     */
    public GetUserProfileResponse profile = new GetUserProfileResponse();

    /**
     * The gender dialog now showing, kept so dismissDialogs can close it; the dialog's onDismiss
     * listener resets it to null.
     */
    private ActionSheetDialog activeDialog;

    private ActionSheetDialog.ActionSheetBuilder genderDialogBuilder;

    private cn.qqtheme.framework.a.a_2 datePicker;

    private ImagePickerHelper avatarPicker;

    MyInfoPresenter(BaseVMActivity activity) {

        super(activity);

        // The instance from ImagePicker.getInstance() is configured when the presenter is built,
        // before the avatar picker can be opened.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.a(false);
        imagePicker.b(true);
        imagePicker.c(true);
        imagePicker.a(CropImageView.Style.CIRCLE);
        imagePicker.d(800);
        imagePicker.e(800);
        imagePicker.b(1000);
        imagePicker.c(1000);
    }

    public void setBinding(ActivityMyInfoBinding binding) {
        this.binding = binding;
    }

    /**
     * 加载用户信息
     */
    void loadProfile() {
        dataStore.getUserSettings().compose(activity.bindToLifecycle()).subscribe(new ResponseObserver<GetUserProfileResponse>(activity) {
            @Override
            protected void onSuccess(GetUserProfileResponse response) {
                // The response goes through profile.set, so the object the editors read stays the
                // same; the avatar is then drawn from its URL.
                profile.set(response);
                loadAvatar();
            }
        });
    }

    /**
     * 关闭dialog
     */
    void dismissDialogs() {
        // Each dialog is checked for null because the user may never have opened it.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        if (avatarPicker != null) {
            avatarPicker.dismissDialog();
        }
    }

    /**
     * 呼出修改名称页面
     */
    public void showNameEditor() {
        // The editor opens pre-filled with the current name, limited to 6 characters, and is
        // started with request code 519.
        SettingItemEditProperty property = new SettingItemEditProperty.Builder()
                .setPageTitle("昵称")
                .setHintText("姓名")
                .showKeyboard(true)
                .setDefaultText(profile.getName())
                .setMaxLenght(6).build();
        SettingItemEditActivity.start(activity, 519, property);
    }

    /**
     * 呼出性别选择dialog
     */
    public void showGenderPicker() {
        if (genderDialogBuilder == null) {
            genderDialogBuilder = ActionSheetDialog.createBuilder(activity, activity.getFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("男", "女")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheetDialog.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
                            // Clearing the reference keeps dismissDialogs from acting on a dialog
                            // that is already gone.
                            activeDialog = null;
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheetDialog dialog, int index) {
                            // Button index 0 gives "男" with code 1, and index 1 gives "女" with
                            // code 2; the code is the value saveProfile sends.
                            switch (index) {
                                case 0:
                                    profile.setGender("男");
                                    profile.setGender_code(1);
                                    break;
                                case 1:
                                    profile.setGender("女");
                                    profile.setGender_code(2);
                                    break;
                            }
                        }
                    });
        }
        activeDialog = genderDialogBuilder.show();
    }


    /**
     * 呼出生日选择dialog
     */
    public void showBirthdayPicker() {
        // The picker is created and set up on the first call only; later calls reuse it with the
        // same limits and listener.
        if (datePicker == null) {
            Calendar now = TimeUtils.getCalendar();
            int nowYear = TimeUtils.getYear(now);
            int nowMonth = TimeUtils.getMonth(now);
            int nowDay = TimeUtils.getDay(now);
            datePicker = new cn.qqtheme.framework.a.a_2(activity);
            datePicker.b(true);
            datePicker.a(true);
            datePicker.e(40);
            datePicker.c(1900, 1, 1);
            datePicker.d(nowYear, nowMonth, nowDay);
            datePicker.e(nowYear, nowMonth, nowDay);
            // The picked year, month and day arrive as strings and are forwarded unchanged to
            // saveBirthday.
            datePicker.setOnDatePickListener((cn.qqtheme.framework.a.a_2.d) (year, month, day) -> MyInfoPresenter.this.saveBirthday(year, month, day));
        }
        datePicker.m();
    }

    /**
     * 保存生日
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    private void saveBirthday(String year, String month, String day) {
        // The parts are joined with hyphens exactly as given, with no padding added here: "1990",
        // "05", "03" becomes "1990-05-03".
        profile.setBirthday(new StringBuilder().append(year).append("-").append(month).append("-").append(day).toString());
    }

    /**
     * 呼出头像选择弹框
     */
    public void showAvatarPicker() {
        if (avatarPicker == null) {
            avatarPicker = new ImagePickerHelper(activity);
        }
        avatarPicker.showDialog();
    }

    /**
     * 处理选图结果并上传头像
     */
    void onImagePicked(int requestCode, int resultCode, Intent data) {
        // Only result code 1004 with non-null data is handled; requestCode is not checked, and any
        // other result code is ignored.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Only the first picked image is uploaded, by its local file path.
                ImageItem imageItem = items.get(0);
                dataStore.uploadFile(imageItem.path).compose(activity.bindToLifecycle()).subscribe(new ResponseObserver<UploadImageResponse>(activity) {
                    @Override
                    protected void onSuccess(UploadImageResponse response) {
                        super.onSuccess(response);
                        // saveProfile sends the server file name as the avatar name, while the URL
                        // is used for display and for the update event; neither reaches the stored
                        // profile until saveProfile runs.
                        profile.setAvatar_name(response.getFilename());
                        profile.setAvatar_url(response.getUrl());
                        loadAvatar();
                    }
                });
            } else {
                Logger2.log("数据为空");
            }
        }
    }

    /**
     * 保存用户信息
     */
    void saveProfile() {
        // The request is built from the profile's fields at call time, so all pending edits,
        // including an uploaded avatar, go out in one update.
        dataStore
                .updateUserSettings(new SettingRequest(profile.getBio(),
                        profile.getGender_code(),
                        profile.getBirthday(),
                        profile.getName(),
                        profile.getAvatar_name()))
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<SettingResponse>(activity) {
                    @Override
                    protected void onSuccess(SettingResponse response) {
                        // The event is posted before finish and carries only the name and avatar
                        // URL.
                        RxBus.getInstance().post(new UserProfileUpdateEvent(profile.getName(), profile.getAvatar_url()));
                        activity.finish();
                    }
                });
    }

    /**
     * 加载用户头像
     */
    private void loadAvatar() {
        // Shows the placeholder while the URL loads; dontAnimate skips Glide's fade-in.
        Glide.with(activity).load(profile.getAvatar_url()).placeholder(R.drawable.ic_avatar_placeholder).dontAnimate().into(binding.ivAvatar);
    }

    /**
     * Changes only the local profile; the name is sent when saveProfile runs.
     */
    void saveName(String nickName) {
        profile.setName(nickName);
    }

    /**
     * 显示二维码界面
     */
    public void showQrcode() {
        Navigator.startActivity(activity, MyQrcodeActivity.class);
    }
}
