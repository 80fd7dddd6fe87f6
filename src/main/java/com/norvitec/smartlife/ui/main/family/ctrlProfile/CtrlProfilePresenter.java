/*
 * Presenter for a control profile screen: loadCtrlProfiles fetches the profiles and hands them to
 * the view, and runCtrlProfile asks the server to run one profile and reports success by name.
 * Both requests are tied to the activity's lifecycle, and failures are passed to
 * ResponseObserver's default handling.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import java.util.List;

/**
 * Loads the house's control profiles and runs one of them.
 */
public class CtrlProfilePresenter extends BasePresenter<CtrlProfileContract.CtrlProfileView> {

    public CtrlProfilePresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Ends refreshing in both success and error, so a pull-to-refresh spinner never stays on.
     */
    public void loadCtrlProfiles() {
        dataStore.getCtrlProfiles()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<CtrlProfilesResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<CtrlProfilesResponse> profiles) {
                        super.onSuccess(profiles);
                        // The list goes to the view before refreshing stops.
                        getView().showCtrlProfiles(profiles);
                        getView().stopRefreshing();
                    }

                    @Override
                    protected void onError(String message) {
                        super.onError(message);
                        getView().stopRefreshing();
                    }
                });
    }

    public void runCtrlProfile(String id, String name) {
        // The second argument is always null from this presenter.
        dataStore.runCtrlProfile(id, null)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // The name comes from the caller, not the response: "回家" gives "回家执行成功".
                        getView().showMessage(name + "执行成功");
                    }
                });
    }
}
