// Stand-in for the Alipay SDK's repackaged org.json JSONArray: the platform org.json JSONArray under this name.
package org.json.alipay;

import java.util.Collection;

public class JSONArray extends org.json.JSONArray {
    public JSONArray() {
        super();
    }

    public JSONArray(Collection<?> collection) {
        super(collection);
    }

    public JSONArray(String json) throws org.json.JSONException {
        super(json);
    }
}
