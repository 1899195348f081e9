/*
 * Routes device requests through two handlers. GET and POST build a URL from the stored address
 * and shared headers, and send it with the OkHttp-based client. Raw replies go to a background
 * HandlerThread handler, which acts on the error code and then posts the model to a main-thread
 * handler that invokes the caller's callback. POSTs are serialised: each waits as a message in
 * sMsgQueue, and sendPost pauses that queue while a request is in flight and resumes it when the
 * request completes or fails. Token and session errors park the request in sBaseRetryBuilderList,
 * fetch new credentials and replay the list, while an Mbb login holds other non-home requests in
 * sMbbLoginRetryBuilderList until a login reply releases them.
 */
package com.huawei.hilinkcomp.hilink.entity.restful;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.okhttp.OkHttpHwClient;
import com.huawei.hilinkcomp.common.lib.okhttp.RequestOption;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HomeDeviceInfoApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetSesTokInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetTokenBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerSesTokInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerTokenEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.LocalHeaderUtils;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sends the restful GET and POST requests to the device and delivers the parsed results to the callbacks.
 */
public class RestfulService {
    /**
     * Message codes for sMessageHandler: 500000 carries a finished GET result, 500001 a parsed
     * POST reply and 500002 a POST still to be sent. MessageHandler dispatches on exactly these
     * three values.
     */
    private static final int HTTP_REQUEST_GET = 500000;

    private static final int HTTP_REQUEST_POST_PARSE = 500001;

    private static final int HTTP_REQUEST_POST_REQUEST = 500002;

    /**
     * Bundle keys shared by the messages posted to sMessageHandler. The retry count travels with
     * each POST through every hop so that CSRF refreshes stay bounded.
     */
    private static final String HTTP_RETRY_COUNT = "retry_count";

    private static final String HTTP_REQUEST_URL = "url";

    private static final String HTTP_REQUEST_BUILDER = "builder";

    private static final String HTTP_REQUEST_ENTITY = "entity";

    private static final int INIT_LIST_SIZE = 10;

    /**
     * Device error codes this class acts on. 125001 starts a plain token fetch through getToken,
     * and 125002 and 125003 start a session-and-token fetch. 100003 leads to the login-right
     * handling.
     */
    private static final int HTTP_REQUEST_VERIFICATION_TOKEN = 125001;

    private static final int HTTP_REQUEST_VERIFICATION_SESSION_CODE = 125002;

    private static final int HTTP_REQUEST_VERIFICATION_TOKEN_CODE = 125003;

    private static final int HTTP_REQUEST_LOGIN_RIGHT = 100003;

    /**
     * What code for sMainHandler messages that carry a callback together with its result model.
     */
    private static final int MSG_TO_MAIN_THREAD = 0;

    /**
     * A URL containing any of these paths passes the Mbb login hold in get and post. Matching is
     * by substring, so longer URLs that include a path also match.
     */
    private static final String[] LOGIN_API_ARRAY = new String[]{"/api/user/login", "/api/user/challenge_login",
            "/api/user/authentication_login"};

    /**
     * A reply to one of these paths ends an Mbb login. challenge_login is left out because
     * handleResendNoLoginRestful releases held requests for it only when its error code is
     * nonzero.
     */
    private static final String[] LOGIN_SUCCESS_API_ARRAY = new String[]{"/api/user/login",
            "/api/user/authentication_login"};

    /**
     * Lets handlePostResponse ignore a login reply that failed with a token error, so such a reply
     * does not end the Mbb login hold.
     */
    private static final int[] TOKEN_ERROR_ARRAY = new int[]{HTTP_REQUEST_VERIFICATION_TOKEN,
            HTTP_REQUEST_VERIFICATION_SESSION_CODE, HTTP_REQUEST_VERIFICATION_TOKEN_CODE};

    /**
     * For URLs containing this path, handleFailureData keeps the error code produced by the
     * builder instead of overwriting it with the transport status.
     */
    private static final String PLUGIN_QUEUES_ADD = "/api/openee/plugin_queues/add";

    /**
     * Retry budget that post() puts on every new POST. updateCsrfAndSendPost clamps to it and
     * subtracts one per refresh, so at most two device-info refreshes run before the caller gets
     * -1.
     */
    private static final int MAX_GET_CSRF_RETRY_COUNT = 2;

    /**
     * Error code 100002. On a GET of /api/system/deviceinfo it leads to a second request against
     * deviceinfoex, and handleNoRightCallback replies with it.
     */
    private static final int HTTP_REQUEST_DEVICE_INFO_EX = 100002;

    /**
     * URLs containing this path get the http scheme even when sIsHttpsRequest is set.
     */
    private static final String HTTP_ROUTER_API = "api/device/api-version";

    /**
     * Bundle flag that handlePostResponse sets when an errorCode 1 reply carries stale CSRF data.
     * setPostParse reads it to decide whether to resend.
     */
    private static final String IS_NEED_UPDATE_CSRF = "is_need_update_csrf";

    /**
     * Bundle key under which handlerCallback stores the result model for sMainHandler.
     */
    private static final String KEY_ENTITY_MODEL = "key_entity_model";

    /**
     * Main-handler what code that resets the broadcast-sent flag in LocalHomeHelper.
     */
    private static final int CHANGE_LOGIN_FLAG_MESSAGE = 1;

    /**
     * Guards both retry lists during adding, replaying and failing out, and guards the sIsLogging
     * check-and-set in requestNoPermissionResult.
     */
    private static final Object LOCK = new Object();

    private static final String TAG = "RestfulService";

    /**
     * Charset used to decode every response body and the empty fallback body.
     */
    private static final String CODE_TYPE = "UTF-8";

    // whether an automatic login is in progress
    private static volatile boolean sIsLogging = false;

    // judge Mbb login
    private static boolean sIsMbbLogin = false;

    // the ip address the restful requests are sent to
    private static String sIpAddress = "";

    // the uplink address of the device
    private static String sUplinkAddress = "";

    /**
     * Address last passed to setIp. Each getCurrentProtocol or getTokenProtocol call copies it
     * back into sIpAddress, unless the outdoor domain is active, in which case the custom domain
     * value is used instead.
     */
    private static String sTempIpAddress = "";

    // Determine if it is an HTTPS request, default TRUE
    private static boolean sIsHttpsRequest = true;

    /**
     * Placeholder address treated like an empty one. With it, and no router address set through
     * LocalHomeHelper, get and post fail at once with -1.
     */
    private static final String IP_ADDRESS_STRING = "0.0.0.0";

    /**
     * Serialising queue for POST messages. sendPost switches it off before each send, and the
     * completion paths switch it back on and call notifyNextMsg so the next queued POST can run.
     */
    private static MsgQueue sMsgQueue = new MsgQueue(true);

    /**
     * The restful baseBuilder which need repeat
     */
    private static List<RepeatRestful> sBaseRetryBuilderList = Collections.synchronizedList(
            new ArrayList<RepeatRestful>(INIT_LIST_SIZE));

    /**
     * Requests held back while an Mbb login is in progress. They are stored with a null entity and
     * are only ever replayed, through handleResendNoLoginRestful, or dropped by
     * clearRepeatBuilderList.
     */
    private static List<RepeatRestful> sMbbLoginRetryBuilderList = Collections.synchronizedList(
            new ArrayList<RepeatRestful>(INIT_LIST_SIZE));

    /**
     * Main-thread end of every reply. It unpacks the model from the bundle and calls the callback.
     * A missing bundle, a payload that is not a model, or a parcel error still produces a
     * callback, with an empty BaseEntityModel.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TO_MAIN_THREAD:
                    // A message without a callback is dropped, since there is no one to answer.
                    if (!(msg.obj instanceof EntityResponseCallback)) {
                        LogUtil.e(TAG, "restful return callback Exception");
                        return;
                    }
                    EntityResponseCallback callback = (EntityResponseCallback) msg.obj;
                    try {
                        Bundle bundle = msg.getData();
                        if (bundle == null) {
                            LogUtil.e(TAG, "restful return message bundle is null");
                            callback.onResponse(new BaseEntityModel());
                            return;
                        }
                        Serializable data = bundle.getSerializable(RestfulService.KEY_ENTITY_MODEL);
                        BaseEntityModel entityModel = new BaseEntityModel();
                        // The payload is checked with instanceof, so a foreign Serializable falls
                        // back to an empty model instead of throwing.
                        entityModel = (data instanceof BaseEntityModel) ? (BaseEntityModel) data : entityModel;
                        callback.onResponse(entityModel);
                    } catch (ClassCastException | BadParcelableException e) {
                        callback.onResponse(new BaseEntityModel());
                        LogUtil.w(TAG, "getSerializable exception");
                    }
                    break;
                case CHANGE_LOGIN_FLAG_MESSAGE:
                    LocalHomeHelper.setHasSendBroadcast(false);
                    break;
                default:
                    LogUtil.e(TAG, "restful return message is error");
                    break;
            }
        }
    };

    /**
     * Background handler that runs the error-code handling for GET and POST. It is created once,
     * in the static initializer, on its own HandlerThread.
     */
    private static volatile Handler sMessageHandler;

    static {
        // Runs at class load. The thread is started before getLooper is called, because getLooper
        // waits until the thread's looper exists, and the handler needs that looper.
        if (sMessageHandler == null) {
            HandlerThread handlerThread = new HandlerThread("RestfulServiceThread");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            sMessageHandler = new MessageHandler(looper);
        }
    }

    /**
     * Holds only static members, so it cannot be instantiated.
     */
    private RestfulService() {
    }

    /**
     * Records a request for a later replay. The stored entity is what processFailResult hands back
     * if the credential refresh fails. The entry is added under LOCK so it cannot interleave with
     * a replay or fail-out running on another thread.
     */
    private static void addRepeatRestful(BaseEntityModel entity, EntityResponseCallback callback, BaseBuilder baseBuilder,
            RequestType requestType, List<RepeatRestful> retryBuilderList) {
        synchronized (LOCK) {
            RepeatRestful repeatRestful = new RepeatRestful();
            repeatRestful.repeatBaseBuilder = baseBuilder;
            repeatRestful.repeatCallback = callback;
            repeatRestful.repeatResultEntity = entity;
            repeatRestful.repeatType = requestType;
            retryBuilderList.add(repeatRestful);
        }
    }

    /**
     * Fills in the URL, timeout and shared headers. These are the stored verification token and
     * session cookie when present, a fixed User-Agent, an Accept-Language derived from the default
     * locale, a new random SeqID and the device auth value. Example: with locale en_US the
     * Accept-Language header is "en_US;q=1, zh-CN;q=0.9".
     */
    private static void buildCommonHeader(String url, int timeout, RequestOption.Builder requestBuild,
            boolean isHome, boolean isMbb) {
        requestBuild.url(url);
        requestBuild.timeout(timeout);
        String token = ExHttpClient.getRequestToken();
        if (!TextUtils.isEmpty(token)) {
            requestBuild.addHeader("__RequestVerificationToken", token);
        }
        String session = ExHttpClient.getRequestSession();
        if (!TextUtils.isEmpty(session)) {
            requestBuild.addHeader("Cookie", session);
        }
        requestBuild.addHeader("User-Agent", "MobileControl + SmartHome");
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            requestBuild.addHeader("Accept-Language", "zh-CN;q=1, en-CN;q=0.9");
        } else {
            requestBuild.addHeader("Accept-Language",
                    Locale.getDefault().toString() + ";q=1, zh-CN;q=0.9");
        }
        final String seqId = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(seqId)) {
            requestBuild.addHeader("SeqID", seqId);
        }
        String auth = DeviceParameters.getAuth();
        if (!TextUtils.isEmpty(auth)) {
            requestBuild.addHeader("Authorization", auth);
        }
        CommonLibUtil.fuzzyData(token);
        CommonLibUtil.fuzzyData(ExHttpClient.getSession());
        CommonLibUtil.fuzzyData(seqId);
        CommonLibUtil.setTokenHint(auth);
        boolean isHomeDevice;
        // Mbb takes priority: an Mbb request is never marked home. Otherwise it is home when
        // either the builder or DeviceParameters says so. Example: isMbb false, isHome false and
        // DeviceParameters home true gives true.
        if (isMbb || (!isHome && !DeviceParameters.isHomeDevice())) {
            isHomeDevice = false;
        } else {
            isHomeDevice = true;
        }
        LogUtil.i(TAG, "isHome:", isHomeDevice);
        requestBuild.isHomeDevice(isHomeDevice);
    }

    /**
     * Passes a non-empty device-info body to HomeDeviceManager for binding and to LocalHomeHelper
     * to refresh the CSRF values. entityModel is not consulted.
     */
    private static void checkSaveDeviceInfoData(BaseEntityModel entityModel, String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        // Bind device info, check whether it is a device for household
        final String deviceInfo = response;
        HomeDeviceManager.getInstance().bindDevice(deviceInfo);
        LocalHomeHelper.updateCsrf(deviceInfo);
    }

    /**
     * Drops every pending replay without invoking its callback, so callers waiting on those
     * requests get no reply.
     */
    public static void clearRepeatBuilderList() {
        sBaseRetryBuilderList.clear();
        sMbbLoginRetryBuilderList.clear();
    }

    /**
     * Runs on OkHttp's callback thread. It decodes the body, parses it with the builder and
     * forwards the model and the builder to sMessageHandler, where handleGetResponseData examines
     * the error code. Bad input is answered with -1 directly on the main thread.
     */
    private static void execute(String uri, byte[] responseBody, BaseBuilder baseBuilder,
                                EntityResponseCallback callback) {
        BaseEntityModel resultModel = new BaseEntityModel();
        if (callback == null || TextUtils.isEmpty(uri) || responseBody == null || baseBuilder == null) {
            processNoDeviceResult(callback);
            return;
        }
        // Crash-log downloads are parsed from the raw bytes. Over the log-size limit they are not
        // parsed, and a fresh BaseEntityModel goes on instead.
        if (uri.contains("/api/system/diagnose_crash_resultdownload")) {
            if (!StringUtils.isTooManyCharForLog(responseBody)) {
                resultModel = baseBuilder.makeResponseEntity(responseBody);
            } else {
                LogUtil.w(TAG, "route log length is more than 6M");
            }
        } else {
            try {
                // An oversize body becomes an empty string rather than being decoded, so the
                // builder parses nothing.
                final String responses = StringUtils.isTooManyChar(responseBody) ? "" : new String(responseBody,
                        CODE_TYPE);
                // LocalHomeHelper may rewrite the body for home-device parameters before parsing.
                // The rewritten text is also what gets bound and cached as device info.
                String response = LocalHomeHelper.setHomeParams(responses, baseBuilder);
                resultModel = baseBuilder.makeResponseEntity(response);
                if (resultModel != null) {
                    LogUtil.i(TAG, "errorCode = ", resultModel.errorCode);
                }
                if (isFullFieldDeviceInfoRequest(uri, response, baseBuilder.isHomeDevice())) {
                    checkSaveDeviceInfoData(resultModel, response);
                }
            } catch (UnsupportedEncodingException e) {
                processNoDeviceResult(callback);
                LogUtil.w(TAG, "execute() encoding exception");
                return;
            }
        }
        // The result goes to the background thread rather than straight to the caller, so token
        // and login errors can trigger a retry first.
        Message message = sMessageHandler.obtainMessage();
        message.what = HTTP_REQUEST_GET;
        message.obj = callback;
        Bundle dataMap = new Bundle();
        dataMap.putSerializable(HTTP_REQUEST_ENTITY, resultModel);
        dataMap.putSerializable(HTTP_REQUEST_BUILDER, baseBuilder);
        message.setData(dataMap);
        message.sendToTarget();

    }

    /**
     * Sends a GET request for the builder and delivers the parsed result to the callback.
     *
     * @param baseBuilder baseBuilder
     * @param callback    callback
     */
    public static void get(final BaseBuilder baseBuilder, final EntityResponseCallback callback) {
        // Fails with -1 when the builder or its URI is missing or no usable device address is set.
        // A null callback ends the call silently.
        if (!isValidateGetParams(baseBuilder, callback)) {
            return;
        }
        // Also refreshes sIpAddress from the outdoor-domain setting before the URL is built.
        String currentProtocol = getCurrentProtocol(baseBuilder);
        final String uri = currentProtocol;
        if (!CommonLibUtil.isValidateUrl(uri)) {
            processNoDeviceResult(callback);
            return;
        }
        // During an Mbb login, GETs for non-home devices that are not login calls are parked, and
        // are replayed once a login reply releases them. Home-device requests are never held.
        if (sIsMbbLogin && !isContainsLoginApi(uri, LOGIN_API_ARRAY) && !baseBuilder.isHomeDevice()) {
            // Add the repeat Login restful.
            addRepeatRestful(null, callback, baseBuilder, RequestType.GET, sMbbLoginRetryBuilderList);
            LogUtil.i(TAG, "add Login get restful and return");
            return;
        }
        RequestOption.Builder requestBuild = new RequestOption.Builder();
        buildCommonHeader(uri, baseBuilder.getTimeout(), requestBuild, baseBuilder.isHomeDevice(),
                baseBuilder.isMbbDevice());
        // The reply is asynchronous: both callbacks run on OkHttp's thread and hand off to the
        // handlers.
        OkHttpHwClient.getInstance().doGet(requestBuild.build(), new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                byte[] responseBody = getResponseBytes(response);
                execute(uri, responseBody, baseBuilder, callback);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the builder's own empty-input model is reused, so the
                // caller receives its expected model type, marked -2. This path goes straight to
                // the main thread and skips the token handling.
                String type = e != null ? e.getClass().getSimpleName() : null;
                BaseEntityModel resultModel = baseBuilder.makeResponseEntity("");
                if (resultModel == null) {
                    resultModel = new BaseEntityModel();
                }
                resultModel.errorCode = -2;
                LogUtil.w(TAG, "get onFailure code:", -2, ", exception:", type);
                handlerCallback(callback, resultModel);
            }
        });
    }

    /**
     * Requests device info only for the side effects of that request. The callback ignores the
     * result.
     */
    private static void getAndUpdateCsrf() {
        HomeDeviceInfoApi.getDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // only the refreshed device info is needed, the result is ignored
            }
        });
    }

    /**
     * Queries the current login state after the MBB login token has become invalid.
     * Replies to the callback with {@link BaseEntityModel#errorCode} 100002, or runs the no-right handling
     * when the device reports state -1.
     *
     * @param callback EntityResponseCallback  might return {@link BaseEntityModel#errorCode} 100003
     */
    private static void getCurrentLoginState(final EntityResponseCallback callback) {
        final UserManagerLoginStatusBuilder request = new UserManagerLoginStatusBuilder();
        String currentProtocol = getCurrentProtocol(request);
        final String url = currentProtocol;
        RequestOption.Builder requestBuild = new RequestOption.Builder();
        buildCommonHeader(url, request.getTimeout(), requestBuild, request.isHomeDevice(), request.isMbbDevice());
        // A transport failure, a parse error or a non-login-status model is answered through
        // handleNoRightCallback with 100002. Only a reported state of -1 leads to handleNoRight.
        OkHttpHwClient.getInstance().doGet(requestBuild.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.w(TAG, "getCurrentLoginState onFailure");
                handleNoRightCallback(callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] httpResult = getResponseBytes(response);
                final String responses = new String(httpResult, CODE_TYPE);
                BaseEntityModel resultModel = request.makeResponseEntity(responses);
                if (resultModel.errorCode != 0 || !(resultModel instanceof LoginStatusEntityModel)) {
                    handleNoRightCallback(callback);
                    return;
                }
                LoginStatusEntityModel model = (LoginStatusEntityModel) resultModel;
                if (model.getState() == -1) {
                    CommonLibUtil.isLocalVerSion();
                    handleNoRight(callback);
                } else {
                    handleNoRightCallback(callback);
                }
            }
        });

    }

    /**
     * Picks the host for this request: the custom domain when the outdoor domain is active,
     * otherwise the address from setIp. It stores the choice in sIpAddress, so getIp reflects the
     * last request.
     */
    private static String getCurrentProtocol(BaseBuilder baseBuilder) {
        sIpAddress = ExHttpClient.getOutdoorDomain() ? ExHttpClient.getCustomDomainValue() : sTempIpAddress;
        return getRequestUrl(baseBuilder);
    }

    private static String getHttpHeadValue(String url) {
        if (sIsHttpsRequest && !url.contains(HTTP_ROUTER_API)) {
            return "https://" + url;
        } else {
            return "http://" + url;
        }
    }

    /**
     * Returns the host chosen by the last URL build, or the last setIp value if no request has
     * been built since.
     */
    public static String getIp() {
        return sIpAddress;
    }

    /**
     * Union-Mbb builders carry their own host in uri, so the stored address is not prepended for
     * them.
     */
    private static String getRequestUrl(BaseBuilder baseBuilder) {
        String url;
        if (baseBuilder.isUnionMbbRequest()) {
            url = getHttpHeadValue(baseBuilder.uri);
        } else {
            url = getHttpHeadValue(sIpAddress + baseBuilder.uri);
        }
        return url;
    }

    /**
     * Never returns null: a missing response or body, or a read error, yields an empty array.
     * Callers can therefore decode the result without a null check.
     */
    private static byte[] getResponseBytes(Response response) {
        byte[] httpResult = null;
        try {
            if (response != null && response.body() != null) {
                httpResult = response.body().bytes();
            }
            if (httpResult == null) {
                httpResult = "".getBytes(CODE_TYPE);
            }
        } catch (IOException e) {
            LogUtil.w(TAG, "getResponseBytes parse exception");
        }
        if (httpResult == null) {
            return new byte[0];
        }
        return httpResult;
    }

    /**
     * Decodes the body as UTF-8. It returns an empty string for an oversize body or a decoding
     * error.
     */
    private static String getResponseString(final Response response) {
        String responses = "";
        try {
            byte[] httpResult = getResponseBytes(response);
            if (StringUtils.isTooManyChar(httpResult)) {
                LogUtil.w(TAG, "Return route log length is more than 6M!");
            } else {
                responses = new String(httpResult, CODE_TYPE);
            }
        } catch (IOException e) {
            LogUtil.w(TAG, "parse response exception");
        }
        return responses;
    }

    /**
     * Fetches new session and token info after a logout and stores it. Nothing is replayed, and a
     * failure is only logged.
     */
    private static void getSessionTokenInfo() {
        WebServerGetSesTokInfoBuilder request = new WebServerGetSesTokInfoBuilder();
        String tokenUrl = getTokenProtocol(request);

        RequestOption.Builder requestBuild = new RequestOption.Builder();
        buildCommonHeader(tokenUrl, request.getTimeout(), requestBuild, request.isHomeDevice(),
                request.isMbbDevice());
        OkHttpHwClient.getInstance().doGet(requestBuild.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "getToken() onRequestFailure");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    byte[] httpResult = getResponseBytes(response);
                    final String responses = new String(httpResult, CODE_TYPE);
                    BaseEntityModel resultModel = request.makeResponseEntity(responses);
                    if (resultModel.errorCode == 0 && resultModel instanceof WebServerSesTokInfoEntityModel) {
                        WebServerSesTokInfoEntityModel model = (WebServerSesTokInfoEntityModel) resultModel;
                        handleRetryResponseData(model);
                    }
                } catch (UnsupportedEncodingException e) {
                    LogUtil.w(TAG, "getSessionTokenInfo() Encoding Exception");
                }
            }
        });
    }

    /**
     * Refreshes session and token, then replays sBaseRetryBuilderList. On any failure each parked
     * request gets the model it was parked with.
     */
    private static void getSessionTokenInfoAndRetry() {
        WebServerGetSesTokInfoBuilder request = new WebServerGetSesTokInfoBuilder();
        String tokenUrl = getTokenProtocol(request);
        // The caller parks its request before calling. A list longer than one means an earlier
        // request already started a refresh, so the newcomer waits for that replay instead of
        // fetching again.
        if (sBaseRetryBuilderList.size() > 1) {
            return;
        }
        RequestOption.Builder requestBuild = new RequestOption.Builder();
        buildCommonHeader(tokenUrl, request.getTimeout(), requestBuild, request.isHomeDevice(),
                request.isMbbDevice());
        OkHttpHwClient.getInstance().doGet(requestBuild.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "getToken onRequestFailure");
                processFailResult();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    byte[] httpResult = getResponseBytes(response);
                    final String responses = new String(httpResult, CODE_TYPE);
                    BaseEntityModel resultModel = request.makeResponseEntity(responses);
                    if (resultModel.errorCode == 0 && resultModel instanceof WebServerSesTokInfoEntityModel) {
                        WebServerSesTokInfoEntityModel model = (WebServerSesTokInfoEntityModel) resultModel;
                        // The credentials are stored before the replay, because the replayed
                        // requests read them in buildCommonHeader.
                        handleRetryResponseData(model);
                        repeatSendRestful(sBaseRetryBuilderList);
                    } else {
                        LogUtil.e(TAG, "getToken(final RequestType type) fail");
                        processFailResult();
                    }
                } catch (UnsupportedEncodingException e) {
                    processFailResult();
                    LogUtil.w(TAG, "getSessionTokenInfoAndRetry() Encoding Exception");
                }
            }
        });
    }

    /**
     * Same pattern as getSessionTokenInfoAndRetry, but it fetches only a token. The token replaces
     * both the token list and the outdoor token once the old token and session are cleared.
     */
    private static void getToken() {
        WebServerGetTokenBuilder request = new WebServerGetTokenBuilder();
        String tokenUrl = getTokenProtocol(request);
        if (sBaseRetryBuilderList.size() > 1) {
            return;
        }
        RequestOption.Builder requestBuild = new RequestOption.Builder();
        buildCommonHeader(tokenUrl, request.getTimeout(), requestBuild, request.isHomeDevice(),
                request.isMbbDevice());
        OkHttpHwClient.getInstance().doGet(requestBuild.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "getToken onFailure");
                processFailResult();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    byte[] httpResult = getResponseBytes(response);
                    final String responses = new String(httpResult, CODE_TYPE);
                    BaseEntityModel resultModel = request.makeResponseEntity(responses);
                    if (resultModel.errorCode == 0 && resultModel instanceof WebServerTokenEntityModel) {
                        String token = ((WebServerTokenEntityModel) resultModel).getToken();
                        // Clearing first means the replayed requests send no stale session cookie
                        // alongside the new token.
                        ExHttpClient.clearTokenAndSession();
                        ExHttpClient.setTokenList(token);
                        ExHttpClient.setOutdoorToken(token);
                        repeatSendRestful(sBaseRetryBuilderList);
                    } else {
                        LogUtil.w(TAG, "getToken fail");
                        processFailResult();
                    }
                } catch (UnsupportedEncodingException e) {
                    processFailResult();
                    LogUtil.w(TAG, "getToken() Exception");
                }
            }
        });
    }

    /**
     * Builds the URL exactly as getCurrentProtocol does, including the sIpAddress update.
     */
    private static String getTokenProtocol(BaseBuilder baseBuilder) {
        sIpAddress = ExHttpClient.getOutdoorDomain() ? ExHttpClient.getCustomDomainValue() : sTempIpAddress;
        String url;
        if (baseBuilder.isUnionMbbRequest()) {
            url = getHttpHeadValue(baseBuilder.uri);
        } else {
            url = getHttpHeadValue(sIpAddress + baseBuilder.uri);
        }
        return url;
    }

    /**
     * getUplinkAddress
     *
     * @return String
     */
    public static String getUplinkAddress() {
        return sUplinkAddress;
    }

    /**
     * Handles a POST transport failure. It first re-enables the POST queue so later requests are
     * not stuck behind this one, then reports the status to the caller. A status of 0 is treated
     * as a timeout, -2.
     */
    private static void handleFailureData(String url, int statusCode, BaseBuilder baseBuilder,
                                          EntityResponseCallback callback) {
        sMsgQueue.setRunning(true);
        sMsgQueue.notifyNextMsg();
        if (!isCorrectParamsAndNetwork(url, callback) || baseBuilder == null) {
            return;
        }
        if (statusCode == 0) {
            statusCode = -2;
        }
        // A timed-out home-device request that is not a login discards the CSRF values and
        // requests device info again, so the next POST can pick up new ones.
        if (statusCode == -2 && baseBuilder.isHomeDevice() && !url.contains("/api/system/user_login")) {
            LogUtil.w(TAG, " post timeout clearCsrf");
            JsonParser.clearCsrf();
            getAndUpdateCsrf();
        }
        BaseEntityModel resultModel = baseBuilder.makeResponseEntity("");
        if (resultModel == null) {
            resultModel = new BaseEntityModel();
        }
        if (!url.contains(PLUGIN_QUEUES_ADD)) {
            resultModel.errorCode = statusCode;
        }
        handlerCallback(callback, resultModel);
        // If the failed request was a login, the requests held for it are released.
        handleResendNoLoginRestful(url, resultModel.errorCode);
    }

    /**
     * Dispatches GET results on the background thread by error code. Token errors park the request
     * and refresh credentials, 100003 goes to the login-right handling, and 100002 on deviceinfo
     * is retried as deviceinfoex. Everything else goes straight to the caller.
     */
    private static void handleGetResponseData(Message msg, BaseBuilder baseBuilder,
                                              EntityResponseCallback callback) {
        if (callback == null) {
            LogUtil.w(TAG, "handleGetResponseData callback is null");
            return;
        }
        if (msg == null || baseBuilder == null) {
            LogUtil.w(TAG, "handleGetResponseData msg or builder is null");
            handlerCallback(callback, null);
            return;
        }
        Object object = LocalHomeHelper.getObjectData(msg, RestfulService.HTTP_REQUEST_ENTITY);
        if (!(object instanceof BaseEntityModel)) {
            LogUtil.w(TAG, "handleGetResponseData model is not support");
            handlerCallback(callback, null);
            return;
        }
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;
        if (baseEntityModel.errorCode == HTTP_REQUEST_VERIFICATION_TOKEN) {
            addRepeatRestful(baseEntityModel, callback, baseBuilder, RequestType.GET, sBaseRetryBuilderList);
            getToken();
        } else if (baseEntityModel.errorCode == HTTP_REQUEST_LOGIN_RIGHT) {
            if (!baseBuilder.isHomeDevice()) {
                handleMbbDeviceError(baseEntityModel, baseBuilder, callback, RequestType.GET);
            } else {
                // Home-device login endpoints get their 100003 reply unchanged, so the login flow
                // sees it instead of triggering an automatic re-login.
                if (!TextUtils.isEmpty(baseBuilder.uri) && (baseBuilder.uri.contains(
                        "/api/system/user_login_nonce")
                        || baseBuilder.uri.contains("/api/system/user_login")
                        || baseBuilder.uri.contains("/api/system/user_login_proof"))) {
                    handlerCallback(callback, baseEntityModel);
                    return;
                }
                requestNoPermissionResult(callback);
            }
        } else if (baseEntityModel.errorCode == HTTP_REQUEST_VERIFICATION_SESSION_CODE
                || baseEntityModel.errorCode == HTTP_REQUEST_VERIFICATION_TOKEN_CODE) {
            addRepeatRestful(baseEntityModel, callback, baseBuilder, RequestType.GET, sBaseRetryBuilderList);
            getSessionTokenInfoAndRetry();
        } else if (baseEntityModel.errorCode == HTTP_REQUEST_DEVICE_INFO_EX) {
            String deviceInfo = "/api/system/deviceinfo";
            String deviceInfoEx = "/api/system/deviceinfoex";
            // Example: /api/system/deviceinfo is rewritten to /api/system/deviceinfoex and
            // requested again. A URI already containing deviceinfoex matches both checks and is
            // answered directly, which ends the retry chain.
            boolean containsInfo = baseBuilder.uri.contains(deviceInfo);
            boolean containsInfoEx = baseBuilder.uri.contains(deviceInfoEx);
            if (containsInfo && !containsInfoEx) {
                LogUtil.i(TAG, "get deviceinfoex");
                // The builder itself is changed, so a caller that reuses it keeps the ex path.
                baseBuilder.uri = baseBuilder.uri.replace(deviceInfo, deviceInfoEx);
                get(baseBuilder, callback);
            } else {
                LogUtil.i(TAG, "get handlerCallback");
                handlerCallback(callback, baseEntityModel);
            }
        } else {
            handlerCallback(callback, baseEntityModel);
        }
    }

    /**
     * For Mbb devices in the local version, only a stored logged-in state leads to a login-state
     * query. Otherwise the 100003 model goes to the caller unchanged. Outside the local version
     * the query always runs.
     */
    private static void handleMbbDeviceError(BaseEntityModel entityModel, BaseBuilder baseBuilder,
                                             EntityResponseCallback callback, RequestType requestType) {
        if (entityModel == null || callback == null) {
            return;
        }
        boolean isLocalVersion = CommonLibUtil.isLocalVerSion();
        if (isLocalVersion) {
            DataBaseApi.getHilinkLoginState();
            if (DataBaseApi.getHilinkLoginState()) {
                getCurrentLoginState(callback);
            } else {
                handlerCallback(callback, entityModel);
            }
        } else {
            getCurrentLoginState(callback);
        }
    }

    /**
     * POST counterpart for 100003. Non-home devices query the login state and release the
     * login-held requests. Home devices are resent while retries remain, and otherwise start the
     * no-permission flow.
     */
    private static void handleMbbLoginInvalid(BaseEntityModel baseEntityModel, EntityResponseCallback callback,
            BaseBuilder baseBuilder, String url, int retryCount) {
        if (!baseBuilder.isHomeDevice()) {
            handleMbbDeviceError(baseEntityModel, baseBuilder, callback, RequestType.POST);
            handleResendNoLoginRestful(baseBuilder.uri, baseEntityModel.errorCode);
        } else {
            // sendMsg clears the CSRF values, so for URLs other than device info the resent POST
            // passes through updateCsrfAndSendPost, which lowers the count.
            if (retryCount > 0) {
                sendMsg(url, retryCount, callback, baseBuilder);
            } else {
                requestNoPermissionResult(callback);
            }
        }
    }

    /**
     * Answers with a bare model carrying 100003.
     */
    private static void handleNoPermissionCallback(EntityResponseCallback callback) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        baseEntityModel.errorCode = HTTP_REQUEST_LOGIN_RIGHT;
        handlerCallback(callback, baseEntityModel);
    }

    /**
     * Local versions reply 100003 and try an automatic re-login. Others broadcast the logged-out
     * state and reply 100003.
     */
    private static void handleNoRight(EntityResponseCallback callback) {
        if (CommonLibUtil.isLocalVerSion()) {
            requestNoPermissionResult(callback);
        } else {
            processNotLogin(callback);
        }
    }

    /**
     * Answers with a bare model carrying 100002.
     */
    private static void handleNoRightCallback(EntityResponseCallback callback) {
        BaseEntityModel entityModel = new BaseEntityModel();
        entityModel.errorCode = HTTP_REQUEST_DEVICE_INFO_EX;
        handlerCallback(callback, entityModel);
    }

    /**
     * Extracts the parsed POST model from the message. A null or foreign payload is logged and
     * dropped without any callback.
     */
    private static void handlePostParseData(Message msg, BaseBuilder baseBuilder,
                                            EntityResponseCallback callback) {
        if (msg == null || baseBuilder == null || callback == null) {
            LogUtil.w(TAG, "handlePostParseData params is null");
            return;
        }
        Object object = LocalHomeHelper.getObjectData(msg, RestfulService.HTTP_REQUEST_ENTITY);
        if (!(object instanceof BaseEntityModel)) {
            LogUtil.w(TAG, "handlePostParseData model is not support");
            return;
        }
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;
        setPostParse(msg, baseEntityModel, callback, baseBuilder);
    }

    /**
     * Runs on OkHttp's thread after a POST reply. It parses the body and passes the model to
     * sMessageHandler as a POST_PARSE message, reusing dataMap so the retry count already in it
     * travels along. An empty or unparsable body answers the caller with an empty model and
     * releases the login-held requests.
     */
    private static void handlePostResponse(String uri, Bundle dataMap, EntityResponseCallback callback,
            BaseBuilder baseBuilder, String responseBody) {
        if (!isCorrectParamsAndNetwork(uri, callback) || dataMap == null || baseBuilder == null) {
            processNoDeviceResult(callback);
            if (baseBuilder != null) {
                handleResendNoLoginRestful(baseBuilder.uri, -1);
            }
            return;
        }
        if (TextUtils.isEmpty(responseBody)) {
            handleResendNoLoginRestful(baseBuilder.uri, -1);
            handlerCallback(callback, new BaseEntityModel());
            return;
        }
        BaseEntityModel resultModel = baseBuilder.makeResponseEntity(responseBody);
        if (resultModel != null) {
            // A login reply without a token error ends the Mbb login hold, so new requests go out
            // directly.
            if (isContainsLoginApi(uri, LOGIN_SUCCESS_API_ARRAY) && !isContainsTokenError(resultModel.errorCode,
                    TOKEN_ERROR_ARRAY)) {
                LogUtil.i(TAG, "set isIsMbbLogin is false");
                sIsMbbLogin = false;
            }
            Message message = sMessageHandler.obtainMessage();
            message.what = HTTP_REQUEST_POST_PARSE;
            message.obj = callback;
            dataMap.putSerializable(HTTP_REQUEST_ENTITY, resultModel);
            dataMap.putSerializable(HTTP_REQUEST_BUILDER, baseBuilder);
            dataMap.putString(HTTP_REQUEST_URL, uri);
            // An errorCode 1 reply to anything other than a login is flagged for a resend when
            // LocalHomeHelper finds stale CSRF data in the body.
            if (resultModel.errorCode == 1 && !uri.contains("/api/system/user_login")
                    && LocalHomeHelper.isNeedUpdateCsrf(responseBody)) {
                dataMap.putBoolean(IS_NEED_UPDATE_CSRF, true);
            }
            message.setData(dataMap);
            message.sendToTarget();
        } else {
            handlerCallback(callback, new BaseEntityModel());
            // the body could not be parsed, still release the requests waiting for the login.
            handleResendNoLoginRestful(baseBuilder.uri, -1);
        }
    }

    /**
     * Sends a queued POST. Home-device requests with no stored CSRF param or token first refresh
     * them through updateCsrfAndSendPost. Device-info requests, non-home requests, a null URL or
     * present CSRF values go straight to sendPost.
     */
    private static void handlePostResponseData(Message msg, BaseBuilder baseBuilder,
                                               EntityResponseCallback callback) {
        if (msg == null || baseBuilder == null || callback == null) {
            LogUtil.w(TAG, "handlePostResponseData params is null");
            return;
        }
        try {
            Bundle dataMap = msg.getData();
            String url = dataMap.getString(RestfulService.HTTP_REQUEST_URL);
            int deviceRetryCount = dataMap.getInt(RestfulService.HTTP_RETRY_COUNT);
            String param = JsonParser.getCsrfParam();
            String token = JsonParser.getCsrfToken();
            boolean isRequestInfo = TextUtils.isEmpty(param) || TextUtils.isEmpty(token);
            if (url == null || url.contains("/api/system/deviceinfo") || !isRequestInfo
                    || !baseBuilder.isHomeDevice()) {
                // Sending a login for a non-home device starts the Mbb login hold, which parks
                // later non-login requests until the reply.
                if (isContainsLoginApi(url, LOGIN_API_ARRAY) && !baseBuilder.isHomeDevice()) {
                    sIsMbbLogin = true;
                    LogUtil.i(TAG, "set isMbbLogin is true");
                }
                sendPost(url, deviceRetryCount, callback, baseBuilder);
            } else {
                updateCsrfAndSendPost(url, deviceRetryCount, callback, baseBuilder);
            }
        } catch (ClassCastException | BadParcelableException e) {
            LogUtil.w(TAG, "msg.getData() exception");
        }
    }

    /**
     * Releases the hold and replays the held requests when uri is a login endpoint, or a
     * challenge_login that failed. A successful challenge keeps the hold, since the login is not
     * finished yet.
     */
    private static void handleResendNoLoginRestful(String uri, int errorCode) {
        if (isContainsLoginApi(uri, LOGIN_SUCCESS_API_ARRAY) || (uri.contains("/api/user/challenge_login")
                && errorCode != 0)) {
            sIsMbbLogin = false;
            repeatSendRestful(sMbbLoginRetryBuilderList);
            LogUtil.i(TAG, "resend login restful");
        }
    }

    /**
     * Clears the old credentials, then stores the new ones as outdoor token and session or as
     * local token list and session, depending on the outdoor-domain setting.
     */
    private static void handleRetryResponseData(WebServerSesTokInfoEntityModel model) {
        String tokenInfo = model.getTokInfo();
        String sessionInfo = model.getSesInfo();
        ExHttpClient.clearTokenAndSession();
        if (ExHttpClient.getOutdoorDomain()) {
            ExHttpClient.setOutdoorToken(tokenInfo);
            ExHttpClient.setOutdoorSession(sessionInfo);
        } else {
            ExHttpClient.setTokenList(tokenInfo);
            ExHttpClient.setSession(sessionInfo);
        }
    }

    /**
     * Single exit to the callers. It posts the model to the main thread, substituting an empty one
     * for null, so callbacks run on the main looper.
     */
    private static void handlerCallback(EntityResponseCallback callback, BaseEntityModel resultModel) {
        if (callback == null) {
            return;
        }
        BaseEntityModel baseEntityModel = resultModel;
        if (resultModel == null) {
            baseEntityModel = new BaseEntityModel();
        }
        Message message = sMainHandler.obtainMessage(MSG_TO_MAIN_THREAD);
        message.obj = callback;
        Bundle dataMap = new Bundle();
        dataMap.putSerializable(KEY_ENTITY_MODEL, baseEntityModel);
        message.setData(dataMap);
        message.sendToTarget();
    }

    /**
     * Substring match against each entry. An empty or null URL gives false.
     */
    private static boolean isContainsLoginApi(String url, String[] array) {
        if (!TextUtils.isEmpty(url)) {
            for (String arrayStr : array) {
                if (url.contains(arrayStr)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Linear search. A null array gives false.
     */
    private static boolean isContainsTokenError(int errorCode, int[] array) {
        if (array == null) {
            return false;
        }
        for (int arrayStr : array) {
            if (arrayStr == errorCode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also rejects URLs that CommonLibUtil.isValidateUrl refuses. A null callback is logged and
     * rejected.
     */
    private static boolean isCorrectParamsAndNetwork(String url, EntityResponseCallback callback) {
        if (callback == null) {
            LogUtil.e(TAG, "callback == null!");
            return false;
        }
        return CommonLibUtil.isValidateUrl(url);
    }

    /**
     * Decides whether a reply is bound and cached as device info. Only deviceinfo URLs qualify,
     * and not for non-home devices on the outdoor domain. Wizards URLs qualify only when the body
     * does not report wizard-optimisation support.
     */
    private static boolean isFullFieldDeviceInfoRequest(String url, String response, boolean isHomeDevice) {
        if (TextUtils.isEmpty(url) || !url.contains("/api/system/deviceinfo")) {
            return false;
        }
        if (!isHomeDevice && ExHttpClient.getOutdoorDomain()) {
            LogUtil.i(TAG, "OutdoorDomain is return");
            return false;
        }
        if (!url.contains("wizards")) {
            return true;
        }
        if (response != null) {
            WizardOptimizeDevInfoModel wizardOptimizeDevInfoModel = FastJsonUtils.parseObject(response,
                    WizardOptimizeDevInfoModel.class);
            if (wizardOptimizeDevInfoModel != null && wizardOptimizeDevInfoModel.isSupportWizardOptimize()) {
                LogUtil.i(TAG, "return false, isSupportWizardOptimize, not cache");
                return false;
            }
        }
        return true;
    }

    private static boolean isValidateGetParams(BaseBuilder builder, EntityResponseCallback callback) {
        if (callback == null) {
            LogUtil.e(TAG, "callback is null");
            return false;
        }
        if (builder == null || TextUtils.isEmpty(builder.uri)) {
            processNoDeviceResult(callback);
            return false;
        }
        if ((!TextUtils.isEmpty(sIpAddress) && !IP_ADDRESS_STRING.equals(sIpAddress))
                || LocalHomeHelper.isSetRouterIpAddressSuccess()) {
            return true;
        }
        processNoDeviceResult(callback);
        return false;
    }

    /**
     * Need baseBuilder object, it is going to request generated.
     * Restful analysis returned the results according to the builder.
     * The parsed entity is delivered to the EntityResponseCallback.
     *
     * @param baseBuilder BaseBuilder
     * @param callback    callback
     */
    public static void post(BaseBuilder baseBuilder, EntityResponseCallback callback) {
        if (callback == null) {
            LogUtil.e(TAG, "callback == null");
            return;
        }

        if (baseBuilder == null) {
            processNoDeviceResult(callback);
            return;
        }
        // With no usable address the caller gets -1 before anything is queued.
        if ((TextUtils.isEmpty(sIpAddress) || IP_ADDRESS_STRING.equals(sIpAddress))
                && !LocalHomeHelper.isSetRouterIpAddressSuccess()) {
            processNoDeviceResult(callback);
            return;
        }
        String currentProtocol = getCurrentProtocol(baseBuilder);
        final String url = currentProtocol;
        // Same Mbb login hold as get: the request is parked and replayed once a login reply
        // releases it.
        if (sIsMbbLogin && !isContainsLoginApi(url, LOGIN_API_ARRAY) && !baseBuilder.isHomeDevice()) {
            addRepeatRestful(null, callback, baseBuilder, RequestType.POST, sMbbLoginRetryBuilderList);
            LogUtil.i(TAG, "add Login post restful and return");
            return;
        }
        // Handed to sMsgQueue rather than sent directly, with the full retry budget. The message
        // targets sMessageHandler, whose POST_REQUEST branch sends it through
        // handlePostResponseData.
        Message message = sMessageHandler.obtainMessage();
        message.what = HTTP_REQUEST_POST_REQUEST;
        message.obj = callback;
        Bundle dataMap = new Bundle();
        dataMap.putSerializable(HTTP_REQUEST_BUILDER, baseBuilder);
        dataMap.putString(HTTP_REQUEST_URL, url);
        dataMap.putInt(HTTP_RETRY_COUNT, MAX_GET_CSRF_RETRY_COUNT);
        message.setData(dataMap);
        sMsgQueue.put(message);
    }

    /**
     * Answers each parked request with the model it was parked with, which still carries the token
     * error, and then empties the list. Holding LOCK keeps new entries from slipping in between
     * the callbacks and the clear.
     */
    private static void processFailResult() {
        synchronized (LOCK) {
            for (RepeatRestful repeatRestful : sBaseRetryBuilderList) {
                if (repeatRestful == null) {
                    continue;
                }
                handlerCallback(repeatRestful.repeatCallback, repeatRestful.repeatResultEntity);
            }
            sBaseRetryBuilderList.clear();
        }
    }

    /**
     * -1 is the reply for missing parameters, invalid URLs and no device address.
     */
    private static void processNoDeviceResult(EntityResponseCallback callback) {
        if (callback == null) {
            return;
        }
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        baseEntityModel.errorCode = -1;
        handlerCallback(callback, baseEntityModel);
    }

    /**
     * Broadcasts 110001, marks the user as logged out through CommonUtil and replies 100003.
     */
    private static void processNotLogin(EntityResponseCallback callback) {
        App.getInstance().broadcastMessage(110001);
        CommonUtil.handleLoginStatus(false);
        handleNoPermissionCallback(callback);
    }

    /**
     * Replays each entry through get or post and removes it, all under LOCK. A replay that meets a
     * token error again is parked anew from the handler thread, which has to wait for LOCK until
     * this loop ends.
     */
    private static void repeatSendRestful(List<RepeatRestful> repeatRestfuls) {
        synchronized (LOCK) {
            if (repeatRestfuls == null) {
                return;
            }
            Iterator<RepeatRestful> it = repeatRestfuls.iterator();
            while (it.hasNext()) {
                RepeatRestful bean = it.next();
                if (bean.repeatType == RequestType.GET) {
                    get(bean.repeatBaseBuilder, bean.repeatCallback);
                } else {
                    post(bean.repeatBaseBuilder, bean.repeatCallback);
                }
                it.remove();
            }
        }
    }

    /**
     * Replies 100003 at once and discards the CSRF values and the stored login state. When the
     * router is registered or a stored user name exists, it then starts an automatic login. The
     * caller is not told how that login ends.
     */
    private static void requestNoPermissionResult(EntityResponseCallback callback) {
        LogUtil.i(TAG, "requestNoPermissionResult 100003");
        JsonParser.clearCsrf();
        handleNoPermissionCallback(callback);
        DataBaseApi.setHilinkLoginState(false);
        String userName = LocalHomeHelper.getCipherString();
        boolean isRegister = DeviceParameterProvider.getInstance().isRouterRegister();
        if (isRegister || !TextUtils.isEmpty(userName)) {
            // A registered router logs in with the account id. Otherwise the device name passed is
            // null.
            String deviceName = isRegister ? HwAccountManager.getInstance().getHwId() : null;
            synchronized (LOCK) {
                // The check-and-set under LOCK lets only one automatic login run at a time. Both
                // login callbacks reset the flag.
                if (sIsLogging) {
                    LogUtil.i(TAG, "is logging");
                    return;
                }
                sIsLogging = true;
            }
            LogUtil.i(TAG, "start login");
            LoginManager.chooseToLogin(0, deviceName, null, new LoginManager.MobileLoginCallback() {
                @Override
                public void loginFail(Entity.EquipmentType type, int errorCode, BaseEntityModel model) {
                    LogUtil.i(TAG, "loginFail errorCode = ", errorCode);
                    sIsLogging = false;
                }

                @Override
                public void loginSuccess(Entity.EquipmentType type, LoginRequestEntityModel loginModel,
                        LoginResponseEntityModel responseModel) {
                    DataBaseApi.setHilinkLoginState(true);
                    LoginManager.sendLoginSuccessBroadcast();
                    JsonParser.updateCsrf(FastJsonUtils.toJsonString(responseModel));
                    sIsLogging = false;
                    LogUtil.i(TAG, "loginSuccess");
                }
            });
        }
    }


    /**
     * Fails out every request parked for a credential refresh with its stored model.
     */
    public static void sendLoginErrorResponse() {
        processFailResult();
    }

    /**
     * Replays the requests parked for a credential refresh, through get or post as each was made.
     */
    public static void sendLoginSuccessRestful() {
        repeatSendRestful(sBaseRetryBuilderList);
    }

    /**
     * Re-queues a POST with its current retry count after clearing the CSRF values. It is then
     * sent again through handlePostResponseData, which sees no CSRF values.
     */
    private static void sendMsg(String uri, int deviceRetryCount, EntityResponseCallback callback,
            BaseBuilder baseBuilder) {
        if (!isCorrectParamsAndNetwork(uri, callback) || baseBuilder == null) {
            return;
        }
        JsonParser.clearCsrf();
        Message message = sMessageHandler.obtainMessage();
        message.what = HTTP_REQUEST_POST_REQUEST;
        message.obj = callback;
        Bundle dataMap = new Bundle();
        dataMap.putSerializable(HTTP_REQUEST_BUILDER, baseBuilder);
        dataMap.putString(HTTP_REQUEST_URL, uri);
        dataMap.putInt(HTTP_RETRY_COUNT, deviceRetryCount);
        message.setData(dataMap);
        sMsgQueue.put(message);
    }

    /**
     * Sends one POST and carries the retry count to handlePostResponse in a new bundle. Invalid
     * input is answered with -1 without pausing the queue.
     */
    private static void sendPost(final String uri, final int retryCount, final EntityResponseCallback callback,
            final BaseBuilder baseBuilder) {
        if (!isCorrectParamsAndNetwork(uri, callback) || baseBuilder == null) {
            processNoDeviceResult(callback);
            return;
        }
        String msg = baseBuilder.makeRequestStream();
        RequestOption.Builder requestBuild = new RequestOption.Builder();
        buildCommonHeader(uri, baseBuilder.getTimeout(), requestBuild, baseBuilder.isHomeDevice(),
                baseBuilder.isMbbDevice());
        requestBuild.encryptType(baseBuilder.getPostEncryptType());
        requestBuild.addHeader("Content-Type",
                LocalHeaderUtils.getContentType(baseBuilder.getPostEncryptType()));
        requestBuild.requestBody(msg);
        // The token update runs before the send. The queue is paused just before doPost, so queued
        // POSTs wait until this one finishes; onFailure resumes it through handleFailureData and
        // onResponse at its end.
        ExHttpClient.postUpdateToken();
        sMsgQueue.setRunning(false);
        OkHttpHwClient.getInstance().doPost(requestBuild.build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String type = e != null ? e.getClass().getSimpleName() : null;
                int statusCode;
                // A timeout maps to -2 and any other IO failure to -1.
                if (e instanceof SocketTimeoutException) {
                    statusCode = -2;
                } else {
                    statusCode = -1;
                }
                LogUtil.i(TAG, "post failure statusCode:", statusCode, ", exception:", type);
                handleFailureData(uri, statusCode, baseBuilder, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtil.i(TAG, "restful post is success");
                if (response != null) {
                    // A login reply clears the previous token, outdoor or local, before
                    // updateTokenAndSession reads the reply headers.
                    if (isContainsLoginApi(uri, LOGIN_SUCCESS_API_ARRAY)) {
                        LogUtil.i(TAG, "Login success clear token ");
                        if (ExHttpClient.getOutdoorDomain()) {
                            ExHttpClient.clearOutdoorToken();
                        } else {
                            ExHttpClient.clearToken();
                        }
                    }
                    ExHttpClient.updateTokenAndSession(uri, response.headers());
                }
                final String responses = LocalHomeHelper.setHomeParams(getResponseString(response), baseBuilder);
                String builder = baseBuilder.uri;
                // Device-info and home-device replies refresh the CSRF values before parsing, so
                // the next queued POST can use them.
                if ((builder != null && builder.contains("/api/system/deviceinfo"))
                        || baseBuilder.isHomeDevice()) {
                    LocalHomeHelper.updateCsrf(responses);
                }
                Bundle bundle = new Bundle();
                bundle.putInt(HTTP_RETRY_COUNT, retryCount);
                handlePostResponse(uri, bundle, callback, baseBuilder, responses);
                // The queue resumes only after the reply has been handed to the background
                // handler.
                sMsgQueue.setRunning(true);
                sMsgQueue.notifyNextMsg();
            }
        });
    }

    /**
     * The method is used to set the ip address
     *
     * @param ipAddress ip Address
     */
    public static void setIp(String ipAddress) {
        // Sets both the live and the saved address. Later requests fall back to the saved one
        // whenever the outdoor domain is off.
        sIpAddress = ipAddress;
        sTempIpAddress = ipAddress;
    }

    /**
     * Set up is https
     *
     * @param isHttp isHttp
     */
    public static void setIsHttps(boolean isHttp) {
        // Chooses between https and http for URLs built afterwards. The api-version path stays on
        // http either way.
        sIsHttpsRequest = isHttp;
    }


    /**
     * Ends any Mbb login hold. Requests already parked stay in the list until a login reply or
     * clearRepeatBuilderList.
     */
    public static void setIsMbbLoginToDefault() {
        sIsMbbLogin = false;
    }

    /**
     * Re-enables the POST queue if it was left paused.
     */
    public static void setMsgQueueRunningDefault() {
        if (!sMsgQueue.getIsRunning()) {
            sMsgQueue.setRunning(true);
        }
    }

    /**
     * Dispatches POST results, checked in order: 100003, then token errors, then logout. Next
     * comes errorCode 1 on a login, resent in full through post, then errorCode 1 flagged for CSRF
     * on a home device, resent while retries remain. Anything else is delivered and releases the
     * login-held requests.
     */
    private static void setPostParse(Message msg, BaseEntityModel baseEntityModel, EntityResponseCallback callback,
                                     BaseBuilder baseBuilder) {
        if (msg == null || baseEntityModel == null || callback == null || baseBuilder == null) {
            LogUtil.w(TAG, "setPostParse params is null");
            return;
        }
        LogUtil.i(TAG, "errorCode = ", baseEntityModel.errorCode);
        // These defaults cover a bundle that fails to unparcel: an empty URL and no retries.
        String url = "";
        int retryCount = 0;
        try {
            url = msg.getData().getString(HTTP_REQUEST_URL);
            retryCount = msg.getData().getInt(HTTP_RETRY_COUNT);
        } catch (ClassCastException | BadParcelableException e) {
            LogUtil.w(TAG, "catch exception");
        }
        if (baseEntityModel.errorCode == HTTP_REQUEST_LOGIN_RIGHT) {
            handleMbbLoginInvalid(baseEntityModel, callback, baseBuilder, url, retryCount);
        } else if (baseEntityModel.errorCode == HTTP_REQUEST_VERIFICATION_TOKEN) {
            addRepeatRestful(baseEntityModel, callback, baseBuilder, RequestType.POST, sBaseRetryBuilderList);
            getToken();
        } else if (baseEntityModel.errorCode == HTTP_REQUEST_VERIFICATION_SESSION_CODE
                || baseEntityModel.errorCode == HTTP_REQUEST_VERIFICATION_TOKEN_CODE) {
            addRepeatRestful(baseEntityModel, callback, baseBuilder, RequestType.POST, sBaseRetryBuilderList);
            getSessionTokenInfoAndRetry();
        } else if (!TextUtils.isEmpty(url) && url.contains("/api/user/logout")) {
            handlerCallback(callback, baseEntityModel);
            // The caller is answered first; the new session and token are fetched afterwards.
            getSessionTokenInfo();
        } else if (!TextUtils.isEmpty(url) && (baseEntityModel.errorCode == 1)
                && url.contains("/api/system/user_login")) {
            // Resent through post, which queues it again with the full retry budget of 2.
            post(baseBuilder, callback);
        } else if (!TextUtils.isEmpty(url) && (baseEntityModel.errorCode == 1)
                && msg.getData().getBoolean(IS_NEED_UPDATE_CSRF) && baseBuilder.isHomeDevice()) {
            if (retryCount > 0) {
                sendMsg(url, retryCount, callback, baseBuilder);
            } else {
                handlerCallback(callback, baseEntityModel);
            }
        } else {
            handlerCallback(callback, baseEntityModel);
            handleResendNoLoginRestful(baseBuilder.uri, baseEntityModel.errorCode);
        }
    }

    /**
     * The method is used to set the uplink address
     *
     * @param uplinkAddress uplink address
     */
    public static void setUplinkAddress(String uplinkAddress) {
        RestfulService.sUplinkAddress = uplinkAddress;
    }

    /**
     * Requests device info to obtain CSRF values, then sends the POST, refreshing again while the
     * count allows. Example: starting from post's budget of 2, the first call works with 1 and a
     * second refresh with 0. If the values are still missing after that, the caller gets -1 and
     * the queue is resumed.
     */
    public static void updateCsrfAndSendPost(final String url, final int deviceRetryCount,
            final EntityResponseCallback callback, final BaseBuilder baseBuilder) {
        if (!isCorrectParamsAndNetwork(url, callback) || baseBuilder == null) {
            LogUtil.w(TAG, "updateCsrfAndSendPost params is wrong");
            return;
        }
        // Clamping keeps a larger incoming count within the budget. An incoming 0 becomes -1, so a
        // refresh that still finds no values ends the request straight away.
        int resultRetryCount = Math.min(deviceRetryCount, MAX_GET_CSRF_RETRY_COUNT);
        final int newRetryCount = resultRetryCount - 1;
        Entity.getIentity().getCheckDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                String param = JsonParser.getCsrfParam();
                String tokenInfo = JsonParser.getCsrfToken();
                boolean isRequestInfo = (TextUtils.isEmpty(param) || TextUtils.isEmpty(tokenInfo));
                // deviceinfo URLs and non-home requests are sent even without CSRF values.
                if (!url.contains("/api/system/deviceinfo") && isRequestInfo && baseBuilder.isHomeDevice()) {
                    boolean isValidRetry = newRetryCount > 0;
                    if (isValidRetry) {
                        updateCsrfAndSendPost(url, newRetryCount, callback, baseBuilder);
                    } else {
                        // No POST follows on this path, so the queue is resumed here before the
                        // reply of -1.
                        sMsgQueue.setRunning(true);
                        sMsgQueue.notifyNextMsg();
                        processNoDeviceResult(callback);
                    }
                } else {
                    sendPost(url, newRetryCount, callback, baseBuilder);
                }
            }
        });

    }

    /**
     * Tells repeatSendRestful whether to replay through get or through post.
     */
    public enum RequestType {
        GET,
        POST
    }

    /**
     * One parked request: its builder, callback and method, plus the model reported if the replay
     * is abandoned.
     */
    public static class RepeatRestful {
        private BaseBuilder repeatBaseBuilder;

        private EntityResponseCallback repeatCallback;

        private RequestType repeatType;

        private BaseEntityModel repeatResultEntity;

        private RepeatRestful() {
        }
    }

    /**
     * The message handler
     */
    public static class MessageHandler extends Handler {
        private MessageHandler(Looper looper) {
            super(looper);
        }

        /**
         * Drops messages that lack a builder or a callback, then routes by what code to the GET
         * result, POST result or POST send handling.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.w(TAG, "handle message is null");
                return;
            }
            super.handleMessage(msg);
            Object objectData = LocalHomeHelper.getObjectData(msg, RestfulService.HTTP_REQUEST_BUILDER);
            if (!(objectData instanceof BaseBuilder)) {
                LogUtil.w(TAG, "handle message builder is not support");
                return;
            }
            BaseBuilder baseBuilder = (BaseBuilder) objectData;
            if (!(msg.obj instanceof EntityResponseCallback)) {
                LogUtil.w(TAG, "handle message callback is not support");
                return;
            }
            EntityResponseCallback callback = (EntityResponseCallback) msg.obj;
            switch (msg.what) {
                case HTTP_REQUEST_GET:
                    handleGetResponseData(msg, baseBuilder, callback);
                    break;
                case HTTP_REQUEST_POST_PARSE:
                    handlePostParseData(msg, baseBuilder, callback);
                    break;
                case HTTP_REQUEST_POST_REQUEST:
                    handlePostResponseData(msg, baseBuilder, callback);
                    break;
                default:
                    LogUtil.w(TAG, "handle message not support message:", msg.what);
                    break;
            }
        }
    }
}
