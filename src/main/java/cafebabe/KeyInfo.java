/*
 * Helpers for printing key material and comparing byte arrays. describeKey takes the encoded bytes
 * from one of four key types and prints them with a ByteEncoder digest and a HexUtils hex dump.
 */
package cafebabe;

public class KeyInfo {
    public static String encodeHex(byte[] bArr) {
        return new ByteEncoder(bArr).toString();
    }

    public static boolean constantTimeEquals(byte[] bArr, byte[] bArr2) {
        boolean z = true;
        // When the lengths differ, the first array is still compared with itself, which gives
        // true, and that result is negated to false.
        if (bArr2.length != bArr.length) {
            return !constantTimeEquals(bArr, bArr);
        }
        int i = 0;
        // The XOR of each byte pair is ORed into i, so any difference leaves i nonzero: {1,2}
        // against {1,3} gives i = 1 and false.
        for (int i2 = 0; i2 != bArr.length; i2++) {
            i |= bArr[i2] ^ bArr2[i2];
        }
        if (i != 0) {
            z = false;
        }
        return z;
    }

    public static String describeKey(String str, String str2, BooleanFlag booleanFlag) {
        StringBuffer stringBuffer = new StringBuffer();
        String d = Utf8Encoder.getLineSeparator();
        byte[] encoded;
        if (booleanFlag instanceof EncodedKeyParams) {
            encoded = ((EncodedKeyParams) booleanFlag).getEncoded();
        } else if (booleanFlag instanceof EncodedKeyData) {
            encoded = ((EncodedKeyData) booleanFlag).getEncoded();
        } else if (booleanFlag instanceof X25519Params) {
            encoded = ((X25519Params) booleanFlag).getEncoded();
        } else {
            encoded = ((DefaultEncodedKey) booleanFlag).getEncoded();
        }
        return stringBuffer.append(str2).append(" ").append(str).append(" [").append(encodeHex(encoded)).append("]").append(d).append("    public data: ").append(HexUtils.toHex(encoded)).append(d).toString();
    }
}
