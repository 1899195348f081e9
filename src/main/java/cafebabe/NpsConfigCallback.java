/*
 * Turns the result of an Nps config request into a BaseCallback<String> result. On failure the
 * code is passed through ParamChecker.normalizeCode and "Error" is reported. Success needs HTTP
 * 200 and a String payload, which is returned with code 0 and "OK"; anything else gives code -1.
 * With a null callback, both paths only log.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;

import java.net.HttpURLConnection;

/**
 * Nps配置请求回调
 */

public class NpsConfigCallback extends DeviceInfoHelper2 {
    public static final String logTag = RequestCallbackAdapter.class.getSimpleName();
    public BaseCallback<String> callback;

    public NpsConfigCallback(BaseCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int failedCode, Object jsonString) {
        Log.info(true, logTag, "failed code", failedCode);
        if (callback == null) {
            return;
        }
        int code = ParamChecker.normalizeCode(failedCode);
        callback.onResult(code, "Error", "");
        Log.info(true, logTag, "get NpsConfig fail");
    }

    @Override
    public void onRequestSuccess(int successCode, Object jsonObject) {
        Log.info(true, logTag, "success code", successCode);
        if (callback == null) {
            return;
        }
        // For example, a 204 response, or a payload that is a parsed object instead of a String,
        // both yield code -1.
        if (successCode != HttpURLConnection.HTTP_OK || !(jsonObject instanceof String)) {
            callback.onResult(-1, "Error", "");
            Log.info(true, logTag, "get NpsConfig fail");
            return;
        }
        callback.onResult(0, "OK", jsonObject.toString());
        Log.info(true, logTag, "get NpsConfig success");
    }
}
