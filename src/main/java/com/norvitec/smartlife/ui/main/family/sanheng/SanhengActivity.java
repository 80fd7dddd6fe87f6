/*
 * Shows two tabs over a ViewPager, each backed by one of two house fragments. onCreate inflates
 * the layout and creates the fragments if this instance has none yet. It then builds a
 * MyFragmentStatePagerAdapter from the tab titles and the fragments, and links the TabLayout to
 * the pager so the tab titles come from that adapter.
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.adapter.MyFragmentStatePagerAdapter;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.Arrays;

public class SanhengActivity extends BaseCActivity {



    private ViewPager viewPager;


    private MyFragmentStatePagerAdapter pagerAdapter;
    private GloabHouseFragment globalFragment;
    private AreaHouseFragment areaFragment;

    private TabLayout tabLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanheng);
        viewPager = findViewById(R.id.vp_view_pager);
        tabLayout = findViewById(R.id.tabLayout);
        if (globalFragment == null) {
            globalFragment = new GloabHouseFragment();
        }
        if (areaFragment == null) {
            areaFragment = new AreaHouseFragment();
        }
        // The adapter is built only while the pager has none. The titles list and the fragment
        // list are paired by index: title 0 goes with globalFragment and title 1 with
        // areaFragment.
        if (viewPager.getAdapter() == null) {
            pagerAdapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(),
                    Arrays.asList("全屋", "分室"),
                    Arrays.<Fragment>asList(globalFragment, areaFragment));
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager, true);
        }
    }
}
