/*
 * Answers a plugin call asking for a configured base address: it reads urlKey from the JSON
 * argument string and returns the DomainConfig property under that key as a success result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * 获取域名
 *
 */
public class GetBaseUrlHandler implements PluginCallHandler2 {
    /**
     * LogTag
     */
    public static final String TAG = "cw4";

    /**
     * 获取域名
     *
     * @param context         上下文
     * @param paramJsonString js参数
     * @param callback API回调接口
     */
    @Override
    public void handleCall(String context, String paramJsonString, PluginCallback callback) {
        // Without a callback there is nowhere to report, so the call only logs and returns.
        if (callback == null) {
            Logger3.warn(true, TAG, "GetBaseUrlHandler call back is null");
            return;
        }

        // Empty arguments and a missing urlKey both fail with -1004 and method args error.
        if (TextUtils.isEmpty(paramJsonString)) {
            Logger3.warn(true, TAG, "GetBaseUrlHandler paramJsonString is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        String urlKey = JsonUtils3.getStringFromJsonString(paramJsonString, "urlKey");
        if (StringUtil3.isEmpty(urlKey)) {
            Logger3.warn(true, TAG, "GetBaseUrlHandler urlKey is empty ");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        CallbackResponder.callbackOperationSuccess(callback, DomainConfig.getInstance().getProperty(urlKey));
    }
}
