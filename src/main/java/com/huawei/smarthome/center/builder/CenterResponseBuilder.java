/*
 * Builds and checks encrypted end-to-end CoAP messages for the "/e2eData" path, using Californium
 * Request and Response objects alongside hand-built byte images of the same messages. For an
 * outgoing request, the request string is encrypted and a raw header image is assembled while the
 * matching MID, token and options are set on a new POST; a MAC over header plus ciphertext is
 * appended to the payload. For an incoming request, its options are re-encoded, an ACK byte image
 * is built around the encrypted reply, and the MAC of that image is appended. The session entity
 * supplies sequence numbers for both the reply window check and option 2053, and the security
 * manager must be set through its setter first or bare messages come back. Reply bodies are parsed
 * from JSON into DeviceResponseConsultEntityModel.
 */
package com.huawei.smarthome.center.builder;

import android.text.TextUtils;

import cafebabe.CoapResponseWrapper;
import cafebabe.CryptoHelper;
import cafebabe.HeaderEncoder;
import cafebabe.CoapSessionEntity;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.center.SecuritySessionManager;
import com.huawei.smarthome.center.model.DevNetworkEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceResponseConsultEntityModel;
import com.huawei.smarthome.coap.builder.CoapBaseBuilder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.Response;

public class CenterResponseBuilder extends CoapBaseBuilder {
    private static final String TAG = "CenterResponseBuilder";

    /**
     * Byte count of the random token; matches the token length 3 packed into COAP_HEADER_VERSION.
     */
    private static final int RANDOM_SIZE_THREE = 3;
    private static final int RANDOM_SIZE_TWO = 2;
    private static final int DEFAULT_DEST_POSITION = 0;
    private static final int DEFAULT_SRC_POSITION = 0;
    /**
     * Used both as the low-byte mask and as the 0xFF payload marker written after the options.
     */
    private static final int DEFAULT_VALUE_FF = 255;
    private static final String FILL_ZERO_FOR_ODD_LENGTH = "0";
    /**
     * High nibble of the sequence option's header byte; the low nibble is the value's byte count.
     */
    private static final String OFFSET_PREFIX = "2";
    private static final int DELTA_THREE = 3;
    private static final int DELTA_TWO = 2;
    private static final int AVERAGE = 2;
    private static final int DELTA_ONE = 1;
    /**
     * Width of the accepted reply sequence window, counted from the local sequence.
     */
    private static final int COAP_SEQ_VERTIFY_RANGE = 30;
    private static final int SHIFT_EIGHT = 8;
    private static final int DIGEST_LEN = 32;
    /**
     * Used as the radix 16 when turning the random MID bytes' hex string into an int.
     */
    private static final int MSG_ID_DEFAULT = 16;

    /**
     * CoAP header bytes: version 1, CON, token length 3, code POST
     */
    private static final byte[] COAP_HEADER_VERSION = new byte[] {
        67,
        2,
    };

    /**
     * Content-Format option (delta 1, length 1) with value 42
     */
    private static final byte[] COAP_HEADER_CONTENT_FORMAT = new byte[] {
        17,
        42
    };

    private DevNetworkEntityModel mEntityModel;
    /**
     * Plaintext that gets encrypted, both as request payload and as reply payload.
     */
    private String mRequestStream;
    /**
     * Left null until setSecuritySessionManager is called; both make methods then return a
     * payload-less message.
     */
    private SecuritySessionManager mSecuritySessionManager;
    private CoapSessionEntity mCoapSessionEntity;
    private String mDeviceId;
    /**
     * Only makeCoapRequest looks at this; makeCoapResponse always uses encryptData.
     */
    private SecuritySessionManager.SecurityType mSecurityType;

    /**
     * Constructor
     *
     * @param request request
     * @param coapSessionEntity coap session entity
     * @param securityType security type
     */
    public CenterResponseBuilder(String request, CoapSessionEntity coapSessionEntity,
        SecuritySessionManager.SecurityType securityType) {
        this.mUri = "/e2eData";
        this.mDefaultTimeout = 20000L;
        this.mRequestStream = request;
        this.mCoapSessionEntity = coapSessionEntity;
        this.mSecurityType = securityType;
    }

    /**
     * Must be called before makeCoapRequest or makeCoapResponse, since neither can encrypt or MAC
     * without it.
     */
    public void setSecuritySessionManager(SecuritySessionManager securitySessionManager) {
        this.mSecuritySessionManager = securitySessionManager;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * Accepts a reply only if its sequence lies in [local, local + 30); for example local 100
     * accepts 100 through 129 and rejects 99 and 130.
     */
    @Override
    public boolean checkOptSeq(CoapResponseWrapper coapResponseWrapper) {
        int deviceSeqNo = getDeviceSeq(coapResponseWrapper);
        if (deviceSeqNo == -1) {
            Log.warn(true, TAG,
                "coap checkOptSeq deviceSeqNo is invalid");
            return false;
        }
        if (mCoapSessionEntity == null) {
            Log.warn(true, TAG,
                "coap checkOptSeq mCoapSessionEntity is null");
            return false;
        }
        long sequence = mCoapSessionEntity.getSequence();
        Log.info(true, TAG, "coap checkOptSeq receive seq = ",
            deviceSeqNo, "local seq = ", sequence);
        // Adding 30 to a long only wraps to a negative value when the local sequence is within 30
        // of Long.MAX_VALUE.
        long avgSeqNo = sequence + COAP_SEQ_VERTIFY_RANGE;
        // In the wrapped case the window splits into the values at or above the local sequence
        // plus those below the wrapped end, hence OR instead of AND.
        if (sequence > avgSeqNo) {
            return sequence <= deviceSeqNo || deviceSeqNo < avgSeqNo;
        }
        return sequence <= deviceSeqNo && deviceSeqNo < avgSeqNo;
    }

    /**
     * Get Coap response message byte
     *
     * @param optionList optionset instance
     * @return coap header's bytes
     */
    public byte[] getCoapResponseMessage(OptionSet optionList) {
        // A null option set yields an empty array, while a set whose options all fail to encode
        // yields null.
        if (optionList == null) {
            return CompatUtil.emptyByte();
        }
        // Sorting by option number keeps each delta non-negative for the header encoding below.
        List<Option> options = optionList.asSortedList();

        List<byte[]> optionBytes = new ArrayList<>(16);
        int sumNumberOfBytes = 0;
        int preOptionNumber = 0;
        int size = options.size();
        for (int i = 0; i < size; i++) {
            Option option = options.get(i);
            if (option == null) {
                continue;
            }
            // 需要特别处理为真正的下个SequenceNo
            if (option.getNumber() == 2053) {
                option.setIntegerValue(mCoapSessionEntity.getDeviceSequence() + 1);
            }
            // The encoder gets the gap from the previous option number, so each option's header
            // holds a delta rather than an absolute number.
            byte[] rawBytes = HeaderEncoder.encodeWithHeader(option.getValue(),
                (option.getNumber() - preOptionNumber));
            if (rawBytes != null) {
                sumNumberOfBytes += rawBytes.length;
                optionBytes.add(rawBytes);
                // The previous number only advances when encoding succeeded, so a skipped option
                // folds its gap into the next delta.
                preOptionNumber = option.getNumber();
            }
        }

        Log.info(true, TAG, "getCoapResponseMessage optionList size:",
            options.size());
        // Stays null when no option produced bytes, which makes the copy loop below do nothing and
        // the method return null.
        byte[] coapResponse = null;
        if (sumNumberOfBytes != 0) {
            coapResponse = new byte[sumNumberOfBytes];
        }
        int copyLength = 0;
        int optionBytesSize = optionBytes.size();
        for (int i = 0; i < optionBytesSize && coapResponse != null; i++) {
            byte[] optionByte = optionBytes.get(i);
            if (optionByte != null) {
                System.arraycopy(optionByte, DEFAULT_SRC_POSITION, coapResponse, copyLength,
                    optionByte.length);
                copyLength += optionByte.length;
            }
        }
        return coapResponse;
    }

    @Override
    public Request makeCoapRequest(Request request, int connectionRetryCount) {
        // A fresh POST is built every time; the passed request and retry count are not read.
        Request postRequest = Request.newPost();
        if (mCoapSessionEntity == null) {
            Log.warn(true, TAG,
                "makeCoapRequest mCoapSessionEntity is null");
            return postRequest;
        }
        if (mSecuritySessionManager == null) {
            Log.warn(true, TAG,
                "makeCoapRequest mSecuritySessionManager is null");
            return postRequest;
        }

        byte[] encryptDataBytes;
        // GCM mode uses the variant that appends the IV to the ciphertext; any other type uses
        // encryptData.
        if (mSecurityType == SecuritySessionManager.SecurityType.TYPE_GCM) {
            encryptDataBytes = mSecuritySessionManager.encryptDataByGcmAppendIv(mRequestStream, null);
        } else {
            encryptDataBytes = mSecuritySessionManager.encryptData(mRequestStream);
        }
        if (encryptDataBytes == null || encryptDataBytes.length == 0) {
            Log.warn(true, TAG,
                "makeCoapRequest data is invalid");
            return postRequest;
        }

        // Must run before the MAC, since it fills in the MID, token and options that the MAC
        // covers and the receiver rebuilds.
        byte[] coapHeaderBytes = setOptionsAndGetCoapHeaderBytes(postRequest);
        if (coapHeaderBytes == null || coapHeaderBytes.length == 0) {
            Log.warn(true, TAG,
                "makeCoapRequest coapHeaderBytes is invalid");
            return postRequest;
        }
        // The MAC input is the raw header image followed by the ciphertext, but only the
        // ciphertext and MAC go into the payload.
        byte[] dataBuffer = joinBytes(coapHeaderBytes, encryptDataBytes);
        byte[] digestBytes = mSecuritySessionManager.computeMac(dataBuffer);
        if (digestBytes == null || digestBytes.length == 0) {
            Log.warn(true, TAG,
                "makeCoapRequest mac is invalid");
            return postRequest;
        }
        // Final payload layout is ciphertext then MAC; any failure above leaves the POST without a
        // payload.
        byte[] totalPayTemp = joinBytes(encryptDataBytes, digestBytes);
        postRequest.setPayload(totalPayTemp);
        return postRequest;
    }

    /**
     * Replies to an incoming request with CONTENT, copying its options and sending the encrypted
     * stream plus a MAC over the full ACK byte image.
     */
    public Response makeCoapResponse(Request request) {
        if (request == null || mSecuritySessionManager == null) {
            return new Response(CoAP.ResponseCode.CONTENT);
        }
        // May return null or empty for a request with no encodable options, in which case
        // getResponseMessage yields an empty MAC input.
        byte[] options = getCoapResponseMessage(request.getOptions());
        // Unlike makeCoapRequest, this path never uses the GCM variant.
        byte[] data = mSecuritySessionManager.encryptData(mRequestStream);
        if (data == null) {
            Log.warn(true, TAG, "makeCoapResponse data is invalid");
            return new Response(CoAP.ResponseCode.CONTENT);
        }
        // The options image and ACK header must match what the requester reconstructs, or its MAC
        // check fails.
        byte[] dataBuffer = getResponseMessage(request, data, options);
        byte[] digest = mSecuritySessionManager.computeMac(dataBuffer);
        // Payload layout mirrors the request side: encrypted data followed by the MAC.
        byte[] responseData = joinBytes(data, digest);
        Response response = new Response(CoAP.ResponseCode.CONTENT);
        response.getOptions().addOptions(request.getOptions().asSortedList());
        response.setPayload(responseData);
        return response;
    }

    @Override
    public String makeRequestStream() {
        // Without an entity model the request stream is an empty string.
        if (mEntityModel == null) {
            return "";
        }
        return JsonUtil.toJsonString(mEntityModel);
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] responseStream) {
        // Decodes with the platform default charset before JSON parsing.
        return makeResponseEntity(new String(responseStream, Charset.defaultCharset()));
    }

    /**
     * Lays out a full CoAP ACK image: 4 header bytes, the request's token, the encoded options, a
     * 0xFF marker, then the data.
     */
    private byte[] getResponseMessage(Request request, byte[] data, byte[] coapHeaderBytes) {
        if (request == null || request.getCode() == null) {
            return CompatUtil.emptyByte();
        }

        if (coapHeaderBytes == null) {
            return CompatUtil.emptyByte();
        }
        // The extra byte is the 0xFF payload marker.
        int payLoadLength = 1 + data.length;
        byte[] token = request.getToken().getBytes();
        int tokenLen;
        if (token == null) {
            tokenLen = 0;
        } else {
            tokenLen = token.length;
        }
        byte[] coapMessage = new byte[4 + tokenLen + coapHeaderBytes.length
                + payLoadLength];
        final int requestBodyIndex = 3;
        // First byte packs version, ACK type and token length into one byte via the encoder.
        coapMessage[0] = HeaderEncoder.packHeaderByte(CoAP.VERSION, CoAP.Type.ACK.value,
            tokenLen);
        coapMessage[1] = (byte) CoAP.ResponseCode.CONTENT.value;
        // The request MID goes in big-endian order; MID 0x1234 becomes bytes 0x12 then 0x34.
        coapMessage[2] = (byte) ((request.getMID() >>> SHIFT_EIGHT) & DEFAULT_VALUE_FF);
        coapMessage[requestBodyIndex] = (byte) (request.getMID() & DEFAULT_VALUE_FF);

        int offset = 4;
        if (token != null) {
            System.arraycopy(token, DEFAULT_DEST_POSITION, coapMessage, offset, tokenLen);
            offset += tokenLen;
        }
        System.arraycopy(coapHeaderBytes, DEFAULT_SRC_POSITION, coapMessage, offset,
            coapHeaderBytes.length);
        offset += coapHeaderBytes.length;
        // Marker sits right after the options, and the data starts one byte later.
        coapMessage[offset] = (byte) DEFAULT_VALUE_FF;
        System.arraycopy(data, DEFAULT_SRC_POSITION, coapMessage, offset + 1, data.length);
        return coapMessage;
    }

    /**
     * Builds the raw sequence option as one header byte then the value's big-endian bytes; seq
     * 0x1A2 pads to "01a2", length 2, header "22", giving 0x22 0x01 0xA2.
     */
    private byte[] getSequenceOption(long seq) {
        String seqEle = Long.toHexString(seq);
        if (seqEle.length() % AVERAGE != 0) {
            // 长度为奇数时在前面补0
            seqEle = FILL_ZERO_FOR_ODD_LENGTH + seqEle;
        }
        // A long has at most 16 hex digits, so length is 1 to 8 and the decimal string after "2"
        // is also a single hex digit.
        int length = seqEle.length() / DELTA_TWO;
        byte[] seqOptionBytes = new byte[length + DELTA_ONE];
        byte[] offsetBytes = CommonLibUtil.parseHexStr2Byte(
            OFFSET_PREFIX + String.valueOf(length));
        byte[] seqHex = CommonLibUtil.parseHexStr2Byte(seqEle);
        // On a parse failure the zero-filled array of the right size is returned as is.
        if (offsetBytes.length == 0 || seqHex.length == 0) {
            return seqOptionBytes;
        }
        System.arraycopy(offsetBytes, DEFAULT_SRC_POSITION, seqOptionBytes, DEFAULT_DEST_POSITION,
            offsetBytes.length);
        System.arraycopy(seqHex, DEFAULT_SRC_POSITION, seqOptionBytes, offsetBytes.length,
            length);
        return seqOptionBytes;
    }

    /**
     * Adds option 2051 to the request and returns its raw bytes encoded with the number 1 rather
     * than 2051.
     */
    private byte[] makeDeviceIdOption(Request request) {
        String deviceId = mDeviceId;
        Option devIdOption = new Option(2051);
        devIdOption.setStringValue(deviceId);
        request.getOptions().addOption(devIdOption);
        return HeaderEncoder.encodeStringWithHeader(deviceId, 1);
    }

    /**
     * Adds option 2056 with the phone account and returns raw bytes encoded with the number 3.
     */
    private byte[] makePhoneAccountOption(Request request, String phoneAccount) {
        Option phoneAccountOption = new Option(2056);
        phoneAccountOption.setStringValue(phoneAccount);
        request.getOptions().addOption(phoneAccountOption);
        return HeaderEncoder.encodeStringWithHeader(phoneAccount,
            3);
    }

    private byte[] makeRequestIdOption(Request request, String requestId) {
        Option requestIdOption = new Option(2050);
        requestIdOption.setStringValue(requestId);
        request.getOptions().addOption(requestIdOption);
        return HeaderEncoder.encodeStringWithHeader(requestId, 2);
    }

    /**
     * Draws two random bytes, reads them as a hex number in 0 to 65535 and sets it as the MID, so
     * the returned bytes equal the MID in big-endian order.
     */
    private byte[] makeRequestMid(Request request) {
        byte[] mid = CommonLibUtil.generateRandomNumber(RANDOM_SIZE_TWO);
        if (mid != null) {
            String midString = CommonLibUtil.parseByte2HexStr(mid);
            if (!TextUtils.isEmpty(midString)) {
                try {
                    // Four hex digits always fit in an int, so the exception path is not reached
                    // for a two-byte input.
                    int intMid = Integer.valueOf(midString, MSG_ID_DEFAULT);
                    request.setMID(intMid);
                } catch (NumberFormatException ne) {
                    Log.error(true, TAG,
                        "number format exception");
                    return CompatUtil.emptyByte();
                }
            }
        }
        // A null random result comes back as null, which makes the header builder return an empty
        // array.
        return mid;
    }

    /**
     * The same token bytes are set on the request and placed in the header image, so both agree.
     */
    private byte[] makeRequestToken(Request request) {
        byte[] token = CommonLibUtil.generateRandomNumber(RANDOM_SIZE_THREE);
        request.setToken(token);
        return token;
    }

    private byte[] makeSequenceNumOption(Request request, long sequenceNum) {
        Option sessionIdOption = new Option(2053);
        sessionIdOption.setLongValue(sequenceNum);
        request.getOptions().addOption(sessionIdOption);
        return getSequenceOption(sequenceNum);
    }

    /**
     * Empty session IDs add no option and return an empty array; otherwise the string is encoded
     * by encodeStringPayload without a number argument.
     */
    private byte[] makeSessionIdOption(Request request, String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return CompatUtil.emptyByte();
        }
        Option sessionIdOption = new Option(2048);
        sessionIdOption.setStringValue(sessionId);
        request.getOptions().addOption(sessionIdOption);
        return HeaderEncoder.encodeStringPayload(sessionId);
    }

    private byte[] makeUriPathOption() {
        // 11 is the CoAP Uri-Path option number, and as the first option in the image its delta
        // equals that number.
        byte[] uriPath = HeaderEncoder.encodeStringWithHeader("e2eData", 11);
        if (uriPath == null || uriPath.length == 0) {
            return CompatUtil.emptyByte();
        }
        return uriPath;
    }

    /**
     * Byte order here is version and code, MID, token, Uri-Path, content format, device ID,
     * sequence, phone account, then 0xFF; the receiver's MAC check relies on exactly this order.
     */
    private byte[] setOptionsAndGetCoapHeaderBytes(Request request) {
        if (request == null) {
            return CompatUtil.emptyByte();
        }

        // MID and token are generated before anything is copied so the request object and the byte
        // image carry the same values.
        byte[] mid = makeRequestMid(request);
        byte[] token = makeRequestToken(request);
        byte[] uriPath = makeUriPathOption();

        // Content format 42 on the request matches the fixed COAP_HEADER_CONTENT_FORMAT bytes in
        // the image.
        request.getOptions().setContentFormat(42);
        byte[] deviceId = makeDeviceIdOption(request);
        // mSequenceNum
        byte[] seq = makeSequenceNumOption(request, mCoapSessionEntity.getDeviceSequence() + 1);
        byte[] phoneAccount = makePhoneAccountOption(request,
            CryptoHelper.getPhoneAccountId());
        // Options were already added to the request before this check, so an early return leaves
        // them in place; seq is not checked because getSequenceOption never returns null.
        if (phoneAccount == null || uriPath == null || deviceId == null || mid == null
            || token == null) {
            return CompatUtil.emptyByte();
        }
        // The trailing extra byte holds the 0xFF marker written at the end.
        byte[] coapBodyTemp = new byte[mid.length + token.length + uriPath.length
                + COAP_HEADER_VERSION.length + COAP_HEADER_CONTENT_FORMAT.length
                + deviceId.length + seq.length + phoneAccount.length + DELTA_ONE];
        int offset = 0;
        System.arraycopy(COAP_HEADER_VERSION, DEFAULT_SRC_POSITION, coapBodyTemp,
            offset, COAP_HEADER_VERSION.length);
        offset += COAP_HEADER_VERSION.length;

        System.arraycopy(mid, DEFAULT_SRC_POSITION, coapBodyTemp, offset, mid.length);
        offset += mid.length;

        System.arraycopy(token, DEFAULT_SRC_POSITION, coapBodyTemp, offset, token.length);
        offset += token.length;

        System.arraycopy(uriPath, DEFAULT_SRC_POSITION, coapBodyTemp, offset, uriPath.length);
        offset += uriPath.length;

        System.arraycopy(COAP_HEADER_CONTENT_FORMAT, DEFAULT_SRC_POSITION, coapBodyTemp, offset,
            COAP_HEADER_CONTENT_FORMAT.length);
        offset += COAP_HEADER_CONTENT_FORMAT.length;

        System.arraycopy(deviceId, DEFAULT_SRC_POSITION, coapBodyTemp, offset, deviceId.length);
        offset += deviceId.length;

        System.arraycopy(seq, DEFAULT_SRC_POSITION, coapBodyTemp, offset, seq.length);
        offset += seq.length;

        System.arraycopy(phoneAccount, DEFAULT_SRC_POSITION, coapBodyTemp, offset,
            phoneAccount.length);
        offset += phoneAccount.length;

        coapBodyTemp[offset] = (byte) DEFAULT_VALUE_FF;
        return coapBodyTemp;
    }

    /**
     * Empty or null text gives null instead of an entity; anything else is parsed as
     * DeviceResponseConsultEntityModel.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        if (TextUtils.isEmpty(responseStream)) {
            return null;
        }
        return JsonUtil.parseObject(responseStream, DeviceResponseConsultEntityModel.class);
    }
}
