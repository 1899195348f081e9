/*
 * Derives an encryption algorithm code and an encryption method code from the first character of a
 * string, using that character's position in the Base64 alphabet as a 6-bit value. The constructor
 * looks up the position, splits it into bit fields, renders the two lowest fields as two-character
 * binary strings and passes them to resolveMethod, which maps them to codes. All results live in
 * public fields that the constructor fills; getEncryptMethod and toString only read them.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 根据字符串首字符解析加密算法与加密方法
 *
 */
public class EncryptModeParser {
    /**
     * Standard Base64 alphabet order; a character's position here is the 0 to 63 value that the
     * constructor splits into bits.
     */
    public static final byte[] base64Alphabet = {
        65, 66, 67, 68, 69, 70, 71, 72,  // A-H
        73, 74, 75, 76, 77, 78, 79, 80,  // I-P
        81, 82, 83, 84, 85, 86, 87, 88,  // Q-X
        89, 90, 97, 98, 99, 100, 101, 102,  // Y-Z, a-f
        103, 104, 105, 106, 107, 108, 109, 110,  // g-n
        111, 112, 113, 114, 115, 116, 117, 118, // o-v
        119, 120, 121, 122, 48, 49, 50, 51, // w-z, 0-3
        52, 53, 54, 55, 56, 57, 43, 47  // 4-9, +, '/'
    };

    /**
     * 加密算法
     */
    public int encryptAlgorithm;

    /**
     * 加密方法
     */
    public int encryptMethod;

    public int intBitTopTwo;
    public int intBitTwoInMiddle;
    public int intBitFifth;
    public int intBitSixth;

    public String strBitTopTwo;
    public String strBitTwoInMiddle;
    public String strBitFifth;
    public String strBitSixth;

    /**
     * @param cart 待解析的字符串，仅使用首字符
     */
    public EncryptModeParser(String cart) {
        int weight;
        if (!TextUtils.isEmpty(cart)) {
            weight = indexInAlphabet(cart.charAt(0));
        } else {
            // A null or empty string, like a character missing from the alphabet, gives -1, whose
            // all-ones bits max out every field: top two "11", middle "11", fifth and sixth 1,
            // which resolves to algorithm 11 and method 2000.
            weight = -1;
        }
        // The "top two" field is the two lowest bits. Example: 'F' is at position 5 (binary
        // 000101), giving top two 1, middle 1, fifth 0 and sixth 0, which resolves to algorithm 1
        // and method 101.
        intBitTopTwo = weight & 0x03;
        intBitTwoInMiddle = (weight >>> 2) & 0x03;
        intBitFifth = (weight >>> 4) & 0x01;
        intBitSixth = (weight >>> 5) & 0x01;

        strBitTopTwo = toTwoBitString(intBitTopTwo);
        strBitTwoInMiddle = toTwoBitString(intBitTwoInMiddle);
        strBitFifth = String.valueOf(intBitFifth);
        strBitSixth = String.valueOf(intBitSixth);
        resolveMethod(strBitTopTwo, strBitTwoInMiddle);
    }

    /**
     * The algorithm comes from the low field and the method from the middle field, and unlisted
     * middle values fall back to 2000. Algorithm 0 leaves encryptMethod untouched, so it keeps its
     * default 0 when called from the constructor. Any input other than the four two-digit strings
     * changes neither field.
     */
    public final void resolveMethod(String topTwo, String twoInMiddle) {
        if (TextUtils.equals(topTwo, "00")) {
            encryptAlgorithm = 0;
        } else if (TextUtils.equals(topTwo, "01")) {
            encryptAlgorithm = 1;
            if (TextUtils.equals(twoInMiddle, "00")) {
                encryptMethod = 100;
            } else if (TextUtils.equals(twoInMiddle, "01")) {
                encryptMethod = 101;
            } else if (TextUtils.equals(twoInMiddle, "10")) {
                encryptMethod = 110;
            } else {
                encryptMethod = 2000;
            }
        } else if (TextUtils.equals(topTwo, "10")) {
            encryptAlgorithm = 10;
            if (TextUtils.equals(twoInMiddle, "00")) {
                encryptMethod = 1000;
            } else if (TextUtils.equals(twoInMiddle, "01")) {
                encryptMethod = 1001;
            } else {
                encryptMethod = 2000;
            }
        } else if (TextUtils.equals(topTwo, "11")) {

            encryptAlgorithm = 11;

            if (TextUtils.equals(twoInMiddle, "00")) {
                encryptMethod = 1100;
            } else {
                encryptMethod = 2000;
            }
        }
    }

    /**
     * 获取加密方法
     *
     * @return 加密方法
     */
    public int getEncryptMethod() {
        return encryptMethod;
    }

    /**
     * Linear search that returns the first matching position, or -1 for any character outside the
     * alphabet, such as '=' or whitespace.
     */
    public final int indexInAlphabet(char weight) {
        int length = base64Alphabet.length;
        for (int i = 0; i < length; ++i) {
            if (weight == base64Alphabet[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only single-digit results are padded, so values 0 to 3 become "00" to "11"; larger values
     * would come back longer than two digits.
     */
    public final String toTwoBitString(int integer) {
        String str = Integer.toBinaryString(integer);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    @Override
    public String toString() {
        return "EncryptProtal [mEncryptAlgorithm=" + encryptAlgorithm + ", mEncryptMethod=" + encryptMethod
            + ", mIntBitTopTwo=" + intBitTopTwo + ", mIntBitTwoInMiddle=" + intBitTwoInMiddle
            + ", mIntBitFifth=" + intBitFifth + ", mIntBitSixth=" + intBitSixth + ", mStrBitTopTwo=" + strBitTopTwo
            + ", mStrBitTwoInMiddle=" + strBitTwoInMiddle + ", mStrBitFifth=" + strBitFifth + ", mStrBitSixth="
            + strBitSixth + "]";
    }
}
