package cafebabe;

import com.alibaba.fastjson.JSONObject;

/**
 * Result handler for a house share code request that retries on status -2.
 */
public class HouseShareCodeCallback implements RequestCallback2 {
    public static final String logTag = "zu4";
    public ResultCallback14 callback;
    public JSONObject requestBody;
    public int retryCount;
    public String shareKey;

    public HouseShareCodeCallback(ResultCallback14 resultCallback14, int i, String str, JSONObject jSONObject) {
        this.callback = resultCallback14;
        this.retryCount = i;
        this.shareKey = str;
        this.requestBody = jSONObject;
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        ResultCallback14 resultCallback14 = this.callback;
        if (resultCallback14 != null) {
            boolean z = true;
            // Success requires HTTP 200 together with a non-null body; any other mix reports the
            // status code as an error.
            if (i != 200 || obj == null) {
                z = false;
            }
            if (z) {
                resultCallback14.onResult(0, "OK", obj);
                return;
            }
            LogUtil4.warnWithFile(true, logTag, "generateHouseWechatShareCode fail, statusCode = ", i);
            this.callback.onResult(i, "Error", obj);
        }
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        ResultCallback14 resultCallback14 = this.callback;
        if (resultCallback14 != null) {
            LogUtil4.warnWithFile(true, logTag, "generateHouseWechatShareCode onRequestFailure, statusCode = ", i);
            // Status 0 is treated as -2, so it takes the retry path too.
            if (i == 0) {
                i = -2;
            }
            if (i == -2) {
                int i2 = this.retryCount;
                if (i2 > 0) {
                    // Each retry re-registers with one fewer attempt left; at zero attempts the
                    // error goes to the callback.
                    DeviceCallbackRegistrar.registerCommandListener(resultCallback14, i2 - 1, this.shareKey, this.requestBody);
                    return;
                }
            }
            this.callback.onResult(i, "Error", obj);
        }
    }
}
