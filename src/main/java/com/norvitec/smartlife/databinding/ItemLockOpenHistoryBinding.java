/*
 * Declares the three bindable values of a lock opening row: its list position, the history record
 * as a LockOpenHistoriesBean.DataBean, and a LockOpenHistoryViewModel held as formatter. Getters
 * return the fields as stored; the setters are abstract.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;

/**
 * One lock opening record.
 */
public abstract class ItemLockOpenHistoryBinding extends ViewDataBinding {
    /**
     * A boxed Integer, so the position may be null until a row sets it.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected LockOpenHistoriesBean.DataBean mHistory;
    /**
     * The view model is only stored here; this class calls nothing on it.
     */
    @Bindable
    protected LockOpenHistoryViewModel mFormatter;

    protected ItemLockOpenHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setHistory(@Nullable LockOpenHistoriesBean.DataBean history);

    @Nullable
    public LockOpenHistoriesBean.DataBean getHistory() {
        return mHistory;
    }

    public abstract void setFormatter(@Nullable LockOpenHistoryViewModel formatter);

    @Nullable
    public LockOpenHistoryViewModel getFormatter() {
        return mFormatter;
    }
}
