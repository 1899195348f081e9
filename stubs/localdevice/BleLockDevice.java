// Stands in for a BLE smart lock in its set-up mode, as the app meets it over Bluetooth LE once it has connected: the
// lock's GATT service (15f1e600-...) with the characteristic the app writes its requests to (15f1e602-...) and the one
// on which the lock notifies its answers (15f1e601-..., with its client configuration descriptor). The lock answers the
// app's requests in the frames of the app's BLE link (a 7-byte header, then the message: type, service name, length,
// body, split at 153 bytes): its net-config version, the PIN-based SPEKE key exchange (the PIN is the one the lock
// shows, made at run time), and, encrypted with the key that the exchange gives, the cloud registration (device id,
// verify code, key), with which the lock activates itself with its cloud (the local cloud, LocalCloud), and the auth
// code that the cloud gave the app for it. It keeps what the app sends; it commands nothing.
package localdevice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.KeyDerivationUtils;
import com.huawei.iotplatform.security.common.util.PakeType;
import com.huawei.iotplatform.security.common.util.PakeUtils;

import localcloud.LocalCloud;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

/**
 * A BLE lock's set-up side. {@link #service()} is its GATT service; {@link #attach} puts the lock between a GATT
 * connection and the app's callback, so that each request the app writes is answered by a notification.
 */
public final class BleLockDevice {
    /** The lock's GATT service. */
    public static final UUID SERVICE = UUID.fromString("15f1e600-a277-43fc-a484-dd39ef8a9100");

    /** The characteristic on which the lock notifies (the app's reader). */
    public static final UUID NOTIFY = UUID.fromString("15f1e601-a277-43fc-a484-dd39ef8a9100");

    /** The characteristic the app writes its requests to. */
    public static final UUID WRITE = UUID.fromString("15f1e602-a277-43fc-a484-dd39ef8a9100");

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** The largest body of one frame, as the app splits its own messages. */
    private static final int FRAME_BODY = 153;

    /** The net-config version the lock tells: 2, the PIN-based SPEKE of the app's security library. */
    private static final String NET_CONFIG_VERSION = "2";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The SPEKE messages: the app's request, the lock's answer, the app's confirmation, the lock's confirmation. */
    private static final int PAKE_REQUEST = 1;

    private static final int PAKE_RESPONSE = 32769;

    private static final int CLIENT_CONFIRM = 2;

    private static final int SERVER_CONFIRM = 32770;

    /** The length of the key that the exchange hands back to the app (its key-agreement request asks for 16). */
    private static final int RETURN_KEY_LENGTH = 16;

    /** The route of the frames that the SPEKE key encrypts. */
    private static final byte ROUTE_SPEKE = 1;

    /** The PIN that the lock shows (8 digits, made when it starts). */
    public final String pin;

    /** The lock's own info (product id, device type, maker, model, serial, MAC), which it tells its cloud. */
    public final JSONObject devInfo;

    /** Requests received, by service name, in order ("netCfgVer", "speke" ...). */
    public final List<String> received = new CopyOnWriteArrayList<>();

    /** The cloud registration that the app sent (device id, verify code, key, cloud address), or null. */
    private volatile JSONObject registerInfo;

    /** The auth code that the app sent ({"authCode", "authCodeId"}), or null. */
    private volatile JSONObject authCode;

    private final Map<Integer, TreeMap<Integer, byte[]>> parts = new ConcurrentHashMap<>();

    private final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "BleLockDevice");
        thread.setDaemon(true);
        return thread;
    });

    private volatile BluetoothGatt gatt;

    private volatile BluetoothGattCallback app;

    private BluetoothGattCharacteristic notifier;

    private volatile int linkState = -1;

    /** The SPEKE exchange in course: its salt, challenges, private and public values, MAC key, and its answers. */
    private byte[] salt;

    private byte[] challenge;

    private byte[] privateParam;

    private byte[] publicParam;

    private byte[] macKey;

    private PakeUtils pake;

    private String pakeAnswer;

    private String confirmAnswer;

    /** The session key that the exchange gave, or null before it ends. */
    private volatile byte[] sessionKey;

    /** The local cloud's answer to the lock's activation, or null until it has one. */
    private volatile String activation;

    /**
     * A lock of the device info (prodId, devType, manu, model, sn, mac); its PIN is made here.
     *
     * @param devInfo the lock's own info
     */
    public BleLockDevice(JSONObject devInfo) {
        this.devInfo = devInfo;
        this.pin = String.format(Locale.ROOT, "%08d", RANDOM.nextInt(100000000));
    }

    /**
     * The lock's GATT service: the app writes to {@link #WRITE} and reads notifications from {@link #NOTIFY}.
     *
     * @return a new service object
     */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifier = new BluetoothGattCharacteristic(NOTIFY,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE,
            BluetoothGattCharacteristic.PERMISSION_READ);
        notifier.addDescriptor(new BluetoothGattDescriptor(CCCD,
            BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notifier);
        return service;
    }

    /**
     * Puts the lock between a connection and the app's callback: the returned callback passes every event on to the
     * app's, and takes each write to {@link #WRITE} as a frame sent to the lock.
     *
     * @param connection the app's GATT connection to the lock
     * @param appCallback the app's callback of that connection
     * @return the callback that the connection calls from now on
     */
    public BluetoothGattCallback attach(BluetoothGatt connection, BluetoothGattCallback appCallback) {
        gatt = connection;
        app = appCallback;
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                // the radio reports a change of the link once, after the call that asked for it has returned
                if (newState != linkState) {
                    linkState = newState;
                    radio.execute(() -> app.onConnectionStateChange(g, status, newState));
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue();
                app.onCharacteristicWrite(g, c, status);
                if (WRITE.equals(c.getUuid()) && frame != null) {
                    byte[] copy = frame.clone();
                    radio.schedule(() -> receive(copy), 20, TimeUnit.MILLISECONDS);
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                app.onCharacteristicChanged(g, c);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }
        };
    }

    /** Ends the lock's radio. */
    public void stop() {
        radio.shutdownNow();
    }

    /** One frame from the app: joined with the others of its message, and the whole message answered. */
    private void receive(byte[] frame) {
        if (frame.length < 7) {
            return;
        }
        int requestId = frame[1] & 0xff;
        int count = frame[2] & 0xff;
        int index = frame[3] & 0xff;
        byte route = frame[5];
        TreeMap<Integer, byte[]> message = parts.computeIfAbsent(requestId, id -> new TreeMap<>());
        message.put(index, Arrays.copyOfRange(frame, 7, frame.length));
        if (message.size() < count) {
            return;
        }
        parts.remove(requestId);
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        message.values().forEach(part -> whole.write(part, 0, part.length));
        byte[] bytes = whole.toByteArray();
        if (route == ROUTE_SPEKE) {
            bytes = crypt(Cipher.DECRYPT_MODE, bytes);
        }
        int type = bytes[0] & 0xff;
        int nameLength = bytes[1] & 0xff;
        String service = new String(bytes, 2, nameLength, StandardCharsets.UTF_8);
        int bodyLength = (bytes[2 + nameLength] & 0xff) | (bytes[3 + nameLength] & 0xff) << 8;
        String body = new String(bytes, 4 + nameLength, bodyLength, StandardCharsets.UTF_8);
        received.add(service);
        System.out.println("BleLockDevice: " + service + " (route " + route + ")");
        String answer = answer(service, body);
        if (answer != null) {
            send(requestId, route, type, service, answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The lock's answer to a request of a service, or null where it gives none. */
    private String answer(String service, String body) {
        if ("netCfgVer".equals(service)) {
            return NET_CONFIG_VERSION;
        }
        if ("speke".equals(service)) {
            return speke(JSON.parseObject(body));
        }
        if ("netCfg".equals(service) && sessionKey != null) {
            JSONObject config = JSON.parseObject(body);
            if (config.containsKey("authCode")) {
                authCode = config;
            } else {
                // the cloud registration (device id, verify code, key, cloud address): the lock activates with it
                registerInfo = config;
                radio.execute(() -> activate(config));
            }
            // the registration, or the auth code by which the app will reach the lock itself: taken
            JSONObject answer = new JSONObject();
            answer.put("errcode", 0);
            return answer.toJSONString();
        }
        return null;
    }

    /** Activates the lock with its cloud (the local cloud), with the device id and verify code that the app sent. */
    private void activate(JSONObject registerInfo) {
        JSONObject request = new JSONObject();
        request.put("devId", registerInfo.getString("devId"));
        request.put("code", registerInfo.getString("code"));
        request.put("devInfo", devInfo);
        try {
            HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + LocalCloud.start()
                + "/device-activation").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                activation = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            System.out.println("BleLockDevice: activation failed: " + e);
        }
    }

    /** The local cloud's answer to the lock's activation, or null until it has one. */
    public String activation() {
        return activation;
    }

    /** The cloud registration that the app sent, or null. */
    public JSONObject registerInfo() {
        return registerInfo;
    }

    /** The auth code that the app sent, or null. */
    public JSONObject authCode() {
        return authCode;
    }

    /**
     * One step of the PIN-based key exchange that the app starts (its PakeNegotiateTask as initiator): to its request
     * the lock answers its salt, challenge and public value made from the PIN; to its confirmation (its challenge,
     * public value and proof) the lock checks the proof, derives the session key and answers its own proof. A repeated
     * message gets the same answer.
     */
    private synchronized String speke(JSONObject request) {
        JSONObject security = request.getJSONObject("securityData");
        JSONObject payload = security.getJSONObject("payload");
        int message = security.getIntValue("message");
        try {
            if (message == PAKE_REQUEST) {
                if (pakeAnswer == null) {
                    pake = new PakeUtils();
                    if (payload.getBooleanValue("support256mod")) {
                        pake.setPakeType(PakeType.PAKE_256);
                    }
                    salt = CommonUtil.getRandomBytes(16);
                    challenge = CommonUtil.getRandomBytes(16);
                    byte[] base = pake.computeSharedBase(KeyDerivationUtils.hkdf(CommonUtil.stringToBytes(pin), salt,
                        CommonUtil.stringToBytes("hichain_speke_base_info"), 32));
                    privateParam = CommonUtil.getRandomBytes(pake.getPrivateParamLen());
                    publicParam = pake.computePublicParameter(base, privateParam);
                    JSONObject answer = new JSONObject();
                    answer.put("challenge", CommonUtil.toHexString(challenge));
                    answer.put("salt", CommonUtil.toHexString(salt));
                    answer.put("epk", CommonUtil.toHexString(publicParam));
                    answer.put("version", payload.getJSONObject("version"));
                    pakeAnswer = envelope(request, PAKE_RESPONSE, answer);
                }
                return pakeAnswer;
            }
            if (message == CLIENT_CONFIRM && pakeAnswer != null) {
                if (confirmAnswer == null) {
                    byte[] peerChallenge = CommonUtil.toBytesFromHex(payload.getString("challenge"));
                    byte[] peerKey = CommonUtil.toBytesFromHex(payload.getString("epk"));
                    byte[] shared = pake.computeSharedKey(privateParam, peerKey);
                    byte[] keys = KeyDerivationUtils.hkdf(shared, salt,
                        CommonUtil.stringToBytes("hichain_speke_sessionkey_info"), 32);
                    byte[] secret = Arrays.copyOfRange(keys, 0, 16);
                    macKey = Arrays.copyOfRange(keys, 16, 32);
                    byte[] proof = KeyDerivationUtils.hmac(macKey, CommonUtil.concatenateAll(peerChallenge, challenge));
                    if (!Arrays.equals(proof, CommonUtil.toBytesFromHex(payload.getString("kcfData")))) {
                        System.out.println("BleLockDevice: the app's proof does not match the PIN");
                        return null;
                    }
                    sessionKey = KeyDerivationUtils.hkdf(secret, salt, CommonUtil.stringToBytes("hichain_return_key"),
                        RETURN_KEY_LENGTH);
                    JSONObject answer = new JSONObject();
                    answer.put("kcfData", CommonUtil.toHexString(
                        KeyDerivationUtils.hmac(macKey, CommonUtil.concatenateAll(challenge, peerChallenge))));
                    confirmAnswer = envelope(request, SERVER_CONFIRM, answer);
                }
                return confirmAnswer;
            }
        } catch (GeneralSecurityException e) {
            System.out.println("BleLockDevice: SPEKE failed: " + e);
        }
        return null;
    }

    /** A SPEKE answer in the envelope of the app's request: its session, the message and its payload. */
    private static String envelope(JSONObject request, int message, JSONObject payload) {
        JSONObject security = new JSONObject();
        security.put("message", message);
        security.put("payload", payload);
        JSONObject answer = new JSONObject();
        answer.put("sessionId", request.getString("sessionId"));
        answer.put("cmd", request.getString("cmd"));
        answer.put("securityData", security);
        return answer.toJSONString();
    }

    /** AES-GCM with the session key, as the app's key holder: a 12-byte IV, then the cipher text and its tag. */
    private byte[] crypt(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (mode == Cipher.DECRYPT_MODE) {
                cipher.init(mode, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(128, data, 0, 12));
                return cipher.doFinal(data, 12, data.length - 12);
            }
            byte[] iv = CommonUtil.getRandomBytes(12);
            cipher.init(mode, new SecretKeySpec(sessionKey, "AES"), new GCMParameterSpec(128, iv));
            return CommonUtil.concatenateAll(iv, cipher.doFinal(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("BleLockDevice: the session key does not open the frame", e);
        }
    }

    /** Sends an answer message to a request, in frames of the app's link, as notifications. */
    private void send(int requestId, byte route, int type, String service, byte[] body) {
        byte[] name = service.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.write(type);
        message.write(name.length);
        message.write(name, 0, name.length);
        message.write(body.length & 0xff);
        message.write(body.length >> 8 & 0xff);
        message.write(body, 0, body.length);
        byte[] bytes = message.toByteArray();
        if (route == ROUTE_SPEKE) {
            bytes = crypt(Cipher.ENCRYPT_MODE, bytes);
        }
        int count = (bytes.length + FRAME_BODY - 1) / FRAME_BODY;
        for (int index = 0; index < count; index++) {
            int from = index * FRAME_BODY;
            int length = Math.min(FRAME_BODY, bytes.length - from);
            byte[] frame = new byte[7 + length];
            frame[0] = 0x01;
            frame[1] = (byte) requestId;
            frame[2] = (byte) count;
            frame[3] = (byte) index;
            frame[5] = route;
            System.arraycopy(bytes, from, frame, 7, length);
            notifier.setValue(frame);
            app.onCharacteristicChanged(gatt, notifier);
        }
    }
}
