/*
 * Runs the app side of a soft-AP provisioning handshake with a device over TCP port 3000 or UDP
 * port 4320, sending the Wi-Fi credentials and an optional url and token encrypted with a key
 * agreed via ECC. Receive loops on executor threads feed incoming data into handleReceived, which
 * records the last frame type in step, derives keys and queues the next frame. sendPacket arms a 2
 * s timeout on the main-looper SessionHandler. Timeouts resend up to twice, then fall back from
 * TCP to UDP by replaying the first device frame, or report the result to the listener.
 */
package app.softap.config;

import android.content.Context;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jd.smart.jdlink.model.EccKeyInfo;
import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.config.ConfigLogger;
import app.sdk.util.SdkUtils;

public class SmartConfigSession {
    /**
     * Four-byte marker at the start of every frame; hasHeader matches it and buildFrame writes it.
     */
    public static final byte[] HEADER = new byte[]{74, 89, 65, 80};
    public Handler handler;
    public SessionListener listener;
    public ExecutorService executor;
    public InetAddress deviceAddress;
    public String ssid;
    public String password;
    public String url;
    public String token;
    public Context context;
    public Network network;
    public DatagramSocket udpSocket;
    public Socket tcpSocket;

    /**
     * Set from the low nibble of byte 39 of the type 1 frame, or forced to 1 by the UDP fallback.
     */
    public int transportMode = 0; // 0 TCP 1 UDP
    /**
     * Made once in the method-0 exchange and not cleared by reset, so a UDP replay reuses it.
     */
    public byte[] randomKey;
    /**
     * First type 1 frame, kept so a TCP run that times out can be replayed over UDP.
     */
    public byte[] receivedPacket;
    /**
     * Key used by encodePayload and for decrypting type 5 and 7 replies.
     */
    public byte[] sessionKey;

    //重试
    public int retryCount = 0;
    /**
     * Last queued frame; a retry timeout resends exactly this array.
     */
    public byte[] pendingPacket;

    //当前阶段: 最近收到或发出的帧类型
    public int step = 0;

    public SmartConfigSession(Context context) {
        this.context = context;
        // Threads are created on demand with no cap and end after 60 s idle, so the receive loops
        // and each send run on their own threads.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
        handler = new SessionHandler(Looper.getMainLooper(), this);
    }

    public final synchronized void connectTcp() {
        try {
            // Connects once; on any failure the socket is closed and set to null so the next call
            // tries again.
            if (tcpSocket == null) {
                getGatewayAddress();
                //tcp
                tcpSocket = new Socket();
                // Binding has to happen before connect so the connection uses the given network.
                bindTcpToNetwork(network, tcpSocket);
                tcpSocket.connect(new InetSocketAddress(getGatewayAddress(), 3000));
            }
        } catch (Exception e) {
            if (tcpSocket != null) {
                try {
                    tcpSocket.close();
                } catch (IOException ignored) {
                    // ignored
                }
                tcpSocket = null;
            }
        }
    }

    public final synchronized void createUdpSocket() {
        try {
            if (udpSocket == null) {
                // Listens on local port 9999; a creation failure is only logged and leaves
                // udpSocket null, which ends the UDP loop and makes UDP sends return early.
                udpSocket = new DatagramSocket(9999);
                udpSocket.setReuseAddress(true);
                bindUdpToNetwork(network, udpSocket);
            }
        } catch (Exception e) {
            ConfigLogger.getInstance().addPayload("createUdpSocket e:" + e.toString());
        }
    }

    /**
     * Plaintext is ssidLen, pwdLen, ssid, pwd, then urlLen, url, tokenLen, token only when both
     * url and token are set, then AES with the given key. E.g. ssid "home" and password "12345678"
     * give 2+4+8 = 14 bytes. Lengths take one byte each and the buffer holds 256 bytes, so a
     * longer total throws BufferOverflowException.
     */
    public final byte[] encodePayload(byte[] sessionKey) {
        ByteBuffer buffer = ByteBuffer.allocate(256);
        byte[] utf8Ssid = ssid != null ? ssid.getBytes() : new byte[0];
        byte[] utf8Pwd = password != null ? password.getBytes() : new byte[0];
        buffer.put((byte) utf8Ssid.length)
                .put((byte) utf8Pwd.length)
                .put(utf8Ssid)
                .put(utf8Pwd);
        if (url != null && token != null) {
            byte[] utf8Url = url.getBytes();
            byte[] utf8Token = token.getBytes();
            buffer.put((byte) utf8Url.length)
                    .put(utf8Url)
                    .put((byte) utf8Token.length)
                    .put(utf8Token);
        }
        // flip sets the limit to the written length, so buffer2 gets only the bytes put, not all
        // 256.
        buffer.flip();

        byte[] buffer2 = new byte[buffer.limit()];
        buffer.get(buffer2);
        return JDSmartConfig.getInstance().aesEncode(buffer2, sessionKey);
    }

    public final void startTcpLoop() {
        executor.execute(this::tcpReceiveLoop);
    }

    public final void tcpReceiveLoop() {
        connectTcp();
        // Each read of up to 512 bytes is handled as one frame; -1 (peer closed) ends the loop,
        // while exceptions are swallowed and reading goes on as long as the socket reports
        // connected.
        while (tcpSocket != null && tcpSocket.isConnected()) {
            byte[] response;
            try {
                byte[] buffer = new byte[512];
                int len = tcpSocket.getInputStream().read(buffer);
                if (len < 0) {
                    break;
                }
                if (len > 0) {
                    response = new byte[len];
                    System.arraycopy(buffer, 0, response, 0, len);
                    toHex(response);
                    handleReceived(response);
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public final void udpReceiveLoop() {
        byte[] response;
        createUdpSocket();
        // Runs until closeUdp sets udpSocket to null; receive replaces the packet's address with
        // the sender's.
        while (udpSocket != null) {
            try {
                byte[] buffer = new byte[512];
                DatagramPacket responsePack = new DatagramPacket(buffer, buffer.length, InetAddress.getByName("255.255.255.255"), 4320);
                if (udpSocket != null && !udpSocket.isClosed()) {
                    udpSocket.receive(responsePack);
                }
                response = new byte[responsePack.getLength()];
                System.arraycopy(buffer, 0, response, 0, response.length);
                toHex(response);
                // The sender of a header-bearing datagram becomes deviceAddress, so later unicast
                // sends go to the device instead of the DHCP gateway.
                if (hasHeader(response)) {
                    deviceAddress = responsePack.getAddress();
                }
                handleReceived(response);
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public final void startUdpLoop() {
        executor.execute(this::udpReceiveLoop);
    }

    /**
     * Closing both sockets ends their receive loops, and removing all handler messages cancels
     * pending retry timeouts and undelivered results; step, retryCount, keys, transportMode and
     * receivedPacket are left as they are.
     */
    public void reset() {
        pendingPacket = null;
        closeUdp();
        try {
            if (tcpSocket != null) {
                tcpSocket.close();
                tcpSocket = null;
            }
        } catch (Exception e) {
            // ignored
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void sendPacket(byte[] data) {
        // In TCP mode a failed connect skips the write but still arms the timeout, so the retry
        // path drives the reconnect.
        if (transportMode == 0) {
            connectTcp();
            if (tcpSocket != null) {
                try {
                    OutputStream outputStream = tcpSocket.getOutputStream();
                    outputStream.write(data);
                    outputStream.flush();
                    toHex(data);
                    ConfigLogger.getInstance().addPayload("send:type=" + data[4] + " localIp=" + tcpSocket.getLocalAddress() + " remoteIp=" + tcpSocket.getInetAddress());
                } catch (Exception e) {
                    ConfigLogger.getInstance().addPayload("send:type=" + data[4] + " localIp=" + tcpSocket.getLocalAddress() + " remoteIp=" + tcpSocket.getInetAddress() + " e=" + e);
                }
            }
            // Arms the 2 s timeout handled as what 2; a reply of the expected next type removes it
            // in handleReceived.
            postMessage(2, null, 2000);
        } else {
            createUdpSocket();
            if (udpSocket == null || data == null) {
                // With no socket or no data, nothing is sent and no timeout is armed.
                return;
            }
            DatagramPacket packet = new DatagramPacket(data, data.length);
            packet.setPort(4320);//device接收的端口是4320
            //前两次发给设备或网关,之后广播
            try {
                // retryCount is raised before each resend, so it is 0 on the first send, 1 on the
                // first resend and 2 on the last.
                packet.setAddress(retryCount <= 1 ? getGatewayAddress() : InetAddress.getByName("255.255.255.255"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (udpSocket != null) {
                    udpSocket.send(packet);
                }
                toHex(data);
                ConfigLogger.getInstance().addPayload("send:type=" + data[4] + " localIp=/" + getLocalIp(context) + " remoteIp=" + packet.getAddress());
            } catch (Exception e) {
                ConfigLogger.getInstance().addPayload("send:type=" + data[4] + " localIp=/" + getLocalIp(context) + " remoteIp=" + packet.getAddress() + " e=" + e);
            }
            postMessage(2, null, 2000);
        }
    }

    /**
     * DHCP-assigned IPv4 address of the Wi-Fi interface, used only in log lines; empty without a
     * context.
     */
    public final String getLocalIp(Context context) {
        String ip = "";
        if (context != null) {
            WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (mWifiManager != null) {
                ip = SdkUtils.longToIp(mWifiManager.getDhcpInfo().ipAddress);
            }
        }
        return ip;
    }

    /**
     * Synchronized because the TCP loop, the UDP loop and the retry handler can all call it.
     * Frames are header at 0..3, type at 4, payload length at 5, payload from 6 and two CRC bytes
     * at the end; neither the length byte nor the CRC is checked here.
     */
    public final synchronized void handleReceived(byte[] data) {
        if (!hasHeader(data)) {
            return;
        }
        byte type = data[4];

        // A frame one past step answers what was last sent, e.g. after frame 2 (step 2) a frame 3
        // arrives, so the retry count and the pending timeout are cleared.
        if (type == step + 1) {
            //收到下一步,清空重试
            retryCount = 0;

            if (handler != null) {
                handler.removeMessages(2);
            }
        }

        switch (type) {
            case 0x01:
                // Once the handshake has begun another type 1 is ignored; the UDP fallback sets
                // step back to 0 so its replay gets through.
                if (step >= 1) {
                    break;
                }
                // Needs the 6 head bytes plus the 33-byte gateway public key at 6..38.
                if (data.length < 6 + 33) {
                    break;
                }
                toHex(data);
                receivedPacket = data;
                step = 1;
                ConfigLogger.getInstance().addPayload("receive:type=" + step);
                int configMethodType = 0;
                // Byte 39 follows the key and is read only when the frame also holds it and the 2
                // CRC bytes (39+1+2 = 42). Low nibble is the transport, high nibble the method:
                // 0x10 gives TCP with method 1, 0x01 gives UDP with method 0. Shorter frames keep
                // the current transportMode and use method 0.
                if (data.length >= 42) {
                    byte b1 = data[39];
                    transportMode = 0x0f & b1;
                    configMethodType = 0x0f & (b1 >> 0x04);
                }
                // On TCP the UDP socket is closed, which ends the UDP loop, and the TCP loop
                // starts.
                if (transportMode == 0) {
                    closeUdp();
                    startTcpLoop();
                }
                //收到网关公钥,如果randomKey不存在,则生成
                byte[] submsg = new byte[33];
                System.arraycopy(data, 6, submsg, 0, submsg.length);
                // Method 0: the ECC shared secret only wraps randomKey, sent with the app public
                // key in frame 2, and the session key comes later from frame 3. Other methods use
                // the secret itself as session key and send the app key plus the encrypted
                // settings at once in frame 6, expecting 7.
                if (configMethodType == 0) {
                    JDSmartConfig config = JDSmartConfig.getInstance();
                    byte[] gwB = config.packCRCZoomOUT(submsg);
                    toHex(gwB);
                    //生成本地公钥、私钥
                    EccKeyInfo eccKeyInfo = config.uEccMakeKey(new EccKeyInfo());

                    //有公钥和私钥还原秘密的密钥
                    byte[] gmSecretKey = config.secretKey(gwB, eccKeyInfo.getPrikey());
                    toHex(gmSecretKey);

                    //生成会话密钥对称加密密钥
                    if (randomKey == null || randomKey.length == 0) {
                        randomKey = config.random32();
                    }
                    //app_m 对称加密密钥
                    byte[] app_m = config.aesEncode(randomKey, gmSecretKey);
                    //hk_kk 公钥
                    byte[] hk_kk = config.packCRCZoomIN(eccKeyInfo.getPubkey());
                    toHex(hk_kk);
                    byte[] data2 = new byte[app_m.length + hk_kk.length];
                    System.arraycopy(app_m, 0, data2, 0, app_m.length);
                    System.arraycopy(hk_kk, 0, data2, app_m.length, hk_kk.length);
                    byte[] packetToSend = buildFrame((byte) 0x02, data2);
                    step = 2;
                    queueSend(packetToSend);
                } else {
                    JDSmartConfig config = JDSmartConfig.getInstance();
                    byte[] gwB = config.packCRCZoomOUT(submsg);
                    toHex(gwB);
                    //生成本地公钥、私钥
                    EccKeyInfo eccKeyInfo = config.uEccMakeKey(new EccKeyInfo());
                    byte[] appB = config.packCRCZoomIN(eccKeyInfo.getPubkey());
                    toHex(appB);

                    //有公钥和私钥还原秘密的密钥作为对称加密会话密钥使用
                    byte[] gmSecretKey = config.secretKey(gwB, eccKeyInfo.getPrikey());
                    toHex(gmSecretKey);
                    sessionKey = gmSecretKey;
                    byte[] token = encodePayload(gmSecretKey);//APP发给SDK的配网参数
                    byte[] data2 = new byte[appB.length + token.length];
                    System.arraycopy(appB, 0, data2, 0, appB.length);
                    System.arraycopy(token, 0, data2, appB.length, token.length);
                    byte[] packetToSend = buildFrame((byte) 0x06, data2);
                    step = 6;
                    queueSend(packetToSend);
                }

                break;
            case 0x03:
                if (data.length < 8) {
                    break;
                }
                toHex(data);
                step = 3;
                ConfigLogger.getInstance().addPayload("receive:type=" + step);
                // Payload is the frame minus 6 head bytes and 2 CRC bytes, e.g. a 40-byte frame
                // gives 32 bytes; it is decrypted with randomKey and combined with it into the
                // session key, so a method-0 type 1 must have been handled first.
                byte[] submsg2 = new byte[data.length - 8];
                System.arraycopy(data, 6, submsg2, 0, submsg2.length);
                JDSmartConfig config = JDSmartConfig.getInstance();
                byte[] decodeData = config.aesDecode(submsg2, randomKey);
                byte[] sessionKey = config.sessionKey(this.randomKey, decodeData);
                toHex(sessionKey);
                this.sessionKey = sessionKey;
                byte[] token = encodePayload(this.sessionKey);//APP发给SDK的配网参数
                byte[] packetToSend = buildFrame((byte) 0x04, token);
                // Frame 4 carries the settings; if no type 5 comes back before the retries run
                // out, the timeout handler takes step 4 as configured.
                step = 4;
                queueSend(packetToSend);
                break;
            case 0x05: //设备返回的校验结果
            case 0x07:
                if (data.length < 8) {
                    break;
                }
                toHex(data);
                // Both replies end the handshake. A decrypted first byte 0 carries a JSON msg; 1
                // carries the device's copy of ssid, password, url and token, compared with this
                // session's values. The comparison only goes to the log: the listener gets true in
                // both cases, also when decryption yields nothing.
                step = type;
                ConfigLogger.getInstance().addPayload("receive:type=" + type);
                byte[] submsg3 = new byte[data.length - 8];
                System.arraycopy(data, 6, submsg3, 0, submsg3.length);
                JDSmartConfig config2 = JDSmartConfig.getInstance();
                byte[] decodeData2 = config2.aesDecode(submsg3, this.sessionKey);
                toHex(decodeData2);
                try {
                    if (decodeData2 != null && decodeData2.length != 0) {
                        if (decodeData2[0] == 0) {
                            String value = new String(decodeData2, 1, decodeData2.length - 1);
                            JSONObject object = new JSONObject(value);
                            String msg = object.optString("msg");
                            ConfigLogger.getInstance().addPayload("check:msg=" + msg);
                        } else if (decodeData2[0] == 1) {
                            String value = new String(decodeData2, 1, decodeData2.length - 1);
                            JSONObject object = new JSONObject(value);
                            String ssid = object.optString("ssid");
                            String password = object.optString("password");
                            String url = object.optString("url");
                            String token2 = object.optString("token");
                            boolean isSsidOk = (this.ssid != null ? this.ssid : "").equals(ssid) && (this.password != null ? this.password : "").equals(password);
                            boolean isUrlOk = this.url != null && this.url.equals(url);
                            boolean isTokenOk = this.token != null && this.token.equals(token2);
                            String status = "wifi=" + isSsidOk + " url=" + isUrlOk + " token=" + isTokenOk;
                            ConfigLogger.getInstance().addPayload("check:" + status);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postMessage(1, true, 0);
                break;
            // Types 2, 4 and 6 are the ones this class sends; receiving them changes nothing
            // beyond the step + 1 check above.
            case 0x02:
                break;
            case 0x04:
                break;
            case 0x06:
                break;
        }
    }

    /**
     * False for null or for anything shorter than the header.
     */
    public final boolean hasHeader(byte[] data) {
        int len = HEADER.length;
        if (data == null || data.length < len) {
            return false;
        }
        for (int i = 0; i < len; ++i) {
            if (HEADER[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Prefers the address learned from a UDP reply; otherwise the DHCP gateway of the current
     * Wi-Fi, or the broadcast address when there is no context.
     */
    public final InetAddress getGatewayAddress() throws UnknownHostException {
        InetAddress address = deviceAddress;
        if (address == null) {
            String gateway = "255.255.255.255";
            if (context != null) {
                WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (mWifiManager != null) {
                    gateway = SdkUtils.longToIp(mWifiManager.getDhcpInfo().gateway);
                }
            }
            address = InetAddress.getByName(gateway);
        }
        return address;
    }

    /**
     * Null is ignored, so a timeout that fires after reset has cleared pendingPacket sends nothing
     * and arms no new timeout.
     */
    public final void queueSend(byte[] packetToSend) {
        if (packetToSend == null) {
            return;
        }

        pendingPacket = packetToSend;

        final byte[] packetSend = packetToSend;
        executor.execute(() -> sendPacket(packetSend));
    }

    /**
     * Frame is header, type, one length byte, payload, then a CRC16 over everything before it.
     * E.g. a 10-byte payload gives 4+1+1+10+2 = 18 bytes. The length byte keeps only the low 8
     * bits of the payload length.
     */
    public final byte[] buildFrame(byte optCode, byte[] data2) {
        byte[] optCodes = new byte[]{optCode};
        byte[] len = new byte[]{(byte) data2.length};
        byte[] data = new byte[HEADER.length + optCodes.length + len.length + data2.length];
        System.arraycopy(HEADER, 0, data, 0, HEADER.length);
        System.arraycopy(optCodes, 0, data, HEADER.length, optCodes.length);
        System.arraycopy(len, 0, data, HEADER.length + optCodes.length, len.length);
        System.arraycopy(data2, 0, data, HEADER.length + optCodes.length + len.length, data2.length);
        short crc16 = JDSmartConfig.getInstance().packCRC(data, data.length);
        byte[] checkBuffer = new byte[2];
        for (int i = 0; i < checkBuffer.length; ++i) {
            // i = 0 takes bits 0..7 and i = 1 bits 8..15, so the CRC is written low byte first.
            checkBuffer[i] = (byte) (crc16 >>> (i * 8));
        }
        byte[] packetToSend = new byte[data.length + checkBuffer.length];
        System.arraycopy(data, 0, packetToSend, 0, data.length);
        System.arraycopy(checkBuffer, 0, packetToSend, data.length, checkBuffer.length);
        return packetToSend;
    }

    /**
     * Two uppercase hex digits per byte, e.g. {0x0A, 0xFF} gives "0AFF"; null gives an empty
     * string.
     */
    public final String toHex(byte[] bytes) {
        final char[] hex = "0123456789ABCDEF".toCharArray();
        StringBuilder hexString = new StringBuilder();
        int len = bytes != null ? bytes.length : 0;
        for (int i = 0; i < len; ++i) {
            int cValue = 0xff & bytes[i];//拿到字节的无符号值
            hexString.append(hex[cValue >> 4]);
            hexString.append(hex[cValue & 0xf]);
        }

        return hexString.toString().toUpperCase(Locale.US);
    }

    public final void closeUdp() {
        try {
            if (udpSocket != null) {
                udpSocket.close();
                udpSocket = null;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * what 1 carries the Boolean result for the listener, what 2 is a retry timeout with no
     * payload.
     */
    public final void postMessage(int what, Object object, long delay) {
        if (handler != null) {
            Message message = Message.obtain(handler, what, object);
            handler.sendMessageDelayed(message, delay);
        }
    }

    public final void bindUdpToNetwork(Network network, DatagramSocket udpSocket) {
        try {
            if (network != null && udpSocket != null) {
                network.bindSocket(udpSocket);
            }
        } catch (IOException e) {
            // ignored
        }
    }

    public final void bindTcpToNetwork(Network network, Socket tcpSocket) {
        try {
            // Network.bindSocket needs a socket that is not yet connected, hence the isConnected
            // check.
            if (network != null && tcpSocket != null && !tcpSocket.isConnected()) {
                network.bindSocket(tcpSocket);
            }
        } catch (IOException e) {
            // ignored
        }
    }

    public interface SessionListener {
    }

    public static class SessionHandler extends Handler {
        /**
         * Weak so delayed messages don't keep a discarded session alive; messages for a collected
         * session are dropped.
         */
        public WeakReference<SmartConfigSession> smartConfigSessionWeakReference;

        public SessionHandler(Looper looper, SmartConfigSession smartConfigSession) {
            super(looper);
            smartConfigSessionWeakReference = new WeakReference<>(smartConfigSession);
        }

        @Override
        public void handleMessage(Message msg) {
            SmartConfigSession smartConfigSession;
            switch (msg.what) {
                case 1:
                    smartConfigSession = smartConfigSessionWeakReference.get();
                    if (smartConfigSession != null) {
                        // The listener has to be a SoftApSessionListener, or the cast throws.
                        boolean mes = (boolean) msg.obj;
                        if (smartConfigSession.listener != null) {
                            ((JDSoftApConfig.SoftApSessionListener) smartConfigSession.listener).onConfigResult(mes);
                        }
                    }
                    break;
                case 2:
                    smartConfigSession = smartConfigSessionWeakReference.get();
                    if (smartConfigSession != null) {
                        // Timeouts 1 and 2 resend the pending frame, so it goes out at most three
                        // times; the third timeout, roughly 6 s after the first send, gives up on
                        // the current transport.
                        smartConfigSession.retryCount++;
                        if (smartConfigSession.retryCount <= 2) {
                            //重试二次
                            smartConfigSession.queueSend(smartConfigSession.pendingPacket);
                        } else {
                            // Step 4 means the settings frame went out with no type 5 back; that
                            // is taken as success.
                            if (smartConfigSession.step == 4) {
                                //判断为已经配网
                                smartConfigSession.postMessage(1, true, 0);
                                break;
                            }
                            boolean wasTcp = smartConfigSession.transportMode == 0;
                            smartConfigSession.reset();
                            SessionListener listener = smartConfigSession.listener;
                            smartConfigSession.listener = listener;
                            smartConfigSession.step = 0;
                            smartConfigSession.retryCount = 0;
                            smartConfigSession.pendingPacket = null;

                            // After a UDP run, or a TCP run that never got a type 1 frame, the
                            // listener gets false.
                            if (!wasTcp || smartConfigSession.receivedPacket == null) {
                                smartConfigSession.postMessage(1, false, 0);
                                break;
                            }
                            //如果超过最大重传次数，则尝试UDP
                            smartConfigSession.transportMode = 1;
                            // Replays the saved type 1 frame with the low nibble of byte 39 forced
                            // to 1 and the method nibble kept, e.g. 0x10 becomes 0x11, so
                            // handleReceived restarts the handshake over UDP; frames under 42
                            // bytes need no patch because transportMode is already 1.
                            byte[] replay = smartConfigSession.receivedPacket.clone();
                            if (replay.length >= 42) {
                                replay[39] = (byte) ((replay[39] & 0xf0) | 1);
                            }
                            // The UDP loop is started before the replay so it is listening when
                            // the handshake resumes over UDP.
                            smartConfigSession.startUdpLoop();
                            smartConfigSession.handleReceived(replay);
                        }
                    }
                    break;
            }
        }
    }
}
