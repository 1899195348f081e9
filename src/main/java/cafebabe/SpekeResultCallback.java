/*
 * Translates a SPEKE negotiation outcome into a BaseCallback result. On success it copies the
 * session id from the negotiator's negotiate manager into the negotiator and reports code 0 with
 * that id. On failure it reports code -1 unless the failure code is listed in
 * SpekeNegotiator.ERROR_CODE.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * SPEKE 结果处理类
 *
 */
public class SpekeResultCallback implements ResultCallback31 {
    public final SpekeNegotiator spekeSession;
    public final BaseCallback callback;

    public SpekeResultCallback(SpekeNegotiator spekeSession, BaseCallback callback) {
        this.spekeSession = spekeSession;
        this.callback = callback;
    }

    @Override
    public void onFailure(int integer) {
        Log.warn(true, SpekeNegotiator.getTag(), "speke on failure.");
        // Only the codes in SpekeNegotiator.ERROR_CODE reach the caller as they are; any other failure is -1.
        this.callback.onResult(SpekeNegotiator.ERROR_CODE.contains(integer) ? integer : -1, "speke_fail",
                "speke on failure.");
    }

    @Override
    public void onSuccess(int resultCode, Object object) {
        Log.info(true, SpekeNegotiator.getTag(), "speke success");
        // The session id is stored on the negotiator before the callback runs, so the reported
        // value is the one just copied.
        SpekeNegotiator.setSessionId(this.spekeSession,
                SpekeNegotiator.getNegotiateManager(this.spekeSession).getSessionId());
        this.callback.onResult(0, "speke_success",
                SpekeNegotiator.getSessionId(this.spekeSession));
    }
}
