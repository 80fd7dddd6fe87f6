/*
 * Relays list selections from an AdapterView to one shared handler, prefixing the source id
 * captured at construction; the view, position and row id pass through unchanged, so the handler
 * can serve several spinners and tell them apart.
 */
package com.norvitec.smartlife.generated.callback;

/** An AdapterViewBindingAdapter.OnItemSelected that hands each selection to its binding with the source id. */
public final class OnItemSelected implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    final ItemSelectedListener mListener;
    final int mSourceId;

    public OnItemSelected(ItemSelectedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Arguments keep the platform order: view, clicked row view, position, row id.
        mListener.onItemSelected(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface ItemSelectedListener {
        void onItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }
}
