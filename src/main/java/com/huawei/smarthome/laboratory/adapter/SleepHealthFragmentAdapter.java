/*
 * Pages through a fragment list copied at construction, and only the current page is resumed
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
 */
package com.huawei.smarthome.laboratory.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠健康页面的Fragment适配器
 *
 */
public class SleepHealthFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public SleepHealthFragmentAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> viewPagerFragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list leaves fragments null, and getCount then returns zero.
        if (viewPagerFragments != null) {
            fragments = new ArrayList<>(viewPagerFragments);
        }
    }

    @Override
    public int getCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A negative or too-large position, or a null list, yields a new empty Fragment instead of
        // throwing.
        if (position < 0 || fragments == null || position >= fragments.size()) {
            return new Fragment();
        }
        return fragments.get(position);
    }
}
