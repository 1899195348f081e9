/*
 * Answers a plugin call by passing the stored privacy agreement record to the success callback,
 * ignoring the address and params.
 */
package cafebabe;

import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;

/**
 * get privacy agreement record
 *
 */
public class PrivacyAgreementHandler implements PluginCallHandler2 {
    @Override
    public void handleCall(String addr, String params, PluginCallback callback) {
        CallbackResponder.callbackOperationSuccess(callback, PrivacyConfirmUtil.getAgreementRecord());
    }
}
