/*
 * Serves a fixed list of page fragments and their titles by position, and an optional map finds a
 * page by subarea id. getItemPosition returns POSITION_NONE, so on notifyDataSetChanged the pager
 * treats every page as changed and rebuilds it. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the page on screen is resumed.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManagePagerFragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * Pages of the device management screen, keyed by subarea id ("" for the new-device page).
 * notifyDataSetChanged recreates the page views, which then show the groups set on them.
 */
public class DeviceManagePagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> titles;
    /**
     * Held by reference. titles is read at the same positions, so it needs an entry for every
     * fragment.
     */
    private final ArrayList<Fragment> fragments;
    private Map<String, DeviceManagePagerFragment> fragmentMap;

    public DeviceManagePagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    public void setFragmentMap(Map<String, DeviceManagePagerFragment> fragmentMap) {
        this.fragmentMap = fragmentMap;
    }

    public DeviceManagePagerFragment getFragment(String subareaId) {
        // Null until setFragmentMap is called, and for an id with no page.
        return fragmentMap == null ? null : fragmentMap.get(subareaId);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
