/*
 * Adapts the platform checked-change listener to a single binding-side handler: each toggle is
 * passed on unchanged together with the source id fixed in the constructor, so one handler can
 * serve many switches and check boxes.
 */
package com.norvitec.smartlife.generated.callback;

/** A CompoundButton.OnCheckedChangeListener that hands each change to its binding with the source id. */
public final class CheckedChangeCallback implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    /**
     * Identifies which bound compound button fired; the same handler receives calls for every
     * source.
     */
    final int mSourceId;

    public CheckedChangeCallback(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeListener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
