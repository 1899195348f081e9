/*
 * Runs a CoAP session handshake with a locally controlled device in the background. It looks up
 * the device IP in the local-control table, sends a session request with a random sequence (plus a
 * random salt in mode 2), and feeds any returned security data to the account authentication
 * manager under peerId. Failures (no table entry, or a missing or error response) go through
 * retryOrFail, which re-runs the whole attempt up to two more times before marking the handshake
 * flag -1 and reporting -1 to the callback. In mode 2 a successful response is stored in the table
 * with flag 2 and reported as 0.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapHichainSessionBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapSessionRequestModel;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapSessionResponseModel;

import java.nio.charset.Charset;

/**
 * 创建本地控制会话的任务
 *
 */
public class CreateSessionTask2 extends BaseTask<String> {
    private static final String TAG = "LocalControl-CreateSessionTask";

    public byte[] sessionKey;

    public int mode;

    public BaseCallback<String> callback;

    public String deviceId;

    public long peerId;

    public int sequence;

    /**
     * Counts retries across the whole task and is not reset by this class, so starting from 0 a
     * task makes at most three attempts in total.
     */
    public int retryCount;

    /**
     * Filled only in mode 2, with the salt from the request, and written into the device table on
     * success.
     */
    public String salt = "";

    public CreateSessionTask2(String deviceId, byte[] sessionKey,
                             long peerId, int mode, BaseCallback<String> callback) {
        this.deviceId = deviceId;
        this.callback = callback;
        this.peerId = peerId;
        this.mode = mode;
        // A null key leaves sessionKey null; otherwise a private copy is kept, so later changes to
        // the caller's array do not alter the key used for the request.
        if (sessionKey == null) {
            return;
        }
        this.sessionKey = new byte[sessionKey.length];
        System.arraycopy(sessionKey, 0, this.sessionKey, 0, sessionKey.length);
    }

    @Override
    public SyncResult<String> doInBackground() {
        // The real outcome goes through callback; the returned SyncResult is always code 0 with an
        // empty string.
        createSession();
        return new SyncResult<>(0, "");
    }

    private boolean isResponseValid(BaseEntityModel entity) {
        // instanceof is false for null, so a missing response is also rejected here.
        if (!(entity instanceof CoapSessionResponseModel)) {
            Log.warn(true, TAG, "response is null.");
            return false;
        }
        CoapSessionResponseModel response = (CoapSessionResponseModel)entity;
        int errorCode = response.getErrorcode();
        if (errorCode != 0) {
            Log.warn(true, TAG, "errorcode :", errorCode);
            return false;
        }
        return true;
    }

    public final CoapSessionRequestModel buildSessionRequest() {
        // nextInt(Short.MAX_VALUE) yields 0 to 32766, which keeps the sequence within a positive
        // short.
        int sequence = SecureRandomUtil2.getSecureRandom().nextInt(Short.MAX_VALUE);
        CoapSessionRequestModel requestModel = new CoapSessionRequestModel();
        requestModel.setType(1);
        requestModel.setModeSupport(3);
        if (mode == 2) {
            // In mode 2 a 16-byte random value, hex-encoded by parseByte2HexStr, is sent as the
            // salt; createSession later copies it into the salt field for storage.
            String slat = CommonLibUtil.parseByte2HexStr(SecureRandomUtil2.randomBytes16());
            requestModel.setSlat(slat);
        }

        requestModel.setSequence(sequence);
        requestModel.setUuid(LocalControlDbManager.getInstance().getPhoneAccountId());
        return requestModel;
    }

    private void createSession() {
        Log.info(true, TAG, "begin create session ");
        DeviceLocalControlTable table = LocalControlDbManager.getInstance().getLocalControlDevice(
                deviceId);
        if (table == null) {
            retryOrFail();
            return;
        }
        String deviceIp = table.getDeviceIp();
        CoapSessionRequestModel requestModel = buildSessionRequest();
        if (mode == 2) {
            salt = requestModel.getSlat();
        }
        // The request sequence is kept so onSessionCreated can store it as the device request
        // number.
        sequence = requestModel.getSequence();
        CoapHichainSessionBuilder builder = new CoapHichainSessionBuilder(requestModel,
            sessionKey, mode);
        CoapMessageSender coapMsgSender = new CoapMessageSender();
        BaseEntityModel response = coapMsgSender.sendMessage(deviceIp, builder);
        if (!isResponseValid(response)) {
            retryOrFail();
            return;
        }

        if (response instanceof CoapSessionResponseModel) {
            CoapSessionResponseModel coapResponse = (CoapSessionResponseModel) response;
            String securityData = coapResponse.getSecurityData();
            if (!TextUtils.isEmpty(securityData)) {
                byte[] bytes = securityData.getBytes(Charset.forName("UTF-8"));
                AccountAuthManager.getInstance().receivePeerData(peerId, bytes);
            }
            // Outside mode 2 nothing is stored and the callback is not called on success.
            if (mode == 2) {
                onSessionCreated(coapResponse);
            }
        }
    }

    private void retryOrFail() {
        // Retrying recurses into createSession: at retryCount 0 and 1 it retries, and on the
        // failure after that (retryCount 2) it gives up.
        if (retryCount < 2) {
            retryCount++;
            Log.info(true, TAG, "retry create session ", "  retrycount：", retryCount);
            createSession();
        } else {
            DeviceLocalControlTable table = LocalControlDbManager.getInstance()
                .getLocalControlDevice(deviceId);
            if (table != null) {
                // The flag -1 records the failed handshake, so the device table shows it even when
                // no callback is set.
                table.setHandShakeFlag(-1);
                LocalControlDbManager.getInstance().updateLocalControlDevice(table);
            }
            Log.info(true, TAG, "create session failed：", CommonLibUtil.fuzzyData(deviceId));
            if (callback != null) {
                callback.onResult(-1, "Error", deviceId);
            }
        }
    }

    public final void onSessionCreated(CoapSessionResponseModel response) {
        long seq = response.getSeq();
        DeviceLocalControlTable table = LocalControlDbManager.getInstance().getLocalControlDevice(
                deviceId);
        // If the row is gone between sending and storing, the whole handshake is retried.
        if (table == null) {
            retryOrFail();
            return;
        }
        // The device's seq is narrowed to int, and the locally chosen sequence becomes the device
        // request number; the timestamp and flag 2 mark the session as established.
        table.setSessionAppReqNo((int) seq);
        table.setSessionDeviceReqNo(sequence);
        Object[] logContent = new Object[]{"localSession success",
            CommonLibUtil.fuzzyData(response.getSessionId())};
        table.setSessionId(response.getSessionId());
        table.setSalt(salt);
        table.setFormatSessionTimestamp(System.currentTimeMillis());
        table.setHandShakeFlag(2);
        LocalControlDbManager.getInstance().updateLocalControlDevice(table);

        Log.info(true, TAG, logContent);
        if (callback != null) {
            callback.onResult(0, "OK", deviceId);
        }
    }
}
