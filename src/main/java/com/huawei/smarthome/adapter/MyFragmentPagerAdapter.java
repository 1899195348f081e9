/*
 * Supplies the main screen's ViewPager2 pages, creating each tab fragment the first time it is
 * asked for and keeping it in a field so later requests reuse the same instance. The pager never
 * picks a fragment by its raw position. TabIndexMapper turns the position into a tab slot and also
 * gives the page count, and getFragmentAt then picks the fragment for that slot. setPrimaryItem
 * records the shown position in FragmentPositionHolder, and refreshMode makes the pager query the
 * count and pages again.
 */
package com.huawei.smarthome.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cafebabe.FragmentPositionHolder;
import cafebabe.TabIndexMapper;
import cafebabe.LogUtil;

import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeDiscoveryFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeMallFragment;
import com.huawei.smarthome.homepage.fragment.fake.FakeSceneFragment;
import com.huawei.smarthome.mine.MineFragment;

public class MyFragmentPagerAdapter extends FragmentStateAdapter {
    public static final String TAG = "MyFragmentPagerAdapter";
    public HomeMainFragment mHomeMainFragment;
    public FakeMallFragment mMallFragment;
    public MineFragment mMineFragment;
    public FakeSceneFragment mSceneFragment;
    public Fragment mDiscoveryFragment;
    /**
     * Starts at 0, so a first setPrimaryItem(0) returns early and never writes
     * FragmentPositionHolder.
     */
    public int mCurrentPosition;

    public MyFragmentPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    public void refreshMall() {
        // Does nothing until slot 1 has been created by getFragmentAt.
        if (mMallFragment != null) {
            mMallFragment.refreshTopPadding();
        }
    }

    /**
     * 记录当前显示页面的位置
     *
     * @param position 位置
     */
    public void setPrimaryItem(int position) {
        // Skips logging and the holder update when the shown position has not changed.
        if (mCurrentPosition == position) {
            return;
        }
        LogUtil.info(true,TAG, "setPrimaryItem position: ", position);
        FragmentPositionHolder.setCurrentFragmentPosition(position);
        mCurrentPosition = position;
    }

    /**
     * The tab set can differ between pad and phone layouts, so the pager re-reads it.
     */
    public void refreshMode() {
        notifyDataSetChanged();
    }

    /**
     * Slots 0 to 4 give home, mall, discovery, scene and mine, each built once and then cached;
     * any other slot returns null.
     */
    public Fragment getFragmentAt(int position) {
        switch (position) {
            case 0:
                if (mHomeMainFragment == null) {
                    mHomeMainFragment = HomeMainFragment.newInstance();
                }
                return mHomeMainFragment;
            case 1:
                if (mMallFragment == null) {
                    mMallFragment = new FakeMallFragment();
                }
                return mMallFragment;
            case 2:
                if (mDiscoveryFragment == null) {
                    FakeDiscoveryFragment discoveryFragment = new FakeDiscoveryFragment();
                    // The starting index is set only when the discovery fragment is first built,
                    // not on later lookups.
                    discoveryFragment.switchTargetIndex(0);
                    mDiscoveryFragment = discoveryFragment;
                }
                // 发现碎片
                return mDiscoveryFragment;
            case 3:
                if (mSceneFragment == null) {
                    mSceneFragment = new FakeSceneFragment();
                }
                return mSceneFragment;
            case 4:
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                }
                return mMineFragment;
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is mapped before lookup: if the mapper sends pager position 2 to slot 3,
        // this page shows the scene fragment.
        return getFragmentAt(TabIndexMapper.getTabIndex(position));
    }

    @Override
    public int getItemCount() {
        // The page count comes from the mapper, so it must agree with the slots that
        // createFragment can map to.
        return TabIndexMapper.countValidTabs();
    }
}
