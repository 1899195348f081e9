package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDeviceInfoBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;

import java.net.InetAddress;

public class CoapBroadcastScanner extends CoapRequestSender2 {
    public static final CoapBroadcastScanner INSTANCE = new CoapBroadcastScanner();
    public static final String TAG = "zpd";
    public static IdentifyCodeCoapClient coapClient3;

    public static CoapBroadcastScanner getInstance() {
        return INSTANCE;
    }

    public void startScan(int port, CoapDeviceInfoEntityModel coapDeviceInfoEntityModel, BaseResponseListener baseResponseListener) {
        // A null listener only logs. A null model is reported to the listener as a null entity, so
        // the caller still gets a callback.
        if (baseResponseListener == null) {
            Log.error(true, TAG, "Broadcast discovery callback is null");
        } else if (coapDeviceInfoEntityModel == null) {
            Log.error(true, TAG, "Broadcast discovery model is null");
            baseResponseListener.onEntityReceived(null);
        } else {
            ThreadPoolUtil.execute(() -> scanBroadcast(coapDeviceInfoEntityModel, port, baseResponseListener));
        }
    }

    public final void scanBroadcast(CoapDeviceInfoEntityModel coapDeviceInfoEntityModel, int port, BaseResponseListener baseResponseListener) {
        String broadcastAddress;
        // Prefers the resolved InetAddress and falls back to the string form; if both are empty,
        // the scan ends without any callback to the listener.
        InetAddress address = WifiBroadcastUtil.getBroadcastAddress();
        if (address != null) {
            Log.info(true, TAG, "broadcast startScanBroadcastCoap inetAddress is valid");
            broadcastAddress = address.getHostAddress();
        } else {
            broadcastAddress = WifiBroadcastUtil.getBroadcastAddressString();
        }
        if (TextUtils.isEmpty(broadcastAddress)) {
            Log.warn(true, TAG, "broadcast startScanBroadcastCoap broadcastAdd is null");
            return;
        }
        BaseBuilder coapDeviceInfoBuilder = new CoapDeviceInfoBuilder(coapDeviceInfoEntityModel);
        String uri = "coap://" + broadcastAddress + ":" + port + coapDeviceInfoBuilder.uri;
        Log.info(true, TAG, "broadcast createClient: uri is ", CommonLibUtil.fuzzyHalfData(uri));
        // Creation is synchronized on the class, so concurrent scans build at most one client.
        synchronized (CoapBroadcastScanner.class) {
            if (coapClient3 == null) {
                coapClient3 = new IdentifyCodeCoapClient();
            }
        }
        startClient(coapClient3, coapDeviceInfoBuilder.defaultTimeout, uri, 1);
        scheduleRelease(5);
        coapClient3.get(new CoapRequestTask("-BroadcastClient", coapDeviceInfoBuilder, baseResponseListener));
    }

    @Override // cafebabe.CoapRequestSender2
    public void stopClientPort() {
        Log.info(true, TAG, "stopCoapClientPort");
        super.stopClientEndpoint(coapClient3);
    }
}
