/*
 * Shows the alarm ringtone screen as a pager with two tabs. initContentView inflates the layout,
 * then initDataView sets up the title bar and calls initPagerTab. initPagerTab reads a device id
 * from the launching intent, builds a ClockRingtoneAdapter over the pager and sub-tab widget, and
 * fills in the tab labels. Selecting a tab moves the pager to the matching page, while the
 * page-change callbacks do nothing.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.skill.clock.adapter.ClockRingtoneAdapter;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

/**
 * 闹钟铃声页面
 *
 */
public class ClockRingtoneActivity extends BaseFragmentActivity
        implements HwSubTabWidget.OnSubTabChangeListener, ViewPager.OnPageChangeListener {
    private static final String TAG = "ClockRingtoneActivity";
    private static final String DATA = "data";
    private static final String DEVICE_ID = "deviceId";
    /**
     * Serves as both the offscreen page limit and the tab count, so the label array in
     * initPagerTab must hold at least this many entries.
     */
    private static final int PAGE_SIZE = 2;

    private ViewPager mViewPager;

    @Override
    public View initContentView() {
        // With no inflater, no layout is built and null is returned after a warning.
        if (mInflater == null) {
            Log.warn(TAG, "initContentView mInflater null");
            return null;
        }

        return mInflater.inflate(R.layout.clock_ringtone_layout, null);
    }

    @Override
    public void initDataView() {
        setLeftDrawable(R.drawable.ic_public_back_black);
        setTitleText(R.string.clock_ringtone_title);
        setRightDrawableVisibility(View.GONE);
        // The instrumentation call runs on every path, including a null view. Only the back icon's
        // id finishes the activity.
        setLeftImageOnClick(view -> {
            if (view == null) {
                Log.warn(TAG, "onClick view null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            int id = view.getId();
            if (id == R.id.img_title_back) {
                finish();
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        initPagerTab();
    }

    private void initPagerTab() {
        mViewPager = findViewById(R.id.fragment_clock_view_pager);
        // A limit of 2 is at least the page count, so neither page is destroyed when the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(PAGE_SIZE);
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = new SafeIntent(intent).getBundleExtra(DATA);
        }

        // The device id falls back to an empty string when the intent, the "data" bundle or the
        // key is missing.
        String deviceId = bundle != null ? bundle.getString(DEVICE_ID, "") : "";
        HwSubTabWidget hwSubTabWidget = findViewById(R.id.fragment_clock_tab_layout);
        ClockRingtoneAdapter clockRingtoneAdapter = new ClockRingtoneAdapter(getSupportFragmentManager(),
                mViewPager, hwSubTabWidget, deviceId);
        mViewPager.setAdapter(clockRingtoneAdapter);
        mViewPager.addOnPageChangeListener(this);
        String[] list = {
                getAppContext().getString(R.string.main_music), getAppContext().getString(R.string.clock_child_song)
        };
        // Tabs are rebuilt only when the count differs from PAGE_SIZE. In the rebuild, only the
        // first tab (i == 0) is added as selected.
        if (hwSubTabWidget.getSubTabCount() != PAGE_SIZE) {
            hwSubTabWidget.removeAllSubTabs();
            for (int i = 0; i < PAGE_SIZE; i++) {
                HwSubTab newTab = hwSubTabWidget.newSubTab(list[i]);
                hwSubTabWidget.addSubTab(newTab, i == 0);
            }
        }
        hwSubTabWidget.setOnSubTabChangeListener(this);
    }

    /**
     * The activity registers itself as a page listener, but these callbacks leave the tabs
     * unchanged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSubTabSelected(HwSubTab hwSubTab) {
        if (hwSubTab == null || mViewPager == null) {
            Log.warn(TAG, "onTabSelected tab or viewPager is null");
            return;
        }
        // A tab's position is used directly as the page index, so the second tab (position 1)
        // shows page 1.
        mViewPager.setCurrentItem(hwSubTab.getPosition());
    }

    @Override
    public void onSubTabUnselected(HwSubTab hwSubTab) {}

    @Override
    public void onSubTabReselected(HwSubTab hwSubTab) {}

}
