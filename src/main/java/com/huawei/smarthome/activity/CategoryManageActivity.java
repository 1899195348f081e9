/*
 * Shows the rooms of one home in a list and lets the user add, sort, open or reorganise them, or,
 * when the intent names a starting screen, pick a destination room for moving devices. Room data
 * comes from a room manager, either the gateway instance or the ordinary one depending on the
 * gateway id extra. In transfer mode the data is filtered and then handed to the adapter.
 * Event-bus actions, child activity results, cloud sort callbacks and home switches all funnel
 * into reloadRoomsData, which reloads the list, copies it into ssDatas and redraws the list on the
 * UI thread. In transfer mode a room click runs a confirm dialog, the transfer call, a card-state
 * refresh and an optional group card-sequence correction, then posts "deviceMoved" and leaves the
 * page. A popup listing only homes the user owns can replace homeId, which retargets every later
 * room query.
 */
package com.huawei.smarthome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.CollectionUtil2;
import cafebabe.CommControl;
import cafebabe.HomeManager2;
import cafebabe.CommonUtils2;
import cafebabe.DeviceController;
import cafebabe.DeviceRules;
import cafebabe.DeviceSeqManager;
import cafebabe.DeviceSyncManager;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.FloorIconManager;
import cafebabe.HmsAccountManager;
import cafebabe.HomeCacheManager;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MultiHomeSwitcherPopup;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ViewLayoutHelper;
import cafebabe.ResultCallback14;
import cafebabe.RoomAddHelper;
import cafebabe.RoomInfoHelper;
import cafebabe.RoomManager;
import cafebabe.RoomManager2;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;
import cafebabe.Throttle;
import cafebabe.ThreadPoolUtils2;
import cafebabe.TypeConverter;
import cafebabe.WifiUtils2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.adapter.RoomManageAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.DeviceCardSeq;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 房间信息管理页面
 *
 */
public class CategoryManageActivity extends BaseActivity implements View.OnClickListener{
    public static final String TAG = "CategoryManageActivity";

    // 房间列表
    public RecyclerView roomRecyclerView;

    // 房间列表布局
    public FrameLayout roomLayout;

    // 排序按钮
    public LinearLayout sortButton;

    // 转移设备按钮
    public LinearLayout transferDeviceButton;

    // 添加房间按钮
    public LinearLayout addRoomButton;

    // 布局管理（楼层配置）功能入口
    public LinearLayout configFloorButton;

    // 没有房间布局
    public LinearLayout noRoomLayout;

    public HwAppBar appBar;

    // 切换家庭布局（HwAppBar布局下）
    public LinearLayout transferAllHomeLayout;

    // 房间数据列表
    public List<RoomManageEntity> entitiesDatas = new ArrayList<>(10);

    // 暂存房间数据列表
    public List<RoomManageEntity> ssDatas = new ArrayList<>(10);

    // 适配器
    public RoomManageAdapter roomManageAdapter;

    // 房间管理类
    public RoomManager2 roomDataManager;

    // 网关id
    public String gatewayId;

    /**
     * True only while refreshRoomListUi pushes new data into the adapter; the list's touch
     * listener swallows touches while it is set, so a scroll cannot start mid-update.
     */
    public boolean isRefreshing;

    // 当前家庭的标题
    public HwTextView homeNameTextView;

    // 多家庭切换箭头
    public ImageView homeNameImageView;

    // 多家庭切换布局
    public MultiHomeSwitcherPopup multiHomePopupWindow;

    // 当前页面的家庭id
    public String homeId;

    // 转移设备前的家庭id
    public String fromHomeId;

    // 设备准备转移的目标分组id
    public String groupId;

    // 转移的设备列表
    public List<String> devicesToTransfer;

    // 启动页面
    public String whoStartActivity;

    // 接口回调
    public ResultCallback14 roomInfoCallback = new ResultCallback14() {
        @Override
        public void onResult(int errCode, String msg, Object data) {
            // The room sort order is fetched on every result, failures included; codes 0 and
            // 202005 then post "rooms_changed", while 201803 and any other code only log.
            LogUtil4.infoWithFile(true, TAG, "end to get all rooms, sRoomInfoCallback enter::errCode=", errCode);
            loadRoomSortStatic(CategoryManageActivity.this);
            if (errCode == 0) {
                LogUtil4.infoWithFile(true, TAG, "get rooms successfully");
                // This activity's own listener does not subscribe to "rooms_changed", so the post
                // serves other subscribers; this page reloads through the loadRoomSort callback
                // instead.
                postRoomsChangedStatic("rooms_changed");
            } else if (errCode == 202005) {
                LogUtil4.warnWithFile(true, TAG, "get rooms failed");
                postRoomsChangedStatic("rooms_changed");
            } else if (errCode == 201803) {
                LogUtil4.warnWithFile(true, TAG, "get homes failed");
            } else {
                LogUtil4.warnWithFile(true, TAG, "unknown errCode");
            }
        }
    };

    // 转移分组对应的设备卡片序列
    public DeviceCardSeq deviceCardSeq;

    /**
     * Origin that calculateAnchorOffset measures against; it is assigned at the end of initView,
     * and while it is null the popup offset is empty and the popup is not shown.
     */
    public View rootView;

    public TextView transferDeviceTextView;

    /**
     * Each of the four handled actions leads to a full reload; the action list in registerEventBus
     * must match these cases, or an action is either never delivered or silently ignored.
     */
    public EventBus4.Listener eventBusCallback = event -> {
        if (event == null || StringUtils5.isEmpty(event.getAction())) {
            return;
        }
        switch (event.getAction()) {
            case "roomDeleted":
            case "roomAdded":
            case "roomNameUpdated":
            case "action_refresh_page_contain_device":
                LogUtil4.infoWithFile(true, TAG, "mEventBusCallback : refresh ");
                refreshRoomsInBackground();
                break;
            default:
                break;
        }
    };

    public ImageView configFloorImageView;

    public TextView configFloorTextView;

    public ImageView transferDeviceImageView;

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData must run before initView: it parses the intent extras that initView reads and
        // builds roomManageAdapter, which initRecyclerView attaches to the list. The listener is
        // registered last, after the views exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home_manage);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        initData();
        initView();
        registerEventBus();
    }

    private void registerEventBus() {
        // Subscribes to exactly the four actions handled by the switch in eventBusCallback;
        // onDestroy unregisters the same listener object.
        EventBus4.register(eventBusCallback, 2, "roomDeleted", "roomAdded",
            "roomNameUpdated", "action_refresh_page_contain_device");
    }

    private void unregisterEventBus() {
        EventBus4.unregister(eventBusCallback);
    }

    /**
     * 解析Intent
     *
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            return;
        }

        // Every extra below is read through SafeIntent; an extra that is absent leaves its field
        // null.
        SafeIntent safeIntent = new SafeIntent(intent);
        // 界面的启动或来源页面Id
        whoStartActivity = safeIntent.getStringExtra("who_start_category_manager_activity");
        // The device list is read only in transfer mode, so on a normal room-management start
        // devicesToTransfer stays null.
        if (!TextUtils.isEmpty(whoStartActivity)) {
            // 要转移的设备id集合
            devicesToTransfer = safeIntent.getStringArrayListExtra("device_to_be_transferred");
        }
        // 网关id
        gatewayId = safeIntent.getStringExtra("gateway_id");
        // 当前页面的家庭id
        homeId = safeIntent.getStringExtra("home_id");
        // 转移设备前的家庭id
        fromHomeId = safeIntent.getStringExtra("from_home_id");
        // 转移设备目标分组id
        groupId = safeIntent.getStringExtra("groupId");
        // DeviceCardSeq卡片
        Serializable deviceCardSeqSerializable = safeIntent.getSerializableExtra("deviceCardSeq");
        // The instanceof test also rejects null, so a missing or wrongly typed extra leaves
        // deviceCardSeq null, and handleTransferResult then skips the card-sequence correction.
        if (deviceCardSeqSerializable instanceof DeviceCardSeq) {
            deviceCardSeq = (DeviceCardSeq) deviceCardSeqSerializable;
        }
        LogUtil4.infoWithFile(true, TAG, "is gateway: ", !TextUtils.isEmpty(gatewayId));
        LogUtil4.infoWithFile(true, TAG, "parseIntent mHomeId = ", SecurityUtils2.maskText(homeId));
        // Without a home_id extra the page falls back to the home that DataBaseApi reports as
        // current, and every later room, sort and title lookup uses that id.
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.infoWithFile(true, TAG, "parseIntent mHomeId isEmpty");
            homeId = DataBaseApi.getCurrentHomeId();
            LogUtil4.infoWithFile(true, TAG, "parseIntent mHomeId = ", SecurityUtils2.maskText(homeId));
        }
    }

    private void initData() {
        parseIntent();
        LogUtil4.infoWithFile(true, TAG, "start to get all rooms");
        // An empty gatewayId selects the ordinary room manager and the asynchronous room fetch; a
        // non-empty one selects the gateway manager and only fetches the sort order.
        if (TextUtils.isEmpty(gatewayId)) { // 判断是否是虚拟网关
            // 不是虚拟网关调用获取家庭下房间的接口，回调中会获取房间信息
            CommControl.getInstance().getAllRoom(true, homeId, roomInfoCallback, 3);
            roomDataManager = RoomManager2.getInstance();
        } else {
            roomDataManager = RoomManager2.getGatewayInstance();
            loadRoomSort();
        }
        // Passes true here, while reloadRoomsData passes false, so only this first load may use
        // the manager's cache.
        loadRoomEntities(true);
        Map<String, List<RoomManageEntity>> entityMap = roomDataManager.getEntityMap();
        // 处理房间过滤逻辑
        if (!TextUtils.isEmpty(whoStartActivity)) {
            filterRoomLists(entitiesDatas, ssDatas, entityMap);
        }
        Map<String, String> extInfo = new HashMap<>(3);
        extInfo.put("keyType", "iconType");
        extInfo.put("keyStyle", "singleShowType");
        extInfo.put("keyHome", homeId);
        // The adapter is built around the current entitiesDatas object and the manager's map;
        // later refreshes hand it ssDatas through updateRooms instead.
        roomManageAdapter = new RoomManageAdapter(this, entitiesDatas, entityMap, extInfo);
        isRefreshing = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 3, 2, 4 and RESULT_CANCELED trigger a reload; any other result code
        // leaves the list as it is.
        if (resultCode == 3
            || resultCode == 2
            || resultCode == 4
            || resultCode == RESULT_CANCELED) {
            refreshRoomsInBackground();
        }
    }

    private synchronized void refreshRoomsInBackground() {
        // Queues reloadRoomsData through postToMain instead of running it inline; event-bus
        // callbacks, cloud callbacks, activity results and home switches all call this.
        ThreadPoolUtils2.postToMain(this::reloadRoomsData);
    }

    public final void loadRoomSort() {
        // Fetches the room sequence for the current homeId. Only a success reloads the list in the
        // new order; a failure keeps the order already shown.
        CategorySortManager.getInstance().fetchCategorySequenceFromCloud(homeId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String msg, @Nullable Object data) {
                if (errCode == 0) {
                    refreshRoomsStatic(CategoryManageActivity.this);
                }
            }
        });
    }

    private void initView() {
        // The feature flag chooses both the title set in initAppBar and, below, whether the
        // transfer button stays visible.
        boolean isMultiHome = CustCommUtil.isSupportFeature("multiHome");
        initAppBar(isMultiHome);
        // 切换家庭布局（HwAppBar布局下）
        transferAllHomeLayout = findViewById(R.id.transfer_device_all_home_ll);
        // 切换家庭标题内容
        homeNameTextView = findViewById(R.id.transfer_device_home_name_tv);
        // 切换家庭箭头
        homeNameImageView = findViewById(R.id.transfer_device_home_name_iv);
        // 切换家庭管理等初始化
        updateHomeInfoLayout();
        // 显示房间列表的控件
        roomRecyclerView = findViewById(R.id.room_recycler_view);
        // 房间列表
        roomLayout = findViewById(R.id.room_layout);
        sortButton = findViewById(R.id.sort_btn);
        // Gateway mode never offers sorting.
        if (!TextUtils.isEmpty(gatewayId)) {
            sortButton.setVisibility(View.GONE);
        }
        transferDeviceButton = findViewById(R.id.transfer_device_btn);
        transferDeviceImageView = findViewById(R.id.transfer_device_iv);
        transferDeviceTextView = findViewById(R.id.transfer_device_tv);
        addRoomButton = findViewById(R.id.add_room_btn);
        // 布局管理（楼层配置）功能入口
        configFloorButton = findViewById(R.id.config_floor_btn);
        configFloorImageView = findViewById(R.id.config_floor_iv);
        configFloorTextView = findViewById(R.id.config_floor_tv);
        noRoomLayout = findViewById(R.id.no_room);
        initRecyclerView();

        // Transfer mode hides the sort, transfer and floor buttons and prompts the user to pick a
        // destination; updateBottomButtons can still hide the add button for non-owners.
        if (!TextUtils.isEmpty(whoStartActivity)) {
            sortButton.setVisibility(View.GONE);
            transferDeviceButton.setVisibility(View.GONE);
            configFloorButton.setVisibility(View.GONE);
            ToastUtil.showShortToast(AppGlobals.getAppContext(), getString(R.string.select_a_dest_location));
        }
        if (!isMultiHome) {
            transferDeviceButton.setVisibility(View.GONE);
        }

        // 设置底部按钮逻辑
        updateBottomButtons();
        // Each bottom button gets its width from the current window; onConfigurationChanged
        // repeats the same four calls.
        LayoutSizeUtil.setWidthHalfOrFraction(transferDeviceButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(addRoomButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(sortButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(configFloorButton, this);
        // Decides between the empty-state layout and the list and sets the floor button state from
        // the first loaded data.
        updateRoomListVisibility();
        updateAppBarPadding();
        View rootViewWithoutAppBar = findViewById(R.id.room_manage_root_layout);
        rootView = findViewById(R.id.room_manage_root_fl);
        updateRootViewMargin(rootViewWithoutAppBar, 0, 0);
    }

    private void updateRoomListVisibility() {
        updateFloorButtonStatus();
        // A null or empty list shows the no-room layout; updateBottomButtons runs again only when
        // rooms exist.
        if (entitiesDatas == null || entitiesDatas.size() == 0) {
            noRoomLayout.setVisibility(View.VISIBLE);
            roomLayout.setVisibility(View.GONE);
            LogUtil4.warnWithFile(true, TAG, " initView no room");
        } else {
            noRoomLayout.setVisibility(View.GONE);
            roomLayout.setVisibility(View.VISIBLE);
            updateBottomButtons();
        }
    }

    public final void updateHomeInfoLayout() {
        // In normal mode the title set in initAppBar stays, and no click listener is ever attached
        // to the home switcher.
        if (TextUtils.isEmpty(whoStartActivity)) {
            return;
        }
        appBar.setTitle(R.string.move_to);
        appBar.setLeftIconImage(R.drawable.public_cancel);
        boolean isTransferHome = true;
        // The operator version hides the switcher, but isTransferHome stays true and the header
        // text is still filled, because the confirm dialog needs the home name.
        if (CustCommUtil.isOperatorVersion()) {
            transferAllHomeLayout.setVisibility(View.GONE);
        } else {
            transferAllHomeLayout.setVisibility(View.VISIBLE);
            // 判断设备是否支持转家
            isTransferHome = !hasDeviceNotSupportHomeTransfer();
            if (isTransferHome) {
                homeNameTextView.setTextColor(AppGlobals.getColor(R.color.emui_color_text_primary));
                homeNameImageView.setEnabled(true);
            } else {
                homeNameTextView.setTextColor(AppGlobals.getColor(R.color.empty_desc_color));
                homeNameImageView.setEnabled(false);
            }
        }
        updateHomeTitle();
        setHomeInfoClickListener(isTransferHome);
    }

    public final boolean hasDeviceNotSupportHomeTransfer() {
        // A null or empty list counts as transferable, and blank ids are skipped; the first
        // home-hub device found returns true.
        if (CommonUtils2.isListEmpty(devicesToTransfer)) {
            return false;
        }
        for (String deviceId : devicesToTransfer) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            if (DeviceRules.isHomeHubDevice(deviceId)) {
                LogUtil4.infoWithFile(true, TAG, "device not support transfer home ", SecurityUtils2.maskText(deviceId));
                return true;
            }
        }
        return false;
    }

    private void updateAppBarPadding() {
        if (appBar == null) {
            return;
        }
        // Horizontal padding of 8 dp on the app bar and 24 dp on the home switcher;
        // onConfigurationChanged re-applies both.
        appBar.setPadding(LayoutSizeUtil.dpToPx(8), 0, LayoutSizeUtil.dpToPx(8), 0);
        transferAllHomeLayout.setPadding(LayoutSizeUtil.dpToPx(24), 0, LayoutSizeUtil.dpToPx(24), 0);
    }

    public final void initAppBar(boolean isMultiHome) {
        appBar = findViewById(R.id.room_manage_bar);
        if (isMultiHome) {
            appBar.setTitle(R.string.device_manager);
        } else {
            appBar.setTitle(R.string.category_manager);
        }
        // Back is routed through onBackPressed, so the room_count result is set; the OK callback
        // does nothing.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from floor management shows the current floor
        // icon.
        if (CustCommUtil.isFloorSupported()) {
            FloorIconManager.getInstance().updateFloorIcon(this, homeId, configFloorImageView);
        }
    }

    private void initRecyclerView() {
        RecycleViewLinearLayoutManager manager = new RecycleViewLinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false);
        roomRecyclerView.setLayoutManager(manager);

        roomRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch while refreshing; returning false lets
                // RecyclerView scroll as usual.
                if (isRefreshing(CategoryManageActivity.this)) {
                    // 数据正在刷新，不执行滑动操作
                    return true;
                }
                return false;
            }
        });
        roomRecyclerView.setAdapter(roomManageAdapter);
        roomManageAdapter.setOnItemClickListener(new RoomManageAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // 从转移设备入口进入时，点击房间执行转移
                if (!TextUtils.isEmpty(getWhoStartActivity(CategoryManageActivity.this))) {
                    LogUtil4.infoWithFile(true, TAG, "onItemClick for transfer device");
                    onRoomTransferClick(CategoryManageActivity.this, position);
                } else {
                    onRoomClick(CategoryManageActivity.this, position);
                }
            }
        });
        roomRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * 房间列表点击响应
     *
     */
    public static void onRoomClick(CategoryManageActivity activity, int position) {
        activity.openRoomDetail(position);
    }

    /**
     * 房间列表点击响应（转移设备）
     *
     */
    public static void onRoomTransferClick(CategoryManageActivity activity, int position) {
        activity.confirmTransferToRoom(position);
    }

    /**
     * Disabled uses 0.38 alpha on the icon and text, the same greying applied to the transfer and
     * add-room buttons.
     */
    public final void setFloorButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            configFloorButton.setEnabled(true);
            configFloorButton.setClickable(true);
            configFloorImageView.setAlpha(1.0F);
            configFloorTextView.setAlpha(1.0F);
        } else {
            configFloorButton.setEnabled(false);
            configFloorButton.setClickable(false);
            configFloorImageView.setAlpha(0.38F);
            configFloorTextView.setAlpha(0.38F);
        }
    }

    public final void updateFloorButtonStatus() {
        boolean isShowConfigFloorButton;
        // The button starts enabled only for a non-empty list, but the filter below decides the
        // final state.
        if (CollectionUtil2.isEmpty(entitiesDatas)) {
            isShowConfigFloorButton = false;
            LogUtil4.warnWithFile(true, TAG, "setFloorButtonStatus mEntitiesDatas is empty");
        } else {
            isShowConfigFloorButton = true;
        }
        // Requires at least one non-null room with an ordinary id. For example, a list holding
        // only the share-device room yields an empty filtered list, so the button is disabled.
        List<RoomManageEntity> entities = entitiesDatas.stream().filter(Objects::nonNull)
            .filter(entity -> isNormalRoom(entity)).collect(Collectors.toList());
        if (CollectionUtil2.isEmpty(entities)) {
            isShowConfigFloorButton = false;
            LogUtil4.warnWithFile(true, TAG, "setFloorButtonStatus entities is empty");
        }
        setFloorButtonEnabled(isShowConfigFloorButton);
    }

    public static boolean isNormalRoom(RoomManageEntity entity) {
        // The family-group, share-device and person-device rooms use these reserved ids and do not
        // count as normal rooms.
        return !TextUtils.equals(entity.getRoomId(), "family_group_room_id")
                && !TextUtils.equals(entity.getRoomId(), "share_device_room_id")
                && !TextUtils.equals(entity.getRoomId(), "person_device_room_id");
    }

    public final void confirmTransferToRoom(int position) {
        if (entitiesDatas == null || entitiesDatas.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "mEntitiesDatas is null");
            return;
        }

        // Valid positions run from 0 to size - 1; with three rooms, position 3 or -1 is logged and
        // ignored.
        if (position < 0 || position > entitiesDatas.size() - 1) {
            LogUtil4.warnWithFile(true, TAG, "position out of bound, position=", position);
            return;
        }

        RoomManageEntity roomManageEntity = entitiesDatas.get(position);
        if (roomManageEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "roomManageEntity is null");
            return;
        }

        String roomName = roomManageEntity.getRoomName();
        String toRoomId = roomManageEntity.getRoomId();
        // The home name comes from the header text, so it follows any home chosen in the popup. If
        // the header view is missing it is empty, and the dialog is then skipped.
        String homeName = getHomeNameText();
        showTransferConfirmDialog(homeName, roomName, toRoomId);
    }

    public final String getHomeNameText() {
        if (homeNameTextView == null) {
            LogUtil4.warnWithFile(true, TAG, "mHomeInfoTitle is null");
            return "";
        }
        return String.valueOf(homeNameTextView.getText());
    }

    public final void showTransferConfirmDialog(String homeName, String roomName, String toRoomId) {
        // Any empty argument, including a room without a name, means no dialog appears.
        if (TextUtils.isEmpty(homeName) || TextUtils.isEmpty(roomName) || TextUtils.isEmpty(toRoomId)) {
            LogUtil4.warnWithFile(true, TAG, "invalid parameters");
            return;
        }

        DialogInfo2 commonDialogInfo2 = new DialogInfo2(null, buildTransferMessage(homeName, toRoomId, roomName));
        commonDialogInfo2.setOkText(getResources().getString(R.string.button_ok));
        commonDialogInfo2.setDialogType(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        commonDialogInfo2.setCancelText(getResources().getString(R.string.scenemgr_ui_sdk_delete_rule_cancel));
        commonDialogInfo2.setStyleMode(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        // OK starts the transfer with the captured room id; the cancel handler does nothing
        // itself.
        commonDialogInfo2.setButtonListeners(view -> onTransferConfirmClick(toRoomId, view),
                view -> onDeleteCancelClick(view));
        DialogHelper.showCommonDialog(this, commonDialogInfo2);
    }

    public static void onDeleteCancelClick(View view) {
    }

    public final String buildTransferMessage(String homeName, String toRoomId, String roomName) {
        // The operator version names only the room; otherwise both the home and the room appear in
        // the message.
        if (CustCommUtil.isOperatorVersion()) {
            return AppGlobals.getFormattedString(R.string.move_device_to, roomName);
        }
        return getString(R.string.transfer_to_dest, homeName, roomName);
    }

    public final void onTransferConfirmClick(String toRoomId, View view) {
        // Connectivity is checked at confirm time; without a network only a toast appears and no
        // transfer request is made.
        boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext());
        LogUtil4.infoWithFile(true, TAG, "deleteCurrentSelectedRoom isNetworkAvailable = ", isNetworkAvailable);
        if (!isNetworkAvailable) {
            ToastUtil.showShortToast(AppGlobals.getAppContext(), getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "transfer device begin");
        // fromHomeId is the source home taken from the intent; homeId is the destination, which
        // the popup may have replaced.
        transferDevices(fromHomeId, homeId, devicesToTransfer, toRoomId,
            (errCode, msg, data) -> handleTransferResult(toRoomId, errCode, msg, data));
    }

    public final void fetchDeviceSeqAsync(String fromHomeId) {
        // Runs the card-state refresh on the thread pool; its completion leads to the
        // "deviceMoved" event and navigation.
        ThreadPoolUtils2.execute(() -> fetchDeviceCardSeq(fromHomeId));
    }

    /**
     * 转移设备后修正设备卡片序列：
     * step1 请求DeviceSequence
     * step2 解析结果，获取deviceSequence
     * step3 分组卡片序号取最大序号 + 1，id已存在时生成新的id
     * step4 上传DeviceSeq
     */
    public final void correctDeviceSeqAfterTransfer(String homeId, String groupId, DeviceCardSeq deviceCardSeq) {
        LogUtil4.infoWithFile(true, TAG, "correctingSeqAfterTransferDevices");
        // Without a destination home, a group id and a card to place, no cloud request is made.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(groupId) || deviceCardSeq == null) {
            LogUtil4.warnWithFile(true, TAG, "parameters invalid");
            return;
        }

        ResultCallback14 getDeviceSeqCallBack = (errorCode, msg, response) -> {
            // A failed fetch or a response that is not a JSON object ends the correction, so
            // nothing is uploaded.
            if (errorCode != 0) {
                LogUtil4.warnWithFile(true, TAG, "getDeviceSequenceFromCloud failed");
                return;
            }

            if (!(response instanceof JSONObject)) {
                return;
            }

            JSONArray devJsonArray = extractDeviceSeqArray((JSONObject) response);
            if (devJsonArray == null) {
                LogUtil4.warnWithFile(true, TAG, "devJsonArray is null");
                return;
            }

            Map<String, DeviceCardSeq> deviceSeqMap = new HashMap<>(devJsonArray.size());
            parseDeviceCardSeqs(devJsonArray, deviceSeqMap);

            // 新分组序号为最大序号+1
            int seq = computeNextDeviceSeq(deviceSeqMap);
            deviceCardSeq.setSeq(seq);
            String newGroupId = groupId;

            // id已存在时生成新的id
            if (containsDeviceSeq(deviceSeqMap, newGroupId)) {
                newGroupId = generateNextRoomName(groupId);
                deviceCardSeq.setId(newGroupId);
            }
            deviceSeqMap.put(newGroupId, deviceCardSeq);
            // The whole map is uploaded, existing entries plus the new card, for the destination
            // home.
            DeviceSeqManager.getInstance().uploadSequence(homeId, deviceSeqMap);
        };
        requestDeviceSequenceFromCloud(homeId, getDeviceSeqCallBack);
    }

    public final boolean containsDeviceSeq(Map<String, DeviceCardSeq> deviceSeqMap, String groupId) {
        // A null map or an empty id counts as not present.
        if (deviceSeqMap == null || TextUtils.isEmpty(groupId)) {
            return false;
        }
        Set<String> ids = deviceSeqMap.keySet();
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        return ids.contains(groupId);
    }

    public final String generateNextRoomName(String roomName) {
        // An empty input gives an empty result.
        if (TextUtils.isEmpty(roomName)) {
            return "";
        }
        StringBuilder nextRoomNameStrBuilder = new StringBuilder();

        // 若分组卡片id已经含有默认分组名字符串，则取后数字字符串递增1
        if (roomName.startsWith("DefaultName")) {
            nextRoomNameStrBuilder.append("DefaultName");
            String numberStr = roomName.replace("DefaultName", "").trim();
            int defaultSuffixNumber;
            try {
                defaultSuffixNumber = Integer.parseInt(numberStr);
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "string is illegal");
                return "";
            }
            defaultSuffixNumber++;
            nextRoomNameStrBuilder.append(defaultSuffixNumber);

            // 在原名称后追加 1
        } else {
            // Names without the prefix only gain a trailing 1: "Kitchen" gives "Kitchen1", and
            // "Kitchen1" gives "Kitchen11".
            nextRoomNameStrBuilder.append(roomName).append(1);
        }
        return nextRoomNameStrBuilder.toString();
    }

    public final void fetchDeviceCardSeq(String fromHomeId) {
        // onDeviceSeqUpdated ignores errCode, so the event and navigation follow whether or not
        // the card-state update succeeded.
        DeviceSyncManager.getInstance().updateCardState(fromHomeId, (errCode, msg, data) -> {
            onDeviceSeqUpdated(fromHomeId, errCode, msg, data);
        }, true);
    }

    public final void onDeviceSeqUpdated(String fromHomeId, int errCode, String msg, Object data) {
        notifyDeviceMoved(fromHomeId);
    }

    public final void navigateAfterDeviceMove(String fromHomeId) {
        // Reached only after a transfer, where whoStartActivity is non-empty; any other source
        // name only logs, and the page stays open.
        switch (whoStartActivity) {
            case "TransferDeviceActivity":
                Intent intent = new Intent();
                // Reopens this activity for the source home; CLEAR_TOP and SINGLE_TOP reuse an
                // existing instance below instead of stacking a new one.
                intent.setClassName(this.getPackageName(), CategoryManageActivity.class.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("home_id", fromHomeId);
                finish();
                startActivity(intent);
                break;
            case "DeviceActionManager":
                finish();
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "unknown who start this activity");
                break;
        }
    }

    public final void notifyDeviceMoved(String fromHomeId) {
        // The event is posted before navigation is queued, so subscribers hear of the move while
        // this activity still exists.
        EventBus4.post(new EventBus4.Event2("deviceMoved"));
        ThreadPoolUtils2.postToMain(() -> navigateAfterDeviceMove(fromHomeId));
    }

    public final void requestDeviceSequenceFromCloud(String homeId, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getDeviceSequenceFromCloud");
        // A null callback stops the request before anything is sent.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }

        DeviceSeqManager.getInstance().fetchSeqFromCloud(homeId, true, (errCode, msg, data) -> {
            handleDeviceSequenceResponse(callback, errCode, msg, data);
        });
    }

    /**
     * 请求所有家庭数据
     */
    public final void fetchAllHomes() {
        // The result can arrive off the UI thread; handleAllHomesResult posts the popup work to
        // the main thread.
        HomeManager2.getAllHomes(0, (errorCode, msg, homeListValue) -> {
            handleAllHomesResult(errorCode, msg, homeListValue);
        }, 3);
    }

    /**
     * 获取所有家庭数据回调处理
     */
    public final void handleAllHomesResult(int errorCode, String msg, Object homeListValue) {
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "get all home failed");
            return;
        }
        List<AiLifeHomeEntity> list = new ArrayList<>(10);

        // The cache manager filters the homes first; the loop below then keeps only homes whose
        // role is "owner".
        List<AiLifeHomeEntity> aiLifeAllHomeEntities = HomeCacheManager.getInstance().
            getMultiHomeFilterList(TypeConverter.convertToList(homeListValue,
                AiLifeHomeEntity.class), true, false);
        if (aiLifeAllHomeEntities == null || aiLifeAllHomeEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "showMultiHomePopWindow aiLifeAllHomeEntities is null or empty");
            return;
        }
        for (AiLifeHomeEntity entity : aiLifeAllHomeEntities) {
            if (entity == null || !TextUtils.equals(entity.getRole(), "owner")) {
                continue;
            }
            list.add(entity);
        }

        // If no owned home remains, no popup opens and nothing else is shown.
        if (list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "get all home is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showMultiHomePopWindow");

        // Posted to the main thread because building and showing the popup touches views.
        ThreadPoolUtils2.postToMain(() -> showMultiHomePopWindow(list, CategoryManageActivity.this));
    }

    /**
     * 云端设备序列请求结果处理
     */
    public static void handleDeviceSequenceResponse(ResultCallback14 callback, int errCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "errorCode=", errCode, ", msg=", msg);
        // Any non-zero code reaches the caller as -1 with a null payload.
        if (errCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceSequenceFromCloud failed");
            callback.onResult(-1, "getDeviceSequenceFromCloud failed", null);
            return;
        }

        JSONObject responseValueJson = null;
        if (data instanceof JSONObject) {
            responseValueJson = (JSONObject) data;
        }
        if (responseValueJson == null) {
            LogUtil4.warnWithFile(true, TAG, "responseValueJson is null");
            return;
        }
        // On success the caller receives 0 with the JSON object that was returned.
        callback.onResult(0, "getDeviceSequenceFromCloud success", responseValueJson);
    }

    private int findHomeIndexByName(String homeName, List<AiLifeHomeEntity> aiLifeHomeEntities) {
        // Falls back to index 0 when nothing matches or an input is missing. For example, with
        // names [A, B, C], "B" gives 1 and "D" gives 0.
        int index = 0;

        if (aiLifeHomeEntities == null || TextUtils.isEmpty(homeName)) {
            return index;
        }

        for (int i = 0; i < aiLifeHomeEntities.size(); i++) {
            AiLifeHomeEntity entity = aiLifeHomeEntities.get(i);
            if (entity == null) {
                continue;
            }
            if (homeName.equals(entity.getName())) {
                return i;
            }
        }
        return index;
    }

    /**
     * 设置家庭切换布局点击事件
     *
     * @param isTransferHome boolean
     */
    public final void setHomeInfoClickListener(boolean isTransferHome) {
        if (transferAllHomeLayout == null) {
            LogUtil4.warnWithFile(true, TAG, "mHomeInfoLayout is null");
            return;
        }

        // isTransferHome is captured when the listener is set; updateHomeInfoLayout sets it only
        // from initView, so it stays fixed for the activity's life.
        transferAllHomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (isTransferHome) {
                    // 切换家庭
                    onHomeSwitchClick(CategoryManageActivity.this);
                } else {
                    ToastUtil.showShortToastById(CategoryManageActivity.this, R.string.device_not_support_transfer_home);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Cached from the popup in initMultiHomePopup and null until the popup first opens; the item
     * click listener checks it before updating the header.
     */
    public MultiHomeSwitcherPopup.HomeSwitcherAdapter mMultiHomeSwitcherAdapter;

    /**
     * 点击切换家庭
     *
     */
    public static void onHomeSwitchClick(CategoryManageActivity categoryManageActivity) {
        categoryManageActivity.fetchAllHomes();
    }

    public final void showMultiHomePopWindow(List<AiLifeHomeEntity> list, Context context) {
        if(list == null || context == null){
            return;
        }
        // For any login state other than 1, no network gives a toast, and the non-operator version
        // asks for login; only the operator version with a network goes on to the popup.
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState != 1) {
            LogUtil4.infoWithFile(true, TAG, "showMultiHomePopWindow hms Login State: ", hmsLoginState);
            if (!WifiUtils2.isActiveNetworkConnected(context)) {
                ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            if (!CustCommUtil.isOperatorVersion()) {
                ToastUtil.showShortToastById(context, R.string.smarthome_not_logged_in);
                HmsAccountManager.login(this, true);
                return;
            }
        }
        // Creating or refreshing the popup also marks the current home as selected, which must
        // happen before it is shown.
        initMultiHomePopup(list, context);
        // ColorDrawable(0) is fully transparent, so only the popup's own content is visible.
        multiHomePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        showMultiHomePopupAtLocation();
        // The create entry of the popup is hidden on this page, after the popup is shown.
        multiHomePopupWindow.setCreateViewVisibility(View.GONE);
    }

    /**
     * 重新加载房间数据并刷新页面
     */
    public final void reloadRoomsData() {
        // Passing false bypasses the manager's cache, unlike the first load in initData.
        loadRoomEntities(false);
        if (TextUtils.isEmpty(gatewayId)) {
            // 非网关场景保存房间排序
            CategorySortManager.getInstance().saveSequence(this.homeId, entitiesDatas);
        }
        // ssDatas becomes a copy of the fresh list, and that copy is what refreshRoomListUi hands
        // to the adapter.
        ssDatas.clear();
        ssDatas.addAll(entitiesDatas);
        // Runs refreshRoomListUi through runOnUiThread.
        refreshRoomListOnUiThread();
    }

    private void refreshRoomListOnUiThread() {
        runOnUiThread(this::refreshRoomListUi);
    }

    public final synchronized void loadRoomEntities(boolean isNeedCache) {
        // Synchronized with filterRoomLists. The field is replaced by the manager's result for the
        // user stored under "last_id" and the current home; the gateway variant also scopes by
        // gatewayId.
        entitiesDatas.clear();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(gatewayId)) {
            entitiesDatas = roomDataManager.getRoomsWithoutDuplicates(userId, this.homeId, isNeedCache);
        } else {
            entitiesDatas = roomDataManager.getDuplicateRemovalDataForGateway(userId, this.homeId, gatewayId);
        }
    }

    public final void removeRoomsById(List<RoomManageEntity> roomManageEntities, String roomId) {
        // A null or empty list or an empty id leaves the list unchanged.
        if (roomManageEntities == null || roomManageEntities.isEmpty() || TextUtils.isEmpty(roomId)) {
            return;
        }

        // Matches are collected first and removed afterwards with removeAll, because removing
        // inside the for-each loop would throw ConcurrentModificationException.
        List<RoomManageEntity> allRemoveDatas = new ArrayList<>();
        for (RoomManageEntity roomManageEntity : roomManageEntities) {
            if (roomManageEntity == null) {
                continue;
            }
            String id = roomManageEntity.getRoomId();
            if (TextUtils.isEmpty(id)) {
                continue;
            }

            if (!id.equals(roomId)) {
                continue;
            }

            allRemoveDatas.add(roomManageEntity);
        }
        roomManageEntities.removeAll(allRemoveDatas);
    }

    public static void removeRoomsByName(List<RoomManageEntity> roomManageEntities, String roomName) {
        // Same collect-then-remove pattern as removeRoomsById, but matching on room name; rooms
        // without a name are never removed.
        if (roomManageEntities == null || roomManageEntities.isEmpty() || TextUtils.isEmpty(roomName)) {
            return;
        }

        List<RoomManageEntity> allRemoveDatas = new ArrayList<>();
        for (RoomManageEntity roomManageEntity : roomManageEntities) {
            if (roomManageEntity == null) {
                continue;
            }

            String name = roomManageEntity.getRoomName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }

            if (!name.equals(roomName)) {
                continue;
            }
            allRemoveDatas.add(roomManageEntity);
        }
        roomManageEntities.removeAll(allRemoveDatas);
    }

    public static void removeMapEntryByName(Map<String, List<RoomManageEntity>> entityMap, String roomName) {
        // The map is keyed by room name, so this drops a whole room with all its entries.
        if (entityMap == null || entityMap.isEmpty() || TextUtils.isEmpty(roomName)) {
            return;
        }

        if (!entityMap.containsKey(roomName)) {
            return;
        }
        entityMap.remove(roomName);
    }

    /**
     * 过滤房间数据
     *
     * @param entities 需要过滤的房间数据
     * @param entitiesBackup 需要过滤的房间数据
     * @param entityMap 需要过滤的房间数据
     */
    public final synchronized void filterRoomLists(List<RoomManageEntity> entities, List<RoomManageEntity> entitiesBackup,
        Map<String, List<RoomManageEntity>> entityMap) {
        // Each target has its own null and empty guard. The lists drop id "0" plus the person and
        // share room names; the map drops the unselected-room name and the same two names.
        if (entities != null && !entities.isEmpty()) {
            removeRoomsById(entities, "0");
            removeRoomsByName(entities, AppGlobals.getString3(R.string.category_person));
            removeRoomsByName(entities, AppGlobals.getString3(R.string.category_share));
        }

        if (entityMap != null && !entityMap.isEmpty()) {
            removeMapEntryByName(entityMap, RoomInfoHelper.getNoSelectedRoomName());
            removeMapEntryByName(entityMap, AppGlobals.getString3(R.string.category_person));
            removeMapEntryByName(entityMap, AppGlobals.getString3(R.string.category_share));

        }

        if (entitiesBackup != null && !entitiesBackup.isEmpty()) {
            removeRoomsById(entitiesBackup, "0");
            removeRoomsByName(entitiesBackup, AppGlobals.getString3(R.string.category_person));
            removeRoomsByName(entitiesBackup, AppGlobals.getString3(R.string.category_share));
        }
    }

    /**
     * 刷新页面上的房间列表
     */
    public final void refreshRoomListUi() {
        updateRoomListVisibility();

        // 列表空闲且未在计算布局时才刷新
        if (roomRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
            && !roomRecyclerView.isComputingLayout()) {
            isRefreshing = true;
            Map<String, List<RoomManageEntity>> entityMap = roomDataManager.getEntityMap();
            // 处理房间过滤逻辑
            if (!TextUtils.isEmpty(whoStartActivity)) {
                // The reloaded list arrives unfiltered, so transfer mode filters it again.
                // Visibility is recomputed because filtering may leave no rooms.
                filterRoomLists(entitiesDatas, ssDatas, entityMap);
                updateRoomListVisibility();
            }
            // The adapter receives the ssDatas copy and the manager's current map.
            roomManageAdapter.updateRooms(ssDatas, entityMap);
            isRefreshing = false;
        }

        // 当超过最大房间限制时禁止添加房间，置灰添加房间按钮
        if (RoomManager.isUserRoomLimitExceeded(this.homeId)) {
            addRoomButton.setEnabled(false);
            addRoomButton.setAlpha(0.38f);
        } else {
            addRoomButton.setEnabled(true);
            addRoomButton.setAlpha(1.0f);
        }
    }

    /**
     * These static helpers give anonymous listeners and callbacks an explicit activity reference
     * for reaching instance fields and methods.
     */
    public static void postRoomsChangedStatic(String action) {
        postEventMessage(action);
    }

    public static void postEventMessage(String action) {
        EventBus4.post(new EventBus4.Event2(action));
    }

    public static void loadRoomSortStatic(CategoryManageActivity activity) {
        activity.loadRoomSort();
    }

    public static boolean isRefreshing(CategoryManageActivity activity) {
        return activity.isRefreshing;
    }

    public static MultiHomeSwitcherPopup getMultiHomePopupWindow(CategoryManageActivity activity) {
        return activity.multiHomePopupWindow;
    }

    public static MultiHomeSwitcherPopup.HomeSwitcherAdapter getMultiHomeSwitcherAdapter2(CategoryManageActivity activity) {
        return activity.mMultiHomeSwitcherAdapter;
    }

    /**
     * Stores the id and returns the same value.
     */
    public static String setHomeId(CategoryManageActivity activity, String id) {
         activity.homeId = id;
         return id;
    }

    public static String getHomeId(CategoryManageActivity activity) {
        return activity.homeId;
    }

    public static HwTextView getHomeNameTextView(CategoryManageActivity activity) {
        return activity.homeNameTextView;
    }

    public static void refreshRoomsStatic(CategoryManageActivity activity) {
       activity.refreshRoomsInBackground();
    }

    public static String getWhoStartActivity(CategoryManageActivity activity) {
        return activity.whoStartActivity;
    }

    /**
     * 计算锚点控件相对根布局的偏移
     */
    private int[] calculateAnchorOffset(View anchorView) {
        if (anchorView == null) {
            LogUtil4.warnWithFile(true, TAG, "anchorView is null");
            // An empty array signals failure; showMultiHomePopupAtLocation checks its length and
            // skips the popup.
            return new int[0];
        }
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int[] pLocation = new int[2];
        if (rootView == null) {
            LogUtil4.warnWithFile(true, TAG, "mRootView is null");
            return new int[0];
        }
        rootView.getLocationOnScreen(pLocation);
        // For example, an anchor at (100, 300) on screen and a root at (0, 80) give the offset
        // (100, 220).
        int offsetX = anchorLocation[0] - pLocation[0];
        int offsetY = anchorLocation[1] - pLocation[1];
        return new int[]{offsetX, offsetY};
    }

    public final void initMultiHomePopup(List<AiLifeHomeEntity> aiLifeHomeEntities, Context context) {
        // The first call builds the popup and its focus and item listeners; later calls reuse the
        // popup and only swap in the new home list.
        if (multiHomePopupWindow == null) {
            // 第一次进入加载弹窗
            multiHomePopupWindow = new MultiHomeSwitcherPopup(aiLifeHomeEntities, context, false);
            mMultiHomeSwitcherAdapter = multiHomePopupWindow.getMultiHomeSwitcherAdapter();
            multiHomePopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
            setupPopupFocusListener();
            // The click listener holds the list passed here. Later calls set it again with the
            // new list along with the adapter's data.
            setMultiHomeItemClickListener(aiLifeHomeEntities);
        } else {
            // 加载过后使用家庭数据更新弹窗数据
            mMultiHomeSwitcherAdapter = multiHomePopupWindow.getMultiHomeSwitcherAdapter();
            if (mMultiHomeSwitcherAdapter == null) {
                LogUtil4.warnWithFile(true, TAG, "mMultiHomeSwitcherAdapter is null");
                return;
            }
            // The adapter shows the new list, and the item listener is set again so that clicks
            // index into the same list.
            mMultiHomeSwitcherAdapter.replaceEntities(aiLifeHomeEntities);
            mMultiHomeSwitcherAdapter.notifyDataSetChanged();
            setMultiHomeItemClickListener(aiLifeHomeEntities);
        }

        String homeName = "";
        if (homeNameTextView != null && homeNameTextView.getText() != null) {
            // 当前显示的家庭名称
            homeName = homeNameTextView.getText().toString();
        }

        // Without a header name no row is marked selected, but the popup is still shown.
        if (mMultiHomeSwitcherAdapter == null || TextUtils.isEmpty(homeName)) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomeSwitcherAdapter || homeName is null");
            return;
        }
        // 设置选中的家庭位置
        int index = findHomeIndexByName(homeName, aiLifeHomeEntities);
        // Selects the row whose name equals the header, or row 0 if none matches.
        mMultiHomeSwitcherAdapter.setSelectPosition(index);
    }

    public final void setupPopupFocusListener() {
        if (multiHomePopupWindow == null) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomePopupWindow is null");
            return;
        }
        multiHomePopupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @HAInstrumented
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus dismisses the popup, so tapping elsewhere closes it.
                if (!hasFocus) {
                    getMultiHomePopupWindow(CategoryManageActivity.this).dismiss();
                }
                // Reports the focus change for analytics after the popup has been handled.
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
    }

    public final void showMultiHomePopupAtLocation() {
        // 获取房间管理页面的锚控件位置
        int[] location = calculateAnchorOffset(transferAllHomeLayout);
        // A null or empty offset means the anchor or root view is missing, and nothing is shown.
        if (location == null || location.length == 0) {
            LogUtil4.warnWithFile(true, TAG, "location is null");
            return;
        }

        // The screen width in dp drives the side padding, which is used only by the right-aligned
        // case below.
        int windowWidth = LayoutSizeUtil.getScreenWidthDp(this);
        int screenPadding = LayoutSizeUtil.getSidePadding(windowWidth);

        int padding = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 0f);
        multiHomePopupWindow.setFocusable(true);
        int y = location[1] + padding;
        // Windows at or above 1171 dp take this extra vertical offset step; the threshold is used
        // as given.
        if (windowWidth >= 1171) {
            LogUtil4.infoWithFile(true, TAG, "projecting the screen to the monitor");
            y += LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 0f);
        }

        // 设置弹窗显示位置
        int popupX = 0;

        // Right-aligns only when all three conditions hold. For example, a 1080 px screen, a 600
        // px popup and 48 px padding give x = 432.
        if (!LanguageUtil.isLanguageIndexSet() && LanguageUtil.isUighur() &&
                CustCommUtil.isFloorSupported()) {
            // 右对齐显示
            popupX = LayoutSizeUtil.getScreenWidth(this) - multiHomePopupWindow.getPopupWidth() - screenPadding;
        }
        LogUtil4.infoWithFile(true, TAG, "location：x = ", popupX, ",y = ", y);
        // If adding the window fails with BadTokenException, the popup stays hidden and the error
        // is logged.
        try {
            multiHomePopupWindow.showAtLocation(transferAllHomeLayout, Gravity.START | Gravity.TOP, popupX, y);
            // PopupWindow.update with -1 for width and height keeps the current size and only
            // moves the popup to (popupX, y).
            multiHomePopupWindow.update(popupX, y, -1, -1, true);
        } catch (WindowManager.BadTokenException e) {
            LogUtil4.errorWithFile(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    public final void setMultiHomeItemClickListener(List<AiLifeHomeEntity> aiLifeHomeEntities) {
        if (multiHomePopupWindow == null) {
            LogUtil4.warnWithFile(true, TAG, "mMultiHomePopupWindow is null");
            return;
        }

        multiHomePopupWindow.setOnItemClickListener(new MultiHomeSwitcherPopup.HomeItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil4.infoWithFile(true, TAG, "MultiHomePopupWindow onItemClick::position=", position);
                // The popup closes first, so a rejected click below still dismisses it.
                if (getMultiHomePopupWindow(CategoryManageActivity.this).isShowing()) {
                    getMultiHomePopupWindow(CategoryManageActivity.this).dismiss();
                }
                if (aiLifeHomeEntities == null) {
                    LogUtil4.warnWithFile(true, TAG, "aiLifeHomeEntities is null");
                    return;
                }

                // Positions outside 0 to size - 1 of the captured list are ignored.
                if (position < 0 || position > aiLifeHomeEntities.size() - 1) {
                    LogUtil4.warnWithFile(true, TAG, "position out of bound, position=", position);
                    return;
                }

                AiLifeHomeEntity entity = aiLifeHomeEntities.get(position);
                if (entity == null) {
                    LogUtil4.warnWithFile(true, TAG, "entity is null");
                    return;
                }
                // The page's home changes here, so every later room lookup, title and transfer
                // destination uses the chosen home.
                setHomeId(CategoryManageActivity.this, entity.getHomeId());
                String homeName = entity.getName();
                if (getMultiHomeSwitcherAdapter2(CategoryManageActivity.this) == null || TextUtils.isEmpty(getHomeId(CategoryManageActivity.this))
                    || TextUtils.isEmpty(homeName)) {
                    LogUtil4.warnWithFile(true, TAG, "mMultiHomeSwitcherAdapter || mHomeId || homeName is null");
                    return;
                }
                getHomeNameTextView(CategoryManageActivity.this).setText(homeName);
                ViewLayoutHelper.setTagForPrivacyInfoView(getHomeNameTextView(CategoryManageActivity.this));
                // Marks the new row and reloads the rooms of the new home.
                getMultiHomeSwitcherAdapter2(CategoryManageActivity.this).setSelectPosition(position);
                // 刷新房间列表
                refreshRoomsStatic(CategoryManageActivity.this);
            }
        });
    }

    private void updateBottomButtons() {
        // Sorting stays clickable for every home; the other three buttons depend on ownership of
        // the current home.
        sortButton.setOnClickListener(this);
        if (HomeDataBaseApi.isOwnerHome(homeId)) {
            transferDeviceButton.setOnClickListener(this);
            addRoomButton.setOnClickListener(this);
            configFloorButton.setOnClickListener(this);
            // Transfer is enabled only if at least one entity anywhere in the manager's map has a
            // device id that DeviceRules reports as transferable.
            boolean hasTransferableEntities = hasTransferableEntities(roomDataManager.getEntityMap());
            if (!hasTransferableEntities) {
                transferDeviceButton.setEnabled(false);
                transferDeviceImageView.setAlpha(0.38F);
                transferDeviceTextView.setAlpha(0.38F);
            } else {
                transferDeviceButton.setEnabled(true);
                transferDeviceImageView.setAlpha(1.0F);
                transferDeviceTextView.setAlpha(1.0F);
            }
        } else {
            // In a home the user does not own, the transfer, add-room and floor buttons are
            // disabled and hidden.
            transferDeviceButton.setEnabled(false);
            addRoomButton.setEnabled(false);
            configFloorButton.setEnabled(false);
            transferDeviceButton.setVisibility(View.GONE);
            addRoomButton.setVisibility(View.GONE);
            configFloorButton.setVisibility(View.GONE);
        }
        // Without floor support the floor button is hidden regardless of ownership.
        if (!CustCommUtil.isFloorSupported()) {
            configFloorButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateAppBarPadding();
        LayoutSizeUtil.setWidthHalfOrFraction(transferDeviceButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(addRoomButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(sortButton, this);
        LayoutSizeUtil.setWidthHalfOrFraction(configFloorButton, this);
        // The adapter redraws its rows after the bottom buttons are resized.
        roomManageAdapter.notifyDataSetChanged();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // A null list reports 0 rooms; the caller receives result code 101 with the room count.
        int roomCount = entitiesDatas == null ? 0 : entitiesDatas.size();
        intent.putExtra("room_count", roomCount);
        setResult(101, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so event-bus actions stop reaching this page.
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // All four bottom buttons share this listener and are told apart by view id; a null view
        // is ignored.
        switch (view.getId()) {
            case R.id.add_room_btn:
                showAddRoomDialog();
                break;
            case R.id.transfer_device_btn:
                onTransferDeviceClick();
                break;
            case R.id.sort_btn:
                onSortButtonClick();
                break;
            case R.id.config_floor_btn:
                openFloorConfig();
                break;
            default:
                break;
        }
    }

    public final void showAddRoomDialog() {
        // Each bottom action first checks the throttle so rapid repeat taps are dropped, then
        // checks the network.
        if (Throttle.isThrottled()) {
            return;
        }
        if (!WifiUtils2.isNetworkAvailable(this)) {
            // 展示无网络连接提示 Toast
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            ToastUtil.showShortToastById(this, R.string.smarthome_not_logged_in);
            return;
        }
        // Without a current home layout the add-room dialog opens directly; otherwise a tip dialog
        // comes first, and its OK button opens the same add-room dialog.
        if (!HouseOverviewPluginManager.hasCurrentHomeLayout()) {
            RoomAddHelper.showAddRoomDialog(this, homeId, false);
            return;
        }
        DialogInfo2 commonDialogInfo2 = new DialogInfo2(null, getString(R.string.house_overview_add_room_tips));
        commonDialogInfo2.setOkText(getResources().getString(R.string.dialog_ok));
        commonDialogInfo2.setDialogType(ContextCompat.getColor(this, R.color.dialog_confirm_button));
        commonDialogInfo2.setCancelText(getResources().getString(R.string.dialog_cancel));
        commonDialogInfo2.setStyleMode(ContextCompat.getColor(this, R.color.dialog_area_cancel_button_color));
        commonDialogInfo2.setButtonListeners(view -> onAddRoomConfirm(view), view -> onDialogCancel(view));
        DialogHelper.showCommonDialog(this, commonDialogInfo2);
    }

    public final void onAddRoomConfirm(View view) {
        RoomAddHelper.showAddRoomDialog(this, homeId, false);
    }

    public static void onDialogCancel(View view) {
    }

    public final void openFloorConfig() {
        if (Throttle.isThrottled()) {
            return;
        }
        if (!WifiUtils2.isNetworkAvailable(this)) {
            // 展示无网络连接提示 Toast
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        openFloorManagement();
    }

    public final void onSortButtonClick() {
        if (Throttle.isThrottled()) {
            return;
        }
        if (!WifiUtils2.isNetworkAvailable(this)) {
            // 展示无网络连接提示 Toast
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        openSortPage();
    }

    public final void onTransferDeviceClick() {
        if (Throttle.isThrottled()) {
            return;
        }
        if (!WifiUtils2.isNetworkAvailable(this)) {
            // 展示无网络连接提示 Toast
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            ToastUtil.showShortToastById(this, R.string.smarthome_not_logged_in);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start transfer device activity");
        openTransferDeviceActivity();
    }

    /**
     * 展开房间详情页
     *
     * @param position 点击列表的位置
     */
    public final void openRoomDetail(int position) {
        // The throttle is checked before anything else, so a fast second tap is logged and
        // dropped.
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "click fast");
            return;
        }
        Intent detailIntent = new Intent(this, CategoryDetailActivity.class);
        // A position at or past the end of the list opens nothing.
        if (entitiesDatas == null || entitiesDatas.size() <= position) {
            return;
        }
        RoomManageEntity entity = entitiesDatas.get(position);
        if (entity == null) {
            return;
        }
        String roomName = entity.getRoomName();
        String roomId = entity.getRoomId();
        // The room's device ids from the manager are passed as hide_stereo_devices, together with
        // the room name, room id and home.
        ArrayList<String> hideStereoDeviceIds = roomDataManager.getDeviceIdsByRoom(roomId);
        detailIntent.putExtra("room_name", roomName);
        detailIntent.putExtra("room_id", roomId);
        detailIntent.putExtra("hide_stereo_devices", hideStereoDeviceIds);
        detailIntent.putExtra("home_id", homeId);
        // The gateway id is added only in gateway mode, so the detail page sees the same scope as
        // this page.
        if (!TextUtils.isEmpty(gatewayId)) {
            detailIntent.putExtra("gateway_id", gatewayId);
        }
        NormalStartActivityUtil.startActivityForResult(this, detailIntent, 2,
            null);
    }

    public final void openSortPage() {
        Intent intent = new Intent(this, CategorySortActivity.class);
        intent.putExtra("home_id", homeId);
        // Opens the sort page for the current home with request code 1.
        NormalStartActivityUtil.startActivityForResult(this, intent, 1, null);
    }

    public final void openTransferDeviceActivity() {
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), TransferDeviceActivity.class.getName());
        intent.putExtra("home_id", homeId);
        // Opens the transfer screen for the current home with request code 3.
        NormalStartActivityUtil.startActivityForResult(this, intent,
                3, null);
    }

    public final void openFloorManagement() {
        Intent intent = new Intent(this, FloorManagementActivity.class);
        intent.putExtra("home_id", homeId);
        // Started without a result; onResume refreshes the floor icon when the user returns.
        startActivity(intent);
    }

    public final void updateHomeTitle() {
        if (homeNameTextView == null) {
            LogUtil4.warnWithFile(true, TAG, "mHomeInfoTitle is null");
            return;
        }
        // A missing home id, a missing home record or an empty stored name all show this default
        // string instead of a name.
        String defaultShowMyAiLifeStr = getString(R.string.smarthome_home_fragment_my_ailife);
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "mHomeId is empty");
            homeNameTextView.setText(defaultShowMyAiLifeStr);
            return;
        }

        HomeInfoTable ailifeInfoTable = HomeDataBaseApi.getHomeInfo(
                DataBaseApi.getInternalStorage("last_id"), homeId);
        if (ailifeInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "table is null");
            homeNameTextView.setText(defaultShowMyAiLifeStr);
            return;
        }

        String homeName = ailifeInfoTable.getName();
        if (TextUtils.isEmpty(homeName)) {
            LogUtil4.warnWithFile(true, TAG, "homeName is empty");
            homeNameTextView.setText(defaultShowMyAiLifeStr);
            return;
        }
        homeNameTextView.setText(homeName);
        // The view is tagged after the name is set because it shows private data.
        ViewLayoutHelper.setTagForPrivacyInfoView(homeNameTextView);
    }

    public final boolean hasTransferableDevice(List<RoomManageEntity> entities) {
        if (entities == null) {
            LogUtil4.warnWithFile(true, TAG, "entities is null");
            return false;
        }
        // Scans a copy of the given list rather than the list itself; the first transferable
        // device id returns true.
        List<RoomManageEntity> entitiesList = new ArrayList<>(entities);
        if (entitiesList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "entitiesList is empty");
            return false;
        }
        for (RoomManageEntity entity : entitiesList) {
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "hasSupportTransferred | entity is null");
                continue;
            }
            String deviceId = entity.getDeviceId();
            boolean isTransferable = DeviceRules.isTransferableById(deviceId);
            if (isTransferable) {
                LogUtil4.warnWithFile(true, TAG, "hasSupportTransferred | support transfer");
                return true;
            }
        }
        return false;
    }

    public final boolean hasTransferableDeviceInMap(Map<String, List<RoomManageEntity>> entityMap) {
        if (entityMap == null) {
            LogUtil4.warnWithFile(true, TAG, "entityMap is null");
            return false;
        }
        for (Map.Entry<String, List<RoomManageEntity>> entityEntry : entityMap.entrySet()) {
            if (entityEntry == null) {
                continue;
            }
            List<RoomManageEntity> entities = entityEntry.getValue();
            if (entities == null) {
                continue;
            }
            boolean hasSupportTransferred = hasTransferableDevice(entities);
            // Returns on the first room list that holds a transferable device; null entries and
            // null lists are skipped.
            if (hasSupportTransferred) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasTransferableEntities(Map<String, List<RoomManageEntity>> entityMap) {
        if (entityMap == null || entityMap.isEmpty()) {
            return false;
        }
        // The manager's map is copied into a new HashMap before scanning, so the scan does not
        // walk the manager's map directly.
        Map<String, List<RoomManageEntity>> mapCopy = new HashMap<>();
        mapCopy.putAll(entityMap);
        return hasTransferableDeviceInMap(mapCopy);
    }

    /**
     * 设备转移结果处理
     */
    public final void handleTransferResult(String toRoomId, int errCode, String msg, Object data) {
        // On a failed transfer only a log line is written; no card refresh, event or navigation
        // follows, and the page stays open.
        if (errCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "transfer device fail");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "transfer device::errorCode=", errCode);

        // The card-state refresh for the source home starts first; its completion posts
        // "deviceMoved" and navigates away.
        fetchDeviceSeqAsync(fromHomeId);

        // 转移分组设备后修正设备卡片序列
        if (!TextUtils.isEmpty(groupId) && deviceCardSeq != null && devicesToTransfer.size() > 1) {
            correctDeviceSeqAfterTransfer(this.homeId, groupId, deviceCardSeq);
        }

        // The move is reported with the source home, destination home, destination room and device
        // ids.
        BiReportEventUtil.reportTransferDevice(this.fromHomeId, this.homeId, toRoomId, devicesToTransfer);
    }

    /**
     * 转移设备到选择的房间
     *
     */
    public final void transferDevices(String beforeTransferFromHomeId, String toHomeId, List<String> deviceIds,
        String toRoomId, ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "transferDevice");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Missing source home, destination home, room or devices sends -1 to the callback, which
        // handleTransferResult treats as a failure.
        if (TextUtils.isEmpty(beforeTransferFromHomeId) || TextUtils.isEmpty(toHomeId) || TextUtils.isEmpty(
            toRoomId) || deviceIds == null || deviceIds.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "invalid parameters");
            callback.onResult(-1, "invalid parameters", null);
            return;
        }
        DeviceController.getInstance().transferDevice(beforeTransferFromHomeId, toHomeId, deviceIds, toRoomId,
            callback);
    }

    @Nullable
    public final JSONArray extractDeviceSeqArray(JSONObject response) {
        // A missing key, a value that is not an array or an empty array all return null, and the
        // correction stops there.
        Object devJsonValue = FastJsonUtils2.getJsonArrayOrDefault(response, "deviceseq", null);
        if (!(devJsonValue instanceof JSONArray)) {
            LogUtil4.warnWithFile(true, TAG, "value is invalid");
            return null;
        }
        JSONArray devJsonArray = (JSONArray) devJsonValue;
        if (devJsonArray.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "devJsonArray is null or empty");
            return null;
        }
        return devJsonArray;
    }

    /**
     * 计算新的卡片序号：最大序号+1，无数据时为0
     */
    public final int computeNextDeviceSeq(Map<String, DeviceCardSeq> deviceSeqMap) {
        // Empty or null yields 0; otherwise the highest seq plus 1. For example, seqs 2, 5 and 3
        // give 6, and if every seq is 0 or less the result is 1.
        if (deviceSeqMap == null || deviceSeqMap.isEmpty()) {
            return 0;
        }
        int seq = 0;
        for (Map.Entry<String, DeviceCardSeq> deviceSeqEntry : deviceSeqMap.entrySet()) {
            if (deviceSeqEntry == null) {
                continue;
            }
            DeviceCardSeq deviceCardSeq1 = deviceSeqEntry.getValue();
            if (deviceCardSeq1 == null) {
                continue;
            }
            int tmpSeq = deviceCardSeq1.getSeq();
            if (tmpSeq > seq) {
                seq = tmpSeq;
            }
        }
        return seq + 1;
    }

    public final void parseDeviceCardSeqs(JSONArray devJsonArray, Map<String, DeviceCardSeq> deviceSeqMap) {
        int size = devJsonArray.size();
        for (int i = 0; i < size; i++) {
            try {
                JSONObject jsonObj = devJsonArray.getJSONObject(i);
                DeviceCardSeq deviceCardSeq = FastJsonUtils2.toJavaObject(jsonObj, DeviceCardSeq.class);
                if (deviceCardSeq != null) {
                    // Cards are keyed by their own id, so a later element with the same id
                    // replaces an earlier one.
                    deviceSeqMap.put(deviceCardSeq.getId(), deviceCardSeq);
                }
            } catch (JSONException | ClassCastException | IllegalStateException | NumberFormatException e) {
                // An element that fails to parse is logged and skipped, and the remaining elements
                // are still read.
                LogUtil4.errorWithFile(true, TAG, "parseDeviceCardSeq exception");
            }
        }
    }

}
