/*
 * Sends JSON POST requests for a speaker device to the IoT cloud. State queries (player info, one
 * caller-chosen namespace, volume) go to the device-info path. Commands (pause, resume, previous,
 * next, volume and a generic one) go to the command path, whose query string carries the command
 * name and namespace. Each entry point checks the entity and its callback, builds a body with
 * buildGetJsonBody or buildControlJsonBody, checks the URL built from the IotHostManager base, and
 * adds headers through addHeader (plus device headers through addControlHeader for commands). It
 * then calls SpeakerCloudHttp.initClient and passes the request and the entity's callback to
 * SpeakerCloudHttp.get. The class keeps no state of its own, and every request reads the access
 * token and the stored user id again.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.content.speaker.business.players.bean.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云端下发帮助类
 *
 */
public class ConvergenceCloudHttp {
    /**
     * Used as the log tag, and also passed to SpeakerDatabaseApi.getAccessToken when the token is
     * read in addHeader.
     */
    private static final String TAG = ConvergenceCloudHttp.class.getSimpleName();
    public static final String NAME_HOMEID = "homeId";
    public static final String NAME_DEVID = "devId";
    public static final String NAME_PRODID = "prodId";
    public static final String NAME_DEVTYPE = "devType";
    public static final String NAME_DEVICES = "devices";
    public static final String NAME_INFO = "info";
    private static final String NAME_NEXT = "next";
    private static final String NAME_PREVIOUS = "previous";
    public static final String NAME_SKIP_TO = "skipTo";
    private static final String NAME_PAUSE = "pause";
    private static final String NAME_RESUME = "resume";
    public static final String NAMESPACE_AUDIOPLAYER = "audioplayer";
    /**
     * These four "x-" device headers are added only to command requests, by addControlHeader;
     * state queries carry the same identity inside the JSON body instead.
     */
    private static final String DEVICE_ID = "x-devId";
    private static final String HOME_ID = "x-homeId";
    private static final String PROD_ID = "x-prodId";
    private static final String DEVICE_TYPE = "x-devType";
    private static final String HEADER = "header";
    private static final String HEADER_NAME_SPACE = "namespace";
    private static final String HEADER_NAME = "name";
    private static final String MESSAGE_ID = "messageId";
    private static final String SESSION_ID = "sessionId";
    private static final String PAYLOAD = "payload";
    private static final String PAYLOAD_VALUE = "value";
    private static final String APP_COMMAND = "appCommand";
    private static final String DEV_CONTEXT = "devContext";
    private static final String DEV_VERSION = "version";
    /**
     * Both app-version headers get the same version name from CommonLibUtil in addHeader.
     */
    private static final String APP_VERSION = "x-appVersion";
    private static final String APP_VERSION_OLD = "x-app-version";
    private static final String IS_SYNC = "x-is-sync";
    private static final String IS_GRAY = "x-is-gray";
    private static final String FALSE = "false";
    private static final String APPLICATION_JSON = "application/json";
    private static final String EMPTY_STRING = "";
    private static final String USER_ID = "x-huid";
    /**
     * Sent as the user header whenever the stored "last_id" value is null or empty.
     */
    private static final String USER_DEFAULT_ID = "111";
    private static final String APP_ID = "x-appId";
    private static final String APPID_VALUE = "103910065";
    private static final String HTTP_HEADER_AUTHORIZATION = "Authorization";
    private static final String HTTP_HEADER_AUTHORIZATION_BEARER = "Bearer ";
    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HTTP_CONTENT_APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";
    private static final String HTTP_HEADER_ACCEPT = "Accept";
    /**
     * Format template whose first %s is the command name and second is the namespace; for pause it
     * becomes "<base>/iothome/app/v1/command?name=pause&namespace=audioplayer".
     */
    private static final String URL_PLAY_CONTROL = "/iothome/app/v1/command?name=%s&namespace=%s";
    private static final String URL_GET_PLAYER_STATE = "/iothome/app/v1/deviceInfo";
    // 音效调节
    public static final String EQUALIZER = "equalizer";
    // 自动音效调节
    public static final String AUTO_SOUND_EFFECT = "autoSoundEffectSelect";
    /**
     * 设置音量
     */
    public static final String NAME_VOLUME = "volume";
    /**
     * Payload values for transport commands: pause sends 0, next and previous send 1, and resume
     * sends the boolean true instead.
     */
    private static final int VALUE_ONE = 1;
    private static final int VALUE_ZERO = 0;
    // 信息列表
    private static final String INFO_LIST = "infoList";
    // 能力域时间戳
    public static final String NAMESPACE_TIMESTAMP = "timestamp";
    // 能力集
    public static final String NAMESPACE_CAPABILITY_SET = "capabilitySet";
    // speaker
    public static final String NAMESPACE_SPEAKER = "speaker";

    /**
     * Only static methods are offered, so no instances are created.
     */
    private ConvergenceCloudHttp() {

    }

    /**
     * 获取播放器信息
     *
     * @param connectProviderEntity entity
     */
    public static void getPlayerInfo(ConvergenceRequestEntity connectProviderEntity) {
        Log.info(TAG, "getPlayerInfo");
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "getPlayerInfo null entity or callback");
            return;
        }
        // The infoList names only the audioplayer namespace, so the cloud is asked for that one
        // state block of the device.
        JSONArray infoList = new JSONArray();
        infoList.put(NAMESPACE_AUDIOPLAYER);
        JSONObject jsonBody = buildGetJsonBody(connectProviderEntity, infoList);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "getPlayerInfo empty jsonbody");
            return;
        }
        // The device-info URL has no placeholders, so it is validated and used as is.
        String url = getStateUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "getPlayerInfo url is invalid");
            return;
        }
        // The request is always built as a POST with a JSON body, even though it is handed to
        // SpeakerCloudHttp.get.
        Request.Builder requestBuilder = new Request.Builder().url(url);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        // State queries get only the common headers; the device identity travels in the body's
        // "devices" entry.
        addHeader(requestBuilder, connectProviderEntity.isSync());
        // initClient is called on every request, right before the request is handed over.
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 获取能力集
     *
     * @param connectProviderEntity entity
     */
    public static void getSpeakerProperty(ConvergenceRequestEntity connectProviderEntity) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "getCapabilitySet wrong parameters");
            return;
        }
        JSONArray infoList = new JSONArray();
        // The namespace comes from the entity, so one method can query any state block; the result
        // reaches the entity's callback like the other queries.
        infoList.put(connectProviderEntity.getNamespace());
        JSONObject jsonBody = buildGetJsonBody(connectProviderEntity, infoList);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "getSpeakerProperty empty jsonbody");
            return;
        }
        String url = getStateUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "getSpeakerProperty url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addHeader(requestBuilder, connectProviderEntity.isSync());
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 获取设备当前音量
     *
     * @param connectProviderEntity entity
     */
    public static void getVolume(ConvergenceRequestEntity connectProviderEntity) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "getVolume null entity or callback");
            return;
        }
        JSONArray infoList = new JSONArray();
        // Volume is read from the "speaker" state block rather than from "audioplayer".
        infoList.put(NAMESPACE_SPEAKER);
        JSONObject jsonBody = buildGetJsonBody(connectProviderEntity, infoList);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "getVolume empty jsonbody");
            return;
        }
        String url = getStateUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "getVolume url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder().url(url);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addHeader(requestBuilder, connectProviderEntity.isSync());
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 暂停音乐
     *
     * @param connectProviderEntity entity
     */
    private static void pauseMusic(ConvergenceRequestEntity connectProviderEntity) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "pauseMusic null entity or callback");
            return;
        }
        // The entity's firmware version goes into devContext.version of the command body.
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_AUDIOPLAYER, NAME_PAUSE,
                connectProviderEntity.getFwv(), VALUE_ZERO);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "pauseMusic empty jsonbody");
            return;
        }
        // The command URL is checked while still a template and only then filled with name and
        // namespace.
        String url = getControlUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "pauseMusic url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, NAME_PAUSE,
                NAMESPACE_AUDIOPLAYER));
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        // addControlHeader adds the common headers first and then the four device headers, whose
        // values come from this entity.
        addControlHeader(requestBuilder, connectProviderEntity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 恢复播放音乐
     *
     * @param connectProviderEntity entity
     */
    private static void resumeMusic(ConvergenceRequestEntity connectProviderEntity) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "resumeMusic null entity or callback");
            return;
        }
        // Resume sends the boolean true as payload value, unlike the integer values of the other
        // transport commands.
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_AUDIOPLAYER, NAME_RESUME,
                connectProviderEntity.getFwv(), true);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "resumeMusic empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "resumeMusic url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, NAME_RESUME,
                NAMESPACE_AUDIOPLAYER));
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addControlHeader(requestBuilder, connectProviderEntity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 播放下一首
     *
     * @param connectProviderEntity entity
     */
    private static void playNextSong(ConvergenceRequestEntity connectProviderEntity) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "playNextSong null entity or callback");
            return;
        }
        // Next and previous send the same value 1; only the name in the header and the URL tells
        // them apart.
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_AUDIOPLAYER, NAME_NEXT,
                connectProviderEntity.getFwv(), VALUE_ONE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "playNextSong empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "playNextSong url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, NAME_NEXT,
                NAMESPACE_AUDIOPLAYER));
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addControlHeader(requestBuilder, connectProviderEntity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 播放上一首
     *
     * @param connectProviderEntity entity
     */
    private static void playPreviousSong(ConvergenceRequestEntity connectProviderEntity) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "playPreviousSong null entity or callback");
            return;
        }
        // Same flow as playNextSong, with name "previous" in both the body header and the URL
        // query.
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_AUDIOPLAYER, NAME_PREVIOUS,
                connectProviderEntity.getFwv(), VALUE_ONE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "playPreviousSong empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "playPreviousSong url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, NAME_PREVIOUS,
                NAMESPACE_AUDIOPLAYER));
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addControlHeader(requestBuilder, connectProviderEntity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 云端控制
     *
     * @param connectProviderEntity
     * @param nameSpace
     * @param name
     * @param type
     */
    public static <T> void postConvergenceCloud(ConvergenceRequestEntity connectProviderEntity, String nameSpace,
        String name, T type) {
        // The generic command path: type may be a plain value, or a JSONObject that holds the
        // value under the key equal to name (see buildControlJsonBody).
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "postConvergenceCloud null entity or callback");
            return;
        }

        if (TextUtils.isEmpty(nameSpace) || TextUtils.isEmpty(name)) {
            Log.warn(TAG, "nameSpace or name is invalid");
            return;
        }

        JSONObject jsonBody = buildControlJsonBody(nameSpace,
                name, connectProviderEntity.getFwv(), type);
        // An empty object means the body builder gave up, for example when a JSONObject argument
        // lacks the name key or a JSON error occurred.
        if (jsonBody.length() == 0) {
            Log.warn(TAG, "postConvergenceCloud empty jsonbody");
            return;
        }

        String url = getControlUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "postConvergenceCloud url is invalid");
            return;
        }

        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, name, nameSpace));
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addControlHeader(requestBuilder, connectProviderEntity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * 播放器操作命令
     *
     * @param connectProviderEntity entity
     * @param playControl int
     */
    public static void deliverPlayControl(ConvergenceRequestEntity connectProviderEntity, int playControl) {
        // Codes map 0 to pause, 1 to resume, 2 to previous and 3 to next; any other value is
        // logged and no request is sent. The null checks happen inside each private method.
        switch (playControl) {
            case 0:
                pauseMusic(connectProviderEntity);
                break;
            case 1:
                resumeMusic(connectProviderEntity);
                break;
            case 2:
                playPreviousSong(connectProviderEntity);
                break;
            case 3:
                playNextSong(connectProviderEntity);
                break;
            default:
                Log.warn(TAG, "wrong playControl value");
                break;
        }
    }

    /**
     * 设置音量
     *
     * @param connectProviderEntity entity
     * @param volume int
     */
    public static void setVolume(ConvergenceRequestEntity connectProviderEntity, int volume) {
        if (connectProviderEntity == null || connectProviderEntity.getCallback() == null) {
            Log.warn(TAG, "setVolume null entity or callback");
            return;
        }
        // The volume is passed on unchanged as the payload value; no range check is made here.
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_SPEAKER, NAME_VOLUME,
                connectProviderEntity.getFwv(), volume);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            Log.warn(TAG, "setVolume empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!(CommonLibUtil.isValidSchema(url))) {
            Log.warn(TAG, "setVolume url is invalid");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, NAME_VOLUME,
                NAMESPACE_SPEAKER));
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString());
        requestBuilder.method("POST", body);
        addControlHeader(requestBuilder, connectProviderEntity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(requestBuilder.build(), connectProviderEntity.getCallback());
    }

    /**
     * Produces
     * {"appCommand":{"header":{namespace,name,messageId,sessionId},"payload":{"value":...},"devContext":{"version":...}}}.
     * Each call uses fresh random UUIDs for messageId and sessionId. On a JSON or number-format
     * error, or a JSONObject without the name key, the returned object is empty.
     */
    private static <T> JSONObject buildControlJsonBody(String namespace, String name, String version, T value) {
        JSONObject requestContent = new JSONObject();
        try {
            JSONObject header = new JSONObject();
            header.put(HEADER_NAME_SPACE, namespace);
            header.put(HEADER_NAME, name);
            header.put(MESSAGE_ID, UUID.randomUUID().toString());
            header.put(SESSION_ID, UUID.randomUUID().toString());
            JSONObject payload = new JSONObject();
            // A JSONObject argument becomes the payload itself, and its key equal to name is
            // renamed to "value" in place, so the caller's object is changed. For example,
            // {"volume":30} with name "volume" becomes {"value":30}.
            if (value instanceof JSONObject) {
                payload = (JSONObject) value;
                if (payload.has(name)) {
                    payload.put(PAYLOAD_VALUE, payload.get(name));
                    payload.remove(name);
                } else {
                    Log.warn(TAG, "The parameter does not contain ", name);
                    // Returns before anything is put into requestContent, so callers receive an
                    // empty object.
                    return requestContent;
                }
            } else {
                // Any other value, such as an int, a boolean or a String, is stored directly under
                // "value".
                payload.put(PAYLOAD_VALUE, value);
            }
            JSONObject devContext = new JSONObject();
            devContext.put(DEV_VERSION, version);
            JSONObject appCommand = new JSONObject();
            appCommand.put(HEADER, header);
            appCommand.put(PAYLOAD, payload);
            appCommand.put(DEV_CONTEXT, devContext);
            // requestContent is filled only by this last put, so any exception thrown before it
            // leaves the returned object empty.
            requestContent.put(APP_COMMAND, appCommand);
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "buildControlJsonBody json error");
        }
        return requestContent;
    }

    /**
     * Produces {"devices":[{"version","devId","prodId","devType","infoList"}],"homeId":...} with
     * exactly one device entry, taken from the entity's fields.
     */
    private static JSONObject buildGetJsonBody(ConvergenceRequestEntity connectProviderEntity, JSONArray infoList) {
        JSONObject requestContent = new JSONObject();
        try {
            JSONObject devices = new JSONObject();
            devices.put(DEV_VERSION, connectProviderEntity.getFwv());
            devices.put(NAME_DEVID, connectProviderEntity.getDeviceId());
            devices.put(NAME_PRODID, connectProviderEntity.getProdId());
            devices.put(NAME_DEVTYPE, connectProviderEntity.getDevType());
            devices.put(INFO_LIST, infoList);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(devices);
            requestContent.put(NAME_DEVICES, jsonArray);
            requestContent.put(NAME_HOMEID, connectProviderEntity.getHomeId());
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "buildGetJsonBody json error");
        }
        return requestContent;
    }

    /**
     * The entity is not null-checked here; every caller has already returned early on a null
     * entity.
     */
    private static void addControlHeader(Request.Builder requestBuilder, ConvergenceRequestEntity connectProviderEntity) {
        if (requestBuilder == null) {
            Log.warn(true, TAG, "addControlHeader requestBuilder is null");
            return;
        }
        // Common headers are added first and the device identity headers after them.
        addHeader(requestBuilder, connectProviderEntity.isSync());
        requestBuilder.addHeader(DEVICE_ID, connectProviderEntity.getDeviceId());
        requestBuilder.addHeader(PROD_ID, connectProviderEntity.getProdId());
        requestBuilder.addHeader(DEVICE_TYPE, connectProviderEntity.getDevType());
        requestBuilder.addHeader(HOME_ID, connectProviderEntity.getHomeId());
    }

    private static void addHeader(Request.Builder requestBuilder, boolean isSync) {
        if (requestBuilder == null) {
            Log.warn(true, TAG, "addHeader requestBuilder is null");
            return;
        }
        // With no token, the Authorization header is still added, but as the bare prefix "Bearer "
        // with nothing after it.
        String accessToken = SpeakerDatabaseApi.getAccessToken(TAG);
        if (accessToken == null) {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER);
            Log.warn(true, TAG, "accessToken is null");
        } else {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER + accessToken);
        }
        requestBuilder.addHeader(HTTP_HEADER_CONTENT_TYPE, HTTP_CONTENT_APPLICATION_JSON_UTF8);
        requestBuilder.addHeader(HTTP_HEADER_ACCEPT, APPLICATION_JSON);
        requestBuilder.addHeader(APP_ID, APPID_VALUE);
        // The user id is read from internal storage under "last_id" on every request, with "111"
        // as the fallback.
        String userId = DataBaseApi.getInternalStorage("last_id");
        requestBuilder.addHeader(USER_ID, TextUtils.isEmpty(userId) ? USER_DEFAULT_ID : userId);
        // x-is-sync takes the entity's flag as "true" or "false", while x-is-gray is always
        // "false".
        requestBuilder.addHeader(IS_SYNC, String.valueOf(isSync));
        requestBuilder.addHeader(IS_GRAY, FALSE);
        requestBuilder.addHeader(APP_VERSION_OLD, CommonLibUtil.getAppVersionName(BaseUtil.getAppContext()));
        requestBuilder.addHeader(APP_VERSION, CommonLibUtil.getAppVersionName(BaseUtil.getAppContext()));
    }

    private static String getStateUrl() {
        // The path is appended directly to the base URL from IotHostManager, with no separator
        // added.
        return getBaseUrl() + URL_GET_PLAYER_STATE;
    }

    private static String getControlUrl() {
        // Returns the unformatted template, so callers must apply String.format with name and
        // namespace before use.
        return getBaseUrl() + URL_PLAY_CONTROL;
    }

    private static String getBaseUrl() {
        return IotHostManager.getInstance().getIotCloudUrl();
    }
}
