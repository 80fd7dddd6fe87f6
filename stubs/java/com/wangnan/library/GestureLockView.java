package com.wangnan.library;

/*
 * Stand-in for GestureLockView (com.wangnan.library, origin not identified, not served). The
 * gesture-lock screen's binding only holds it as a view inflated from its layout.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GestureLockView extends View {

    public GestureLockView(Context context) {
        super(context);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
