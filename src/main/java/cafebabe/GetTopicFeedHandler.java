/*
 * Plugin call entry that routes a "getTopicFeed" request to TopicFeedApi and relays the answer to
 * the plugin callback. Params arrive as a JSON string and are parsed once; the request callback
 * built here forwards both success and failure to reply, which chooses onSuccess or onFailure by
 * code.
 */
package cafebabe;

import android.os.RemoteException;

import com.alibaba.fastjson.JSONObject;

/**
 * 处理获取话题feed流的请求
 */
public class GetTopicFeedHandler implements PluginCallHandler2 {
    public static final String TAG = GetTopicFeedHandler.class.getSimpleName();

    @Override
    public void handleCall(String method, String params, PluginCallback callback) {
        // With no callback there is nowhere to answer, so the call is skipped.
        if (callback == null) {
            return;
        }
        dispatch(method, FastJsonUtils.parseJsonObject(params), callback);
    }

    private void dispatch(String method, JSONObject params, PluginCallback callback) {
        if ("getTopicFeed".equals(method)) {
            TopicFeedApi.getTopicFeed(params.getString("topicId"), params.getString("cursor"), params.getString("orderType"), createRequestCallback(callback));
            return;
        }
        // Any other method name is answered at once as a failure with code -1.
        reply(-1, "not support function", null, callback);
    }

    private RequestCallback createRequestCallback(PluginCallback callback) {
        return new RequestCallback() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                reply(code, "onRequestSuccess", data, callback);
            }

            @Override
            public void onRequestFailure(int code, Object jsonData) {
                reply(code,"onRequestFailure", jsonData, callback);
            }
        };
    }

    private void reply(int code, String method, Object jsonData, PluginCallback callback) {
        String result = "";
        if (jsonData != null) {
            result = jsonData.toString();
        }

        try {
            // Only code 200 goes to onSuccess; a request success that carries another code still
            // goes to onFailure.
            if (code == 200) {
                callback.onSuccess(code, method, result);
            } else {
                callback.onFailure(code, method, result);
            }
        } catch (RemoteException e) {
            LogUtil.errorWithFile(true, TAG, "GetTopicFeedHandler RemoteException error");
        }
    }
}
