/*
 * Posts an empty JSON body to a cloud bind URL built from the home and device ids and reports
 * through ResultCallback14. Success gives 0 with "OK"; failure gives the normalized code with
 * "Error". Network-type failures go to CommControl again while retries remain.
 */
package cafebabe;

import java.util.HashMap;

/**
 * 家庭绑定云端请求: checks that a device id is valid and binds the home to the account.
 */
public class HomeBindApi {
    public static final String TAG = "HomeBindApi";

    private HomeBindApi() {
    }

    /**
     * 校验设备id并把家庭绑定到当前账号；网络类错误(-2)在还有重试次数时重试
     *
     * @param deviceId 设备id
     * @param homeId 家庭id
     * @param callback 回调
     * @param retryCount 剩余重试次数
     */
    public static void checkDevIdValidAndBindHomeToUid(String deviceId, String homeId, ResultCallback14 callback,
        int retryCount) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "checkDevIdValidAndBindHomeToUid callback is null");
            return;
        }
        // Example: home h1 and device d1 give <base>/smart-life/v3/h1/devices/d1/bind; the ids are
        // inserted without any encoding.
        String url = CloudApi2.getInstance().getCloudUrl3() + "/smart-life/v3/" + homeId + "/devices/" + deviceId
            + "/bind";
        RestfulService2.postJson(url, new HashMap<String, Object>(0), new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                int errorCode = ErrorCodeUtils.normalizeCode(code);
                LogUtil4.warnWithFile(true, TAG, "checkDevIdValidAndBindHomeToUid fail, errorCode:", errorCode);
                if (errorCode == -2 && retryCount > 0) {
                    // retryCount is passed on unchanged here.
                    CommControl.getInstance().checkDevIdValidAndBindHomeToUid(deviceId, homeId, callback, retryCount);
                    return;
                }
                // Other errors, and -2 once no retries are left, reach the caller with the raw
                // failure data.
                callback.onResult(errorCode, "Error", data);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                callback.onResult(0, "OK", data);
            }
        });
    }
}
