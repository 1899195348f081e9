/*
 * Holds a key/value pair and renders it as a two-element JSON array with the key first; a null
 * value is written as the text "null".
 */
package cafebabe;

import org.json.JSONArray;

public class DeviceInfoJson extends BaseRecord {
    public String key;
    public String value;

    public DeviceInfoJson() {
    }

    public JSONArray toJsonArray() {
        JSONArray array = new JSONArray();
        array.put(DefaultValues.defaultString(this.key));
        String value = this.value;
        if (value == null) {
            value = "null";
        }
        array.put(value);
        return array;
    }
}
