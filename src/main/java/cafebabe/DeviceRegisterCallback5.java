/*
 * Listens to the registration steps of an AddDeviceManager and moves them forward, reaching the
 * manager's state only through its static accessors. A verify-code result stores the code, device
 * id and psk in fields and cancels pending message 7. It then either starts the recheck timer,
 * writes the register request through the strategy-one call, or opens a new session. A session
 * result reports start, makes sure message 1009 is queued and writes the verify code. Errors reuse
 * the stored fields to resend the request when the manager allows a retry; otherwise they are
 * reported as a failure.
 */
package cafebabe;

import android.os.Handler;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * DeviceRegisterCallback
 *
 */
public class DeviceRegisterCallback5 implements AddDeviceManager.RegisterListener {
    /**
     * Holds all the shared state: every callback reads the timer handler, device info and result
     * callback through it.
     */
    public final AddDeviceManager registerHelper;
    /**
     * These three fields are filled by onVerifyCode and reused by onError for retries; they stay
     * null until a verify-code result arrives.
     */
    public String verifyCode;
    public String deviceId;
    public String psk;

    /**
     * 构造点
     *
     * @param helper AddDeviceManager
     */
    public DeviceRegisterCallback5(AddDeviceManager helper) {
        registerHelper = helper;
    }

    /**
     * Treated as the point where writing the verify code succeeded, so the result callback is
     * stopped and any pending message 7 is removed.
     */
    @Override
    public void onCreateSessionResult(BaseEntityModel baseEntityModel, String oldMsgId, String newMsgId) {
        Log.info(true, AddDeviceManager.getTag(), "onWriteVerifyCodeSuccess");
        AddDeviceManager.getResultCallback(registerHelper).onStop();
        AddDeviceManager.getTimerHandler(registerHelper).removeMessages(7);
    }

    @Override
    public void onSessionInfo(VerifyCodeSessionInfo info) {
        // This local shadows the deviceId field, so the id taken from the session info never
        // changes the value that onError later retries with.
        String deviceId;
        Log.info(true, AddDeviceManager.getTag(), "create session success，start send verifyCode");
        if (info == null) {
            Log.warn(true, AddDeviceManager.getTag(), "VerifyCode is null");
            return;
        }
        // Reports onStart to the result callback before the timer check and the verify-code write.
        sendVerifyCode();
        // Checking hasMessages first keeps this path from queuing a second 1009 message when
        // several session results arrive.
        if (!AddDeviceManager.getTimerHandler(registerHelper).hasMessages(1009)) {
            Log.info(true, AddDeviceManager.getTag(), "mRecheckDeviceRegisterTimer start ");
            AddDeviceManager.getTimerHandler(registerHelper).sendEmptyMessage(1009);
        }
        String originId = info.getDeviceId();
        deviceId = originId;
        AddDeviceManager.getDeviceInfo(registerHelper).setDeviceId(deviceId);
        // Writes the verify code with the session info; registration is restarted afterwards only
        // when the manager reports it is not already registering.
        AddDeviceManager.sendWriteVerifyCodeFor(registerHelper, info, 1);
        if (!AddDeviceManager.isRegisteringFor(registerHelper)) {
            AddDeviceManager.startReregisterHiLinkDeviceFor(registerHelper);
        }
    }

    @Override
    public void onVerifyCode(GetVerifyCodeEntity entity) {
        Log.info(true, AddDeviceManager.getTag(), "onGetVerifyCodeSuccess");
        if (entity == null) {
            Log.error(true, AddDeviceManager.getTag(), "entity is null");
            return;
        }

        // Each field is assigned before its null check, so an early return still leaves the new
        // value in place. For example, a null verify code overwrites an earlier one, and onError
        // then skips the retry because TextUtils.isEmpty is true.
        this.verifyCode = entity.getVerifyCode();
        if (verifyCode == null) {
            Log.error(true, AddDeviceManager.getTag(), "mVerifyCode is null");
            return;
        }
        this.deviceId = entity.getDeviceId();
        if (deviceId == null) {
            Log.error(true, AddDeviceManager.getTag(), "mDeviceId is null");
            return;
        }
        // The psk is not checked here; an empty psk only blocks the retry in onError.
        psk = entity.getPsk();
        if (AddDeviceManager.getDeviceInfo(registerHelper) == null) {
            Log.error(true, AddDeviceManager.getTag(), "mRegisterDeviceInfo is null");
            return;
        }

        // Once a verify code is obtained, the pending message 7 is no longer needed.
        if (AddDeviceManager.getTimerHandler(registerHelper) != null) {
            Log.info(true, AddDeviceManager.getTag(), "remove DEVICE_REREGISTER_TIMEOUT");
            AddDeviceManager.getTimerHandler(registerHelper).removeMessages(7);
        }
        AddDeviceManager.getResultCallback(registerHelper).onEvent(entity);
        Log.info(true, AddDeviceManager.getTag(), "deviceId = ", CommonLibUtil.fuzzyData(deviceId));
        AddDeviceManager.getDeviceInfo(registerHelper).setDeviceId(deviceId);
        String deviceType = AddDeviceManager.getDeviceInfo(registerHelper).getSourceType();
        // There are three outcomes. A device type the manager treats as an unregister router only
        // starts the recheck timer. A strategy-one device writes the register request through
        // writeRegisterSpekeCoapFor. Any other device sets the retry count to 1 and opens a new
        // session with the code, id and psk.
        if (AddDeviceManager.isUnregisterRouterFor(registerHelper, deviceType)) {
            startRecheckTimer(entity);
        } else {
            if (AddDeviceManager.isStrategyOneFor(registerHelper, AddDeviceManager.getDeviceInfo(registerHelper))) {
                AddDeviceManager.writeRegisterSpekeCoapFor(registerHelper, verifyCode, deviceId, psk);
            } else {
                AddDeviceManager.assignRetryCount(registerHelper, 1);
                sendRegisterRequest(verifyCode, deviceId, psk);
            }
        }
        Log.info(true, AddDeviceManager.getTag(), "deviceType ", deviceType, ", handshake");
    }

    @Override
    public void onDeviceActive(AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity) {
    }

    @Override
    public void onError(int error) {
        // Retries only when the manager allows it for this error and all three stored values are
        // non-empty. An error that arrives before onVerifyCode leaves them null, so it goes
        // straight to onFailure, and only when a result callback exists.
        if (AddDeviceManager.shouldRetryRegisterFor(registerHelper, error) && !TextUtils.isEmpty(verifyCode)
                && !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(psk)) {
            sendRegisterRequest(verifyCode, deviceId, psk);
        } else if (AddDeviceManager.getResultCallback(registerHelper) != null) {
            AddDeviceManager.getResultCallback(registerHelper).onFailure(error);
        }
    }

    @Override
    public void onTimeout(int status) {
    }

    /**
     * The psk travels in the remark field of the session info; callCreateSession gets 1 and false
     * as given.
     */
    private void sendRegisterRequest(String verifyCode, String deviceId, String psk) {
        VerifyCodeSessionInfo info = new VerifyCodeSessionInfo();
        info.setDeviceId(deviceId);
        info.setRemark(psk);
        info.setVerifyCode(verifyCode);
        AddDeviceManager.callCreateSession(registerHelper, info, 1, false);
    }

    /**
     * Queues message 1009 unless one is already pending, the same guard as in onSessionInfo; the
     * handler must be non-null here because hasMessages is called on it directly.
     */
    private void startRecheckTimer(GetVerifyCodeEntity entity) {
        Handler timerHandler = AddDeviceManager.getTimerHandler(registerHelper);
        if (!timerHandler.hasMessages(1009)) {
            Log.info(true, AddDeviceManager.getTag(), "mRecheckDeviceRegisterTimer start ");
            timerHandler.sendEmptyMessage(1009);
        }
    }

    /**
     * Only signals onStart to the result callback; the verify code itself is written by
     * sendWriteVerifyCodeFor.
     */
    private void sendVerifyCode() {
        AddDeviceManager.getResultCallback(registerHelper).onStart();
    }
}
