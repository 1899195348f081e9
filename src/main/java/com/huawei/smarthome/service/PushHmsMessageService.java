/*
 * Handles HMS push callbacks: data messages pass through feature and region checks, then go to the
 * scenario push listeners, then to the meeting-call handler, and finally to the general push
 * handler. The first handler that accepts a message ends the chain. New tokens are stored and
 * refreshed only when the stored push agreement flag is set. The PowerManager obtained in onCreate
 * is passed to the handlers, and the shared handler's wake lock is released in onDestroy.
 */
package com.huawei.smarthome.service;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import cafebabe.BundleReader;
import cafebabe.DeviceLog;
import cafebabe.LogUtil4;
import cafebabe.PushManager2;
import cafebabe.PushMessageHandler;
import cafebabe.SecurityUtils2;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hms.push.BaseException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * Where the HMS message service is handled
 *
 */
public class PushHmsMessageService extends HmsMessageService {
    public static final String LOG_TAG = "PushHmsMessageService";

    /**
     * power manager
     */
    public PowerManager powerManager;

    @Override
    public void onCreate() {
        // The PowerManager is cached before super.onCreate; if the system returns anything else,
        // it stays null and that null is passed on to the handlers.
        Object powerObj = getSystemService(Context.POWER_SERVICE);
        if (powerObj instanceof PowerManager) {
            powerManager = (PowerManager) powerObj;
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        PushMessageHandler.getInstance().releaseWakeLock();
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil4.info(true, LOG_TAG, "onMessageReceived");
        DeviceLog.printInfo(true, LOG_TAG, "received remoteMessage");
        if (remoteMessage == null) {
            return;
        }
        // Push handling is disabled entirely when the push feature is unsupported or the app runs
        // in the global region.
        if (!CustCommUtil.isFeatureSupported("push") || CustCommUtil.isGlobalRegion()) {
            return;
        }
        String data = remoteMessage.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }

        // Only in the ZH region do the scenario listeners see the payload first; a true result
        // means they consumed it.
        if (TextUtils.equals(CustCommUtil.getRegion(), "ZH") && HiScenario.INSTANCE.notifyPushListeners(data)) {
            return;
        }

        if (PushMessageHandler.getInstance().handleMeeTimeMessage(this, data, powerManager)) {
            LogUtil4.warn(true, LOG_TAG, "isMeeTimeDeal");
            return;
        }
        LogUtil4.info(true, LOG_TAG, "Receive a transparent message. SendTime = ", remoteMessage.getSentTime());
        PushMessageHandler.getInstance().onReceiveMessage(data, remoteMessage.getSentTime(), powerManager, false);
    }

    @Override
    public void onNewToken(final String token) {
        LogUtil4.info(true, LOG_TAG, "onNewToken");
        // Delegating with a null bundle makes both token callbacks share the same agreement check
        // and storage path.
        onNewToken(token, null);
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        if (bundle != null) {
            String proxyType = new BundleReader(bundle).getString("proxy_type");
            LogUtil4.info(true, LOG_TAG, "onSubjectToken called, token:", SecurityUtils2.maskValue(token),
                ",proxyType:", proxyType);
        }

        // The token is kept only when the stored value is exactly "true"; a missing or different
        // value discards it.
        boolean pushSwitchStatus = "true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT"));
        LogUtil4.info(true, LOG_TAG, "push switch status isClickPush=", pushSwitchStatus);
        if (!pushSwitchStatus) {
            return;
        }
        PushManager2.checkAndPutPushToken2(token, getApplicationContext());
        PushMessageHandler.getInstance().refreshPushToken();
    }

    @Override
    public void onMessageSent(String string) {
    }

    @Override
    public void onSendError(String string, Exception exp) {
    }

    @Override
    public void onTokenError(Exception exp, Bundle bundle) {
        // Only BaseException carries an error code, so any other exception type is ignored without
        // logging.
        if (!(exp instanceof BaseException)) {
            return;
        }
        int errorCode = ((BaseException) exp).getErrorCode();

        String proxyType = "";
        if (bundle != null) {
            proxyType = new BundleReader(bundle).getString("proxy_type");
        }
        LogUtil4.error(true, LOG_TAG, "onTokenError called, errCode:", errorCode, ",proxyType=", proxyType);
    }

    @Override
    public void onDeletedMessages() {
    }
}
