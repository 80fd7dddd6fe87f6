/*
 * Shows an action sheet offering the camera or the album, asks for the needed permissions through
 * PermissionUtils, then launches ImageGridActivity for a result in the host activity. The caller
 * builds it with an activity, can set the current selection and a limit, then calls showDialog.
 * The host's onActivityResult has to handle request code 1001 for the camera and 100 for the
 * album. The dialog and dialogShowing fields follow the sheet's show and dismiss, and the optional
 * callback hears only about a cancel.
 */
package com.norvitec.smartlife.util;

import android.Manifest;
import android.content.Intent;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvitec.common.widget.ActionSheetDialog;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;

import java.util.ArrayList;

public class ImagePickerHelper {

    private RxPermissions permissions;
    private ArrayList<ImageSelectorBean> selectedImages = new ArrayList<>();
    /**
     * The camera path checks this limit against selectedImages; unless setMaxCount lowers it, the
     * check only fires at 10000 images.
     */
    private int maxCount = 10000;
    private BaseActivity activity;
    private ActionSheetDialog.ActionSheetBuilder dialogBuilder;
    private ActionSheetDialog dialog;
    private boolean dialogShowing = false;
    private ImageSelectCallback callback = null;

    public ImagePickerHelper(final BaseActivity activity) {
        this.activity = activity;
        this.permissions = new RxPermissions(this.activity);
        this.dialogBuilder = ActionSheetDialog.createBuilder(activity, activity.getFragmentManager()).setCancelButtonTitle("取消").setOtherButtonTitles("拍照", "从手机相册选择")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheetDialog.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
                        // Clearing these on every dismiss keeps isDialogShowing and dismissDialog
                        // in step with the sheet, however it was closed. The callback runs only
                        // when the dismiss is a cancel, so picking a button does not call it.
                        ImagePickerHelper.this.dialog = null;
                        ImagePickerHelper.this.dialogShowing = false;
                        if (isCancel && callback != null) {
                            callback.onSelected();
                        }
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheetDialog dialog, int position) {
                        switch (position) {
                            case 0:
                                // Only the camera path checks the limit; the album path passes the
                                // current list to the picker instead. Example: with maxCount 3 and
                                // three images selected, the camera option shows a toast and asks
                                // for no permission.
                                if (selectedImages != null && selectedImages.size() >= maxCount) {
                                    com.norvitec.smartlife.util.ToastUtils.show("不能再添加图片了");
                                    return;
                                }
                                // Taking a photo needs both CAMERA and READ_EXTERNAL_STORAGE, and
                                // takePhoto runs only once they are granted.
                                PermissionUtils.getInstance().requestPermissions(activity, "开启此权限才能使用拍照", new PermissionUtils.PermissionCallback() {
                                    @Override
                                    protected void onGranted() {
                                        takePhoto();
                                    }

                                    @Override
                                    protected void onDenied() {
                                        ToastUtils.show(activity, "获取权限失败");
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                                break;
                            case 1:
                                PermissionUtils.getInstance().requestPermissions(activity, "开启此权限才能选择图片", new PermissionUtils.PermissionCallback() {
                                    @Override
                                    protected void onGranted() {
                                        openAlbum();
                                    }

                                    @Override
                                    protected void onDenied() {
                                        ToastUtils.show(activity, "获取权限失败");
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                break;
                            default:
                        }
                    }
                });
    }

    public ImagePickerHelper(BaseActivity activity, ImageSelectCallback callback) {
        this(activity);
        this.callback = callback;
    }

    public void setSelectedImages(ArrayList<ImageSelectorBean> selectedImages) {
        // The helper keeps the caller's list itself rather than a copy, so later changes the
        // caller makes to it count toward maxCount.
        this.selectedImages = selectedImages;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private void openAlbum() {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        if (selectedImages != null) {
            intent.putExtra("IMAGES", selectedImages);
        }
        // Request code 100 marks an album result, and takePhoto uses 1001, so the host can tell
        // the two apart.
        activity.startActivityForResult(intent, 100);
    }

    private void takePhoto() {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        activity.startActivityForResult(intent, 1001);
    }

    public void showDialog() {
        dialog = dialogBuilder.show();
        dialogShowing = true;
    }

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    public void dismissDialog() {
        // Does nothing if the sheet was never shown or has already been dismissed, since onDismiss
        // sets dialog to null.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface ImageSelectCallback {

        void onSelected();
    }
}
