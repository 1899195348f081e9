/*
 * Shows the user's devices as a grid of cards that can be dragged to reorder. initView gives the
 * grid 420 layout spans and each card 420 divided by the column count, so the number of columns
 * can change with screen width on the same layout manager. It then attaches the spacing decoration
 * and the drag helper, and fills the adapter from the saved order, the device table and extra
 * device sources. A listener kept from onCreate to onDestroy takes network events onto the UI
 * thread to toggle the offline banner and refresh the cards.
 */
package com.huawei.smarthome.commoversea.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceInfo4;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.PrivacyMaskUtil;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.adapter.RecycleViewAdapter;
import com.huawei.smarthome.commoversea.ui.adapter.decoration.GridItemDecoration;
import com.huawei.smarthome.commoversea.ui.animation.RecycleTouchCallback;
import com.huawei.smarthome.commoversea.ui.view.GlobalNetworkView;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Global device card grid page
 */
public class DeviceWidgetFragment extends Fragment {
    public static final String TAG = "DeviceWidgetFragment";

    /**
     * Item拖拽控制器
     */
    public ItemTouchHelper itemTouchHelper;

    /**
     * GlobalHomeFragment对象实例
     */
    public GlobalHomeFragment globalHomeFragment;

    /**
     * 存放数据的布局视图，是个宫格
     */
    public RecyclerView recyclerView;

    /**
     * 存放文本标题
     */
    public TextView titleView;

    /**
     * 主页分割布局管理
     */
    public GridLayoutManager gridLayoutManager;

    /**
     * Item包装adapter
     */
    public RecycleViewAdapter adapter;

    /**
     * Item装饰
     */
    public GridItemDecoration gridItemDecoration;

    /**
     * 无网模块
     */
    public GlobalNetworkView networkView;

    // 上一次的网络状态
    public int oldNetworkType = -1;

    // 监听网络变化
    public EventBus4.Listener networkListener = event -> handleNetworkEvent(event);

    /**
     * On create view.
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves the fragment without a view, and the fragment then skips
        // onViewCreated.
        if (inflater == null) {
            LogUtil4.warnWithFile(true, TAG, "inflater is null");
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_device_widget, container, false);
        initView(view);
        return view;
    }

    /**
     * Order matters: the layout manager must exist before configureSpanSize sets its lookup, and
     * the adapter must be set before the drag callback and loadDeviceData use it.
     */
    private void initView(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "view is null");
            return;
        }
        titleView = view.findViewById(R.id.device_title);
        recyclerView = view.findViewById(R.id.global_recycle_view);
        // 420 divides evenly by 2, 3, 4 and 5, the only counts getColumnCount returns, so each
        // card spans a whole number of slots.
        int columnCount = 420;

        gridLayoutManager = new GridLayoutManager(view.getContext(), columnCount);

        recyclerView.setLayoutManager(gridLayoutManager);
        configureSpanSize();

        adapter = new RecycleViewAdapter(view.getContext());
        // Card width reads the layout params produced by inflating against the container; it is
        // recomputed in onConfigurationChanged.
        adapter.setCardWidth(calculateCardWidth());
        recyclerView.setAdapter(adapter);

        // 设置修饰器
        setupDecoration();
        // 将adapter传进去RecycleTouchCallback，实现Callback的方法，将recyclerView作为参数调用itemTouchHelper方法
        ItemTouchHelper.Callback touchCallback = new RecycleTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        // 将当前类的recyclerView作为参数attach到itemTouchHelper
        itemTouchHelper.attachToRecyclerView(recyclerView);
        loadDeviceData();
        updateView();
    }

    /**
     * Creates the one decoration for this view; later changes go through updateDecoration, so
     * configuration changes do not stack extra decorations.
     */
    private void setupDecoration() {
        int spanCount = getColumnCount();
        int space = LayoutSizeUtil.dpToPx(getSpaceDp());
        if (recyclerView != null) {
            gridItemDecoration = new GridItemDecoration(spanCount, space);
            recyclerView.addItemDecoration(gridItemDecoration);
        }
    }

    @HAInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a GlobalHomeFragment parent is kept; under any other parent the add icon is left
        // untouched.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GlobalHomeFragment) {
            globalHomeFragment = (GlobalHomeFragment) parentFragment;
        }
        if (globalHomeFragment != null) {
            globalHomeFragment.setAddIconVisible(View.VISIBLE);
        }
        networkView = view.findViewById(R.id.home_no_network_widget);
        // 初始化 断网样式
        networkView.setTextInvisiable();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener lives for the whole fragment lifetime, including spans with no view, which
        // is why updateNetworkStatus tolerates a null networkView.
        registerNetworkListener();
    }

    @Override
    public void onDestroy() {
        unregisterNetworkListener();
        LogUtil4.infoWithFile(true, TAG, "onDestroy");
        LayoutSizeUtil.initDensityMode();
        super.onDestroy();
    }

    private void registerNetworkListener() {
        EventBus4.register(networkListener, 2, "network_changed");
    }

    public final void unregisterNetworkListener() {
        EventBus4.unregister(networkListener);
    }

    public final void handleNetworkEvent(EventBus4.Event2 event) {
        if (event == null) {
            return;
        }
        // Work is posted to the UI thread because updateNetworkStatus changes views and rebinds
        // the adapter; with no activity attached the event is dropped.
        if (TextUtils.equals(event.getAction(), "network_changed")) {
            Activity activity = getActivity();
            if (activity == null) {
                LogUtil4.warnWithFile(true, TAG, "getActivity is null");
                return;
            }
            activity.runOnUiThread(() -> updateNetworkStatus());
        }
    }

    /**
     * The refresh check runs first so oldNetworkType stays current even when the offline banner is
     * missing.
     */
    public final void updateNetworkStatus() {
        checkNetworkChange();
        if (networkView == null) {
            return;
        }
        if (NetworkUtil.isShowNoNetwork(AppGlobals.getAppContext())) {
            networkView.setStyle();
        } else {
            networkView.setTextInvisiable();
        }
    }

    // 加载设备数据，并按保存的顺序排列
    private void loadDeviceData() {
        // Builds the cards in order: saved entries that still match a table row, then rows not yet
        // placed, then the HomeMbb card in front and the outdoor CPE and repeater cards at the
        // end. For saved [B, X, A] and rows [A, B, C] the first passes give [B, A, C] and drop X
        // from the sequence list.
        if (adapter == null) {
            LogUtil4.warnWithFile(true, TAG, "mAdapter is null ");
            return;
        }
        // 获取已保存的设备排序
        List<DeviceInfo4> sequence = adapter.getSequenceUtil().getSequence();
        if (sequence == null) {
            sequence = CommonUtils2.newEmptyArrayList();
        }
        // 获取所有设备信息表
        ArrayList<DeviceInfoTable> tables = DeviceInfoManager.getAllDeviceInfoTables();
        // Profiles are requested before the items are built, so a missing configuration starts
        // loading for every table row.
        loadDeviceProfiles(tables);
        ListIterator<DeviceInfo4> iterator = sequence.listIterator();
        // 添加排序项
        List<DeviceInfo4> items = new ArrayList<>(tables.size());
        // Holds the ids placed from the saved order so the second pass skips them; a duplicated id
        // in the saved order is still added once for each occurrence.
        Set<String> removeMethods = new HashSet<>(tables.size());
        sequenceLoop:
        while (iterator.hasNext()) {
            DeviceInfo4 item = iterator.next();
            if (item == null) {
                continue;
            }
            // Only the first row with a matching id is used for each saved entry; finishing this
            // loop without a match falls through to the removal below.
            for (DeviceInfoTable table : tables) {
                if (table == null || !TextUtils.equals(item.getDeviceId(), table.getDeviceId())) {
                    continue;
                }
                items.add(createItem(table));
                removeMethods.add(table.getDeviceId());
                continue sequenceLoop;
            }
            // 已不存在的设备从排序中移除
            iterator.remove();
        }

        // 对于新增的项，添加排序项
        for (DeviceInfoTable table : tables) {
            // Rows whose id was not in the saved order are appended in table order, so newly added
            // devices come after the saved ones.
            if (table == null || removeMethods.contains(table.getDeviceId())) {
                continue;
            }
            items.add(createItem(table));
        }

        // 添加HomeMbb设备
        addHomeMbbItem(items);

        // 添加OutdoorCpe设备
        addOutdoorCpeItem(items);

        // 添加中继设备
        addRouterRepeaterItems(items);

        adapter.setData(items);
    }

    /**
     * Refresh data.
     */
    public void refreshData() {
        loadDeviceData();
    }

    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        LogUtil4.infoWithFile(true, TAG, "onResume");
        if (adapter != null) {
            adapter.release();
        }
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    /**
     * Recomputes in dependency order: margins, span lookup, decoration values, then card width,
     * followed by a full rebind so the cells pick up the new width and offsets. configureSpanSize
     * needs the gridLayoutManager that initView creates.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateView();
        configureSpanSize();
        updateDecoration();
        // 配置变更后重新计算卡片宽度
        if (adapter != null) {
            adapter.setCardWidth(calculateCardWidth());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the widest case first: 900 dp gives 5, a spread foldable below 840 dp gives 4, 500 dp
     * gives 3 and 360 dp gives 2.
     */
    private int getColumnCount() {
        int widthDp = LayoutSizeUtil.getScreenWidthDp(getContext());
        if (widthDp >= 840) {
            return 5;
        } else if (DeviceTypeUtil.isFoldableScreen() && LayoutSizeUtil.isScreenSpreaded(getContext())) {
            return 4;
        } else if (widthDp >= 470) {
            return 3;
        } else {
            return 2;
        }
    }

    public final void configureSpanSize() {
        // Each card takes an equal share of the 420 spans, for example 420 / 3 = 140, so exactly
        // that many cards fit in a row. The share is captured when the lookup is built, so a new
        // lookup is installed on every call.
        int spanCount = 420 / getColumnCount();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int location) {
                return spanCount;
            }
        });
    }

    /**
     * 更新标题与宫格的边距
     */
    private void updateView() {
        LayoutSizeUtil.setMarginsByType(titleView, 0);
        LayoutSizeUtil.setMarginsByType(recyclerView, 0);
    }

    /**
     * Changes the existing decoration in place; the new values show only after the grid lays out
     * again, which onConfigurationChanged triggers with notifyDataSetChanged.
     */
    public final void updateDecoration() {
        // 更新宫格修饰布局
        if (gridItemDecoration != null) {
            gridItemDecoration.setSpanCount(getColumnCount());
            gridItemDecoration.setSpace(LayoutSizeUtil.dpToPx(getSpaceDp()));
        }
    }

    /**
     * Gives 12 dp above 470 dp of width and 8 dp otherwise; at exactly 470 dp getColumnCount
     * already returns 3 columns while the gap stays at 8 dp.
     */
    public final int getSpaceDp() {
        int spaceDp = 8;
        if (LayoutSizeUtil.getScreenWidthDp(getContext()) > 470) {
            spaceDp = 12;
        }
        return spaceDp;
    }

    /**
     * Save sequence.
     */
    public void saveSequence() {
        // Clears the adapter's stored order; the drag callback is what writes the order while
        // cards are moved.
        if (adapter != null) {
            adapter.getSequenceUtil().clearSequence();
        }
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    // 获取屏幕宽度并计算卡片的宽度
    public final int calculateCardWidth() {
        // 检查recyclerView是否为空，如果为空，则返回0
        if (recyclerView == null) {
            return 0;
        }
        int columnCount = getColumnCount();
        if (columnCount == 0) {
            return 0;
        }
        int spacePx = LayoutSizeUtil.dpToPx(getSpaceDp());
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(getContext());
        int screenWidthPx = LayoutSizeUtil.dpToPx(screenWidthDp);
        int recyclerViewMarginStart = 0;
        int recyclerViewMarginEnd = 0;
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            recyclerViewMarginStart = marginLayoutParams.getMarginStart();
            recyclerViewMarginEnd = marginLayoutParams.getMarginEnd();
        }
        // Takes off the grid's start and end margins and one gap between each pair of columns,
        // then splits the rest evenly. On a 400 dp screen where dpToPx gives 800 and a 16 px gap,
        // with no margins and 2 columns: (800 - 16) / 2 = 392 px.
        int availableWidth = screenWidthPx - recyclerViewMarginStart - recyclerViewMarginEnd;
        int totalSpacing = spacePx * (columnCount - 1);
        return (availableWidth - totalSpacing) / columnCount;
    }

    /**
     * Unlike buildItemFromTable, a null row yields an empty item and a blank product id is
     * accepted, so this always returns an item.
     */
    public final DeviceInfo4 createItem(DeviceInfoTable info) {
        if (info == null) {
            return new DeviceInfo4();
        }
        DeviceInfo4 item = new DeviceInfo4(info.getDeviceName(), info.getStatus(), info.getDeviceId(),
                info.getDeviceType());
        item.setProductId(info.getProductId());
        item.setLocalStatus(info.getLocalStatus());
        return item;
    }

    /**
     * Inserted at index 0 so this card leads the grid; the name is masked before it is logged.
     */
    public final void addHomeMbbItem(List<DeviceInfo4> items) {
        DeviceInfoTable deviceInfo = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
        DeviceInfo4 cpeItem = buildItemFromTable(deviceInfo);
        if (deviceInfo == null || cpeItem == null) {
            return;
        }
        items.add(0, cpeItem);
        String deviceName = PrivacyMaskUtil.maskLegacy(deviceInfo.getDeviceName());
        LogUtil4.infoWithFile(true, TAG, "refreshData ", deviceName, ", ", deviceInfo.getStatus());
    }

    /**
     * After appending, the first entry whose id contains the outdoor CPE serial is removed. The
     * search starts at the front, so an earlier matching entry goes before the card just appended;
     * the appended card is removed only when no earlier entry matches and its own id contains the
     * serial.
     */
    public final void addOutdoorCpeItem(List<DeviceInfo4> items) {
        DeviceInfoTable deviceInfo = OutdoorCpeControlManager.getDeviceInfo();
        DeviceInfo4 outdoorCpeItem = buildItemFromTable(deviceInfo);
        if (deviceInfo == null || outdoorCpeItem == null) {
            return;
        }
        items.add(outdoorCpeItem);
        // 移除设备ID包含室外CPE序列号的第一项
        removeOutdoorCpeDuplicate(items);

        LogUtil4.infoWithFile(true, TAG, "setOutdoorCpeItemData:", deviceInfo.getProductId(), ",",
                deviceInfo.getStatus());
    }

    /**
     * Adds one card for each non-empty repeater id that resolves to a row with a product id; any
     * other id is skipped.
     */
    public final void addRouterRepeaterItems(List<DeviceInfo4> items) {
        List<String> deviceIdList = HomeMbbDeviceControlManager.getRouterRepeaterDeviceIdList();
        if (deviceIdList == null || deviceIdList.isEmpty()) {
            return;
        }
        for (String deviceId : deviceIdList) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            DeviceInfoTable deviceInfo = HomeMbbDeviceControlManager.getRouterRepeaterDeviceInfo(deviceId);
            DeviceInfo4 repeaterItem = buildItemFromTable(deviceInfo);
            if (deviceInfo == null || repeaterItem == null) {
                continue;
            }
            items.add(repeaterItem);
        }
    }

    /**
     * Returns null for a missing row or an empty product id, which each caller treats as no card.
     */
    public final DeviceInfo4 buildItemFromTable(DeviceInfoTable info) {
        if (info == null) {
            LogUtil4.warnWithFile(true, TAG, "routeInfoTable is null ");
            return null;
        }
        String productId = info.getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is empty ");
            return null;
        }
        DeviceInfo4 item = new DeviceInfo4(info.getDeviceName(), info.getStatus(), info.getDeviceId(),
                info.getDeviceType());
        item.setProductId(productId);
        item.setLocalStatus(info.getLocalStatus());
        return item;
    }

    /**
     * Removes at most one entry and then stops; an empty serial removes nothing.
     */
    public static void removeOutdoorCpeDuplicate(List<DeviceInfo4> items) {
        Iterator<DeviceInfo4> iterator = items.iterator();
        while (iterator.hasNext()) {
            DeviceInfo4 next = iterator.next();
            if (next == null) {
                continue;
            }
            String deviceId = next.getDeviceId();
            String cpeDeviceId = OutdoorCpeControlManager.getDeviceSn();
            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(cpeDeviceId) && deviceId.contains(cpeDeviceId)) {
                LogUtil4.infoWithFile(true, TAG, "remove deviceId:", SecurityUtils2.maskText(deviceId));
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Refreshes the grid only when the type moves from a value other than 0 or 1 into 0 or 1.
     * Starting from -1, a first reading of 1 refreshes the grid; a later change from 1 to 0 does
     * not.
     */
    public final void checkNetworkChange() {
        int newNetworkType = DataBaseApi.getNetworkType();
        LogUtil4.infoWithFile(true, TAG, " networkType = ", newNetworkType, " mOldNetworkType = ", oldNetworkType);
        if (oldNetworkType != 0 && oldNetworkType != 1 && // 从不通过变为通过
                (newNetworkType == 0 || newNetworkType == 1) &&
                adapter != null) {
            LogUtil4.infoWithFile(true, TAG, " checkNetChangeNotify"); // 那么刷新首页
            adapter.notifyDataSetChanged();
        }
        oldNetworkType = newNetworkType;
    }

    /**
     * Starts a configuration download for each row that has a product id and no cached profile;
     * rows that share a product id are each checked.
     */
    public final void loadDeviceProfiles(List<DeviceInfoTable> tables) {
        if (CommonUtils2.isListEmpty(tables)) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfoTableList is empty");
            return;
        }
        for (DeviceInfoTable table : tables) {
            if (table == null) {
                continue;
            }
            String productId = table.getProductId();
            if (StringUtils5.isEmpty(productId)) {
                continue;
            }
            // 设备配置已存在时不再加载
            if (DeviceProfileManager.getDeviceProfile(productId) != null) {
                LogUtil4.infoWithFile(true, TAG, "not load local profile, deviceProfileConfig exist:", productId);
                continue;
            }

            DeviceConfigUpdater.downloadDeviceConfig(productId);
        }
    }
}
