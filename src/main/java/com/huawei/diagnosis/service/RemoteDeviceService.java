/*
 * Bridges a distributed session to the local diagnosis service: messages arriving through
 * CommonDeviceManager are parsed into DiagnosisDataEntity commands and handed to the
 * DetectRepairBinder of RemoteDeviceDetectRepairService, which this service binds in onCreate.
 * Each command's callbacks are turned into ResultDataEntity JSON and sent back over the session
 * with the request's transaction id. onStartCommand must supply a session name before anything can
 * be received, and messages that arrive before the binder connects are dropped without a reply.
 * SUB_TYPE_MAP decides which response type each callback stage reports under.
 */
package com.huawei.diagnosis.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.AppInfo2;
import cafebabe.DetectCallback;
import cafebabe.DiagnosisDataEntity;
import cafebabe.MessageEntity;
import cafebabe.NotificationForegroundUtil;
import cafebabe.NumericCallback;
import cafebabe.ResultCallback25;
import cafebabe.ResultDataEntity;
import cafebabe.SkillProgressListener;
import cafebabe.LogWrapper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote service to get remote device command and register remote callback
 *
 */
public class RemoteDeviceService extends Service {
    private static final String TAG = "RemoteDeviceService";

    /**
     * Keyed by the request's diagnosis type; each list gives the response type for the callback
     * stage used as index (0 start, 1 progress, 2 completion), and a one-entry list answers every
     * stage with its single type.
     */
    private static final Map<String, List<String>> SUB_TYPE_MAP = new HashMap<>();

    /**
     * Null until the connection delivers the binder and again after a disconnect;
     * handleReceivedData ignores all messages while it is null.
     */
    private RemoteDeviceDetectRepairService.DetectRepairBinder detectBinder;

    private CommonDeviceManager deviceManager = null;

    /**
     * The current session; sendResponse always replies through it, so a reply goes to whichever
     * session is current when the callback fires.
     */
    private AppInfo2 session = null;

    private ServiceConnection connection;

    private ResultCallback25 sessionListener = new ResultCallback25() {
        @Override
        public void onResult(MessageEntity responseData) {
            handleReceivedData(responseData);
        }
    };

    static {
        SUB_TYPE_MAP.put("10", Arrays.asList("12", "13", "14"));
        SUB_TYPE_MAP.put("11", Collections.singletonList("11"));
        SUB_TYPE_MAP.put("21", Arrays.asList("22", "23"));
        SUB_TYPE_MAP.put("24", Collections.singletonList("24"));
        SUB_TYPE_MAP.put("30", Collections.singletonList("30"));
        SUB_TYPE_MAP.put("31", Arrays.asList("31", "32", "33"));
        SUB_TYPE_MAP.put("34", Collections.singletonList("34"));
        SUB_TYPE_MAP.put("51", Collections.singletonList("51"));
    }

    private void bindDetectService() {
        createServiceConnection();
        Context applicationContext = getApplicationContext();
        applicationContext.bindService(new Intent(applicationContext, RemoteDeviceDetectRepairService.class),
                connection, Context.BIND_AUTO_CREATE);
    }

    private void startSubCommand(String detectType, int transactionId, int outputType,
                                 CallbackPayload callbackPayload) {
        // Falls back to the first entry when the stage index is outside the list, e.g. type "10"
        // at stage 1 reports "13", while type "11" at stage 2 has a one-entry list and reports
        // "11". The type must be a map key, which holds here because both callbacks are only built
        // for the handled types.
        String dataType = SUB_TYPE_MAP.get(detectType).get(0);
        if (outputType > 0 && outputType < SUB_TYPE_MAP.get(detectType).size()) {
            dataType = SUB_TYPE_MAP.get(detectType).get(outputType);
        }
        LogWrapper.info(TAG, "RemoteDetectRepairCallback onStart :" + dataType);
        ResultDataEntity dataEntity = new ResultDataEntity(dataType, callbackPayload.title,
                callbackPayload.status, callbackPayload.message);
        sendResponse(transactionId, dataEntity.toJson());
    }

    private void createServiceConnection() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Only a binder of the DetectRepairBinder type is kept; any other binder leaves
                // detectBinder unchanged.
                if (service instanceof RemoteDeviceDetectRepairService.DetectRepairBinder) {
                    detectBinder = (RemoteDeviceDetectRepairService.DetectRepairBinder) service;
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                detectBinder = null;
            }
        };
    }

    /**
     * init session
     *
     * @param sessionName session name
     */
    private void initSession(String sessionName) {
        // A null or empty name leaves nothing to listen on, so the service stops itself.
        if (TextUtils.isEmpty(sessionName)) {
            android.util.Log.e(TAG, "initSessionServer: session name error. stop self.");
            stopSelf();
            return;
        }

        // A different name first tears down the old session's listener and server.
        if (session != null && !sessionName.equals(session.getSessionName())) {
            deviceManager.unregisterDataListener(session);
            deviceManager.removeSessionServer(session);
        }
        session = new AppInfo2();
        session.setSessionName(sessionName);
        // The new session is created and then registered with sessionListener, so its incoming
        // messages reach handleReceivedData.
        deviceManager.createSessionServer(session);
        deviceManager.registerDataListener(session, sessionListener);
    }

    private void handleReceivedData(MessageEntity responseData) {
        int transactionId = responseData.getTransactionId();
        String receiveData = responseData.getCommandData();
        if (TextUtils.isEmpty(receiveData)) {
            LogWrapper.error(TAG, "receive data is empty!");
            return;
        }
        // Without a connected binder the message is dropped and no reply is sent.
        if (detectBinder != null) {
            DiagnosisDataEntity detectData = new DiagnosisDataEntity(responseData.getCommandData());
            String detectType = detectData.getDiagnosisType();
            LogWrapper.info(TAG, "processReceivedData diagnosisType = " + detectType);
            switch (detectType) {
                case "10":
                case "11":
                case "21":
                case "24":
                    DetectResultCallback resultCallback = new DetectResultCallback(detectType, transactionId);
                    // A zero code means the command was accepted and further replies come through
                    // the callback; any other code, including -1 for an unmatched type, falls
                    // through to the fail reply.
                    if (detectBinder.executeDetectCommand(detectData, resultCallback) == 0) {
                        return;
                    }
                    break;
                case "30":
                case "31":
                case "34":
                case "51":
                    PluginUpdateCallback pluginUpdateCallback = new PluginUpdateCallback(detectType, transactionId);
                    // Plugin commands return no code, so no immediate reply is sent; answers come
                    // only through the callback.
                    detectBinder.dispatchPluginCommand(detectData, pluginUpdateCallback);
                    return;
                default:
                    LogWrapper.error(TAG, "unsupported diagnosisType = " + detectType);
                    break;
            }
            // Sent for rejected detect or repair commands and for unsupported types, under the
            // request's own type with status "fail".
            ResultDataEntity dataEntity = new ResultDataEntity(detectType, "", "fail", "");
            sendResponse(transactionId, dataEntity.toJson());
        }
    }

    private void sendResponse(int transactionId, String resultData) {
        // EmptyCallback discards the send result, so a failed send goes unnoticed here.
        MessageEntity response = new MessageEntity(1, 1, resultData);
        response.setTransactionId(transactionId);
        deviceManager.sendData(session, response, new EmptyCallback());
    }

    private void unbindDetectService() {
        if (connection != null) {
            getApplicationContext().unbindService(connection);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null until the detect service has connected.
        return detectBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        deviceManager = new CommonDeviceManager(getApplicationContext());
        bindDetectService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindDetectService();
        deviceManager.unregisterDataListener(session);
        deviceManager.removeSessionServer(session);

        sessionListener = null;
    }

    @HAInstrumented
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        // Stays empty when there is no intent or its extras cannot be unparcelled, which makes
        // initSession stop the service.
        String name = "";
        if (intent != null) {
            try {
                name = intent.getStringExtra("session_name");
            } catch (BadParcelableException e) {
                android.util.Log.e(TAG, "onStartCommand: get intent data error.");
            }
        }
        initSession(name);
        // The service enters the foreground after the session is set up;
        // DetectResultCallback.onComplete leaves the foreground again.
        NotificationForegroundUtil.startForeground2(this, "Diagnostic Analysis");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Holds the three texts that startSubCommand passes to ResultDataEntity as title, status and
     * message, in that order.
     */
    private static class CallbackPayload {

        public String title;

        public String status;

        public String message;

        CallbackPayload(String pTitle, String pStatus, String pMessage) {
            this.title = pTitle;
            this.status = pStatus;
            this.message = pMessage;
        }
    }

    /**
     * Ignores both result values of sendData.
     */
    private static class EmptyCallback implements NumericCallback {
        EmptyCallback() {
        }

        @Override
        public void onIntValue(int result) {
        }

        @Override
        public void onLongValue(long result) {
        }
    }

    /**
     * Reports a detect or repair command's stages to the remote device, each under the response
     * type SUB_TYPE_MAP gives for the request type and stage.
     */
    private class DetectResultCallback implements DetectCallback {

        private int transactionId;

        private String diagnosisType;

        DetectResultCallback(String detectType, int pTransactionId) {
            this.transactionId = pTransactionId;
            this.diagnosisType = detectType;
        }

        @Override
        public void onStart(String command, String data) {
            // Start stage: the command becomes the title and the data the status.
            CallbackPayload callbackPayload = new CallbackPayload(command, data, "");
            startSubCommand(diagnosisType, transactionId, 0, callbackPayload);
        }

        @Override
        public void onProcess(String command, String data) {
            // Progress stage: the data is sent as the message, with an empty status.
            CallbackPayload callbackPayload = new CallbackPayload(command, "", data);
            startSubCommand(diagnosisType, transactionId, 1, callbackPayload);
        }

        @Override
        public void onComplete(String command, String data) {
            // Completion stage: the command is sent as status and the data as message, and then
            // the service leaves the foreground.
            CallbackPayload callbackPayload = new CallbackPayload("", command, data);
            startSubCommand(diagnosisType, transactionId, 2, callbackPayload);
            stopForeground(1);
        }

        /**
         * Cancellation sends nothing to the remote device.
         */
        @Override
        public void onCancel(String command) {
        }
    }

    /**
     * Reports plugin command results through the progress and completion stages only, so for "31"
     * the replies come as "32" and "33".
     */
    private class PluginUpdateCallback implements SkillProgressListener {

        private int transactionId;

        private String diagnosisType;

        PluginUpdateCallback(String detectType, int pTransactionId) {
            this.transactionId = pTransactionId;
            this.diagnosisType = detectType;
        }

        @Override
        public void onComplete(String code, String data) {
            CallbackPayload callbackPayload = new CallbackPayload("", code, data);
            startSubCommand(diagnosisType, transactionId, 2, callbackPayload);
        }

        @Override
        public void onProcess(int taskId, int percent) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Progress is sent as status "0" with a JSON message, e.g. task 7 at 40 percent
                // gives download_percent 40 and taskId 7 under stage 1.
                jsonObject.put("download_percent", percent);
                jsonObject.put("taskId", taskId);
                CallbackPayload callbackPayload = new CallbackPayload("", "0", jsonObject.toString());
                startSubCommand(diagnosisType, transactionId, 1, callbackPayload);
            } catch (JSONException e) {
                LogWrapper.error(TAG, "RemotePluginUpdateCallback JSONException");
            }
        }
    }
}
