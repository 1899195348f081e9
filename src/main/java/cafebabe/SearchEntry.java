/*
 * Plain mutable holder: the constructor takes only the key map, and every other field stays null
 * or false until its setter runs; no method checks or copies its argument.
 */
package cafebabe;

import java.util.List;
import java.util.Map;

/**
 * An item that SearchEngine indexes: its searchable texts by key, the main key, and the trigrams and
 * pinyin forms the engine builds from them, with the caller's own object attached.
 */
public class SearchEntry {
    /**
     * Kept as the caller's reference, so later changes to that map show through getSearchKeyMap.
     */
    private Map<String, String> searchKeyMap;
    private String mainlyKey;
    /**
     * Lists of strings per key, stored and returned as the same map object the setter got.
     */
    private Map<String, List<String>> tokens;
    private Map<String, String> searchPinYin;
    /**
     * Stored and returned unchanged; the caller casts it back.
     */
    private Object customData;
    private String manufacturerId;
    private boolean isHonor;

    public SearchEntry(Map<String, String> searchKeyMap) {
        this.searchKeyMap = searchKeyMap;
    }

    public Map<String, String> getSearchKeyMap() {
        return searchKeyMap;
    }

    public String getMainlyKey() {
        return mainlyKey;
    }

    public void setMainlyKey(String mainlyKey) {
        this.mainlyKey = mainlyKey;
    }

    public Map<String, List<String>> getTokens() {
        return tokens;
    }

    public void setTokens(Map<String, List<String>> tokens) {
        this.tokens = tokens;
    }

    public Map<String, String> getSearchPinYin() {
        return searchPinYin;
    }

    public void setSearchPinYin(Map<String, String> searchPinYin) {
        this.searchPinYin = searchPinYin;
    }

    public Object getCustomData() {
        return customData;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public boolean isHonor() {
        return isHonor;
    }

    /**
     * The setter is named setIsHonor while the getter is isHonor; the flag defaults to false.
     */
    public void setIsHonor(boolean isHonor) {
        this.isHonor = isHonor;
    }
}
