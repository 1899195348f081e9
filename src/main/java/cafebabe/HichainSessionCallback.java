/*
 * Receives the result of creating a HiChain session. On success the returned string is sent as
 * UTF-8 bytes to AccountAuthManager.receivePeerData for the stored session id; any other outcome
 * reports code -1 to the wrapped callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.nio.charset.Charset;

/**
 * HichainSessionCallback
 *
 */

public class HichainSessionCallback implements BaseCallback {

    private final HiChainDeviceAuth owner;

    private final long sessionId;

    private final BaseCallback callback;

    public HichainSessionCallback(HiChainDeviceAuth owner, long sessionId, BaseCallback callback) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, String msg, Object info) {
        // The cast throws ClassCastException when info is not a String; a null info passes and is
        // treated as a failure below.
        String responseData = (String) info;
        onSessionCreated(code, msg, responseData);
    }

    public void onSessionCreated(int code, String msg, String responseData) {
        Log.info(true, HiChainDeviceAuth.getTag(), "createBleHichainDeviceSession code:", code, "msg:", msg);
        // Success needs both code 0 and a non-empty response; an empty string with code 0 still
        // counts as failure.
        if (0 == code && !TextUtils.isEmpty(responseData)) {
            byte[] sendData = responseData.getBytes(Charset.forName("UTF-8"));
            AccountAuthManager.getInstance().receivePeerData(sessionId, sendData);
        } else {
            callback.onResult(-1, "hichain session is failed", null);
        }
    }
}
