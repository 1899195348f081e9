/*
 * Pager adapter that serves pages and tab titles from two public fields, which callers must fill
 * before the pager first asks for a count. fragments supplies the count and the page at each
 * position, pageTitles the title for each position. The destroy and instantiate overrides only
 * defer to the state-saving base class.
 */
package com.huawei.perrier.support.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Needs at least as many entries as fragments, or getPageTitle throws for the later positions.
     */
    public String[] pageTitles;
    public List<Fragment> fragments = null;

    public FragmentTitlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if fragments was never assigned.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
