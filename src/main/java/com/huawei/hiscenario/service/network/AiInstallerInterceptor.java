/*
 * Rewrites the URL of each outgoing request through the app adapter's switchCloudUrl, using the
 * URL and HTTP method, when the app runs in AI-install mode. It then passes the request down the
 * chain and returns the response unchanged.
 */
package com.huawei.hiscenario.service.network;

import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hms.network.httpclient.Interceptor;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;

public class AiInstallerInterceptor extends Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Outside AI-install mode the rebuilt request keeps its original URL.
        if (AppUtils.isAiInstall()) {
            String url = request.getUrl();
            requestBuilder.url(HiscenarioProxy.INSTANCE.getAppAdapter().switchCloudUrl(url, request.getMethod()));
        }

        Response<ResponseBody> response = chain.proceed(requestBuilder.build());
        if (response == null) {
            return null;
        }
        return response;
    }
}
