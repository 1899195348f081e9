/*
 * Sends the current user-agreement and privacy-agreement types, country and versions to a remote
 * service and hands the parsed reply to a callback. doInBackground builds the request, posts it
 * synchronously to the URL from the GdprEnums configuration and wraps the reply in a SyncResult.
 * onPostExecute casts that result back and passes it to notifyResult.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.privacy.GdprEnums;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 隐私查询任务
 */
public class QueryUserAgreementTask extends BaseTask {
    public static final String TAG = "n8f";

    public BaseCallback<SignInfoResponse> callback;

    public QueryUserAgreementTask(BaseCallback<SignInfoResponse> callback) {
        this.callback = callback;
    }

    /**
     * Skips silently when either the callback or the result is null, so with a null callback the
     * outcome is dropped.
     */
    public void notifyResult(SyncResult<SignInfoResponse> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<SignInfoResponse> doInBackground() {
        // 获取GDPR配置
        GdprEnums gdprEnum = GdprEnums.getGdprEnums();
        if (gdprEnum == null) {
            Log.error(true, TAG, "doInBackground gdprEnum is null");
            // This failure still carries an empty response object rather than null, so the
            // callback gets non-null data with code -1.
            return new SyncResult<SignInfoResponse>(-1, "gdprEnum is null", new SignInfoResponse());
        }

        // 拼请求参数
        ArrayList<PrivacySignInfo2.PrivacySignInfoItem> privacySignInfoItems =
                new ArrayList<PrivacySignInfo2.PrivacySignInfoItem>(10);

        // 用户协议
        int userAgreeVersion = BranchConfig.getBuildVersion();
        // The two items differ only in type and version source, getBuildVersion here and
        // getBuildVersionCompat below; both use the configured country.
        PrivacySignInfo2.PrivacySignInfoItem userAgreeSignInfo = new PrivacySignInfo2.PrivacySignInfoItem(
                gdprEnum.getUserAgreeType(), gdprEnum.getCountry(), String.valueOf(userAgreeVersion));
        privacySignInfoItems.add(userAgreeSignInfo);

        // 隐私协议
        int privacyAgreeVersion = BranchConfig.getBuildVersionCompat();
        PrivacySignInfo2.PrivacySignInfoItem privacySignInfoItem = new PrivacySignInfo2.PrivacySignInfoItem(
                gdprEnum.getPrivacyAgreeType(), gdprEnum.getCountry(), String.valueOf(privacyAgreeVersion));
        privacySignInfoItems.add(privacySignInfoItem);

        PrivacySignInfo2 req = new PrivacySignInfo2();
        req.setAgrInfo(privacySignInfoItems);
        req.setClientVersion("AI Life Service" + " " + PackageUtil.getVersionName());

        HashMap<String, String> map = new HashMap<String, String>(3);
        map.put("nsp_svc", "as.user.query");
        map.put("access_token", AppContextHolder4.getAppName());
        // The whole request object travels as one JSON string under this key, next to the two
        // fixed fields.
        map.put("request", JSON.toJSONString(req));

        String response = (String) BranchConfig.syncPostRequest(gdprEnum.getUrl(), map).getData();
        SignInfoResponse msgInfoResponse = JsonUtil.parseObject(response, SignInfoResponse.class);

        // A reply that parses to null becomes an empty response with error code -1, so the
        // SyncResult below always reads code and message from a non-null object.
        if (msgInfoResponse == null) {
            Log.warn(true, TAG, "response is null from tms");
            msgInfoResponse = new SignInfoResponse();
            msgInfoResponse.setErrorCode(-1);
        }

        return new SyncResult<SignInfoResponse>(msgInfoResponse.getErrorCode(), msgInfoResponse.getErrorMessage(),
                msgInfoResponse);
    }

    @Override
    public void onPostExecute(Object obj) {
        SyncResult<SignInfoResponse> result = (SyncResult<SignInfoResponse>) obj;
        notifyResult(result);
    }
}
