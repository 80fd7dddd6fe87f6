/*
 * Binds one message row. setMessage stores a message, sets bit 0x1 and schedules a rebind.
 * executeBindings then shows an unread dot when the message is not read, along with the message
 * text and its timestamp formatted by TimeUtils.formatTime. Bit 0x2 is the full refresh from
 * invalidateAll. Both bits share the single mask 0x3, so every pass rewrites all three views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;
import com.norvitec.smartlife.util.TimeUtils;

public class ItemMessageBindingImpl extends ItemMessageBinding {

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
    private final android.view.View unreadDotView;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unreadDotView = (android.view.View) bindings[1];
        this.unreadDotView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the 0x3 mask, so this pass rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted; any other id returns false, so the caller knows this layout
        // lacks that variable.
        if (49 == variableId) {
            setMessage((CommonBaseLoadMoreBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setMessage during this pass
            // leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        // This local holds the whole message object.
        com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean messageIsRead = mMessage;
        boolean messageIsRead1 = false;
        java.lang.String timeFormatTime = null;
        long messageTimeLong = 0L;
        java.lang.String messageMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null message the defaults stand: read is false, the timestamp is 0 and the
            // text is null.
            if (messageIsRead != null) {
                // read message.isRead()
                messageIsRead1 = messageIsRead.isRead();
                // read message.timeLong
                messageTimeLong = messageIsRead.getTimeLong();
                // read message.message
                messageMessage = messageIsRead.getMessage();
            }
            // read !message.isRead()
            messageIsRead1 = !messageIsRead1;
            // read TimeUtils.formatTime(message.timeLong)
            timeFormatTime = TimeUtils.formatTime(messageTimeLong);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.unreadDotView, messageIsRead1);
            TextViewBindingAdapter.setText(this.messageView, messageMessage);
            TextViewBindingAdapter.setText(this.timeView, timeFormatTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
