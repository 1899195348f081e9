/*
 * Sends one control command to a device over local CoAP in the background and reports the outcome
 * to a callback. The constructor looks up the device's stored local-control row for its IP and
 * session counters, builds the message with the protocol handler chosen by type id, and reads an
 * optional retry limit. doInBackground sends once and updates the stored sequence numbers from the
 * reply. For error codes 1, 2, 4 or 5 it starts a retry until maxRetryCount is reached, then
 * clears the session. deliverResult maps the result to callback codes and stays silent for 9206,
 * so only the retry reports. timingRecord collects start, execute and end times.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.ControlTimeStatistics;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

import java.util.Map;

public class CoapCommandTask extends BaseTask {
    public BaseCallback<Object> callback;
    public CoapBaseBuilder commandBuilder;
    public String deviceIp = "";
    public DeviceLocalControlTable deviceTable;
    public Map<String, ?> controlData;
    /**
     * Defaults to 2 and is replaced by the map's "control_retry_times" entry when that entry is an
     * Integer.
     */
    public int maxRetryCount = 2;
    /**
     * Compared with maxRetryCount in doInBackground and raised by retryCommand before each resend.
     */
    public int retryCount = 0;
    public ControlTimeStatistics timingRecord = new ControlTimeStatistics();
    public String typeId;

    /**
     * On a null map or an unknown type id, the callback gets 9200 at once. commandBuilder, typeId
     * and callback are then left null, so doInBackground returns -1 and deliverResult sends
     * nothing more.
     */
    public CoapCommandTask(String typeId, String deviceId, Map<String, ?> map, BaseCallback<Object> baseCallback) {
        this.timingRecord.setStartTime(System.currentTimeMillis());
        // The row is looked up before the checks, so deviceIp is set even when construction stops
        // early.
        this.deviceTable = LocalControlDbManager.getInstance().findLocalControlDevice(deviceId);
        DeviceLocalControlTable deviceLocalControlTable = this.deviceTable;
        if (deviceLocalControlTable != null) {
            this.deviceIp = deviceLocalControlTable.getDeviceIp();
        }
        if (map == null) {
            if (baseCallback != null) {
                baseCallback.onResult(9200, "data error", null);
            }
            return;
        }
        ProtocolHandler handler = ProtocolHandlerFactory.getHandler(typeId);
        if (handler == null) {
            if (baseCallback != null) {
                baseCallback.onResult(9200, "type id error", null);
            }
            return;
        }
        Object retryTimes = map.get("control_retry_times");
        if (retryTimes instanceof Integer) {
            this.maxRetryCount = ((Integer) retryTimes).intValue();
            Log.info(true, "LocalControl-CoapCommandTask", "set max retry num", Integer.valueOf(this.maxRetryCount));
        }
        this.controlData = map;
        this.commandBuilder = handler.createBuilder(map);
        this.typeId = typeId;
        this.callback = baseCallback;
    }

    public static int getRetryCount(CoapCommandTask task) {
        return task.retryCount;
    }

    /**
     * Both session counters advance by one and are saved to the database. The device counter
     * starts from resolveDeviceSeq: with stored app 7 and device 12, a reply of "15" gives 8 and
     * 16, while a reply of "50" is too far off and gives 8 and 13.
     */
    private void updateSequence(BaseEntityModel baseEntityModel) {
        if (this.deviceTable != null) {
            int resolveDeviceSeq = resolveDeviceSeq(baseEntityModel, this.deviceTable.getSessionDeviceReqNo());
            int sessionAppReqNo = this.deviceTable.getSessionAppReqNo() + 1;
            int deviceReqNo = resolveDeviceSeq + 1;
            // Adding one to Integer.MAX_VALUE wraps to a negative number, so either counter
            // restarts at 0 instead.
            if (sessionAppReqNo < 0) {
                sessionAppReqNo = 0;
            }
            if (deviceReqNo < 0) {
                deviceReqNo = 0;
            }
            this.deviceTable.setSessionAppReqNo(sessionAppReqNo);
            this.deviceTable.setSessionDeviceReqNo(deviceReqNo);
            Log.info(true, "LocalControl-CoapCommandTask", "update seq:", Integer.valueOf(sessionAppReqNo), "-", Integer.valueOf(deviceReqNo));
            LocalControlDbManager.getInstance().updateLocalControlDevice(this.deviceTable);
        }
    }

    public static String getTypeId(CoapCommandTask task) {
        return task.typeId;
    }

    public static Map getControlData(CoapCommandTask task) {
        return task.controlData;
    }

    public static BaseCallback getCallback(CoapCommandTask task) {
        return task.callback;
    }

    /**
     * Returns the device's sequence number from the reply, or the stored value storedSeq when the reply is
     * missing, empty or not a number.
     */
    public final int resolveDeviceSeq(BaseEntityModel baseEntityModel, int storedSeq) {
        if (baseEntityModel == null) {
            return storedSeq;
        }
        String responseData = baseEntityModel.getResponseData();
        if (TextUtils.isEmpty(responseData)) {
            return storedSeq;
        }
        try {
            // With storedSeq 100, a reply of "120" is used, but "130" is not, because the
            // difference must be below 30.
            int parseInt = Integer.parseInt(responseData);
            Log.info(true, "LocalControl-CoapCommandTask", "response device seq: ", Integer.valueOf(parseInt));
            // Only trust the device's sequence number when it is close to the stored one.
            if (Math.abs(storedSeq - parseInt) < 30) {
                return parseInt;
            }
            return storedSeq;
        } catch (NumberFormatException unused) {
            Log.error(true, "LocalControl-CoapCommandTask", "seq parseInt error.");
            return storedSeq;
        }
    }

    /**
     * Returns -1 when the device IP, the builder or the type id is missing, and 9205 when no reply
     * comes back. Otherwise it returns the device's error code, or 9206 when a retry has been
     * started.
     */
    @Override
    public SyncResult<BaseEntityModel> doInBackground() {
        this.timingRecord.setExecuteTime(System.currentTimeMillis());
        if (TextUtils.isEmpty(this.deviceIp) || this.commandBuilder == null || TextUtils.isEmpty(this.typeId)) {
            Log.warn(true, "LocalControl-CoapCommandTask", "params error");
            return new SyncResult<>(-1, "Error", null);
        }
        Log.info(true, "LocalControl-CoapCommandTask", "exe command begin");
        BaseEntityModel sendCommand = sendCommand();
        Log.info(true, "LocalControl-CoapCommandTask", "exe command end");
        if (sendCommand == null) {
            Log.error(true, "LocalControl-CoapCommandTask", "commandResult is null");
            return new SyncResult<>(9205, "", null);
        }
        int errorCode = sendCommand.getErrorCode();
        // A reply with error code 4 leaves the stored sequence numbers unchanged.
        if (errorCode != 4) {
            updateSequence(sendCommand);
        }
        // deviceTable is not null here, because an empty deviceIp, its default when no row was
        // found, already returned above.
        CoapCommander.getInstance().updateControlResult(this.deviceTable.getDeviceId(), errorCode == 0);
        // Codes other than 1, 2, 4 and 5, including success 0, are returned directly without a
        // retry.
        if (errorCode != 5 && errorCode != 2 && errorCode != 1 && errorCode != 4) {
            return new SyncResult<>(errorCode, "", sendCommand);
        }
        int attempts = this.retryCount;
        // With the default limit of 2, a task whose retryCount is 0 or 1 starts a retry, and a
        // task at 2 clears the session and returns the error.
        if (attempts < this.maxRetryCount) {
            retryCommand();
            // 9206 marks a command that is being retried; the retry reports the result.
            return new SyncResult<>(9206, "", sendCommand);
        }
        Log.info(true, "LocalControl-CoapCommandTask", "retry always faild, reset session", Integer.valueOf(errorCode));
        LocalControlDbManager.getInstance().clearSession(this.deviceTable.getDeviceId());
        return new SyncResult<>(errorCode, "", sendCommand);
    }

    /**
     * Each call uses a new sender that records into this task's timingRecord.
     */
    public final BaseEntityModel sendCommand() {
        if (this.commandBuilder == null) {
            return null;
        }
        CoapMessageSender coapMessageSender = new CoapMessageSender();
        coapMessageSender.setTimingStats(this.timingRecord);
        Log.info(true, "LocalControl-CoapCommandTask", "send to: ", FuzzLogUtil.fuzzyIp(this.deviceIp));
        return coapMessageSender.sendMessage(this.deviceIp, this.commandBuilder);
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Callback codes: a null result gives 9205 and 9206 gives nothing. Otherwise a result with no
     * data gives 9203. With data, code 0 gives the handler's parsed response, or 9200 when no
     * handler is found; 4 gives 9203, 5 gives 9202 and any other code gives 9205. The end time is
     * recorded only when a callback exists.
     */
    public void deliverResult(SyncResult<BaseEntityModel> syncResult) {
        BaseCallback<Object> baseCallback = this.callback;
        if (baseCallback != null) {
            this.timingRecord.setEndTime(System.currentTimeMillis());
            if (syncResult == null) {
                baseCallback.onResult(9205, "", null);
                return;
            }
            int code = syncResult.getCode();
            Log.info(true, "LocalControl-CoapCommandTask", "local control errorCode:", Integer.valueOf(code));
            if (code != 9206) {
                this.timingRecord.setMessage(syncResult.getMsg());
                BaseEntityModel data = syncResult.getData();
                if (data instanceof HiLinkControlResponse) {
                    this.timingRecord.setDeviceDelay(((HiLinkControlResponse) data).getDeviceDelay());
                }
                String timingInfo = this.timingRecord.toString();
                if (data == null) {
                    baseCallback.onResult(9203, timingInfo, null);
                } else if (code == 0) {
                    ProtocolHandler handler = ProtocolHandlerFactory.getHandler(this.typeId);
                    if (handler != null) {
                        baseCallback.onResult(0, timingInfo, handler.parseResponse(data));
                    } else {
                        baseCallback.onResult(9200, timingInfo, null);
                    }
                } else if (code == 4) {
                    baseCallback.onResult(9203, timingInfo, null);
                } else if (code != 5) {
                    baseCallback.onResult(9205, timingInfo, null);
                } else {
                    baseCallback.onResult(9202, timingInfo, null);
                }
            }
        }
    }

    /**
     * The count is raised first, so the resend carries the new attempt number. When CoapCommander
     * asks for a session reset, the device is authenticated again with this task passed to
     * RefreshAuthInfoCallback instead of being resent directly. Without a device row, nothing is
     * sent.
     */
    public final void retryCommand() {
        this.retryCount++;
        DeviceLocalControlTable deviceLocalControlTable = this.deviceTable;
        if (deviceLocalControlTable != null) {
            if (CoapCommander.getInstance().needResetSession(deviceLocalControlTable.getDeviceId())) {
                Log.info(true, "LocalControl-CoapCommandTask", "retry always faild, reset session");
                new DeviceAuthManager(this.deviceTable.getDeviceId(), true, new RefreshAuthInfoCallback(this)).executeOnExecutor(JsonHolder.jsonInstance, new Void[0]);
                return;
            }
            Log.info(true, "LocalControl-CoapCommandTask", "failed, sendCommadRetry \uff1a", Integer.valueOf(this.retryCount));
            CoapCommander.getInstance().sendCommandRetry(this.typeId, this.controlData, this.callback, this.retryCount);
        }
    }

    /**
     * Runs with the value returned by doInBackground.
     */
    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult) result);
    }
}
