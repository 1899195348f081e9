/*
 * A React Native bridge module that lets JavaScript send HTTP requests to several cloud backends
 * and get the result back through a Promise. send checks its arguments, then handleSendRequest and
 * handleSendRequestSecond pick a sender by the request type string. Each sender reads url, method,
 * headers, body and param entries from the ReadableMap and passes them to a network helper. In
 * that helper's callback, the sender resolves with the reply converted by
 * JsonConvert.jsonToReactForSend, or rejects on a failed status. sendFile takes a separate path
 * for uploads that carry a path map. The class keeps no per-request state beyond constants; each
 * request lives in its own callback closure.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.business.config.OperationApiManagerImp;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.main.bean.OperationApiBean;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.core.network.ContentBaiDuCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentHagCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentHiVoiceControlIotHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentIotCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentKuGouMiniCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentOperationCloud;
import com.huawei.smarthome.content.speaker.core.network.ContentScenarioCloundHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentSkillHagCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.RequestUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.file.FileSaveManager;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request service from ReactNative to Java.
 *
 */
public class ReactNativeClient extends ReactContextBaseJavaModule {
    /**
     * Initial capacity for the small header, body, param and app-info maps built per request. The
     * music and skill paths put two or three entries into their app-info maps, so a map may grow
     * past this size.
     */
    private static final int INITIAL_CAPACITY = 2;
    /**
     * Sized for the app-info map in handleSpeakerCloudRequest, which always holds exactly three
     * entries: url, method and "at".
     */
    private static final int MAP_INITIAL_CAPACITY = 3;
    /**
     * TAG
     */
    private static final String TAG = "ReactNativeClient";
    /**
     * Returned by getName; JavaScript reaches this module on the React Native NativeModules object
     * under this name.
     */
    private static final String MODULE_NAME = "Client";

    // headerName
    private static final String KEY_HEADER = "headers";
    /**
     * Key of the nested map whose entries become query parameters; in the operation GET path they
     * are joined into the URL.
     */
    private static final String KEY_PARAM = "param";
    private static final String KEY_USER_ID = "userId";
    /**
     * Header key that sendSpeakerCloudRequest fills from the current speaker when JavaScript
     * leaves it out or passes RN_DEFAULT_STRING.
     */
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_PROD_ID = "prodId";
    public static final String KEY_FW_VERSION = "fwv";
    public static final String KEY_DEVICE_TYPE = "deviceType";

    // json的键值
    private static final String KEY_BODY = "body";
    /**
     * For the operation-cloud path, the value under this key is an operation id looked up in
     * OperationApiManagerImp, not a URL.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_METHOD = "method";
    /**
     * sendFile only goes on to upload when the path map contains this key; otherwise it rejects.
     */
    private static final String JSON_PATH = "path";

    // 异常类型
    private static final String URL_ERROR = "request url is null";
    /**
     * Prefix joined with a status code to form reject messages, for example "error code is " + 401
     * gives "error code is 401".
     */
    private static final String CODE_ERROR = "error code is ";
    private static final String RESULT_ERROR = "result json to react error";

    //请求分类
    private static final String REQUEST_TYPE_HAG = "hag";
    /**
     * The request type strings are matched with String.equals in the two dispatch switches, so
     * case and spelling must match exactly. A type not listed in either switch is rejected as
     * unsupported.
     */
    private static final String REQUEST_TYPE_IOT = "iot";
    private static final String REQUEST_TYPE_IOT_CLOUD = "iotCloud";
    private static final String REQUEST_TYPE_IOT_CLOUD_RESOURCE = "iotCloudResource";
    private static final String REQUEST_TYPE_IOT_STATIC_RESOURCE = "iotStaticResource";
    private static final String REQUEST_TYPE_SMART_AUTH = "smartauth";
    private static final String REQUEST_TYPE_KUGOU_MINI = "kugouMiniLoginClient";
    private static final String REQUEST_TYPE_SKILL = "skill";
    private static final String SKILL_HAG = "skill_hag";
    private static final String REQUEST_TYPE_SCENARIO = "scenario";
    private static final String EXCEPTION_REQUEST_JSON_IS_NULL = "requestJson is null";
    private static final String EXCEPTION_PATH_JSON_IS_NULL = "path is null";
    private static final String EXCEPTION_NAME_IS_NULL = "name is null";
    /**
     * Only a code of exactly 200 counts as success in the callback-based senders, so 201 or 204
     * are rejected. The OkHttp paths instead use Response.isSuccessful, which accepts any 2xx
     * code.
     */
    private static final int HTTP_SUCCESS = 200;
    private static final String REQUEST_TYPE_CHINA_MUSIC = "chinamusic";
    private static final String CONVERGENCE = "convergence";
    private static final String REQUEST_TYPE_BAI_DU = "baiduMapClient";
    private static final String MQTT = "mqtt";
    /**
     * A deviceId header equal to this text is treated the same as an absent one and replaced from
     * the current speaker.
     */
    private static final String RN_DEFAULT_STRING = "undefined";
    private static final String WEATHER = "weather";

    /**
     * constructor
     *
     * @param reactContext reactContext
     */
    public ReactNativeClient(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        // Must stay equal to the name the JavaScript side uses for this module; changing it breaks
        // every call from JavaScript.
        return MODULE_NAME;
    }

    /**
     * send api request
     *
     * @param requestType request type
     * @param requestJson request parameter
     * @param promise     return data
     */
    @ReactMethod
    public void send(String requestType, ReadableMap requestJson, Promise promise) {
        // Entry point called from JavaScript. It runs on the React Native native-modules thread
        // and returns at once, because each sender finishes asynchronously through its network
        // callback.
        Log.info(TAG, "send:", requestType);
        // With no promise there is nothing to settle, so the call is only logged and dropped.
        if (promise == null) {
            Log.warn(TAG, "send promise is null");
            return;
        }
        // These rejections happen before dispatch, so every handler below may assume a non-empty
        // type and a non-null request map.
        if (ObjectUtils.isEmpty(requestType)) {
            promise.reject(new IllegalArgumentException("request type is null"));
            return;
        }
        if (requestJson == null) {
            promise.reject(new IllegalArgumentException("request json params is null"));
            return;
        }
        // The type is known to be non-empty here, so the switch on it cannot fail on null.
        handleSendRequest(requestType, requestJson, promise);
    }

    /**
     * send file
     *
     * @param requestType request type
     * @param requestJson request parameter
     * @param pathJson    path for this request
     * @param promise     return data
     */
    @ReactMethod
    public void sendFile(String requestType, ReadableMap requestJson, ReadableMap pathJson, Promise promise) {
        // Upload entry point. It needs the promise, the request map and a path map; the path map
        // is converted into the JSON body of the upload.
        if (promise == null) {
            Log.warn(TAG, "sendFile promise is null");
            return;
        }
        // Both argument checks and the JSONException from sendTrainCloudRequest's conversion land
        // in the single catch below. As a result, any validation or conversion failure becomes a
        // promise rejection instead of an exception thrown across the bridge.
        try {
            if (TextUtils.isEmpty(requestType)) {
                throw new IllegalArgumentException(EXCEPTION_NAME_IS_NULL);
            }
            if (requestJson == null) {
                throw new IllegalArgumentException(EXCEPTION_REQUEST_JSON_IS_NULL);
            }
            if (pathJson == null) {
                throw new IllegalArgumentException(EXCEPTION_PATH_JSON_IS_NULL);
            }
            // Only the presence of the key is checked here; its value is carried along inside
            // pathJson when that map is converted to the request body.
            if (pathJson.hasKey(JSON_PATH)) {
                sendTrainCloudRequest(requestJson, pathJson, promise);
            } else {
                Log.warn(TAG, "The path does not exist");
                promise.reject(new Throwable("The path does not exist"));
            }
        } catch (IllegalArgumentException | JSONException exception) {
            promise.reject(exception);
            Log.error(TAG, "sendFile Fail to requestType=", requestType);
        }
    }

    /**
     * Settles the weather POST. On a 2xx reply with a body, it resolves with the converted body.
     * Otherwise it rejects with the response message, or with "response is null" when there is no
     * response. It does not close the response; the caller in sendWeatherCloudRequest does that
     * after it returns.
     */
    private void dealWeatherRespone(Response response, Promise promise) throws IOException {
        if (response != null && response.isSuccessful() && response.body() != null) {
            Log.info(TAG, "weather post onResponse success");
            try {
                // Reading the body with string() can block and fail, and conversion can fail,
                // which is why the read and the resolve share one try block.
                promise.resolve(JsonConvert.jsonToReactForSend(response.body().string()));
            } catch (SocketTimeoutException exception) {
                Log.error(TAG, "weather post onResponse Socket Timeout Exception");
                promise.reject(new Exception(response.message()));
            } catch (IOException exception) {
                Log.error(TAG, "weather post onResponse IOException");
                promise.reject(exception);
            } catch (JSONException | ConcurrentModificationException exception) {
                Log.error(TAG, "weather post onResponse success: json to react error");
                promise.reject(new Exception(response.message()));
            }
        } else {
            Log.warn(TAG, "weather post onResponse failed, code is not 2xx or body is null");
            final String responseMessage = "response is null";
            promise.reject(new Exception(response == null ? responseMessage : response.message()));
        }
    }

    /**
     * Shared onResponse handler for the operation GET and static-resource GET calls. A non-2xx
     * reply or missing body rejects with the status message. A readable body resolves as converted
     * JSON, or as raw text if conversion fails. Every path past the null checks closes the
     * response to release the connection.
     */
    private void dealResponseData(Response response, Promise promise) throws IOException {
        if (promise == null) {
            Log.warn(TAG, "get onResponse promise is null");
            return;
        }
        // With no response there is nothing to close, so it returns without touching the promise.
        if (response == null) {
            Log.warn(TAG, "get onResponse response is null");
            return;
        }

        // The response is closed before returning so that its connection is released even though
        // the body is never read.
        if (!response.isSuccessful() || response.body() == null) {
            Log.warn(TAG, "get onResponse failed, code is not 2xx or body is null");
            promise.reject(new Exception(response.message()));
            response.close();
            return;
        }

        Log.info(TAG, "get onResponse success");
        String result;
        try {
            // The body is read in its own try block, so a read failure rejects with the
            // IOException and still closes the response.
            result = response.body().string();
        } catch (IOException exception) {
            Log.error(TAG, "get onResponse read body error");
            promise.reject(exception);
            response.close();
            return;
        }
        try {
            promise.resolve(JsonConvert.jsonToReactForSend(result));
        } catch (JSONException | ConcurrentModificationException exception) {
            Log.error(TAG, "get onResponse success: json to react error");
            // Conversion failure is not treated as an error on this path; JavaScript receives the
            // body as a plain string instead.
            promise.resolve(result);
        }
        response.close();
    }

    /**
     * First level of dispatch by request type. Types not matched here fall through to
     * handleSendRequestSecond, which rejects anything it also does not know. The convergence and
     * mqtt types are passed straight to static helpers that receive the promise themselves.
     */
    private void handleSendRequest(String requestType, ReadableMap requestJson, Promise promise) {
        switch (requestType) {
            case REQUEST_TYPE_IOT_CLOUD_RESOURCE:
                sendIotCloudRequest(requestJson, promise);
                break;
            case REQUEST_TYPE_CHINA_MUSIC:
                sendMusicCloudRequest(requestJson, promise);
                break;
            case CONVERGENCE:
                ContentConvergenceCloud.sendConvergenceCloudRequest(requestJson, promise);
                break;
            case REQUEST_TYPE_IOT_STATIC_RESOURCE:
                sendIotStsticRequestGet(requestJson, promise);
                break;
            case REQUEST_TYPE_HAG:
                sendHagCloudRequest(requestJson, promise);
                break;
            case MQTT:
                ContentSmarthomeCloudHttp.sendIotCloudMqttRequest(requestJson, promise);
                break;
            case REQUEST_TYPE_SKILL:
                sendSpeakerCloudRequest(requestJson, promise);
                break;
            case WEATHER:
                sendWeatherCloudRequest(requestJson, promise);
                break;
            default:
                handleSendRequestSecond(requestType, requestJson, promise);
        }
    }

    private void sendWeatherCloudRequest(ReadableMap request, Promise promise) {
        // Each early return in this method logs and rejects the promise, so a missing url,
        // headers or body does not leave the JS caller waiting.
        if (!request.hasKey(KEY_URL)) {
            Log.warn(TAG, "weather request no url key");
            promise.reject(new IllegalArgumentException("weather request no url key"));
            return;
        }

        // A present url key can still hold a JavaScript null, which getString returns as null, so
        // the value is checked separately from hasKey.
        String url = request.getString(KEY_URL);
        if (url == null) {
            Log.warn(TAG, "weather request no url");
            promise.reject(new IllegalArgumentException("weather request no url"));
            return;
        }
        ReadableMap headers = request.getMap(KEY_HEADER);
        if (headers == null) {
            Log.warn(TAG, "weather request headerMap is null");
            promise.reject(new IllegalArgumentException("weather request headerMap is null"));
            return;
        }
        // The nested headers map is copied into a plain HashMap because RequestUtil takes Java
        // maps rather than bridge objects.
        HashMap<String, Object> header = headers.toHashMap();
        ReadableMap body = request.getMap(KEY_BODY);
        if (body == null) {
            Log.warn(TAG, "weather request bodyMap is null");
            promise.reject(new IllegalArgumentException("weather request bodyMap is null"));
            return;
        }
        HashMap<String, Object> bodyMap = body.toHashMap();
        // Sends the POST asynchronously; exactly one of onFailure and onResponse runs when the
        // call ends, on an OkHttp thread.
        RequestUtil.getRequestUtil().sendWeatherPostRequest(url, header, bodyMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "weather onFailure post failed");
                if (promise == null) {
                    Log.warn(TAG, "weather post onFailure promise is null");
                    return;
                }
                // A transport failure such as no connection or a timeout rejects with the
                // IOException that OkHttp passes in.
                promise.reject(exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (promise == null) {
                    Log.warn(TAG, "weather post onResponse promise is null");
                    return;
                }
                // dealWeatherRespone does not close the response, so it is closed here after it
                // returns. A read failure of the body is settled inside it, so this close still runs.
                dealWeatherRespone(response, promise);
                response.close();
            }
        });
    }

    /**
     * Second level of dispatch. iot and smartauth share one sender and pass their type through, so
     * the helper can tell which of the two was requested.
     */
    private void handleSendRequestSecond(String requestType, ReadableMap requestJson, Promise promise) {
        Log.info(TAG, "handleSendRequest send:", requestType);
        switch (requestType) {
            case REQUEST_TYPE_IOT_CLOUD:
                sendIotWithHiVoiceRequest(requestJson, promise);
                break;
            case REQUEST_TYPE_IOT:
            case REQUEST_TYPE_SMART_AUTH:
                sendCloudWithIotRequest(requestType, requestJson, promise);
                break;
            case REQUEST_TYPE_KUGOU_MINI:
                sendKuGouMiniCloudRequest(requestJson, promise);
                break;
            case REQUEST_TYPE_BAI_DU:
                sendCloudBaiDuRequest(requestJson, promise);
                break;
            case SKILL_HAG:
                sendSkillHagCloudRequest(requestJson, promise);
                break;
            case REQUEST_TYPE_SCENARIO:
                sendCloudWithScenarioRequest(requestType, requestJson, promise);
                break;
            default:
                // The reject message includes the unknown type, which helps spot a misspelled type
                // coming from JavaScript.
                promise.reject(new IllegalArgumentException("not support request type: " + requestType));
        }
    }

    /**
     * Sends a scenario-cloud request. Unlike most senders, the body is read as a string with
     * getString rather than as a nested map, and it defaults to an empty string. The method
     * defaults to POST when JavaScript leaves it out.
     */
    private void sendCloudWithScenarioRequest(String requestType, ReadableMap request, Promise promise) {
        if (!request.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException("sendCloudWithScenarioRequest request url is null"));
            return;
        }
        Log.info(TAG, " sendCloudWithScenarioRequest requestType is ", requestType);
        String method = request.hasKey(KEY_METHOD) ? request.getString(KEY_METHOD) : "POST";
        String url = request.getString(KEY_URL);
        String bodyStr = request.hasKey(KEY_BODY) ? request.getString(KEY_BODY) : "";
        ContentScenarioCloundHttp.sendToScenarioCloud(requestType, bodyStr, method, url,
            (code, msg, data) -> {
                Log.info(TAG, " sendCloudWithScenarioRequest code is ", code);
                // A 200 reply resolves with converted data. A conversion failure rejects here,
                // whereas the hag, kugou, music and speaker paths resolve the raw data instead.
                if (code == HTTP_SUCCESS) {
                    try {
                        Log.info(TAG, " sendCloudWithScenarioRequest result json to react success");
                        promise.resolve(JsonConvert.jsonToReactForSend(data));
                    } catch (JSONException | ConcurrentModificationException exception) {
                        Log.error(TAG, "sendCloudWithScenarioRequest result json to react error");
                        promise.reject(exception);
                    }
                } else {
                    // The reject message combines the method name and code, for example
                    // "sendCloudWithScenarioRequest error code is 500".
                    promise.reject(new Throwable("sendCloudWithScenarioRequest " + "error code is " + code));
                }
            }
        );
    }

    /**
     * Sends to the IoT cloud with the same shape as the scenario sender: a string body that
     * defaults to "", and a method that defaults to POST. The requestType is forwarded unchanged,
     * so both "iot" and "smartauth" reach ContentIotCloudHttp through this one method.
     */
    private void sendCloudWithIotRequest(String requestType, ReadableMap request, Promise promise) {
        if (!request.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        Log.info(TAG, " sendCloudWithIotRequest requestType= ", requestType);
        String method = request.hasKey(KEY_METHOD) ? request.getString(KEY_METHOD) : "POST";
        String url = request.getString(KEY_URL);
        String bodyStr = request.hasKey(KEY_BODY) ? request.getString(KEY_BODY) : "";
        ContentIotCloudHttp.sendToIotCloud(requestType, bodyStr, method, url,
            (code, msg, data) -> {
                Log.info(TAG, " sendCloudWithIotRequest code= ", code);
                if (code == HTTP_SUCCESS) {
                    try {
                        promise.resolve(JsonConvert.jsonToReactForSend(data));
                    } catch (JSONException | ConcurrentModificationException exception) {
                        Log.error(TAG, "sendCloudWithIotRequest result json to react error");
                        promise.reject(exception);
                    }
                } else {
                    promise.reject(new Throwable("sendCloudWithIotRequest " + CODE_ERROR + code));
                }
            }
        );
    }

    /**
     * Sends to the map cloud helper. Headers and body are nested maps copied with
     * JsonUtil.addHashMapFromReact, and the method defaults to POST. A 200 reply resolves with
     * converted data, while any other code or a conversion failure rejects.
     */
    private void sendCloudBaiDuRequest(ReadableMap request, Promise promise) {
        if (!request.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        Log.info(TAG, " sendCloudBaiDuRequest start");
        String method = request.hasKey(KEY_METHOD) ? request.getString(KEY_METHOD) : "POST";
        String url = request.getString(KEY_URL);
        Map<String, Object> mapHeaders = new HashMap<>();
        JsonUtil.addHashMapFromReact(request, mapHeaders, KEY_HEADER);
        Map<String, Object> mapBody = new HashMap<>();
        JsonUtil.addHashMapFromReact(request, mapBody, KEY_BODY);
        ContentBaiDuCloudHttp.sendToBaiDuCloud(mapHeaders, mapBody, method, url,
            (code, msg, data) -> {
                Log.info(TAG, " sendCloudBaiDuRequest code= ", code);
                if (code == HTTP_SUCCESS) {
                    try {
                        promise.resolve(JsonConvert.jsonToReactForSend(data));
                    } catch (JSONException | ConcurrentModificationException exception) {
                        Log.error(TAG, "sendCloudBaiDuRequest result json to react error");
                        promise.reject(exception);
                    }
                } else {
                    promise.reject(new Throwable("sendCloudBaiDuRequest " + CODE_ERROR + code));
                }
            }
        );
    }

    /**
     * Sends to the hag cloud. The JavaScript url is only a suffix: it is appended to the prefix
     * read from DomainConfig under "domain_speakerplugin_hag_sunsets".
     */
    private void sendHagCloudRequest(ReadableMap readableMapRequest, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "sendHagCloudRequest promise is null");
            return;
        }
        if (!readableMapRequest.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        Map<String, Object> mapHeaders = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(readableMapRequest, mapHeaders, KEY_HEADER);
        Map<String, Object> mapBody = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(readableMapRequest, mapBody, KEY_BODY);
        Map<String, Object> mapParam = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(readableMapRequest, mapParam, KEY_PARAM);
        String url = readableMapRequest.getString(KEY_URL);
        // Besides a missing key, an empty url string is also rejected, after the maps above have
        // been built.
        if (ObjectUtils.isEmpty(url)) {
            Log.warn(TAG, "get hag url is empty");
            promise.reject(new Exception("get hag url is empty"));
            return;
        }
        String method = readableMapRequest.hasKey(KEY_METHOD) ? readableMapRequest.getString(KEY_METHOD) : "POST";
        String hagSunSets = DomainConfig.getInstance().getProperty("domain_speakerplugin_hag_sunsets");
        // Plain concatenation with no separator added, so either the configured prefix or the
        // JavaScript suffix must supply the slash between them.
        String mergedUrl = hagSunSets + url;
        ContentHagCloudHttp.sendToHagCloud(mapHeaders, mapBody, method, mergedUrl, (code, message, result) -> {
            if (code != HTTP_SUCCESS) {
                Log.warn(TAG, "sendHagCloudRequest fail");
                promise.reject(new Exception(CODE_ERROR + code));
                return;
            }
            try {
                promise.resolve(JsonConvert.jsonToReactForSend(result));
            } catch (ConcurrentModificationException | JSONException exception) {
                Log.error(TAG, RESULT_ERROR);
                promise.resolve(result);
            }
        });
    }

    /**
     * Calls an operation API. The JavaScript url is an operation id whose real URI and HTTP method
     * come from OperationApiManagerImp. An id with no registered API bean is rejected before any
     * network call.
     */
    private void sendIotCloudRequest(ReadableMap readableMapRequest, Promise promise) {
        if (!readableMapRequest.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }

        // headers
        HashMap<String, Object> mapHeaders = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapHeaders, KEY_HEADER);

        // param
        HashMap<String, Object> param = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, param, KEY_PARAM);

        String operId = readableMapRequest.getString(KEY_URL);
        OperationApiBean.ApiModelListBean apiModelListBean = OperationApiManagerImp.getInstance().getApiById(operId);
        if (apiModelListBean == null) {
            Log.warn(TAG, "get api bean is null:", operId);
            promise.reject(new IllegalArgumentException("get api bean is null"));
            return;
        }
        String resource = apiModelListBean.getApiUri();
        String method = apiModelListBean.getRequestMethod();

        // Only a method equal to POST, ignoring case, sends a body. Any other method, including a
        // null one, takes the GET branch below.
        if ("POST".equalsIgnoreCase(method)) {
            HashMap<String, Object> body = new HashMap<>();
            JsonUtil.addHashMapFromReact(readableMapRequest, body, KEY_BODY);
            sendIotCloudRequestPost(promise, mapHeaders, resource, body);
        } else {
            // Builds the query string from param in HashMap iteration order. Keys and values are
            // appended as their toString text; a null value becomes an empty value.
            StringBuilder getUrl = new StringBuilder(resource);
            getUrl.append("?");
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                getUrl.append(entry.getKey());
                getUrl.append("=");
                getUrl.append(entry.getValue() != null ? entry.getValue() : "");
                getUrl.append("&");
            }
            // Removes the last character. For resource "/a" with params {x=1, y=null}, the builder
            // holds "/a?x=1&y=&" and this leaves "/a?x=1&y=". With no params, the builder holds
            // "/a?" and this removes the "?", leaving "/a".
            getUrl.deleteCharAt(getUrl.length() - 1);
            sendIotCloudRequestGet(promise, mapHeaders, getUrl);
        }
    }

    /**
     * Runs the operation GET and hands the response to dealResponseData, which settles the promise
     * and closes the response.
     */
    private void sendIotCloudRequestGet(Promise promise, HashMap<String, Object> mapHeaders, StringBuilder getUrl) {
        ContentOperationCloud.get(getUrl.toString(), mapHeaders, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "sendIotCloudRequestGet onFailure failed");
                if (promise == null) {
                    Log.warn(TAG, "sendIotCloudRequestGet onFailure promise is null");
                    return;
                }
                promise.reject(exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dealResponseData(response, promise);
            }
        });
    }

    /**
     * Runs the operation POST with the JSON-mapped body. On a 2xx reply it resolves with the
     * converted body. A read failure, timeout or conversion failure rejects, and the response is
     * closed after every outcome.
     */
    private void sendIotCloudRequestPost(Promise promise, HashMap<String, Object> mapHeaders,
                                         String resource, HashMap<String, Object> body) {
        ContentOperationCloud.post(resource, mapHeaders, body, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "iot onFailure post failed");
                if (promise == null) {
                    Log.warn(TAG, "post onFailure promise is null");
                    return;
                }
                promise.reject(exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (promise == null) {
                    Log.warn(TAG, "post onResponse promise is null");
                    return;
                }
                // As in the GET path, a failed reply closes the response before returning, since
                // its body will not be read.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.warn(TAG, "post onResponse failed, code is not 2xx or body is null");
                    promise.reject(new Exception(response.message()));
                    response.close();
                    return;
                }
                Log.info(TAG, "post onResponse success");
                try {
                    String result = response.body().string();
                    promise.resolve(JsonConvert.jsonToReactForSend(result));
                } catch (SocketTimeoutException exception) {
                    Log.error(TAG, "post onResponse SocketTimeoutException");
                    promise.reject(new Exception(response.message()));
                } catch (IOException exception) {
                    Log.error(TAG, "post onResponse IOException");
                    promise.reject(exception);
                } catch (JSONException | ConcurrentModificationException exception) {
                    Log.error(TAG, "post onResponse success: json to react error");
                    promise.reject(new Exception(response.message()));
                }
                // Runs after every catch branch, so the response is closed whether the promise was
                // resolved or rejected.
                response.close();
            }
        });
    }

    /**
     * Fetches a static resource. The url is passed unchanged as the resource, with an empty header
     * map. The response is handled by dealResponseData like the operation GET.
     */
    private void sendIotStsticRequestGet(ReadableMap readableMapRequest, Promise promise) {
        if (!readableMapRequest.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }

        HashMap<String, Object> mapHeaders = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, param, KEY_PARAM);
        String resource = readableMapRequest.getString(KEY_URL);
        ContentOperationCloud.getStaticRes(resource, mapHeaders, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                Log.warn(TAG, "getStaticRes onFailure failed");
                if (promise == null) {
                    Log.warn(TAG, "getStaticRes onFailure promise is null");
                    return;
                }
                promise.reject(exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dealResponseData(response, promise);
            }
        });
    }

    /**
     * Sends to the voice-control IoT helper. Headers and body are copied from nested maps and the
     * method defaults to POST. A 200 reply resolves with converted data; any other code or a
     * conversion failure rejects with a message naming this method.
     */
    private void sendIotWithHiVoiceRequest(ReadableMap readableMapRequest, Promise promise) {
        if (!readableMapRequest.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        String method = readableMapRequest.hasKey(KEY_METHOD) ? readableMapRequest.getString(KEY_METHOD) : "POST";
        String url = readableMapRequest.getString(KEY_URL);
        Map<String, Object> mapHeaders = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapHeaders, KEY_HEADER);
        Map<String, Object> mapBody = new HashMap<>();
        Log.info(TAG, "sendIotWithHiVoiceRequest start");
        JsonUtil.addHashMapFromReact(readableMapRequest, mapBody, KEY_BODY);

        ContentHiVoiceControlIotHttp.sendToHiVoiceCloud(mapHeaders, mapBody, method, url,
                (code, msg, data) -> {
                    Log.info(TAG, " sendIotWithHiVoiceRequest code= ", code);
                    if (code == HTTP_SUCCESS) {
                        try {
                            promise.resolve(JsonConvert.jsonToReactForSend(data));
                        } catch (JSONException | ConcurrentModificationException exception) {
                            Log.error(TAG, "sendIotWithHiVoiceRequest result json to react error");
                            promise.reject(exception);
                        }
                    } else {
                        promise.reject(new Throwable("sendIotWithHiVoiceRequest " + "error code is " + code));
                    }
                }
        );
    }

    /**
     * Sends to the mini login helper through a SpeakerCallback. A 200 reply resolves with
     * converted data, or with the raw data if conversion fails; any other code rejects with the
     * code.
     */
    private void sendKuGouMiniCloudRequest(ReadableMap readableMapRequest, Promise promise) {
        if (!readableMapRequest.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        String method = readableMapRequest.hasKey(KEY_METHOD) ? readableMapRequest.getString(KEY_METHOD) : "POST";
        String url = readableMapRequest.getString(KEY_URL);
        Map<String, Object> mapHeaders = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapHeaders, KEY_HEADER);
        Map<String, Object> mapBody = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapBody, KEY_BODY);

        ContentKuGouMiniCloudHttp.sendToKuGouCloud(mapHeaders, mapBody, method, url, new SpeakerCallback() {
            @Override
            public void onResult(final int code, final String message, @Nullable final Object data) {
                if (code == HTTP_SUCCESS) {
                    try {
                        promise.resolve(JsonConvert.jsonToReactForSend(data));
                    } catch (JSONException | ConcurrentModificationException exception) {
                        Log.error(TAG, RESULT_ERROR);
                        promise.resolve(data);
                    }
                } else {
                    promise.reject(new Exception(CODE_ERROR + code));
                }
            }
        });
    }

    /**
     * Sends to the music cloud. The full URL is the DomainConfig value under
     * "domain_ailife_url_music_session_new" followed by the JavaScript url. It is passed to the
     * helper inside mapAppInfo together with the method, not as a separate argument.
     */
    private void sendMusicCloudRequest(ReadableMap readableMapRequest, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "sendMusicCloudRequest promise is null");
            return;
        }
        if (!readableMapRequest.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        Map<String, Object> mapHeaders = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapHeaders, KEY_HEADER);
        Map<String, Object> mapBody = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapBody, KEY_BODY);
        Map<String, Object> mapParam = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMapRequest, mapParam, KEY_PARAM);
        Map<String, String> mapAppInfo = new HashMap<>(INITIAL_CAPACITY);

        String baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_url_music_session_new");
        // A missing base address is rejected before the request is built, so a relative url is
        // never sent alone.
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "sendMusicCloudRequest baseUrl is empty");
            promise.reject(new Exception("baseUrl is empty"));
            return;
        }
        String url = readableMapRequest.getString(KEY_URL);
        String mergedUrl = baseUrl + url;
        mapAppInfo.put(KEY_URL, mergedUrl);
        String method = readableMapRequest.hasKey(KEY_METHOD) ? readableMapRequest.getString(KEY_METHOD) : "POST";
        mapAppInfo.put(KEY_METHOD, method);
        ContentSpeakerCloudHttp.sendToMusicCloud(mapHeaders, mapBody, mapParam, mapAppInfo,
                (code, msg, data) -> {
                    if (code != HTTP_SUCCESS) {
                        Log.warn(TAG, "sendMusicCloudRequest fail");
                        promise.reject(new Exception(CODE_ERROR + code));
                        return;
                    }
                    try {
                        promise.resolve(JsonConvert.jsonToReactForSend(data));
                    } catch (JSONException | ConcurrentModificationException exception) {
                        Log.error(TAG, RESULT_ERROR);
                        promise.resolve(data);
                    }
                });
    }

    // skill 发送请求
    private void sendSkillHagCloudRequest(ReadableMap readableMap, Promise promise) {
        if (!readableMap.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException("skill request no url key"));
            return;
        }

        String method = readableMap.hasKey(KEY_METHOD) ? readableMap.getString(KEY_METHOD) : "POST";
        String url = readableMap.getString(KEY_URL);
        String location = readableMap.hasKey(KEY_LOCATION) ? readableMap.getString(KEY_LOCATION) : "";
        Map<String, String> mapAppInfo = new HashMap<>(INITIAL_CAPACITY);
        // An explicit empty method is rejected here as well, even though a missing method would
        // have defaulted to POST.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(method)) {
            promise.reject(new IllegalArgumentException("skill request url is null"));
            return;
        }
        mapAppInfo.put(KEY_METHOD, method);
        mapAppInfo.put(KEY_LOCATION, location);
        mapAppInfo.put(KEY_URL, url);
        Map<String, Object> mapHeaders = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(readableMap, mapHeaders, KEY_HEADER);
        Log.info(TAG, "sendSkillHagCloudRequest start");
        Map<String, Object> mapBody = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(readableMap, mapBody, KEY_BODY);

        ContentSkillHagCloudHttp.sendToHagCloud(mapHeaders, mapBody, mapAppInfo,
            (code, msg, data) -> {
                Log.info(TAG, "sendSkillHagCloudRequest code=", code);
                // Success needs both code 200 and non-null data. A 200 reply with null data is
                // rejected as "error code is 200".
                if (code == HTTP_SUCCESS && data != null) {
                    try {
                        promise.resolve(JsonConvert.jsonToReactForSend(data));
                    } catch (JSONException | ConcurrentModificationException exception) {
                        Log.error(TAG, RESULT_ERROR);
                        promise.resolve(data);
                    }
                } else {
                    promise.reject(new Exception(CODE_ERROR + code));
                }
            }
        );
    }

    /**
     * Fills the userId and deviceId headers before the speaker-cloud call. userId comes from
     * internal storage under "last_id" when JavaScript omits it. deviceId is taken from the
     * current speaker when it is absent or equal to RN_DEFAULT_STRING.
     */
    private void sendSpeakerCloudRequest(ReadableMap readableMap, Promise promise) {
        if (!readableMap.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException(URL_ERROR));
            return;
        }
        HashMap<String, Object> mapHeader = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMap, mapHeader, KEY_HEADER);
        if (!mapHeader.containsKey(KEY_USER_ID)) {
            mapHeader.put(KEY_USER_ID, DataBaseApi.getInternalStorage("last_id"));
        }
        if (!mapHeader.containsKey(KEY_DEVICE_ID) || RN_DEFAULT_STRING.equals(mapHeader.get(KEY_DEVICE_ID))) {
            DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
            if (null != currentSpeaker) {
                // The first device id accessor is preferred, and getDeviceId is used only if the
                // first is empty. If both are empty, or there is no current speaker, the header
                // keeps whatever JavaScript sent, which may still be "undefined".
                if (!TextUtils.isEmpty(currentSpeaker.getXinDevId())) {
                    Log.warn(TAG, "getXinDevId is valid");
                    mapHeader.put(KEY_DEVICE_ID, currentSpeaker.getXinDevId());
                } else if (!TextUtils.isEmpty(currentSpeaker.getDeviceId())) {
                    Log.warn(TAG, "getDeviceId is valid");
                    mapHeader.put(KEY_DEVICE_ID, currentSpeaker.getDeviceId());
                } else {
                    Log.warn(TAG, "Both are not valid");
                }
            } else {
                Log.warn(TAG, "[WARNING] currentSpeaker is null");
            }
        }
        handleSpeakerCloudRequest(readableMap, promise, mapHeader);
    }

    /**
     * Completes the speaker-cloud request from headers prepared by sendSpeakerCloudRequest. Body
     * and param are nested maps. mapAppInfo carries url, method (default POST) and the "at" value
     * (default empty string).
     */
    private void handleSpeakerCloudRequest(ReadableMap readableMap, Promise promise,
                                           HashMap<String, Object> mapHeader) {
        // body
        Map<String, Object> mapBody = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMap, mapBody, KEY_BODY);
        // param
        Map<String, Object> mapParam = new HashMap<>();
        JsonUtil.addHashMapFromReact(readableMap, mapParam, KEY_PARAM);

        Map<String, String> mapAppInfo = new HashMap<>(MAP_INITIAL_CAPACITY);
        // The url key was already checked by sendSpeakerCloudRequest, which is the only caller
        // shown here.
        mapAppInfo.put(KEY_URL, readableMap.getString(KEY_URL));
        String method = readableMap.hasKey(KEY_METHOD) ? readableMap.getString(KEY_METHOD) : "POST";
        String actionId = readableMap.hasKey("at") ? readableMap.getString("at") : "";
        mapAppInfo.put(KEY_METHOD, method);
        mapAppInfo.put("at", actionId);

        ContentSpeakerCloudHttp.sendToSpeakerCloud(
                mapHeader, mapBody, mapParam, mapAppInfo, (code, msg, data) -> {
                    Log.info(TAG, "handleSpeakerCloudRequest code=", code);
                    // A 200 reply resolves with converted data, or with the raw data if conversion
                    // fails; any other code rejects with the code.
                    if (code == HTTP_SUCCESS) {
                        try {
                            promise.resolve(JsonConvert.jsonToReactForSend(data));
                        } catch (JSONException | ConcurrentModificationException exception) {
                            Log.error(TAG, RESULT_ERROR);
                            promise.resolve(data);
                        }
                    } else {
                        promise.reject(new Exception(CODE_ERROR + code));
                    }
                });
    }

    /**
     * Uploads training data. pathJson is converted to a JSONObject and sent as the body. On a 200
     * reply, the converted result is passed together with that same body to
     * FileSaveManager.exchangeBodyResponse before resolving. A JSONException from the initial
     * conversion propagates to sendFile, which rejects with it.
     */
    private void sendTrainCloudRequest(ReadableMap requestJson, ReadableMap pathJson, Promise promise)
        throws JSONException {
        if (!requestJson.hasKey(KEY_URL)) {
            promise.reject(new IllegalArgumentException("sendTrainCloudRequest request url is null"));
            return;
        }
        Log.info(TAG, "sendTrainCloudRequest start");
        // body
        JSONObject jsonBody = JsonConvert.reactToJson(pathJson);
        String method = requestJson.hasKey(KEY_METHOD) ? requestJson.getString(KEY_METHOD) : "POST";
        String url = requestJson.getString(KEY_URL);
        ContentSpeakerCloudHttp.sendToSpeakerCloudWithTrain(
                requestJson, jsonBody, url, method, (code, msg, json) -> {
                    Log.info(TAG, " sendTrainCloudRequest code= ", code);
                    if (code == HTTP_SUCCESS) {
                        try {
                            Object data = JsonConvert.jsonToReactForSend(json);
                            // The result is run through exchangeBodyResponse only when it converts
                            // to a JSONArray or a WritableNativeMap; any other type is resolved as
                            // it is. The second check runs on the value after the first one may
                            // have replaced it.
                            if (data instanceof JSONArray) {
                                data = FileSaveManager.exchangeBodyResponse(jsonBody, (JSONArray) data);
                            }
                            if (data instanceof WritableNativeMap) {
                                data = FileSaveManager.exchangeBodyResponse(jsonBody, (WritableNativeMap) data);
                            }
                            Log.info(TAG, " sendTrainCloudRequest body convert success");
                            promise.resolve(data);
                        } catch (JSONException | ConcurrentModificationException exception) {
                            Log.error(TAG, "sendTrainCloudRequest result json to react error");
                            promise.reject(exception);
                        }
                    } else {
                        // Unlike the other senders, this message carries no method name, for
                        // example "error code is 403".
                        promise.reject(new Throwable("error code is " + code));
                    }
                });
    }
}
