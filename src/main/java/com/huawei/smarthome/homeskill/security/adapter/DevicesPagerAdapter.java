/*
 * Supplies a ViewPager with DeviceListFragment pages held in an internal list, copied at
 * construction and replaced through setFragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
 * the current page reach the resumed state. getItemPosition reports a fragment's present index, or
 * POSITION_NONE once it is no longer listed, so a data-set change notification makes the pager
 * drop removed pages.
 */
package com.huawei.smarthome.homeskill.security.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.homeskill.security.fragment.DeviceListFragment;

import java.util.ArrayList;
import java.util.List;

public class DevicesPagerAdapter extends FragmentStatePagerAdapter {
    public List<DeviceListFragment> fragments = new ArrayList<>();

    /**
     * 构造
     *
     * @param fm manager
     * @param fragments 设备列表fragment
     *
     */
    public DevicesPagerAdapter(@NonNull FragmentManager fm, @NonNull List<DeviceListFragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments.addAll(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public List<DeviceListFragment> getFragments() {
        return fragments;
    }

    @Override
    public @NonNull Fragment getItem(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        } else {
            // Out-of-range positions get a blank Fragment instead of an exception.
            return new Fragment();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (fragments == null) {
            return POSITION_NONE;
        }
        int index = fragments.indexOf(object);
        return (index != -1) ? index : POSITION_NONE;
    }

    /**
     * 更新自定义的fragment列表
     *
     * @param fragments 新的fragment列表
     */
    public void setFragments(List<DeviceListFragment> fragments) {
        // The list is cleared first, so a null or empty argument leaves zero pages. This method
        // does not notify the pager itself.
        this.fragments.clear();
        if (!StringUtil.isEmptyList(fragments)) {
            this.fragments.addAll(fragments);
        }
    }
}
