/*
 * Holds one Wi-Fi event as a name, a type that starts at 4 and a creation timestamp in epoch
 * milliseconds, and serializes the three fields in that order into a JSON array, each passed
 * through DefaultValues first.
 */
package cafebabe;

import java.util.Date;

import org.json.JSONArray;

/**
 * Wi-Fi事件记录
 */
public class WifiEventRecord extends BaseRecord {
    public String name = "";
    public int type = 4;
    public long timestamp = new Date().getTime();

    @Override
    public JSONArray toJsonArray() {
        // The array is positional, so readers of it depend on the order name, type, timestamp.
        JSONArray array = new JSONArray();
        array.put(DefaultValues.defaultString(this.name));
        array.put(DefaultValues.defaultNumber(this.type));
        array.put(DefaultValues.defaultNumber(this.timestamp));
        return array;
    }
}
