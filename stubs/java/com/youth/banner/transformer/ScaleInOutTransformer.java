package com.youth.banner.transformer;

/*
 * Stand-in for Banner 1.4's ScaleInOutTransformer (not served): a page shrinks towards its inner
 * edge as it leaves the centre, and grows as it comes in.
 */

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleInOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = Math.max(0f, 1f - Math.abs(position));
        page.setPivotX(position < 0 ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
