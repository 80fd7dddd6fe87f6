/*
 * Declares the callbacks that one subarea page implements, so that its presenter can deliver
 * loaded control profiles, device lists and messages.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.List;

public class DeviceListContract {
    /**
     * FamilyPagerFragment implements this, and FamilyPagerPresenter calls onCtrlProfilesLoaded and
     * onDevicesLoaded when a load succeeds.
     */
    public interface DeviceListView extends BaseView {

        void showMessage(String message);

        void onCtrlProfilesLoaded(List<SubareaCtrlProfilesResponse> ctrlProfiles);

        void onDevicesLoaded(List<SubareaDeviceAndStateBean> devices);
    }
}
