/*
 * Converts CipherData to and from a single text form. The five fields (suit id, version,
 * cipherModeId, IV and cipher bytes) are each Base64-encoded without padding and joined with
 * colons. Encoding first validates the object, including a version of at least 100. Decoding
 * checks that splitting gives exactly five non-empty parts, then decodes each part and rebuilds a
 * CipherData; number and Base64 failures become CipherServiceException. The Base64 alphabet has no
 * colon, so the separator cannot occur inside an encoded field.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.utils;

import android.util.Base64;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.utils.ByteUtils;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.CipherData;

/**
 * CipherDataUtils
 *
 */
public class CipherDataUtils {
    private static final String SEPARATOR = ":";
    /**
     * Position of each field in the colon-split text; cipherDataToString writes the fields in this
     * same order.
     */
    private static final int KEY_SUIT_ID_INDEX = 0;
    private static final int KEY_SUIT_VERSION_INDEX = 1;
    private static final int ALGORITHM_ID_INDEX = 2;
    private static final int IV_BYTES_INDEX = 3;
    private static final int CIPHER_DATA_INDEX = 4;

    /**
     * Exact number of parts a valid cipher text splits into.
     */
    private static final int CIPHER_DATA_PROPERTY_COUNT = 5;

    /**
     * 密文版本最小值
     */
    private static final int MIN_KEY_SUIT_VERSION = 100;

    /**
     * 构造函数
     */
    private CipherDataUtils() {

    }

    /**
     * Rejects an empty suit id, cipherModeId, IV or payload, and any version below 100; for
     * example, version 99 fails while 100 passes. Within this class it runs only on the encode
     * path.
     */
    private static void checkCipherData(CipherData cipherData) throws CipherServiceException {
        if (ObjectUtils.isEmpty(cipherData.getKeySuitId())) {
            throw new CipherServiceException("CipherDataUtils checkCipherData failed, cipherData keySuit is empty");
        }
        if (cipherData.getKeySuitVersion() < MIN_KEY_SUIT_VERSION) {
            throw new CipherServiceException(
                    "CipherDataUtils checkCipherData failed, cipherData version is less than MIN_CIPHER_VERSION");
        }
        if (ObjectUtils.isEmpty(cipherData.getCipherModeId())) {
            throw new CipherServiceException("CipherDataUtils checkCipherData failed, cipherData algorithmId is empty");
        }

        if (ObjectUtils.isEmpty(cipherData.getIvBytes())) {
            throw new CipherServiceException("CipherDataUtils checkCipherData failed, cipherData ivBytes is empty");
        }

        if (ObjectUtils.isEmpty(cipherData.getCipherData())) {
            throw new CipherServiceException("CipherDataUtils checkCipherData failed, cipherData content is empty");
        }
    }

    /**
     * Validates the split result before any decoding. String.split drops trailing empty strings,
     * so "a:b:c:d:" gives four parts and fails the count check. An empty middle part, as in
     * "a::c:d:e", passes the count and is caught by the per-field emptiness checks.
     */
    private static void checkCipherTextString(String[] cipherTextInfos) throws CipherServiceException {
        if (cipherTextInfos == null || cipherTextInfos.length != CIPHER_DATA_PROPERTY_COUNT) {
            throw new CipherServiceException(
                    "CipherDataUtils stringToCipherData failed, cipherText length error after separated");
        }
        if (ObjectUtils.isEmpty(cipherTextInfos[KEY_SUIT_ID_INDEX])) {
            throw new CipherServiceException("CipherDataUtils stringToCipherData failed, keySuitId is empty");
        }

        if (ObjectUtils.isEmpty(cipherTextInfos[KEY_SUIT_VERSION_INDEX])) {
            throw new CipherServiceException("CipherDataUtils stringToCipherData failed, keySuitVersion is empty");
        }

        if (ObjectUtils.isEmpty(cipherTextInfos[ALGORITHM_ID_INDEX])) {
            throw new CipherServiceException("CipherDataUtils stringToCipherData failed, algorithmId is empty");
        }

        if (ObjectUtils.isEmpty(cipherTextInfos[IV_BYTES_INDEX])) {
            throw new CipherServiceException("CipherDataUtils stringToCipherData failed, ivBytes is empty");
        }

        if (ObjectUtils.isEmpty(cipherTextInfos[CIPHER_DATA_INDEX])) {
            throw new CipherServiceException("CipherDataUtils stringToCipherData failed, cipherData is empty");
        }
    }

    /**
     * cipherDataToString
     *
     * @param cipherData cipherData
     * @return String
     * @throws CipherServiceException CipherServiceException
     */
    public static String cipherDataToString(CipherData cipherData) throws CipherServiceException {
        if (cipherData == null) {
            throw new CipherServiceException("CipherDataUtils CipherDataToString failed, cipherData is null");
        }
        checkCipherData(cipherData);
        // The version is written as its decimal string, so 100 becomes the Base64 of "100". Text
        // fields go through encode(String) and byte fields through encode(byte[]).
        return encode(cipherData.getKeySuitId())
                + SEPARATOR + encode(String.valueOf(cipherData.getKeySuitVersion()))
                + SEPARATOR + encode(cipherData.getCipherModeId())
                + SEPARATOR + encode(cipherData.getIvBytes())
                + SEPARATOR + encode(cipherData.getCipherData());
    }

    private static byte[] decode(String str) throws CipherServiceException {
        if (ObjectUtils.isEmpty(str)) {
            throw new CipherServiceException("CipherDataUtils decode failed, string is empty");
        }

        // Decoded with the same NO_PADDING flag used when encoding; a result of zero bytes is
        // rejected.
        byte[] bytes = Base64.decode(ByteUtils.getBytes(str), Base64.NO_PADDING);
        if (ObjectUtils.isEmpty(bytes)) {
            throw new CipherServiceException("CipherDataUtils decode failed, decodeString is empty");
        }
        return bytes;
    }

    private static String encode(String str) throws CipherServiceException {
        if (ObjectUtils.isEmpty(str)) {
            throw new CipherServiceException("CipherDataUtils encode failed, string is empty");
        }
        return Base64.encodeToString(ByteUtils.getBytes(str), Base64.NO_PADDING);
    }

    /**
     * stringToCipherData
     *
     * @param cipherText cipherText
     * @return CipherData
     * @throws CipherServiceException CipherServiceException
     */
    public static CipherData stringToCipherData(String cipherText) throws CipherServiceException {
        // Splits on the colon and checks the part count and emptiness. Text fields are decoded
        // back to strings and the version to an int; the IV and payload stay raw bytes.
        if (ObjectUtils.isEmpty(cipherText)) {
            throw new CipherServiceException("CipherDataUtils stringToCipherData failed, cipherText is empty");
        }

        String[] cipherTextArray = cipherText.split(SEPARATOR);
        checkCipherTextString(cipherTextArray);

        try {
            String keySuitId = ByteUtils.getString(decode(cipherTextArray[KEY_SUIT_ID_INDEX]));
            // If the version part decodes to non-digits, for example "v1", parseInt throws
            // NumberFormatException, which is reported as a non-int version.
            int keySuitVersion = Integer.parseInt(
                    ByteUtils.getString(decode(cipherTextArray[KEY_SUIT_VERSION_INDEX])));
            String alg = ByteUtils.getString(decode(cipherTextArray[ALGORITHM_ID_INDEX]));
            byte[] ivBytes = decode(cipherTextArray[IV_BYTES_INDEX]);
            byte[] cipherBytes = decode(cipherTextArray[CIPHER_DATA_INDEX]);
            return new CipherData(keySuitId, keySuitVersion, alg, ivBytes, cipherBytes);
        } catch (NumberFormatException numberFormatException) {
            throw new CipherServiceException(
                    "CipherDataUtils stringToCipherData failed, keySuitVersion non int");
        } catch (IllegalArgumentException illegalArgumentException) {
            throw new CipherServiceException(
                    "CipherDataUtils stringToCipherData failed, part is not valid base64");
        }
    }

    /**
     * Byte-array overload used for the IV and payload; an empty array is rejected the same way as
     * an empty string.
     */
    private static String encode(byte[] bytes) throws CipherServiceException {
        if (ObjectUtils.isEmpty(bytes)) {
            throw new CipherServiceException("CipherDataUtils encode failed, string is empty");
        }

        return Base64.encodeToString(bytes, Base64.NO_PADDING);
    }
}
