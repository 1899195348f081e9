/*
 * Carries a request to delete stored authentication info over a session that already has a key.
 * The starting side encrypts a remove type and id and sends them. The responding side decrypts
 * them, deletes the matching local entry for its peer, and sends back the encrypted result code.
 * Both directions use AES-GCM under the inherited session key, each with its own associated-data
 * label. The constructor used fixes which side a task plays and the initial RemoveTaskStatus.
 * processReceived routes incoming messages by type and stops the task once the status reports it
 * is finished.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.task;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.KeyManagerImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.TaskBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.status.RemoveTaskStatus;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.interfaces.TaskFeedback;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.ProcessedSessionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.RemoveInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.RemoveRequestData;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.RemoveResponseData;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.BlockCipherUtils;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.Deserializer;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveAuthInfoTask
        extends TaskBase
{
    /**
     * Associated data bound into the request ciphertext. GCM authenticates it, so a ciphertext
     * made with RESPONSE_AAD fails to decrypt under this label and vice versa, and a response can
     * never be accepted as a request.
     */
    private static final byte[] REQUEST_AAD = CommonUtil.stringToBytes("hichain_remove_info_request");

    private static final byte[] RESPONSE_AAD = CommonUtil.stringToBytes("hichain_remove_info_response");

    /**
     * What to remove. The starting constructor sets it. On the responding side it stays null until
     * sendRemoveInfoResponse decrypts the peer's request.
     */
    private RemoveInfo mRemoveInfo;

    /**
     * Starting-side constructor: records the removal target and starts RemoveTaskStatus in its
     * starting mode. doStart serializes mRemoveInfo, so only tasks built this way have something
     * to send.
     */
    public RemoveAuthInfoTask(@NonNull final ProcessedSessionInfo sessionInfo,
                              @NonNull final CallbackMethods callbackMethods, @NonNull final TaskFeedback feedback,
                              final int removeType,
                              @NonNull final byte[] removeId)
    {
        super(sessionInfo, callbackMethods, feedback);
        mRemoveInfo = new RemoveInfo();
        mRemoveInfo.setRemoveId(removeId);
        mRemoveInfo.setRemoveType(removeType);
        mTaskStatus = new RemoveTaskStatus(true);
    }

    /**
     * Responding-side constructor: leaves mRemoveInfo unset and waits for the peer's request to
     * arrive through processReceived.
     */
    public RemoveAuthInfoTask(@NonNull final ProcessedSessionInfo sessionInfo,
                              @NonNull final CallbackMethods callbackMethods, @NonNull final TaskFeedback feedback)
    {
        super(sessionInfo, callbackMethods, feedback);
        mTaskStatus = new RemoveTaskStatus(false);
    }

    @Override
    public void doStart()
    {
        sendRemoveInfoRequest();
    }

    private void sendRemoveInfoRequest()
    {
        RemoveRequestData requestData = new RemoveRequestData();
        try
        {
            // The serialized RemoveInfo is encrypted whole, so the peer needs the same session key
            // and REQUEST_AAD to read the type and id.
            byte[] serialData = Serializer.serializeToBytes(mRemoveInfo);
            byte[] encData = BlockCipherUtils.encryptAesGcm(serialData, mSessionKey, REQUEST_AAD);
            requestData.setRemoveInfo(encData);
            // Type 51 carries the request; the peer replies with type 32819, which processReceived
            // hands to parseRemoveResult.
            sendPassThroughData(51, requestData.getRmvRequestJsonObj());
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "cannot generate removeInfo request data");
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    @Override
    public void processReceived(final int type, @NonNull final JSONObject jsonObject)
    {
        switch (type)
        {
            // Responding side: performs the deletion and replies. RemoveTaskStatus decides whether
            // the task counts as finished afterwards.
            case 51:
                sendRemoveInfoResponse(jsonObject);
                if (mTaskStatus.isFinished())
                {
                    doStop();
                }
                break;

            // Starting side: reads the peer's result code. parseRemoveResult also advances the
            // status, so the isFinished check can end the task here.
            case 32819:
                parseRemoveResult(jsonObject);
                if (mTaskStatus.isFinished())
                {
                    doStop();
                }
                break;

            default:
                break;
        }
    }

    private void sendRemoveInfoResponse(final JSONObject jsonObject)
    {
        try
        {
            RemoveRequestData requestData = RemoveRequestData.extractRmvRequestData(jsonObject);
            byte[] decData = BlockCipherUtils.decryptAesGcm(requestData.getRemoveInfo(), mSessionKey, REQUEST_AAD);
            mRemoveInfo = Deserializer.deserializeRemoveInfo(decData);
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "sendRemoveInfoResponse bad payload in passThrough data");
            // A request that cannot be parsed never reaches the deletion; the peer is informed and
            // the task cancelled.
            mOperationResult = -268435445;
            informPeerAndCancel();
            return;
        }

        CallerInfo callerInfo = new CallerInfo(mServiceId, mCallerPkgName);
        // The peer-supplied type and id go in together with this session's mPeerId and the local
        // caller's service id and package name.
        KeyStruct.OperationResult deleteResult = KeyManagerImpl.getInstance()
                                                     .deleteAuthInfo(callerInfo, mRemoveInfo.getRemoveType(),
                                                             mRemoveInfo.getRemoveId(), mPeerId);
        // The additional info stays local as mReturnData, while the result code is also sent back
        // to the peer below.
        mReturnData = deleteResult.getAdditionalInfo();
        mOperationResult = deleteResult.getResult();

        // The int code is turned into bytes here and turned back with CommonUtil.bytesToInt in
        // parseRemoveResult on the other side.
        byte[] encResult =
                BlockCipherUtils.encryptAesGcm(CommonUtil.intToBytes(mOperationResult), mSessionKey, RESPONSE_AAD);
        RemoveResponseData responseData = new RemoveResponseData();
        try
        {
            responseData.setEncRmvResult(encResult);
            sendPassThroughData(32819, responseData.getRmvResponseJsonObj());
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "cannot generate removeInfo response data");
            // Overwrites the deletion result, so the local caller sees 1 even if the entry was
            // already deleted.
            mOperationResult = 1;
            informPeerAndCancel();
        }
    }

    private void parseRemoveResult(final JSONObject jsonObject)
    {
        try
        {
            RemoveResponseData responseData = RemoveResponseData.extractRmvResponseData(jsonObject);
            byte[] decData =
                    BlockCipherUtils.decryptAesGcm(responseData.getEncRmvResult(), mSessionKey, RESPONSE_AAD);
            // The peer's deletion result becomes this side's operation result.
            mOperationResult = CommonUtil.bytesToInt(decData);
        }
        catch (JSONException e)
        {
            LogUtil.error("TaskBase", "parseRemoveResult bad payload in passThrough data");
            mOperationResult = 1;
        }
        // Runs after the catch as well, so a malformed response still advances the status, with
        // the result left at 1.
        mTaskStatus.nextStatus();
    }
}
