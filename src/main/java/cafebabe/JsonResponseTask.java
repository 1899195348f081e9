package cafebabe;

import org.json.JSONObject;

/**
 * 解析JSON响应数据
 *
 */
public class JsonResponseTask extends JsonResponseBase {
    @Override
    public void parseStyle(JSONObject jsonObject) {
        // A fresh StickyLayoutParams is always made, so a null object leaves empty data rather than
        // stale data.
        this.layoutConfig = new StickyLayoutParams(false);
        if (jsonObject != null) {
            this.layoutConfig.parseJson(jsonObject);
        }
    }
}
