/*
 * Runs a one-minute scan for sub-devices through the device entity passed in the launching intent,
 * lists what is found, and asks that device to add the checked entries. Discovery and add requests
 * go out through BridgeDeviceManager and CloudDeviceService. Results come back as
 * "device_Data_Changed" bus events whose "devList", "addDevice" and "BTIdle" services are parsed
 * into the shared lists scannedDevices, devicesToAdd and failedSns. Timer ticks, bus events and
 * the two result callbacks post messages to ScanHandler, which calls back into the activity
 * through static dispatch helpers, so their UI work runs in queue order. initData must build the
 * lists, handler and callbacks before initView or startScan use them.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CategoryHelper;
import cafebabe.CloudDeviceItem;
import cafebabe.CloudDeviceService;
import cafebabe.CommonUtils2;
import cafebabe.EventBus3;
import cafebabe.ImageLoader2;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.bridge.DeviceBtIdleEntity;
import com.huawei.smarthome.common.entity.servicetype.bridge.DeviceDiscoveryEntity;
import com.huawei.smarthome.common.entity.servicetype.bridge.DeviceDiscoveryListEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.subdevice.adapter.DiscoverySubDeviceListAdapter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the item-click and data-change listener of its own list adapter, so checking a row or an
 * adapter data change feeds back into the select-all and add-button state.
 */
public class SpeakerAddSubDeviceActivity extends BaseActivity implements DiscoverySubDeviceListAdapter.ScanItemClickListener,
    DiscoverySubDeviceListAdapter.DataChangeListener {
    public static final String TAG = SpeakerAddSubDeviceActivity.class.getSimpleName();

    private static final int ONE_MINUTE_MS = 1000 * 60;

    private static final int ONE_SECOND_MS = 1000;

    public TextView titleNameText;

    public TextView scanTimeText;

    public TextView scanStatusText;

    public LinearLayout reDiscoverLayout;

    public ImageView reDiscoverImage;

    public TextView reDiscoverText;

    public RelativeLayout listContainer;

    public RelativeLayout emptyContainer;

    public LinearLayout addButtonContainer;

    public LinearLayout selectAllContainer;

    public ImageView selectAllImage;

    public TextView selectAllText;

    public DiscoverySubDeviceListAdapter subDeviceAdapter;

    /**
     * Backing list of the adapter, which receives this same instance. Entries are appended by
     * parseDeviceList and cleared in place by resetScan, so the adapter sees changes after
     * updateList or a notify call.
     */
    public ArrayList<CloudDeviceItem> scannedDevices;

    /**
     * SNs of devices whose adding has failed
     */
    public List<String> failedSns;

    /**
     * The batch sent in the last add request. Its size is the total for the progress text and the
     * timeout, and its error codes are marked per SN as results arrive.
     */
    public List<DeviceDiscoveryEntity> devicesToAdd;

    /**
     * key- product id, value- number of earlier devices with the same product id
     */
    public Map<String, Integer> productCountMap;

    /**
     * Built in initData, so a new intent replaces it. The timer, callbacks and static helpers look
     * it up through getHandler each time rather than keeping their own reference.
     */
    public ScanHandler scanHandler;

    /**
     * Routes every clickable control to onControlClick, which reports the click to the analytics
     * instrumentation after handling it.
     */
    public View.OnClickListener clickListener = v -> onControlClick(v);

    public Intent hostIntent;

    /**
     * When set, parseDeviceList keeps only entries with exactly this product id; when empty, every
     * product id is accepted.
     */
    public String productIdFilter;

    /**
     * Target of every add request and the only device whose change events are parsed; stays null
     * if the intent extra is missing or of another type.
     */
    public AiLifeDeviceEntity boundDevice;

    public ResultCallback14 discoverCallback;

    public ResultCallback14 addDeviceCallback;

    public CustomDialog bindingDialog;

    public CustomDialog.Builder bindingDialogBuilder;

    /**
     * True means the next select-all press checks every row and the button shows the select-all
     * label; false means it unchecks every row.
     */
    public boolean selectAllFlag;

    /**
     * Last value reported by the "BTIdle" service. While it is 1 or 2, addSelectedDevices refuses
     * to send a request and shows a toast instead.
     */
    public int btIdleState;

    /**
     * Sixty seconds with one-second ticks. Each tick and the finish only post a message, so the
     * seconds count and the scan-finished handling run from the handler's queue.
     */
    public CountDownTimer scanCountdownTimer = new CountDownTimer(ONE_MINUTE_MS, ONE_SECOND_MS) {
        @Override
        public void onFinish() {
            // getHandler reads the current scanHandler, so after onNewIntent these messages reach
            // the new handler.
            getHandler(SpeakerAddSubDeviceActivity.this).sendEmptyMessage(MessageId.MSG_COUNT_DOWN_FINISH);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getHandler(SpeakerAddSubDeviceActivity.this).sendEmptyMessage(MessageId.MSG_SCAN_TIME_ONE_SEC);
        }
    };

    /**
     * Drops events that have no action or no intent before handing them on. Registered for
     * "device_Data_Changed" in startScan and unregistered in onDestroy.
     */
    public EventBus3.ArkEventListener deviceEventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String action = eventMessage.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = eventMessage.getIntent();
            if (intent == null) {
                return;
            }
            dispatchDeviceDataChanged(SpeakerAddSubDeviceActivity.this, eventMessage, intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_speaker_add_sub_device);
        hostIntent = getIntent();
        // initData runs first because initView hands scannedDevices to the adapter, and startScan
        // needs discoverCallback and scanHandler.
        initData();
        initView();
        startScan();
    }

    /**
     * A new intent replaces the callbacks, the handler and every list. Views are not rebuilt, so
     * the adapter is handed the new scannedDevices list.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        hostIntent = intent;
        initData();
        subDeviceAdapter.updateList(scannedDevices);
        updateSelectAllEnabled();
        refreshAddButtonStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBindDialog();
        EventBus3.unregister(deviceEventListener);
        // Cancelling the timer stops tick and finish messages from reaching the handler after the
        // screen is gone.
        scanCountdownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also sends the 0 discovery request that onScanFinished and the back control send, after
        // the 1 sent when scanning starts.
        stopDiscovery();
    }

    private void initData() {
        // Without an intent there is no device to work with, so the screen closes and none of the
        // fields below are created.
        if (hostIntent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(hostIntent);
        Serializable serializable = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (serializable instanceof AiLifeDeviceEntity) {
            boundDevice = (AiLifeDeviceEntity) serializable;
            // Registers the passed device with BridgeDeviceManager before any discovery call that
            // relies on it.
            BridgeDeviceManager.setBridge(boundDevice);
        }
        productIdFilter = safeIntent.getStringExtra("proId");
        scanHandler = new ScanHandler(this);
        discoverCallback = new ClearSidCallback();
        addDeviceCallback = new AddSubDeviceCallback();
        scannedDevices = new ArrayList<CloudDeviceItem>(10);
        failedSns = new ArrayList<String>(10);
        productCountMap = new HashMap<String, Integer>(10);
        devicesToAdd = new ArrayList<DeviceDiscoveryEntity>(10);
        // Starts as true so that the first select-all press checks every row.
        selectAllFlag = true;
    }

    private void initView() {
        titleNameText = findViewById(R.id.activity_speaker_add_sub_device_check_title_name);
        scanTimeText = findViewById(R.id.activity_speaker_add_sub_device_scan_time);
        scanStatusText = findViewById(R.id.activity_speaker_add_sub_device_scan_status);
        reDiscoverLayout = findViewById(R.id.activity_sub_device_check_select_re_discover);
        reDiscoverImage = findViewById(R.id.activity_sub_device_check_select_re_discover_image);
        reDiscoverText = findViewById(R.id.activity_sub_device_check_select_re_discover_text);
        reDiscoverLayout.setOnClickListener(clickListener);
        listContainer = findViewById(R.id.activity_speaker_add_sub_device_list_container);
        emptyContainer = findViewById(R.id.activity_speaker_add_sub_device_empty_container);
        addButtonContainer = findViewById(R.id.activity_speaker_add_sub_device_check_title_ok_container);
        selectAllImage = findViewById(R.id.activity_speaker_add_sub_device_check_select_all_image);
        selectAllText = findViewById(R.id.activity_speaker_add_sub_device_check_select_all_name);
        addButtonContainer.setOnClickListener(clickListener);
        // The add button starts dimmed at 0.38 alpha and disabled until refreshAddButtonStatus
        // counts at least one checked row.
        addButtonContainer.setAlpha(0.38F);
        addButtonContainer.setEnabled(false);
        LinearLayout discoverFalseLayout = findViewById(R.id.activity_speaker_add_sub_device_check_back);
        discoverFalseLayout.setOnClickListener(clickListener);
        selectAllContainer = findViewById(R.id.activity_speaker_add_sub_device_check_select_all);
        selectAllContainer.setOnClickListener(clickListener);
        HwButton emptyRescanButton = findViewById(R.id.activity_speaker_add_sub_device_empty_rescan);
        emptyRescanButton.setOnClickListener(clickListener);
        RecyclerView recyclerView = findViewById(R.id.activity_speaker_add_sub_device_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        subDeviceAdapter = new DiscoverySubDeviceListAdapter(scannedDevices);
        subDeviceAdapter.setIsShowCheckBox(true);
        subDeviceAdapter.setScanSubclassDeviceListItemClickListener(this);
        subDeviceAdapter.setOnDataChangeListener(this);
        recyclerView.setAdapter(subDeviceAdapter);
        // Starts in scanning mode: list shown, empty view hidden, rescan disabled and the
        // countdown text visible.
        setListVisible(true);
        setRescanEnabled(true);
        updateSelectAllEnabled();
    }

    /**
     * Does not parse the event itself. It posts the intent as a MSG_DEVICE_DATA_CHANGED message,
     * so parsing and list updates run from the handler queue alongside timer and bind messages.
     */
    private void handleDeviceDataChanged(EventBus3.EventMessage eventMessage, Intent intent) {
        if (eventMessage == null) {
            return;
        }
        String action = eventMessage.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if ("device_Data_Changed".equals(action)) {
            // obtainMessage targets this handler, so sendToTarget posts the message back to
            // scanHandler.
            Message msg = scanHandler.obtainMessage(MessageId.MSG_DEVICE_DATA_CHANGED);
            msg.obj = intent;
            msg.sendToTarget();
        }
    }

    /**
     * Reads the changed entity from the "entity_key" extra and parses its services only when its
     * device id matches boundDevice, so changes from other devices are ignored.
     */
    private void handleDeviceChangedMessage(Message message) {
        Serializable serializable = null;
        if (message == null) {
            Logger4.error(true, TAG, " handleDeviceChangedMessage parameter error");
            return;
        }
        if (message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            SafeIntent safeIntent = new SafeIntent(intent);
            serializable = safeIntent.getSerializableExtra("entity_key");
        }
        if (!(serializable instanceof AiLifeDeviceEntity)) {
            return;
        }

        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) serializable;
        if (boundDevice != null && TextUtils.equals(boundDevice.getDeviceId(), deviceEntity.getDeviceId())) {
            List<ServiceEntity> serviceEntities = deviceEntity.getServices();
            if (serviceEntities != null) {
                parseServices(serviceEntities);
            }
        }
    }

    @Override
    public void onItemClick(CloudDeviceItem subclassDeviceListItem) {
        if (subclassDeviceListItem == null) {
            Logger4.error(true, TAG, "subclassDeviceListItem is null");
            return;
        }

        // The check-box branch is the one taken with the adapter set up in initView and
        // onScanFinished. The else branch adds the tapped device at once as a one-entry batch.
        if (subDeviceAdapter.isShowCheckBox()) {
            boolean isChecked = subclassDeviceListItem.isChecked();
            subclassDeviceListItem.setCheck(!isChecked);
            // refresh item status
            scanHandler.sendEmptyMessage(MessageId.MSG_REFRESH_ADD_BUTTON_STATUS);
            // The add-button refresh above only runs later from the queue, while the rows and the
            // select-all state are refreshed at once.
            subDeviceAdapter.notifyDataSetChanged();
            updateSelectAllState();
        } else {
            subclassDeviceListItem.getDeviceName();
            // Results of an earlier batch must not count against this one, so the failed SN set is
            // emptied before the new request.
            failedSns.clear();

            devicesToAdd = CommonUtils2.newEmptyArrayList();
            DeviceDiscoveryEntity deviceDiscoveryEntity = new DeviceDiscoveryEntity();
            String productId = subclassDeviceListItem.getProductId();
            String mac = subclassDeviceListItem.getMac();
            deviceDiscoveryEntity.setProductId(productId);
            deviceDiscoveryEntity.setSn(mac);
            devicesToAdd.add(deviceDiscoveryEntity);

            Map<String, Object> map = CommonUtils2.newHashMap();
            map.put("devList", devicesToAdd);
            // The item's MAC is sent as the SN, and later results are matched back to this batch
            // by that SN.
            CloudDeviceService.getInstance().modifyDeviceProperty(boundDevice, "addDevice", map, addDeviceCallback);
            // Queued in this order, so the binding dialog is shown before the scan-finished
            // handling stops discovery and redraws the list.
            scanHandler.sendEmptyMessage(MessageId.MSG_SHOW_BIND_DIALOG);
            scanHandler.sendEmptyMessage(MessageId.MSG_COUNT_DOWN_FINISH);
        }
    }

    /**
     * Called only from onCreate. It starts discovery with 1, starts the countdown and registers
     * for change events; a rescan goes through restartDiscovery, which does not register again.
     */
    public final void startScan() {
        BridgeDeviceManager.discoverSubDevice(discoverCallback, 1);
        scanCountdownTimer.start();
        EventBus3.register(deviceEventListener, 0, "device_Data_Changed");
    }

    /**
     * Picks the plural form from the seconds count, e.g. 1 and 60 may use different wording.
     */
    private void updateScanTimeText(int second) {
        scanTimeText.setText(getResources()
            .getQuantityString(R.plurals.bridge_device_add_subclass_scanning_time, second, second));
    }

    /**
     * Reached when the countdown ends or right after an add request is queued. It passes false to
     * setRescanEnabled, which enables rescan and hides the countdown text.
     */
    private void onScanFinished() {
        stopDiscovery();
        setRescanEnabled(false);
        // An empty result swaps the list for the empty view and keeps the add button disabled;
        // otherwise the status shows the count, e.g. 3 for three entries.
        if (scannedDevices == null || scannedDevices.isEmpty()) {
            scanStatusText.setText(getString(R.string.find_nodevices_status));
            setListVisible(false);
            addButtonContainer.setAlpha(0.38F);
            addButtonContainer.setEnabled(false);
        } else {
            int size = scannedDevices.size();
            scanStatusText.setText(getString(R.string.homecommon_sdk_bridge_sub_bridge_scan_result, size));
            scanHandler.sendEmptyMessage(MessageId.MSG_REFRESH_ADD_BUTTON_STATUS);
            subDeviceAdapter.setIsShowCheckBox(true);
            subDeviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects every checked, non-title row into a new devicesToAdd and sends them in one request,
     * with each MAC used as the SN.
     */
    public final void addSelectedDevices() {
        // While btIdleState is 1 or 2 no request is sent; showBtBusyToast shows the matching
        // toast.
        if (btIdleState == 1 || btIdleState == 2) {
            showBtBusyToast();
            return;
        }
        if (scannedDevices == null) {
            Logger4.warning(true, TAG, "addDevices mScanSubclassList is null");
            return;
        }
        failedSns.clear();
        // A fresh list replaces the previous batch, so error codes marked on it start unset.
        devicesToAdd = new ArrayList<>(scannedDevices.size());
        for (CloudDeviceItem item : scannedDevices) {
            if (item == null || item.isTitle()) {
                continue;
            }
            if (item.isChecked()) {
                DeviceDiscoveryEntity deviceDiscoveryEntity = new DeviceDiscoveryEntity();
                deviceDiscoveryEntity.setProductId(item.getProductId());
                deviceDiscoveryEntity.setSn(item.getMac());
                devicesToAdd.add(deviceDiscoveryEntity);
            }
        }
        // With nothing checked no request or dialog is produced; the disabled add button normally
        // prevents this case.
        if (devicesToAdd.isEmpty()) {
            Logger4.info(true, TAG, "addDevices add device list isEmpty");
            return;
        }

        Map<String, Object> params = CommonUtils2.newHashMap();
        params.put("devList", devicesToAdd);

        CloudDeviceService.getInstance().modifyDeviceProperty(boundDevice, "addDevice", params, addDeviceCallback);
        // Same order as the single-item path: dialog first, then the scan-finished handling.
        scanHandler.sendEmptyMessage(MessageId.MSG_SHOW_BIND_DIALOG);
        scanHandler.sendEmptyMessage(MessageId.MSG_COUNT_DOWN_FINISH);
    }

    /**
     * Applies the current flag to every non-null row, title rows included, then flips it; e.g.
     * flag true checks all rows and leaves the button offering deselect-all.
     */
    public final void toggleSelectAll() {
        for (CloudDeviceItem item : scannedDevices) {
            if (item != null) {
                item.setCheck(selectAllFlag);
            }
        }
        selectAllFlag = !selectAllFlag;
        refreshSelectAllButton();
        refreshAddButtonStatus();
        subDeviceAdapter.updateList(scannedDevices);
    }

    /**
     * Sets the flag to true as soon as one row is null or unchecked, so the button offers
     * select-all. If every row is checked it stays false; an empty list also leaves it false.
     */
    public final void updateSelectAllState() {
        selectAllFlag = false;
        for (CloudDeviceItem item : scannedDevices) {
            if (item == null || !item.isChecked()) {
                selectAllFlag = true;
                break;
            }
        }
        refreshSelectAllButton();
    }

    /**
     * Both fields are set in initData and initialisation, so the check only guards against them
     * being absent.
     */
    private void restartDiscovery() {
        if (scanCountdownTimer == null || scanHandler == null) {
            return;
        }
        scanCountdownTimer.cancel();
        // Resets the handler's count to 60 before restarting, so the first tick after a rescan
        // shows 60 rather than the count left from the previous run.
        SpeakerAddSubDeviceActivity.ScanHandler.resetCountdown(scanHandler);
        scanCountdownTimer.start();
        BridgeDeviceManager.discoverSubDevice(discoverCallback, 1);
    }

    public final void showBindingDialog() {
        // The builder is created only once. Each call resets its text to "1 of N" with the current
        // size of devicesToAdd; later progress updates it through setBindingText.
        if (bindingDialogBuilder == null) {
            bindingDialogBuilder = new CustomDialog.Builder(SpeakerAddSubDeviceActivity.this).setCancelable(false);
            String bindTip = String.format(Locale.ROOT, getString(R.string.bridge_add_sub_binding_tip),
                String.valueOf(1), String.valueOf(devicesToAdd.size()));
            bindingDialogBuilder.setMessage(bindTip);
            bindingDialogBuilder.setStyle(CustomDialog.Style.CIRCLE);
        }
        // The dialog object is created only once and reused; the check below avoids showing it
        // twice.
        if (bindingDialog == null) {
            bindingDialog = bindingDialogBuilder.create();
        }

        if (bindingDialog != null && !bindingDialog.isShowing()) {
            bindingDialog.show();
        }
        // Sets the text to "1 of N" for the new batch. The timeout posted next is N times 65000
        // ms, e.g. 195000 ms for three devices, and when it fires onBindingFinished reports
        // whatever has succeeded.
        showBindingProgress(1, devicesToAdd.size());

        // give each device 65 seconds before the binding is treated as failed
        scanHandler.sendEmptyMessageDelayed(MessageId.MSG_FAIL_BIND_SUB_DEVICE, devicesToAdd.size() * 65000L);
    }

    /**
     * Only a showing dialog is dismissed; the dialog object is kept for the next batch.
     */
    public final void dismissBindDialog() {
        if (bindingDialog != null && bindingDialog.isShowing()) {
            bindingDialog.dismiss();
        }
    }

    /**
     * Counts checked, non-title rows. With a count above zero the button is enabled and the title
     * uses the plural text, e.g. "2" for two rows; with zero it is dimmed and the title shows the
     * none-chosen text.
     */
    public final void refreshAddButtonStatus() {
        if (scannedDevices == null || scannedDevices.isEmpty()) {
            Logger4.warning(true, TAG, "refreshAddButtonStatus mScanSubclassList is null");
            addButtonContainer.setAlpha(0.38F);
            addButtonContainer.setEnabled(false);
            return;
        }
        int addCount = 0;
        for (CloudDeviceItem scanClassItem : scannedDevices) {
            if (scanClassItem == null) {
                continue;
            }
            if (!scanClassItem.isTitle() && scanClassItem.isChecked()) {
                addCount++;
            }
        }

        if (addCount > 0) {
            addButtonContainer.setAlpha(1.0F);
            addButtonContainer.setEnabled(true);
            titleNameText.setText(
                getResources().getQuantityString(R.plurals.shared_select_device_items, addCount, addCount));
        } else {
            addButtonContainer.setAlpha(0.38F);
            addButtonContainer.setEnabled(false);
            titleNameText.setText(getResources().getString(R.string.hw_otherdevices_setting_not_choose));
        }
    }

    /**
     * The label and icon always show the action the next press performs, as set by selectAllFlag.
     */
    public final void refreshSelectAllButton() {
        if (selectAllFlag) {
            selectAllText.setText(R.string.ifttt_select_all);
            selectAllImage.setImageResource(R.drawable.public_bottom_select_all);
        } else {
            selectAllText.setText(R.string.IDS_common_all_deselect);
            selectAllImage.setImageResource(R.drawable.public_bottom_unselect_all);
        }
    }

    /**
     * Called by the adapter when its data changes. The select-all state updates at once and the
     * add button through the queue.
     */
    @Override
    public void onDataChanged() {
        updateSelectAllState();
        scanHandler.sendEmptyMessage(MessageId.MSG_REFRESH_ADD_BUTTON_STATUS);
    }

    /**
     * Each service is handled by its id. A "devList" entry also pushes scannedDevices to the
     * adapter so new rows appear; unknown ids are only logged.
     */
    public final void parseServices(List<ServiceEntity> serviceEntityList) {
        Logger4.info(true, TAG, "parseService");
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            return;
        }
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            Logger4.info(true, TAG, "serviceEntity = ", serviceEntity);
            if (TextUtils.equals(serviceEntity.getServiceId(), "devList")) {
                parseDeviceList(serviceEntity.getData());
                // update scan subclass list
                subDeviceAdapter.updateList(scannedDevices);
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "addDevice")) {
                // Results of an add request arrive here as a device change event, not through
                // AddSubDeviceCallback, which only reacts to a failing error code.
                parseAddDeviceResult(serviceEntity.getData());
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "BTIdle")) {
                // Parsed on every report, so btIdleState follows the latest value and a busy value
                // also closes any binding dialog.
                parseBtIdle(serviceEntity.getData());
            } else {
                Logger4.warning(true, TAG, "serviceEntity.getServiceId() = ", serviceEntity.getServiceId());
            }
        }
    }

    /**
     * Stores the reported state and shows a toast at once if it is 1 or 2; other values show
     * nothing.
     */
    public final void parseBtIdle(String rawData) {
        Logger4.info(true, TAG, "parseBtIdle");
        DeviceBtIdleEntity btIdleEntity = new DeviceBtIdleEntity();
        btIdleEntity.parseJsonData(rawData);
        btIdleState = btIdleEntity.getBtIdle();
        showBtBusyToast();
    }

    /**
     * Marks successes on devicesToAdd, updates the failed set, then decides. Example with three
     * devices: A reported 1 and B reported 2 gives one success and one failure, 2 < 3, so the text
     * reads "2 of 3"; a later report with C as 1 gives two successes and one failure, 3 >= 3, so
     * the batch finishes with two added.
     */
    public final void parseAddDeviceResult(String rawData) {
        DeviceDiscoveryListEntity deviceDiscoveryList = new DeviceDiscoveryListEntity();
        deviceDiscoveryList.parseJsonData(rawData);
        List<DeviceDiscoveryEntity> deviceDiscoveryArray = deviceDiscoveryList
            .getDeviceList();
        if (deviceDiscoveryArray == null || deviceDiscoveryArray.isEmpty()) {
            return;
        }
        for (DeviceDiscoveryEntity deviceDiscoveryEntity : deviceDiscoveryArray) {
            updateDeviceErrorCode(deviceDiscoveryEntity);
        }
        // Counts across the whole batch, not just this report, because marks on devicesToAdd
        // persist between reports.
        int addDeviceCount = countSuccessfulDevices();
        // failedSns persists across reports, so an SN that failed earlier still counts until a
        // later report gives it code 1.
        int failCount = countFailedDevices(deviceDiscoveryArray);
        int totalCount = devicesToAdd.size();
        // Equal counts include the case of an empty devicesToAdd with no successes, where
        // onAllDevicesBound only closes the dialog.
        if (addDeviceCount == totalCount) {
            onAllDevicesBound();
        } else if ((failCount + addDeviceCount) >= totalCount) {
            scanHandler.removeMessages(MessageId.MSG_FAIL_BIND_SUB_DEVICE);
            onBindingFinished();
        } else if (addDeviceCount < totalCount) {
            showBindingProgress(addDeviceCount + 1, totalCount);
        } else {
            Logger4.warning(true, TAG, "parseAddDeviceResultInfo addDeviceCount = ", addDeviceCount,
                ", totalCount = ", totalCount);
        }
    }

    /**
     * Only code 1 is copied onto the matching batch entry, so a success once recorded stays
     * recorded even if a later report for that SN carries another code.
     */
    public final void updateDeviceErrorCode(DeviceDiscoveryEntity deviceMessage) {
        if (deviceMessage == null) {
            return;
        }
        for (DeviceDiscoveryEntity deviceDiscoveryEntity : devicesToAdd) {
            if (deviceDiscoveryEntity != null && TextUtils.equals(deviceDiscoveryEntity.getSn(),
                deviceMessage.getSn())) {
                int deviceErrorCode = deviceMessage.getErrorCode();
                if (deviceErrorCode == 1) {
                    deviceDiscoveryEntity.setErrorCode(1);
                }
            }
        }
    }

    /**
     * Only updates a dialog that is currently showing; when it is closed or not yet built the text
     * is dropped.
     */
    public final void showBindingProgress(int current, int total) {
        String bindTip = String.format(Locale.ROOT, getString(R.string.bridge_add_sub_binding_tip),
            String.valueOf(current), String.valueOf(total));
        if (bindingDialogBuilder != null && bindingDialog != null && bindingDialog.isShowing()) {
            bindingDialogBuilder.setBindingText(bindTip);
        }
    }

    /**
     * Reached only when every entry of the batch reported code 1. With at least one success it
     * cancels the timeout, returns RESULT_OK and closes the screen.
     */
    public final void onAllDevicesBound() {
        dismissBindDialog();
        int addDeviceCount = countSuccessfulDevices();
        if (addDeviceCount > 0) {
            String msgTxt = getResources()
                .getQuantityString(R.plurals.bridge_add_sub_finish_binding_tip, addDeviceCount, addDeviceCount);
            ToastUtil.showShortToastText(msgTxt);
            scanHandler.removeMessages(MessageId.MSG_FAIL_BIND_SUB_DEVICE);
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Used when the batch is settled with failures or when the timeout fires. With no success it
     * only shows a failure toast and the screen stays open for another try.
     */
    public final void onBindingFinished() {
        dismissBindDialog();
        int addDeviceCount = countSuccessfulDevices();
        if (addDeviceCount == 0) {
            ToastUtil.showShortToastById(R.string.smarthome_family_add_user_fail);
        } else {
            String msgTxt = getResources()
                .getQuantityString(R.plurals.bridge_add_sub_finish_binding_tip, addDeviceCount, addDeviceCount);
            ToastUtil.showShortToastText(msgTxt);
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * An entry counts as added only when its error code is 1, as set by updateDeviceErrorCode.
     */
    public final int countSuccessfulDevices() {
        int successCount = 0;
        for (DeviceDiscoveryEntity deviceDiscoveryEntity : devicesToAdd) {
            if (deviceDiscoveryEntity != null && deviceDiscoveryEntity.getErrorCode() == 1) {
                successCount++;
            }
        }
        return successCount;
    }

    /**
     * Keeps failedSns as the set of SNs whose latest reported code was not 1, and returns its
     * size.
     */
    public final int countFailedDevices(List<DeviceDiscoveryEntity> deviceDiscoveryArray) {
        for (DeviceDiscoveryEntity deviceMessage : deviceDiscoveryArray) {
            if (deviceMessage == null) {
                continue;
            }
            String sn = deviceMessage.getSn();
            // An SN that failed earlier and now reports 1 leaves the failed set.
            if (failedSns.contains(sn) && deviceMessage.getErrorCode() == 1) {
                failedSns.remove(sn);
            } else if (!failedSns.contains(sn) && deviceMessage.getErrorCode() != 1) {
                failedSns.add(sn);
            } else {
                Logger4.info(true, TAG, "getAddDeviceFailCount else sn = ", CommonLibUtil.toHashString(sn));
            }
        }
        return failedSns.size();
    }

    /**
     * Turns one "devList" report into new rows. Entries are skipped when they are null, fail the
     * product filter, lack an SN, have a product id that is not four characters long, or repeat a
     * MAC already listed.
     */
    public final void parseDeviceList(String rawData) {
        DeviceDiscoveryListEntity deviceDiscoveryList = new DeviceDiscoveryListEntity();
        deviceDiscoveryList.parseJsonData(rawData);
        List<DeviceDiscoveryEntity> deviceDiscoveryArray = deviceDiscoveryList
            .getDeviceList();
        if (deviceDiscoveryArray == null) {
            return;
        }
        for (DeviceDiscoveryEntity subProduct : deviceDiscoveryArray) {
            if (subProduct == null) {
                continue;
            }
            String subProductId = subProduct.getProductId();
            if (!TextUtils.isEmpty(productIdFilter) && !TextUtils.equals(productIdFilter, subProductId)) {
                continue;
            }
            String macAddress = subProduct.getSn();
            if (TextUtils.isEmpty(macAddress) || TextUtils.isEmpty(subProductId) || subProductId.length() != 4) {
                continue;
            }
            // The same device may appear in several reports during one scan; the MAC check keeps
            // one row per device.
            if (containsMac(scannedDevices, macAddress)) {
                continue;
            }
            // First device of a product gets 0 and later ones 1, 2 and so on. The count is raised
            // before the catalogue lookup below, so an entry skipped there still moves the number
            // used by later ones.
            if (!productCountMap.containsKey(subProductId)) {
                productCountMap.put(subProductId, 0);
            } else {
                productCountMap.put(subProductId, productCountMap.get(subProductId) + 1);
            }
            CloudDeviceItem deviceListItem = new CloudDeviceItem();
            Logger4.info(true, TAG, "parseDeviceListInfo productId: " + subProductId);
            // A product unknown to the local device list yields no row.
            MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(subProductId);
            if (mainHelpEntity == null) {
                continue;
            }
            String refDeviceName = DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
            // Suffixes the name with the count when it is not zero, e.g. the second device of a
            // product is shown as "Name(1)".
            int productIdCount = productCountMap.get(subProductId);
            if (productIdCount != 0) {
                refDeviceName = new StringBuilder(24).append(refDeviceName)
                    .append("(").append(productIdCount)
                    .append(")")
                    .toString();
            }
            deviceListItem.setDeviceName(refDeviceName);
            deviceListItem.setProductId(subProductId);
            String categoryLevel1 = mainHelpEntity.getCategoryLv1();
            String subCategory = CategoryHelper.getInstance()
                .getSubCategory(categoryLevel1, mainHelpEntity.getDeviceTypeId());
            deviceListItem.setCategory(subCategory);
            deviceListItem.setImageUrl(ImageLoader2.getDeviceIconUrlB(subProductId));
            deviceListItem.setMac(macAddress);
            scannedDevices.add(deviceListItem);
        }
        // Select-all is enabled once rows exist; it is not disabled again here.
        if (!selectAllContainer.isEnabled()) {
            updateSelectAllEnabled();
        }
    }

    /**
     * Linear scan comparing MACs with TextUtils.equals, so a null MAC matches only a null MAC.
     */
    public final boolean containsMac(List<CloudDeviceItem> deviceList, String mac) {
        for (CloudDeviceItem subclassDevice : deviceList) {
            if (subclassDevice != null) {
                if (TextUtils.equals(subclassDevice.getMac(), mac)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Switches between the list with its add button and the empty view; the add button is hidden
     * with the list.
     */
    public final void setListVisible(boolean isVisible) {
        if (isVisible) {
            listContainer.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            addButtonContainer.setVisibility(View.VISIBLE);
        } else {
            listContainer.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            addButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * True means scanning: rescan disabled and dimmed, countdown text shown. False enables rescan
     * and hides the countdown.
     */
    public final void setRescanEnabled(boolean isScanning) {
        reDiscoverLayout.setEnabled(!isScanning);
        reDiscoverText.setEnabled(!isScanning);
        reDiscoverImage.setAlpha(isScanning ? 0.38F : 1.0F);
        scanTimeText.setVisibility(isScanning ? View.VISIBLE : View.GONE);
    }

    /**
     * Select-all is enabled only when scannedDevices has at least one entry; otherwise it is
     * dimmed to 0.38 alpha.
     */
    public final void updateSelectAllEnabled() {
        boolean emptyList = scannedDevices == null || scannedDevices.isEmpty();
        selectAllContainer.setEnabled(!emptyList);
        selectAllText.setEnabled(!emptyList);
        selectAllImage.setAlpha(emptyList ? 0.38F : 1.0F);
    }

    /**
     * Values 1 and 2 each show their own toast and close any binding dialog; any other value does
     * nothing.
     */
    public final void showBtBusyToast() {
        if (btIdleState == 1) {
            ToastUtil.showShortToastById(R.string.bridge_add_sub_tip_stop_audio);
            dismissBindDialog();
        } else if (btIdleState == 2) {
            ToastUtil.showShortToastById(R.string.bridge_add_sub_tip_stop_call);
            dismissBindDialog();
        }
    }

    private void stopDiscovery() {
        // 0 is passed where startScan and restartDiscovery pass 1; the same callback receives the
        // result.
        BridgeDeviceManager.discoverSubDevice(discoverCallback, 0);
    }

    /**
     * The click is handled first and then reported to the analytics instrumentation; a null view
     * is reported but not handled.
     */
    @HAInstrumented
    public final void onControlClick(View view) {
        if (view != null) {
            handleControlClick(view);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The top rescan control and the empty view's rescan button both restart the scan. The back
     * control sends the 0 discovery request before closing.
     */
    private void handleControlClick(View view) {
        if (view.getId() == R.id.activity_sub_device_check_select_re_discover
            || view.getId() == R.id.activity_speaker_add_sub_device_empty_rescan) {
            resetScan();
        } else if (view.getId() == R.id.activity_speaker_add_sub_device_check_title_ok_container) {
            addSelectedDevices();
        } else if (view.getId() == R.id.activity_speaker_add_sub_device_check_back) {
            stopDiscovery();
            finish();
        } else if (view.getId() == R.id.activity_speaker_add_sub_device_check_select_all) {
            toggleSelectAll();
        } else {
            Logger4.warning(true, TAG, "controlClick empty view");
        }
    }

    /**
     * Puts the screen back into scanning mode and empties the list before discovery restarts, so
     * rows and numbering from the previous scan do not carry over.
     */
    public final void resetScan() {
        setRescanEnabled(true);
        setListVisible(true);
        // productCountMap is cleared too, so the name suffixes start again from the first device
        // of each product.
        scannedDevices.clear();
        productCountMap.clear();
        updateSelectAllEnabled();
        subDeviceAdapter.updateList(scannedDevices);
        refreshAddButtonStatus();
        restartDiscovery();
        scanStatusText.setText(getString(R.string.scaning));
    }

    /**
     * The static helpers below let the nested handler call the activity's private methods;
     * getHandler returns whatever scanHandler is at call time.
     */
    public static ScanHandler getHandler(SpeakerAddSubDeviceActivity activity) {
        return activity.scanHandler;
    }

    /**
     * Used when the add request itself fails. It cancels the batch timeout and closes the dialog
     * without finishing the screen.
     */
    public static void handleSendBindFailure(SpeakerAddSubDeviceActivity activity) {
        activity.scanHandler.removeMessages(MessageId.MSG_FAIL_BIND_SUB_DEVICE);
        activity.dismissBindDialog();
    }

    /**
     * Timeout path of a batch: whatever succeeded so far is reported by onBindingFinished.
     */
    public static void handleBindFailure(SpeakerAddSubDeviceActivity activity) {
        activity.onBindingFinished();
    }

    public static void refreshAddButtonFromHandler(SpeakerAddSubDeviceActivity activity) {
        activity.refreshAddButtonStatus();
    }

    public static void dispatchDeviceDataChanged(SpeakerAddSubDeviceActivity activity,
        EventBus3.EventMessage eventMessage, Intent intent) {
        activity.handleDeviceDataChanged(eventMessage, intent);
    }

    public static void dispatchDeviceChangedMessage(SpeakerAddSubDeviceActivity activity, Message message) {
        activity.handleDeviceChangedMessage(message);
    }

    public static void dispatchScanTimeUpdate(SpeakerAddSubDeviceActivity activity, int remainingSeconds) {
        activity.updateScanTimeText(remainingSeconds);
    }

    public static void dispatchScanFinished(SpeakerAddSubDeviceActivity activity) {
        activity.onScanFinished();
    }

    public static void dispatchShowBindingDialog(SpeakerAddSubDeviceActivity activity) {
        activity.showBindingDialog();
    }

    /**
     * Message codes shared by the timer, callbacks and ScanHandler.
     */
    private static final class MessageId {
        static final int MSG_CLEAR_CONTROL_SID = 1001;

        static final int MSG_SCAN_TIME_ONE_SEC = 1002;

        static final int MSG_COUNT_DOWN_FINISH = 1003;

        static final int MSG_DEVICE_DATA_CHANGED = 1004;

        static final int MSG_SHOW_BIND_DIALOG = 1005;

        static final int MSG_SEND_BIND_SUB_DEVICE_FAIL = 1006;

        static final int MSG_FAIL_BIND_SUB_DEVICE = 1007;

        static final int MSG_REFRESH_ADD_BUTTON_STATUS = 1008;

        /**
         * Starting value of the handler's seconds count; it matches the 60-second countdown timer.
         */
        static final int DEFAULT_TIME = 60;
    }

    /**
     * Holds the activity through WeakHandler2 and receives it as host, so messages arriving after
     * the activity is gone are dropped in the null check.
     */
    public static class ScanHandler extends WeakHandler2<SpeakerAddSubDeviceActivity> {
        /**
         * Decremented after each displayed tick, so the text shows 60, 59 and so on;
         * restartDiscovery resets it to DEFAULT_TIME.
         */
        public int remainingSeconds = 60;

        public ScanHandler(SpeakerAddSubDeviceActivity activity) {
            super(activity);
        }

        /**
         * Static entry point used by the activity to reach the private reset.
         */
        public static void resetCountdown(ScanHandler speakerAddSubDeviceActivity) {
            speakerAddSubDeviceActivity.resetCountdownValue();
        }

        @Override
        public void handleMessage(SpeakerAddSubDeviceActivity host, Message msg) {
            if (msg == null || host == null) {
                Logger4.warning(true, TAG, " handleMessage parameter error");
                return;
            }
            int msgWhat = msg.what;
            switch (msgWhat) {
                case MessageId.MSG_CLEAR_CONTROL_SID:
                    DeviceManager.getInstance().clearControlSid();
                    break;
                // The value is shown before it is decremented, so the first tick of a run shows
                // the full 60.
                case MessageId.MSG_SCAN_TIME_ONE_SEC:
                    dispatchScanTimeUpdate(host, remainingSeconds);
                    remainingSeconds--;
                    break;
                // Posted both by the timer's finish and right after an add request is queued.
                case MessageId.MSG_COUNT_DOWN_FINISH:
                    dispatchScanFinished(host);
                    break;
                case MessageId.MSG_DEVICE_DATA_CHANGED:
                    dispatchDeviceChangedMessage(host, msg);
                    break;
                case MessageId.MSG_SHOW_BIND_DIALOG:
                    dispatchShowBindingDialog(host);
                    break;
                // Posted by AddSubDeviceCallback on a non-zero error code: toast, cancel the batch
                // timeout, close the dialog.
                case MessageId.MSG_SEND_BIND_SUB_DEVICE_FAIL:
                    Logger4.info(true, TAG, "MSG_SEND_BIND_SUB_DEVICE_FAIL");
                    ToastUtil.showShortToastById(R.string.IDS_common_modify_failed);
                    handleSendBindFailure(host);
                    break;
                // Posted with a delay by showBindingDialog; removed early when the batch settles
                // or all devices are added.
                case MessageId.MSG_FAIL_BIND_SUB_DEVICE:
                    Logger4.info(true, TAG, "MSG_FAIL_BIND_SUB_DEVICE");
                    handleBindFailure(host);
                    break;
                case MessageId.MSG_REFRESH_ADD_BUTTON_STATUS:
                    Logger4.info(true, TAG, "MSG_REFRESH_ADD_BUTTON_STATUS");
                    refreshAddButtonFromHandler(host);
                    break;
                default:
                    break;
            }
        }

        private void resetCountdownValue() {
            remainingSeconds = MessageId.DEFAULT_TIME;
        }
    }

    /**
     * Whatever the discovery request returns, the handler is asked to clear the control SID; the
     * error code is not checked.
     */
    public class ClearSidCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            getHandler(SpeakerAddSubDeviceActivity.this).sendEmptyMessage(MessageId.MSG_CLEAR_CONTROL_SID);
        }
    }

    public class AddSubDeviceCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            // Zero is ignored here; progress and success of the batch arrive later through the
            // "addDevice" service of a device change event.
            if (errorCode != 0) {
                Logger4.warning(true, TAG, "AddSubDeviceCallback msg = ", CommonLibUtil.toHashString(msg));
                getHandler(SpeakerAddSubDeviceActivity.this).sendEmptyMessage(
                    MessageId.MSG_SEND_BIND_SUB_DEVICE_FAIL);
            }
        }
    }
}
