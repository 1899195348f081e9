/*
 * Sends CoAP requests through three lazily created shared clients (default, local and pin) to the
 * device at coapServerIp and hands the parsed results to callbacks. The async entry points check
 * the callback and builder, then run the blocking work on a background executor. Each send first
 * prepares its client under a lock, rebuilding the URL from coapServerIp, the port and the
 * builder's mUri, and then calls scheduleRelease. The main-looper handler stops a client's
 * endpoint once its release message goes 30 seconds without being replaced, and initClient
 * restarts a stopped endpoint at the next prepare.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Patterns;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.coap.builder.CoapBaseBuilder;
import com.huawei.smarthome.network.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.core.network.serialization.UdpDataSerializer;
import org.eclipse.californium.elements.Connector;
import org.eclipse.californium.elements.UDPConnector;
import org.eclipse.californium.elements.config.Configuration;
import org.eclipse.californium.elements.config.UdpConfig;

public class CoapClientManager2 {
    public static CoapSender defaultClient = null;
    public static CoapSender localClient = null;
    public static CoapSender pinClient = null;
    public static final StringBuilder IP_PORT_PATTERN = new StringBuilder("coap://").append(Patterns.IP_ADDRESS).append(":").append("[0-9]{1,4}");
    public static final String TAG = CoapClientManager2.class.getSimpleName();
    /**
     * lock guards coapServerIp and URL and endpoint setup, pinLock guards pinClient, and the two
     * request locks keep a client's prepare-and-send pair apart from that client's delayed stop.
     */
    public static final Object lock = new Object();
    public static final Object pinLock = new Object();
    private static final Object defaultRequestLock = new Object();
    private static final Object localRequestLock = new Object();
    public static final Pattern urlPattern = Pattern.compile(IP_PORT_PATTERN.toString());
    public static String coapServerIp = "";
    /**
     * Release messages run on the main thread; what 1 stops the default client, 2 the local client
     * and 3 the pin client, matching the values passed to scheduleRelease.
     */
    public static Handler handler = new CoapMessageHandler(Looper.getMainLooper());
    public static CoapEndpoint endpoint;

    static {
        // Bound to the fixed local UDP port 52525 at class load; prepareLocalClient hands this
        // endpoint to the local client, so local requests go out from this port.
        UDPConnector uDPConnector = new UDPConnector(new InetSocketAddress(52525), new Configuration());
        uDPConnector.setReuseAddress(true);
        CoapEndpoint.Builder builder = new CoapEndpoint.Builder();
        builder.setConnector(uDPConnector);
        CoapMessageParser coapMessageParser = new CoapMessageParser();
        builder.setDataSerializerAndParser(new UdpDataSerializer(), coapMessageParser);
        endpoint = builder.build();
    }

    /**
     * Stops the endpoint of a client once its delayed release message arrives.
     */
    public static class CoapMessageHandler extends Handler {
        public CoapMessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            Logger4.infoWithFile(true, CoapClientManager2.getTag(), "handler message ", Integer.valueOf(message.what));
            // Default and local stops take their request lock on the executor thread, so a stop
            // waits for any prepare-and-send already holding that lock.
            if (message.what == 1) {
                CoapClientManager2.stopClientAsync(defaultRequestLock, CoapClientManager2.getDefaultClient());
            } else if (message.what == 3) {
                CoapClientManager2.stopPinClient();
            } else if (message.what == 2) {
                CoapClientManager2.stopClientAsync(localRequestLock, CoapClientManager2.getLocalClient());
            }
        }
    }

    public static CoapEndpoint getCoapEndpoint() {
        return endpoint;
    }

    public static CoapSender getDefaultClient() {
        return defaultClient;
    }

    public static String getTag() {
        return TAG;
    }

    public static CoapSender getLocalClient() {
        return localClient;
    }

    /**
     * A null callback makes the call do nothing; a null builder reports null to the callback at
     * once on the caller's thread instead of on the executor.
     */
    public static void postAsync(final BaseBuilder baseBuilder, final int port, final DeviceAddCallback deviceAddCallback) {
        if (deviceAddCallback == null) {
            Logger4.warnWithFile(true, TAG, "post callback is null");
        } else if (baseBuilder == null) {
            Logger4.warnWithFile(true, TAG, "post builder is null");
            deviceAddCallback.onResponse(null);
        } else {
            synchronized (lock) {
                TaskExecutor2.execute(() -> postDefault(baseBuilder, port, deviceAddCallback));
            }
        }
    }

    /**
     * Same checks as postAsync, but the pin work is not submitted under lock; postPinRegister
     * takes its own locks.
     */
    public static void postPinRegisterAsync(final BaseBuilder baseBuilder, final int port, final DeviceAddCallback deviceAddCallback) {
        if (deviceAddCallback == null) {
            Logger4.errorWithFile(true, TAG, "callback is null");
        } else if (baseBuilder == null) {
            Logger4.errorWithFile(true, TAG, "baseBuilder is null");
            deviceAddCallback.onResponse(null);
        } else {
            TaskExecutor2.execute(() -> {
                postPinRegister(baseBuilder, port, deviceAddCallback);
            });
        }
    }

    /**
     * Removing the pending message first makes this a debounce: prepares at 0 s and 20 s move the
     * stop to 50 s, so an endpoint stops only after 30 s without requests of that kind.
     */
    public static void scheduleRelease(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, 30000);
    }

    public static void getLocalAsync(final CoapBaseBuilder coapBaseBuilder, final DeviceAddCallback deviceAddCallback) {
        if (deviceAddCallback == null) {
            Logger4.errorWithFile(true, TAG, "get callback is null");
        } else if (coapBaseBuilder == null) {
            Logger4.errorWithFile(true, TAG, "get builder is null");
            deviceAddCallback.onResponse(null);
        } else {
            ThreadPoolUtil.execute(() -> getLocalResponse(coapBaseBuilder, deviceAddCallback));
        }
    }

    /**
     * Prepare and send run under localRequestLock so the delayed stop, which takes the same lock,
     * cannot stop the endpoint between them. The result is null unless the code is CONTENT, the
     * integrity check passes and an entity is built; errorCode 0 marks a success.
     */
    public static BaseEntityModel getFromLocal(CoapBaseBuilder coapBaseBuilder, int port) {
        CoapResponseWrapper2 sendRequest;
        synchronized (localRequestLock) {
            prepareLocalClient(coapBaseBuilder, port);
            Request makeCoapRequest = coapBaseBuilder.makeCoapRequest(null, 50);
            sendRequest = localClient.sendRequest(makeCoapRequest);
        }
        if (sendRequest == null || !CoAP.ResponseCode.CONTENT.equals(sendRequest.getCode())) {
            return null;
        }
        StringUtils3.maskText(coapBaseBuilder.getUri());
        if (!coapBaseBuilder.checkDataIntegrity(sendRequest)) {
            Logger4.infoWithFile(true, TAG, "checkDataIntegrity fail");
            return null;
        }
        BaseEntityModel makeResponseEntity = coapBaseBuilder.makeResponseEntity(sendRequest.getPayload());
        if (makeResponseEntity == null) {
            return null;
        }
        makeResponseEntity.errorCode = 0;
        StringUtils3.maskText(makeResponseEntity.toString());
        return makeResponseEntity;
    }

    public static void stopClient(CoapClient coapClient) {
        stopClientEndpoint(coapClient);
    }

    /**
     * The request lock is taken on the executor thread, not the main thread, so the handler never
     * blocks while a send is in progress.
     */
    private static void stopClientAsync(final Object requestLock, final CoapClient coapClient) {
        TaskExecutor2.execute(() -> {
            synchronized (requestLock) {
                stopClient(coapClient);
            }
        });
    }

    public static void stopPinClient() {
        stopPinEndpointAsync();
    }

    /**
     * Only a CoapEndpoint backed by a UDPConnector is changed; a null endpoint or any other type
     * is skipped with no log.
     */
    public static void setClientReuseAddress(CoapClient coapClient, boolean reuseAddress) {
        if (coapClient == null) {
            Logger4.infoWithFile(true, TAG, "setClientReuseAddress : sClient is null");
            return;
        }
        Endpoint endpoint2 = coapClient.getEndpoint();
        if (endpoint2 != null && (endpoint2 instanceof CoapEndpoint)) {
            Connector connector = ((CoapEndpoint) endpoint2).getConnector();
            if (connector != null && (connector instanceof UDPConnector)) {
                ((UDPConnector) connector).setReuseAddress(reuseAddress);
                Logger4.infoWithFile(true, TAG, "setClientReuse Success");
            }
        }
    }

    /**
     * Writes the process-wide standard Configuration, so every endpoint later built from it gets
     * these values, not only the one initClient is about to build. Any mode other than 1 to 4 is
     * logged and changes nothing.
     */
    public static void configCoapNetwork(int networkMode) {
        Configuration standard = Configuration.getStandard();
        if (networkMode == 2) {
            Logger4.infoWithFile(true, TAG, "need change to local");
            // Each retry waits scale times longer than the last, so mode 2 waits about 400, 600,
            // 900, 1350 and 2025 ms across its one send and four retransmits, roughly 5.3 s.
            standard.set(CoapConfig.ACK_TIMEOUT, 400, TimeUnit.MILLISECONDS);
            standard.set(CoapConfig.ACK_INIT_RANDOM, Float.valueOf(1.0f));
            standard.set(CoapConfig.ACK_TIMEOUT_SCALE, Float.valueOf(1.5f));
            standard.set(CoapConfig.MAX_RETRANSMIT, 4);
            standard.set(UdpConfig.UDP_DATAGRAM_SIZE, 4096);
        } else if (networkMode == 1) {
            Logger4.infoWithFile(true, TAG, "need change to default");
            standard.set(CoapConfig.ACK_TIMEOUT, 2000, TimeUnit.MILLISECONDS);
            standard.set(CoapConfig.ACK_INIT_RANDOM, Float.valueOf(1.5f));
            standard.set(CoapConfig.ACK_TIMEOUT_SCALE, Float.valueOf(2.0f));
            standard.set(CoapConfig.MAX_RETRANSMIT, 4);
            standard.set(UdpConfig.UDP_DATAGRAM_SIZE, 4096);
            standard.set(CoapConfig.MAX_MESSAGE_SIZE, 2048);
        } else if (networkMode == 3) {
            Logger4.infoWithFile(true, TAG, "need change to pin");
            // With random and scale both 1.0, pin mode waits exactly 1000 ms per attempt, about 5
            // s for one send plus four retransmits.
            standard.set(CoapConfig.ACK_TIMEOUT, 1000, TimeUnit.MILLISECONDS);
            Float valueOf5 = Float.valueOf(1.0f);
            standard.set(CoapConfig.ACK_INIT_RANDOM, valueOf5);
            standard.set(CoapConfig.ACK_TIMEOUT_SCALE, valueOf5);
            standard.set(CoapConfig.MAX_RETRANSMIT, 4);
        } else if (networkMode == 4) {
            Logger4.infoWithFile(true, TAG, "need change to clone hiLink id");
            // Mode 4 allows one retransmit after a wait of 10 to 15 s, with larger message and
            // datagram limits.
            standard.set(CoapConfig.ACK_TIMEOUT, 10000, TimeUnit.MILLISECONDS);
            standard.set(CoapConfig.ACK_INIT_RANDOM, Float.valueOf(1.5f));
            standard.set(CoapConfig.ACK_TIMEOUT_SCALE, Float.valueOf(2.0f));
            standard.set(CoapConfig.MAX_RETRANSMIT, 1);
            standard.set(CoapConfig.MAX_MESSAGE_SIZE, 4096);
            standard.set(UdpConfig.UDP_DATAGRAM_SIZE, 8192);
        } else {
            Logger4.warnWithFile(true, TAG, "configCoapNetwork wrong param:", Integer.valueOf(networkMode));
        }
    }

    /**
     * A null sender is ignored. A URL containing the multicast group gets non-confirmable
     * messages, because multicast requests cannot be acknowledged; every other URL, null included,
     * gets confirmable ones.
     */
    public static void initClient(CoapSender coapSender, long timeout, String url, int networkMode) {
        if (coapSender == null) {
            return;
        }
        coapSender.setURI(url);
        coapSender.setTimeout(Long.valueOf(timeout));
        if (url == null || !url.contains(AppGlobals.getString3(R.string.multicast_group))) {
            coapSender.useCONs();
        } else {
            coapSender.useNONs();
        }
        Endpoint clientEndpoint = coapSender.getEndpoint();
        // With no endpoint yet this call does nothing, which is why it is repeated after the new
        // endpoint is set.
        setClientReuseAddress(coapSender, true);
        if (clientEndpoint != null) {
            // A stopped endpoint comes from an earlier release and is started again here; a start
            // failure is only logged, and the send goes ahead.
            if (!clientEndpoint.isStarted()) {
                try {
                    clientEndpoint.start();
                } catch (IOException e) {
                    Logger4.errorWithFile(true, TAG, "Could not start new default endpoint");
                }
            }
        } else {
            // The network mode only takes effect when a new endpoint is built; a client that
            // already has an endpoint keeps the timing it was built with.
            configCoapNetwork(networkMode);
            CoapEndpoint.Builder builder = new CoapEndpoint.Builder();
            builder.setDataSerializerAndParser(new UdpDataSerializer(), new CoapMessageParser());
            coapSender.setEndpoint(builder.build());
            setClientReuseAddress(coapSender, true);
        }
    }

    /**
     * The callback gets null when there is no response; otherwise it gets whatever
     * makeResponseEntity returns for the response text, whatever the response code.
     */
    public static void postDefault(BaseBuilder baseBuilder, int port, DeviceAddCallback deviceAddCallback) {
        CoapResponse post;
        synchronized (defaultRequestLock) {
            prepareDefaultClient(baseBuilder, port);
            post = defaultClient.post(baseBuilder.makeRequestStream(), 50);
        }
        BaseEntityModel baseEntityModel = null;
        if (post != null) {
            baseEntityModel = baseBuilder.makeResponseEntity(post.getResponseText());
        } else {
            Logger4.errorWithFile(true, TAG, "post: response is null");
        }
        deviceAddCallback.onResponse(baseEntityModel);
    }

    /**
     * The URL is built under lock so it sees a whole coapServerIp update, and the pin client is
     * then set up under pinLock with mode 3 timing. A null builder returns without preparing
     * anything.
     */
    public static void preparePinClient(BaseBuilder baseBuilder, int port) {
        String url;
        synchronized (lock) {
            if (baseBuilder == null) {
                Logger4.errorWithFile(true, TAG, "createPinClient baseBuilder is null");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("coap://");
            sb.append(coapServerIp);
            sb.append(":");
            sb.append(port);
            sb.append(baseBuilder.mUri);
            url = sb.toString();
        }
        synchronized (pinLock) {
            if (pinClient == null) {
                pinClient = new CoapSender();
            }
            StringUtils3.maskText(url);
            initClient(pinClient, (long) baseBuilder.mDefaultTimeout, url, 3);
            scheduleRelease(3);
        }
    }

    /**
     * The post runs under pinLock, the same lock stopPinEndpoint takes, so a release cannot stop
     * the endpoint while this post is running.
     */
    public static void postPinRegister(BaseBuilder baseBuilder, int port, DeviceAddCallback deviceAddCallback) {
        preparePinClient(baseBuilder, port);
        CoapResponse post;
        synchronized (pinLock) {
            post = pinClient.post(baseBuilder.makeRequestStream(), 50);
        }
        BaseEntityModel baseEntityModel = null;
        if (post != null) {
            baseEntityModel = baseBuilder.makeResponseEntity(post.getResponseText());
        } else {
            Logger4.errorWithFile(true, TAG, "postPinRegister: response is null");
        }
        deviceAddCallback.onResponse(baseEntityModel);
    }

    public static void getLocalResponse(CoapBaseBuilder coapBaseBuilder, DeviceAddCallback deviceAddCallback) {
        // Local reads always go to port 5683, the standard CoAP port.
        deviceAddCallback.onResponse(getFromLocal(coapBaseBuilder, 5683));
    }

    /**
     * Only stops the endpoint and keeps pinClient, so the next preparePinClient reuses the client
     * and restarts its endpoint.
     */
    public static void stopPinEndpoint() {
        synchronized (pinLock) {
            if (pinClient == null) {
                return;
            }
            Endpoint endpoint2 = pinClient.getEndpoint();
            if (endpoint2 != null && endpoint2.isStarted()) {
                Logger4.infoWithFile(true, TAG, "stopPinClientPort endpoint");
                endpoint2.stop();
            }
        }
    }

    public static void stopPinEndpointAsync() {
        TaskExecutor2.execute(() -> stopPinEndpoint());
    }

    public static void stopClientEndpoint(CoapClient coapClient) {
        if (coapClient == null) {
            return;
        }
        // Taking lock as well means a stop cannot interleave with a prepare, which holds lock
        // while it sets the URL and starts the endpoint.
        synchronized (lock) {
            Endpoint endpoint2 = coapClient.getEndpoint();
            if (endpoint2 != null && endpoint2.isStarted()) {
                Logger4.infoWithFile(true, TAG, "stop coap client endpoint");
                endpoint2.stop();
            }
        }
    }

    public static void getDefaultAsync(final BaseBuilder baseBuilder, final DeviceAddCallback deviceAddCallback) {
        if (deviceAddCallback == null) {
            Logger4.warnWithFile(true, TAG, "get callback is null");
        } else if (baseBuilder == null) {
            Logger4.warnWithFile(true, TAG, "get builder is null");
            deviceAddCallback.onResponse(null);
        } else {
            synchronized (lock) {
                TaskExecutor2.execute(() -> {
                    respondDefaultGet(baseBuilder, deviceAddCallback);
                });
            }
        }
    }

    /**
     * The callback gets the payload only for a CONTENT response, and null for no response or any
     * other code.
     */
    public static void getWithSequenceAsync(final String request, final long option, final BaseBuilder baseBuilder, ResponseCallback5 responseCallback5) {
        if (responseCallback5 == null) {
            Logger4.warnWithFile(true, TAG, "getWithSequence callback is null");
        } else if (baseBuilder == null) {
            Logger4.warnWithFile(true, TAG, "getWithSequence builder is null");
            responseCallback5.onResponse(null);
        } else {
            synchronized (lock) {
                TaskExecutor2.execute(() -> getWithSequence(baseBuilder, request, option, responseCallback5));
            }
        }
    }

    public static void respondDefaultGet(BaseBuilder baseBuilder, DeviceAddCallback deviceAddCallback) {
        deviceAddCallback.onResponse(getDefaultEntity(baseBuilder));
    }

    /**
     * Sent through the default client on port 5683 under defaultRequestLock, which is the same
     * lock as plain default gets and posts.
     */
    public static void getWithSequence(BaseBuilder baseBuilder, String request, long option, ResponseCallback5 responseCallback5) {
        CoapResponseWrapper2 withOption;
        synchronized (defaultRequestLock) {
            prepareDefaultClient(baseBuilder, 5683);
            withOption = defaultClient.getWithOption(request, option);
        }
        if (withOption != null && CoAP.ResponseCode.CONTENT.equals(withOption.getCode())) {
            responseCallback5.onResponse(withOption.getPayload());
        } else {
            responseCallback5.onResponse(null);
        }
    }

    public static boolean isCoapUrl(String url) {
        return urlPattern.matcher(url).matches();
    }

    /**
     * Returns null for no response or a code other than CONTENT. For the two discovery URIs the
     * entity is also given the responder's address and port, so the caller learns which device
     * answered.
     */
    public static BaseEntityModel getDefaultEntity(BaseBuilder baseBuilder) {
        CoapResponse coapResponse;
        synchronized (defaultRequestLock) {
            prepareDefaultClient(baseBuilder, 5683);
            coapResponse = defaultClient.get();
        }
        BaseEntityModel baseEntityModel = null;
        if (coapResponse == null || !CoAP.ResponseCode.CONTENT.equals(coapResponse.getCode())) {
            return null;
        }
        String uri = baseBuilder.getUri();
        StringUtils3.maskText(uri);
        if (!"/.well-known/core?st=cloudSetup".equals(uri) && !"/.well-known/core?st=monitordev".equals(uri)) {
            baseEntityModel = baseBuilder.makeResponseEntity(coapResponse.getResponseText());
        } else {
            // Each step of the chain can be null, for example when the response carries no source
            // context.
            boolean hasPeerAddress = coapResponse.advanced() != null && coapResponse.advanced().getSourceContext() != null
                    && coapResponse.advanced().getSourceContext().getPeerAddress() != null;
            String resourceUrl = "coap:/";
            InetSocketAddress peerAddress = null;
            if (hasPeerAddress) {
                peerAddress = coapResponse.advanced().getSourceContext().getPeerAddress();
                resourceUrl = "coap:/" + peerAddress.getAddress() + ":" + peerAddress.getPort();
            }
            StringUtils3.maskText(resourceUrl);
            // A host name in the address text or a five-digit port makes the match fail, and the
            // entity is then built without address data; with no peer address "coap:/" never
            // matches, so the inner check always holds here.
            if (isCoapUrl(resourceUrl)) {
                if (hasPeerAddress) {
                    baseEntityModel = baseBuilder.makeResponseEntity(coapResponse.getResponseText(), resourceUrl, peerAddress.getPort());
                }
            } else {
                baseEntityModel = baseBuilder.makeResponseEntity(coapResponse.getResponseText());
            }
        }
        if (baseEntityModel != null) {
            baseEntityModel.errorCode = 0;
            StringUtils3.maskText(baseEntityModel.toString());
        }
        return baseEntityModel;
    }

    /**
     * Shares lock with setCoapServerIp so the URL uses one whole IP value; the client is created
     * once and reused, and mode 1 timing applies only if a new endpoint has to be built.
     */
    public static void prepareDefaultClient(BaseBuilder baseBuilder, int port) {
        synchronized (lock) {
            StringBuilder sb = new StringBuilder();
            sb.append("coap://");
            sb.append(coapServerIp);
            sb.append(":");
            sb.append(port);
            sb.append(baseBuilder.mUri);
            String url = sb.toString();
            StringUtils3.maskValue(url);
            if (defaultClient == null) {
                defaultClient = new CoapSender();
            }
            initClient(defaultClient, (long) baseBuilder.mDefaultTimeout, url, 1);
            scheduleRelease(1);
        }
    }

    /**
     * The static endpoint is set before initClient, so initClient takes its restart branch and
     * never applies a network mode for the local client.
     */
    public static void prepareLocalClient(BaseBuilder baseBuilder, int port) {
        synchronized (lock) {
            StringBuilder sb = new StringBuilder();
            sb.append("coap://");
            sb.append(coapServerIp);
            sb.append(":");
            sb.append(port);
            sb.append(baseBuilder.mUri);
            String url = sb.toString();
            StringUtils3.maskValue(url);
            if (localClient == null) {
                localClient = new CoapSender();
            }
            localClient.setEndpoint(getCoapEndpoint());
            initClient(localClient, (long) baseBuilder.mDefaultTimeout, url, 1);
            scheduleRelease(2);
        }
    }

    /**
     * Taken under lock so a prepare running at the same moment builds its URL from either the old
     * IP or the new one, never from a half-done update.
     */
    public static void setCoapServerIp(String ip) {
        synchronized (lock) {
            coapServerIp = ip;
        }
    }
}
