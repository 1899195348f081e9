/*
 * Builds variable-length tag and length headers and puts them in front of byte payloads. Tag and
 * length each fall into one of three ranges. Below 13, the value sits in a 4-bit nibble of the
 * first byte. From 13 to 268, the nibble holds 13 and one extra byte holds value - 13. At 269 or
 * more, the nibble holds 14 and two big-endian bytes hold value - 269. The first byte holds the
 * tag nibble high and the length nibble low, and tag bytes come before length bytes;
 * encodeWithHeader picks a builder by tag range, and each builder picks its layout by length
 * range.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Encodes tag and length headers in front of byte payloads.
 */
public final class HeaderEncoder {
    public static byte[] keyBuffer = new byte[16];
    public static byte[] ivBuffer = new byte[16];

    /**
     * Pack header bytes.
     */
    public static byte packHeaderByte(int firstBit, int payloadSize, int type) {
        // Packs three fields into one byte: firstBit in bits 7-6, payloadSize in bits 5-4 and type
        // in bits 3-0, with higher bits of each masked off. Example: 1, 2, 5 gives 0x40 | 0x20 |
        // 0x05 = 0x65.
        return (byte) ((byte) (firstBit << 6 & 0xC0) | (byte) (payloadSize << 4 & 0x30) | (byte) (type & 0xF));
    }

    /**
     * Prefixes the payload with a header holding the tag and the payload length.
     *
     * @return compileBuffer
     */
    public static byte[] encodeWithHeader(byte[] payload, int tag) {
        // A null payload yields an empty array with no header, but an empty payload still gets a
        // header with length 0.
        if (payload == null) {
            return CompatUtil.emptyByte();
        }
        int length = payload.length;
        byte[] typeBuffer = null;
        // The tag range picks the builder. Example: tag 5 with a 20-byte payload takes the short
        // builder, which gives the two bytes 0x5D and 7, so the result is 22 bytes.
        if (tag >= 269) {
            typeBuffer = encodeLongHeader(tag, length);
        } else if (tag >= 13) {
            typeBuffer = encodeMediumHeader(tag, length);
        } else {
            typeBuffer = encodeShortHeader(tag, length);
        }

        byte[] compileBuffer = new byte[(typeBuffer.length + length)];
        System.arraycopy(typeBuffer, 0, compileBuffer, 0, typeBuffer.length);
        System.arraycopy(payload, 0, compileBuffer, typeBuffer.length, length);
        return compileBuffer;
    }

    /**
     * Encodes the UTF-8 bytes of the string with a header.
     */
    public static byte[] encodeStringWithHeader(String str, int tag) {
        // Unlike encodeWithHeader, an empty string also yields an empty array with no header.
        return (str == null || str.length() == 0) ? CompatUtil.emptyByte() : encodeWithHeader(str.getBytes(StandardCharsets.UTF_8), tag);
    }

    /**
     * Encodes the header for a tag below 13.
     *
     * @return byte[], encoded buffer.
     */
    public static byte[] encodeShortHeader(int tag, int length) {
        byte[] header;
        // The byte casts keep only the low 8 bits, so a tag above 15 or a length beyond 269 +
        // 65535 does not fit. Example: length 300 gives tag<<4|14, then 0, 31.
        if (length >= 269) {
            header = new byte[3];
            header[0] = (byte) ((tag << 4) | 14);
            header[1] = (byte) ((length - 269) >> 8);
            header[2] = (byte) ((length - 269) & 255);
        } else if (length >= 13) {
            header = new byte[2];
            header[0] = (byte) ((tag << 4) | 13);
            header[1] = (byte) (length - 13);
        } else {
            header = new byte[1];
            header[0] = (byte) (length | (tag << 4));
        }
        return header;
    }

    /**
     * Encodes the header for a tag of 269 or more.
     *
     * @return byte[], encoded buffer.
     */
    public static byte[] encodeLongHeader(int tag, int length) {
        byte[] header;
        if (length >= 269) {
            header = new byte[5];
            // 0xEE means the tag and length nibbles are both 14, followed by tag - 269 and length
            // - 269 as two bytes each. Example: tag 300 with length 5 goes to the last branch and
            // gives 0xE5, 0, 31.
            header[0] = (byte) -18;
            header[1] = (byte) ((tag - 269) >> 8);
            header[2] = (byte) ((tag - 269) & 255);
            header[3] = (byte) ((length - 269) >> 8);
            header[4] = (byte) ((length - 269) & 255);
        } else if (length >= 13) {
            header = new byte[4];
            header[0] = (byte) -19;
            header[1] = (byte) ((tag - 269) >> 8);
            header[2] = (byte) ((tag - 269) & 255);
            header[3] = (byte) ((length - 13) & 255);
        } else {
            header = new byte[3];
            header[0] = (byte) (length | 224);
            header[1] = (byte) ((tag - 269) >> 8);
            header[2] = (byte) ((tag - 269) & 255);
        }
        return header;
    }

    /**
     * Encodes the header for a tag from 13 up to 268.
     *
     * @return byte[], encoded buffer.
     */
    public static byte[] encodeMediumHeader(int tag, int length) {
        byte[] header;
        if (length >= 269) {
            header = new byte[4];
            // 0xDE means tag nibble 13 and length nibble 14. Example: tag 20 with length 3 goes to
            // the last branch and gives 0xD3, 7.
            header[0] = (byte) -34;
            header[1] = (byte) (tag - 13);
            header[2] = (byte) ((length - 269) >> 8);
            header[3] = (byte) ((length - 269) & 255);
        } else if (length >= 13) {
            header = new byte[3];
            header[0] = (byte) -35;
            header[1] = (byte) (tag - 13);
            header[2] = (byte) (length - 13);
        } else {
            header = new byte[2];
            header[0] = (byte) (length | 208);
            header[1] = (byte) (tag - 13);
        }
        return header;
    }

    /**
     * encodeStringPayload, empty when the string is null or longer than 16 bytes.
     *
     * @return byte[], encoded string.
     */
    public static byte[] encodeStringPayload(String str) {
        // Uses the same layout as encodeLongHeader, with the fixed tag bytes 6 and -25, for
        // strings of at most 16 UTF-8 bytes.
        if (str == null){
            return CompatUtil.emptyByte();
        }
        int length = str.getBytes(Charset.forName("UTF-8")).length;
        // Counted in UTF-8 bytes, not characters, so six 3-byte characters (18 bytes) return
        // empty. The cap keeps the 13-and-up case to one length byte holding 0 to 3.
        if (length > 16){
            return CompatUtil.emptyByte();
        }
        byte[] typeBuffer;
        byte[] valBuffer;
        if (length >= 13) {
            typeBuffer = new byte[4];
            valBuffer = new byte[(length + 4)];
            // 237 is 0xED, matching the medium-length branch of encodeLongHeader. Example: a
            // 14-byte string gives 0xED, 6, -25, 1 and then the 14 bytes, 18 in all.
            typeBuffer[0] = (byte) 237;
            typeBuffer[1] = (byte) 6;
            typeBuffer[2] = -25;
            typeBuffer[3] = (byte) (length - 13);
        } else {
            typeBuffer = new byte[3];
            valBuffer = new byte[(length + 3)];
            // Example: "abc" gives 0xE3, 6, -25 followed by its three bytes.
            typeBuffer[0] = (byte) ((length | 224) & 255);
            typeBuffer[1] = (byte) 6;
            typeBuffer[2] = -25;
        }

        System.arraycopy(typeBuffer, 0, valBuffer, 0, typeBuffer.length);
        System.arraycopy(str.getBytes(Charset.forName("UTF-8")), 0, valBuffer, typeBuffer.length, length);
        return valBuffer;
    }
}
