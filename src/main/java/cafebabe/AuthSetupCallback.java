/*
 * Turns the response to an auth setup send into a result on the BaseCallback. Anything that is not
 * an AdvBleEntityModel, or a model that BleLinkClient.checkAuthSetupResponse rejects, gives code
 * -1 with "send fail.". An accepted model gives code 0 with "send success.". The third argument is
 * always an empty string.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 鉴权setup接收回调
 *
 */
public class AuthSetupCallback implements EntityCallback2 {
    public final BaseCallback callback;
    public final BleLinkClient authManager;

    public AuthSetupCallback(BleLinkClient bleLinkClient, BaseCallback baseCallback) {
        this.authManager = bleLinkClient;
        this.callback = baseCallback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // A null model also fails this instanceof test, so it reports failure instead of reaching
        // the cast.
        if (!(baseEntityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, BleLinkClient.getLogTag(), "send auth setup fail, get rsp error." );
            this.callback.onResult(-1, "send fail." , "");
            return;
        }
        if (BleLinkClient.checkAuthSetupResponse(this.authManager, (AdvBleEntityModel) baseEntityModel)) {
            this.callback.onResult(0, "send success." , "");
        } else {
            Log.warn(true, BleLinkClient.getLogTag(), "send auth setup fail, rsp error");
            this.callback.onResult(-1, "send fail." , "");
        }
    }
}
