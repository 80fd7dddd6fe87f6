/*
 * Binds one clickable list row. setBean and setActivity store their variables, set bits 0x1 and
 * 0x2 and schedule a rebind. executeBindings formats a brand-and-model line from the bean and, on
 * a full refresh (0x4), attaches the click listener. The click handler reads the bean and activity
 * at tap time and passes the bean to the activity's onItemClick. The flags are snapshot and
 * cleared under the object's lock.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;

public class ItemMatchIntelligentListRecyclerviewBindingImpl extends ItemMatchIntelligentListRecyclerviewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.TextView nameView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemMatchIntelligentListRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root itself, so the same TextView shows the text and
        // receives the clicks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMatchIntelligentListRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so this pass writes the text and
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        // Ids 49 and 23 map to bean and activity; any other id returns false.
        if (49 == variableId) {
            setBean((MatchIntelligentBean) variable);
        }
        else if (23 == variableId) {
            setActivity((MatchIntelligentListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setActivity(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so an activity change rewrites nothing. A
            // tap still reaches the new activity because the handler reads mActivity at that
            // moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean bean = mBean;
        MatchIntelligentListActivity activity = mActivity;
        java.lang.String brandAndModel = null;

        // 0x5 means the bean changed or a full refresh. A null bean leaves both arguments null,
        // and they are still passed to the format string, so the row is rewritten rather than
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String beanRmmodel = null;
            java.lang.String beanName = null;
            if (bean != null) {
                // read bean.rmmodel
                beanRmmodel = bean.getRmmodel();
                // read bean.name
                beanName = bean.getName();
            }
            // The bean's name is the first format argument of brand_and_model and its rmmodel is
            // the second.
            brandAndModel = nameView.getResources().getString(R.string.brand_and_model, beanName, beanRmmodel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, brandAndModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the full-refresh pass.
            this.nameView.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // bean
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean bean = mBean;
        // activity
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity activity = mActivity;

        // With no activity set, the tap is ignored; the bean passed on may be null.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onItemClick(bean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
