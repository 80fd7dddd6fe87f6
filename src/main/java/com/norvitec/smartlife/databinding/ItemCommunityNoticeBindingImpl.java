/*
 * Binds one notice row. mapBindings finds the root layout and two text views without an id table,
 * filling a three-slot array. Each pass writes the bean's title and create time into the texts,
 * and the first pass also puts one click listener on the whole row. A tap reads the current
 * handler and bean at click time and calls openNoticeDetail. The flag bits are 0x1 for the bean
 * (id 49), 0x2 for the handler (id 23) and 0x4 for a full rebind.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One community notice: its title and time; a tap opens it through the NoticeItemHandler.
 */
public class ItemCommunityNoticeBindingImpl extends ItemCommunityNoticeBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is located without an id: the root is slot 0 and the two
        // texts are slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ItemCommunityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root and the title and time texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source 1 is the only click source, and the whole row uses it.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Sets 0x4 so the first pass attaches the row listener as well as filling the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 49 sets the bean and 23 sets the handler; any other id returns false.
        if (49 == variableId) {
            setObj((com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.service.communityNotice.NoticeItemHandler) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setObj(@Nullable com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean obj) {
        this.mObj = obj;
        synchronized(this) {
            // Marks the bean bit. For a recycled row, setObj with a new bean leaves the flags at
            // 0x1, so the next pass rewrites both texts and keeps the existing listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.service.communityNotice.NoticeItemHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the handler bit. No text depends on the handler, and the click reads it at tap
            // time, so the new handler takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered; a bean's fields are read only
        // when a pass runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean obj = mObj;
        // Both texts are written on every pass. A null bean gives null text in both views, and a
        // changed title only shows after a setter or invalidateAll schedules another pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obj != null ? obj.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj != null ? obj.getCreate_time() : null);
        // Only a full rebind attaches the listener, so setting a bean or a handler never replaces
        // it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.service.communityNotice.NoticeItemHandler viewModel = mViewModel;
        com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean obj = mObj;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.openNoticeDetail(obj);
                break;
        }
    }
}
