package cafebabe;

import org.json.JSONArray;

/**
 * A diagnostics record that is reported as a positional JSON array; each record type writes its
 * own fields.
 */
public abstract class BaseRecord {
    /**
     * A record without fields of its own gives an empty array.
     */
    public JSONArray toJsonArray() {
        return new JSONArray();
    }

    public JSONArray toJson() {
        return toJsonArray();
    }
}
