/*
 * Sends CoAP requests on Android through Californium clients kept in static fields. There are
 * plain UDP clients for default, pin, broadcast and bound-socket posts, plus one shared DTLS
 * client keyed from a SessionKeyManager. Public entry points check the callback and builder, then
 * hand the work to ThreadPoolUtil. The worker sets up the matching client under that client's
 * lock, posts the builder's request stream, parses the response text into a BaseEntityModel and
 * passes it, or null, to the callback. A UDP endpoint is rebuilt when it is missing or its
 * parameter profile changes, after configCoapNetwork writes that profile into the shared standard
 * Configuration. scheduleRelease stops an idle endpoint 30 seconds after its last setup.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.R;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.californium.core.CoapClient;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.core.network.serialization.UdpDataSerializer;
import org.eclipse.californium.elements.UDPConnector;
import org.eclipse.californium.elements.config.Configuration;
import org.eclipse.californium.elements.config.UdpConfig;
import org.eclipse.californium.elements.exception.ConnectorException;
import org.eclipse.californium.scandium.DTLSConnector;
import org.eclipse.californium.scandium.config.DtlsConfig;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;
import org.eclipse.californium.scandium.dtls.cipher.CipherSuite;
import org.eclipse.californium.scandium.dtls.pskstore.AdvancedSinglePskStore;
import org.eclipse.californium.scandium.dtls.x509.StaticNewAdvancedCertificateVerifier;

public class CoapRequestSender2 {
    /**
     * Message codes for ClientHandler. Codes 1 to 4 each name the static client whose endpoint is
     * stopped, and code 5 routes to stopClientPort. scheduleRelease uses the code as the message
     * what, so each client has its own independent pending release.
     */
    private static final int CLIENT_RELEASE_WHAT_DEFAULT = 1;
    private static final int CLIENT_RELEASE_WHAT_PIN = 2;
    private static final int CLIENT_RELEASE_WHAT_BROADCAST = 3;
    private static final int CLIENT_RELEASE_WHAT_BIND = 4;
    private static final int CLIENT_RELEASE_WHAT_STOP_CLIENT = 5;
    public static final String TAG = "fpe";
    /**
     * Idle delay in milliseconds before a client's endpoint is stopped, that is 30 seconds.
     */
    private static final int MAX_DELAY_TIME = 30000;
    /**
     * Passed as the second argument to every post call and to makeCoapRequest.
     */
    private static final int SHORT_DELAY_TIME = 50;
    /**
     * Bound to the main looper, so release messages run on the UI thread whichever thread
     * scheduled them.
     */
    public Handler handler = new ClientHandler(this, Looper.getMainLooper());

    /**
     * Fixed port used only for broadcast URIs; the default, pin and bind clients take the caller's
     * port instead.
     */
    private static final int SOCKET_COAP_PORT = 5683;
    /**
     * Static, so it is shared by all instances. It guards endpoint stopping in stopClientEndpoint
     * and the URI and client setup in the create methods.
     */
    public static final Object SOCKET_LOCK = new Object();
    /**
     * Each client is created lazily on first use, shared across instances and reused between
     * requests. startClient or configureClient re-points it before every post.
     */
    public static IdentifyCodeCoapClient defaultClient;
    public static IdentifyCodeCoapClient pinClient;
    public static IdentifyCodeCoapClient broadcastClient;
    public static IdentifyCodeCoapClient bindClient;

    /**
     * PIN_REGISTER_LOCK guards pinClient setup, while CLIENT_LOCK guards the static DTLS
     * coapClient and its endpoint swaps.
     */
    public static final Object PIN_REGISTER_LOCK = new Object();
    public static final Object CLIENT_LOCK = new Object();
    /**
     * Fallback DTLS port, used when createClient receives a port of zero or less.
     */
    private static final int DTLS_PORT = 5684;
    /**
     * Single DTLS client shared by all callers; createClient replaces its endpoint on every call.
     */
    public static CoapClient coapClient;

    /**
     * Per-client post locks, each held across client setup and the post. Requests on one client
     * therefore run one at a time, while different clients can proceed in parallel.
     */
    public static final Object BROADCAST_LOCK = new Object();
    static final Object DEFAULT_POST_LOCK = new Object();
    private static final Object BIND_POST_LOCK = new Object();

    /**
     * Runs release messages on the main looper and stops the static client selected by msg.what.
     */
    public static class ClientHandler extends Handler {
        /**
         * Held weakly, so a delayed message sitting in the queue does not keep the sender strongly
         * reachable.
         */
        public WeakReference<CoapRequestSender2> managerRef;

        public ClientHandler(CoapRequestSender2 manager, Looper looper) {
            super(looper);
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Log.info(true, TAG, "handler message ", msg.what);
            CoapRequestSender2 manager = managerRef.get();
            IdentifyCodeCoapClient client;
            // Each client field is read when the message is delivered, not when it was scheduled.
            switch (msg.what) {
                case CLIENT_RELEASE_WHAT_DEFAULT:
                    client = defaultClient;
                    manager.stopClientEndpoint(client);
                    break;
                case CLIENT_RELEASE_WHAT_PIN:
                    client = pinClient;
                    manager.stopClientEndpoint(client);
                    break;
                case CLIENT_RELEASE_WHAT_BROADCAST:
                    client = broadcastClient;
                    manager.stopClientEndpoint(client);
                    break;
                case CLIENT_RELEASE_WHAT_BIND:
                    client = bindClient;
                    manager.stopClientEndpoint(client);
                    break;
                case CLIENT_RELEASE_WHAT_STOP_CLIENT:
                    manager.stopClientPort();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 停止端口去除invoke method
     */
    public void stopClientPort() {
        Log.info(true, TAG, "stopCoapClientPort should not here");
    }

    /**
     * 延时停止client，间隔30s停止client，释放资源
     *
     * @param what CLIENT_RELEASE_WHAT_DEFAULT,CLIENT_RELEASE_WHAT_PIN,CLIENT_RELEASE_WHAT_BROADCAST,CLIENT_RELEASE_WHAT_BIND
     */
    public void scheduleRelease(int what) {
        // Removing any pending message with the same code restarts the 30 s timer on each setup.
        // Example: setups at t=0 and t=20 s stop the endpoint at t=50 s, not at t=30 s.
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, MAX_DELAY_TIME);
    }

    /**
     * 停止client
     *
     * @param client client
     */
    public void stopClientEndpoint(final CoapClient client) {
        // A client that was never created has no endpoint to stop.
        if (client == null) {
            return;
        }
        // Stop keeps the endpoint object in place, so configureClient can start it again later
        // without rebuilding when the profile is unchanged.
        synchronized (SOCKET_LOCK) {
            Endpoint endpoint = client.getEndpoint();
            if (endpoint != null && endpoint.isStarted()) {
                Log.info(true, TAG, "stop coap client endpoint");
                endpoint.stop();
            }
        }
    }

    /**
     * 发送广播指令
     *
     * @param builder  请求
     * @param callback 接收回调
     */
    public void postBroadcast(final BaseBuilder builder, final BaseResponseListener callback) {
        if (callback == null) {
            Log.error(true, TAG, "callback is null");
            return;
        }
        if (builder == null) {
            Log.error(true, TAG, "postBroadcast builder is null");
            // A null builder is answered with null synchronously on the caller's thread, whereas
            // the normal path answers from a pool thread.
            callback.onEntityReceived(null);
            return;
        }
        ThreadPoolUtil.execute(() -> postBroadcastSync(builder, callback));
    }

    /**
     * 创建广播client
     *
     * @param builder builder
     */
    public final void createBroadcastClient(BaseBuilder builder) {
        String uri;
        synchronized (SOCKET_LOCK) {
            // An empty IP returns without creating or configuring a client. postBroadcastSync
            // checks the IP first, so it never posts in that case.
            if (TextUtils.isEmpty(builder.getCoapIp())) {
                return;
            }
            uri = "coap://" + builder.getCoapIp() + ":" + SOCKET_COAP_PORT + builder.uri;
            Log.debug(true, TAG, "createClient: boardcast uri is ", CommonLibUtil.fuzzyData(uri));
        }
        // When called from postBroadcastSync this lock is already held; Java monitors are
        // re-entrant, so there is no deadlock.
        synchronized (BROADCAST_LOCK) {
            if (broadcastClient == null) {
                broadcastClient = new IdentifyCodeCoapClient();
            }
            // Profile 1 selects the default retransmission settings. configureClient switches to
            // NON messages if the URI matches the multicast group or an interface broadcast
            // address.
            startClient(broadcastClient, builder.defaultTimeout, uri, 1);
            scheduleRelease(CLIENT_RELEASE_WHAT_BROADCAST);
        }
    }

    private void postBroadcastSync(final BaseBuilder builder, final BaseResponseListener callback) {
        // Stays null when no response arrives, and the callback then receives null.
        BaseEntityModel model = null;
        if (TextUtils.isEmpty(builder.getCoapIp())) {
            Log.warn(true, TAG, "postBroadcast: ip is empty");
            callback.onEntityReceived(null);
            return;
        }
        // Holding BROADCAST_LOCK through create, post and callback serialises broadcasts, so no
        // other thread can re-point broadcastClient's URI mid-request.
        synchronized (BROADCAST_LOCK) {
            createBroadcastClient(builder);
            CoapResponse response = broadcastClient.post(builder.makeRequestStream(), SHORT_DELAY_TIME);
            if (response != null) {
                model = builder.makeResponseEntity(response.getResponseText());
            } else {
                Log.warn(true, TAG, "postBroadcast: response is null");
            }
            // The callback runs while BROADCAST_LOCK is still held, so a slow callback delays the
            // next broadcast.
            callback.onEntityReceived(model);
        }
    }

    /**
     * Writes retransmission and size settings into Californium's process-wide standard
     * Configuration, which endpoints built afterwards read. The profiles are 1 default, 2 local, 3
     * pin and 4 clone. Any other value only logs a warning and changes nothing.
     */
    public static void configCoapNetwork(int coapParamsType) {
        Configuration config = Configuration.getStandard();
        if (coapParamsType == 1) {
            Log.info(true, TAG, "need change to default");
            // Profile 1 uses a 2000 ms first timeout, randomised up to 1.5x, doubled on each
            // retry, with 4 retransmissions. Example: an initial draw of 2000 ms waits 2, 4, 8, 16
            // and then 32 s.
            config.set(CoapConfig.ACK_TIMEOUT, 2000, TimeUnit.MILLISECONDS);
            config.set(CoapConfig.ACK_INIT_RANDOM, 1.5F);
            config.set(CoapConfig.ACK_TIMEOUT_SCALE, 2.0F);
            config.set(CoapConfig.MAX_RETRANSMIT, 4);
            config.set(UdpConfig.UDP_DATAGRAM_SIZE, 8192);
            config.set(CoapConfig.MAX_MESSAGE_SIZE, 4096);
            // Returns here because the datagram size was already set above.
            return;
        } else if (coapParamsType == 3) {
            Log.info(true, TAG, "need change to pin");
            // Profile 3 uses a fixed 1000 ms timeout with no randomisation or growth, so each of
            // its 4 retransmissions waits 1 s. It returns before the shared datagram-size line.
            config.set(CoapConfig.ACK_TIMEOUT, 1000, TimeUnit.MILLISECONDS);
            config.set(CoapConfig.ACK_INIT_RANDOM, 1.0F);
            config.set(CoapConfig.ACK_TIMEOUT_SCALE, 1.0F);
            config.set(CoapConfig.MAX_RETRANSMIT, 4);
            return;
        } else if (coapParamsType == 2) {
            Log.info(true, TAG, "need change to local");
            // Profile 2 uses a 400 ms timeout grown 1.5x per retry: 400, 600, 900, 1350 and 2025
            // ms.
            config.set(CoapConfig.ACK_TIMEOUT, 400, TimeUnit.MILLISECONDS);
            config.set(CoapConfig.ACK_INIT_RANDOM, 1.0F);
            config.set(CoapConfig.ACK_TIMEOUT_SCALE, 1.5F);
            config.set(CoapConfig.MAX_RETRANSMIT, 4);
        } else if (coapParamsType == 4) {
            Log.info(true, TAG, "need change to clone hiLink id");
            // Profile 4 uses a 10 s first timeout, randomised up to 15 s, with a single
            // retransmission.
            config.set(CoapConfig.ACK_TIMEOUT, 10000, TimeUnit.MILLISECONDS);
            config.set(CoapConfig.ACK_INIT_RANDOM, 1.5F);
            config.set(CoapConfig.ACK_TIMEOUT_SCALE, 2.0F);
            config.set(CoapConfig.MAX_RETRANSMIT, 1);
            config.set(CoapConfig.MAX_MESSAGE_SIZE, 4096);
        } else {
            Log.warn(true, TAG, "configCoapNetwork wrong param:", coapParamsType);
            return;
        }
        // Reached only by profiles 2 and 4; profile 1 sets this itself and profile 3 returns
        // before it.
        config.set(UdpConfig.UDP_DATAGRAM_SIZE, 8192);
    }

    /**
     * Builds a fresh DTLS endpoint on every call, so each request uses key material from the
     * SessionKeyManager passed in.
     */
    public static void createClient(BaseBuilder builder, int coapsPort, SessionKeyManager sessionKey) {
        // Shares one static CoapClient between all DTLS callers. postByDtlsSync holds the same
        // lock through its post, so the URI and endpoint stay fixed for that request.
        synchronized (CLIENT_LOCK) {
            String uri;
            if (coapsPort > 0) {
                uri = "coap://" + builder.getCoapIp() + ":" + coapsPort + builder.uri;
            } else {
                uri = "coap://" + builder.getCoapIp() + ":" + DTLS_PORT + builder.uri;
            }
            Log.debug(true, TAG, "createClient: uri is ", CommonLibUtil.fuzzyData(uri));
            if (coapClient == null) {
                coapClient = new CoapClient();
            }
            coapClient.setURI(uri);
            coapClient.setTimeout(builder.defaultTimeout);
            // Passes null when sessionKey is null. The replaced endpoint is destroyed.
            Endpoint oldEndpoint = coapClient.getEndpoint();
            coapClient.setEndpoint(createDtlsEndpoint(sessionKey));
            if (oldEndpoint != null) {
                oldEndpoint.destroy();
            }
        }
    }

    /**
     * Resolves a string resource through the held application context, or returns an empty string
     * when no context is held.
     */
    public static String getStringRes(int strId) {
        Context context = AppContextHolder4.getAppContext();
        return context != null ? context.getString(strId) : "";
    }

    /**
     * Static bridge that delegates to the instance method createPinClient.
     */
    public static void startPinClient(CoapRequestSender2 coapRequestSender, BaseBuilder builder, int coapPort) {
        coapRequestSender.createPinClient(builder, coapPort);
    }

    /**
     * Builds a client-only DTLS endpoint. It trusts the single certificate read from the root.pem
     * asset and offers two PSK AES-128 suites. The Base64 MAC key is the PSK identity and the
     * encryption key is the secret. A null manager yields null.
     */
    public static CoapEndpoint createDtlsEndpoint(SessionKeyManager sessionKeyManager) {
        if (sessionKeyManager == null) {
            return null;
        }
        // If reading or parsing the asset fails, the array keeps a null entry and is still handed
        // to the verifier.
        Certificate[] trustedCertificates = new Certificate[1];
        InputStream inputStream = null;
        try {
            inputStream = AppContextHolder4.getAppContext().getResources().getAssets().open("root.pem");
            trustedCertificates[0] = CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
        } catch (IOException exception) {
            Log.error(true, TAG, "inputStream exception");
        } catch (CertificateException exception) {
            Log.error(true, TAG, "certificate exception");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException close) {
                    Log.error(true, TAG, "finally InputStream close exception");
                }
            }
        }
        Configuration dtlsConfiguration = Configuration.createStandardWithoutFile()
                .set(DtlsConfig.DTLS_ROLE, DtlsConfig.DtlsRole.CLIENT_ONLY);
        StaticNewAdvancedCertificateVerifier.Builder verifierBuilder = StaticNewAdvancedCertificateVerifier
                                                                       .builder()
                                                                       .setTrustedCertificates(trustedCertificates);

        // Port 0 binds an ephemeral local port for the connector.
        DtlsConnectorConfig.Builder reConfigBuilder = new DtlsConnectorConfig.Builder(dtlsConfiguration)
                .setAddress(new InetSocketAddress(0))
                .setAsList(DtlsConfig.DTLS_CIPHER_SUITES, CipherSuite.TLS_PSK_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_PSK_WITH_AES_128_CBC_SHA256)
                .setAdvancedPskStore(new AdvancedSinglePskStore(Base64.encodeToString(
                    sessionKeyManager.getMacKey(), Base64.DEFAULT), sessionKeyManager.getEncryptionKey()))
                .setAdvancedCertificateVerifier(verifierBuilder.build());
        // Runs only after getMacKey and getEncryptionKey have been read into the PSK store built
        // above.
        sessionKeyManager.clear();
        DTLSConnector dtlsConnector = new DTLSConnector(reConfigBuilder.build());
        // Resets the standard Configuration to profile 1 just before the endpoint is built from
        // it, so DTLS traffic uses the default retransmission settings.
        configCoapNetwork(1);

        CoapEndpoint.Builder builder = new CoapEndpoint.Builder().setConnector(dtlsConnector);
        // CoapDataParser replaces the library's default parser for incoming UDP data.
        builder.setDataSerializerAndParser(new UdpDataSerializer(), new CoapDataParser());
        builder.setConfiguration(Configuration.getStandard());
        return builder.build();
    }

    /**
     * post 请求，基于dtls connector，在当前线程中执行
     *
     * @param coapBaseBuilder 请求参数封装
     * @param coapsPort       端口
     * @param sessionKey      sessionKey
     * @param callBack        回调
     */
    public static void postByDtls(final BaseBuilder coapBaseBuilder, final int coapsPort,
            final SessionKeyManager sessionKey, final BaseResponseListener callBack) {
        // Blocks the caller's thread until the request finishes. Builder and callback must be
        // non-null, because this path does not check them.
        postByDtlsSync(coapBaseBuilder, coapsPort, sessionKey, callBack);
    }

    /**
     * 异步请求结果进行回调，接口方法在线程池中执行
     *
     * @param coapBaseBuilder 请求参数封装
     * @param coapsPort       端口
     * @param sessionKey      sessionKey
     * @param callBack        回调
     */
    public static void postByDtlsAsync(final BaseBuilder coapBaseBuilder,
        final int coapsPort, final SessionKeyManager sessionKey, final BaseResponseListener callBack) {
        if (callBack == null) {
            Log.error(true, TAG, "postByDtls callback is null");
            return;
        }
        if (coapBaseBuilder == null) {
            Log.error(true, TAG, "postByDtls builder is null");
            callBack.onEntityReceived(null);
            return;
        }
        // BuildRequestTask carries the same four arguments to a pool thread.
        ThreadPoolUtil.execute(new BuildRequestTask(coapBaseBuilder, coapsPort, sessionKey, callBack));
    }

    /**
     * 基于dtls的同步post请求
     *
     * @param coapBaseBuilder CoapBaseBuilder
     * @param coapsPort       端口
     * @param sessionKey      SessionKey
     * @param callBack        callBack
     */
    public static void postByDtlsSync(final BaseBuilder coapBaseBuilder, final int coapsPort,
            final SessionKeyManager sessionKey, final BaseResponseListener callBack) {
        CoapResponse response;
        BaseEntityModel entityModel = null;
        // Holds CLIENT_LOCK across endpoint creation and the post; the callback is invoked only
        // after the lock is released.
        synchronized (CLIENT_LOCK) {
            createClient(coapBaseBuilder, coapsPort, sessionKey);
            try {
                response = coapClient.post(coapBaseBuilder.makeRequestStream(), SHORT_DELAY_TIME);
                if (response != null) {
                    entityModel = coapBaseBuilder.makeResponseEntity(response.getResponseText());
                } else {
                    Log.error(true, TAG, "post: response is null");
                }
            } catch (ConnectorException e) {
                Log.error(true, TAG, "Coapclient get() ConnectorException.");
            } catch (IOException e) {
                Log.error(true, TAG, "Coapclient get() exception.");
            }
        }
        // Reached on every path after validation, with null when the post failed or got no
        // response.
        callBack.onEntityReceived(entityModel);
    }

    /**
     * 创建指定端口默认client
     *
     * @param builder builder
     * @param port    port
     */
    public static void createDefaultClientOn(CoapRequestSender2 coapRequestSender2, BaseBuilder builder, int port) {
        // Static bridge that delegates to createDefaultClient on the given instance.
        coapRequestSender2.createDefaultClient(builder, port);
    }

    /**
     * 创建pin client
     *
     * @param builder builder
     * @param port    port
     */
    public final void createPinClient(BaseBuilder builder, int port) {
        // pinClient is created even for a null builder, but in that case it is left unconfigured
        // and no release is scheduled.
        synchronized (PIN_REGISTER_LOCK) {
            if (pinClient == null) {
                pinClient = new IdentifyCodeCoapClient();
            }
            if (builder == null) {
                Log.error(true, TAG, "createPinClient baseBuilder is null");
                return;
            }
            String uri = "coap://" + builder.getCoapIp() + ":" + port + builder.uri;
            Log.debug(true, TAG, "createPinClient: uri is ", CommonLibUtil.fuzzyData(uri));
            // Profile 3 gives fixed 1 s retransmission waits.
            startClient(pinClient, builder.defaultTimeout, uri, 3);
            scheduleRelease(CLIENT_RELEASE_WHAT_PIN);
        }
    }

    /**
     * 指定端口发送post请求
     *
     * @param builder  builder
     * @param port     port
     * @param callback callback
     */
    public void postOnPort(final BaseBuilder builder, final int port, final BaseResponseListener callback) {
        if (callback == null) {
            Log.error(true, TAG, "callback is null");
            return;
        }
        if (builder == null) {
            Log.error(true, TAG, "baseBuilder is null");
            callback.onEntityReceived(null);
            return;
        }
        // Hands the request to a PinRegisterRunnable executed on the thread pool.
        ThreadPoolUtil.execute(new PinRegisterRunnable(this, builder, port, callback));
    }

    /**
     * 创建默认client
     *
     * @param builder builder
     * @param port    port
     */
    public final void createDefaultClient(BaseBuilder builder, int port) {
        // postOnClient calls this while holding DEFAULT_POST_LOCK. The lock order is therefore the
        // post lock first, then SOCKET_LOCK.
        synchronized (SOCKET_LOCK) {
            String uri = "coap://" + builder.getCoapIp() + ":" + port + builder.uri;
            Log.debug(true, TAG, "createClient: uri is ", CommonLibUtil.fuzzyHalfData(uri));
            if (defaultClient == null) {
                defaultClient = new IdentifyCodeCoapClient();
            }
            startClient(defaultClient, builder.defaultTimeout, uri, 1);
            scheduleRelease(CLIENT_RELEASE_WHAT_DEFAULT);
        }
    }

    /**
     * 绑定wlan发送post请求
     *
     * @param builder  builder
     * @param port     port
     * @param callback callback
     */
    public void postByBindSocket(final BaseBuilder builder, final int port, final BaseResponseListener callback) {
        // Same flow as post, but it uses bindClient, whose endpoint is built on a
        // WifiUdpConnector.
        dispatchPost(builder, port, callback, true);
    }

    /**
     * post字节流
     *
     * @param builder  builder
     * @param callback callback
     */
    public void postBytes(final BaseBuilder builder, final BaseResponseListener callback) {
        if (callback == null) {
            Log.error(true, TAG, "callback == null");
            return;
        }
        if (builder == null) {
            Log.error(true, TAG, "postByte builder is null");
            callback.onEntityReceived(null);
            return;
        }
        // Hands the request to a PostRequestTask executed on the thread pool.
        ThreadPoolUtil.execute(new PostRequestTask(this, builder, callback));
    }

    /**
     * 使用默认client发送post请求
     *
     * @param builder  builder
     * @param port     port
     * @param callback callback
     */
    public void post(final BaseBuilder builder, final int port, final BaseResponseListener callback) {
        dispatchPost(builder, port, callback, false);
    }

    /**
     * post 请求
     *
     * @param builder     请求参数
     * @param port        端口
     * @param callback    回调
     * @param bindWifiAll 是否是绑定wlan 0
     */
    public final void dispatchPost(final BaseBuilder builder, final int port, final BaseResponseListener callback,
        final boolean bindWifiAll) {
        if (callback == null) {
            Log.debug(true, TAG, "callback == null");
            return;
        }
        if (builder == null) {
            Log.error(true, TAG, "post builder is null");
            callback.onEntityReceived(null);
            return;
        }
        synchronized (SOCKET_LOCK) {
            // SOCKET_LOCK covers only the task submission; the worker takes its own locks.
            ThreadPoolUtil.execute(() -> postOnClient(bindWifiAll, builder, port, callback));
        }
    }

    public final void postOnClient(boolean bindWifiAll, BaseBuilder builder, int port, BaseResponseListener callback) {
        IdentifyCodeCoapClient client;
        CoapResponse response;
        // Bound and default posts use separate locks, so one of each can be in flight at once.
        synchronized (bindWifiAll ? BIND_POST_LOCK : DEFAULT_POST_LOCK) {
            if (bindWifiAll) {
                createBindSocketClient(builder, port);
                client = bindClient;
            } else {
                // Reads the static field after creation. The post lock keeps other posts on this
                // client from replacing its URI before the post below runs.
                createDefaultClient(builder, port);
                client = defaultClient;
            }
            // The response is then handled outside the lock, so parsing and the callback do not
            // block the next post on this client.
            response = client.post(builder.makeRequestStream(), SHORT_DELAY_TIME);
        }
        BaseEntityModel model = null;
        if (response != null) {
            model = builder.makeResponseEntity(response.getResponseText());
        } else {
            Log.error(true, TAG, "post: response is null");
        }
        callback.onEntityReceived(model);
    }

    /**
     * Mirrors createDefaultClient, but configures bindClient with isWifi set to true.
     */
    public final void createBindSocketClient(BaseBuilder builder, int port) {
        synchronized (SOCKET_LOCK) {
            String uri = "coap://" + builder.getCoapIp() + ":" + port + builder.uri;
            Log.debug(true, TAG, "createBindSocketClient uri is: ", CommonLibUtil.fuzzyHalfData(uri));
            if (bindClient == null) {
                bindClient = new IdentifyCodeCoapClient();
            }
            // isWifi true makes configureClient stop and restart an already running endpoint
            // instead of reusing it unchanged.
            configureClient(bindClient, builder.defaultTimeout, uri, 1, true);
            scheduleRelease(CLIENT_RELEASE_WHAT_BIND);
        }
    }

    public void getAsync(final CoapBaseBuilder coapBaseBuilder,
                          final BaseResponseListener callback) {
        if (callback == null) {
            Log.error(true, TAG, "get callback is null");
            return;
        }
        if (coapBaseBuilder == null) {
            Log.error(true, TAG, "get builder is null");
            callback.onEntityReceived(null);
            return;
        }
        synchronized (SOCKET_LOCK) {
            // Hands the request to a CoapEntityTask executed on the thread pool.
            ThreadPoolUtil.execute(new CoapEntityTask(this, coapBaseBuilder, callback));
        }
    }

    public static BaseEntityModel getModelVia(CoapRequestSender2 coapRequestSender2,
                                                    final CoapBaseBuilder coapBaseBuilder, int port) {
        return coapRequestSender2.fetchModel(coapBaseBuilder, port);
    }

    /**
     * Sends a request built by makeCoapRequest through bindClient. It returns a parsed entity only
     * for a CONTENT response that passes checkDataIntegrity, otherwise null.
     */
    public final BaseEntityModel fetchModel(final CoapBaseBuilder coapBaseBuilder, int port) {
        BaseEntityModel responeEntity = null;
        CoapResponseWrapper response;
        synchronized (BIND_POST_LOCK) {
            createBindSocketClient(coapBaseBuilder, port);
            Request request = coapBaseBuilder.makeCoapRequest(null, SHORT_DELAY_TIME);
            // The wrapper exposes the response code and payload that are checked below.
            response = bindClient.sendRequest(request);
        }
        if (response != null && CoAP.ResponseCode.CONTENT.equals(response.getResponseCode())) {
            Log.debug(true, TAG, "get: uri ", CommonLibUtil.fuzzyData(coapBaseBuilder.getUri()));
            if (coapBaseBuilder.checkDataIntegrity(response)) {
                responeEntity = coapBaseBuilder.makeResponseEntity(response.getPayload());
                if (responeEntity != null) {
                    // errorCode is set to 0 only after a CONTENT response passed the integrity
                    // check and parsed to a non-null entity.
                    responeEntity.errorCode = 0;
                    Log.debug(true, TAG, "result:", CommonLibUtil.fuzzyData(responeEntity.toString()));
                }
            } else {
                Log.info(true, TAG, "checkDataIntegrity fail");
            }
        }
        return responeEntity;
    }

    /**
     * Variant of configureClient that uses a plain UDPConnector.
     */
    public static void startClient(IdentifyCodeCoapClient client, long timeout, String uri, int coapParamsType) {
        configureClient(client, timeout, uri, coapParamsType, false);
    }

    /**
     * Points the client at uri, chooses NON or CON messages, then builds a new endpoint or reuses
     * the existing one. It takes no lock itself, so callers hold the relevant client lock.
     */
    public static void configureClient(IdentifyCodeCoapClient client, long timeout, String uri, int coapParamsType, boolean isWifi) {
        Endpoint endpoint;
        if (client == null) {
            return;
        }
        client.setURI(uri);
        client.setTimeout(timeout);
        // NON is chosen when the URI contains the multicast_group resource string or the broadcast
        // address of a local interface.
        if (uri != null && (uri.contains(getStringRes(R.string.multicast_group)) || isBroadcastAddress(uri))) {
            // 用不可靠的发送
            client.useNONs();
        } else {
            client.useCONs();
        }
        endpoint = client.getEndpoint();
        // A rebuild happens when there is no endpoint or the client's stored mode differs from
        // coapParamsType. Example: bindClient always asks for 1, so after its first setup it only
        // restarts.
        if (paramsChanged(endpoint, client.getMode(), coapParamsType)) {
            // This must run before the connector is created, because the UDPConnector is given the
            // standard Configuration just updated.
            configCoapNetwork(coapParamsType);
            CoapEndpoint.Builder endpointBuilder = new CoapEndpoint.Builder();
            endpointBuilder.setDataSerializerAndParser(new UdpDataSerializer(), new CoapDataParser());
            endpointBuilder.setConnector(isWifi ? new WifiUdpConnector() : new UDPConnector(null, Configuration.getStandard()));
            client.setEndpoint(endpointBuilder.build());
            // Records the profile so the next call can compare against it in paramsChanged.
            client.setMode(coapParamsType);
        } else {
            // 如果endpoint未开启，则需要开启
            if (!endpoint.isStarted()) {
                try {
                    endpoint.start();
                } catch (IOException e) {
                    Log.error(true, TAG, "Could not start new default endpoint");
                }
            } else {
                // When the endpoint is already running, only the Wi-Fi variant is stopped and
                // started; a plain endpoint is reused as it is.
                restartEndpoint(isWifi, endpoint);
            }
        }
    }

    public static void restartEndpoint(boolean isWifi, Endpoint endpoint) {
        if (isWifi) {
            endpoint.stop();
            try {
                endpoint.start();
            } catch (IOException e) {
                Log.error(true, TAG, "Could not restart endpoint");
            }
        }
    }

    /**
     * Returns true when uri contains the broadcast address of any non-loopback interface. It
     * returns false for an empty uri, a null interface list or a SocketException.
     */
    public static boolean isBroadcastAddress(String uri) {
        Log.info(true, TAG, "isBroadcastAddress address", CommonLibUtil.fuzzyData(uri));
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                Log.warn(true, TAG, "networkInterfaces is null");
                return false;
            }
            while (interfaces.hasMoreElements()) {
                NetworkInterface netInterface = (NetworkInterface) interfaces.nextElement();
                if (netInterface.isLoopback()) {
                    continue;
                }
                List<InterfaceAddress> addresses = netInterface.getInterfaceAddresses();
                if (matchesBroadcast(uri, addresses)) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Log.error(true, TAG, "Could not get broadcast address");
        }
        return false;
    }

    public static boolean matchesBroadcast(String uri, List<InterfaceAddress> addresses) {
        for (InterfaceAddress interfaceAddress : addresses) {
            if (interfaceAddress == null) {
                continue;
            }
            InetAddress broadcastAddress = interfaceAddress.getBroadcast();
            if (broadcastAddress == null) {
                continue;
            }
            if (uri.contains(broadcastAddress.getHostAddress())) {
                Log.info(true, TAG, "find broadcast address ", FuzzLogUtil.fuzzyIp(broadcastAddress.getHostAddress()));
                return true;
            }
        }
        return false;
    }

    /**
     * The second argument is the client's stored mode and the third is the requested profile.
     */
    public static boolean paramsChanged(Endpoint endpoint, int coapParamsType, int coapParamsTypeNew) {
        if (endpoint == null) {
            Log.info(true, TAG, " no endpoint need create");
            return true;
        }
        Log.info(true, TAG, "old coapParamsType ", coapParamsType, " newCoapParamsType ", coapParamsTypeNew);
        if (coapParamsType != coapParamsTypeNew) {
            Log.info(true, TAG, "coapParamsType changed");
            return true;
        }
        return false;
    }
}
