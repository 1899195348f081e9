/*
 * Builds encrypted, HMAC-signed CoAP control requests for one local device, and checks and
 * decrypts that device's responses. The constructor copies the request model and derives keys.
 * Version 3 and above read a stored salt and secret for the device. Lower versions derive the PSK
 * from the auth code salted with sn1 and sn2. makeCoapRequest first calls makeRequestByte, which
 * encrypts the JSON payload (AES-GCM or AES-CBC), appends the IV and appends an HMAC over a
 * rebuilt CoAP frame; building that frame also creates the token and message ID that the request
 * then reads. For responses, checkDataIntegrity rebuilds the received message and compares its
 * HMAC, checkOptSeq checks the device sequence window, and makeResponseEntity splits off the IV
 * and MAC and decrypts the JSON.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.control;

import android.text.TextUtils;

import cafebabe.AesGcmCipher;
import cafebabe.CoapMessageUtils;
import cafebabe.CoapResponseWrapper;
import cafebabe.HexUtils3;
import cafebabe.LocalControlDbManager;
import cafebabe.Pbkdf2Util;
import cafebabe.SdkConfigHolder;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AesCbcCryptUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;

/**
 * Key material is set in the constructor. On the CBC path getRequestByte later replaces
 * mHmacDigest, and every frame build replaces mMsgId and mToken, so an instance holds the state of
 * its latest request.
 */
public class CoapControlHiLinkBuilder extends CoapBaseBuilder {
    /**
     * Masks each shifted message-ID byte to its low 8 bits in getCoapMessage.
     */
    private static final int BYTE_MASK = 255;

    /**
     * Same value as the literal makeCoapRequest uses for the session-ID option;
     * COAP_OPTION_REQUEST_ID, COAP_OPTION_DEVICE_ID and COAP_OPTION_USER_ID likewise match the
     * literals 2050, 2051 and 2052 there.
     */
    protected static final int COAP_OPTION_SESSION_ID = 2048;

    protected static final int COAP_OPTION_REQUEST_ID = 2050;

    /**
     * Copied unchanged to the start of the frame that getCoapBytes signs, ahead of the message ID.
     */
    private static final byte[] COAP_HEADER_VERSION = {67, 2};
    /**
     * Copied into the signed frame right after the service-ID option and before the session-ID
     * bytes.
     */
    private static final byte[] COAP_HEADER_CONTENT_FORMAT = {17, 50};
    /**
     * Width of the window checkOptSeq accepts: a device sequence from mOptionSequence up to
     * mOptionSequence + 29.
     */
    private static final int COAP_SEQ_VERTIFY_RANGE = 30;
    private static final long DEFAULT_TIMEOUT = 800;
    private static final int COPY_START = 0;
    private static final int DEFAULT_SRC_POSITION = 0;
    private static final int DEFAULT_DEST_POSITION = 0;
    /**
     * Length of the random token generated for each signed frame.
     */
    private static final int RANDOM_SIZE_THREE = 3;

    protected static final int MSG_ID_DEFAULT = 16;

    /**
     * Null until getCoapBytes runs; each frame build gives it a new random value, which
     * makeCoapRequest reads back through getToken.
     */
    protected byte[] mToken = null;
    /**
     * Stays -1 without a request model. Values of 3 and above select HiChain keys and AES-GCM;
     * lower values select auth-code keys and AES-CBC.
     */
    protected int mVersion = -1;
    private static final String SLASH_LINE = "/";
    /**
     * Serialized to JSON by makeRequestByte; when null the request carries an empty payload.
     */
    private Map<String, ?> mPayloadMap;
    protected String mDeviceId;
    /**
     * AES key. Both derivations copy exactly 16 bytes into it: the first half of a 32-byte PBKDF2
     * result, or the first half of the HiChain secret.
     */
    private byte[] mPskKey = new byte[16];
    /**
     * HMAC-SHA256 key for request and response MACs. getKeyByHiChain sets it on the GCM path, and
     * getRequestByte replaces it on the CBC path.
     */
    private byte[] mHmacDigest = new byte[32];
    private String mServiceId;
    private String mRequestId;
    /**
     * Created by getCoapBytes and later set as the request's MID, so the sent message and the
     * signed frame carry the same ID.
     */
    private byte[] mMsgId = null;
    /**
     * A null value from the model makes getCoapFrame refuse to build a frame.
     */
    private String mSessionId = "";
    /**
     * Application sequence. Each request carries mSequence + 1, both in the signed frame head and
     * in the sequence option.
     */
    private int mSequence;
    /**
     * Baseline for the device-sequence window in checkOptSeq.
     */
    private int mOptionSequence;
    private String mAuthCode;
    /**
     * Null means key derivation did not complete; both request builders then return an empty
     * array.
     */
    private byte[] mSalt = null;
    private String mPhoneAccountId;
    private static final String FILL_ZERO_FOR_ODD_LENGTH = "0";
    /**
     * High digit of the frame-head option byte when there is no user ID: a CoAP option delta of 2,
     * stepping from the device-ID option to the sequence option. ADD_USER_ID_OFFSET_PREFIX gives a
     * delta of 1, stepping from the user-ID option instead.
     */
    private static final String OFFSET_PREFIX = "2";
    protected static final int COAP_OPTION_DEVICE_ID = 2051;
    protected static final int COAP_OPTION_USER_ID = 2052;
    private static final String ADD_USER_ID_OFFSET_PREFIX = "1";
    /**
     * Holds the encrypted brand string followed by its random IV. Null when the brand is empty,
     * which drops the user-ID option and switches the frame-head prefix.
     */
    private byte[] mUserId = null;
    /**
     * Stays false in this class; when true, makeCoapRequest adds only the device-ID option.
     */
    private boolean mIsDirectControl = false;

    public static final int DIGEST_LEN = 32;

    public static final int COAP_SECURITY_DERIVE_KEY = 32;

    /**
     * PBKDF2 iteration count; the HiChain path passes the literals 1 and 32 for the same count and
     * length.
     */
    public static final int COAP_SECURITY_DERIVE_ITERATOR_COUNT = 1;

    public static final int IV_LEN = 16;

    /**
     * Required string length of sn1 and sn2 in getKeyByAuthCode.
     */
    public static final int SN_LEN = 16;

    public static final int MAC_LEN = 32;

    /**
     * IV length for AES-GCM, used for the user ID and the GCM payload; this plus MAC_LEN is the
     * 44-byte minimum in makeResponseEntityByGcm.
     */
    public static final int GCM_IV_LEN = 12;

    private static final int RANDOM_SIZE_TWO = 2;

    /**
     * Base for the option deltas computed in getCoapBytes.
     */
    private static final int NUM_TWO = 2;

    private static final long serialVersionUID = 7967385940897486810L;

    private static final String TAG = "LocalControl-CoapControlHiLinkBuilder";
    private static final String SWITCH = "/switch";
    private static final int DELTA_ONE = 1;
    private static final int INCREASE_STEP = 1;
    private static final int DELTA_TWO = 2;
    private static final int DELTA_THREE = 3;
    private static final int SHIFT_EIGHT = 8;


    /**
     * With a null model only the timeout and the "/switch" URI are set. mPayloadMap stays null, so
     * makeRequestByte returns an empty array.
     */
    public CoapControlHiLinkBuilder(CoapControlRequestModel coapControlRequestModel) {
        defaultTimeout = DEFAULT_TIMEOUT;
        uri = SWITCH;
        if (coapControlRequestModel == null) {
            return;
        }
        this.mPayloadMap = coapControlRequestModel.getPayloadMap();
        this.mDeviceId = coapControlRequestModel.getDeviceId();
        this.mServiceId = coapControlRequestModel.getServiceId();
        this.mRequestId = coapControlRequestModel.getReqId();
        this.mSessionId = coapControlRequestModel.getSessionId();
        this.mSequence = coapControlRequestModel.getAppSequenceNum();
        this.mOptionSequence = coapControlRequestModel.getDeviceSequenceNum();
        this.mAuthCode = coapControlRequestModel.getAuthCode();
        this.mVersion = coapControlRequestModel.getVersion();
        // Version 3 and above load keys stored for the device; lower versions derive the PSK from
        // the auth code, with sn1 and sn2 as salt.
        if (this.mVersion >= 3) {
            getKeyByHiChain();
        } else {
            getKeyByAuthCode(coapControlRequestModel.getSn1(), coapControlRequestModel.getSn2());
        }
        this.mPhoneAccountId = coapControlRequestModel.getPhoneAccountId();
        // Must follow key derivation, since the user ID is encrypted with mPskKey.
        initUserId();
        // Replaces the default URI with the service path; e.g. service ID "light" gives "/light".
        uri = SLASH_LINE + mServiceId;
    }

    // Builds the raw CoAP frame (header, options, payload marker, payload) over which the request HMAC is computed.
    private byte[] getCoapBytes(byte[] payloadBytes, byte[] frameHead) {
        if (payloadBytes == null || frameHead == null) {
            return CompatUtil.emptyByte();
        }
        // prependOptionHeader takes a delta from the previous option number, as
        // getCoapResponseMessage shows, so each part below is relative to the one written before
        // it. The deltas are: service ID 11, then after the session-ID bytes request ID +2, device
        // ID +1, user ID +1, the frame head, and phone account ID +3. If the session-ID bytes
        // encode option 2048, this steps through 2050, 2051, 2052, 2053 and 2056, the ascending
        // numbers makeCoapRequest adds, so the copy order below must not change.
        byte[] userId = CoapMessageUtils.prependOptionHeader(this.mUserId, NUM_TWO - 1);
        byte[] phoneAccountId = CoapMessageUtils.encodeOption(this.mPhoneAccountId, NUM_TWO + 1);
        byte[] serviceId = CoapMessageUtils.encodeOption(this.mServiceId, NUM_TWO + NUM_TWO + 7);
        byte[] requestId = CoapMessageUtils.encodeOption(this.mRequestId, NUM_TWO);
        byte[] deviceId = CoapMessageUtils.encodeOption(mDeviceId, NUM_TWO - 1);
        // Message ID and token are regenerated on every call. makeCoapRequest reads them after
        // makeRequestByte, so the sent request and the signed frame agree.
        this.mMsgId = CoapMessageUtils.createMessageId(false);
        this.mToken = CommonLibUtil.generateRandomNumber(RANDOM_SIZE_THREE);
        byte[] encodeStringOption = CoapMessageUtils.encodeStringOption(this.mSessionId);
        // Any null encoded part, or a missing message ID or token, yields an empty frame, which
        // the request builders treat as failure; the message ID and token must therefore be set
        // before this check.
        if (!isEmptyOption(phoneAccountId, serviceId, requestId, deviceId, encodeStringOption)
                && userId != null) {
            // The extra 1 reserves the payload-marker byte between the options and the payload.
            byte[] frame = new byte[COAP_HEADER_VERSION.length + this.mMsgId.length
                    + this.mToken.length + serviceId.length
                    + COAP_HEADER_CONTENT_FORMAT.length + encodeStringOption.length
                    + requestId.length + deviceId.length
                    + frameHead.length + phoneAccountId.length + 1 + payloadBytes.length
                    + userId.length];
            System.arraycopy(COAP_HEADER_VERSION, 0, frame, 0, COAP_HEADER_VERSION.length);
            int length = COAP_HEADER_VERSION.length + 0;
            System.arraycopy(this.mMsgId, 0, frame, length, this.mMsgId.length);
            int length2 = length + this.mMsgId.length;
            System.arraycopy(this.mToken, 0, frame, length2, this.mToken.length);
            int length3 = length2 + this.mToken.length;
            System.arraycopy(serviceId, 0, frame, length3, serviceId.length);
            int length4 = length3 + serviceId.length;
            System.arraycopy(COAP_HEADER_CONTENT_FORMAT, 0, frame, length4, COAP_HEADER_CONTENT_FORMAT.length);
            int length5 = length4 + COAP_HEADER_CONTENT_FORMAT.length;
            System.arraycopy(encodeStringOption, COPY_START, frame, length5, encodeStringOption.length);
            int length6 = length5 + encodeStringOption.length;
            System.arraycopy(requestId, COPY_START, frame, length6, requestId.length);
            int length7 = length6 + requestId.length;
            System.arraycopy(deviceId, 0, frame, length7, deviceId.length);
            int length8 = length7 + deviceId.length;
            System.arraycopy(userId, COPY_START, frame, length8, userId.length);
            int length9 = length8 + userId.length;
            System.arraycopy(frameHead, COPY_START, frame, length9, frameHead.length);
            int length10 = length9 + frameHead.length;
            System.arraycopy(phoneAccountId, COPY_START, frame, length10, phoneAccountId.length);
            int length11 = length10 + phoneAccountId.length;
            // Writes the 0xFF payload marker, followed by the encrypted payload with its IV but
            // without the MAC, which is computed over this frame.
            frame[length11] = -1;
            System.arraycopy(payloadBytes, COPY_START, frame, length11 + 1, payloadBytes.length);
            return frame;
        } else {
            return CompatUtil.emptyByte();
        }
    }

    /**
     * Encodes mSequence + 1 as the frame head. The head is one option byte holding the delta
     * prefix and the value length, followed by the value as big-endian bytes with no leading zero
     * byte.
     */
    private byte[] getCoapFrame(byte[] payload) {
        if (payload == null || this.mSessionId == null) {
            Log.warn(true, TAG, "getCoapFrame para is wrong!");
            return CompatUtil.emptyByte();
        }
        // Example: mSequence 299 gives 300, hex "12c", padded to "012c" so it splits into whole
        // bytes. The length is 2, and with a user ID the prefix "12" parses to 0x12, giving the
        // head {0x12, 0x01, 0x2c}.
        String reverseHexStr = Long.toHexString(this.mSequence + 1);
        if (reverseHexStr.length() % 2 != 0) {
            reverseHexStr = FILL_ZERO_FOR_ODD_LENGTH + reverseHexStr;
        }
        int length = reverseHexStr.length() / NUM_TWO;
        byte[] frameHead = new byte[(length + 1)];
        byte[] parseHexStr2Byte = CommonLibUtil.parseHexStr2Byte((getUserId() == null ? OFFSET_PREFIX : ADD_USER_ID_OFFSET_PREFIX) + String.valueOf(length));
        byte[] parseHexStr2Byte2 = CommonLibUtil.parseHexStr2Byte(reverseHexStr);
        // If either parse fails, frameHead stays all zeros but is still used as the frame head.
        if (!(parseHexStr2Byte.length == 0 || parseHexStr2Byte2.length == 0)) {
            System.arraycopy(parseHexStr2Byte, 0, frameHead, 0, parseHexStr2Byte.length);
            System.arraycopy(parseHexStr2Byte2, 0, frameHead, parseHexStr2Byte.length, length);
        }
        return getCoapBytes(payload, frameHead);
    }

    /**
     * Rebuilds the received response as CoAP bytes for HMAC checking. The result is a 4-byte
     * header, the token, the encoded options and, if present, a payload marker and the payload
     * minus its trailing MAC.
     */
    private byte[] getCoapMessage(CoapResponseWrapper coapResponseWrapper, int optionLength, byte[] optionBytes) {
        if (coapResponseWrapper == null || coapResponseWrapper.getResponseCode() == null) {
            return CompatUtil.emptyByte();
        }
        byte[] payload = coapResponseWrapper.getPayload();
        byte[] payloadBytes = null;
        int payloadSection = 0;
        // A payload of MAC_LEN bytes or fewer leaves no payload section and no marker, so the
        // rebuilt message ends after the options.
        if (payload != null && payload.length > MAC_LEN) {
            payloadBytes = new byte[(payload.length - MAC_LEN)];
            System.arraycopy(payload, 0, payloadBytes, 0, payload.length - MAC_LEN);
            payloadSection = payload.length - MAC_LEN + DELTA_ONE;
        }
        byte[] token = coapResponseWrapper.getToken();
        int length = token == null ? 0 : token.length;
        // Example: a 3-byte token, 20 option bytes and a 100-byte payload give a 68-byte payload
        // section plus marker, 69 bytes, so the message is 3 + 4 + 20 + 69 = 96 bytes.
        int messageLength = length + 4 + optionLength + payloadSection;
        byte[] message = new byte[messageLength];
        message[0] = CoapMessageUtils.encodeHeaderByte(1, 2, length);
        message[1] = (byte) coapResponseWrapper.getResponseCode().value;
        // Message ID in big-endian order in bytes 2 and 3; e.g. 0x1234 becomes 0x12, 0x34.
        message[2] = (byte) ((coapResponseWrapper.getMessageId() >>> SHIFT_EIGHT) & BYTE_MASK);
        message[DELTA_THREE] = (byte) (coapResponseWrapper.getMessageId() & BYTE_MASK);
        int offset = 0 + 4;
        if (token != null) {
            System.arraycopy(token, 0, message, offset, length);
            offset += length;
        }
        if (optionBytes != null) {
            System.arraycopy(optionBytes, 0, message, offset, optionBytes.length);
            offset += optionBytes.length;
        }
        if (payloadBytes != null) {
            message[offset] = -1;
            System.arraycopy(payloadBytes, 0, message, offset + 1, payloadBytes.length);
        }
        return message;
    }

    /**
     * Derives only the PSK; for this path getRequestByte later derives the HMAC key from the PSK
     * and mSalt. Any failure returns early with mSalt null, which disables request building.
     */
    private void getKeyByAuthCode(String sn1, String sn2) {
        boolean isEmptyWithSn = TextUtils.isEmpty(sn1) || TextUtils.isEmpty(sn2);
        boolean isEmptyAll = TextUtils.isEmpty(this.mAuthCode) || isEmptyWithSn;
        // Both serial strings must be exactly SN_LEN characters. The salt is sn1's bytes followed
        // by sn2's.
        boolean isLengthNotTwo = !isEmptyWithSn && (sn1.length() != SN_LEN || sn2.length() != SN_LEN);
        if (isEmptyAll || isLengthNotTwo) {
            Log.error(true, TAG, "authCode or sn1 or sn2 is not right!");
            return;
        }
        byte[] parseHexStr2Byte = CommonLibUtil.parseHexStr2Byte(sn1);
        byte[] parseHexStr2Byte2 = CommonLibUtil.parseHexStr2Byte(sn2);
        if (parseHexStr2Byte.length == 0 || parseHexStr2Byte2.length == 0) {
            Log.error(true, TAG, "bytesSn1 or bytesSn2 is null!");
            return;
        }
        this.mSalt = new byte[(parseHexStr2Byte.length + parseHexStr2Byte2.length)];
        System.arraycopy(parseHexStr2Byte, 0, this.mSalt, 0, parseHexStr2Byte.length);
        System.arraycopy(parseHexStr2Byte2, 0, this.mSalt, parseHexStr2Byte.length, parseHexStr2Byte2.length);
        // Starts empty so that a caught exception falls through to the length check and aborts.
        byte[] pbkdf2 = new byte[0];
        try {
            pbkdf2 = Pbkdf2Util.pbkdf2(CommonLibUtil.parseHexStr2Byte(this.mAuthCode), this.mSalt, COAP_SECURITY_DERIVE_ITERATOR_COUNT, DIGEST_LEN);
        } catch (NoSuchAlgorithmException unused) {
            Log.debug(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException unused2) {
            Log.debug(true, TAG, "InvalidKeyException");
        }
        // On any failure mPskKey stays zeroed and mSalt is cleared, so getRequestByte returns
        // empty.
        if (pbkdf2 == null || pbkdf2.length != DIGEST_LEN) {
            Log.error(true, TAG, "get digest error! ");
            this.mSalt = null;
            return;
        }
        Log.info(true, TAG, "digest len:", Integer.valueOf(pbkdf2.length));
        byte[] bArr = this.mPskKey;
        // Only the first 16 of the 32 derived bytes become the PSK.
        System.arraycopy(pbkdf2, 0, bArr, 0, bArr.length);
    }

    /**
     * Loads the stored salt and 32-byte secret for mDeviceId and sets both the PSK and the HMAC
     * key; on any failure mSalt ends up null.
     */
    private void getKeyByHiChain() {
        Log.info(true, TAG, "hichain key process");
        DeviceLocalControlTable localControlDevice = LocalControlDbManager.getInstance().getLocalControlDevice(this.mDeviceId);
        if (localControlDevice == null) {
            Log.warn(true, TAG, "localDevice is null");
            return;
        }
        byte[] parseHexStr2Byte = CommonLibUtil.parseHexStr2Byte(localControlDevice.getSalt());
        // mSalt is assigned before the empty check, and an empty salt clears it again.
        this.mSalt = new byte[parseHexStr2Byte.length];
        if (parseHexStr2Byte.length == 0) {
            Log.warn(true, TAG, "bytesSalt is null! ");
            this.mSalt = null;
            return;
        }
        System.arraycopy(parseHexStr2Byte, 0, this.mSalt, 0, parseHexStr2Byte.length);
        // The secret must decode to exactly 32 bytes, so that each half supplies 16 bytes of key
        // source.
        byte[] hexToBytes = HexUtils3.hexToBytes(localControlDevice.getHichainSecret());
        if (hexToBytes == null || hexToBytes.length != 32) {
            Log.warn(true, TAG, "secret is invalid!");
            this.mSalt = null;
            return;
        }
        // First half of the secret is the PSK, second half derives the HMAC key.
        byte[] copyOf = Arrays.copyOf(hexToBytes, hexToBytes.length / 2);
        byte[] bArr = this.mPskKey;
        System.arraycopy(copyOf, 0, bArr, 0, bArr.length);
        byte[] copyOfRange = Arrays.copyOfRange(hexToBytes, hexToBytes.length / 2, hexToBytes.length);
        byte[] pbkdf2 = new byte[0];
        try {
            // One PBKDF2 iteration over the secret's second half with the stored salt gives a
            // 32-byte HMAC key. Unlike on the CBC path, this key is not re-derived per request.
            pbkdf2 = Pbkdf2Util.pbkdf2(copyOfRange, this.mSalt, 1, 32);
        } catch (NoSuchAlgorithmException unused) {
            Log.error(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidKeyException unused2) {
            Log.error(true, TAG, "InvalidKeyException");
        }
        if (pbkdf2 == null || pbkdf2.length != 32) {
            Log.warn(true, TAG, "ak is invalid!");
            this.mSalt = null;
            return;
        }
        byte[] bArr2 = this.mHmacDigest;
        System.arraycopy(pbkdf2, 0, bArr2, 0, bArr2.length);
    }

    /**
     * Encrypts the given string under mPskKey with a fresh random IV and returns the ciphertext
     * followed by the IV. An IV length other than IV_LEN or GCM_IV_LEN, or a null cipher result,
     * gives an empty array.
     */
    private byte[] getUserIdEncrypt(String phoneAccountId, int ivLen) {
        byte[] generateRandomNumber = CommonLibUtil.generateRandomNumber(ivLen);
        byte[] encryptResult = null;
        if (ivLen == IV_LEN) {
            encryptResult = AesCbcCryptUtils.encryptPkcs5Padding(phoneAccountId, this.mPskKey, generateRandomNumber);
        } else if (ivLen == GCM_IV_LEN) {
            encryptResult = AesGcmCipher.encrypt(CommonLibUtil.getBytes(phoneAccountId, "UTF-8"), this.mPskKey, generateRandomNumber, null);
        }
        if (encryptResult == null) {
            Log.error(true, TAG, "getUserIdEncrypt encryptResult is null!");
            return CompatUtil.emptyByte();
        }
        byte[] encryptedWithIv = new byte[(encryptResult.length + ivLen)];
        System.arraycopy(encryptResult, 0, encryptedWithIv, 0, encryptResult.length);
        System.arraycopy(generateRandomNumber, 0, encryptedWithIv, encryptResult.length, ivLen);
        return encryptedWithIv;
    }

    /**
     * Encrypts the SDK brand as the user ID, choosing GCM or CBC by the same version rule as the
     * payload; an empty brand leaves mUserId null.
     */
    private void initUserId() {
        String brand = SdkConfigHolder.getBrand();
        if (!TextUtils.isEmpty(brand)) {
            if (this.mVersion >= 3) {
                this.mUserId = getUserIdEncrypt(brand, GCM_IV_LEN);
            } else {
                this.mUserId = getUserIdEncrypt(brand, IV_LEN);
            }
        }
    }

    /**
     * True when any argument is null, or when the message-ID or token field is unset.
     */
    private boolean isEmptyOption(byte[] phoneAccountId, byte[] option, byte[] userId, byte[] appSeq, byte[] deviceId) {
        return phoneAccountId == null
                || option == null
                || userId == null
                || appSeq == null
                || this.mMsgId == null
                || this.mToken == null
                || deviceId == null;
    }

    /**
     * Expects the ciphertext, then a 16-byte IV, then the 32-byte MAC; the MAC is skipped here,
     * not checked.
     */
    private BaseEntityModel makeResponseEntityByCbc(byte[] data) {
        if (data == null || data.length < MAC_LEN + IV_LEN || this.mPskKey == null) {
            Log.error(true, TAG, "makeResponseEntity parameter is not right!");
            return null;
        }
        // Example: a 96-byte payload gives ciphertext in bytes 0 to 47, the IV in bytes 48 to 63
        // and the MAC in bytes 64 to 95.
        int ivIndex = data.length - (MAC_LEN + IV_LEN);
        int contentByteLen = data.length - (MAC_LEN + IV_LEN);

        byte[] content = new byte[ivIndex];
        byte[] bIv = new byte[IV_LEN];
        System.arraycopy(data, contentByteLen, bIv, COPY_START, 16);
        System.arraycopy(data, COPY_START, content, COPY_START, ivIndex);
        // A null parse result is returned after a warning.
        HiLinkControlResponse coapControlHiLinkResponse = JsonUtil.parseObject(AesCbcCryptUtils.decryptPkcs5Padding(content, this.mPskKey, bIv), HiLinkControlResponse.class);
        if (coapControlHiLinkResponse == null) {
            Log.warn(true, TAG, "coapControlHiLinkResponse is null");
        }
        return coapControlHiLinkResponse;
    }

    /**
     * Same layout as the CBC split but with a 12-byte IV, so 44 is GCM_IV_LEN plus MAC_LEN.
     */
    private BaseEntityModel makeResponseEntityByGcm(byte[] data) {
        if (data == null || data.length < 44 || this.mPskKey == null) {
            Log.error(true, TAG, "makeResponseEntity parameter is not right!");
            return null;
        }
        // Example: an 80-byte payload gives ciphertext in bytes 0 to 35, the IV in bytes 36 to 47
        // and the MAC in bytes 48 to 79.
        int ivIndex = data.length - 44;
        int contentByteLen = data.length - 44;

        byte[] content = new byte[ivIndex];
        byte[] bIv = new byte[GCM_IV_LEN];
        System.arraycopy(data, contentByteLen, bIv, 0, GCM_IV_LEN);
        System.arraycopy(data, 0, content, 0, ivIndex);
        // Decrypts with no additional authenticated data, matching the null passed when
        // getRequestByteByGcm encrypts.
        byte[] decryptResult = AesGcmCipher.decrypt(content, this.mPskKey, bIv, null);
        HiLinkControlResponse coapControlHiLinkResponse = JsonUtil.parseObject(new String(decryptResult, Charset.forName("utf-8")), HiLinkControlResponse.class);
        if (coapControlHiLinkResponse == null) {
            Log.warn(true, TAG, "coapControlHiLinkResponse is null");
        }
        return coapControlHiLinkResponse;
    }

    /**
     * Recomputes HMAC-SHA256 with mHmacDigest over the rebuilt response and compares it with the
     * payload's last 32 bytes. On the CBC path the key is the one getRequestByte last derived, so
     * a request has to be built first.
     */
    @Override
    public boolean checkDataIntegrity(CoapResponseWrapper coapResponseWrapper) {
        if (coapResponseWrapper == null) {
            return false;
        }
        byte[] payload = coapResponseWrapper.getPayload();
        if (payload == null) {
            Log.error(true, TAG, "payload is null!");
            return false;
        }
        if (payload.length < MAC_LEN) {
            Log.error(true, TAG, "payload is too short!");
            return false;
        }
        byte[] macCan = new byte[MAC_LEN];
        System.arraycopy(payload, (payload.length - MAC_LEN), macCan, 0, 32);
        if (this.mHmacDigest.length == 0) {
            Log.error(true, TAG, "digest1 is null!");
            return false;
        }
        // The elapsed time is only logged.
        long currentTimeMillis = System.currentTimeMillis();
        byte[] coapResponseMessage = getCoapResponseMessage(coapResponseWrapper);
        byte[] hmacSha256 = Pbkdf2Util.hmacSha256(this.mHmacDigest, coapResponseMessage);
        if (hmacSha256 == null) {
            Log.error(true, TAG, "mac is null!");
            return false;
        }
        if (!Arrays.equals(macCan, hmacSha256)) {
            Log.error(true, TAG, "hmac not equal");
            return false;
        }
        Log.debug(true, TAG, "hmac take time:", Long.valueOf(System.currentTimeMillis() - currentTimeMillis));
        return true;
    }

    /**
     * Accepts the device sequence when mOptionSequence <= seq < mOptionSequence + 30; e.g. with a
     * local value of 100, values 100 to 129 pass and 99 or 130 fail. A result of -1 from
     * getDeviceSeq fails.
     */
    @Override
    public boolean checkOptSeq(CoapResponseWrapper coapResponseWrapper) {
        int deviceSeq = getDeviceSeq(coapResponseWrapper);
        if (deviceSeq == -1) {
            return false;
        }
        Log.info(true, TAG, "checkOptSeq receive seq = ", Integer.valueOf(deviceSeq), "local seq = ", Integer.valueOf(this.mOptionSequence));
        // The upper bound of the accepted window overflows near Integer.MAX_VALUE.
        if (this.mOptionSequence > this.mOptionSequence + COAP_SEQ_VERTIFY_RANGE) {
            // When the bound wraps, this branch rejects only a seq that is below mOptionSequence
            // and also at or above the wrapped bound.
            if (this.mOptionSequence > deviceSeq && deviceSeq >= this.mOptionSequence + COAP_SEQ_VERTIFY_RANGE) {
                return false;
            }
        } else if (this.mOptionSequence > deviceSeq || deviceSeq >= this.mOptionSequence + COAP_SEQ_VERTIFY_RANGE) {
            return false;
        }
        return true;
    }

    /**
     * Encodes the response options in ascending number order, each with a delta from the last
     * encoded option, concatenates them and passes them to getCoapMessage. A null wrapper or
     * option set gives an empty array.
     */
    public byte[] getCoapResponseMessage(CoapResponseWrapper coapResponseWrapper) {
        if (!(coapResponseWrapper == null || coapResponseWrapper.getOptions() == null)) {
            List<Option> asSortedList = coapResponseWrapper.getOptions().asSortedList();
            ArrayList arrayList = new ArrayList(16);
            int size = asSortedList.size();
            int optionLength = 0;
            int previousNumber = 0;
            // Example: options 2048, 2050 and 2053 get deltas 2048, 2 and 3.
            for (int optionIndex = 0; optionIndex < size; optionIndex++) {
                Option option = asSortedList.get(optionIndex);
                // previousNumber advances only when an option is encoded, so a skipped option's delta is
                // folded into the next one.
                byte[] prependOptionHeader = CoapMessageUtils.prependOptionHeader(option.getValue(), option.getNumber() - previousNumber);
                if (prependOptionHeader != null) {
                    optionLength += prependOptionHeader.length;
                    arrayList.add(prependOptionHeader);
                    previousNumber = option.getNumber();
                }
            }
            Log.info(true, TAG, "getRspCoapMessageEx:", Integer.valueOf(asSortedList.size()));
            // When there are no encoded options, optionBytes is null and only the header, token and
            // payload are written.
            byte[] optionBytes = optionLength != 0 ? new byte[optionLength] : null;
            int offset = 0;
            int encodedSize = arrayList.size();
            for (int encodedIndex = 0; encodedIndex < encodedSize && optionBytes != null; encodedIndex++) {
                byte[] encodedOption = (byte[]) arrayList.get(encodedIndex);
                System.arraycopy(encodedOption, 0, optionBytes, offset, encodedOption.length);
                offset += encodedOption.length;
            }
            return getCoapMessage(coapResponseWrapper, optionLength, optionBytes);
        }
        return CompatUtil.emptyByte();
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    /**
     * Returns a copy; empty until a frame has been built.
     */
    public byte[] getMsgId() {
        byte[] bArr = this.mMsgId;
        return bArr != null ? (byte[]) bArr.clone() : CompatUtil.emptyByte();
    }

    public String getPhoneAccountId() {
        return this.mPhoneAccountId;
    }

    /**
     * AES-CBC path: the output is the ciphertext, then the 16-byte IV, then a 32-byte HMAC over
     * the signed frame. E.g. a 20-byte JSON payload pads to 32 bytes of ciphertext, giving 32 + 16
     * + 32 = 80 bytes.
     */
    public byte[] getRequestByte(String payload) {
        // mSalt is null when key derivation failed, so no request is built in that case.
        if (this.mPskKey == null || this.mSalt == null || TextUtils.isEmpty(payload)) {
            return CompatUtil.emptyByte();
        }
        byte[] generateRandomNumber = CommonLibUtil.generateRandomNumber(16);
        try {
            byte[] encryptResult = AesCbcCryptUtils.encryptPkcs5Padding(payload, this.mPskKey, generateRandomNumber);
            if (encryptResult == null) {
                Log.error(true, TAG, "encryptResult is null!");
                return CompatUtil.emptyByte();
            }
            byte[] bArr = new byte[encryptResult.length + 16];
            System.arraycopy(encryptResult, COPY_START, bArr, 0, encryptResult.length);
            System.arraycopy(generateRandomNumber, COPY_START, bArr, encryptResult.length, 16);
            // Re-derives the HMAC key from the PSK and salt on every call and stores it;
            // checkDataIntegrity then uses this key for the response.
            byte[] pbkdf2 = Pbkdf2Util.pbkdf2(this.mPskKey, this.mSalt, 1, 32);
            this.mHmacDigest = pbkdf2;
            if (pbkdf2.length == 0) {
                Log.error(true, TAG, "digest1 is null!");
                return CompatUtil.emptyByte();
            }
            // getCoapFrame returns empty, not null, on failure. In that case no request is built.
            byte[] coapFrame = getCoapFrame(bArr);
            if (coapFrame == null || coapFrame.length == 0) {
                Log.error(true, TAG, "macCant == null");
                return CompatUtil.emptyByte();
            }
            // The MAC covers the whole frame, including headers, options, the encrypted payload
            // and the IV.
            byte[] hmacSha256 = Pbkdf2Util.hmacSha256(this.mHmacDigest, coapFrame);
            if (hmacSha256 == null) {
                Log.error(true, TAG, "mac == null");
                return CompatUtil.emptyByte();
            }
            byte[] bArr2 = new byte[(bArr.length + hmacSha256.length)];
            System.arraycopy(bArr, COPY_START, bArr2, DEFAULT_SRC_POSITION, bArr.length);
            System.arraycopy(hmacSha256, COPY_START, bArr2, bArr.length, hmacSha256.length);
            return bArr2;
        } catch (NoSuchAlgorithmException unused) {
            Log.error(true, TAG, "makeRequestStream no such algorithm exception");
            return CompatUtil.emptyByte();
        } catch (InvalidKeyException unused2) {
            Log.error(true, TAG, "makeRequestStream invalid key exception");
            return CompatUtil.emptyByte();
        }
    }

    /**
     * AES-GCM path: the output is the cipher output, then the 12-byte IV, then a 32-byte HMAC, the
     * layout makeResponseEntityByGcm splits. The HMAC key comes from getKeyByHiChain and is not
     * re-derived here.
     */
    public byte[] getRequestByteByGcm(String payload) {
        if (this.mPskKey == null || this.mSalt == null || TextUtils.isEmpty(payload)) {
            return CompatUtil.emptyByte();
        }
        byte[] generateRandomNumber = CommonLibUtil.generateRandomNumber(12);
        byte[] encryptResult = AesGcmCipher.encrypt(CommonLibUtil.getBytes(payload, "UTF-8"), this.mPskKey, generateRandomNumber, null);
        if (encryptResult == null) {
            Log.error(true, TAG, "encryptResult is null!");
            return CompatUtil.emptyByte();
        }
        byte[] bArr = new byte[(encryptResult.length + 12)];
        System.arraycopy(encryptResult, COPY_START, bArr, DEFAULT_SRC_POSITION, encryptResult.length);
        System.arraycopy(generateRandomNumber, COPY_START, bArr, encryptResult.length, 12);
        if (this.mHmacDigest.length == 0) {
            Log.error(true, TAG, "mHmacDigest is empty!");
            return CompatUtil.emptyByte();
        }
        byte[] coapFrame = getCoapFrame(bArr);
        if (coapFrame == null || coapFrame.length == 0) {
            Log.error(true, TAG, "macCant == null!");
            return CompatUtil.emptyByte();
        }
        byte[] hmacSha256 = Pbkdf2Util.hmacSha256(this.mHmacDigest, coapFrame);
        if (hmacSha256 == null) {
            Log.error(true, TAG, "mac is null!");
            return CompatUtil.emptyByte();
        }
        byte[] bArr2 = new byte[(bArr.length + hmacSha256.length)];
        System.arraycopy(bArr, COPY_START, bArr2, DEFAULT_SRC_POSITION, bArr.length);
        System.arraycopy(hmacSha256, COPY_START, bArr2, bArr.length, hmacSha256.length);
        return bArr2;
    }

    public String getRequestId() {
        return this.mRequestId;
    }

    public int getSequence() {
        return this.mSequence;
    }

    public String getSessionId() {
        return this.mSessionId;
    }

    public byte[] getToken() {
        byte[] bArr = this.mToken;
        return bArr != null ? (byte[]) bArr.clone() : CompatUtil.emptyByte();
    }

    public byte[] getUserId() {
        return this.mUserId;
    }

    public boolean isDirectControl() {
        return this.mIsDirectControl;
    }

    @Override
    public Request makeCoapRequest(Request request, int contentFormat) {
        String parseByte2HexStr;
        if (request == null) {
            return request;
        }
        request.setPayload(makeRequestByte());
        request.getOptions().setContentFormat(contentFormat);
        request.setToken(getToken());
        // The message-ID bytes become a hex string parsed in base 16; e.g. {0x01, 0x2c} gives hex
        // 012c and MID 300.
        if (!(getMsgId() == null || (parseByte2HexStr = CommonLibUtil.parseByte2HexStr(getMsgId())) == null)) {
            if (parseByte2HexStr.length() != 0) {
                try {
                    request.setMID(Integer.valueOf(parseByte2HexStr, 16));
                } catch (NumberFormatException unused) {
                    Log.error(true, TAG, "number format exception");
                }
            }
        }
        Option option = new Option(2051);
        option.setStringValue(getDeviceId());
        request.getOptions().addOption(option);
        // These options mirror the parts of the signed frame; option 2053 carries the same
        // mSequence + 1 as the frame head.
        if (!isDirectControl()) {
            Option option2 = new Option(2048);
            option2.setStringValue(getSessionId());
            request.getOptions().addOption(option2);
            Option option3 = new Option(2050);
            option3.setStringValue(getRequestId());
            request.getOptions().addOption(option3);
            Option option4 = new Option(2053);
            option4.setLongValue((long) (getSequence() + 1));
            request.getOptions().addOption(option4);
            Option option5 = new Option(2056);
            option5.setStringValue(getPhoneAccountId());
            request.getOptions().addOption(option5);
            // Added only when a user ID exists, matching the frame-head prefix choice in
            // getCoapFrame.
            if (getUserId() != null) {
                Option option6 = new Option(2052);
                option6.setValue(getUserId());
                request.getOptions().addOption(option6);
                Log.debug(true, TAG, "option = ", option6.toString());
            } else {
                Log.warn(true, TAG, "UserId is Null ! ");
            }
        }
        return request;
    }

    @Override
    public byte[] makeRequestByte() {
        if (this.mPayloadMap == null) {
            return CompatUtil.emptyByte();
        }
        int version = this.mVersion;
        String payload = JSON.toJSONString(this.mPayloadMap);
        if (version >= 3) {
            return getRequestByteByGcm(payload);
        }
        return getRequestByte(payload);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        return null;
    }

    @Override
    public BaseEntityModel makeResponseEntityEx(CoapResponseWrapper coapResponseWrapper) {
        if (coapResponseWrapper == null) {
            return null;
        }
        BaseEntityModel makeResponseEntity = makeResponseEntity(coapResponseWrapper.getPayload());
        if (makeResponseEntity != null) {
            makeResponseEntity.setResponseData(String.valueOf(getDeviceSeq(coapResponseWrapper)));
        }
        return makeResponseEntity;
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] bArr) {
        if (this.mVersion >= 3) {
            return makeResponseEntityByGcm(bArr);
        }
        return makeResponseEntityByCbc(bArr);
    }
}
