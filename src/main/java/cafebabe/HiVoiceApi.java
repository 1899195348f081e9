/*
 * Sends two voice-service calls over OkHttp: a language query and a device-info update.
 * buildRequest picks a host by the speaker URL type, joins it with the endpoint path, and adds
 * device, product, phone and bearer-token headers. Each public call checks its input and builds
 * the request on the caller's thread, then runs it on a pool thread through UrlConfigManager2 with
 * the "skill" key. Results come back only through RequestCallback2: failures as
 * onRequestFailure(0, null), successes as onRequestSuccess(200, text). The callback may therefore
 * run on either the caller's thread or a pool thread.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * hi voice api
 *
 */
public class HiVoiceApi {
    public static final String TAG = "iq0";

    /**
     * Called from the pool-thread task in queryLanguages; it only forwards to handleResponse.
     */
    public static void dispatchResponse(JSONObject respObj, RequestCallback2 respCallback) {
        handleResponse(respObj, respCallback);
    }

    public static String getTag() {
        return TAG;
    }

    public static Request.Builder buildRequest(
            String deviceId, String productId, String url) {
        int speakerUrlType = SpeakerHostManager.getInstance().getSpeakerUrlType();
        String domain;
        // 1：测试环境，2：开发环境，其他：商用环境
        switch (speakerUrlType) {
            case 1:
                domain = UrlConstants.getHiVoiceUrlTestApp();
                break;
            case 2:
                domain = UrlConstants.getHiVoiceUrlDevApp();
                break;
            default:
                domain = UrlConstants.getHiVoiceUrlCommercialApp();
                break;
        }
        // A null return means no request could be built; both callers turn it into
        // onRequestFailure(0, null).
        if (TextUtils.isEmpty(domain)) {
            LogUtil4.warnWithFile(true, TAG, "empty domain");
            return null;
        }
        // The token is read on every build, so a refreshed token applies to the next call.
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            LogUtil4.warnWithFile(true, TAG, "empty at");
            return null;
        }
        StringBuilder urlBuilder = new StringBuilder(64);
        // The path is appended directly, so url is expected to start with "/" while domain has no
        // trailing slash. A domain D and "/v2/hivoice/app/languages" give D +
        // "/v2/hivoice/app/languages".
        urlBuilder.append(domain)
                .append(url);
        // Request.Builder.url throws IllegalArgumentException for a string that is not a valid
        // HTTP or HTTPS URL; it is caught below and turned into a null return.
        try {
            Request.Builder reqBuilder = new Request.Builder()
                    .url(urlBuilder.toString());
            reqBuilder.addHeader("deviceId", deviceId);
            reqBuilder.addHeader("prodId", productId);
            reqBuilder.addHeader(
                    "phoneId", UdidUtils.getUdid());
            String token = "Bearer " + accessToken;
            // 将access_token添加到请求头
            reqBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
            // The header value is "Bearer " followed by the stored access token.
            reqBuilder.addHeader("AUTHORIZATION", token);
            return reqBuilder;
        } catch (IllegalArgumentException requestIllegal) {
            LogUtil4.errorWithFile(true, TAG, "create request error");
            return null;
        }
    }

    public static void handleResponse(JSONObject respObj, RequestCallback2 respCallback) {
        int returnCode;
        // A body without a "code" key fails at once, before any value is read.
        if (!respObj.containsKey("code")) {
            LogUtil4.warnWithFile(true, TAG, "no code parameter");
            respCallback.onRequestFailure(0, null);
            return;
        }

        // Only a code of exactly 200 counts as success, and the whole body, serialized again, is
        // passed on. Any other value, such as 401, reports failure with no detail.
        returnCode = FastJsonUtils2.getIntOrMinusOne(respObj, "code");
        if (returnCode == 200) {
            respCallback.onRequestSuccess(200, respObj.toJSONString());
        } else {
            respCallback.onRequestFailure(0, null);
        }
    }

    /**
     * query languages
     *
     * @param aiDeviceId aiDeviceId
     * @param productId product id
     * @param respCallback callback
     */
    public static void queryLanguages(
            String aiDeviceId, String productId, RequestCallback2 respCallback) {
        // Without a callback no result can be reported, so the call returns after logging.
        if (respCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "empty callback");
            return;
        }
        if (TextUtils.isEmpty(aiDeviceId) || TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "empty parameter");
            respCallback.onRequestFailure(0, null);
            return;
        }
        // The request is built on the caller's thread, so the token read and header setup finish
        // before the task is queued.
        final Request.Builder request = buildRequest(
                aiDeviceId, productId, "/v2/hivoice/app/languages");
        if (request == null) {
            respCallback.onRequestFailure(0, null);
            return;
        }

        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // IllegalStateException from building and IOException from executeRequest both
                    // end in onRequestFailure(0, null).
                    Request reqObj = request.build();
                    String postResult = UrlConfigManager2.getInstance().executeRequest("skill", reqObj);
                    JSONObject resObj = FastJsonUtils2.parseJsonObject(postResult);
                    dispatchResponse(resObj, respCallback);
                } catch (IOException | IllegalStateException e) {
                    LogUtil4.errorWithFile(true, getTag(), "queryLanguages error");
                    respCallback.onRequestFailure(0, null);
                }
            }
        });
    }

    /**
     * write language
     *
     * @param aiDeviceId aiDeviceId
     * @param productId product id
     * @param language language
     * @param respCallback callback
     */
    public static void updateDeviceInfo(
            String aiDeviceId, String productId, String language, RequestCallback2 respCallback) {
        if (respCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "empty callback");
            return;
        }
        if (TextUtils.isEmpty(aiDeviceId)
                || TextUtils.isEmpty(productId)
                || TextUtils.isEmpty(language)) {
            LogUtil4.warnWithFile(true, TAG, "empty parameter");
            respCallback.onRequestFailure(0, null);
            return;
        }
        final Request.Builder request = buildRequest(
                aiDeviceId, productId, "/v2/hivoice/app/deviceInfo");
        if (request == null) {
            respCallback.onRequestFailure(0, null);
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The body is a JSON object with one "language" field, for example
                    // {"language":"en-US"}, sent as a POST.
                    JSONObject reqBody = new JSONObject();
                    reqBody.put("language", language);
                    MediaType contentType = MediaType.parse(
                            "application/json;charset=UTF-8");
                    RequestBody body = RequestBody.create(contentType, reqBody.toJSONString());
                    // post() sets the method on the builder captured by this task. Each
                    // updateDeviceInfo call builds its own builder.
                    request.post(body);
                    Request reqObj = request.build();
                    String postResult = UrlConfigManager2.getInstance().executeRequest("skill", reqObj);
                    // Unlike queryLanguages, the raw response text goes straight to
                    // onRequestSuccess(200, ...) without checking its "code" field.
                    respCallback.onRequestSuccess(200, postResult);
                } catch (IOException | IllegalStateException e) {
                    LogUtil4.errorWithFile(
                            true, getTag(), "writeLanguage error");
                    respCallback.onRequestFailure(0, null);
                }
            }
        });
    }
}
