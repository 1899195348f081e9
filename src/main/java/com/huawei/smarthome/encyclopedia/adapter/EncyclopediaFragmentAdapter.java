/*
 * Feeds a fixed list of fragments to a ViewPager, resuming only the page on screen and saving no
 * adapter state.
 */
package com.huawei.smarthome.encyclopedia.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cafebabe.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟碎片适配器
 *
 */
public class EncyclopediaFragmentAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "EncyclopediaFragmentAdapter";

    public List<Fragment> fragments;

    /**
     * 虚拟碎片适配器
     *
     * @param fm 碎片管理器
     * @param fragments 集合
     */
    public EncyclopediaFragmentAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        // With this behaviour only the current page's fragment reaches the resumed state; the
        // other pages stay at most started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (fragments != null) {
            // Copies the list, so later changes to the caller's list do not change the page count.
            this.fragments = new ArrayList<>(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // An out-of-range position or a missing list yields a fresh empty Fragment rather than an
        // exception.
        if (position < 0 || fragments == null || position >= fragments.size()) {
            LogUtil.warn(true, TAG, "getItem param is error");
            return new Fragment();
        }

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null stores no fragment states, so this adapter carries nothing across a state
        // restore.
        return null;
    }
}
