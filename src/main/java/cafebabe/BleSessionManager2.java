/*
 * Turns service requests into framed, optionally encrypted BLE packets, and turns packets received
 * from the device back into results for the caller. connect hands sessionCallback to the BLE
 * manager, and that inner class feeds incoming bytes to onReceive and passes connection and STS
 * key-exchange results back here. sendRequest encodes the payload with encodeServiceData and
 * encrypts it with either the pairing cipher or the STS cipher cached for the device MAC. It then
 * splits the result into frames of at most 160 bytes and remembers the caller's callback under a
 * one-byte token. Replies carry that token back: single-frame replies are decoded at once, and
 * multi-frame replies wait in packageMap until all parts arrive. dispatchResult then picks either
 * the pending callback or the session callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 标准BLE通道会话管理类
 *
 * 提供标准的数据交互接口
 *
 */
public class BleSessionManager2 {
    public static final String TAG = "yl0";

    /**
     * Created eagerly when the class loads; getInstance returns this field, so reassigning it
     * changes what every later caller gets.
     */
    public static BleSessionManager2 INSTANCE = new BleSessionManager2();

    public BleOverseaManager bleManager;

    public CipherCache cipherStore;

    public BleCallback3 callback;

    public SecureRandom secureRandom;

    /**
     * Set by setNetConfigServiceCipher and passed unchanged to SpekeNegotiator for encrypt type 1
     * in both directions; disconnect clears it.
     */
    public Object netConfigCipher;

    public DeviceInfoEntity deviceInfo;

    public SessionCallback sessionCallback;

    /**
     * Set by connectInternal; when true, a successful BLE init goes on to the STS check instead of
     * reporting onInitBle to the caller.
     */
    public boolean autoSts;

    /**
     * Stops restartSpeke from starting a second exchange; it is cleared when onBleStatus reports,
     * or when init fails or runs without autoSts.
     */
    public boolean doingTrySts = false;

    /**
     * Caller callbacks keyed by the request token as an unsigned value 0..255, removed when the
     * matching type-1 reply is dispatched.
     */
    public HashMap<Integer, ResultCallback18> pendingCallbacks;

    /**
     * Frames of multi-frame replies, collected per token until their count reaches the declared
     * total.
     */
    public HashMap<Integer, List<BleControlInfo>> packageMap;

    public BleSessionManager2() {
        this.secureRandom = SecureRandomProvider2.getSecureRandom();
        this.bleManager = BleOverseaManager.getInstance();
        this.cipherStore = CipherCache.getInstance();
        this.pendingCallbacks = new HashMap<>(10);
        this.packageMap = new HashMap<>(10);
        this.sessionCallback = new SessionCallback();
    }

    /**
     * 获取本单例
     *
     * @return singleton instance
     */
    public static BleSessionManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * 设置配网加密器
     *
     * @param cipher 加解密处理器
     */
    public void setNetConfigServiceCipher(Object cipher) {
        LogUtil4.infoWithFile(true, TAG, "setNetConfigServiceCipher");
        this.netConfigCipher = cipher;
    }

    /**
     * Always asks for the STS check after the link comes up; connectInternal with false gives the
     * link only.
     */
    public void connect(DeviceInfoEntity deviceInfo, BleCallback3 callback) {
        connectInternal(deviceInfo, callback, true);
    }

    /**
     * A null callback only logs and returns, since there is nowhere to report to; a null device is
     * reported as onInitBle(false). The outcome of the connection arrives later through
     * sessionCallback.
     */
    public void connectInternal(DeviceInfoEntity deviceInfo, BleCallback3 callback, boolean autoSts) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "connect ble device, callbacm is null");
            return;
        }
        if (deviceInfo == null) {
            LogUtil4.infoWithFile(true, TAG, "mDeviceInfo == null");
            callback.onInitBle(false);
            return;
        }
        this.deviceInfo = deviceInfo;
        this.callback = callback;
        this.autoSts = autoSts;
        LogUtil4.infoWithFile(true, TAG, "start connectOverseaSpeakerDevice");
        bleManager.connectOverseaSpeakerDevice(deviceInfo, sessionCallback);
    }

    /**
     * 关闭蓝牙连接
     */
    public void disconnect() {
        LogUtil4.infoWithFile(true, TAG, "disConnectBleDevice");
        // Only the link, pending callbacks, partial replies, the pairing cipher and the caller
        // callback are dropped; deviceInfo and the STS cipher cached for its MAC stay, so a later
        // type-2 request can reuse that cipher.
        bleManager.stopConnect();
        packageMap.clear();
        pendingCallbacks.clear();
        netConfigCipher = null;
        callback = null;
    }

    public void sendRequest(BleRequest2 request, final ResultCallback18 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "parameter is invalid");
            return;
        }
        // The same checks run again in encodePackage; running them here lets each failure reach
        // the caller with its own message and code -1.
        if (request == null || TextUtils.isEmpty(request.getServiceType())) {
            LogUtil4.errorWithFile(true, TAG, "parameter is invalid");
            callback.onResult(-1, "parameter is invalid", "");
            return;
        }
        if (request.getEncryptType() == 1) {
            if (netConfigCipher == null) {
                LogUtil4.errorWithFile(true, TAG, "net work config cipher is null");
                callback.onResult(-1, "net work config cipher is null", "");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "user net config cipher encrypt");
        } else if (request.getEncryptType() == 2) {
            if (deviceInfo == null) {
                LogUtil4.errorWithFile(true, TAG, "device info is null");
                callback.onResult(-1, "device info is null", "");
                return;
            }
            // With no STS cipher cached for this MAC, a key exchange is started and the request
            // fails at once with -1; the request is not queued, so sending it again is up to the
            // caller once onStateChanged reports.
            if (!cipherStore.contains(deviceInfo.getMac())) {
                LogUtil4.errorWithFile(true, TAG, "is need restart speke");
                OverseaStsManager manager = new OverseaStsManager(sessionCallback);
                manager.startOverseaSts(deviceInfo.getMac());
                callback.onResult(-1, "start speake", "");
                return;
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "don't need encrypt");
        }
        // The token travels in byte 1 of every frame and comes back in replies. It is stored
        // masked to 0..255 because parseResponse reads byte 1 the same way, so byte -3 is stored
        // and matched as 253. If the token is still pending for an earlier request, that request's
        // callback is replaced.
        byte token = randomToken();
        pendingCallbacks.put(token & 0xFF, callback);
        List<byte[]> packageSet = encodePackage(request, token);
        // The list is empty when encryption returned null or the cipher check in encodePackage
        // failed; either case is reported as -1.
        if (packageSet == null || packageSet.size() == 0) {
            callback.onResult(-1, "package size is empty", "");
            return;
        }
        // All frames go out in one call in index order; the reply arrives asynchronously through
        // sessionCallback.onBleData.
        bleManager.sendOverseaSpeakerControlData(packageSet);
    }

    /**
     * 为单包数据加上7字节的包头
     */
    public final byte[] buildHeader(BleRequest2 request, byte token, byte[] data) {
        // The header layout is shared with splitPackage and parseResponse: byte 0 holds version
        // and message type (0 when sending), then token, total frames, frame index, reserved,
        // encrypt type and response code. A single frame is total 1, index 0.
        int pkgLength = data.length + 7;
        byte[] pkgData = new byte[pkgLength];
        pkgData[0] = 0x00;
        pkgData[1] = token;
        pkgData[2] = 0x01;
        pkgData[3] = 0x00;
        pkgData[4] = 0x00;
        pkgData[5] = request.getEncryptType();
        pkgData[6] = 0x00;
        System.arraycopy(data, 0, pkgData, 7, data.length);
        return pkgData;
    }

    public final List<byte[]> splitPackage(byte token, BleRequest2 request, byte[] data) {
        int packageSize;
        // 153 is the 160-byte frame limit minus the 7-byte header, and the count rounds up: 400
        // bytes gives 2 full parts plus a remainder of 94, so 3 frames of 160, 160 and 101 bytes.
        int pkgSize = data.length / 153;
        if (data.length % 153 != 0) {
            pkgSize += 1;
        }
        LogUtil4.infoWithFile(true, TAG, "split package size : ", Integer.valueOf(pkgSize));
        List<byte[]> bytesList = new ArrayList<>(10);
        for (int i = 0; i < pkgSize; i++) {
            // Only the last frame may be shorter; its length is what remains after i full parts.
            if (i == pkgSize - 1) {
                packageSize = data.length - (153 * i);
                if (packageSize < 0) {
                    packageSize = 0;
                }
            } else {
                packageSize = 153;
            }
            LogUtil4.infoWithFile(true, TAG, "package index : ", Integer.valueOf(i), "split package size : ", Integer.valueOf(packageSize));
            byte[] pkgData = new byte[packageSize + 7];
            pkgData[0] = 0x00;
            pkgData[1] = token;
            // Total and index each take one byte, the same width parseResponse reads back.
            pkgData[2] = (byte) pkgSize;
            pkgData[3] = (byte) i;
            pkgData[4] = 0x00;
            pkgData[5] = request.getEncryptType();
            pkgData[6] = 0x00;
            System.arraycopy(data, 153 * i, pkgData, 7, packageSize);
            bytesList.add(pkgData);
        }
        return bytesList;
    }

    /**
     * 组装待发送的数据包，加密后超过160字节时拆包
     */
    public List<byte[]> encodePackage(BleRequest2 request, byte negotiationToken) {
        if (request == null || TextUtils.isEmpty(request.getServiceType())) {
            LogUtil4.errorWithFile(true, TAG, "parameter is invalid");
            return new ArrayList(0);
        }
        List<byte[]> bytesList = new ArrayList<>(10);
        // Checks that the cipher for the chosen encrypt type exists before encoding; a missing
        // cipher returns the empty list, which sendRequest reports as failure.
        if (request.getEncryptType() == 1) {
            if (netConfigCipher == null) {
                LogUtil4.errorWithFile(true, TAG, "net work config cipher is null");
                return bytesList;
            }
        } else if (request.getEncryptType() == 2) {
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac()) || cipherStore.get(deviceInfo.getMac()) == null) {
                LogUtil4.errorWithFile(true, TAG, "can't get cipher");
                return bytesList;
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "don't need encrypt");
        }
        // A missing data string is replaced by an empty one so encodeServiceData can call getBytes
        // on it; this changes the request object itself.
        if (TextUtils.isEmpty(request.getData())) {
            request.setData("");
        }
        byte[] encodeServiceData = encodeServiceData(request);
        // Encryption covers the whole encoded payload, service name included, while the frame
        // header stays in clear so the encrypt type can be read before decrypting.
        if (request.getEncryptType() == 1) {
            LogUtil4.infoWithFile(true, TAG, "encrypt original data, use speke cipher");
            encodeServiceData = SpekeNegotiator.encryptData(netConfigCipher, encodeServiceData);
        }
        if (request.getEncryptType() == 2) {
            LogUtil4.infoWithFile(true, TAG, "encrypt original data, use sts cipher");
            encodeServiceData = SpekeNegotiator.encryptData(cipherStore.get(deviceInfo.getMac()), encodeServiceData);
        }
        if (encodeServiceData == null) {
            LogUtil4.errorWithFile(true, TAG, "data array is null");
            return bytesList;
        }
        LogUtil4.infoWithFile(true, TAG, "need send data size : ", Integer.valueOf(encodeServiceData.length));
        // Splitting starts once header plus payload exceeds 160 bytes, that is from 154 payload
        // bytes; exactly 153 still fits one frame.
        if (encodeServiceData.length + 7 > 160) {
            LogUtil4.infoWithFile(true, TAG, "start split package");
            bytesList.addAll(splitPackage(negotiationToken, request, encodeServiceData));
        } else {
            bytesList.add(buildHeader(request, negotiationToken, encodeServiceData));
        }
        return bytesList;
    }

    public final byte randomToken() {
        // Only the first of the 8 random bytes becomes the token.
        byte[] buffer = new byte[8];
        secureRandom.nextBytes(buffer);
        byte randomToken = buffer[0];
        return randomToken;
    }

    public BleControlInfo parseResponse(byte[] responseBuffer, String mac) {
        // Anything shorter than the 7-byte header is dropped, and onReceive then ignores it.
        if (responseBuffer == null || responseBuffer.length < 7) {
            LogUtil4.errorWithFile(true, TAG, "response data is invalid");
            return null;
        }
        BleControlInfo responseEntity = new BleControlInfo();
        // Byte 0 packs version in the high nibble and message type in the low one; dispatchResult
        // routes type 1 by token and always sends type 2 to the session callback.
        responseEntity.setVersion((responseBuffer[0] >> 4) & 0x0F);
        responseEntity.setMessageType(responseBuffer[0] & 0x0F);
        responseEntity.setToken(responseBuffer[1] & 0xFF);
        responseEntity.setPackageTotalNum(responseBuffer[2] & 0xFF);
        responseEntity.setPackageIndex(responseBuffer[3] & 0xFF);
        responseEntity.setReserved(responseBuffer[4] & 0xFF);
        responseEntity.setEncryptedType(responseBuffer[5]);
        responseEntity.setResponseCode(responseBuffer[6] & 0xFF);
        int len = responseBuffer.length - 7;
        byte[] appData = new byte[len];
        System.arraycopy(responseBuffer, 7, appData, 0, appData.length);
        // A part of a multi-frame reply keeps its still-encrypted body as app data; decryption and
        // parsing wait until decryptAndDispatch has joined all parts.
        if (responseEntity.getPackageTotalNum() != 1) {
            responseEntity.setAppData(appData);
            LogUtil4.errorWithFile(true, TAG, "current pkg is not a complete pkg don't continue");
            return responseEntity;
        }
        LogUtil4.errorWithFile(true, TAG, "decrypt data type is ", Integer.valueOf(responseEntity.getEncryptedType()));
        if (responseEntity.getEncryptedType() == 1) {
            // If the needed cipher is missing, the entity is returned without service or data, so
            // onReceive still dispatches the reply with empty strings.
            if (netConfigCipher == null) {
                LogUtil4.errorWithFile(true, TAG, "can't get speke cipher, return");
                return responseEntity;
            } else {
                LogUtil4.infoWithFile(true, TAG, "use speke cipher decrypt");
                appData = SpekeNegotiator.decryptData(netConfigCipher, appData);
            }
        }
        if (responseEntity.getEncryptedType() == 2) {
            if (TextUtils.isEmpty(mac)) {
                LogUtil4.errorWithFile(true, TAG, "can't get sts cipher, return");
                return responseEntity;
            }
            LogUtil4.infoWithFile(true, TAG, "use sts cipher decrypt");
            // Type 2 uses the cipher cached under the MAC that onReceive took from deviceInfo.
            appData = SpekeNegotiator.decryptData(cipherStore.get(mac), appData);
        }
        // A null result from decryption makes parseAppData log and return, again leaving service
        // and data empty.
        parseAppData(responseEntity, appData);
        return responseEntity;
    }

    /**
     * 用于组装拆分包
     *
     * @param entity 接口回复实体
     */
    public final void assembleResponse(final BleControlInfo entity) {
        LogUtil4.infoWithFile(true, TAG, "assembleResponsePackage");
        // Frames are grouped by token; duplicates are not detected and count toward the total.
        int currToken = entity.getToken();
        List<BleControlInfo> currPackageList;
        if (packageMap.containsKey(currToken)) {
            currPackageList = packageMap.get(currToken);
            currPackageList.add(entity);
        } else {
            currPackageList = new ArrayList<>(10);
            currPackageList.add(entity);
            packageMap.put(currToken, currPackageList);
        }
        currPackageList = packageMap.get(currToken);
        // The total comes from the frame just added; with total 3, the third frame for a token
        // triggers assembly whatever order the frames arrived in.
        if (currPackageList.size() >= entity.getPackageTotalNum()) {
            if (currPackageList.size() > 0) {
                LogUtil4.infoWithFile(true, TAG, "doAssembleResponsePackage");
                decryptAndDispatch(currPackageList);
            }
        }
    }

    public final void decryptAndDispatch(List<BleControlInfo> currPackageList) {
        if (currPackageList == null || currPackageList.size() <= 0) {
            LogUtil4.errorWithFile(true, TAG, "current package list is empty");
            return;
        }
        // The first-arrived frame, taken before sorting, supplies the header fields (token, type,
        // encrypt type, response code) for the joined reply.
        final BleControlInfo entity = currPackageList.get(0);
        if (entity == null) {
            LogUtil4.errorWithFile(true, TAG, "entity is empty");
            return;
        }
        sortPackages(currPackageList);
        byte[] parseBuffer = concatPackages(currPackageList);
        // The token's entry is removed before decryption, so a failed decryption drops all its
        // frames instead of waiting for more.
        packageMap.remove(entity.getToken());
        LogUtil4.infoWithFile(true, TAG, "decrypt type is ", Integer.valueOf(entity.getEncryptedType()));
        if (entity.getEncryptedType() == 1) {
            if (netConfigCipher == null) {
                LogUtil4.errorWithFile(true, TAG, "can't get speke cipher, return");
                return;
            } else {
                parseBuffer = SpekeNegotiator.decryptData(netConfigCipher, parseBuffer);
            }
        }
        if (entity.getEncryptedType() == 2) {
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac())) {
                LogUtil4.errorWithFile(true, TAG, "can't get sts cipher, return");
                return;
            } else {
                parseBuffer = SpekeNegotiator.decryptData(cipherStore.get(deviceInfo.getMac()), parseBuffer);
            }
        }
        if (parseBuffer == null) {
            LogUtil4.errorWithFile(true, TAG, "parsed data is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "decrypted data length : ", Integer.valueOf(parseBuffer.length));
        // Cleared first because it still holds that frame's raw encrypted part; if parseAppData
        // stops early, the dispatched data is then empty rather than ciphertext.
        entity.setAppData(null);
        parseAppData(entity, parseBuffer);
        String service = "";
        String appData = "";
        if (entity.getAppService() != null) {
            service = new String(entity.getAppService(), Charset.forName("utf-8"));
        }
        if (entity.getAppData() != null) {
            appData = new String(entity.getAppData(), Charset.forName("utf-8"));
        }
        int msgType = entity.getMessageType();
        int currToken = entity.getToken();
        packageMap.remove(currToken);
        dispatchResult(msgType, service, appData, currToken, entity.getResponseCode());
    }

    public final void dispatchResult(int type, String serviceType, String appData, int currToken, int responseCode) {
        // A type-1 reply goes once to the callback registered under its token, which is then
        // removed; an unknown or already used token goes to the session callback instead. Message
        // types other than 1 and 2 are dropped.
        if (type == 1) {
            if (pendingCallbacks.containsKey(currToken)) {
                pendingCallbacks.get(currToken).onResult(responseCode, serviceType, appData);
                pendingCallbacks.remove(currToken);
            } else {
                if (callback != null) {
                    callback.onDeviceResult(responseCode, serviceType, appData);
                }
            }
        }
        if (type == 2) {
            if (callback != null) {
                callback.onDeviceResult(responseCode, serviceType, appData);
            }
        }
    }

    /**
     * 对数据进行排序
     *
     * @param currPackageList 待排序的包数组列表
     */
    public final void sortPackages(List<BleControlInfo> currPackageList) {
        Collections.sort(currPackageList, (o1, o2) -> {
            if (o1 == null || o2 == null) {
                return 0;
            }
            // Sorts by ascending frame index; indexes are 0..255, so the subtraction cannot
            // overflow.
            return o1.getPackageIndex() - o2.getPackageIndex();
        });
    }

    /**
     * 对分包数据按顺序进行拼接
     *
     * @param currPackageList 待重组的包列表
     * @return 拼接后的数据
     */
    public final byte[] concatPackages(List<BleControlInfo> currPackageList) {
        if (currPackageList == null) {
            return new byte[0];
        }
        // The first pass sizes the buffer and the second copies in list order; null frames and
        // frames without data add nothing.
        int totalLength = 0;
        for (BleControlInfo pkg : currPackageList) {
            if (pkg == null || pkg.getAppData() == null) {
                continue;
            }
            totalLength += pkg.getAppData().length;
        }
        byte[] totalData = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < currPackageList.size(); i++) {
            BleControlInfo entity = currPackageList.get(i);
            if (entity == null) {
                continue;
            }
            byte[] contentData = entity.getAppData();
            if (contentData != null) {
                System.arraycopy(contentData, 0, totalData, offset, contentData.length);
                offset += contentData.length;
            }
        }
        return totalData;
    }

    /**
     * 解析应用数据结构
     *
     * @param controlInfo 控制帧信息
     * @param appData     应用数据内容
     */
    public final void parseAppData(BleControlInfo controlInfo, byte[] appData) {
        if (controlInfo == null || appData == null) {
            LogUtil4.errorWithFile(true, TAG, "decrype data failed, return");
            return;
        }
        // The layout matches encodeServiceData: byte 0 holds data type and operate type nibbles,
        // byte 1 the service length L, then L service bytes, two length bytes and the data.
        if (appData.length < 4) {
            LogUtil4.errorWithFile(true, TAG, "data length less than four");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "parsed response app original data length : ", Integer.valueOf(appData.length));
        controlInfo.setAppDataType((appData[0] >> 4) & 0x0F);
        controlInfo.setAppOperateType(appData[0] & 0x0F);
        // For 10 bytes with L = 4, the service is bytes 2..5, byte 6 is the data length, and the
        // data is bytes 8..9.
        int length = appData[1] & 0xFF;
        controlInfo.setAppServiceLength(length);
        if (length + 2 > appData.length) {
            LogUtil4.errorWithFile(true, TAG, "service data length error");
            return;
        }
        byte[] serviceData = new byte[length];
        System.arraycopy(appData, 2, serviceData, 0, serviceData.length);
        controlInfo.setAppSerivce(serviceData);
        // Each check stops at the first missing field and leaves later fields unset; the service
        // is kept even when nothing follows it.
        if (length + 2 >= appData.length) {
            LogUtil4.errorWithFile(true, TAG, "service data length error");
            return;
        }
        // Only the low length byte is stored; the data taken below runs from L+4 to the end of the
        // array whatever this value says.
        controlInfo.setAppDateLength(appData[length + 2] & 0xFF);
        if (length + 4 > appData.length) {
            LogUtil4.errorWithFile(true, TAG, "service data length error");
            return;
        }
        byte[] serviceContent = new byte[appData.length - length - 4];
        System.arraycopy(appData, length + 4, serviceContent, 0, serviceContent.length);
        controlInfo.setAppData(serviceContent);
    }

    /**
     * Reports the disconnect only while a caller callback is set, then drops the cached STS cipher
     * for the device, so the next type-2 request through sendRequest starts a fresh exchange.
     */
    public final void notifyCloseConnect() {
        if (callback != null) {
            LogUtil4.infoWithFile(true, TAG, "onReceiveNotifyCloseConnect");
            callback.onDisconnected();
            if (deviceInfo != null) {
                boolean isRemoved = cipherStore.remove(deviceInfo.getMac());
                LogUtil4.infoWithFile(true, TAG, "remove cipher result : ", isRemoved);
            }
        }
    }

    /**
     * 编码业务数据：类型字节、服务名长度与服务名、两字节数据长度（低位在前）、数据
     */
    public final byte[] encodeServiceData(BleRequest2 request) {
        try {
            byte[] data = request.getData().getBytes("utf-8");

            // The 4 extra bytes are the type byte, the service length byte and the two data length
            // bytes.
            int headerLen = request.getServiceType().length() + 4;
            int dataLen = data.length;
            int originalSize = headerLen + dataLen;
            LogUtil4.infoWithFile(true, TAG, "original data size", originalSize);
            // For service "wifi" and data "ab" the array holds 10 bytes: type byte, 4, the four
            // service bytes, 2, 0, then the two data bytes.
            byte[] appData = new byte[originalSize];
            final int messageType = 1;

            byte operateType = request.getOperateType();

            int index = 0;

            // The high nibble is fixed to 1 and the low nibble is the operate type, so operate
            // type 3 gives 0x13.
            byte appDataMessageType = (byte) ((messageType << 4) + (operateType & 0x0F));
            appData[index++] = appDataMessageType;

            String serviceType = request.getServiceType();
            int serviceLen = serviceType.length();
            // The service length takes one byte, the field parseAppData reads back from byte 1.
            appData[index++] = (byte) serviceLen;

            System.arraycopy(serviceType.getBytes("utf-8"), 0, appData, index, serviceLen);

            index += serviceLen;

            // The data length goes little-endian into two bytes, and both branches give the same
            // bytes up to 255; 300 is written as 0x2C, 0x01.
            if (dataLen <= 0xFF) {
                appData[index++] = (byte) dataLen;
                appData[index++] = 0;
            } else {
                appData[index++] = (byte) (dataLen & 0xFF);
                appData[index++] = (byte) ((dataLen >> 8) & 0xFF);
            }
            System.arraycopy(data, 0, appData, index, data.length);
            LogUtil4.infoWithFile(true, TAG, "original data bytes size ", originalSize);

            return appData;
        } catch (UnsupportedEncodingException exception) {
            LogUtil4.errorWithFile(true, TAG, "UnsupportedEncodingException");
            return new byte[0];
        }
    }

    /**
     * 接收数据回调
     *
     * @param data 数据
     */
    public final void onReceive(final byte[] data) {
        // The MAC is read once here and passed to parseResponse for single-frame STS decryption.
        String mac = deviceInfo != null ? deviceInfo.getMac() : "";
        LogUtil4.infoWithFile(true, TAG, "start parse data");
        final BleControlInfo response = parseResponse(data, mac);
        if (response == null) {
            LogUtil4.errorWithFile(true, TAG, "package can't not parse");
            return;
        }
        // Single-frame replies are routed the same way dispatchResult routes joined ones.
        if (response.getPackageTotalNum() == 1) {
            LogUtil4.infoWithFile(true, TAG, "package is not split, parse and handleCallback");
            String serviceType = "";
            String serviceData = "";
            if (response.getAppService() != null) {
                serviceType = new String(response.getAppService(), Charset.forName("utf-8"));
            }
            if (response.getAppData() != null) {
                serviceData = new String(response.getAppData(), Charset.forName("utf-8"));
            }
            int msgType = response.getMessageType();
            int responseCode = response.getResponseCode();
            if (msgType == 1) {
                int currToken = response.getToken();
                if (pendingCallbacks.containsKey(currToken)) {
                    pendingCallbacks.get(currToken).onResult(responseCode, serviceType, serviceData);
                    pendingCallbacks.remove(currToken);
                } else {
                    if (callback != null) {
                        callback.onDeviceResult(responseCode, serviceType, serviceData);
                    }
                }
            }
            if (msgType == 2) {
                if (callback != null) {
                    callback.onDeviceResult(responseCode, serviceType, serviceData);
                }
            }
        } else {
            assembleResponse(response);
        }
    }

    /**
     * 重新发起协商
     *
     * @param mac mac
     */
    public void restartSpeke(String mac) {
        LogUtil4.infoWithFile(true, TAG, "meet cipher invalid restart NegotiateSpeke, isDoingTrySts : ", doingTrySts);
        // Only one exchange runs at a time; the callbacks in SessionCallback clear the flag.
        if (doingTrySts) {
            return;
        }
        doingTrySts = true;
        OverseaStsManager manager = new OverseaStsManager(sessionCallback);
        manager.startOverseaSts(mac);
    }

    /**
     * 启动Sts
     */
    public final void startStsInternal() {
        // With no device, or with a cipher already cached, no exchange runs and the caller gets
        // onStateChanged(0) straight away.
        if (deviceInfo != null && !cipherStore.contains(deviceInfo.getMac())) {
            OverseaStsManager manager = new OverseaStsManager(sessionCallback);
            manager.startOverseaSts(deviceInfo.getMac());
        } else {
            if (callback != null) {
                LogUtil4.infoWithFile(true, TAG, "isExistCipher = true");
                callback.onStateChanged(0);
            }
        }
    }

    /**
     * Receives BLE and key-exchange events from the BLE manager and OverseaStsManager and forwards
     * them into this manager.
     */
    public class SessionCallback implements BleCallback4 {
        @Override
        public void onBleData(byte[] data) {
            onReceive(data);
        }

        @Override
        public void onBleStatus(final int status) {
            LogUtil4.infoWithFile(true, TAG, "onStsFinish ", status);
            // Any status reported here ends the exchange flag, so restartSpeke may try again.
            doingTrySts = false;
            if (BleSessionManager2.this.callback != null) {
                callback.onStateChanged(status);
            }
        }

        @Override
        public void onBleConnected() {
            LogUtil4.infoWithFile(true, TAG, "notify close connect");
            // This event runs the disconnect notification and drops the cached cipher.
            notifyCloseConnect();
        }

        @Override
        public void onInitBle(final boolean result) {
            LogUtil4.infoWithFile(true, TAG, "onInitBle result is ", result);
            // Without autoSts, the init result goes straight to the caller; with it, success leads
            // to startStsInternal and the caller gets onStateChanged, not onInitBle(true).
            if (!autoSts) {
                LogUtil4.infoWithFile(true, TAG, "don't need auto sts");
                doingTrySts = false;
                if (callback != null) {
                    callback.onInitBle(result);
                }
                return;
            }
            if (result) {
                startStsInternal();
            } else {
                doingTrySts = false;
                if (callback != null) {
                    callback.onInitBle(false);
                }
            }
        }
    }
}
