/*
 * Runs both sides of sending one piece of auth info to the peer over an established session. The
 * client constructor records the type and ID. doStart then looks up the stored auth info, encrypts
 * it with AES-GCM and sends it as command 0x23. The server decrypts it, asks KeyManagerImpl to add
 * it, and sends back the encrypted int result as 0x8023. The client decrypts that into
 * mOperationResult. Both sides use mSessionKey with a separate AAD per direction, and call doStop
 * once the status reports finished. On errors, informPeerAndCancel ends the task.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.KeyManagerImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.TaskBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.AddTaskStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AddInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AddRequestData;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.AddResponseData;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.BlockCipherUtils;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.Deserializer;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task for adding auth info to the peer
 *
 */
public class AddAuthInfoTask extends TaskBase {
    /**
     * The request and response use different AAD, so a ciphertext made for one direction does not
     * authenticate when decrypted as the other.
     */
    private static final byte[] REQUEST_AAD = CommonUtil.stringToBytes("hichain_add_info_request");
    private static final byte[] RESPONSE_AAD = CommonUtil.stringToBytes("hichain_add_info_response");
    /**
     * Set by the client constructor. On the server it stays null until a request is decrypted in
     * sendAddInfoResponse.
     */
    private AddInfo mAddInfo;

    /**
     * Constructor of client
     *
     * @param sessionProcessInfo session process info
     * @param callbackMethods callback methods
     * @param taskFeedback task feedback
     * @param addType add info type
     * @param addId addID
     */
    public AddAuthInfoTask(@NonNull ProcessedSessionInfo sessionProcessInfo, @NonNull CallbackMethods callbackMethods,
        @NonNull TaskFeedback taskFeedback, int addType, @NonNull byte[] addId) {
        super(sessionProcessInfo, callbackMethods, taskFeedback);
        mAddInfo = new AddInfo();
        mAddInfo.setAddId(addId);
        mAddInfo.setAddType(addType);
        // The client status starts the add exchange from the client path.
        mTaskStatus = new AddTaskStatus(true);
        mSessionKey = new byte[16];
    }

    /**
     * Constructor of server
     *
     * @param sessionProcessInfo session process info
     * @param callbackMethods callback methods
     * @param taskFeedback task feedback
     */
    public AddAuthInfoTask(@NonNull ProcessedSessionInfo sessionProcessInfo, @NonNull CallbackMethods callbackMethods,
        @NonNull TaskFeedback taskFeedback) {
        super(sessionProcessInfo, callbackMethods, taskFeedback);
        // The server builds no AddInfo here, so mAddInfo is null until command 0x23 arrives.
        mTaskStatus = new AddTaskStatus(false);
        mSessionKey = new byte[16];
    }

    private void sendAddInfoRequest() {
        LogUtil.info("TaskBase", "sendAddInfoRequest");
        // Reached when doStart runs on a task built with the server constructor.
        if (mAddInfo == null) {
            LogUtil.error("TaskBase", "mAddInfo is null");
            informPeerAndCancel();
            return;
        }
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        // The stored auth info for this caller, type and ID is looked up. A non-zero result means
        // the ID is not known, so the peer is told and the task is cancelled.
        KeyStruct.OperationResult getAuthResult = KeyManagerImpl.getInstance()
            .getAuthInfo(callerInfo, mAddInfo.getAddType(), mAddInfo.getAddId());
        if (getAuthResult.getResult() != 0) {
            LogUtil.error("TaskBase", "invalid add ID");
            mOperationResult = 1;
            informPeerAndCancel();
            return;
        }
        // The additional info from the lookup becomes the key sent to the peer. The peer passes it
        // on as the public key to addAuthInfo.
        mAddInfo.setAddPublicKey(getAuthResult.getAdditionalInfo());
        AddRequestData addRequestData = new AddRequestData();
        try {
            // Serialized AddInfo is encrypted with the session key and REQUEST_AAD. The peer must
            // decrypt with the same key and AAD.
            byte[] cipherText = BlockCipherUtils
                .encryptAesGcm(Serializer.serializeToBytes(mAddInfo), mSessionKey, REQUEST_AAD);
            addRequestData.setAddInfo(cipherText);
            // 0x23 is the command that the peer's processReceived dispatches to
            // sendAddInfoResponse.
            sendPassThroughData(0x23, addRequestData.getAddRequestJsonObj());
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate addInfo request data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    private void sendAddInfoResponse(JSONObject jsonObject) {
        LogUtil.info("TaskBase", "sendAddInfoResponse");
        try {
            AddRequestData addRequestData = AddRequestData.extractAddRequestData(jsonObject);
            // Decryption must use REQUEST_AAD to match sendAddInfoRequest. Only a JSONException is
            // caught here.
            byte[] plainText = BlockCipherUtils.decryptAesGcm(addRequestData.getAddInfo(), mSessionKey, REQUEST_AAD);
            mAddInfo = Deserializer.deserializeAddInfo(plainText);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "send add info response bad payload in pass through data");
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }
        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        // The server applies the received type, ID and key under its own caller identity. The
        // result code and extra data are kept for the caller of this task.
        KeyStruct.OperationResult addAuthResult = KeyManagerImpl.getInstance()
            .addAuthInfo(callerInfo, mAddInfo.getAddType(), mAddInfo.getAddId(), mAddInfo.getAddPublicKey());
        mReturnData = addAuthResult.getAdditionalInfo();
        mOperationResult = addAuthResult.getResult();
        // The int result code is returned encrypted under RESPONSE_AAD, so the client can tell a
        // successful add from a failed one.
        byte[] cipherText = BlockCipherUtils
            .encryptAesGcm(CommonUtil.intToBytes(mOperationResult), mSessionKey, RESPONSE_AAD);
        AddResponseData addResponseData = new AddResponseData();
        addResponseData.setEncAddResult(cipherText);
        try {
            // 0x8023 leads the client's processReceived to parseAddResult.
            sendPassThroughData(0x8023, addResponseData.getAddResponseJsonObj());
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "cannot generate addInfo response data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    /**
     * The client side decrypts the peer's result into mOperationResult. A malformed payload sets 1
     * instead, but the status still advances.
     */
    private void parseAddResult(JSONObject jsonObject) {
        try {
            AddResponseData addResponseData = AddResponseData.extractAddResponseData(jsonObject);
            byte[] plainText = BlockCipherUtils
                .decryptAesGcm(addResponseData.getEncAddResult(), mSessionKey, RESPONSE_AAD);
            mOperationResult = CommonUtil.bytesToInt(plainText);
        } catch (JSONException e) {
            LogUtil.error("TaskBase", "parse add result bad payload in pass through data");
            mOperationResult = 1;
        }
        // Advanced on both success and a bad payload, so the client can reach doStop either way.
        mTaskStatus.nextStatus();
    }

    @Override
    public void doStart() {
        sendAddInfoRequest();
    }

    @Override
    public void processReceived(int cmd, @NonNull JSONObject receivedData) {
        // Each incoming command is handled on whichever side expects it. Unknown commands are
        // ignored. After each handler, doStop runs only when the status reports finished.
        switch (cmd) {
            case 0x23:
                sendAddInfoResponse(receivedData);
                if (mTaskStatus.isFinished()) {
                    doStop();
                }
                break;
            case 0x8023:
                parseAddResult(receivedData);
                if (mTaskStatus.isFinished()) {
                    doStop();
                }
                break;
            default:
                break;
        }
    }
}
