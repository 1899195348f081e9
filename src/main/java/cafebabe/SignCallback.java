/*
 * Handles the result of a privacy signing request for a PrivacySignManager4. Nonzero codes are
 * only logged. On success, a signToTms request marks the store signed, sets sign type 1 and saves
 * the agreement JSON that the owner builds. Any other successful request clears home data through
 * HomeManager.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 回调类
 *
 */
public class SignCallback implements BaseCallback<SignInfoResponse> {
    private PrivacySignManager4 owner;

    private boolean signToTms;

    public SignCallback(PrivacySignManager4 owner, boolean signToTms) {
        this.owner = owner;
        this.signToTms = signToTms;
    }

    public void handleSignResult(int i, String msg, SignInfoResponse signInfoResponse) {
        Log.info(true, PrivacySignManager4.getTag(), "signToTms ", signToTms, " errorCode ", i, " msg ", msg);
        if (i != 0) {
            return;
        }
        if (signToTms) {
            // The store is marked signed and the sign type is set before the agreement JSON is
            // built, so that JSON is built after both updates.
            PrivacySignManager4.getStore(owner).setSigned(true);
            owner.setSignType(1);
            PrivacySignManager4.getStore(owner).saveAgreement(owner.buildAgreementJson());
        } else {
            HomeManager.getInstance().clearData(0);
        }
    }

    @Override
    public void onResult(int code, String msg, SignInfoResponse signInfoResponse) {
        handleSignResult(code, msg, signInfoResponse);
    }
}
