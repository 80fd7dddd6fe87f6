/*
 * Maps a value range min..max onto the zero-based progress of the platform seek bar. min and max
 * are kept in fields, and the inherited maximum is set to max − min, never below 0. setProgress
 * and getValue subtract or add min at that boundary. While state is being restored, the restoring
 * flag lets saved raw progress through without shifting. The listener adapter reports values
 * already shifted by min.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 取值范围 min..max 的拖动条，回调给出当前值。
 */
public class KBubbleSeekBar extends AppCompatSeekBar {

    public interface OnProgressChangedListener {
        void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    /**
     * Lower end of the range; the inherited progress counts up from here, so progress 0 means
     * value min.
     */
    private int min;
    private int max;
    private boolean restoring;

    public KBubbleSeekBar(Context context) {
        super(context);
    }

    public KBubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void setMin(int min) {
        // Read the value before min changes so the same value survives: with min 0, max 50 and
        // value 30, setMin(10) gives internal max 40 and progress 20, which is still value 30.
        int value = getValue();
        this.min = min;
        super.setMax(Math.max(0, max - min));
        super.setProgress(value - min);
    }

    @Override
    public synchronized void setMax(int max) {
        this.max = max;
        // The internal maximum is the span, e.g. min 10 and max 50 give 40; a max below min clamps
        // the span to 0.
        super.setMax(Math.max(0, max - min));
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Outside a restore, a value in min..max becomes an offset: with min 10, setProgress(25)
        // stores 15.
        super.setProgress(restoring ? progress : progress - min);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        restoring = true;
        try {
            // The base class restores progress by calling setProgress with the saved offset, which
            // must not be shifted by min a second time.
            super.onRestoreInstanceState(state);
        } finally {
            // Cleared in finally, so a failed restore does not leave later setProgress calls
            // unshifted.
            restoring = false;
        }
    }

    /** 当前值（min..max） */
    public int getValue() {
        return super.getProgress() + min;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The int and float arguments both get the same shifted value, so progressFloat
                // never carries a fraction.
                listener.onProgressChanged(KBubbleSeekBar.this, progress + min, progress + min);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
