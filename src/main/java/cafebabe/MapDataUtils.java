package cafebabe;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;

/**
 * Turns compressed device data into a javascript: call for a web view and delivers it to
 * DeviceControlManager2.
 */
public class MapDataUtils {
    public static final String TAG = "xi2";

    /**
     * i selects the payload format. 0 is the DataDecompressor output as JSON. 2 is UTF-8 text as a
     * JSON string. 1 and 3 are map records of 3 and 4 bytes.
     */
    public static void uncompressLzma(DeviceWebBridge deviceControlManager2, String str, int i, String str2) {
        if (deviceControlManager2 == null) {
            return;
        }
        // Missing data or a missing callback name is reported as error 12 together with the
        // callback name.
        if (str == null || str2 == null) {
            deviceControlManager2.onError(12, str2);
            return;
        }
        byte[] decompressFromBase64 = StringBytesConverter.decompressFromBase64(str);
        String str3 = "";
        String str4 = str3;
        if (i == 0) {
            str4 = buildJsCall(str2, JSON.toJSONString(DataDecompressor.encode(decompressFromBase64)));
        } else if (i == 2) {
            String str5 = str3;
            try {
                str5 = new String(decompressFromBase64, "UTF-8");
            } catch (UnsupportedEncodingException unused) {
                // On this failure the text stays empty, and the call is still delivered.
                Logger4.errorWithFile(true, TAG, "uncompressLzma UnsupportedEncodingException");
            }
            str4 = buildJsCall(str2, JSON.toJSONString(str5));
        } else if (i == 1) {
            str4 = buildJsCall(str2, decodeMapBytes(decompressFromBase64, 3));
        } else if (i == 3) {
            str4 = buildJsCall(str2, decodeMapBytes(decompressFromBase64, 4));
        } else {
            // An unknown type still reaches onResult, with an empty string in place of a JS call.
            Logger4.warnWithFile(true, TAG, "uncompressLzma unknown type");
        }
        deviceControlManager2.onResult(str4);
    }

    /**
     * Wraps the payload as a single-quoted argument, for example "javascript:cb('[...]')".
     */
    public static String buildJsCall(String str, String str2) {
        return "javascript:" + str + "('" + escapeJsString(str2) + "')";
    }

    private static String escapeJsString(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length() + 16);
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            switch (c) {
                // Backslash and quote are escaped so the payload cannot end the single-quoted
                // literal early.
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                // '%' becomes \x25 so URL percent-decoding of the javascript: URL cannot change
                // the payload.
                case '%':
                    sb.append("\\x25");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                // U+2028 and U+2029 are escaped because they count as line terminators in
                // JavaScript source.
                case '\u2028':
                    sb.append("\\u2028");
                    break;
                case '\u2029':
                    sb.append("\\u2029");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }

    // Each record packs an 11-bit x, an 11-bit y and a 2-bit (3-byte records) or 6-bit (4-byte records) value.
    public static String decodeMapBytes(byte[] bArr, int i) {
        // A record size of 0 would divide by zero below, so it returns "" first.
        if (i == 0 || bArr == null) {
            return "";
        }
        // There is one slot per whole record. Trailing bytes shorter than a record are ignored,
        // because the loop stops at length - i.
        String[] strArr = new String[(bArr.length / i)];
        int length = bArr.length - i;
        for (int i2 = 0; i2 <= length; i2 += i) {
            int i3 = i2 + 1;
            int unsigned = ByteUtils2.toUnsigned(bArr[i2]);
            int i4 = i2 + 2;
            int unsigned2 = ByteUtils2.toUnsigned(bArr[i3]);
            int unsigned3 = ByteUtils2.toUnsigned(bArr[i4]);
            int i5 = i2 + 3;
            // Example: bytes 0x12 0x34 0x56 give x = 0x12<<3 | 0x34>>5 = 145, y = (0x34&31)<<6 |
            // 0x56>>2 = 1301 and value = 0x56&3 = 2.
            int i6 = (unsigned << 3) | (unsigned2 >> 5);
            int i7 = ((unsigned2 & 31) << 6) | (unsigned3 >> 2);
            int i8 = unsigned3 & 3;
            if (i == 4) {
                // For 4-byte records the 2 low bits become the high bits of a 6-bit value.
                // Example: 2 with a fourth byte 0xA0 gives (2<<4)|10 = 42.
                i8 = (i8 << 4) | (ByteUtils2.toUnsigned(bArr[i5]) >> 4);
            }
            strArr[i2 / i] = i6 + "," + i7 + "," + i8;
        }
        // The grid is trimmed twice. The second pass rebuilds the grid from the first pass's
        // output, so points isolated by the first pass are also cleared.
        for (int i9 = 0; i9 < 2; i9++) {
            trimGridInfo(strArr);
        }
        return JSON.toJSONString(strArr);
    }

    // Sums the eight neighbouring cells; a cell valued 4 or more counts as 1.
    public static int countNearbyObstacles(int[][] iArr, int i, int i2) {
        int i3 = i + 1;
        int i4 = i2 + 1;
        int i5 = 0;
        for (int i6 = i - 1; i6 <= i3; i6++) {
            int i7 = i2 - 1;
            while (i7 <= i4) {
                // The cell itself is excluded. Indexes at or past the grid edge are skipped.
                if (!(i6 == i && i7 == i2) && i6 < iArr.length && i7 < iArr[i6].length) {
                    int value = iArr[i6][i7];
                    i5 += value >= 4 ? 1 : value;
                }
                i7++;
            }
        }
        return i5;
    }

    /**
     * Sets to 0 every nonzero point that has fewer than 4 nearby obstacles. Points whose x or y
     * ends in 00 or 99 (mod 100) are always kept. Records are rewritten in place as "x,y,0".
     */
    public static void trimGridInfo(String[] strArr) {
        if (strArr == null) {
            return;
        }
        int[][] parseSweepRobotMapArray = parseSweepRobotMapArray(strArr);
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            if (str != null) {
                try {
                    String[] split = str.split(",");
                    // Records with fewer than three fields are left unchanged.
                    if (split.length >= 3) {
                        int parseInt = Integer.parseInt(split[0]);
                        int parseInt2 = Integer.parseInt(split[1]);
                        if (Integer.parseInt(split[2]) != 0 && parseInt % 100 != 0 && parseInt % 100 != 99 && parseInt2 % 100 != 0 && parseInt2 % 100 != 99 && countNearbyObstacles(parseSweepRobotMapArray, parseInt, parseInt2) < 4) {
                            strArr[i] = parseInt + "," + parseInt2 + "," + "0";
                        }
                    }
                } catch (NumberFormatException unused) {
                    Logger4.errorWithFile(true, TAG, "trimGridInfo NumberFormatException");
                }
            }
        }
    }

    /**
     * Builds an 800x800 grid of point values from "x,y,value" strings. Cells without a record stay
     * 0.
     */
    public static int[][] parseSweepRobotMapArray(String[] strArr) {
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{800, 800});
        for (String str : strArr) {
            if (str != null) {
                try {
                    String[] split = str.split(",");
                    if (split.length >= 3) {
                        int parseInt = Integer.parseInt(split[0]);
                        int parseInt2 = Integer.parseInt(split[1]);
                        if (Math.max(parseInt, parseInt2) >= 0 && Math.max(parseInt, parseInt2) < 800) {
                            iArr[parseInt][parseInt2] = Integer.parseInt(split[2]);
                        }
                    }
                } catch (NumberFormatException unused) {
                    Logger4.errorWithFile(true, TAG, "parseSweepRobotMapArray NumberFormatException");
                }
            }
        }
        return iArr;
    }
}
