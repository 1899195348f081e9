package cafebabe;

import java.util.Locale;

/**
 * Converts between hex text and bytes. Invalid input yields an empty array rather than throwing.
 */
public final class HexUtils2 {
    public static byte[] hexToBytes(String str) {
        if (str == null) {
            return new byte[0];
        }
        int length = str.length();
        // An odd length cannot pair into bytes; for example "ABC" returns an empty array.
        if (length % 2 != 0) {
            return new byte[0];
        }
        String upperCase = str.toUpperCase(Locale.ENGLISH);
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            if ((charAt < '0' || charAt > '9') && (charAt < 'A' || charAt > 'F')) {
                return new byte[0];
            }
        }
        byte[] bArr = new byte[length / 2];
        byte[] bArr2 = new byte[2];
        int i2 = 0;
        for (int i3 = 0; i3 < bArr.length; i3++) {
            int i4 = 0;
            while (i4 < 2) {
                int i5 = i2 + 1;
                // Letters map by subtracting 55 and digits by subtracting 48, so 'A' becomes 10
                // and '7' becomes 7. For example "1F" gives (1<<4)|15 = 0x1F.
                bArr2[i4] = (byte) (((byte) upperCase.charAt(i2)) & 0xFF);
                byte b = bArr2[i4];
                if (b < 65 || b > 70) {
                    bArr2[i4] = (byte) (b - 48);
                } else {
                    bArr2[i4] = (byte) (b - 55);
                }
                i4++;
                i2 = i5;
            }
            bArr[i3] = (byte) ((bArr2[1] & 0xFF) | (bArr2[0] << 4));
        }
        return bArr;
    }

    public static String bytesToHex(byte[] bArr, int i) {
        StringBuffer stringBuffer = new StringBuffer(Math.max(i, 0));
        if (bArr == null) {
            return null;
        }
        // A count that is non-positive or larger than the array converts the whole array. Output
        // is upper case with two digits per byte, so 0x0A becomes "0A".
        if (i <= 0 || i > bArr.length) {
            i = bArr.length;
        }
        for (int i2 = 0; i2 < i; i2++) {
            String hexString = Integer.toHexString(bArr[i2] & 0xFF);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            stringBuffer.append(hexString.toUpperCase(Locale.ENGLISH));
        }
        return stringBuffer.toString();
    }
}
