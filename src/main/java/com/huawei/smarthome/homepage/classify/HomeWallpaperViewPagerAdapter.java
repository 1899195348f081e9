/*
 * Supplies a fixed list of wallpaper fragments to a ViewPager. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.huawei.smarthome.homepage.classify;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页壁纸ViewPager的Fragment适配器
 */
public class HomeWallpaperViewPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public HomeWallpaperViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position out of range, or a null list, yields a new empty Fragment instead of
        // throwing.
        return (position >= 0 && fragments != null && position < fragments.size()) ? fragments.get(position)
            : new Fragment();
    }
}
