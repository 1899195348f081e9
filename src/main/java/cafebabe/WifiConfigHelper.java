package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Encodes config data into the names of hidden Wi-Fi networks: each name is 32 characters, its
 * first character is one of the marker characters of WifiConfigUtil (the packet index), the second
 * the hex count of data bytes in the packet, then the bytes as hex, padded with '0'. The probe
 * requests of the hidden networks carry the names to the device; WifiConfigUtil removes them again.
 */
public class WifiConfigHelper {
    public static final String TAG = "WifiConfigHelper";
    public static final int SSID_LENGTH = 32;
    /** Data bytes per name: 32 less the marker and the count, two hex digits a byte. */
    public static final int BYTES_PER_SSID = 15;
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Names of the hidden networks that carry the device's capabilities.
     *
     * @param capabilities capabilities of the device
     * @return the names, each as its character codes
     */
    public static int[][] buildNetworkConfigs(int[] capabilities) {
        return encode(capabilities);
    }

    /**
     * Names of the hidden networks that carry the config data.
     *
     * @param data config data, one byte an element
     * @return the names, each as its character codes
     */
    public static int[][] buildConfigMessages(int[] data) {
        return encode(data);
    }

    private static int[][] encode(int[] data) {
        if (data == null || data.length == 0) {
            return new int[0][];
        }
        int[] markers = WifiConfigUtil.INVALID_CHARS;
        int count = (data.length + BYTES_PER_SSID - 1) / BYTES_PER_SSID;
        if (count > markers.length) {
            Log.warn(true, TAG, "config data too long ", Integer.valueOf(data.length));
            count = markers.length;
        }
        int[][] ssids = new int[count][];
        for (int i = 0; i < count; i++) {
            int start = i * BYTES_PER_SSID;
            int length = Math.min(BYTES_PER_SSID, data.length - start);
            int[] ssid = new int[SSID_LENGTH];
            ssid[0] = markers[i];
            ssid[1] = HEX_DIGITS[length];
            int pos = 2;
            for (int j = 0; j < length; j++) {
                int value = data[start + j] & 0xFF;
                ssid[pos++] = HEX_DIGITS[value >> 4];
                ssid[pos++] = HEX_DIGITS[value & 0x0F];
            }
            while (pos < SSID_LENGTH) {
                ssid[pos++] = '0';
            }
            ssids[i] = ssid;
        }
        return ssids;
    }
}
