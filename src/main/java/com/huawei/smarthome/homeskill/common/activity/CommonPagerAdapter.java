/*
 * Pages a ViewPager through a fragment list held by reference, with only the current page resumed.
 * getCount and getItem read the list live, so list edits or setFragments apply on the next
 * notifyDataSetChanged. Because getItemPosition answers POSITION_NONE, every notify recreates all
 * pages.
 */
package com.huawei.smarthome.homeskill.common.activity;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cafebabe.Logger;

import java.util.List;

/**
 * Fragment分页适配器
 *
 */
public class CommonPagerAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "CommonPagerAdapter";

    /**
     * Same list object the caller passed in, not a copy; outside changes are seen here.
     */
    public List<Fragment> mFragments;

    /**
     * 滑动切换Fragment后依然保留状态的适配器的构造函数
     *
     * @param fm        FragmentManager
     * @param fragments Fragment集合
     */
    public CommonPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // A null list or an out-of-range index yields a new blank Fragment, so getItem never
        // returns null.
        if (mFragments != null && position >= 0 && position < mFragments.size()) {
            return mFragments.get(position);
        }
        return new Fragment();
    }

    /**
     * 在调用Adapter的notifyDataSetChanged方法刷新界面时，必须重写此方法，不重写直接刷新无效。
     *
     * @param object object
     * @return int
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 记录Fragment数量并保存状态
     *
     * @return Parcelable
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        Logger.info(true, TAG, "saveState mFragments size:",
                mFragments == null ? "null" : mFragments.size());
        return super.saveState();
    }

    /**
     * 设置Fragment集合
     *
     * @param fragments Fragment集合
     */
    public void setFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
    }
}
