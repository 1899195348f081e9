/*
 * Helpers for third-party ids: tailOf trims a string to its last six characters, and reportStatus
 * sends a BI event with the status code and id, but only for ids in
 * ThirdPartyConstants.REPORTABLE_IDS.
 */
package cafebabe;

import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.LinkedHashMap;

public class ThirdPartyCache {
    // Returns the last six characters, or the whole string when it is shorter.
    public static String tailOf(String str) {
        if (str == null) {
            return "";
        }
        // For example "abcdefgh" gives "cdefgh".
        return str.length() > 6 ? str.substring(str.length() - 6) : str;
    }

    public static boolean isReportable(String str) {
        return ThirdPartyConstants.REPORTABLE_IDS.contains(str);
    }

    public static void reportStatus(String str, String str2, int i10) {
        if (isReportable(str2)) {
            // LinkedHashMap keeps statusCode ahead of thirdPartyId in the event data.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("statusCode", Integer.toString(i10));
            linkedHashMap.put("thirdPartyId", str2);
            BiReportEventUtil.sendBiEventWithType(str, 1, linkedHashMap);
        }
    }
}
