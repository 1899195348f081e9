/*
 * Builds and sends the app's music-control HTTP requests to the AIoT cloud, and answers a few
 * queries from in-memory playback state instead. Most public methods follow one sequence: check
 * the ConvergenceRequestEntity and its callback, build an org.json body (a device-info query, an
 * appCommand control message or an apiKey operation request), format the URL, add headers through
 * addHeader, addControlHeader or addHomeControlHeader, then call SpeakerCloudHttp.initClient
 * followed by SpeakerCloudHttp.get with a response callback. Several control paths first offer the
 * call to LocalControlManager and stop when it returns true. deliverPlayControl maps integer
 * control codes onto these calls. The play-list paths read the selected device, selected task and
 * current play task from the MusicPlaybackManager singleton, so they depend on that state being
 * set before they run.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CallbackHelper;
import cafebabe.CollectionUtils2;
import cafebabe.ConvergenceMusicModule;
import cafebabe.EventDispatchHelper;
import cafebabe.EventLogger;
import cafebabe.HostUrlProvider;
import cafebabe.HttpResponseCallback3;
import cafebabe.ActivityTracker;
import cafebabe.AppVersionUtil;
import cafebabe.LocalControlManager;
import cafebabe.LogHelper;
import cafebabe.MusicRecommendManager;
import cafebabe.MusicUtils;
import cafebabe.OptionalUtils;
import cafebabe.ResultCallback6;
import cafebabe.SecureStorageUtil;
import cafebabe.ToastUtil3;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.LocalMusicEntity;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.PlayListParamBean;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.utils.AudioType;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * cloud convergence control
 *
 */
public class ConvergenceCloudHttp {

    /**
     * Log tag used by every EventLogger call in this class, taken from the simple class name.
     */
    private static final String TAG = ConvergenceCloudHttp.class.getSimpleName();

    /**
     * Namespace that getAllTaskAndZone stores on the entity before it runs the device-info query.
     */
    private static final String ALL_TASK_AND_ZONE = "systemState.playState";

    private static final String URL_OPERATION = "/AIoT/app/music/v1/operation";

    /**
     * Operation URL ending in "?apiKey=", so each operation request appends its API name; for
     * example getOperationUrl() + "QueryLocalMusic" yields a URL ending in
     * "/AIoT/app/music/v1/operation?apiKey=QueryLocalMusic".
     */
    private static final String URL_DEV_OPERATION = URL_OPERATION + "?apiKey=";

    private static final String URL_PLAY_CONTROL = "/iothome/app/v1/command?name=%s&namespace=%s";

    /**
     * Format template with two %s slots, filled with the control name first and the namespace
     * second; name "pause" and namespace "audioplayer" give a URL ending in
     * "control?name=pause&namespace=audioplayer". Any caller that swaps the two arguments sends
     * the command to the wrong target.
     */
    private static final String URL_DEV_PLAY_CONTROL = "/AIoT/app/command/v1/control?name=%s&namespace=%s";

    private static final String URL_GET_PLAYER_STATE = "/iothome/app/v1/deviceInfo";

    /**
     * Path of the device-info query, appended to the AIoT base URL by getStateUrl and also
     * directly by getPlayTaskInfo and getZoneInfo.
     */
    private static final String URL_DEV_PLAYER_STATE = "/AIoT/app/command/v1/deviceInfo";

    /**
     * Value that addHeader sends in the x-appId header on every request except the two home
     * music-quality calls.
     */
    private static final String APPID_VALUE = "103910065";

    /**
     * Value that addHomeHeader sends in the x-appId header, which only getHomeMusicQuality and
     * setHomeMusicQuality reach through addHomeControlHeader.
     */
    private static final String HOME_APPID_VALUE = "100253825";

    /**
     * Top-level key of a control body; buildControlJsonBody nests the header, payload and
     * devContext objects under it.
     */
    private static final String APP_COMMAND = "appCommand";

    private static final String HEADER = "header";

    private static final String HEADER_NAME_SPACE = "namespace";

    private static final String HEADER_NAME = "name";

    private static final String SESSION_ID = "sessionId";

    private static final String PAYLOAD = "payload";

    private static final String PAYLOAD_VALUE = "value";

    private static final String INFO_LIST = "infoList";

    private static final String DEV_CONTEXT = "devContext";

    private static final String DEV_VERSION = "version";

    private static final String MESSAGE_ID = "messageId";

    /**
     * Fallback x-huid header value, used by both header builders when SecureStorageUtil has no
     * stored user id or returns an empty one.
     */
    private static final String USER_DEFAULT_ID = "111";

    /**
     * Control name used by playMusicCollection both inside the appCommand header and as the name
     * slot of the control URL.
     */
    private static final String CONTROL_NAME_PLAY_MUSIC_COLLECTION = "playColumn";

    /**
     * Page size of one local-music query, sent as the string "50" under the size key rather than
     * as a number.
     */
    private static final String DEFAULT_MUSIC_COUNT = "50";

    private static final String COLUMN = "column";

    private static final String KEY_INDEX_PAGE = "context";

    private static final String KEY_CONTEXT = "context";

    private static final String KEY_PARAM = "param";

    private static final String KEY_API_KEY = "apiKey";

    private static final String KEY_BEARER = "bearer";

    private static final String KEY_PLAYING_TYPE = "playingType";

    private static final String KEY_PLAYING_ALBUM_ID = "playingAlbumId";

    private static final String KEY_ZONE_ID = "zoneId";

    private static final String KEY_PLAYING_TOKEN = "playingToken";

    private static final String KEY_CLIENT_VERSION = "clientVersion";

    private static final String KEY_DEVICE_ID = "deviceId";

    private static final String KEY_PLAY_MODE = "playMode";

    private static final String KEY_START = "start";

    private static final String KEY_SELF = "self";

    private static final String KEY_CAPABILITY = "capability";

    private static final String KEY_LIMIT = "limit";

    private static final String KEY_LYRIC_FORMAT = "lyricFormat";

    private static final String KEY_PLAYING_OFFSET = "playingOffset";

    private static final String KEY_CARDS = "cards";

    private static final String KEY_PROGRESS = "progress";

    private static final String KEY_URL = "url";

    private static final String KEY_CP_USER_ID = "cpUserId";

    private static final String KEY_PLAY_TASK_ID = "playTaskId";

    private static final String KEY_PLAY_LIST_NAME = "playlistName";

    private static final String KEY_PLAY_LIST_DATA = "playlistData";

    private static final String KEY_CONTENT_TYPE = "contentType";

    private static final String KEY_ALBUM_ID = "albumId";

    private static final String KEY_TYPE = "type";

    private static final String KEY_PLAY_LIST_ID = "playlistId";

    private static final String KEY_PARAMETER = "parameter";

    private static final String KEY_DEV_PRODUCT_ID = "device_prodId";

    private static final String KEY_HAS_MORE_KUGOU = "hasMoreKuGou";

    private static final String KEY_HAS_MORE_HUAWEI = "hasMoreHuawei";

    private static final String KEY_ARTIST_NAME = "artistName";

    private static final String KEY_INTRODUCTION = "introduction";

    private static final String KEY_SECTION = "section";

    private static final String KEY_TITLE = "title";

    private static final String KEY_ENCRYPTION = "encryption";

    private static final String KEY_RATE_SWITCH = "rateSwitch";

    private static final String KEY_CP_NAME = "cpName";

    private static final String KEY_DEVICE_INFO = "deviceInfo";

    private static final String KEY_UID = "uid";

    private static final String KEY_UUID = "uuid";

    private static final String KEY_NAMES = "keyNames";

    private static final String KEY_SERVICE_TYPE = "ServiceType";

    private static final String KEY_SERVICE_ID = "sid";

    private static final String KEY_CHARACTERISTICS = "characteristics";

    private static final String KEY_VALUE = "value";

    /**
     * Empty string returned to result callbacks as the description and data of a result, and
     * prefixed to header values in addHomeControlHeader.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Key in the bridge parameter map whose value becomes the playing token in setPlayListFromRn
     * and the id that dealWithLocalMusic matches against.
     */
    private static final String KEY_PLAY_START_MUSIC_TOKEN = "playStartMusicToken";

    private static final String KEY_SOURCE_TYPE = "sourceType";

    public static final String NAME_INFO = "info";

    public static final String NAME_DEVICES = "devices";

    public static final String NAME_DEVID = "devId";

    public static final String NAME_PRODID = "prodId";

    public static final String NAME_DEVTYPE = "devType";

    public static final String NAME_HOMEID = "homeId";

    private static final String NAME_SIZE = "size";

    private static final String NAME_CURSOR = "cursor";

    private static final String NAME_NEXT = "next";

    private static final String NAME_PREVIOUS = "previous";

    public static final String NAME_VOLUME = "volume";

    private static final String NAME_PAUSE = "pause";

    private static final String NAME_RESUME = "resume";

    private static final String NAME_PLAY = "play";

    private static final String NAME_ZONE_LIST = "zoneList";

    private static final String NAME_RECOMMEND_PLAY = "recommendPlay";

    public static final String NAME_SKIP_TO = "skipTo";

    public static final String NAME_WORDS = "keywords";

    /**
     * Prefix of the play-task namespaces (playTask1 to playTask9) and the serviceType value for
     * which an empty sid falls back to the entity namespace or the selected task's service id.
     */
    private static final String PLAY_TASK = "playTask";

    /**
     * Device type for which pause, resume, next, previous and volume commands target the entity's
     * own namespace instead of the fixed audioplayer or speaker namespace.
     */
    private static final String DEV_TYPE_AIVBOX = "A15";

    /**
     * API names for the operation endpoint; each one is appended to getOperationUrl and repeated
     * as apiKey both at the top of the body and inside param.
     */
    private static final String API_QUERY_LOCAL_MUSIC = "QueryLocalMusic";

    private static final String API_SEARCH_LOCAL_MUSIC = "SearchLocalMusic";

    private static final String API_KEY_PLAY_INFO = "PlayInfoByPage";

    private static final String API_KEY_QUERY_SPECIFIC_MUSIC_WITH_LYRIC = "MusicInfoWithLyric";

    private static final String API_KEY_QUERY_MUSIC_QUALITY = "queryMusicQuality";

    private static final String API_KEY_SET_MUSIC_QUALITY = "setMusicQuality";

    private static final String API_KEY_COLLECT_PLAY_LIST = "CollectPlaylist";

    private static final String API_KEY_QUERY_COLLECT_PLAY_LIST = "QueryCollectPlaylist";

    private static final String API_KEY_CANCEL_COLLECT_PLAY_LIST = "DelCollectPlaylist";

    private static final String API_KEY_CHANGE_PLAY_MODE = "ChangeMode";

    /**
     * Payload value of the pause command for DEV_TYPE_AIVBOX devices; other devices send
     * Boolean.FALSE instead.
     */
    private static final int VALUE_ZERO = 0;

    /**
     * Payload value of next and previous commands, and the fixed playTaskId of both home
     * music-quality bodies.
     */
    private static final int VALUE_ONE = 1;

    /**
     * Version header that both addHeader and addHomeHeader send; only addHeader also sends
     * APP_VERSION_OLD with the same value.
     */
    private static final String APP_VERSION = "x-appVersion";

    private static final String APP_VERSION_OLD = "x-app-version";

    /**
     * loop single
     */
    public static final int MODE_LOOPSINGLE = 0;

    /**
     * loop all
     */
    public static final int MODE_LOOPALL = 1;

    /**
     * shuffle
     */
    public static final int MODE_SHUFFLE = 2;

    /**
     * speaker
     */
    public static final String NAMESPACE_SPEAKER = "speaker";

    /**
     * audio player
     */
    public static final String NAMESPACE_AUDIOPLAYER = "audioplayer";

    /**
     * progress
     */
    public static final String NAMESPACE_PROGRESS = "progress";

    /**
     * time
     */
    public static final String NAMESPACE_TIMESTAMP = "timestamp";

    /**
     * Length of the random sessionId placed in each control header.
     */
    private static final int SESSION_LEN = 32;

    private static final boolean IS_DEV_HOST = true;

    private static final String HTTP_HEADER_ACCEPT = "Accept";

    private static final String HTTP_HEADER_AUTHORIZATION = "Authorization";

    private static final String HTTP_HEADER_AUTHORIZATION_BEARER = "Bearer ";

    private static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";

    private static final String APPLICATION_JSON = "application/json";

    /**
     * Header carrying entity.isSync() as the text "true" or "false".
     */
    private static final String IS_SYNC = "x-is-sync";

    /**
     * Header that both header builders always set to the text "false".
     */
    private static final String IS_GRAY = "x-is-gray";

    private static final String HTTP_CONTENT_APPLICATION_JSON_UTF8 = "application/json;charset=UTF-8";

    /**
     * Header whose value differs between addHeader and addHomeHeader, which is the main difference
     * between the two header sets.
     */
    private static final String APP_ID = "x-appId";

    /**
     * The home, product, device-type and device-id headers are added only by addControlHeader and
     * addHomeControlHeader; addHeader alone leaves them out, as in the device-info query and the
     * local-music list calls.
     */
    private static final String HOME_ID = "x-homeId";

    private static final String USER_ID = "x-huid";

    private static final String ROLE = "x-role";

    private static final String PROD_ID = "x-prodId";

    private static final String DEVICE_TYPE = "x-devType";

    private static final String DEVICE_ID = "x-devId";

    private static final String FALSE = "false";

    /**
     * Private constructor; every member is static, so no instance is ever needed.
     */
    private ConvergenceCloudHttp() {
    }

    private static String getBaseUrl() {
        return HostUrlProvider.getInstance().getIotCloudUrl();
    }

    /**
     * Built on every call from HostUrlProvider, so a change of the AIoT base URL takes effect on
     * the next request.
     */
    private static String getStateUrl() {
        return HostUrlProvider.getInstance().getAiotCloudBaseUrl() + URL_DEV_PLAYER_STATE;
    }

    /**
     * Returns the unformatted control template; callers check it with CompatUtil.isHttpSchema and
     * then fill its two %s slots with String.format.
     */
    private static String getControlUrl() {
        return HostUrlProvider.getInstance().getAiotCloudBaseUrl() + URL_DEV_PLAY_CONTROL;
    }

    /**
     * get url of audio cloud operation
     *
     * @return url
     */
    public static String getOperationUrl() {
        // Returns a URL ending in "?apiKey=" with no API name yet; a caller must append one of the
        // API constants before sending.
        return HostUrlProvider.getInstance().getAiotCloudBaseUrl() + URL_DEV_OPERATION;
    }

    /**
     * get request JsonObject
     *
     * @param params RequestEntity
     * @return JSONObject
     */
    private static JSONObject buildGetJsonBody(ConvergenceRequestEntity params) {
        // Shapes the query as
        // {"devices":[{"version","devId","prodId","devType","infoList":[...]}],"homeId":...}; the
        // devices array always holds exactly one entry built from this entity.
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject dev = new JSONObject();
            dev.put(DEV_VERSION, params.getFwv());
            dev.put(NAME_DEVID, params.getDeviceId());
            dev.put(NAME_PRODID, params.getProdId());
            dev.put(NAME_DEVTYPE, params.getDevType());
            // The namespaces to query come from getNamespaces, and a null list becomes an empty
            // infoList array through buildNameSpacesArray.
            JSONArray infoList = buildNameSpacesArray(params.getNamespaces());
            dev.put(INFO_LIST, infoList);
            JSONArray devices = new JSONArray();
            devices.put(dev);
            requestBody.put(NAME_DEVICES, devices);
            requestBody.put(NAME_HOMEID, params.getHomeId());
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildGetJsonBody json error");
        }
        return requestBody;
    }

    /**
     * get request JsonObject
     *
     * @param namespace control namespace
     * @param name control name
     * @param version device version
     * @param value control value
     * @return JSONObject
     */
    private static <T> JSONObject buildControlJsonBody(String namespace, String name, String version, T value) {
        // Shapes the command as
        // {"appCommand":{"header":{namespace,name,messageId,sessionId},"payload":{"value":value},"devContext":{"version":version}}};
        // namespace and name must match the slots formatted into the control URL.
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject header = new JSONObject();
            header.put(HEADER_NAME_SPACE, namespace);
            header.put(HEADER_NAME, name);
            // A new random messageId and sessionId are generated on each call, so repeating the
            // same command sends different ids.
            header.put(MESSAGE_ID, UUID.randomUUID().toString());
            header.put(SESSION_ID, SecureRandomUtil.generateRandomString(SESSION_LEN));
            JSONObject payload = new JSONObject();
            // The value keeps whatever type the caller passes: an int for volume or next, a
            // Boolean for pause and resume, a String for play lists, or a fastjson JSONObject for
            // startPlay.
            payload.put(PAYLOAD_VALUE, value);
            JSONObject devContext = new JSONObject();
            devContext.put(DEV_VERSION, version);
            JSONObject appCommand = new JSONObject();
            appCommand.put(HEADER, header);
            appCommand.put(PAYLOAD, payload);
            appCommand.put(DEV_CONTEXT, devContext);
            requestBody.put(APP_COMMAND, appCommand);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildControlJsonBody json error");
        }
        return requestBody;
    }

    /**
     * buildGetMusicListJsonBody
     *
     * @param params RequestEntity
     * @param paramMap Map<String, Object> param
     * @return JSONObject
     */
    private static JSONObject buildGetMusicListJsonBody(ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        // Builds a PlayInfoByPage request: an outer apiKey plus a param object holding client
        // version, device id, uid, a fixed uuid, playTaskId and a nested parameter block with
        // fixed paging flags.
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_CAPABILITY, 0);
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_HAS_MORE_HUAWEI, true);
            param.put(KEY_HAS_MORE_KUGOU, true);
            JSONObject context = new JSONObject();
            // The bridge map delivers numbers as Double, so a page of 3.0 becomes indexPage 3; a
            // missing or non-Double page leaves context as an empty object.
            if (paramMap.get("page") != null && paramMap.get("page") instanceof Double) {
                context.put("indexPage", ((Double) paramMap.get("page")).intValue());
            }
            param.put(KEY_CONTEXT, context);
            param.put(KEY_LIMIT, 0);
            param.put(KEY_SELF, false);
            param.put(KEY_START, 0);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_PLAY_INFO);
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_DEVICE_ID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            infoParam.put(KEY_UUID, "undefined;type=2");
            // A String sid in the map overrides the entity namespace as playTaskId; any other type
            // falls back to getNamespace.
            if (paramMap.get(KEY_SERVICE_ID) instanceof String) {
                infoParam.put(KEY_PLAY_TASK_ID, paramMap.get(KEY_SERVICE_ID));
            } else {
                infoParam.put(KEY_PLAY_TASK_ID, params.getNamespace());
            }
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_PLAY_INFO);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildGetMusicListJsonBody json error");
        }
        return requestBody;
    }

    /**
     * buildGetMusicQualityJsonBody
     *
     * @param params RequestEntity
     * @param paramMap Map<String, Object> param
     * @return JSONObject
     */
    private static JSONObject buildGetMusicQualityJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        // Builds a queryMusicQuality request asking only for the rateSwitch key through keyNames,
        // with the same paging flags as the music-list body and context set to 0.
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_CAPABILITY, 0);
            param.put(KEY_CONTEXT, 0);
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_HAS_MORE_HUAWEI, true);
            param.put(KEY_HAS_MORE_KUGOU, true);
            JSONArray keyArray = new JSONArray();
            keyArray.put(KEY_RATE_SWITCH);
            param.put(KEY_NAMES, keyArray);
            param.put(KEY_LIMIT, 0);
            param.put(KEY_SELF, false);
            param.put(KEY_START, 0);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_QUERY_MUSIC_QUALITY);
            // Only this device-scoped quality query sends a bearer field, fixed to "1".
            infoParam.put(KEY_BEARER, "1");
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_DEVICE_ID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            // As in the music-list body, a String sid replaces the entity namespace as the
            // playTaskId.
            if (paramMap.get(KEY_SERVICE_ID) instanceof String) {
                infoParam.put(KEY_PLAY_TASK_ID, paramMap.get(KEY_SERVICE_ID));
            } else {
                infoParam.put(KEY_PLAY_TASK_ID, params.getNamespace());
            }
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_QUERY_MUSIC_QUALITY);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildGetMusicQualityJsonBody json error");
        }
        return requestBody;
    }

    /**
     * Home variant of the quality query: it leaves out deviceId, uid and bearer and fixes
     * playTaskId to 1, so the request depends only on the product id and the home headers.
     */
    private static JSONObject buildGetHomeMusicQualityJsonBody(ConvergenceRequestEntity params) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_CAPABILITY, 0);
            param.put(KEY_HAS_MORE_KUGOU, true);
            param.put(KEY_HAS_MORE_HUAWEI, true);
            JSONArray keyArray = new JSONArray();
            keyArray.put(KEY_RATE_SWITCH);
            param.put(KEY_LIMIT, 0);
            param.put(KEY_NAMES, keyArray);
            param.put(KEY_START, 0);
            param.put(KEY_SELF, false);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_QUERY_MUSIC_QUALITY);
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_PLAY_TASK_ID, VALUE_ONE);
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_QUERY_MUSIC_QUALITY);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildGetHomeMusicQualityJsonBody json error");
        }
        return requestBody;
    }

    /**
     * buildSetMusicQualityJsonBody
     *
     * @param params RequestEntity
     * @param paramMap Map<String, Object> param
     * @return JSONObject
     */
    private static JSONObject buildSetMusicQualityJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        // Builds a setMusicQuality request; a String rateSwitch value v in the map becomes
        // "deviceInfo":{"rateSwitch":v} inside parameter, and any other type omits deviceInfo
        // entirely.
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_CAPABILITY, 0);
            if (paramMap.get(KEY_RATE_SWITCH) instanceof String) {
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put(KEY_RATE_SWITCH, paramMap.get(KEY_RATE_SWITCH));
                param.put(KEY_DEVICE_INFO, deviceInfo);
            }
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_HAS_MORE_HUAWEI, true);
            param.put(KEY_HAS_MORE_KUGOU, true);
            param.put(KEY_LIMIT, 0);
            param.put(KEY_SELF, false);
            param.put(KEY_START, 0);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_SET_MUSIC_QUALITY);
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_DEVICE_ID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            // Unlike the query builder, the playTaskId here always comes from the entity
            // namespace; a sid in the map is ignored.
            infoParam.put(KEY_PLAY_TASK_ID, params.getNamespace());
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_SET_MUSIC_QUALITY);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSetMusicQualityJsonBody json error");
        }
        return requestBody;
    }

    /**
     * Home variant of the quality setter: it carries the same rateSwitch rule but omits deviceId
     * and uid and fixes playTaskId to 1.
     */
    private static JSONObject buildSetHomeMusicQualityJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_CAPABILITY, 0);
            if (paramMap.get(KEY_RATE_SWITCH) instanceof String) {
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put(KEY_RATE_SWITCH, paramMap.get(KEY_RATE_SWITCH));
                param.put(KEY_DEVICE_INFO, deviceInfo);
            }
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_HAS_MORE_HUAWEI, true);
            param.put(KEY_HAS_MORE_KUGOU, true);
            param.put(KEY_LIMIT, 0);
            param.put(KEY_SELF, false);
            param.put(KEY_START, 0);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_SET_MUSIC_QUALITY);
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_PARAMETER, param);
            infoParam.put(KEY_PLAY_TASK_ID, VALUE_ONE);
            requestBody.put(KEY_API_KEY, API_KEY_SET_MUSIC_QUALITY);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSetMusicQualityJsonBody json error");
        }
        return requestBody;
    }

    /**
     * Copies the namespaces in order into a JSON array; a null list gives an empty array rather
     * than an exception.
     */
    private static JSONArray buildNameSpacesArray(List<String> namespaces) {
        JSONArray jsonArray = new JSONArray();
        if (namespaces == null) {
            return jsonArray;
        }
        for (String namespace : namespaces) {
            jsonArray.put(namespace);
        }
        return jsonArray;
    }

    /**
     * namespaces of all play tasks
     *
     * @return namespaces
     */
    private static List<String> getNamespacesAllTask() {
        // Produces the nine names playTask1 to playTask9; the initial capacity of 10 only sizes
        // the backing array.
        List<String> list = new ArrayList<>(10);
        for (int i = 1; i <= 9; i++) {
            list.add(PLAY_TASK + i);
        }
        return list;
    }

    /**
     * namespaces of all zones
     *
     * @return namespaces
     */
    private static List<String> getNamespacesAllZone() {
        // Produces the 21 names zone1 to zone21; the list grows beyond its initial capacity of 10.
        List<String> list = new ArrayList<>(10);
        for (int i = 1; i <= 21; i++) {
            list.add("zone" + i);
        }
        return list;
    }

    /**
     * namespaces of the system play state, all play tasks and all zones
     *
     * @return namespaces
     */
    private static List<String> getNamespacesAllTaskAndZone() {
        // Produces 31 names in a fixed order: systemPlay, then playTask1 to playTask9, then zone1
        // to zone21.
        List<String> list = new ArrayList<>(10);
        list.add("systemPlay");
        for (int i = 1; i <= 9; i++) {
            list.add(PLAY_TASK + i);
        }
        for (int i = 1; i <= 21; i++) {
            list.add("zone" + i);
        }
        return list;
    }

    /**
     * get all play task information
     *
     * @param entity RequestEntity
     */
    public static void getAllTask(ConvergenceRequestEntity entity) {
        // Replaces any namespaces already on the entity, then runs the device-info query whose
        // answer arrives through the entity callback.
        entity.setNamespaces(getNamespacesAllTask());
        getDeviceInfo(entity);
    }

    /**
     * get the system play state
     *
     * @param entity RequestEntity
     */
    public static void getAllTaskAndZone(ConvergenceRequestEntity entity) {
        // Stores ALL_TASK_AND_ZONE as the single namespace; getDeviceInfo then builds infoList
        // from getNamespaces, so the query depends on how the entity relates the two setters.
        entity.setNamespace(ALL_TASK_AND_ZONE);
        getDeviceInfo(entity);
    }

    /**
     * get all zone information
     *
     * @param entity RequestEntity
     */
    public static void getAllZone(ConvergenceRequestEntity entity) {
        entity.setNamespaces(getNamespacesAllZone());
        getDeviceInfo(entity);
    }

    /**
     * get player information
     *
     * @param entity RequestEntity
     */
    public static void getPlayerInfo(ConvergenceRequestEntity entity) {
        EventLogger.debug(TAG, "getPlayerInfo");
        // Targets the audioplayer namespace, so the device-info query returns player state.
        entity.setNamespace(NAMESPACE_AUDIOPLAYER);
        getDeviceInfo(entity);
    }

    /**
     * get volume
     *
     * @param entity RequestEntity
     */
    public static void getVolume(ConvergenceRequestEntity entity) {
        EventLogger.debug(TAG, "getVolume");
        // Targets the speaker namespace, so the device-info query returns speaker state such as
        // volume.
        entity.setNamespace(NAMESPACE_SPEAKER);
        getDeviceInfo(entity);
    }

    /**
     * get zone list information
     *
     * @param entity RequestEntity
     */
    private static void getZoneListInfo(ConvergenceRequestEntity entity) {
        // Answers from the zone list held in MusicPlaybackManager without any network request;
        // with no entity or callback there is no one to answer, so it returns quietly.
        if (entity == null || entity.getCallback() == null) {
            return;
        }
        List<MusicZoneEntity> zoneEntities = MusicPlaybackManager.getInstanse().getContentZoneList();
        // A null or empty zone list answers -1 with a message; otherwise the answer is 200 with
        // the zones serialized as a fastjson array.
        if (zoneEntities == null || zoneEntities.size() <= 0) {
            entity.getCallback().response(-1, null, "zoneEntities is null or empty");
        } else {
            entity.getCallback().response(200,
                null, JSON.toJSONString(zoneEntities));
        }
    }

    /**
     * Gets the full device record through MusicPlaybackManager.fetchDeviceData and answers the
     * entity callback with it as JSON, using 200 for success.
     */
    private static void getDeviceInfoAll(ConvergenceRequestEntity entity) {
        if (entity == null || entity.getCallback() == null) {
            return;
        }
        // Current network availability is passed to fetchDeviceData, which decides how to use it.
        boolean isConnected = NetworkUtil.isNetworkAvailable();
        MusicPlaybackManager.getInstanse().fetchDeviceData(isConnected, (code, msg, obj) -> {
            EventLogger.infoLog(true, TAG, "getDeviceInfoAll() errorCode = ", code, " msg = ", msg);
            // A nonzero code from fetchDeviceData is forwarded unchanged with its message and no
            // body.
            if (code != 0) {
                entity.getCallback().response(code, null, msg);
                return;
            }
            if (!(obj instanceof AiLifeDeviceEntity)) {
                entity.getCallback().response(-1, null, "invalid AiLifeDeviceEntity");
                return;
            }
            AiLifeDeviceEntity aiLifeDevice = (AiLifeDeviceEntity) obj;
            // The device name is replaced by the result of CallbackHelper.getKey for its product
            // id and name before serializing.
            String deviceName = CallbackHelper.getKey(aiLifeDevice.getProdId(), aiLifeDevice.getDeviceName());
            aiLifeDevice.setDeviceName(deviceName);
            String value = JSON.toJSONString(aiLifeDevice);
            if (!TextUtils.isEmpty(value)) {
                // Each single quote is escaped with a backslash, so a name like it's appears as
                // it\'s in the returned JSON; the doubled backslashes are needed because
                // replaceAll treats a backslash in the replacement as an escape.
                value = value.replaceAll("'", "\\\\'");
            }
            entity.getCallback().response(200, null, value);
        });
    }

    /**
     * get device information
     *
     * @param entity RequestEntity
     */
    public static void getDeviceInfo(ConvergenceRequestEntity entity) {
        // Sends a device-info query for the entity's namespaces to the state URL; every guard
        // below returns without calling the callback, so a caller waiting for a response gets none
        // on those paths.
        EventLogger.debug(TAG, "getDeviceInfo");
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getDeviceInfo null entity or callback");
            return;
        }
        // An empty namespace list would ask for nothing, so the request is not sent.
        if (entity.getNamespaces() == null || entity.getNamespaces().isEmpty()) {
            EventLogger.warnLog(true, TAG, "getDeviceInfo empty namespaces");
            return;
        }
        JSONObject jsonBody = buildGetJsonBody(entity);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getDeviceInfo empty jsonbody");
            return;
        }
        String url = getStateUrl();
        // The URL must have an HTTP scheme; otherwise the request is dropped after a warning.
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getDeviceInfo url is invalid");
            return;
        }
        // The request is a POST with a JSON body even though it goes through SpeakerCloudHttp.get,
        // which receives the finished Request.
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        // The query uses the basic header set without the device, product, home and role headers.
        addHeader(builder, entity.isSync());
        // Every request path in this class calls initClient before get; new request methods keep
        // that order.
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * send a control command to the device
     *
     * @param entity RequestEntity
     * @param namespace control namespace
     * @param name control name
     * @param value control value
     */
    public static void postConvergenceCloud(ConvergenceRequestEntity entity, String namespace, String name, int value) {
        // Sends one integer-valued command with the given namespace and name; both must be
        // non-empty, because they form the header and the URL slots.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "postConvergenceCloud null entity or callback");
            return;
        }
        if (TextUtils.isEmpty(namespace) || TextUtils.isEmpty(name)) {
            EventLogger.warnLog(true, TAG, "nameSpace or name is invalid");
            return;
        }
        JSONObject jsonBody = buildControlJsonBody(namespace, name, entity.getFwv(), value);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "postConvergenceCloud empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "postConvergenceCloud url is invalid");
            return;
        }
        // The URL is formatted with name first and namespace second, matching the order of the
        // control template.
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, name, namespace))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * pause play
     *
     * @param entity RequestEntity
     */
    private static void pauseMusic(ConvergenceRequestEntity entity) {
        // Sends a pause command, with its namespace and payload chosen by device type; the answer
        // goes to the entity callback.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "pauseMusic null entity or callback");
            return;
        }
        JSONObject jsonBody;
        String namespace;
        // For DEV_TYPE_AIVBOX the command targets the entity namespace with value 0; for any other
        // type it targets audioplayer with value false.
        if (TextUtils.equals(entity.getDevType(), DEV_TYPE_AIVBOX)) {
            namespace = entity.getNamespace();
            jsonBody = buildControlJsonBody(namespace, NAME_PAUSE, entity.getFwv(), VALUE_ZERO);
        } else {
            namespace = NAMESPACE_AUDIOPLAYER;
            jsonBody = buildControlJsonBody(namespace, NAME_PAUSE, entity.getFwv(), Boolean.FALSE);
        }
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "pauseMusic empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "pauseMusic url is invalid");
            return;
        }
        // The namespace chosen above must also fill the URL slot, so header and URL name the same
        // target.
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_PAUSE, namespace))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * pause the system play state
     *
     * @param entity RequestEntity
     */
    public static void pauseSystemPlayState(ConvergenceRequestEntity entity) {
        // LocalControlManager gets the call first and, when it returns true, no cloud request is
        // made.
        if (LocalControlManager.getInstance().pauseMusic(entity)) {
            return;
        }
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "pauseMusic null entity or callback");
            return;
        }
        // The system-wide pause always targets the systemPlay namespace and sends true as its
        // value.
        JSONObject jsonBody = buildControlJsonBody("systemPlay", NAME_PAUSE, entity.getFwv(), Boolean.TRUE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "pauseMusic empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "pauseMusic url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_PAUSE, "systemPlay"))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * resume play
     *
     * @param entity RequestEntity
     */
    private static void resumeMusic(ConvergenceRequestEntity entity) {
        // Sends a resume command; for DEV_TYPE_AIVBOX it targets the entity namespace, otherwise
        // audioplayer.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "resumeMusic null entity or callback");
            return;
        }
        JSONObject jsonBody;
        String namespace;
        // Both branches send true, so they differ only in the namespace they target.
        if (TextUtils.equals(entity.getDevType(), DEV_TYPE_AIVBOX)) {
            namespace = entity.getNamespace();
            jsonBody = buildControlJsonBody(namespace, NAME_RESUME, entity.getFwv(), Boolean.TRUE);
        } else {
            namespace = NAMESPACE_AUDIOPLAYER;
            jsonBody = buildControlJsonBody(namespace, NAME_RESUME, entity.getFwv(), Boolean.TRUE);
        }
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "resumeMusic empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "resumeMusic url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_RESUME, namespace))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * play next song
     *
     * @param entity RequestEntity
     */
    private static void playNextSong(ConvergenceRequestEntity entity) {
        // Sends a next command with value 1; the namespace follows the same device-type rule as
        // pause and resume.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "playNextSong null entity or callback");
            return;
        }
        String namespace;
        if (TextUtils.equals(entity.getDevType(), DEV_TYPE_AIVBOX)) {
            namespace = entity.getNamespace();
        } else {
            namespace = NAMESPACE_AUDIOPLAYER;
        }
        JSONObject jsonBody = buildControlJsonBody(namespace, NAME_NEXT, entity.getFwv(), VALUE_ONE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "playNextSong empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "playNextSong url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_NEXT, namespace))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * play task information
     *
     * @param entity RequestEntity
     */
    public static void getPlayTaskInfo(ConvergenceRequestEntity entity) {
        // Sends an audioplayer next control body, with the control headers, to the device-info
        // state URL rather than the control URL.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warn(TAG, "getPlayTaskInfo null entity or callback");
            return;
        }
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_AUDIOPLAYER, NAME_NEXT, entity.getFwv(), VALUE_ONE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warn(TAG, "getPlayTaskInfo empty json body");
            return;
        }
        String url = HostUrlProvider.getInstance().getAiotCloudBaseUrl() + URL_DEV_PLAYER_STATE;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warn(TAG, "getPlayTaskInfo url is invalid");
            return;
        }
        // The state URL has no format specifiers, so String.format returns it unchanged and
        // ignores the extra arguments.
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_NEXT, NAMESPACE_AUDIOPLAYER))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * play zone information
     *
     * @param entity RequestEntity
     */
    public static void getZoneInfo(ConvergenceRequestEntity entity) {
        // Sends the same body, URL and headers as getPlayTaskInfo; only the log texts differ.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warn(TAG, "playNextSong null entity or callback");
            return;
        }
        JSONObject jsonBody = buildControlJsonBody(NAMESPACE_AUDIOPLAYER, NAME_NEXT, entity.getFwv(), VALUE_ONE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warn(TAG, "playNextSong empty json body");
            return;
        }
        String url = HostUrlProvider.getInstance().getAiotCloudBaseUrl() + URL_DEV_PLAYER_STATE;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warn(TAG, "playNextSong url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_NEXT, NAMESPACE_AUDIOPLAYER))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * control volume
     *
     * @param entity RequestEntity
     * @param volume speaker volume
     */
    public static void setVolume(ConvergenceRequestEntity entity, int volume) {
        // Sends a volume command; DEV_TYPE_AIVBOX targets the entity namespace and other devices
        // the speaker namespace.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setVolume null entity or callback");
            return;
        }
        String namespace;
        if (TextUtils.equals(entity.getDevType(), DEV_TYPE_AIVBOX)) {
            namespace = entity.getNamespace();
        } else {
            namespace = NAMESPACE_SPEAKER;
        }
        // The volume is passed through unchanged; no range check is done here.
        JSONObject jsonBody = buildControlJsonBody(namespace, NAME_VOLUME, entity.getFwv(), volume);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setVolume empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setVolume url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_VOLUME, namespace))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * play previous song
     *
     * @param entity RequestEntity
     */
    private static void playPreviousSong(ConvergenceRequestEntity entity) {
        // Sends a previous command with value 1 under the same device-type namespace rule as next.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "playPreviousSong null entity or callback");
            return;
        }
        String namespace;
        if (TextUtils.equals(entity.getDevType(), DEV_TYPE_AIVBOX)) {
            namespace = entity.getNamespace();
        } else {
            namespace = NAMESPACE_AUDIOPLAYER;
        }
        JSONObject jsonBody = buildControlJsonBody(namespace, NAME_PREVIOUS, entity.getFwv(), VALUE_ONE);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "playPreviousSong empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "playPreviousSong url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_PREVIOUS, namespace))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * set the play list of a play task
     *
     * @param entity RequestEntity
     * @param namespace play task namespace
     * @param params play list value
     */
    public static void setPlayList(ConvergenceRequestEntity entity, String namespace, String params) {
        // Sends a playList command to the given play-task namespace, with the list serialized as a
        // string in the payload value.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setPlayList  null entity or callback");
            return;
        }
        JSONObject jsonBody = buildControlJsonBody(namespace, "playList", entity.getFwv(), params);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setPlayList empty jsonbody");
            return;
        }
        // This template has one %s, for the namespace, and fixes name=playList, so only the
        // namespace is formatted in.
        String url = HostUrlProvider.getInstance().getAiotCloudBaseUrl()
                + "/AIoT/app/command/v1/control?namespace=%s&name=playList";
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setPlayList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, namespace))
                .method("POST",
                        RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * set zone list
     *
     * @param entity RequestEntity
     * @param params zone list value
     */
    public static void setZoneList(ConvergenceRequestEntity entity, String params) {
        // LocalControlManager may handle the zone change itself; otherwise the zoneList command
        // goes to the entity namespace.
        if (LocalControlManager.getInstance().setZoneList(entity, params)) {
            return;
        }
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setZoneList  null entity or callback");
            return;
        }
        JSONObject jsonBody = buildControlJsonBody(entity.getNamespace(), NAME_ZONE_LIST, entity.getFwv(), params);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setZoneList empty jsonbody");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setZoneList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_ZONE_LIST, entity.getNamespace()))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * start recommended play in the given zones
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object>
     */
    private static void recommendStartPlay(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Starts recommended play in the zones given as a JSON array string; on a missing callback
        // or empty zone text it returns without a response.
        if (entity == null || entity.getCallback() == null) {
            return;
        }
        // The entity namespace is overwritten with the current play task, which startPlay then
        // puts in both the header and the URL.
        entity.setNamespace(MusicPlaybackManager.getInstanse().getPlayTask());
        String zoneId = "";
        if (paramMap.get(KEY_ZONE_ID) instanceof String) {
            zoneId = (String) paramMap.get(KEY_ZONE_ID);
        }
        if (TextUtils.isEmpty(zoneId)) {
            return;
        }

        // The zoneId text is parsed as a JSON array of strings; for example
        // "[\"zone1\",\"zone4\"]" becomes the list zone1, zone4.
        List<String> zoneArray = JsonUtil.parseArray(zoneId, String.class);
        startPlay(entity, zoneArray);
    }

    /**
     * reset the play list of a play task
     *
     * @param entity RequestEntity
     * @param playTask MusicPlayTaskEntity
     */
    public static void resetPlayList(@NonNull ConvergenceRequestEntity entity, @NonNull MusicPlayTaskEntity playTask) {
        // The @NonNull annotations are not enforced at run time, so nulls are still checked and
        // logged.
        if (entity == null || playTask == null) {
            EventLogger.warnLog(true, TAG, "resetPlayList: illegal arguments");
            return;
        }
        // Without a caller callback, a logging-only callback is used, so local-music failures are
        // still recorded.
        HttpResponseCallback3 callback = OptionalUtils.getOrSupply(entity.getCallback(),
            () -> (
                    (statusCode, headers, response) -> EventLogger.infoLog(true, TAG,
                            "resetPlayList: statusCode = ",
                            statusCode, ", response is ", (response == null) ? "null" : "not null")
            ));
        // The play list is rebuilt from the task's token, its source type as a number and its
        // zones parsed from the task's zone list.
        PlayListParamBean param = new PlayListParamBean();
        param.setPlayingToken(playTask.getToken());
        // AudioType maps the task's source type name to a number, which is then sent as a string.
        param.setPlayingType(Integer.toString(AudioType.getValueByType(playTask.getSourceType())));
        param.setZoneJsonArray(JsonUtil.parseArray(playTask.getZoneList()));
        // The entity namespace becomes the task's service id, so later requests built from this
        // entity target that task.
        entity.setNamespace(playTask.getServiceId());
        // Tasks with the LOCAL_MUSIC source type are played locally after their playlist is
        // fetched; any other type resends the play list to the cloud.
        if ("LOCAL_MUSIC".equals(playTask.getSourceType())) {
            ConvergenceMusicModule.fetchLocalMusicPlaylist(entity, playTask,
                    value -> dealFetchLocalMusicPlayListResponse(entity, playTask, callback, param, value)
            );
        } else {
            setPlayList(entity, playTask.getServiceId(), JsonUtil.toJsonString(param));
        }
    }

    /**
     * Turns the fetched local playlist into ProgramInfo items and asks LocalControlManager to play
     * the task's current item; failures go to the given callback with -1.
     */
    private static void dealFetchLocalMusicPlayListResponse(@NonNull ConvergenceRequestEntity entity,
                                                            @NonNull MusicPlayTaskEntity playTask,
                                                            HttpResponseCallback3 callback,
                                                            PlayListParamBean param, String value) {
        // Each card under result.cards becomes a local-storage ProgramInfo; cards that are null or
        // have no music id map to null and are filtered out.
        List<ProgramInfo> programInfoList = new ArrayList<>(
                CollectionUtils2.filterNonNull(
                        CollectionUtils2.transform(
                                JsonUtil.extractArray(
                                        value, "$.result.cards", LocalMusicEntity.class),
                                localMusicEntity -> {
                                    if (localMusicEntity == null
                                            || TextUtils.isEmpty(localMusicEntity.getMusicId())) {
                                        return null;
                                    }
                                    ProgramInfo programInfo = new ProgramInfo();
                                    programInfo.setTitle(localMusicEntity.getTitle());
                                    programInfo.setProgramId(localMusicEntity.getMusicId());
                                    programInfo.setType(AudioType.LOCAL_STORAGE_SOURCE.getValue());
                                    return programInfo;
                                }
                        )));
        // With no playable item the callback gets -1 and nothing is played.
        if (programInfoList.isEmpty()) {
            callback.response(-1, null, "mediaItems is empty");
            return;
        }
        // The current item is the one whose id equals the task token, else the first item; with
        // ids m1 and m2, token m2 picks m2 while token m9 picks m1.
        ProgramInfo currentProgram = OptionalUtils.firstNonNull(
                CollectionUtils2.find(programInfoList,
                        programInfo -> programInfo != null
                                && Objects.equals(programInfo.getProgramId(), playTask.getToken())),
                CollectionUtils2.first(programInfoList)
        );

        // The filtered list is attached to the play-list bean before local playback is requested.
        param.setCardsMusicList(programInfoList);
        // Only a failed local play is reported here; on success no response is sent from this
        // method.
        if (!LocalControlManager.getInstance().playMusic(currentProgram, playTask, entity)) {
            callback.response(-1, null, "failed to play local music");
        }
    }

    /**
     * create a callback that sets the fetched music list as play list
     *
     * @param contentCallBack result callback
     * @param contentType content type
     * @param playlistId playlist id
     * @param playlistName playlist name
     * @param columnName column name
     * @return callback
     */
    public static ResultCallback6<String> generateSetPlayListCallBack(
            final ResultCallback6 contentCallBack, final String contentType,
            final String playlistId, final String playlistName, final String... columnName) {
        // Returns a callback that, once the music list arrives, sets it as the play list of the
        // current task and then passes the list to the playback manager.
        return new ResultCallback6<String>() {
            @Override
            public void onResult(int resultCode, String resultDes, String musicListData) {
                // A nonzero code or empty data reports -1 to the content callback and sets
                // nothing.
                if (resultCode != 0 || TextUtils.isEmpty(musicListData)) {
                    EventLogger.infoLog(true, TAG, "getPlayList fail, error code=", resultCode);
                    if (contentCallBack != null) {
                        contentCallBack.onResult(-1, EMPTY_STRING, EMPTY_STRING);
                    }
                    return;
                }
                // getPlayListValue expects this order: content type, playlist id, playlist name.
                final String[] content = new String[3];
                content[0] = contentType;
                content[1] = playlistId;
                content[2] = playlistName;
                setPlayListByMusicData(contentCallBack, musicListData, content, columnName);

                final MusicPlaybackManager playbackManager = MusicPlaybackManager.getInstanse();
                // putServiceName runs right after the set request is started, without waiting for
                // its result.
                playbackManager.putServiceName(contentType, musicListData);
            }
        };
    }

    /**
     * set the play list from music data
     *
     * @param callback async callback
     * @param musicListData music information
     * @param content content type, playlist id and playlist name
     * @param columnName column name
     */
    public static void setPlayListByMusicData(ResultCallback6 callback, String musicListData, String[] content,
                                              String... columnName) {
        // Without a callback nothing is sent, since the outcome could not be reported.
        if (callback == null) {
            return;
        }
        final MusicPlaybackManager manager = MusicPlaybackManager.getInstanse();
        ContentDeviceEntity deviceEntity = manager.getSelectDevice();
        MusicPlayTaskEntity select = manager.getSelectTask();
        // A selected device and a selected task are both required; otherwise the callback gets -1
        // at once.
        if (deviceEntity == null || select == null) {
            callback.onResult(-1, EMPTY_STRING, EMPTY_STRING);
            return;
        }
        // The request uses a new entity built from the selected device, so the caller's entity and
        // namespace play no part here.
        ConvergenceRequestEntity controlEntity = new ConvergenceRequestEntity(deviceEntity);
        List<MusicZoneEntity> zoneEntities = MusicUtils.getZoneEntitiesByIds(select.getZoneList());
        // HTTP 200 is reported as 0; any other code shows a failure toast and reports -1.
        controlEntity.setCallback((resultCode, headers, body) -> {
            if (resultCode == 200) {
                EventLogger.infoLog(true, TAG, "setPlayList success");
                callback.onResult(0, EMPTY_STRING, EMPTY_STRING);
            } else {
                ToastUtil3.showToast(ActivityTracker.getAppContext().getString(R.string.content_control_fail));
                EventLogger.infoLog(true, TAG, "setPlayList failed");
                callback.onResult(-1, EMPTY_STRING, EMPTY_STRING);
            }
        });

        // The play-list value combines the music data, the content triple, the selected task's
        // zones and any column name.
        String param = ContentOperationModel.getPlayListValue(musicListData, content, zoneEntities, columnName);
        // The target namespace is the current play task from MusicPlaybackManager, not the
        // selected task's service id.
        String namespace = MusicPlaybackManager.getInstanse().getPlayTask();
        setPlayList(controlEntity, namespace, param);
    }

    /**
     * reset the play list of the selected task if needed, otherwise set the characteristic
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object>
     */
    private static void resumeOrSetPlayList(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // With no selected task it returns without any response.
        final MusicPlayTaskEntity playTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (playTask == null) {
            return;
        }
        // A finished task has its play list rebuilt through resetPlayList; an active one gets the
        // characteristic write described by paramMap.
        if (MusicUtils.isTaskFinished(playTask)) {
            resetPlayList(entity, playTask);
        } else {
            setSpecifiedCharacteristic(entity, paramMap);
        }
    }

    /**
     * Sets a play list sent from the bridge; all values are read as strings, and missing or
     * non-string entries become empty.
     */
    private static void setPlayListFromRn(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        String playStartMusicToken = getValueFromParam(paramMap, KEY_PLAY_START_MUSIC_TOKEN);
        String playListData = getValueFromParam(paramMap, KEY_PLAY_LIST_DATA);
        String playListId = getValueFromParam(paramMap, KEY_PLAY_LIST_ID);
        String playListName = getValueFromParam(paramMap, KEY_PLAY_LIST_NAME);
        String sourceType = getValueFromParam(paramMap, KEY_SOURCE_TYPE);
        String localContentType = getValueFromParam(paramMap, KEY_CONTENT_TYPE);
        MusicPlayTaskEntity selectedTaskEntity = MusicPlaybackManager.getInstanse().getSelectTask();
        // Without a playlist id or name, the list is sent as raw cards through getPlayListJson;
        // with both, ContentOperationModel builds the full play-list value.
        if (TextUtils.isEmpty(playListId)
                || TextUtils.isEmpty(playListName)) {
            com.alibaba.fastjson.JSONObject responseJson =
                    getPlayListJson(playStartMusicToken, playListData, selectedTaskEntity);
            // A non-empty column value is added to the JSON as the column field.
            String column = getValueFromParam(paramMap, COLUMN);
            if (!TextUtils.isEmpty(column)) {
                responseJson.put(COLUMN, column);
            }
            playListData = JsonUtil.toJsonString(responseJson);
            //If it is a local song collection,
            //  it needs to obtain the song information of the collection.
            if (TextUtils.equals(sourceType, AudioType.LOCAL_STORAGE_SOURCE.getType())) {
                dealWithLocalMusic(entity, playStartMusicToken, selectedTaskEntity, responseJson);
                return;
            }
            // Non-local lists go to the current play task as the serialized JSON.
            setPlayList(entity, MusicPlaybackManager.getInstanse().getPlayTask(), playListData);
            return;
        }

        // The content triple is local content type, playlist id and name, and the start token is
        // passed as the trailing column argument.
        String param = ContentOperationModel.getPlayListValue(playListData,
                new String[]{localContentType, playListId, playListName},
                MusicUtils.getZoneEntitiesByIds(selectedTaskEntity.getZoneList()),
                playStartMusicToken);
        if (TextUtils.equals(sourceType, AudioType.LOCAL_STORAGE_SOURCE.getType())) {
            // For local sources only the start token and the local-storage type are recorded
            // before local playback.
            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
            json.put(KEY_PLAYING_TOKEN, playStartMusicToken);
            json.put(KEY_PLAYING_TYPE, String.valueOf(AudioType.LOCAL_STORAGE_SOURCE.getValue()));
            dealWithLocalMusic(entity, playStartMusicToken, selectedTaskEntity, json);
            return;
        }
        setPlayList(entity, MusicPlaybackManager.getInstanse().getPlayTask(), param);
    }

    /**
     * Fetches the task's local playlist, turns its cards into ProgramInfo items and plays the one
     * matching the given token, or the first.
     */
    private static void dealWithLocalMusic(ConvergenceRequestEntity entity, String playingToken,
                                           MusicPlayTaskEntity playTaskEntity, com.alibaba.fastjson.JSONObject json) {
        // Without a caller callback, a logging-only callback receives the failures.
        HttpResponseCallback3 callback =
            OptionalUtils.getOrSupply(entity.getCallback(),
                () -> (
                    (statusCode, headers, response) -> EventLogger.infoLog(true, TAG, "resetPlayList: statusCode = ",
                        statusCode, ", response is ", (response == null) ? "null" : "not null")
                )
            );
        ConvergenceMusicModule.fetchLocalMusicPlaylist(entity, playTaskEntity, responseData -> {
            // Cards that are null or lack a music id are dropped, so only items with an id can be
            // chosen.
            List<ProgramInfo> programInfoList = new ArrayList<>(
                CollectionUtils2.filterNonNull(
                    CollectionUtils2.transform(
                        JsonUtil.extractArray(
                            responseData, "$.result.cards", LocalMusicEntity.class),
                        localMusicEntity -> {
                            if (localMusicEntity == null
                                || TextUtils.isEmpty(localMusicEntity.getMusicId())) {
                                return null;
                            }
                            ProgramInfo programInfo = new ProgramInfo();
                            programInfo.setTitle(localMusicEntity.getTitle());
                            programInfo.setProgramId(localMusicEntity.getMusicId());
                            programInfo.setType(AudioType.LOCAL_STORAGE_SOURCE.getValue());
                            return programInfo;
                        }
                    )));
            // An empty result reports -1 and nothing is played.
            if (programInfoList.isEmpty()) {
                callback.response(-1, null, "mediaItems is empty");
                return;
            }
            // TextUtils.equals matches the token against each program id, falling back to the
            // first item when none matches.
            ProgramInfo currentProgram = OptionalUtils.firstNonNull(
                CollectionUtils2.find(programInfoList,
                    programInfo -> programInfo != null
                        && TextUtils.equals(programInfo.getProgramId(), playingToken)),
                CollectionUtils2.first(programInfoList)
            );
            // The filtered list is added to the JSON under cardsMusicList, round-tripped through a
            // JSON string into a fastjson array.
            json.put("cardsMusicList", JsonUtil.parseArray(JsonUtil.toJsonString(programInfoList)));
            // Only a failed local play is reported; success sends no response from here.
            if (!LocalControlManager.getInstance().playMusic(currentProgram, playTaskEntity, entity)) {
                callback.response(-1, null, "failed to play local music");
            }
        });
    }

    /**
     * Builds the raw play-list JSON: cards, cardsMusicList, playingToken, playingType and zoneList
     * taken from the selected task.
     */
    @NonNull
    private static com.alibaba.fastjson.JSONObject getPlayListJson(
            String playStartMusicToken, String playListData, MusicPlayTaskEntity selectedTaskEntity) {
        com.alibaba.fastjson.JSONObject responseJson = new com.alibaba.fastjson.JSONObject();

        // Empty data gives an empty cards array and no cardsMusicList; otherwise the same parsed
        // array is stored under both keys.
        if (TextUtils.isEmpty(playListData)) {
            responseJson.put(KEY_CARDS, new com.alibaba.fastjson.JSONArray());
        } else {
            com.alibaba.fastjson.JSONArray cards = JsonUtil.parseArray(playListData);
            responseJson.put(KEY_CARDS, cards);
            responseJson.put("cardsMusicList", cards);
        }
        responseJson.put(KEY_PLAYING_TOKEN, playStartMusicToken);
        int audioType = AudioType.getValueByType(selectedTaskEntity.getSourceType());
        // A source type AudioType does not know (value 0 or below) falls back to the value of
        // HW_MUSIC.
        if (audioType <= 0) {
            audioType = AudioType.getValueByType("HW_MUSIC");
        }
        responseJson.put(KEY_PLAYING_TYPE, String.valueOf(audioType));
        List<MusicZoneEntity> zoneEntities = MusicUtils.getZoneEntitiesByIds(selectedTaskEntity.getZoneList());
        // zoneList holds the service ids of the selected task's zones, resolved through
        // MusicUtils.
        responseJson.put(NAME_ZONE_LIST, EventDispatchHelper.toServiceIdArray(zoneEntities));
        return responseJson;
    }

    /**
     * Returns the map value only when it is a String; a missing key or any other type gives the
     * empty string.
     */
    private static String getValueFromParam(Map<String, Object> paramMap, String key) {
        if (paramMap.get(key) instanceof String) {
            return (String) paramMap.get(key);
        }
        return EMPTY_STRING;
    }

    /**
     * query specified characteristic value
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> service type, sid and characteristic
     */
    public static void getSpecifiedCharacteristic(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Fills the entity's namespaces from either parallel lists or single values in paramMap,
        // then runs the device-info query.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getSpecifiedCharacteristic null entity or callback");
            return;
        }
        // List form: ServiceType, sid and characteristics must all be ArrayLists; their elements
        // are cast to String unchecked.
        if (paramMap.get(KEY_SERVICE_TYPE) instanceof ArrayList
                && paramMap.get(KEY_SERVICE_ID) instanceof ArrayList
                && paramMap.get(KEY_CHARACTERISTICS) instanceof ArrayList) {
            List<String> serviceTypeList = (ArrayList<String>) paramMap.get(KEY_SERVICE_TYPE);
            List<String> sidList = (ArrayList<String>) paramMap.get(KEY_SERVICE_ID);
            List<String> characteristicsList = (ArrayList<String>) paramMap.get(KEY_CHARACTERISTICS);
            // Lists of unequal length abort without sending a request or a response.
            if (serviceTypeList.size() != sidList.size() || sidList.size() != characteristicsList.size()) {
                EventLogger.warnLog(true, TAG, "getSpecifiedCharacteristic: input parameters'size is invalid ");
                return;
            }
            List<String> args = new ArrayList<>(10);
            // Each index gives one namespace; with entity namespace playTask2, types [playTask,
            // zone], sids ["", zone3] and characteristics [volume, name] give [playTask2.volume,
            // zone3.name].
            for (int i = 0; i < sidList.size(); i++) {
                String serviceType = serviceTypeList.get(i);
                String sid = sidList.get(i);
                String characteristics = characteristicsList.get(i);
                args.add(getSpecifiedNamespace(entity, serviceType, sid, characteristics));
            }
            entity.setNamespaces(args);
        } else if (paramMap.get(KEY_SERVICE_TYPE) instanceof String
                && paramMap.get(KEY_SERVICE_ID) instanceof String) {
            String serviceType = (String) paramMap.get(KEY_SERVICE_TYPE);
            String sid = (String) paramMap.get(KEY_SERVICE_ID);
            String characteristics = "";
            // A missing or non-string characteristic stays empty, so the namespace is just the
            // sid.
            if (paramMap.get(KEY_CHARACTERISTICS) instanceof String) {
                characteristics = (String) paramMap.get(KEY_CHARACTERISTICS);
            }
            entity.setNamespace(getSpecifiedNamespace(entity, serviceType, sid, characteristics));
        } else {
            // With neither form present the namespaces are left as they are, and getDeviceInfo
            // still runs with them.
            EventLogger.warnLog(true, TAG, "getSpecifiedCharacteristic: input parameters'type is invalid ");
        }
        getDeviceInfo(entity);
    }

    /**
     * Combines sid and characteristic into "sid.characteristic", filling an empty sid from the
     * entity namespace or the selected task.
     */
    private static String getSpecifiedNamespace(ConvergenceRequestEntity entity,
                                                String serviceType,
                                                String sid,
                                                String characteristics) {
        // A null entity gives the selected task's service id directly.
        if (entity == null) {
            return MusicPlaybackManager.getInstanse().getSelectTask().getServiceId();
        }
        // An empty service type or characteristic returns only the sid, defaulting an empty sid to
        // the entity namespace and then the selected task.
        if ((TextUtils.isEmpty(serviceType))
                || TextUtils.isEmpty(characteristics)) {
            if (TextUtils.isEmpty(sid)) {
                if (TextUtils.isEmpty(entity.getNamespace())) {
                    sid = MusicPlaybackManager.getInstanse().getSelectTask().getServiceId();
                } else {
                    sid = entity.getNamespace();
                }
            }
            return sid;
        }
        // Only the playTask service type lets an empty sid default; other types keep the empty
        // sid.
        if (TextUtils.equals(serviceType, PLAY_TASK) && TextUtils.isEmpty(sid)) {
            if (TextUtils.isEmpty(entity.getNamespace())) {
                sid = MusicPlaybackManager.getInstanse().getSelectTask().getServiceId();
            } else {
                sid = entity.getNamespace();
            }
        }
        EventLogger.debug(TAG, "getSpecifiedCharacteristic serviceType: ", serviceType,
                " sid: ", sid, " characteristics: ", characteristics);
        // For example sid playTask3 and characteristic mode give playTask3.mode.
        if (!TextUtils.isEmpty(characteristics)) {
            sid = sid + "." + characteristics;
        }
        return sid;
    }

    /**
     * set specified characteristic value
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> value and characteristic
     */
    private static void setSpecifiedCharacteristic(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Writes one characteristic value through a control command, after LocalControlManager
        // declines to handle it.
        if (LocalControlManager.getInstance().setSpecifiedCharacteristic(entity, paramMap)) {
            return;
        }
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setSpecifiedCharacteristic null entity or callback");
            return;
        }
        // ServiceType and characteristics must both be strings; otherwise nothing is sent and no
        // response is given.
        if (paramMap.get(KEY_SERVICE_TYPE) instanceof String
                && paramMap.get(KEY_CHARACTERISTICS) instanceof String) {
            String serviceType = (String) paramMap.get(KEY_SERVICE_TYPE);
            String sid = "";
            if (paramMap.get(KEY_SERVICE_ID) instanceof String) {
                sid = (String) paramMap.get(KEY_SERVICE_ID);
            }
            String characteristics = (String) paramMap.get(KEY_CHARACTERISTICS);
            Object value = paramMap.get(KEY_VALUE);
            // For playTask with no sid the target is the entity namespace, or the selected task's
            // service id when that is empty.
            if (TextUtils.equals(serviceType, PLAY_TASK) && TextUtils.isEmpty(sid)) {
                if (TextUtils.isEmpty(entity.getNamespace())) {
                    sid = MusicPlaybackManager.getInstanse().getSelectTask().getServiceId();
                } else {
                    sid = entity.getNamespace();
                }
            }
            // A Double value such as 35.0 is sent as the Integer 35; other value types are passed
            // unchanged.
            JSONObject jsonBody = buildControlJsonBody(sid, characteristics, entity.getFwv(),
                    value instanceof Double ? Integer.valueOf(((Double) value).intValue()) : value);
            if (TextUtils.isEmpty(jsonBody.toString())) {
                EventLogger.warnLog(true, TAG, "setSpecifiedCharacteristic empty jsonbody");
                return;
            }
            String url = getControlUrl();
            if (!CompatUtil.isHttpSchema(url)) {
                EventLogger.warnLog(true, TAG, "setSpecifiedCharacteristic url is invalid");
                return;
            }
            EventLogger.debug(TAG, "setSpecifiedCharacteristic serviceType: ", serviceType,
                    " sid: ", sid, " characteristics: ", characteristics, " value: ", value);
            // The characteristic fills the name slot and the sid the namespace slot of the control
            // URL.
            Request.Builder builder = new Request.Builder()
                .url(String.format(Locale.ENGLISH, url, characteristics, sid))
                .method("POST",
                    RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
            addControlHeader(builder, entity);
            SpeakerCloudHttp.initClient();
            SpeakerCloudHttp.get(builder.build(), entity.getCallback());
        }
    }

    /**
     * Adds the basic headers, then the device, product, device-type and home ids from the entity;
     * role is added only when non-empty.
     */
    private static void addControlHeader(Request.Builder requestBuilder, ConvergenceRequestEntity entity) {
        if (requestBuilder == null || entity == null) {
            EventLogger.warnLog(true, TAG, "addControlHeader requestBuilder or entity is null");
            return;
        }
        addHeader(requestBuilder, entity.isSync());
        requestBuilder.addHeader(DEVICE_ID, entity.getDeviceId());
        requestBuilder.addHeader(PROD_ID, entity.getProdId());
        requestBuilder.addHeader(DEVICE_TYPE, entity.getDevType());
        requestBuilder.addHeader(HOME_ID, entity.getHomeId());
        if (!TextUtils.isEmpty(entity.getRole())) {
            requestBuilder.addHeader(ROLE, entity.getRole());
        }
    }

    /**
     * Home version of addControlHeader, using addHomeHeader's app id and version headers.
     */
    private static void addHomeControlHeader(Request.Builder requestBuilder, ConvergenceRequestEntity entity) {
        if (requestBuilder == null) {
            EventLogger.warnLog(true, TAG, "addControlHeader requestBuilder is null");
            return;
        }
        addHomeHeader(requestBuilder, entity.isSync());
        // Prefixing the empty string turns each value into a String, so a null id is sent as the
        // text null rather than passed on as null.
        requestBuilder.addHeader(DEVICE_ID, EMPTY_STRING + entity.getDeviceId());
        requestBuilder.addHeader(PROD_ID, EMPTY_STRING + entity.getProdId());
        requestBuilder.addHeader(DEVICE_TYPE, EMPTY_STRING + entity.getDevType());
        requestBuilder.addHeader(HOME_ID, EMPTY_STRING + entity.getHomeId());
        if (!TextUtils.isEmpty(entity.getRole())) {
            requestBuilder.addHeader(ROLE, entity.getRole());
        }
    }

    /**
     * Adds authorization, content type, accept, app id, user id, sync, gray and both version
     * headers.
     */
    private static void addHeader(Request.Builder requestBuilder, boolean isSync) {
        if (requestBuilder == null) {
            EventLogger.warnLog(true, TAG, "addHeader requestBuilder is null");
            return;
        }
        String accessToken = SecureStorageUtil.getAccessToken();
        // With no access token the Authorization header is the bare "Bearer " prefix.
        if (accessToken == null) {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER);
            EventLogger.warnLog(true, TAG, "accessToken is null");
        } else {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER + accessToken);
        }
        requestBuilder.addHeader(HTTP_HEADER_CONTENT_TYPE, HTTP_CONTENT_APPLICATION_JSON_UTF8);
        requestBuilder.addHeader(HTTP_HEADER_ACCEPT, APPLICATION_JSON);
        requestBuilder.addHeader(APP_ID, APPID_VALUE);
        String userId = SecureStorageUtil.getLastHwId();
        // An empty user id falls back to USER_DEFAULT_ID.
        if (TextUtils.isEmpty(userId)) {
            userId = USER_DEFAULT_ID;
        }
        requestBuilder.addHeader(USER_ID, userId);
        requestBuilder.addHeader(IS_SYNC, String.valueOf(isSync));
        requestBuilder.addHeader(IS_GRAY, FALSE);
        // The app version is sent under both the old and the new header name.
        requestBuilder.addHeader(APP_VERSION_OLD,
            AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
        requestBuilder.addHeader(APP_VERSION,
            AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
    }

    /**
     * Home header set: the same as addHeader except for the home app id and only the newer version
     * header.
     */
    private static void addHomeHeader(Request.Builder requestBuilder, boolean isSync) {
        if (requestBuilder == null) {
            EventLogger.warnLog(true, TAG, "addHeader requestBuilder is null");
            return;
        }
        String accessToken = SecureStorageUtil.getAccessToken();
        // Here an empty token, not just null, leads to the bare "Bearer " header.
        if (TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER);
            EventLogger.warnLog(true, TAG, "accessToken is null");
        } else {
            requestBuilder.addHeader(HTTP_HEADER_AUTHORIZATION, HTTP_HEADER_AUTHORIZATION_BEARER + accessToken);
        }
        requestBuilder.addHeader(HTTP_HEADER_CONTENT_TYPE, HTTP_CONTENT_APPLICATION_JSON_UTF8);
        requestBuilder.addHeader(HTTP_HEADER_ACCEPT, APPLICATION_JSON);
        requestBuilder.addHeader(APP_ID, HOME_APPID_VALUE);
        String userId = SecureStorageUtil.getLastHwId();
        if (TextUtils.isEmpty(userId)) {
            userId = USER_DEFAULT_ID;
        }
        requestBuilder.addHeader(USER_ID, userId);
        requestBuilder.addHeader(IS_SYNC, String.valueOf(isSync));
        requestBuilder.addHeader(IS_GRAY, FALSE);
        requestBuilder.addHeader(APP_VERSION,
            AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
    }

    /**
     * deliver a playback control instruction
     *
     * @param entity RequestEntity
     * @param playControl play control instruction
     * @param paramMap control map
     */
    public static void deliverPlayControl(
            ConvergenceRequestEntity entity, int playControl, Map<String, Object> paramMap) {
        // Handles the codes that need paramMap and passes every other code to the two-argument
        // overload.
        EventLogger.infoLog(true, TAG, "deliverPlayControl playControl 1= ", playControl);
        // Codes: 1 resumes or resets the play list, 6 sets a list from the bridge, 5 reads and 4
        // writes a characteristic, 8 loads recommended music.
        switch (playControl) {
            case 1:
                resumeOrSetPlayList(entity, paramMap);
                break;
            case 6:
                setPlayListFromRn(entity, paramMap);
                break;
            case 5:
                getSpecifiedCharacteristic(entity, paramMap);
                break;
            case 4:
                setSpecifiedCharacteristic(entity, paramMap);
                break;
            case 8:
                EventLogger.infoLog(true, TAG, "start play free task");
                MusicRecommendManager.getInstance().loadMusicData();
                break;
            // Codes 0, 2, 3, 7, 9 and 10 are handled by the overload; code 1 never reaches it from
            // here.
            default:
                deliverPlayControl(entity, playControl);
                break;
        }
    }

    /**
     * deliver a playback control instruction
     *
     * @param entity RequestEntity
     * @param playControl play control instruction
     */
    public static void deliverPlayControl(ConvergenceRequestEntity entity, int playControl) {
        // Offers the code to LocalControlManager first, then maps it to a cloud command or a local
        // answer.
        EventLogger.infoLog(true, TAG, "deliverPlayControl playControl = ", playControl);
        if (LocalControlManager.getInstance().playControl(entity, playControl)) {
            EventLogger.warnLog(true, TAG, "deliverPlayControl playControl --------------");
            return;
        }
        // 0 pause, 1 resume, 3 next, 2 previous, 7 zone list, 9 selected task, 10 full device
        // record; other values are only logged.
        switch (playControl) {
            case 0:
                pauseMusic(entity);
                break;
            case 1:
                resumeMusic(entity);
                break;
            case 3:
                playNextSong(entity);
                break;
            case 2:
                playPreviousSong(entity);
                break;
            case 7:
                // get zone and play list
                getZoneListInfo(entity);
                break;
            case 9:
                // get the play task selected by the task page
                getSelectedPlayTaskEntity(entity);
                break;
            case 10:
                // get all device info
                getDeviceInfoAll(entity);
                break;
            default:
                EventLogger.warnLog(true, TAG, "wrong playControl value");
                break;
        }
    }

    /**
     * Answers with the selected task as JSON and 200, or -1 when none is selected, without a
     * network request.
     */
    private static void getSelectedPlayTaskEntity(ConvergenceRequestEntity entity) {
        if (entity == null || entity.getCallback() == null) {
            return;
        }
        MusicPlayTaskEntity selectedTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectedTask == null) {
            entity.getCallback().response(-1, null, "selectedTask is null");
            return;
        }
        entity.getCallback().response(200,
            null, JSON.toJSONString(selectedTask));
    }

    /**
     * query the local music list
     *
     * @param entity RequestEntity
     * @param cursor query cursor
     */
    public static void getQueryLocalMusicList(ConvergenceRequestEntity entity, String cursor) {
        // Requests one page of the device's local music; the cursor is passed through as given.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getLocalMusicList null entity or callback");
            return;
        }
        JSONObject jsonBody = buildQueryLocalMusicListJsonBody(entity, cursor);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getLocalMusicList json body is empty");
            return;
        }
        // The URL is the operation URL with QueryLocalMusic as the apiKey.
        String url = getOperationUrl() + API_QUERY_LOCAL_MUSIC;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getQueryLocalMusicList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        // Only the basic headers are added, without the device or home ids.
        addHeader(builder, entity.isSync());
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * search the local music list
     *
     * @param entity RequestEntity
     * @param searchWords search keywords
     */
    public static void getSearchLocalMusicList(ConvergenceRequestEntity entity, String searchWords) {
        // Searches the device's local music for the given keywords, with the basic headers only.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getLocalMusicList null entity or callback");
            return;
        }
        JSONObject jsonBody = buildSearchLocalMusicJsonBody(entity, searchWords);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getLocalMusicList json body is empty");
            return;
        }
        String url = getOperationUrl() + API_SEARCH_LOCAL_MUSIC;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getSearchLocalMusicList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addHeader(builder, entity.isSync());
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * Body: apiKey plus param holding apiKey, devId, uid, size "50" and cursor.
     */
    private static JSONObject buildQueryLocalMusicListJsonBody(ConvergenceRequestEntity params, String cursor) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_QUERY_LOCAL_MUSIC);
            infoParam.put(NAME_DEVID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            infoParam.put(NAME_SIZE, DEFAULT_MUSIC_COUNT);
            infoParam.put(NAME_CURSOR, cursor);
            requestBody.put(KEY_API_KEY, API_QUERY_LOCAL_MUSIC);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSetLocalMusicListJsonBody json error");
        }
        return requestBody;
    }

    /**
     * Body: apiKey plus param holding apiKey, devId, uid and the keywords.
     */
    private static JSONObject buildSearchLocalMusicJsonBody(ConvergenceRequestEntity params, String searchWords) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_SEARCH_LOCAL_MUSIC);
            infoParam.put(NAME_DEVID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            infoParam.put(NAME_WORDS, searchWords);
            requestBody.put(KEY_API_KEY, API_SEARCH_LOCAL_MUSIC);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSearchLocalMusicJsonBody json error");
        }
        return requestBody;
    }

    /**
     * set the play mode for local music
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> play mode param
     */
    public static void setPlayModeForLocalMusic(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Sets the play mode of a local-music task through ContentSmarthomeCloudHttp instead of
        // the music operation endpoint.
        if (entity == null || entity.getCallback() == null || paramMap == null) {
            EventLogger.warnLog(true, TAG, "setPlayModeForLocalMusic null entity or callback or param");
            return;
        }
        String serverId = entity.getNamespace();
        if (TextUtils.isEmpty(serverId)) {
            EventLogger.warnLog(true, TAG, "setPlayModeForLocalMusic serverId is null");
            return;
        }
        String deviceId = entity.getDeviceId();
        // A device id of "0" is replaced by the music host device id.
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = MusicPlaybackManager.getInstanse().getMusicHostDeviceId();
        }
        if (TextUtils.isEmpty(deviceId)) {
            EventLogger.warnLog(true, TAG, "setPlayModeForLocalMusic devId is null");
            return;
        }
        String playMode = "";
        if (paramMap.get(KEY_PLAY_MODE) instanceof String) {
            playMode = (String) paramMap.get(KEY_PLAY_MODE);
        }
        // The property map holds one entry, mode, with the integer from getFinalMode.
        ContentSmarthomeCloudHttp.modifyDeviceProperty(deviceId, serverId,
            Collections.singletonMap("mode", getFinalMode(playMode)),
            (int result, String message, ControlResponse response) -> {
                // Result 0 is reported as 200 and any other result as -1, both with an empty body.
                if (result == 0) {
                    entity.getCallback().response(200, null, EMPTY_STRING);
                } else {
                    entity.getCallback().response(-1, null, EMPTY_STRING);
                }
                EventLogger.infoLog(true, TAG, "get result = ", result);
            });
    }

    /**
     * Maps LOOPSINGLE to 0 and SHUFFLE to 2; any other text, including empty, gives 1
     * (MODE_LOOPALL).
     */
    private static int getFinalMode(String playMode) {
        if (TextUtils.equals(playMode, "LOOPSINGLE")) {
            return MODE_LOOPSINGLE;
        } else if (TextUtils.equals(playMode, "SHUFFLE")) {
            return MODE_SHUFFLE;
        }
        return MODE_LOOPALL;
    }

    /**
     * get specific music information with lyric
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void getSpecificMusicInfo(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Queries one song's details with lyrics for the entity's play task.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getSpecificMusicInfo null entity or callback");
            return;
        }
        JSONObject jsonBody = buildGetSpecificMusicJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getSpecificMusicInfo json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_QUERY_SPECIFIC_MUSIC_WITH_LYRIC;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getSpecificMusicInfo url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * Body: fixed paging flags, lyricFormat "lrclan", optional token, type and album id, and the
     * entity namespace as playTaskId.
     */
    private static JSONObject buildGetSpecificMusicJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_START, 0);
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_CAPABILITY, 0);
            param.put(KEY_HAS_MORE_KUGOU, true);
            param.put(KEY_HAS_MORE_HUAWEI, true);
            param.put(KEY_SELF, false);
            param.put(KEY_LIMIT, 0);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_QUERY_SPECIFIC_MUSIC_WITH_LYRIC);
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_DEVICE_ID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            infoParam.put(KEY_LYRIC_FORMAT, "lrclan");
            if (paramMap.get(KEY_PLAYING_TOKEN) instanceof String) {
                infoParam.put(KEY_PLAYING_TOKEN, paramMap.get(KEY_PLAYING_TOKEN));
            }
            // playingType arrives as a Double, so 2.0 is sent as 2; other types omit the field.
            if (paramMap.get(KEY_PLAYING_TYPE) instanceof Double) {
                infoParam.put(KEY_PLAYING_TYPE, ((Double) paramMap.get(KEY_PLAYING_TYPE)).intValue());
            }
            if (paramMap.get(KEY_PLAYING_ALBUM_ID) instanceof String) {
                infoParam.put(KEY_PLAYING_ALBUM_ID, paramMap.get(KEY_PLAYING_ALBUM_ID));
            }
            infoParam.put(KEY_PLAY_TASK_ID, params.getNamespace());
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_QUERY_SPECIFIC_MUSIC_WITH_LYRIC);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildGetSpecificMusicJsonBody json error");
        }
        return requestBody;
    }

    /**
     * query the music quality
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void getMusicQuality(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Queries the quality setting for one device and task using the control headers.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getMusicQuality null entity or callback");
            return;
        }
        JSONObject jsonBody = buildGetMusicQualityJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getMusicQuality json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_QUERY_MUSIC_QUALITY;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getMusicQuality url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * query the home music quality
     *
     * @param entity RequestEntity
     */
    public static void getHomeMusicQuality(ConvergenceRequestEntity entity) {
        // Queries the quality setting using the home body and the home header set.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getHomeMusicQuality null entity or callback");
            return;
        }
        JSONObject jsonBody = buildGetHomeMusicQualityJsonBody(entity);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getHomeMusicQuality json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_QUERY_MUSIC_QUALITY;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getHomeMusicQuality url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
                .url(url)
                .method("POST",
                        RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addHomeControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * set the music quality
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void setMusicQuality(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Sets the quality for one device and task; the task is always the entity namespace.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setMusicQuality null entity or callback");
            return;
        }
        JSONObject jsonBody = buildSetMusicQualityJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setMusicQuality json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_SET_MUSIC_QUALITY;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setMusicQuality url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * set the home music quality
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void setHomeMusicQuality(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Sets the quality using the home body and home headers, with playTaskId fixed to 1.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setHomeMusicQuality null entity or callback");
            return;
        }
        JSONObject jsonBody = buildSetHomeMusicQualityJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setHomeMusicQuality json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_SET_MUSIC_QUALITY;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setHomeMusicQuality url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
                .url(url)
                .method("POST",
                        RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addHomeControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * get the currently playing song list information.
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void getPlayingMusicList(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Requests the playing music list for the task named by sid or the entity namespace, one
        // page at a time.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getPlayingMusicList  null entity or callback");
            return;
        }
        JSONObject jsonBody = buildGetMusicListJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getPlayingMusicList json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_PLAY_INFO;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getPlayingMusicList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * Add a play list to the favorites.
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void setCollectPlayList(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Adds a playlist to the favorites; the card fields come from paramMap.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setCollectPlayList null entity or callback");
            return;
        }
        JSONObject jsonBody = buildSetCollectPlayListJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setCollectPlayList json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_COLLECT_PLAY_LIST;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setCollectPlayList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    /**
     * Body: apiKey, cards from buildCardsJsonHelper and the product id under parameter.
     */
    private static JSONObject buildSetCollectPlayListJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_COLLECT_PLAY_LIST);
            infoParam.put(KEY_CARDS, buildCardsJsonHelper(paramMap));
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_COLLECT_PLAY_LIST);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSetCollectPlayListJsonBody json error");
        }
        return requestBody;
    }

    /**
     * Copies albumId and contentType when they are strings and type when it is a Double (sent as
     * an int); anything else is left out.
     */
    private static JSONObject buildCardsJsonHelper(Map<String, Object> paramMap) {
        JSONObject json = new JSONObject();
        try {
            if (paramMap.get(KEY_ALBUM_ID) instanceof String) {
                json.put(KEY_ALBUM_ID, paramMap.get(KEY_ALBUM_ID));
            }
            if (paramMap.get(KEY_CONTENT_TYPE) instanceof String) {
                json.put(KEY_CONTENT_TYPE, paramMap.get(KEY_CONTENT_TYPE));
            }
            if (paramMap.get(KEY_TYPE) instanceof Double) {
                json.put(KEY_TYPE, ((Double) paramMap.get(KEY_TYPE)).intValue());
            }
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSetCollectPlayListJsonBody json error");
        }
        return json;
    }

    /**
     * query the song list information of favorite songs.
     *
     * @param entity RequestEntity
     */
    public static void getCollectPlayList(ConvergenceRequestEntity entity) {
        // Requests the favorite playlists, identified only by the product id.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "getCollectPlayList null entity or callback");
            return;
        }
        JSONObject jsonBody = buildGetCollectPlayListJsonBody(entity);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "getCollectPlayList json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_QUERY_COLLECT_PLAY_LIST;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "getCollectPlayList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    private static JSONObject buildGetCollectPlayListJsonBody(ConvergenceRequestEntity params) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_QUERY_COLLECT_PLAY_LIST);
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_QUERY_COLLECT_PLAY_LIST);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildGetMusicListJsonBody json error");
        }
        return requestBody;
    }

    /**
     * cancel a favorite song list
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void cancelCollectPlayList(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Removes a playlist from the favorites, using card fields from paramMap and the cpUserId.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "cancelCollectPlayList null entity or callback");
            return;
        }
        JSONObject jsonBody = buildCancelCollectPlayListJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "cancelCollectPlayList json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_CANCEL_COLLECT_PLAY_LIST;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "cancelCollectPlayList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    private static JSONObject buildCancelCollectPlayListJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject cardsInfo = new JSONObject();
            if (paramMap.get(KEY_ALBUM_ID) instanceof String) {
                cardsInfo.put(KEY_ALBUM_ID, paramMap.get(KEY_ALBUM_ID));
            }
            if (paramMap.get(KEY_CONTENT_TYPE) instanceof String) {
                cardsInfo.put(KEY_CONTENT_TYPE, paramMap.get(KEY_CONTENT_TYPE));
            }
            if (paramMap.get(KEY_TYPE) instanceof Double) {
                cardsInfo.put(KEY_TYPE, ((Double) paramMap.get(KEY_TYPE)).intValue());
            }
            JSONObject param = new JSONObject();
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_CANCEL_COLLECT_PLAY_LIST);
            infoParam.put(KEY_CARDS, cardsInfo);
            infoParam.put(KEY_PARAMETER, param);
            // cpUserId is copied as is; in Android's org.json a null value removes the key instead
            // of storing null.
            infoParam.put(KEY_CP_USER_ID, paramMap.get(KEY_CP_USER_ID));
            requestBody.put(KEY_API_KEY, API_KEY_CANCEL_COLLECT_PLAY_LIST);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildCancelCollectPlayListJsonBody json error");
        }
        return requestBody;
    }

    /**
     * Change the play mode.
     *
     * @param entity RequestEntity
     * @param paramMap Map<String, Object> param.
     */
    public static void setPlayMode(ConvergenceRequestEntity entity, Map<String, Object> paramMap) {
        // Changes the play mode of the entity's task through the ChangeMode operation.
        if (entity == null || entity.getCallback() == null) {
            EventLogger.warnLog(true, TAG, "setPlayMode null entity or callback");
            return;
        }
        JSONObject jsonBody = buildSetPlayModeJsonBody(entity, paramMap);
        if (TextUtils.isEmpty(jsonBody.toString())) {
            EventLogger.warnLog(true, TAG, "setPlayMode json body is empty");
            return;
        }
        String url = getOperationUrl() + API_KEY_CHANGE_PLAY_MODE;
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "setCollectPlayList url is invalid");
            return;
        }
        Request.Builder builder = new Request.Builder()
            .url(url)
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), entity.getCallback());
    }

    private static JSONObject buildSetPlayModeJsonBody(
            ConvergenceRequestEntity params, Map<String, Object> paramMap) {
        JSONObject requestBody = new JSONObject();
        try {
            JSONObject param = new JSONObject();
            param.put(KEY_START, 0);
            param.put(KEY_DEV_PRODUCT_ID, params.getProdId());
            param.put(KEY_HAS_MORE_KUGOU, true);
            param.put(KEY_HAS_MORE_HUAWEI, true);
            param.put(KEY_SELF, false);
            param.put(KEY_CAPABILITY, 0);
            param.put(KEY_LIMIT, 0);
            JSONObject infoParam = new JSONObject();
            infoParam.put(KEY_API_KEY, API_KEY_CHANGE_PLAY_MODE);
            infoParam.put(KEY_CLIENT_VERSION, AppVersionUtil.getAppVersionName(ActivityTracker.getAppContext()));
            infoParam.put(KEY_DEVICE_ID, params.getDeviceId());
            infoParam.put(KEY_UID, SecureStorageUtil.getLastHwId());
            // playMode is sent only when it is a string; otherwise the field is missing.
            if (paramMap.get(KEY_PLAY_MODE) instanceof String) {
                infoParam.put(KEY_PLAY_MODE, paramMap.get(KEY_PLAY_MODE));
            }
            infoParam.put(KEY_PLAY_TASK_ID, params.getNamespace());
            infoParam.put(KEY_PARAMETER, param);
            requestBody.put(KEY_API_KEY, API_KEY_CHANGE_PLAY_MODE);
            requestBody.put(KEY_PARAM, infoParam);
        } catch (JSONException | NumberFormatException err) {
            EventLogger.error(TAG, "buildSetPlayModeJsonBody json error");
        }
        return requestBody;
    }

    /**
     * play the songs of a music collection
     *
     * @param entity RequestEntity
     * @param collectionDetail collection detail
     */
    public static void playMusicCollection(
            @NonNull ConvergenceRequestEntity entity, @NonNull CollectionDetail collectionDetail) {
        // The wrapping callback reports HTTP 200 as 0 and passes other codes through; without an
        // entity callback it only logs.
        HttpResponseCallback3 callback = (statusCode, headers, body) -> {
            if (entity == null || entity.getCallback() == null) {
                EventLogger.infoLog(true, TAG, "playMusicCollection: statusCode = ",
                        statusCode,
                        ", headers is ", (headers == null) ? "null" : "not null",
                        ", response is ", (body == null) ? "null" : "not null");
                return;
            }
            // HTTP 200 is reported as success code 0
            final int status = statusCode == 200 ? 0 : statusCode;
            entity.getCallback().response(status, headers, body);
        };
        // Missing arguments or collection data are reported as -1 through the same wrapper.
        if (entity == null
                || collectionDetail == null
                || collectionDetail.getCollectionInfo() == null
                || collectionDetail.getProgramInfos() == null) {
            callback.response(-1, null, "illegal arguments");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            callback.response(-1, null, "url is invalid");
            return;
        }
        // The play task comes from PlaybackController; without one the call fails with -1.
        MusicPlayTaskEntity playTask = PlaybackController.getInstance().getCurrentData().getPlayTask();
        if (playTask == null) {
            callback.response(-1, null, "playTask is null");
            return;
        }
        // The card holds column id and name, the task's zones, the item count and the playlist
        // entries from buildPlaylists.
        final com.alibaba.fastjson.JSONObject cardInfo =
                new com.alibaba.fastjson.JSONObject()
                        .fluentPut("columnId", collectionDetail.getCollectionInfo().getCollectionId())
                        .fluentPut("columnName", collectionDetail.getCollectionInfo().getCollectionName())
                        .fluentPut("zoneList", JsonUtil.parseArray(playTask.getZoneList(), String.class))
                        .fluentPut("total", collectionDetail.getProgramInfos().size())
                        .fluentPut("playColumnList", buildPlaylists(collectionDetail.getProgramInfos()));
        String serviceId;
        // Free tasks use the preferred free play task from PlaybackController; others use their
        // own service id.
        if (playTask.isFree()) {
            serviceId = PlaybackController.getInstance().getPreferredFreePlayTask();
        } else {
            serviceId = playTask.getServiceId();
        }
        JSONObject jsonBody = buildControlJsonBody(
                serviceId,
                CONTROL_NAME_PLAY_MUSIC_COLLECTION,
                entity.getFwv(),
                cardInfo.toJSONString()
        );
        // The service id fills the namespace slot and playColumn the name slot of the control URL.
        Request.Builder builder = new Request.Builder()
                .url(String.format(Locale.ROOT, url, CONTROL_NAME_PLAY_MUSIC_COLLECTION, serviceId))
                .post(RequestBody.create(jsonBody.toString(), MediaType.parse(APPLICATION_JSON)));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), callback);
    }

    /**
     * Turns each non-null program into an entry with content id, name, subtitle, picture, content
     * type and total count.
     */
    @NonNull
    private static com.alibaba.fastjson.JSONArray buildPlaylists(@NonNull List<ProgramInfo> data) {
        com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
        for (ProgramInfo programInfo : data) {
            if (programInfo == null) {
                continue;
            }
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject()
                .fluentPut("contentId", programInfo.getAlbumId())
                .fluentPut("contentName", programInfo.getAlbumName())
                .fluentPut("subTitle", programInfo.getSongListSubTitle())
                .fluentPut("picture", programInfo.getUrl())
                .fluentPut("contentType", programInfo.getContentType())
                .fluentPut("totalCount", programInfo.getTotalCount());
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * build the collect play parameters of a program
     *
     * @param programInfo program information
     * @return parameter map
     */
    public static Map<String, Object> buildCollectPlayParam(ProgramInfo programInfo) {
        // Builds the map read by buildCardsJsonHelper; section and type are stored as double so
        // that its Double checks accept them.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put(KEY_ALBUM_ID, programInfo.getAlbumId());
        paramMap.put(KEY_ARTIST_NAME, programInfo.getAlbumName());
        paramMap.put(KEY_CONTENT_TYPE, programInfo.getContentType());
        paramMap.put(KEY_INTRODUCTION, programInfo.getIntroduction());
        try {
            paramMap.put(KEY_SECTION, (double) programInfo.getSection());
            paramMap.put(KEY_TITLE, programInfo.getTitle());
            paramMap.put(KEY_TYPE, (double) programInfo.getType());
        } catch (NumberFormatException err) {
            EventLogger.errorLog(true, TAG, "buildCollectPlayParam NumberFormatException");
        }
        paramMap.put(KEY_URL, programInfo.getUrl());
        paramMap.put(KEY_CP_USER_ID, SecureStorageUtil.getLastHwId());
        return paramMap;
    }

    /**
     * start recommended play in the given zones
     *
     * @param entity RequestEntity
     * @param zoneList zone list
     */
    public static void startPlay(@NonNull ConvergenceRequestEntity entity, @NonNull List<String> zoneList) {
        // Sends a recommendPlay command with the given zones to the entity namespace.
        if (entity == null || zoneList == null) {
            EventLogger.warnLog(true, TAG, "startPlay: illegal arguments");
            return;
        }
        String url = getControlUrl();
        if (!CompatUtil.isHttpSchema(url)) {
            EventLogger.warnLog(true, TAG, "startPlay: invalid schema in url");
            return;
        }

        // Passes the response to the entity callback when there is one, otherwise only logs the
        // code.
        HttpResponseCallback3 callback =
            (statusCode, headers, response) -> {
                if (entity.getCallback() == null) {
                    EventLogger.infoLog(true, TAG, "startPlay: data responded, statusCode = ", statusCode);
                    return;
                }
                entity.getCallback().response(statusCode, headers, response);
            };

        // The payload value is {"zoneList":[...]}, holding the given zone names.
        final com.alibaba.fastjson.JSONObject body = new com.alibaba.fastjson.JSONObject()
            .fluentPut("zoneList", zoneList);
        JSONObject jsonBody = buildControlJsonBody(
                entity.getNamespace(),
                NAME_RECOMMEND_PLAY,
                entity.getFwv(),
                body);
        Request.Builder builder = new Request.Builder()
            .url(String.format(Locale.ENGLISH, url, NAME_RECOMMEND_PLAY, entity.getNamespace()))
            .method("POST",
                RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonBody.toString()));
        addControlHeader(builder, entity);
        SpeakerCloudHttp.initClient();
        SpeakerCloudHttp.get(builder.build(), callback);
    }

    /**
     * Queries the device info for one task by making its id the entity namespace.
     */
    public static void getTaskDetail(ConvergenceRequestEntity entity, String serverId) {
        entity.setNamespace(serverId);
        getDeviceInfo(entity);
    }
}
