/*
 * Keeps a map from Wi-Fi name to password as JSON in the database. saveWifiPassword loads the map
 * through getSavedWifiInfo, adds or removes one entry, and writes the whole map back under the id
 * stored at "last_id". In global or special regions it also writes an encrypted value under
 * "wifi-" plus the name, cleared to "" on removal.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.Map;

public class WifiInfoStore {
    public static final String logTag = "zt5";
    /**
     * The TypeReference subclass keeps the HashMap<String, String> generic type so parsing yields
     * string keys and values.
     */
    public static final WifiMapTypeReference wifiMapTypeToken = new WifiMapTypeReference();

    public static class WifiMapTypeReference extends TypeReference<HashMap<String, String>> {
        public WifiMapTypeReference() {
        }
    }

    /**
     * When z is true the password for str is added or replaced; when false the entry is removed.
     */
    public static void saveWifiPassword(String str, String str2, boolean z) {
        Map<String, String> savedWifiInfo = getSavedWifiInfo();
        if (z) {
            savedWifiInfo.put(str, str2);
        } else {
            savedWifiInfo.remove(str);
        }
        // An empty map is only logged and is still written to the database.
        if (savedWifiInfo.isEmpty()) {
            LogUtil4.warnWithFile(true, logTag, "wifi info is empty");
        }
        DataBaseApi.setWiFiInfo(DataBaseApi.getInternalStorage("last_id"), JSON.toJSONString(savedWifiInfo));
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isSpecialRegion()) {
            if (z) {
                // A second, encrypted copy of the password is stored per name. For example, name
                // "N" is stored under "wifi-N".
                DataBaseApi.setInternalStorage("wifi-" + str, ResultCallback7.encrypt(str2));
            } else {
                DataBaseApi.setInternalStorage("wifi-" + str, "");
            }
        }
    }

    /**
     * Returns a new empty map when the login info, its Wi-Fi map or the parse result is null, so
     * callers never get null.
     */
    public static Map<String, String> getSavedWifiInfo() {
        String str = logTag;
        LogUtil4.infoWithFile(true, str, "getPasswordFromDatabase in");
        LoginInfoTable loginInfo = DataBaseApi.getLoginInfo();
        if (loginInfo == null) {
            return new HashMap();
        }
        String wifiMap = loginInfo.getWifiMap();
        if (wifiMap == null) {
            return new HashMap();
        }
        Map parseObjectByType = FastJsonUtils2.parseObjectByType(wifiMap, wifiMapTypeToken);
        if (parseObjectByType != null) {
            return parseObjectByType;
        }
        LogUtil4.errorWithFile(true, str, "get wifi map from db error");
        return new HashMap();
    }
}
