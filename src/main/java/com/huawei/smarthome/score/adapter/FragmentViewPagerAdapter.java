/*
 * Serves MyScoreFragment pages to a ViewPager from the fragments list. The fragments field must be
 * set before getCount is first called.
 */
package com.huawei.smarthome.score.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.smarthome.score.fragment.MyScoreFragment;

import java.util.List;

/**
 * 我的积分碎片适配器
 *
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    public List<MyScoreFragment> fragments;

    protected FragmentViewPagerAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position < 0 || position >= this.fragments.size()) {
            // An out-of-range position gets a new empty Fragment instead of an exception.
            return new Fragment();
        }
        return this.fragments.get(position);
    }
}
