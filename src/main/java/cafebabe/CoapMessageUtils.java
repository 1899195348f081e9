/*
 * Builds raw CoAP message pieces as byte arrays: the first header byte, two-byte message ids and
 * option encodings. An option is its header followed by its UTF-8 value. prependOptionHeader picks
 * one of three header encoders by the size of the option delta, and each encoder then picks a
 * length form. Values under 13 fit the 4-bit nibble; nibble 13 adds one byte holding value minus
 * 13; nibble 14 adds two big-endian bytes holding value minus 269. The multicast base message id
 * is read once from the Californium standard configuration and cached in a static field shared by
 * all callers.
 */
package cafebabe;

import android.util.Patterns;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Pattern;

import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.elements.config.Configuration;

/**
 * Coap Message Util.
 *
 */
public final class CoapMessageUtils {
    public static final StringBuilder COAP_URL_REGEX = new StringBuilder().append("coap://")
            .append(Patterns.IP_ADDRESS).append(":").append("[0-9]{1,4}");

    /**
     * Compiled once when the class loads, so later appends to COAP_URL_REGEX do not change it.
     */
    public static final Pattern COAP_URL_PATTERN = Pattern.compile(COAP_URL_REGEX.toString());

    public static final String TAG = CoapMessageUtils.class.getSimpleName();

    /**
     * Zero means not loaded yet; createMessageId fills it on first use.
     */
    public static int multicastBaseMid = 0;

    /**
     * Encode header byte.
     *
     * @param version uint_2 Version
     * @param type    int Type
     * @param tKL     uint_4 token
     * @return byte byte
     */
    public static byte encodeHeaderByte(int version, int type, int tKL) {
        // Version goes in bits 7 and 6, type in bits 5 and 4, and token length in bits 3 to 0.
        // Each field is masked so larger values cannot spill into neighbouring fields. Example:
        // version 1, type 0 and token length 4 give 0x40 | 0x04 = 0x44.
        byte byteA = (byte) ((byte) ((version << 6) & 0xc0) | (byte) ((type << 4) & 0x30));
        return (byte) (byteA | (byte) (tKL & 0xf));
    }

    /**
     * Encode small option header byte [ ].
     *
     * @param delta the delta
     * @param len   the len
     * @return the byte [ ]
     */
    public static byte[] encodeSmallOptionHeader(int delta, int len) {
        byte[] byteValue;
        byte delat;
        int length;
        // The delta always sits in the high nibble, so it must be below 13; prependOptionHeader
        // only calls this in that case. Lengths of 269 and above use nibble 14 and two bytes of
        // len - 269; for example, length 300 gives 0x00, 0x1F after the first byte.
        if (len >= 269) {
            byteValue = new byte[3];
            delat = (byte) delta;
            delat = (byte) (delat << 4 | 14);
            byteValue[0] = delat;
            length = len - 269;
            byteValue[1] = (byte) (length >> 8);
            byteValue[2] = (byte) (length & 0xff);
        } else if (len >= 13) {
            byteValue = new byte[2];
            delat = (byte) delta;
            delat = (byte) (delat << 4 | 13);
            byteValue[0] = delat;
            length = len - 13;
            byteValue[1] = (byte) length;
        } else {
            // Example: delta 11 and length 4 give the single byte 0xB4.
            byteValue = new byte[1];
            delat = (byte) delta;
            delat = (byte) (delat << 4 | len);
            byteValue[0] = delat;
        }
        return byteValue;
    }

    /**
     * Padding string option byte [ ].
     *
     * @param value the value
     * @return the byte [ ]
     */
    public static byte[] encodeStringOption(String value) {
        // Null returns an empty array, and values over 16 UTF-8 bytes are refused with an empty
        // array as well.
        if (value == null) {
            return CompatUtil.emptyByte();
        }
        byte[] byteValue = value.getBytes(Charset.forName("UTF-8"));
        if (byteValue.length > 16) {
            return CompatUtil.emptyByte();
        }
        byte[] tVal;
        byte[] temp;
        int temLen = 4;
        // The header always carries the same two-byte extended delta (nibble 14 followed by the
        // bytes 6 and -25); only the length part varies. From 13 to 16 bytes, the length nibble is
        // 13 and the next byte holds length - 13, so 15 bytes gives 0xED, 6, -25, 2.
        if (byteValue.length >= 13) {
            tVal = new byte[temLen];
            temp = new byte[byteValue.length + 4];
            tVal[0] = -19;
            tVal[1] = 6;
            tVal[2] = -25;
            int index = byteValue.length - 13;
            tVal[3] = (byte) index;
        } else {
            // Under 13 bytes, the length fits the low nibble of the first byte: "abc" gives 0xE3,
            // 6, -25 followed by the three value bytes. An empty string yields just the three
            // header bytes.
            tVal = new byte[3];
            temp = new byte[3 + byteValue.length];
            byte byteLen = (byte) byteValue.length;
            tVal[0] = (byte) (-32 | byteLen);
            tVal[1] = 6;
            tVal[2] = -25;
        }
        System.arraycopy(tVal, 0, temp, 0, tVal.length);
        System.arraycopy(value.getBytes(Charset.forName("UTF-8")), 0, temp, tVal.length, byteValue.length);
        return temp;
    }

    /**
     * Encode string option byte [ ].
     *
     * @param value the value
     * @param delta the delta
     * @return the byte [ ]
     */
    public static byte[] encodeOption(String value, int delta) {
        byte[] valueBytes;
        // Null and empty values produce an empty array, so no option header is emitted for them.
        if (value != null && value.length() != 0) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            valueBytes = prependOptionHeader(bytes, delta);
        } else {
            valueBytes = CompatUtil.emptyByte();
        }
        return valueBytes;
    }

    /**
     * Create message id byte [ ].
     *
     * @param isMulticast whether the message is multicast
     * @return the byte [ ]
     */
    public static byte[] createMessageId(boolean isMulticast) {
        byte[] messageId;
        // The base is loaded once; a non-positive configured value falls back to 65000.
        if (multicastBaseMid == 0) {
            multicastBaseMid = Configuration.getStandard().get(CoapConfig.MULTICAST_BASE_MID);
            multicastBaseMid = multicastBaseMid > 0 ? multicastBaseMid : 65000;
        }
        Random random = SecureRandomUtil2.getSecureRandom();
        int midValue;
        if (isMulticast) {
            // Multicast ids are drawn from base to 65535 inclusive, since nextInt(65536 - base)
            // returns 0 to 65535 - base. With base 65000, that range is 65000 to 65535.
            midValue = multicastBaseMid + (random.nextInt(65536 - multicastBaseMid));
            messageId = new byte[2];
            messageId[0] = (byte) (midValue >> 8 & 0xff);
            messageId[1] = (byte) (midValue & 0xff);
        } else {
            // Unicast ids stay in 0 to base - 1, so they never overlap the multicast range. Both
            // branches store the id big-endian; for example, 300 becomes 0x01, 0x2C.
            int mid = random.nextInt(multicastBaseMid);
            messageId = new byte[2];
            messageId[0] = (byte) (mid >> 8);
            messageId[1] = (byte) (mid % 256);
            midValue = mid;
        }
        Log.info(true, TAG, new Object[]{"createMessageId ", midValue, ", ", isMulticast});
        return messageId;
    }

    /**
     * Prepend option header byte [ ].
     *
     * @param val the val
     * @param p   the option delta
     * @return the byte [ ]
     */
    public static byte[] prependOptionHeader(byte[] val, int p) {
        byte[] optionLengthExtended = CompatUtil.emptyByte();
        // A null value yields an empty array with no header.
        if (val == null) {
            return optionLengthExtended;
        }

        int length = val.length;

        // The encoder is chosen by delta: 269 and above uses a 16-bit delta extension, 13 to 268
        // an 8-bit one, and smaller deltas the nibble alone. Each encoder then sizes the length
        // field itself.
        if (p >= 269) {
            optionLengthExtended = encodeOptionHeaderExt16(p, length);
        } else if (p >= 13) {
            optionLengthExtended = encodeOptionHeaderExt8(p, length);
        } else {
            optionLengthExtended = encodeSmallOptionHeader(p, length);
        }

        // Header and value are joined into one new array. Example: delta 11 with 4 value bytes
        // gives 0xB4 followed by the 4 bytes, 5 bytes in all.
        byte[] extendedResult = new byte[optionLengthExtended.length + length];
        System.arraycopy(optionLengthExtended, 0, extendedResult, 0, optionLengthExtended.length);
        System.arraycopy(val, 0, extendedResult, optionLengthExtended.length, length);
        return extendedResult;
    }

    /**
     * Returns whether is a compliant CoAP-URL
     *
     * @param url coap url.
     * @return whether is a compliant CoAP-URL
     */
    public static boolean isCoapUrl(String url) {
        // matches() requires the whole string to fit, so a trailing path or query makes the result
        // false.
        return COAP_URL_PATTERN.matcher(url).matches();
    }

    /**
     * Encode option header ext 16 byte [ ].
     *
     * @param delta  content delta
     * @param valLen content valLen
     * @return content byte [ ]
     */
    public static byte[] encodeOptionHeaderExt16(int delta, int valLen) {
        byte[] byteValue;

        // First byte 0xEE (-18) marks both delta and length as 2-byte extensions, and the delta
        // bytes always precede the length bytes. Example: delta 300 and length 400 give 0xEE,
        // 0x00, 0x1F, 0x00, 0x83.
        if (valLen >= 269) {
            byteValue = new byte[5];
            byteValue[0] = -18;
            byteValue[1] = (byte) ((delta - 269) >> 8);
            byteValue[2] = (byte) ((delta - 269) & 0xFF);
            byteValue[3] = (byte) ((valLen - 269) >> 8);
            byteValue[4] = (byte) ((valLen - 269) & 0xFF);
        } else if (valLen >= 13) {
            byteValue = new byte[4];
            byteValue[0] = -19;
            byteValue[1] = (byte) ((delta - 269) >> 8);
            byteValue[2] = (byte) ((delta - 269) & 0xFF);
            byteValue[3] = (byte) ((valLen - 13) & 0xFF);
        } else {
            byteValue = new byte[3];
            byteValue[0] = (byte) (valLen | 0xe0);
            byteValue[1] = (byte) ((delta - 269) >> 8);
            byteValue[2] = (byte) ((delta - 269) & 0xFF);
        }
        return byteValue;
    }

    /**
     * Encode option header ext 8 byte [ ].
     *
     * @param delta  content delta
     * @param valLen content valLen
     * @return content byte[]
     */
    public static byte[] encodeOptionHeaderExt8(int delta, int valLen) {
        byte[] byteValue;
        // 0xDE (-34) marks an 8-bit delta extension with a 2-byte length, and 0xDD (-35) below
        // marks both as 1-byte extensions. Example: delta 15 and length 5 take the last branch and
        // give 0xD5, 2.
        if (valLen >= 269) {
            byteValue = new byte[4];
            byteValue[0] = -34;
            byteValue[1] = (byte) (delta - 13);
            byteValue[2] = (byte) ((valLen - 269) >> 8);
            byteValue[3] = (byte) ((valLen - 269) & 0xFF);
        } else if (valLen >= 13) {
            byteValue = new byte[3];
            byteValue[0] = -35;
            byteValue[1] = (byte) (delta - 13);
            byteValue[2] = (byte) (valLen - 13);
        } else {
            byteValue = new byte[2];
            byteValue[0] = (byte) (valLen | 0xd0);
            byteValue[1] = (byte) (delta - 13);
        }
        return byteValue;
    }

}
