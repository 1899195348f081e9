/*
 * Receives the reply to a device-info query and hands it back to the DeviceNoRouterSpekeManager
 * that issued it. The manager first decrypts the entity, and the decrypted result is what the
 * manager then parses, so decryption has to happen before parsing.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class DeviceInfoQueryCallback implements EntityCallback2 {
    public final DeviceNoRouterSpekeManager deviceManager;

    public DeviceInfoQueryCallback(DeviceNoRouterSpekeManager deviceNoRouterManager) {
        this.deviceManager = deviceNoRouterManager;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), "queryDeviceInfo onResponse in.");
        DeviceNoRouterSpekeManager.accessParseDeviceInfoResponse(this.deviceManager, DeviceNoRouterSpekeManager.accessDecryptResponse(this.deviceManager, baseEntityModel));
    }
}
