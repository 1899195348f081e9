/*
 * Builds a new JSONObject holding the keys of both inputs, where a key in the second replaces the
 * same key from the first.
 */
package cafebabe;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合并两个JSONObject
 * 后者的同名键覆盖前者
 */
public class JsonMerger {
    public static JSONObject merge(JSONObject js1, JSONObject js2) {
        JSONObject js = new JSONObject();
        try {
            // 依次添加两个JSONObject的键值
            for (JSONObject o : new JSONObject[]{js1, js2}) {
                if (o != null) {
                    for (Iterator it = o.keys(); it.hasNext(); ) {
                        String key = (String) it.next();
                        js.put(key, o.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            DiagnosticLog.logException(e);
        }
        return js;
    }
}
