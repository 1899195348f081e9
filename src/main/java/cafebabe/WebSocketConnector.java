/*
 * Keeps one OkHttp WebSocket to baseUrl's /dfs_websocket/websocket endpoint and reports to a
 * ConnectorListener. The server's connect reply supplies websocketId and connectionId, and later
 * outgoing messages get connectionId added. Incoming text is routed by msgId to the connect or
 * reconnect handler, or passed on to onReceive. When the current socket fails, a one-thread
 * executor reconnects by websocketId up to three times. The volatile status, retryCount and
 * reconnecting fields are shared between OkHttp callback threads, that executor and callers.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketConnector {
    public ConnectorListener connectorListener;
    public Context context;
    public String baseUrl;
    /**
     * Attempts made in the current reconnect loop, from 0 to 3. startReconnect refuses while it is
     * nonzero; a Succ reply or the end of the loop resets it.
     */
    public volatile int retryCount = 0;
    public OkHttpClient client;
    public ScheduledExecutorService executor;
    /**
     * Starts at 5; onOpen sets 4 and a failure of the current socket sets -1. The reconnect loop
     * stops as soon as it sees 4.
     */
    public volatile int status = 5;
    /**
     * Both ids stay empty until a successful connect reply, and without websocketId no reconnect
     * is attempted.
     */
    public String websocketId = "";
    public String connectionId = "";
    /**
     * True while a reconnect loop is queued or running, so a second failure cannot start another
     * loop.
     */
    public volatile boolean reconnecting;
    public WebSocket webSocket;

    public WebSocketConnector(Context context, String baseUrl, ConnectorListener connectorListener) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.connectorListener = connectorListener;
        this.reconnecting = false;
        // Connect timeout is 15 s. Pings every 10 s let OkHttp fail a silent connection, which
        // then reaches onFailure and the reconnect path.
        OkHttpClient.Builder pingInterval = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).pingInterval(10, TimeUnit.SECONDS);
        // If building the TLS parts throws, the error is only logged. The client is then built
        // with the builder's defaults for whatever was not yet set.
        try {
            Log.i("WebSocketConnector", "Check the certificate.");
            pingInterval.sslSocketFactory(SslFactory.getSslSocketFactory(context), AegisTrustManagerFactory.getTrustManager(context));
            pingInterval.hostnameVerifier(new HostVerifier());
        } catch (IOException | IllegalAccessException | NoSuchAlgorithmException e) {
            Log.e("WebSocketConnector", "connect: invalid params.");
        } catch (KeyManagementException | KeyStoreException | CertificateException e) {
            Log.e("WebSocketConnector", "connect: invalid Certificate.");
        }
        this.client = pingInterval.build();
    }

    public static int setStatus(WebSocketConnector webSocketConnector, int i) {
        webSocketConnector.status = i;
        return i;
    }

    public static void handleMessage(WebSocketConnector webSocketConnector, String str) {
        webSocketConnector.dispatchMessage(str);
    }

    public static boolean isReconnecting(WebSocketConnector webSocketConnector) {
        return webSocketConnector.reconnecting;
    }

    public final void notifyReceive(String str) {
        if (this.connectorListener != null) {
            this.connectorListener.onReceive(str);
        }
    }

    /**
     * Expects message.status plus message.data.websocketId and connectionId. A Fail status
     * forwards message.error to notifyError and keeps the old ids. Success stores both ids and
     * reports 0; a missing key or non-JSON text reports -1.
     */
    public final void handleConnectResponse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str).getJSONObject("message");
            if (jSONObject.has("status") && jSONObject.getString("status").equals("Fail")) {
                notifyError(jSONObject.getJSONObject("error"));
                Log.e("WebSocketConnector", "onMessage: Create connection failed");
                return;
            }
            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
            this.websocketId = jSONObject2.getString("websocketId");
            this.connectionId = jSONObject2.getString("connectionId");
            notifyStatus(0);
        } catch (JSONException e) {
            Log.e("WebSocketConnector", "json exception");
            notifyStatus(-1);
        }
    }

    /**
     * Forwards the server's errorCode string unchanged, so the listener may see server codes
     * besides the local 0 and -1. Without errorCode only a warning is logged.
     */
    public final void notifyError(JSONObject jSONObject) {
        ConnectorListener connectorListener = this.connectorListener;
        if (connectorListener != null) {
            try {
                if (jSONObject.has("errorCode")) {
                    connectorListener.onStatusChanged(jSONObject.getString("errorCode"));
                } else {
                    Log.w("WebSocketConnector", "Error part has no errorCode");
                }
            } catch (JSONException e) {
                Log.e("WebSocketConnector", "remote exception on status callback");
            }
        }
    }

    /**
     * A message without msgId reports -1. The connect and reconnect handlers' results are not used
     * here. Any other msgId is forwarded whole to onReceive.
     */
    public final void dispatchMessage(String str) {
        int type;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (!jSONObject.has("msgId")) {
                Log.e("WebSocketConnector", "onMessage: no msgId part:" + str);
                notifyStatus(-1);
                return;
            }
            String string = jSONObject.getString("msgId");
            // hash codes of "connect" and "reconnect"
            int hashCode = string.hashCode();
            if (hashCode != 951351530) {
                if (hashCode == 990157655 && string.equals("reconnect")) {
                    type = 1;
                } else {
                    type = -1;
                }
            } else if (string.equals("connect")) {
                type = 0;
            } else {
                type = -1;
            }
            if (type == 0) {
                handleConnectResponse(str);
            } else if (type == 1) {
                handleReconnectResponse(str);
            } else {
                notifyReceive(str);
            }
        } catch (JSONException e) {
            Log.e("WebSocketConnector", "json exception");
            notifyStatus(-1);
        }
    }

    public final void notifyStatus(int code) {
        ConnectorListener connectorListener = this.connectorListener;
        if (connectorListener != null) {
            connectorListener.onStatusChanged(String.valueOf(code));
        }
    }

    /**
     * Succ clears reconnecting and zeroes retryCount, which also ends reconnectLoop's while
     * condition. Fail on the third attempt reports -1 and returns false. Fail on an earlier
     * attempt, or any other status, returns true and lets the loop retry. A missing message or
     * status part returns false without notifying.
     */
    public final boolean handleReconnectResponse(String str) {
        int type;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (!jSONObject.has("message")) {
                Log.e("WebSocketConnector", "onMessage: no message part");
                return false;
            }
            JSONObject jSONObject2 = jSONObject.getJSONObject("message");
            if (!jSONObject2.has("status")) {
                Log.e("WebSocketConnector", "onMessage: no status part");
                return false;
            }
            String string = jSONObject2.getString("status");
            // hash codes of "Fail" and "Succ"
            int hashCode = string.hashCode();
            if (hashCode != 2181950) {
                if (hashCode == 2588258 && string.equals("Succ")) {
                    type = 0;
                } else {
                    type = -1;
                }
            } else if (string.equals("Fail")) {
                type = 1;
            } else {
                type = -1;
            }
            if (type == 0) {
                Log.w("WebSocketConnector", "handle message: reset reconnect state");
                this.reconnecting = false;
                this.retryCount = 0;
            } else if (type == 1 && this.retryCount == 3) {
                notifyStatus(-1);
                return false;
            }
            return true;
        } catch (JSONException e) {
            Log.e("WebSocketConnector", "json exception");
            return false;
        }
    }

    /**
     * Timing example: attempt 1 then sleep 5 s, attempt 2 then 10 s, attempt 3 then 15 s, so up to
     * 30 s of retries. The loop stops early once status is 4 or a Succ reply clears reconnecting.
     * Afterwards retryCount resets and 5 s more pass before reconnecting is cleared. Finally -1 is
     * reported unless the socket is open.
     */
    public final void reconnectLoop() {
        try {
            this.reconnecting = true;
            while (this.retryCount < 3 && this.status != 4 && this.reconnecting) {
                this.retryCount++;
                reconnectById();
                Thread.sleep(((long) this.retryCount) * 5000);
            }
            Log.w("WebSocketConnector", "Reconnect: WebSocket current status: " + this.status + " retry times: " + this.retryCount);
            this.retryCount = 0;
            Thread.sleep(5000);
            this.reconnecting = false;
            if (this.status != 4) {
                notifyStatus(-1);
            }
        } catch (InterruptedException e) {
            Log.w("WebSocketConnector", "RtmWebSocketClient: sleep error");
        }
    }

    /**
     * Ignored while a loop is running or retries are pending; with no websocketId it reports -1
     * instead. Setting reconnecting before submitting keeps another failure from queuing a second
     * loop. The one-thread executor is created on first use and reused.
     */
    public void startReconnect() {
        if (this.reconnecting) {
            return;
        }
        if (this.retryCount != 0) {
            return;
        }
        if (TextUtils.isEmpty(this.websocketId)) {
            Log.e("WebSocketConnector", "The WebsocketId is None");
            notifyStatus(-1);
            return;
        }
        this.reconnecting = true;
        Runnable runnable = new Runnable() {
            public final void run() {
                WebSocketConnector.this.reconnectLoop();
            }
        };
        if (this.executor == null) {
            this.executor = new ScheduledThreadPoolExecutor(1);
        }
        this.executor.execute(runnable);
    }

    public final void reconnectById() {
        HashMap hashMap = new HashMap(8);
        hashMap.put("websocketId", this.websocketId);
        Log.w("WebSocketConnector", "connect: time " + this.retryCount);
        connect(hashMap);
    }

    /**
     * An empty baseUrl, a null map, or a builder HttpUtil2 cannot produce reports -1 and opens
     * nothing. Any previous socket is cancelled before its replacement is created.
     */
    public final void connect(Map<String, String> map) {
        Request.Builder builder;
        if (!TextUtils.isEmpty(this.baseUrl) && map != null) {
            Optional<Request.Builder> optionalBuilder = HttpUtil2.buildRequest(this.context, this.baseUrl, "/dfs_websocket/websocket", map, true);
            if (optionalBuilder.isPresent()) {
                Request.Builder builder2 = optionalBuilder.get();
                builder = builder2;
            } else {
                builder = null;
            }
            if (builder == null) {
                Log.e("WebSocketConnector", "connect: request params is null.");
                notifyStatus(-1);
                return;
            }
            WebSocket webSocket = this.webSocket;
            if (webSocket != null) {
                webSocket.cancel();
                this.webSocket = null;
            }
            // Once the field points to the new socket, a late failure of the cancelled one fails
            // the identity check in onFailure and starts no reconnect.
            this.webSocket = this.client.newWebSocket(builder.build(), this.listener);
            return;
        }
        Log.e("WebSocketConnector", "connect: invalid params.");
        notifyStatus(-1);
    }

    public void connectByImei(String str) {
        HashMap hashMap = new HashMap(8);
        hashMap.put("imei", str);
        connect(hashMap);
    }

    /**
     * Closes with normal code 1000 and drops the reference. Returns false when no socket is held
     * or OkHttp refuses the close.
     */
    public boolean close() {
        WebSocket webSocket = this.webSocket;
        boolean z = false;
        if (webSocket != null) {
            z = webSocket.close(1000, "");
            this.webSocket = null;
        }
        return z;
    }

    public boolean sendMessage(String str) {
        WebSocket webSocket = this.webSocket;
        if (webSocket == null) {
            Log.e("WebSocketConnector", "webSocket is closed");
            return false;
        }
        return webSocket.send(addConnectionId(str));
    }

    /**
     * Adds connectionId inside the message object, e.g. {"message":{"a":1}} with id c1 becomes
     * {"message":{"a":1,"connectionId":"c1"}}. Text without a message object, non-JSON text, or an
     * empty connectionId leaves the text unchanged.
     */
    public final String addConnectionId(String str) {
        if (TextUtils.isEmpty(this.connectionId)) {
            Log.e("WebSocketConnector", "addConnectionId: connection Id is Null");
            return str;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (!jSONObject.has("message")) {
                return str;
            }
            JSONObject jSONObject2 = jSONObject.getJSONObject("message");
            jSONObject2.put("connectionId", this.connectionId);
            jSONObject.putOpt("message", jSONObject2);
            return jSONObject.toString();
        } catch (JSONException e) {
            Log.e("WebSocketConnector", "json exception");
            return str;
        }
    }

    public WebSocketListener listener = new WebSocketListener() {
        @Override // okhttp3.WebSocketListener
        public void onMessage(WebSocket webSocket, String str) {
            Log.w("WebSocketConnector", "onMessage");
            WebSocketConnector.handleMessage(WebSocketConnector.this, str);
        }

        @Override // okhttp3.WebSocketListener
        public void onFailure(WebSocket webSocket, Throwable th, Response response) {
            Log.e("WebSocketConnector", "onFailure: " + th);
            // Only the socket currently held may trigger a reconnect; failures of replaced sockets
            // are ignored.
            if (webSocket != WebSocketConnector.this.webSocket) {
                return;
            }
            synchronized (this) {
                if (!WebSocketConnector.isReconnecting(WebSocketConnector.this)) {
                    // -1 is recorded before startReconnect so the loop's status != 4 check does
                    // not see the lost socket's earlier open state.
                    WebSocketConnector.setStatus(WebSocketConnector.this, -1);
                    Log.w("WebSocketConnector", "Reconnect: reconnecting");
                    WebSocketConnector.this.startReconnect();
                }
            }
        }

        @Override // okhttp3.WebSocketListener
        public void onClosing(WebSocket webSocket, int i, String str) {
            // Answers the peer's close with code 1000 so the closing handshake completes.
            webSocket.close(1000, "");
            Log.w("WebSocketConnector", "onClosing: " + str);
        }

        @Override // okhttp3.WebSocketListener
        public void onOpen(WebSocket webSocket, Response response) {
            // Status 4 stops a running reconnect loop and suppresses its final -1.
            WebSocketConnector.setStatus(WebSocketConnector.this, 4);
            Log.w("WebSocketConnector", "onOpen");
        }

        @Override // okhttp3.WebSocketListener
        public void onClosed(WebSocket webSocket, int i, String str) {
            Log.w("WebSocketConnector", "onClosed: " + str);
        }
    };
}
