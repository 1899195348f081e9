/*
 * Supplies a list of fragments as ViewPager pages, with only the current page resumed
 * (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).
 */
package com.huawei.smarthome.lottery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * MyAward适配器
 *
 */
public class MyAwardViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference and not copied; getCount and getItem read whichever list was assigned
     * last.
     */
    private List<Fragment> mFragments;

    public MyAwardViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> mFragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position yields a new empty Fragment instead of throwing.
        if (position < 0 || position >= mFragments.size()) {
            return new Fragment();
        }
        return mFragments.get(position);
    }

    /**
     * 设置fragment
     *
     * @param fragments fragments
     */
    public void setFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
    }
}
