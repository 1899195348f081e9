package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import androidx.collection.ArrayMap;

import cafebabe.LogUtil4;
import cafebabe.ServerConfig;
import cafebabe.TextUtil;

import com.google.gson.Gson;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchLinkWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchResultResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SearchApi
 */

public class SearchApi extends BaseWebApi {
    private static final String TAG = "SearchApi";

    /**
     * 1000 * 60 ms = 60000 ms, one minute; it is passed to setTimeout in requestDiyTagPhone.
     */
    private static final long CACHE_TIME = 1000 * 60L;

    /**
     * Builds "&k1=v1&k2=v2" from the map, with keys and values not encoded; a null map gives "".
     * Order follows the ArrayMap iteration.
     */
    private String addMapUrl(ArrayMap<String, String> map) {
        StringBuilder mapUrl = new StringBuilder();
        if (map == null) {
            return mapUrl.toString();
        }
        Set<Map.Entry<String, String>> entrys = map.entrySet();
        for (Map.Entry<String, String> entry : entrys) {
            if (entry == null) {
                continue;
            }
            mapUrl.append("&");
            mapUrl.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return mapUrl.toString();
    }

    /**
     * create a request to get diy tag photo info by product ids
     *
     * @param componentCallback componentCallback
     * @param productIdList     productIdList
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<QueryDiyTagPhotoResp> requestDiyTagPhone(
        ComponentCallbacks componentCallback, List<String> productIdList,
        String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }
        // Stays empty if encoding fails, giving "productIDs=" with no value.
        String productIds = "";
        try {
            Gson gson = new Gson();
            // The id list is sent as a JSON array, then URL-encoded so brackets and quotes are
            // safe inside the query.
            String jsProductIds = gson.toJson(productIdList);
            productIds = URLEncoder.encode(jsProductIds, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            LogUtil4.error(TAG, "requestDiyTagPhone error");
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getMcpUrl() + "mcp/product/queryNewTagPhoto?";
        if (urlSuffix != null) {
            requestUrl += (urlSuffix + "&productIDs=" + productIds);
        }

        // create request
        Request<QueryDiyTagPhotoResp> request = request(requestUrl, QueryDiyTagPhotoResp.class);
        if (request != null) {
            // CACHE_THEN_NETWORK may deliver a cached result before the network one.
            request.setCacheMode(Request.CacheMode.CACHE_THEN_NETWORK);
            // The timeout is one minute (60000 ms).
            request.setTimeout(CACHE_TIME);
            if (!TextUtil.isBlank(userAgent)) {
                request.addHeader("user-agent", userAgent);
            }
            bindActivityOrFragment(request, componentCallback);
        }
        return request;
    }

    /**
     * create a request to hot word info
     *
     * @param componentCallback componentCallback
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<HotWordResponse> requestHotWordInfo(
        ComponentCallbacks componentCallback, String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getVmallHotWordUrl() + urlSuffix;
        // create request
        Request<HotWordResponse> request = request(requestUrl, HotWordResponse.class);
        // Like the other search requests, the hot word request is not bound to a lifecycle and
        // sets no cache mode.
        if (!TextUtil.isBlank(userAgent) && request != null) {
            request.addHeader("user-agent", userAgent);
        }
        return request;
    }

    /**
     * 清除搜索历史
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param cookie   cookie
     * @param urlSuffix common params start with &
     * @return request
     */
    public Request<BaseResponse> requestSearchClearHistory(
        ComponentCallbacks componentCallback, String cookie, String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getVmallSearchClearHistoryUrl() + urlSuffix;
        // create request
        Request<BaseResponse> request = request(requestUrl, BaseResponse.class);
        if (request != null) {
            // The cookie header is added even when the cookie is null or blank, unlike user-agent.
            request.addHeader("cookie", cookie);
            if (!TextUtil.isBlank(userAgent)) {
                request.addHeader("user-agent", userAgent);
            }
        }
        return request;
    }

    /**
     * create a request to get search history
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param cookie   cookie
     * @param urlSuffix common params start with &
     * @return request
     */
    public Request<SearchHistoryResponse> requestSearchHistory(
        ComponentCallbacks componentCallback, String cookie, String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getVmallSearchHistoryUrl() + urlSuffix;
        // create request;
        Request<SearchHistoryResponse> request = request(requestUrl, SearchHistoryResponse.class);
        if (request != null) {
            request.addHeader("cookie", cookie);
            if (!TextUtil.isBlank(userAgent)) {
                request.addHeader("user-agent", userAgent);
            }
        }
        return request;
    }

    /**
     * create a request to get search linkWord
     *
     * @param componentCallback componentCallback, can be an activity or a fragment
     * @param keyword           keyword
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<SearchLinkWordResponse> requestSearchLinkWord(
        ComponentCallbacks componentCallback, String keyword, String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }
        // The keyword is URL-encoded as UTF-8; on failure the raw keyword is used unencoded.
        String linkWordKeyword = keyword;
        try {
            if (linkWordKeyword != null) {
                linkWordKeyword = URLEncoder.encode(linkWordKeyword, "UTF-8");
            }
        } catch (UnsupportedEncodingException ex) {
            LogUtil4.error(TAG, "error: requestSearchLinkWord");
        }
        // A null keyword becomes an empty keyword= parameter instead of the text "null".
        if (linkWordKeyword == null) {
            linkWordKeyword = "";
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getVmallSearchLinkWordUrl() + urlSuffix;
        // isHighlight and keyword always follow the caller's suffix.
        requestUrl += "&isHighlight=true&keyword=" + linkWordKeyword;

        // create request;
        Request<SearchLinkWordResponse> request = request(requestUrl, SearchLinkWordResponse.class);
        if (!TextUtil.isBlank(userAgent) && request != null) {
            request.addHeader("user-agent", userAgent);
        }
        return request;
    }

    /**
     * 获取搜索结果
     *
     * @param componentCallback componentCallback, can be an activity or a fragment.
     * @param map               请求参数
     * @param cookie            cookie
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<SearchResultResponse> requestSearchResult(
        ComponentCallbacks componentCallback, ArrayMap<String, String> map,
        String cookie, String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        // urlSuffix is normalised here, so a null suffix adds nothing to the URL.
        if (urlSuffix == null) {
            urlSuffix = "";
        }
        String requestUrl = ServerConfig.getInstance().getVmallSearchResultQueryUrl()
            + urlSuffix + addMapUrl(map);
        // create request
        Request<SearchResultResponse> request = request(requestUrl, SearchResultResponse.class);
        if (request != null) {
            // The cookie header is sent on every search result request, even when the cookie is
            // null or blank.
            request.addHeader("cookie", cookie);
            if (!TextUtil.isBlank(userAgent)) {
                request.addHeader("user-agent", userAgent);
            }
        }
        return request;
    }

    /**
     * create a request to get tag photo info
     *
     * @param componentCallback componentCallback
     * @param productIdList     product id list
     * @param urlSuffix         common params start with &
     * @return request
     */
    public Request<TagPhotoResponse> requestTagPhone(
        ComponentCallbacks componentCallback, List<String> productIdList,
        String urlSuffix, String userAgent) {
        if (!isCloudAvailable(componentCallback)) {
            return null;
        }

        // Same JSON-then-encode scheme as requestDiyTagPhone; an empty value is left if encoding
        // fails.
        String productIds = "";
        try {
            Gson gson = new Gson();
            String jsProductIds = gson.toJson(productIdList);
            productIds = URLEncoder.encode(jsProductIds, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            LogUtil4.error(TAG, "error: requestTagPhone");
        }

        if (urlSuffix == null) {
            urlSuffix = "";
        }
        // Here productIDs follows the suffix directly, with no ? added.
        String requestUrl = ServerConfig.getInstance().getVmallHomeTagPhotoUrl()
            + urlSuffix + "&productIDs=" + productIds;
        // create request
        Request<TagPhotoResponse> request = request(requestUrl, TagPhotoResponse.class);
        if (!TextUtil.isBlank(userAgent) && request != null) {
            request.addHeader("user-agent", userAgent);
        }
        return request;
    }
}
