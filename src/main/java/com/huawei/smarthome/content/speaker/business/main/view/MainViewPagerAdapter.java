/*
 * Builds the ViewPager2 pages as a fixed list of fragment instances created once in the
 * constructor. When DeviceListSingleton reports isRobots, only two pages exist; otherwise there
 * are five. Under a right-to-left layout each list is added in reverse order, so the visual order
 * matches the left-to-right one. createFragment hands back these pre-built instances by position,
 * and getItemCount reports how many there are.
 */
package com.huawei.smarthome.content.speaker.business.main.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.smarthome.content.speaker.business.audiochild.view.AudioFragment;
import com.huawei.smarthome.content.speaker.business.audiochild.view.ChildFragment;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.music.view.MusicFragment;
import com.huawei.smarthome.content.speaker.business.recommend.view.RecommendFragment;
import com.huawei.smarthome.content.speaker.business.skill.view.SkillFragment;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MainViewPagerAdapter extends FragmentStateAdapter {
    private static final String TAG = "MainViewPagerAdapter";
    private static final int TAB_COUNT = 5;
    /**
     * Holds the page fragments in adapter position order. The capacity of 5 fits the largest
     * branch; the two-page branch leaves it partly unused.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>(TAB_COUNT);

    public MainViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        if (DeviceListSingleton.getInstance().isRobots()) {
            // Reversing the add order for RTL keeps the same page nearest the reading start, for
            // example ChildFragment at position 0 left-to-right and position 1 in RTL.
            if (DensityUtils.isRtl()) {
                mFragmentList.add(new MusicFragment());
                mFragmentList.add(new ChildFragment());
            } else {
                mFragmentList.add(new ChildFragment());
                mFragmentList.add(new MusicFragment());
            }
        } else {
            if (DensityUtils.isRtl()) {
                mFragmentList.add(new SkillFragment());
                mFragmentList.add(new ChildFragment());
                mFragmentList.add(new AudioFragment());
                mFragmentList.add(new MusicFragment());
                mFragmentList.add(new RecommendFragment());
            } else {
                mFragmentList.add(new RecommendFragment());
                mFragmentList.add(new MusicFragment());
                mFragmentList.add(new AudioFragment());
                mFragmentList.add(new ChildFragment());
                mFragmentList.add(new SkillFragment());
            }
        }
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // An out-of-range position gets a fresh empty Fragment instead of an exception, which
        // keeps the @NonNull contract of createFragment.
        if (position >= mFragmentList.size() || position < 0) {
            Log.warn(TAG, "invalid position");
            return new Fragment();
        }
        // Returns the same instance built in the constructor, not a new fragment, so any state set
        // on it before attachment is kept.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // Yields 2 or 5, depending on which constructor branch ran.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
