/*
 * Keeps one fragment per tab and acts as the pager's adapter, its page listener and each tab's
 * listener, so that tab selection and pager position stay in step. Paging moves the widget's
 * indicator and selects the matching tab. Selecting a tab moves the pager, and the check in
 * onSubTabSelected stops that from bouncing back. A tab's position indexes mFragments, so the two
 * orders match only while both are appended together through addSubTab here.
 */
package com.huawei.uikit.hwsubtab.widget;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a HwSubTabWidget to a ViewPager of fragments: selecting a tab shows its page, and paging
 * selects the tab and moves its indicator.
 */
public class HwSubTabFragmentPagerAdapter extends FragmentPagerAdapter
    implements ViewPager.OnPageChangeListener, HwSubTabListener {
    private final List<Fragment> mFragments = new ArrayList<>();

    private final ViewPager mViewPager;

    private final HwSubTabWidget mSubTabWidget;

    public HwSubTabFragmentPagerAdapter(FragmentActivity activity, ViewPager viewPager, HwSubTabWidget subTabWidget) {
        this(activity.getSupportFragmentManager(), viewPager, subTabWidget);
    }

    public HwSubTabFragmentPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager,
        HwSubTabWidget subTabWidget) {
        // With this behaviour only the current page's fragment is resumed; the other fragments
        // held by the pager stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager = viewPager;
        mSubTabWidget = subTabWidget;
        // Registering here makes page changes reach the widget from the first page onwards.
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Adds a tab with the fragment of its page; the arguments, when given, go to the fragment.
     */
    public void addSubTab(HwSubTab subTab, Fragment fragment, Bundle arguments, boolean setSelected) {
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        mFragments.add(fragment);
        // The fragment is added before this, so the count the pager reads already includes it. The
        // first add attaches the adapter, and later adds only notify.
        if (mViewPager.getAdapter() == this) {
            notifyDataSetChanged();
        } else {
            mViewPager.setAdapter(this);
        }
        // The listener is set before the widget adds the tab, so a selection made inside addSubTab
        // reaches onSubTabSelected and moves the pager.
        subTab.setSubTabListener(this);
        mSubTabWidget.addSubTab(subTab, setSelected);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The offset is the fraction of the way to the next page; it moves the indicator and
        // scrolls the tab row.
        mSubTabWidget.setSubTabScrollingOffsets(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mSubTabWidget.setSubTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
        // A position of -1 means the tab has been removed from the widget. The current-item check
        // ends the loop: a swipe selects the tab here, and this call then finds the pager already
        // on that page.
        if (subTab.getPosition() >= 0 && mViewPager.getCurrentItem() != subTab.getPosition()) {
            mViewPager.setCurrentItem(subTab.getPosition());
        }
    }

    @Override
    public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onSubTabReselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
    }
}
