/*
 * Builds an encrypted, HMAC-signed CoAP POST that reports a local setup result, and checks,
 * verifies and decrypts the device's reply. makeCoapRequest encrypts the report's JSON with GCM or
 * CBC, as the security type selects. It then adds each option to a Californium Request while
 * writing a matching hand-encoded byte image of the header and options. It signs that image plus
 * the ciphertext and sets ciphertext plus MAC as the payload. On the reply side,
 * checkDataIntegrity rebuilds the signed bytes from the response wrapper and compares HMACs,
 * checkOptSeq checks the device sequence against the session's timestamp, and makeResponseEntity
 * splits off the IV and decrypts. The session packet and SecuritySessionManager set in the
 * constructor are shared by every step.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import cafebabe.CoapMessageUtils;
import cafebabe.CoapResponseWrapper;
import cafebabe.SdkConfigHolder;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapReportSetupResultResponseEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceReport;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;

/**
 * makeRequestByte, makeRequestStream and makeResponseEntity(String) yield empty results; the
 * request comes from makeCoapRequest and replies are parsed by makeResponseEntity(byte[]).
 */
public class CoapReportSetupResultBuilder extends CoapBaseBuilder {
    /**
     * Serializable version ID.
     */
    private static final long serialVersionUID = 3853079689102043295L;

    private static final String TAG = CoapReportSetupResultBuilder.class.getSimpleName();

    /**
     * Prepended when a hex string has odd length, so that it splits into whole bytes.
     */
    private static final String FILL_ZERO_FOR_ODD_LENGTH = "0";

    /**
     * Fixed value sent as the device-id option; it does not depend on the report or the session.
     */
    private static final String DEVICE_ID = "00000000000000000000000000000";

    private static final long WRITE_IDENTIFY_CODE_TIMEOUT = 10L;

    /**
     * Keeps the low 8 bits when the message id is split into two bytes.
     */
    private static final int BYTE_MASK = 0xFF;

    /**
     * Added to the session code to get the next sequence number, and counted once for the payload
     * marker byte.
     */
    private static final int INCREASE_STEP = 1;

    /**
     * Used as the radix when parsing the message id hex string, and as an initial list capacity.
     */
    private static final int MSG_ID_DEFAULT = 16;

    /**
     * Option deltas match the gaps between the option numbers added to the Request: 2048 to 2050
     * is 2, 2050 to 2051 is 1, 2051 to 2053 is 2, 2053 to 2056 is 3.
     */
    private static final int DELTA_TWO = 2;

    private static final int SHIFT_EIGHT = 8;

    private static final int DEFAULT_SRC_POSITION = 0;

    private static final int DEFAULT_DEST_POSITION = 0;

    /**
     * Copied verbatim at the start of the header image, before the message id bytes; not derived
     * from the Request.
     */
    private static final byte[] COAP_HEADER_VERSION = new byte[] {(byte) 0x43, 0x02};

    /**
     * Copied between the URI path and session id bytes, alongside setContentFormat on the Request.
     */
    private static final byte[] COAP_HEADER_CONTENT_FORMAT = new byte[] {0x11, 0x2A};

    /**
     * Token length in bytes.
     */
    private static final int RANDOM_SIZE_THREE = 3;

    /**
     * Hex digits per byte.
     */
    private static final int NUM_TWO = 2;

    /**
     * Width of the accepted device-sequence window above the local value.
     */
    private static final int COAP_SEQ_VERTIFY_RANGE = 30;

    /**
     * A response must hold at least the IV length plus MAC_LEN bytes.
     */
    private static final int IV_LEN_GCM = 12;

    /**
     * Report JSON, serialized once and re-encrypted on each makeCoapRequest call.
     */
    private String mRequestStream;

    private SecuritySessionManager mSecuritySessionManager;

    /**
     * Chooses GCM, or CBC for any other value, in both directions.
     */
    private SecuritySessionManager.SecurityType mSecurityType;

    /**
     * Supplies the session id (getAddress), the sequence base (getCode) and the local sequence
     * (getTimestamp).
     */
    private CoapPacket mCoapSessionEntity;

    private static final int DELTA_THREE = 3;

    /**
     * Joined with the value byte count to form the sequence option's first byte as hex; 3 value
     * bytes give "23".
     */
    private static final String OFFSET_PREFIX = "2";

    private static final int DELTA_ONE = 1;

    private static final int IV_LEN_CBC = 16;

    private static final int MAC_LEN = 32;

    /**
     * The report is serialized here, so later changes to coapDeviceReport are not sent.
     */
    public CoapReportSetupResultBuilder(CoapDeviceReport coapDeviceReport, CoapPacket coapSessionEntity,
        SecuritySessionManager.SecurityType securityType) {
        this.uri = "/localSetup/setupResult";
        defaultTimeout = 10000L;
        mCoapSessionEntity = coapSessionEntity;
        mSecuritySessionManager = new SecuritySessionManager(coapSessionEntity, securityType);
        mRequestStream = JSON.toJSONString(coapDeviceReport);
        mSecurityType = securityType;
    }

    /**
     * Rebuilds the bytes the device signed: 4 header bytes, token, encoded options, then a 0xFF
     * marker and the payload minus its trailing 32-byte MAC. Example: token 3, options 10, payload
     * 50 gives 18 data bytes, offset 19, total 4+3+10+19 = 36. A null wrapper, code or option
     * bytes gives an empty array.
     */
    private byte[] getResponseMessage(CoapResponseWrapper wrapper, byte[] responseMessage) {
        if (wrapper == null || wrapper.getResponseCode() == null) {
            return CompatUtil.emptyByte();
        }

        if (responseMessage == null) {
            return CompatUtil.emptyByte();
        }

        byte[] responsePayload = wrapper.getPayload();

        byte[] responseDataByte = null;

        int offset = 0;

        // The last 32 bytes are the MAC and are excluded; a payload of 32 bytes or less adds no
        // marker and no data.
        if (responsePayload != null && responsePayload.length > 32) {
            responseDataByte = new byte[responsePayload.length - 32];
            System.arraycopy(responsePayload, 0, responseDataByte, 0, responsePayload.length - 32);
            // payload marker byte + payload without mac
            offset = responsePayload.length + INCREASE_STEP - 32;
        }

        byte[] tokenBytes = wrapper.getToken();

        int tokenLength = tokenBytes == null ? 0 : tokenBytes.length;

        // header byte + code byte + message id + token + message + payload
        byte[] data = new byte[4 + tokenLength + responseMessage.length + offset];

        data[0] = CoapMessageUtils.encodeHeaderByte(1, 2, tokenLength);

        data[1] = (byte) wrapper.getResponseCode().value;

        // Message id is written big-endian, high byte first.
        data[2] = (byte) ((wrapper.getMessageId() >>> SHIFT_EIGHT) & BYTE_MASK);

        data[3] = (byte) (wrapper.getMessageId() & BYTE_MASK);

        int messageHeaderOffset = 4;

        if (tokenBytes != null) {
            System.arraycopy(tokenBytes, 0, data, messageHeaderOffset, tokenLength);
            messageHeaderOffset += tokenLength;
        }

        // When the response has no options, getCoapResponseMessage returns null and the check
        // above already returned an empty array.
        System.arraycopy(responseMessage, 0, data, messageHeaderOffset, responseMessage.length);

        if (responseDataByte != null) {
            // Payload marker, written only when data precedes the MAC.
            data[messageHeaderOffset + responseMessage.length] = (byte) 0xFF;
            System.arraycopy(responseDataByte, 0, data, messageHeaderOffset + responseMessage.length + 1,
                responseDataByte.length);
        }

        return data;
    }

    /**
     * Returns an empty array; the request is produced as a Request by makeCoapRequest instead.
     */
    @Override
    public byte[] makeRequestByte() {
        return CompatUtil.emptyByte();
    }

    @Override
    public String makeRequestStream() {
        return null;
    }

    /**
     * Returns null; string responses are not parsed by this builder.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        return null;
    }

    /**
     * Expects ciphertext, then IV, then MAC. Example, GCM with 60 bytes: ciphertext 60-12-32 = 16
     * bytes at 0..15, IV at 16..27, and the MAC at 28..59 is ignored here because
     * checkDataIntegrity verifies it. Returns null on short input, a missing manager, or JSON that
     * does not parse.
     */
    @Override
    public BaseEntityModel makeResponseEntity(byte[] response) {
        // 解析出IV和密文

        // 检查response合法性
        int ivLength;

        if (mSecurityType == SecuritySessionManager.SecurityType.TYPE_GCM) {
            ivLength = IV_LEN_GCM;
        } else {
            ivLength = IV_LEN_CBC;
        }

        // Input of exactly IV plus MAC length passes with a zero-length ciphertext.
        if (response == null || response.length < ivLength + MAC_LEN) {
            Log.error(true, TAG, "makeResponseEntity parameter is not right!");
            return null;
        }

        if (mSecuritySessionManager == null) {
            Log.error(true, TAG, "makeResponseEntity mSecuritySessionManager is not right!");
            return null;
        }

        // 解析response
        int ciphertextLength = response.length - ivLength - MAC_LEN;
        byte[] ciphertext = new byte[ciphertextLength];
        byte[] iv = new byte[ivLength];

        // The IV sits directly after the ciphertext.
        System.arraycopy(response, ciphertextLength, iv, 0, ivLength);

        System.arraycopy(response, 0, ciphertext, 0, ciphertextLength);

        // 解密密文
        String cipher;
        if (mSecurityType == SecuritySessionManager.SecurityType.TYPE_GCM) {
            cipher = mSecuritySessionManager.decryptGcmSeparateIv(ciphertext, iv, null);
        } else {
            cipher = mSecuritySessionManager.decryptDataCbc(ciphertext, iv);
        }

        // A parse failure is only logged below; null is still returned.
        CoapReportSetupResultResponseEntity responseEntity =
            JsonUtil.parseObject(cipher, CoapReportSetupResultResponseEntity.class);

        if (responseEntity == null) {
            Log.warn(true, TAG, "makeResponseEntity responseEntity is null");
        }

        return responseEntity;
    }

    /**
     * Compares the payload's last MAC_LEN bytes with an HMAC over the rebuilt message. Options
     * must be encoded first because getResponseMessage places them between token and payload.
     * Returns false on missing input, a short payload, a null HMAC or a mismatch.
     */
    @Override
    public boolean checkDataIntegrity(CoapResponseWrapper coapResponseWrapper) {
        if (coapResponseWrapper == null) {
            return false;
        }

        if (mSecuritySessionManager == null) {
            Log.warn(true, TAG, "checkDataIntegrity mSecuritySessionManager is null!");
            return false;
        }

        byte[] payload = coapResponseWrapper.getPayload();

        if (payload == null || payload.length < MAC_LEN) {
            Log.warn(true, TAG, "payload is null!");
            return false;
        }

        byte[] hmacData = new byte[MAC_LEN];

        System.arraycopy(payload, payload.length - MAC_LEN, hmacData, 0, MAC_LEN);

        // The time is only used for log output.
        long startTime = System.currentTimeMillis();

        Log.debug(TAG, "checkDataIntegrity hmac start time:", startTime);

        byte[] responseMessage = getCoapResponseMessage(coapResponseWrapper.getOptions());

        responseMessage = getResponseMessage(coapResponseWrapper, responseMessage);

        byte[] macData = mSecuritySessionManager.calculateHmac(responseMessage);

        if (macData == null) {
            Log.warn(true, TAG, "checkDataIntegrity mac is null!");
            return false;
        }

        if (!Arrays.equals(hmacData, macData)) {
            Log.warn(true, TAG, "checkDataIntegrity hmac not equal");
            return false;
        }

        Log.info(true, TAG, "checkDataIntegrity hmac take time:", (System.currentTimeMillis() - startTime));

        return true;
    }

    /**
     * Accepts a device sequence in the window local to local+29. Example: local 100 accepts
     * 100..129 and rejects 99 or 130. The int sequence is widened to long for the comparisons.
     */
    @Override
    public boolean checkOptSeq(CoapResponseWrapper coapResponseEntity) {
        // -1 means the sequence option is absent.
        int deviceSeqVerify = getDeviceSeq(coapResponseEntity);

        // code为 deviceSeq 不存在
        if (deviceSeqVerify == -1) {
            Log.warn(true, TAG, "checkOptSeq deviceSeqNo is invalid");

            return false;
        }

        if (mCoapSessionEntity == null) {
            Log.warn(true, TAG, "checkOptSeq mCoapSessionEntity is null");

            return false;
        }

        long localSeqNo = mCoapSessionEntity.getTimestamp();

        Log.info(true, TAG, "checkOptSeq receive seq = ", deviceSeqVerify, "local seq = ",
            localSeqNo);

        // True only when adding the range overflows long, that is when the local value is within
        // 30 of Long.MAX_VALUE; otherwise the else branch applies the window.
        if (localSeqNo > localSeqNo + COAP_SEQ_VERTIFY_RANGE) {
            if (localSeqNo > deviceSeqVerify && deviceSeqVerify >= localSeqNo
                + COAP_SEQ_VERTIFY_RANGE) {
                return false;
            }
        } else {
            if (localSeqNo > deviceSeqVerify || deviceSeqVerify >= localSeqNo
                + COAP_SEQ_VERTIFY_RANGE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Like the other make*Option helpers, adds the option to the Request and returns its
     * hand-encoded bytes, keeping both views in step. An empty session id adds nothing and returns
     * an empty array.
     */
    private byte[] makeSessionIdOption(Request request, String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return CompatUtil.emptyByte();
        }

        Option option = new Option(2048);
        option.setStringValue(sessionId);
        request.getOptions().addOption(option);
        return CoapMessageUtils.encodeStringOption(sessionId);
    }

    /**
     * Writes the header image in option-number order: fixed bytes, message id, token, URI path,
     * content format, session id, request id, device id, sequence, account, then a 0xFF marker in
     * the one extra byte counted in the length. Several steps also mutate the Request, so an early
     * return can leave some options already added.
     */
    private byte[] setOptionsAndGetCoapHeaderBytes(Request request) {
        byte[] coapHeaderBytes;

        if (request == null) {
            return CompatUtil.emptyByte();
        }

        byte[] messageIdBytes = makeRequestMid(request);

        byte[] tokenBytes = makeRequestToken(request);

        byte[] uriPathBytes = makeUriPathOption();

        request.getOptions().setContentFormat(42);

        byte[] sessionIdBytes = makeSessionIdOption(request, mCoapSessionEntity.getAddress());

        // The value cannot be null
        if (messageIdBytes == null || tokenBytes == null || uriPathBytes == null
            || sessionIdBytes == null) {
            return CompatUtil.emptyByte();
        }

        // A new random UUID each call, so every request carries a different request id.
        byte[] reqidBytes = makeRequestIdOption(request, UUID.randomUUID().toString());

        byte[] deviceIdBytes = makeDeviceIdOption(request);

        // Sends the session code plus one.
        byte[] seqByteBytes = makeSequenceNumOption(request, mCoapSessionEntity.getCode()
            + INCREASE_STEP);

        byte[] appidBytes = makePhoneAccountOption(request, SdkConfigHolder.getAppId());

        if (reqidBytes == null || deviceIdBytes == null || seqByteBytes == null
            || appidBytes == null) {
            return CompatUtil.emptyByte();
        }

        int coapHeaderBytesLen = COAP_HEADER_VERSION.length + messageIdBytes.length + tokenBytes.length + uriPathBytes.length
            + COAP_HEADER_CONTENT_FORMAT.length + sessionIdBytes.length + reqidBytes.length + deviceIdBytes.length
            + seqByteBytes.length + appidBytes.length + 1;

        coapHeaderBytes = new byte[coapHeaderBytesLen];
        System.arraycopy(COAP_HEADER_VERSION, DEFAULT_SRC_POSITION, coapHeaderBytes, DEFAULT_DEST_POSITION,
            COAP_HEADER_VERSION.length);
        int offset = COAP_HEADER_VERSION.length;

        System.arraycopy(messageIdBytes, 0, coapHeaderBytes, offset, messageIdBytes.length);
        offset = offset + messageIdBytes.length;

        System.arraycopy(tokenBytes, 0, coapHeaderBytes, offset, tokenBytes.length);
        offset = offset + tokenBytes.length;

        System.arraycopy(uriPathBytes, 0, coapHeaderBytes, offset, uriPathBytes.length);
        offset = offset + uriPathBytes.length;

        System.arraycopy(COAP_HEADER_CONTENT_FORMAT, 0, coapHeaderBytes, offset,
            COAP_HEADER_CONTENT_FORMAT.length);
        offset = offset + COAP_HEADER_CONTENT_FORMAT.length;

        System.arraycopy(sessionIdBytes, 0, coapHeaderBytes, offset, sessionIdBytes.length);
        offset = offset + sessionIdBytes.length;

        System.arraycopy(reqidBytes, 0, coapHeaderBytes, offset, reqidBytes.length);
        offset = offset + reqidBytes.length;

        System.arraycopy(deviceIdBytes, 0, coapHeaderBytes, offset, deviceIdBytes.length);
        offset = offset + deviceIdBytes.length;

        System.arraycopy(seqByteBytes, 0, coapHeaderBytes, offset, seqByteBytes.length);
        offset = offset + seqByteBytes.length;

        System.arraycopy(appidBytes, 0, coapHeaderBytes, offset, appidBytes.length);
        offset = offset + appidBytes.length;

        coapHeaderBytes[offset] = (byte) 0xFF;
        return coapHeaderBytes;
    }

    /**
     * Sets the Request's MID from the same bytes that go into the header image, by parsing their
     * hex string in base 16. Returns an empty array if parsing fails, and null if no id bytes are
     * created, which makes the caller stop.
     */
    private byte[] makeRequestMid(Request request) {
        byte[] midBytes = CoapMessageUtils.createMessageId(false);
        if (midBytes != null) {
            String midStr = CommonLibUtil.parseByte2HexStr(midBytes);

            if (!TextUtils.isEmpty(midStr)) {
                try {
                    int mid = Integer.valueOf(midStr, MSG_ID_DEFAULT);
                    request.setMID(mid);
                } catch (NumberFormatException e) {
                    Log.error(true, TAG, "number format exception");
                    return CompatUtil.emptyByte();
                }
            }
        }
        return midBytes;
    }

    private byte[] makeRequestToken(Request request) {
        // The same random bytes go to the Request and the header image.
        byte[] Token = CommonLibUtil.generateRandomNumber(RANDOM_SIZE_THREE);
        request.setToken(Token);
        return Token;
    }

    /**
     * Encodes the two path segments; the first uses delta 11, the Uri-Path option number in CoAP,
     * and the second uses delta 0 because it repeats that option. If either encoding is null or
     * empty, it returns an empty array.
     */
    private byte[] makeUriPathOption() {
        String uriPath0 = "localSetup";
        String uriPath1 = "setupResult";
        byte[] uriPath0Bytes = CoapMessageUtils.encodeOption(uriPath0, 11);
        byte[] uriPath1Bytes = CoapMessageUtils.encodeOption(uriPath1, 0);

        if (uriPath0Bytes == null || uriPath0Bytes.length == 0 || uriPath1Bytes == null
            || uriPath1Bytes.length == 0) {
            return CompatUtil.emptyByte();
        }
        byte[] uriBytes = joinBytes(uriPath0Bytes, uriPath1Bytes);
        return uriBytes;
    }

    /**
     * Example: seqCode 0x1A2B3 gives hex "1a2b3", padded to "01a2b3", seqStrLen 3, prefix string
     * "23", result length 4. If either hex string parses to an empty array, the result stays as
     * zero bytes of that length.
     */
    private byte[] getSequenceOption(long seqCode) {
        String seqStrOrig = Long.toHexString(seqCode);

        String seqStr;
        if (seqStrOrig.length() % NUM_TWO != 0) {
            seqStr = FILL_ZERO_FOR_ODD_LENGTH + seqStrOrig;
        } else {
            seqStr = seqStrOrig;
        }

        int seqStrLen = seqStr.length() / NUM_TWO;
        byte[] seqBytes = new byte[seqStrLen + 1];

        byte[] seqoptionBytes = CommonLibUtil.parseHexStr2Byte(OFFSET_PREFIX + String.valueOf(seqStrLen));

        byte[] seqcodeBytes = CommonLibUtil.parseHexStr2Byte(seqStr);
        if (seqoptionBytes.length != 0 && seqcodeBytes.length != 0) {
            System.arraycopy(seqoptionBytes, 0, seqBytes, 0, seqoptionBytes.length);
            System.arraycopy(seqcodeBytes, 0, seqBytes, seqoptionBytes.length, seqStrLen);
        }
        return seqBytes;
    }

    /**
     * The Request gets the numeric value, while the header image gets the bytes from
     * getSequenceOption.
     */
    private byte[] makeSequenceNumOption(Request request, long seqCode) {
        Option option = new Option(2053);
        option.setLongValue(seqCode);
        request.getOptions().addOption(option);
        return getSequenceOption(seqCode);
    }

    private byte[] makePhoneAccountOption(Request request, String accoutid) {
        Option option = new Option(2056);
        option.setStringValue(accoutid);
        request.getOptions().addOption(option);
        return CoapMessageUtils.encodeOption(accoutid, DELTA_THREE);
    }

    private byte[] makeRequestIdOption(Request request, String reqid) {
        Option option = new Option(2050);
        option.setStringValue(reqid);
        request.getOptions().addOption(option);
        return CoapMessageUtils.encodeOption(reqid, DELTA_TWO);
    }

    private byte[] makeDeviceIdOption(Request request) {
        Option option = new Option(2051);
        option.setStringValue(DEVICE_ID);
        request.getOptions().addOption(option);
        return CoapMessageUtils.encodeOption(DEVICE_ID, DELTA_ONE);
    }

    /**
     * Combined lengths above 1048576 bytes yield an empty array rather than a partial join.
     */
    private byte[] joinBytes(byte[] data1, byte[] data2) {
        if (data1.length + data2.length > 1048576) {
            return new byte[0];
        }

        byte[] data = new byte[data1.length + data2.length];

        System.arraycopy(data1, DEFAULT_SRC_POSITION, data, DEFAULT_DEST_POSITION, data1.length);

        System.arraycopy(data2, DEFAULT_SRC_POSITION, data, DEFAULT_DEST_POSITION + data1.length,
            data2.length);

        return data;
    }

    /**
     * Walks options in ascending number order and encodes each with the delta from the last
     * encoded number. Example: numbers 12, 2048, 2050 give deltas 12, 2036, 2. A null set gives an
     * empty array, but when nothing is encoded it returns null.
     */
    public byte[] getCoapResponseMessage(OptionSet options) {
        if (options == null) {
            return CompatUtil.emptyByte();
        }

        List<Option> optionList = options.asSortedList();

        byte[] messageData = null;

        List<byte[]> tmpList = new ArrayList<byte[]>(MSG_ID_DEFAULT);

        int length = 0;

        int optionValue = 0;

        int optionSize = optionList.size();

        for (int i = 0; i < optionSize; i++) {
            Option option = optionList.get(i);

            int deltaValue = option.getNumber() - optionValue;

            byte[] optionValues = CoapMessageUtils.prependOptionHeader(option.getValue(),
                deltaValue);

            if (optionValues != null) {
                length = length + optionValues.length;
                tmpList.add(optionValues);
                // Advanced only for encoded options, so a skipped option does not move the delta
                // base.
                optionValue = option.getNumber();
            }
        }

        Log.info(true, TAG, "getCoapResponseMessage optionList size:", optionList.size());

        if (length != 0) {
            messageData = new byte[length];
        }

        int offset = 0;
        int tmpListSize = tmpList.size();
        for (int i = 0; i < tmpListSize; i++) {
            if (messageData != null) {
                byte[] tmpByte = tmpList.get(i);
                System.arraycopy(tmpByte, 0, messageData, offset, tmpByte.length);
                offset += tmpByte.length;
            }
        }
        return messageData;
    }

    /**
     * Ignores both arguments and builds a new POST. Any early exit returns that POST without a
     * payload. Order: encrypt, build the header image, compute the HMAC over header plus
     * ciphertext, then set ciphertext plus MAC as payload. Each call draws a new message id, token
     * and request id, so retries produce different MACs.
     */
    @Override
    public Request makeCoapRequest(Request request, int i) {
        Request coapRequest = Request.newPost();

        if (mCoapSessionEntity == null) {
            Log.warn(true, TAG, "makeCoapRequest mCoapSessionEntity is null");

            return coapRequest;
        }

        if (mSecuritySessionManager == null) {
            Log.warn(true, TAG, "makeCoapRequest mSecuritySessionManager is null");

            return coapRequest;
        }

        // 消息载荷加密
        byte[] data;
        
        if (mSecurityType == SecuritySessionManager.SecurityType.TYPE_GCM) {
            data = mSecuritySessionManager.encryptGcmAppendIv(mRequestStream, null);
        } else {
            data = mSecuritySessionManager.encryptDataCbc(mRequestStream);
        }

        if (data == null || data.length == 0) {
            Log.warn(true, TAG, "makeCoapRequest data is invalid");

            return coapRequest;
        }

        // get coap header bytes (mid token uri sessionid reqid deviceid seq account)
        byte[] coapHeaderBytes = setOptionsAndGetCoapHeaderBytes(coapRequest);

        if (coapHeaderBytes == null || coapHeaderBytes.length == 0) {
            Log.warn(true, TAG, "makeCoapRequest coapHeaderBytes is invalid");

            return coapRequest;
        }

        // The signed bytes include the trailing 0xFF marker from the header image.
        byte[] aadData = joinBytes(coapHeaderBytes, data);

        //计算HMAC
        byte[] mac = mSecuritySessionManager.calculateHmac(aadData);

        if (mac == null || mac.length == 0) {
            Log.warn(true, TAG, "makeCoapRequest mac is invalid");

            return coapRequest;
        }

        // Get CoAP Message Content
        byte[] messageEntityBytes = joinBytes(data, mac);

        coapRequest.setPayload(messageEntityBytes);

        return coapRequest;
    }
    
}
