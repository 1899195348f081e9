/*
 * Parses the first character of a header string into bit fields and maps them to an algorithm code
 * and a method code. The constructor looks the character up in base64Alphabet and splits the
 * six-bit index into the low two bits, the next two bits, and bits four and five. It turns these
 * into strings and passes the two-bit strings to confirmEncryptInformation, which sets
 * encryptAlgorithm and encryptMethod. getEncryptMethod and toString report the results.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class EncryptHeader {
    public static final String logTag = "raf";

    /**
     * Lookup table whose positions are the six-bit header values; indexOfBase64Char returns a
     * character's position, so the order of this table fixes every decoded field.
     */
    public static final byte[] base64Alphabet = new byte[] { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78,
        79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109,
        110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43,
        47 };

    public int topBits;

    public int middleBits;

    public int fifthBit;

    public int sixthBit;

    public String topBitsStr;

    public String middleBitsStr;

    public String fifthBitStr;

    public String sixthBitStr;

    public int encryptAlgorithm;

    public int encryptMethod;

    public EncryptHeader(String header2) {
        // the first character's base64 index carries the header bit fields
        int headerFlag = -1;
        if (!TextUtils.isEmpty(header2)) {
            headerFlag = indexOfBase64Char(header2.charAt(0));
        }
        // Example: index 22 (binary 010110) gives topBits 2, middleBits 1, fifthBit 1 and sixthBit
        // 0, so the algorithm is 10 and the method 1001. An empty header, or a first character
        // absent from the table, leaves -1, whose bits are all set: topBits 3 and middleBits 3
        // give algorithm 11 with method 2000.
        topBits = headerFlag & 3;
        middleBits = headerFlag >>> 2 & 3;
        // The fifth and sixth bits are only stored and printed; confirmEncryptInformation does not
        // use them.
        fifthBit = headerFlag >>> 4 & 1;
        sixthBit = headerFlag >>> 5 & 1;
        topBitsStr = toTwoBitBinary(topBits);
        middleBitsStr = toTwoBitBinary(middleBits);
        fifthBitStr = String.valueOf(fifthBit);
        sixthBitStr = String.valueOf(sixthBit);
        confirmEncryptInformation(topBitsStr, middleBitsStr);
    }

    public int getEncryptMethod() {
        return encryptMethod;
    }

    public final int indexOfBase64Char(char elem) {
        int index = -1;
        int arraySize = base64Alphabet.length;
        for (int num = 0; num < arraySize; num++) {
            if (elem == base64Alphabet[num]) {
                index = num;
                break;
            }
        }
        return index;
    }

    /**
     * The inputs here are masked to 0..3, so padding a single digit always yields one of "00",
     * "01", "10" or "11".
     */
    public final String toTwoBitBinary(int intValue) {
        String result = Integer.toBinaryString(intValue);
        if (result.length() == 1) {
            result = "0" + result;
        }
        return result;
    }

    public final void confirmEncryptInformation(String topBitsStr2, String middleBitsStr2) {
        // Top bits "00" return before any method is set, so encryptMethod keeps its default 0;
        // middle-bit patterns with no listed code fall through to 2000.
        if (TextUtils.equals("00", topBitsStr2)) {
            encryptAlgorithm = 0;
            return;
        }
        if (TextUtils.equals("01", topBitsStr2)) {
            encryptAlgorithm = 1;
            if (TextUtils.equals("00", middleBitsStr2)) {
                encryptMethod = 100;
            } else if (TextUtils.equals("01", middleBitsStr2)) {
                encryptMethod = 101;
            } else if (TextUtils.equals("10", middleBitsStr2)) {
                encryptMethod = 110;
            } else {
                encryptMethod = 2000;
            }
        } else if (TextUtils.equals("10", topBitsStr2)) {
            encryptAlgorithm = 10;
            if (TextUtils.equals("00", middleBitsStr2)) {
                encryptMethod = 1000;
            } else if (TextUtils.equals("01", middleBitsStr2)) {
                encryptMethod = 1001;
            } else {
                encryptMethod = 2000;
            }
        } else if (TextUtils.equals("11", topBitsStr2)) {
            encryptAlgorithm = 11;
            if (TextUtils.equals("00", middleBitsStr2)) {
                encryptMethod = 1100;
            } else {
                encryptMethod = 2000;
            }
        } else {
            Log.debug(logTag, new Object[] { "confirmEncryptInformation" });
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EncryptProtal [mEncryptAlgorithm=");
        builder.append(encryptAlgorithm);
        builder.append(", mEncryptMethod=");
        builder.append(encryptMethod);
        builder.append(", mIntBitTopTwo=");
        builder.append(topBits);
        builder.append(", mIntBitTwoInMiddle=");
        builder.append(middleBits);
        builder.append(", mIntBitFifth=");
        builder.append(fifthBit);
        builder.append(", mIntBitSixth=");
        builder.append(sixthBit);
        builder.append(", mStrBitTopTwo=");
        builder.append(topBitsStr);
        builder.append(", mStrBitTwoInMiddle=");
        builder.append(middleBitsStr);
        builder.append(", mStrBitFifth=");
        builder.append(fifthBitStr);
        builder.append(", mStrBitSixth=");
        builder.append(sixthBitStr);
        builder.append("]");
        return builder.toString();
    }
}
