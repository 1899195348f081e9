/*
 * Serves a caller-supplied list of fragments to a view pager. setFragments replaces the list by
 * reference, and the count follows its size, or is 0 when no list is set.
 */
package com.huawei.smarthome.discovery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * DiscoveryTopicFeedFragmentAdapter
 */
public class DiscoveryTopicFeedFragmentAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;

    @Override
    public int getCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A missing list or an out-of-range position yields a new empty Fragment instead of
        // throwing.
        if (fragments == null || position < 0 || position >= fragments.size()) {
            return new Fragment();
        }
        return fragments.get(position);
    }

    /**
     * setFragments
     *
     * @param fragments List<Fragment>
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    protected DiscoveryTopicFeedFragmentAdapter() {
        super(null);
    }
}
