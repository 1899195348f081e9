/*
 * Hosts the daily and weekly breath reports in a pager and keeps two sub tabs in sync with it.
 * onCreateView inflates the layout, builds the pager with the daily page at index 0 and the weekly
 * page at index 1, adds "day" and "week" tabs at the same positions, and then selects page 0. A
 * pager page change and a tab selection both end in setCurrentPage, which updates the tab strip
 * and the pager together, so tab order must match fragment order. Swiping is turned off, so the
 * tabs are the only way to switch pages. The lifecycle overrides pass each event on to the
 * analytics instrumentation after calling super.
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
 * 呼吸报告主界面
 * 日报与周报切换控制类
 *
 */
public class BreathMainFragment extends Fragment {
    /**
     * Public fields that are filled in onCreateView; they stay null before the view exists.
     */
    public FragmentViewPager viewPager;
    public SleepHealthFragmentAdapter pagerAdapter;
    public List<Fragment> fragments;

    public HwSubTabWidget subTabWidget;

    /**
     * Set only when the fragment is already attached at onCreate, so it can remain null.
     */
    public Activity activity;

    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_breath_base_report, container, false);
        // setCurrentPage(0) uses both subTabWidget and viewPager, so it has to run after both init
        // calls have assigned them.
        initViewPager();
        initSubTabs();
        setCurrentPage(0);
        return rootView;
    }

    private void initViewPager() {
        viewPager = rootView.findViewById(R.id.viewpager);
        // 禁止左右滑动切换界面
        viewPager.setScrollable(false);
        fragments = new ArrayList<>();
        Fragment rhythmFragment = new BreathDailyReportFragment();
        Fragment durationFragment = new BreathWeeklyReportFragment();
        // Insertion order fixes each page's index: daily at 0 and weekly at 1, matching the order
        // the tabs are added.
        fragments.add(rhythmFragment);
        fragments.add(durationFragment);
        // Uses the child fragment manager, so this fragment owns the two pages.
        pagerAdapter = new SleepHealthFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Feeds the selected page back to setCurrentPage so the tab strip follows the pager; a
        // repeated call passes the same position again.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int page) {
                setCurrentPage(page);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initSubTabs() {
        subTabWidget = rootView.findViewById(R.id.sleep_breath_switch_tab);
        HwSubTab subTab = subTabWidget.newSubTab().setText(R.string.day);
        // The second argument selects the day tab at the start, and the week tab is added
        // unselected.
        subTabWidget.addSubTab(subTab, true);
        HwSubTab rhythmSubTab = subTabWidget.newSubTab().setText(R.string.week);
        subTabWidget.addSubTab(rhythmSubTab, false);

        subTabWidget.setOnSubTabChangeListener(
                new com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener() {
            @Override
            public void onSubTabReselected(HwSubTab tab) {
            }

            @Override
            public void onSubTabSelected(HwSubTab tab) {
                // Ignores a null tab, because its position cannot be read.
                if (tab == null) {
                    return;
                }
                // The tab position is used directly as the pager index, which holds only while
                // tabs and fragments are added in the same order.
                int position = tab.getPosition();
                setCurrentPage(position);
            }

            @Override
            public void onSubTabUnselected(HwSubTab tab) {
            }
        });
    }

    private void setCurrentPage(int position) {
        // Sets the scroll offset to 0 so the indicator rests fully on the tab, selects that tab,
        // and then moves the pager.
        subTabWidget.setSubTabScrollingOffsets(position, 0);
        subTabWidget.setSubTabSelected(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each instrumented override calls super first and then forwards the same arguments to the
        // matching FragmentInstrumentation hook.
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
        // Visibility-hint changes are reported the same way as the other lifecycle events.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
