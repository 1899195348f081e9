/*
 * Serves an externally filled list of RelatedDeviceListFragment pages to the FragmentPagerAdapter,
 * one page per list entry, and returns 0 pages or a placeholder page when the list is unset.
 */
package com.huawei.smarthome.homeskillguide.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cafebabe.Logger4;

import com.huawei.smarthome.encyclopedia.adapter.EncyclopediaFragmentAdapter;
import com.huawei.smarthome.homeskillguide.fragment.RelatedDeviceListFragment;

import java.util.List;

/**
 * 介绍：相关设备列表页的 FragmentPager 适配器
 */
public class RelatedDeviceFragmentAdapter extends FragmentPagerAdapter {
    public static final String TAG = EncyclopediaFragmentAdapter.class.getSimpleName();

    /**
     * Filled by the owner after construction; while it is null, getCount reports 0 pages and
     * getItem falls back to a placeholder.
     */
    public List<RelatedDeviceListFragment> fragments;

    protected RelatedDeviceFragmentAdapter() {
        super(null);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // getItem must not return null, so a negative or too-large position, or an unset list,
        // logs a warning and gets a new empty Fragment instead of throwing.
        if (position < 0 || fragments == null || position >= fragments.size()) {
            Logger4.warnWithFile(true, RelatedDeviceFragmentAdapter.TAG, "getItem param is error.");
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
}
