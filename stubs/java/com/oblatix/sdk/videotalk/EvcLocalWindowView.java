package com.oblatix.sdk.videotalk;

/* Plain stand-in for the video-talk SDK's view of the phone's own camera (com.oblatix.sdk.videotalk, not served). */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that shows this phone's own camera in a call.
 */
public class EvcLocalWindowView extends FrameLayout {

    public EvcLocalWindowView(Context context) {
        super(context);
    }

    public EvcLocalWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
