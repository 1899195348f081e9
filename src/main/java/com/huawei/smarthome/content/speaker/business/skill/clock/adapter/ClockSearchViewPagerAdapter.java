/*
 * Backs a ViewPager2 with five hot-word tab pages, creating a new ClockSearchHotwordTabFragment
 * for each position and passing it that index. The three constructors only decide whether the
 * pages are owned by a fragment, an activity, or an explicit manager and lifecycle.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.smarthome.content.speaker.business.skill.clock.ui.view.ClockSearchHotwordTabFragment;

/**
 * ClockSearchViewPagerAdapter
 */
public class ClockSearchViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed page count, so createFragment is called only with positions 0 to 4.
     */
    private static final int TAB_COUNT = 5;

    public ClockSearchViewPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public ClockSearchViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ClockSearchViewPagerAdapter(@NonNull FragmentManager fragmentManager,
            @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        return new ClockSearchHotwordTabFragment(position);
    }

    @Override
    public int getItemCount() {
        return TAB_COUNT;
    }
}
