/*
 * Builds encrypted CoAP POST requests for the "/e2eData" resource and decodes their encrypted
 * replies. makeCoapRequest encrypts the JSON snapshot of the request model through the
 * SecuritySessionManager. It then sets the session, request, device, sequence and phone-account
 * options on a fresh request while writing a matching raw byte image of the CoAP header. A MAC
 * over that header plus the ciphertext is appended to the payload. Replies are split into
 * ciphertext, a 16-byte IV and a trailing MAC, decrypted with the manager's PSK key, and reduced
 * to their "errcode" field; checkOptSeq accepts a reply sequence only inside a 30-wide window
 * starting at the session's sequence.
 */
package com.huawei.smarthome.center.builder;

import android.text.TextUtils;

import cafebabe.CoapResponseWrapper2;
import cafebabe.CoapSessionEntity;
import cafebabe.CryptoHelper;
import cafebabe.HeaderEncoder;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.center.SecuritySessionManager;
import com.huawei.smarthome.center.model.CenterResponseEntityModel;
import com.huawei.smarthome.center.model.E2eDataModel;
import com.huawei.smarthome.coap.builder.CoapBaseBuilder;

import java.util.Map;
import java.util.UUID;

import org.eclipse.californium.core.coap.MediaTypeRegistry;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;

/**
 * 设备体验服务e2eData request
 *
 */
public class DevNetworkBuilder extends CoapBaseBuilder {
    /**
     * 摘要长度
     */
    public static final int DIGEST_LEN = 32;
    /**
     * 类名
     */
    private static final String TAG = DevNetworkBuilder.class.getSimpleName();
    /**
     * COAP头版本
     */
    private static final byte[] COAP_HEADER_VERSION = new byte[]{0x43, 0x02};
    /**
     * COAP头Content format
     */
    private static final byte[] COAP_HEADER_CONTENT_FORMAT = new byte[]{0x11, 0x2a};
    /**
     * Sixteen serves both as the size of the PSK IV and key buffers and as the IV length cut out
     * of every response.
     */
    private static final int MSG_ID_DEFAULT = 16;
    /**
     * The delta values equal the gaps between consecutive custom option numbers (2050 to 2051 is
     * 1, 2048 to 2050 and 2051 to 2053 are 2, 2053 to 2056 is 3), so the raw header must list
     * options in ascending number order.
     */
    private static final int DELTA_ONE = 1;
    private static final int DELTA_TWO = 2;
    private static final int DELTA_THREE = 3;
    private static final int DEFAULT_SRC_POSITION = 0;
    private static final int DEFAULT_DEST_POSITION = 0;
    /**
     * Byte counts for the random message id (2) and the random token (3).
     */
    private static final int RANDOM_SIZE_TWO = 2;
    private static final int RANDOM_SIZE_THREE = 3;

    /**
     * Length of the MAC that ends every response; together with the 16-byte IV, any response
     * shorter than 48 bytes is rejected.
     */
    private static final int MAC_LEN = 32;
    /**
     * Used only by getSequenceOption: pad odd-length hex, prefix the length byte, and count two
     * hex digits per byte.
     */
    private static final String FILL_ZERO_FOR_ODD_LENGTH = "0";
    private static final String OFFSET_PREFIX = "2";
    private static final int AVERAGE = 2;

    /**
     * PSK的初始化向量
     */
    private byte[] mPskIv = new byte[MSG_ID_DEFAULT];
    /**
     * PSK的Key
     */
    private byte[] mPskKey = new byte[MSG_ID_DEFAULT];
    /**
     * 请求实体
     */
    private E2eDataModel mEntityModel;

    /**
     * device id
     */
    private String mDeviceId;

    /**
     * 请求流
     */
    private String mRequestStream;

    /**
     * 安全会话
     */
    private CoapSessionEntity mCoapSessionEntity;
    /**
     * Chooses GCM with an appended IV or the manager's default encryptData when makeCoapRequest
     * encrypts the body.
     */
    private SecuritySessionManager.SecurityType mSecurityType;
    /**
     * Supplies encryption, MAC and the PSK key; set through setSecuritySessionManager, and while
     * null both request building and response parsing return early.
     */
    private SecuritySessionManager mSecuritySessionManager;
    /**
     * 设备序列号校验范围
     */
    private static final int COAP_SEQ_VERTIFY_RANGE = 30;

    /**
     * constructor
     *
     * @param entityModel 接口对象
     */
    public DevNetworkBuilder(E2eDataModel entityModel, CoapSessionEntity coapSessionEntity,
                             SecuritySessionManager.SecurityType securityType) {
        // The body is serialized once here, so later edits to the entity model do not reach the
        // encrypted payload; makeRequestStream serializes separately.
        this.mUri = "/e2eData";
        this.mDefaultTimeout = 20000L;
        this.mEntityModel = entityModel;
        this.mRequestStream = JSON.toJSONString(mEntityModel);
        this.mCoapSessionEntity = coapSessionEntity;
        this.mSecurityType = securityType;
    }

    /**
     * 从功能定义中对序列号进行编码
     *
     * @param deviceSeqNo device seq
     * @return byte[] 编码后的完整产品功能定义
     */
    private byte[] getSequenceOption(long deviceSeqNo) {
        // Long.toHexString gives at most 16 digits, so after padding the value takes 1 to 8 bytes.
        String seqNoHexStr = Long.toHexString(deviceSeqNo);
        if (seqNoHexStr.length() % AVERAGE != 0) {
            seqNoHexStr = FILL_ZERO_FOR_ODD_LENGTH + seqNoHexStr;
        }
        // One leading length byte plus the value bytes.
        byte[] encodeProperty = new byte[(seqNoHexStr.length() / AVERAGE) + 1];
        // Because the byte count is 1 to 8, "2" plus the count is always two hex digits, i.e. one
        // byte such as 0x22 for two value bytes; its high nibble 2 equals the 2051 to 2053 gap
        // from the device-id option.
        String tokenHeaderStr =
                OFFSET_PREFIX + String.valueOf(seqNoHexStr.length() / AVERAGE);
        byte[] seqNoNum = CommonLibUtil.parseHexStr2Byte(seqNoHexStr);
        byte[] tokenHeader = CommonLibUtil.parseHexStr2Byte(tokenHeaderStr);
        // If either hex string fails to parse, a zero-filled array of the expected size is
        // returned instead of null.
        if ((seqNoNum.length == 0) || (tokenHeader.length == 0)) {
            return encodeProperty;
        }
        System.arraycopy(tokenHeader, DEFAULT_SRC_POSITION, encodeProperty, DEFAULT_DEST_POSITION,
                tokenHeader.length);
        // Example: seq 0x1234 gives "1234", header "22", result {0x22, 0x12, 0x34}; seq 5 gives
        // "05", header "21", result {0x21, 0x05}.
        System.arraycopy(seqNoNum, DEFAULT_SRC_POSITION, encodeProperty, tokenHeader.length, seqNoHexStr.length() / AVERAGE);
        return encodeProperty;
    }

    /**
     * device id 扩展项
     *
     * @param request coap request
     * @return deviceIdOption
     */
    private byte[] makeDeviceIdOption(Request request) {
        Log.debug(true, TAG, "makeDeviceIdOption enter");
        String deviceId = mDeviceId;
        // Each option is added to the Request and also encoded into raw header bytes; both must
        // carry the same value because the MAC is computed over the raw bytes.
        Option option = new Option(2051);
        option.setStringValue(deviceId);
        request.getOptions().addOption(option);
        // Delta 1 is the gap from the request-id option 2050 that precedes it.
        byte[] deviceIdOption = HeaderEncoder.encodeStringWithHeader(deviceId, DELTA_ONE);
        return deviceIdOption;
    }

    /**
     * 设备侧APP中使用，用以标识关联APP
     *
     * @param request         coap request
     * @param phoneAccountId phoneAccountId
     * @return containPhoneAccountIdOption
     */
    private byte[] makePhoneAccountOption(Request request, String phoneAccountId) {
        // 2056 is the highest option number, so these bytes come last in the header image.
        Option option = new Option(2056);
        option.setStringValue(phoneAccountId);
        request.getOptions().addOption(option);
        byte[] containPhoneAccountIdOption =
                HeaderEncoder.encodeStringWithHeader(phoneAccountId, DELTA_THREE);
        return containPhoneAccountIdOption;
    }

    /**
     * request id 扩展项
     *
     * @param request       coap request
     * @param requestIdStr requestId
     * @return requestIdOption
     */
    private byte[] makeRequestIdOption(Request request, String requestIdStr) {
        // Delta 2 is the gap from the session-id option 2048.
        Option option = new Option(2050);
        option.setStringValue(requestIdStr);
        request.getOptions().addOption(option);
        byte[] requestIdOption = HeaderEncoder.encodeStringWithHeader(requestIdStr, DELTA_TWO);
        return requestIdOption;
    }

    /**
     * 生成mid
     *
     * @param request coap request
     * @return requestMid
     */
    private byte[] makeRequestMid(Request request) {
        // Example: random bytes {0x1a, 0x2b} become hex "1a2b" and message id 6699.
        byte[] requestMid = CommonLibUtil.generateRandomNumber(RANDOM_SIZE_TWO);
        if (requestMid != null) {
            String mid = CommonLibUtil.parseByte2HexStr(requestMid);
            if (!TextUtils.isEmpty(mid)) {
                try {
                    request.setMID(Integer.valueOf(mid, 16));
                } catch (NumberFormatException e) {
                    Log.error(true, TAG, "number format exception");
                    return CompatUtil.emptyByte();
                }
            }
        }
        // A null from the random generator is passed back unchanged and makes
        // setOptionsAndGetCoapHeaderBytes return an empty array.
        return requestMid;
    }

    /**
     * 生成随机token
     *
     * @param request coap request
     * @return token
     */
    private byte[] makeRequestToken(Request request) {
        // The same three random bytes are set on the request and copied into the header image.
        byte[] token = CommonLibUtil.generateRandomNumber(RANDOM_SIZE_THREE);
        request.setToken(token);
        return token;
    }

    /**
     * 设置序列号扩展项
     *
     * @param request           coap request
     * @param deviceSequenceNum deviceSequenceNum
     * @return sequenceOptionData
     */
    private byte[] makeSequenceNumOption(Request request, long deviceSequenceNum) {
        Option option = new Option(2053);
        option.setLongValue(deviceSequenceNum);
        request.getOptions().addOption(option);
        byte[] sequenceOptionData = getSequenceOption(deviceSequenceNum);
        return sequenceOptionData;
    }

    /**
     * 注册sessionId扩展项到request中
     *
     * @param request   coap request
     * @param sessionId session id
     * @return contentRevBytes
     */
    private byte[] makeSessionIdOption(Request request, String sessionId) {
        // With no session id, no option is added and zero bytes are returned, so the header image
        // simply omits it.
        if (TextUtils.isEmpty(sessionId)) {
            return CompatUtil.emptyByte();
        }
        Option option = new Option(2048);
        option.setStringValue(sessionId);
        request.getOptions().addOption(option);
        byte[] contentRevBytes = HeaderEncoder.encodeStringPayload(sessionId);
        return contentRevBytes;
    }

    /**
     * 生成URL的coap扩展项
     *
     * @return E2E_URI_OPTIONS
     */
    private byte[] makeUriPathOption() {
        // 11 is the CoAP Uri-Path option number, which precedes the content-format bytes in the
        // image.
        byte[] E2E_URI_OPTIONS = HeaderEncoder.encodeStringWithHeader("e2eData", 11);
        if ((E2E_URI_OPTIONS == null) || (E2E_URI_OPTIONS.length == 0)) {
            return CompatUtil.emptyByte();
        }
        return E2E_URI_OPTIONS;
    }

    /**
     * 组装coap流
     * <p>
     * Ver |      Tkl      |        Code      |           Message Identity
     * Token
     * Uri-Path  Content-Formats
     * sessionID  requestID  deviceID  sequenceNumber  // 关联APP的标识，用以标识关联APP
     *
     * @param request coap request
     * @return byte[]
     */
    private byte[] setOptionsAndGetCoapHeaderBytes(Request request) {
        if (request == null) {
            return CompatUtil.emptyByte();
        }

        byte[] uriBytes = makeUriPathOption();
        // The request object gets the content format here, while the raw image uses the
        // COAP_HEADER_CONTENT_FORMAT constant.
        request.getOptions().setContentFormat(MediaTypeRegistry.APPLICATION_OCTET_STREAM);
        // 生成sessionid
        byte[] sessionBytes = makeSessionIdOption(request, mCoapSessionEntity.getSessionId());

        // 生成设备请求标识
        byte[] requestBytes = makeRequestIdOption(request, UUID.randomUUID().toString());

        // Reads mDeviceId, so setDeviceId should be called before makeCoapRequest.
        byte[] deviceIdBytes = makeDeviceIdOption(request);

        // 生成自增序列号
        byte[] sequenceBytes = makeSequenceNumOption(request, mCoapSessionEntity.getDeviceSequence() + DELTA_TWO);

        // 模拟app accountIdOption
        byte[] phoneAccountBytes = makePhoneAccountOption(request, CryptoHelper.getPhoneAccountId());

        boolean isOptionsValid = (uriBytes != null) && (requestBytes != null) && (deviceIdBytes != null)
                && (phoneAccountBytes != null);
        // 请求消息标识
        byte[] mid = makeRequestMid(request);

        // TOKEN码
        byte[] token = makeRequestToken(request);
        // Options already added to the request remain; makeCoapRequest then returns that request
        // without a payload.
        if (!isOptionsValid || (mid == null) || (sessionBytes == null) || (token == null)) {
            return CompatUtil.emptyByte();
        }
        // Sum of every part plus one extra byte for the 0xFF payload marker written last.
        byte[] coapHeaderBytes = new byte[COAP_HEADER_VERSION.length + mid.length
                + token.length + uriBytes.length + COAP_HEADER_CONTENT_FORMAT.length
                + sessionBytes.length + requestBytes.length + deviceIdBytes.length
                + sequenceBytes.length + phoneAccountBytes.length + 1];
        // Copy order follows CoAP wire order: fixed bytes, message id, token, then options by
        // ascending number, matching the deltas used above.
        System.arraycopy(COAP_HEADER_VERSION, DEFAULT_SRC_POSITION, coapHeaderBytes, DEFAULT_DEST_POSITION,
                COAP_HEADER_VERSION.length);
        int destPosition = COAP_HEADER_VERSION.length;
        System.arraycopy(mid, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition, mid.length);
        destPosition = destPosition + mid.length;
        System.arraycopy(token, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition, token.length);
        destPosition = destPosition + token.length;
        System.arraycopy(uriBytes, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition, uriBytes.length);
        destPosition = destPosition + uriBytes.length;
        System.arraycopy(COAP_HEADER_CONTENT_FORMAT, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition,
                COAP_HEADER_CONTENT_FORMAT.length);
        destPosition = destPosition + COAP_HEADER_CONTENT_FORMAT.length;
        System.arraycopy(sessionBytes, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition,
                sessionBytes.length);
        destPosition = destPosition + sessionBytes.length;
        System.arraycopy(requestBytes, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition,
                requestBytes.length);
        destPosition = destPosition + requestBytes.length;
        System.arraycopy(deviceIdBytes, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition,
                deviceIdBytes.length);
        destPosition = destPosition + deviceIdBytes.length;
        System.arraycopy(sequenceBytes, DEFAULT_SRC_POSITION, coapHeaderBytes, destPosition,
                sequenceBytes.length);
        destPosition = destPosition + sequenceBytes.length;
        System.arraycopy(phoneAccountBytes, DEFAULT_SRC_POSITION, coapHeaderBytes,
                destPosition,
                phoneAccountBytes.length);
        destPosition = destPosition + phoneAccountBytes.length;
        // payload标记
        coapHeaderBytes[destPosition] = (byte) 0xFF;
        return coapHeaderBytes;
    }

    @Override
    public boolean checkOptSeq(CoapResponseWrapper2 responsePacket) {
        // getDeviceSeq signals a missing or unreadable sequence with -1.
        int receiveSeq = getDeviceSeq(responsePacket);
        if (receiveSeq == -1) {
            Log.warn(true, TAG,
                    "checkOptSeq deviceSeqNo is invalid");
            return false;
        }

        if (mCoapSessionEntity == null) {
            Log.warn(true, TAG,
                    "checkOptSeq mCoapSessionEntity is null");
            return false;
        }

        long localSeq = mCoapSessionEntity.getSequence();
        Log.info(true, TAG,
                "checkOptSeq receive seq = ", receiveSeq, "local seq = ", localSeq);

        // Example: local 100 accepts received values 100 through 129 and rejects 99 and 130.
        long seqVertify = localSeq + COAP_SEQ_VERTIFY_RANGE;
        // Only true when adding the range wraps past Long.MAX_VALUE; the window then spans the
        // wrap, accepting values at or above local or below the wrapped bound.
        if (localSeq > seqVertify) {
            // 范围上界溢出
            if (localSeq <= receiveSeq || receiveSeq < seqVertify) {
                return true;
            }
        } else {
            if (localSeq <= receiveSeq && receiveSeq < seqVertify) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Request makeCoapRequest(Request request, int index) {
        // The passed request and index are not used; each call builds a new POST, and every
        // failure below returns it with no payload.
        Request coapRequest = Request.newPost();
        if (mCoapSessionEntity == null) {
            Log.warn(true, TAG, "devNetworkBuilder makeCoapRequest mCoapSessionEntity is null");
            return coapRequest;
        }
        if (mSecuritySessionManager == null) {
            Log.warn(true, TAG, "devNetworkBuilder makeCoapRequest mSecuritySessionManager is null");
            return coapRequest;
        }
        byte[] encryptByte;

        // 对request body做加密
        if (mSecurityType == SecuritySessionManager.SecurityType.TYPE_GCM) {
            encryptByte = mSecuritySessionManager.encryptDataByGcmAppendIv(mRequestStream, null);
        } else {
            encryptByte = mSecuritySessionManager.encryptData(mRequestStream);
        }
        if ((encryptByte == null) || (encryptByte.length == 0)) {
            Log.warn(true, TAG, "devNetworkBuilder makeCoapRequest data is invalid");
            return coapRequest;
        }

        // 设置coap头并编码
        byte[] coapHeaderBytes = setOptionsAndGetCoapHeaderBytes(coapRequest);
        if ((coapHeaderBytes == null) || (coapHeaderBytes.length == 0)) {
            Log.warn(true, TAG, "devNetworkBuilder makeCoapRequest coapHeaderBytes is invalid");
            return coapRequest;
        }

        // 对header和加密数据计算MAC
        byte[] mergeBytes = joinBytes(coapHeaderBytes, encryptByte);
        byte[] mac = mSecuritySessionManager.computeMac(mergeBytes);
        if ((mac == null) || (mac.length == 0)) {
            Log.warn(true, TAG, "devNetworkBuilder makeCoapRequest mac is invalid");
            return coapRequest;
        }

        // payload为加密数据+MAC
        byte[] coapRequestData = joinBytes(encryptByte, mac);

        // 整体的数据充入coap的数据包里
        coapRequest.setPayload(coapRequestData);
        return coapRequest;
    }

    @Override
    public String makeRequestStream() {
        if (mEntityModel == null) {
            // No model yields an empty string rather than null.
            return "";
        }
        String data = JsonUtil.toJsonString(mEntityModel);
        return data;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        // The response arrives as hex text and is decoded to bytes for the byte-array overload.
        byte[] data = CommonLibUtil.parseHexStr2Byte(response);
        return makeResponseEntity(data);
    }

    /**
     * 设置设备id
     *
     * @param deviceId 设备id
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setSecuritySessionManager(SecuritySessionManager securitySessionManager) {
        mSecuritySessionManager = securitySessionManager;
    }

    /**
     * 解析返回
     *
     * @param responseBytes 返回的byte[]
     * @return 返回的结果
     */
    @Override
    public BaseEntityModel makeResponseEntity(byte[] responseBytes) {
        // 最外层的返回实体
        CenterResponseEntityModel centerResponseEntityModel = new CenterResponseEntityModel();
        // 判断返回是否符合规范（合法性判断）
        if ((responseBytes == null) || (responseBytes.length < MAC_LEN + MSG_ID_DEFAULT)
                || (mSecuritySessionManager == null) || (mPskIv == null)) {
            // Rejected input returns an empty model rather than null.
            Log.error(true, TAG, "makeResponseEntity para is not right!");
            return centerResponseEntityModel;
        }
        // The key is read from the manager on every call.
        mPskKey = mSecuritySessionManager.pskKey;
        // 获取body：密文之后是16字节IV，再之后是MAC
        byte[] bodyBytes = new byte[responseBytes.length - MAC_LEN - MSG_ID_DEFAULT];
        // Layout is ciphertext, 16-byte IV, 32-byte MAC; an 80-byte reply gives ciphertext 0–31,
        // IV 32–47 and MAC 48–79, and the MAC bytes are not read here.
        System.arraycopy(responseBytes, DEFAULT_DEST_POSITION, bodyBytes, DEFAULT_SRC_POSITION,
                bodyBytes.length);
        // The IV is written into the mPskIv field, so this buffer is overwritten on each call.
        System.arraycopy(responseBytes, bodyBytes.length, mPskIv, DEFAULT_DEST_POSITION, MSG_ID_DEFAULT);
        byte[] decodeS = bodyBytes;
        String aesResult = CryptoHelper.decrypt(decodeS, mPskKey, mPskIv);
        // 返回字符串
        String retString = aesResult;
        Map<String, Object> jsonMap = JsonUtil.fromJsonObject(retString);
        if (jsonMap == null) {
            Log.error(true, TAG, "jsonMap is null!");
            return centerResponseEntityModel;
        }

        // If "errcode" is absent or not an integer, errorCode keeps whatever default the new model
        // has.
        if (jsonMap.containsKey("errcode")) {
            try {
                // 拿到errcode并填充
                centerResponseEntityModel.errorCode = Integer.parseInt(jsonMap.get("errcode").toString());
            } catch (NumberFormatException e) {
                Log.error(true, TAG, "makeResponseEntity exception");
            }
        } else {
            Log.error(true, TAG, "ERROR_CODE is null!");
        }
        // This overload returns a model in every case, never null.
        return centerResponseEntityModel;
    }
}
