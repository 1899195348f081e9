/*
 * Sends a CoAP device-info GET to a home center on a background thread and leaves reply handling
 * to a CoapRequestTask holding the caller's callback. One IdentifyCodeCoapClient is kept in a
 * static field, created on first use and reused across discoveries. Each discovery starts that
 * client for the target URI and schedules its release before issuing the GET, and stopClientPort
 * shuts it down.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDeviceInfoBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;

public class HomeCenterDiscovery extends CoapRequestSender2 {
    public static final String TAG = "epe";
    public static final HomeCenterDiscovery INSTANCE = new HomeCenterDiscovery();
    public static IdentifyCodeCoapClient homeCenterClient = null;

    public static HomeCenterDiscovery getInstance() {
        return INSTANCE;
    }

    /**
     * A null callback only logs; a null model reports null to the callback; otherwise the request
     * runs on ThreadPoolUtil, so the caller does not block.
     */
    public void discover(final CoapDeviceInfoEntityModel coapDeviceInfoEntityModel, final EntityCallback2 entityCallback2) {
        if (entityCallback2 == null) {
            Log.error(true, TAG, "home discovery callback is null");
        } else if (coapDeviceInfoEntityModel == null) {
            Log.error(true, TAG, "home discovery model is null");
            entityCallback2.onEntityReceived(null);
        } else {
            ThreadPoolUtil.execute(() -> startDiscovery(coapDeviceInfoEntityModel, entityCallback2));
        }
    }

    private void startDiscovery(CoapDeviceInfoEntityModel coapDeviceInfoEntityModel, EntityCallback2 entityCallback2) {
        BaseBuilder coapDeviceInfoBuilder = new CoapDeviceInfoBuilder(coapDeviceInfoEntityModel);
        String str = "coap://" + coapDeviceInfoBuilder.getCoapIp() + ":5685" + coapDeviceInfoBuilder.uri;
        Log.info(true, TAG, "home discoveryHomeCenter: uri is ", CommonLibUtil.fuzzyHalfData(str));
        // Lazy creation is synchronized, so concurrent discoveries share one client.
        synchronized (HomeCenterDiscovery.class) {
            if (homeCenterClient == null) {
                homeCenterClient = new IdentifyCodeCoapClient();
            }
        }
        // The client is started and its release scheduled before the GET is issued on it.
        CoapRequestSender2.startClient(homeCenterClient, coapDeviceInfoBuilder.defaultTimeout, str, 1);
        scheduleRelease(5);
        homeCenterClient.get(new CoapRequestTask("-HomeCenterClient", coapDeviceInfoBuilder, entityCallback2));
    }

    @Override
    public void stopClientPort() {
        Log.info(true, TAG, "stopCoapClientPort");
        super.stopClientEndpoint(homeCenterClient);
    }
}
