/*
 * Handles an intent naming a device by id, with an optional action, by opening that device's page
 * or falling back to the main screen, and finishes itself on every path except when stored device
 * JSON fails to parse. onCreate checks feature support, then HMS login, then reads the intent,
 * then checks network validity, sending the user to the main activity with launch type 0 on any
 * failure. Only after that does execDeviceFromIntent look the device up in the local database,
 * parse its stored JSON and require its plugin to be installed. mSafeIntent and mExtras are filled
 * by initIntentData and read by execDeviceFromIntent, so the first must run before the second.
 */
package com.huawei.smarthome.homepage.shortcut;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.DeepLinkState;
import cafebabe.DeviceControlUtil;
import cafebabe.FeedbackManager;
import cafebabe.GrsUrlManager;
import cafebabe.IntentFactory;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.PluginDownloadManager5;
import cafebabe.RoomInfoHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.RemoteServiceConnector;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * router nfc device exec activity
 *
 */
public class NfcDeviceExecActivity extends Activity {
    private static final String TAG = "NfcRouterExecActivity";

    /**
     * Only checked for null; stays null when the activity has no intent, which makes
     * execDeviceFromIntent show a failure toast.
     */
    public Bundle mExtras = null;

    public SafeIntent mSafeIntent = null;

    /**
     * Never returns null: a null intent or a null or empty "action" extra gives "", otherwise the
     * trimmed value, so " open " becomes "open".
     */
    public final String getActionFromIntent(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return "";
        }
        String actionName = safeIntent.getStringExtra("action");
        if (!TextUtils.isEmpty(actionName)) {
            return actionName.trim();
        }
        return "";
    }

    /**
     * Trimming happens after the emptiness check, so an id of "  " returns "" and
     * execDeviceFromIntent then treats it as missing.
     */
    public final String getDeviceIdFromIntent(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return "";
        }
        String deviceId = safeIntent.getStringExtra("devId");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId.trim();
        }
        return "";
    }

    /**
     * Returns null when the stored JSON is null or empty, otherwise whatever the JSON parser
     * yields; the table row itself must be non-null.
     */
    public final AiLifeDeviceEntity parseDeviceEntity(DeviceInfoTable deviceInfoTable) {
        String deviceEntityJsonString = deviceInfoTable.getDeviceInfo();
        AiLifeDeviceEntity aiLifeDeviceEntity = null;
        if (!TextUtils.isEmpty(deviceEntityJsonString)) {
            aiLifeDeviceEntity = JsonUtils.parseObjectOfClass(deviceEntityJsonString, AiLifeDeviceEntity.class);
        }
        return aiLifeDeviceEntity;
    }

    public final void gotoMainActivity(int launchType) {
        Logger.infoWithFile(true, TAG, "goto MainActivity");
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses an existing main activity instance rather than stacking
        // a new one above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The main activity class name depends on whether the app runs in the global region.
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        } else {
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        }
        // Callers pass 0 for the early-exit and plugin cases, 1 for an empty device id and 2 for a
        // device missing from the database.
        intent.putExtra("deepLinkLaunchType", launchType);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger.errorWithFile(true, TAG, "Activity Not Found Exception");
        }
    }

    public final void openDevicePage(String actionName, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Returns silently when the intent factory is not ready, yet the caller still finishes, so
        // nothing opens.
        if (!IntentFactory.isReady()) {
            return;
        }
        // The device is stored in DeviceManager before its page starts.
        DeviceManager.getInstance().setHilinkDeviceInfo(aiLifeDeviceEntity);
        IntentFactory.startDevicePage(this, actionName, aiLifeDeviceEntity);
    }

    public final void openOfflineDevicePage(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (!IntentFactory.isReady()) {
            return;
        }
        // The entity must be non-null here because its product id is read at once.
        FeedbackManager.getInstance().setProdId(aiLifeDeviceEntity.getProdId());
        Intent offlineDeviceIntent = IntentFactory.createIntent("router_offline");
        offlineDeviceIntent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
        String[] roomNames = RoomInfoHelper.getSelectableRoomNamesForCurrentHome();
        // Arrays.asList gives a fixed-size list, so it is copied into the ArrayList that
        // putStringArrayListExtra requires.
        ArrayList<String> roomList = new ArrayList<>(Arrays.asList(roomNames));
        offlineDeviceIntent.putStringArrayListExtra("roomList", roomList);
        offlineDeviceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.getInstance().startActivitySafe(this, offlineDeviceIntent);
    }

    public final void execDeviceFromIntent() {
        // Both the wrapped intent and its extras must exist; otherwise a failure toast is shown
        // and the activity closes.
        if (mSafeIntent == null || mExtras == null) {
            ToastUtil.showShortToastById(this, R.string.smarthome_exec_fail);
            finish();
            return;
        }
        String deviceId = getDeviceIdFromIntent(mSafeIntent);
        String actionName = getActionFromIntent(mSafeIntent);
        if (TextUtils.isEmpty(deviceId)) {
            Logger.warnWithFile(true, TAG, "deviceId is empty");
            gotoMainActivity(1);
            finish();
            return;
        }
        // A device absent from the local database leads to the main activity with launch type 2.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null) {
            AiLifeDeviceEntity aiLifeDeviceEntity = parseDeviceEntity(deviceInfoTable);
            if (aiLifeDeviceEntity == null) {
                Logger.warnWithFile(true, TAG, "should not be here");
                return;
            }
            // The plugin is looked up by product id; without it the user gets a downloading hint
            // and the main activity with launch type 0.
            boolean isPluginInstalled = PluginDownloadManager5.getInstance().isPluginInstalled(
                aiLifeDeviceEntity.getProdId());
            if (!isPluginInstalled) {
                Logger.infoWithFile(true, TAG, "jump to main activity");
                ToastUtil.showShortToastById(R.string.plugin_downloading_hint);
                gotoMainActivity(0);
                finish();
                return;
            }
            String statusEntity = aiLifeDeviceEntity.getStatus();
            // A missing status counts as offline, and the match ignores case, so "OFFLINE" also
            // takes the offline page.
            if (TextUtils.isEmpty(statusEntity) || "offline".equalsIgnoreCase(statusEntity)) {
                openOfflineDevicePage(aiLifeDeviceEntity);
            } else {
                openDevicePage(actionName, aiLifeDeviceEntity);
                // The remote service is bound only on the online path.
                RemoteServiceConnector.getInstance().bindRemoteService();
            }
            finish();
        } else {
            gotoMainActivity(2);
            finish();
        }
    }

    public final void initIntentData() {
        // GRS setup and the deep-link state reset run even when the activity has no intent.
        GrsUrlManager.initGrsSdk(this);
        DeepLinkState.getInstance().resetStartState();
        Intent intent = getIntent();
        if (intent != null) {
            mSafeIntent = new SafeIntent(intent);
            mExtras = mSafeIntent.getExtras();
        }
    }

    /**
     * Reports invalid when the network utility finds no usable network or the active network lacks
     * the VALIDATED capability.
     */
    public final boolean isNetworkInvalid() {
        // Starts true so that a null connectivity manager or null capabilities leave the result to
        // the network utility alone.
        boolean isNetValidate = true;
        ConnectivityManager connectivityManager = AppGlobals.getConnectivityManager();
        if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                isNetValidate = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                Logger.warnWithFile(true, TAG, "networkCapabilities is null");
            }
        } else {
            Logger.warnWithFile(true, TAG, "connectivity is null");
        }
        Logger.infoWithFile(true, TAG, "isNetValidate=", isNetValidate);
        return !NetworkUtil.isNetworkAvailable(this) || !isNetValidate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.infoWithFile(true, TAG, "onCreate");
        // Checks run in a fixed order and each failure returns at once, so later steps never run
        // after a failed check.
        if (!CustCommUtil.isFeatureSupported()) {
            gotoMainActivity(0);
            finish();
            return;
        }
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            gotoMainActivity(0);
            finish();
            return;
        }
        initIntentData();
        // Runs after initIntentData, so the intent has already been wrapped even when the network
        // check fails.
        if (isNetworkInvalid()) {
            gotoMainActivity(0);
            ToastUtil.showShortToastById(this, R.string.network_unusual);
            finish();
            return;
        }
        execDeviceFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.infoWithFile(true, TAG, "onDestroy");
    }

    @Override
    @HAInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is only passed to analytics instrumentation here; it does not trigger
        // another device lookup.
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }
}
