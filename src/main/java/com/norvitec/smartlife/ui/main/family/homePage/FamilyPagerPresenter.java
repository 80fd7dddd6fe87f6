/*
 * Runs the network calls for one subarea page and hands the results to the DeviceListView: control
 * profiles, devices merged with their states, and running a profile. Loads are bound to the
 * fragment's lifecycle, while running a profile is bound to the activity's. Only success is
 * handled here; errors are left to ResponseObserver.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.content.Context;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.util.helper.SubareaDeviceConverter;

import java.util.ArrayList;
import java.util.List;

public class FamilyPagerPresenter extends BasePresenter<DeviceListContract.DeviceListView> {
    public FamilyPagerPresenter(Context context, BaseFragment fragment) {
        super(context, fragment);
    }

    /**
     * Shows the toast "执行成功" once the server accepts the run; the response body is empty.
     */
    public void executeCtrlProfile(String ctrlProfileId, String taskGroupId) {
        dataStore.runCtrlProfile(ctrlProfileId, taskGroupId)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        getView().showMessage("执行成功");
                    }
                });
    }

    public void loadCtrlProfiles(String areaId) {
        dataStore.getCtrlProfiles(areaId)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaCtrlProfilesResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaCtrlProfilesResponse> ctrlProfiles) {
                        super.onSuccess(ctrlProfiles);
                        getView().onCtrlProfilesLoaded(ctrlProfiles);
                    }
                });
    }

    /**
     * The two requests are zipped, so a list is emitted only after both the device list and the
     * states arrive. If either request fails, no list is delivered.
     */
    public void loadDevices(String areaId) {
        dataStore.getSubareaDevices(areaId)
                .map(SubareaDeviceConverter::toDeviceList)
                .zipWith(dataStore.getSubareaDeviceStates(areaId), FamilyPagerPresenter::combineDevices)
                .compose(fragment.bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaDeviceAndStateBean>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean> s) {
                        super.onSuccess(s);
                        getView().onDevicesLoaded(s);
                    }
                });
    }

    /**
     * Builds the visible device list in server order, skipping hidden devices and attaching each
     * device's state by id; a device with no state entry gets null. For example, devices [a,
     * b(hidden), c] with a state for a only give [a+state, c+null].
     */
    private static List<SubareaDeviceAndStateBean> combineDevices(List devices, SubareaDeviceStatesResponse states) throws Exception {
        List<SubareaDeviceAndStateBean> datas = new ArrayList<>();
        for (SubareaDevicesResponse device : (List<SubareaDevicesResponse>) devices) {
            if (device.isHidden())
                continue;
            DeviceStateBean deviceStateBean = states.getResult().get(device.getId());
            SubareaDeviceAndStateBean bean = new SubareaDeviceAndStateBean(device, deviceStateBean);
            datas.add(bean);
        }
        return datas;
    }
}
