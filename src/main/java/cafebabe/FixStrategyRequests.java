/*
 * Makes two cloud calls on the fix-strategy service, both built on the base URL from CloudApi2 and
 * answered through a ResultCallback14. queryUpdateDetail does an authorized GET and parses the
 * body into ProfileAutoUpdateEntityModel before reporting. setPolicy posts an empty JSON map and
 * passes the raw response on. Each reports 0 with "OK" on success, and on request failure the
 * normalized status code with "Error" and the raw data. A null callback ends either method before
 * any request is sent.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.home.ProfileAutoUpdateEntityModel;

import java.util.HashMap;

/**
 * 修复策略云端请求: the profile update detail that the router upgrade checks, and the update
 * policy it sets.
 */
public class FixStrategyRequests {
    public static final String TAG = "FixStrategyRequests";

    private FixStrategyRequests() {
    }

    /**
     * 查询升级详情，成功时回调 ProfileAutoUpdateEntityModel
     *
     * @param callback 回调
     * @param item 升级项，如 "profile"
     */
    public static void queryUpdateDetail(ResultCallback14 callback, String item) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "queryUpdateDetail callback is null");
            return;
        }
        // item is concatenated unchanged into the query string.
        String url = CloudApi2.getInstance().getCloudUrl3() + "/smart-life/v3/fixstrategy/updatedetail?item=" + item;
        RestfulService2.getAuthorized(url, null, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                LogUtil4.warnWithFile(true, TAG, "queryUpdateDetail onRequestFailure statusCode:", code);
                callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", data);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                // A null body and a body that parses to null both end in -1 with the raw data, so
                // the caller sees a failure even though the request itself succeeded.
                ProfileAutoUpdateEntityModel model = data == null ? null
                    : FastJsonUtils2.parseObjectOfClass(data.toString(), ProfileAutoUpdateEntityModel.class);
                if (model == null) {
                    LogUtil4.warnWithFile(true, TAG, "queryUpdateDetail response invalid");
                    callback.onResult(-1, "Error", data);
                    return;
                }
                callback.onResult(0, "OK", model);
            }
        });
    }

    /**
     * 设置升级策略
     *
     * @param callback 回调
     */
    public static void setPolicy(ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "setPolicy callback is null");
            return;
        }
        String url = CloudApi2.getInstance().getCloudUrl3() + "/smart-life/v3/fixstrategy/policy";
        // The body is an empty map, so the request carries no fields.
        RestfulService2.postJson(url, new HashMap<String, Object>(0), new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                LogUtil4.warnWithFile(true, TAG, "setPolicy onRequestFailure statusCode:", code);
                callback.onResult(ErrorCodeUtils.normalizeCode(code), "Error", data);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                // The success data is passed on unparsed, unlike in queryUpdateDetail.
                callback.onResult(0, "OK", data);
            }
        });
    }
}
