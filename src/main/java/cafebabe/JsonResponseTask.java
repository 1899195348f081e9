package cafebabe;

import org.json.JSONObject;

/**
 * 解析JSON响应数据
 *
 */
public class JsonResponseTask extends JsonResponseBase {
    @Override
    public void fillFromJson(JSONObject jsonObject) {
        // A fresh ResponseData is always made, so a null object leaves empty data rather than
        // stale data.
        this.responseData = new ResponseData(false);
        if (jsonObject != null) {
            this.responseData.fromJson(jsonObject);
        }
    }
}
