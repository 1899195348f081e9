/*
 * Shows the devices of one home in a grouped list, lets the user pick devices, and opens
 * AddDeviceLocationSettingActivity with the chosen device ids so they can be moved. onCreate runs
 * initData, then initView, then registers for room events. initData resolves the home id, fills
 * the shared entity map from RoomManager2 and builds the adapter on it, which initView then needs.
 * Later, room added or deleted events and a successful category sort fetch reload the entities off
 * the main thread. The reloaded map is parked in mPendingEntityMap, and refreshAdapterData later
 * copies it on the main thread into the map the adapter reads.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceIftttHelper;
import cafebabe.DeviceControlUtil;
import cafebabe.ResultCallback14;
import cafebabe.RoomManager2;
import cafebabe.TaskExecutor2;
import cafebabe.Logger4;
import cafebabe.Throttle;
import cafebabe.DensityUtils2;
import cafebabe.IpAddressUtil;
import cafebabe.EventBus3;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.adapter.TransferDeviceAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 设备搬迁需表视图
 */
public class TransferDeviceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "TransferDeviceActivity";

    public String mHomeId;
    public HwAppBar mHwAppBar;

    public LinearLayout mSelectAllLl;
    public LinearLayout mTransferLl;
    public RecyclerView mRvActivityRecycleViewDevices;
    public TransferDeviceAdapter mAdapter;
    /**
     * The adapter is handed this instance, so it is only cleared and refilled, never reassigned.
     * Its keys and lists come from RoomManager2's entity map, with non-transferable devices
     * removed.
     */
    public Map<String, List<RoomManageEntity>> mDeviceRecycleViewEntityMap = new ConcurrentHashMap<>();
    /**
     * Hands a freshly loaded map from the background thread to the main thread. If several reloads
     * finish before the main thread applies one, only the last map set survives. getAndSet(null)
     * ensures each map is applied at most once.
     */
    private final AtomicReference<Map<String, List<RoomManageEntity>>> mPendingEntityMap =
            new AtomicReference<>();
    public RoomManager2 mRoomManager2;
    /**
     * True only while setRoomDevices runs inside refreshAdapterData, and read by the RecyclerView
     * touch listener.
     */
    public boolean mUpdateListFlag;
    /**
     * Flipped by handleSelectAll and overwritten by the adapter's all-select callback, so the
     * bottom icon and label follow the adapter's real selection.
     */
    public boolean mIsAllSelectFlag = false;
    public ImageView mSelectAllIcon;
    public TextView mSelectAllText;

    /**
     * Registered in onCreate and removed in onDestroy. Only the two room actions trigger a reload,
     * and the reload runs on a background thread.
     */
    public EventBus3.ArkEventListener mEventCallback = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String msgAction = eventMessage.getAction();
            if (TextUtils.equals(msgAction, "roomDeleted") || TextUtils.equals(msgAction, "roomAdded")) {
                Logger4.warnWithFile(true, TAG, "mEventBusCallback action ", msgAction);
                refreshEntities();
            }
        }
    };

    /**
     * parseIntent runs first because the cloud fetch below uses mHomeId. loadEntities(true) must
     * run before the adapter is built so the adapter starts with a filled map.
     */
    private void initData() {
        // 获取homeId
        parseIntent();

        mRoomManager2 = RoomManager2.getInstance();
        // The first load runs synchronously on the main thread and writes straight into the shared
        // map, with no pending hand-off.
        loadEntities(true);

        mAdapter = new TransferDeviceAdapter(this, mDeviceRecycleViewEntityMap);

        mUpdateListFlag = false;

        // 获取类别排序
        CategorySortManager.getInstance().fetchCategorySequenceFromCloud(mHomeId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                // Any non-zero error code leaves the list as first loaded, with no reload.
                if (errorCode == 0) {
                    refreshEntities();
                }
            }
        });
    }

    private void initView() {
        mHwAppBar = findViewById(R.id.transfer_device_bar);
        mHwAppBar.setTitle(R.string.toolbar_not_select_device);
        mAdapter.setAppBar(mHwAppBar);
        mRvActivityRecycleViewDevices = findViewById(R.id.transfer_device_rlv);

        mTransferLl = findViewById(R.id.transfer_device_transfer_ll);
        // The transfer button starts at 38% opacity, and the layout is then handed to the adapter.
        mTransferLl.setAlpha(0.38f);
        mAdapter.setTransferLayout(mTransferLl);
        mSelectAllLl = findViewById(R.id.transfer_device_select_all_ll);
        mSelectAllIcon = findViewById(R.id.select_all_iv);
        mSelectAllText = findViewById(R.id.select_all_tv);

        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });

        initRecyclerView();
        mTransferLl.setOnClickListener(this);
        mSelectAllLl.setOnClickListener(this);
        setupSelectAllListener();


        DensityUtils2.setGridMargins(mRvActivityRecycleViewDevices, 12, 2);
        if (DensityUtils2.isPadLandscapeMagic(this)) {
            // Posting defers the width copy until the RecyclerView has been laid out, since its
            // width before layout would give halves of zero.
            mRvActivityRecycleViewDevices.post(() -> updateBottomLayoutWidth());
        } else {
            DensityUtils2.setWidthHalfOrFraction(mTransferLl, this);
            DensityUtils2.setWidthHalfOrFraction(mSelectAllLl, this);
        }

        updateAppBarPadding();
        updateRootViewMargin(findViewById(R.id.transfer_device_rv), 0, 0);
    }

    /**
     * A missing or empty "home_id" extra falls back to the current home from DataBaseApi. If the
     * intent itself is null, mHomeId stays null.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        mHomeId = new SafeIntent(intent).getStringExtra("home_id");
        Logger4.infoWithFile(true, TAG, "parseIntent::mHomeId=", StringUtils3.maskText(mHomeId));
        if (TextUtils.isEmpty(mHomeId)) {
            Logger4.warnWithFile(true, TAG, "mHomeId isEmpty");
            mHomeId = DataBaseApi.getCurrentHomeId();
            Logger4.infoWithFile(true, TAG, "mHomeId=", StringUtils3.maskText(mHomeId));
        }
    }

    /**
     * On the first load the cached entity map is used as is; later loads first ask RoomManager2 to
     * fetch device ids using the stored "last_id". The shared map is cleared and refilled in place
     * because the adapter was built around this same map instance; after the first load this is
     * done on the main thread in refreshAdapterData.
     */
    private void loadEntities(boolean isInit) {
        if (!isInit) {
            // Only reloads refresh RoomManager2's data first, using the id stored under "last_id";
            // the first load reads whatever the entity map already holds.
            String lastId = DataBaseApi.getInternalStorage("last_id");
            mRoomManager2.getDuplicateRemovalData(lastId, mHomeId);
        }
        // A background reload builds a separate map with copied lists, which the main thread swaps
        // into the map the adapter reads.
        Map<String, List<RoomManageEntity>> loadedMap = new ConcurrentHashMap<>();
        Map<String, List<RoomManageEntity>> entityMap = mRoomManager2.getEntityMap();
        if (entityMap != null) {
            for (Map.Entry<String, List<RoomManageEntity>> entry : entityMap.entrySet()) {
                // Each list is copied, so the filtering below removes items from these copies and
                // not from RoomManager2's lists or the lists the adapter is showing. The entities
                // themselves are shared.
                loadedMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        filterInvalidEntities(loadedMap);
        if (isInit) {
            mDeviceRecycleViewEntityMap.clear();
            mDeviceRecycleViewEntityMap.putAll(loadedMap);
        } else {
            // On a reload, only the new map is stored here; the list on screen changes once
            // refreshListOnUiThread runs refreshAdapterData.
            mPendingEntityMap.set(loadedMap);
        }
    }

    private void refreshEntities() {
        // reloadEntities calls getDuplicateRemovalData and rebuilds the map, so the work is kept
        // off the main thread.
        TaskExecutor2.runOffMainThread(() -> reloadEntities());
    }

    private void registerEventCallback() {
        EventBus3.register(mEventCallback, 2, "roomDeleted", "roomAdded");
    }

    private void unregisterEventCallback() {
        EventBus3.unregister(mEventCallback);
    }

    private void updateAppBarPadding() {
        if (mHwAppBar == null) {
            return;
        }
        mHwAppBar.setPadding(DensityUtils2.dpToPx(8.0f), 0, DensityUtils2.dpToPx(8.0f), 0);
    }

    /**
     * Gives each bottom button half the list width; for example, a 1200 px list yields 600 px for
     * each.
     */
    private void updateBottomLayoutWidth() {
        int halfWidth = mRvActivityRecycleViewDevices.getWidth() / 2;
        ViewGroup.LayoutParams transferParams = mTransferLl.getLayoutParams();
        transferParams.width = halfWidth;
        mTransferLl.setLayoutParams(transferParams);
        ViewGroup.LayoutParams selectAllParams = mSelectAllLl.getLayoutParams();
        selectAllParams.width = halfWidth;
        mSelectAllLl.setLayoutParams(selectAllParams);
    }

    public final void refreshListOnUiThread() {
        runOnUiThread(() -> refreshAdapterData());
    }

    /**
     * Drops every non-null entity whose device id fails DeviceIftttHelper.isTransferableById. Null
     * entries are kept. If the list changes during the loop, the exception is logged and the list
     * keeps whatever removals were already made.
     */
    public final void removeInvalidEntities(List<RoomManageEntity> entities) {
        if (entities == null) {
            Logger4.warnWithFile(true, TAG, "entities is null");
            return;
        }
        Iterator<RoomManageEntity> iterator = entities.iterator();
        try {
            while (iterator.hasNext()) {
                RoomManageEntity entity = iterator.next();
                if (entity != null && !DeviceIftttHelper.isTransferableById(entity.getDeviceId())) {
                    iterator.remove();
                }
            }
        } catch (ConcurrentModificationException e) {
            Logger4.errorWithFile(true, TAG, "modification error");
        }
    }

    /**
     * Filters every list in place. A null map returns at once, and null lists are skipped.
     */
    public final void filterInvalidEntities(Map<String, List<RoomManageEntity>> entityMap) {
        if (entityMap == null) {
            Logger4.warnWithFile(true, TAG, "entityMap is null");
            return;
        }
        for (Map.Entry<String, List<RoomManageEntity>> mapEntry : entityMap.entrySet()) {
            if (mapEntry == null) {
                continue;
            }
            List<RoomManageEntity> roomList = mapEntry.getValue();
            if (roomList == null) {
                continue;
            }
            removeInvalidEntities(roomList);
        }
    }

    /**
     * Returns an empty immutable list when the adapter gives null. Otherwise it returns a new
     * ArrayList without null entities or empty ids, and startTransferActivity relies on that
     * ArrayList type.
     */
    public final List<String> getSelectedDeviceIds() {
        List<RoomManageEntity> allSelectedList = mAdapter.getAllSelectedDevices();
        if (allSelectedList == null) {
            return Collections.emptyList();
        }
        List<String> allSelectedDeviceIds = new ArrayList<String>();
        for (RoomManageEntity entity : allSelectedList) {
            if (entity == null) {
                continue;
            }
            String deviceId = entity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            allSelectedDeviceIds.add(deviceId);
        }
        return allSelectedDeviceIds;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * 控制点击全选的ui
     */
    public final void handleSelectAll() {
        // Throttled or offline clicks do nothing. When the user is not logged in, a toast is
        // shown, but the selection is still toggled below.
        if (!checkCanOperate()) {
            return;
        }
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            ToastUtil.showShortToastById(this, R.string.smarthome_not_logged_in);
        } else {
            Logger4.infoWithFile(true, TAG, "handle select all");
        }
        // Toggling, for example, from false to true selects all in the adapter and switches the
        // button to its deselect icon and text.
        mIsAllSelectFlag = !mIsAllSelectFlag;
        mAdapter.setSelectAll(mIsAllSelectFlag);
        if (mIsAllSelectFlag) {
            mSelectAllIcon.setImageResource(R.drawable.public_bottom_unselect_all);
            mSelectAllText.setText(R.string.IDS_common_all_deselect);
        } else {
            mSelectAllIcon.setImageResource(R.drawable.public_bottom_select_all);
            mSelectAllText.setText(R.string.ifttt_select_all);
        }
    }

    /**
     * 控制点击搬迁的ui
     */
    public final void handleTransfer() {
        if (!checkCanOperate()) {
            return;
        }
        // Unlike select-all, the transfer only starts when the user is logged in.
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            ToastUtil.showShortToastById(this, R.string.smarthome_not_logged_in);
        } else {
            Logger4.infoWithFile(true, TAG, "handle transfer");
            startTransferActivity();
        }
    }

    public final void initRecyclerView() {
        RecycleViewLinearLayoutManager linearLayoutManager = new RecycleViewLinearLayoutManager(this,
                1, false);
        mRvActivityRecycleViewDevices.setLayoutManager(linearLayoutManager);
        // Returning true from this listener consumes the touch, so the list ignores touches while
        // mUpdateListFlag is set.
        mRvActivityRecycleViewDevices.setOnTouchListener((v, event) -> shouldInterceptTouch(v, event));
        mRvActivityRecycleViewDevices.setAdapter(mAdapter);
        mRvActivityRecycleViewDevices.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public final boolean checkCanOperate() {
        // A throttled click returns quietly, with no toast.
        if (Throttle.isThrottled()) {
            return false;
        }

        if (!IpAddressUtil.isNetworkAvailable(this)) {
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return false;
        }
        return true;
    }

    // 刷新列表
    public final void refreshAdapterData() {
        // Skips the refresh while the list is scrolling or laying out. Any pending map stays
        // stored until a later call to this method applies it.
        if (mRvActivityRecycleViewDevices.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || mRvActivityRecycleViewDevices.isComputingLayout()) {
            return;
        }
        // Taking the map and clearing the slot in one step stops the same pending map from being
        // applied twice.
        Map<String, List<RoomManageEntity>> pendingMap = mPendingEntityMap.getAndSet(null);
        if (pendingMap != null) {
            mDeviceRecycleViewEntityMap.clear();
            mDeviceRecycleViewEntityMap.putAll(pendingMap);
        }
        // Both this method and touch dispatch run on the main thread, so the flag is true only
        // during the synchronous setRoomDevices call.
        mUpdateListFlag = true;
        mAdapter.setRoomDevices(mDeviceRecycleViewEntityMap);
        mUpdateListFlag = false;
    }

    // Swallows touch events while the adapter data is being replaced
    public final boolean shouldInterceptTouch(View view, MotionEvent motionEvent) {
        return mUpdateListFlag;
    }

    /**
     * Called on a background thread from refreshEntities. The UI refresh is posted because
     * loadEntities(false) only parks the new map.
     */
    public final void reloadEntities() {
        loadEntities(false);
        refreshListOnUiThread();
    }

    @Override
    public void onBackPressed() {
        // Always finishes with result code 4 and an empty intent, whether the back press came from
        // the system or from the app bar.
        setResult(4, new Intent());
        finish();
    }


    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        switch (v.getId()) {
            case R.id.transfer_device_transfer_ll:
                handleTransfer();
                break;
            case R.id.transfer_device_select_all_ll:
                handleSelectAll();
                break;
            default:
                break;
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateAppBarPadding();
        DensityUtils2.setGridMargins(mRvActivityRecycleViewDevices, 12, 2);
        if (DensityUtils2.isPadLandscapeMagic(this)) {
            updateBottomLayoutWidth();
        } else {
            DensityUtils2.setWidthHalfOrFraction(mTransferLl, this);
            DensityUtils2.setWidthHalfOrFraction(mSelectAllLl, this);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData and initView, because initView looks up views
        // from it and needs the adapter that initData creates.
        setContentView(R.layout.transfer_device);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        initData();
        initView();
        registerEventCallback();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops room events from triggering reloads for a
        // finished activity.
        unregisterEventCallback();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Keeps the select-all button in step when the adapter reports a change in its all-selected
     * state.
     */
    public final void setupSelectAllListener() {
        mAdapter.setOnAllSelectIconChangedListener(new TransferDeviceAdapter.AllSelectListener() {
            @Override
            public void onAllSelectChanged(boolean isAllSelect) {
                mIsAllSelectFlag = isAllSelect;
                if (mIsAllSelectFlag) {
                    mSelectAllIcon.setImageResource(R.drawable.public_bottom_unselect_all);
                    mSelectAllText.setText(R.string.IDS_common_all_deselect);
                } else {
                    mSelectAllIcon.setImageResource(R.drawable.public_bottom_select_all);
                    mSelectAllText.setText(R.string.ifttt_select_all);
                }
            }
        });
    }

    /**
     * The target activity gets the current home as both the source and the home id, together with
     * the selected device ids.
     */
    public final void startTransferActivity() {
        if (mAdapter == null) {
            Logger4.warnWithFile(true, TAG, "mAdapter is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddDeviceLocationSettingActivity.class.getName());
        intent.putExtra("who_start_category_manager_activity", TAG);

        List<String> allSelectedDeviceIds = getSelectedDeviceIds();
        // With no selected ids, the intent built above is dropped and nothing is started.
        if (!(allSelectedDeviceIds instanceof ArrayList) || allSelectedDeviceIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "allSelectedDeviceIds is not instanceof ArrayList or empty");
            return;
        }
        intent.putExtra("from_home_id", mHomeId);
        intent.putExtra("home_id", mHomeId);
        intent.putStringArrayListExtra("device_to_be_transferred", (ArrayList<String>) allSelectedDeviceIds);

        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
