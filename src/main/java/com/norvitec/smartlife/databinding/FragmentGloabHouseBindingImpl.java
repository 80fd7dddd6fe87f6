/*
 * Binds a layout with home and power buttons, four mode radio buttons, and temperature and
 * humidity text to a SanhengViewModel. Five observables from the view model, scene, power,
 * indoorHumi, indoorTemp and mode, use registration slots 0–4. A change to any of them sets its
 * own dirty bit, and setViewModel sets 0x20. executeBindings takes a snapshot of the bits and
 * recomputes only the groups whose mask is hit, then applies the results to the views. Six
 * ClickCallback instances carry fixed ids that _internalCallbackOnClick switches on to call the
 * view model.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.sanheng.SanhengViewModel;

/**
 * Implementing ClickListener lets each ClickCallback call back into _internalCallbackOnClick with
 * its own id.
 */
public class FragmentGloabHouseBindingImpl extends FragmentGloabHouseBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 9–11 hold the two lists and the radio group, which have ids but no bound values;
        // the 12-slot array from mapBindings covers slots 0–11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_indoor, 9);
        sViewsWithIds.put(R.id.rv_outdoor, 10);
        sViewsWithIds.put(R.id.rg_air_condition_mode, 11);
    }

    @NonNull
    private final android.widget.ImageButton homeButton;
    @NonNull
    private final android.widget.ImageButton powerButton;
    @NonNull
    private final TextView humidityText;
    /**
     * Each listener wraps this object with a fixed id. They are built once in the constructor and
     * attached only when the full-rebind bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener powerClickListener;
    @Nullable
    private final android.view.View.OnClickListener airSupplyClickListener;
    @Nullable
    private final android.view.View.OnClickListener dehumidifyClickListener;
    @Nullable
    private final android.view.View.OnClickListener hotClickListener;
    @Nullable
    private final android.view.View.OnClickListener homeClickListener;
    @Nullable
    private final android.view.View.OnClickListener coldClickListener;

    // dirty flag: 0x1 scene, 0x2 power, 0x4 humidity, 0x8 temperature, 0x10 mode, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public FragmentGloabHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentGloabHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five registration slots are reserved, one per observable. The slot order differs from
        // the parameter order: for example, slot 5 becomes radioHot and slot 6 becomes radioCold.
        super(bindingComponent,
                root,
                5
                ,(android.widget.RadioButton) bindings[6]
                ,(android.widget.RadioButton) bindings[7]
                ,(android.widget.RadioButton) bindings[5]
                ,(android.widget.RadioButton) bindings[8]
                ,(com.norvitec.smartlife.widget.ZyRefreshLayout) bindings[0]
                ,(android.widget.RadioGroup) bindings[11]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[9]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[10]
                ,(android.widget.TextView) bindings[3]
                );
        this.homeButton = (android.widget.ImageButton) bindings[1];
        this.homeButton.setTag(null);
        this.powerButton = (android.widget.ImageButton) bindings[2];
        this.powerButton.setTag(null);
        this.humidityText = (android.widget.TextView) bindings[4];
        this.humidityText.setTag(null);
        this.radioCold.setTag(null);
        this.radioAirSupply.setTag(null);
        this.radioHot.setTag(null);
        this.radioDehumidify.setTag(null);
        this.refreshLayout.setTag(null);
        this.temperatureText.setTag(null);
        setRootTag(root);
        // Ids map to cases in _internalCallbackOnClick: 1 toggles the scene, 2 toggles power, and
        // 3–6 select HOT, COLD, AIR_SUPPLY and DEHUMI.
        powerClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        airSupplyClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        dehumidifyClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 6);
        hotClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        homeClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        coldClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        // Runs after the listeners exist, so the first pass can attach them under the 0x40 check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so a full rebind
            // recomputes every view and also reattaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((SanhengViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SanhengViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every group mask, so a new view model re-reads all five observables.
            // Listeners are not reattached, because they read this.viewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings. Slot 0 sets
        // 0x1, the bit that gates the scene group; slot 4 sets 0x10, the bit that gates the mode
        // group.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPower((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelAcMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableField<java.lang.String> ViewModelMode, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot dirty; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPower(androidx.databinding.ObservableBoolean ViewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcMode(androidx.databinding.ObservableField<java.lang.String> ViewModelAcMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one step, so a change during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SanhengViewModel viewModel = this.viewModel;
        Drawable homeButtonBackground = null;
        Drawable powerButtonBackground = null;
        boolean viewModelPowerGet = false;
        String humidityString = null;
        String viewModelTemperatureGet = null;
        boolean viewModelModeEqualsHOT = false;
        boolean viewModelModeEqualsCOLD = false;
        boolean viewModelModeEqualsAIRSUPPLY = false;
        boolean viewModelModeEqualsDEHUMI = false;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a temperature change sets only 0x8, so this group (0x61) is skipped and
            // only the 0x68 group runs.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelScene = null;
                if (viewModel != null) {
                    // read viewModel.scene
                    viewModelScene = viewModel.scene;
                }
                updateRegistration(0, viewModelScene);

                String viewModelSceneGet = null;
                if (viewModelScene != null) {
                    viewModelSceneGet = viewModelScene.get();
                }
                boolean viewModelSceneEqualsHOME = false;
                if (viewModelSceneGet != null) {
                    // A null scene, or anything other than "HOME", selects the out drawable.
                    viewModelSceneEqualsHOME = viewModelSceneGet.equals("HOME");
                }
                if (viewModelSceneEqualsHOME) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                homeButtonBackground = viewModelSceneEqualsHOME ? getDrawableFromResource(homeButton, R.drawable.ic_sanheng_home) : getDrawableFromResource(homeButton, R.drawable.ic_sanheng_out);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelPower = null;
                if (viewModel != null) {
                    // read viewModel.power
                    viewModelPower = viewModel.power;
                }
                updateRegistration(1, viewModelPower);

                if (viewModelPower != null) {
                    viewModelPowerGet = viewModelPower.get();
                }
                if (viewModelPowerGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // A true power value selects ic_sanheng_power_off and a false one
                // ic_sanheng_power_on.
                powerButtonBackground = viewModelPowerGet ? getDrawableFromResource(powerButton, R.drawable.ic_sanheng_power_off) : getDrawableFromResource(powerButton, R.drawable.ic_sanheng_power_on);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField viewModelHumidity = null;
                if (viewModel != null) {
                    // read viewModel.indoorHumi
                    viewModelHumidity = viewModel.indoorHumi;
                }
                updateRegistration(2, viewModelHumidity);

                // Joins the fixed label, the indoor humidity value and "%"; for example, "55" ends
                // with "55%".
                humidityString = "湿度" + (viewModelHumidity != null ? (String) viewModelHumidity.get() : null) + "%";
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelTemperature = null;
                if (viewModel != null) {
                    // read viewModel.indoorTemp
                    viewModelTemperature = viewModel.indoorTemp;
                }
                updateRegistration(3, viewModelTemperature);

                if (viewModelTemperature != null) {
                    viewModelTemperatureGet = viewModelTemperature.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateRegistration(4, viewModelMode);

                String viewModelModeGet = null;
                if (viewModelMode != null) {
                    viewModelModeGet = viewModelMode.get();
                }
                // The four comparisons can be true at most one at a time. A null or unknown mode
                // leaves all four false, which unchecks every mode button.
                if (viewModelModeGet != null) {
                    viewModelModeEqualsHOT = viewModelModeGet.equals("HOT");
                    viewModelModeEqualsCOLD = viewModelModeGet.equals("COLD");
                    viewModelModeEqualsAIRSUPPLY = viewModelModeGet.equals("AIR_SUPPLY");
                    viewModelModeEqualsDEHUMI = viewModelModeGet.equals("DEHUMI");
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.homeButton, homeButtonBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.powerButton, powerButtonBackground);
            // The mode buttons are enabled only while power is true.
            this.radioCold.setEnabled(viewModelPowerGet);
            this.radioAirSupply.setEnabled(viewModelPowerGet);
            this.radioHot.setEnabled(viewModelPowerGet);
            this.radioDehumidify.setEnabled(viewModelPowerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.humidityText, humidityString);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioCold, viewModelModeEqualsCOLD);
            CompoundButtonBindingAdapter.setChecked(this.radioAirSupply, viewModelModeEqualsAIRSUPPLY);
            CompoundButtonBindingAdapter.setChecked(this.radioHot, viewModelModeEqualsHOT);
            CompoundButtonBindingAdapter.setChecked(this.radioDehumidify, viewModelModeEqualsDEHUMI);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.temperatureText, viewModelTemperatureGet);
        }
        // Only a full rebind attaches the listeners; setViewModel alone does not, and does not
        // need to, since the handlers look up the view model when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.homeButton.setOnClickListener(homeClickListener);
            this.powerButton.setOnClickListener(powerClickListener);
            this.radioCold.setOnClickListener(coldClickListener);
            this.radioAirSupply.setOnClickListener(airSupplyClickListener);
            this.radioHot.setOnClickListener(hotClickListener);
            this.radioDehumidify.setOnClickListener(dehumidifyClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        SanhengViewModel viewModel;
        switch (callbackId) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleScene();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePower();
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setMode("HOT");
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setMode("COLD");
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setMode("AIR_SUPPLY");
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setMode("DEHUMI");
                }
                break;
            }
            default:
                break;
        }
    }
}
