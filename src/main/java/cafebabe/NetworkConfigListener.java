/*
 * Receives network-configuration message callbacks: received entities are ignored, and status
 * changes are only logged with their error code under NanSessionManager's tag.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * NetworkConfigListener
 *
 */
public class NetworkConfigListener implements MessageCallback {
    public final NanSessionManager owner;

    public NetworkConfigListener(NanSessionManager mTagNanSessionManager) {
        this.owner = mTagNanSessionManager;
    }

    @Override
    public void onEntityReceived(BaseEntityModel entityModel) {
    }

    @Override
    public void onStatusChanged(int errCode, DeviceResponse response) {
        Log.info(true, NanSessionManager.getTag(), "receive network config code is ", errCode);
    }
}
