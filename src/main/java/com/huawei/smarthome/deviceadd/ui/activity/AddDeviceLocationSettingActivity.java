/*
 * Lists the user's homes with their rooms and addresses so that a newly added or transferred
 * device can be placed in a home and room. At creation, loadHomeEntities builds homeEntities from
 * the local database, the adapter is bound, the current location is read and the cloud house list
 * is queried. onHouseListResult merges server addresses into those entities and, through
 * HomeHandler, starts a nearby-site lookup whose result marks addresses for refresh. Adapter
 * clicks, event-bus events and the create-home callback all change homeEntities and the shared
 * fields mHomeId, mHomeIdCache, selectedRoomIndex and pendingAddressHomeId. onNextStep or the back
 * dialog then creates the chosen room and calls completeSetup, which may upload the pending
 * address before navigating.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.CloudApi2;
import cafebabe.CollectionUtil2;
import cafebabe.CommControl;
import cafebabe.CommonUtils2;
import cafebabe.EventBus4;
import cafebabe.FamilyHomeManager;
import cafebabe.FastJsonUtils2;
import cafebabe.FloorEntityHelper;
import cafebabe.GpsMapHelper;
import cafebabe.HomeCacheManager;
import cafebabe.HouseMemberManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocationHelper2;
import cafebabe.LocationProvider;
import cafebabe.LogUtil4;
import cafebabe.RequestCallback2;
import cafebabe.RoomInfoHelper;
import cafebabe.RoomManager;
import cafebabe.StringUtils5;
import cafebabe.Throttle;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.hilink.framework.kit.utils.StaticHandler;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.adapter.AddDeviceLocationAdapter;
import com.huawei.smarthome.deviceadd.entity.AddDeviceLocationEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * 位置设置页面
 */
public class AddDeviceLocationSettingActivity extends AddDeviceInfoSettingActivity {
    public static final String TAG = "AddDeviceLocationSettingActivity";

    /**
     * Device types that allow member homes to be offered. collectMemberHomes adds those homes only
     * when every added device that resolves in the database matches this list or memberProductIds.
     */
    public static final List<String> memberDeviceTypes = Arrays.asList("09C", "A03", "A09", "A0B");
    public static final List<String> memberProductIds = Arrays.asList("003V", "0072", "001T", "003R", "005E", "0070",
        "X005", "X006", "X007", "X0A0", "X0A2", "X0A3", "X0A5");

    /**
     * Set to this activity in onCreate before initPageData, because the layout manager and the map
     * launch calls need it.
     */
    public Context context;

    public HwRecyclerView recyclerView;

    public AddDeviceLocationAdapter adapter;

    /**
     * Entities the adapter shows. A position here is the same as the adapter position, the key
     * used in failedAddresses and the value of selectedIndex, so entries must only be appended,
     * never reordered. The initial capacity is 10.
     */
    public List<AddDeviceLocationEntity> homeEntities = new ArrayList<>(10);

    /**
     * -1 means no room is chosen. validateAndComplete refuses to continue for non-personal devices
     * while it is -1, and every home switch or home creation resets it.
     */
    public int selectedRoomIndex = -1;

    /**
     * First site returned by fetchPetalSites, or null until that lookup succeeds. Its sub-admin
     * and tertiary areas are joined as "sub,tertiary" to suggest addresses for homes.
     */
    public PetalSiteEntity petalSite;

    /**
     * Longitude of the current location formatted to two decimals with Locale.ENGLISH, for example
     * 116.397 becomes "116.40". It is joined with latitudeText as "longitude,latitude" to form
     * address points.
     */
    public String longitudeText;

    public String latitudeText;

    /**
     * Current device location, left null in transfer mode or when the provider returns none. While
     * it is null, no site lookup runs and no home can match by distance.
     */
    public Location location;

    /**
     * Home whose stored point lies within 0.01 degree of location. applyHomeLocations keeps only
     * the first matching home.
     */
    public String locatedHomeId;

    /**
     * Goes false when the house list query fails, and is passed to adapter.setData so the list can
     * show that state.
     */
    public boolean isHomeListLoaded = true;

    public HomeHandler homeHandler = new HomeHandler(this);

    /**
     * True on an emulator. Then completeSetup skips the address upload, and updateNeedModify
     * treats an empty address as not needing change.
     */
    public boolean isSkipAddress = AppEnvironment2.isEmulator();

    public TextView addHomeButton;

    // 需要恢复原地址的家庭下标与原地址
    public Map<Integer, String> failedAddresses = new HashMap<>();

    /**
     * Home whose address should be uploaded from petalSite when completeSetup runs for that same
     * home. It is cleared when the user picks a map position for that home.
     */
    public String pendingAddressHomeId;

    /**
     * View and home position saved by requestAddFloorRoom while the add-floor-room flow runs. They
     * are consumed by selectRoomForEntity and reset to null and -1 afterwards in the multi-floor
     * branch.
     */
    public View pendingView;

    public int pendingRoomIndex = -1;

    /**
     * Position of the home whose address was last tapped. dealWithMapPositionSelected writes the
     * map result into the entity at this position; it starts at 0.
     */
    public int selectedIndex;

    /**
     * Handles the three actions registered in onCreate and is unregistered in onDestroy. Null
     * events and unknown actions are only logged.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 eventData) {
            if (eventData == null || TextUtils.isEmpty(eventData.getAction())) {
                LogUtil4.warnWithFile(true, TAG, "eventBus catch null action");
                return;
            }

            if (TextUtils.equals(eventData.getAction(), "event_map_position_selected")) {
                dealWithMapPositionSelected(eventData.getObject());
            } else if (TextUtils.equals(eventData.getAction(), "event_map_lib_init_ok")) {
                dealWithMapLibInit();
            } else if (TextUtils.equals(eventData.getAction(), "action_add_floor_room_result")) {
                dealWithAddFloorRoomResult(eventData);
            } else {
                LogUtil4.infoWithFile(true, TAG, "registerEventBus else branch");
            }
        }
    };

    @Override
    public void initPageContent() {
        // 设置标题
        if (mIsDeviceTransfer) {
            mAppBar.setTitle(R.string.target_location_setting);
        } else {
            mAppBar.setTitle(R.string.add_device_home_location_setting);
        }

        mNameSettingWrap.setVisibility(View.GONE);
        mAutoUpgradeSettingWrap.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);

        // 调整间距
        LayoutSizeUtil.setMarginsAlt(mScrollView, 12, 0);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(mAppBar);
        }
    }

    /**
     * Message 1 is sent by onHouseListResult after the house list loads. Handling it starts the
     * site lookup, except in transfer mode, where no location is used.
     */
    public static class HomeHandler extends StaticHandler<AddDeviceLocationSettingActivity> {
        public HomeHandler(AddDeviceLocationSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(AddDeviceLocationSettingActivity activity, Message message) {
            if (message == null || activity == null) {
                LogUtil4.warnWithFile(true, TAG, "message or Object is null");
                return;
            }

            // Any other message code is ignored.
            switch (message.what) {
                // 获取家庭列表成功
                case 1:
                    if (!activity.mIsDeviceTransfer) {
                        activity.requestSitesIfLocated();
                    }
                    break;
                default:
                    // do nothing
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsPersonalDevice) {
            startNameSettingActivity();
        }
        context = this;
        initPageData();
        EventBus4.register(eventListener, 2,
            "event_map_position_selected", "event_map_lib_init_ok", "action_add_floor_room_result");
        // 一开始下一步按钮不可用
        setViewEnabled(mNextStepButton, false);
        if (mIsDeviceTransfer) {
            ToastUtil.showShortToast(AppGlobals.getAppContext(), getString(R.string.select_a_dest_location));
        }
        mNextStepButton.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after initAdapter, because it binds adapter to the list. Restricted versions hide
     * the add-home button; during a transfer (mTransferHomeId is set) the button is shown but
     * disabled.
     */
    public final void initViews() {
        recyclerView = findViewById(R.id.room_detail_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        addHomeButton = findViewById(R.id.add_home);
        addHomeButton.setVisibility(View.VISIBLE);
        // The click listener and the limit check apply only when the button stays visible.
        if (CustCommUtil.isRestrictedVersion()) {
            addHomeButton.setVisibility(View.GONE);
        } else {
            addHomeButton.setOnClickListener(this::onAddHomeClicked);

            // 创建按钮根据是否可创建家庭展示
            updateCreateHomeButton();

            // 搬迁的时候不允许创建家庭
            if (!TextUtils.isEmpty(mTransferHomeId)) {
                setViewEnabled(addHomeButton, false);
                addHomeButton.setEnabled(false);
            }
        }
    }

    /**
     * True only when the initialize key is non-empty and contains "default". For example
     * "default_1" gives true, while "" or null gives false.
     */
    public final boolean isDefaultRoom(RoomInfoTable roomInfoTable) {
        return !(TextUtils.isEmpty(roomInfoTable.getInitializeKey())
            || !(roomInfoTable.getInitializeKey().contains("default")));
    }

    /**
     * 判断两个位置是否相距较近
     *
     * @param location 用户当前位置
     * @return 相距较近，返回true；否则返回false
     */
    public final boolean isNearLocation(Location location, String latitude, String longitude) {
        try {
            // 经纬度差值阈值
            double accuracy = 0.01;

            double dLongitude = Math.abs(location.getLongitude() - Double.parseDouble(longitude));
            double dLatitude = Math.abs(location.getLatitude() - Double.parseDouble(latitude));

            return dLongitude < accuracy && dLatitude < accuracy;
        } catch (NumberFormatException exception) {
            LogUtil4.infoWithFile(true, TAG, "NumberFormatException exception");
            return false;
        }
    }

    /**
     * Tells the comma form ("City,District,Name") from the dash form ("Province-City-District"):
     * any "-" after trimming makes it non-simple.
     */
    public final boolean isSimpleAddress(String address) {
        return !address.trim().contains("-");
    }

    /**
     * Wires the four adapter callbacks. Each one that takes a position checks it against
     * homeEntities before reading an entity.
     */
    public final void setItemClickListener() {
        adapter.setOnItemClickListener(new AddDeviceLocationAdapter.OnItemClickListener() {
            @Override
            public void onHomeSelected(int position, boolean isSelected) {
                // Deselection events are ignored; only a newly selected home changes state.
                if (!isSelected) {
                    return;
                }
                if (position >= 0 && position < homeEntities.size()) {
                    mHomeId = homeEntities.get(position).getHomeId();
                }
                // Switching homes reloads rooms, clears the room choice and disables the next
                // button until a room is chosen in the new home.
                refreshRoomList();
                selectedRoomIndex = -1;
                setViewEnabled(mNextStepButton, false);
                // Restores the original addresses recorded by applyPetalSiteAddresses, so
                // suggestions shown for a previously selected home are reverted.
                if (failedAddresses.size() > 0) {
                    applyCachedAddresses(failedAddresses);
                }
            }

            @Override
            public void onAddRoomClicked(View view, int position) {
                // When Throttle.isThrottled() is true, the tap is dropped.
                if (Throttle.isThrottled()) {
                    return;
                }
                if (position >= 0 && position < homeEntities.size()) {
                    mHomeId = homeEntities.get(position).getHomeId();
                    // Decides whether this home needs an address upload before the add-room flow
                    // starts.
                    updateEntityStatus(position, homeEntities.get(position));
                    requestAddFloorRoom(view, position);
                }
            }

            @Override
            public void onRoomClicked(View view, int homePosition, String roomName, int roomIndex) {
                // Stored before the range check, so an out-of-range home position still updates
                // the room index.
                selectedRoomIndex = roomIndex;
                if (homePosition >= 0 && homePosition < homeEntities.size()) {
                    AddDeviceLocationEntity addDeviceLocationEntity = homeEntities.get(homePosition);
                    mHomeId = addDeviceLocationEntity.getHomeId();
                    // mHomeIdCache receives the room name; onNextStep passes it to createRoom, and
                    // onBack uses its emptiness to decide whether to ask about saving.
                    mHomeIdCache = roomName;
                    setViewEnabled(mNextStepButton, true);

                    // Tells other listeners which home the device is now assigned to.
                    EventBus4.post(
                            new EventBus4.Event2("action_switch_assigned_home",
                                    addDeviceLocationEntity.getHomeId()));
                    updateEntityStatus(homePosition, addDeviceLocationEntity);
                }
            }

            @Override
            public void onAddressClicked(View view, int position, String address) {
                handleItemClick(position, address);
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        // The first setData uses isHomeListLoaded, which is still true at this point;
        // onHouseListResult updates the adapter later.
        adapter = new AddDeviceLocationAdapter(this);
        adapter.setData(homeEntities, mIsDeviceTransfer, isHomeListLoaded, mTransferHomeId);
        setItemClickListener();

        // In transfer mode the home already held in mHomeId is preselected.
        if (mIsDeviceTransfer) {
            adapter.setSelectedHome(mHomeId);
        }
    }

    /**
     * Enables the add-home button only while canCreateHome allows another owner home.
     */
    public final void updateCreateHomeButton() {
        if (canCreateHome()) {
            setViewEnabled(addHomeButton, true);
        } else {
            setViewEnabled(addHomeButton, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        LogUtil4.infoWithFile(true, TAG, "onBack clicked");
        if (StringUtils5.isEmpty(mHomeIdCache)) {
            completeSetup(false, false, false);
        } else {
            showSaveDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homeHandler != null) {
            homeHandler.removeCallbacksAndMessages(null);
        }
        EventBus4.unregister(eventListener);
    }

    @Override
    public void onNextStep() {
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "item fast click");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onNext clicked");
        createRoom(mHomeIdCache, this::proceedAfterSave);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 修改间距
        LayoutSizeUtil.setMarginsAlt(mScrollView, 12, 0);

        // 修改adapter的context
        if (adapter != null) {
            adapter.setContext(this);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDeviceUpgradeSwitch() {
        LogUtil4.infoWithFile(true, TAG, "updateDeviceUpgradeSwitch");
    }

    /**
     * Clears the task back to the target screen. Coming from the category manager returns to
     * MainActivity; otherwise CategoryManageActivity opens on mHomeId and a "deviceMoved" event is
     * posted. The activity finishes only when the launch succeeds.
     */
    public final void jumpToHomePage() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("operation_evaluate_show", "true");
        if (mIsFromCategoryManager) {
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        } else {
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.CategoryManageActivity");
            intent.putExtra("home_id", mHomeId);
            EventBus4.post(new EventBus4.Event2("deviceMoved"));
        }
        try {
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, " activity not found!");
        }
    }

    /**
     * Uploads the located address first, but only when not restricted, not transferring, not on an
     * emulator, and pendingAddressHomeId equals the chosen home. Then a transfer goes to the home
     * page with an optional success toast, isNextPage opens name setting, and anything else calls
     * onDeviceAddComplete. With isCreateSuccess, createRoom runs again with no callback. Example:
     * onBack with no room gives (false, false, false), so only the address upload and
     * onDeviceAddComplete can run.
     */
    public final void completeSetup(boolean isShowToast, boolean isNextPage, boolean isCreateSuccess) {
        if (!CustCommUtil.isRestrictedVersion() && !mIsDeviceTransfer && !TextUtils.isEmpty(pendingAddressHomeId)
                && TextUtils.equals(pendingAddressHomeId, mHomeId) && !isSkipAddress) {
            saveHomeAddress(petalSite, pendingAddressHomeId);
        }
        if (mIsDeviceTransfer) {
            if (isCreateSuccess) {
                createRoom(mHomeIdCache, null);
            }
            jumpToHomePage();
            if (isShowToast) {
                ToastUtil.showShortToastById(R.string.device_transfer_success);
            }
        } else if (isNextPage) {
            if (isCreateSuccess) {
                createRoom(mHomeIdCache, null);
            }
            startNameSettingActivity();
        } else {
            onDeviceAddComplete();
        }
    }

    public final void updateEntityStatus(int index, AddDeviceLocationEntity entity) {
        // Only homes the user owns get address changes queued.
        if (!HomeDataBaseApi.isOwnerHome(mHomeId)) {
            return;
        }

        // Status 2 is set by applyPetalSiteAddresses for an empty address. It switches to status
        // 1, shows the located "sub,tertiary" area and queues this home for upload.
        if (entity.getShowStatus() == 2) {
            entity.setShowStatus(1);
            if (petalSite != null && petalSite.getAddress() != null) {
                entity.setAddress(petalSite.getAddress().getSubAdminArea() + ","
                        + petalSite.getAddress().getTertiaryAdminArea());
            }
            adapter.updateHomeItem(index, entity);
            pendingAddressHomeId = entity.getHomeId();
        } else if (entity.getShowStatus() == 3) {
            entity.setShowStatus(1);
            if (petalSite != null && petalSite.getAddress() != null) {
                entity.setAddress(petalSite.getAddress().getSubAdminArea() + ","
                        + petalSite.getAddress().getTertiaryAdminArea());
            }
            String[] coordSplitArr = entity.getAddressPoint().split(",");
            if (coordSplitArr.length >= 2 && !isNearLocation(location, coordSplitArr[1], coordSplitArr[0])) {
                pendingAddressHomeId = entity.getHomeId();
            }
            if (coordSplitArr.length >= 2 && entity.getAddress().contains(",")
                    && isNearLocation(location, coordSplitArr[1], coordSplitArr[0])) {
                pendingAddressHomeId = entity.getHomeId();
            }
            adapter.updateHomeItem(index, entity);
        } else {
            boolean isAddressInvalid = TextUtils.isEmpty(entity.getAddress())
                || entity.getAddress().split(",").length != 3;
            if (entity.isNeedModify() && isAddressInvalid) {
                pendingAddressHomeId = entity.getHomeId();
            }
        }
    }

    /**
     * Owner homes are capped at 15. A null owner list counts as under the limit.
     */
    public final boolean canCreateHome() {
        List<HomeInfoTable> ownerTable = HomeDataBaseApi.getOwnerHomeInfo();
        // 家庭最多15个，达到上限不能创建家庭
        if (ownerTable != null && ownerTable.size() >= 15) {
            LogUtil4.warnWithFile(true, TAG, "create home number more than 15");
            return false;
        }
        return true;
    }

    /**
     * Rejected taps show the over-limit toast. On success the callback builds an entity for the
     * new home with no user rooms yet. When a site is known, it gets the located address, a
     * "longitude,latitude" point and status 1, and is queued for upload; otherwise it gets a red
     * point and status 0.
     */
    public final void onAddHomeClicked(View view) {
        if (Throttle.isThrottled()) {
            return;
        }

        if (!canCreateHome()) {
            ToastUtil.showGravityToast(getApplicationContext(), R.string.create_home_over_limit, 0);
            return;
        }
        HomeCacheManager.getInstance()
            .startCreateHomeActivity(this, false, false, ((homeName, newHomeId, homeLocation) -> {
                updateCreateHomeButton();
                mHomeId = newHomeId;
                refreshRoomList();
                AddDeviceLocationEntity addDeviceLocationEntity = new AddDeviceLocationEntity();
                addDeviceLocationEntity.setHomeId(newHomeId);
                addDeviceLocationEntity.setHomeName(homeName);
                addDeviceLocationEntity.setNeedModify(true);
                addDeviceLocationEntity.setShowTwoLines(false);
                addDeviceLocationEntity.setNeedRefreshAddress(true);
                addDeviceLocationEntity.setUserRoomList(new ArrayList<String>());
                if (petalSite != null && petalSite.getAddress() != null) {
                    addDeviceLocationEntity.setAddress(petalSite.getAddress().getSubAdminArea() + ","
                        + petalSite.getAddress().getTertiaryAdminArea());
                    addDeviceLocationEntity.setAddressPoint(longitudeText + "," + latitudeText);
                    addDeviceLocationEntity.setShowStatus(1);
                    pendingAddressHomeId = newHomeId;
                } else {
                    addDeviceLocationEntity.setShowRedPoint(true);
                    addDeviceLocationEntity.setShowStatus(0);
                }
                // Only in transfer mode does a server-provided address replace the located one.
                applyPresetAddress(newHomeId, homeLocation, addDeviceLocationEntity);
                // Rooms are fetched after a short delay, and the entity is appended only once they
                // arrive.
                scheduleRoomLoad(newHomeId, addDeviceLocationEntity);
            }));
    }

    public final void startNameSettingActivity() {
        // Forwards all extras of the incoming intent. requireNonNull throws if the intent carries
        // no extras.
        Intent intent = new Intent(this, AddDeviceNameSettingActivity.class);
        Bundle bundle = new SafeIntent(mIntent).getExtras();
        Objects.requireNonNull(bundle);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The dialog uses the save text for OK and the not-save text for cancel. onSaveDialogCancelled
     * is passed first and onSaveDialogConfirmed second to setButtonListeners.
     */
    public final void showSaveDialog() {
        LogUtil4.infoWithFile(true, TAG, "dialog show");
        DialogInfo2 dialogInfo = new DialogInfo2(null, getResources().getString(R.string.save_current_modify));
        dialogInfo.setOkText(getResources().getString(R.string.IDS_common_save));
        dialogInfo.setDialogType(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo.setCancelText(getResources().getString(R.string.IDS_common_not_save));
        dialogInfo.setStyleMode(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialogInfo.setButtonListeners(this::onSaveDialogCancelled, this::onSaveDialogConfirmed);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Finishes through completeSetup(false, false, false) without creating a room.
     */
    public final void onSaveDialogConfirmed(View view) {
        LogUtil4.infoWithFile(true, TAG, "dialog OK clicked");
        completeSetup(false, false, false);
    }

    /**
     * Takes the same path as the next-step button, including the throttle and room creation.
     */
    public final void onSaveDialogCancelled(View view) {
        LogUtil4.infoWithFile(true, TAG, "dialog cancel clicked");
        onNextStep();
    }

    public final void proceedAfterSave(String id, boolean createSuccess) {
        // The createRoom callback result is handled on the main thread, because toasts and
        // activity launches follow.
        ThreadPoolUtils2.postToMain(() -> validateAndComplete(createSuccess));
    }

    public final void validateAndComplete(boolean createSuccess) {
        // Personal devices may continue without a room; others must have chosen one.
        if (!mIsPersonalDevice && selectedRoomIndex == -1) {
            ToastUtil.showGravityToast(this.getApplicationContext(), R.string.please_select_room, 0);
            return;
        }
        // Shows a toast, moves on to the next page and passes on whether room creation succeeded.
        completeSetup(true, true, createSuccess);
    }

    /**
     * An empty address opens the plain map picker; otherwise the address seeds the search. An
     * out-of-range index does nothing.
     */
    public final void openMapForIndex(int index) {
        if (index >= 0 && index < homeEntities.size()) {
            String address = homeEntities.get(index).getAddress();
            if (TextUtils.isEmpty(address)) {
                LogUtil4.infoWithFile(true, TAG, "Add device;getHomePoint;get map so");
                GpsMapHelper.startMapManagerActivity(context);
            } else {
                openMapForAddress(address);
            }
        }
    }

    /**
     * Dash form uses the second segment as the region and the whole address without dashes as the
     * query, for example "P-CityA-DistB" gives "CityA" and "PCityADistB". Comma form uses the
     * first segment, for example "CityA,DistB" gives "CityA" and "CityADistB". A single segment
     * such as "CityA-" opens nothing.
     */
    public final void openMapForAddress(String address) {
        LogUtil4.infoWithFile(true, TAG, "Add device: manageAddress: get map so");
        if (address.contains("-")) {
            String[] regionArr = address.split("-");
            if (regionArr.length > 1) {
                GpsMapHelper.startMapManagerActivityWithAddress(context, regionArr[1],
                        address.replaceAll("-", ""));
            }
        } else if (address.contains(",")) {
            String[] regionArr = address.split(",");
            if (regionArr.length > 1) {
                GpsMapHelper.startMapManagerActivityWithAddress(context, regionArr[0],
                        address.replaceAll(",", ""));
            }
        } else {
            GpsMapHelper.startMapManagerActivity(context);
        }
    }

    public final void fetchPetalSites() {
        // The map API key must be set before the lookup. Null or empty results leave all entities
        // unchanged.
        LocationHelper2.getInstance().setMapApiKey();
        LocationHelper2.getInstance().getLocationInfo(this.context, new LocationHelper2.SitesCallback() {
            @Override
            public void onSuccess(List<PetalSiteEntity> entities) {
                if (entities == null || entities.size() == 0) {
                    return;
                }
                applyPetalSiteAddresses(entities);
            }
        });
    }

    /**
     * Only the first site is used; a null site or one without a formatted address changes nothing.
     * Each home is then classified by its stored address and pushed back to the adapter at the
     * same position.
     */
    public final void applyPetalSiteAddresses(List<PetalSiteEntity> entities) {
        petalSite = entities.get(0);
        if (petalSite == null || petalSite.getFormatAddress() == null) {
            return;
        }
        for (int i = 0; i < homeEntities.size(); i++) {
            AddDeviceLocationEntity entity = homeEntities.get(i);
            String address = entity.getAddress();
            // An empty address gets status 2 and is recorded with its empty value, so
            // applyCachedAddresses can restore it later.
            if (TextUtils.isEmpty(address)) {
                entity.setShowStatus(2);
                entity.setNeedModify(true);
                entity.setShowTwoLines(false);
                entity.setNeedRefreshAddress(true);
                failedAddresses.put(i, entity.getAddress());
            } else if (!isSimpleAddress(address)) {
                String[] regionArr = address.split("-");
                String[] coordArr = entity.getAddressPoint().split(",");
                PetalSiteEntity.AddressDetail addressDetail = petalSite.getAddress();
                if (regionArr.length < 3 || addressDetail == null
                        || !TextUtils.equals(regionArr[1] + regionArr[2],
                        addressDetail.getSubAdminArea() + addressDetail.getTertiaryAdminArea())) {
                    failedAddresses.put(i, entity.getAddress());
                    entity.setShowStatus(3);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "not Match");
                    entity.setAddress(
                            addressDetail.getSubAdminArea() + "," + addressDetail.getTertiaryAdminArea());
                }

                entity.setShowTwoLines(false);
                entity.setNeedModify(true);
                entity.setNeedRefreshAddress(true);
            } else {
                String[] addrArr = address.split(",");
                if (addrArr.length == 3) {
                    entity.setShowTwoLines(true);
                } else {
                    entity.setNeedRefreshAddress(true);
                }
                LogUtil4.infoWithFile(true, TAG, "no Sense");
            }
            adapter.updateHomeItem(i, entity);
        }
    }

    public final void dealWithMapLibInit() {
        // Transfer mode never looks up nearby sites.
        if (mIsDeviceTransfer) {
            return;
        }
        requestSitesIfLocated();
    }

    /**
     * Reached both from HomeHandler and from the map-library-ready event; it only acts once a
     * location exists.
     */
    public final void requestSitesIfLocated() {
        if (location != null) {
            fetchPetalSites();
        }
    }

    /**
     * Server records whose home is not in homeEntities are skipped. Dash-form, empty or two-part
     * comma addresses show on one line and need modification; anything else shows on two lines.
     * Due to operator precedence the condition reads as (non-empty and not simple) or empty or two
     * parts.
     */
    public final void applyHomeLocations(List<HomeLocationEntity> homeLocationList) {
        int locationMatchCount = 0;
        AddDeviceLocationEntity matchedEntity = null;
        for (HomeLocationEntity homeLocationEntity : homeLocationList) {
            if (homeLocationEntity == null) {
                continue;
            }
            String currentHomeId = homeLocationEntity.getHomeId();
            AddDeviceLocationEntity entity = findEntityByHomeId(currentHomeId);
            if (entity == null) {
                continue;
            }

            String address = homeLocationEntity.getAddress();
            if (!TextUtils.isEmpty(address) && !isSimpleAddress(address) || TextUtils.isEmpty(address)
                || address.split(",").length == 2) {
                entity.setShowTwoLines(false);
                entity.setNeedModify(true);
                entity.setNeedRefreshAddress(true);
            } else {
                entity.setShowTwoLines(true);
            }
            entity.setAddress(address);
            String addressPoint = homeLocationEntity.getAddressPoint();
            // Without a point, or during a transfer, no distance matching is done, and
            // updateNeedModify sets the flags instead.
            if (TextUtils.isEmpty(addressPoint) || mIsDeviceTransfer) {
                updateNeedModify(entity, address);
            } else {
                String[] coords = TextUtils.split(addressPoint, ",");
                // Each nearby home is counted, but only the first one becomes locatedHomeId and
                // shows the location icon, and only when no transfer home is set.
                boolean isLocationMatched = location != null && coords.length >= 2
                    && isNearLocation(location, coords[1], coords[0]);
                locationMatchCount += isLocationMatched ? 1 : 0;
                if (isLocationMatched && TextUtils.isEmpty(mTransferHomeId) && locationMatchCount <= 1) {
                    locatedHomeId = currentHomeId;
                    entity.setIsShowLocationIcon(true);
                    matchedEntity = entity;
                }
            }
            // The server point overwrites the entity's point, including an empty one.
            entity.setAddressPoint(addressPoint);
        }
        updateSelectionState(locationMatchCount, matchedEntity);
    }

    public final void updateNeedModify(AddDeviceLocationEntity entity, String address) {
        // Only transfer mode adjusts these flags. The branches apply in order: three comma parts
        // need no change, two parts need change, other simple addresses need no change, and an
        // empty address needs change unless on an emulator.
        if (!mIsDeviceTransfer) {
            return;
        }
        if (!TextUtils.isEmpty(address) && isSimpleAddress(address) && address.split(",").length == 3) {
            entity.setNeedModify(false);
        } else if (!TextUtils.isEmpty(address) && isSimpleAddress(address) && address.split(",").length == 2) {
            entity.setNeedModify(true);
        } else if (!TextUtils.isEmpty(address) && isSimpleAddress(address)) {
            entity.setNeedModify(false);
        } else if (TextUtils.isEmpty(address) && !isSkipAddress) {
            entity.setNeedModify(true);
        } else {
            entity.setNeedModify(false);
            entity.setNeedHideAddress(true);
        }
        if (mIsDeviceTransfer) {
            // Status 0 when an address exists or on an emulator; otherwise 2, the empty-address
            // status.
            entity.setShowStatus(!TextUtils.isEmpty(address) || isSkipAddress ? 0 : 2);
        }
    }

    /**
     * Exactly one nearby home is preselected. Zero or several matches reset the backgrounds
     * outside transfer mode. With several matches, the icon set on the first match is removed
     * again, so no home looks located.
     */
    public final void updateSelectionState(int locationMatchCount, AddDeviceLocationEntity matchedEntity) {
        if (locationMatchCount == 1 && !TextUtils.isEmpty(locatedHomeId)) {
            adapter.setSelectedHome(locatedHomeId);
        }
        if (!mIsDeviceTransfer && (locationMatchCount == 0 || locationMatchCount > 1)) {
            adapter.resetBackground();
        }
        if (locationMatchCount > 1 && matchedEntity != null) {
            matchedEntity.setIsShowLocationIcon(false);
        }
    }

    public final void applyPresetAddress(String homeId, HomeLocationEntity homeLocationEntity,
        AddDeviceLocationEntity entity) {
        // Applies only during a transfer and only when both the address and the point are
        // non-empty. The home is then queued for upload with status 1.
        if (mIsDeviceTransfer && homeLocationEntity != null && !TextUtils.isEmpty(homeLocationEntity.getAddress())
            && !TextUtils.isEmpty(homeLocationEntity.getAddressPoint())) {
            entity.setAddress(homeLocationEntity.getAddress());
            entity.setAddressPoint(homeLocationEntity.getAddressPoint());
            entity.setShowStatus(1);
            pendingAddressHomeId = homeId;
        }
    }

    /**
     * Restores recorded addresses by list position. An empty original returns to status 2, a
     * non-empty one to status 3. Keys must still be valid positions in homeEntities.
     */
    public final void applyCachedAddresses(Map<Integer, String> addressMap) {
        for (Map.Entry<Integer, String> entry : addressMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            int index = entry.getKey();
            AddDeviceLocationEntity entity = homeEntities.get(index);
            if (TextUtils.isEmpty(entry.getValue())) {
                entity.setAddress("");
                entity.setShowStatus(2);
            } else {
                entity.setAddress(entry.getValue());
                entity.setShowStatus(3);
            }
        }
    }

    public final void scheduleRoomLoad(String newHomeId, AddDeviceLocationEntity addDeviceLocationEntity) {
        // Waits 100 ms before fetching the new home's rooms.
        new Handler().postDelayed(() -> loadRoomsForHome(newHomeId, addDeviceLocationEntity), 100L);
    }

    public final void loadRoomsForHome(String newHomeId, AddDeviceLocationEntity addDeviceLocationEntity) {
        // Requests all rooms of the new home, and onRoomsLoaded receives the outcome.
        CommControl.getInstance().getAllRoom(true, newHomeId, (errorCode, msg, object) ->
                onRoomsLoaded(newHomeId, addDeviceLocationEntity, errorCode, msg, object),
                3);
    }

    public final void onRoomsLoaded(String newHomeId, AddDeviceLocationEntity addDeviceLocationEntity,
                               int errorCode, String msg, Object object) {
        // The loading dialog is closed on both outcomes. On failure the new home is deleted and
        // never added to the list.
        HomeCacheManager.getInstance().dismissLoadingDialog();
        if (errorCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "get All room fail");
            ToastUtil.showShortToastById(R.string.network_unusual);
            FamilyHomeManager.deleteHome(newHomeId, null);
            return;
        }
        // Room names come from the home's initial rooms, minus the "no selected" name, and the
        // entity is appended on the UI thread.
        List<RoomInfoTable> allRoomList = DataBaseApiBase.getAllInitRoom(newHomeId);
        List<String> roomNames = new ArrayList<>();
        for (RoomInfoTable room : allRoomList) {
            if (room == null) {
                continue;
            }
            roomNames.add(room.getRoomName());
        }
        RoomInfoHelper.removeRoomName(roomNames, RoomInfoHelper.getNoSelectedRoomName());
        runOnUiThread(() -> addHomeEntity(addDeviceLocationEntity, roomNames));
    }

    /**
     * The entity is appended at the end, so its adapter position is size - 1. The room choice is
     * cleared and the next button disabled, because no room in the new home is chosen yet.
     */
    public final void addHomeEntity(AddDeviceLocationEntity addDeviceLocationEntity, List<String> roomNameList) {
        addDeviceLocationEntity.setRoomList(roomNameList);
        homeEntities.add(addDeviceLocationEntity);
        adapter.setSelectedHome(mHomeId);
        selectedRoomIndex = -1;
        adapter.restoreSelectRoom(selectedRoomIndex, "", true);
        adapter.updateHomeItem(homeEntities.size() - 1, addDeviceLocationEntity);
        // 添加家庭后下一步按钮不可用
        setViewEnabled(mNextStepButton, false);
    }

    public final void loadHomeEntities() {
        // The stored "last_id" account decides whose homes load. No account or no owner homes
        // leaves homeEntities as it was.
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            return;
        }
        List<HomeInfoTable> homeInfoTableList = HomeInfoManager.getByRole(lastId, "owner");
        if (homeInfoTableList.size() == 0) {
            return;
        }
        // May append member homes into the same list before it is walked.
        collectMemberHomes(lastId, homeInfoTableList);
        homeEntities.clear();
        for (HomeInfoTable homeInfo : homeInfoTableList) {
            if (homeInfo == null) {
                continue;
            }
            String currentHomeId = homeInfo.getHomeId();
            // User rooms exclude default-key rooms, the "no selected" name and the default room
            // name; the floor list is built from all rooms and these names.
            List<RoomInfoTable> allRoomList = DataBaseApiBase.getUserAllRoom(currentHomeId);
            List<String> userRoomNames = new ArrayList<>();
            for (RoomInfoTable room : allRoomList) {
                if (room == null) {
                    continue;
                }
                if (isDefaultRoom(room)) {
                    continue;
                }
                userRoomNames.add(room.getRoomName());
            }
            RoomInfoHelper.removeRoomName(userRoomNames, RoomInfoHelper.getNoSelectedRoomName());
            RoomInfoHelper.removeRoomName(userRoomNames,
                    AppGlobals.getAppContext().getString(R.string.default_room));
            List<FloorEntity> floorEntities = FloorEntityHelper.buildFloorList(allRoomList, userRoomNames);
            // Candidate rooms are initial rooms not already among the user rooms and not default
            // rooms, filtered by the same two names.
            List<RoomInfoTable> allInitRoom = DataBaseApiBase.getAllInitRoom(currentHomeId);
            List<String> roomNameList = new ArrayList<>();
            for (RoomInfoTable allRoomInfo : allInitRoom) {
                if (allRoomInfo == null) {
                    continue;
                }
                if (userRoomNames.contains(allRoomInfo.getRoomName())) {
                    continue;
                }
                if (isDefaultRoom(allRoomInfo)) {
                    continue;
                }
                roomNameList.add(allRoomInfo.getRoomName());
            }
            RoomInfoHelper.removeRoomName(roomNameList, RoomInfoHelper.getNoSelectedRoomName());
            RoomInfoHelper.removeRoomName(roomNameList,
                    AppGlobals.getAppContext().getString(R.string.default_room));
            // A home the user does not own, with no user rooms, shows only the "no selected"
            // placeholder.
            if (!HomeDataBaseApi.isOwnerHome(homeInfo.getHomeId()) && userRoomNames.isEmpty()) {
                userRoomNames.add(RoomInfoHelper.getNoSelectedRoomName());
            }
            AddDeviceLocationEntity addDeviceLocationEntity = new AddDeviceLocationEntity();
            String homeName = homeInfo.getName();
            addDeviceLocationEntity.setHomeId(currentHomeId);
            addDeviceLocationEntity.setHomeName(homeName);
            addDeviceLocationEntity.setRoomList(roomNameList);
            addDeviceLocationEntity.setUserRoomList(userRoomNames);
            addDeviceLocationEntity.setFloorList(floorEntities);
            // Homes with an empty name or id are left out of the list.
            if (!TextUtils.isEmpty(homeName) && !TextUtils.isEmpty(currentHomeId)) {
                homeEntities.add(addDeviceLocationEntity);
            }
        }
    }

    public final void collectMemberHomes(String accountId, List<HomeInfoTable> homeInfoTableList) {
        // Member homes are never added when a group id is present, or when the account, the list
        // or the device ids are missing.
        if (mHasGroupId) {
            return;
        }

        if (accountId == null || homeInfoTableList == null || mDeviceIds == null || mDeviceIds.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "userId or homeInfoTableList is null, or mAddDeviceIds is null");
            return;
        }

        boolean isAddMember = false;
        // Device ids that are empty or not found are skipped. Any found device outside both lists
        // ends the method without adding homes, and if none are found nothing is added.
        for (String deviceId : mDeviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                continue;
            }
            if (!memberDeviceTypes.contains(deviceInfoTable.getDeviceType())
                    && !memberProductIds.contains(deviceInfoTable.getProductId())) {
                LogUtil4.infoWithFile(true, TAG, "addMemberHomeInfo does not contain deviceType:",
                        deviceInfoTable.getDeviceType(), ", productId:", deviceInfoTable.getProductId());
                return;
            }
            isAddMember = true;
        }

        LogUtil4.warnWithFile(true, TAG, "addMemberHomeInfo isAddMember:", isAddMember);

        if (!isAddMember) {
            LogUtil4.warnWithFile(true, TAG, "addMemberHomeInfo does not add member");
            return;
        }

        // Only family-role homes of type "MultiHome" with extend role "admin" that are not merged
        // are appended.
        List<HomeInfoTable> memberHomeInfoList = HomeInfoManager.getByRole(accountId, "family");
        if (CommonUtils2.isListEmpty(memberHomeInfoList)) {
            return;
        }

        for (HomeInfoTable homeInfo : memberHomeInfoList) {
            // 只加入作为管理员且尚未合并的多屏家庭
            if (homeInfo == null
                    || !TextUtils.equals("MultiHome", homeInfo.getHomeType())
                    || !TextUtils.equals(homeInfo.getExtendRole(), "admin")
                    || homeInfo.isMerged()) {
                continue;
            }

            homeInfoTableList.add(homeInfo);
        }
    }

    public final void initPageData() {
        // Entities load first so the adapter starts with data. A single home is preselected, views
        // bind the adapter, and initLocation starts the server query only after the adapter
        // exists, because onHouseListResult uses it.
        loadHomeEntities();
        initAdapter();
        if (homeEntities != null && homeEntities.size() == 1) {
            adapter.setSelectedHome(mHomeId);
        }

        initViews();

        initLocation();
    }

    public final void initLocation() {
        // Transfer mode keeps location null. Otherwise the provider is reset and read once, and
        // coordinates are formatted to two decimals, for example 31.2356 becomes "31.24".
        if (!mIsDeviceTransfer) {
            LocationProvider.resetInstance();
            Location currentLocation = LocationProvider.getInstance().getLocation();
            if (currentLocation != null) {
                location = currentLocation;
                latitudeText = String.format(
                        Locale.ENGLISH, "%.2f", currentLocation.getLatitude());
                longitudeText = String.format(
                        Locale.ENGLISH, "%.2f", currentLocation.getLongitude());
            } else {
                LogUtil4.infoWithFile(true, TAG, "Location is null.");
            }
        }

        // 初始化获取地址列表内容
        fetchHouseList();
    }

    public final void fetchHouseList() {
        // The result arrives in onHouseListResult.
        HouseMemberManager.getInstance().queryHouseList((errorCode, msg, object) ->
                onHouseListResult(errorCode, msg, object));
    }

    /**
     * On success, message 1 is queued to HomeHandler, so the site lookup starts through the
     * handler, not inside this call. Server addresses are then merged and the list refreshed. On
     * failure the adapter is given the local entities with the not-loaded flag.
     */
    public final void onHouseListResult(int errorCode, String msg, Object object) {
        LogUtil4.infoWithFile(true, TAG, "getHouseList errorCode= ", errorCode, " msg = ", msg);
        // 获取地址列表成功
        if (errorCode == 0 && object != null) {
            Message addressSuccessMessage = homeHandler.obtainMessage(1);
            homeHandler.sendMessage(addressSuccessMessage);

            String homeLocationListString = ObjectConvertUtil.convertToString(object);
            List<HomeLocationEntity> homeLocationList =
                    FastJsonUtils2.parseList(homeLocationListString, HomeLocationEntity.class);
            applyHomeLocations(homeLocationList);
            if (homeEntities != null && homeEntities.size() == 1) {
                adapter.setSelectedHome(mHomeId);
            }
            adapter.updateHomeList(homeEntities);
        } else {
            isHomeListLoaded = false;
            adapter.setData(homeEntities, mIsDeviceTransfer, false, mTransferHomeId);
        }
    }

    // 事件回应
    public final void dealWithMapPositionSelected(Object object) {
        // A non-site object counts as no selection. The entity at selectedIndex receives the
        // result.
        PetalSiteEntity selectSiteEntity = null;
        if (object instanceof PetalSiteEntity) {
            selectSiteEntity = (PetalSiteEntity) object;
        }
        AddDeviceLocationEntity addDeviceLocationEntity = homeEntities.get(selectedIndex);
        // A chosen site gives "sub,tertiary,name", status 0 and two lines, and drops this position
        // from the restore map. A pending upload for this home is cancelled, because the user's
        // choice replaces the located address.
        if (selectSiteEntity != null) {
            PetalSiteEntity.AddressDetail addressDetail = selectSiteEntity.getAddress();
            if (addressDetail != null) {
                LogUtil4.infoWithFile(true, TAG, "dealWithMapPositionSelected addressDetail is not null");
                addDeviceLocationEntity.setAddress(addressDetail.getSubAdminArea()
                        + "," + addressDetail.getTertiaryAdminArea()
                        + "," + selectSiteEntity.getName());
            }
            addDeviceLocationEntity.setShowStatus(0);
            addDeviceLocationEntity.setShowTwoLines(true);
            if (failedAddresses.size() > 0 && failedAddresses.containsKey(selectedIndex)) {
                failedAddresses.remove(selectedIndex);
            }
            if (!TextUtils.isEmpty(pendingAddressHomeId)
                    && TextUtils.equals(pendingAddressHomeId, addDeviceLocationEntity.getHomeId())) {
                pendingAddressHomeId = null;
            }
        }
        // Without a site, the entity shows the not-set text, and mHomeId is uploaded with an empty
        // address and point "0.0,0.0", with the empty marker cached locally.
        if (selectSiteEntity == null) {
            addDeviceLocationEntity.setAddress(getString(R.string.not_setting_home_address));
            HomeLocationEntity homeLocationEntity = new HomeLocationEntity();
            homeLocationEntity.setHomeId(mHomeId);
            homeLocationEntity.setAddress("");
            homeLocationEntity.setAddressPoint("0.0,0.0");
            updateHomeLocation(homeLocationEntity, mHomeId);
            addDeviceLocationEntity.setShowTwoLines(false);
            adapter.updateHomeItem(selectedIndex, addDeviceLocationEntity);
            HomeDataBaseApi.setHomeAddressInfo(addDeviceLocationEntity.getHomeId(), "cache_empty_address");
        } else {
            adapter.updateHomeItem(selectedIndex, addDeviceLocationEntity);
            PetalSiteEntity.AddressDetail addressDetail1 = selectSiteEntity.getAddress();
            // Coordinates are rounded to two decimals and stored as "longitude,latitude". The
            // address falls back to the formatted address plus the site name when the detail is
            // missing.
            String latitude = String.format(Locale.ENGLISH, "%.2f",
                selectSiteEntity.getLocation().getLat());
            String longitude = String.format(Locale.ENGLISH, "%.2f",
                selectSiteEntity.getLocation().getLng());
            HomeLocationEntity homeLocationEntity = new HomeLocationEntity();
            homeLocationEntity.setHomeId(addDeviceLocationEntity.getHomeId());
            String formatAddress = selectSiteEntity.getFormatAddress() + "," + selectSiteEntity.getName();
            if (addressDetail1 != null) {
                formatAddress = addressDetail1.getSubAdminArea()
                        + "," + addressDetail1.getTertiaryAdminArea()
                        + "," + selectSiteEntity.getName();
            }
            homeLocationEntity.setAddress(formatAddress);
            homeLocationEntity.setAddressPoint(longitude + "," + latitude);
            updateHomeLocation(homeLocationEntity, addDeviceLocationEntity.getHomeId());
            HomeDataBaseApi.setHomeAddressInfo(addDeviceLocationEntity.getHomeId(), formatAddress);
        }
    }

    public final void handleItemClick(int position, String address) {
        // When Throttle.isThrottled() is true, the tap is dropped.
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "item fast click");
            return;
        }

        // Opening the address clears the red-point marker on that home.
        if (homeEntities.get(position).isShowRedPoint()) {
            // 地址编辑状态改成未编辑
            homeEntities.get(position).setShowRedPoint(false);
            adapter.updateHomeItem(position, homeEntities.get(position));
        }
        openMapForIndex(position);
        // Remembers the position after starting the map, so dealWithMapPositionSelected knows
        // which entity to update when the result event arrives.
        selectedIndex = position;
    }

    public final void updateHomeLocation(HomeLocationEntity homeLocationEntity, String theHomeId) {
        // An empty home id sends nothing.
        if (TextUtils.isEmpty(theHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "homeId is empty");
            return;
        }

        CloudApi2.getInstance().updateHomeLocation(theHomeId, homeLocationEntity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                // On success an empty address is cached as "cache_empty_address", and the new
                // value is posted as an address-change event. A failure is only logged.
                String address = homeLocationEntity.getAddress();
                if (TextUtils.isEmpty(address)) {
                    address = "cache_empty_address";
                }
                HomeDataBaseApi.setHomeAddressInfo(theHomeId, address);
                EventBus4.post(new EventBus4.Event2("event_home_address_change", address));
                LogUtil4.infoWithFile(true, TAG, "updateHomeLocation success");
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil4.infoWithFile(true, TAG, "updateHomeLocation fail");
            }
        });

    }

    /**
     * Returns the first entity with an equal home id, or null when none matches or the list is
     * empty.
     */
    public final AddDeviceLocationEntity findEntityByHomeId(String targetHomeId) {
        if (homeEntities != null && homeEntities.size() != 0) {
            for (AddDeviceLocationEntity addDeviceLocationEntity : homeEntities) {
                if (addDeviceLocationEntity == null) {
                    continue;
                }
                if (TextUtils.equals(addDeviceLocationEntity.getHomeId(), targetHomeId)) {
                    return addDeviceLocationEntity;
                }
            }
        }
        return null;
    }

    /**
     * Uploads the located area "sub,tertiary", or the formatted address when there is no detail,
     * with the current "longitude,latitude" point, and caches the address locally at the same
     * time.
     */
    public final void saveHomeAddress(PetalSiteEntity item, String theHomeId) {
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "item is empty");
            return;
        }
        PetalSiteEntity.AddressDetail addressDetail = item.getAddress();
        String localAddress = item.getFormatAddress();
        if (addressDetail != null) {
            localAddress = addressDetail.getSubAdminArea()
                    + "," + addressDetail.getTertiaryAdminArea();
        }
        HomeLocationEntity homeLocationEntity = new HomeLocationEntity();
        homeLocationEntity.setHomeId(theHomeId);
        homeLocationEntity.setAddress(localAddress);
        homeLocationEntity.setAddressPoint(longitudeText + "," + latitudeText);
        updateHomeLocation(homeLocationEntity, theHomeId);
        HomeDataBaseApi.setHomeAddressInfo(theHomeId, localAddress);
    }

    public final void addRoomToFloor(List<FloorEntity> floorEntityList, String floorName, String roomName) {
        // An empty floor name falls back to a default label chosen by the floor-style
        // configuration.
        if (StringUtils5.isEmpty(floorName)) {
            // 未指定楼层时使用默认楼层名
            floorName = CustCommUtil.isNoConfigFloorStyle()
                    ? AppGlobals.getString(R.string.no_config_floor_rooms)
                    : AppGlobals.getString(R.string.no_select_name);
        }
        boolean isAddFloor = false;
        // The room is added to every floor with a matching name. When none matches, a new floor is
        // appended: with floors [1F, 2F] and floor name "3F", a 3F floor holding the room is
        // added.
        for (FloorEntity floor : floorEntityList) {
            if (floor == null) {
                continue;
            }
            if (StringUtils5.equalsNullSafe(floorName, floor.getFloorName())) {
                List<RoomManageEntity> roomList = floor.getRoomList();
                if (roomList == null) {
                    floor.setRoomList(CommonUtils2.newEmptyArrayList());
                    roomList = floor.getRoomList();
                }
                RoomManageEntity entity = new RoomManageEntity();
                entity.setRoomName(roomName);
                roomList.add(entity);
                isAddFloor = true;
            }
        }
        if (!isAddFloor) {
            FloorEntity floor = new FloorEntity();
            floor.setFloorName(floorName);
            RoomManageEntity entity = new RoomManageEntity();
            entity.setRoomName(roomName);
            floor.addRoom(entity);
            floorEntityList.add(floor);
        }
    }

    /**
     * 移除第一个匹配的roomName
     *
     * @param roomNameList 移除的列表
     */
    private void removeFirstMatch(List<String> roomNameList, String roomName) {
        // Removing through the iterator avoids a concurrent modification error, and the break
        // leaves later duplicates in place.
        Iterator<String> iter = roomNameList.iterator();
        while (iter.hasNext()) {
            if (TextUtils.equals(iter.next(), roomName)) {
                iter.remove();
                break;
            }
        }
    }

    public final void selectRoomForEntity(View view, int homePosition, String roomName, String floorName) {
        // Needs a valid home position, a non-null view and a room name. The room moves from the
        // candidate list to the user list, is recorded on its floor, and the last user-room index
        // is selected: user rooms [Living, Bed] plus "Study" give index 2.
        if (homePosition >= 0 && homePosition < homeEntities.size() && view != null && !StringUtils5.isEmpty(roomName)) {
            mHomeIdCache = roomName;
            AddDeviceLocationEntity addDeviceLocationEntity = homeEntities.get(homePosition);
            mHomeId = addDeviceLocationEntity.getHomeId();
            List<String> userRoomList = addDeviceLocationEntity.getUserRoomList();
            List<String> roomList = addDeviceLocationEntity.getRoomList();

            List<FloorEntity> floorList = addDeviceLocationEntity.getFloorList();

            if (userRoomList != null && !userRoomList.contains(roomName)) {
                userRoomList.add(roomName);
            }

            if (roomList != null && roomList.contains(roomName)) {
                removeFirstMatch(roomList, roomName);
            }

            if (floorList != null && !StringUtils5.isEmpty(roomName)) {
                addRoomToFloor(floorList, floorName, roomName);
            }

            // With an empty user-room list the method stops before the next button is enabled.
            if (CollectionUtil2.sizeOf(userRoomList) != 0) {
                int index = CollectionUtil2.sizeOf(userRoomList) - 1;
                selectedRoomIndex = index;
                adapter.restoreSelectRoom(index, roomName, true);
                adapter.updateHomeItem(homePosition, addDeviceLocationEntity);
            } else {
                return;
            }
            setViewEnabled(mNextStepButton, true);
            // The tapped view is disabled when the home has reached its room limit.
            disableIfHomeLocked(view);
            EventBus4.post(
                    new EventBus4.Event2("action_switch_assigned_home", addDeviceLocationEntity.getHomeId()));
        }
    }

    public final void dealWithAddFloorRoomResult(EventBus4.Event2 eventData) {
        // A result without a bundle is ignored.
        Bundle bundle = eventData.getBundle();
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "bundle invalid");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        boolean isMultiFloor = bundleReader.getBoolean("isMultiFloor", false);
        // For a single floor, the add-room dialog collects the name and passes it to
        // addRoomToSelected.
        if (!isMultiFloor) {
            showAddRoomDialogNoError(this::addRoomToSelected);
        } else {
            // For multiple floors the bundle supplies the room and floor names; a blank room name
            // ends the flow and keeps the pending view and position.
            String roomName = bundleReader.getString("roomName");
            if (StringUtils5.isBlank(roomName)) {
                LogUtil4.warnWithFile(true, TAG, "roomName empty");
                return;
            }

            String floorName = bundleReader.getString("floorName");

            if (StringUtils5.isBlank(roomName)) {
                LogUtil4.warnWithFile(true, TAG, "floorName empty");
                return;
            }
            // The pending view and position are consumed and reset, so a later result cannot reuse
            // them.
            selectRoomForEntity(pendingView, pendingRoomIndex, roomName, floorName);
            pendingView = null;
            pendingRoomIndex = -1;
        }
    }

    public final void addRoomToSelected(String roomName, boolean isAdd) {
        // An empty floor name makes addRoomToFloor use the default floor label.
        selectRoomForEntity(pendingView, pendingRoomIndex, roomName, "");
    }

    public final void requestAddFloorRoom(View view, int homePosition) {
        // Out-of-range positions start nothing.
        if (!(homePosition >= 0 && homePosition < homeEntities.size())) {
            return;
        }
        // Remembered until the "action_add_floor_room_result" event arrives. The request carries
        // mHomeId, which the add-room click set just before.
        pendingView = view;
        pendingRoomIndex = homePosition;
        EventBus4.Event2 eventData = new EventBus4.Event2("action_add_floor_room");
        eventData.getBundle().putString("houseId", mHomeId);
        EventBus4.post(eventData);
    }

    public final void disableIfHomeLocked(View view) {
        // Disables the given view once the current home exceeds its user-room limit.
        if (RoomManager.isUserRoomLimitExceeded(mHomeId)) {
            view.setEnabled(false);
        }
    }

    /**
     * Callback shape that delivers an address string with a success flag.
     */
    public interface AddressCallback {
        void onAddressResult(String value, boolean isSuccess);
    }
}
