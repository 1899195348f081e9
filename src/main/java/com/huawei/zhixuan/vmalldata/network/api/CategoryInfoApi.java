package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import cafebabe.ServerConfig;
import cafebabe.TextUtil;

import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * category info rest api
 */
public class CategoryInfoApi extends BaseWebApi {

    /**
     * create a request to get category info
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param urlSuffix         common params start with &
     * @param userAgent         userAgent
     * @return request
     */
    public Request<String> requestCategoryInfo(ComponentCallbacks componentCallback, String urlSuffix,
                                               String userAgent) {
        // Returns null when the feature is off or the component is neither an Activity nor a
        // Fragment.
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }
        String requestUrl = ServerConfig.getInstance().getVmallCategoryInfoUrl();
        // A null suffix leaves the base URL unchanged; the suffix is appended verbatim, so it must
        // already start with & and be encoded.
        if (urlSuffix != null) {
            requestUrl += (urlSuffix);
        }

        // create request
        Request<String> request = request(requestUrl, String.class);
        // request() may return null, so the header is added only when a request exists; a blank
        // agent adds no header.
        if (!TextUtil.isBlank(userAgent) && request != null) {
            request.addHeader("user-agent", userAgent);
        }
        return request;
    }

    /**
     * create a request to get category product info
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<CategoryProductListResponse> requestCategoryProductListInfo(
            ComponentCallbacks componentCallback, String urlSuffix) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        // Null is normalised to empty, so the later null check always passes and the base URL
        // alone is used.
        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getVmallCategoryProductInfoUrl();
        if (urlSuffix != null) {
            requestUrl += (urlSuffix);
        }

        // create request
        return request(requestUrl, CategoryProductListResponse.class);
    }
}
