/*
 * Static entry points that check a peer IdentityInfo and pass STS work to the adapter returned by
 * SecurityAdapterFactory for that peer. Both wrap the caller's Callback in an OperationCallback of
 * type STS_NEGOTIATE: negotiateSts starts a key negotiation, and processReceivedMsg feeds an
 * incoming protocol message into it.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.Callback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import org.json.JSONObject;

/**
 * The STS processor <br>
 *
 */
public final class StsProcessor
{
    private static final String TAG = "StsProcessor";

    /**
     * Only static methods are used; no instance is made.
     */
    private StsProcessor()
    {
    }

    /**
     * STS协议协商，协商密钥
     *
     * @param request 用户信息
     * @param callback 协议协商回调
     */
    public static void negotiateSts(@NonNull IdentityInfo request, @NonNull Callback callback) {
        // With no callback there is nowhere to report a result, so the call is dropped.
        if (callback == null) {
            LogUtil.error(TAG, "negotiate sts callback is null");
            return;
        }

        // An invalid peer is reported through onFinished with the FAILED code, which
        // SessionManager turns into onFailure.
        if (!IdentityInfo.isValid(request)) {
            LogUtil.error(TAG, "negotiate sts peer identityInfo is invalid");
            callback.onFinished(ErrorInfo.FAILED.getErrorCode());
            return;
        }

        SecurityAdapterFactory.getSecurityAdapter(request, false)
            .negotiateSts(request, new OperationCallback(OperationType.STS_NEGOTIATE, request, callback));
    }

    /**
     * processReceivedMsg
     *
     * @param receivedData 数据
     * @param peerIdentity 用户信息
     * @param callback 回调用户
     */
    public static void processReceivedMsg(@NonNull final JSONObject receivedData, @NonNull IdentityInfo peerIdentity,
        @NonNull final Callback callback) {
        // Unlike negotiateSts, a failed check here only logs; the callback is never called.
        if (receivedData == null) {
            LogUtil.error(TAG, "process received msg request is null");
            return;
        }

        if (!IdentityInfo.isValid(peerIdentity)) {
            LogUtil.error(TAG, "process received msg peer identityInfo is invalid");
            return;
        }

        SecurityAdapterFactory.getSecurityAdapter(peerIdentity, false)
            .processReceivedMsg(receivedData, peerIdentity,
                new OperationCallback(OperationType.STS_NEGOTIATE, peerIdentity, callback));
    }
}
