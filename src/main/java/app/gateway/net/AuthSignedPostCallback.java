/*
 * Handles the reply to an authorization check and, if it passes, queues a SignedPostRequest built
 * from the stored url, appKey and body on RequestExecutor, reporting to the same callback. A JSON
 * code of 200 sets the app validated. Any other code clears that flag and returns the check's
 * reply through onSuccess.
 */
package app.gateway.net;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthSignedPostCallback extends ResponseCallback {
    public final String url;
    public final String appKey;
    public final String body;
    public final ResponseCallback callback;

    public AuthSignedPostCallback(String url, String appKey, String postData,
                                  ResponseCallback callback) {
        this.url = url;
        this.appKey = appKey;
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
                RequestExecutor.execute(new NpsUrlRequester(new SignedPostRequest("POST", url, appKey, body), callback));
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
