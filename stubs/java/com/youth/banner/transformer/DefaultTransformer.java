package com.youth.banner.transformer;

/*
 * Stand-in for Banner 1.4's DefaultTransformer (not served): the plain slide, each page shown at
 * full size and opacity.
 */

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setTranslationX(0f);
    }
}
