/*
 * Screen for creating or editing a scene profile, chosen by the intent's "type". Type 1 builds a
 * blank CtrlProfileResponse locally, 2 loads a stored profile by id, and 3 loads an
 * auto-configured one by "autoConfigType"; for 2 and 3 the presenter calls back onProfileLoaded.
 * All edits land in the one CtrlProfileResponse held by ProfileEditViewModel, which this activity,
 * the sub-page results and the view model's own callbacks change in place. Save checks that
 * response and hands it to the presenter, and success posts sticky refresh events and closes.
 * Until a loaded profile arrives the view model is null, which is why nearly every click path
 * checks it first.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.bean.scene.ScheduleParamsBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityProfileEditBinding;
import com.norvitec.smartlife.ui.base.mvp.BasePActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileChangedEvent;
import com.norvitec.smartlife.ui.main.family.event.FamilyProfileEvent;
import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;
import com.norvitec.smartlife.ui.main.family.editTask.TaskEditActivity;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;

import java.util.ArrayList;

/**
 * Description:情景编辑页
 */
public class ProfileEditActivity extends BasePActivity implements ProfileEditContract.ProfileEditView {
    /**
     * Request codes for the three sub-pages; onActivityResult uses them to decide which part of
     * the response a returned result updates.
     */
    private static final int REQUEST_REPEAT = 1;
    private static final int REQUEST_SUBAREA = 2;
    private static final int REQUEST_TASK = 3;

    /**
     * Read from the "type" extra with 1 as default; it decides both how the profile is obtained in
     * onCreate and which presenter call save uses.
     */
    private int editType;//1：新增 2：编辑 3：编辑自动配置的情景

    private ActivityProfileEditBinding binding;
    private ProfileEditViewModel viewModel;
    private ProfileEditPresenter presenter;
    /**
     * Its pick listener, set in initTimePicker, routes hour and minute strings to
     * updateScheduleTime.
     */
    private cn.qqtheme.framework.a.c timePicker;
    /**
     * Only set for type 2, where its id is what loadProfile fetches; the editable data comes from
     * the loaded result, not from this object.
     */
    private CtrlProfilesResponse ctrlProfile;
    private SelectProfileIconAdapter iconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editType = getIntent().getIntExtra("type", 1);
        //view绑定
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        initTimePicker();
        presenter = new ProfileEditPresenter(this);
        presenter.attachView(this);

        //情景图标
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvProfileIcon.setLayoutManager(linearLayoutManager);
        // The adapter's listener is attached only once a view model exists: here for type 1, and
        // in onProfileLoaded for types 2 and 3.
        iconAdapter = new SelectProfileIconAdapter(this);
        binding.rvProfileIcon.setAdapter(iconAdapter);

        if (editType == 1) {
            setTitle("新增情景模式");
            CtrlProfileResponse data;

            // Blank schedule: empty time, no days and repeat 0, which the view model shows as
            // "仅一次"; the empty time makes save demand a time if scheduling is switched on.
            ScheduleParamsBean scheduleBean = new ScheduleParamsBean();
            scheduleBean.setTime("");
            ArrayList<Integer> scheduledParams = new ArrayList<>();
            scheduleBean.setDays(scheduledParams);
            scheduleBean.setRepeat(0);

            // Every field starts empty so the save checks fire: no icon asks for an icon and no
            // tasks asks for actions. The tasks list and schedule must be non-null because the
            // view model reads them in its constructor.
            data = new CtrlProfileResponse();
            data.setScheduleParams(scheduleBean);
            data.setTasks(new ArrayList<>());
            data.setSubarea_id("");
            data.setIcon("");
            data.setName("");
            data.setTaskGroupID("");

            viewModel = new ProfileEditViewModel(this, data, editType);
            iconAdapter.setListener(viewModel);
            binding.setViewModel(viewModel);
            binding.btnSave.setEnabled(true);
            // Nothing is stored yet, so there is nothing to delete.
            binding.btnDelete.setVisibility(View.GONE);
        } else if (editType == 2) {
            setTitle("编辑情景模式");
            //获取传递过来的情景
            ctrlProfile = (CtrlProfilesResponse) getIntent().getSerializableExtra("ctrlProfile");
            // The "ctrlProfile" extra must be present for this type; the view model is built
            // later, when the loaded profile reaches onProfileLoaded.
            presenter.loadProfile(ctrlProfile.getId());
        } else if (editType == 3) {
            setTitle("编辑情景模式");
            String profileType = getIntent().getStringExtra("autoConfigType");
            presenter.loadAutoConfigProfile(profileType);
        }
    }

    /**
     * @Description 初始化时间选择器
     */
    private void initTimePicker() {
        timePicker = new cn.qqtheme.framework.a.c(this, 3);
        timePicker.setOnTimePickListener((hour, minute) -> updateScheduleTime(hour, minute));
    }

    /**
     * @Description 更新时间
     */
    private void updateScheduleTime(String hour, String minute) {
        // Joins the picker's strings as they come, e.g. "08" and "30" give "08:30". The field
        // updates the label, the schedule params carry the time into the save request, and the
        // ll_set_time path later splits it on the colon.
        String time = hour + ":" + minute;
        viewModel.timeField.set(time);
        viewModel.getResponse().getScheduleParams().setTime(time);
        ActivityNavigator.notifyChanged();
    }

    @OnClick({R.id.ll_select_area, R.id.ll_repeat, R.id.ll_set_time, R.id.ll_task, R.id.btn_save, R.id.btn_delete})
    public void onClick(View view) {
        // Shared scratch bundle; only the task and repeat cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_save:
                if (presenter == null) {
                    return;
                }
                if (viewModel == null) {
                    return;
                }
                // Returns silently, unlike the checks below, which each show a toast.
                if (AreaTextUtils.isEmpty(viewModel.getResponse())) {
                    return;
                }
                if (TextUtils.isEmpty(viewModel.getResponse().getIcon())) {
                    com.norvitec.common.widget.toast.ToastUtils.show(this, "请选择情景图标");
                    return;
                }

                if (TextUtils.isEmpty(viewModel.name.get())) {
                    com.norvitec.common.widget.toast.ToastUtils.show(this, "请输入情景名称");
                    return;
                }

                // Counts UTF-16 chars: an 8-character name passes and a 9-character one is
                // rejected.
                if (viewModel.name.get().length() > 8) {
                    com.norvitec.common.widget.toast.ToastUtils.show(this, "情景名称最长8个字");
                    return;
                }

                ArrayList<SceneTasksBean> tasks = viewModel.getResponse().getTasks();

                // A null list is treated like an empty one.
                if (tasks == null || tasks.isEmpty()) {
                    com.norvitec.common.widget.toast.ToastUtils.show(this, "请配置情景动作");
                    return;
                }
                // A time is required only when scheduling is on (isScheduled 1); an unscheduled
                // profile may keep an empty time.
                if (viewModel.getResponse().getIsScheduled() == 1 && TextUtils.isEmpty(viewModel.getResponse().getScheduleParams().getTime())) {
                    com.norvitec.common.widget.toast.ToastUtils.show(this, "请设置时间");
                    return;
                }

                // Only type 2 updates a stored profile in place; types 1 and 3 are both submitted
                // through addProfile.
                if (editType == 2) {
                    presenter.saveProfile(viewModel.getResponse());
                } else {
                    presenter.addProfile(viewModel.getResponse());
                }
                break;
            case R.id.btn_delete:
                // Button index 0 is "取消" and 1 is "删除"; confirmDelete acts only on 1.
                new UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
                        .setMessage("确定要删除吗?")
                        .setButtons(new String[]{"取消", "删除"})
                        .setCallback(index -> confirmDelete(index)).show();
                break;
            case R.id.ll_select_area:
                if (viewModel == null) {
                    return;
                }
                // Needs only a view model; the chosen subarea comes back under REQUEST_SUBAREA and
                // sets both the name and the id in the response.
                startPageForResult(SelectAreaActivity.class, REQUEST_SUBAREA);
                break;
            case R.id.ll_task:
                if (viewModel == null) {
                    return;
                }
                if (AreaTextUtils.isEmpty(viewModel.getResponse())) {
                    return;
                }

                ArrayList<SceneTasksBean> selectedTasks = viewModel.getResponse().getTasks();
                // The current list is sent so the task page starts from it; its result replaces
                // the whole list rather than merging into it.
                bundle.putSerializable("tasks", selectedTasks);
                startPageForResultWithExtras(TaskEditActivity.class, REQUEST_TASK, bundle);
                break;
            case R.id.ll_repeat:
                if (viewModel == null) {
                    return;
                }
                if (AreaTextUtils.isEmpty(viewModel.getResponse())) {
                    return;
                }
                int repeat = viewModel.getResponse().getScheduleParams().getRepeat();
                ArrayList<Integer> days = viewModel.getResponse().getScheduleParams().getDays();
                // The current repeat type and days seed the repeat page; both come back together
                // and overwrite the schedule params.
                bundle.putInt("repeat", repeat);
                bundle.putSerializable("days", days);
                startPageForResultWithExtras(ProfileEditRepeatActivity.class, REQUEST_REPEAT, bundle);
                break;
            case R.id.ll_set_time:
                if (viewModel == null) {
                    return;
                }
                // Only when l() is false is the stored time seeded and m() called. A time that is
                // empty or does not split into exactly two parts on ":" seeds 0 and 0 instead;
                // e.g. "07:45" seeds 7 and 45.
                if (!timePicker.l()) {
                    String timeString = viewModel.timeField.get();

                    if (!TextUtils.isEmpty(timeString)) {
                        String[] strings = timeString.split(":");
                        if (strings.length != 2) {
                            timePicker.e(0, 0);
                        } else {
                            timePicker.e(Integer.valueOf(strings[0]), Integer.valueOf(strings[1]));
                        }
                    } else {
                        timePicker.e(0, 0);
                    }
                    timePicker.m();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Receives the tapped dialog button. Both the profile id and its task group id are sent, and
     * success reuses onSaveSuccess to refresh listeners and close.
     */
    private void confirmDelete(int index) {
        if (index == 1) {
            if (presenter == null) {
                return;
            }
            if (viewModel == null) {
                return;
            }
            if (AreaTextUtils.isEmpty(viewModel.getResponse())) {
                return;
            }
            String profileId = viewModel.getResponse().getId();
            String taskGroupId = viewModel.getResponse().getTaskGroupID();
            presenter.deleteProfile(profileId, taskGroupId);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each handled code writes the result into the shared response first, then refreshes the
        // matching view-model label; only unknown codes reach super.
        switch (requestCode) {
            case REQUEST_REPEAT:
                if (resultCode == RESULT_OK) {
                    // repeat defaults to 0 if missing, which the label shows as "仅一次".
                    int repeat = data.getIntExtra("repeat", 0);
                    ArrayList<Integer> days = (ArrayList<Integer>) data.getSerializableExtra("days");
                    viewModel.getResponse().getScheduleParams().setRepeat(repeat);
                    viewModel.getResponse().getScheduleParams().setDays(days);
                    viewModel.setRepeat(repeat, days);
                    ActivityNavigator.notifyChanged();
                }
                break;
            case REQUEST_SUBAREA:
                if (resultCode == RESULT_OK) {
                    SubareaBean subareaInfo = (SubareaBean) data.getSerializableExtra("subareaInfo");
                    viewModel.getResponse().setSubarea(subareaInfo.getName());
                    viewModel.getResponse().setSubarea_id(subareaInfo.getId());
                    // The label is read back from the response after writing, so the label and the
                    // request agree.
                    viewModel.setSubarea(viewModel.getResponse().getSubarea());
                    ActivityNavigator.notifyChanged();
                }
                break;
            case REQUEST_TASK:
                if (resultCode == RESULT_OK) {
                    ArrayList<SceneTasksBean> tasks = (ArrayList<SceneTasksBean>) data.getSerializableExtra("tasks");
                    viewModel.getResponse().setTasks(tasks);
                    // The count label follows the new list size; e.g. 3 returned tasks fill the
                    // profile_edit_task string with 3.
                    viewModel.setTaskCount(tasks.size());
                    ActivityNavigator.notifyChanged();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onProfileLoaded(CtrlProfileResponse ctrlProfile) {
        // The loaded profile replaces any earlier view model. Rebinding makes the layout read its
        // fields, and the icon adapter is pointed at it so icon taps write into this response.
        viewModel = new ProfileEditViewModel(this, ctrlProfile, editType);
        binding.setViewModel(viewModel);
        binding.btnSave.setEnabled(true);
        binding.btnDelete.setEnabled(true);
        iconAdapter.setListener(viewModel);

        // Looking up the stored icon's position also highlights it; the strip then scrolls there.
        int position = iconAdapter.getIconPosition(ctrlProfile.getIcon());
        binding.rvProfileIcon.smoothScrollToPosition(position);
    }

    @Override
    public void onSaveSuccess() {
        // Sticky posts keep the latest event of each type in EventBus, so subscribers that
        // register after this screen closes still receive the refresh.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ProfileChangedEvent());
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new FamilyProfileEvent());
        finish();
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Edits post ActivityNavigator.notifyChanged, after which leaving asks for confirmation.
     */
    @Override
    protected boolean hasExitDialog() {
        return true;
    }
}
