/*
 * Supplies a fixed set of five page fragments to a sub-tab pager that pairs a ViewPager with a tab
 * widget. The constructor fills the list once, and the pager then reads it by position through
 * getCount and getItem.
 */
package com.huawei.smarthome.content.speaker.business.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.content.speaker.business.audiochild.view.AudioFragment;
import com.huawei.smarthome.content.speaker.business.audiochild.view.ChildFragment;
import com.huawei.smarthome.content.speaker.business.music.view.MusicFragment;
import com.huawei.smarthome.content.speaker.business.recommend.view.RecommendFragment;
import com.huawei.smarthome.content.speaker.business.skill.view.SkillFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页分页PageAdapter
 *
 */
public class ContentPagerAdapter extends HwSubTabFragmentPagerAdapter {
    /**
     * Initial capacity of the list, matching the five fragments the constructor adds.
     */
    private static final int PAGE_SIZE = 5;
    private List<Fragment> mFragmentList = new ArrayList<>(PAGE_SIZE);

    /**
     * 主页分页PageAdapter的构造方法
     *
     * @param fragmentManager 根据指定的ViewPager标识符，创建或查找现有Fragment所属的FragmentManager
     * @param viewPager 用于显示内容
     * @param tabWidget 用于显示Tab
     */
    public ContentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull ViewPager viewPager,
        @NonNull HwSubTabWidget tabWidget) {
        super(fragmentManager, viewPager, tabWidget);
        // Insertion order sets the page positions: 0 recommend, 1 music, 2 audio, 3 child, 4
        // skill. Four pages come from getInstance, while the child page is created new for each
        // adapter.
        mFragmentList.add(RecommendFragment.getInstance());
        mFragmentList.add(MusicFragment.getInstance());
        mFragmentList.add(AudioFragment.getInstance());
        mFragmentList.add(new ChildFragment());
        mFragmentList.add(SkillFragment.getInstance());
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0..4, or ArrayList.get throws IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        if (mFragmentList == null) {
            return 0;
        }
        return mFragmentList.size();
    }
}
