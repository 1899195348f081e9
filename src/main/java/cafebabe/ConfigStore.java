package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A lazily created singleton holding two string maps, one for domain data and one for common data.
 */
public final class ConfigStore {
    public static final String TAG = "in3";
    /**
     * The double-checked creation needs this field to be volatile, so other threads never see a
     * half-built instance.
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
    public final void initData(DataType dataType, String[] strArr) {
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
            for (String str : strArr) {
                if (str == null) {
                    LogUtil4.warn(true, TAG, "initData dataArray is null");
                } else {
                    int indexOf = str.indexOf("=");
                    // This requires at least one character on each side of the equals sign. "=x"
                    // and "x=" are both rejected.
                    if (indexOf > 0 && indexOf < str.length() - 1) {
                        String substring = str.substring(0, indexOf);
                        String substring2 = str.substring(indexOf + 1);
                        if (!(TextUtils.isEmpty(substring) || TextUtils.isEmpty(substring2))) {
                            map.put(substring, substring2);
                        }
                    }
                }
            }
        }
    }

    public void initCommonData(String[] strArr) {
        if (strArr != null && strArr.length != 0) {
            initData(DataType.COMMON_DATA, strArr);
        }
    }

    /**
     * Replaces the whole map by reference when it passes the validity check, and otherwise keeps
     * the current map.
     */
    public void setDomainData(Map<String, String> map) {
        if (ValueUtils.isValid(map)) {
            this.domainData = map;
        }
    }

    /**
     * Missing, empty, or blank-key lookups all return an empty string, never null.
     */
    public String getCommonData(String str) {
        if (this.commonData.isEmpty() || TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = this.commonData.get(str);
        return TextUtils.isEmpty(str2) ? "" : str2;
    }

    public String getDomainData(String str) {
        if (this.domainData.isEmpty() || TextUtils.isEmpty(str)) {
            return "";
        }
        String str2 = this.domainData.get(str);
        return TextUtils.isEmpty(str2) ? "" : str2;
    }
}
