package cafebabe;

import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;

/**
 * get privacy agreement record
 *
 */
public class PrivacyAgreementHandler implements MessageHandler2 {
    /**
     * The address and params are ignored; it always reports success with the stored agreement
     * record.
     */
    @Override
    public void handle(String addr, String params, ArkCallback callback) {
        CallbackResponder.callbackOperationSuccess(callback, PrivacyConfirmUtil.getAgreementRecord());
    }
}
