/*
 * Sends requests to the router at the configured IP and turns its replies into BaseEntityModel
 * results that reach ResponseCallback4 callbacks through callbackHandler on the main looper. POST
 * requests go into msgQueue; requestHandler picks each one up, pauses the queue with
 * setRunning(false), fetches device info first when a home device has no CSRF pair, then posts and
 * parses the body on a TaskExecutor2 thread, resuming the queue before the result returns to
 * requestHandler for error-code handling. GET requests skip the queue and return through
 * submitResponseAsync and handleErrorResponse. Replies with certain error codes are parked in
 * pendingRequests while a token or session token is fetched, and the parked requests are then
 * resent or failed together. All state is static and shared, so the methods act class-wide rather
 * than per instance.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.HomeDeviceUtil;
import com.huawei.smarthome.common.entity.utils.MsgQueue;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetSessionTokenBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetTokenBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerTokenEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取路由API管理类
 *
 */
public class RouterRequestManager {
    /**
     * get方法，http方式请求
     */
    public static final int REQUEST_TYPE_HTTP = 1;

    /**
     * get方法，https方式请求
     */
    public static final int REQUEST_TYPE_HTTPS = 2;

    /**
     * 默认请求方式
     */
    public static final int REQUEST_TYPE_AG_BASE = 3;

    /**
     * 原始URL请求方式
     */
    public static final int REQUEST_TYPE_URL = 4;
    /**
     * Global scheme override read by buildUrl, sendPostRequest and getRouterBaseUrl from both main
     * and worker threads, hence volatile; setCurrentRouterRequestType keeps it at 1, 2 or 3.
     */
    public static volatile int requestType = REQUEST_TYPE_AG_BASE;
    public static final String TAG = "n1a";
    /**
     * Guards iteration and bulk changes of pendingRequests; the synchronized list alone covers
     * single calls but not the for-each and iterator loops that drain it.
     */
    public static final Object LOCK = new Object();
    /**
     * Requests parked after a token or session error, each with its original error model so it can
     * be failed with that model if the refresh does not succeed.
     */
    public static List<PendingRequest> pendingRequests = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds queued POST messages; handleRequestMessage pauses it and the completion paths call
     * setRunning(true) then notifyNextMsg so the next POST can start.
     */
    public static MsgQueue msgQueue = new MsgQueue(true);
    /**
     * Main-looper dispatcher for request work: 500002 messages come from sendPostRequest via
     * msgQueue, 500001 from sendResponseMessage after a POST, and 500000 from
     * sendResponseToHandler after a GET.
     */
    public static Handler requestHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger4.errorWithFile(true, getTag(), "handleMessage msg is null");
                return;
            }
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // A message without a BaseBuilder under "builder" or without a ResponseCallback4 in
            // obj is dropped silently, so the caller gets no callback in that case.
            Serializable builderObject = data.getSerializable("builder");
            if (!(builderObject instanceof BaseBuilder)) {
                return;
            }
            BaseBuilder builder = (BaseBuilder) builderObject;
            Object resultObj = msg.obj;
            if (!(resultObj instanceof ResponseCallback4)) {
                return;
            }
            ResponseCallback4 handler = (ResponseCallback4) resultObj;
            switch (msg.what) {
                case 500000:
                    handleCallbackMessage(msg, builder, handler);
                    break;
                case 500001:
                    handleResponseMessageEntry(msg, builder, handler);
                    break;
                case 500002:
                    handleRequestEntry(msg, builder, handler);
                    break;
                default:
                    Logger4.warnWithFile(true, getTag(), "invalid msg.");
                    break;
            }
        }
    };
    /**
     * Final hop for results: deliverCallback posts what 0 here so callback.onResponse runs on the
     * main looper whatever thread produced the model.
     */
    public static Handler callbackHandler = new Handler(Looper.getMainLooper()) {
        public final void deliverMessage(Message msg) {
            Object deliver = msg.obj;
            if (!(deliver instanceof ResponseCallback4)) {
                Logger4.warnWithFile(true, getTag(), "msg.obj is error.");
                return;
            }
            try {
                ResponseCallback4 callback = (ResponseCallback4) deliver;
                Bundle bundle = msg.getData();
                Serializable result = bundle.getSerializable("key_entity_model");
                BaseEntityModel model;
                // A missing or non-model payload, such as the null that handleErrorResponse
                // passes, becomes an empty BaseEntityModel, so onResponse never receives null from
                // this path.
                if (result instanceof BaseEntityModel) {
                    model = (BaseEntityModel) result;
                } else {
                    model = new BaseEntityModel();
                }
                callback.onResponse(model);
            } catch (ClassCastException e) {
                Logger4.errorWithFile(true, getTag(), "class cast exception.");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            // Only what 0 is delivered; deliverCallback is the only sender shown and uses that
            // code.
            if (msg.what == 0) {
                deliverMessage(msg);
            }
        }
    };

    /**
     * Keeps the raw device info JSON under "cur_hilink_info" only when the reply carries a device
     * name and its product id matches an entry in the device list table.
     */
    public static void cacheDeviceInfo(BaseEntityModel model, String result) {
        if (!(model instanceof DeviceInfoResponseEntityModel)) {
            return;
        }
        DeviceInfoResponseEntityModel deviceInfo = (DeviceInfoResponseEntityModel) model;
        if (deviceInfo.getSmartDeviceInfo() == null) {
            return;
        }
        MainHelpEntity qrcodeInfo = DeviceListManager.getDeviceListTableByDeviceId(deviceInfo.getSmartDeviceInfo()
            .getProductId());
        // When the name is empty or the product is unknown, the stored value is cleared, but only
        // in the global region; elsewhere the previous value is left as it was.
        if (TextUtils.isEmpty(deviceInfo.getDeviceName()) || qrcodeInfo == null) {
            if (CustCommUtil.isGlobalRegion()) {
                DataBaseApi.setInternalStorage("cur_hilink_info", "");
            }
        } else {
            DataBaseApi.setInternalStorage("cur_hilink_info", result);
        }
    }

    public static void updateCsrf(String result) {
        HomeDeviceUtil.updateCsrf(result);
    }

    public static void updateCsrfEntry(String result) {
        updateCsrf(result);
    }

    /**
     *  发送post请求
     *
     * @param builder          builder
     * @param timeout          timeout
     * @param responseCallback callback
     */
    public static void sendPostRequest(final BaseBuilder builder, final int timeout,
        final ResponseCallback4 responseCallback) {
        // The checks run in a fixed order: with no callback there is nowhere to report, so it only
        // logs; a missing builder or an unresolvable IP is reported through notifyFailure.
        if (responseCallback == null) {
            Logger4.warnWithFile(true, TAG, "post callback is null");
            return;
        }
        if (builder == null) {
            notifyFailure(responseCallback);
            return;
        }
        if (!checkIpAddress(responseCallback)) {
            return;
        }
        // HTTPS is the default; only a global request type of REQUEST_TYPE_HTTP switches the
        // prefix, so types 3 and 4 both post over HTTPS here.
        String httpPrefix = getHttpsPrefix();
        if (getRequestType() == REQUEST_TYPE_HTTP) {
            httpPrefix = getHttpPrefix();
            Logger4.infoWithFile(true, TAG, "post requestType ", httpPrefix);
        }
        Message msg = requestHandler.obtainMessage();
        msg.what = 500002;
        msg.obj = responseCallback;
        final String url = httpPrefix + RestfulServiceConfig.getIp() + builder.mUri;
        final String parseUrl = builder.mUri.contains(httpPrefix) ? builder.mUri : url;
        Bundle bundle = new Bundle();
        bundle.putSerializable("builder", builder);
        bundle.putString("url", parseUrl);
        bundle.putInt("time_out", timeout);
        // The retry budget of 2 is consumed by handleCsrfRetry, which allows at most two
        // device-info fetches to obtain a CSRF pair.
        bundle.putInt("retry_count", 2);
        msg.setData(bundle);
        // The message is not sent directly; msgQueue passes it on when the queue is running.
        msgQueue.put(msg);
    }

    public static boolean checkIpAddress(ResponseCallback4 callback) {
        if (TextUtils.isEmpty(RestfulServiceConfig.getIp()) || "0.0.0.0".equals(RestfulServiceConfig.getIp())) {
            String gatewayAddress = WifiUtils2.getGatewayAddress(AppGlobals.getAppContext());
            if (TextUtils.isEmpty(gatewayAddress) || "0.0.0.0".equals(gatewayAddress)) {
                notifyFailure(callback);
                Logger4.warnWithFile(true, TAG, "no ip address !!!");
                return false;
            }
            RestfulServiceConfig.setIp(gatewayAddress);
        }
        return true;
    }

    /**
     * Runs on the main looper for each queued POST and decides whether the CSRF pair must be
     * fetched before posting.
     */
    public static void handleRequestMessage(Message msg, BaseBuilder builder, ResponseCallback4 responseCallback) {
        // Pauses the queue until this POST ends; processResponseInBackground, handleRequestFailure
        // and the failure branches of postRequestWithUserCheck and handleCsrfRetry resume it.
        msgQueue.setRunning(false);
        Bundle data = msg.getData();
        String url = data.getString("url");
        if (url == null) {
            return;
        }
        int timeOut = data.getInt("time_out");
        int retryCount = data.getInt("retry_count");

        // Posts at once when the target is the device info API itself, when both CSRF param and
        // token are set, or when the device is not a home device; otherwise a home device without
        // CSRF first fetches device info.
        if (url.contains("/api/system/deviceinfo")
            || !(TextUtils.isEmpty(JsonParser.getCsrfParam()) || TextUtils.isEmpty(JsonParser.getCsrfToken()))
            || !DeviceTypeUtils.isHomeDevice()) {
            postRequestWithUserCheck(builder.makeRequestStream(),
                new RequestParams(url, timeOut, retryCount), responseCallback, builder);
            return;
        }

        getDeviceInfoAndRetry(url, timeOut, retryCount, responseCallback, builder);
    }

    /**
     * Reports a generic failure as a fresh model with errorCode -1, delivered asynchronously
     * through callbackHandler.
     */
    public static void notifyFailure(ResponseCallback4 callback) {
        BaseEntityModel result = new BaseEntityModel();
        result.errorCode = -1;
        deliverCallback(callback, result);
    }

    public static void notifyGlobalRegion(ResponseCallback4 callback, BaseEntityModel model) {
        deliverCallback(callback, model);
    }

    public static String decodeResponse(Object tResult) {
        return getResultString(tResult);
    }

    /**
     * Turns a GET result into a model on a worker thread and hands it to requestHandler as a
     * 500000 message.
     */
    public static <T> void handleResponse(final T tResult, String url, BaseBuilder builder,
        final ResponseCallback4 handler) {
        String data;
        BaseEntityModel entityModel = new BaseEntityModel();
        // The string path is taken unless the URL is the crash result download and the body is raw
        // bytes; that download is turned into a model from the bytes directly.
        if (url == null || !url.contains("/api/system/diagnose_crash_resultdownload") ||
            !(tResult instanceof byte[])) {
            String newData = getResultString(tResult);
            data = parseHomeResponse(newData, builder);
            entityModel = builder.makeResponseEntity(data);
            // The devId fix is applied after makeResponseEntity, so it changes only the string
            // stored and passed on below, not the model already built.
            if (data.contains("SmartDevInfo")) {
                data = fixSmartDevInfo(data);
            }
            // Device info fetched through a URL different from the builder's own URI (for example
            // a full URL rather than a relative path) also refreshes the second cache, the CSRF
            // pair and the device info cache.
            if (!TextUtils.isEmpty(url) && url.contains("/api/system/deviceinfo")
                && !TextUtils.equals(url, builder.getUri())) {
                DataBaseApi.setInternalStorage("cur_hilink_info2", data);
                updateCsrf(data);
                cacheDeviceInfo(entityModel, data);
            }
        } else if (!StringUtil3.isBytesOver6Mb((byte[]) tResult)) {
            entityModel = builder.makeResponseEntity((byte[]) tResult);
        } else {
            Logger4.warnWithFile(true, TAG, "router log size over 6M!");
        }
        sendResponseToHandler(builder, handler, entityModel);
    }

    /**
     * Posts the GET result back to requestHandler with the builder so handleErrorResponse can
     * retry or park the request.
     */
    public static void sendResponseToHandler(BaseBuilder builder, ResponseCallback4 handler,
        BaseEntityModel responseEntity) {
        Message msg = requestHandler.obtainMessage();
        msg.what = 500000;
        msg.obj = handler;
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", responseEntity);
        bundle.putSerializable("builder", builder);
        msg.setData(bundle);
        bundle.putInt("retry_count", 2);
        msg.sendToTarget();
    }

    /**
     * 返回配置的baseurl
     *
     * @return baseurl
     */
    public static String getBaseUrl() {
        // Home devices with a router base URL use it; otherwise the plain HTTP tag is joined with
        // the router IP.
        String routerBaseUrl = getRouterBaseUrl();
        if (!TextUtils.isEmpty(routerBaseUrl) && DeviceTypeUtils.isHomeDevice()) {
            return routerBaseUrl;
        }
        return DomainConfig.getInstance().getHttpTag() + "://" + RestfulServiceConfig.getIp();
    }

    /**
     * A local device gets prefix plus IP, using the same HTTP/HTTPS choice as sendPostRequest;
     * other devices take the base URL from HiLinkConfigFacade.
     */
    public static String getRouterBaseUrl() {
        if (HomeDeviceManager.isLocalDevice()) {
            String routerBaseUrl = getHttpsPrefix();
            if (getRequestType() == REQUEST_TYPE_HTTP) {
                routerBaseUrl = getHttpPrefix();
            }
            return routerBaseUrl + RestfulServiceConfig.getIp();
        }
        return HiLinkConfigFacade.getBaseUrl();
    }

    /**
     * post, 没有超时的的发送请求
     *
     * @param builder          builder
     * @param responseCallback callback
     */
    public static void postRequestWithoutTimeout(final BaseBuilder builder,
        final ResponseCallback4 responseCallback) {
        // Passes -1 in place of a timeout value; resendPendingRequests uses this for parked POSTs.
        sendPostRequest(builder, -1, responseCallback);
    }

    /**
     * post, 特定超时内发送请求
     *
     * @param builder          builder
     * @param responseCallback callback
     */
    public static void postRequestWithDefaultTimeout(final BaseBuilder builder,
        final ResponseCallback4 responseCallback) {
        // Uses the builder's own default timeout.
        sendPostRequest(builder, builder.mDefaultHttpTimeout, responseCallback);
    }

    /**
     * Sends a GET straight to HttpClient2 without msgQueue, so GETs can run alongside a queued
     * POST.
     */
    public static void getByRequestType(final int type, final BaseBuilder builder,
        final ResponseCallback4 responseCallback) {
        if (responseCallback == null) {
            Logger4.warnWithFile(true, TAG, "getByRequestType callback is null");
            return;
        }
        if (builder == null) {
            notifyFailure(responseCallback);
            return;
        }
        if (!checkIpAddress(responseCallback)) {
            return;
        }
        String buildUrl = buildUrl(type, builder);
        CommonLibUtil.toHashString(buildUrl);
        // A URL that fails the URI check is reported as -1 failure without sending anything.
        if (!DeviceAddHelper2.isValidUri(buildUrl)) {
            notifyFailure(responseCallback);
            return;
        }
        final String url = buildUrl;
        // The stored user id is captured before sending so the success callback can detect a user
        // switch while the request was in flight.
        final String lastId = DataBaseApi.getInternalStorage("last_id");
        HttpClient2.getWithTimeoutMillis(buildUrl, builder.mDefaultHttpTimeout, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                getTag();
                CommonLibUtil.toHashString(url);
                // A zero error code on failure is turned into -2, so callers never see a failed
                // GET reported as 0.
                if (errorCode == 0) {
                    errorCode = -2;
                }
                // The builder's own empty response type is preferred so callers get the model
                // subclass they expect, with an empty base model as fallback.
                BaseEntityModel model = builder.makeResponseEntity("");
                if (model == null) {
                    model = new BaseEntityModel();
                }
                model.errorCode = errorCode;
                notifyCallbackModel(responseCallback, model);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                String nowId = DataBaseApi.getInternalStorage("last_id");
                // An empty id before the request skips the check; otherwise a changed id turns the
                // success into a failure so data for one user is not given to another.
                if (!(TextUtils.isEmpty(lastId) || TextUtils.equals(lastId, nowId))) {
                    Logger4.warnWithFile(true, getTag(), " user change fail oldUserId = "
                        , CommonLibUtil.toHashString(lastId), " nowUserId = ", CommonLibUtil.toHashString(nowId));
                    onRequestFailure(errorCode, object);
                } else {
                    submitResponseEntry(url, object, builder, responseCallback);
                }
            }
        });
    }

    /**
     * Converts a byte array result to a UTF-8 string.
     *
     * @param tResult Object
     * @param <T> <T>
     * @return string
     */
    public static <T> String getResultString(T tResult) {
        // Returns an empty string for non-byte input, for bodies over the 10 MB check, and on an
        // encoding error, so callers never receive null.
        String strResult = "";
        try {
            if (tResult instanceof byte[]) {
                if (StringUtil3.isBytesOver10Mb((byte[]) tResult)) {
                    Logger4.errorWithFile(true, TAG, "data size over 2M!");
                } else {
                    strResult = new String((byte[]) tResult, "UTF-8");
                }
            }
        } catch (UnsupportedEncodingException exception) {
            Logger4.errorWithFile(true, TAG, "Unsupported encoding.");
        }
        return strResult;
    }

    /**
     * Sets current router request type.
     *
     * @param type the type
     */
    public static void setCurrentRouterRequestType(int type) {
        // Only HTTP (1) and HTTPS (2) are kept; any other value, including REQUEST_TYPE_URL,
        // resets to REQUEST_TYPE_AG_BASE, so the URL type can only come from a caller's parameter.
        if (type == 1 || type == 2) {
            requestType = type;
            return;
        }
        requestType = REQUEST_TYPE_AG_BASE;
    }

    /**
     * Gets https prefix.
     *
     * @return the https prefix
     */
    public static String getHttpsPrefix() {
        return DomainConfig.getInstance().getHttpsTag() + "://";
    }

    /**
     * Gets http prefix.
     *
     * @return the http prefix
     */
    public static String getHttpPrefix() {
        return DomainConfig.getInstance().getHttpTag() + "://";
    }

    public static int getRequestType() {
        return requestType;
    }

    public static MsgQueue getMsgQueue() {
        return msgQueue;
    }

    /**
     * Builds the full GET URL. Example: global type 3, type 2 and URI "/api/system/deviceinfo"
     * give the HTTP prefix + IP + URI, because the device info and api-version paths force HTTP;
     * URI "/api/x" under the same types gives the HTTPS prefix instead.
     */
    @NonNull
    public static String buildUrl(int type, BaseBuilder builder) {
        // a non-default current request type replaces the given type
        if (getRequestType() != REQUEST_TYPE_AG_BASE) {
            type = getRequestType();
            Logger4.infoWithFile(true, TAG, "get requestType:", type);
        }
        String httpsPrefix;
        if (type == REQUEST_TYPE_URL) {
            return builder.mUri;
        }
        // Matching is by substring, so "api/system/deviceinfoex" also uses HTTP.
        if (builder.mUri.contains("api/system/deviceinfo")
            || builder.mUri.contains("api/device/api-version") || type == REQUEST_TYPE_HTTP) {
            httpsPrefix = getHttpPrefix();
        } else {
            httpsPrefix = getHttpsPrefix();
        }

        return httpsPrefix + RestfulServiceConfig.getIp() + builder.mUri;
    }

    /**
     * Gets tag.
     *
     * @return the tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Sends the POST body and routes the reply: failure goes to handleRequestFailure, and success
     * goes to background parsing unless the stored user id changed meanwhile.
     */
    public static void postRequestWithUserCheck(final String requestBody, final RequestParams requestParams,
        final ResponseCallback4 callback, final BaseBuilder builder) {
        final String url = RequestParams.getUrl(requestParams);
        // An invalid URL ends this POST before sending, so the queue is resumed here or the next
        // queued POST would never start.
        if (!DeviceAddHelper2.isValidUri(url)) {
            msgQueue.setRunning(true);
            msgQueue.notifyNextMsg();
            notifyFailure(callback);
            return;
        }
        final String oldId = DataBaseApi.getInternalStorage("last_id");
        HttpClient2.postRequest(url, requestBody, builder.mPostEncryptType,
            RequestParams.getTimeOut(requestParams), new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object object) {
                    handleRequestFailureEntry(errorCode, url, builder, callback);
                }

                @Override
                public void onRequestSuccess(int errorCode, Object object) {
                    String nowId = DataBaseApi.getInternalStorage("last_id");
                    if (!(TextUtils.isEmpty(oldId) || TextUtils.equals(oldId, nowId))) {
                        Logger4.warnWithFile(true, getTag(), " user change fail oldUserId = "
                            , CommonLibUtil.toHashString(oldId), " nowUserId = ", CommonLibUtil.toHashString(nowId));
                        onRequestFailure(errorCode, object);
                    } else {
                        processResponse(object, builder, requestParams, callback);
                    }
                }
            });
    }

    public static void notifyCallbackModel(ResponseCallback4 callback, BaseEntityModel model) {
        deliverCallback(callback, model);
    }

    /**
     * Called after a device-info fetch to decide whether to post now or fetch again. Example from
     * handleRequestMessage: retry 2 becomes 1; if CSRF is still missing, device info is fetched
     * again with 1, which becomes 0 and fails, so at most two fetches happen.
     */
    public static void handleCsrfRetry(int retryCount, String url, BaseBuilder builder, int timeOut,
        ResponseCallback4 callbackProxy, BaseEntityModel baseEntityModel) {
        int temp = retryCount - 1;
        // Same rule as handleRequestMessage, except a null URL also posts and the home check
        // compares getDeviceType with HOME.
        if (url == null || url.contains("/api/system/deviceinfo")
            || !(TextUtils.isEmpty(JsonParser.getCsrfParam()) || TextUtils.isEmpty(JsonParser.getCsrfToken()))
            || DeviceTypeUtils.getDeviceType() != DeviceTypeUtils.DeviceType.HOME) {
            postRequestWithUserCheck(builder.makeRequestStream(),
                new RequestParams(url, timeOut, temp), callbackProxy, builder);
            return;
        }

        Logger4.infoWithFile(true, TAG, "getDeviceInfo to update csrf fail retryCount = ", temp);
        if (temp > 0) {
            getDeviceInfoAndRetry(url, timeOut, temp, callbackProxy, builder);
        } else {
            // Out of retries: the queue is resumed before failing so later POSTs are not blocked.
            msgQueue.setRunning(true);
            msgQueue.notifyNextMsg();
            notifyFailure(callbackProxy);
        }
    }

    /**
     * Parses a POST reply off the main thread, refreshes the CSRF pair, resumes the queue and then
     * hands the model to requestHandler.
     */
    public static <T> void processResponseInBackground(final T tResult, final BaseBuilder builder,
        final RequestParams params, final ResponseCallback4 callback) {
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                String parseStr = parseHomeResponse(decodeResponse(tResult), builder);
                String uri = builder.mUri;
                // The CSRF update runs for device info replies and for all home-device replies,
                // since those replies can carry the pair.
                if ((uri != null && uri.contains("/api/system/deviceinfo"))
                    || DeviceTypeUtils.isHomeDevice()) {
                    updateCsrfEntry(parseStr);
                }
                // The queue is resumed before the 500001 message is sent, so the next POST can
                // start while this result is still being handled.
                getMsgQueue().setRunning(true);
                getMsgQueue().notifyNextMsg();
                prepareResponseMessage(params, callback, builder, parseStr);
            }
        });
    }

    /**
     * Builds the POST model and sends it to requestHandler with the URL, timeout and retry count
     * it was sent with.
     */
    public static void sendResponseMessage(RequestParams requestParams, final ResponseCallback4 callback,
        final BaseBuilder builder, String parseStr) {
        final BaseEntityModel responseEntity = builder.makeResponseEntity(parseStr);
        final String parseUrl = RequestParams.getUrl(requestParams);
        if (responseEntity != null) {
            CommonLibUtil.toHashString(parseUrl);
            Message msg = requestHandler.obtainMessage();
            msg.what = 500001;
            msg.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", responseEntity);
            bundle.putSerializable("builder", builder);
            bundle.putString("url", parseUrl);
            bundle.putInt("time_out", RequestParams.getTimeOut(requestParams));
            bundle.putInt("retry_count", RequestParams.getRetryCount(requestParams));
            // Marks the reply for a CSRF refresh when the model code is 1 and the body mentions
            // "Menu.csrf_err", except for login requests; handleResponseMessage reads this flag.
            if (responseEntity.errorCode == 1 && parseUrl != null
                && !parseUrl.contains("/api/system/user_login") && parseStr != null && parseStr.contains("csrf")
                && parseStr.contains("Menu.csrf_err")) {
                bundle.putBoolean("is_need_update_csrf", true);
            }
            msg.setData(bundle);
            msg.sendToTarget();
        } else {
            // A builder that returns no model still yields a callback, with an empty model.
            deliverCallback(callback, new BaseEntityModel());
        }
    }

    /**
     * Home devices, and device info requests on any device, pass the raw body through the
     * builder's parseResponseData; an empty parse result becomes "", as does a missing builder or
     * URI.
     */
    public static String parseHomeResponse(String resultData, BaseBuilder builder) {
        if (builder == null || TextUtils.isEmpty(builder.mUri)) {
            Logger4.warnWithFile(true, TAG, "setHomeParams input builder or uri is null.");
            return "";
        }
        String parseStr = resultData;
        if (builder.mUri.contains("/api/system/deviceinfo") || DeviceTypeUtils.isHomeDevice()) {
            parseStr = builder.parseResponseData(resultData);
            if (TextUtils.isEmpty(parseStr)) {
                Logger4.warnWithFile(true, TAG, "setHomeParams get resp data is null, return.");
                return "";
            }
        }
        return parseStr;
    }

    /**
     * Adds a "devId" inside "SmartDevInfo" derived from its "enDevId" through
     * DataBaseApiBase.getRealDevId and returns the rewritten JSON.
     */
    public static String fixSmartDevInfo(String result) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getJSONObject("SmartDevInfo") == null) {
                return result;
            }
            String enDevId = jsonObject.getJSONObject("SmartDevInfo").getString("enDevId");
            if (TextUtils.isEmpty(enDevId)) {
                return result;
            }
            jsonObject.getJSONObject("SmartDevInfo").put("devId", DataBaseApiBase.getRealDevId(enDevId));
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
            Logger4.warnWithFile(true, TAG, "newResult to JsonObject failed");
            return result;
        }
        return jsonObject.toString();
    }

    /**
     * Ends a failed POST: resumes the queue, normalises the code and reports it through the
     * builder's empty model.
     */
    public static void handleRequestFailure(int errorCode, String url, BaseBuilder builder,
        ResponseCallback4 callback) {
        msgQueue.setRunning(true);
        msgQueue.notifyNextMsg();
        CommonLibUtil.toHashString(url);
        if (errorCode == 0) {
            errorCode = -2;
        }
        // For a home device, a -2 on anything but login clears the CSRF pair and fetches device
        // info again so the next POST has a new pair.
        if (errorCode == -2 && DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME
            && !url.contains("/api/system/user_login")) {
            JsonParser.clearCsrf();
            refreshCsrf();
        }
        BaseEntityModel model = builder.makeResponseEntity("");
        if (model == null) {
            model = new BaseEntityModel();
        }
        model.errorCode = errorCode;
        deliverCallback(callback, model);
    }

    public static void processResponse(Object object, BaseBuilder builder, RequestParams requestParams,
        ResponseCallback4 callback) {
        processResponseInBackground(object, builder, requestParams, callback);
    }

    /**
     * Wraps the callback and model in a what-0 message for callbackHandler; the model may be null,
     * and deliverMessage then substitutes an empty one.
     */
    public static void deliverCallback(ResponseCallback4 callback, BaseEntityModel model) {
        Message message = callbackHandler.obtainMessage(0);
        message.obj = callback;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_entity_model", model);
        message.setData(bundle);
        message.sendToTarget();
    }

    public static void prepareResponseMessage(RequestParams requestParams, ResponseCallback4 callback,
        BaseBuilder builder, String parseStr) {
        sendResponseMessage(requestParams, callback, builder, parseStr);
    }

    /**
     * Fetches device info and hands its model to handleCsrfRetry, which checks the CSRF pair that
     * the fetch may have refreshed.
     */
    public static void getDeviceInfoAndRetry(String url, int timeOut, int retryTime,
        ResponseCallback4 callbackProxy, BaseBuilder builder) {
        DeviceSupportUtils.getDeviceInfo(model -> {
            handleCsrfRetry(retryTime, url, builder, timeOut, callbackProxy, model);
        });
    }

    /**
     * Fails every parked request with the error model it was parked with, then empties the list
     * while still holding LOCK.
     */
    public static void notifyPendingFailures() {
        synchronized (LOCK) {
            for (PendingRequest item : pendingRequests) {
                deliverCallback(PendingRequest.getCallback(item), PendingRequest.getModel(item));
            }
            pendingRequests.clear();
        }
    }

    public static void abortPendingRequests() {
        notifyPendingFailures();
    }

    /**
     * Re-issues each parked request by its stored method, GET over HTTPS and POST with the -1
     * timeout, removing it under LOCK as it goes.
     */
    public static void resendPendingRequests() {
        synchronized (LOCK) {
            Iterator<PendingRequest> iterator = pendingRequests.iterator();
            while (iterator.hasNext()) {
                PendingRequest item = iterator.next();
                if (PendingRequest.getMethod(item) == HttpMethod2.GET) {
                    getRequestDefault(PendingRequest.getBuilder(item), PendingRequest.getCallback(item));
                } else {
                    postRequestWithoutTimeout(PendingRequest.getBuilder(item), PendingRequest.getCallback(item));
                }
                // Each request is removed right after it is resent, so a request parked again by a
                // new error is a new entry, not this one.
                iterator.remove();
                pendingRequests.size();
            }
        }
    }

    public static void retryPendingRequests() {
        resendPendingRequests();
    }

    public static void handleRequestEntry(Message msg, BaseBuilder builder, ResponseCallback4 responseCallback) {
        handleRequestMessage(msg, builder, responseCallback);
    }

    public static void handleRequestFailureEntry(int errorCode, String url, BaseBuilder builder,
        ResponseCallback4 callback) {
        handleRequestFailure(errorCode, url, builder, callback);
    }

    /**
     * Marks both HiLink and websocket login as lost, clears CSRF, reports 100003 to the callback
     * and sends a local broadcast so other parts of the app can react.
     */
    public static void handleLoginExpired(ResponseCallback4 callback) {
        DataBaseApi.setHilinkLoginState(Boolean.FALSE);
        DataBaseApi.setWebsocketLoginState(false);
        JsonParser.clearCsrf();
        BaseEntityModel result = new BaseEntityModel();
        result.errorCode = 100003;
        deliverCallback(callback, result);
        Intent intent = new Intent();
        intent.setAction("com.huawei.smarthome.HILINK_CSRF_EXPIRE");
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
    }

    public static void handleResponseMessageEntry(Message msg, BaseBuilder builder, ResponseCallback4 responseCallback) {
        handleResponseMessage(msg, builder, responseCallback);
    }

    public static void handleCallbackMessage(Message msg, BaseBuilder builder, ResponseCallback4 responseCallback) {
        handleErrorResponse(msg, builder, responseCallback);
    }

    public static void submitResponseEntry(String url, Object object, BaseBuilder builder, ResponseCallback4 requestHander) {
        submitResponseAsync(url, object, builder, requestHander);
    }

    public static void handleResponseEntry(Object object, String url, BaseBuilder builder, ResponseCallback4 requestHander) {
        handleResponse(object, url, builder, requestHander);
    }

    /**
     * Resends use HTTPS unless the global request type overrides it in buildUrl.
     */
    public static void getRequestDefault(BaseBuilder builder, ResponseCallback4 requestHander) {
        getByRequestType(REQUEST_TYPE_HTTPS, builder, requestHander);
    }

    /**
     * Moves response handling for a GET onto a TaskExecutor2 thread so decoding and database
     * writes stay off the main looper.
     */
    public static <T> void submitResponseAsync(String url, T object,
        BaseBuilder builder, ResponseCallback4 handler) {
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                handleResponseEntry(object, url, builder, handler);
            }
        });
    }

    /**
     * Applies GET error-code rules on the main looper; codes without a rule are delivered
     * unchanged.
     */
    public static void handleErrorResponse(Message msg, BaseBuilder builder, ResponseCallback4 responseCallback) {
        Serializable responseEntity = msg.getData().getSerializable("entity");
        if (!(responseEntity instanceof BaseEntityModel)) {
            deliverCallback(responseCallback, null);
            return;
        }
        BaseEntityModel result = (BaseEntityModel) responseEntity;
        switch (result.errorCode) {
            case 100002:
                // Retries device info once as "deviceinfoex"; the builder's URI is rewritten in
                // place, and the exclusion stops a second switch.
                if (builder.mUri.contains("api/system/deviceinfo")
                    && !builder.mUri.contains("/api/system/deviceinfoex")) {
                    builder.mUri = "/api/system/deviceinfoex";
                    Logger4.infoWithFile(true, TAG, "getdeviceinfoex");
                    getRequestDefault(builder, responseCallback);
                    break;
                } else {
                    Logger4.infoWithFile(true, TAG, "handlerCallback");
                    deliverCallback(responseCallback, result);
                    break;
                }
            case 100003:
                // Non-MBB devices always go to handleLoginExpired; MBB devices report the model as
                // is in the global region or when not logged in, and otherwise go to
                // handleLoginExpired.
                if (!DeviceTypeUtils.isMbbDevice()) {
                    handleLoginExpired(responseCallback);
                    return;
                }
                if (CustCommUtil.isGlobalRegion()) {
                    notifyGlobalRegion(responseCallback, result);
                    return;
                }
                if (!DataBaseApi.getHilinkLoginState()) {
                    deliverCallback(responseCallback, result);
                    break;
                } else {
                    handleLoginExpired(responseCallback);
                    return;
                }
            case 125001:
                Logger4.infoWithFile(true, TAG, "get need getToken");
                // The request is parked before the token fetch so the retry after the fetch
                // includes it.
                addPendingRequest(result, responseCallback, builder, HttpMethod2.GET);
                getTokenAndResend(HttpMethod2.GET);
                break;
            case 125002:
            case 125003:
                Logger4.infoWithFile(true, TAG, "need get Session");
                // Both codes lead to the same session-token fetch.
                addPendingRequest(result, responseCallback, builder, HttpMethod2.GET);
                getSessionTokenAndResend(HttpMethod2.GET);
                break;
            default:
                deliverCallback(responseCallback, result);
                break;
        }
    }

    /**
     * setBuilder and the add are each done under LOCK.
     */
    public static void addPendingRequest(BaseEntityModel model,
        ResponseCallback4 response, BaseBuilder builder, HttpMethod2 method) {
        // The pending entry holds the error model so notifyPendingFailures can fail it with the
        // original code.
        PendingRequest pendingRequest = new PendingRequest();
        synchronized (LOCK) {
            PendingRequest.setBuilder(pendingRequest, builder);
        }
        PendingRequest.setCallback(pendingRequest, response);
        PendingRequest.setModel(pendingRequest, model);
        PendingRequest.setMethod(pendingRequest, method);
        synchronized (LOCK) {
            pendingRequests.add(pendingRequest);
        }
    }

    /**
     * Runs on the main looper for each POST result: applies error-code rules first, then refreshes
     * CSRF if sendResponseMessage flagged a CSRF error.
     */
    public static void handleResponseMessage(Message msg, BaseBuilder builder, ResponseCallback4 responseCallback) {
        Bundle bundle = msg.getData();
        Serializable serializable = bundle.getSerializable("entity");
        BaseEntityModel responseEntityModel = null;
        if (serializable instanceof BaseEntityModel) {
            responseEntityModel = (BaseEntityModel) serializable;
        }
        if (responseEntityModel != null) {
            handlePostErrorCode(responseEntityModel, bundle.getString("url"), responseCallback, builder);
            if (responseEntityModel.errorCode == 1
                && bundle.getBoolean("is_need_update_csrf")) {
                refreshCsrf();
            }
        }
    }

    /**
     * The POST counterpart of handleErrorResponse, using the request URL to pick special handling
     * for logout and login.
     */
    public static void handlePostErrorCode(BaseEntityModel responseEntityModel, String errorUrl, ResponseCallback4 responseCallback, BaseBuilder builder) {
        switch (responseEntityModel.errorCode) {
            case 100003:
                // MBB devices in the global region, or when not logged in, get the model back;
                // otherwise login state is cleared and the expiry broadcast is sent.
                if (DeviceTypeUtils.isMbbDevice()) {
                    if (CustCommUtil.isGlobalRegion()) {
                        notifyGlobalRegion(responseCallback, responseEntityModel);
                    } else {
                        if (DataBaseApi.getHilinkLoginState()) {
                            handleLoginExpired(responseCallback);
                        } else {
                            deliverCallback(responseCallback, responseEntityModel);
                        }
                    }
                    return;
                }
                Logger4.warnWithFile(true, TAG, "post need login HiLink");
                handleLoginExpired(responseCallback);
                return;
            case 125001:
                Logger4.warnWithFile(true, TAG, "post need getToken");
                addPendingRequest(responseEntityModel, responseCallback, builder, HttpMethod2.POST);
                getTokenAndResend(HttpMethod2.POST);
                return;
            case 125002:
            case 125003:
                Logger4.warnWithFile(true, TAG, "post, need get Session");
                addPendingRequest(responseEntityModel, responseCallback, builder, HttpMethod2.POST);
                getSessionTokenAndResend(HttpMethod2.POST);
                return;
            default:
                // A logout reply is delivered and then a new session token is requested, without
                // resending anything.
                if (errorUrl != null && errorUrl.contains("/api/user/logout")) {
                    deliverCallback(responseCallback, responseEntityModel);
                    requestSessionToken();
                } else if (errorUrl != null && responseEntityModel.errorCode == 1
                    && errorUrl.contains("/api/system/user_login")) {
                    postRequestWithoutTimeout(builder, responseCallback);
                } else {
                    deliverCallback(responseCallback, responseEntityModel);
                }
                return;
        }
    }

    /**
     * Fetches a session token and then resends or fails all parked requests.
     */
    public static void getSessionTokenAndResend(final HttpMethod2 method) {
        Logger4.infoWithFile(true, TAG, "getSessionTokenInfoAndResend Enter");
        final WebServerGetSessionTokenBuilder builder = new WebServerGetSessionTokenBuilder();
        final String url = getBaseUrl() + builder.mUri;
        pendingRequests.size();
        // Only the first parked request starts a fetch; while one is in progress the list has more
        // than one entry, and later requests wait to be resent or failed with the first.
        if (pendingRequests.size() > 1) {
            return;
        }
        HttpClient2.getWithTimeout(builder.mDefaultHttpTimeout, url, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                Logger4.errorWithFile(true, getTag(),
                    "getToken onRequestFailure errorCode: ", errorCode);
                abortPendingRequests();
            }

            @Override
            public void onRequestSuccess(int code, Object object) {
                // A reply that is not bytes, not a session-token model or not errorCode 0 fails
                // every parked request.
                if (isSessionTokenValid(object, builder)) {
                    retryPendingRequests();
                } else {
                    abortPendingRequests();
                }
            }
        });
    }

    /**
     * Fetches a plain token and then resends or fails all parked requests, using the same
     * first-entry rule as getSessionTokenAndResend.
     */
    public static void getTokenAndResend(final HttpMethod2 method) {
        final WebServerGetTokenBuilder builder = new WebServerGetTokenBuilder();
        String url = getBaseUrl() + builder.mUri;
        pendingRequests.size();
        if (pendingRequests.size() > 1) {
            return;
        }
        final String str = url;
        HttpClient2.getWithTimeout(builder.mDefaultHttpTimeout, url, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                Logger4.errorWithFile(true, getTag(), "getToken onRequestFailure");
                abortPendingRequests();
            }

            @Override
            public void onRequestSuccess(int code, Object result) {
                if (!(result instanceof byte[])) {
                    Logger4.warnWithFile(true, getTag(), "getToken fail, error object.");
                    abortPendingRequests();
                    return;
                }
                String resultStr;
                try {
                    resultStr = new String((byte[]) result, "UTF-8");
                } catch (UnsupportedEncodingException exception) {
                    abortPendingRequests();
                    Logger4.errorWithFile(true, getTag(), "get token, unsupport encoding exception.");
                    return;
                }
                Logger4.infoWithFile(true, getTag(), "getToken return:url:", CommonLibUtil.toHashString(str));
                BaseEntityModel instance = builder.makeResponseEntity(resultStr);
                // Both a non-zero code and an unexpected model type fail the parked requests, so
                // no retry runs without a token.
                if (instance.errorCode != 0 || !(instance instanceof WebServerTokenEntityModel)) {
                    Logger4.errorWithFile(true, getTag(), "getToken fail");
                    abortPendingRequests();
                    return;
                }
                String token = ((WebServerTokenEntityModel) instance).getToken();
                // The old token and session are cleared before the new token is set, so the
                // retries send only the new token.
                HttpClient2.clearTokenAndSession();
                HttpClient2.setToken(token);
                Logger4.infoWithFile(true, getTag(), "getToken http token:", CommonLibUtil.toHashString(token));
                retryPendingRequests();
            }
        });
    }

    public static boolean isSessionTokenValid(Object object, WebServerGetSessionTokenBuilder builder) {
        return parseSessionTokenInfo(object, builder);
    }

    /**
     * Returns true only when the reply is bytes that decode to a session-token model with
     * errorCode 0; in that case it replaces the client's token and session.
     */
    public static <T> boolean parseSessionTokenInfo(T response, WebServerGetSessionTokenBuilder builder) {
        if (!(response instanceof byte[])) {
            Logger4.warnWithFile(true, TAG, "getSessionTokenInfo error object.");
            return false;
        }
        String resultStr;
        try {
            resultStr = new String((byte[]) response, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            Logger4.errorWithFile(true, TAG, "get session token unsupport encoding exception.");
            return false;
        }
        BaseEntityModel instance = builder.makeResponseEntity(resultStr);
        if (!(instance instanceof WebServerSessionTokenInfoEntityModel)
            || instance.errorCode != 0) {
            return false;
        }
        WebServerSessionTokenInfoEntityModel entityModel = (WebServerSessionTokenInfoEntityModel) instance;
        Logger4.infoWithFile(true, TAG, "getToken() Success");
        String tokInfo = entityModel.getTokInfo();
        String sesInfo = entityModel.getSesInfo();
        // Clears both values before setting them so nothing from the old session is left behind.
        HttpClient2.clearTokenAndSession();
        HttpClient2.setToken(tokInfo);
        HttpClient2.setSession(sesInfo);
        return true;
    }

    /**
     * Fetches device info only for what that call does along the way; the callback ignores the
     * result.
     */
    public static void refreshCsrf() {
        ResponseCallback4 response = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                getTag();
            }
        };
        DeviceSupportUtils.getDeviceInfo(response);
    }

    /**
     * Fetches a new session token without touching the parked requests; a failure is only logged.
     */
    public static void requestSessionToken() {
        Logger4.infoWithFile(true, TAG, "getSessionTokenInfo enter");
        final WebServerGetSessionTokenBuilder builder = new WebServerGetSessionTokenBuilder();
        String url = getBaseUrl() + builder.mUri;
        HttpClient2.getWithTimeout(builder.mDefaultHttpTimeout, url, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                Logger4.errorWithFile(true, getTag(),
                    "getToken() onRequestFailure, statusCode: ", errorCode);
            }

            @Override
            public void onRequestSuccess(int code, Object result) {
                isSessionTokenValid(result, builder);
            }
        });
    }

    /**
     * Records which path resendPendingRequests should use for a parked request.
     */
    public enum HttpMethod2 {
        GET,
        POST;

        /**
         * Returns a new array on each call, so callers may modify it.
         */
        public static HttpMethod2[] all() {
            return new HttpMethod2[]{GET, POST};
        }
    }

    /**
     * Mutable record for one parked request; the static getters and setters work on the given
     * instance, and only setBuilder and the list add are done under LOCK.
     */
    public static class PendingRequest {
        public ResponseCallback4 callback;

        public BaseEntityModel model;

        public BaseBuilder builder;

        public HttpMethod2 method;

        public PendingRequest() {
        }

        public static ResponseCallback4 getCallback(PendingRequest pendingRequest) {
            return pendingRequest.callback;
        }

        public static ResponseCallback4 setCallback(
            PendingRequest pendingRequest, ResponseCallback4 callback) {
            pendingRequest.callback = callback;
            return callback;
        }

        public static BaseEntityModel getModel(PendingRequest pendingRequest) {
            return pendingRequest.model;
        }

        public static BaseEntityModel setModel(PendingRequest pendingRequest, BaseEntityModel model) {
            pendingRequest.model = model;
            return model;
        }

        public static BaseBuilder getBuilder(PendingRequest pendingRequest) {
            return pendingRequest.builder;
        }

        public static BaseBuilder setBuilder(PendingRequest pendingRequest, BaseBuilder builder) {
            pendingRequest.builder = builder;
            return builder;
        }

        public static HttpMethod2 getMethod(PendingRequest pendingRequest) {
            return pendingRequest.method;
        }

        public static HttpMethod2 setMethod(
            PendingRequest pendingRequest, HttpMethod2 method) {
            pendingRequest.method = method;
            return method;
        }
    }

    /**
     * Carries a POST's URL, timeout and remaining retry count from handleRequestMessage through to
     * sendResponseMessage.
     */
    public static class RequestParams {
        public String url;
        public int timeOut;
        public int retryCount;

        public RequestParams(String url, int timeOut, int retryCount) {
            this.url = url;
            this.timeOut = timeOut;
            this.retryCount = retryCount;
        }

        public static int getRetryCount(RequestParams requestParams) {
            return requestParams.retryCount;
        }

        public static String getUrl(RequestParams requestParams) {
            return requestParams.url;
        }

        public static int getTimeOut(RequestParams requestParams) {
            return requestParams.timeOut;
        }
    }
}
