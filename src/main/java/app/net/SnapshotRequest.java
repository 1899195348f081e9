/*
 * Posts a request through NetManager and passes the raw reply to responseCallback. For localMethod
 * "getSnapshot", the streams in the reply are first merged into the streams field with
 * SdkUtils.mergeStreamValues. A network failure instead yields a fixed error JSON.
 */
package app.net;

import com.jd.smartcloudmobilesdk.devicecontrol.WVJBResponseCallback;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import app.sdk.util.SdkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SnapshotRequest {
  /**
   * Kept across calls, so each snapshot reply merges into the streams left by the previous one.
   */
  public JSONArray streams;
  public String method;
  public String deviceId;

  public void postRequest(final WVJBResponseCallback responseCallback,
      final String localMethod, String url, String params) {
    NetManager.post(url, params, new ResponseCallback() {
      @Override public void onFailure(String response) {
        if (responseCallback != null) {
          // Parsing and re-serialising the literal only normalises its formatting, and any error
          // is swallowed so the failure path never throws.
          String fail = "{\"status\": -100,\"error\": {\"errorCode\": -100,\"errorInfo\":\"网络异常，请检查您的网络\"}}";
          try {
            responseCallback.callback(new JSONObject(fail).toString());
          } catch (Throwable e) {

          }
        }
      }

      @Override public void onSuccess(String response) {
        if ("getSnapshot".equals(localMethod)) {
          try {
            if (CommonUtil.isSuccess(response)) {
              // The result is read as a string and parsed again, so this works whether the server
              // sends it as an object or as JSON text.
              JSONObject result = new JSONObject(new JSONObject(response).optString("result"));
              // Existing streams are merged with false and no method. Only the first, empty case
              // builds streams from the reply with true and method.
              if (streams != null && streams.length() > 0) {
                streams = SdkUtils.mergeStreamValues(result.optJSONArray("streams"), streams, false, null);
              } else {
                streams = SdkUtils.mergeStreamValues(result.optJSONArray("streams"), null, true, method);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        if (responseCallback != null) {
          // The callback always receives the original response unchanged, even for non-success
          // replies or merge errors.
          responseCallback.callback(response);
        }
      }
    });
  }
}
