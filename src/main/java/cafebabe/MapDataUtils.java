/*
 * Turns base64 compressed device data into a javascript: call string and hands it to a web bridge.
 * uncompressLzma decompresses the input and then, by dataType, either serializes it as JSON or
 * decodes packed map records. For records, decodeMapBytes builds "x,y,value" strings. trimGridInfo
 * then runs twice, rasterising them into an 800 by 800 grid and zeroing isolated cells by
 * neighbour sum. buildJsCall escapes the payload so it stays inside a single-quoted JavaScript
 * string.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;

public class MapDataUtils {
    public static final String TAG = "xi2";

    /**
     * dataType selects the payload format. 0 is the DataDecompressor output as JSON. 2 is UTF-8 text as a
     * JSON string. 1 and 3 are map records of 3 and 4 bytes.
     */
    public static void uncompressLzma(DeviceWebBridge webBridge, String compressedData, int dataType, String callbackName) {
        // A null bridge returns silently because there is nowhere to report. A null data string or
        // callback name reports error code 12.
        if (webBridge == null) {
            return;
        }
        if (compressedData == null || callbackName == null) {
            webBridge.onError(12, callbackName);
            return;
        }
        byte[] decompressed = StringBytesConverter.decompressFromBase64(compressedData);
        String emptyText = "";
        String jsCall = emptyText;
        if (dataType == 0) {
            jsCall = buildJsCall(callbackName, JSON.toJSONString(DataDecompressor.encode(decompressed)));
        } else if (dataType == 2) {
            String text = emptyText;
            try {
                text = new String(decompressed, "UTF-8");
            } catch (UnsupportedEncodingException unused) {
                Logger4.errorWithFile(true, TAG, "uncompressLzma UnsupportedEncodingException");
            }
            jsCall = buildJsCall(callbackName, JSON.toJSONString(text));
        } else if (dataType == 1) {
            jsCall = buildJsCall(callbackName, decodeMapBytes(decompressed, 3));
        } else if (dataType == 3) {
            jsCall = buildJsCall(callbackName, decodeMapBytes(decompressed, 4));
        } else {
            // The unknown type is only logged. jsCall stays empty, and that empty string is still
            // passed to onResult.
            Logger4.warnWithFile(true, TAG, "uncompressLzma unknown type");
        }
        webBridge.onResult(jsCall);
    }

    /**
     * Example: callback "cb" and payload [1] give javascript:cb('[1]').
     */
    public static String buildJsCall(String callbackName, String payload) {
        return "javascript:" + callbackName + "('" + escapeJsString(payload) + "')";
    }

    /**
     * Escapes what would end or break a single-quoted JavaScript literal: backslash, quote, CR, LF
     * and the two Unicode line separators. % becomes \x25 so it is not percent-decoded when loaded
     * as a javascript: URL. A null input returns null.
     */
    private static String escapeJsString(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '%':
                    sb.append("\\x25");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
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
    public static String decodeMapBytes(byte[] data, int recordSize) {
        if (recordSize == 0 || data == null) {
            return "";
        }
        // There is one slot per whole record. Trailing bytes shorter than a record are ignored,
        // because the loop stops at length - recordSize.
        String[] records = new String[(data.length / recordSize)];
        // Example: 7 bytes with 3-byte records give 2 slots. The loop runs at offsets 0 and 3 and
        // stops before 6. Empty input yields "[]".
        int length = data.length - recordSize;
        for (int offset = 0; offset <= length; offset += recordSize) {
            int secondByteIndex = offset + 1;
            int firstByte = ByteUtils2.toUnsigned(data[offset]);
            int thirdByteIndex = offset + 2;
            int secondByte = ByteUtils2.toUnsigned(data[secondByteIndex]);
            int thirdByte = ByteUtils2.toUnsigned(data[thirdByteIndex]);
            int fourthByteIndex = offset + 3;
            // Example: bytes 0x12 0x34 0x56 give x = 144 | 1 = 145, y = 1280 | 21 = 1301 and value
            // 2. A fourth byte 0xA0 turns the value into 2 << 4 | 10 = 42.
            int x = (firstByte << 3) | (secondByte >> 5);
            int y = ((secondByte & 31) << 6) | (thirdByte >> 2);
            int value = thirdByte & 3;
            if (recordSize == 4) {
                value = (value << 4) | (ByteUtils2.toUnsigned(data[fourthByteIndex]) >> 4);
            }
            records[offset / recordSize] = x + "," + y + "," + value;
        }
        // Each pass rebuilds the grid from the current records. Cells zeroed in the first pass
        // therefore lower neighbour sums in the second and can clear more cells.
        for (int pass = 0; pass < 2; pass++) {
            trimGridInfo(records);
        }
        return JSON.toJSONString(records);
    }

    // Sums the eight neighbouring cells; a cell valued 4 or more counts as 1.
    public static int countNearbyObstacles(int[][] grid, int x, int y) {
        // Example: neighbours valued 3, 5 and 1 give 3 + 1 + 1 = 5. Neighbours at or past the
        // grid's upper edge are skipped.
        int maxX = x + 1;
        int maxY = y + 1;
        int count = 0;
        for (int cellX = x - 1; cellX <= maxX; cellX++) {
            int cellY = y - 1;
            while (cellY <= maxY) {
                if (!(cellX == x && cellY == y) && cellX < grid.length && cellY < grid[cellX].length) {
                    int value = grid[cellX][cellY];
                    count += value >= 4 ? 1 : value;
                }
                cellY++;
            }
        }
        return count;
    }

    public static void trimGridInfo(String[] records) {
        if (records == null) {
            return;
        }
        int[][] grid = parseSweepRobotMapArray(records);
        int length = records.length;
        for (int i = 0; i < length; i++) {
            String record = records[i];
            if (record != null) {
                try {
                    String[] split = record.split(",");
                    if (split.length >= 3) {
                        int x = Integer.parseInt(split[0]);
                        int y = Integer.parseInt(split[1]);
                        // A nonzero cell is kept if x or y modulo 100 is 0 or 99, or if its
                        // neighbour sum is 4 or more. Otherwise its value becomes 0. Example: a
                        // lone value-2 cell with empty neighbours sums to 0 and is cleared.
                        if (Integer.parseInt(split[2]) != 0 && x % 100 != 0 && x % 100 != 99 && y % 100 != 0 && y % 100 != 99 && countNearbyObstacles(grid, x, y) < 4) {
                            records[i] = x + "," + y + "," + "0";
                        }
                    }
                } catch (NumberFormatException unused) {
                    Logger4.errorWithFile(true, TAG, "trimGridInfo NumberFormatException");
                }
            }
        }
    }

    public static int[][] parseSweepRobotMapArray(String[] records) {
        // The grid size is fixed. A record whose larger coordinate is 800 or more is not stored,
        // and a later record with the same coordinates overwrites an earlier one.
        int[][] grid = (int[][]) Array.newInstance(int.class, new int[]{800, 800});
        for (String record : records) {
            if (record != null) {
                try {
                    String[] split = record.split(",");
                    if (split.length >= 3) {
                        int x = Integer.parseInt(split[0]);
                        int y = Integer.parseInt(split[1]);
                        if (Math.max(x, y) >= 0 && Math.max(x, y) < 800) {
                            grid[x][y] = Integer.parseInt(split[2]);
                        }
                    }
                } catch (NumberFormatException unused) {
                    // Malformed numbers are logged and that record is skipped.
                    Logger4.errorWithFile(true, TAG, "parseSweepRobotMapArray NumberFormatException");
                }
            }
        }
        return grid;
    }
}
