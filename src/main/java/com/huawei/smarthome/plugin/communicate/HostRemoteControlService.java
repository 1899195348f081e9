/*
 * Receives commands for the host app either through binding, which hands out a DeviceControlStub,
 * or through start intents carrying a JSON string in the paramsJsonString extra. onStartCommand
 * first bails out in the global region, then passes the extra to processRemoteCommand, which
 * parses it, reads functionName and forwards the JSON object or a lowercased uuid to the
 * PluginNotifier singleton. Each path returns a Service restart mode: START_STICKY after a handled
 * or unknown function, START_NOT_STICKY when input is missing or malformed.
 */
package com.huawei.smarthome.plugin.communicate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.DeviceControlStub;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.PluginNotifier;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Locale;

/**
 * 供插件远程调用主机功能的服务
 *
 */
public class HostRemoteControlService extends Service {
    public static final String LOG_TAG = "HostRemoteControlService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new stub is created on each onBind call rather than reused.
        return new DeviceControlStub();
    }

    @HAInstrumented
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this,intent,flags,startId);
        // In the global region the service stops itself before reading the intent, so none of the
        // commands below run there.
        if (CustCommUtil.isGlobalRegion()) {
            LogUtil.infoWithFile(true, LOG_TAG, "onStartCommand global region");
            stopSelf();
            return START_NOT_STICKY;
        }
        // The system delivers a null intent when it restarts a sticky service; that case returns
        // START_STICKY without doing anything.
        if (intent != null) {
            String paramsJsonString = new SafeIntent(intent).getStringExtra("paramsJsonString");
            // An empty or missing extra returns START_NOT_STICKY but, unlike the global-region
            // branch, does not call stopSelf.
            if (TextUtils.isEmpty(paramsJsonString)) {
                LogUtil.warnWithFile(true, LOG_TAG, "paramsJsonString = null");
                return START_NOT_STICKY;
            }
            return processRemoteCommand(paramsJsonString);
        }
        return START_STICKY;
    }


    public final int processRemoteCommand(String paramsJsonString) {
        try {
            JSONObject jsonObject = FastJsonUtils.parseJsonObject(paramsJsonString);
            if (jsonObject == null) {
                LogUtil.warnWithFile(true, LOG_TAG, "jsonObject is null");
                return START_NOT_STICKY;
            }
            // Names not matched below fall to the default case and still return START_STICKY.
            String functionName = jsonObject.getString("functionName");
            if (TextUtils.isEmpty(functionName)) {
                return START_NOT_STICKY;
            }
            switch (functionName) {
                case "notifyPluginAlarmMessage":
                    PluginNotifier.getInstance().notifyPluginDealWithAlarm(jsonObject, "clickNotification");
                    break;
                case "messageCenterJumpPlugin":
                    LogUtil.infoWithFile(true, LOG_TAG, "messageCenterJumpPlugin");
                    PluginNotifier.getInstance().handleMessageCenterClick(jsonObject);
                    break;
                case "voipNotification":
                    String uuid = jsonObject.getString("uuid");
                    if (TextUtils.isEmpty(uuid)) {
                        LogUtil.warnWithFile(true, LOG_TAG, "uuid is empty");
                        return START_NOT_STICKY;
                    }
                    PluginNotifier.getInstance().handleVoipNotification(uuid.toLowerCase(Locale.ENGLISH));
                    break;
                default:
                    break;
            }
            return START_STICKY;
        } catch (JSONException exception) {
            LogUtil.errorWithFile(true, LOG_TAG, "JSONException");
            return START_NOT_STICKY;
        }
    }
}
