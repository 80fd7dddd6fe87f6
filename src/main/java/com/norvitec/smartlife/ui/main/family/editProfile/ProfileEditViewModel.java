/*
 * Data-binding state for the profile edit screen, wrapping one CtrlProfileResponse that the
 * activity also reads and writes through getResponse. The constructor copies the response into
 * observable fields for display. Afterwards, name edits and the schedule switch flow back into the
 * response through callbacks, while subarea, repeat, task count and icon are pushed in by explicit
 * setter calls.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;
import com.norvitec.smartlife.util.icon.IconUtils;
import com.norvitec.smartlife.util.RepeatFormatter;

import java.util.ArrayList;

public class ProfileEditViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> subareaField = new ObservableField<>("");
    public ObservableBoolean scheduledField = new ObservableBoolean(false);
    public ObservableField<String> repeatField = new ObservableField<>("");
    public ObservableField<String> timeField = new ObservableField<>("");
    public ObservableField<String> taskCountField = new ObservableField<>("");

    private CtrlProfileResponse response;
    private Resources resources;
    public int editType = 0;

    /**
     * The response must have non-null schedule params and tasks. Fields are filled before the
     * callbacks are added, so the initial values neither write back nor call notifyChanged.
     */
    public ProfileEditViewModel(Context context, CtrlProfileResponse response, int type) {
        this.editType = type;
        resources = context.getResources();
        this.response = response;
        name.set(this.response.getName());
        setSubarea(this.response.getSubarea());
        // isScheduled 1 means on; any other value shows the switch as off.
        scheduledField.set(this.response.getIsScheduled() == 1);
        timeField.set(this.response.getScheduleParams().getTime());
        setRepeat(this.response.getScheduleParams().getRepeat(), this.response.getScheduleParams().getDays());
        setTaskCount(this.response.getTasks().size());

        name.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ProfileEditViewModel.this.response.setName(name.get());
            }
        });
        scheduledField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Maps the boolean back to 1 or 0 for the request. This path posts notifyChanged,
                // while name edits only update the response.
                if (scheduledField.get()) {
                    ProfileEditViewModel.this.response.setIsScheduled(1);
                } else {
                    ProfileEditViewModel.this.response.setIsScheduled(0);
                }
                ActivityNavigator.notifyChanged();
            }
        });
    }

    public void setSubarea(String subarea) {
        subareaField.set(subarea);
    }

    /**
     * @param repeat 重复类型，0 表示仅一次
     * @param days   执行日
     * @Description 设置重复
     */
    public void setRepeat(int repeat, ArrayList<Integer> days) {
        // Repeat 0 ignores days; for any other value the days list is formatted by
        // RepeatFormatter.
        if (repeat == 0) {
            repeatField.set("仅一次");
        } else {
            String daysStr = RepeatFormatter.formatDays(days);
            repeatField.set(daysStr);
        }
    }

    /**
     * @param total 任务数
     * @Description 设置任务数
     */
    public void setTaskCount(int total) {
        // Fills the profile_edit_task format with the count; e.g. 3 tasks gives that string with 3
        // inserted.
        String text = resources.getString(R.string.profile_edit_task, total);
        taskCountField.set(text);

    }

    public CtrlProfileResponse getResponse() {
        return response;
    }

    /**
     * index is 1-based, because the icon adapter passes its position plus one; IconUtils turns it
     * into the stored icon name.
     */
    public void setIconIndex(int index) {
        response.setIcon(IconUtils.getIconName(index));
        ActivityNavigator.notifyChanged();
    }

}
