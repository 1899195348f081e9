/*
 * Callback that supplies a cloud URL root path and receives the JSON response.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

public interface CloudResponseListener {
    String getCloudUrlRootPath();

    void onResponse(JSONObject jSONObject);
}
