/*
 * Shows environment data for several spaces as one swipeable fragment page per space, with a
 * sub-tab strip kept in step with the pager. On create it uses the environment list cached by
 * HomeSkillManager. If that list is empty it fetches data when the network is up, and otherwise
 * shows a network-error layout. Loading, content, no-data and network-error layouts are switched
 * so that only one is visible. Entries whose space name equals the localized no-select string are
 * removed before tabs and fragments are built. A device listener calls updateFragments, which
 * either notifies existing pages or rebuilds the pager when the list of space ids changed;
 * mCurrentPosition, shared by tabs, pager and activity results, decides which page gets the
 * operation hint.
 */
package com.huawei.smarthome.homeskill.environment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.AppLogger;
import cafebabe.DeviceUtil3;
import cafebabe.EnvironmentTextUtil;
import cafebabe.HomeSkillManager;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.common.activity.CommonPagerAdapter;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.view.EnvViewPager;
import com.huawei.smarthome.homeskill.environment.view.EnvironmentFragment;
import com.huawei.smarthome.homeskill.environment.view.EnvironmentMainPopupWindow;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EnvironmentMainActivity extends BaseActivity {
    private static final String TAG = "EnvironmentMainActivity";

    /**
     * Request code used when opening EnvironmentOverviewActivity; onActivityResult acts only when
     * this code and RESULT_CODE_ADD_ENVIRONMENT both match.
     */
    private static final int REQUEST_CODE_ADD_ENVIRONMENT = 1001;

    private static final int RESULT_CODE_ADD_ENVIRONMENT = 1002;

    /**
     * Extra key for a tab position: read from the add-environment result and written when opening
     * the device page.
     */
    private static final String SMART_ROOM_LIST_POSITION = "selected_position";

    private static final int REQUEST_FROM_PLUGIN = 1;

    /**
     * With more than five environments the tab strip gets a function menu that opens the overview
     * page; with two to five the function icon is hidden.
     */
    private static final int MAX_SHOWN_TABLES = 5;

    /**
     * Space id for the whole home; its fragment gets every resolved device in mAllDevices instead
     * of one bucket of mDeviceMap.
     */
    private static final String ALL_HOME = "fullHouse";

    private HwAppBar mAppBar;

    private View mRoomListLayout;

    private HwSubTabWidget mTabWidget;

    private EnvViewPager mViewPager;

    private View mContentLayout;

    private View mLoadingLayout;

    private View mNoDataLayout;

    private View mNetworkErrorLayout;

    private CommonPagerAdapter mPagerAdapter;

    /**
     * Filtered in place by removeUnselectedEntities, emptied by showNoDataOnMainThread and set to
     * null in finish.
     */
    private List<EnvironmentEntity> mEnvironmentList;

    private HomeSkillManager.DeviceListener2 mEnvironmentListener;

    /**
     * Rebuilt together with the sub-tabs on every build, so index i is the fragment for tab i.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Index of the selected tab and page, starting at 0; selectTab and the sub-tab listener update
     * it, and refreshCurrentFragment reads it.
     */
    private int mCurrentPosition = 0;

    /**
     * Static, so it is shared by every instance of the activity and outlives a recreated one; read
     * through isFirstEntry.
     */
    private static boolean sFirstEntry = true;

    /**
     * Devices grouped under the "homeId_roomId" key built by buildDeviceKey; refilled by
     * initDeviceList.
     */
    private Map<String, List<DeviceInfoTable>> mDeviceMap = new HashMap<>();

    /**
     * Every device that initDeviceList resolved, in the order of the id list.
     */
    private List<DeviceInfoTable> mAllDevices = new ArrayList<>();

    private Context mContext;

    /**
     * Ignores null tabs; a selection moves the pager to that page, records the position and
     * schedules the hint on that page. Unselect and reselect events do nothing.
     */
    private final HwSubTabListener mSubTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
            if (subTab == null) {
                return;
            }
            switchViewPaper(subTab.getPosition());
            mCurrentPosition = subTab.getPosition();
            refreshCurrentFragment();
        }

        @Override
        public void onSubTabUnselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
        }

        @Override
        public void onSubTabReselected(HwSubTab subTab, FragmentTransaction fragmentTransaction) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_environment_main);
        initView();
        adjustLayoutForHarmonyOs();
        initListener();
        // A cached non-empty list is used directly. The network-error branch returns before the
        // first-entry timer is scheduled, so in that case sFirstEntry stays true.
        List<EnvironmentEntity> environmentList = HomeSkillManager.getInstance().getEnvironmentList();
        if (environmentList == null || environmentList.isEmpty()) {
            if (NetworkUtil.isNetworkAvailable()) {
                loadEnvironmentData();
            } else {
                showNetworkErrorLayout();
                return;
            }
        } else {
            mEnvironmentList = environmentList;
            removeUnselectedEntities();
            initPagesOnMainThread();
        }
        // The first-entry flag is cleared a short while after the page has been opened
        ThreadPoolUtil.executeInMainThreadDelay(EnvironmentMainActivity::markFirstEntryDone, 3500L);
    }

    /**
     * On large screens the pager is rebuilt from a fresh list, and the saved position is applied
     * again. The HarmonyOS layout tweaks are reapplied on every configuration change.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DeviceUtil3.isLargeScreen(this)) {
            // With the adapter cleared, rebuildPager creates a new adapter instead of handing the
            // new fragments to the old one.
            mPagerAdapter = null;
            reloadEnvironmentList();
            switchViewPaper(mCurrentPosition);
        }
        adjustLayoutForHarmonyOs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The position defaults to the current one when the result carries no extra. selectTab
        // moves only the tab strip, so the pager is switched separately.
        if (requestCode == REQUEST_CODE_ADD_ENVIRONMENT && resultCode == RESULT_CODE_ADD_ENVIRONMENT
                && data != null) {
            SafeIntent safeIntent = new SafeIntent(data);
            int requestPosition = safeIntent.getIntExtra(SMART_ROOM_LIST_POSITION, mCurrentPosition);
            selectTab(requestPosition);
            switchViewPaper(requestPosition);
        }
    }

    /**
     * The listener is removed in finish as well as onDestroy, so change callbacks stop as soon as
     * the activity starts closing.
     */
    @Override
    public void finish() {
        super.finish();
        HomeSkillManager.getInstance().removeDeviceListener(mEnvironmentListener);
        // With the list null, a rebuildPager posted after finishing returns without touching the
        // views.
        mEnvironmentList = null;
    }

    @Override
    public void onDestroy() {
        HomeSkillManager.getInstance().removeDeviceListener(mEnvironmentListener);
        super.onDestroy();
    }

    /**
     * Target of the delayed task scheduled in onCreate.
     */
    private static void markFirstEntryDone() {
        sFirstEntry = false;
    }

    /**
     * Shows the loading layout and asks HomeSkillManager to refresh. On success it reads the
     * refreshed list back from the manager and ignores the result string. Both an empty list and a
     * failure lead to the no-data layout, not the network-error one.
     */
    private void loadEnvironmentData() {
        showLoadingOnMainThread();
        HomeSkillManager.getInstance().getCurrentEnvironmentInfo(new DataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AppLogger.info(true, TAG, "getData : success");
                List<EnvironmentEntity> environmentEntities = HomeSkillManager.getInstance().getEnvironmentList();
                if (environmentEntities == null || environmentEntities.isEmpty()) {
                    showNoDataOnMainThread();
                } else {
                    mEnvironmentList = environmentEntities;
                    removeUnselectedEntities();
                    initPagesOnMainThread();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                AppLogger.warn(true, TAG, "getData : onFailure, errorCode = ", errorCode, ", msg = ", errorMsg);
                showNoDataOnMainThread();
            }
        }, REQUEST_FROM_PLUGIN);
    }

    private void initView() {
        mAppBar = findViewById(R.id.appbar);
        mRoomListLayout = findViewById(R.id.room_list_layout);
        mTabWidget = (HwSubTabWidget) findViewById(R.id.room_list_sub_tab);
        mViewPager = (EnvViewPager) findViewById(R.id.environment_main_viewpager);
        mLoadingLayout = findViewById(R.id.loading_container);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
        // The network-error layout works as a retry button: while the network is still down it
        // only shows a toast; otherwise it fetches again. The click is reported to instrumentation
        // on both paths.
        mNetworkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil5.showResourceAsync(mContext, R.string.homeskill_common_update_network_error,
                            Toast.LENGTH_SHORT);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                loadEnvironmentData();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mContentLayout = findViewById(R.id.content_layout);
    }

    /**
     * Runs in onCreate and again on every configuration change.
     */
    private void adjustLayoutForHarmonyOs() {
        DensityUtils.updateAppBarForHarmonyOs(mAppBar);
        DensityUtils.updateViewMarginForHarmonyOs(this, findViewById(R.id.room_list_layout));
    }

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                showPopWindow();
            }
        });
        // Kept in a field so that finish and onDestroy remove the same instance that was added
        // here.
        mEnvironmentListener = new HomeSkillManager.DeviceListener2() {
            @Override
            public void onChanged() {
                updateFragments();
            }
        };
        HomeSkillManager.getInstance().addDeviceListener(mEnvironmentListener);
    }

    /**
     * First full build, run on the main thread through initPagesOnMainThread. It clears the tabs,
     * regroups the devices, creates tabs and fragments in pairs, and installs a new adapter with a
     * page listener. It then selects tab 0 and sets the strip visibility from the list size.
     */
    private void initPagesAndTabs() {
        mTabWidget.removeAllSubTabs();
        mFragments.clear();
        showContentOnMainThread();
        initDeviceList();
        addSubTabsAndFragments();
        mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        addPageChangeListener();
        selectTab(0);
        updateTabVisibility();
    }

    /**
     * Used after a data or configuration change; returns when the list is null, as after finish.
     * It reuses an existing adapter, then sets it on the pager again and notifies it so old pages
     * are dropped. It adds no page listener and selects no tab.
     */
    private void rebuildPager() {
        if (mEnvironmentList == null) {
            return;
        }
        mFragments.clear();
        mTabWidget.removeAllSubTabs();
        initDeviceList();
        addSubTabsAndFragments();
        if (mPagerAdapter == null) {
            mPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), mFragments);
        } else {
            mPagerAdapter.setFragments(mFragments);
        }
        mViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.notifyDataSetChanged();
        updateTabVisibility();
    }

    /**
     * Scroll offsets move the tab indicator during a swipe, and a settled page selects the
     * matching tab, which also updates mCurrentPosition.
     */
    private void addPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mTabWidget != null) {
                    mTabWidget.setSubTabScrollingOffsets(position, positionOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    /**
     * Empty ids and ids unknown to DeviceInfoManager are skipped. Example: d1 (home h, room 3), d2
     * (h, 3) and d3 (h, 5) give mAllDevices [d1, d2, d3] and the map {"h_3": [d1, d2], "h_5":
     * [d3]}. An empty id list leaves both collections empty.
     */
    private void initDeviceList() {
        mAllDevices.clear();
        mDeviceMap.clear();
        List<String> deviceIdList = HomeSkillManager.getInstance().getEnvironmentDeviceIdList();
        if (CompatUtil.isEmpty(deviceIdList)) {
            AppLogger.warn(true, TAG, "initDeviceList deviceIdList is empty");
            return;
        }
        for (String deviceId : deviceIdList) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
            if (device == null) {
                continue;
            }
            mAllDevices.add(device);
            String deviceKey = buildDeviceKey(device);
            List<DeviceInfoTable> deviceList = mDeviceMap.get(deviceKey);
            if (deviceList == null) {
                deviceList = new ArrayList<>(10);
                mDeviceMap.put(deviceKey, deviceList);
            }
            deviceList.add(device);
        }
    }

    /**
     * Joins the home id and room id with an underscore, and a null home id becomes empty; e.g.
     * home "h" with room 7 gives "h_7", and a null home with room 7 gives "_7".
     */
    private String buildDeviceKey(DeviceInfoTable deviceInfo) {
        String roomId = String.valueOf(deviceInfo.getRoomId());
        String homeId = deviceInfo.getHomeId();
        if (homeId == null) {
            homeId = "";
        }
        return homeId + "_" + roomId;
    }

    /**
     * Each of the four show methods makes exactly one state layout visible and hides the other
     * three.
     */
    private void showLoadingLayout() {
        mContentLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

    private void showContentLayout() {
        mContentLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

    private void showNoDataLayout() {
        mContentLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.VISIBLE);
        mNetworkErrorLayout.setVisibility(View.GONE);
    }

    /**
     * Posts the change to the main thread like the other main-thread helpers.
     */
    @UiThread
    private void showNetworkErrorLayout() {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mContentLayout.setVisibility(View.GONE);
                mLoadingLayout.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.GONE);
                mNetworkErrorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Uses the size of the environment list, not the number of tabs added. Example: 1 entry hides
     * the strip; 3 show it with the function icon hidden; 6 show it and add a function menu that
     * opens the overview page.
     */
    private void updateTabVisibility() {
        if (mEnvironmentList.size() > 1) {
            mRoomListLayout.setVisibility(View.VISIBLE);
            if (mEnvironmentList.size() <= MAX_SHOWN_TABLES) {
                findViewById(R.id.hwsubtab_function_icon).setVisibility(View.GONE);
            } else {
                mTabWidget.addFunctionMenu(R.drawable.hwsubtab_more_grid, view -> onAddEnvironmentClick(view));
            }
        } else {
            mRoomListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A tab and its fragment are made together, and a skipped entry gets neither, so fragment
     * positions match tab positions. The whole-home space uses mAllDevices; other spaces look up
     * mDeviceMap by their space id. Each fragment is given its index in mEnvironmentList.
     */
    private void addSubTabsAndFragments() {
        for (int i = 0; i < mEnvironmentList.size(); i++) {
            EnvironmentEntity environmentEntity = mEnvironmentList.get(i);
            if (environmentEntity == null) {
                continue;
            }
            HwSubTab subTab = mTabWidget.newSubTab();
            if (subTab == null || TextUtils.equals(environmentEntity.getSpaceName(),
                    AppGlobals.getString3(R.string.no_select_name))) {
                continue;
            }
            subTab.setText(EnvironmentTextUtil.getDeviceDisplayName(environmentEntity.getSpaceId(),
                    environmentEntity.getSpaceName()));
            subTab.setSubTabListener(mSubTabListener);
            mTabWidget.addSubTab(subTab, false);
            List<DeviceInfoTable> deviceInfos;
            if (TextUtils.equals(environmentEntity.getSpaceId(), ALL_HOME)) {
                deviceInfos = mAllDevices;
            } else {
                deviceInfos = mDeviceMap.get(environmentEntity.getSpaceId());
            }
            EnvironmentFragment fragment = EnvironmentFragment.newInstance(environmentEntity.getSpaceId(),
                    environmentEntity.getSpaceName(), i);
            fragment.setDeviceList(deviceInfos);
            mFragments.add(fragment);
        }
    }

    /**
     * Moves the indicator, marks the tab selected, records the position and schedules the hint. It
     * does not move the pager.
     */
    private void selectTab(int position) {
        mTabWidget.setSubTabScrollingOffsets(position, 0);
        mTabWidget.setSubTabSelected(position);
        mCurrentPosition = position;
        refreshCurrentFragment();
    }

    /**
     * Rejects out-of-range pages with a warning; e.g. page 3 with 3 fragments is ignored.
     */
    private void switchViewPaper(int page) {
        if (mFragments == null || page < 0 || page >= mFragments.size()) {
            AppLogger.warn(true, TAG, "switchViewPaper param error.");
            return;
        }
        if (mViewPager != null) {
            mViewPager.setCurrentItem(page);
        }
    }

    /**
     * Removes entries through the iterator so the list can change while it is walked; the space
     * name is compared with the localized no-select string.
     */
    private void removeUnselectedEntities() {
        if (mEnvironmentList == null || mEnvironmentList.isEmpty()) {
            return;
        }
        Iterator<EnvironmentEntity> iterator = mEnvironmentList.iterator();
        while (iterator.hasNext()) {
            EnvironmentEntity entityData = iterator.next();
            if (TextUtils.equals(entityData.getSpaceName(),
                    AppGlobals.getString3(R.string.no_select_name))) {
                iterator.remove();
            }
        }
    }

    /**
     * Throttle drops rapid repeated clicks. The overview page is started for a result, and a
     * result sends a tab position back to onActivityResult.
     */
    @HAInstrumented
    private void onAddEnvironmentClick(View v) {
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), EnvironmentOverviewActivity.class.getName());
        ActivityLauncher.startActivityForResult(this, intent, REQUEST_CODE_ADD_ENVIRONMENT, null);
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * The popup has a transparent background and drops below the app bar's right icon, shifted 50
     * dp left and 50 dp up. Its device action opens the device page with the selected tab
     * position, and is throttled. When the right icon is missing, the popup is not shown.
     */
    private void showPopWindow() {
        EnvironmentMainPopupWindow popupWindow = new EnvironmentMainPopupWindow(this);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnClickListener(new EnvironmentMainPopupWindow.PopupActionListener() {
            @Override
            public void onAddToDesktop() {
                addToDesktop();
            }

            @Override
            public void onDeviceClick() {
                if (Throttle.isThrottled()) {
                    return;
                }
                Intent deviceIntent = new Intent();
                deviceIntent.setClassName(getPackageName(), EnvironmentDeviceActivity.class.getName());
                if (mTabWidget != null) {
                    deviceIntent.putExtra(SMART_ROOM_LIST_POSITION, mTabWidget.getSelectedSubTabPostion());
                }
                ActivityLauncher.startActivity(EnvironmentMainActivity.this, deviceIntent);
            }
        });
        if (mAppBar.getRightImageView() == null) {
            AppLogger.warn(true, TAG, "showPopWindow: right image null");
            return;
        }
        popupWindow.showAsDropDown(mAppBar.getRightImageView(), -DensityUtilsBase.dipToPx(50),
                -DensityUtilsBase.dipToPx(50));
    }

    private void addToDesktop() {
        AppLogger.info(true, TAG, "addToDeskTop");
    }

    /**
     * True until the delayed task scheduled in onCreate has run.
     */
    public static boolean isFirstEntry() {
        return sFirstEntry;
    }

    /**
     * Does nothing when the position is outside the fragment list, e.g. before any page exists,
     * and only EnvironmentFragment pages get the hint.
     */
    private void refreshCurrentFragment() {
        if (mFragments == null || mCurrentPosition < 0 || mCurrentPosition >= mFragments.size()) {
            return;
        }
        Fragment currentFragment = mFragments.get(mCurrentPosition);
        if (currentFragment instanceof EnvironmentFragment) {
            EnvironmentFragment rvFragment = (EnvironmentFragment) currentFragment;
            rvFragment.scheduleOperateHint(EnvironmentMainActivity.this);
        }
    }

    @UiThread
    private void showLoadingOnMainThread() {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showLoadingLayout();
            }
        });
    }

    @UiThread
    private void showContentOnMainThread() {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showContentLayout();
            }
        });
    }

    /**
     * The list is cleared on the calling thread before the layout change is posted. A later
     * non-empty update then differs in size and leads to a full reload.
     */
    @UiThread
    private void showNoDataOnMainThread() {
        if (mEnvironmentList != null) {
            mEnvironmentList.clear();
        }
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                showNoDataLayout();
            }
        });
    }

    @UiThread
    private void initPagesOnMainThread() {
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                initPagesAndTabs();
            }
        });
    }

    /**
     * Reads and filters the list on the calling thread, then posts the pager rebuild to the main
     * thread.
     */
    @UiThread
    private void reloadEnvironmentList() {
        mEnvironmentList = HomeSkillManager.getInstance().getEnvironmentList();
        removeUnselectedEntities();
        ThreadPoolUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                rebuildPager();
            }
        });
    }

    /**
     * Called from the device listener. An empty list shows no data. A null old list, a different
     * size or a different space id at any index rebuilds the pager; otherwise each existing
     * fragment is told its data changed. Example: old ids [A, B] and new ids [A, C] match at index
     * 0, then differ at index 1, so the pager is reloaded.
     */
    public void updateFragments() {
        AppLogger.debug(true, TAG, "updateFragment : enter");
        List<EnvironmentEntity> newEntityList = HomeSkillManager.getInstance().getEnvironmentList();
        if (newEntityList == null || newEntityList.isEmpty()) {
            AppLogger.warn(true, TAG, "updateFragment : newEntityList is empty, showNoDataView");
            showNoDataOnMainThread();
            return;
        }
        showContentOnMainThread();
        if (mEnvironmentList == null || newEntityList.size() != mEnvironmentList.size()) {
            reloadEnvironmentList();
            return;
        }
        for (int i = 0; i < mEnvironmentList.size(); i++) {
            EnvironmentEntity oldEntity = mEnvironmentList.get(i);
            EnvironmentEntity newEntity = newEntityList.get(i);
            if (oldEntity == null || newEntity == null) {
                continue;
            }
            if (!TextUtils.equals(oldEntity.getSpaceId(), newEntity.getSpaceId())) {
                reloadEnvironmentList();
                return;
            }
            // Guards the index, since the fragment list can be shorter than the environment list
            // when entries were skipped.
            if (i < mFragments.size()) {
                Fragment fragment = mFragments.get(i);
                if (fragment instanceof EnvironmentFragment) {
                    AppLogger.debug(true, TAG, "updateFragment : notify fragment ", i, "change");
                    ((EnvironmentFragment) fragment).onDataChange();
                }
            }
        }
    }
}
