/*
 * Each request builds its URL under the cloud host, checks connectivity first, then sends a GET or
 * a JSON POST through RestfulService2 and wraps the caller's ResultCallback14 in a
 * RequestCallback2 adapter. The list cache is one string entry in internal storage, written as
 * fastjson text and parsed back into ContentListBean. One eager instance is shared by all callers.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.discovery.bean.ContentListBean;

import java.util.Locale;

/**
 * Discovery content (videos) from the discover cloud service: pages of the content list, one
 * content's detail and the watch report, with the last loaded list kept in internal storage.
 * Results go to the callback as code 0 with the response body, -3 without a network, -1 otherwise.
 */
public class ContentRepository {
    private static final String TAG = "ContentRepository";

    private static final String CONTENT_LIST_KEY = "discovery_content_cache";

    private static final int PAGE_SIZE = 20;

    private static final ContentRepository INSTANCE = new ContentRepository();

    private ContentRepository() {
    }

    public static ContentRepository getInstance() {
        return INSTANCE;
    }

    private static String getBaseUrl() {
        // Read on every request, so a changed cloud URL takes effect on the next call.
        return IotHostManager.getInstance().getCloudUrl() + "/discover/v1/consumer/";
    }

    /**
     * Requests one page (from 1) of the content list.
     */
    public void requestContentList(int pageNum, ResultCallback14 callback) {
        // Example: pageNum 3 gives "contents?pageNo=3&pageSize=20", appended to the base URL;
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        String url = String.format(Locale.ROOT, "contents?pageNo=%d&pageSize=%d", pageNum, PAGE_SIZE);
        get(getBaseUrl() + url, callback);
    }

    public void queryContentInfoList(int pageNum, ResultCallback14 callback) {
        requestContentList(pageNum, callback);
    }

    /**
     * Requests the detail of one content (its sharing data among others).
     */
    public void queryContentDetail(String contentId, ResultCallback14 callback) {
        get(getBaseUrl() + String.format(Locale.ROOT, "content?contentId=%s", contentId), callback);
    }

    /**
     * Reports that a content was watched; isAutoReport tells an automatic report from a user action.
     */
    public void reportContentData(String contentId, boolean isAutoReport, ResultCallback14 callback) {
        // Without a network the callback gets -3 and no body is built or sent.
        if (!checkNetwork(callback)) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("contentId", contentId);
        body.put("isAutoReport", isAutoReport);
        RestfulService2.postJson(getBaseUrl() + "content/report", body, toRequestCallback(callback));
    }

    public ContentListBean getCachedContentList() {
        String cache = DataBaseApi.getInternalStorage(CONTENT_LIST_KEY);
        // A missing key or the empty string left by clearCachedContentList both mean no cache,
        // giving null.
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        return JsonUtil2.parseObject2(cache, ContentListBean.class);
    }

    public void saveContentList(ContentListBean contentListBean) {
        // A null list is ignored, so it never overwrites an existing cache.
        if (contentListBean == null) {
            return;
        }
        DataBaseApi.setInternalStorage(CONTENT_LIST_KEY, FastJsonUtils2.toJsonString(contentListBean));
    }

    public void cacheContents(ContentListBean contentListBean) {
        saveContentList(contentListBean);
    }

    public void clearCachedContentList() {
        // The key is kept with an empty value rather than removed; getCachedContentList reads that
        // as no cache.
        DataBaseApi.setInternalStorage(CONTENT_LIST_KEY, "");
    }

    private static void get(String url, ResultCallback14 callback) {
        if (!checkNetwork(callback)) {
            return;
        }
        RestfulService2.get(url, null, toRequestCallback(callback));
    }

    private static boolean checkNetwork(ResultCallback14 callback) {
        if (NetworkUtil.isNetworkConnected(AppContext2.getAppContext())) {
            return true;
        }
        LogUtil4.warn(true, TAG, "network not connected");
        if (callback != null) {
            // The callback may be null; the false return still stops the request either way.
            callback.onResult(-3, "network not connected", null);
        }
        return false;
    }

    private static RequestCallback2 toRequestCallback(final ResultCallback14 callback) {
        return new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object data) {
                if (callback != null) {
                    // The HTTP code is dropped: success always reaches the caller as 0 "OK" with
                    // the response data.
                    callback.onResult(0, "OK", data);
                }
            }

            @Override
            public void onRequestFailure(int code, Object data) {
                LogUtil4.warn(true, TAG, "request failure code ", code);
                if (callback != null) {
                    // Every failure becomes -1 "Error" with the raw data; the actual code appears
                    // only in the log.
                    callback.onResult(-1, "Error", data);
                }
            }
        };
    }
}
