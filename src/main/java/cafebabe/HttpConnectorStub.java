/*
 * Binder stub that serves connect and send by posting HTTP requests for one device through the
 * shared OkHttpConnector. Each call returns 0 when the connector's post returns true and -1
 * otherwise. The reply reaches the caller's TaskCallback2 as onComplete with code "0" on success
 * or "-1" on failure, plus the body.
 */
package cafebabe;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Http connector stub
 *
 */
public class HttpConnectorStub extends DetectResult.Stub {
    private static final String TAG = "HttpConnectorStub";

    public OkHttpConnector connector;
    public String deviceId;

    /**
     * Constructor
     *
     * @param context context
     * @param deviceId deviceId
     */
    public HttpConnectorStub(Context context, String deviceId) {
        this.deviceId = deviceId;
        this.connector = OkHttpConnector.getInstance(context);
    }

    @Override
    public int connect(String imei, TaskCallback2 callContext, ReceiverCallback callbacks) {
        // An empty imei or a null callback returns -1 without sending.
        if (TextUtils.isEmpty(imei) || callContext == null) {
            Log.e(TAG, "connect: invalid param.");
            return -1;
        }

        Map<String, String> param = new HashMap<>(8);
        // Fixed fault-check task path, with the imei as the only other parameter.
        param.put("url", "/faultcheck/getTask");
        param.put("imei", imei);
        boolean result = connector.post(deviceId, param, createCallback(callContext));
        return result ? 0 : -1;
    }

    @Override
    public int disconnect(TaskCallback2 callContext) {
        // Has no connection to release and always reports 0.
        return 0;
    }

    @Override
    public int send(String compressReq, TaskCallback2 callContext) {
        if (callContext == null) {
            Log.e(TAG, "send: invalid param.");
            return -1;
        }

        boolean result = connector.postEncoded(deviceId, compressReq, createCallback(callContext));
        return result ? 0 : -1;
    }

    public final void notifyComplete(TaskCallback2 callContext, String code, String body) {
        try {
            callContext.onComplete(code, body);
        } catch (RemoteException e) {
            // A failed remote callback is only logged, so it never propagates into the connector's
            // callback.
            Log.e(TAG, "remote exception callback");
        }
    }

    public final StringCallback3 createCallback(final TaskCallback2 callContext) {
        return new StringCallback3() {
            @Override
            public void onFailure(String result) {
                notifyComplete(callContext, String.valueOf(-1), result);
            }

            @Override
            public void onSuccess(String result) {
                notifyComplete(callContext, String.valueOf(0), result);
            }
        };
    }
}
