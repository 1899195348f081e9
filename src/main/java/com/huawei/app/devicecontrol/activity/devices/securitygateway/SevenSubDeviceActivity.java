/*
 * Shows the sub-devices registered under one gateway as a list, with one latest-history line for
 * each device, and opens the add-sub-device screen. The gateway id is read once in initData. The
 * initial device list is fetched through BridgeDeviceManager. Event-bus messages then append,
 * remove or update entries in the shared deviceList. Devices that are not lights get their record
 * text from a paged cloud history request. Light devices get their text from their current state.
 * Every change to the list ends in a what=0 message to SubDeviceHandler on the main looper, which
 * hides the loading dialog, pushes deviceList to the adapter and switches between the list and the
 * empty view.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.AppCommonUtils;
import cafebabe.DeviceEntityUtils;
import cafebabe.DateUtil;
import cafebabe.DeviceChangeEvent;
import cafebabe.DeviceActivityRouter;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceHistoryUtils;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.adapter.securitygateway.SevenSubDeviceAdapter;
import com.huawei.app.devicecontrol.adapter.securitygateway.SevenSubDeviceAdapter.SubDeviceItem;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceRedPointManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Works in two modes, set by isAddDevice in onCreate. In list mode the device list is loaded at
 * start. In add mode the add screen opens at once, and this activity finishes when the user comes
 * back to it.
 */
public class SevenSubDeviceActivity extends BiBaseActivity {
    public static final String TAG = "SevenSubDeviceActivity";

    /**
     * Created at the very start of onCreate so the window is made transparent before
     * super.onCreate runs.
     */
    public WindowStyleHelper windowTransparentHelper;
    /**
     * Created in initData. Shown while the first device list loads, and hidden by any what=0
     * handler message.
     */
    public LoadDialog loadDialog;

    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public SevenSubDeviceAdapter deviceAdapter;
    /**
     * Counts history pages handled by handleHistoryEntities across all devices. It is only
     * incremented in this class, unlike pageNo, so the five-request limit applies to the whole
     * activity.
     */
    public int historyRequestCount = 0;
    /**
     * Runs on the main looper, so list refreshes and finish requests from network callbacks are
     * applied on the UI thread.
     */
    public SubDeviceHandler handler;
    /**
     * The same list instance is handed to the adapter and is read and changed by event handlers
     * and network callbacks. Entries may be null, and most loops skip null entries.
     */
    public volatile ArrayList<SubDeviceItem> deviceList = new ArrayList<>(4);
    /**
     * Id of the gateway whose sub-devices are listed. It is compared with getGatewayId of incoming
     * entities and also used as the bridge device id when loading.
     */
    public String productId2;
    /**
     * History page index read by buildHistoryRequest. It is reset to 0 before each device's first
     * request and incremented when another page is needed.
     */
    public long pageNo = 0;
    /**
     * True when the intent says the gateway has no sub-devices. In that case the initial load is
     * skipped and the add screen opens straight away.
     */
    public boolean isAddDevice = false;
    /**
     * Lets onResume tell the first resume, which follows opening the add screen in add mode, from
     * later ones.
     */
    public boolean firstResume = true;


    /**
     * Registered in onCreate for six actions and unregistered in onDestroy.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            handleEvent(event);
        }
    };

    /**
     * Routes one bus event to a handler. Device-change events carry no entity intent, so they are
     * handled before the intent is read.
     */
    public final void handleEvent(EventBus3.EventMessage event) {
        String dataAction = event.getAction();
        if ("devicechange".equals(dataAction)) {
            handleDeviceModified(event);
            return;
        }
        if (event.getIntent() == null) {
            return;
        }
        // The entity is expected as a Serializable extra under "entity_key". Anything else is
        // logged and dropped.
        Serializable serializableExtra = new SafeIntent(event.getIntent())
                .getSerializableExtra("entity_key");

        if (serializableExtra == null || !(serializableExtra instanceof AiLifeDeviceEntity)) {
            Logger4.warn(TAG, "data error");
            return;
        }

        AiLifeDeviceEntity curDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
        // Checked before the action switch, so an offline event for the gateway itself closes the
        // screen whatever its action is. Handler message 1 calls finish on the main thread.
        if ("offline".equals(curDeviceEntity.getStatus())
                && TextUtils.equals(productId2, curDeviceEntity.getDeviceId())) { // gateway went offline
            handler.sendEmptyMessage(1);
            return;
        }
        if (dataAction == null) {
            return;
        }
        switch (dataAction) {
            case "device_Status":
                handleDeviceStatus(curDeviceEntity);
                break;
            case "bind_Device":
            case "device_Added":
                handleDeviceAdded(curDeviceEntity);
                break;
            case "device_Deleted":
                removeDevice(curDeviceEntity);
                break;
            case "device_Data_Changed":
                handleDeviceDataChanged(curDeviceEntity);
                break;
            default:
                break;
        }
    }

    /**
     * Removes only the first entry whose id matches, then returns. Because of that early return,
     * the size read before the loop stays valid even though the list shrinks. The removal is drawn
     * through a refresh message and the device is also dropped from DeviceHistoryUtils' cache.
     */
    public final void removeDevice(AiLifeDeviceEntity curDeviceEntity) {
        for (int i = 0, size = deviceList.size(); i < size; i++) {
            if (deviceList.get(i) == null) {
                continue;
            }
            if (TextUtils.equals(deviceList.get(i).getDeviceId(), curDeviceEntity.getDeviceId())) {
                deviceList.remove(i);
                sendRefreshMessage();
                DeviceHistoryUtils.removeCachedDevice(curDeviceEntity);
                return;
            }
        }
    }


    /**
     * Every matching entry is refreshed, including duplicates with the same id.
     */
    public final void handleDeviceDataChanged(AiLifeDeviceEntity curDeviceEntity) {
        for (SubDeviceItem item : deviceList) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getDeviceId(), curDeviceEntity.getDeviceId())) {
                loadDeviceRecord(item, curDeviceEntity);
            }
        }
    }

    /**
     * Light devices trigger a forced full reload with hideDialog false, so the result goes through
     * updateExistingDevice instead of appending. For other devices, the record is rebuilt only
     * when the entity carries exactly one service. The text has the form "formatted timestamp, two
     * spaces, history text", and nothing changes when DeviceHistoryUtils gives no text.
     */
    public final void loadDeviceRecord(SubDeviceItem deviceItem, AiLifeDeviceEntity curDeviceEntity) {
        if (DeviceHistoryUtils.isLightType(deviceItem.getProdId())) {
            loadSubDevices(true, false);
        } else {
            List<ServiceEntity> services = curDeviceEntity.getServices();
            if (services != null && services.size() == 1) {
                ServiceEntity serviceEntity = services.get(0);
                String historyRecord = DeviceHistoryUtils
                        .getHistoryShowString(this, deviceItem.getProdId(), serviceEntity);
                if (historyRecord == null) {
                    return;
                }
                StringBuilder sb = new StringBuilder(formatTime(serviceEntity.getTimeStamp()));
                sb.append("  ").append(historyRecord);
                deviceItem.setRecord(sb.toString());
                sendRefreshMessage();
            }
        }
    }

    /**
     * Only devices of this gateway that are not already listed are appended. noHistory is true, so
     * an online non-light device shows the no-data text at once instead of starting a history
     * request.
     */
    public final void handleDeviceAdded(AiLifeDeviceEntity curDeviceEntity) {
        if (TextUtils.equals(productId2, curDeviceEntity.getGatewayId()) && !containsDevice(
                curDeviceEntity.getDeviceId())) {
            // Clears add mode once a device has been added.
            isAddDevice = false;
            addOrUpdateDevice(curDeviceEntity, deviceList.size(), true);
        }
    }

    /**
     * Ignores events with an empty status or a different gateway. Offline devices get the offline
     * text directly. Online ones go through updateDevice, which sets light state text or starts a
     * history request.
     */
    public final void handleDeviceStatus(AiLifeDeviceEntity curDeviceEntity) {
        if (TextUtils.isEmpty(curDeviceEntity.getStatus())) {
            return;
        }

        if (!TextUtils.equals(productId2, curDeviceEntity.getGatewayId())) {
            return;
        }
        for (int i = 0, size = deviceList.size(); i < size; i++) {
            if (TextUtils.equals(deviceList.get(i).getDeviceId(), curDeviceEntity.getDeviceId())) {
                deviceList.get(i).setStatus(curDeviceEntity.getStatus());
                if ("offline".equals(curDeviceEntity.getStatus())) {
                    deviceList.get(i).setRecord(getString(R.string.IDS_plugin_devicelist_remote_state_outline));
                    sendRefreshMessage();
                } else {
                    updateDevice(curDeviceEntity, i);
                }
                return;
            }
        }
    }

    /**
     * Linear search by device id that skips null entries. Called before appending so the same
     * device is not listed twice.
     */
    public final boolean containsDevice(String deviceId) {
        for (SubDeviceItem device : deviceList) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(deviceId, device.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The handler and dialog must exist before loadSubDevices, because its callback posts handler
     * messages that hide the dialog.
     */
    private void initData() {
        handler = new SubDeviceHandler(this, Looper.getMainLooper());
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.IDS_device_control_device_is_controling_1);
        productId2 = DeviceHistoryUtils.getProductId();
        if (!isAddDevice) {
            // In add mode nothing is loaded here, and the list stays empty until a device-added
            // event arrives.
            BaseActivity.showOrHideLoadingDialog(loadDialog, true);
            // Not forced, and hideDialog is true, so the result is handled as a first load that
            // appends each device in order.
            loadSubDevices(false, true);
        }
    }

    private void initTitleView() {
        // Sets the navigation bar to the same colour that setTranslucentWindows uses for the
        // status bar.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.seven_record_tab_background));
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        finish();
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
        TextView title = findViewById(R.id.title);
        title.setText(R.string.sub_device);
        ImageView imageView = findViewById(R.id.right);
        imageView.setVisibility(View.GONE);
    }

    private void initView() {
        recyclerView = findViewById(R.id.list);
        // The adapter gets deviceList itself. Later refreshes pass the same list back through
        // setItems.
        deviceAdapter = new SevenSubDeviceAdapter(this, deviceList);
        deviceAdapter.setRecylerListener(new SevenSubDeviceAdapter.OnRecyclerListener() {
            @Override
            public void onItemClick(int position) {
                onDeviceClick(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(deviceAdapter);
        // Shows the empty view on start if nothing has been loaded yet. It is switched again on
        // every what=0 message.
        setEmptyState(deviceList.isEmpty());

        LinearLayout addLayout = findViewById(R.id.bottom_area);
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                openAddDevice();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Exactly one of the list and the empty view is visible at a time.
     */
    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            recyclerView.setVisibility(View.GONE);
            updateEmptyView(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            updateEmptyView(View.GONE);
        }
    }

    /**
     * The empty view is looked up and filled with its image and text only on first use. Later
     * calls just change its visibility.
     */
    private void updateEmptyView(int status) {
        if (emptyView == null) {
            emptyView = findViewById(R.id.empty);
            ImageView emptyImage = findViewById(R.id.empty_image);
            TextView emptyText = findViewById(R.id.empty_text);
            emptyImage.setImageResource(R.drawable.ic_public_empty_subequipment);
            emptyText.setText(R.string.no_sub_device);
        }
        emptyView.setVisibility(status);
    }

    /**
     * The gateway id is stored in DeviceManager as both device id and register-router id before
     * the add screen starts, so that screen can read it from there.
     */
    public final void openAddDevice() {
        DeviceManager.getInstance().setDeviceId(productId2);
        DeviceManager.getInstance().setRegisterRouterId(productId2);

        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SevenAddSubDeviceActivity.class.getName());
        startActivity(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // loadDialog must already exist. initData creates it in onCreate, before the window can
        // gain focus.
        DeviceHistoryUtils.updateDialogAlpha(this, loadDialog.isShowing(), hasFocus);
    }

    /**
     * Ignores taps outside the list bounds and entries without an entity.
     */
    public final void onDeviceClick(int position) {
        if (position >= deviceList.size() || position < 0) {
            return;
        }
        SubDeviceItem selectedItem = deviceList.get(position);
        if (selectedItem == null || selectedItem.getEntity() == null) {
            return;
        }
        AiLifeDeviceEntity entity = deviceList.get(position).getEntity();
        // Clears the red-point marker for the device and pushes the list to the adapter again.
        if (deviceList.get(position).isRedPoint()) {
            DeviceRedPointManager.getInstance().clearRedPoint(entity);
            deviceAdapter.setItems(deviceList);
        }
        // With no local profile for the product, the config download is started and a
        // "profile_feild" event is posted. The tap then does nothing more.
        if (!DeviceProfileManager.hasDeviceProfile(entity.getProdId())) {
            String productId = entity.getProdId();
            DeviceConfigUpdater.downloadDeviceConfig(productId);
            EventBus3.post(new EventBus3.EventMessage("profile_feild"));
            return;
        }
        // Offline devices open the offline screen with the entity as an extra. Online ones open
        // the screen chosen by device type, with the entity as a JSON string. Nothing opens when
        // DeviceActivityRouter finds no screen.
        if ("offline".equals(entity.getStatus())) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
            intent.putExtra("otherDevice", entity);
            startActivity(intent);
        } else {
            String deviceType = entity.getDeviceInfo().getDeviceType();
            Class<?> activity = DeviceActivityRouter.getActivityClass(deviceType, entity);
            if (activity != null) {
                Intent intent = new Intent();
                intent.setClass(this, activity);
                intent.putExtra("transfer_device_info_flag", JSON.toJSONString(entity));
                startActivity(intent);
            }
        }
    }

    /**
     * isForce is passed to BridgeDeviceManager. hideDialog goes to handleDeviceList as its
     * isFirstLoad flag. A failed request still sends message 0, so the loading dialog is hidden
     * and the empty state is shown when the list is empty.
     */
    public final void loadSubDevices(boolean isForce, final boolean hideDialog) {
        StringUtils3.fuzzyData(productId2);
        String deviceId = productId2;
        int deviceType = 1;
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(isForce, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object data) {
                if (errorCode == 0) {
                    List<AiLifeDeviceEntity> devices =
                            AppCommonUtils.convertToList(data, AiLifeDeviceEntity.class);
                    handleDeviceList(devices, hideDialog);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }, deviceType);
    }

    /**
     * An empty first load sends one refresh so the dialog closes and the empty view shows. A
     * non-empty load refreshes through the per-device updates.
     */
    public final void handleDeviceList(List<AiLifeDeviceEntity> list, boolean isFirstLoad) {
        if (isFirstLoad && list.isEmpty()) {
            sendRefreshMessage();
        }
        for (int i = 0; i < list.size(); i++) {
            // On the first load, the list index is used as the position, so an empty deviceList
            // makes each entry an append. On a forced reload, every light-type device in the
            // result is refreshed.
            if (isFirstLoad) {
                // Example: deviceList empty and three results. i=0 matches size 0, so the device
                // is appended, and i=1 and i=2 are appended the same way. If deviceList already
                // held entries, index i points at an existing item, and only that item's record is
                // recomputed.
                updateDevice(list.get(i), i);
            } else {
                boolean isCached = updateExistingDevice(list.get(i));
                if (isCached) {
                    // Light-type entry handled; continue with the rest of this result.
                    continue;
                }
            }
        }
    }

    /**
     * Returns true for any light-type device, whether or not it was found in the list. In both
     * cases the caller moves on to the next entry.
     */
    public final boolean updateExistingDevice(AiLifeDeviceEntity deviceEntity) {
        // A device counts as light only when its device info is present and its product id is of
        // light type.
        boolean isCachedDevice = deviceEntity.getDeviceInfo() != null
                && DeviceHistoryUtils.isLightType(deviceEntity.getDeviceInfo().getProductId());
        if (isCachedDevice) {
            for (int i = 0, size = deviceList.size(); i < size; i++) {
                // Entries without an entity are skipped because addOrUpdateDevice reads the stored
                // entity's product id.
                if (deviceList.get(i) == null || deviceList.get(i).getEntity() == null) {
                    continue;
                }
                if (TextUtils.equals(deviceList.get(i).getDeviceId(), deviceEntity.getDeviceId())) {
                    updateDevice(deviceEntity, i);
                    return isCachedDevice;
                }
            }
        }
        return isCachedDevice;
    }

    /**
     * Used for existing and first-load entries. noHistory is false, so online non-light devices
     * always start a history request.
     */
    public final void updateDevice(final AiLifeDeviceEntity deviceEntity, int position) {
        addOrUpdateDevice(deviceEntity, position, false);
    }

    /**
     * Only the first entry with a matching id and a different name is changed. The stored entity
     * is renamed, cached again and drawn through a refresh.
     */
    public final void updateDeviceName(AiLifeDeviceEntity entity) {
        for (SubDeviceItem item : deviceList) {
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.getDeviceId(), entity.getDeviceId()) && !TextUtils
                    .equals(item.getDeviceName(), entity.getDeviceName())) {
                item.getEntity().setDeviceName(entity.getDeviceName());
                DeviceHistoryUtils.cacheDevice(item.getEntity());
                sendRefreshMessage();
                break;
            }
        }
    }

    /**
     * A position equal to the current size means append. Any other position must already hold an
     * item. Example: size 2 and position 5 appends nothing and returns at the bounds check.
     */
    public final void addOrUpdateDevice(final AiLifeDeviceEntity deviceEntity, int position, boolean noHistory) {
        // Caches the incoming entity even when it is not appended or the position is out of range.
        DeviceHistoryUtils.cacheDevice(deviceEntity);
        if (position == deviceList.size()) {
            SubDeviceItem deviceItem = new SubDeviceItem();
            // The icon URL is the cloud root path plus the icon from the local device table. When
            // the table has no row for the product, it is the bare root path.
            MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(deviceEntity.getDeviceInfo().getProductId());
            StringBuilder builder = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath());
            if (entity != null) {
                builder.append(entity.getIcon());
            }
            deviceItem.setImage(builder.toString());
            // Fills in an empty device name from the device table before the entity is stored.
            if (TextUtils.isEmpty(deviceEntity.getDeviceName()) && entity != null) {
                deviceEntity.setDeviceName(entity.getDeviceName());
            }
            deviceItem.setEntity(deviceEntity);
            deviceList.add(deviceItem);
        }
        if (position < 0 || position >= deviceList.size()) {
            return;
        }
        if ("offline".equals(deviceEntity.getStatus())) {
            deviceList.get(position).setRecord(getString(R.string.IDS_plugin_devicelist_remote_state_outline));
            sendRefreshMessage();
            return;
        }

        // Light type is read from the entity already stored at this position, not from the
        // incoming one, which matters when updating an existing item.
        boolean isLightDevice = DeviceHistoryUtils
                .isLightType(deviceList.get(position).getEntity().getDeviceInfo().getProductId());
        if (isLightDevice) {
            deviceList.get(position).setRecord(DeviceHistoryUtils.getDeviceStateText(deviceEntity));
            sendRefreshMessage();
        } else {
            if (noHistory) {
                deviceList.get(position).setRecord(getString(R.string.no_data));
                sendRefreshMessage();
            } else {
                // Resets paging so each device's history search starts at the first page.
                pageNo = 0;
                requestHistory(position);
            }
        }
    }

    /**
     * Silently ignores positions outside the list and entries without an entity.
     */
    public final void requestHistory(final int position) {
        if (position >= deviceList.size() || position < 0) {
            return;
        }
        SubDeviceItem item = deviceList.get(position);
        if (item == null || item.getEntity() == null) {
            return;
        }
        // The device id is captured here, and the position is looked up again when the reply
        // arrives. Example: a request sent for index 2 while index 0 is then removed lands on
        // index 1. A reply for a device that has since been removed is dropped.
        final String deviceId = item.getDeviceId();
        final GetDeviceHistoryDataEntity historyRequest = buildHistoryRequest(deviceId);

        DeviceEntityUtils.getDeviceHistory(DeviceManager.getInstance().getHomeId(),
                deviceId, historyRequest, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String errorDesc, @Nullable Object data) {
                        int current = indexOfDevice(deviceId);
                        if (current < 0) {
                            return;
                        }
                        handleHistoryData(current, errorCode, data);
                    }
                });
    }

    /**
     * Returns the first non-null entry with this id, or -1 when there is none.
     */
    private int indexOfDevice(String deviceId) {
        for (int i = 0, size = deviceList.size(); i < size; i++) {
            if (deviceList.get(i) != null && TextUtils.equals(deviceList.get(i).getDeviceId(), deviceId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets either the load-fail text, the history record or the no-data text. It then always sends
     * a refresh so the change is drawn.
     */
    public final void handleHistoryData(int position, int errorCode, Object data) {
        if (position >= deviceList.size()) {
            return;
        }
        if (data != null) {
            data.toString();
        }
        if (errorCode != 0) {
            deviceList.get(position).setRecord(getString(R.string.IDS_plugin_settings_profile_load_fail));
        } else {
            // Data counts as history only when it is a DeviceHistoryEntity with a non-empty entity
            // list.
            if (hasHistoryEntities(data)) {
                if (data instanceof DeviceHistoryEntity) {
                    handleHistoryEntities((DeviceHistoryEntity) data, position);
                }
            } else {
                deviceList.get(position).setRecord(getString(R.string.no_data));
            }
        }
        sendRefreshMessage();
    }

    /**
     * False for null, for other types, and for a null or empty history list.
     */
    public final boolean hasHistoryEntities(Object data) {
        if (data instanceof DeviceHistoryEntity) {
            List<DeviceHistoryListEntity> historyEntities = ((DeviceHistoryEntity) data).getDeviceHistoryEntities();
            if (historyEntities != null && !historyEntities.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the page in order and uses the first entry that DeviceHistoryUtils can turn into text.
     * The loop index is kept outside the loop so the code after it can tell whether a break
     * happened.
     */
    public final void handleHistoryEntities(DeviceHistoryEntity deviceHistoryEntity, int position) {
        historyRequestCount++;
        List<DeviceHistoryListEntity> entities = deviceHistoryEntity.getDeviceHistoryEntities();
        int i = 0;
        int size = entities.size();
        for (; i < size; i++) {
            String stateStr = DeviceHistoryUtils.getHistoryShowStringFromHistory(this,
                    deviceList.get(position).getProdId(), entities.get(i));
            if (!TextUtils.isEmpty(stateStr)) {
                StringBuilder sb = new StringBuilder(formatTime(entities.get(i).getTimestamp()));
                sb.append("  ").append(stateStr);
                deviceList.get(position).setRecord(sb.toString());
                break;
            }
        }

        // A record was set, so no further page is needed.
        if (i < size) {
            return;
        }
        if (position < 0 || position >= deviceList.size()) {
            return;
        }
        // No displayable record on this page: fetch the next page, up to a limited number of requests
        if (deviceHistoryEntity.getTotalCount() >= 5 && historyRequestCount < 5) {
            // pageNo is shared state read by buildHistoryRequest; it is reset when another
            // device's history request starts.
            pageNo++;
            requestHistory(position);
        } else {
            deviceList.get(position).setRecord(getString(R.string.no_data));
        }
    }

    /**
     * The three-month window and service id are set only when a service id is known for the
     * device's product. Otherwise only the page fields are sent.
     */
    public final GetDeviceHistoryDataEntity buildHistoryRequest(String deviceId) {
        GetDeviceHistoryDataEntity historyRequest = new GetDeviceHistoryDataEntity();
        final String serviceId = DeviceHistoryUtils
                .getDeviceTypeByProdId(DeviceHistoryUtils.getProductIdByDevice(deviceId));
        if (!TextUtils.isEmpty(serviceId)) {
            // The end time is the current UTC string. The start time is the same moment moved back
            // three calendar months with Calendar and then formatted as UTC again.
            String currentUtcTime = DeviceHistoryUtils.getCurrentUtcTime();
            Date now = DateUtil.parseUtcToDate(currentUtcTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.MONTH, -3);
            historyRequest.setServiceId(serviceId);
            historyRequest.setStartTime(DateUtil.formatUtc(calendar.getTime()));
            historyRequest.setEndTime(currentUtcTime);
        }
        // pageNo comes from the activity field and is reset when a device's request starts. Page size 5 matches
        // the threshold used when deciding to fetch more.
        historyRequest.setPageNo(pageNo);
        historyRequest.setPageSize(5L);

        return historyRequest;
    }

    /**
     * Passes the timestamp to DeviceHistoryUtils.formatDateString together with two date patterns.
     * Used as the prefix of each record line.
     */
    public final String formatTime(String time) {
        return DeviceHistoryUtils.formatDateString(time, "yyyy/MM/dd HH:mm", "yyyy/MM/dd");
    }

    /**
     * All redraws go through handler message 0, so the adapter and views are only touched on the
     * main looper.
     */
    private void sendRefreshMessage() {
        Message msg = Message.obtain();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    /**
     * Only handles DeviceChangeEvent instances whose modify info reports a change and carries a
     * device entity. The result is used just to rename a listed device.
     */
    public final void handleDeviceModified(EventBus3.EventMessage event) {
        if (!(event instanceof DeviceChangeEvent)) {
            return;
        }
        ModifyDeviceSettingInfo modifyDeviceSettingInfo = ((DeviceChangeEvent) event).getModifyInfo();
        if (modifyDeviceSettingInfo == null) {
            return;
        }
        if (modifyDeviceSettingInfo.isHasModified()) {
            AiLifeDeviceEntity entity = modifyDeviceSettingInfo.getDeviceInfo();
            // Nothing to rename while the list is empty.
            if (entity == null || deviceList.isEmpty()) {
                return;
            }
            updateDeviceName(entity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        windowTransparentHelper = new WindowStyleHelper();
        windowTransparentHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_bind_layout);
        if (getIntent() != null) {
            // has_sub_devices defaults to true, so add mode is entered only when the extra is
            // explicitly false.
            isAddDevice = !new SafeIntent(getIntent()).getBooleanExtra("has_sub_devices", true);
        }
        // initData must run before initView and before the listener is registered. It sets the
        // handler, the dialog and the gateway id that the later steps and events use.
        initData();
        initView();
        initTitleView();

        EventBus3.register(eventListener, 0,
                "bind_Device",
                "device_Added",
                "device_Status",
                "device_Deleted",
                "device_Data_Changed",
                "devicechange");
        // Opened only after registration, so device-added events from the add flow reach this
        // activity.
        if (isAddDevice) {
            openAddDevice();
        }
    }

    @Override
    public void setTranslucentWindows() {
        DeviceHistoryUtils.setStatusBarStyle(this,
                ContextCompat.getColor(this, R.color.seven_record_tab_background), true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // In add mode the first resume only clears firstResume and calls setPaused. Any later
        // resume, such as coming back from the add screen, finishes this activity.
        if (isAddDevice) {
            if (firstResume) {
                firstResume = false;
                setPaused(true);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching a destroyed activity.
        EventBus3.unregister(eventListener);
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    /**
     * Applies the two message codes on the main looper. Code 0 hides the dialog, pushes deviceList
     * to the adapter and toggles the empty view. Code 1 finishes the activity.
     */
    public static class SubDeviceHandler extends cafebabe.ActivityHandler<SevenSubDeviceActivity> {

        public SubDeviceHandler(SevenSubDeviceActivity instance, Looper loop) {
            super(instance, loop);
        }

        @Override
        public void handleMessage(SevenSubDeviceActivity ref, Message msg) {
            // A null activity reference or message is ignored.
            if (ref == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    BaseActivity.showOrHideLoadingDialog(ref.loadDialog, false);
                    ref.deviceAdapter.setItems(ref.deviceList);
                    ref.setEmptyState(ref.deviceList.isEmpty());
                    break;
                case 1:
                    ref.finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getPageName() {
        return "sub_device_list";
    }
}
