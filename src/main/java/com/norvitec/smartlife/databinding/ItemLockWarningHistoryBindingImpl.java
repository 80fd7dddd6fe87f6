/*
 * Binds one warning-history row. setHistory stores a record, sets dirty bit 0x2 and schedules a
 * rebind, and executeBindings copies the record's alarm type and alarm time into two text views. A
 * full refresh from invalidateAll uses bit 0x8. Position and formatter are stored but mark no bit,
 * because neither reaches a view. The flags are snapshot and cleared under the object's lock.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;

public class ItemLockWarningHistoryBindingImpl extends ItemLockWarningHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView alarmTypeView;
    @NonNull
    private final android.widget.TextView alarmTimeView;

    public ItemLockWarningHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLockWarningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alarmTypeView = (android.widget.TextView) bindings[1];
        this.alarmTypeView.setTag(null);
        this.alarmTimeView = (android.widget.TextView) bindings[2];
        this.alarmTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of 0xa, the only mask executeBindings
                // tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 49 and 23 map to position, history and formatter. Any other id returns false,
        // and a value of the wrong type fails its cast.
        if (18 == variableId) {
            setPosition((Integer) variable);
        }
        else if (49 == variableId) {
            setHistory((LockWarningHistoriesBean.DataBean) variable);
        }
        else if (23 == variableId) {
            setFormatter((com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Position is only stored; no view reads it, so no rebind is scheduled.
        this.mPosition = Position;
    }

    public void setHistory(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean.DataBean History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setFormatter(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel Formatter) {
        // The formatter is stored without a dirty bit or a rebind, since executeBindings never
        // reads it.
        this.mFormatter = Formatter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared while the lock is held, a setHistory call during this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean.DataBean history = mHistory;
        java.lang.String historyAlarmTime = null;
        java.lang.String historyAlarmType = null;

        // 0xa means the history changed or a full refresh. With a null record, both texts stay
        // null and null is written to each view.
        if ((dirtyFlags & 0xaL) != 0) {
            if (history != null) {
                // read history.alarm_time
                historyAlarmTime = history.getAlarm_time();
                // read history.alarm_type
                historyAlarmType = history.getAlarm_type();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.alarmTypeView, historyAlarmType);
            TextViewBindingAdapter.setText(this.alarmTimeView, historyAlarmTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
