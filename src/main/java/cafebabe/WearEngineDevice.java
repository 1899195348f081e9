/*
 * Drives message exchange with one watch through clients taken from WearEngineDeviceManager2 and
 * ServiceFactory. pingDevice stores a callback, registers a monitor listener and a message
 * receiver, then pings; the ping ends with 0 when the watch sends the text "start ok", and with
 * 206 when the ping result is not 202 or the ping task fails. sendToDevice rewrites the command
 * JSON before sending. Incoming text and files are wrapped in MessageEntity objects and passed,
 * with peerId, to the listener set by registerReceiver. A monitor state of 3 reports 16 to a
 * pending ping, notifies the listener and unregisters the receiver.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.monitor.MonitorData;
import com.huawei.wearengine.monitor.MonitorItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WearEngineDevice {
    private static final String TAG = "WearEngineDevice";

    /**
     * Guards the writes to messageListener in cancelReceiveMessageOrFiles; the dispatch methods
     * copy the field into a local instead of locking.
     */
    public final Object lock = new Object();

    public Device device;

    public String peerId;

    public DeviceInfoStore messageClient;

    public WearEngineManager connectionClient;

    public WearMonitorManager monitorClient;

    /**
     * Held as one instance so the same object given to registerReceiver can later be given to
     * unregisterReceiver.
     */
    public MessageReceiverCallback messageReceiverCallback = payload -> onMessageReceived(payload);

    public DeviceMessageListener messageListener;

    /**
     * Registered by registerMonitorListener; routes every monitor event to onWatchStateChanged.
     */
    public MonitorListener monitorCallback = (type, item, data) -> onWatchStateChanged(type,
        item, data);

    /**
     * Set by pingDevice. onPingComplete clears it after reporting 0, and the failure paths clear
     * it after reporting 206.
     */
    public IntListener pingCallback;

    /**
     * Set by each sendToDevice call and echoed in the message built by
     * generateDisconnectedMessage, so it holds the last sent transaction id, or null before any
     * send.
     */
    public String transactionId;


    /**
     * Creates the message and monitor handling for one watch.
     *
     * @param context context used to obtain the clients
     * @param device the watch to talk to
     */
    public WearEngineDevice(Context context, Device device) {
        Log.i(TAG, "WearEngineDeviceManager construction");
        this.device = device;
        // The message and connection clients come from the shared WearEngineDeviceManager2
        // instance; only the monitor manager comes from ServiceFactory.
        messageClient = WearEngineDeviceManager2.getInstance(context).getDeviceInfoStore();
        connectionClient = WearEngineDeviceManager2.getInstance(context).getWearEngineClient();
        monitorClient = ServiceFactory.getMonitorManager(context);
    }

    /**
     * Pings the watch app and starts listening for its messages.
     *
     * @param callback receives the ping outcome
     * @return 0 when the ping was started, 16 when the device is not connected
     */
    public int pingDevice(IntListener callback) {
        // The callback is invoked with 16 here, without a null check, before 16 is also returned,
        // so callers must pass a non-null callback.
        if (device == null || !device.e()) {
            Log.w(TAG, "device not connected");
            callback.onProgressChanged(16);
            return 16;
        }
        // Stored before any registration so the monitor path and onPingResult can report to it; a
        // second ping replaces an earlier pending callback.
        pingCallback = callback;
        registerMonitorListener(device);
        Log.i(TAG, "pingDeviceAndSendMessage()");
        registerCommunicationReceiver();
        // onPingResult receives the ping result code, while the success and failure listeners
        // follow the ping task itself; success only logs and failure reports 206.
        messageClient.ping(device, result -> onPingResult(result))
            .addOnSuccessListener(result -> onPingSuccess(result))
            .addOnFailureListener(exception -> onPingFailure(exception));
        return 0;
    }

    /**
     * Sets the listener that gets the messages and files sent by the watch.
     *
     * @param peerId id handed back to the listener with each message
     * @param listener listener for incoming messages
     * @return 0 on success, 2 otherwise
     */
    public int registerReceiver(String peerId, DeviceMessageListener listener) {
        // A successful call only stores peerId and the listener; it registers nothing, so messages
        // reach the listener only after pingDevice has registered the receiver.
        if (TextUtils.isEmpty(peerId) || device == null || !device.e() || listener == null) {
            Log.i(TAG, "device not connected");
            return 2;
        }
        this.peerId = peerId;
        messageListener = listener;
        return 0;
    }

    /**
     * Returns 12 for missing input, 2 when device.e() is false (after also passing 16 to
     * callback), and 0 once sending has started; the final send result arrives later through
     * callback.onIntValue.
     */
    public int sendToDevice(AppInfo2 appInfo2, MessageEntity messageEntity, NumericCallback callback) {
        if (messageEntity == null || callback == null) {
            Log.w(TAG, "invalid input");
            return 12;
        }
        // Recorded before the device check, so even a failed send updates the id used in the
        // disconnect message.
        transactionId = String.valueOf(messageEntity.getTransactionId());
        if (device == null || !device.e()) {
            Log.e(TAG, "sendToDeviceMessage fail");
            callback.onIntValue(16);
            return 2;
        }
        WearPayload wearPayload = new WearPayload.Builder()
            .setData(buildCommandData(messageEntity).getBytes(StandardCharsets.UTF_8))
            .build();
        Log.i(TAG, "send msg length:" + wearPayload.getData().length);
        startSendMessage(appInfo2, wearPayload, callback);
        return 0;
    }

    /**
     * Synchronized on this instance, so concurrent send starts run one at a time; the
     * ValueListener forwards progress as onLongValue and the result code as onIntValue.
     */
    public final synchronized void startSendMessage(AppInfo2 appInfo2, WearPayload wearPayload,
        NumericCallback callback) {
        if (wearPayload == null || callback == null) {
            Log.w(TAG, "startSendMessage : invalid input");
            return;
        }
        Log.i(TAG, "startSendMessage");
        ValueListener listener = new ValueListener() {
            @Override
            public void onTimestamp(long duration) {
                Log.i(TAG, "onSendProgress:" + duration);
                callback.onLongValue(duration);
            }

            @Override
            public void onCode(int errCode) {
                Log.i(TAG, "onSendResult:" + errCode);
                callback.onIntValue(errCode);
            }
        };

        // With app info the payload goes through sendWithAppInfo, carrying the package name and
        // fingerprint; without it, it is sent to the device directly.
        if (appInfo2 != null) {
            DeviceInfo3 deviceInfo
                = new DeviceInfo3.Builder2().setDevice(device).setPkgName(appInfo2.getPackageName())
                .setFingerPrint(appInfo2.getFingerPrint()).build();
            messageClient.sendWithAppInfo(deviceInfo, wearPayload, listener)
                .addOnSuccessListener(result -> onPackageSendSuccess(result))
                .addOnFailureListener(exception -> onPackageSendFailure(exception));
        } else {
            messageClient.send(device, wearPayload, listener)
                .addOnSuccessListener(result -> onSendSuccess(result))
                .addOnFailureListener(exception -> onSendFailure(exception));
        }
    }

    /**
     * Clears the listener and unregisters the receiver, also when the link is already lost.
     */
    public void cancelReceiveMessageOrFiles() {
        Log.i(TAG, "cancelReceiveMessageOrFiles");
        // When device.e() is false the listener is cleared and unregisterCommunicationReceiver is
        // used; otherwise the same unregister call is made here with other log handlers.
        if (device == null || !device.e()) {
            Log.i(TAG, "device not connected");
            synchronized (lock) {
                messageListener = null;
            }
            unregisterCommunicationReceiver();
            return;
        }
        synchronized (lock) {
            messageListener = null;
        }
        messageClient.unregisterReceiver(messageReceiverCallback)
            .addOnSuccessListener(result -> onUnregisterMonitorSuccess(result))
            .addOnFailureListener(exception -> onUnregisterMonitorFailure(exception));
    }

    public void releaseConnection() {
        if (connectionClient == null) {
            Log.e(TAG, "releaseConnection: empty client");
            return;
        }
        // The release step consists of this single call on the connection client.
        connectionClient.checkAvailability();
    }

    public final void registerMonitorListener(Device device) {
        if (device == null || !device.e()) {
            Log.e(TAG, "registerMonitorListener: device state err");
            return;
        }
        // Registers for the single item MonitorItem.b; its events reach onWatchStateChanged
        // through monitorCallback.
        monitorClient.registerSingleMonitor(device, MonitorItem.b, monitorCallback);
    }

    public final void registerCommunicationReceiver() {
        if (device == null || !device.e()) {
            Log.w(TAG, "device not connected");
            return;
        }
        Log.i(TAG, "registerCommunicationReceiver");
        messageClient.registerReceiver(device, messageReceiverCallback)
            .addOnSuccessListener(result -> onRegisterReceiverSuccess(result))
            .addOnFailureListener(exception -> onRegisterReceiverFailure(exception));
    }

    public final void unregisterCommunicationReceiver() {
        messageClient.unregisterReceiver(messageReceiverCallback)
            .addOnSuccessListener(result -> onUnregisterReceiverSuccess(result))
            .addOnFailureListener(exception -> onUnregisterReceiverFailure(exception));
    }

    public final void onMessageReceived(WearPayload wearPayload) {
        int payLoadType = wearPayload.getType();
        StringBuilder sb = new StringBuilder();
        sb.append("receiver data type ---> ");
        sb.append(payLoadType);
        // 1: text data, 2: file
        switch (payLoadType) {
            case 1:
                String content = new String(wearPayload.getData(), StandardCharsets.UTF_8);
                if ("start ok".equals(content)) {
                    onPingComplete();
                } else if ("service off".equals(content)) {
                    releaseConnection();
                } else {
                    Log.i(TAG, "receive msg");
                    dispatchTextMessage(new String(wearPayload.getData(), StandardCharsets.UTF_8));
                }
                break;
            case 2:
                Log.i(TAG, "receive file");
                dispatchFileMessage(wearPayload.getFile());
                break;
            default:
                Log.w(TAG, "unknown type : " + payLoadType);
                break;
        }
    }

    public final void dispatchTextMessage(String result) {
        // Read once into a local so a concurrent clear cannot null it between the check and the
        // call.
        DeviceMessageListener listener = messageListener;
        if (listener != null) {
            JSONObject messageData = new JSONObject();
            try {
                // Example: text {"transactionId":"7",...} becomes an object with transactionId 7
                // as a number and the raw text as message_data. A JSONException leaves whatever
                // was added before it, possibly an empty object, and the listener is still called.
                JSONObject object = new JSONObject(result);
                String tid = object.getString("transactionId");
                messageData.put("transactionId", Integer.valueOf(tid));
                messageData.put("message_data", result);
            } catch (JSONException exception) {
                ErrorLogger.error(TAG, "generateCommand json exception");
            }
            // The second argument mirrors the payload type: 1 for text here, 2 for files in
            // dispatchFileMessage.
            MessageEntity messageResponse = new MessageEntity(0, 1, messageData.toString());
            listener.onDeviceMessage(peerId, messageResponse);
        }
    }

    public final void dispatchFileMessage(File file) {
        DeviceMessageListener listener = messageListener;
        if (listener != null) {
            MessageEntity messageResponse = new MessageEntity(0, 2, readFileToString(file));
            listener.onDeviceMessage(peerId, messageResponse);
        }
    }

    public final String readFileToString(File file) {
        // Reads the whole file as UTF-8 in 64-character chunks; on IOException the text read so
        // far is returned, possibly empty.
        StringBuffer sb = new StringBuffer(16);
        try (FileInputStream fis = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader in = new BufferedReader(isr)) {
            char[] buff = new char[64];
            int len = in.read(buff);
            while (len != -1) {
                sb.append(buff, 0, len);
                len = in.read(buff);
            }
        } catch (IOException e) {
            Log.e(TAG, "IOException");
        }
        return sb.toString();
    }

    public final String buildCommandData(MessageEntity messageEntity) {
        String messageStr = messageEntity.getCommandData();
        final String jsonExceptionStr = "generateCommand json exception";
        try {
            final String diagnosisType = "diagnosis_type";
            JSONObject jsonObject = new JSONObject(messageStr);
            StringBuilder sb = new StringBuilder();
            sb.append("sendToDeviceMessage: diagnosis type -->");
            sb.append(jsonObject.optString(diagnosisType));
            // Example: a command with scene 2, transaction id 5 and item_extra_info set to the
            // text {"a":1,"b":2} is sent with transactionId "5" as a string, scene 3 and
            // item_extra_info [{"a":1},{"b":2}]; a missing scene becomes 1.
            jsonObject.put("transactionId", String.valueOf(messageEntity.getTransactionId()));
            final String scene = "scene";
            jsonObject.putOpt(scene, jsonObject.optInt(scene, 0) + 1);
            final String extraInfo = "item_extra_info";
            JSONArray jsonArray = buildItemExtraInfo(jsonObject);
            jsonObject.putOpt(extraInfo, jsonArray);
            messageStr = jsonObject.toString();
        } catch (JSONException jsonException) {
            // messageStr is only reassigned after every step succeeds, so on a JSONException the
            // original command string is sent unchanged.
            ErrorLogger.error(TAG, jsonExceptionStr);
        }
        return messageStr;
    }

    public final JSONArray buildItemExtraInfo(JSONObject jsonMessageInfo) {
        JSONArray extraArray = new JSONArray();
        // An absent or empty value yields an empty array, which then replaces the field; a value
        // that does not parse as a JSON object also leaves the array empty.
        String extraInfo = jsonMessageInfo.optString("item_extra_info", "");
        if (TextUtils.isEmpty(extraInfo)) {
            return extraArray;
        }
        try {
            JSONObject extra = new JSONObject(extraInfo);
            Iterator<String> iterator = extra.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                JSONObject singleObject = new JSONObject();
                singleObject.putOpt(next, extra.opt(next));
                extraArray.put(singleObject);
            }
        } catch (JSONException jsonException) {
            ErrorLogger.error(TAG, "injectExtra json exception");
        }
        return extraArray;
    }

    public final void onWatchStateChanged(int destSubDevModelId, MonitorItem monitorItem, MonitorData monitorData) {
        StringBuilder sb = new StringBuilder();
        sb.append("watch state is: ");
        sb.append(monitorData.a());
        // 3 is the only value of monitorData.a() acted on; every other state is only logged into
        // an unused builder.
        if (monitorData.a() == 3) {
            Log.w(TAG, "monitor print : watch disconnected");
            onDeviceDisconnected();
        }
    }

    public final void onDeviceDisconnected() {
        Log.w(TAG, "stopProcess: watch disconnected");
        // pingCallback gets 16 but is not cleared here. The listener is notified before
        // cancelReceiveMessageOrFiles clears messageListener, otherwise the synthetic message
        // would never be delivered.
        if (pingCallback != null) {
            Log.i(TAG, "stopProcess: before ping complete, device disconnected");
            pingCallback.onProgressChanged(16);
        }
        if (messageListener != null) {
            messageListener.onDeviceMessage(peerId, generateDisconnectedMessage());
        }
        cancelReceiveMessageOrFiles();
        releaseConnection();
    }

    public final MessageEntity generateDisconnectedMessage() {
        JSONObject messageDataJson = new JSONObject();
        try {
            // putOpt skips a null transactionId, so before any send the field is absent;
            // message_data holds the text of an object with diagnosis_type "99", status "16", and
            // empty result and taskId.
            messageDataJson.putOpt("transactionId", transactionId);
            JSONObject diagnosisJsonObj = new JSONObject();
            diagnosisJsonObj.putOpt("diagnosis_type", "99");
            diagnosisJsonObj.putOpt("result", "");
            diagnosisJsonObj.putOpt("status", String.valueOf(16));
            diagnosisJsonObj.putOpt("taskId", "");
            messageDataJson.put("message_data", diagnosisJsonObj.toString());
        } catch (JSONException jsonEx) {
            Log.e(TAG, "generateDisconnectedMessage: json err");
        }
        return new MessageEntity(0, 1, messageDataJson.toString());
    }

    public final void onPingComplete() {
        // A "start ok" arriving with no pending ping only logs a warning, so a repeated start
        // message reports nothing.
        if (pingCallback != null) {
            pingCallback.onProgressChanged(0);
            pingCallback = null;
        } else {
            Log.w(TAG, "ping callback is null ");
        }
    }

    public final void onPingResult(int result) {
        StringBuilder sb = new StringBuilder();
        sb.append("ping: result = ");
        sb.append(result);
        // any result other than 202 ends the ping with 206
        if (result != 202) {
            // The receiver registered by pingDevice is unregistered whenever the ping ends with
            // 206.
            unregisterCommunicationReceiver();
            if (pingCallback != null) {
                pingCallback.onProgressChanged(206);
                pingCallback = null;
            }
        }
    }

    public final void onPingFailure(Exception exception) {
        StringBuilder sb = new StringBuilder();
        sb.append("ping: err -> ");
        sb.append(exception);
        // Same outcome as a result other than 202: unregister, report 206 at most once, then clear
        // the callback.
        unregisterCommunicationReceiver();
        if (pingCallback != null) {
            pingCallback.onProgressChanged(206);
            pingCallback = null;
        }
    }

    /**
     * The task handlers below only log; send results reach callers through the ValueListener in
     * startSendMessage instead.
     */
    public static void onPingSuccess(Void arg) {
        Log.i(TAG, "pingDeviceAndSendMessage:onSuccess");
    }

    public static void onUnregisterMonitorFailure(Exception arg) {
        Log.e(TAG, "unregisterReceiver mCommunicationReceiver:onFailure " + arg);
    }

    public static void onUnregisterMonitorSuccess(Void arg) {
        Log.i(TAG, "unregisterReceiver mCommunicationReceiver:onSuccess");
    }

    public static void onUnregisterReceiverFailure(Exception arg) {
        Log.e(TAG, "unregisterCommunicationReceiver :onFailure-->" + arg);
    }

    public static void onUnregisterReceiverSuccess(Void arg) {
        Log.i(TAG, "unregisterCommunicationReceiver :onSuccess");
    }

    public static void onSendFailure(Exception arg) {
        Log.i(TAG, "send msg :onFailure");
    }

    public static void onSendSuccess(Void arg) {
        Log.i(TAG, "send msg :onSuccess");
    }

    public static void onPackageSendFailure(Exception arg) {
        Log.i(TAG, "send msg :onFailure");
    }

    public static void onPackageSendSuccess(Void arg) {
        Log.i(TAG, "send msg :onSuccess");
    }

    public static void onRegisterReceiverFailure(Exception arg) {
        Log.e(TAG, "registerCommunicationReceiver: onFailure" + arg);
    }

    public static void onRegisterReceiverSuccess(Void arg) {
        Log.i(TAG, "registerCommunicationReceiver : onSuccess");
    }
}
