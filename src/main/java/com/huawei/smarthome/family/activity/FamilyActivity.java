/*
 * Shows a pager of up to two pages, a house list and a sharing page, with a sub-tab strip kept in
 * step with the pager. launch() stores the caller in the static launchSource before starting the
 * activity. onCreate then reads that value, plus the "isFromNewFeatureDialog" extra, to pick the
 * app bar title, which pages are built and whether the tab strip shows. Selecting a tab moves the
 * pager, and a page change selects the matching tab. The static entranceType is derived from the
 * same caller value for other code to read.
 */
package com.huawei.smarthome.family.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CommonUtils2;
import cafebabe.NormalStartActivityUtil;
import cafebabe.LogUtil4;
import cafebabe.LayoutSizeUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.fragment.FamilyFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.house.fragment.HouseListFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭与共享管理页面
 *
 */
public class FamilyActivity extends BaseActivity {
    public static final String TAG = FamilyActivity.class.getSimpleName();

    /**
     * 入口跳转类型
     */
    public static String entranceType = "auto";
    public RelativeLayout rootLayout;
    public HwAppBar appBar;
    public ViewPager viewPager;
    public HwSubTabWidget subTabWidget;
    public FamilyPagerAdapter pagerAdapter;

    /**
     * Static, so it keeps the last value passed to launch() and is seen by every later instance,
     * including one started without launch().
     */
    public static String launchSource;
    /**
     * Holds the "isFromNewFeatureDialog" extra; only the exact string "true" changes the layout,
     * and null or any other value counts as absent.
     */
    public String newFeatureFlag;

    /**
     * Shared by both sub-tabs; it maps a tab's position straight to a pager index, so tab order
     * must match the fragment list order.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabReselected(HwSubTab tab, FragmentTransaction ft) {
        }

        @Override
        public void onSubTabSelected(HwSubTab tab, FragmentTransaction ft) {
            if (tab == null) {
                return;
            }

            if (viewPager != null) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onSubTabUnselected(HwSubTab tab, FragmentTransaction ft) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.i(true, TAG, " onCreate()");
        setContentView(R.layout.activity_family);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        // Order matters: initData fills newFeatureFlag, which initView and initViewPager read, and
        // initView assigns rootLayout and appBar before applyRootMargin uses them.
        initData();
        initView();
        initViewPager();
        applyRootMargin();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the superclass; the app bar back button is routed
        // here too.
        finish();
    }

    /**
     * 配置变化时刷新根布局边距
     *
     * @param configuration 新的配置
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyRootMargin();
    }

    /**
     * Runs at creation and on every configuration change, so the margins and app bar padding
     * follow the new screen size.
     */
    private void applyRootMargin() {
        updateRootViewMargin(rootLayout, 0, 0);
        LayoutSizeUtil.setPaddingDefault(appBar);
    }

    private void initViewPager() {
        // The house page is skipped when houses are customised off, and the sharing page when the
        // activity is opened from the main entry or the new-feature dialog. With both conditions
        // true the list is empty and getCount returns 0.
        List<Fragment> list = new ArrayList<>(2);
        if (!CustCommUtil.isHouseDisabled()) {
            list.add(new HouseListFragment());
        }
        // 非“我的”入口且非新特性弹框进入时才显示共享页
        if (!TextUtils.equals("launcher_from_main", launchSource) && !TextUtils.equals(newFeatureFlag, "true")) {
            list.add(new FamilyFragment());
        }
        viewPager = findViewById(R.id.activity_family_vg);
        pagerAdapter = new FamilyPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        // Keeps the tab strip in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectSubTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Tabs are built after the adapter is set; onPageSelected relies on subTabWidget, which is
        // assigned only in initSubTabs.
        initSubTabs();
    }

    /**
     * Starts FamilyActivity and records who launched it. A null context returns before either
     * static field changes. Example: "group_from_mine" sets entranceType to "mine_share", while
     * null or any unknown caller gives "auto".
     */
    public static void launch(Context context, String whoLaunch) {
        LogUtil4.i(true, TAG, "launch() whoLaunch = ", whoLaunch);
        if (context == null) {
            return;
        }
        // Set before startActivity so that the new instance's onCreate sees it.
        launchSource = whoLaunch;
        Intent intent = new Intent(context, FamilyActivity.class);
        NormalStartActivityUtil.startActivity(context, intent);
        if (TextUtils.equals("launcher_from_main", launchSource)) {
            entranceType = "mine_family";
        } else if (TextUtils.equals("group_from_mine", launchSource)) {
            entranceType = "mine_share";
        } else {
            entranceType = "auto";
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            newFeatureFlag = new SafeIntent(intent).getStringExtra("isFromNewFeatureDialog");
        }
    }

    private void initView() {
        appBar = findViewById(R.id.family_bar);
        // Same test as the sharing-page filter in initViewPager: when that page is left out, the
        // title names the family group instead of share management.
        if (TextUtils.equals("launcher_from_main", launchSource) || TextUtils.equals(newFeatureFlag, "true")) {
            appBar.setTitle(R.string.smarthome_family_family_group_tab);
        } else {
            appBar.setTitle(R.string.smarthome_share_management);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        rootLayout = findViewById(R.id.activity_family_root);
    }

    public final void initSubTabs() {
        subTabWidget = (HwSubTabWidget) findViewById(R.id.pager_tab);
        // Both tabs are always added, even when the pager holds fewer pages.
        HwSubTab guideTab = subTabWidget.newSubTab();
        guideTab.setText(R.string.house_guide_tab);
        guideTab.setSubTabListener(subTabListener);
        subTabWidget.addSubTab(guideTab, false);
        HwSubTab sharedDeviceTab = subTabWidget.newSubTab();
        sharedDeviceTab.setText(R.string.share_devices_tab);
        sharedDeviceTab.setSubTabListener(subTabListener);
        subTabWidget.addSubTab(sharedDeviceTab, false);
        selectSubTab(0);
        // 从“我的”入口、新特性弹框进入或定制不显示房屋时隐藏页签
        if (TextUtils.equals("launcher_from_main", launchSource) || TextUtils.equals(newFeatureFlag, "true")
            || CustCommUtil.isHouseDisabled()) {
            // The three hide conditions are exactly the cases where initViewPager leaves out a
            // page, so the strip shows only when both pages exist.
            subTabWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the fixed fragment list. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible
     * page reaches the resumed state.
     */
    public static class FamilyPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public FamilyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return CommonUtils2.getOrNull(fragments, position);
        }

        @Override
        public int getCount() {
            // A null list is counted as zero pages.
            return fragments != null ? fragments.size() : 0;
        }
    }

    /**
     * Scrolls the strip to the tab and marks it selected; subTabWidget must already be set by
     * initSubTabs.
     */
    private void selectSubTab(int position) {
        subTabWidget.setSubTabScrollingOffsets(position, 0);
        subTabWidget.setSubTabSelected(position);
    }
}
