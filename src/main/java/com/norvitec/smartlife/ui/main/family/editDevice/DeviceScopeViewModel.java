/*
 * Backs a screen where the user picks which subareas a device applies to, either every subarea or
 * a chosen set. initSelection must run first. It seeds the selected ids and the all flag, then
 * starts loadSubareas. That load fills subareaList in place, skips the subarea whose id equals
 * deviceId while taking its name as deviceName, and refreshes the adapter and hints. Row checkbox
 * and all-switch callbacks edit selectedIds or allSelected and recompute the two hint flags, and
 * getSelectedIds and isAllSelected read the result back.
 */
package com.norvitec.smartlife.ui.main.family.editDevice;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.github.qing.itemdecoration.LinearDividerItemDecoration;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DeviceScopeViewModel extends BaseViewModel {

    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableBoolean allSelected = new ObservableBoolean();
    /**
     * Both hints start true, which matches the nothing-selected case of updateHints before any
     * data arrives.
     */
    public ObservableBoolean showSelectedScopeHint = new ObservableBoolean(true);
    public ObservableBoolean showAllScopeHint = new ObservableBoolean(true);

    public RecyclerView.Adapter adapter;
    private String deviceId;
    private List<SubareaBean> subareaList = new ArrayList<>();
    /**
     * Ids of the chosen subareas; rows query it through isSelected and user toggles add or remove
     * entries.
     */
    private List<String> selectedIds = new LinkedList<>();

    public DeviceScopeViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Entries are appended to whatever selectedIds already holds, and deviceId is then removed so
     * that id never counts as a selected subarea: checkedIds [a, d1, b] with deviceId d1 leaves
     * [a, b].
     */
    public void initSelection(String deviceId, List<String> checkedIds, boolean checkAll) {
        this.deviceId = deviceId;
        if (checkedIds != null)
            selectedIds.addAll(checkedIds);
        selectedIds.remove(this.deviceId);
        allSelected.set(checkAll);

        loadSubareas();
    }

    /**
     * Returns a new ArrayList, so callers can change it without touching selectedIds.
     */
    ArrayList<String> getSelectedIds() {
        return new ArrayList<>(selectedIds);
    }

    boolean isAllSelected() {
        return allSelected.get();
    }

    public RecyclerView.Adapter getAdapter() {
        if (adapter == null) {
            // Created once on first call; loadSubareas changes subareaList in place and then
            // notifies this same adapter.
            adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_device_scope,
                    subareaList, this);
        }
        return adapter;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_divider))
                .isShowLastDivider(false)
                .setLeftMargin(40)
                .build();
    }

    public boolean isSelected(SubareaBean subarea) {
        return selectedIds != null && !selectedIds.isEmpty() && selectedIds.contains(subarea.getId());
    }

    public void onScopeChecked(CompoundButton button, boolean checked, SubareaBean bean) {
        // isPressed filters out checked changes made without a touch, such as a row's checkbox
        // being set while it is bound, so only user taps edit the selection.
        if (!button.isPressed()) return;
        if (checked) {
            selectedIds.add(bean.getId());
        } else {
            selectedIds.remove(bean.getId());
        }
        updateHints();
    }

    public void onAllChecked(CompoundButton button, boolean checked) {
        if (!button.isPressed()) return;
        allSelected.set(checked);
        updateHints();
    }

    /**
     * There are three outcomes. All selected shows only the all-scope hint, a non-empty selection
     * shows only the selected-scope hint, and with nothing chosen both show. For example,
     * allSelected false and selectedIds [a] gives showAllScopeHint false and showSelectedScopeHint
     * true.
     */
    private void updateHints() {
        if (allSelected.get()) {
            showAllScopeHint.set(true);
            showSelectedScopeHint.set(false);
        } else if (!selectedIds.isEmpty()) {
            showAllScopeHint.set(false);
            showSelectedScopeHint.set(true);
        } else {
            showAllScopeHint.set(true);
            showSelectedScopeHint.set(true);
        }
    }

    private void loadSubareas() {
        dataStore.getSubareas()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaBean>>(activity) {
                    @Override
                    protected void onSuccess(List<SubareaBean> data) {
                        super.onSuccess(data);
                        // The list is cleared first so a repeat load replaces rows instead of
                        // appending. fromIterable runs synchronously here with no scheduler, so
                        // every kept subarea is in the list before notifyDataSetChanged below.
                        subareaList.clear();
                        if (data != null) {
                            Observable.fromIterable(data)
                                    .filter(subareaBean -> isCurrentSubarea(subareaBean))
                                    .subscribe(subareaBean -> addSubarea(subareaBean));
                        }
                        getAdapter().notifyDataSetChanged();
                        updateHints();
                    }

                    // Returns false for the current subarea (and records its name), true for all others
                    private boolean isCurrentSubarea(SubareaBean subareaBean) throws Exception {
                        boolean filter = subareaBean.getId().equals(deviceId);
                        if (filter) {
                            deviceName.set(subareaBean.getName());
                        }
                        return !filter;
                    }

                    private void addSubarea(SubareaBean subareaBean) throws Exception {
                        subareaList.add(subareaBean);
                    }
                });
    }
}
