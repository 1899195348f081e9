/*
 * Runs CoAP device discovery on a worker thread through one lazily created client that the
 * singleton shares across all discoveries. discoverDevice checks its inputs and hands off to
 * startDiscovery. startDiscovery builds the request URI from the device model, starts the shared
 * client, schedules its release, and sends a GET whose result reaches the listener through
 * CoapRequestTask. stopClientPort stops the endpoint of that same shared client.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDeviceInfoBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;

/**
 * 缺省CoAP设备发现工具
 */
public class CoapDiscoveryClient extends CoapRequestSender2 {
    private static final String TAG = CoapDiscoveryClient.class.getSimpleName();
    /**
     * Static, so every discovery uses it; it is only assigned inside startDiscovery's synchronized
     * block.
     */
    private static IdentifyCodeCoapClient coapClient;
    private static final CoapDiscoveryClient INSTANCE = new CoapDiscoveryClient();

    public static CoapDiscoveryClient getInstance() {
        return INSTANCE;
    }

    /**
     * 发现设备
     *
     * @param coapDeviceInfoEntityModel 设备信息对象
     * @param baseResponseListener      请求结果监听类
     */
    public void discoverDevice(CoapDeviceInfoEntityModel coapDeviceInfoEntityModel, BaseResponseListener baseResponseListener) {
        // With no listener there is nowhere to report a result, so the request is dropped after
        // logging.
        if (baseResponseListener == null) {
            Log.error(true, TAG, "default discovery callback is null");
        } else if (coapDeviceInfoEntityModel == null) {
            Log.error(true, TAG, "default discovery model is null");
            // A null model is reported to the listener as a null entity rather than being thrown.
            baseResponseListener.onEntityReceived(null);
        } else {
            ThreadPoolUtil.execute(() -> startDiscovery(coapDeviceInfoEntityModel, baseResponseListener));
        }
    }

    private void startDiscovery(CoapDeviceInfoEntityModel coapDeviceInfoEntityModel,
            BaseResponseListener baseResponseListener) {
        BaseBuilder coapDeviceInfoBuilder = new CoapDeviceInfoBuilder(coapDeviceInfoEntityModel);
        String str = "coap://" + coapDeviceInfoBuilder.getCoapIp() + ":5683" + coapDeviceInfoBuilder.uri;
        Log.info(true, TAG, "default discoveryCoap createClient: uri is ", CommonLibUtil.fuzzyHalfData(str));
        // The null check and creation are synchronized, so concurrent first discoveries share
        // one client.
        synchronized (CoapDiscoveryClient.class) {
            if (coapClient == null) {
                coapClient = new IdentifyCodeCoapClient();
            }
        }
        // The client is started and its release is scheduled before the GET is queued on it.
        CoapRequestSender2.startClient(coapClient, coapDeviceInfoBuilder.defaultTimeout, str, 1);
        scheduleRelease(5);
        coapClient.get(new CoapRequestTask("-DefaultClient", coapDeviceInfoBuilder, baseResponseListener));
    }

    @Override
    public void stopClientPort() {
        Log.info(true, TAG, "stopCoapClientPort");
        // Stops the static client's endpoint, which affects every discovery that shares it.
        super.stopClientEndpoint(coapClient);
    }
}
