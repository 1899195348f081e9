/*
 * Sends the user's agree or withdraw decision on the user agreement and the privacy terms to a
 * remote signing service as a background task. doInBackground turns mAgree into the operation
 * "true" or "false" and builds the item list with buildSignInfoList. It wraps that list with a
 * client version into a JSON request, posts it, and parses the reply into a SignInfoResponse. The
 * response's error code becomes the result code, so a missing or unparseable reply surfaces as -1,
 * and onPostExecute hands the result to the callback.
 */
package cafebabe;

import android.text.TextUtils;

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
 * SignAgreementTask
 */
public class SignAgreementTask extends BaseTask<SignInfoResponse> {
    public static final String TAG = QueryUserAgreementTask.class.getSimpleName();

    public PrivacySignStore mPrivacySignStore = new PrivacySignStore();

    public boolean mAgree;

    public BaseCallback<SignInfoResponse> mCallback;

    public SignAgreementTask(boolean agree, BaseCallback<SignInfoResponse> cb) {
        this.mAgree = agree;
        this.mCallback = cb;
    }

    @Override
    public void onPostExecute(SyncResult<SignInfoResponse> result) {
        deliverResult(result);
    }

    /**
     * Returns null when gdprEnums is null or any text input is empty. Otherwise the item carries
     * country and language from gdprEnums, and the current time in milliseconds as its sign time.
     */
    public final PrivacySignInfo2.PrivacySignInfoItem buildSignInfo(String agreementType, GdprEnums gdprEnums,
                                              String operation, String branchId) {
        if (gdprEnums == null
                || TextUtils.isEmpty(agreementType)
                || TextUtils.isEmpty(operation)) {
            return null;
        }
        if (TextUtils.isEmpty(branchId)) {
            return null;
        }
        PrivacySignInfo2.PrivacySignInfoItem signInfo = new PrivacySignInfo2.PrivacySignInfoItem(agreementType,
                gdprEnums.getCountry(),
                gdprEnums.getLanguage(),
                operation);
        signInfo.setSignTime(String.valueOf(System.currentTimeMillis()));
        signInfo.setBranchId(branchId);
        return signInfo;
    }

    public final ArrayList<PrivacySignInfo2.PrivacySignInfoItem> buildSignInfoList(String operation) {
        // When gdprEnums is missing, an empty list is returned; 10 is only the initial capacity.
        ArrayList<PrivacySignInfo2.PrivacySignInfoItem> list = new ArrayList<>(10);
        GdprEnums gdprEnums = GdprEnums.getGdprEnums();
        if (gdprEnums == null) {
            Log.error(true, TAG, "getSignInfoList gdprEnum is null");
            return list;
        }

        // For agreement, one item per agreement type is sent, both on the branch given by
        // getCarAppCode and each stamped with the matching version from PrivacySignStore.
        if (TextUtils.equals("true", operation)) {
            PrivacySignInfo2.PrivacySignInfoItem signInfo = buildSignInfo(gdprEnums.getUserAgreeType(), gdprEnums,
                    operation, String.valueOf(BranchConfig.getCarAppCode()));
            signInfo.setVersion(String.valueOf(mPrivacySignStore.getTermsMatchVersion()));
            list.add(signInfo);
            signInfo = buildSignInfo(gdprEnums.getPrivacyAgreeType(), gdprEnums, operation,
                    String.valueOf(BranchConfig.getCarAppCode()));
            signInfo.setVersion(String.valueOf(mPrivacySignStore.getPrivacyMatchVersion()));
            list.add(signInfo);
        } else {
            // 在所有分支上都上报
            for (int i = BranchConfig.getBuildLevel(); i >= 0; i--) {
                // For withdrawal, user-agreement items go to every branch from getBuildLevel down
                // to 0, and privacy items to every branch from getCarAppCode down to 0, all
                // without a version. A build level of 2 and a car app code of 1 give branches 2,
                // 1, 0 and then 1, 0: five items in all. A negative bound adds no item of that
                // type.
                String branchId = String.valueOf(i);
                PrivacySignInfo2.PrivacySignInfoItem signInfo = buildSignInfo(gdprEnums.getUserAgreeType(),
                        gdprEnums, operation, branchId);
                list.add(signInfo);
            }
            for (int i = BranchConfig.getCarAppCode(); i >= 0; i--) {
                String branchId = String.valueOf(i);
                PrivacySignInfo2.PrivacySignInfoItem signInfo = buildSignInfo(gdprEnums.getPrivacyAgreeType(),
                        gdprEnums, operation, branchId);
                list.add(signInfo);
            }
        }
        return list;
    }

    @Override
    public SyncResult<SignInfoResponse> doInBackground() {
        GdprEnums gdprEnums = GdprEnums.getGdprEnums();
        if (gdprEnums == null) {
            Log.error(true, TAG, "doInBackground gdprEnum is null");
            return new SyncResult<>(-1, "gdprEnum is null", new SignInfoResponse());
        }
        PrivacySignInfo2 privacySignInfo2 = new PrivacySignInfo2();
        // The same string is matched by buildSignInfoList and sent as the operation of each item.
        String operation = "false";
        if (mAgree) {
            operation = "true";
        }
        privacySignInfo2.setSignInfo(buildSignInfoList(operation));
        StringBuilder builder = new StringBuilder();
        // The client version is a fixed label, a space, then the app's version name.
        builder.append("AI Life Service");
        builder.append(" ");
        builder.append(PackageUtil.getVersionName());
        privacySignInfo2.setClientVersion(builder.toString());
        // Three form parameters: the serialized sign-info request, the service name and
        // access_token, which is filled from SdkConfigHolder.getAppName().
        HashMap parameterMap = new HashMap<>(3);
        parameterMap.put("request", JSON.toJSONString(privacySignInfo2));
        parameterMap.put("nsp_svc", "as.user.sign");
        parameterMap.put("access_token", SdkConfigHolder.getAppName());
        SyncResult syncResult = BranchConfig.syncPostRequest(gdprEnums.getUrl(), parameterMap);
        // The reply data is cast to String before parsing. A null parse is replaced by an empty
        // response with error code -1, so the callback still gets a non-null data object.
        SignInfoResponse response = JsonUtil.parseObject((String) syncResult.getData(), SignInfoResponse.class);
        if (response == null) {
            Log.warn(true, TAG, "SyncResult response is null from tms");
            response = new SignInfoResponse();
            response.setErrorCode(-1);
        }
        return new SyncResult<>(response.getErrorCode(), response.getErrorMessage(), response);
    }

    /**
     * deliver result
     *
     * @param result result
     */
    public void deliverResult(SyncResult<SignInfoResponse> result) {
        // A null callback or result is dropped without notifying anyone.
        if (mCallback == null || result == null) {
            return;
        }
        mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
