/*
 * Builds a request for the media server image root path config. The feature and caller are checked
 * first, then the query URL gets the caller's suffix plus a fixed encoded systemConfigKeys
 * parameter, then the request is set to network-only, given an optional user-agent header and
 * bound to the caller's lifecycle.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import cafebabe.ServerConfig;
import cafebabe.TextUtil;

import com.huawei.zhixuan.vmalldata.network.response.SystemConfigResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * GetSystemConfigApi
 */

public class GetSystemConfigApi extends BaseWebApi {
    private static final String TAG = "GetSystemConfigApi";

    /**
     * create a request to get the media server image root path config
     *
     * @param componentCallback componentCallback
     * @param urlSuffix         common params start with &
     * @param userAgent         userAgent
     * @return request
     */
    public Request<SystemConfigResponse> requestRootPath(
        ComponentCallbacks componentCallback, String urlSuffix, String userAgent) {
        // Must run before bindActivityOrFragment, since it sets the shared Activity flag that
        // binding reads.
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }
        String requestUrl = ServerConfig.getInstance().getMcpUrl() + "mcp/querySystemConfig?";
        // Without this, a null suffix would be concatenated as the literal text "null".
        if (urlSuffix == null) {
            urlSuffix = "";
        }
        requestUrl += (urlSuffix + "&systemConfigKeys=%5b%27MEDIA.SERVER.IMAGE.ROOT.PATH%27%5d");

        // create request
        Request<SystemConfigResponse> request = request(requestUrl, SystemConfigResponse.class);
        if (request == null) {
            return null;
        }
        request.setCacheMode(Request.CacheMode.NETWORK_ONLY);
        if (!TextUtil.isBlank(userAgent)) {
            request.addHeader("user-agent", userAgent);
        }
        // An Activity caller is bound through withActivity, and a Fragment caller through
        // withFragment.
        bindActivityOrFragment(request, componentCallback);
        return request;
    }
}
