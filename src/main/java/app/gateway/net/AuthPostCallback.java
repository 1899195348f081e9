/*
 * Handles the reply to an authorization check and, if it passes, sends the stored POST request
 * through SdkUtils.sendFormRequest with the same callback. A JSON code of 200 sets the app
 * validated. Any other code clears that flag and passes the check's own reply to the callback as a
 * success.
 */
package app.gateway.net;

import app.sdk.util.SdkUtils;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthPostCallback extends ResponseCallback {
    public final String url;
    public final String body;
    public final Map params;
    public final ResponseCallback callback;

    public AuthPostCallback(String url, Map params, String postData,
                                  ResponseCallback callback) {
        this.url = url;
        this.params = params;
        this.body = postData;
        this.callback = callback;
    }

    @Override
    public void onFailure(String failureMsg) {
        if (callback != null) callback.onFailure(failureMsg);
    }

    @Override
    public void onSuccess(String data) {
        try {
            JSONObject object = new JSONObject(data);
            int sanitizeCode = object.optInt("code");
            // A missing code reads as 0 and fails this test. Unparsable JSON goes to onFailure
            // with the parser's message.
            if (sanitizeCode == 200) {
                AppManager.getInstance().setValidated(true);
                SdkUtils.sendFormRequest("POST", url, params, body, callback);
            } else {
                AppManager.getInstance().setValidated(false);
                if (callback != null) callback.onSuccess(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) callback.onFailure(e.getMessage());
        }
    }
}
