/*
 * Declares the binding for one voice-assistant choice row. It holds an AskChoice and an untyped
 * view model as bindable fields and returns them through plain getters. The setters are left to a
 * concrete subclass, which stores the value, marks it dirty and asks for a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;

/**
 * One choice offered by the voice assistant.
 */
public abstract class ItemSpeechChoiceBinding extends ViewDataBinding {
    /**
     * Read back by getObj. The concrete setter both stores the choice here and flags it for the
     * next binding pass.
     */
    @Bindable
    protected VoiceControlData.AskChoice mObj;
    @Bindable
    protected Object mViewModel;

    protected ItemSpeechChoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setObj(@Nullable VoiceControlData.AskChoice obj);

    @Nullable
    public VoiceControlData.AskChoice getObj() {
        return mObj;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }
}
