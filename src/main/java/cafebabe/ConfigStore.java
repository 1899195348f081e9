/*
 * Keeps two string maps, domain data and common data, in one lazily created shared instance.
 * Callers fill them by parsing "key=value" arrays or, for domain data, by handing over a whole
 * map. Readers look values up by key and get an empty string, never null, for an empty map, an
 * empty key or a missing value.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    public static final String TAG = "in3";
    /**
     * Volatile, together with the second null check under LOCK in getInstance, so racing first
     * callers end up sharing one instance.
     */
    public static volatile ConfigStore instance;
    public static final Object LOCK = new Object();
    public Map<String, String> domainData;
    public volatile Map<String, String> commonData;

    public enum DataType {
        DOMAIN,
        COMMON_DATA;

        public static DataType[] allTypes() {
            return new DataType[]{DOMAIN, COMMON_DATA};
        }
    }

    public ConfigStore() {
        this.domainData = new HashMap<>();
        this.commonData = new HashMap<>();
    }

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    // parses "key=value" entries into the map selected by the data type
    public final void initData(DataType dataType, String[] entries) {
        Map<String, String> map;
        switch (dataType) {
            case DOMAIN:
                map = this.domainData;
                break;
            case COMMON_DATA:
                map = this.commonData;
                break;
            default:
                map = null;
                break;
        }
        if (map != null) {
            for (String entry : entries) {
                if (entry == null) {
                    // A null entry is logged and skipped, and parsing goes on with the next entry.
                    LogUtil4.warn(true, TAG, "initData dataArray is null");
                } else {
                    int separatorIndex = entry.indexOf("=");
                    // Needs at least one character on each side of the first '='. For "a=b" the
                    // index is 1 and the length is 3, so key "a" and value "b" are stored. "=b"
                    // and "a=" are dropped, "a=b=c" gives value "b=c", and a repeated key
                    // overwrites the earlier value.
                    if (separatorIndex > 0 && separatorIndex < entry.length() - 1) {
                        String key = entry.substring(0, separatorIndex);
                        String value = entry.substring(separatorIndex + 1);
                        if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                            map.put(key, value);
                        }
                    }
                }
            }
        }
    }

    public void initCommonData(String[] entries) {
        // A null or empty array stops here, since the for loop in initData would throw on a null
        // array.
        if (entries != null && entries.length != 0) {
            initData(DataType.COMMON_DATA, entries);
        }
    }

    public void setDomainData(Map<String, String> map) {
        // The map is kept by reference, so later initData(DOMAIN) calls write into the caller's
        // map. If isValid rejects it, the current map stays.
        if (ValueUtils.isValid(map)) {
            this.domainData = map;
        }
    }

    public String getCommonData(String key) {
        if (this.commonData.isEmpty() || TextUtils.isEmpty(key)) {
            return "";
        }
        String value = this.commonData.get(key);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getDomainData(String key) {
        if (this.domainData.isEmpty() || TextUtils.isEmpty(key)) {
            return "";
        }
        String value = this.domainData.get(key);
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
