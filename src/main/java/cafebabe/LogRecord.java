/*
 * Serializes a log entry as a four-element JSON array in the fixed order title, type, status,
 * extra. A null type or extra becomes the string "null", while title and status go through
 * DefaultValues.
 */
package cafebabe;

import org.json.JSONArray;

public class LogRecord extends BaseRecord {
    public String title;
    public String type;
    public String extra;
    public int status = -1;

    public JSONArray toJsonArray() {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(DefaultValues.defaultString(this.title));
        String str = this.type;
        if (str == null) {
            str = "null";
        }
        jSONArray.put(str);
        jSONArray.put(DefaultValues.defaultNumber(Integer.valueOf(this.status)));
        String str2 = this.extra;
        if (str2 == null) {
            str2 = "null";
        }
        jSONArray.put(str2);
        return jSONArray;
    }
}
