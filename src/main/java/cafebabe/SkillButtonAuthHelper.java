/*
 * Reads and writes a skillButton setting on the cloud path
 * /static-resource/v1/skill/button/privacy through OkHttp requests run by UrlConfigManager2.
 * createRequestBuilder checks that a cloud URL and an access token exist and adds bearer, phone id
 * and JSON headers. updateSkillButton posts a JSON body with the flag, and querySkillButton sends
 * the request without a body, which OkHttp issues as GET. The async wrappers run these on
 * ThreadPoolUtil after rejecting a null callback, so the synchronous methods expect a non-null
 * one.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SkillButtonAuthHelper {
    public static final String TAG = "hj5";

    public static void updateSkillButtonAsync(final boolean z, final RequestCallback2 requestCallback2) {
        if (requestCallback2 == null) {
            Logger4.warnWithFile(true, TAG, "empty callback");
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public final void run() {
                SkillButtonAuthHelper.updateSkillButton(requestCallback2, z);
            }
        });
    }

    /**
     * Returns null when isParamValid fails or when OkHttp rejects the URL with
     * IllegalArgumentException; callers turn null into onRequestFailure(0, null).
     */
    public static Request.Builder createRequestBuilder() {
        if (!isParamValid()) {
            Logger4.warnWithFile(true, TAG, "createRequestBuilder param is invalid");
            return null;
        }
        String cloudUrl = IotHostManager.getInstance().getCloudUrl();
        String str = "Bearer " + DataBaseApi.getAccessToken();
        String str2 = "/static-resource/v1/skill/button/privacy";
        try {
            Request.Builder addHeader = new Request.Builder().url(cloudUrl + str2).addHeader("deviceId", "").addHeader("phoneId", UdidUtils.getUdid()).addHeader("Content-Type", "application/json;charset=UTF-8").addHeader("AUTHORIZATION", str);
            return addHeader;
        } catch (IllegalArgumentException unused) {
            Logger4.errorWithFile(true, TAG, "error");
            return null;
        }
    }

    /**
     * Both the cloud URL and the access token must be non-empty; the log does not say which one
     * failed.
     */
    public static boolean isParamValid() {
        String cloudUrl = IotHostManager.getInstance().getCloudUrl();
        String accessToken = DataBaseApi.getAccessToken();
        if (!TextUtils.isEmpty(cloudUrl) && !TextUtils.isEmpty(accessToken)) {
            return true;
        }
        Logger4.warnWithFile(true, TAG, "domain or accessToken is invalid");
        return false;
    }

    public static void updateSkillButton(RequestCallback2 requestCallback2, boolean z) {
        try {
            Request.Builder createRequestBuilder = createRequestBuilder();
            if (createRequestBuilder == null) {
                requestCallback2.onRequestFailure(0, null);
                return;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", "skillButton");
            jSONObject.put("key", "skillButton");
            // The flag is sent as the string "true" or "false", not as a JSON boolean.
            String str = "false";
            if (z) {
                str = "true";
            }
            jSONObject.put("value", str);
            createRequestBuilder.post(RequestBody.create(jSONObject.toJSONString(), MediaType.parse("application/json;charset=UTF-8")));
            Request build = createRequestBuilder.build();
            String executeRequest = UrlConfigManager2.getInstance().executeRequest("skill", build);
            // An empty response means the update was accepted
            int i = 0;
            // Any non-empty response leaves the code at 0 and goes to onRequestFailure(0, null);
            // e.g. an empty string yields onRequestSuccess(200, null).
            if (TextUtils.isEmpty(executeRequest)) {
                i = 200;
            }
            if (i == 200) {
                requestCallback2.onRequestSuccess(i, null);
            } else {
                requestCallback2.onRequestFailure(i, null);
            }
        } catch (IOException | IllegalStateException unused) {
            Logger4.errorWithFile(true, TAG, "auth error");
            requestCallback2.onRequestFailure(0, null);
        }
    }

    public static void querySkillButton(RequestCallback2 requestCallback2) {
        try {
            Request.Builder createRequestBuilder = createRequestBuilder();
            if (createRequestBuilder != null) {
                Request build = createRequestBuilder.build();
                // Whatever string executeRequest returns, empty included, is passed to
                // onRequestSuccess with status 200.
                requestCallback2.onRequestSuccess(200, UrlConfigManager2.getInstance().executeRequest("skill", build));
                return;
            }
            requestCallback2.onRequestFailure(0, null);
        } catch (IOException | IllegalStateException unused) {
            Logger4.errorWithFile(true, TAG, "query auth error");
            requestCallback2.onRequestFailure(0, null);
        }
    }

    public static void querySkillButtonAsync(final RequestCallback2 requestCallback2) {
        if (requestCallback2 == null) {
            Logger4.warnWithFile(true, TAG, "empty callback");
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public final void run() {
                SkillButtonAuthHelper.querySkillButton(requestCallback2);
            }
        });
    }
}
