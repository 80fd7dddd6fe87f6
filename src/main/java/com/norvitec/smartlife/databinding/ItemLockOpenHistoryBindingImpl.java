/*
 * Binds one unlock-history row. The setters store a history record and a formatter, set a bit in
 * mDirtyFlags and ask for a rebind. Later, executeBindings reads the flags once, derives the row's
 * texts, icon and visibilities, and writes them into the eight views the constructor captured. Bit
 * 0x2 means the history changed, 0x4 the formatter changed and 0x8 a full refresh. The flags are
 * read and cleared under the object's lock, so a setter that runs on another thread queues another
 * pass. Position is stored but never causes a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;

public class ItemLockOpenHistoryBindingImpl extends ItemLockOpenHistoryBinding {

    /**
     * There are no included layouts and no untagged id views, so mapBindings collects only the
     * tagged views.
     */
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
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView unlockMethodView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView unlockTimeView;
    @NonNull
    private final TextView formatView;
    @NonNull
    private final TextView tipView;

    public ItemLockOpenHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views in tag order; the private
        // constructor relies on that order to cast each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLockOpenHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is captured, which removes the marker mapBindings
        // used to find it.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.unlockMethodView = (android.widget.TextView) bindings[3];
        this.unlockMethodView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.unlockTimeView = (android.widget.TextView) bindings[5];
        this.unlockTimeView.setTag(null);
        this.formatView = (TextView) bindings[6];
        this.formatView.setTag(null);
        this.tipView = (TextView) bindings[7];
        this.tipView.setTag(null);
        setRootTag(root);
        // Running a first full pass here fills a newly inflated row even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits with the full-refresh bit
                // 0x8. Every mask in executeBindings (0xe, 0xa and 0x8) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter. An unknown id returns false, so the
        // caller can tell the variable is not in this layout; a value of the wrong type fails the
        // cast.
        if (18 == variableId) {
            setPosition((Integer) variable);
        }
        else if (49 == variableId) {
            setHistory((LockOpenHistoriesBean.DataBean) variable);
        }
        else if (23 == variableId) {
            setFormatter((com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Position is only stored, with no dirty bit and no rebind, because nothing in
        // executeBindings reads it.
        this.mPosition = Position;
    }

    public void setHistory(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean.DataBean History) {
        this.mHistory = History;
        synchronized(this) {
            // 0x2 marks the history-dependent views as stale. requestRebind schedules
            // executeBindings rather than running it now, so several setters in a row share one
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setFormatter(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // 0x4 falls inside only the 0xe mask, so a formatter change refreshes just the icon
            // and the two views filled from getDisplayText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a property change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a setter running during
            // this pass sets fresh bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockOpenHistoriesBean.DataBean history = mHistory;
        LockOpenHistoryViewModel formatter = mFormatter;
        java.lang.String historyStatus;
        boolean historyStatusNull;
        boolean historyNameNull;
        java.lang.String formatterGetDisplayTextHistory;
        boolean historyIconIsApp;
        boolean historyIconIsFingerprint;
        java.lang.String historyUnlockTime;
        int formatterGetIconResIdHistoryIcon;
        java.lang.String historyName;

        // 0xe (history, formatter or full refresh) gates everything derived here. 0xa (history or
        // full refresh) gates the values read straight from the record.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (history != null) {
                    // read history.getStatus()
                    historyStatus = history.getStatus();
                    // read history.getUnlockTime()
                    historyUnlockTime = history.getUnlockTime();
                    // read history.getName()
                    historyName = history.getName();
                } else {
                    historyStatus = null;
                    historyUnlockTime = null;
                    historyName = null;
                }
                // Each null test picks one of two local bits, 0x80/0x40 for status and 0x20/0x10
                // for name. Later steps use these bits to decide whether the empty check is
                // needed.
                historyStatusNull = historyStatus == null;
                historyNameNull = historyName == null;
                // 0x80/0x40: status is null or not
                if ((dirtyFlags & 0xaL) != 0) {
                    if (historyStatusNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x20/0x10: name is null or not
                if ((dirtyFlags & 0xaL) != 0) {
                    if (historyNameNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                historyStatus = null;
                historyUnlockTime = null;
                historyName = null;
                historyStatusNull = false;
                historyNameNull = false;
            }

            java.lang.String historyIcon;
            if (history != null) {
                // read history.getIcon()
                historyIcon = history.getIcon();
            } else {
                historyIcon = null;
            }
            // Both formatter calls get the record, or its icon, even when that is null, so a null
            // history is left to the formatter to handle.
            if (formatter != null) {
                // read formatter.getDisplayText(history)
                formatterGetDisplayTextHistory = formatter.getDisplayText(history);
            } else {
                formatterGetDisplayTextHistory = null;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // The literals are on the left, so a null icon makes both flags false instead of
                // throwing. These flags decide whether unlockMethodView and statusView are
                // visible.
                historyIconIsApp = "app".equals(historyIcon);
                historyIconIsFingerprint = "fingerprint".equals(historyIcon);
            } else {
                historyIconIsFingerprint = false;
                historyIconIsApp = false;
            }
            if (formatter != null) {
                // read formatter.getIconResId(history.getIcon())
                formatterGetIconResIdHistoryIcon = formatter.getIconResId(historyIcon);
            } else {
                // Without a formatter, resource id 0 is what BindingAdapters.setImageResource
                // receives.
                formatterGetIconResIdHistoryIcon = 0;
            }
        } else {
            historyName = null;
            historyUnlockTime = null;
            formatterGetDisplayTextHistory = null;
            historyStatus = null;
            formatterGetIconResIdHistoryIcon = 0;
            historyIconIsFingerprint = false;
            historyIconIsApp = false;
            historyStatusNull = false;
            historyNameNull = false;
        }

        boolean historyStatusEmpty;
        // isEmpty runs only when bit 0x40 says the status is non-null; otherwise the flag starts
        // as false.
        if ((dirtyFlags & 0x40L) != 0 && historyStatus != null) {
            historyStatusEmpty = historyStatus.isEmpty();
        } else {
            historyStatusEmpty = false;
        }
        boolean historyNameEmpty;
        if ((dirtyFlags & 0x10L) != 0 && historyName != null) {
            historyNameEmpty = historyName.equals("");
        } else {
            historyNameEmpty = false;
        }
        // From here on, null counts as empty, so each field takes one of two outcomes: 0x200/0x800
        // for a null-or-empty name/status, and 0x100/0x400 otherwise.
        if ((dirtyFlags & 0xaL) != 0) {
            if (historyNameNull) {
                historyNameEmpty = true;
            }
            if (historyStatusNull) {
                historyStatusEmpty = true;
            }
            // 0x200/0x100: name is null or empty or not
            if ((dirtyFlags & 0xaL) != 0) {
                if (historyNameEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x800/0x400: status is null or empty or not
            if ((dirtyFlags & 0xaL) != 0) {
                if (historyStatusEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            historyNameEmpty = false;
            historyStatusEmpty = false;
        }

        java.lang.String historyNameSpace = (dirtyFlags & 0x100L) != 0 ? historyName + " " : null;
        java.lang.String historyMethod;
        java.lang.String historyNameSpaceMethod;
        // The method is read when either name bit, 0x100 or 0x200, is set, because both outcomes
        // display it.
        if ((dirtyFlags & 0x300L) != 0) {
            if (history != null) {
                // read history.getMethod()
                historyMethod = history.getMethod();
            } else {
                historyMethod = null;
            }
            historyNameSpaceMethod = (dirtyFlags & 0x100L) != 0 ? historyNameSpace + historyMethod : null;
        } else {
            historyMethod = null;
            historyNameSpaceMethod = null;
        }
        // An empty or null status shows the tip_success string from resources; otherwise the
        // record's own status text is shown.
        java.lang.String statusText = (dirtyFlags & 0xaL) != 0
                ? (historyStatusEmpty ? tipView.getResources().getString(R.string.tip_success) : historyStatus)
                : null;
        // Example: name "Gate" with method "card" sets bit 0x100, so nameText is "Gate card". An
        // empty or null name sets 0x200, and nameText is just the method.
        java.lang.String nameText = (dirtyFlags & 0xaL) != 0
                ? (historyNameEmpty ? historyMethod : historyNameSpaceMethod)
                : null;

        // The views fed by formatter results update under the wider 0xe mask, so a formatter swap
        // refreshes them without touching the others.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setImageResource(this.iconView, formatterGetIconResIdHistoryIcon);
            TextViewBindingAdapter.setText(this.unlockMethodView, formatterGetDisplayTextHistory);
            TextViewBindingAdapter.setText(this.statusView, formatterGetDisplayTextHistory);
        }
        // The fields taken directly from the record, including the visibility from the icon type,
        // update only on a history change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameText);
            BindingAdapters.setVisible(this.unlockMethodView, historyIconIsApp);
            BindingAdapters.setVisible(this.statusView, historyIconIsFingerprint);
            TextViewBindingAdapter.setText(this.unlockTimeView, historyUnlockTime);
            TextViewBindingAdapter.setText(this.tipView, statusText);
        }
        // formatView depends on no variable, so it is written only on a full refresh, with
        // format_display_status formatted using an empty argument.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.formatView,
                    String.format(this.formatView.getResources().getString(R.string.format_display_status), ""));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
