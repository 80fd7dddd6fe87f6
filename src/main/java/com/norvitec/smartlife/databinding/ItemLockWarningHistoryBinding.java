/*
 * Declares the bindable values of a lock warning row: its position, the warning record as a
 * LockWarningHistoriesBean.DataBean, and a LockWarningHistoryViewModel kept as formatter. Each
 * getter returns its field unchanged; the setters are abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;

/**
 * One lock warning record.
 */
public abstract class ItemLockWarningHistoryBinding extends ViewDataBinding {
    /**
     * Boxed, so a row can leave the position null.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected LockWarningHistoriesBean.DataBean mHistory;
    /**
     * Only stored here; no method of the view model is called in this class.
     */
    @Bindable
    protected LockWarningHistoryViewModel mFormatter;

    protected ItemLockWarningHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Takes the nested DataBean type, not LockWarningHistoriesBean itself.
     */
    public abstract void setHistory(@Nullable LockWarningHistoriesBean.DataBean history);

    @Nullable
    public LockWarningHistoriesBean.DataBean getHistory() {
        return mHistory;
    }

    public abstract void setFormatter(@Nullable LockWarningHistoryViewModel formatter);

    @Nullable
    public LockWarningHistoryViewModel getFormatter() {
        return mFormatter;
    }
}
