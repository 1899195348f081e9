/*
 * Sends GET and POST requests to the outdoor CPE domain and turns the responses into entity models
 * for a ResponseCallback4. getAsync and postAsync wrap the caller's callback in a
 * CloudRequestCallback. executeGet and executePost then hand that callback to HttpClient2 together
 * with a URL from buildUrl. The CloudRequestCallback decodes the body through ThreadPoolUtils2 and
 * refreshes the session token on token error codes. It switches the device-info request to its
 * "ex" URI on error 100002 and re-sends failed requests up to a limit. It keeps the builder,
 * method and retry count across re-sends, and it clears its callback once the caller has been
 * answered.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.UnsupportedEncodingException;

/**
 * 请求工具类
 *
 */
public class CloudRequestHelper {
    public static final String TAG = "fp8";

    /**
     * 获取类名
     *
     * @return 类名
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * HttpGet请求
     *
     * @param builder  builder
     * @param callback callback
     */
    public static void executeGet(BaseBuilder builder, CloudRequestCallback callback) {
        // A null builder or a null callback makes the call a silent no-op: no request is sent and
        // nobody is answered.
        if (builder == null) {
            return;
        }

        if (callback == null) {
            return;
        }
        CommonLibUtil.toHashString(builder.mUri);
        // The GET path passes the builder's own timeout; the POST path below sends the body from
        // makeRequestStream and passes no timeout.
        HttpClient2.getOutdoorCpeWithTimeout(buildUrl(builder.mUri), builder.mDefaultHttpTimeout, callback);
    }

    /**
     * 请求
     *
     * @param baseBuilder      baseBuilder
     * @param requestCallback requestCallback
     */
    public static void requestGet(BaseBuilder baseBuilder, CloudRequestCallback requestCallback) {
        executeGet(baseBuilder, requestCallback);
    }

    /**
     * Joins the scheme from DomainConfig, "://", the stored outdoor CPE domain and the URI. For
     * domain D and URI "/api/system/deviceinfo" the result is
     * "<scheme>://D/api/system/deviceinfo". An empty URI or an empty domain is logged and yields
     * "".
     */
    public static String buildUrl(String uri) {
        if (TextUtils.isEmpty(uri)) {
            LogUtil4.errorWithFile(true, TAG, "uri is null");
            return "";
        }

        String domain = DataBaseApi.getOutdoorCpeDomain();
        if (TextUtils.isEmpty(domain)) {
            LogUtil4.errorWithFile(true, TAG, "domain is null");
            return "";
        }

        StringBuilder sb = new StringBuilder("");
        sb.append(DomainConfig.getInstance().getHttpsTag()).append("://");
        sb.append(domain);
        sb.append(uri);
        return sb.toString();
    }

    /**
     * 异步get请求
     *
     * @param baseBuilder               baseBuilder
     * @param responseCallback          responseCallback
     * @param isShouldTryDoLoginIn when receive error errorcode
     */
    public static void getAsync(BaseBuilder baseBuilder, ResponseCallback4 responseCallback,
        boolean isShouldTryDoLoginIn) {
        // Without a response callback nothing is sent. A null builder is answered at once with a
        // null model instead of a request.
        if (responseCallback == null) {
            return;
        }

        if (baseBuilder == null) {
            responseCallback.onResponse(null);
            return;
        }

        // isShouldTryDoLoginIn becomes retryEnabled, which gates every re-send made by
        // retryOrFail.
        CloudRequestCallback requestCallback = new CloudRequestCallback(baseBuilder, responseCallback,
            HttpMethod2.GET, isShouldTryDoLoginIn);
        CloudRequestHelper.executeGet(baseBuilder, requestCallback);
    }

    /**
     * HttpPost请求
     *
     * @param builder  builder
     * @param callback callback
     */
    public static void executePost(BaseBuilder builder, CloudRequestCallback callback) {
        if (builder == null) {
            return;
        }

        if (callback == null) {
            return;
        }
        CommonLibUtil.toHashString(builder.mUri);
        HttpClient2.postOutdoorCpe(buildUrl(builder.mUri), builder.makeRequestStream(), callback);
    }

    /**
     * 请求
     *
     * @param baseBuilder      baseBuilder
     * @param requestCallback requestCallback
     */
    public static void requestPost(BaseBuilder baseBuilder, CloudRequestCallback requestCallback) {
        executePost(baseBuilder, requestCallback);
    }

    /**
     * 异步post请求
     *
     * @param baseBuilder               baseBuilder
     * @param responseCallback          responseCallback
     * @param isShouldTryDoLoginIn when receive error errorcode
     */
    public static void postAsync(BaseBuilder baseBuilder, ResponseCallback4 responseCallback,
        boolean isShouldTryDoLoginIn) {
        if (responseCallback == null) {
            return;
        }

        if (baseBuilder == null) {
            responseCallback.onResponse(null);
            return;
        }

        CloudRequestCallback requestCallback = new CloudRequestCallback(baseBuilder, responseCallback,
            HttpMethod2.POST, isShouldTryDoLoginIn);
        CloudRequestHelper.executePost(baseBuilder, requestCallback);
    }

    /**
     * Holds the state of one request. The builder and method decide what a re-send does, and
     * retryEnabled and retryCount bound the re-sends. The callback is set to null once the caller
     * is answered, so later invocations stop at the null guards.
     */
    public static class CloudRequestCallback implements RequestCallback2 {
        public BaseBuilder builder;

        public ResponseCallback4 callback;

        public HttpMethod2 method;

        public boolean retryEnabled;

        /**
         * Starts at 0 and is shared by failure retries and post-token retries, so both draw on one
         * budget.
         */
        public int retryCount;

        public CloudRequestCallback(BaseBuilder baseBuilder, ResponseCallback4 responseCallback, HttpMethod2 method,
            boolean enableRetry) {
            this.builder = baseBuilder;
            this.callback = responseCallback;
            this.method = method;
            this.retryEnabled = enableRetry;
        }

        /**
         * 回调
         *
         * @param code code
         * @param obj  返回数据
         */
        @Override
        public void onRequestFailure(int code, Object obj) {
            if (callback == null || builder == null) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "url:", CommonLibUtil.toHashString(builder.mUri), " onRequestFailure:",
                code);

            // A failure reported with code 0 is remapped to -2 because handleResult treats
            // errorCode 0 as success. Without the remap, a failed request would reach the caller
            // as a successful model.
            int errCode = code;
            if (code == 0) {
                errCode = -2;
            }
            BaseEntityModel entityModel = makeErrorModel("", errCode);

            handleResult(entityModel);
        }

        /**
         * Lets the builder parse the body into its own model type when it can, and otherwise uses
         * a plain BaseEntityModel. In both cases errorCode is overwritten with the given code.
         */
        public final BaseEntityModel makeErrorModel(String body, int errCode) {
            BaseEntityModel entityModel = builder.makeResponseEntity(body);
            if (entityModel == null) {
                entityModel = new BaseEntityModel();
            }
            entityModel.errorCode = errCode;
            return entityModel;
        }

        /**
         * 回调
         *
         * @param responseCode responseCode
         * @param resultObj    返回数据
         */
        @Override
        public void onRequestSuccess(final int responseCode, final Object resultObj) {
            if (callback == null || builder == null) {
                return;
            }

            // A payload that is not a byte[] (null included) yields errorCode -1 and goes straight
            // to handleResponseModel. There -1 is neither a token error nor 100002, so it is
            // delivered without a retry.
            if (!(resultObj instanceof byte[])) {
                LogUtil4.errorWithFile(true, TAG, "resultObj is null");
                BaseEntityModel entityModel = makeErrorModel("", -1);
                handleResponseModel(entityModel);
                return;
            }

            final byte[] bytes = (byte[]) resultObj;
            // Decoding and parsing are handed to ThreadPoolUtils2.execute instead of being done
            // inline.
            ThreadPoolUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    String body = decodeBytes(bytes);
                    getTag();
                    CommonLibUtil.toHashString(body);

                    // A device-info response that comes back as XML (a body starting with '<') is
                    // mapped into a DeviceInfoResponseEntityModel with XmlUtils.xmlToMap and
                    // ReflectionUtil, bypassing the builder.
                    if (isDeviceInfoUri() && isXml(body)) {
                        DeviceInfoResponseEntityModel model = new DeviceInfoResponseEntityModel();
                        ReflectionUtil.setEntityValue(XmlUtils.xmlToMap(body), model);
                        handleResponseModel(model);
                        return;
                     }

                    BaseEntityModel entityModel = builder.makeResponseEntity(body);
                    // A null model from the builder is reported as errorCode -1.
                    if (entityModel == null) {
                        entityModel = new BaseEntityModel();
                        entityModel.errorCode = -1;
                    }
                    handleResponseModel(entityModel);
                }
            });
        }

        /**
         * Returns "" when StringUtils5.isBytesOver10Mb rejects the payload or UTF-8 decoding
         * fails, so callers never get null.
         */
        public final String decodeBytes(byte[] bytes) {
            try {
                // 数据过大时拒绝
                if (StringUtils5.isBytesOver10Mb(bytes)) {
                    LogUtil4.warnWithFile(true, TAG, "data size is over 2M！");
                    return "";
                }
                return new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil4.errorWithFile(true, "Unsupport");
            }
            return "";
        }

        /**
         * These three codes are the ones that make handleResponseModel ask for a new session
         * token.
         */
        public final boolean isTokenError(int errorCode) {
            return (errorCode == 125001)
                	|| (errorCode == 125002)
                	|| (errorCode == 125003);
        }

        /**
         * The second test is needed because "/api/system/deviceinfoex" contains
         * "/api/system/deviceinfo". Without it, after the 100002 fallback switches to the ex URI,
         * a further 100002 would re-request forever instead of being delivered.
         */
        public final boolean isDeviceInfoUri() {
            return builder != null && builder.mUri != null && builder.mUri.contains("/api/system/deviceinfo")
                && !builder.mUri.contains("/api/system/deviceinfoex");
        }

        public final boolean isXml(String body) {
            return !TextUtils.isEmpty(body) &&  body.startsWith("<");
        }

        public final void handleResult(BaseEntityModel entityModel) {
            // The remap in onRequestFailure means the code from that path is never 0, so that path
            // always goes to retryOrFail.
            if (entityModel.errorCode != 0) {
                retryOrFail(entityModel.errorCode);
            } else {
                callback.onResponse(entityModel);
                callback = null;
            }
        }

        public final void handleResponseModel(final BaseEntityModel entityModel) {
            // Chooses one of three outcomes. Token error codes start a token refresh handled by
            // onTokenResult. Code 100002 on the device-info URI triggers the ex-URI fallback.
            // Everything else, including 100002 on other URIs, is delivered to the caller as is.
            if (isTokenError(entityModel.errorCode)) {
                // 请求错误, 请求token， 再重试
                LogUtil4.warnWithFile(true, TAG, "token invalid, getSessionToken");

                // The refresh uses the token error code; a null token model or a failed refresh
                // returns the original error to the caller.
                DeviceRequestHelper.getSessionToken(tokenModel -> onTokenResult(entityModel, tokenModel));
            } else if (entityModel.errorCode == 100002) {
                // 改用 deviceinfoex 接口重新请求
                if (isDeviceInfoUri()) {
                    // The URI change stays on the builder, so later retries of this request also
                    // use the ex URI. This fallback GET does not count against retryCount.
                    builder.mUri = "/api/system/deviceinfoex";
                    requestGet(builder, this);
                } else {
                    callback.onResponse(entityModel);
                    callback = null;
                }

            } else {
                callback.onResponse(entityModel);
                callback = null;
            }
        }

        /**
         * A successful refresh re-sends through retryOrFail, so the re-send needs retryEnabled and
         * uses up retryCount. With retries disabled or used up, the caller gets an error model
         * carrying the original token error code.
         */
        public final void onTokenResult(BaseEntityModel entityModel, BaseEntityModel tokenModel) {
            if (tokenModel == null) {
                LogUtil4.errorWithFile(true, TAG, "getToken failed for model is null value");
                callback.onResponse(entityModel);
                callback = null;
                return;
            }

            if (tokenModel.errorCode == 0) {
                // 获取token成功， 重试
                retryOrFail(entityModel.errorCode);

            } else {
                // 获取token失败
                LogUtil4.errorWithFile(true, TAG, "getToken fail:", tokenModel.errorCode);
                callback.onResponse(entityModel);
                callback = null;
            }
        }

        public final void retryOrFail(int errorCode) {
            // The check retryCount <= 2 allows a re-send while the counter is 0, 1 or 2, so there
            // are at most three re-sends. After that, an error model built from an empty body and
            // the given code answers the caller. The method field picks requestGet or requestPost.
            if (retryCount <= 2 && retryEnabled) {
                retryCount++;
                if (method == HttpMethod2.GET) {
                    requestGet(builder, this);
                } else {
                    requestPost(builder, this);
                }
            } else {
                String body = "";
                BaseEntityModel entityModel = makeErrorModel(body, errorCode);
                // 回调
                callback.onResponse(entityModel);
                callback = null;
            }
        }
    }

    public enum HttpMethod2 {
        /**
         * GET
         */
        GET,
        /**
         * POST
         */
        POST;

        /**
         * 全部枚举值
         *
         * @return HttpMethod
         */
        public static HttpMethod2[] allValues() {
            // A new array is built on each call, so changing it has no effect on other callers.
            return new HttpMethod2[]{GET, POST};
        }
    }
}
