/*
 * Shows and edits a scene's task list that arrives in the "tasks" intent extra, and hands the list
 * back as the result when the user leaves. The same list is passed to TaskEditFragment, which
 * shows it, while TaskEditEmptyFragment stands in whenever it is empty. New tasks come from the
 * device and arm pickers started from an action sheet and are appended in onActivityResult. Live
 * device on/off events from RxBus are also merged in: a matching smart device task gets its
 * command updated, or a new task is built from the loaded subarea devices.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.ActionSheetDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateEvent;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvp.BasePActivity;
import com.norvitec.smartlife.ui.main.family.editTask.event.AddTaskEvent;
import com.norvitec.smartlife.util.CollectionUtils;
import com.norvitec.smartlife.util.helper.SubareaDeviceConverter;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TaskEditActivity extends BasePActivity implements TaskEditFragment.OnEmptyActionListener {

    /**
     * Task list received from the caller; stays null if the extra was absent, and every merge path
     * then does nothing.
     */
    private ArrayList<TasksBean> tasks;

    private ActionSheetDialog.ActionSheetBuilder actionSheet;

    private TaskEditFragment taskFragment;

    private TaskEditEmptyFragment emptyFragment;

    /**
     * Fragment now visible in fl_content, or null before the first switch; switchFragment uses it
     * to skip repeat switches and to know what to hide.
     */
    private Fragment currentFragment;

    /**
     * Subarea devices used to build new tasks; null until loadSubareaDevices succeeds, so device
     * events are ignored until then.
     */
    private List<SubareaDevicesResponse> subareaDevices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tasks = (ArrayList<TasksBean>) getIntent().getSerializableExtra("tasks");

        setContentView(R.layout.activity_task_edit);

        taskFragment = new TaskEditFragment();
        taskFragment.setTasks(tasks);
        taskFragment.setOnEmptyActionListener(this);
        emptyFragment = new TaskEditEmptyFragment();

        // The empty placeholder is shown when the extra is null or has no items; the task fragment
        // still gets the null or empty list.
        if (tasks == null || tasks.isEmpty()) {
            switchFragment(emptyFragment);
        } else {
            switchFragment(taskFragment);
        }

        loadSubareaDevices();
        observeDeviceStates();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onBackAction() {
        Intent intent = new Intent();
        // The result is read back from the fragment, not from the tasks field, under the same
        // "tasks" key used for input.
        intent.putExtra("tasks", taskFragment.getTasks());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override protected boolean hasBackAction() {
        return true;
    }

    @OnClick(R.id.iv_action)
    public void onClick(View view) {
        showActionSheet();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 is the arm picker and 2 is the device picker, both started from the
            // action sheet; both return the picked tasks in "tasksBeanList".
            case 1:
            case 2:
                if (resultCode == RESULT_OK) {
                    ArrayList<TasksBean> tasksAdded = (ArrayList<TasksBean>) data.getSerializableExtra("tasksBeanList");
                    if (tasks != null && taskFragment != null) {
                        tasks.addAll(tasksAdded);
                        refreshTaskFragment();
                    }
                }
                break;
        }
    }

    @Override
    public void onEmptyAction() {
        switchFragment(emptyFragment);
    }

    /**
     * Fragments are hidden and shown rather than replaced, so each is added to the container only
     * once and keeps its views. commitAllowingStateLoss lets the switch run even after the
     * activity state has been saved, for example when called from onActivityResult or an event
     * callback.
     */
    private void switchFragment(Fragment to) {
        if (currentFragment == to) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) {    // 没被添加
            if (currentFragment == null) {
                transaction.add(R.id.fl_content, to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).add(R.id.fl_content, to).commitAllowingStateLoss();
            }
        } else {
            if (currentFragment == null) {
                transaction.show(to).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
            }
        }
        currentFragment = to;
    }

    @Subscribe
    public void onAddTaskEvent(AddTaskEvent event) {
        showActionSheet();
    }

    private void showActionSheet() {
        // The builder is created on first use and reused for every later tap.
        if (actionSheet == null) {
            actionSheet = ActionSheetDialog.createBuilder(this, getFragmentManager())
                    .setCancelableOnTouchOutside(true)
                    .setCancelButtonTitle("\u53d6\u6d88")
                    .setOtherButtonTitles("\u8bbe\u5907", "\u5e03\u9632")
                    .setListener(new ActionSheetDialog.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheetDialog dialog, boolean isCancel) {
                        }

                        @Override
                        public void onOtherButtonClick(ActionSheetDialog dialog, int index) {
                            Bundle bundle = new Bundle();
                            switch (index) {
                                // Option 0 opens the device picker in multiple-choice mode with
                                // page type 1 under request code 2; option 1 opens the arm picker
                                // under request code 1.
                                case 0:
                                    bundle.putBoolean("key_multiple_choice", true);
                                    bundle.putInt("key_page_type", 1);
                                    startPageForResultWithExtras(TaskEditDeviceActivity.class, 2, bundle);
                                    break;
                                case 1:
                                    bundle.putBoolean("key_multiple_choice", true);
                                    startPageForResultWithExtras(TaskEditArmActivity.class, 1, bundle);
                                    break;
                            }
                        }
                    });
        }

        actionSheet.show();
    }

    private void loadSubareaDevices() {
        DataManager.getInstance().getSubareaDevices()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaDevicesResponse>>(this, false) {
                    @Override
                    protected void onSuccess(List<SubareaDevicesResponse> responses) {
                        super.onSuccess(responses);
                        subareaDevices = SubareaDeviceConverter.toDeviceList(responses);
                    }
                });
    }

    /**
     * Each DeviceStateEvent is expanded into its map entries, keyed by device id, and each entry
     * that is a supported type, not a passive trigger and reports status "1" or "0" is merged into
     * the task list. The empty error consumers end the subscription quietly instead of crashing.
     * bindToLifecycle ends it with the activity.
     */
    private void observeDeviceStates() {
        RxBus.getInstance().toObservable(DeviceStateEvent.class)
                .compose(bindToLifecycle())
                .filter(deviceStateEvent -> hasSubareaDevices(deviceStateEvent))
                .flatMapIterable(deviceStateEvent -> getDeviceStateEntries(deviceStateEvent))
                .filter(entry -> isSupportedDevice(entry))
                .filter(entry -> isNotPassiveTrigger(entry))
                .filter(entry -> hasOnOffStatus(entry))
                .doOnNext(entry -> syncTaskWithDeviceState(entry))
                .doOnError(Functions.emptyConsumer())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    private boolean hasSubareaDevices(DeviceStateEvent d) throws Exception {
        return !CollectionUtils.isEmpty(subareaDevices);
    }

    private static Iterable<Map.Entry<String, DeviceStateBean>> getDeviceStateEntries(DeviceStateEvent d) throws Exception {
        return d.getDeviceStates().entrySet();
    }

    private boolean isSupportedDevice(Map.Entry<String, DeviceStateBean> entry) throws Exception {
        return isSupportedType(entry.getValue().getType());
    }

    private static boolean isNotPassiveTrigger(Map.Entry<String, DeviceStateBean> entry) throws Exception {
        return !entry.getValue().isPassiveTrigger();
    }

    private static boolean hasOnOffStatus(Map.Entry<String, DeviceStateBean> entry) throws Exception {
        // Only these two statuses pass, so toCommand below only ever sees "1" (open) or "0"
        // (close) on this path.
        return "1".equals(entry.getValue().getStatus()) || "0".equals(entry.getValue().getStatus());
    }

    private void syncTaskWithDeviceState(Map.Entry<String, DeviceStateBean> entry) throws Exception {
        if (tasks == null) {
            return;
        }
        // firstElement yields at most one task, so exactly one branch runs: doOnSuccess when a
        // smart device task matches, doOnComplete when none does. For example, an entry for device
        // "A" with status "0" sets an existing smart task for A to "close"; if there is none, a
        // task for A is built.
        Observable.fromIterable(tasks)
                .filter(TasksBean::isAdditionalSmart)
                .filter(tasksBean -> matchesDeviceTask(entry, tasksBean))
                .firstElement()
                .doOnSuccess(tasksBean -> applyDeviceState(entry, tasksBean))
                .doOnComplete(() -> addDeviceTaskIfMissing(entry))
                .subscribe();
    }

    private static boolean matchesDeviceTask(Map.Entry<String, DeviceStateBean> entry, TasksBean tasksBean) throws Exception {
        return tasksBean instanceof DeviceTasksBean
                && entry.getKey().equals(((DeviceTasksBean) tasksBean).getParams().getDevID());
    }

    private void applyDeviceState(Map.Entry<String, DeviceStateBean> entry, TasksBean tasksBean) throws Exception {
        ((DeviceTasksBean) tasksBean).getParams().setCommand(toCommand(entry.getValue().getStatus()));
        // The task fragment is shown again, since the list may have been empty with the
        // placeholder on screen.
        refreshTaskFragment();
    }

    private void addDeviceTaskIfMissing(Map.Entry<String, DeviceStateBean> entry) throws Exception {
        // Only the first visible subarea device whose id equals the event key is used; if none
        // matches, nothing is added.
        Observable.fromIterable(subareaDevices)
                .filter(subareaDevicesResponse -> isNotHidden(subareaDevicesResponse))
                .filter(subareaDevicesResponse -> matchesDeviceId(entry, subareaDevicesResponse))
                .firstElement()
                .doOnSuccess(subareaDevicesResponse -> createTaskFromDevice(entry, subareaDevicesResponse))
                .subscribe();
    }

    private static boolean isNotHidden(SubareaDevicesResponse subareaDevicesResponse) throws Exception {
        return !subareaDevicesResponse.isHidden();
    }

    private static boolean matchesDeviceId(Map.Entry<String, DeviceStateBean> entry, SubareaDevicesResponse subareaDevicesResponse) throws Exception {
        return entry.getKey().equals(subareaDevicesResponse.getId());
    }

    private void createTaskFromDevice(Map.Entry<String, DeviceStateBean> entry, SubareaDevicesResponse subareaDevicesResponse) throws Exception {
        TasksBean tasksBean = TaskBeanFactory.createTask(new SubareaDeviceAndStateBean(subareaDevicesResponse, entry.getValue()), toCommand(entry.getValue().getStatus()));
        // Marking it as additional smart lets the first filter in syncTaskWithDeviceState consider
        // it on the next event for this device.
        tasksBean.setAdditionalLocal(true);
        tasksBean.setAdditionalSmart(true);
        tasks.add(tasksBean);
        refreshTaskFragment();
    }

    /**
     * Any status other than "1", including null, maps to "close".
     */
    private String toCommand(String status) {
        return "1".equals(status) ? "open" : "close";
    }

    private void refreshTaskFragment() {
        switchFragment(taskFragment);
        taskFragment.refreshTasks(tasks);
    }

    // Device types whose on/off state changes are synced into the task list
    private boolean isSupportedType(int type) {
        return type == 4001 || type == 4000
                || type == 4004 || type == 4005
                || type == 3002 || type == 3004;
    }
}
