/*
 * Drives the complaint or praise submit form. bind must run first: it keeps the binding and image
 * selector, sets the type and its label, and subscribes to image-selection events, which add
 * images to the selector for as long as the fragment lives. submit checks that text was entered,
 * then waits for any image uploads still running before it sends the text and the uploaded file
 * names. On success it finishes the activity and posts PropertyUpdateEvent so the list can reload.
 * A call dialog offers to ring the service number once the CALL_PHONE permission is granted.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.FragmentComplainAndPraiseSubmitBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyUpdateEvent;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.model.ImageSelectedEvent;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;
import com.norvitec.smartlife.util.PermissionUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CPSubmitViewModel extends BaseViewModel {

    /**
     * Set by bind; the other methods rely on it and on imageSelector being present.
     */
    private FragmentComplainAndPraiseSubmitBinding binding;
    public String complainType;
    public String typeLabel;
    public ObservableField<String> content = new ObservableField<>("");

    private ImageSelectorView imageSelector;
    private UniversalDialog.Builder callDialog;

    public CPSubmitViewModel(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    public void bind(ViewDataBinding binding, String complainType) {
        this.binding = (FragmentComplainAndPraiseSubmitBinding) binding;
        imageSelector = this.binding.imageSelectorView;
        this.complainType = complainType;
        // complainType must be non-null; any value other than "complaint" gets the praise label.
        this.typeLabel = this.complainType.equals("complaint") ? "投诉" : "表扬";

        subscribeImageEvents();
    }

    /**
     * Reads typeLabel, so it returns text ending in "null" if it is called before bind.
     */
    public String getHintText() {
        return "请描述您要" + typeLabel + "的内容";
    }

    /**
     * Binding to the fragment lifecycle ends the subscription when the fragment is destroyed, so
     * events do not reach a dead selector.
     */
    private void subscribeImageEvents() {
        RxBus.getInstance().toObservable(ImageSelectedEvent.class)
                .compose(fragment.bindToLifecycle())
                .subscribe(this::onImageSelected);
    }

    private void onImageSelected(ImageSelectedEvent event) throws Exception {
        imageSelector.addSelectedImage(event.getImageSelectedBean());
    }

    public void showCallDialog() {
        // The dialog is built only once and reused on later taps.
        if (callDialog == null) {
            callDialog = new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL);
            callDialog.setMessage("400-555-0100")
                    .setButtons(new String[]{"取消", "呼叫"})
                    .setCallback(this::dialPhone);
        }
        callDialog.show();
    }

    private void dialPhone(int position) {
        // Position 1 is the second button, "呼叫"; position 0, "取消", does nothing.
        if (position == 1) {
            PermissionUtils.getInstance().requestPermissions(activity, "需要此权限才能拨打电话", new PermissionUtils.PermissionCallback() {
                @Override
                protected void onGranted() {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + "400-555-0100");
                    intent.setData(data);
                    activity.startActivity(intent);
                }

                @Override
                protected void onDenied() {
                    ToastUtils.show("拨号失败");
                }
            }, Manifest.permission.CALL_PHONE);
        }

    }


    public void submit() {
        String mContent = this.content.get();
        // A null or empty description stops submission with a toast; nothing is sent.
        if (TextUtils.isEmpty(mContent)) {
            ToastUtils.show("请填写" + typeLabel + "内容");
            return;
        }

        // If uploads are still running, the listener sends the request once they finish, with the
        // text captured at the time of the tap, and a loading indicator covers the wait.
        if (imageSelector.isAllUploaded()) {
            submitAfterUpload(mContent);
        } else {
            imageSelector.setOnAllUploadFinishListener(() -> {
                submitAfterUpload(mContent);
            });
            activity.showLoading();
        }
    }

    private void submitAfterUpload(String mContent) {
        sendRequest(mContent);
    }

    private void sendRequest(String mContent) {
        List<String> imageIds = new ArrayList<>();
        // Collects the server file name of each selected image, so every selection must already
        // have an upload response, which submit waits for.
        for (ImageSelectorBean imageSelectorBean : imageSelector.getSelImageSelectorBeans()) {
            imageIds.add(imageSelectorBean.getUploadImageResponse().getFilename());
        }
        CommonRequest body = new CommonRequest(mContent, imageIds);
        dataStore.postHouseKeeperRequest(complainType, body)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        ToastUtils.show("提交成功");
                        // Posting after finish still reaches other subscribers, such as the
                        // property list, which then reloads.
                        CPSubmitViewModel.this.activity.finish();
                        RxBus.getInstance().post(new PropertyUpdateEvent());
                    }
                });
    }

}
