/*
 * Relays plugin data fetched over the network back to JavaScript in the web page. When the reply
 * is OK and its body is a String, delivery is posted to the web interface's handler, which passes
 * the body to the named JS callback on its web view. Non-OK replies and transport failures are
 * only logged.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.fullhouse.util.JSUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public class PluginDataCallback extends NetResultCallback<Object> {
    public final String callbackName;
    public final AiSceneWebInterface pluginContext;

    public PluginDataCallback(AiSceneWebInterface aiSceneWebInterface, String callbackName) {
        this.pluginContext = aiSceneWebInterface;
        this.callbackName = callbackName;
    }

    private void deliverResult(String callbackName, Response<Object> response) {
        AiSceneWebInterface aiSceneWebInterface = this.pluginContext;
        // The cast holds because onNetResponse posts this call only after checking that the body
        // is a String.
        JSUtil.resultCallBack(aiSceneWebInterface.webView, callbackName, (String) response.getBody());
    }

    @Override
    public void onFailure(Throwable th) {
        FastLogger.error("getPluginData request fail");
    }

    @Override
    public void onNetResponse(Response<Object> response) {
        if (!response.isOK()) {
            FastLogger.error("getPluginData request fail");
        } else if (response.getBody() instanceof String) {
            String name = this.callbackName;
            this.pluginContext.handler.post(() -> deliverResult(name, response));
        }
    }
}
