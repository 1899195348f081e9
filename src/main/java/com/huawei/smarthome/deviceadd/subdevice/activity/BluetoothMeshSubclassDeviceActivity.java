/*
 * Runs a 60-second scan for Bluetooth mesh sub-devices of one product, lists each device found,
 * and opens the ready page for the one the user taps. Discovery is started and stopped through
 * BridgeDeviceManager. Its callbacks, the countdown timer and EventBus device-change events all
 * post messages to ScanHandler. ScanHandler then calls back into the activity to clear the control
 * sid, update the remaining seconds, show the result count, add devices or select a device. The
 * extras read at launch are passed unchanged to the next page, and a success or cancel result from
 * that page closes this one too.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.CloudDeviceItem;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.ImageLoader2;
import cafebabe.LocaleUtils;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.subdevice.adapter.SubclassDeviceListAdapter;
import com.huawei.smarthome.deviceadd.subdevice.entity.DeviceMacEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.RadarImageView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 扫描蓝牙mesh型子设备页面
 */
public class BluetoothMeshSubclassDeviceActivity extends BaseActivity implements SubclassDeviceListAdapter.SubclassItemClickListener {
    private static final String TAG = "BluetoothMeshSubclassDeviceActivity";
    /**
     * Message codes handled by ScanHandler. MSG_CLEAR_SID follows any discovery result, and
     * MSG_STOP_SCAN follows the stop of a pending MAC discovery.
     */
    private static final int MSG_CLEAR_SID = 1001;
    private static final int MSG_SHOW_SCAN_TIME = 1002;
    private static final int MSG_SCAN_TIMEOUT = 1003;
    private static final int MSG_DEVICE_CHANGED = 1007;
    private static final int MSG_STOP_SCAN = 1008;
    /**
     * Tick interval of the countdown, in milliseconds, and the unit SCAN_TIMEOUT is built from.
     */
    private static final int MS_REFRESH_SCAN_TIME = 1000;
    /**
     * 60 * 1000 = 60000 ms, the full scan window, matching the 60 seconds ScanHandler counts down
     * from.
     */
    private static final int SCAN_TIMEOUT = 60 * MS_REFRESH_SCAN_TIME;

    private RecyclerView recyclerView;
    private SubclassDeviceListAdapter listAdapter;

    private TextView tipsText;
    private LinearLayout radarLayout;
    private RadarImageView radarView;
    private TextView scanTimeText;
    private TextView scanningText;
    private RelativeLayout scanResultLayout;
    private TextView scanNumText;
    private TextView notifyText;

    /**
     * Shared by every discovery call; whatever result comes back only triggers clearing the
     * control sid.
     */
    private ClearSidCallback clearCallback;

    private Intent launchIntent;
    /**
     * Item last tapped. It is read when MSG_STOP_SCAN arrives, so MAC discovery starts for it only
     * after the previous one has stopped.
     */
    private CloudDeviceItem selectedItem;
    private String proId;
    private String subDeviceName;
    private AiLifeDeviceEntity deviceEntity;
    private String serviceId;
    private int multipleDeviceFlag;
    private int devicePin;

    private List<CloudDeviceItem> subclassItems;
    /**
     * Icon URL for all found items; it stays null when no product id was passed.
     */
    private String imageUrl;
    /**
     * MAC last passed to discoverMacSubclass and not yet stopped; null when no MAC discovery is
     * pending.
     */
    private String pendingMac;
    private StopDiscoveryCallback stopCallback;

    private ScanHandler handler;
    /**
     * Devices added since the last reset; drives the (n) suffix on list names.
     */
    private int foundCount = 0;
    /**
     * The callbacks read the handler field when they fire, so the timer must not start before
     * initData has created the handler. onTick posts a message each second and onFinish posts the
     * timeout.
     */
    private CountDownTimer scanTimer = new CountDownTimer(SCAN_TIMEOUT, MS_REFRESH_SCAN_TIME) {
        @Override
        public void onFinish() {
            handler.sendEmptyMessage(MSG_SCAN_TIMEOUT);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            handler.sendEmptyMessage(MSG_SHOW_SCAN_TIME);
        }
    };


    /**
     * Keeps the displayed countdown and routes every message back to the activity, so list, text
     * and discovery changes happen inside handleMessage.
     */
    private static class ScanHandler extends cafebabe.ActivityHandler<BluetoothMeshSubclassDeviceActivity> {
        /**
         * Seconds shown on the next tick. Reset to 60 only on a restart or when a new handler is
         * created.
         */
        private int remainingSeconds = 60;

        ScanHandler(BluetoothMeshSubclassDeviceActivity activity) {
            super(activity);
        }

        private void resetCountdown() {
            remainingSeconds = 60;
        }

        @Override
        public void handleMessage(BluetoothMeshSubclassDeviceActivity activity, Message msg) {
            if (msg == null || activity == null) {
                Logger4.warn(true, TAG, " handleMessage parameter error");
                return;
            }
            switch (msg.what) {
                case MSG_CLEAR_SID:
                    DeviceManager.getInstance().clearControlSid();
                    break;
                case MSG_SHOW_SCAN_TIME:
                    // Shows the current value and then decrements it, so the first tick shows 60,
                    // the next 59, and so on.
                    activity.updateScanTime(remainingSeconds);
                    remainingSeconds--;
                    break;
                case MSG_SCAN_TIMEOUT:
                    activity.showScanResult();
                    break;
                case MSG_DEVICE_CHANGED:
                    activity.handleDeviceChanged(msg);
                    break;
                case MSG_STOP_SCAN:
                    // Runs only after the stop of the previously pending MAC, started in
                    // onItemClick, has reported back.
                    activity.selectDevice(activity.selectedItem);
                    break;
                default:
                    break;
            }
        }

        /**
         * Static entry used by restartDiscovery to put the countdown back to 60 before the timer
         * restarts.
         */
        public static void reset(ScanHandler handler) {
            handler.resetCountdown();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_scan_subclass_device);
        launchIntent = getIntent();
        // initData must run before initView, because the adapter wraps subclassItems and the title
        // uses subDeviceName.
        initData();
        initView();
        startScan();
        // Sizes the time text to a 160 by 160 dp square, but only when it sits in a FrameLayout.
        if (scanTimeText.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scanTimeText.getLayoutParams();
            layoutParams.width = DensityUtils2.dpToPxFor(this, 160.0F);
            layoutParams.height = DensityUtils2.dpToPxFor(this, 160.0F);
        }
        startRadar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopListenEvent();
        scanTimer.cancel();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        launchIntent = intent;
        scanTimer.cancel();
        // Creates a new handler, which starts again at 60 seconds, and a new empty item list.
        initData();
        foundCount = 0;
        // Hands the new empty list to the adapter, since initData replaced the list the adapter
        // was built with.
        listAdapter.updateList(subclassItems);
        scanTimer.start();
    }

    /**
     * Reads the launch extras and creates the handler, both callbacks and an empty list. On a null
     * intent it finishes the page without reading anything.
     */
    private void initData() {
        if (launchIntent == null) {
            Logger4.warn(true, TAG, "mIntent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(launchIntent);
        proId = safeIntent.getStringExtra("proId");
        subDeviceName = safeIntent.getStringExtra("subDeviceName");
        Serializable serializable = safeIntent.getSerializableExtra("hiLinkDeviceEntity");
        if (serializable instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) serializable;
        }
        multipleDeviceFlag = safeIntent.getIntExtra("discoveryMultipleDevice", 0);
        devicePin = safeIntent.getIntExtra("devicePin", 0);
        serviceId = safeIntent.getStringExtra("serviceId");
        handler = new ScanHandler(this);
        clearCallback = new ClearSidCallback();
        stopCallback = new StopDiscoveryCallback();

        // The initial capacity of 10 is only a size hint; the list grows as devices are found.
        subclassItems = new ArrayList<>(10);
        if (!TextUtils.isEmpty(proId)) {
            this.imageUrl = ImageLoader2.getDeviceIconUrlB(this.proId);
        }
    }

    private void initView() {
        recyclerView = findViewById(R.id.add_device_scan_subclass_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the same list that handleDeviceChanged appends to.
        listAdapter = new SubclassDeviceListAdapter(subclassItems);
        listAdapter.setScanSubclassDeviceListItemClickListener(this);
        recyclerView.setAdapter(listAdapter);

        radarLayout = findViewById(R.id.scan_radar_layout);
        radarView = findViewById(R.id.scan_radar);
        tipsText = findViewById(R.id.add_device_scan_subclass_tips);
        String tips;
        if (DensityUtils2.isPadDevice()) {
            tips = getString(R.string.scanning_tips_all_pad);
        } else {
            tips = getString(R.string.scanning_tips_all_phone);
        }
        // Formats the tip with the default locale and no arguments.
        tips = String.format(LocaleUtils.getDefaultLocale(), tips);
        tipsText.setText(tips);
        scanTimeText = findViewById(R.id.add_device_scan_subclass_time);
        scanningText = findViewById(R.id.add_device_scan_subclass_scanning_tv);

        scanResultLayout = findViewById(R.id.add_device_scan_subclass_scan_result);
        scanNumText = findViewById(R.id.add_device_scan_subclass_scan_num_tv);
        notifyText = findViewById(R.id.add_device_scan_subclass_notify_tv);
        // Scan again: clears earlier results and their numbering, shows the scanning views again,
        // and restarts discovery and the countdown.
        notifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                foundCount = 0;
                startRadar();
                subclassItems.clear();
                listAdapter.updateList(subclassItems);
                radarLayout.setVisibility(View.VISIBLE);
                scanningText.setVisibility(View.VISIBLE);
                tipsText.setVisibility(View.VISIBLE);
                scanTimeText.setVisibility(View.VISIBLE);
                scanResultLayout.setVisibility(View.GONE);
                // The ViewClickInstrumentation call below reports the click to the analytics
                // instrumentation after the restart.
                restartDiscovery();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        HwAppBar hwAppBar = findViewById(R.id.hand_device_title);
        hwAppBar.setTitle(getString(R.string.add_device_guide_pre_title, subDeviceName));
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Stops discovery before leaving, as onBackPressed does for the system back key.
                stopScan();
                finish();
            }
        });
    }

    private void startRadar() {
        radarView.startRadarScan();
    }

    private void stopRadar() {
        radarView.stopRadarScan();
    }

    /**
     * Starts product discovery with flag 1, the 60-second countdown and the device-change
     * listener. Called once, from onCreate.
     */
    private void startScan() {
        BridgeDeviceManager.discoverProdIdSubclass(clearCallback, 1, proId);
        scanTimer.start();
        startListenEvent();
    }

    /**
     * Skips everything when the timer or the handler is missing. The timer is cancelled before it
     * restarts, so the old countdown stops before the new one begins.
     */
    private void restartDiscovery() {
        if (scanTimer != null && handler != null) {
            scanTimer.cancel();
            ScanHandler.reset(handler);
            scanTimer.start();
            BridgeDeviceManager.discoverProdIdSubclass(clearCallback, 1, proId);
        }
    }

    /**
     * Stops a pending MAC discovery first and clears pendingMac, then sends flag 0 for the product
     * where startScan sends 1.
     */
    private void stopScan() {
        if (pendingMac != null) {
            BridgeDeviceManager.discoverStopSubclass(clearCallback, pendingMac);
            pendingMac = null;
        }
        BridgeDeviceManager.discoverProdIdSubclass(clearCallback, 0, proId);
    }

    /**
     * Starts discovery of a single MAC and remembers it in pendingMac, so a later tap or stopScan
     * can stop it.
     */
    private void selectDevice(CloudDeviceItem item) {
        BridgeDeviceManager.discoverMacSubclass(clearCallback, item.getMac());
        pendingMac = item.getMac();
    }

    private void startListenEvent() {
        // Subscribes deviceChangeListener to device_Data_Changed events.
        EventBus3.register(deviceChangeListener, 0, "device_Data_Changed");
    }

    private void stopListenEvent() {
        EventBus3.unregister(deviceChangeListener);
    }

    /**
     * Drops events with no message, an empty action or no intent before dispatching.
     */
    private EventBus3.ArkEventListener deviceChangeListener = msg -> {
        if (msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.getAction())) {
            return;
        }
        Intent intent = msg.getIntent();
        if (intent == null) {
            return;
        }
        dispatchEvent(msg, intent);
    };

    /**
     * Only device_Data_Changed is handled. Its intent is posted as MSG_DEVICE_CHANGED, so the list
     * is updated from handleMessage rather than inside the listener.
     */
    private void dispatchEvent(EventBus3.EventMessage event, Intent intent) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "device_Data_Changed": {
                Message msg = handler.obtainMessage(MSG_DEVICE_CHANGED);
                msg.obj = intent;
                msg.sendToTarget();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Called when the countdown finishes. It stops the radar, swaps the scanning views for the
     * result panel and shows how many items were found.
     */
    private void showScanResult() {
        stopRadar();
        radarLayout.setVisibility(View.GONE);
        scanningText.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        scanTimeText.setVisibility(View.GONE);
        scanResultLayout.setVisibility(View.VISIBLE);
        scanNumText.setText(getString(R.string.homecommon_sdk_bridge_sub_bridge_scan_result,
            subclassItems.size()));
    }

    @Override
    public void onItemClick(CloudDeviceItem subclassDeviceListItem) {
        if (subclassDeviceListItem == null) {
            Logger4.error(true, TAG, "subclassDeviceListItem is null");
            return;
        }
        this.selectedItem = subclassDeviceListItem;
        if (pendingMac != null) {
            BridgeDeviceManager.discoverStopSubclass(stopCallback, pendingMac);
            pendingMac = null;
        } else {
            selectDevice(subclassDeviceListItem);
        }
        // Forwards the same extras, under the same keys, that initData read.
        Intent intent = new Intent();
        intent.putExtra("proId", proId);
        intent.putExtra("subDeviceName", subDeviceName);
        intent.putExtra("hiLinkDeviceEntity", deviceEntity);
        intent.putExtra("discoveryMultipleDevice", multipleDeviceFlag);
        intent.putExtra("devicePin", devicePin);
        intent.putExtra("serviceId", serviceId);
        intent.setClassName(getPackageName(), BluetoothMeshReadyActivity.class.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // Request code 1; onActivityResult does not check it.
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            Logger4.error(true, TAG, "activity not found error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Result codes other than RESULT_OK leave this page open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        String resultFlag = safeIntent.getStringExtra("result_flag");
        if (TextUtils.equals(resultFlag, "success") || TextUtils.equals(resultFlag, "cancel")) {
            Intent intent = new Intent();
            intent.putExtra("result_flag", resultFlag);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopScan();
    }

    /**
     * Turns one device-change event into list entries. It reads the entity_key extra and parses
     * each non-null service's data for a scanned MAC. Returns without change when the extra is not
     * an AiLifeDeviceEntity or has no services.
     */
    private void handleDeviceChanged(Message msg) {
        if (msg == null) {
            Logger4.error(true, TAG, " handleDeviceChangedMsg parameter error");
            return;
        }
        Object obj = msg.obj;
        Serializable ser = null;
        if (obj instanceof Intent) {
            Intent intent = (Intent) obj;
            SafeIntent safeIntent = new SafeIntent(intent);
            ser = safeIntent.getSerializableExtra("entity_key");
        }

        if (!(ser instanceof AiLifeDeviceEntity)) {
            return;
        }

        AiLifeDeviceEntity lifeDevice = (AiLifeDeviceEntity) ser;
        List<ServiceEntity> services = lifeDevice.getServices();
        if (services == null) {
            return;
        }

        // One event may add several items. MACs already in the list are not checked, so a repeated
        // MAC becomes another entry.
        for (ServiceEntity entity : services) {
            if (entity == null) {
                continue;
            }
            DeviceMacEntity macEntity = new DeviceMacEntity();
            macEntity.parseJsonData(entity.getData());
            // A service without a MAC is skipped; later services in the event are still read.
            if (macEntity.getScanDeviceMac() == null) {
                continue;
            }
            CloudDeviceItem item = new CloudDeviceItem();

            // Naming example with subDeviceName Lamp: the first device is Lamp, the second
            // Lamp(1), the third Lamp(2).
            if (foundCount > 0) {
                item.setDeviceName(new StringBuilder(24)
                    .append(subDeviceName)
                    .append("(")
                    .append(foundCount)
                    .append(")").toString());
            } else {
                item.setDeviceName(subDeviceName);
            }
            foundCount++;
            item.setImageUrl(imageUrl);
            item.setMac(macEntity.getScanDeviceMac());
            subclassItems.add(item);
            // The adapter is refreshed after each added item.
            listAdapter.updateList(subclassItems);
        }
    }

    /**
     * Any discovery result, success or failure, just posts MSG_CLEAR_SID; the result code is
     * ignored.
     */
    private class ClearSidCallback implements ResultCallback14 {
        @Override
        public void onResult(int resultCode, String resultDesc, Object redirectUrl) {
            handler.sendEmptyMessage(MSG_CLEAR_SID);
        }
    }

    /**
     * Posts MSG_STOP_SCAN for any result, so the selected item's MAC discovery begins once the
     * previous one has stopped.
     */
    private class StopDiscoveryCallback implements ResultCallback14 {
        @Override
        public void onResult(int resultCode, String resultDesc, Object redirectUrl) {
            handler.sendEmptyMessage(MSG_STOP_SCAN);
        }
    }

    /**
     * The same count both picks the plural form and fills the text.
     */
    private void updateScanTime(int showTime) {
        scanTimeText.setText(getResources().getQuantityString(R.plurals.bridge_device_add_subclass_scanning_time, showTime, showTime));
    }
}
