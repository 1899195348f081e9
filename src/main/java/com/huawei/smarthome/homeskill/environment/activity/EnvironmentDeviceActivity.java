/*
 * Shows the environment devices in sub-tabs, one per room, after a leading whole-house tab.
 * onCreate takes the device id list from HomeSkillManager, and initView binds the views.
 * setupTabsAndPager then calls loadDevices to group devices under a homeId_roomId key and builds
 * one tab and one DeviceListFragment for each space. Tab index and pager index stay aligned: index
 * 0 is the whole-house page and index i+1 is the i-th shown space. A tab listener and a page
 * listener keep the sub-tab bar and the ViewPager in step.
 */
package com.huawei.smarthome.homeskill.environment.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil;
import cafebabe.HomeSkillManager;
import cafebabe.EnvironmentTextUtil;
import cafebabe.Logger;
import cafebabe.SecurityUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.common.activity.CommonPagerAdapter;
import com.huawei.smarthome.homeskill.environment.view.DeviceListFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 环境设备列表页面
 *
 */
public class EnvironmentDeviceActivity extends BaseActivity {
    public static final String TAG = "EnvironmentDeviceActivity";

    /**
     * Filled once in onCreate from HomeSkillManager; loadDevices reads it and finishes the
     * activity when it is empty.
     */
    public List<String> deviceIds = new ArrayList<>(10);
    public HwAppBar appBar;
    public HwSubTabWidget subTabWidget;
    public View noDeviceView;
    public View deviceListView;
    /**
     * Page shown after setup; only positive values from the "selected_position" extra replace the
     * default 0, and switchPage overwrites it on every tab change.
     */
    public int selectedPosition = 0;

    /**
     * Pager pages in tab order; its size must match the tab count so that switchPage's bounds
     * check lines up with the tabs.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public CommonPagerAdapter pagerAdapter;

    // 按空间分组的设备：key为spaceId（homeId_roomId格式），value为设备列表
    public Map<String, List<DeviceInfoTable>> devicesBySpace = new HashMap<>(16);
    // 有序的spaceId列表，用于保持标签页顺序
    public List<String> spaceIds = new ArrayList<>(10);
    // 有序的spaceName列表，与spaceIds一一对应
    public List<String> spaceNames = new ArrayList<>(10);
    // 全家网格使用的完整设备列表
    public List<DeviceInfoTable> allDevices = new ArrayList<>(10);

    /**
     * subTab点击回调
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabReselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            Logger.debug(TAG, "onSubTabReselected");
        }

        @Override
        public void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            // A null tab has no position, so the event is ignored instead of moving the pager.
            if (subTab == null) {
                return;
            }
            switchPage(subTab.getPosition());
        }

        @Override
        public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            Logger.debug(TAG, "onSubTabUnselected");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info(true, TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_device);
        Intent intent = getIntent();
        if (intent != null) {
            int position = new SafeIntent(intent).getIntExtra("selected_position", 0);
            // Zero and negative values leave the whole-house page selected.
            if (position > 0) {
                selectedPosition = position;
            }
        }
        List<String> deviceList = HomeSkillManager.getInstance().getEnvironmentDeviceIdList();
        // With no device ids there is nothing to list, so the activity closes before any view is
        // bound.
        if (deviceList == null || deviceList.isEmpty()) {
            finish();
            return;
        }
        Logger.info(true, TAG, "onCreate deviceList size:", deviceList.size());
        deviceIds.addAll(deviceList);
        initView();
        // Must follow initView, because appBar and subTabWidget are only assigned there.
        updateLayoutForHarmonyOs();
        setupTabsAndPager();
    }

    /**
     * 处理配置变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the app bar and tab margin adjustments, since a new configuration may change
        // them.
        super.onConfigurationChanged(newConfig);
        updateLayoutForHarmonyOs();
    }

    private void updateLayoutForHarmonyOs() {
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        DensityUtils.updateViewMarginForHarmonyOs(this, subTabWidget);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Logger.info(true, TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 切换页面
     */
    private void switchPage(int position) {
        // Stored before validation, so an out-of-range value is still remembered even though the
        // pager does not move.
        selectedPosition = position;
        // Position must index an existing fragment; with the whole-house page at 0 and N shown
        // spaces, the valid range is 0..N.
        if (fragments == null || position < 0 || position >= fragments.size()) {
            Logger.warn(true, TAG, "switchViewPaper param error");
            return;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
            selectSubTab(position);
        }
    }

    private void selectSubTab(int position) {
        // Resetting the scroll offset to 0 snaps the indicator onto the tab before it is marked
        // selected.
        subTabWidget.setSubTabScrollingOffsets(position, 0.0F);
        subTabWidget.setSubTabSelected(position);
    }

    private void initView() {
        appBar = findViewById(R.id.appbar);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        subTabWidget = findViewById(R.id.room_list_sub_tab);
        viewPager = findViewById(R.id.device_list_viewpager);
        noDeviceView = findViewById(R.id.no_device_view);
        // The list is always shown and the empty view hidden; an empty device list is handled by
        // finishing the activity instead.
        noDeviceView.setVisibility(View.GONE);
        deviceListView = findViewById(R.id.device_list_view);
        deviceListView.setVisibility(View.VISIBLE);
    }

    private void setupTabsAndPager() {
        loadDevices();
        updateViewPagerMargin();
        subTabWidget.removeAllSubTabs();
        fragments.clear();
        // Added first so the whole-house tab sits at index 0, matching the fragment inserted at
        // index 0 below.
        HwSubTab fullSubTab = subTabWidget.newSubTab();
        fullSubTab.setText(getResources().getString(R.string.environment_full_house));
        fullSubTab.setSubTabListener(subTabListener);
        subTabWidget.addSubTab(fullSubTab, false);
        // With one space or none, no room tabs are added and allDevices keeps every device that
        // loadDevices found. With several spaces, allDevices is rebuilt from only the spaces that
        // get a tab, so devices in the unassigned room drop out of the whole-house list.
        if (spaceIds.size() > 1 ) {
            allDevices.clear();
            addSpaceTabs();
        }
        Logger.info(true, TAG, "spaceId full deviceList:", allDevices.size());
        // The true flag marks the whole-house fragment; room fragments are created with false.
        DeviceListFragment deviceListFragment = DeviceListFragment.newInstance(true, allDevices);
        // Inserted at index 0 after the room fragments were appended, which gives the same order
        // as the tabs.
        fragments.add(0, deviceListFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new CommonPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, final float arg1, int arg2) {
                // Forwards the swipe fraction so the tab indicator follows the page between
                // position and position+1.
                if (subTabWidget != null) {
                    subTabWidget.setSubTabScrollingOffsets(position, arg1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectSubTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Applies the requested starting page once the adapter and the tabs exist.
        selectSubTab(selectedPosition);
        switchPage(selectedPosition);
    }

    public final void addSpaceTabs() {
        // Bounded by both lists, so a size mismatch between spaceIds and spaceNames cannot index
        // past either one.
        for (int i = 0; i < spaceIds.size() && i < spaceNames.size(); i++) {
            String spaceId = spaceIds.get(i);
            String roomName = spaceNames.get(i);
            // Matched by display text, so a room whose real name equals the unassigned label is
            // skipped too.
            if (TextUtils.equals(roomName, BaseUtil.getStringById(R.string.no_select_name))) {
                // 不展示“未选择”房间
                continue;
            }
            HwSubTab subTab = subTabWidget.newSubTab();
            subTab.setText(EnvironmentTextUtil.getDeviceDisplayName(spaceId, roomName));
            subTab.setSubTabListener(subTabListener);
            subTabWidget.addSubTab(subTab, false);
            // Can be null when nothing was grouped under this id; the fragment receives it as is,
            // and the log prints "null" instead of a size.
            List<DeviceInfoTable> deviceList = devicesBySpace.get(spaceId);
            Logger.info(true, TAG, "spaceId:",
                SecurityUtils.maskText(spaceId), "deviceList:",
                deviceList == null ? "null" : deviceList.size());
            DeviceListFragment spaceDeviceListFragment = DeviceListFragment.newInstance(false, deviceList);
            fragments.add(spaceDeviceListFragment);
            // Rebuilds the whole-house list in tab order, holding only devices of spaces that
            // received a tab.
            if (deviceList != null && !deviceList.isEmpty()) {
                allDevices.addAll(deviceList);
            }
        }
    }

    // 仅有一个空间时隐藏标签栏并调整顶部边距
    public final void updateViewPagerMargin() {
        // Exactly one space hides the bar; zero or several spaces leave it visible.
        subTabWidget.setVisibility(spaceIds.size() == 1 ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Other layout parameter types get no margin change.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutMargin = (LinearLayout.LayoutParams) layoutParams;
            // Only the top margin changes: 8 dp when the bar is hidden and 0 otherwise, while the
            // left, right and bottom margins keep their current values.
            layoutMargin.setMargins(layoutMargin.leftMargin, spaceIds.size() == 1
                    ? DensityUtilsBase.dipToPx(8.0F) : 0,
                    layoutMargin.rightMargin, layoutMargin.bottomMargin);
            viewPager.setLayoutParams(layoutMargin);
        }
    }

    /**
     * 根据设备ID列表加载设备信息并按空间分组
     * 空间ID格式：homeId_roomId
     * 同一个房间ID可能出现在不同的homeId下，需要分开显示
     */
    public final void loadDevices() {
        // With nothing to group, the activity closes; setupTabsAndPager still runs its remaining
        // steps after this returns.
        if (deviceIds.isEmpty()) {
            finish();
            return;
        }
        spaceIds.clear();
        devicesBySpace.clear();
        allDevices.clear();
        String homeType = HomeSkillManager.getInstance().getHomeType();
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
            if (device == null) {
                continue;
            }
            // Every resolved device goes into the whole-house list, whatever its space.
            allDevices.add(device);
            String spaceId = getSpaceId(device);
            // Only the first device of a space sets its name, so later devices in the same space
            // do not change the tab label.
            if (!spaceIds.contains(spaceId)) {
                String roomName = device.getRoomName();
                if (TextUtils.isEmpty(roomName)) {
                    roomName = BaseUtil.getStringById(R.string.no_select_name);
                }
                // Spaces whose id begins with the home type are appended in discovery order, and
                // all others are pushed to the front. For example, with homeType "B" and devices
                // in A_1, B_2 and C_4, the list goes from [A_1] to [A_1, B_2] to [C_4, A_1, B_2].
                if (spaceId.startsWith(homeType)) {
                    spaceIds.add(spaceId);
                    spaceNames.add(roomName);
                } else {
                    // Uses the same index as in spaceIds, so each name stays paired with its id.
                    spaceIds.add(0, spaceId);
                    spaceNames.add(0, roomName);
                }
            }
            // 按空间分组设备
            List<DeviceInfoTable> deviceList = devicesBySpace.get(spaceId);
            // Creates each space's list on its first device; devices keep the order they have in
            // deviceIds.
            if (deviceList == null) {
                deviceList = new ArrayList<>(10);
                devicesBySpace.put(spaceId, deviceList);
            }
            deviceList.add(device);
        }
    }

    /**
     * 生成空间ID，格式：homeId_roomId
     */
    @NonNull
    public final String getSpaceId(@NonNull DeviceInfoTable device) {
        // String.valueOf turns the room id into text whatever its type, so the key can be built by
        // concatenation.
        String roomId = String.valueOf(device.getRoomId());
        String homeId = device.getHomeId();
        // A null homeId becomes an empty prefix: homeId "h1" with room 3 gives "h1_3", and a null
        // homeId with room 3 gives "_3". Including the home keeps equal room ids from different
        // homes apart.
        return (homeId == null ? "" : homeId) + "_" + roomId;
    }
}
