/*
 * Shows the supported device types as a row of sub-tabs above a ViewPager2 that gets its pages
 * from SecuritySupportManager's support list, and keeps tab and page selection in step. onCreate
 * first reads the list, builds the adapter and takes the initial index from the
 * "support_security_type_index" extra. It then sets up the app bar, the pager and the tabs, in
 * that order. Selecting a tab moves the pager. Swiping or settling on a page moves the tab
 * indicator through setSubTabScrollingOffsets and setSubTabSelected.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.SecuritySupportManager;
import cafebabe.AlarmTypeUtils;
import cafebabe.AppLogger;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.SecurityDeviceSupportAdapter;
import com.huawei.smarthome.homeskill.security.entity.SupportDeviceInfo;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.List;

public class SecurityDeviceSupportedActivity extends SecuritySkillBaseActivity {
    public static final String logTag = "SecurityDeviceSupportedActivity";

    public ViewPager2 viewPager;
    public LinearLayout rootView;
    public SecurityDeviceSupportAdapter deviceSupportAdapter;
    public List<SupportDeviceInfo> supportDeviceInfos;

    public HwSubTabWidget deviceTypeView;
    /**
     * Index requested by the launch intent, defaulting to 0. A tab starts selected when its
     * entry's index equals this value, and the pager is moved to the same position.
     */
    public int selectIndex = 0;

    /**
     * Shared by every sub-tab that initTabs creates. Selecting a tab moves the pager to that tab's
     * position, reselecting does nothing, and unselecting only logs.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabReselected(HwSubTab subTab, FragmentTransaction transaction) {
        }

        @Override
        public void onSubTabSelected(HwSubTab subTab, FragmentTransaction transaction) {
            if (subTab != null && deviceTypeView != null) {
                setCurrentPage(subTab.getPosition());
                AppLogger.info(true, logTag, "onTabSelected : ", subTab.getPosition());
                return;
            }
            AppLogger.warn(true, logTag, "subTab or mDeviceTypeView is null");
        }

        @Override
        public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction transaction) {
            if (subTab != null && subTab.getText() != null) {
                AppLogger.info(true, logTag, "onTabUnselected : ", subTab.getPosition());
            }
        }
    };

    private void initAppBar() {
        appBar = findViewById(R.id.app_bar);
        appBar.setTitle(R.string.service_support_device);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    /**
     * Needs deviceSupportAdapter, so initData must already have run. Scroll position and fraction
     * are passed to the tab strip so its indicator follows a swipe, and a settled page selects the
     * matching tab.
     */
    private void initViewPager() {
        viewPager = findViewById(R.id.device_support_viewPager);
        viewPager.setAdapter(deviceSupportAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (deviceTypeView == null) {
                    AppLogger.warn(true, logTag, "onPageScrolled mDeviceTypeView is null");
                    return;
                }
                deviceTypeView.setSubTabScrollingOffsets(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectSubTab(position);
            }
        });
    }

    /**
     * Does nothing when initTabs found no HwSubTabWidget and left deviceTypeView null.
     */
    public final void selectSubTab(int pos) {
        if (deviceTypeView == null) {
            AppLogger.warn(true, logTag, "mDeviceTypeView is null");
            return;
        }
        deviceTypeView.setSubTabSelected(pos);
    }

    /**
     * Ignores positions outside the support list; for example, index 3 with three entries does
     * nothing. A valid position moves the pager, and ViewPager2 then reports the change through
     * onPageSelected, which selects the matching tab.
     */
    public final void setCurrentPage(int index) {
        if (viewPager == null) {
            return;
        }

        if (index < 0 || index >= supportDeviceInfos.size()) {
            return;
        }
        viewPager.setCurrentItem(index);
    }

    /**
     * Returns without building tabs when the view is not an HwSubTabWidget, leaving deviceTypeView
     * null so the null checks in the listeners apply. The support list is fetched again here, and
     * null entries get no tab.
     */
    private void initTabs() {
        if (!(findViewById(R.id.device_type_list) instanceof HwSubTabWidget)) {
            return;
        }
        deviceTypeView = findViewById(R.id.device_type_list);
        final List<SupportDeviceInfo> supportIdList = SecuritySupportManager.getInstance().getSupportDeviceInfo();
        if (supportIdList == null || supportIdList.isEmpty()) {
            AppLogger.warn(true, logTag, "supportIdList is null or empty");
            return;
        }
        for (SupportDeviceInfo info : supportIdList) {
            if (info == null) {
                continue;
            }
            HwSubTab subTab = deviceTypeView.newSubTab();
            subTab.setText(AlarmTypeUtils.getAlarmTypeName(this, info.getAlarmType()));
            subTab.setSubTabListener(subTabListener);
            // Selection is decided by the entry's own index compared with selectIndex, not by its
            // position in this loop.
            deviceTypeView.addSubTab(subTab, (info.getIndex() == selectIndex));
        }
        AppLogger.info(true, logTag, " mSelectIndex : ", selectIndex);
        // Moves the pager to the requested page only after all tabs have been added.
        setCurrentPage(selectIndex);
    }

    /**
     * Reads the support list and builds the adapter before the intent check. A missing intent
     * therefore still leaves a usable adapter, with selectIndex at 0.
     */
    private void initData() {
        supportDeviceInfos = SecuritySupportManager.getInstance().getSupportDeviceInfo();
        deviceSupportAdapter = new SecurityDeviceSupportAdapter(supportDeviceInfos);

        SafeIntent intent = getSafeIntent();
        if (intent == null) {
            AppLogger.warn(true, logTag, "intent is null");
            return;
        }
        selectIndex = intent.getIntExtra("support_security_type_index", 0);
    }

    private void initView() {
        initAppBar();
        initViewPager();
        initTabs();
        rootView = findViewById(R.id.root_view);
        applyHarmonyOsLayout();
    }

    /**
     * Runs on creation and on each configuration change to reapply the app bar and root margins.
     */
    @Override
    public void applyHarmonyOsLayout() {
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        DensityUtils.updateViewMarginForHarmonyOs(rootView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyHarmonyOsLayout();
    }

    /**
     * initData must run before initView, because initViewPager sets the adapter and setCurrentPage
     * reads supportDeviceInfos and selectIndex.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_device_support);

        initData();
        initView();
    }
}
