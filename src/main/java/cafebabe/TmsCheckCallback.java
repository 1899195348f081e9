/*
 * Adapts a BaseCallback result to the owning PrivacySignManager4. onResult logs the error code
 * under the owner's TAG and forwards all three arguments unchanged to owner.handleSignQueryResult.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class TmsCheckCallback implements BaseCallback<SignInfoResponse> {
    /**
     * Must be non-null before a result arrives, since onCheckFromTms dereferences it for every
     * callback.
     */
    public final PrivacySignManager4 owner;

    public TmsCheckCallback(PrivacySignManager4 owner) {
        this.owner = owner;
    }

    /**
     * TmsCheckCallback callback
     *
     * @param errCode error code
     * @param errorMsg error message
     * @param callbackContent message content
     */
    public void onCheckFromTms(int errCode, String errorMsg, SignInfoResponse callbackContent) {
        Log.info(true, PrivacySignManager4.TAG, "checkFromTms errCode = ", Integer.valueOf(errCode));
        this.owner.handleSignQueryResult(errCode, errorMsg, callbackContent);
    }

    @Override
    public void onResult(int i, String str, SignInfoResponse signInfoResponse) {
        onCheckFromTms(i, str, signInfoResponse);
    }
}
