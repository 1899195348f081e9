/*
 * Passes a register response to the SoftApConfigurator for parsing. It then posts message 4 to
 * that configurator's handler on result 0, or message 6 on any other result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * the class of register information listener
 */
public class RegisterInfoCallback implements BaseResponseListener {
    public final SoftApConfigurator softApConfigurator;

    public RegisterInfoCallback(SoftApConfigurator softApConfigurator) {
        this.softApConfigurator = softApConfigurator;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // The configurator must be non-null, since its parser and its handler are both used here.
        int result = softApConfigurator.processRegisterResponse(baseEntityModel);
        Log.info(true, SoftApConfigurator.TAG, "sendRegisterInfo result ", result);
        if (result == 0) {
            softApConfigurator.handler.sendEmptyMessage(4);
        } else {
            softApConfigurator.handler.sendEmptyMessage(6);
        }
    }
}
