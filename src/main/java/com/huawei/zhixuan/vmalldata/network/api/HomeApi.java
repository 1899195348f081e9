package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import cafebabe.ServerConfig;
import cafebabe.TextUtil;

import com.huawei.zhixuan.vmalldata.network.response.HomeNavigationResponse;
import com.huawei.zhixuan.vmalldata.network.response.NtpTimeResponse;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoListResp;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * home page rest api
 */
public class HomeApi extends BaseWebApi {
    /**
     * create a request to get getNtpTime
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<NtpTimeResponse> getNtpTime(ComponentCallbacks componentCallback, String urlSuffix, String userAgent) {
        // Unlike other HomeApi requests, this one sets no cache mode and is not bound to the
        // component lifecycle.
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }
        if (urlSuffix == null) {
            urlSuffix = "";
        }
        // The suffix follows the NTP URL directly, so that URL must already end where a &
        // parameter can follow.
        String requestUrl = ServerConfig.getInstance().getVmallGetNtpTimeUrl() + urlSuffix;
        // create request
        Request<NtpTimeResponse> request = request(requestUrl, NtpTimeResponse.class);
        if (!TextUtil.isBlank(userAgent) && request != null) {
            request.addHeader("user-agent", userAgent);
        }
        return request;
    }

    /**
     * create a request to get home navigation info
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<HomeNavigationResponse> requestHomeNavigationInfo(
        ComponentCallbacks componentCallback, String urlSuffix) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        // After this normalisation the following null check is always true.
        if (urlSuffix == null) {
            urlSuffix = "";
        }
        // The ? plus the suffix's leading & gives "?&..." which still parses as a query string.
        String requestUrl = ServerConfig.getInstance().getMcpUrl() + "mcp/home/queryHorizontalNavigationInfo?";
        if (urlSuffix != null) {
            requestUrl += (urlSuffix);
        }
        // create request
        Request<HomeNavigationResponse> request = request(requestUrl, HomeNavigationResponse.class);
        // NETWORK_ELSE_CACHE lets a failed fetch fall back to cached navigation data; binding ties
        // the request to the caller's lifecycle.
        if (request != null) {
            request.setCacheMode(Request.CacheMode.NETWORK_ELSE_CACHE);
            bindActivityOrFragment(request, componentCallback);
        }
        return request;
    }

    /**
     * create a request to get open test info list
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<OpenTestInfoListResp> requestOpenTestInfoList(
        ComponentCallbacks componentCallback, String urlSuffix) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getMcpUrl() + "mcp/product/queryOpenTestInfoList?";
        if (urlSuffix != null) {
            // The fixed hiLinkLabelType=1 parameter is always appended after the caller's suffix.
            requestUrl += (urlSuffix + "&hiLinkLabelType=1");
        }
        // create request
        Request<OpenTestInfoListResp> request = request(requestUrl, OpenTestInfoListResp.class);
        if (request != null) {
            // Same cache and binding policy as the navigation request.
            request.setCacheMode(Request.CacheMode.NETWORK_ELSE_CACHE);
            bindActivityOrFragment(request, componentCallback);
        }
        return request;
    }

    /**
     * request Quick Entrance Apis Information
     *
     * @param componentCallback componentCallback
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<RollingMenuResponse> requestRollingMenuData(
        ComponentCallbacks componentCallback, String urlSuffix) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        // The trailing ? is needed because the suffix begins with &.
        String requestUrl = ServerConfig.getInstance().getMcpUrl() + "mcp/querySquaredInfo?";
        if (urlSuffix != null) {
            requestUrl += (urlSuffix);
        }

        // create request
        Request<RollingMenuResponse> request = request(requestUrl, RollingMenuResponse.class);
        if (request != null) {
            // Cached data is used when the network fetch fails.
            request.setCacheMode(Request.CacheMode.NETWORK_ELSE_CACHE);
            bindActivityOrFragment(request, componentCallback);
        }
        return request;
    }
}
