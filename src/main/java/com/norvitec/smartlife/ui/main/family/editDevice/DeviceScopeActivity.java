package com.norvitec.smartlife.ui.main.family.editDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * The scope of a device: all subareas, or the ones ticked in the list. It is handed the subarea
 * the device is in ("subareaId", left out of the list) and the scope chosen last ("scopeIds",
 * "scopeAll"), and hands the scope back on back.
 */
public class DeviceScopeActivity extends BaseCActivity {

    private DeviceScopeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scope);
        setTitle("作用范围");
        Intent intent = getIntent();
        viewModel = new DeviceScopeViewModel(this);
        viewModel.initSelection(intent.getStringExtra("subareaId"), intent.getStringArrayListExtra("scopeIds"),
                intent.getBooleanExtra("scopeAll", false));

        TextView name = findViewById(R.id.tv_device_name);
        follow(viewModel.deviceName, () -> name.setText(viewModel.deviceName.get()));
        CompoundButton all = findViewById(R.id.sw_scope_all);
        follow(viewModel.allSelected, () -> all.setChecked(viewModel.allSelected.get()));
        all.setOnCheckedChangeListener(viewModel::onAllChecked);
        View allHint = findViewById(R.id.tv_all_scope_hint);
        follow(viewModel.showAllScopeHint, () -> allHint.setVisibility(viewModel.showAllScopeHint.get() ? View.VISIBLE : View.GONE));
        View selectedHint = findViewById(R.id.tv_selected_scope_hint);
        follow(viewModel.showSelectedScopeHint, () -> selectedHint.setVisibility(viewModel.showSelectedScopeHint.get() ? View.VISIBLE : View.GONE));

        RecyclerView list = findViewById(R.id.rv_device_scope);
        list.setAdapter(viewModel.getAdapter());
        list.addItemDecoration(viewModel.getItemDecoration());
    }

    /** Shows a field of the view model now and each time it changes. */
    private static void follow(Observable field, Runnable show) {
        show.run();
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show.run();
            }
        });
    }

    @Override
    protected boolean hasBackAction() {
        return true;
    }

    @Override
    protected void onBackAction() {
        Intent data = new Intent();
        data.putExtra("scopeIds", viewModel.getSelectedIds());
        data.putExtra("scopeAll", viewModel.isAllSelected());
        setResult(RESULT_OK, data);
        finish();
    }
}
