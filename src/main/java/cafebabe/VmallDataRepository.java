/*
 * Wraps a set of HTTP endpoints behind one shared repository: each public query method builds a
 * portal query string and, for most calls, a user-agent suffix, asks a WebApis accessor for the
 * matching API object, obtains a Request and executes it asynchronously. Each response callback
 * checks transport errors and empty bodies, then calls parseResultError, which decides success
 * from the numeric result code or the response's success flag. The outcome reaches the caller's
 * CommonCallback as onResponseSucceed or onResponseError. Search-history style calls first resolve
 * a user identifier from encrypted shared preferences, and a lazily created shared instance is
 * handed out by getInstance.
 */
package cafebabe;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.huawei.zhixuan.vmalldata.network.api.CategoryInfoApi;
import com.huawei.zhixuan.vmalldata.network.api.GetSystemConfigApi;
import com.huawei.zhixuan.vmalldata.network.api.HomeApi;
import com.huawei.zhixuan.vmalldata.network.api.SearchApi;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;
import com.huawei.zhixuan.vmalldata.network.response.HomeNavigationResponse;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.NtpTimeResponse;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoListResp;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchLinkWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchResultResponse;
import com.huawei.zhixuan.vmalldata.network.response.SystemConfigResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;
import com.huawei.zhixuan.vmalldata.okhttp.RequestFactory;

import java.util.List;
import java.util.Map;

/**
 * Holds only static fields, so instance methods share nothing mutable between concurrent requests;
 * all request state lives in locals and in the anonymous callbacks that capture them.
 */
public class VmallDataRepository {
    private static final String TAG = "r0a";
    /**
     * Private monitor for getInstance, so no outside code can hold or contend on the lock used
     * during creation.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile makes the write made at creation visible to other threads before they skip the lock
     * in getInstance; without it a thread could see a non-null reference to an object that is not
     * yet fully constructed.
     */
    private static volatile VmallDataRepository instance;

    /**
     * Double-checked locking: the unlocked check keeps the common path lock-free, and the second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static VmallDataRepository getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VmallDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the user's search history. Returns without any callback call when callback is null
     * or when context is not an actual Context, which the preference reads need; otherwise the
     * outcome arrives asynchronously through callback.
     */
    public void querySearchHistory(CommonCallback<SearchHistoryResponse> callback, ComponentCallbacks context) {
        if (callback == null || !(context instanceof Context)) {
            return;
        }
        Context ctx = (Context) context;
        // A stored user_euid is sent as-is; only when it is empty is the identifier built from the
        // tidRadom preference with an euid= prefix added in front.
        String userEuid = readStringPreference(ctx, "user_euid");
        if (TextUtils.isEmpty(userEuid)) {
            userEuid = "euid=" + readStringPreference(ctx, "tidRadom");
        }

        String userAgent = buildUserAgent();
        String paramsStr = buildQueryParams(null);
        SearchApi searchApi = WebApis.getSearchApi();
        // A null API object here, or a null Request below, ends the call without any callback
        // invocation; this early-return pattern repeats in every public method.
        if (searchApi == null) {
            return;
        }
        Request<SearchHistoryResponse> rcr = searchApi.requestSearchHistory(context, userEuid, paramsStr, userAgent);
        if (rcr == null) {
            return;
        }
        // The handler checks in a fixed order: a transport Throwable first, then a null body, then
        // the body's own result code, and each branch returns, so one callback method runs per
        // delivered result.
        rcr.execute(new RequestFactory.ResponseCallback2<SearchHistoryResponse>() {
            @Override
            public void onResult(Throwable th, SearchHistoryResponse result) {
                if (th != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    Logger4.warn(TAG, "hotWordRequest() result is null");
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    Logger4.info(TAG, "hotWordRequest() onResult success");
                    callback.onResponseSucceed(result);
                } else {
                    // On a business failure the raw result code string, not the parsed number, is
                    // passed as the error message.
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Fetches suggestions for the partial word theWord. It needs no user identifier, so context is
     * passed straight to the API without the Context check used by the history calls.
     */
    public void querySearchLinkWord(CommonCallback<SearchLinkWordResponse> callback, ComponentCallbacks context, String theWord) {
        if (callback == null) {
            return;
        }
        String paramsStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi == null) {
            return;
        }
        Request<SearchLinkWordResponse> rcr = searchApi.requestSearchLinkWord(context, theWord, paramsStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<SearchLinkWordResponse>() {
            @Override
            public void onResult(Throwable th, SearchLinkWordResponse result) {
                if (th != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    Logger4.warn(TAG, "searchHistoryResponse() result is null");
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    Logger4.info(TAG, "searchHistoryResponse() onResult success");
                    callback.onResponseSucceed(result);
                } else {
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Runs a search; appendMap carries the caller's criteria and is handed to the API along with
     * the user identifier, which is resolved from preferences as in querySearchHistory.
     */
    public void querySearchResult(CommonCallback<SearchResultResponse> callback, ComponentCallbacks context, ArrayMap<String, String> appendMap, long timeStamp) {
        if (callback == null || !(context instanceof Context)) {
            return;
        }
        Context ctx = (Context) context;
        String userEuid = readStringPreference(ctx, "user_euid");
        if (TextUtils.isEmpty(userEuid)) {
            userEuid = "euid=" + readStringPreference(ctx, "tidRadom");
        }
        String userAgent = buildUserAgent();
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi == null) {
            return;
        }
        String paramsStr = buildQueryParams(null);
        Request<SearchResultResponse> rcr = searchApi.requestSearchResult(context, appendMap, userEuid, paramsStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<SearchResultResponse>() {
            @Override
            public void onResult(Throwable th, SearchResultResponse result) {
                if (th != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    Logger4.warn(TAG, "searchLinkWordResponse() result is null");
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    Logger4.info(TAG, "searchLinkWordResponse() onResult success");
                    callback.onResponseSucceed(result);
                } else {
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Requests photos for the given list of tags, with the same Throwable, null-body and
     * result-code handling as the search calls but without logging.
     */
    public void queryTagPhoto(CommonCallback<TagPhotoResponse> callback, ComponentCallbacks context, List<String> appendMap) {
        if (callback == null) {
            return;
        }
        String queryStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi == null) {
            return;
        }
        Request<TagPhotoResponse> rcr = searchApi.requestTagPhone(context, appendMap, queryStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<TagPhotoResponse>() {
            @Override
            public void onResult(Throwable t, TagPhotoResponse result) {
                if (t != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    callback.onResponseSucceed(result);
                } else {
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Same flow as queryTagPhoto, but result handling is delegated to handleDiyTagPhoto, which
     * receives only the body: the Throwable is not inspected, so a failure is reported only when
     * the body is null or carries an error code.
     */
    public void queryDiyTagPhoto(CommonCallback<QueryDiyTagPhotoResp> callback, ComponentCallbacks context, List<String> appendMap) {
        if (callback == null) {
            return;
        }
        String queryStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi == null) {
            return;
        }
        Request<QueryDiyTagPhotoResp> rcr = searchApi.requestDiyTagPhone(context, appendMap, queryStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<QueryDiyTagPhotoResp>() {
            @Override
            public void onResult(Throwable t, QueryDiyTagPhotoResp result) {
                handleDiyTagPhoto(result, callback);
            }
        });
    }

    /**
     * Fetches category data as a raw String body rather than a parsed response, so no result-code
     * check applies: any non-empty body counts as success and the caller must parse it.
     */
    public void queryCategoryInfo(CommonCallback<String> callback, ComponentCallbacks context) {
        if (callback == null) {
            return;
        }
        String queryStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        CategoryInfoApi categoryInfoApi = WebApis.getCategoryInfoApi();
        if (categoryInfoApi == null) {
            return;
        }
        Request<String> rcr = categoryInfoApi.requestCategoryInfo(context, queryStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<String>() {
            @Override
            public void onResult(Throwable th, String result) {
                if (th != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                // TextUtils.isEmpty treats both null and an empty string as empty, so a missing
                // body and a blank one both end here with the message result is Empty!.
                if (TextUtils.isEmpty(result)) {
                    callback.onResponseError("no error code", "result is Empty!");
                    return;
                }
                callback.onResponseSucceed(result);
            }
        });
    }

    /**
     * Lists products for a category. queryParams is merged in front of the standard portal
     * parameters, so a map {k=v} gives k=v&portal=5&version=...; this call sends no user-agent
     * suffix.
     */
    public void queryCategoryProductList(CommonCallback<CategoryProductListResponse> callback, ComponentCallbacks context, Map<String, Object> queryParams) {
        if (callback == null) {
            return;
        }
        String queryStr = buildQueryParams(queryParams);
        CategoryInfoApi categoryInfoApi = WebApis.getCategoryInfoApi();
        if (categoryInfoApi == null) {
            return;
        }
        Request<CategoryProductListResponse> rcr = categoryInfoApi.requestCategoryProductListInfo(context, queryStr);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<CategoryProductListResponse>() {
            @Override
            public void onResult(Throwable t, CategoryProductListResponse result) {
                handleCategoryProductList(t, result, callback);
            }
        });
    }

    /**
     * Loads home navigation data. It is the only caller of buildHomeQuery, whose version value
     * differs on an emulator, and it sends no user-agent suffix.
     */
    public void queryHomeNavigation(CommonCallback<HomeNavigationResponse> callback, ComponentCallbacks context) {
        if (callback == null) {
            return;
        }
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi == null) {
            return;
        }
        String queryParams = buildHomeQuery(null);
        Request<HomeNavigationResponse> rcr = homeApi.requestHomeNavigationInfo(context, queryParams);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<HomeNavigationResponse>() {
            @Override
            public void onResult(Throwable th, HomeNavigationResponse result) {
                if (th != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    callback.onResponseSucceed(result);
                } else {
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Loads the rolling menu, with the same result handling as queryHomeNavigation but using the
     * standard buildQueryParams version.
     */
    public void queryRollingMenu(CommonCallback<RollingMenuResponse> callback, ComponentCallbacks context) {
        if (callback == null) {
            return;
        }
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi == null) {
            return;
        }
        String queryParams = buildQueryParams(null);
        Request<RollingMenuResponse> rcr = homeApi.requestRollingMenuData(context, queryParams);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<RollingMenuResponse>() {
            @Override
            public void onResult(Throwable th, RollingMenuResponse result) {
                if (th != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    callback.onResponseSucceed(result);
                } else {
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Fetches server time. Only a non-null body is delivered; a transport error or null body
     * produces no callback call at all, and the body's result code is not checked.
     */
    public void queryNtpTime(CommonCallback<NtpTimeResponse> callback, ComponentCallbacks context) {
        String queryStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi == null) {
            return;
        }
        Request<NtpTimeResponse> rcr = homeApi.getNtpTime(context, queryStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<NtpTimeResponse>() {
            @Override
            public void onResult(Throwable th, NtpTimeResponse result) {
                if (result != null) {
                    callback.onResponseSucceed(result);
                }
            }
        });
    }

    /**
     * Resolves the image root path from system configuration and reports it to the caller as a
     * plain String.
     */
    public void queryRootPath(CommonCallback<String> callback, ComponentCallbacks context) {
        if (callback == null) {
            return;
        }
        String queryStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        GetSystemConfigApi systemConfigApi = WebApis.getSystemConfigApi();
        if (systemConfigApi == null) {
            return;
        }
        Request<SystemConfigResponse> rcr = systemConfigApi.requestRootPath(context, queryStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<SystemConfigResponse>() {
            @Override
            public void onResult(Throwable t, SystemConfigResponse result) {
                // Unlike the other handlers, the body is checked before the Throwable, so a
                // non-null body is processed even if an error was also passed.
                if (result != null) {
                    handleSystemConfig(result, callback);
                    return;
                }
                // With no body, a Throwable yields request failed, and when neither a body nor a
                // Throwable arrives the message is unknown.
                if (t != null) {
                    callback.onResponseError("error code", "request failed");
                } else {
                    callback.onResponseError("no error code", "unknown");
                }
            }
        });
    }

    /**
     * Loads the open-test list; the outcome mapping is delegated to handleOpenTestInfo, which
     * follows the same Throwable, null-body, result-code order as the inline handlers.
     */
    public void queryOpenTestInfo(CommonCallback<OpenTestInfoListResp> callback, ComponentCallbacks context) {
        if (callback == null) {
            return;
        }
        HomeApi homeApi = WebApis.getHomeApi();
        if (homeApi == null) {
            return;
        }
        String params = buildQueryParams(null);
        Request<OpenTestInfoListResp> rcr = homeApi.requestOpenTestInfoList(context, params);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<OpenTestInfoListResp>() {
            @Override
            public void onResult(Throwable t, OpenTestInfoListResp result) {
                handleOpenTestInfo(t, result, callback);
            }
        });
    }

    /**
     * Clears the user's search history on the server, using the same identifier resolution and
     * Context requirement as querySearchHistory; the outcome is mapped by handleResultError with a
     * plain BaseResponse body.
     */
    public void clearSearchHistory(CommonCallback<BaseResponse> callback, ComponentCallbacks context) {
        if (callback == null || !(context instanceof Context)) {
            return;
        }
        Context ctx = (Context) context;
        String userEuid = readStringPreference(ctx, "user_euid");
        if (TextUtils.isEmpty(userEuid)) {
            userEuid = "euid=" + readStringPreference(ctx, "tidRadom");
        }

        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi == null) {
            return;
        }
        String paramsStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        Request<BaseResponse> rcr = searchApi.requestSearchClearHistory(context, userEuid, paramsStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<BaseResponse>() {
            @Override
            public void onResult(Throwable t, BaseResponse result) {
                handleResultError(t, result, callback);
            }
        });
    }

    /**
     * Fetches hot search words, with the same early returns and result-code handling as the other
     * search calls and no user identifier.
     */
    public void queryHotWords(CommonCallback<HotWordResponse> callback, ComponentCallbacks context) {
        if (callback == null) {
            return;
        }
        String queryStr = buildQueryParams(null);
        String userAgent = buildUserAgent();
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi == null) {
            return;
        }
        Request<HotWordResponse> rcr = searchApi.requestHotWordInfo(context, queryStr, userAgent);
        if (rcr == null) {
            return;
        }
        rcr.execute(new RequestFactory.ResponseCallback2<HotWordResponse>() {
            @Override
            public void onResult(Throwable t, HotWordResponse result) {
                if (t != null) {
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                if (result == null) {
                    Logger4.warn(TAG, "searchClearHistoryResponse() result is null");
                    callback.onResponseError("no error code", "request failed");
                    return;
                }
                Throwable it = parseResultError(result);
                if (it == null) {
                    callback.onResponseSucceed(result);
                } else {
                    callback.onResponseError("error code", result.getResultCode());
                }
            }
        });
    }

    /**
     * Maps a BaseResponse outcome to callback: Throwable first, then result-code success or
     * failure, with the null-body case last; the branch order gives the same result as the
     * early-return handlers.
     */
    private void handleResultError(Throwable th, BaseResponse result, CommonCallback<BaseResponse> callback) {
        if (th != null) {
            callback.onResponseError("no error code", "request failed");
        } else if (result != null) {
            Throwable it = parseResultError(result);
            if (it == null) {
                Logger4.info(TAG, "searchResultResponse() onResult success");
                callback.onResponseSucceed(result);
            } else {
                callback.onResponseError("error code", result.getResultCode());
            }
        } else {
            Logger4.warn(TAG, "searchResultResponse() result is null");
            callback.onResponseError("no error code", "request failed");
        }
    }

    /**
     * Same mapping as handleResultError, applied to category product lists and without logging.
     */
    private void handleCategoryProductList(Throwable th, CategoryProductListResponse result, CommonCallback<CategoryProductListResponse> callback) {
        if (th != null) {
            callback.onResponseError("no error code", "request failed");
        } else if (result != null) {
            Throwable it = parseResultError(result);
            if (it == null) {
                callback.onResponseSucceed(result);
            } else {
                callback.onResponseError("error code", result.getResultCode());
            }
        } else {
            callback.onResponseError("no error code", "request failed");
        }
    }

    /**
     * Extracts one configuration value from a non-null system config response. On success the
     * value stored under MEDIA.SERVER.IMAGE.ROOT.PATH is delivered; if the config map, that entry
     * or its value is missing or empty, the method returns without calling callback.
     */
    private void handleSystemConfig(SystemConfigResponse result, CommonCallback<String> callback) {
        Throwable it = parseResultError(result);
        if (it == null) {
            Map<String, SystemConfigResponse.InfoBean> systemConfigInfoList = result.getSystemConfigInfoList();
            if (systemConfigInfoList == null) {
                return;
            }
            SystemConfigResponse.InfoBean infoBean = systemConfigInfoList.get("MEDIA.SERVER.IMAGE.ROOT.PATH");
            if (infoBean == null) {
                return;
            }
            String systemConfigValue = infoBean.getSystemConfigValue();
            if (TextUtils.isEmpty(systemConfigValue)) {
                return;
            }
            callback.onResponseSucceed(systemConfigValue);
            return;
        }
        // A failed result code is reported with the label no error code, unlike the other
        // handlers, followed by the raw result code.
        callback.onResponseError("no error code", result.getResultCode());
    }

    /**
     * Same mapping as handleCategoryProductList, applied to the open-test list response.
     */
    private void handleOpenTestInfo(Throwable th, OpenTestInfoListResp result, CommonCallback<OpenTestInfoListResp> callback) {
        if (th != null) {
            callback.onResponseError("no error code", "request failed");
        } else if (result != null) {
            Throwable it = parseResultError(result);
            if (it == null) {
                callback.onResponseSucceed(result);
            } else {
                callback.onResponseError("error code", result.getResultCode());
            }
        } else {
            callback.onResponseError("no error code", "request failed");
        }
    }

    /**
     * Maps only the body: non-null bodies go through parseResultError and null yields request
     * failed. Its error label is errorCode rather than error code, so callers comparing the first
     * argument must expect both spellings.
     */
    private void handleDiyTagPhoto(QueryDiyTagPhotoResp result, CommonCallback<QueryDiyTagPhotoResp> callback) {
        if (result != null) {
            Throwable it = parseResultError(result);
            if (it == null) {
                callback.onResponseSucceed(result);
            } else {
                callback.onResponseError("errorCode", result.getResultCode());
            }
        } else {
            callback.onResponseError("errorCode", "request failed");
        }
    }

    // Returns null when the response counts as successful, otherwise a Throwable carrying the numeric result code.
    private Throwable parseResultError(BaseResponse baseResponse) {
        // A null response counts as success here; every caller in this class checks for null
        // before calling, so this branch only matters for direct use.
        if (baseResponse == null) {
            return null;
        }
        String resultCode = baseResponse.getResultCode();
        // Blank or non-numeric codes leave errorCode at 0, so success then depends only on
        // getIsSuccess.
        int errorCode = 0;
        if (!StringUtils.isBlank(resultCode)) {
            try {
                errorCode = Integer.parseInt(resultCode);
            } catch (NumberFormatException e) {
                Logger4.error(TAG, "handleResult: NumberFormatException");
            }
        }
        // Either condition is enough: code 200000 counts as success even when the flag is false,
        // and a true flag counts even with another code. Example: code 9001 with flag false yields
        // a Throwable with message 9001; code abc with flag false logs the parse failure and
        // yields message 0.
        if (errorCode == 200000 || baseResponse.getIsSuccess()) {
            return null;
        }
        return new Throwable(String.valueOf(errorCode));
    }

    /**
     * Builds the fixed portal parameters around the given version, using its string form. Example:
     * version 1234 gives portal=5&version=1234&lang=zh-CN&country=CN, and the language and country
     * values never change.
     */
    private String buildPortalQuery(Object version) {
        StringBuilder params = new StringBuilder();
        params.append("portal=");
        params.append("5");
        params.append("&version=");
        params.append(version);
        params.append("&lang=");
        params.append("zh-CN");
        params.append("&country=");
        params.append("CN");
        return params.toString();
    }

    /**
     * Like buildQueryParams, but the version comes from AppVersion.getVersionCode, replaced by the
     * constant 1111300 when ServiceChecker reports an emulator.
     */
    private String buildHomeQuery(Map<String, Object> map) {
        String versionCode = String.valueOf(AppVersion.getVersionCode());
        String queryStr;
        if (ServiceChecker.isEmulator()) {
            queryStr = buildPortalQuery(String.valueOf(1111300));
        } else {
            queryStr = buildPortalQuery(versionCode);
        }
        // Caller entries are placed before the portal parameters, each as key=value followed by &,
        // so the final & joins onto portal=. A null value is appended as the text null by
        // StringBuilder, and entries follow the map's iteration order.
        if (map != null && !map.isEmpty()) {
            StringBuilder queryStringBuilder = new StringBuilder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                Object value = entry.getValue();
                queryStringBuilder.append(key);
                queryStringBuilder.append("=");
                queryStringBuilder.append(value);
                queryStringBuilder.append("&");
            }
            queryStringBuilder.append(queryStr);
            return queryStringBuilder.toString();
        }
        return queryStr;
    }

    /**
     * Same layout as buildHomeQuery, but the version always comes from
     * CasLoginUtil.getAppVersionCode().
     */
    private String buildQueryParams(Map<String, Object> map) {
        // The version here is the same CasLoginUtil.getAppVersionCode() value that buildUserAgent
        // sends.
        String queryStr = buildPortalQuery(CasLoginUtil.getAppVersionCode());
        // Example: a map {a=1, b=2} in that iteration order yields a=1&b=2&portal=5&version=<app
        // version>&lang=zh-CN&country=CN, while a null or empty map yields the portal parameters
        // alone.
        if (map != null && !map.isEmpty()) {
            StringBuilder queryStringBuilder = new StringBuilder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                Object value = entry.getValue();
                queryStringBuilder.append(key);
                queryStringBuilder.append("=");
                queryStringBuilder.append(value);
                queryStringBuilder.append("&");
            }
            queryStringBuilder.append(queryStr);
            return queryStringBuilder.toString();
        }
        return queryStr;
    }

    /**
     * Produces a leading space, a fixed product token and slash, then the version from
     * CasLoginUtil.getAppVersionCode, so version 1234 ends the string with /1234.
     */
    private String buildUserAgent() {
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(" VMall-SAPP/");
        userAgent.append(CasLoginUtil.getAppVersionCode());
        return userAgent.toString();
    }

    /**
     * Reads a value through SharedPreferenceStore's decrypting getter with an empty-string
     * default, obtaining the store for the given context on each call.
     */
    private String readStringPreference(Context context, String key) {
        return SharedPreferenceStore.getInstance(context).getDecryptedString(key, "");
    }
}
