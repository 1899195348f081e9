/*
 * Serializes a status entry into a positional JSONArray through toJsonArray.
 */
package cafebabe;

import org.json.JSONArray;

public class StatusRecord extends BaseRecord {

    public boolean visible;

    public int type;

    public String name;

    public int level;

    public boolean enabled;

    public JSONArray items = new JSONArray();

    public long startTime;

    public long endTime;

    public JSONArray toJsonArray() {
        // Position order, not field order, is the format: enabled, type, name, level, visible,
        // items, startTime, endTime; a null name is written as the string null.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(DefaultValues.defaultBoolean(enabled));
        jsonArray.put(DefaultValues.defaultNumber(type));
        jsonArray.put(name == null ? "null" : name);
        jsonArray.put(DefaultValues.defaultNumber(level));
        jsonArray.put(DefaultValues.defaultBoolean(visible));
        jsonArray.put(items); // items
        jsonArray.put(DefaultValues.defaultNumber(startTime));
        jsonArray.put(DefaultValues.defaultNumber(endTime));
        return jsonArray;
    }
}
