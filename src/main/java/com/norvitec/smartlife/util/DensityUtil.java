/*
 * Converts dp to pixels by multiplying by the screen density and rounding half up, for example
 * 10dp at density 2.75 gives 28px.
 */
package com.norvitec.smartlife.util;

import android.content.Context;

/**
 * dp 与像素换算
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
