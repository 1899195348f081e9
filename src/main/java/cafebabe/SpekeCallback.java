/*
 * Adapts the result of a speke step to a BaseCallback: failure forwards the error code with the
 * message speke failure, and success first sends the request over the BLE proxy, using the
 * encryption type derived from the stored extras and the request's session id, then reports the
 * result code.
 */
package cafebabe;

import android.os.Bundle;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * speke internal callback
 *
 */
public class SpekeCallback implements ResultCallback31<Object> {
    public final BleProxy service;
    public final Bundle extras;
    public final SpekeCipher request;
    public final BaseCallback callback;

    /**
     * constructor
     *
     * @param service  BleService
     * @param extras   extras
     * @param request  sendRequest
     * @param callback callback
     */
    public SpekeCallback(BleProxy service, Bundle extras, SpekeCipher request, BaseCallback callback) {
        this.service = service;
        this.extras = extras;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(int errorCode) {
        Log.info(true, BleProxy.getTag(), "speke failure, errorCode=" + errorCode);
        callback.onResult(errorCode, "speke failure", "");
    }

    @Override
    public void onSuccess(int resultCode, Object call) {

        Log.info(true, BleProxy.getTag(), "speke success");
        // The send happens before the caller is told, so the success result follows the hand-off;
        // the call argument of onSuccess is not used.
        service.sendDataWithCallback(BleProxy.getEncryptedTypeOf(service, extras),
                request.getSessionId(), request);
        callback.onResult(resultCode, "speke success", "");
    }
}
