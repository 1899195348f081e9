package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment.MusicFragment;
import com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment.NurseryRhymesFragment;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * ClockRingtoneAdapter
 */
public class ClockRingtoneAdapter extends HwSubTabFragmentPagerAdapter {
    private static final String TAG = "ClockRingtoneAdapter";

    /**
     * Two pages, in order: music first, then nursery rhymes; tab positions depend on this order.
     */
    private static final int PAGE_SIZE = 2;
    private List<Fragment> mFragmentList = new ArrayList<>(PAGE_SIZE);

    /**
     * Description init a HwSubTabFragmentPagerAdapter by the given parameters.
     *
     * @param fragmentManager The FragmentManager to operate all the fragments,must not be null.
     * @param viewPager The ViewPager to set the given adapter to, must not be null
     * @param subTabWidget The TabWidget to show all the sub-tabs, must not be null.
     * @param tag tag
     */
    public ClockRingtoneAdapter(@NonNull FragmentManager fragmentManager,
        @NonNull ViewPager viewPager, @NonNull HwSubTabWidget subTabWidget, String tag) {
        // The super call comes first as Java requires; the fragments are then added in page order.
        super(fragmentManager, viewPager, subTabWidget);
        mFragmentList.add(new MusicFragment());
        mFragmentList.add(new NurseryRhymesFragment());
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the upper bound is checked, so a negative position would throw; past the end
        // returns null with a warning.
        if (mFragmentList == null || mFragmentList.size() <= position) {
            Log.warn(TAG, "getItem list error");
            return null;
        }

        return mFragmentList.get(position);
    }
}
