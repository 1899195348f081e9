package cafebabe;

import org.json.JSONObject;

/**
 * One section of a JSON configuration; each section reads its own fields in parseJson.
 */
public class BaseJsonConfig extends PlaceholderTwo {
    /**
     * The base section has no fields of its own to read.
     */
    public void parseJson(JSONObject json) {
    }
}
