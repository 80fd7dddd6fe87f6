/*
 * Pop-up list of area groups placed near a tapped view. The constructor inflates the layout and
 * wires a vertical RecyclerView with dividers to a binding adapter. setAreaGroups feeds it data,
 * and showAt records the current group id and positions the window. selectAreaGroup stores a
 * chosen id in selectedArea and passes the group on to the registered listener.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.DialogSelectAreaBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectDialog extends Dialog {
    private RecyclerView recyclerView;
    private BaseActivity activity;
    private BaseBindingRecycleViewAdapter<AreaGroupBean> areaGroupAdapter;
    private OnAreaGroupClickListener listener;
    private List<AreaGroupBean> areaGroups = new ArrayList<>();
    /**
     * Holds the id of the selected group; showAt, selectAreaGroup and updateSelection all write
     * it.
     */
    public ObservableField<String> selectedArea = new ObservableField<>();


    public AreaSelectDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.dialog_select_area_loading);

        this.activity = activity;
        DialogSelectAreaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_area, null, false);
        View rootView = binding.getRoot();
        // The dialog itself is the adapter's last argument. The adapter starts on the empty
        // areaGroups list until setAreaGroups supplies data.
        areaGroupAdapter = new BaseBindingRecycleViewAdapter<>(
                activity,
                R.layout.item_select_subarea,
                areaGroups,
                this
        );
        recyclerView = rootView.findViewById(R.id.dialog_area_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(AreaTextUtils.createDivider(activity, R.color.color_divider, 1, 1, 20, 20));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(areaGroupAdapter);

        getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_select_area);


        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        setContentView(rootView);
    }

    /**
     * This neither dismisses the dialog nor redraws the rows; a caller that wants the list redrawn
     * uses updateSelection.
     */
    public void selectAreaGroup(AreaGroupBean areaGroupBean) {
        selectedArea.set(areaGroupBean.getId());
        if (listener != null) {
            listener.onItemClick(areaGroupBean);
        }
    }

    public void updateSelection(String area) {
        selectedArea.set(area);
        areaGroupAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnAreaGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Window coordinates count from the top-left because of the gravity set below. x is the
     * anchor's getX, which is relative to its parent, plus 20 pixels, so an anchor at x=100 puts
     * the dialog at 120. y is always 150.
     */
    public void showAt(String selectedAreaGroupId, View view) {
        selectedArea.set(selectedAreaGroupId);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = (int) view.getX() + 20;
        attributes.y = 150;
        window.setAttributes(attributes);
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        show();
    }

    /**
     * The dialog keeps the caller's list itself, not a copy, and hands it to the adapter before
     * redrawing.
     */
    public void setAreaGroups(List<AreaGroupBean> areaGroupBeans) {
        this.areaGroups = areaGroupBeans;
        areaGroupAdapter.setData(areaGroups);
        areaGroupAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the tapped group after selectedArea has already been updated.
     */
    public interface OnAreaGroupClickListener {
        void onItemClick(AreaGroupBean area);
    }
}
