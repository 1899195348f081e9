/*
 * Serves a list of DiscoveryMyActivitiesFragment pages to a ViewPager, and only the visible page
 * is moved to the resumed state.
 */
package com.huawei.smarthome.discovery.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.smarthome.discovery.fragment.DiscoveryMyActivitiesFragment;

import java.util.ArrayList;

/**
 * 我的活动ViewPager adapter
 */
public class DiscoveryMyActivitiesAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept by reference; getCount reads its current size on every call.
     */
    public final ArrayList<DiscoveryMyActivitiesFragment> fragments;

    public DiscoveryMyActivitiesAdapter(Context context, @NonNull FragmentManager fm,
        @NonNull ArrayList<DiscoveryMyActivitiesFragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the current page and keeps off-screen
        // pages at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null || position < 0 || position >= fragments.size()) {
            // A null list or an out-of-range position returns a new empty Fragment instead of
            // throwing.
            return new Fragment();
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
