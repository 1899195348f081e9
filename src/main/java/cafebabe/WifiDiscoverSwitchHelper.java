/*
 * Stores the Wi-Fi discover switch flag in another app's content provider by calling
 * ContentResolver.update on a fixed URI with the column "WifiDiscoverSwitch". It returns the
 * number of rows updated, or -1 when the resolver throws.
 */
package cafebabe;

import android.content.ContentValues;
import android.net.Uri;

/**
 * WiFiDiscover 开关
 *
 */
public class WifiDiscoverSwitchHelper {
    public static final String TAG = "mh5";

    /**
     * The target provider lives outside this class; update fails if the provider is missing or
     * access is denied.
     */
    public static final Uri WIFI_DISCOVER_URI =
            Uri.parse("content://com.huawei.HiLinkWifiDiscover.PreferencesProvider/SwitchFlag/WifiDiscoverSwitch");

    /**
     * 更新 WifiDiscover开关
     *
     * @param switchFlag 开关标记
     * @return 更新个数
     */
    public static int updateSwitchFlag(int switchFlag) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("WifiDiscoverSwitch", switchFlag);
        try {
            int result =
                    AppGlobals.getAppContext()
                            .getContentResolver()
                            .update(WIFI_DISCOVER_URI, contentValues, null, null);
            LogUtil4.warnWithFile(
                    true,
                    TAG,
                    "update() switchFlag = ",
                    switchFlag,
                    ", result = ",
                    result);
            // The row count is returned as is, so 0 means the provider accepted the call but
            // changed nothing.
            return result;
        } catch (IllegalArgumentException e) {
            // ContentResolver throws IllegalArgumentException for an unknown URI; this case
            // returns -1 so callers can tell it apart from zero rows.
            LogUtil4.errorWithFile(true, TAG, "update() IllegalArgumentException");
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "update() security error");
        }
        return -1;
    }
}
