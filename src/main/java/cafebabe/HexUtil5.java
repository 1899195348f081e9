/*
 * Converts between byte arrays and upper-case hexadecimal text, two characters per byte.
 */
package cafebabe;

import java.util.Locale;

/**
 * 提供16进制字符和非显示字符之间互转的功能.
 */
public final class HexUtil5 {
    /**
     * 将字节数组转换为16进制字符串
     *
     * @param data   字节数组
     * @param offset 数据长度
     * @return 16进制字符串
     */
    public static String bytesToHex(final byte[] data, final int offset) {
        // Math.max keeps the capacity non-negative, since a negative capacity would make the
        // StringBuffer constructor throw.
        StringBuffer hexStr = new StringBuffer(Math.max(offset, 0));
        String temp;

        if (data == null) {
            return null;
        }
        int len = offset;

        // The second argument acts as a length, not a start index: zero, a negative value or one
        // past the array length means the whole array.
        if (len <= 0 || len > data.length) {
            len = data.length;
        }

        for (int i = 0; i < len; i++) {
            // Masking with 0xff turns a negative byte into 0 to 255, so -1 becomes ff and then FF,
            // while 10 becomes a, padded to 0A.
            int value = data[i] & 0xff;

            temp = Integer.toHexString(value);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            hexStr.append(temp.toUpperCase(Locale.ENGLISH));
        }

        return hexStr.toString();
    }
    
    /**
     * 将16进制字符串转换为字节数组
     *
     * @param hex 16进制字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(final String hex) {
        byte lbytes[] = new byte[0];
        int len = 0;

        if (hex == null) {
            return lbytes;
        } else {
            len = hex.length();
        }
        // An odd length, or any character outside 0-9 and A-F after upper-casing, returns an empty
        // array rather than throwing; an empty string also yields an empty array.
        if (len % 2 != 0) {
            return lbytes;
        }

        String curchar = hex.toUpperCase(Locale.ENGLISH);

        // check input string
        for (int idx = 0; idx < len; idx++) {
            char tempchar = curchar.charAt(idx);

            if ((tempchar < '0' || tempchar > '9') && (tempchar < 'A' || tempchar > 'F')) {
                return lbytes;
            }
        }
        len = len / 2;
        lbytes = new byte[len];
        int mid = 0;
        byte hightdata, lowdata;
        byte[] tempdata = new byte[2];
        for (int idx = 0; idx < len; idx++) {
            tempdata[0] = (byte) curchar.charAt(mid++);
            tempdata[1] = (byte) curchar.charAt(mid++);
            for (int jdx = 0; jdx < 2; jdx++) {
                // 0x41 to 0x46 is A to F, and subtracting 55 maps them to 10 to 15; digits minus
                // 0x30 give 0 to 9.
                if (0x41 <= tempdata[jdx] && tempdata[jdx] <= 0x46) {
                    tempdata[jdx] = (byte) (tempdata[jdx] - 55);
                } else {
                    tempdata[jdx] = (byte) (tempdata[jdx] - 0x30);
                }
            }
            // Example "1F": the high nibble 1 shifted by 4 is 0x10, and OR with the low 15 gives
            // 0x1F. For "FF", 0xF0 becomes byte -16, and OR with 15 gives -1.
            hightdata = tempdata[0];
            hightdata = (byte) (hightdata << (4 * 1));
            hightdata = (byte) (hightdata & 0xff);
            lowdata = tempdata[1];
            lbytes[idx] = (byte) (hightdata | lowdata);
        }
        return lbytes;
    }
}
