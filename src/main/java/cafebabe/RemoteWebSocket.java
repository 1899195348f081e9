/*
 * Wraps a TLS WebSocket client for a device's event endpoint. getInstance builds a new client with
 * a Cookie header and attaches a shared SSL socket factory, which is built once and reused until
 * cleared. Each client owns a HandlerThread whose HeartbeatHandler sends a ping every 15 seconds
 * from the moment the connection opens until it closes or errors. On open the client also sends
 * one subscribe message and tells the connect-state listener; incoming text goes to the message
 * listener, and releaseResources tears down the connection and the thread.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 远程控制互联websocket封装类
 */
public class RemoteWebSocket extends WebSocketClient {
    public static final String TAG = RemoteWebSocket.class.getSimpleName();
    /**
     * Sent once on every open, to subscribe to the listed event modules.
     */
    private static final String SUB_ALL_DATA_MESSAGE = "{\"Method\":\"subscribe\",\"Modules\":[\"hilink\",\"device\",\"network\",\"autoUpdate\",\"hilinkproxy\",\"plugin_queues\"]}";
    private static final int WHAT_PING_EVENT = 1;
    /**
     * Serializes getInstance, so instance and url are replaced by one caller at a time.
     */
    public static final Object LOCK = new Object();

    /**
     * Each successful getInstance replaces this with a new client without releasing the old one;
     * releasing it through releaseResources is left to the caller.
     */
    public static RemoteWebSocket instance;
    public static SSLSocketFactory sslSocketFactory;
    public static String url = "";

    public SocketConnectStateListener connectStateListener;
    public MessageChangeListener messageListener;

    /**
     * Guards handler and handlerThread, which socket callbacks read while startHandlerThread and
     * stopHandlerThread replace them.
     */
    public final Object handlerLock = new Object();
    public HandlerThread handlerThread;

    public HeartbeatHandler handler;

    /**
     * 构造方法
     *
     * @param serverUri     请求URI
     * @param protocolDraft 协议实例
     * @param headers       请求头
     * @param timeout       超时时间
     */
    public RemoteWebSocket(URI serverUri, Draft protocolDraft, Map<String, String> headers, int timeout) {
        super(serverUri, protocolDraft, headers, timeout);
        // The heartbeat thread starts here, before any connection exists, so every client holds a
        // live thread until stopHandlerThread runs.
        startHandlerThread();
    }

    /**
     * 初始化单例
     *
     * @param cookie 请求token
     * @param ip     请求ip
     * @return RemoteWebSocket单例
     */
    public static RemoteWebSocket getInstance(String cookie, String ip) {
        synchronized (LOCK) {
            try {
                Map<String, String> cookieMap = buildCookieHeaders(cookie);
                // buildCookieHeaders always returns a map, so only an empty ip yields null here.
                // An empty cookie produces a client with no Cookie header.
                if (cookieMap == null || TextUtils.isEmpty(ip)) {
                    return null;
                }
                url = "wss://" + ip + "/wss://event";
                URI uri = new URI(url);
                Draft protocolDraft = new Draft_6455();
                instance = new RemoteWebSocket(uri, protocolDraft, cookieMap, 10000);
                setSslSocket(instance);
            } catch (URISyntaxException e) {
                // On a bad URI the previously stored instance, possibly null, is returned.
                LogUtil4.errorWithFile(true, TAG, "getInstance exception");
            }
            return instance;
        }
    }

    public static Map<String, String> buildCookieHeaders(String cookie) {
        SecurityUtils2.maskText(cookie);
        Map<String, String> headers = new HashMap<>(1);
        if (TextUtils.isEmpty(cookie)) {
            return headers;
        }
        headers.put("Cookie", cookie);
        return headers;
    }

    public static void setSslSocket(RemoteWebSocket client) {
        if (client == null) {
            LogUtil4.warnWithFile(true, TAG, "RemoteWebSocket client == null");
            return;
        }
        try {
            // The factory is built only on the first call after startup or after
            // clearSslSocketFactory. So the home-device check that picks the trust file is made at
            // that moment, not once per client.
            if (sslSocketFactory == null) {
                KeyStore trustStore = KeyStore.getInstance("bks");
                String filePath = HilinkCertConfig.getHilinkBksFile();
                // Uses the BKS file for a home device; otherwise the MBB
                // certificate file is used instead.
                if (!DeviceSessionFacade.isHomeDevice()) {
                    filePath = HilinkCertConfig.getHilinkCerFileForMbb();
                }
                SSLSocketFactory socketFactory = new HttpClient2.TlsSocketFactory(trustStore, filePath);
                sslSocketFactory = socketFactory;
            }
            client.setSocketFactory(sslSocketFactory);
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            LogUtil4.errorWithFile(true, TAG, "setSslSocket exception");
        }
    }

    public static void clearSslSocketFactory() {
        // Forces the next setSslSocket to rebuild the factory and repeat the trust-file choice.
        sslSocketFactory = null;
    }

    /**
     * setSocketConnectStateListener
     *
     * @param listener listener
     */
    public void setSocketConnectStateListener(SocketConnectStateListener listener) {
        this.connectStateListener = listener;
    }

    /**
     * setMessageChangeListener
     *
     * @param listener listener
     */
    public void setMessageChangeListener(MessageChangeListener listener) {
        this.messageListener = listener;
    }

    @Override
    public void onSetSSLParameters(SSLParameters sslParameters) {
    }

    /**
     * releaseResources
     */
    public void releaseResources() {
        // Starts the closing handshake, also closes the raw socket directly, then stops the
        // heartbeat thread so no ping runs after teardown.
        close();
        closeSocket();
        stopHandlerThread();
    }

    @Override
    public void sendFrame(Framedata frameData) {
        super.sendFrame(frameData);
    }

    /**
     * sendText
     *
     * @param msg msg
     * @throws NotYetConnectedException 未连接成功异常
     */
    public void sendText(String msg) throws NotYetConnectedException {
        send(msg);
    }

    @Override
    public void onOpen(ServerHandshake httpStatusResponse) {
        synchronized (handlerLock) {
            if (handler != null) {
                // Removing before sending keeps a single ping chain even if the client opens again
                // after a close. The first ping goes out at once.
                handler.removeMessages(WHAT_PING_EVENT);
                handler.sendEmptyMessage(WHAT_PING_EVENT);
            }
        }
        StatsReporter.reportAsync(3001L, 0L);
        // The subscription is sent after the heartbeat starts and before the listener hears of the
        // open.
        this.sendText(SUB_ALL_DATA_MESSAGE);
        if (this.connectStateListener != null) {
            this.connectStateListener.onSocketOpened(httpStatusResponse);
        }
    }

    @Override
    public void onMessage(String msg) {
        // Messages over the size limit are dropped without reaching the listener.
        if (StringUtils5.isStringOver10Mb(msg)) {
            return;
        }
        if (this.messageListener != null) {
            this.messageListener.onMessage(msg);
        }
    }

    @Override
    public void onMessage(ByteBuffer msg) {
        // Binary frames go only to the base implementation and never reach messageListener.
        super.onMessage(msg);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        synchronized (handlerLock) {
            if (handler != null) {
                // Stops the ping chain but keeps the thread, so a later onOpen on this client can
                // restart it.
                handler.removeMessages(WHAT_PING_EVENT);
            }
        }
        StatsReporter.reportAsync(3003L, 0L);
        if (this.connectStateListener != null) {
            this.connectStateListener.onSocketClosed(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        synchronized (handlerLock) {
            if (handler != null) {
                handler.removeMessages(WHAT_PING_EVENT);
            }
        }
        // Unlike onClose, no listener is told. The same statistic code as a successful pong is
        // reported, with -1 instead of 0.
        StatsReporter.reportAsync(3002L, -1L);
    }

    @Override
    public void onWebsocketPong(WebSocket websocket, Framedata data) {
        LogUtil9.logInfo(TAG, "msgno=", Long.valueOf(3002L), "| websock heart success ");
        StatsReporter.reportAsync(3002L, 0L);
    }

    public final void closeSocket() {
        Socket socket = getSocket();
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, TAG, "closeSocket IOException");
            }
        }
    }

    public final void startHandlerThread() {
        synchronized (handlerLock) {
            this.handlerThread = new HandlerThread("RemoteWebSocketThread");
            this.handlerThread.start();
            // The handler runs on this thread's looper, so pings are sent off the caller's thread.
            this.handler = new HeartbeatHandler(this, this.handlerThread.getLooper());
        }
    }

    public final void stopHandlerThread() {
        synchronized (handlerLock) {
            // 释放心跳handler
            if (this.handler != null) {
                this.handler.removeMessages(WHAT_PING_EVENT);
                // Nulling the handler makes onOpen, onClose and onError skip heartbeat work after
                // release.
                this.handler = null;
            }
            if (this.handlerThread != null) {
                // quit stops the looper and drops any message still queued.
                this.handlerThread.quit();
                this.handlerThread = null;
            }
        }
    }

    public static void pingFromHandler(RemoteWebSocket socket) {
        socket.sendPingMsg();
    }

    public final void sendPingMsg() {
        PingFrame pingFrame = new PingFrame();
        try {
            // A not-connected failure is logged and swallowed, so the heartbeat keeps
            // rescheduling.
            sendFrame(pingFrame);
        } catch (WebsocketNotConnectedException notConnectedException) {
            LogUtil4.errorWithFile(true, TAG, "sendPingMsg not Connected Exception");
        }
    }

    public interface SocketConnectStateListener {
        void onSocketClosed(int code, String reason, boolean remote);

        void onSocketOpened(ServerHandshake response);
    }

    public interface MessageChangeListener {
        void onMessage(String message);
    }

    public static class HeartbeatHandler extends WeakHandler2<RemoteWebSocket> {
        public HeartbeatHandler(RemoteWebSocket remoteWebSocket, Looper looper) {
            super(remoteWebSocket, looper);
        }

        @Override
        public void handleMessage(RemoteWebSocket remoteWebSocket, Message msg) {
            if (msg.what == WHAT_PING_EVENT && remoteWebSocket != null) {
                pingFromHandler(remoteWebSocket);
                // Clears any pending ping before scheduling the next one in 15000 ms, so at most
                // one is queued. A connection opened at 0 s pings at 0, 15 and 30 s until onClose
                // or onError removes the ping.
                removeMessages(WHAT_PING_EVENT);
                sendEmptyMessageDelayed(WHAT_PING_EVENT, 15000L);
            }
        }
    }
}
