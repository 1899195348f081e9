/*
 * Lets the user pick which home devices are linked to one device, whose id and room name arrive in
 * the launching intent. On start it fetches the ids already linked through DevicePropertyHelper,
 * drops ids no longer in the current home, and copies them into a snapshot. ActivityHandler then
 * shows the content and builds two lists: one for the named room and one for all supported
 * devices, each split into added and to-add sections. The finish button appears only while the
 * current ids differ from the snapshot. Saving pushes the ids back under a 60 second timer, and
 * pressing back with unsaved changes asks whether to save.
 */
package com.huawei.app.devicecontrol.activity.oem;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CommonUtils2;
import cafebabe.WeakHandler2;
import cafebabe.LogUtil4;
import cafebabe.LayoutSizeUtil;
import cafebabe.DevicePropertyHelper;
import cafebabe.JsDeviceBridge;
import cafebabe.AppGlobals;
import cafebabe.DeviceTypeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理界面
 */
public class OemDeviceManageActivity extends BaseActivity {
    private static final String TAG = "OemDeviceManageActivity";
    /**
     * Time limit in milliseconds (60 × 1000 = 60 000) for a save call to answer before
     * mLoadingTimer reports a sync failure.
     */
    private static final long TIME_OUT = 60 * 1000L;

    private OemDeviceManageFragment mOtherDeviceFragment;
    private OemDeviceManageFragment mRoomDeviceFragment;
    private DevicePagerAdapter mPagerAdapter;
    private HwButton mFinishButton;
    private HwAppBar mAppBar;
    private HwSubTabWidget mSubTabWidget;
    private RelativeLayout mNetworkErrorLayout;
    private HarmonyStyleDialog mLoadingDialog;
    private HarmonyStyleDialog mNetworkUnavailableDialog;
    private HarmonyStyleDialog mUnsaveDialog;
    private LinearLayout mButtonLayout;
    private ViewPager mViewPager;
    private String mRoomName;
    private String mDeviceId;
    /**
     * Working set of device ids linked to mDeviceId; it is replaced or cleared by
     * loadAddedDevices, handed to both fragments and sent by saveDevices.
     */
    private List<String> mAddedDeviceIds = new ArrayList<>(10);
    /**
     * Copy of mAddedDeviceIds taken after each load and each successful save; comparing it with
     * mAddedDeviceIds decides whether the finish button shows and whether back asks to save.
     */
    private List<String> mSavedDeviceIds = new ArrayList<>(10);
    /**
     * Watchdog started in saveDevices and cancelled in its callback; the one-second ticks are
     * ignored, so only the end of the full TIME_OUT matters.
     */
    private CountDownTimer mLoadingTimer = new CountDownTimer(TIME_OUT, 1000L) {
        @Override
        public void onTick(long times) {
        }

        @Override
        public void onFinish() {
            LogUtil4.infoWithFile(true, TAG, "mLoadingTimer : onFinish");
            // Goes through mHandler so that the timeout and a failed callback share the same
            // onSyncFailure handling.
            mHandler.sendEmptyMessage(ActivityHandler.MSG_SYNC_FAIL);
        }
    };

    /**
     * Keeps the pager in step with the tabs; the page listener in initViewPager does the reverse
     * through selectSubTab.
     */
    private HwSubTabListener mSubTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
            // initSubTabs selects tab 0 before initViewPager has assigned mViewPager, so this null
            // check absorbs that first selection.
            if (hwSubTab == null || mViewPager == null) {
                return;
            }
            mViewPager.setCurrentItem(hwSubTab.getPosition());
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction fragmentTransaction) {
        }
    };

    /**
     * Turns load and save results, and the timer expiry, into UI work on the activity; it holds
     * the activity through WeakHandler2, so messages reach it only while that class still supplies
     * it.
     */
    private static class ActivityHandler extends WeakHandler2<OemDeviceManageActivity> {
        private static final int MSG_LOAD_DATA_SUCCESS = 0;
        private static final int MSG_LOAD_DATA_FAIL = 1;
        private static final int MSG_SYNC_FAIL = 2;
        private static final int MSG_SYNC_SUCCESS = 3;

        ActivityHandler(OemDeviceManageActivity device) {
            super(device);
        }

        @Override
        public void handleMessage(@NonNull OemDeviceManageActivity device, Message msg) {
            if (msg == null || device == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage param is null");
                return;
            }
            switch (msg.what) {
                // A failed load still shows the lists, because the failure path has already
                // cleared mAddedDeviceIds and every supported device then lands in the to-add
                // sections.
                case MSG_LOAD_DATA_SUCCESS:
                case MSG_LOAD_DATA_FAIL:
                    device.showContent();
                    device.buildDeviceLists();
                    break;
                case MSG_SYNC_FAIL:
                    device.onSyncFailure();
                    break;
                case MSG_SYNC_SUCCESS:
                    device.onSyncSuccess();
                    break;
                default:
                    LogUtil4.warnWithFile(true, TAG, "handleMessage unknown : ", msg.what);
                    break;
            }
        }
    }

    /**
     * Serves the two fragments in a fixed order: position 0 is the room list and position 1 is the
     * full device list, matching the tab order in initSubTabs.
     */
    private static class DevicePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        DevicePagerAdapter(@NonNull FragmentManager fragmentManager, List<Fragment> fragmentList) {
            // With this behaviour, only the fragment on screen is moved to the resumed state; the
            // other stays started.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mFragments = fragmentList;
        }

        @Override
        public int getCount() {
            return (mFragments != null) ? mFragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return CommonUtils2.getOrNull(mFragments, position);
        }
    }

    private ActivityHandler mHandler = new ActivityHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oem_device_manage);
        // A missing intent or an empty deviceId ends the activity before any view is wired;
        // roomName is optional.
        if (!parseIntentExtras()) {
            LogUtil4.error(TAG, "onCreate initData failed");
            finish();
            return;
        }
        initView();
        // Runs after initView so the app bar, fragments and finish button exist when their
        // margins, lists and width are refreshed.
        refreshViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies icon margins, list layouts and finish-button width, all of which depend on
        // the screen size class.
        refreshViews();
    }

    /**
     * 对于两个列表重构后的匹配作进一步的筛选
     * 以roomName，devTypeList为匹配参数并查找出roomList，otherList
     */
    public void buildDeviceLists() {
        // Each call rebuilds both lists from the database and mAddedDeviceIds, so it can run again
        // after any change to the ids.
        List<DeviceInfoTable> allDevices = DataBaseApiBase.getCurrentHomeDeviceInfo();
        LogUtil4.infoWithFile(true, TAG, "allDevices size:", allDevices.size());
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(mDeviceId);
        DeviceProfileConfig profile = null;
        if (device != null) {
            profile = DeviceProfileManager.getDeviceProfile(device.getProductId());
        }
        List<DeviceInfoTable> allSupportedDevices = new ArrayList<>(allDevices.size());
        List<String> supportDevType = new ArrayList<>(10);
        // With no profile for the device's product, supportDevType stays an empty list, no device
        // counts as supported, and both lists come out empty.
        if (profile != null) {
            supportDevType = profile.getSupportDevType();
        }
        if (supportDevType != null && !supportDevType.isEmpty()) {
            for (DeviceInfoTable deviceInfo : allDevices) {
                if (deviceInfo != null && supportDevType.contains(deviceInfo.getDeviceType())) {
                    allSupportedDevices.add(deviceInfo);
                }
            }
            LogUtil4.infoWithFile(true, TAG, "suppportDeviceType size: ", supportDevType.size());
        }
        LogUtil4.infoWithFile(true, TAG, "allSupportedDevices size:", allSupportedDevices.size());

        // 已添加到房间的设备
        List<DeviceInfoTable> allRoomDevices = new ArrayList<>(10);
        // 对于getAddedDevices返回添加到房间的deviceId列表进行过滤
        if (mAddedDeviceIds != null && !mAddedDeviceIds.isEmpty()) {
            // Yields the supported devices whose ids are in mAddedDeviceIds, in the order of those
            // ids; ids with no supported device, such as unsupported types, are skipped here but
            // stay in mAddedDeviceIds.
            matchDevicesById(mAddedDeviceIds, allSupportedDevices, allRoomDevices);
        }

        List<DeviceInfoTable> roomList = new ArrayList<>(10);
        List<DeviceInfoTable> otherList = new ArrayList<>(10);
        // Removes every added device from allSupportedDevices, so fillDeviceLists then sees only
        // devices not yet added. Example: supported A (room R), B (room S), C (room R), added ids
        // [C], mRoomName R; roomList becomes [added marker, C, to-add marker, A] and otherList
        // becomes [added marker, C, to-add marker, A, B].
        distributeDevices(allRoomDevices, allSupportedDevices, roomList, otherList);
        fillDeviceLists(allSupportedDevices, roomList, otherList);

        // 检查两个列表与已保存的列表比较是否一样
        boolean hasChanged = JsDeviceBridge.isChanged(mSavedDeviceIds, mAddedDeviceIds);
        // Keeps the finish button in line with any difference between the snapshot and the current
        // ids after each rebuild.
        showCompleteButton(hasChanged);
        mRoomDeviceFragment.setDeviceInfoList(roomList);
        mOtherDeviceFragment.setDeviceInfoList(otherList);
    }

    /**
     * 解析intent中的设备id和房间名
     *
     * @return 是否解析成功
     */
    private boolean parseIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // SafeIntent wraps the raw intent for reading extras; an empty or absent deviceId makes
        // parsing fail.
        mDeviceId = safeIntent.getStringExtra("deviceId");
        if (TextUtils.isEmpty(mDeviceId)) {
            return false;
        }
        mRoomName = safeIntent.getStringExtra("roomName");
        return true;
    }

    private void initView() {
        mAppBar = findViewById(R.id.oem_device_manage_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back leaves at once only when nothing differs from the snapshot; otherwise the
                // user must choose between saving and discarding.
                if (JsDeviceBridge.isChanged(mSavedDeviceIds, mAddedDeviceIds)) {
                    showUnsaveDialog();
                } else {
                    finish();
                }
            }
        });
        // Tabs are built before the pager, so the first tab selection meets a null mViewPager; see
        // the guard in mSubTabListener.
        initSubTabs();
        initViewPager();

        mButtonLayout = findViewById(R.id.oem_device_manage_btn_layout);
        mFinishButton = findViewById(R.id.oem_finish_button);
        mFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                saveDevices();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        mNetworkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Retrying while still offline only shows a toast and keeps the error layout in
                // place.
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "mNetworkErrorLayout click to load data");
                loadAddedDevices();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // 网络异常时直接显示net work error layout
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            showNetworkErrorLayout();
        } else {
            loadAddedDevices();
        }
    }

    private void initSubTabs() {
        mSubTabWidget = findViewById(R.id.oem_pager_tab);

        HwSubTab roomTab = mSubTabWidget.newSubTab();
        if (TextUtils.isEmpty(mRoomName)) {
            // With no room name in the intent, the first tab shows the default group name instead.
            roomTab.setText(R.string.smarthome_device_default_groupname);
        } else {
            roomTab.setText(mRoomName);
        }
        roomTab.setSubTabListener(mSubTabListener);
        // Tabs are added unselected; selectSubTab(0) then selects the room tab and sets its scroll
        // offset.
        mSubTabWidget.addSubTab(roomTab, false);

        HwSubTab deviceTab = mSubTabWidget.newSubTab();
        deviceTab.setText(R.string.subtab_devices);
        deviceTab.setSubTabListener(mSubTabListener);
        mSubTabWidget.addSubTab(deviceTab, false);

        selectSubTab(0);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.oem_view_pager);
        List<Fragment> fragmentList = new ArrayList<>(2);
        mRoomDeviceFragment = new OemDeviceManageFragment();
        mOtherDeviceFragment = new OemDeviceManageFragment();
        fragmentList.add(mRoomDeviceFragment);
        fragmentList.add(mOtherDeviceFragment);

        // Both fragments are created here and kept in fields, so buildDeviceLists and refreshViews
        // can reach them directly instead of through the adapter.
        mPagerAdapter = new DevicePagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                selectSubTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void showLoadingDialog() {
        // The dialog is built once and reused; being non-cancelable, it closes only through
        // onSyncSuccess or onSyncFailure.
        if (mLoadingDialog == null) {
            mLoadingDialog = new HarmonyStyleDialog.Builder(this)
                    .setContentStyle(HarmonyStyleDialog.ContentStyle.ONLY_LOADING_MESSAGE_ANIMATION)
                    .setMessage(R.string.oem_synchronizing_data)
                    .setMessageGravity(Gravity.CENTER_VERTICAL)
                    .build();
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    private void showNetworkErrorLayout() {
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
        if (mSubTabWidget != null) {
            mSubTabWidget.setVisibility(View.GONE);
        }
        // Hides the finish button together with the tabs and pager, so nothing can be saved before
        // data has loaded.
        showCompleteButton(false);
        if (mViewPager != null) {
            mViewPager.setVisibility(View.GONE);
        }
    }

    private void loadAddedDevices() {
        // On both outcomes the callback resets the snapshot, passes mAddedDeviceIds to both
        // fragments and posts a load message; ActivityHandler then shows the content and builds
        // the lists.
        DevicePropertyHelper.getDeviceManageProperty(mDeviceId, (errorCode, message, data) -> {
            LogUtil4.infoWithFile(true, TAG, "getAddedDevices onResult errorCode : ", errorCode);
            if (errorCode == 0) {
                LogUtil4.errorWithFile(true, TAG, "getAddedDevices success");
                if (data instanceof List) {
                    // When the result is not a List, the previous contents of mAddedDeviceIds are
                    // kept, which at first start is an empty list.
                    mAddedDeviceIds = (List<String>) data;
                }
                // Filtering runs before the snapshot, so ids of deleted devices count neither as
                // saved nor as changed.
                filterExistingDevices();
                snapshotAddedDevices();
                if (mRoomDeviceFragment != null) {
                    mRoomDeviceFragment.setData(mAddedDeviceIds);
                }
                if (mOtherDeviceFragment != null) {
                    mOtherDeviceFragment.setData(mAddedDeviceIds);
                }
                mHandler.sendEmptyMessage(ActivityHandler.MSG_LOAD_DATA_SUCCESS);
            } else {
                LogUtil4.errorWithFile(true, TAG, "getAddedDevices failed");
                // Clears the list in place rather than replacing it, so every holder of this list
                // instance sees it empty.
                mAddedDeviceIds.clear();
                snapshotAddedDevices();
                if (mRoomDeviceFragment != null) {
                    mRoomDeviceFragment.setData(mAddedDeviceIds);
                }
                if (mOtherDeviceFragment != null) {
                    mOtherDeviceFragment.setData(mAddedDeviceIds);
                }
                mHandler.sendEmptyMessage(ActivityHandler.MSG_LOAD_DATA_FAIL);
            }
        });
    }

    /**
     * 过滤已经被删除的设备
     */
    private void filterExistingDevices() {
        // Keeps only ids still present among the current home's devices; order and repeats are
        // kept. Example: added [A, Z, A] with home devices [A, B] gives [A, A].
        if (mAddedDeviceIds == null || mAddedDeviceIds.isEmpty()) {
            return;
        }
        List<DeviceInfoTable> devices = DataBaseApiBase.getCurrentHomeDeviceInfo();
        List<String> deviceIds = new ArrayList<>(devices.size());
        for (DeviceInfoTable device : devices) {
            if (device == null) {
                continue;
            }
            deviceIds.add(device.getDeviceId());
        }
        // 求交集
        mAddedDeviceIds.retainAll(deviceIds);
    }

    private void selectSubTab(int index) {
        // Resets the tab strip's scroll offset for the target tab before selecting it; page swipes
        // call this to move the highlighted tab.
        mSubTabWidget.setSubTabScrollingOffsets(index, 0f);
        mSubTabWidget.setSubTabSelected(index);
    }

    /**
     * Each part is null-checked, so this is harmless if called before its views or fragments are
     * set up.
     */
    private void refreshViews() {
        if (mAppBar != null) {
            mAppBar.updateLeftIconMargin();
            mAppBar.updateRightIconMargin();
        }
        if (mOtherDeviceFragment != null) {
            mOtherDeviceFragment.refreshRecyclerView();
        }
        if (mRoomDeviceFragment != null) {
            mRoomDeviceFragment.refreshRecyclerView();
        }

        if (mPagerAdapter != null) {
            mPagerAdapter.notifyDataSetChanged();
        }
        adjustFinishButtonLayout();
    }

    /**
     * Only three screen cases resize the button; any other case leaves its width as it is.
     * "pad_land" is tested first, so it wins over the spread-screen case. A pad with a spread
     * screen and a "pad_port" screen on a non-pad device both get 1 of 3 columns.
     */
    private void adjustFinishButtonLayout() {
        String sizeType = LayoutSizeUtil.getScreenCategory(this);
        if (TextUtils.equals(sizeType, "pad_land")) {
            LayoutSizeUtil.setWidthFromCols(mFinishButton, 1, 4);
        } else if (DeviceTypeUtil.isPadDevice() && LayoutSizeUtil.isScreenSpreaded(this)) {
            LayoutSizeUtil.setWidthFromCols(mFinishButton, 1, 3);
        } else if (TextUtils.equals(sizeType, "pad_port") && !DeviceTypeUtil.isPadDevice()) {
            LayoutSizeUtil.setWidthFromCols(mFinishButton, 1, 3);
        }
    }

    private void showContent() {
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mSubTabWidget != null) {
            mSubTabWidget.setVisibility(View.VISIBLE);
        }
        if (mViewPager != null) {
            mViewPager.setVisibility(View.VISIBLE);
        }
    }

    private void showCompleteButton(boolean isShow) {
        // Early calls made before initView has found the button only log a warning.
        if (mFinishButton == null || mButtonLayout == null) {
            LogUtil4.warnWithFile(true, TAG, "showCompleteBtn mCompleteBtn null");
            return;
        }
        if (isShow) {
            mButtonLayout.setVisibility(View.VISIBLE);
            mFinishButton.setVisibility(View.VISIBLE);
        } else {
            mButtonLayout.setVisibility(View.GONE);
            mFinishButton.setVisibility(View.GONE);
        }
    }

    /**
     * Built once and non-cancelable: cancel closes the activity, while the other button opens
     * network settings and leaves the activity open with unsaved changes.
     */
    private void showNetworkUnavailableDialog() {
        if (mNetworkUnavailableDialog == null) {
            mNetworkUnavailableDialog = new HarmonyStyleDialog.Builder(this)
                    .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                    .setMessage(AppGlobals.getString3(R.string.IDS_plugin_skytone_feedback_failed))
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                    .setNegativeButton(R.string.oem_cancel, (dialog, which) -> onExitClick(dialog, which))
                    .setNegativeTextColor(R.color.emui_accent)
                    .setPositiveButton(R.string.oem_change_network, (dialog, which) -> onOpenWifiSettingsClick(dialog, which))
                    .setPositiveTextColor(R.color.emui_accent)
                    .build();
            mNetworkUnavailableDialog.setCancelable(false);
        }
        mNetworkUnavailableDialog.show();
    }

    @HAInstrumented
    private void onExitClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Leaves without saving, so mAddedDeviceIds is dropped with the activity.
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onOpenWifiSettingsClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        NetworkUtil.openWifiSetting(this);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    private void showUnsaveDialog() {
        // Reuses the dialog built on the first back press with changes.
        if (mUnsaveDialog != null) {
            mUnsaveDialog.show();
            return;
        }
        mUnsaveDialog = new HarmonyStyleDialog.Builder(this)
                .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
                .setMessage(AppGlobals.getString3(R.string.oem_is_save_changed))
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setNegativeButton(R.string.oem_abandonment, (dialog, which) -> onAbandonClick(dialog, which))
                .setNegativeTextColor(R.color.emui_functional_red)
                .setPositiveButton(R.string.oem_save, (dialog, which) -> onSaveClick(dialog, which))
                .setPositiveTextColor(R.color.emui_accent)
                .build();
        mUnsaveDialog.setCancelable(false);
        mUnsaveDialog.show();
    }

    @HAInstrumented
    private void onAbandonClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Discarding changes simply closes the activity; nothing is written back.
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private void onSaveClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        LogUtil4.infoWithFile(true, TAG, "showUnSaveToExitDialog to save");
        // Saving from this dialog keeps the activity open; the loading dialog and sync toasts
        // follow as after the finish button.
        saveDevices();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Copies the elements into the separate mSavedDeviceIds list, so later edits to
     * mAddedDeviceIds show up as changes until the next snapshot.
     */
    private void snapshotAddedDevices() {
        mSavedDeviceIds.clear();
        mSavedDeviceIds.addAll(mAddedDeviceIds);
    }

    /**
     * The snapshot is not touched, so the finish button stays visible and back still asks whether
     * to save.
     */
    private void onSyncFailure() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ToastUtil.showBottomToast(this, getString(R.string.oem_synchronizing_data_failed));
    }

    private void onSyncSuccess() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ToastUtil.showBottomToast(this, getString(R.string.oem_synchronizing_data_success));
        // After a save the snapshot matches the current ids, so the finish button hides and back
        // leaves without a prompt.
        snapshotAddedDevices();
        showCompleteButton(false);
    }

    private void saveDevices() {
        // Checks the network before showing the loader or starting the timer, so an offline tap
        // never waits for the timeout.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkUnavailableDialog();
            return;
        }
        showLoadingDialog();
        // Started before the request so the timeout covers a callback that never arrives; the
        // callback cancels it on either result.
        mLoadingTimer.start();
        DevicePropertyHelper.setAddedDevices(mDeviceId, mAddedDeviceIds,
                (errorCode, message, data) -> {
                    LogUtil4.infoWithFile(true, TAG, "dealClickComplete errorCode : ", errorCode);
                    mLoadingTimer.cancel();
                    if (errorCode == 0) {
                        mHandler.sendEmptyMessage(ActivityHandler.MSG_SYNC_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(ActivityHandler.MSG_SYNC_FAIL);
                    }
                });
    }

    /**
     * 把两个列表重构后添加到总列表里面
     *
     * @param devices 总列表
     * @param roomList 房间列表
     * @param otherList 其他列表
     */
    private void fillDeviceLists(List<DeviceInfoTable> devices, List<DeviceInfoTable> roomList,
                                 List<DeviceInfoTable> otherList) {
        // Receives only the supported devices not yet added, since distributeDevices has removed
        // the added ones first.
        if (devices == null || devices.isEmpty()) {
            return;
        }

        boolean isRoomAdd = true;
        boolean isOtherAdd = true;
        for (DeviceInfoTable deviceInfo : devices) {
            if (deviceInfo == null) {
                continue;
            }
            // A device goes to roomList only when its room name equals mRoomName; every device
            // also goes to otherList.
            if (TextUtils.equals(mRoomName, deviceInfo.getRoomName())) {
                if (isRoomAdd) {
                    // 设置添加标记位
                    DeviceInfoTable addDevice = new DeviceInfoTable();
                    // The "device_to_add" entry is a placeholder row, not a real device, placed
                    // once before the first device of its section; an empty section gets no
                    // placeholder.
                    addDevice.setDeviceId("device_to_add");
                    roomList.add(addDevice);
                    isRoomAdd = false;
                }

                roomList.add(deviceInfo);
            }
            if (isOtherAdd) {
                // 设置添加标记位
                DeviceInfoTable addDevice = new DeviceInfoTable();
                addDevice.setDeviceId("device_to_add");
                otherList.add(addDevice);
                isOtherAdd = false;
            }
            otherList.add(deviceInfo);
        }
    }

    /**
     * 以已经存在的id列表，找出在总列表中对应的数据表
     *
     * @param ids 已存在的deviceId列表
     * @param all 总列表
     * @param result 查询结果
     */
    private void matchDevicesById(List<String> ids, List<DeviceInfoTable> all, List<DeviceInfoTable> result) {
        // The outer loop follows ids, so results keep the order of ids and empty ids are skipped.
        for (String id : ids) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            for (DeviceInfoTable deviceInfo : all) {
                if (deviceInfo == null) {
                    continue;
                }
                if (TextUtils.equals(id, deviceInfo.getDeviceId())) {
                    result.add(deviceInfo);
                // Stops at the first device with this id, so each id adds at most one device.
                break;
                }
            }
        }
    }

    /**
     * 把在房间里的部分设备分配到房间列表中，其他设备分配到其他列表中
     *
     * @param inRoom 在房间里的设备
     * @param all 所有支持的设备
     * @param roomList 房间列表
     * @param otherList 其他列表
     */
    private void distributeDevices(List<DeviceInfoTable> inRoom, List<DeviceInfoTable> all,
                                   List<DeviceInfoTable> roomList, List<DeviceInfoTable> otherList) {
        // Does nothing when no device is added or none is supported; fillDeviceLists then puts
        // everything in the to-add sections.
        if (inRoom != null && !inRoom.isEmpty() && all != null && !all.isEmpty()) {
            boolean isRoomAdd = true;
            boolean isOtherAdd = true;
            for (DeviceInfoTable deviceInfo : inRoom) {
                if (deviceInfo == null) {
                    continue;
                }
                // The contains check skips a repeated id: the first match has already been removed
                // from all, so its second copy is not listed twice.
                if (all.contains(deviceInfo)) {
                    if (TextUtils.equals(mRoomName, deviceInfo.getRoomName())) {
                        if (isRoomAdd) {
                            // 设置添加标记位
                            DeviceInfoTable addDevice = new DeviceInfoTable();
                            // The "device_added" placeholder heads the added section once in each
                            // list; roomList gets one only if an added device is in mRoomName.
                            addDevice.setDeviceId("device_added");
                            roomList.add(addDevice);
                            isRoomAdd = false;
                        }
                        roomList.add(deviceInfo);
                    }
                    if (isOtherAdd) {
                        // 设置添加标记位
                        DeviceInfoTable addDevice = new DeviceInfoTable();
                        addDevice.setDeviceId("device_added");
                        otherList.add(addDevice);
                        isOtherAdd = false;
                    }
                    otherList.add(deviceInfo);
                    // Removing the device here leaves all holding only devices not yet added,
                    // which fillDeviceLists then handles.
                    all.remove(deviceInfo);
                }
            }
        }
    }
}
