/*
 * Shows the devices named in the "device_id_list" intent extra, as a full-house tab with every
 * known device plus one tab per room when there is more than one room group. onCreate reads the
 * ids and an optional start position, binds views, runs initData, and registers a SkillManager
 * device listener. Change, move and delete events for tracked ids rerun initData on the UI thread.
 * initData regroups the ids through DeviceInfoManager and toggles the empty and list views;
 * setupTabs then rebuilds tabs, fragments, adapter and page listener so that the tab strip and the
 * pager follow each other. The listener is removed in both finish and onDestroy.
 */
package com.huawei.smarthome.homeskill.common.activity;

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

import cafebabe.DeviceEventListenerBase;
import cafebabe.Logger;
import cafebabe.SkillManager;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关联设备列表界面
 *
 */
public class RelativeDeviceActivity extends BaseActivity {
    public static final String TAG = "RelativeDeviceActivity";

    /**
     * Page i matches tab i; index 0 is always the full-house page.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept across rebuilds, so a refresh tries to return to the same tab index.
     */
    public int mSelectedPosition = 0;
    public CommonPagerAdapter mPagerAdapter;
    public HwAppBar mAppbar;
    public ViewPager mViewPager;
    public HwSubTabWidget mSubTabWidget;
    public View mNoDeviceView;
    public View mDeviceListView;
    /**
     * Kept so the next setupTabs can remove it before adding a new one.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Tab selection drives the pager; unselect and reselect are ignored.
     */
    public final HwSubTabListener mSubTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab tab, FragmentTransaction ft) {
            if (tab == null) {
                return;
            }
            switchViewPager(tab.getPosition());
        }

        @Override
        public void onSubTabUnselected(HwSubTab tab, FragmentTransaction ft) {
        }

        @Override
        public void onSubTabReselected(HwSubTab tab, FragmentTransaction ft) {
        }
    };

    /**
     * Room names in first-seen order; mDeviceIds holds input ids found in the database, mDeviceMap
     * maps room to ids, and mDeviceIdList holds the intent ids and shrinks on delete.
     */
    public List<String> mRoomList = new ArrayList<>(10);
    public ArrayList<String> mDeviceIds = new ArrayList<>(10);
    public Map<String, ArrayList<String>> mDeviceMap = new HashMap<>(16);
    public ArrayList<String> mDeviceIdList = new ArrayList<>(10);
    /**
     * UI rebuilds go through runOnUiThread, which runs at once on the UI thread and posts
     * otherwise.
     */
    public DeviceEventListenerBase mDeviceChangeListener = new DeviceEventListenerBase() {
        /**
         * 多个设备属性发生变化
         * @param deviceInfoList List<DeviceDataChangeEntity>
         */
        @Override
        public void deviceDataChange(List<DeviceDataChangeEntity> deviceInfoList) {
            Logger.info(true, TAG, "onBatchDeviceStatusChange");
            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                return;
            }
            for (DeviceDataChangeEntity deviceInfo : deviceInfoList) {
                if (deviceInfo == null) {
                    continue;
                }

                // Each tracked id in a batch triggers its own rebuild, so a batch of three tracked
                // ids runs initData three times.
                refreshIfTracked(deviceInfo.getDeviceId());
            }
        }

        /**
         * 设备删除
         * @param deviceId String
         */
        @Override
        public void deviceDelete(String deviceId) {
            Logger.info(true, TAG, "onDeviceDelete");
            removeDevice(deviceId);
        }

        @Override
        public void deviceMove(List<DeviceMovedEntity> deviceMovedEntityList) {
            Logger.info(true, TAG, "deviceMove");
            if (deviceMovedEntityList == null || deviceMovedEntityList.isEmpty()) {
                return;
            }
            for (DeviceMovedEntity deviceMovedEntity : deviceMovedEntityList) {
                if (deviceMovedEntity == null) {
                    continue;
                }

                refreshIfTracked(deviceMovedEntity.getDeviceId());
            }
        }
    };

    /**
     * All of these views must exist in activity_relative_device; initData and setupTabs use them
     * without null checks.
     */
    private void initView() {
        mAppbar = findViewById(R.id.appbar);
        mAppbar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        mSubTabWidget = findViewById(R.id.room_list_sub_tab);
        mViewPager = findViewById(R.id.device_list_viewpager);
        mNoDeviceView = findViewById(R.id.no_device_view);
        mDeviceListView = findViewById(R.id.device_list_view);
    }

    private void updateAppBarMargins() {
        DensityUtils.updateAppBarForHarmonyOs(mAppbar);
        DensityUtils.updateViewMarginForHarmonyOs(this, mSubTabWidget);
    }

    /**
     * Synchronized with removeDevice on the activity, so a removal and a regroup do not
     * interleave.
     */
    private synchronized void initData() {
        groupDevicesByRoom(mDeviceIdList);

        // Empty when none of the ids exist in the database, even though the input list is not
        // empty.
        if (mDeviceIds.isEmpty()) {
            showNoDeviceView();
            return;
        }
        mNoDeviceView.setVisibility(View.GONE);
        mDeviceListView.setVisibility(View.VISIBLE);
        // With a single room group the tab strip is hidden, and the pager gets an 8dp top margin
        // in its place; otherwise its top margin is 0.
        mSubTabWidget.setVisibility(mRoomList.size() == 1 ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            int margin = mRoomList.size() == 1 ? DensityUtilsBase.dipToPx(8.0f) : 0;
            params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin);
            mViewPager.setLayoutParams(params);
        }
        setupTabs();
    }

    private void scrollSubTabTo(int position) {
        // Offset 0 snaps the indicator onto the tab before selecting it.
        mSubTabWidget.setSubTabScrollingOffsets(position, 0.0f);
        mSubTabWidget.setSubTabSelected(position);
    }

    private void switchViewPager(int position) {
        // Stored before validation, so an out-of-range index is remembered even though the page
        // does not change.
        mSelectedPosition = position;
        if (mFragments == null || position < 0 || position >= mFragments.size()) {
            Logger.warn(true, TAG, "switchViewPaper param error");
            return;
        }
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_device);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        try {
            // If this throws, mDeviceIdList keeps its empty initial list; a missing extra gives
            // null. Both cases finish below.
            mDeviceIdList = safeIntent.getStringArrayListExtra("device_id_list");
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.error(true, TAG, "get deviceIdList error");
        }
        int requestedPosition = safeIntent.getIntExtra("selected_position", 0);
        // Zero or negative values keep the default first tab.
        if (requestedPosition > 0) {
            mSelectedPosition = requestedPosition;
        }
        if (mDeviceIdList == null || mDeviceIdList.isEmpty()) {
            finish();
            return;
        }
        initView();
        updateAppBarMargins();
        initData();
        // Registered only after a successful setup; the early finish paths never register.
        SkillManager.getInstance().addDeviceListener(mDeviceChangeListener);
    }

    @Override
    public void finish() {
        super.finish();
        // Removed here as well as in onDestroy, so events stop as soon as the page starts closing.
        SkillManager.getInstance().removeDeviceListener(mDeviceChangeListener);
    }

    @Override
    public void onDestroy() {
        SkillManager.getInstance().removeDeviceListener(mDeviceChangeListener);
        super.onDestroy();
    }

    public final void refreshIfTracked(String deviceId) {
        // Only ids from the original intent list trigger a rebuild; other devices' events are
        // ignored.
        if (!TextUtils.isEmpty(deviceId) && mDeviceIdList != null && !mDeviceIdList.isEmpty()) {
            if (deviceId != null && mDeviceIdList.contains(deviceId)) {
                runOnUiThread(this::initData);
            }
        }
    }

    public final synchronized void removeDevice(String deviceId) {
        if (!TextUtils.isEmpty(deviceId) && mDeviceIdList != null && mDeviceIdList.contains(deviceId)) {
            // ArrayList.remove drops only the first occurrence, so a duplicated id stays tracked
            // once more.
            mDeviceIdList.remove(deviceId);
            runOnUiThread(this::initData);
        }
    }

    /**
     * For example, input ids [a, b, c] where a is in "Kitchen", b is not in the database and c has
     * no room give mDeviceIds [a, c], mRoomList ["Kitchen", ""], and map entries Kitchen to [a]
     * and "" to [c].
     */
    public final void groupDevicesByRoom(ArrayList<String> originalDeviceIdList) {
        mDeviceIds.clear();
        mRoomList.clear();
        mDeviceMap.clear();

        if (originalDeviceIdList == null || originalDeviceIdList.isEmpty()) {
            return;
        }

        for (String deviceId : originalDeviceIdList) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }

            DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
            if (deviceInfoTable == null) {
                // 设备不存在
                continue;
            }

            mDeviceIds.add(deviceId);
            String roomName = getRoomNameOf(deviceInfoTable);
            ArrayList<String> deviceTableList;
            // A room seen for the first time starts a new group and is appended to mRoomList,
            // keeping first-seen order.
            if (mDeviceMap.containsKey(roomName) && mDeviceMap.get(roomName) != null) {
                deviceTableList = mDeviceMap.get(roomName);
            } else {
                deviceTableList = new ArrayList<>();
                mRoomList.add(roomName);
            }
            // Adds the id read from the table, not the input string.
            deviceTableList.add(deviceInfoTable.getDeviceId());
            mDeviceMap.put(roomName, deviceTableList);
        }
    }

    public final String getRoomNameOf(@NonNull DeviceInfoTable deviceInfoTable) {
        // A null or empty room name maps to "" so such devices share one group; setupTabs gives
        // that group no tab, so they appear only under full house.
        return !TextUtils.isEmpty(deviceInfoTable.getRoomName()) ? deviceInfoTable.getRoomName() : "";
    }

    public final void setupTabs() {
        boolean isFullHouse = true;
        mFragments.clear();
        mSubTabWidget.removeAllSubTabs();

        // 全屋
        HwSubTab allTab = mSubTabWidget.newSubTab();
        allTab.setText(getResources().getString(R.string.environment_full_house));
        allTab.setSubTabListener(mSubTabListener);
        // Added unselected; selection is applied at the end by scrollSubTabTo.
        mSubTabWidget.addSubTab(allTab, false);

        Fragment allFragment = RelativeDeviceFragment.newInstance(isFullHouse, mDeviceIds);
        mFragments.add(0, allFragment);

        // 房间
        isFullHouse = false;
        // With one room group only the full-house tab is built, since a room tab would list the
        // same devices.
        if (mRoomList.size() != 1) {
            for (String room : mRoomList) {
                if (TextUtils.isEmpty(room)) {
                    continue;
                }
                HwSubTab tab = mSubTabWidget.newSubTab();
                // A skipped room adds neither a tab nor a fragment, which keeps tab and page
                // indices aligned.
                if (tab == null) {
                    continue;
                }
                tab.setText(room);
                tab.setSubTabListener(mSubTabListener);
                mSubTabWidget.addSubTab(tab, false);
                Fragment fragment = RelativeDeviceFragment.newInstance(isFullHouse, mDeviceMap.get(room));
                mFragments.add(fragment);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new adapter is built on each rebuild, over the same mFragments list.
        mPagerAdapter = new CommonPagerAdapter(fragmentManager, mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        // Each rebuild replaces the previous page listener.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mSubTabWidget != null) {
                    // Moves the tab indicator along while the pages are dragged.
                    mSubTabWidget.setSubTabScrollingOffsets(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                scrollSubTabTo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Reapplies the remembered position to both the tab strip and the pager after the rebuild.
        scrollSubTabTo(mSelectedPosition);
        switchViewPager(mSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // App bar and tab margins are recomputed after every configuration change.
        updateAppBarMargins();
    }

    /**
     * 没有关联设备
     */
    public final void showNoDeviceView() {
        mNoDeviceView.setVisibility(View.VISIBLE);
        mDeviceListView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
