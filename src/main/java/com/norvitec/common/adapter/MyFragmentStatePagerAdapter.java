/*
 * Pages a fixed fragment list. The FragmentStatePagerAdapter base may destroy off-screen fragments
 * and keep only their saved state, asking getItem again when the page returns; getItem hands back
 * the same list instance each time. A null or shorter title list yields null titles.
 */
package com.norvitec.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 保存页状态的 Fragment 适配器，页标题可空。
 */
public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public MyFragmentStatePagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
