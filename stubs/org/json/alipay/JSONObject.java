// Stand-in for the Alipay SDK's repackaged org.json JSONObject: the platform org.json JSONObject under this name.
package org.json.alipay;

import java.util.Map;

public class JSONObject extends org.json.JSONObject {
    public JSONObject() {
        super();
    }

    public JSONObject(Map<?, ?> map) {
        super(map);
    }

    public JSONObject(String json) throws org.json.JSONException {
        super(json);
    }
}
