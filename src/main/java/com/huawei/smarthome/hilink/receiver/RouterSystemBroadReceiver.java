/*
 * Reacts to two account broadcasts: on account removal it deletes all stored router configuration
 * backups, and on a login success it downloads the cloud backup. Each action is also checked
 * against ProxyCommonUtil.isHmsLogin, so a removal while still logged in, or a login broadcast
 * while not logged in, does nothing.
 */
package com.huawei.smarthome.hilink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilinkcomp.common.lib.db.RouterCfgDataBaseManager;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.hilink.entity.manager.BackupCfgManager;

/**
 * About Application in System broadcast Related Receiver processing.
 */
public class RouterSystemBroadReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = "RouterSystemBroadReceiver";

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            LogUtil.w(LOG_TAG, "onReceive, intent or action is null");
            return;
        }
        // The two checks are separate if statements, but each needs a different action, so at most
        // one can match a given broadcast.
        String action = intent.getAction();
        LogUtil.i(LOG_TAG, "onReceive, action =", action);
        // Delete all stored backups after the HMS account is removed.
        if ("com.huawei.hwid.ACTION_REMOVE_ACCOUNT".equals(action)
                && !ProxyCommonUtil.isHmsLogin()) {
            RouterCfgDataBaseManager dbManager = new RouterCfgDataBaseManager();
            dbManager.deleteAllBackup();
        }
        // Download the cloud backup after the HMS account has logged in.
        if ("com.huawei.hwid.loginSuccess.anonymous".equals(action)
                && ProxyCommonUtil.isHmsLogin()) {
            BackupCfgManager.downloadCloudBackup(true);
        }
    }
}
