/*
 * Holds the form state of a help or repair request and sends it. bind must run first because it
 * stores the binding, the request type and the image selector, then sets the type title. submit
 * checks the description and, where SUB_TYPES lists any for this type, the chosen subtype. It then
 * sends at once, or waits until the image selector reports every upload finished. sendRequest
 * collects the uploaded file names and posts the request, tied to the activity's lifecycle. On
 * success it closes the screen and posts a PropertyUpdateEvent on RxBus.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperReqBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyUpdateEvent;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

import java.util.ArrayList;
import java.util.List;

public class HouseKeeperReqViewModel extends BaseViewModel {

    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<String> typeTitle = new ObservableField<>("");

    private ActivityHouseKeeperReqBinding binding;
    /**
     * Null until the selector screen returns a choice. It is sent as is in the request and handed
     * back to the selector as the current choice.
     */
    private String subType;
    private String reqType;
    private ImageSelectorView imageSelector;

    public HouseKeeperReqViewModel(BaseVMActivity activity) {
        super(activity);
    }

    public void bind(ViewDataBinding dataBinding, String reqType) {
        this.binding = (ActivityHouseKeeperReqBinding) dataBinding;
        this.reqType = reqType;
        imageSelector = binding.imageSelectorView;
        updateTitle();
    }

    public void handleImageResult(int requestCode, int resultCode, Intent data) {
        imageSelector.onActivityResult(requestCode, resultCode, data);
    }

    public void submit() {
        // Text made only of whitespace trims to empty and is rejected like an empty field.
        String description = this.description.get().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.show("请填写" + getTypeName() + "内容");
            return;
        }
        // A subtype is required only when SUB_TYPES lists any for this request type, and otherwise
        // subType may stay null and is sent that way.
        if (!HouseKeeperConstants.SUB_TYPES.get(reqType).isEmpty() && TextUtils.isEmpty(subType)) {
            ToastUtils.show("请选择类型");
            return;
        }
        if (imageSelector.isAllUploaded()) {
            sendRequest(description);
        } else {
            // send once all images have finished uploading
            imageSelector.setOnAllUploadFinishListener(() -> submitAfterUpload(description));
            activity.showLoading();
        }
    }

    private void submitAfterUpload(String description) {
        sendRequest(description);
    }

    private void sendRequest(String description) {
        List<String> imageIds = new ArrayList<>();
        // This runs only after isAllUploaded passes or the finish callback fires. Each selected
        // bean adds its upload response's filename, in the selector's order.
        for (ImageSelectorBean bean: imageSelector.getSelImageSelectorBeans()) {
            imageIds.add(bean.getUploadImageResponse().getFilename());
        }
        final CommonRequest request = new CommonRequest(description, imageIds, subType);
        dataStore.postHouseKeeperRequest(reqType, request)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyData) {
                        ToastUtils.show("提交成功");
                        activity.finish();
                        // Posted after finish so that listeners for property updates can refresh
                        // once the request is accepted.
                        RxBus.getInstance().post(new PropertyUpdateEvent());
                    }
                });
    }

    public String getDescriptionHint() {
        return "请描述您要" + getTypeName() + "的内容";
    }

    public void openTypeSelector() {
        // Does nothing for types without subtypes. Otherwise it opens the selector with code 666,
        // which the activity routes back to onTypeResult.
        if (!HouseKeeperConstants.SUB_TYPES.get(reqType).isEmpty()) {
            Intent intent = new Intent(activity, HouseKeeperReqTypeActivity.class);
            intent.putExtra("type", reqType);
            intent.putExtra("subType", subType);
            activity.startActivityForResult(intent, 666);
        }
    }

    public boolean hasSubTypes() {
        // This is the same check that submit and openTypeSelector make.
        return !HouseKeeperConstants.SUB_TYPES.get(reqType).isEmpty();
    }

    public void onTypeResult(Intent intent) {
        // Overwrites subType with whatever the intent carries, including null.
        subType = intent.getStringExtra("subType");
        updateTitle();
    }

    private String getTypeName() {
        return reqType.equals(HouseKeeperConstants.HELP_TYPE) ? "帮忙" : "报修";
    }

    private void updateTitle() {
        // Help requests always show the fixed help label. Other types show a prompt until a
        // subtype is chosen, then that subtype's name from SUB_TYPE_NAMES.
        if (reqType.equals(HouseKeeperConstants.HELP_TYPE)) {
            typeTitle.set("帮忙");
        } else {
            if (TextUtils.isEmpty(subType)) {
                typeTitle.set("请选择维修类型");
            } else {
                typeTitle.set(HouseKeeperConstants.SUB_TYPE_NAMES.get(subType));
            }
        }
    }
}
