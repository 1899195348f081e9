package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppGlobals;
import cafebabe.BlurUtils;
import cafebabe.DensityUtils2;
import cafebabe.DiagnoseHelper;
import cafebabe.EventBus3;
import cafebabe.FloatComparator;
import cafebabe.HomeTabPositionChecker;
import cafebabe.Logger4;
import cafebabe.PopWindowPositioner;
import cafebabe.PreferenceUtils;
import cafebabe.StepCostTracker;
import cafebabe.WallpaperManager;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.classify.BottomBounceFrameLayout;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.homepagelist.skill.HouseSkillView;
import com.huawei.smarthome.homepage.homepagelist.space.SpaceDeviceListView;
import com.huawei.uikit.hwresources.utils.HwWidgetInstantiator;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.hwsubtab.widget.HwSubTabListener;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TabListView extends ViewPager {

    private static final String TAG = TabListView.class.getSimpleName();

    private HwSubTabWidget subTabWidget;
    private DeviceListView deviceListView;
    private SpaceDeviceListView spaceListView;
    private HouseSkillView houseSkillView;
    /**
     * Wrapped pages in display order. The adapter copies this list, so later changes here reach
     * the pager only when setupAdapter builds a new adapter.
     */
    private List<View> tabViews;
    private MyAdapter pagerAdapter;
    /**
     * True when slot 0 holds the house-skill page and slot 2 the device page, which happens when a
     * hub was present as the sub-tabs were built. It decides which popup releaseTabViews closes
     * and lets isNeedRefresh detect an order that no longer matches the hub state.
     */
    private boolean isSkillTabFirst = false;
    /**
     * Read from internal storage at construction. setHomePageFragmentSubTabState changes it
     * without rebuilding anything, so a new value only matters at the next setupSubTabs or
     * refreshTabOrder.
     */
    private boolean onlyShowDeviceList;
    /**
     * Cleared when a sub-tab click switches pages, so pager scroll offsets are not fed to the
     * sub-tab indicator. It is set again once the pager rests on selectPosition, or by
     * resetScrollState.
     */
    private boolean scrollListenerEnabled = true;
    /**
     * Last page requested through setSelectPosition, after clamping. onPageScrolled compares it
     * with getCurrentItem to tell when a click-driven switch has finished.
     */
    private int selectPosition = 0;
    /**
     * Latest ViewPager scroll state, kept only for isScrolling.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    /**
     * tablayout
     *
     * @param context context
     */
    public TabListView(Context context) {
        super(context);
        init();
    }

    /**
     * tablayout
     *
     * @param context context
     * @param attrs attrs
     */
    public TabListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Attached to every sub-tab by addSubTab. Selecting a sub-tab moves the pager; unselect only
     * logs, and reselect does nothing.
     */
    private final HwSubTabListener subTabListener = new HwSubTabListener() {
        @Override
        public void onSubTabSelected(HwSubTab hwSubTab, FragmentTransaction ft) {
            if (hwSubTab == null || subTabWidget == null) {
                return;
            }
            // 点击SubTab切页时关闭滑动同步
            if (subTabWidget.getSubTabAppearance() == 1
            || (subTabWidget.isSubTabClicked()
                    && HwWidgetInstantiator.getCurrnetType(subTabWidget.getContext()) != 2)) {
                scrollListenerEnabled = false;
            }
            // setSelectPosition clamps the index and moves the pager. If the page actually
            // changes, onPageSelected then persists the choice and starts the page loading.
            setSelectPosition(hwSubTab.getPosition());
            Logger4.i(true, TAG, "onTabSelected", hwSubTab.getText(), hwSubTab.getPosition());
        }

        @Override
        public void onSubTabUnselected(HwSubTab hwSubTab, FragmentTransaction ft) {
            if (hwSubTab == null || hwSubTab.getText() == null) {
                return;
            }
            Logger4.i(true, TAG, "onTabUnselected", hwSubTab.getText(), hwSubTab.getPosition());
        }

        @Override
        public void onSubTabReselected(HwSubTab hwSubTab, FragmentTransaction ft) {
        }
    };

    private void init() {
        StepCostTracker.recordStep(TAG, "appStart", 8);
        // Only the exact string "true" turns on device-only mode; a missing or different value
        // keeps all three pages.
        onlyShowDeviceList =
                TextUtils.equals(DataBaseApi.getInternalStorage("only_show_device_list"), "true");
        // Pages are built before the listener is registered, while the sub-tabs and the adapter
        // wait for setTabLayout.
        setupTabs();
        registerPageChangeListener();
    }

    /**
     * Writes ViewPager's private mCurItem by reflection, so the current item is already position
     * when the adapter change is processed. If the field can't be reached this only logs, and
     * setCurrentItem still moves the page. The syncPageLoad call with isOnlyRefresh false gives
     * startLoading(true), whereas swipe selections give startLoading(false).
     */
    private void setDefaultItem(int position) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(this, position);
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            Logger4.e(true, TAG, "setDefaultItem fail");
        }
        pagerAdapter.notifyDataSetChanged();
        setCurrentItem(position);
        syncPageLoad(position, false);
    }

    private void setSubTabSelected(int position) {
        if (subTabWidget == null) {
            return;
        }
        subTabWidget.setSubTabSelected(position);
        // The stored "tab_index" is what initSubTabs reads to pick the checked sub-tab on the next
        // build.
        PreferenceUtils.putInt(AppGlobals.getAppContext(), "tab_index", position);
        boolean isAiLifeHome = HomeTabPositionChecker.hasCurrentHomeHub();
        String tagStr = "device";
        // Maps the position to the tag of the page expected there. With a hub, 0 gives "house" and
        // 2 gives "device"; without a hub, 0 gives "device" and 2 gives "house". Every other
        // position, including 1 and out-of-range values, gives "space".
        if (position == 0) {
            tagStr = isAiLifeHome ? "house" : tagStr;
        } else if (position != 2) {
            tagStr = "space";
        } else {
            tagStr = isAiLifeHome ? tagStr : "house";
        }
        PreferenceUtils.putString(AppGlobals.getAppContext(), "preLoadTab", tagStr);
        Logger4.i(true, TAG, " setSubTabSelected position = ", position);
    }

    /**
     * Wraps deviceListView in a new bounce layout tagged "device" and appends it. setMoveView
     * receives all three content views plus the device list's main recycler view, so
     * createTabViews must already have run.
     */
    private void addDeviceTab() {
        BottomBounceFrameLayout deviceLayout = new BottomBounceFrameLayout(getContext());
        deviceLayout.setMoveView(getCurrentDeviceList().getDevicesView(), spaceListView, houseSkillView,
                getCurrentDeviceList().getDevicesView().getMainRecyclerView());
        deviceLayout.setTag("device");
        // The same content view is reused across rebuilds, and Android rejects adding a view that
        // still has a parent, so the previous wrapper is emptied first.
        detachFromParent(deviceListView.getParent());
        deviceLayout.addView(deviceListView);
        tabViews.add(deviceLayout);
    }

    /**
     * Adds sub-tabs at slots 0, 1 and 2, checks the one matching the saved "tab_index" (default
     * 0), then builds the adapter starting on that index. Slot 0 reads "my" with a hub and
     * "devices" without, and slot 2 gets the other label, matching the page order from
     * addTabsInOrder. For example, with a hub and a saved index of 2, the tabs read my, space,
     * devices; devices is checked and the pager opens on the device page.
     */
    private void initSubTabs(boolean isAiLifeHome) {
        int index = PreferenceUtils.getInt(AppGlobals.getAppContext(), "tab_index", 0);
        Logger4.i(true, TAG, " initTab selected index = ", index);
        if (index == 0) {
            if (isAiLifeHome) {
                addSubTab(R.string.subtab_my, 0, true);
                isSkillTabFirst = true;
            } else {
                addSubTab(R.string.subtab_devices, 0, true);
                isSkillTabFirst = false;
            }
        } else {
            if (isAiLifeHome) {
                addSubTab(R.string.subtab_my, 0, false);
                isSkillTabFirst = true;
            } else {
                addSubTab(R.string.subtab_devices, 0, false);
                isSkillTabFirst = false;
            }
        }
        if (index == 1) {
            addSubTab(R.string.subtab_space, 1, true);
        } else {
            addSubTab(R.string.subtab_space, 1, false);
        }
        if (index == 2) {
            if (HomeTabPositionChecker.hasCurrentHomeHub()) {
                addSubTab(R.string.subtab_devices, 2, true);
            } else {
                addSubTab(R.string.subtab_my, 2, true);
            }
        } else {
            if (HomeTabPositionChecker.hasCurrentHomeHub()) {
                addSubTab(R.string.subtab_devices, 2, false);
            } else {
                addSubTab(R.string.subtab_my, 2, false);
            }
        }
        // With three pages, a limit of 3 keeps every wrapper instantiated whichever page is
        // current.
        setOffscreenPageLimit(3);
        setupAdapter(index);
    }

    /**
     * Appends the house-skill page tagged "house"; in agent role nothing is added. The skill
     * page's recycler view and scroll view are passed to the wrapper along with all three content
     * views.
     */
    private void addHouseSkillTab() {
        if (AppGlobals.isAgentRoleStatic()) {
            return;
        }
        BottomBounceFrameLayout deviceLayout = new BottomBounceFrameLayout(getContext());
        deviceLayout.setMoveView(getCurrentDeviceList().getDevicesView(), spaceListView, houseSkillView,
                houseSkillView.getHwRecyclerView());
        deviceLayout.setHouseSkillScrollView(houseSkillView.getScrollView());
        detachFromParent(houseSkillView.getParent());
        deviceLayout.addView(houseSkillView);
        deviceLayout.setTag("house");
        tabViews.add(deviceLayout);
        // On pads, the skill layout is recomputed after the page is placed.
        if (DensityUtils2.isPadSupported()) {
            houseSkillView.updateSkillLayout();
        }
    }

    /***
     * 注册监听
     */
    private void registerPageChangeListener() {
        // Swipes flow from here to the sub-tab, to the preferences, and to the page loaders.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                Logger4.i(true, TAG, "tab list view onPageScrollStateChanged : ", state);
                scrollState = state;
                // Views are refreshed and the sub-tab is told scrolling ended only when the pager
                // comes to rest.
                if (state == SCROLL_STATE_IDLE) {
                    refreshViews();
                    subTabWidget.setIsViewPagerScroll(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, but returns at once when blur is not supported.
                refreshViews();
                if (subTabWidget == null) {
                    return;
                }
                // Forwards the drag offset so the sub-tab indicator follows the page, unless a
                // sub-tab click switched syncing off.
                if (scrollListenerEnabled) {
                    subTabWidget.setIsViewPagerScroll(true);
                    subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
                }
                // 静止且SubTab选择与当前页一致时重新开启滑动同步
                if (FloatComparator.isEqual(positionOffset, 0d)
                        && FloatComparator.isEqual(selectPosition, getCurrentItem())) {
                    scrollListenerEnabled = true;
                    subTabWidget.setIsViewPagerScroll(false);
                    subTabWidget.setSubTabClicked(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                Logger4.i(true, TAG, "tab list view onPageSelected : ", position);
                // A swipe selection passes isOnlyRefresh true, so the page gets
                // startLoading(false), unlike the first load from setDefaultItem.
                syncPageLoad(position, true);
                // 同步更新SubTab选择
                setSubTabSelected(position);
                // The action_tab_page_change event is published only after the sub-tab and the
                // preferences have been updated.
                publishTabPageChange();
                refreshViews();
                // Popups are closed only while the device list's app bar is visible.
                if (isDeviceAppBarVisible()) {
                    releaseTabViews(position);
                }
            }
        });
    }

    /**
     * Closes the popup owned by the page at currentPosition. isSkillTabFirst tells whether slots 0
     * and 2 hold the skill page or the device page, and slot 1 is always the space page. For
     * example, with isSkillTabFirst true and position 2, the device list's action popup is closed.
     */
    private void releaseTabViews(int currentPosition) {
        if (currentPosition == 0) {
            if (isSkillTabFirst) {
                houseSkillView.dismissPopWindow();
            } else {
                deviceListView.dismissActionPopup();
            }
        }
        if (currentPosition == 1) {
            spaceListView.handlePopWindow(false, null);
        }
        if (currentPosition == 2) {
            if (isSkillTabFirst) {
                deviceListView.dismissActionPopup();
            } else {
                houseSkillView.dismissPopWindow();
            }
        }
    }

    /**
     * Appends the space page tagged "space"; in agent role nothing is added.
     */
    private void addSpaceTab() {
        if (AppGlobals.isAgentRoleStatic()) {
            return;
        }

        BottomBounceFrameLayout spaceLayout = new BottomBounceFrameLayout(getContext());
        spaceLayout.setMoveView(getCurrentDeviceList().getDevicesView(), spaceListView, houseSkillView,
                spaceListView.getHwRecyclerView());
        detachFromParent(spaceListView.getParent());
        spaceLayout.addView(spaceListView);
        spaceLayout.setTag("space");
        tabViews.add(spaceLayout);
        // On pads, the space layout is recomputed for the screen after placement.
        if (DensityUtils2.isPadSupported()) {
            spaceListView.updateLayoutForScreen();
        }
    }

    /**
     * Uses the same device-only conditions as setupTabs. In that case one checked "devices"
     * sub-tab and an adapter starting at 0 are created; otherwise the saved-index three-tab setup
     * runs.
     */
    private void setupSubTabs(boolean isAiLifeHome) {
        if (CustCommUtil.N() || onlyShowDeviceList || CustCommUtil.C()
                || AppGlobals.isAgentRoleStatic()) {
            addDefaultDeviceTab();
        } else {
            initSubTabs(isAiLifeHome);
        }
    }

    /**
     * Does nothing except warn until setTabLayout has supplied the widget.
     */
    private void addSubTab(int tabName, int pos, boolean isCheck) {
        if (subTabWidget == null) {
            Logger4.w(true, TAG, "SubTabLayout is null");
            return;
        }
        HwSubTab hwSubTab = subTabWidget.newSubTab();
        hwSubTab.setText(tabName);
        hwSubTab.setSubTabListener(subTabListener);
        subTabWidget.addSubTab(hwSubTab, pos, isCheck);
    }

    /**
     * Creates fresh content views and an empty tabViews. Only init calls this, so refreshTabOrder
     * rewraps these same views.
     */
    private void createTabViews() {
        tabViews = new ArrayList<>();
        houseSkillView = new HouseSkillView(getContext());
        spaceListView = new SpaceDeviceListView(getContext());
        deviceListView = new DeviceListView(getContext());
        StepCostTracker.recordStep(TAG, "appStart", 9);
    }

    /**
     * A new MyAdapter snapshot of tabViews replaces any previous adapter, then the pager is placed
     * on index.
     */
    private void setupAdapter(int index) {
        pagerAdapter = new MyAdapter(tabViews);
        setAdapter(pagerAdapter);
        setDefaultItem(index);
    }

    private boolean isDeviceAppBarVisible() {
        if (deviceListView == null) {
            return false;
        }
        ClassifyView devicesView = deviceListView.getDevicesView();
        if (devicesView == null) {
            return false;
        }
        return devicesView.getAppBarLayoutVisible();
    }

    /**
     * Touch is blocked only while the classify view reports a selected view. A missing device list
     * or classify view leaves touch allowed.
     */
    private boolean isTouchAllowed() {
        return deviceListView == null
                || deviceListView.getDevicesView() == null
                || deviceListView.getDevicesView().getSelectedView() == null;
    }

    /**
     * 是否正在编辑状态
     *
     * @return 布尔返回值
     */
    public boolean isDeviceEditing() {
        return deviceListView.isClassifyEditing();
    }

    /**
     * True when DiagnoseHelper asks for a refresh, or when the hub state now disagrees with the
     * built order. For example, pages built with a hub (isSkillTabFirst true) followed by the hub
     * going away returns true.
     */
    private boolean isNeedRefresh() {
        if (DiagnoseHelper.isAgentNeedRefresh()) {
            return true;
        }
        if ((HomeTabPositionChecker.hasCurrentHomeHub() && !this.isSkillTabFirst)
                || (!HomeTabPositionChecker.hasCurrentHomeHub() && isSkillTabFirst)) {
            Logger4.i(true, TAG, " isNeedRefresh skillTab order");
            return true;
        }
        return false;
    }

    /**
     * Checks the same four conditions as setupTabs and setupSubTabs, so refreshTabOrder builds the
     * pages and the sub-tabs from one decision.
     */
    private boolean isDeviceOnlyLayout() {
        if (CustCommUtil.N() || CustCommUtil.C()) {
            return true;
        }
        if (AppGlobals.isAgentRoleStatic()) {
            return true;
        }
        return onlyShowDeviceList;
    }

    /**
     * 获取设备列表是否就绪
     *
     * @return 设备列表就绪结果
     */
    public boolean isDeviceListReady() {
        if (deviceListView == null) {
            return false;
        }
        // Needs both the view loaded and its data ready.
        return deviceListView.isLoaded() && deviceListView.isDataReady();
    }

    /**
     * 设备列表是否在编辑模式
     *
     * @return 设备列表是否打开编辑
     */
    public boolean isDeviceEditingActive() {
        if (deviceListView == null) {
            return false;
        }
        // The classify view must exist, though the answer itself comes from
        // deviceListView.isClassifyEditing.
        ClassifyView devicesView = deviceListView.getDevicesView();
        if (devicesView == null) {
            return false;
        }
        return deviceListView.isClassifyEditing();
    }

    private void refreshOnMainThread() {
        refreshDeviceTabs();
    }

    private void publishTabPageChange() {
        EventBus.publish(new EventBus.Event("action_tab_page_change"));
    }

    /**
     * syncPageLoad
     *
     * @param position position
     * @param isOnlyRefresh isOnlyRefresh
     */
    public void syncPageLoad(int position, boolean isOnlyRefresh) {
        // Does nothing for an out-of-range position, a missing list, or a page without a String
        // tag. Otherwise it stores the tag as the home page tag and calls
        // startLoading(!isOnlyRefresh) on the content view with that tag.
        if (tabViews == null || tabViews.size() <= position || position < 0) {
            return;
        }

        View view = tabViews.get(position);
        if (!(view instanceof BottomBounceFrameLayout)) {
            return;
        }
        Object tagObject = ((BottomBounceFrameLayout) view).getTag();
        if (!(tagObject instanceof String)) {
            return;
        }

        String tag = (String) tagObject;
        AppGlobals.setHomePageTag(tag);
        if (TextUtils.equals(tag, "space")) {
            updateViewSelection(spaceListView, isOnlyRefresh);
        } else if (TextUtils.equals(tag, "house")) {
            updateViewSelection(houseSkillView, isOnlyRefresh);
        } else if (TextUtils.equals(tag, "device")) {
            updateViewSelection(deviceListView, isOnlyRefresh);
        }
    }

    /**
     * 监听器
     *
     * @param deviceId 设备id
     */
    public void onDeviceCardChanged(final String deviceId) {
        // Posted so the card update runs on the UI thread. An empty id or a missing device list is
        // ignored.
        post(new Runnable() {
            @Override
            public void run() {
                if (deviceListView != null && !TextUtils.isEmpty(deviceId)) {
                    deviceListView.updateDeviceCard(deviceId);
                }
            }
        });

    }

    /**
     * 监听
     *
     * @param deviceId 设备id
     */
    public void onDeviceItemChanged(final String deviceId) {
        // Same posting pattern as onDeviceCardChanged, but for a single list item.
        post(new Runnable() {
            @Override
            public void run() {
                if (deviceListView != null && !TextUtils.isEmpty(deviceId)) {
                    deviceListView.updateDeviceItem(deviceId);
                }
            }
        });

    }

    /**
     * Single-page setup: one checked sub-tab, "tab_index" saved as 0, and an adapter starting on
     * page 0.
     */
    public void addDefaultDeviceTab() {
        addSubTab(R.string.subtab_devices, 0, true);
        setSubTabSelected(0);
        setupAdapter(0);
    }

    public void refreshAll() {
        Logger4.i(true, TAG, "refreshAll");
        // Refreshes inline on the main thread; from any other thread the work is posted to the
        // view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshOnMainThread();
            return;
        }
        post(this::refreshOnMainThread);
    }

    private void refreshViews() {
        // 仅在支持模糊效果时刷新
        if (!BlurUtils.isBlurSupported()) {
            return;
        }
        // Refreshes all three pages together, whichever one is visible.
        deviceListView.refreshAdapter();
        refreshSpaceViews();
        applyHouseSkillCards();
    }

    public void refreshDeviceList() {
        // Skipped until the device list has an adapter and has finished loading. Then two
        // EventBus3 messages are posted before the devices reload.
        if (deviceListView == null || deviceListView.getAdapter() == null || !deviceListView.isLoaded()) {
            return;
        }
        Logger4.i(true, TAG, "refreshDeviceList");
        EventBus3.post(new EventBus3.EventMessage("show_desktop_complexity_dialog"));
        EventBus3.post(new EventBus3.EventMessage("show_sticky_description_guide"));
        deviceListView.getAdapter().loadDevices();
    }

    public void refreshFolderAfterDelete() {
        Logger4.i(true, TAG, "refreshFolderViewForDeleteDevice enter...");
        if (deviceListView == null) {
            Logger4.w(true, TAG, "refreshFolderViewForDeleteDevice mAllDeviceList is null");
            return;
        }
        ClassifyView classifyView = deviceListView.getDevicesView();
        if (classifyView == null) {
            Logger4.w(true, TAG, "refreshFolderViewForDeleteDevice classifyView is null");
            return;
        }
        // Refreshes the folder view inline on the main thread, and posts it otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            classifyView.refreshFolderView();
            return;
        }
        post(classifyView::refreshFolderView);
    }

    /**
     * Posted so the check and any rebuild run on the UI thread. The tabs are rebuilt only when
     * isNeedRefresh returns true.
     */
    public void postRefreshTabOrderIfNeeded() {
        post(new Runnable() {
            @Override
            public void run() {
                if (isNeedRefresh()) {
                    refreshTabOrder();
                }
            }
        });
    }

    /**
     * Any parent other than a bounce wrapper, null included, is left alone.
     */
    private void detachFromParent(ViewParent parent) {
        if (parent instanceof BottomBounceFrameLayout) {
            ((BottomBounceFrameLayout) parent).removeAllViews();
        }
    }

    /**
     * Unlike postRefreshTabOrderIfNeeded, this always rebuilds.
     */
    public void postRefreshTabOrder() {
        post(new Runnable() {
            @Override
            public void run() {
                refreshTabOrder();
            }
        });
    }

    /**
     * Closes any popup on all three pages, skipping pages that were never created.
     */
    public void clearViews() {
        if (deviceListView != null) {
            deviceListView.dismissActionPopup();
        }

        if (spaceListView != null) {
            spaceListView.handlePopWindow(false, null);
        }
        if (houseSkillView != null) {
            houseSkillView.dismissPopWindow();
        }
    }

    /**
     * 更新当前SubTab的选择
     */
    public void updateSubTabSelection() {
        // In the three-tab layout this selects the device sub-tab: slot 2 with a hub, slot 0
        // without, as laid out by initSubTabs.
        if (subTabWidget == null) {
            return;
        }
        if (HomeTabPositionChecker.hasCurrentHomeHub()) {
            subTabWidget.setSubTabSelected(2);
        } else {
            subTabWidget.setSubTabSelected(0);
        }
    }

    public boolean isScrolling() {
        // Any state other than idle, such as dragging or settling, counts as scrolling.
        return scrollState != SCROLL_STATE_IDLE;
    }

    /**
     * 将页面滑动状态复位为静止
     */
    public void resetScrollState() {
        // Clears both flags the scroll listener maintains, without waiting for an idle callback.
        scrollState = SCROLL_STATE_IDLE;
        scrollListenerEnabled = true;
    }

    /**
     * 返回键：设备列表编辑中时退出编辑
     *
     * @return 是否已处理
     */
    public boolean handleBackPressed() {
        // Consumes back only while the device list is editing, by leaving edit mode.
        if (!isDeviceEditingActive()) {
            return false;
        }
        deviceListView.setEditMode(false);
        return true;
    }

    public void showToast(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    public void showMessage(String message) {
        ToastUtil.showBottomToast(getContext(), message);
    }

    public void refreshSpaceViews() {
        if (spaceListView != null) {
            spaceListView.refreshSpaceCards();
        }
    }

    /**
     * 获取当前设备列表
     *
     * @return DeviceListView
     */
    public DeviceListView getCurrentDeviceList() {
        return deviceListView;
    }

    /**
     * 获取tag
     *
     * @return tag
     */
    public String getCurrentTag() {
        // Returns "" when there is no list, the current item is past its end, or the tag is
        // missing or is not a String.
        if (tabViews == null) {
            return "";
        }

        int currentPosition = getCurrentItem();
        if (currentPosition >= tabViews.size()) {
            return "";
        }
        Object tagObject = tabViews.get(currentPosition).getTag();
        if (tagObject == null) {
            return "";
        }
        return (tagObject instanceof String) ? (String) tagObject : "";
    }

    /**
     * 判断SkillSubTab是否放置在第0位
     *
     * @return 状态
     */
    public boolean getIsSkillTabFirst() {
        return isSkillTabFirst;
    }

    /**
     * 刷新房屋技能页
     */
    public void applyHouseSkillCards() {
        if (houseSkillView != null) {
            houseSkillView.refreshAllCards();
        }
    }

    /**
     * 设置技能页和设备列表的默认Padding
     */
    public void applyDefaultPadding() {
        // Only the skill page and the device list get this padding; the space page is left
        // unchanged.
        DensityUtils2.setPaddingDefault12(houseSkillView);
        DensityUtils2.setPaddingDefault12(deviceListView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger4.i(true, TAG, "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While touch is blocked, swipes never start a page change. An IllegalArgumentException
        // from the superclass is logged and treated as not intercepting.
        if (isTouchAllowed()) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                Logger4.e(true, TAG, "onInterceptTouchEvent exception");
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuits, so the superclass never sees events while touch is blocked.
        return isTouchAllowed() && super.onTouchEvent(ev);
    }

    public void setHomePageFragmentSubTabState(boolean isOnlyShowDeviceList) {
        onlyShowDeviceList = isOnlyShowDeviceList;
    }

    /**
     * 设置TabLayout选中item
     *
     * @param item item
     */
    public void setSelectPosition(int item) {
        // Ignored until an adapter with pages exists. An index past the end is clamped to the last
        // page; for example, 2 with a one-page device-only adapter becomes 0.
        if (pagerAdapter == null || pagerAdapter.getCount() <= 0) {
            return;
        }
        if (item >= 0 && item >= pagerAdapter.getCount()) {
            item = pagerAdapter.getCount() - 1;
        }
        selectPosition = item;
        setCurrentItem(item);
        // 保存当前是否为空间页
        PreferenceUtils.putDefaultBoolean("isSpaceTab", selectPosition == 1);
        // Leaving the space page closes its card popup.
        if (selectPosition != 1) {
            PopWindowPositioner.getInstance().dismissCardPopWindow();
        }
        if (isDeviceAppBarVisible()) {
            releaseTabViews(item);
        }
    }

    /**
     * setTabItemTextColor
     *
     * @param color color
     */
    public void setTabItemTextColor(int color) {
        // Applies the colour to every sub-tab label and to each page's loading style.
        int subTabCount = subTabWidget.getSubTabCount();
        for (int i = 0; i < subTabCount; i++) {
            HwSubTabWidget.SubTabView subTabView = subTabWidget.getSubTabViewAt(i);
            if (subTabView != null) {
                subTabView.setSubTabColor(ColorStateList.valueOf(color));
            }
        }
        if (deviceListView != null) {
            deviceListView.setLoadingStyle(color);
        }
        if (houseSkillView != null) {
            houseSkillView.setLoadingStyle(color);
        }
        if (spaceListView != null) {
            spaceListView.setLoadingStyle(color);
        }
    }

    /**
     * Completes the setup started in the constructor by adding sub-tabs and the adapter. A null
     * widget is ignored.
     */
    public void setTabLayout(HwSubTabWidget subTabLayout) {
        if (subTabLayout == null) {
            return;
        }
        subTabWidget = subTabLayout;
        setupSubTabs(HomeTabPositionChecker.hasCurrentHomeHub());
    }

    /**
     * Pages are the prebuilt wrapper views themselves. instantiateItem attaches one at full size
     * and returns it as its key, destroyItem detaches it, and isViewFromObject compares by
     * identity.
     */
    public static class MyAdapter extends PagerAdapter {
        private List<View> views = new ArrayList<>();
        public MyAdapter(List<View> viewList) {
            // Copies the list, so clearing tabViews later leaves this adapter's pages in place.
            views.addAll(viewList);
        }

        public void setData(List<View> viewList) {
            views.clear();
            views.addAll(viewList);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Positions past the end are ignored instead of throwing.
            if (container == null || position >= views.size()) {
                return;
            }
            container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (container == null || views.size() <= position) {
                // An out-of-range position gets a placeholder object that matches no view in
                // isViewFromObject.
                return new Object();
            }
            View view = views.get(position);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void updateViewSelection(HomePageTableLazyView view, boolean isOnlyRefresh) {
        if (view == null) {
            return;
        }
        // The flag is inverted: isOnlyRefresh true starts loading with false.
        view.startLoading(!isOnlyRefresh);
    }

    /**
     * With a hub the order is house, space, device; otherwise it is device, space, house. This
     * matches the sub-tab labels from initSubTabs.
     */
    private void addTabsInOrder(boolean isAiLifeHome) {
        if (isAiLifeHome) {
            addHouseSkillTab();
            addSpaceTab();
            addDeviceTab();
        } else {
            addDeviceTab();
            addSpaceTab();
            addHouseSkillTab();
        }
    }

    private void setupTabs() {
        createTabViews();
        if (CustCommUtil.N() || onlyShowDeviceList
                || CustCommUtil.C() || AppGlobals.isAgentRoleStatic()) {
            addDeviceTab();
        } else {
            addTabsInOrder(HomeTabPositionChecker.hasCurrentHomeHub());
            // Only in the three-page layout are the space and skill pages linked to the device
            // list's classify view.
            spaceListView.setClassifyView(getCurrentDeviceList().getDevicesView());
            houseSkillView.setClassifyView(getCurrentDeviceList().getDevicesView());
        }
    }

    private void refreshDeviceTabs() {
        refreshDeviceList();
        if (deviceListView != null) {
            deviceListView.refreshClassifyView();
        }
    }

    /**
     * Rebuilds the sub-tabs and the wrappers around the same content views from the current hub
     * state. Removing "tab_index" makes initSubTabs fall back to slot 0. The wallpaper's primary
     * text colour is then applied to the new sub-tabs.
     */
    private void refreshTabOrder() {
        if (subTabWidget == null || tabViews == null) {
            return;
        }
        subTabWidget.removeAllSubTabs();
        tabViews.clear();
        boolean isAiLifeHome = HomeTabPositionChecker.hasCurrentHomeHub();
        Logger4.i(true, TAG, "doRefreshTabOrder isAiLifeHome", isAiLifeHome);
        PreferenceUtils.removeKey(getContext(), "tab_index");
        if (isDeviceOnlyLayout()) {
            addDeviceTab();
        } else {
            addTabsInOrder(isAiLifeHome);
        }
        setupSubTabs(isAiLifeHome);
        setTabItemTextColor(WallpaperManager.getInstance().getTextPrimaryColor());
    }
}
