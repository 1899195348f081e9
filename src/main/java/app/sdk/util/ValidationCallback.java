package app.sdk.util;

import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of the app key check made at SDK init: only a reply with code 200 marks the app
 * validated; any other reply clears the mark, and a failed request leaves it as it was.
 */
public class ValidationCallback extends ResponseCallback {
    @Override
    public void onSuccess(String response) {
        try {
            AppManager.getInstance().setValidated(new JSONObject(response).optInt("code") == 200);
        } catch (JSONException e) {
            AppManager.getInstance().setValidated(false);
        }
    }

    @Override
    public void onFailure(String failureMsg) {
    }
}
