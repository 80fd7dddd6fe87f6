package com.norvitec.smartlife.ui.main.family.homePage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;
import java.util.Map;

/**
 * Pages of the family home screen, one FamilyPagerFragment per subarea. Pages keep their instance
 * while detached; a notifyDataSetChanged recreates their views, and setData swaps in new pages.
 */
public class FamilyFragmentNewAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    private Map<String, FamilyPagerFragment> fragmentMap;

    public FamilyFragmentNewAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setData(titles, fragments);
    }

    public void setData(List<String> titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    public void setFragmentMap(Map<String, FamilyPagerFragment> fragmentMap) {
        this.fragmentMap = fragmentMap;
    }

    public Map<String, FamilyPagerFragment> getFragmentMap() {
        return fragmentMap;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * A new page set brings new fragment instances, which must not be mistaken for the old ones.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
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
