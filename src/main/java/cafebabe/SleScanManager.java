/*
 * Runs an SLE device scan on systems that support it and reports found devices to one
 * ScanCallback2. startSleScan stores the callback, registers a broadcast receiver for SLE scan
 * actions, clears earlier results and starts the adapter scan with a fixed id. stopSleScan stops
 * the id held at that moment and unregisters the receiver. SLE_PENCIL_FOUND broadcasts become an
 * SleScanDeviceEntity, which an SleDeviceScanner parses. Any non-empty result goes to the stored
 * callback.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;

import huawei.sle.SleAdapterIf;

import java.util.ArrayList;
import java.util.List;

/**
 * SleScanManager
 */
public class SleScanManager {
    private static final String TAG = SleScanManager.class.getSimpleName();

    /**
     * This is declared as the parser interface but built as an SleDeviceScanner. clearScanResults
     * gives it the target and discovered lists.
     */
    private final BleScanResultParser parser = new SleDeviceScanner();

    private final List<String> scanTargets = new ArrayList<>();

    private final List<AddDeviceInfo> discoveredDevices = new ArrayList<>();

    /**
     * 扫描回调
     */
    private ScanCallback2 callback;

    private BroadcastReceiver receiver;

    /**
     * The id is zero until the first startSleScan. stopSleScan passes whatever value it holds to
     * the adapter.
     */
    private int scanId = 0;

    /**
     * startSleScan
     *
     * @param addScanCallback addScanCallback
     */
    public void startSleScan(@Nullable ScanCallback2 addScanCallback) {
        if (addScanCallback == null) {
            Log.warn(true, TAG, "Param callback is null when startSleScan.");
            return;
        }
        if (!RefSystemProperties.isSystemSupportSle()) {
            Log.info(true, TAG, "System not support sle.");
            return;
        }
        // The callback is stored before the adapter check; the receiver is registered only once an
        // adapter is available.
        callback = addScanCallback;
        SleAdapterIf sleAdapter = SleAdapterIf.getSleAdapter();
        if (sleAdapter == null) {
            Log.warn(true, TAG, "Get sle adapter fail.");
            return;
        }
        registerReceiver2();

        // States 2 and 3 are only logged as a warning, and the scan is still started below.
        if (sleAdapter.getSleState() == 3
            || sleAdapter.getSleState() == 2) {
            Log.warn(true, TAG, "Invalid sle state ", sleAdapter.getSleState());
        }
        clearScanResults();
        // The same fixed id is used for every scan, and it is the id that stopSleScan later stops.
        scanId = 5525;
        // The scan is started inside the log call itself, so its return value is only logged.
        Log.info(true, TAG, "Start scan sle ", sleAdapter.startSleScan(scanId), ", scanId ", scanId);
    }

    /**
     * stopSleScan
     */
    public void stopSleScan() {
        if (!RefSystemProperties.isSystemSupportSle()) {
            return;
        }
        SleAdapterIf sleAdapter = SleAdapterIf.getSleAdapter();
        if (sleAdapter == null) {
            Log.warn(true, TAG, "Get sle adapter fail.");
            unregisterReceiver2();
            return;
        }
        Log.info(true, TAG, "stopSleScan ", sleAdapter.stopSleScan(scanId), ", scanId ", scanId);
        unregisterReceiver2();
    }

    private void registerReceiver2() {
        // This guards against registering twice when startSleScan is called again before
        // stopSleScan.
        if (receiver != null) {
            return;
        }
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "Context null when register sle scan receiver.");
            return;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("huawei.sle.action.SLE_FOUND");
        intentFilter.addAction("huawei.sle.adapter.action.SCAN_STARTED");
        intentFilter.addAction("huawei.sle.adapter.action.SCAN_FINISHED");
        intentFilter.addAction("huawei.sle.action.SLE_PENCIL_FOUND");
        receiver = new SleScanReceiver();
        // Only broadcasters holding the SLE privileged permission can deliver these actions. With
        // a null scheduler handler, onReceive runs on the main thread.
        context.registerReceiver(receiver, intentFilter, "com.huawei.permission.SLE_PRIVILEGED", null);
    }

    private void unregisterReceiver2() {
        // With no app context, the receiver reference is kept, so a later register call sees it as
        // still registered and skips.
        if (receiver == null || SdkConfigHolder.getAppContext() == null) {
            Log.warn(true, TAG, "Receiver or context is null when unregister.");
            return;
        }
        SdkConfigHolder.getAppContext().unregisterReceiver(receiver);
        receiver = null;
    }

    private void clearScanResults() {
        // Earlier discoveries are cleared before the parser gets the lists, so results from a
        // previous scan are dropped from this list.
        discoveredDevices.clear();
        parser.updateDeviceList(scanTargets, discoveredDevices);
    }

    private class SleScanReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // The broadcast is passed to the analytics instrumentation before any filtering.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }
            String action = intent.getAction();
            Log.info(true, TAG, "Receive sle scan ", action);
            switch (action) {
                // Only this action is parsed. The other three registered actions are logged above
                // and then ignored.
                case "huawei.sle.action.SLE_PENCIL_FOUND": {
                    parseSleDevice(intent);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void parseSleDevice(Intent intent) {
        final SafeIntent targetIntent = new SafeIntent(intent);
        String deviceName = targetIntent.getStringExtra("huawei.sle.extra.SLE_NAME");
        String mac = targetIntent.getStringExtra("huawei.sle.extra.SLE_ADDRESS");
        String data = targetIntent.getStringExtra("huawei.sle.extra.SLE_SERVICEDATA");
        // All three extras must be non-empty; otherwise the broadcast is dropped without reaching
        // the parser.
        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(mac) || TextUtils.isEmpty(data)) {
            Log.info(true, TAG, "Receive invalid sle device data.");
            return;
        }
        SleScanDeviceEntity entity = new SleScanDeviceEntity();
        entity.setDeviceName(deviceName);
        entity.setMac(mac);
        // Spaces are stripped from the service data, so "0A 1B" becomes "0A1B".
        entity.setSpecData(data.replace(" ", ""));
        Log.info(true, TAG, "parseNormalDevice ", FuzzLogUtil.fuzzyMac(mac), ", ", FuzzLogUtil.fuzzyInfo(deviceName));

        List<AddDeviceInfo> devices = parser.parseSleScanEntity(entity);
        // No one is notified for an empty parse result, or when startSleScan has not yet stored a
        // callback.
        if (!devices.isEmpty() && callback != null) {
            callback.onDeviceDiscovered(devices);
        }
    }
}
