/*
 * Starts a locally installed accessory plugin by binding to its service, optionally chosen by
 * product id. Both preload entry points pick a record from the plugin table, and bindRemoteService
 * normalizes the name and action, then binds on either a pool thread or the caller's thread. Every
 * bind sends the ids of all accessory devices known to the device table and uses one shared
 * connection callback, which binds the accessory service once it is connected. When no installed
 * accessory plugin is found at startup, the accessory service is bound directly instead.
 */
package com.huawei.smarthome.localplugin.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.BluetoothDeviceManager;
import cafebabe.LogUtil;
import cafebabe.PluginServiceProxy;
import cafebabe.RePluginDelegate;
import cafebabe.StringUtils;
import cafebabe.ThreadPoolUtils;

import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/**
 * local plugin 一些工具类
 *
 */
public class LocalPluginUtil {
    private static final String TAG = LocalPluginUtil.class.getSimpleName();

    /**
     * Install status value that preloadPlugin() treats as installed.
     */
    private static final int INSTALLED_STATE = 1;

    /**
     * Every bind shares this one connection object, so callbacks from any plugin service arrive
     * here; apart from the accessory bind below they are only logged.
     */
    private static ServiceConnection sServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.infoWithFile(true, TAG, "onServiceConnected");
            if (componentName != null) {
                LogUtil.infoWithFile(true, TAG, "bind service success componentName=", componentName.getClassName());
            }
            /**
             * 在local插件bindService后再去bindService
             */
            LogUtil.infoWithFile(true, TAG, "bindAccessoryService after local plugin connected");
            // The accessory service bind is chained after the plugin service comes up, so on the
            // preload path it never starts before the plugin connects.
            BluetoothDeviceManager.bindAccessoryServiceIfInstalled();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil.infoWithFile(true, TAG, "onServiceDisconnected");
            if (componentName != null) {
                LogUtil.infoWithFile(true, TAG, "unbind service componentName=", componentName.getClassName());
            }
        }
    };

    private LocalPluginUtil() {
    }

    /**
     * preloadPlugin
     */
    public static void preloadPlugin() {
        LogUtil.infoWithFile(true, TAG, "preloadPlugin() start");
        List<PluginInfoTable> allscaninfo = PluginInfoTableManager.getInstance().getAll();

        // A null list ends the call without the fallback accessory bind below, while an empty list
        // does reach that fallback.
        if (allscaninfo == null) {
            LogUtil.infoWithFile(true, TAG, "no plugin info");
            return;
        }

        boolean isPreloaded = false;
        // Only the first record that is non-null, installed and an accessory product is bound, and
        // the break ends the scan, so at most one plugin is preloaded per call.
        for (PluginInfoTable tableInDB : allscaninfo) {
            if (tableInDB != null
                && tableInDB.getInstallStatus() == INSTALLED_STATE && ProductUtils.isAccessory(tableInDB.getProductId())) {
                bindRemoteService(tableInDB.getPluginName(), tableInDB.getBinderAction());
                LogUtil.infoWithFile(true, TAG, "preloadPlugin productId=", tableInDB.getProductId());
                isPreloaded = true;
                break;
            }
        }

        // With no installed accessory plugin, nothing would trigger the connection callback, so
        // the accessory service is bound here directly.
        if (!isPreloaded) {
            LogUtil.infoWithFile(true, TAG, "bindAccessoryService cause not preload");
            BluetoothDeviceManager.bindAccessoryServiceIfInstalled();
        }
        LogUtil.infoWithFile(true, TAG, "preloadPlugin() end");
    }

    /**
     * preloadPlugin 启动本地插件
     *
     * @param productId productId
     */
    public static void preloadPlugin(String productId) {
        // Returns silently for an empty id, a product that is not a plugin device, or a product
        // with no installed plugin record; of the rest, only accessory products are bound.
        if (StringUtils.isEmpty(productId)) {
            return;
        }
        if (!DeviceInfoUtils.isPluginDevice(productId)) {
            return;
        }
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance().getInstalledInfo(productId);
        if (pluginInfoTable == null) {
            LogUtil.infoWithFile(true, TAG, "preloadPlugin(productId), initDefaultPluginInfo productId=", productId);
            return;
        }
        if (ProductUtils.isAccessory(productId)) {
            bindRemoteService(pluginInfoTable.getPluginName(), pluginInfoTable.getBinderAction());
            LogUtil.infoWithFile(true, TAG, "preloadPlugin productId=", productId);
        }
    }

    /**
     * threadBindService
     *
     * @param pluginName  pluginName
     * @param binderAction  binderAction
     */
    private static void threadBindService(final String pluginName, final String binderAction) {
        LogUtil.infoWithFile(true, TAG, "threadBindService");
        // The intent is created, filled and bound on a pool thread, so the caller gets no result
        // and the bind outcome is only logged.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Like isBindPluginService, this path checks for a null intent before adding
                // extras.
                Intent intent = RePluginDelegate.createIntent(pluginName, binderAction);
                if (intent == null) {
                    LogUtil.warnWithFile(true, TAG, "intent is null");
                    return;
                }
                // The device id list is built when the task runs, so it reflects the device table
                // at that moment rather than at the time of the call.
                intent.putStringArrayListExtra("deviceIds", getAccessoryDeviceIds());
                boolean bindResult = PluginServiceProxy.bindService(
                    AppGlobals.getAppContext(),
                    intent,
                    sServiceConnection,
                    Context.BIND_AUTO_CREATE);
                LogUtil.infoWithFile(true, TAG, "threadBindService bind = ", bindResult);
            }
        });
    }

    /**
     * isBindPluginService
     *
     * @param pluginName  pluginName
     * @param binderAction  binderAction
     * @return boolean
     */
    private static boolean isBindPluginService(String pluginName, String binderAction) {
        LogUtil.infoWithFile(true, TAG, "isBindPluginService");
        Intent intent = RePluginDelegate.createIntent(pluginName, binderAction);
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null");
            return false;
        }
        intent.putStringArrayListExtra("deviceIds", getAccessoryDeviceIds());
        // Binds synchronously on the calling thread; the result is returned, but bindRemoteService
        // does not use it.
        boolean bindResult = PluginServiceProxy.bindService(AppGlobals.getAppContext(), intent,
                sServiceConnection, Context.BIND_AUTO_CREATE);
        LogUtil.infoWithFile(true, TAG, "bindRemoteService bind = ", bindResult);
        return bindResult;
    }

    private static void bindRemoteService(String pluginNameTmp, String binderActionTmp) {
        // An empty plugin name or an empty action stops the bind here, so a record with a missing
        // field is skipped.
        if (TextUtils.isEmpty(pluginNameTmp) || TextUtils.isEmpty(binderActionTmp)) {
            LogUtil.warnWithFile(true, TAG, "pluginName or binderAction is empty");
            return;
        }
        // NFKC folds compatibility characters, for example a full-width letter becomes its plain
        // ASCII form, so the intent gets the canonical name and action.
        String pluginName = Normalizer.normalize(pluginNameTmp, Normalizer.Form.NFKC);
        String binderAction = Normalizer.normalize(binderActionTmp, Normalizer.Form.NFKC);
        LogUtil.infoWithFile(true, TAG, "bind plugin = ", pluginName, " action = ", binderAction);
        // On the main thread the bind, including the device-table read in getAccessoryDeviceIds,
        // is moved to the pool; on any other thread it runs right away.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            threadBindService(pluginName, binderAction);
        } else {
            isBindPluginService(pluginName, binderAction);
        }
    }

    /**
     * getAccessoryDeviceIds
     *
     * @return ArrayList
     */
    private static ArrayList<String> getAccessoryDeviceIds() {
        // Returns a new list that is never null; it is empty when the table is null or empty.
        ArrayList<DeviceInfoTable> deviceInfoTableList = DeviceInfoManager.getAllDeviceInfoTables();
        ArrayList<String> deviceIds = new ArrayList<>(10);
        if (deviceInfoTableList != null && deviceInfoTableList.size() > 0) {
            for (DeviceInfoTable device : deviceInfoTableList) {
                if (device == null) {
                    continue;
                }
                String deviceId = device.getDeviceId();
                // Only records that have both a product id and a device id, and whose product is
                // an accessory, are added; null entries and other products are skipped.
                if (device.getProductId() != null && deviceId != null && ProductUtils.isAccessory(device.getProductId())) {
                    deviceIds.add(deviceId);
                }
            }
        }
        return deviceIds;
    }
}
