/*
 * Forwards each after-text-changed callback from data binding to one shared listener, adding the
 * id given at construction so the listener can tell which bound view's text changed.
 */
package com.norvitec.smartlife.generated.callback;

/** A TextViewBindingAdapter.AfterTextChanged that hands each edit to its binding with the source id. */
public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final TextChangeListener mListener;
    /**
     * Fixed per instance; a listener serving several views branches on this value.
     */
    final int mSourceId;

    public AfterTextChanged(TextChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(android.text.Editable callbackArg_0) {
        mListener.onAfterTextChanged(mSourceId, callbackArg_0);
    }

    public interface TextChangeListener {
        void onAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
