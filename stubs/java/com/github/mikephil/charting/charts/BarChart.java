package com.github.mikephil.charting.charts;

/*
 * Stand-in for MPAndroidChart's BarChart (served only on JitPack). The history screen's binding
 * only holds it as a view inflated from its layout.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
