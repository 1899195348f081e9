/*
 * Shows the devices that SecuritySkillManager reports, grouped into one pager page per room, with
 * an "all" page first. pageType (0 related devices, 1 start alert, 2 exit alert) sets the app bar
 * icons and the one-time tip bubble. parseIntent and refreshDevices both fill the devices and
 * blockDeviceIds lists and call buildRoomGroups. That method orders roomNames and fills
 * displayInfoByRoom, and setupRoomPages turns those into tabs and DeviceListFragment pages. A
 * refresh is requested after the edit page returns "refresh", when an alarm state change arrives,
 * and on every resume after the first. Each refresh fetches asynchronously and rebuilds the groups
 * and pages.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AlarmStateManager;
import cafebabe.BaseUtil2;
import cafebabe.BubbleTipUtil;
import cafebabe.CommonUtils2;
import cafebabe.DeviceCategoryManager2;
import cafebabe.Logger3;
import cafebabe.NormalStartActivityUtil;
import cafebabe.BooleanPreferenceUtil;
import cafebabe.SecuritySkillManager;
import cafebabe.SecuritySkillUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.DevicesPagerAdapter;
import com.huawei.smarthome.homeskill.security.entity.DefenseDevicesDisplayInfo;
import com.huawei.smarthome.homeskill.security.fragment.DeviceListFragment;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import cafebabe.LayoutSizeUtil;

/**
 * Used to show device list.
 */
public class DefenseDevicesActivity extends SecuritySkillBaseActivity {
    public static final String TAG = DefenseDevicesActivity.class.getSimpleName();

    // default current page
    public int currentPage = 0;

    /**
     * Room tab labels in display order, with the "all" label at index 0. It is rebuilt on every
     * buildRoomGroups call.
     */
    public ArrayList<String> roomNames;

    public int pageType;

    public HwSubTabWidget roomTabs;

    public ViewPager devicePager;

    public DevicesPagerAdapter pagerAdapter;

    public List<AiLifeDeviceEntity> devices = new ArrayList<>();

    /**
     * Keyed by room label. Entries are reused and updated in place on each refresh, so one room
     * keeps the same DefenseDevicesDisplayInfo object.
     */
    public Map<String, DefenseDevicesDisplayInfo> displayInfoByRoom = new HashMap<>();

    /**
     * The same list instance is given to every DefenseDevicesDisplayInfo, and refreshDevices
     * clears and refills it instead of replacing it.
     */
    public List<String> blockDeviceIds = new ArrayList<>();

    // true until the first onResume has run
    public boolean firstResume = true;

    /**
     * Selecting a tab moves the pager, and the pager's page listener selects the matching tab,
     * keeping the two in step.
     */
    public final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab subTab, FragmentTransaction ft) {
            if (subTab != null && devicePager != null) {
                devicePager.setCurrentItem(subTab.getPosition());
            }
        }

        @Override
        public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction ft) {
        }

        @Override
        public void onSubTabReselected(HwSubTab subTab, FragmentTransaction ft) {
        }
    };

    // listen to alert status change
    public final AlarmStateManager.AlarmChangeListener alarmChangeListener = this::onAlarmDevicesChanged;

    private void initView() {
        appBar = (HwAppBar) findViewById(R.id.appbar);
        initAppBar();
        roomTabs = (HwSubTabWidget) findViewById(R.id.room_list);
        devicePager = (ViewPager) findViewById(R.id.device_page);
    }

    private void initAppBar() {
        // Page type 0 shows only a back action, and type 1 adds a right icon that opens the tip
        // bubble. Any other value, which after parseIntent can only be 2, gets the exit alert bar.
        if (pageType == 0) {
            // related devices page
            appBar.setTitle(R.string.security_related_devices);
            appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
                @Override
                public void onLeftIconClick() {
                    onBackPressed();
                }
            });
        } else if (pageType == 1) {
            // start alert
            appBar.setTitle(R.string.security_start_alert);
            appBar.setRightIconImage(R.drawable.ic_public_detail);
            appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
                @Override
                public void onLeftIconClick() {
                    onBackPressed();
                }

                @Override
                public void onRightIconClick() {
                    DefenseDevicesActivity.this.showTipBubble(appBar.getRightImageView());
                }
            });
        } else {
            initExitAppBar();
        }
    }

    public final void initExitAppBar() {
        appBar.setTitle(R.string.security_exit_alert);
        appBar.setMiddleIconImage(R.drawable.ic_public_detail);
        // The edit icon appears only when some device can be edited. Without it, the right icon
        // does nothing visible.
        if (hasEditableDevices()) {
            appBar.setRightIconImage(R.drawable.ic_public_local_edit);
        }
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onMiddleIconClick() {
                showTipBubble(appBar.getMiddleImage());
            }

            @Override
            public void onRightIconClick() {
                if (pageType == 2) {
                    openAlertEditPage();
                }
            }
        });
    }

    public final boolean hasEditableDevices() {
        // This checks the manager's current device list, not this activity's sorted copy.
        List<AiLifeDeviceEntity> checkDevices = SecuritySkillManager.getInstance().getDevices();
        if (CommonUtils2.isListEmpty(checkDevices)) {
            Logger3.warn(true, TAG, "isSupportExitEdit: deviceList is empty");
            return false;
        }
        for (AiLifeDeviceEntity device : checkDevices) {
            // Returns true at the first non-null device that is not an alarm device. For example,
            // a list of two alarm devices and one camera returns true at the camera.
            if (device == null || SecuritySkillUtil.isAlarmDevice(device)) {
                continue;
            }
            Logger3.info(true, TAG, "isSupportExitEdit: true");
            return true;
        }
        Logger3.info(true, TAG, "isSupportExitEdit: false");
        return false;
    }

    public final void openAlertEditPage() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AlertDevicesEditActivity.class.getName());
        // Request code 1 is what onActivityResult matches, and page type 2 opens the editor in
        // exit alert mode.
        intent.putExtra("page_type", 2);
        NormalStartActivityUtil.startActivityForResult(this, intent,
            1, null);
    }

    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger3.warn(true, TAG, "intent is null");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // 0: related devices, 1: start alert, 2: exit alert
        int type = safeIntent.getIntExtra("page_type", 0);
        // Anything other than 0, 1 or 2 makes onCreate finish the activity.
        if (type != 0 && type != 2 && type != 1) {
            Logger3.warn(true, TAG, "page type invalid ", type);
            return false;
        }
        pageType = type;
        blockDeviceIds.addAll(SecuritySkillManager.getInstance().getBlockDevices());
        devices.addAll(SecuritySkillManager.getInstance().getSortDevices());
        // Groups must be built before initView and setupRoomPages, which read roomNames and
        // displayInfoByRoom.
        buildRoomGroups();
        return true;
    }

    private void showTipBubble(ImageView view) {
        // No bubble is shown over a missing or hidden icon, such as the edit icon when
        // hasEditableDevices is false.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        View bubbleContent = LayoutInflater.from(this).inflate(R.layout.security_alert_tips, null);
        TextView textView = (TextView) bubbleContent.findViewById(R.id.bubble_tip_right_text);
        // Only the start and exit alert pages have tip text, so page type 0 logs and returns
        // without a popup.
        if (pageType == 1) {
            textView.setText(R.string.security_start_alert_tip);
        } else if (pageType == 2) {
            textView.setText(R.string.security_exit_alert_tip);
        } else {
            Logger3.warn(true, TAG, "invalid type", pageType);
            return;
        }
        PopupWindow popup = new PopupWindow(bubbleContent, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Although the constructor makes the popup focusable, this turns focus off and outside
        // touches off, so the "known" button is the way to close it.
        popup.setFocusable(false);
        popup.setOutsideTouchable(false);
        // set background with transparent color
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        HwButton button = (HwButton) bubbleContent.findViewById(R.id.bubble_known);
        // set OnClick listener that let bubble popup dismiss
        button.setOnClickListener(v -> dismissBubble(popup, v));
        BubbleTipUtil.showTip(this, view, popup, (HwBubbleLayout) bubbleContent.findViewById(R.id.bubble_tip));
    }

    @HAInstrumented
    public static void dismissBubble(PopupWindow popup, View view) {
        popup.dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void buildRoomGroups() {
        // deviceByRooms is local, so each call starts from an empty grouping. An empty device list
        // leaves roomNames empty, and no pages are built.
        roomNames = new ArrayList<>(10);
        Map<String, List<AiLifeDeviceEntity>> deviceByRooms = new HashMap<>();
        if (StringUtil.isEmptyList(devices)) {
            return;
        }

        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            // Example: devices A in Kitchen, B in Bedroom and C in Kitchen give roomNames
            // [Kitchen, Bedroom], with Kitchen mapped to [A, C] and Bedroom mapped to [B].
            String roomName = SecuritySkillUtil.getRoomNameOrDefault(device);
            if (!roomNames.contains(roomName)) {
                roomNames.add(roomName);
            }

            List<AiLifeDeviceEntity> roomDevices = deviceByRooms.get(roomName);
            if (roomDevices == null) {
                roomDevices = new ArrayList<>();
                deviceByRooms.put(roomName, roomDevices);
            }
            roomDevices.add(device);
        }

        List<String> categoryList = DeviceCategoryManager2.updateDeviceCategoryList(roomNames);
        // The category manager's order replaces the first-seen order only when it returns an
        // ArrayList. Any other result keeps the order of first appearance.
        if (categoryList instanceof ArrayList) {
            roomNames.clear();
            roomNames.addAll(categoryList);
        }

        String roomNameAll = getString(R.string.security_room_name_all);
        // The "all" page always comes first and holds every device in the sorted order. In the
        // example, the final order is [All, Kitchen, Bedroom] when the category order is kept.
        roomNames.add(0, roomNameAll);
        List<AiLifeDeviceEntity> roomDevices = deviceByRooms.get(roomNameAll);
        if (roomDevices == null) {
            roomDevices = new ArrayList<>();
            deviceByRooms.put(roomNameAll, roomDevices);
        }
        roomDevices.addAll(devices);

        // Only the first room that gets a display info, normally "all", shows room labels
        // (setWithRoom true). Every later page passes false.
        boolean showMainIcon = true;
        for (String roomName : roomNames) {
            if (!TextUtils.isEmpty(roomName) && deviceByRooms.containsKey(roomName)) {
                createDisplayInfo(deviceByRooms, showMainIcon, roomName);
                showMainIcon = false;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: request code of the alert device edit page
        if (requestCode != 1) {
            return;
        }
        if (data == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        boolean needRefresh = safeIntent.getBooleanExtra("refresh", false);
        if (needRefresh) {
            requestAlarmDevices();
        }
    }

    public final void showHintOnce() {
        if (pageType == 1) {
            // Each hint is shown once per preference key, and the flag is stored right after the
            // bubble is requested.
            if (!BooleanPreferenceUtil.getBoolean("start_alert_hint", false)) {
                showTipBubble(appBar.getRightImageView());
                BooleanPreferenceUtil.putBoolean("start_alert_hint", true);
            }
        } else if (pageType == 2) {
            if (!BooleanPreferenceUtil.getBoolean("exit_alert_hint", false)) {
                showTipBubble(appBar.getMiddleImage());
                BooleanPreferenceUtil.putBoolean("exit_alert_hint", true);
            }
        }
    }

    private void onAlarmDevicesChanged() {
        Logger3.info(true, TAG, "detect alarm device changed callback come");
        requestAlarmDevices();
    }

    private void requestAlarmDevices() {
        SecuritySkillManager.getInstance().fetchSecuritySkillAsync(this::refreshDevices);
    }

    /**
     * The fetch result arguments are not read. Data is reloaded from SecuritySkillManager's state,
     * then the groups and pages are rebuilt with currentPage kept where possible.
     */
    public final void refreshDevices(int resultCode, String errorCode, String jsonData) {
        blockDeviceIds.clear();
        blockDeviceIds.addAll(SecuritySkillManager.getInstance().getBlockDevices());
        devices.clear();
        devices.addAll(SecuritySkillManager.getInstance().getSortDevices());
        buildRoomGroups();
        setupRoomPages();
    }

    @Override
    public void applyHarmonyOsLayout() {
        mainLayout = findViewById(R.id.root_view);
        // The status bar height is converted from pixels to dip and applied as the root view
        // margin, but only when a status bar height is reported.
        if (LayoutSizeUtil.getStatusBarHeight(this) > 0) {
            DensityUtils.updateViewMarginForHarmonyOs(this, mainLayout, DensityUtils.pxToDip(this, LayoutSizeUtil.getStatusBarHeight(this)), 2);
        }
        DensityUtils.updateViewMarginForHarmonyOs(this, roomTabs, 12, 2);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyHarmonyOsLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The saved fragment state is dropped before super.onCreate, so the fragment manager
            // does not restore old pages. setupRoomPages builds fresh ones, and the pager's own
            // state saving is turned off to match.
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defense_devices);
        if (!parseIntent()) {
            finish();
            return;
        }
        initView();
        setupRoomPages();
        applyHarmonyOsLayout();
        AlarmStateManager.getInstance().addAlarmListener(alarmChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlarmStateManager.getInstance().removeAlarmListener(alarmChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, for example after returning from the edit page, fetch the devices again.
        if (!firstResume) {
            Logger3.info(true, TAG, "refreshData");
            requestAlarmDevices();
        }
        firstResume = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on both focus gain and focus loss, and the preference flags in showHintOnce
        // keep each bubble to one showing.
        showHintOnce();
    }

    public final void createDisplayInfo(Map<String, List<AiLifeDeviceEntity>> deviceByRooms, boolean showMainIcon, String roomName) {
        DefenseDevicesDisplayInfo displayInfo = displayInfoByRoom.get(roomName);
        if (displayInfo == null) {
            displayInfo = new DefenseDevicesDisplayInfo();
        }
        List<AiLifeDeviceEntity> roomDevices = deviceByRooms.get(roomName);
        // The alarm device list is read from AlarmStateManager each time, so a rebuilt page
        // reflects the current alarm state.
        displayInfo.setBlockDeviceIds(blockDeviceIds);
        displayInfo.setType(pageType);
        displayInfo.setWithRoom(showMainIcon);
        displayInfo.setDevices(roomDevices);
        List<String> alertDevices = AlarmStateManager.getInstance().getAlarmDevices();
        Logger3.info(true, TAG, "createDisplayInfo alarmDevices size = ", alertDevices.size());
        displayInfo.setAlarmDevices(alertDevices);
        displayInfoByRoom.put(roomName, displayInfo);
    }

    private void setupRoomPages() {
        if (roomNames == null || displayInfoByRoom == null) {
            return;
        }
        // Tabs are removed and re-added on each call, one for every room label that has a display
        // info, so tab positions match fragment positions.
        roomTabs.removeAllSubTabs();
        List<DeviceListFragment> fragments = new ArrayList<>();
        for (String room : roomNames) {
            if (!TextUtils.isEmpty(room) && displayInfoByRoom.containsKey(room)) {
                fragments.add(DeviceListFragment.newInstance(displayInfoByRoom.get(room)));
                HwSubTab subTab = roomTabs.newSubTab();
                subTab.setText(room);
                subTab.setSubTabListener(subTabListener);
                roomTabs.addSubTab(subTab, false);
            }
        }

        if (pagerAdapter == null) {
            // The adapter is created once, and its offscreen limit is set to the first page count.
            // Later calls only swap the fragment list and notify the adapter.
            pagerAdapter = new DevicesPagerAdapter(getSupportFragmentManager(), fragments);
            devicePager.setSaveEnabled(false);
            devicePager.setAdapter(pagerAdapter);
            devicePager.setOffscreenPageLimit(pagerAdapter.getCount());
            devicePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    selectRoomTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            pagerAdapter.setFragments(fragments);
            pagerAdapter.notifyDataSetChanged();
        }
        // If a refresh leaves fewer rooms, currentPage is reset. For example, with currentPage 3
        // and only 2 pages, it becomes 0.
        if (currentPage < 0 || currentPage >= fragments.size()) {
            currentPage = 0;
        }

        selectRoomTab(currentPage);
    }

    public final void selectRoomTab(int position) {
        if (roomTabs != null) {
            roomTabs.setSubTabScrollingOffsets(position, 0.0f);
            roomTabs.setSubTabSelected(position);
        }
    }
}
