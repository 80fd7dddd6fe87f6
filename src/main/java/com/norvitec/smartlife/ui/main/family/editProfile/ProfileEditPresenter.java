/*
 * Loads, adds, edits and deletes scene profiles for ProfileEditActivity through dataStore and
 * reports back through the view contract. Both load paths share subscribeProfile, which rewrites
 * the fetched task list with TaskBeanFactory.convertTasks off the main thread and hands the result
 * to onProfileLoaded. Each write path is tied to the activity lifecycle; on success it shows a
 * toast and calls onSaveSuccess, which closes the screen. buildRequest turns the edited
 * CtrlProfileResponse into the request body, and its mode decides the body's shape.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Description:情景编辑
 */
public class ProfileEditPresenter extends BasePresenter<ProfileEditContract.ProfileEditView> {

    public ProfileEditPresenter(BaseActivity activity) {
        super(activity);
    }

    public void loadProfile(String id) {
        Observable<CtrlProfileResponse> ctrlProfileObservable = dataStore.getCtrlProfile(id);
        subscribeProfile(ctrlProfileObservable);

    }

    /**
     * @Description 获取自动配置的情景
     */
    public void loadAutoConfigProfile(String type) {
        Observable<CtrlProfileResponse> ctrlProfileObservable = dataStore.getAutoConfigProfile(type);
        subscribeProfile(ctrlProfileObservable);
    }

    private void subscribeProfile(Observable<CtrlProfileResponse> ctrlProfileObservable) {
        // bindToLifecycle ends the subscription with the activity, so a late response does not
        // reach a finished view. map sits before observeOn, so fillTasks runs on the io thread and
        // only the success callback runs on the main thread.
        ctrlProfileObservable.compose(activity.bindToLifecycle())
                .map(ProfileEditPresenter::fillTasks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CtrlProfileResponse>(activity) {
                    @Override
                    protected void onSuccess(CtrlProfileResponse response) {
                        super.onSuccess(response);
                        getView().onProfileLoaded(response);
                    }
                });
    }

    /**
     * Replaces the response's task list in place and returns the same object. The throws clause
     * fits RxJava's map function, where any exception reaches the observer as an error instead of
     * as a loaded profile.
     */
    private static CtrlProfileResponse fillTasks(CtrlProfileResponse response) throws Exception {
        ArrayList<SceneTasksBean> tasks = response.getTasks();
        ArrayList<SceneTasksBean> newBeans = TaskBeanFactory.convertTasks(tasks);
        response.setTasks(newBeans);
        return response;
    }

    public void saveProfile(CtrlProfileResponse response) {
        String id = response.getId();
        // Mode 2 adds the profile's task group id to the body; the profile id is passed to
        // editCtrlProfile separately.
        EditCtrlProfileRequest request = buildRequest(response, 2);

        dataStore.editCtrlProfile(id, request).compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        getView().showToast("编辑成功");
                        getView().onSaveSuccess();
                    }
                });
    }

    public void deleteProfile(String profileId, String taskGroupId) {
        dataStore.deleteCtrlProfile(profileId, taskGroupId).compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        getView().showToast("删除成功");
                        // Deletion reuses onSaveSuccess, so it also posts the refresh events and
                        // closes the screen.
                        getView().onSaveSuccess();
                    }
                });
    }

    public void addProfile(CtrlProfileResponse response) {
        // Mode 1 sends the plain params with no task group id; the view uses this call for both
        // new and auto-configured profiles.
        EditCtrlProfileRequest request = buildRequest(response, 1);
        dataStore.addCtrlProfile(request).compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        getView().showToast("新增成功");
                        getView().onSaveSuccess();
                    }
                });
    }


    /**
     * type is 1 for add and 2 for edit; any value other than 2 takes the add shape.
     */
    private EditCtrlProfileRequest buildRequest(CtrlProfileResponse response, int type) {
        ArrayList<SceneTasksBean> tasks = response.getTasks();
        EditCtrlProfileRequest.ParamsBean paramsBean = new EditCtrlProfileRequest.ParamsBean();
        // The description is always sent as an empty string.
        paramsBean.setDesc("");
        paramsBean.setName(response.getName());
        paramsBean.setIcon(response.getIcon());
        paramsBean.setIsScheduled(response.getIsScheduled());
        paramsBean.setSubarea_id(response.getSubarea_id());
        paramsBean.setScheduleParams(response.getScheduleParams());
        paramsBean.setTasks(tasks);

        EditCtrlProfileRequest request = new EditCtrlProfileRequest();
        if (type == 2) {
            // EditParamsBean starts from the plain params and then gets the task group id.
            EditCtrlProfileRequest.EditParamsBean editParamsBean = new EditCtrlProfileRequest.EditParamsBean(paramsBean);
            editParamsBean.setTaskGroupID(response.getTaskGroupID());
            request.setParams(editParamsBean);
        } else {
            request.setParams(paramsBean);
        }

        return request;
    }
}
