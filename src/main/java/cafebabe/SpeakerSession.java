/*
 * Runs one BLE speaker link. connect hands the device and the inner SessionListener to
 * BleSpeakerConnector, whose callbacks drive cipher negotiation and deliver incoming frames.
 * sendData stores the caller's callback under a random one-byte token, then buildPackets encodes
 * the request, optionally encrypts it with the network-config cipher (type 1) or the device's
 * cipher from cipherCache (type 2), and frames it into packets with a 7-byte header. Incoming
 * frames pass through parseData: single frames are decrypted and routed at once, while fragments
 * are gathered per token in responseListMap and merged, decrypted and routed once enough have
 * arrived. Replies of message type 1 go to the callback stored for their token, or else to
 * ConnectCallback.onResponse; type 2 always goes to onResponse. disconnect clears both maps, the
 * network cipher and the connection callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SpeakerSession {
    public static final String TAG = "qpd";

    /**
     * When true, a successful BLE set-up leads to ensureCipher, so the caller hears onStsFinish
     * instead of onInitBle.
     */
    public boolean autoSts;

    /**
     * 当前音箱是第几台音箱
     */
    public int speakerNum;

    /**
     * Copied from deviceInfo in connect and passed to the STS negotiation started by ensureCipher.
     */
    public String deviceId;

    /**
     * ble通信对象
     */
    public BleSpeakerConnector bleSpeakerConnector;

    /**
     * Set by connect. Its cipher key selects the type-2 cipher in cipherCache and is dropped from
     * the cache when the speaker closes the link.
     */
    public BleDevice2 deviceInfo;

    public CipherCache2 cipherCache;

    /**
     * Cipher for encrypt type 1. It is set through setNetConfigCipher and cleared by disconnect,
     * and type-1 sends and replies fail while it is null.
     */
    public Object netConfigCipher;

    public SecureRandom secureRandom = SecureRandomUtil2.getSecureRandom();

    public ConnectCallback callback;

    /**
     * Set to false when STS finishes, or when BLE set-up ends without starting a negotiation.
     */
    public boolean stsInProgress = false;

    /**
     * Per-request callbacks keyed by token, 0–255. An entry is removed once a type-1 reply with
     * that token is routed. A new request that draws a token already present replaces the older
     * callback.
     */
    public HashMap<Integer, ResultCallback28> callBackMap = new HashMap<>(10);

    /**
     * Fragments of split replies, kept per token until their count is reached.
     */
    public HashMap<Integer, List<BleControlInfo2>> responseListMap = new HashMap<>(10);

    /**
     * One listener instance, passed both to the connector and to each OverseaStsNegotiator, so all
     * events come back through it.
     */
    public SpeakerSession.SessionListener sessionListener = new SpeakerSession.SessionListener();

    /**
     * Events of one speaker connection: STS result, BLE set-up result, replies not taken by a
     * per-request callback, link closed by the speaker, and every raw frame.
     */
    public interface ConnectCallback {
        void onStsFinish(int code);

        void onInitBle(boolean flag);

        void onResponse(int responseCode, String payload, String extra);

        void onCloseConnect();

        void onReceiveData(int type, byte[] data);
    }

    /**
     * The connector and the cipher cache are bound to the same speaker number as this session.
     */
    public SpeakerSession(int num) {
        speakerNum = num;
        bleSpeakerConnector = new BleSpeakerConnector(num);
        cipherCache = new CipherCache2(num);
    }

    public class SessionListener implements BleDataCallback, Marker7 {
        /**
         * Each frame is parsed and routed as a reply first, then also handed raw to onReceiveData,
         * so the caller sees both.
         */
        @Override
        public void onDataReceived(byte[] recData) {
            handleRawData(recData);
            deliverRawWrapper(recData);
        }

        @Override
        public void onStsFinish(int code) {
            Log.info(true, getTag(), "onStsFinish ", code);
            setStsInProgress(false);
            if (getCallback() != null) {
                getCallback().onStsFinish(code);
            }
        }

        /**
         * Without autoSts, the BLE result goes straight to the caller. With autoSts, success moves
         * on to ensureCipher, which reports through onStsFinish, while failure is reported as
         * onInitBle(false).
         */
        @Override
        public void onInitBle(boolean flag) {
            Log.info(true, getTag(), "speakerNum", getSpeakerNum(), " onInitBle result is ", flag);
            if (!isAutoSts()) {
                Log.info(true, getTag(), "don't need auto sts");
                setStsInProgress(false);
                if (getCallback() != null) {
                    getCallback().onInitBle(flag);
                }
                return;
            }
            if (flag) {
                ensureCipherWrapper();
            } else {
                setStsInProgress(false);
                if (getCallback() != null) {
                    getCallback().onInitBle(false);
                }
            }
        }

        @Override
        public void onCloseConnect() {
            Log.info(true, getTag(), "notify close connect");
            handleCloseWrapper();
        }
    }

    public CipherCache2 getCipherManager() {
        return this.cipherCache;
    }

    /**
     * A null callback only logs, while a null device reports onInitBle(false). Device, callback
     * and autoSts are stored before the connector starts, because the listener's callbacks read
     * them.
     */
    public void connect(BleDevice2 device, ConnectCallback connectCallback, boolean isAutoSts) {
        if (connectCallback == null) {
            Log.error(true, TAG, "connect ble device, callbacm is null");
            return;
        }
        if (device == null) {
            Log.info(true, TAG, "mDeviceInfo == null");
            connectCallback.onInitBle(false);
            return;
        }
        this.deviceInfo = device;
        this.callback = connectCallback;
        autoSts = isAutoSts;
        deviceId = this.deviceInfo.getDeviceId();
        Log.info(true, TAG, "speakerNum", this.speakerNum, " start connectOverseaSpeakerDevice ");
        this.bleSpeakerConnector.connectOverseaSpeaker(this.deviceInfo, this.sessionListener);
    }

    public void setNetConfigCipher(Object obj) {
        Log.info(true, TAG, "setNetConfigServiceCipher");
        this.netConfigCipher = obj;
    }

    /**
     * Pending per-request callbacks are dropped without being called, and half-assembled replies
     * are discarded.
     */
    public void disconnect() {
        Log.info(true, TAG, "speakerNum", this.speakerNum, " disConnectBleDevice");
        this.bleSpeakerConnector.stopConnect();
        this.responseListMap.clear();
        this.callBackMap.clear();
        this.netConfigCipher = null;
        this.callback = null;
    }

    /**
     * Passes the string to the connector as is, with no token, framing or encryption.
     */
    public void sendCommand(String str, BleWriteResultCallback responseCallback) {
        this.bleSpeakerConnector.sendCommand(str, responseCallback);
    }

    /**
     * Every failure is reported as -1 through responseCallback, except a null callback, which is
     * only logged. For type 2 with no cipher cached for the device key, an STS negotiation is
     * started and this request fails with "start speake"; the caller has to send again after
     * negotiation. The callback is stored under the token before the packets are built.
     */
    public void sendData(BleRequest2 sendRequest, ResultCallback28 responseCallback) {
        if (responseCallback == null) {
            Log.error(true, TAG, "parameter is invalid");
            return;
        }
        if (sendRequest == null || TextUtils.isEmpty(sendRequest.getServiceType())) {
            Log.error(true, TAG, "parameter is invalid");
            responseCallback.onResult(-1, "parameter is invalid", "");
            return;
        }
        if (sendRequest.getEncryptType() == 1) {
            if (this.netConfigCipher == null) {
                Log.error(true, TAG, "net work config cipher is null");
                responseCallback.onResult(-1, "net work config cipher is null", "");
                return;
            }
            Log.info(true, TAG, "user net config cipher encrypt");
        } else if (sendRequest.getEncryptType() == 2) {
            BleDevice2 device = this.deviceInfo;
            if (device == null) {
                Log.error(true, TAG, "device info is null");
                responseCallback.onResult(-1, "device info is null", "");
                return;
            } else if (!this.cipherCache.containsCipher(device.getCipherKey())) {
                Log.error(true, TAG, "is need restart speke");
                new OverseaStsNegotiator(this.sessionListener, this, this.speakerNum).startOverseaSts(this.deviceInfo.getCipherKey(), "");
                responseCallback.onResult(-1, "start speake", "");
                return;
            }
        } else {
            Log.info(true, TAG, "don't need encrypt");
        }
        byte nextRandomByte = nextRandomByte();
        // Masking maps the signed byte to 0–255, the same range parseResponse reads from header
        // byte 1, so reply tokens match the keys. For example, byte -3 becomes key 253.
        this.callBackMap.put(Integer.valueOf(nextRandomByte & 255), responseCallback);
        List<byte[]> buildPackets = buildPackets(sendRequest, nextRandomByte);
        // The list is empty when buildPackets met a missing cipher or a null encryption result.
        if (buildPackets != null && buildPackets.size() != 0) {
            this.bleSpeakerConnector.sendControlData(buildPackets);
        } else {
            responseCallback.onResult(-1, "package size is empty", "");
        }
    }

    /**
     * Repeats the cipher checks of sendData. On any failure it returns an empty list, never null.
     */
    public List<byte[]> buildPackets(BleRequest2 sendRequest, byte token) {
        if (sendRequest == null || TextUtils.isEmpty(sendRequest.getServiceType())) {
            Log.error(true, TAG, "parameter is invalid");
            return new ArrayList(0);
        }
        ArrayList arrayList = new ArrayList(10);
        if (sendRequest.getEncryptType() == 1) {
            if (this.netConfigCipher == null) {
                Log.error(true, TAG, "net work config cipher is null");
                return arrayList;
            }
        } else if (sendRequest.getEncryptType() == 2) {
            BleDevice2 device = this.deviceInfo;
            if (device == null || TextUtils.isEmpty(device.getCipherKey()) || this.cipherCache.getCipher(this.deviceInfo.getCipherKey()) == null) {
                Log.error(true, TAG, "can't get cipher");
                return arrayList;
            }
        } else {
            Log.info(true, TAG, "don't need encrypt");
        }
        // isEmpty is also true for null, so this guarantees buildPayload a non-null string to
        // encode.
        if (TextUtils.isEmpty(sendRequest.getData())) {
            sendRequest.setData("");
        }
        byte[] buildPayload = buildPayload(sendRequest);
        if (sendRequest.getEncryptType() == 1) {
            Log.info(true, TAG, "encrypt original data, use speke cipher");
            buildPayload = SpekeHelper.encryptData(this.netConfigCipher, buildPayload);
        }
        if (sendRequest.getEncryptType() == 2) {
            Log.info(true, TAG, "encrypt original data, use sts cipher");
            buildPayload = SpekeHelper.encryptData(this.cipherCache.getCipher(this.deviceInfo.getCipherKey()), buildPayload);
        }
        // A null result from either encryptor ends the build with an empty list.
        if (buildPayload == null) {
            Log.error(true, TAG, "data array is null");
            return arrayList;
        }
        Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " sendData");
        int length = buildPayload.length;
        Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " need send data size : ", Integer.valueOf(length));
        // A frame holds at most 160 bytes: 7 header bytes plus up to 153 payload bytes. A 153-byte
        // payload fits one frame, while 154 bytes are split.
        if (length + 7 > 160) {
            Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " start split package");
            arrayList.addAll(splitPackage(token, sendRequest, buildPayload));
        } else {
            arrayList.add(buildSinglePacket(sendRequest, token, buildPayload));
        }
        return arrayList;
    }

    /**
     * Cuts data into 153-byte chunks, with the last chunk taking the remainder. For example, 400
     * bytes give packageCount 3, with chunks of 153, 153 and 94. Every chunk carries the same
     * token and count, with its own index in header byte 3; the count and index are each stored as
     * one byte.
     */
    public final List<byte[]> splitPackage(byte token, BleRequest2 sendRequest, byte[] data) {
        int length = data.length;
        int packageCount = length / 153;
        if (length % 153 != 0) {
            packageCount++;
        }
        Log.info(true, TAG, "SpeakerNum", Integer.valueOf(this.speakerNum), "split package size : ", Integer.valueOf(packageCount));
        ArrayList arrayList = new ArrayList(10);
        int index = 0;
        while (index < packageCount) {
            // Only the last chunk can be shorter. The check against zero keeps the array size and
            // copy length from going negative.
            int size = index == packageCount + -1 ? length - (index * 153) : 153;
            if (size < 0) {
                size = 0;
            }
            Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " package index : ", Integer.valueOf(index), "split package size : ", Integer.valueOf(size));
            byte[] packet = new byte[(size + 7)];
            // The header has the layout parseResponse reads: byte 0 holds version and message type
            // (both 0 here), then token, total count, index, reserved 0, encrypt type, and
            // response code 0.
            packet[0] = 0;
            packet[1] = token;
            packet[2] = (byte) packageCount;
            packet[3] = (byte) index;
            packet[4] = 0;
            packet[5] = sendRequest.getEncryptType();
            packet[6] = 0;
            System.arraycopy(data, index * 153, packet, 7, size);
            arrayList.add(packet);
            index++;
        }
        return arrayList;
    }

    /**
     * Orders the fragments in place with SpdComparator before their bodies are concatenated.
     */
    public final void sortPackets(List<BleControlInfo2> list) {
        Collections.sort(list, new SpdComparator(this));
    }

    /**
     * data is the decrypted, merged body of a split reply, parsed into the first fragment's info.
     * Extra is cleared first so that, if parseResponseFields stops early, the fragment's raw body
     * is not passed on as the reply's extra.
     */
    public final void decryptAndDispatch(byte[] data, BleControlInfo2 info) {
        if (data == null) {
            Log.error(true, TAG, "parsed data is null");
            return;
        }
        Log.info(true, "decrypted data length : ", Integer.valueOf(data.length));
        info.setExtra(null);
        parseResponseFields(info, data);
        String extra = "";
        String payload = info.getPayload() != null ? new String(info.getPayload(), Charset.forName("utf-8")) : extra;
        if (info.getExtra() != null) {
            extra = new String(info.getExtra(), Charset.forName("utf-8"));
        }
        int messageType = info.getMessageType();
        int token = info.getToken();
        this.responseListMap.remove(Integer.valueOf(token));
        dispatchResult(messageType, payload, extra, token, info.getResponseCode());
    }

    /**
     * With no device, the cipher key is empty, so a type-2 single frame keeps only its header
     * fields. Frames whose total count is not 1 carry their raw body as extra and go to
     * assemblePackage.
     */
    public final void parseData(byte[] data) {
        String extra = "";
        BleDevice2 device = this.deviceInfo;
        String cipherKey = device != null ? device.getCipherKey() : extra;
        Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " start parse data");
        BleControlInfo2 parseResponse = parseResponse(data, cipherKey);
        if (parseResponse == null) {
            Log.error(true, TAG, "package can't not parse");
            return;
        }
        if (parseResponse.getPackageTotalNum() == 1) {
            Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " package is not split, parse and handleCallback");
            String payload = parseResponse.getPayload() != null ? new String(parseResponse.getPayload(), Charset.forName("utf-8")) : extra;
            if (parseResponse.getExtra() != null) {
                extra = new String(parseResponse.getExtra(), Charset.forName("utf-8"));
            }
            int messageType = parseResponse.getMessageType();
            int responseCode = parseResponse.getResponseCode();
            // A type-1 reply goes to the callback stored for its token, which is then removed, so
            // a repeated reply falls through to onResponse. Type 2 always goes to onResponse, and
            // other types are only logged.
            if (messageType == 1) {
                int token = parseResponse.getToken();
                if (this.callBackMap.containsKey(Integer.valueOf(token))) {
                    this.callBackMap.get(Integer.valueOf(token)).onResult(responseCode, payload, extra);
                    this.callBackMap.remove(Integer.valueOf(token));
                    return;
                }
                ConnectCallback connectCallback = this.callback;
                if (connectCallback != null) {
                    connectCallback.onResponse(responseCode, payload, extra);
                }
            } else if (messageType != 2) {
                Log.debug(TAG, "do nothing");
            } else {
                ConnectCallback connectCallback = this.callback;
                if (connectCallback != null) {
                    connectCallback.onResponse(responseCode, payload, extra);
                }
            }
        } else {
            assemblePackage(parseResponse);
        }
    }

    /**
     * Routes reassembled replies by the same rules as the single-frame branch of parseData.
     */
    public final void dispatchResult(int messageType, String payload, String extra, int token, int responseCode) {
        if (messageType == 1) {
            if (this.callBackMap.containsKey(Integer.valueOf(token))) {
                this.callBackMap.get(Integer.valueOf(token)).onResult(responseCode, payload, extra);
                this.callBackMap.remove(Integer.valueOf(token));
                return;
            }
            ConnectCallback connectCallback = this.callback;
            if (connectCallback != null) {
                connectCallback.onResponse(responseCode, payload, extra);
            }
        }
        if (messageType == 2) {
            ConnectCallback connectCallback = this.callback;
            if (connectCallback != null) {
                connectCallback.onResponse(responseCode, payload, extra);
            }
            return;
        }
        Log.debug(TAG, "do nothing");
    }

    /**
     * Returns null for null input or fewer than 7 bytes. Byte 0 splits into version (high nibble)
     * and message type (low nibble); for example, 0x21 gives version 2, type 1. A fragment keeps
     * its undecrypted body as extra and returns at once. A single frame is decrypted by its type
     * and parsed, and if the needed cipher is absent, info returns with header fields only.
     */
    public final BleControlInfo2 parseResponse(byte[] data, String cipherKey) {
        if (data != null && data.length >= 7) {
            BleControlInfo2 info = new BleControlInfo2();
            info.setVersion((data[0] >> 4) & 15);
            info.setMessageType(data[0] & 15);
            info.setToken(data[1] & 255);
            info.setPackageTotalNum(data[2] & 255);
            info.setPackageIndex(data[3] & 255);
            info.setReserved(data[4] & 255);
            info.setEncryptedType(data[5]);
            info.setResponseCode(data[6] & 255);
            byte[] body = new byte[(data.length - 7)];
            System.arraycopy(data, 7, body, 0, body.length);
            if (info.getPackageTotalNum() != 1) {
                info.setExtra(body);
                Log.error(true, TAG, "current pkg is not a complete pkg don't continue");
                return info;
            }
            Log.debug(true, TAG, "decrypt data type is ", Byte.valueOf(info.getEncryptedType()));
            if (info.getEncryptedType() == 1) {
                if (this.netConfigCipher == null) {
                    Log.error(true, TAG, "can't get speke cipher, return");
                    return info;
                }
                Log.info(true, TAG, "use speke cipher decrypt");
                body = SpekeHelper.decryptData(this.netConfigCipher, body);
            }
            if (info.getEncryptedType() == 2) {
                if (TextUtils.isEmpty(cipherKey)) {
                    Log.error(true, TAG, "can't get sts cipher, return");
                    return info;
                }
                Log.info(true, TAG, "use sts cipher decrypt");
                body = SpekeHelper.decryptData(this.cipherCache.getCipher(cipherKey), body);
            }
            parseResponseFields(info, body);
            return info;
        }
        Log.error(true, TAG, "response data is invalid");
        return null;
    }

    /**
     * The body has this layout: byte 0 holds sequence and flags, byte 1 is the service length n,
     * the next n bytes become the payload, byte n+2 is read as the checksum, byte n+3 is skipped,
     * and the rest is extra. For example, with 10 bytes and n = 3, payload is bytes 2–4, checksum
     * is byte 5, and extra is bytes 7–9. Status receives n. An early return leaves later fields
     * unset.
     */
    public final void parseResponseFields(BleControlInfo2 info, byte[] data) {
        if (info == null || data == null) {
            Log.warn(true, TAG, "decrype data failed, return");
            return;
        }
        if (data.length < 4) {
            Log.warn(true, TAG, "data length less than four");
            return;
        }
        Log.info(true, TAG, "SpeakerNum", Integer.valueOf(this.speakerNum), " parsed response app original data length : ", Integer.valueOf(data.length));
        info.setSequence((data[0] >> 4) & 15);
        info.setFlags(data[0] & 15);
        int serviceLen = data[1] & 255;
        // The service must fit after the two leading bytes.
        if (serviceLen < 0 || serviceLen > data.length - 2) {
            Log.warn(true, TAG, "serviceLen is invalid");
            return;
        }
        info.setStatus(serviceLen);
        byte[] service = new byte[serviceLen];
        System.arraycopy(data, 2, service, 0, serviceLen);
        info.setPayload(service);
        int index = serviceLen + 2;
        if (index >= data.length) {
            Log.warn(true, TAG, "service data length error");
            return;
        }
        info.setChecksum(data[index] & 255);
        // Extra starts after the two bytes that follow the service, so both must exist; the index
        // check above only ensures the first.
        if (serviceLen + 4 > data.length) {
            Log.warn(true, TAG, "extra data length error");
            return;
        }
        byte[] extra = new byte[(data.length - 4 - serviceLen)];
        System.arraycopy(data, serviceLen + 4, extra, 0, extra.length);
        info.setExtra(extra);
    }

    /**
     * Concatenates the fragments' extras in list order, skipping null entries and null extras. A
     * first pass sizes the array. A null list yields an empty array.
     */
    public final byte[] mergeData(List<BleControlInfo2> list) {
        if (list == null) {
            return CompatUtil.emptyByte();
        }
        int size = 0;
        for (BleControlInfo2 info : list) {
            if (!(info == null || info.getExtra() == null)) {
                size += info.getExtra().length;
            }
        }
        byte[] merged = new byte[size];
        int offset = 0;
        for (int index = 0; index < list.size(); index++) {
            BleControlInfo2 info = list.get(index);
            if (!(info == null || info.getExtra() == null)) {
                byte[] extra = info.getExtra();
                System.arraycopy(extra, 0, merged, offset, extra.length);
                offset += extra.length;
            }
        }
        return merged;
    }

    /**
     * Completion is judged by count alone: once the list for a token holds at least the total
     * count of the arriving fragment, it is decrypted. For example, with a total of 3, the third
     * stored fragment triggers it; a duplicate counts as well.
     */
    public final void assemblePackage(BleControlInfo2 info) {
        Log.info(true, TAG, "SpeakerNum", Integer.valueOf(this.speakerNum), " assembleResponsePackage");
        int token = info.getToken();
        if (this.responseListMap.containsKey(Integer.valueOf(token))) {
            this.responseListMap.get(Integer.valueOf(token)).add(info);
        } else {
            ArrayList arrayList = new ArrayList(10);
            arrayList.add(info);
            this.responseListMap.put(Integer.valueOf(token), arrayList);
        }
        List<BleControlInfo2> packets = this.responseListMap.get(Integer.valueOf(token));
        if (packets.size() >= info.getPackageTotalNum() && packets.size() > 0) {
            Log.info(true, TAG, "doAssembleResponsePackage");
            decryptPackets(packets);
        }
    }

    /**
     * Token and encrypt type come from the fragment stored first, read before sorting. The list is
     * removed from the map before decryption, so a missing cipher discards the reply.
     */
    public final void decryptPackets(List<BleControlInfo2> list) {
        byte[] decrypted;
        if (list == null || list.isEmpty()) {
            Log.error(true, TAG, "current package list is empty");
            return;
        }
        BleControlInfo2 first = list.get(0);
        if (first == null) {
            Log.error(true, TAG, "entity is empty");
            return;
        }
        sortPackets(list);
        byte[] mergeData = mergeData(list);
        this.responseListMap.remove(Integer.valueOf(first.getToken()));
        Log.info(true, TAG, "decrypt type is ", Byte.valueOf(first.getEncryptedType()));
        if (first.getEncryptedType() == 1) {
            if (this.netConfigCipher == null) {
                Log.error(true, TAG, "can't get speke cipher, return");
                return;
            }
            decrypted = SpekeHelper.decryptData(this.netConfigCipher, mergeData);
        } else {
            decrypted = mergeData;
        }
        // Type 2 decrypts the original merged bytes. Types other than 1 and 2 pass through
        // unchanged.
        if (first.getEncryptedType() == 2) {
            BleDevice2 device = this.deviceInfo;
            if (device == null || TextUtils.isEmpty(device.getCipherKey())) {
                Log.error(true, TAG, "can't get sts cipher, return");
                return;
            }
            decrypted = SpekeHelper.decryptData(this.cipherCache.getCipher(this.deviceInfo.getCipherKey()), mergeData);
        }
        decryptAndDispatch(decrypted, first);
    }

    /**
     * Eight random bytes are drawn and only the first becomes the token.
     */
    public final byte nextRandomByte() {
        byte[] randomBytes = new byte[8];
        this.secureRandom.nextBytes(randomBytes);
        return randomBytes[0];
    }

    /**
     * Uses the same 7-byte header as splitPackage, with total count 1 and index 0.
     */
    public final byte[] buildSinglePacket(BleRequest2 sendRequest, byte token, byte[] data) {
        byte[] packet = new byte[(data.length + 7)];
        packet[0] = 0;
        packet[1] = token;
        packet[2] = 1;
        packet[3] = 0;
        packet[4] = 0;
        packet[5] = sendRequest.getEncryptType();
        packet[6] = 0;
        System.arraycopy(data, 0, packet, 7, data.length);
        return packet;
    }

    /**
     * Layout: byte 0 is 0x10 plus the low four bits of the operate type, byte 1 is the service
     * length, then the service id, the data length in two bytes, and the data. For example,
     * operate type 3, service "ab" and 5 data bytes give 2 + 5 + 4 = 11 bytes starting 0x13, 2.
     */
    public final byte[] buildPayload(BleRequest2 sendRequest) {
        try {
            byte[] bytes = sendRequest.getData().getBytes("utf-8");
            int size = sendRequest.getServiceType().length() + bytes.length + 4;
            Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " original data size", Integer.valueOf(size));
            byte[] payload = new byte[size];
            payload[0] = (byte) (((sendRequest.getOperateType() & 15) + 16) & 255);
            String service = sendRequest.getServiceType();
            payload[1] = (byte) service.length();
            System.arraycopy(service.getBytes("utf-8"), 0, payload, 2, service.length());
            // the data length follows the service id as two bytes, low byte first
            int length = service.length();
            // Up to 255, the high byte is simply 0. For example, 300 bytes are written as 44, 1.
            if (bytes.length <= 255) {
                payload[length + 2] = (byte) bytes.length;
                payload[length + 3] = 0;
            } else {
                payload[length + 2] = (byte) (bytes.length & 255);
                payload[length + 3] = (byte) ((bytes.length >> 8) & 255);
            }
            System.arraycopy(bytes, 0, payload, length + 4, bytes.length);
            Log.info(true, TAG, "speakerNum", Integer.valueOf(this.speakerNum), " original data bytes size ", Integer.valueOf(size));
            return payload;
        } catch (UnsupportedEncodingException unused) {
            Log.error(true, TAG, "UnsupportedEncodingException");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * With no device, or a cipher already cached for its key, onStsFinish(0) is reported at once.
     * Otherwise STS starts with the device key and id, and its result reaches the caller through
     * sessionListener.onStsFinish.
     */
    public final void ensureCipher() {
        BleDevice2 device = this.deviceInfo;
        if (device == null || this.cipherCache.containsCipher(device.getCipherKey())) {
            if (this.callback != null) {
                Log.info(true, TAG, "isExistCipher = true");
                this.callback.onStsFinish(0);
                return;
            }
            return;
        }
        new OverseaStsNegotiator(this.sessionListener, this, this.speakerNum).startOverseaSts(this.deviceInfo.getCipherKey(), this.deviceId);
    }

    private String getTag() {
        return TAG;
    }

    private void ensureCipherWrapper() {
        ensureCipher();
    }

    private void handleCloseWrapper() {
        onCloseConnect();
    }

    private int getSpeakerNum() {
        return this.speakerNum;
    }

    private void handleRawData(byte[] data) {
        parseData(data);
    }

    private void setStsInProgress(boolean inProgress) {
        this.stsInProgress = inProgress;
    }

    private void deliverRawWrapper(byte[] data) {
        deliverRaw(data);
    }

    private boolean isAutoSts() {
        return this.autoSts;
    }

    private ConnectCallback getCallback() {
        return this.callback;
    }

    /**
     * The caller is told first. Then the device's cipher is dropped from cipherCache, so a later
     * ensureCipher or type-2 send starts a new negotiation. After disconnect the callback is null,
     * so nothing happens and the cipher stays cached.
     */
    public final void onCloseConnect() {
        if (this.callback != null) {
            String tag = TAG;
            Log.info(true, tag, "onReceiveNotifyCloseConnect");
            this.callback.onCloseConnect();
            BleDevice2 device = this.deviceInfo;
            if (device != null) {
                Log.info(true, tag, "remove cipher result : ", Boolean.valueOf(this.cipherCache.removeCipher(device.getCipherKey())));
            }
        }
    }

    /**
     * Empty or null frames are not passed on, and the data type given is always 0.
     */
    public final void deliverRaw(byte[] data) {
        if (data != null && data.length > 0 && this.callback != null) {
            this.callback.onReceiveData(0, data);
        }
    }
}
