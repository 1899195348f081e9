/*
 * Finds a device in soft AP mode over CoAP. requestDeviceInfo runs requestDeviceInfoSync on the
 * thread pool. That method builds a URI from the builder, starts the one shared client, schedules
 * its release and then blocks in get. A CONTENT response is parsed into an entity for the
 * callback; anything else gives an empty BaseEntityModel. createSoftApServer instead builds a
 * server whose "onlinenotify" resource passes each received entity to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDiscoverSoftApDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.net.InetSocketAddress;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.serialization.UdpDataSerializer;

public class SoftApDiscovery extends CoapRequestSender2 {
    public static final String logTag = "zse";
    public static IdentifyCodeCoapClient client;
    /**
     * Built eagerly when the class loads and returned by getInstance.
     */
    public static final SoftApDiscovery instance = new SoftApDiscovery();

    public final void requestDeviceInfoSync(EntityCallback2 entityCallback2) {
        CoapDiscoverSoftApDeviceBuilder coapDiscoverSoftApDeviceBuilder = new CoapDiscoverSoftApDeviceBuilder();
        String str = "coap://" + coapDiscoverSoftApDeviceBuilder.getCoapIp() + ":5683" + coapDiscoverSoftApDeviceBuilder.uri;
        // The URI is passed through CommonCLibUtil.fuzzyHalfData before logging rather than logged
        // in full.
        Log.debug(true, logTag, "createClient: uri is ", CommonLibUtil.fuzzyHalfData(str));
        // One shared static client is created lazily and reused on every call; the check is
        // synchronised.
        synchronized (SoftApDiscovery.class) {
            if (client == null) {
                client = new IdentifyCodeCoapClient();
            }
        }
        // The client is started before the release is scheduled and before get blocks for the
        // response.
        startClient(client, coapDiscoverSoftApDeviceBuilder.defaultTimeout, str, 1);
        scheduleRelease(5);
        CoapResponse coapResponse = client.get();
        // A null response or any code other than CONTENT gives a new BaseEntityModel rather than
        // null.
        if (coapResponse == null || !CoAP.ResponseCode.CONTENT.equals(coapResponse.getCode())) {
            Log.warn(true, logTag, "response is null or ResponseCode is not content");
            entityCallback2.onEntityReceived(new BaseEntityModel());
            return;
        }
        BaseEntityModel makeResponseEntity = coapDiscoverSoftApDeviceBuilder.makeResponseEntity(coapResponse.getResponseText());
        // errorCode 0 is set only on a parsed entity. A null parse result still reaches the
        // callback as null.
        if (makeResponseEntity != null) {
            makeResponseEntity.errorCode = 0;
        }
        entityCallback2.onEntityReceived(makeResponseEntity);
    }

    public static SoftApDiscovery getInstance() {
        return instance;
    }

    public static String getLogTag() {
        return logTag;
    }

    public CoapServer createSoftApServer(CoapDiscoverSoftApDeviceBuilder coapDiscoverSoftApDeviceBuilder, EntityCallback2 entityCallback2) {
        // When the callback or builder is null, the error is logged, null is returned and nothing
        // is built.
        if (entityCallback2 == null) {
            Log.error(true, logTag, "createSoftApServer callback is null");
            return null;
        } else if (coapDiscoverSoftApDeviceBuilder == null) {
            Log.error(true, logTag, "createSoftApServer builder is null");
            return null;
        } else {
            CoapEndpoint.Builder inetSocketAddress = new CoapEndpoint.Builder().setInetSocketAddress(new InetSocketAddress("255.255.255.255", 5683));
            CoapServer coapServer = new CoapServer(58780);
            // The standard UdpDataSerializer is paired with CoapDataParser to read incoming data.
            inetSocketAddress.setDataSerializerAndParser(new UdpDataSerializer(), new CoapDataParser());
            coapServer.addEndpoint(inetSocketAddress.build());
            // The server is returned without start being called here.
            coapServer.add(new DiscoverSoftApResource(this, "onlinenotify", coapDiscoverSoftApDeviceBuilder, entityCallback2::onEntityReceived));
            return coapServer;
        }
    }

    public void requestDeviceInfo(EntityCallback2 entityCallback2) {
        // A null callback is logged and no task is queued.
        if (entityCallback2 == null) {
            Log.error(true, logTag, "get callback is null");
        } else {
            ThreadPoolUtil.execute(() -> requestDeviceInfoSync(entityCallback2));
        }
    }
}
