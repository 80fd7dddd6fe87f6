/*
 * Fetches the working devices for the room id stored in AppPrefs and sends a command for a single
 * device, passing the results to the view. Both requests are composed with the activity's
 * bindToLifecycle, so their subscriptions follow the screen's lifecycle.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.data.model.WorkingDeviceBean;
import com.norvitec.smartlife.data.model.WorkingDeviceResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.AppPrefs;

import java.util.List;

/**
 * <p>
 * 工作中设备Presenter
 */
public class WorkingDevicePresenter extends BasePresenter<WorkingDeviceContract.WorkingDeviceView> {

    public WorkingDevicePresenter(BaseActivity activity) {
        super(activity);
    }

    public void loadWorkingDevices() {
        dataStore.getWorkingDevices(AppPrefs.getRoomId())
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<WorkingDeviceResponse>>(activity, true) {
                    @Override
                    protected void onSuccess(List<WorkingDeviceResponse> t) {
                        super.onSuccess(t);
                        // Passes the raw category list to the view, which replaces the adapter's
                        // data and redraws it.
                        getView().showWorkingDevices(t);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        getView().stopRefreshing();
                    }
                });
    }

    /**
     * opt is passed straight to the data store, and the activity's handler always uses "close". On
     * success the result data, a map keyed by device id, goes to showDeviceStates, which removes
     * the first device whose status is "0".
     */
    public void controlDevice(WorkingDeviceBean device, String opt) {
        dataStore.controlDevice(device.getId(), opt)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(activity) {
                    @Override
                    protected void onSuccess(DeviceControlResponse t) {
                        super.onSuccess(t);
                        getView().showMessage("执行成功");
                        getView().showDeviceStates(t.getResult().getData());
                    }
                });
    }

}
