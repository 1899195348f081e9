/*
 * Encodes bytes to standard Base64 text and decodes it back, using two lookup tables filled in the
 * static blocks. ENCODE_TABLE maps sextet values 0..63 to the characters A-Z, a-z, 0-9, '+' and
 * '/', and DECODE_TABLE is the inverse for ASCII. encode packs each full 3-byte group into four
 * characters, then encodeToString has setEncodedTail write a final padded group for one or two
 * leftover bytes. decode removes whitespace in place, checks that the length is a multiple of
 * four, decodes all groups but the last, and then picks among the no-padding, one-'=' and two-'='
 * forms for the last group. Every failure gives an empty array or an empty string rather than an
 * exception.
 */
package cafebabe;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

/**
 * base64编解码类
 *
 */
public final class Base64Codec {
    /**
     * Log tag passed to LogUtil4 for each warning and error this class writes.
     */
    public static final String TAG = "ha0";

    /**
     * 由base64字符映射到其数值的解码表
     */
    public static final byte[] DECODE_TABLE = new byte[128];

    /**
     * 由数值映射到base64字符的编码表
     */
    public static final char[] ENCODE_TABLE = new char[64];

    static {
        // Each ASCII slot starts as (byte) 255, which is -1, and isBase64Char treats that as "not
        // in the alphabet"; '=' keeps this value, so padding is checked separately through
        // isPadding.
        for (int index = 0; index < 128; index++) {
            DECODE_TABLE[index] = (byte) 255;
        }

        // 'A'..'Z' map to 0..25.
        for (int index = 90; index >= 65; index--) {
            DECODE_TABLE[index] = (byte) (index - 'A');
        }

        // 'a'..'z' map to 26..51, since 'a' - 'G' = 97 - 71 = 26.
        for (int index = 122; index >= 97; index--) {
            DECODE_TABLE[index] = (byte) (index - 'G');
        }

        // '0'..'9' map to 52..61, since 48 + 4 = 52.
        for (int index = 57; index >= 48; index--) {
            DECODE_TABLE[index] = (byte) (index + 4);
        }

        DECODE_TABLE[43] = 62;

        DECODE_TABLE[47] = 63;
    }

    static {
        for (int index = 0; index <= 25; index++) {
            ENCODE_TABLE[index] = (char) ('A' + index);
        }

        int letterStart = 26;
        // index is the letter offset and letterStart is the table slot; the loop stops on the
        // slot, after 'z' lands in slot 51.
        for (int index = 0; letterStart <= 51; index++) {
            ENCODE_TABLE[letterStart] = (char) ('a' + index);
            letterStart++;
        }

        int numberStart = 52;
        for (int index = 0; numberStart <= 61; index++) {
            ENCODE_TABLE[numberStart] = (char) ('0' + index);
            numberStart++;
        }

        ENCODE_TABLE[62] = '+';

        ENCODE_TABLE[63] = '/';
    }

    /**
     * 解码
     *
     * @param base64EncodeData base64编码数据
     * @return 解码数据, 解码失败返回长度为0的字节数组.
     */
    public static byte[] decode(String base64EncodeData) {
        if (base64EncodeData == null) {
            return new byte[0];
        }

        // toCharArray returns a new array, so the in-place whitespace removal below does not
        // affect the caller's string.
        char[] encodedData = base64EncodeData.toCharArray();

        // Only the first effectiveDataLength chars are meaningful after this call; the rest of the
        // array keeps stale characters.
        int effectiveDataLength = removeWhitespace(encodedData);
        // For example, "TWF" (3 chars) is rejected here, and so is "TWF u" once its space is
        // removed.
        if (effectiveDataLength % 4 != 0) {
            return new byte[0];
        }

        int base64Count = effectiveDataLength / 4;
        // An empty or whitespace-only input ends here.
        if (base64Count == 0) {
            return new byte[0];
        }

        // Sized for full groups; the padded cases below copy into a shorter array.
        byte[] decodeData = new byte[base64Count * 3];

        int i;
        int j = 0;
        int k = 0;
        // Every group except the last must hold four alphabet characters, because '=' fails
        // isBase64Char; padding is accepted only in the final group.
        for (i = 0; i < base64Count - 1; i++) {
            if (!isBase64Char(encodedData[j++])) {
                return new byte[0];
            }

            if (!isBase64Char(encodedData[j++])) {
                return new byte[0];
            }

            if (!isBase64Char(encodedData[j++])) {
                return new byte[0];
            }

            if (!isBase64Char(encodedData[j++])) {
                return new byte[0];
            }

            // j has already moved past the group, so the group's characters are at j-4 through
            // j-1.
            byte base64Data1 = DECODE_TABLE[encodedData[j - 4]];
            byte base64Data2 = DECODE_TABLE[encodedData[j - 3]];
            byte base64Data3 = DECODE_TABLE[encodedData[j - 2]];
            byte base64Data4 = DECODE_TABLE[encodedData[j - 1]];

            // Worked example: "TWFu" gives sextets 19, 22, 5, 46, so 76|1 = 77 'M', 96|1 = 97 'a'
            // and 320|46 = 366, cast to 110 'n'.
            decodeData[k++] = (byte) (base64Data1 << 2 | base64Data2 >> 4);
            decodeData[k++] = (byte) ((base64Data2 & 15) << 4 | base64Data3 >> 2 & 15);
            decodeData[k++] = (byte) (base64Data3 << 6 | base64Data4);
        }

        // The first two characters of the last group must always be real alphabet characters.
        if (!isBase64Char(encodedData[j++])) {
            return new byte[0];
        }

        if (!isBase64Char(encodedData[j++])) {
            return new byte[0];
        }

        byte base64Data1 = DECODE_TABLE[encodedData[j - 2]];
        byte base64Data2 = DECODE_TABLE[encodedData[j - 1]];

        char pad = encodedData[j++];
        char surePad = encodedData[j++];
        // No padding, so the last group fills the buffer exactly.
        if (isBase64Char(pad) && isBase64Char(surePad)) {
            byte base64Data3 = DECODE_TABLE[pad];
            byte base64Data4 = DECODE_TABLE[surePad];

            decodeData[k++] = (byte) (base64Data1 << 2 | base64Data2 >> 4);
            decodeData[k++] = (byte) ((base64Data2 & 15) << 4 | base64Data3 >> 2 & 15);
            decodeData[k++] = (byte) (base64Data3 << 6 | base64Data4);
            return decodeData;
        }
        // 末尾两个填充符: 最后一组只解出一个字节
        if (isPadding(pad) && isPadding(surePad)) {
            return decodeSinglePadded(decodeData, base64Data1, base64Data2, i, k);
        }
        // 末尾一个填充符: 最后一组解出两个字节
        if (!isPadding(pad) && isPadding(surePad) && pad < DECODE_TABLE.length) {
            byte base64Data3 = DECODE_TABLE[pad];
            // A two-character tail carries 16 bits, so the third sextet's low two bits must be
            // zero; a pad character outside the alphabet decodes to -1, whose low bits are set, so
            // it is also rejected.
            if ((base64Data3 & 3) != 0) {
                return new byte[0];
            }
            // After the loop i equals base64Count - 1, so i * 3 bytes come from full groups;
            // "TWE=" gives sextets 19, 22, 4 and the bytes 77 'M' and 97 'a'.
            int correctDataByte = i * 3;
            byte[] correctDataArray = new byte[correctDataByte + 2];
            System.arraycopy(decodeData, 0, correctDataArray, 0, correctDataByte);
            if (k < correctDataByte + 1) {
                correctDataArray[k] = (byte) (base64Data1 << 2 | base64Data2 >> 4);
                correctDataArray[k + 1] = (byte) (base64Data3 >> 2 & 15 | (base64Data2 & 15) << 4);
            }
            return correctDataArray;
        }
        // Any other pattern, such as '=' followed by a letter, is rejected.
        return new byte[0];
    }

    /**
     * 编码
     *
     * @param binaryData 二进制数据
     * @return 编码数据, 编码失败或者二进制数据为空时返回空字符串
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return "";
        }

        // Bits to encode; zero for an empty array.
        int encodeLength = binaryData.length * 8;
        if (encodeLength == 0) {
            return "";
        }

        // Leftover bits are 0, 8 or 16, meaning zero, one or two bytes after the last full group.
        int fragmentBits = encodeLength % 24;

        int fragmentSegmentsCount = encodeLength / 24;

        // For example, 4 bytes = 32 bits give one full group plus 8 leftover bits, so 4 + 4 = 8
        // characters.
        int totalEncodeLength = fragmentSegmentsCount * 4;
        if (fragmentBits != 0) {
            totalEncodeLength += 4;
        }
        char[] encodedData = new char[totalEncodeLength];

        int dataLength = 0;
        int encodedBits = ENCODE_TABLE.length;

        int i = 0;
        int j = 0;
        // j moves three bytes per group and ends on the first leftover byte, which encodeToString
        // receives.
        while (i < fragmentSegmentsCount) {
            byte binaryDataByte0 = binaryData[(j++)];
            byte binaryDataByte1 = binaryData[(j++)];
            byte binaryDataByte2 = binaryData[(j++)];

            byte lowNibble1 = (byte) (binaryDataByte1 & 0xF);
            byte lowBits0 = (byte) (binaryDataByte0 & 0x3);
            // A negative byte is sign-extended, so its bit 8 is set; the XOR clears the copied
            // sign bits that would survive the cast, so 0xFF (-1) gives -1 >> 2 = -1, then ^ 0xC0
            // and the cast give 63.
            byte base64Data0 = (byte) ((binaryDataByte0 & 0x180) == 0
                    ? binaryDataByte0 >> 2 : binaryDataByte0 >> 2 ^ 0xC0);
            // Top nibble of the second byte, corrected the same way (0xFF gives 15), combined with
            // the first byte's low two bits as the sextet's high bits.
            int base64Data1 = (byte) ((binaryDataByte1 & 0x180) == 0
                    ? binaryDataByte1 >> 4 : binaryDataByte1 >> 4 ^ 0xF0) | lowBits0 << 4;
            // Low nibble of the second byte followed by the third byte's top two bits; with "Man"
            // (77, 97, 110) the four sextets are 19, 22, 5, 46, which is "TWFu".
            int base64Data2 = lowNibble1 << 2 | (byte) ((binaryDataByte2 & 0x180) == 0
                    ? binaryDataByte2 >> 6 : binaryDataByte2 >> 6 ^ 0xFC);
            int base64Data3 = binaryDataByte2 & 0x3F;

            boolean validData = base64Data0 < encodedBits && base64Data1 < encodedBits;
            if (validData) {
                validData = base64Data2 < encodedBits && base64Data3 < encodedBits;
            }

            // Writes only when four slots remain and all indices are below 64; if not, the group
            // is logged and skipped.
            if (dataLength < totalEncodeLength - 3 && validData) {
                encodedData[dataLength++] = ENCODE_TABLE[base64Data0];
                encodedData[dataLength++] = ENCODE_TABLE[base64Data1];
                encodedData[dataLength++] = ENCODE_TABLE[base64Data2];
                encodedData[dataLength++] = ENCODE_TABLE[base64Data3];
            } else {
                LogUtil4.warnWithFile(true, TAG, "encode | out of index");
            }

            i++;
        }

        return encodeToString(binaryData, fragmentBits, dataLength, j, encodedData);
    }

    public static byte[] decodeSinglePadded(byte[] decodeData, byte base64Data1, byte base64Data2,
            int lastData, int index) {
        // With "==" only 8 bits are kept, so the second sextet's low four bits must be zero;
        // "TQ==" gives 19 and 16, and 76|1 = 77 'M'.
        if ((base64Data2 & 0xF) != 0) {
            return new byte[0];
        }
        // lastData is the number of full groups already decoded, so the result is those bytes plus
        // one.
        int correctDataByte = lastData * 3;
        int correctLength = correctDataByte + 1;
        byte[] correctDataArray = new byte[correctLength];
        System.arraycopy(decodeData, 0, correctDataArray, 0, correctDataByte);
        decodeData = correctDataArray;
        if (index >= 0 && index < correctLength) {
            decodeData[index] = (byte) (base64Data1 << 2 | base64Data2 >> 4);
        }
        return decodeData;
    }

    /**
     * 按剩余的位数写入最后一组编码字符
     */
    public static void setEncodedTail(byte[] binaryData, int fragmentBits, int dataLength, int j,
            char[] encodedData) {
        // 8 leftover bits give two characters plus "==", and 16 give three plus "="; with 0 every
        // group was full and nothing is added.
        switch (fragmentBits) {
            case 8:
                setEncodedDataTypeOne(binaryData, encodedData, dataLength, j);
                break;
            case 16:
                setEncodedDataTypeTwo(binaryData, encodedData, dataLength, j);
                break;
            default:
                break;
        }
    }

    @Nullable
    public static String encodeToString(byte[] binaryData, int fragmentBits, int dataLength, int j, char[] encodedData) {
        // The tail has to be written before the char array is turned into a String.
        setEncodedTail(binaryData, fragmentBits, dataLength, j, encodedData);

        String encodedString = new String(encodedData);
        try {
            // The output holds only ASCII alphabet characters and '=', so the UTF-8 round trip
            // leaves the text the same.
            return new String(encodedString.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            LogUtil4.error(TAG, "encode error UnsupportedEncodingException");
            return  "";
        }
    }

    public static boolean isWhitespace(char checkedData) {
        // Only these four characters are skipped; any other character stays and later fails
        // isBase64Char.
        return (checkedData == ' ') || (checkedData == '\r') || (checkedData == '\n') || (checkedData == '\t');
    }

    public static boolean isPadding(char checkedData) {
        return checkedData == '=';
    }

    public static boolean isBase64Char(char checkedData) {
        // The range check comes first, so a non-ASCII char never indexes past the 128-entry table.
        return (checkedData < 128) && (DECODE_TABLE[checkedData] != -1);
    }

    public static int removeWhitespace(char[] encodedData) {
        if (encodedData == null) {
            return 0;
        }

        int targetContentLength = 0;
        int length = encodedData.length;

        for (int index = 0; index < length; index++) {
            if (!isWhitespace(encodedData[index])) {
                // Compacts non-whitespace characters to the front in their original order; the
                // write index never passes the read index, so the copy is safe within the same
                // array.
                encodedData[(targetContentLength++)] = encodedData[index];
            }
        }
        return targetContentLength;
    }

    public static void setEncodedDataTypeOne(byte[] binaryData, char[] encodedData, int dataLength, int index) {
        if (binaryData == null || encodedData == null) {
            LogUtil4.warnWithFile(true, TAG, "binaryData or encodedData in null");
            return;
        }

        // The single leftover byte must exist at index.
        if(dataLength < 0 || index < 0 || index >= binaryData.length) {
            LogUtil4.warnWithFile(true, TAG, "index is illegal");
            return;
        }

        byte binaryDataByte0 = binaryData[index];

        byte lowBits0 = (byte) (binaryDataByte0 & 0x3);
        byte base64Data0 = (byte) ((binaryDataByte0 & 0x180) == 0
                ? binaryDataByte0 >> 2 : binaryDataByte0 >> 2 ^ 0xC0);

        char[] curEncodeTable = ENCODE_TABLE;

        int encodeBits = curEncodeTable.length;
        // The leftover byte's low two bits go into the high end of the second sextet; "M" (77)
        // gives 19 and 16, so "TQ==".
        int base64Data1 = lowBits0 << 4;
        boolean validData = base64Data0 < encodeBits && base64Data1 < encodeBits;

        // The four slots run from dataLength to dataLength + 3.
        if (dataLength < encodedData.length - 3 && validData) {
            encodedData[(dataLength)] = curEncodeTable[base64Data0];
            encodedData[(dataLength + 1)] = curEncodeTable[base64Data1];
            encodedData[(dataLength + 2)] = '=';
            encodedData[(dataLength + 3)] = '=';
        } else {
            LogUtil4.warnWithFile(true, TAG, "setEncodedDataTypeOne | out of index");
        }
    }

    public static void setEncodedDataTypeTwo(byte[] binaryData, char[] encodedData, int dataLength, int index) {
        if (binaryData == null || encodedData == null) {
            LogUtil4.warnWithFile(true, TAG, "binaryData or encodedData is null");
            return;
        }

        // Both leftover bytes, index and index + 1, must exist.
        if(dataLength < 0 || index < 0 || index >= binaryData.length - 1) {
            LogUtil4.warnWithFile(true, TAG, "index is invalid");
            return;
        }

        byte binaryDataByte0 = binaryData[index];
        byte binaryDataByte1 = binaryData[index + 1];

        byte lowNibble1 = (byte) (binaryDataByte1 & 0xF);
        byte lowBits0 = (byte) (binaryDataByte0 & 0x3);
        byte base64Data0 = (byte) ((binaryDataByte0 & 0x180) == 0
                ? binaryDataByte0 >> 2 : binaryDataByte0 >> 2 ^ 0xC0);
        byte highNibble1 = (byte) ((binaryDataByte1 & 0x180) == 0
                ? binaryDataByte1 >> 4 : binaryDataByte1 >> 4 ^ 0xF0);

        char[] curEncodeTable = ENCODE_TABLE;

        int encodeBits = curEncodeTable.length;
        int base64Data1 = highNibble1 | lowBits0 << 4;
        // The second byte's low nibble fills the upper four bits of the third sextet; "Ma" (77,
        // 97) gives 19, 22, 4, so "TWE=".
        int base64Data2 = lowNibble1 << 2;
        boolean validData = base64Data0 < encodeBits && base64Data1 < encodeBits;
        if (validData) {
            validData = base64Data2 < encodeBits;
        }

        if (dataLength < encodedData.length - 3 && validData) {
            encodedData[(dataLength)] = curEncodeTable[base64Data0];
            encodedData[(dataLength + 1)] = curEncodeTable[base64Data1];
            encodedData[(dataLength + 2)] = curEncodeTable[base64Data2];
            encodedData[(dataLength + 3)] = '=';
        } else {
            LogUtil4.warnWithFile(true, TAG, "setEncodedDataTypeTwo | out of index");
        }
    }
}
