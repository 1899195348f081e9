/*
 * Hosts a two-page sleep report screen, a daily report and a weekly report, and keeps a row of sub
 * tabs in step with the ViewPager that shows them. onCreateView inflates the layout, builds the
 * pager and its child fragments, then builds the tabs, and finally selects page 0. Tab selection
 * and page selection both call selectPage, which sets the tab and the pager to the same index, and
 * tab positions are used directly as pager indexes. The lifecycle overrides forward each event to
 * the HiAnalytics fragment instrumentation after calling super.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.SleepHealthFragmentAdapter;
import com.huawei.smarthome.laboratory.view.FragmentViewPager;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠落地基底报告fragment
 *
 */
public class SleepMainFragment extends Fragment {
    public View rootView;

    /**
     * Set in onCreate only when the fragment is attached to an activity; otherwise it stays null.
     */
    public Activity activity;

    public FragmentViewPager pager;

    /**
     * Child pages in pager order, with the daily report at index 0 and the weekly report at index
     * 1; these indexes must match the sub tab positions.
     */
    public List<Fragment> fragments;

    public HwSubTabWidget subTabWidget;

    public SleepHealthFragmentAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_sleep_base_report, container, false);
        initViewPager();
        initSubTabs();
        // Runs after both init methods because selectPage dereferences subTabWidget and pager;
        // called earlier, it would hit null fields.
        selectPage(0);
        return rootView;
    }

    /**
     * 初始化子tab
     *
     */
    private void initSubTabs() {
        subTabWidget = rootView.findViewById(R.id.sleep_breath_switch_tab);

        // The day tab is added first, so its position is 0, matching the daily fragment at index 0
        // in fragments; the week tab becomes position 1.
        HwSubTab daySubTab = subTabWidget.newSubTab().setText(R.string.day);
        subTabWidget.addSubTab(daySubTab, true);

        HwSubTab weekSubTab = subTabWidget.newSubTab().setText(R.string.week);
        subTabWidget.addSubTab(weekSubTab, false);

        subTabWidget.setOnSubTabChangeListener(new HwSubTabWidget.OnSubTabChangeListener() {
            /**
             * Called when a subtab enters the selected state.
             * 当子选项卡进入选定状态时调用。
             *
             * @param subTab : the selected subtab
             */
            @Override
            public void onSubTabSelected(HwSubTab subTab) {
                // Returning early leaves the current page unchanged when no tab is given.
                if (subTab == null) {
                    return;
                }
                // The tab position is passed straight to the pager; for example, tapping the week
                // tab gives 1 and shows SleepWeeklyReportFragment.
                int position = subTab.getPosition();
                selectPage(position);
            }

            /**
             * Called when a subtab exits the selected state.
             * 当子选项卡退出已选择状态时调用。
             *
             * @param subTab : the newly unselected subtab
             */
            @Override
            public void onSubTabUnselected(HwSubTab subTab) {

            }

            /**
             * Called when a subtab that is already selected is chosen again by
             * the user.
             * 再次选择已选中的子选项卡时调用。
             *
             *
             * @param subTab : the reselected subtab
             */
            @Override
            public void onSubTabReselected(HwSubTab subTab) {

            }
        });
    }

    /**
     * 初始化ViewPager，不允许用户左右滑
     *
     */
    private void initViewPager() {
        pager = rootView.findViewById(R.id.viewpager);
        // Swiping is turned off, so page changes come from the tabs through selectPage.
        pager.setScrollable(false);

        fragments = new ArrayList<>();
        SleepDailyReportFragment dayBaseFragment = new SleepDailyReportFragment();
        SleepWeeklyReportFragment weeklyreportFragment = new SleepWeeklyReportFragment();
        fragments.add(dayBaseFragment);
        fragments.add(weeklyreportFragment);

        // Uses the child fragment manager, so the pages are tied to this fragment's lifecycle
        // rather than the activity's.
        pagerAdapter = new SleepHealthFragmentAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int currentPage) {
                // Mirrors a page change back onto the tabs, so the highlighted tab follows the
                // visible page.
                selectPage(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置指定位置页面选中
     *
     * @param position 页index
     */
    private void selectPage(int position) {
        // Updates the tab strip first and then the pager; position must be 0 or 1, the valid
        // indexes of fragments.
        subTabWidget.setSubTabScrollingOffsets(position, 0);
        subTabWidget.setSubTabSelected(position);
        pager.setCurrentItem(position);
    }

    /**
     * Each instrumented override calls super first, then reports the same event for this fragment
     * to FragmentInstrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
