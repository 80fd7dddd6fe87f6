/*
 * Backs the add-or-edit member form. It holds the edited PeopleModel in an observable field, lets
 * the user pick role and state from action sheets and enter text in two inputs, then validates the
 * member and sends it to dataStore. Subareas are fetched at construction and used to select every
 * area by default for a new member, or for a user role that has none. Areas picked in
 * MultiSelectAreaActivity come back as an AreaUpdateEvent. peopleType chooses between the add
 * request, followed by PeopleUpdateEvent 404, and the edit request, followed by 503; the page
 * finishes after either succeeds.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.addPeople;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.ActionSheetDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.AreaUpdateEvent;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.EditPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.NewPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea.MultiSelectAreaActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleUpdateEvent;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * AddPeopleViewModel
 */
public class AddPeopleViewModel extends BaseViewModel {

    // 新增为 404，编辑为其余
    public ObservableField<Integer> peopleType = new ObservableField<>();
    /**
     * Starts as a blank model; savePeople treats role -1 and state -1 as not yet chosen.
     */
    public ObservableField<PeopleModel> peopleModel = new ObservableField<>(new PeopleModel("", "", "", -1, -1, null));
    public ObservableBoolean isEnabled = new ObservableBoolean(false);

    /**
     * Becomes true after the area fetch when adding, and when the user role is picked with no
     * areas; each AreaUpdateEvent overwrites it.
     */
    public ObservableField<Boolean> isAllAreaSelected = new ObservableField<>(false);
    /**
     * Read once from AppPrefs in the constructor; it decides which role choices the role sheet
     * offers.
     */
    private int roleCode;
    /**
     * Stays null until the area request succeeds; the role sheet checks it before defaulting to
     * all areas.
     */
    private List<SubareaBean> subareas = null;

    /**
     * Each builder is created on first use and reused afterwards, while the dialog fields are
     * cleared in onDismiss.
     */
    private ActionSheetDialog.ActionSheetBuilder roleBuilder;
    private ActionSheetDialog roleDialog;
    private ActionSheetDialog.ActionSheetBuilder stateBuilder;
    private ActionSheetDialog stateDialog;

    AddPeopleViewModel(BaseVMActivity activity) {
        super(activity);
        // Subscribed here and bound to the lifecycle, so area picks are received for as long as
        // the page lives.
        subscribeAreaUpdates();
        roleCode = AppPrefs.getRoleCode();
        //  获取区域列表
        dataStore.getSubareas().compose(activity.bindToLifecycle()).subscribe(new ResponseObserver<List<SubareaBean>>(activity) {
            @Override
            protected void onSuccess(List<SubareaBean> s) {
                super.onSuccess(s);
                subareas = s;
                //  新增时默认选中全部区域
                if (peopleType.get() != null && peopleType.get() == 404) {
                    isAllAreaSelected.set(true);
                    peopleModel.get().setCtrl_subareas(new ArrayList<>(subareas));
                }
            }
        });
    }

    void setPeopleModel(PeopleModel peopleModel) {
        this.peopleModel.set(peopleModel);
    }

    /**
     * Set people type
     *
     * @param faceType int
     */
    public void setPeopleType(int faceType) {
        this.peopleType.set(faceType);
    }

    /**
     * 设置启用状态
     *
     * @param enable boolean
     */
    public void setEnabled(boolean enable) {
        isEnabled.set(enable);
    }

    /**
     * 点击角色时弹出权限选择框
     */
    public void showRoleDialog() {
        // The role choices are fixed from roleCode when the builder is first built.
        if (roleBuilder == null) {
            roleBuilder = ActionSheetDialog.createBuilder(activity, activity.getFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setCancelableOnTouchOutside(true);
            // roleCode 0 may assign admin or user; any other code may only assign user.
            if (roleCode == 0) {
                roleBuilder.setOtherButtonTitles("管理员", "使用者")
                        .setListener(new ActionSheetDialog.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
                                AddPeopleViewModel.this.roleDialog = null;
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheetDialog dialog, int index) {
                                PeopleModel model = peopleModel.get();
                                switch (index) {
                                    //  管理员
                                    case 0:
                                        // Sheet index 0 stores role 1 and index 1 stores role 2.
                                        model.setRole(1);
                                        break;
                                    //  使用者
                                    case 1:
                                        model.setRole(2);
                                        // savePeople rejects a user with no areas, so when none
                                        // are set and the list has loaded, all areas are selected.
                                        if (subareas != null && CollectionUtils.isEmpty(peopleModel.get().getCtrl_subareas())) {
                                            //  区域为空时默认为全屋
                                            isAllAreaSelected.set(true);
                                            peopleModel.get().setCtrl_subareas(new ArrayList<>(subareas));
                                        }
                                        break;

                                    default:
                                        break;
                                }
                                // Changing the model inside the field does not notify bound views
                                // by itself, so the change is pushed explicitly.
                                peopleModel.notifyChange();
                            }
                        });
            } else {
                //  使用者
                roleBuilder.setOtherButtonTitles(new String[]{"使用者"})
                        .setListener(new ActionSheetDialog.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
                                AddPeopleViewModel.this.roleDialog = null;
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheetDialog dialog, int index) {
                                PeopleModel model = peopleModel.get();
                                // The only choice on this sheet, index 0, stores role 2 with the
                                // same all-areas default as above.
                                if (index == 0) {
                                    model.setRole(2);
                                    if (subareas != null && CollectionUtils.isEmpty(peopleModel.get().getCtrl_subareas())) {
                                        //  区域为空时默认为全屋
                                        isAllAreaSelected.set(true);
                                        peopleModel.get().setCtrl_subareas(new ArrayList<>(subareas));
                                    }
                                }
                                peopleModel.notifyChange();
                            }
                        });
            }
        }
        roleDialog = roleBuilder.show();
    }

    /**
     * 点击状态显示状态选择框
     */
    public void showStateDialog() {
        if (stateBuilder == null) {
            // Index 0 (正常) stores state 1 and index 1 (禁用) stores state 0.
            stateBuilder = ActionSheetDialog.createBuilder(activity, activity.getFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("正常", "禁用")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheetDialog.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
                            AddPeopleViewModel.this.stateDialog = null;
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheetDialog dialog, int index) {
                            PeopleModel model = peopleModel.get();
                            switch (index) {
                                case 0:
                                    model.setState(1);
                                    break;

                                case 1:
                                    model.setState(0);
                                    break;

                                default:
                                    break;
                            }
                            peopleModel.notifyChange();
                        }
                    });
        }
        stateDialog = stateBuilder.show();
    }

    /**
     * 选择区域
     */
    public void selectArea() {
        // Only the user role (2) has areas to choose; other roles ignore the click. The current
        // selection is passed in, and the result returns through onAreaUpdated.
        if (peopleModel.get().getRole() == 2) {
            List<SubareaBean> selects = peopleModel.get().getCtrl_subareas();
            MultiSelectAreaActivity.start(activity, selects);
        }
    }

    /**
     * 订阅区域更新
     */
    private void subscribeAreaUpdates() {
        RxBus.getInstance()
                .toObservable(AreaUpdateEvent.class)
                .compose(activity.bindToLifecycle())
                .subscribe(this::onAreaUpdated);
    }

    /**
     * 区域更新
     *
     * @param event 区域更新事件对象
     * @throws Exception 处理异常
     */
    private void onAreaUpdated(AreaUpdateEvent event) throws Exception {
        // Replaces the member's areas with the picker's list, then refreshes bound views.
        isAllAreaSelected.set(event.ismIsSelectAll());
        peopleModel.get().setCtrl_subareas(event.getSubareaBeen());
        peopleModel.notifyChange();
    }

    /**
     * 输入框文字变化时更新 peopleModel 对象
     *
     * @param viewId int
     * @param s      Editable
     */
    public void onTextChanged(int viewId, Editable s) {
        String str = s.toString();
        // viewId 539 updates the name and any other id updates the cellphone. A write happens only
        // when the text differs from the stored value, which needs a non-null stored string.
        if (viewId == 539) {
            if (!peopleModel.get().getName().equals(str)) {
                peopleModel.get().setName(str);
            }
        } else {
            if (!peopleModel.get().getCellphone().equals(str)) {
                peopleModel.get().setCellphone(str);
            }
        }
    }

    /**
     * 完成编辑或者新增后接口返回异常不关闭页
     */
    public void savePeople() {
        //  判断用户填写信息是否为空以及是否合法
        PeopleModel model = peopleModel.get();
        // Checks run in the order role, cellphone, state, areas; the first failure shows its toast
        // and returns before any request is sent.
        if (model.getRole() == -1) {
            ToastUtils.show(R.string.error_unknown_role);
            return;
        }
        if (TextUtils.isEmpty(model.getCellphone())) {
            ToastUtils.show(R.string.error_empty_cellphone);
            return;
        }
        if (model.getState() == -1) {
            ToastUtils.show(R.string.error_unknown_people_state);
            return;
        }
        //  区域ID
        List<String> subareaIds = new ArrayList<>();
        // Only the user role sends area ids, so other roles send an empty list. Example: two
        // selected areas give a list of two ids.
        if (model.getRole() == 2) {
            if (model.getCtrl_subareas() == null || model.getCtrl_subareas().size() == 0) {
                ToastUtils.show(R.string.error_empty_area);
                return;
            }
            for (SubareaBean subareaBean : model.getCtrl_subareas()) {
                subareaIds.add(subareaBean.getId());
            }
        }
        //  所有验证通过，则可以后续操作
        //  新增用户为 404，其余为编辑用户
        if (peopleType.get() == 404) {
            //  执行新增用户接口请求
            dataStore.addPeople(new NewPeopleRequest(model.getState(), model.getCellphone(),
                    model.getRole(), subareaIds))
                    .compose(activity.bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                        // Type 404 makes PeopleListViewModel refetch and post a new count; the
                        // page then finishes.
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            ToastUtils.show("添加成功");
                            RxBus.getInstance().post(new PeopleUpdateEvent(404));
                            activity.finish();
                        }
                    });
        } else {
            //  执行编辑用户接口请求
            dataStore.editPeople(peopleModel.get().getId(), new EditPeopleRequest(model.getState(),
                    model.getCellphone(), model.getRole(), subareaIds))
                    .compose(activity.bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                        // Type 503 makes PeopleListViewModel refetch without posting a count.
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            ToastUtils.show("修改成功");
                            RxBus.getInstance().post(new PeopleUpdateEvent(503));
                            activity.finish();
                        }
                    });
        }
    }
}
