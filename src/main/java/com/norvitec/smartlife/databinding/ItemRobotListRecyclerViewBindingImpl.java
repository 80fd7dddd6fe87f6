/*
 * Binds one row of a robot list card. A RobotListResponse supplies the name, the subarea name and
 * one of two status labels, and a RobotListHandler supplies the type icon and receives clicks on
 * the row. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. Bit 0x1
 * marks the response, 0x2 the handler, and 0x4 a full rebind, which is the only case that attaches
 * the click listener. A click on the card goes through ClickCallback to _internalCallbackOnClick,
 * which passes the current response to the handler.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ItemRobotListRecyclerViewBindingImpl extends ItemRobotListRecyclerViewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no bound expression, so mapBindings finds it by id and puts
        // it in slot 5, after the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.guide_top, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemRobotListRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, with one slot for each view that this class or its
        // parent keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRobotListRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the view
        // no longer carries it once mapping is done.
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subareaText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // This runs after every field is assigned, so the first binding pass sees complete state,
        // and it sets the full-rebind bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags rather than ORing into them: 0x4 alone is part
                // of every mask tested in executeBindings (0x7, 0x5, 0x4), so it forces all views
                // to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 stores the response and 23 the handler; any other id returns false and stores
        // nothing, and a value of the wrong type fails here with ClassCastException.
        if (49 == variableId) {
            setResponse((com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse) variable);
        }
        else if (23 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.family.robot.RobotListHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse Response) {
        this.response = Response;
        synchronized(this) {
            // The lock keeps this OR from racing executeBindings, which reads and clears
            // mDirtyFlags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.family.robot.RobotListHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and changes can only arrive
        // through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setter that runs during the view
            // updates sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseIsAliveYesNo = null;
        boolean responseIsAlive = false;
        com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse response = this.response;
        int handlerIconId = 0;
        com.norvitec.smartlife.ui.main.family.robot.RobotListHandler handler = this.handler;
        int responseType = 0;
        java.lang.String responseSubareaName = null;
        java.lang.String responseName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The texts depend only on the response, so they are read only for bit 0x1 or a full
            // rebind; a null response gives null name and subarea and the second status label.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read response != null ? response.is_alive() : false
                    responseIsAlive = response != null ? response.is_alive() : false;
                    // read response != null ? response.subarea_name : null
                    responseSubareaName = response != null ? response.getSubarea_name() : null;
                    // read response != null ? response.name : null
                    responseName = response != null ? response.getName() : null;
                if((dirtyFlags & 0x5L) != 0) {
                    if(responseIsAlive) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read responseIsAlive ? "设备在线" : "设备离线"
                    responseIsAliveYesNo = ((responseIsAlive) ? ("设备在线") : ("设备离线"));
            }


                // read response != null ? response.type : 0
                responseType = response != null ? response.getType() : 0;

            // With no handler, handlerIconId stays 0 and that 0 is still passed to
            // setImageResource below.
            if (handler != null) {
                    // read handler.getTypeIcon(response != null ? response.type : 0)
                    handlerIconId = handler.getTypeIcon(responseType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setImageResource(this.iconImage, handlerIconId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once; it reads handler and response when the click happens,
            // so later setter calls need no reattachment.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subareaText, responseSubareaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, responseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, responseIsAliveYesNo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.norvitec.smartlife.ui.main.family.robot.RobotListHandler handler = this.handler;
        // response
        com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse response = this.response;



        // handler and response were copied into locals first, so a concurrent setter cannot swap
        // them between the null check and the call; a null response is still forwarded.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // handler.onItemClick(response)
            handler.onItemClick(response);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
