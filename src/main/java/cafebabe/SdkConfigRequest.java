/*
 * Builds the sdkConfig obtain request for API version 5.0.0, which is always enabled. Parameters
 * derived from the request data are merged into the query params before the base class builds the
 * request.
 */
package cafebabe;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that obtains the sdk config.
 */
public class SdkConfigRequest extends BaseJsonCommand {
    @Override
    public JSONObject getActionJson() throws JSONException {
        return BaseJsonCommand.buildActionJson("sdkConfig", "obtain");
    }

    @Override
    public String buildRequest(RequestData requestData, HashMap<String, String> heads, HashMap<String, String> params) throws JSONException {
        // A null map is replaced so the merged values still reach super.buildRequest; a map passed
        // in is modified in place.
        if (params == null) {
            params = new HashMap<>();
        }
        params.putAll(RequestParams.buildParams(requestData));
        DiagnosticLog.warn("mspl", "cf " + params);
        return super.buildRequest(requestData, heads, params);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getApiVersion() {
        return "5.0.0";
    }
}
