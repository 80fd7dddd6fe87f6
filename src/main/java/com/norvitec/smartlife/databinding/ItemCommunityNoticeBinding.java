/*
 * Declares the bindable data of one notice row, a CommunityNoticeBean and a NoticeItemHandler,
 * with abstract setters and plain getters. No views are exposed as fields, so callers reach the
 * row only through the binding's root.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.service.communityNotice.NoticeItemHandler;
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean;

/**
 * One community notice: its title and time; a tap opens it through the NoticeItemHandler.
 */
public abstract class ItemCommunityNoticeBinding extends ViewDataBinding {
    /**
     * The notice shown by the row; a subclass setter fills it and it is null before that.
     */
    @Bindable
    protected CommunityNoticeBean mObj;
    /**
     * Receives the row's tap; while it is null, a tap does nothing in the concrete binding.
     */
    @Bindable
    protected NoticeItemHandler mViewModel;

    /**
     * Passes only the root and the local field count, since the layout has no views with ids.
     */
    protected ItemCommunityNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setObj(@Nullable CommunityNoticeBean obj);

    @Nullable
    public CommunityNoticeBean getObj() {
        return mObj;
    }

    public abstract void setViewModel(@Nullable NoticeItemHandler viewModel);

    @Nullable
    public NoticeItemHandler getViewModel() {
        return mViewModel;
    }
}
