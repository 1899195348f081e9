/*
 * Receives the results of one account-auth session for a single device and passes them to a
 * BaseCallback. When peer data arrives with a positive session id, it calls nextSeq on the owner,
 * then builds a task with createSession and runs it on the shared executor. A session id of zero
 * or below, or an error, reports code -1 to the callback. Success results go to
 * dispatchSecretResult with the same owner, device id and callback.
 */
package cafebabe;

import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class AuthSecretCallback extends AccountAuthManager.ResultCallback {
    public final BaseCallback callback;
    public final String deviceId;
    public final HiChainAuthHelper owner;

    public AuthSecretCallback(HiChainAuthHelper hiChainAuthHelper, String deviceId, BaseCallback baseCallback) {
        this.owner = hiChainAuthHelper;
        this.deviceId = deviceId;
        this.callback = baseCallback;
    }

    @Override
    public void toPeerData(long j, byte[] bArr) {
        // Session ids of zero or below count as invalid, so the callback gets -1 and no task is
        // started.
        if (j <= 0) {
            Log.warn(true, HiChainAuthHelper.getTag(), "hichain session is invalid");
            this.callback.onResult(-1, "hichain session is invalid", null);
            return;
        }
        // Forward the peer data to a second challenge task run on the shared executor
        HiChainAuthHelper.nextSeq(this.owner);
        HiChainAuthHelper.createSession(this.owner, j, bArr, this.deviceId, this.callback).executeOnExecutor(ExecutorHolder.getInstance().executor, new Void[0]);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check, so any object that is not a DeviceAuthResult throws
        // ClassCastException here.
        handleAuthResult((AccountAuthManager.DeviceAuthResult) result);
    }

    @Override
    public void onError(int reason) {
        Log.error(true, HiChainAuthHelper.getTag(), "get secret error! reason is ", Integer.valueOf(reason));
        // The callback receives only a fixed message; the reason code is logged, not passed on.
        this.callback.onResult(-1, "secret error", null);
    }

    public void handleAuthResult(AccountAuthManager.DeviceAuthResult deviceAuthResult) {
        HiChainAuthHelper.dispatchSecretResult(this.owner, deviceAuthResult, this.deviceId, this.callback);
    }
}
