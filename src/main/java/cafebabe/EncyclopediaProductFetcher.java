/*
 * Fetches the list of product ids supported by the encyclopedia service and retries network
 * failures a bounded number of times. fetchProductInfo sends the request through
 * requestSupportPidList. The request callback routes a response to handleResult, which caches the
 * payload as a string and reports success. On a failed request it chooses between another attempt
 * and reporting the failure to the caller's CommonCallback.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.httpclient.CommonCallback;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Encyclopedia product fetcher
 */
public class EncyclopediaProductFetcher {
    public static final String logTag = "bw3";

    public static void dispatchResult(int status, Object payload, final CommonCallback callback) {
        handleResult(status, payload, callback);
    }

    public static String getTag() {
        return logTag;
    }

    public static <T> void handleResult(int status, T payload, CommonCallback callback) {
        // Only status 200 with a non-null payload counts as success; a 200 with a null payload is
        // reported as a failure carrying status 200.
        if (status == 200 && payload != null) {
            Logger4.infoWithFile(true, logTag,
                "getEncyclopediaProductFromWiseContent success, statusCode : ", status);
            // 缓存百科获取结果
            DataBaseApi.setInternalStorage(
                "encyclopedia_product_info_from_wise_content",
                payload.toString());
            // The success code passed on is 0, not the HTTP status.
            callback.onSuccess(0, payload);
        } else {
            Logger4.warnWithFile(true, logTag,
                "getEncyclopediaProductFromWiseContent fail statusCode : ", status);
            callback.onFailure(status, "Error");
        }
    }

    /**
     * 调用百科接口获取所有支持的产品
     *
     * @param callback 通用回调接口
     * @param count    重试次数
     */
    public static void fetchProductInfo(final CommonCallback callback, final int count) {
        // Without a callback there is nowhere to report, so no request is sent.
        if (callback == null) {
            return;
        }

        requestSupportPidList(HostConfig.getInstance().getEncyclopediaHostUrl(), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int status, Object payload) {
                dispatchResult(status, payload, callback);
            }

            @Override
            public void onRequestFailure(int status, Object payload) {
                Logger4.warnWithFile(true, getTag(),
                    "getEncyclopediaProductInfoFromWiseContent onRequestFailure : ", status);
                int errorCode = status;
                // A status of 0 is treated as the retryable code -2. For example, a call with
                // count 2 whose requests keep failing with 0 sends three requests, then reports
                // -2.
                if (errorCode == 0) {
                    errorCode = -2;
                }
                if (errorCode == -2 && count > 0) {
                    // 遇到可重试的网络错误，继续重试
                    fetchProductInfo(callback, count - 1);
                } else {
                    callback.onFailure(errorCode, "Error");
                }
            }
        });
    }

    /**
     * 请求已支持的PID列表
     *
     * @param baseUrl  请求服务器的baseUrl
     * @param callback 通用回调接口
     */
    public static void requestSupportPidList(String baseUrl, final RequestCallback2 callback) {
        // A null base URL returns without calling the callback, so the caller's CommonCallback is
        // never answered in that case.
        if (baseUrl == null) {
            return;
        }
        StringBuilder sb = new StringBuilder(baseUrl);
        sb.append("operation/encyclopedia/encyclopedia_support_pid_list.json");
        RestfulService2.getAuthorized(
                sb.toString(),
                null,
                callback
        );
    }
}
