/*
 * Opens a local CoAP session with a device on a background thread. It reads the device IP from the
 * local control database and sends a session request with a random sn1 and sequence. If the device
 * asks for confirmation, it sends a ".sysConfirm" control request before storing the session.
 * Success stores session data with handshake flag 2 and reports code 0. Failure retries, then sets
 * handshake flag -1 and reports -1. sn1 and deviceSequence carry state from buildSessionRequest to
 * the confirm and store steps, so the request must be built first.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlRequestModel;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapSessionBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapSessionConfirmBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapSessionRequestModel;
import com.huawei.iotplatform.appcommon.localcontrol.model.session.CoapSessionResponseModel;

import java.util.UUID;

public class CreateSessionTask extends BaseTask<String> {
    public BaseCallback<String> callback;

    public String deviceId;

    /**
     * Random sequence sent in the request. It is reused as the device sequence in the confirm
     * request and stored plus one.
     */
    public int deviceSequence;

    public String sn1 = "";

    /**
     * Counts retries across repeated createSession calls and is never reset, so one task instance
     * allows two retries in total.
     */
    public int retryCount;

    public CreateSessionTask(String deviceId, BaseCallback<String> callback) {
        this.deviceId = deviceId;
        this.callback = callback;
    }

    /**
     * A failed confirmation goes to onSessionFailed, which restarts the whole session creation,
     * not just the confirm.
     */
    public final void confirmSession(String deviceIp, CoapSessionRequestModel requestSession, CoapSessionResponseModel responseSession) {
        Log.info(true, "LocalControl-CreateSessionTask", "begin confirmSession");
        if (isConfirmSuccess(new CoapMessageSender().sendMessage(deviceIp, new CoapSessionConfirmBuilder(buildConfirmRequest(requestSession, responseSession))))) {
            Log.info(true, "LocalControl-CreateSessionTask", "confirmSession success");
            handleSessionResponse(responseSession);
            return;
        }
        Log.info(true, "LocalControl-CreateSessionTask", "confirmSession fail");
        onSessionFailed();
    }

    public final boolean isConfirmSuccess(BaseEntityModel response) {
        if (response == null) {
            Log.warn(true, "LocalControl-CreateSessionTask", "isConfirmSuccess response is null ");
            return false;
        }
        int errorcode = response.getErrorCode();
        if (errorcode != 0) {
            Log.warn(true, "LocalControl-CreateSessionTask", "isConfirmSuccess :", Integer.valueOf(errorcode));
            return false;
        }
        return true;
    }

    /**
     * The sequence numbers cross over: the app sequence is the device's response seq cast to int,
     * and the device sequence is the value this task sent. Each confirmation gets a new random
     * request id.
     */
    public final CoapControlRequestModel buildConfirmRequest(CoapSessionRequestModel requestSession, CoapSessionResponseModel responseSession) {
        CoapControlRequestModel requestControl = new CoapControlRequestModel();
        requestControl.setDeviceId(deviceId);
        requestControl.setServiceId(".sysConfirm");
        requestControl.setSn1(requestSession.getSn1());
        requestControl.setSn2(responseSession.getSn2());
        requestControl.setReqId(UUID.randomUUID().toString());
        DeviceLocalControlTable localControlDevice = LocalControlDbManager.getInstance().findLocalControlDevice(deviceId);
        requestControl.setAuthCode(localControlDevice.getAuthCode());
        requestControl.setVersion(localControlDevice.getHichainVersion());
        requestControl.setPhoneAccountId(LocalControlDbManager.getInstance().getPhoneAccountId());
        requestControl.setSessionId(responseSession.getSessionId());
        requestControl.setAppSequenceNum((int) responseSession.getSeq());
        requestControl.setDeviceSequenceNum(this.deviceSequence);
        return requestControl;
    }

    private CoapSessionRequestModel buildSessionRequest() {
        CoapSessionRequestModel requestSession = new CoapSessionRequestModel();
        requestSession.setType(1);
        requestSession.setModeSupport(3);
        // sn1 is the hex string of 8 fresh random bytes and is kept for storage after the
        // handshake.
        requestSession.setSn1(CommonLibUtil.parseByte2HexStr(SecureRandomUtil2.randomBytes8()));
        this.sn1 = requestSession.getSn1();
        // nextInt(32767) gives a value from 0 to 32766.
        int seq = SecureRandomUtil2.getSecureRandom().nextInt(32767);
        requestSession.setSequence(seq);
        this.deviceSequence = seq;
        requestSession.setUuid(LocalControlDbManager.getInstance().getPhoneAccountId());
        requestSession.setConfirm(1);
        return requestSession;
    }

    private void createSession() {
        Log.info(true, "LocalControl-CreateSessionTask", "begin create session ");
        DeviceLocalControlTable deviceLocalControlTable = LocalControlDbManager.getInstance().getLocalControlDevice(deviceId);
        if (deviceLocalControlTable == null) {
            onSessionFailed();
            return;
        }
        String deviceIp = deviceLocalControlTable.getDeviceIp();
        CoapSessionRequestModel requestSession = buildSessionRequest();
        BaseEntityModel response = new CoapMessageSender().sendMessage(deviceIp, new CoapSessionBuilder(requestSession));
        // A valid response with confirm 1 needs the extra confirmation round. Any other confirm
        // value stores the session directly.
        if (isSessionResponseValid(response)) {
            if (response instanceof CoapSessionResponseModel) {
                CoapSessionResponseModel responseSession = (CoapSessionResponseModel) response;
                if (responseSession.getConfirm() == 1) {
                    confirmSession(deviceIp, requestSession, responseSession);
                } else {
                    handleSessionResponse(responseSession);
                }
            }
        } else {
            onSessionFailed();
        }
    }

    /**
     * Returns null, so results reach the caller only through the callback.
     */
    @Override
    public SyncResult<String> doInBackground() {
        createSession();
        return null;
    }

    private void handleSessionResponse(CoapSessionResponseModel response) {
        long seq = response.getSeq();
        DeviceLocalControlTable deviceLocalControlTable = LocalControlDbManager.getInstance().getLocalControlDevice(deviceId);
        if (deviceLocalControlTable == null) {
            onSessionFailed();
            return;
        }
        // The next request numbers sit one past each side's sequence. Example: response seq 100
        // and deviceSequence 5000 store 101 and 5001.
        deviceLocalControlTable.setSessionAppReqNo(1 + ((int) seq));
        deviceLocalControlTable.setSessionDeviceReqNo(1 + this.deviceSequence);
        Object[] objArr = new Object[2];
        objArr[0] = "localSession success";
        String sessionId = response.getSessionId();
        deviceLocalControlTable.setSessionId(sessionId);
        deviceLocalControlTable.setSn1(this.sn1);
        deviceLocalControlTable.setSn2(response.getSn2());
        deviceLocalControlTable.setFormatSessionTimestamp(System.currentTimeMillis());
        deviceLocalControlTable.setHandShakeFlag(2);
        LocalControlDbManager.getInstance().updateLocalControlDevice(deviceLocalControlTable);
        objArr[1] = CommonLibUtil.fuzzyData(sessionId);
        Log.info(true, "LocalControl-CreateSessionTask", objArr);
        if (callback != null) {
            callback.onResult(0, "OK", deviceId);
        }
    }

    private boolean isSessionResponseValid(BaseEntityModel response) {
        // A null response also fails here, since instanceof is false for null.
        if (!(response instanceof CoapSessionResponseModel)) {
            Log.warn(true, "LocalControl-CreateSessionTask", "response is null ");
            return false;
        }
        int errorCode = ((CoapSessionResponseModel) response).getErrorcode();
        if (errorCode == 0) {
            return true;
        }
        Log.warn(true, "LocalControl-CreateSessionTask", "errorcode :", Integer.valueOf(errorCode));
        return false;
    }

    private void onSessionFailed() {
        // Retries up to two times before marking the handshake as failed.
        if (this.retryCount < 2) {
            // Each retry calls createSession again, which builds a new sn1 and sequence. The
            // increment comes before that call, which bounds the recursion.
            Log.info(true, "LocalControl-CreateSessionTask", "retry create session ", "  retrycount", Integer.valueOf(this.retryCount + 1));
            this.retryCount++;
            createSession();
            return;
        }
        // Reached on the third failure. The record is marked -1 only if it still exists, and the
        // callback fires either way.
        DeviceLocalControlTable localControlDevice = LocalControlDbManager.getInstance().getLocalControlDevice(deviceId);
        if (localControlDevice != null) {
            localControlDevice.setHandShakeFlag(-1);
            LocalControlDbManager.getInstance().updateLocalControlDevice(localControlDevice);
        }
        Log.info(true, "LocalControl-CreateSessionTask", "create session failed", CommonLibUtil.fuzzyData(deviceId));
        if (callback != null) {
            callback.onResult(-1, "Error", deviceId);
        }
    }
}
