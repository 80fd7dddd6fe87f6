package com.youth.banner;

/*
 * Stand-in for the Banner 1.4 widget (com.youth.banner, not served; 2.x has another API). A frame
 * around a ViewPager, held in the field "F" that the home screen reaches by reflection. Members
 * under the names the callers use: a(boolean) auto play, c(int) indicator style,
 * a(boolean, PageTransformer) page transformer.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class Banner extends FrameLayout {

    private final ViewPager F;
    private boolean autoPlay = true;
    private int bannerStyle = 1;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        F = new ViewPager(context);
        F.setClipChildren(false);
        addView(F, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Turns automatic paging on or off. */
    public Banner a(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** Sets the indicator style; 0 shows no indicator. */
    public Banner c(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner a(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        F.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }
}
