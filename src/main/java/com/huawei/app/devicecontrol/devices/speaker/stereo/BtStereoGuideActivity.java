/*
 * Hosts a two-tab pager where the user picks between a stereo pairing guide and a speaker
 * combination guide for one product. initView finds the tab bar and the pager, builds the adapter
 * with the product id from the launching intent, and then adds the tabs. Selecting a tab moves the
 * pager to the same position. The adapter creates both guide fragments up front, so tab order,
 * title order and fragment order all follow the same STEREO_TAB and COMBINATION_TAB indexes.
 */
package com.huawei.app.devicecontrol.devices.speaker.stereo;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil;

import com.huawei.app.devicecontrol.activity.devices.btspeaker.BaseSpeakerActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabFragmentPagerAdapter;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 立体声指导页
 */
public class BtStereoGuideActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = BtStereoGuideActivity.class.getSimpleName();

    /**
     * Inflated once and cached, so repeated initContentView calls return the same view tree.
     */
    public View contentView;

    public SpeakerPagerAdapter pagerAdapter;

    public ViewPager viewPager;

    public HwSubTabWidget subTabWidget;

    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_bt_stereo_guide, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        // Both views must exist in the content layout, because the adapter and initSubTabs use
        // them without null checks.
        subTabWidget = findViewById(R.id.speaker_combination_tab_bar);
        viewPager = findViewById(R.id.view_paper);
        mTitleView.setTitleContent(getString(R.string.speaker_combination));
        // The pager and tab bar go to the base adapter so it can tie pages to tabs, and the
        // product id is stored in each fragment's arguments.
        pagerAdapter = new SpeakerPagerAdapter(getSupportFragmentManager(), viewPager, subTabWidget,
            getProductIdFromIntent());
        viewPager.setAdapter(pagerAdapter);
        // Tabs are added after the adapter is set, so the initially selected tab maps onto a pager
        // that already has pages.
        initSubTabs();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == 0) {
            LogUtil.i(true, TAG, "stereo question connect failed");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public final void initSubTabs() {
        // Titles are indexed by the adapter's tab constants, so with STEREO_TAB 0 and
        // COMBINATION_TAB 1 the stereo title comes first, matching fragment order.
        String[] titles = new String[SpeakerPagerAdapter.TAB_COUNT];
        titles[SpeakerPagerAdapter.STEREO_TAB] = getString(R.string.stereo_combination_title);
        titles[SpeakerPagerAdapter.COMBINATION_TAB] = getString(R.string.speaker_super_combination);
        for (int index = 0; index < titles.length; ++index) {
            HwSubTab tab = subTabWidget.newSubTab();
            tab.setText(titles[index]);
            // Only index 0 is passed as selected, so the stereo tab starts highlighted.
            subTabWidget.addSubTab(tab, index == 0);
        }
        subTabWidget.setOnSubTabChangeListener(new HwSubTabWidget.OnSubTabChangeListener() {
            @Override
            public void onSubTabSelected(HwSubTab tab) {
                if (tab == null) {
                    return;
                }
                // The tab position doubles as the pager index, which holds only while tab order
                // and fragment order stay the same.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onSubTabUnselected(HwSubTab hwSubTab) {
            }

            @Override
            public void onSubTabReselected(HwSubTab hwSubTab) {
            }
        });
    }

    public static class SpeakerPagerAdapter extends HwSubTabFragmentPagerAdapter {
        /**
         * 立体声入口
         */
        public static final int STEREO_TAB = 0;

        /**
         * 超级组合入口
         */
        public static final int COMBINATION_TAB = 1;

        /**
         * Derived from the highest index, so it equals 2, and a new tab must update this
         * expression.
         */
        static final int TAB_COUNT = COMBINATION_TAB + 1;

        public List<Fragment> fragments;

        public SpeakerPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull ViewPager viewPager,
            @NonNull HwSubTabWidget tabWidget, String prodId) {
            super(fragmentManager, viewPager, tabWidget);
            // List order must follow the tab constants, because getItem returns fragments by
            // position.
            fragments = new ArrayList<>(TAB_COUNT);
            fragments.add(SpeakerCombinationFragment.newInstance(STEREO_TAB, prodId));
            fragments.add(SpeakerCombinationFragment.newInstance(COMBINATION_TAB, prodId));
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        @Nullable
        public Fragment getItem(int position) {
            // An out-of-range position returns null instead of throwing.
            return fragments == null || position < 0 || position >= fragments.size()
                ? null : fragments.get(position);
        }
    }
}
