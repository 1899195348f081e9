/*
 * Drives a smart speaker's play button. switchPlayState reads the device's reported services and
 * refuses to play when the speaker is muted, not activated or mid-update. It then pauses, resumes,
 * restarts a stopped track or starts recommended music, chosen by the reported play state. Device
 * commands go through DeviceControlManager.modifyDeviceProperty, while playlist and audio-address
 * requests go through SpeakerCloudHttp. Results are handed onward through BaseCallback arguments
 * rather than return values. JSON is built and parsed with fastjson, and the only shared state is
 * the constant log tag.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.SpeakerMusicInfoEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/**
 * 音箱播放帮助类
 *
 */
public class SpeakerPlayHelper {
    public static final String TAG = "pub";

    /**
     * 触发播放（设置播放状态）
     *
     * @param deviceInfoEntity deviceInfoEntity
     * @param playStatus playStatus
     * @param baseCallback baseCallback
     */
    public static void triggerPlay(AiLifeDeviceEntity deviceInfoEntity, int playStatus,
                                   BaseCallback<String> baseCallback) {
        // The control payload has a single property, playControl; switchPlayState sends 0 when the
        // reported state is 1 and 1 for states other than 1, 2 and -1.
        Map<String, Object> reportMap = new HashMap<>(1);
        reportMap.put("playControl", playStatus);
        DeviceControlManager.getInstance().modifyDeviceProperty(deviceInfoEntity.getDeviceId(),
            "smartspeaker", deviceInfoEntity.getProdId(), reportMap, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorCodeStr, @Nullable Object data) {
                    EventLogger.debug(true, getTag(), "triggerPlay errCode: ", errorCode);
                    // Only the code and its string are forwarded; the data argument from the
                    // device call is replaced by an empty string.
                    baseCallback.onResult(errorCode, errorCodeStr, "");
                }
            });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 同步推荐歌单
     *
     * @param jsonObject jsonObject
     * @param iotDeviceId iotDeviceId
     * @param role role
     * @param baseCallback baseCallback
     */
    public static void syncRecommendedMusic(String jsonObject, String iotDeviceId, String role,
                                            BaseCallback baseCallback) {
        // Thin public entry that forwards unchanged to syncRecommendedMusicList, where the body is
        // parsed and a card is picked.
        syncRecommendedMusicList(jsonObject, iotDeviceId, role, baseCallback);
    }

    /**
     * 设备控制状态为2时重置为0
     *
     * @param entity entity
     */
    public static void updateDeviceControlStatus(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        // With no local device row there is nothing to update, so the method exits quietly; it
        // does the same when the stored last_id value is empty.
        DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(entity.getDeviceId());
        if (deviceInfo == null) {
            return;
        }
        String homeId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // checkCanPlay reaches this only when the update progress lies outside the busy range, for
        // example 0 or 100.
        if (deviceInfo.getControlStatus() == 2) {
            EventLogger.debug(true, getTag(), "deviceUpdateStatus ControlStatus DEVICE_STATUS_FREE");
            // Passes the stored last_id value, the entity's own home id and the device id to the
            // database call.
            DataBaseApi.setDeviceControlStatus(homeId, entity.getHomeId(), entity.getDeviceId(), 0);
        }
    }

    /**
     * 后去其他类型的播放地址
     *
     * @param entity entity
     * @param baseCallback baseCallback
     * @param musicType musicType
     * @param musicId musicId
     */
    public static void fetchOtherAudioUrl(AiLifeDeviceEntity entity, BaseCallback<String> baseCallback, int musicType,
                                          String musicId) {
        if (entity == null) {
            EventLogger.warn(true, getTag(), "entity is null");
            return;
        }
        String prodId = entity.getProdId();
        // The lambda hands the HTTP result, plus the original entity, id and type, to
        // onOtherAudioUrlFetched, which parses the address and sends the play directive.
        SpeakerCloudHttp.getOtherAudioUrlByMusicId(entity, prodId, musicId, musicType,
            (errorCode, responseHeaders, response) -> onOtherAudioUrlFetched(baseCallback, entity, musicId,
                musicType, errorCode, responseHeaders, response));
    }

    /**
     * 获取启动播放列表的Json字符串
     *
     * @param cards 列表数据
     * @param currentAudioId 当前音频
     * @param musicType 音乐类型
     * @return String
     */
    public static String buildCardsPayload(JSONArray cards, String currentAudioId, int musicType) {
        // The whole card array, the current item's token and its type go into one object.
        // playForStop passes an empty array here, and syncRecommendedMusicList passes the full
        // recommended list.
        JSONObject payload = new JSONObject();
        payload.put("cards", cards);
        payload.put("token", currentAudioId);
        payload.put("type", musicType);
        return payload.toJSONString();
    }

    /**
     * 获取播放指令的json字符串
     *
     * @param audioId audioId
     * @param audioUrl audioUrl
     * @param musicType musicType
     * @param offsetInMilliseconds offsetInMilliseconds
     * @return String
     */
    public static String buildPlayDirective(String audioId, String audioUrl, int musicType,
                                            int offsetInMilliseconds) {
        // An empty id or address yields an empty string instead of a directive.
        if (TextUtils.isEmpty(audioId) || TextUtils.isEmpty(audioUrl)) {
            return "";
        }
        // Builds command, holding header (namespace, name, messageId) and payload (playBehavior,
        // audioItem with stream). The audio id is reused as audioItemId, meta albumId and stream
        // token.
        JSONObject payloadObj = new JSONObject();
        try {
            JSONObject headerObj = new JSONObject();
            headerObj.put("namespace", "AudioPlayer");
            headerObj.put("name", "Play");
            headerObj.put("messageId", StringUtil.generateRandomId(10));
            payloadObj.put("header", headerObj);
            JSONObject bodyObject = new JSONObject();
            bodyObject.put("playBehavior", "REPLACE_ALL");
            JSONObject audioItemObj = new JSONObject();
            audioItemObj.put("audioItemId", audioId);
            JSONObject streamObj = new JSONObject();
            JSONObject metaObj = new JSONObject();
            metaObj.put("albumId", audioId);
            streamObj.put("meta", metaObj);
            streamObj.put("url", audioUrl);
            streamObj.put("streamFormat", "AUDIO_MPEG");
            // startPlayAudioForStop passes 0 here, so directives sent by this class start from the
            // beginning of the stream.
            streamObj.put("offsetInMilliseconds", offsetInMilliseconds);
            streamObj.put("type", musicType);
            streamObj.put("expiryTime", "");
            JSONObject processObj = new JSONObject();
            processObj.put("progressReportDelayInMilliseconds", 0);
            // Progress reports start with no delay and repeat every 180000 ms, that is every three
            // minutes.
            processObj.put("progressReportIntervalInMilliseconds", 180000);
            streamObj.put("progressReport", processObj);
            streamObj.put("token", audioId);
            streamObj.put("expectedPreviousToken", "");
            audioItemObj.put("stream", streamObj);
            bodyObject.put("audioItem", audioItemObj);
            payloadObj.put("payload", bodyObject);
            JSONObject commandObj = new JSONObject();
            commandObj.put("command", payloadObj);
            return JSON.toJSONString(commandObj);
        } catch (JSONException e) {
            // On a fastjson failure the caller gets an empty string, the same value as for missing
            // inputs.
            EventLogger.error(getTag(), "getPlayDirectionString fail");
            return "";
        }
    }

    /**
     * 获取随机推荐音乐命令
     *
     * @return String
     */
    public static String buildRandomMusicContent() {
        // The asr text comes from a localized string resource and is placed between quotes by
        // plain concatenation; source and noVui are fixed.
        return "{\"asr\":\""
            + AppContextHolder.getString(R.string.speaker_play_popular_music)
            + "\",\"source\":\"smarthome\",\"noVui\":1}";
    }

    /**
     * 获取推荐歌单
     *
     * @param deviceInfoEntity deviceInfoEntity
     * @param baseCallback baseCallback
     */
    public static void getRecommendedMusicList(AiLifeDeviceEntity deviceInfoEntity, BaseCallback<String> baseCallback) {
        String iotDeviceId = deviceInfoEntity.getDeviceId();
        // An empty device id fails at once with code -1 and makes no cloud call; deviceInfoEntity
        // itself must be non-null because it is read first.
        if (TextUtils.isEmpty(iotDeviceId)) {
            EventLogger.warn(true, getTag(), "getRecommendedMusicList iotDeviceId is empty");
            baseCallback.onResult(-1, "", "");
            return;
        }
        SpeakerCloudHttp.getSpeakerRecommendPlayList(iotDeviceId, deviceInfoEntity.getRole(),
            new HttpResponseCallback2() {
                @Override
                public void response(int errorCode, Headers headers, String response) {
                    EventLogger.debug(true, getTag(), "getRecommendedMusicList errCode: ", errorCode);
                    // Anything other than HTTP 200 with a non-empty body is passed back with the
                    // server code and the raw body.
                    if (errorCode != 200 || TextUtils.isEmpty(response)) {
                        EventLogger.warn(true, getTag(), "response is fail");
                        baseCallback.onResult(errorCode, "", response);
                        return;
                    }
                    // On success the body goes to syncRecommendedMusic, which picks a random card
                    // and syncs the play list; the role is read again from the entity.
                    syncRecommendedMusic(response, iotDeviceId, deviceInfoEntity.getRole(), baseCallback);
                }
            });
    }

    /**
     * 获取播放状态
     *
     * @param entity entity
     * @return SpeakerMusicInfoEntity
     */
    public static SpeakerMusicInfoEntity parseSpeakerPlayState(AiLifeDeviceEntity entity) {
        SpeakerMusicInfoEntity speakerMusicInfoEntity = new SpeakerMusicInfoEntity();
        // Starts at -1, the state switchPlayState treats as nothing playing, so each early return
        // below leads to recommended music being started.
        speakerMusicInfoEntity.setPlayState(-1);
        if (entity == null) {
            return speakerMusicInfoEntity;
        }
        List<ServiceEntity> serviceEntities = entity.getServices();
        if (serviceEntities == null) {
            return speakerMusicInfoEntity;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(serviceEntity.getData());
                // Only the audioplayer service counts; data that fails to parse, or a different
                // service id, moves on to the next entry.
                if (jsonObject == null || !TextUtils.equals(serviceEntity.getServiceId(), "audioplayer")) {
                    continue;
                }
                String musicId = jsonObject.getString("token");
                if (TextUtils.isEmpty(musicId)) {
                    EventLogger.debug(true, getTag(), "musicId is empty");
                    // The first audioplayer entry without a token ends the search at once and
                    // keeps state -1, even if a later entry has one.
                    return speakerMusicInfoEntity;
                }
                // fastjson's getIntValue and getLongValue give 0 for missing keys, so a token with
                // no playState yields state 0, which switchPlayState handles in its default case
                // by sending playControl 1.
                int playState = jsonObject.getIntValue("playState");
                int musicType = jsonObject.getIntValue("type");
                long progress = jsonObject.getLongValue("progress");
                String metadata = jsonObject.getString("metadata");
                speakerMusicInfoEntity.setPlayState(playState);
                speakerMusicInfoEntity.setMusicId(musicId);
                speakerMusicInfoEntity.setType(musicType);
                speakerMusicInfoEntity.setProgress(progress);
                speakerMusicInfoEntity.setMetadata(metadata);
                EventLogger.debug(true, getTag(), "getSpeakerPlayState playState: ", playState, "playType: ", musicType);
                return speakerMusicInfoEntity;
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
                // A bad entry is logged and skipped, and the loop continues with the next service.
                EventLogger.error(true, getTag(), "getSpeakerPlayState error");
            }
        }
        return speakerMusicInfoEntity;
    }

    /**
     * 获取音箱的状态信息
     *
     * @param entity entity
     * @return Map<String, Integer>
     */
    public static Map<String, Integer> parseSpeakerState(AiLifeDeviceEntity entity) {
        // Only three keys can appear: muteStatus from smartspeaker, activeState from hwaccount and
        // progress from update. A later service with the same id overwrites the earlier value.
        Map<String, Integer> speakerStatusMap = new HashMap<>(1);
        if (entity == null) {
            return speakerStatusMap;
        }
        List<ServiceEntity> serviceEntities = entity.getServices();
        if (serviceEntities == null) {
            return speakerStatusMap;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity == null) {
                continue;
            }
            try {
                JSONObject jsonObject = JSON.parseObject(serviceEntity.getData());
                if (jsonObject == null) {
                    continue;
                }
                if (TextUtils.equals(serviceEntity.getServiceId(), "smartspeaker")) {
                    // A missing field reads as 0 under fastjson, so a smartspeaker entry without
                    // muteStatus still records 0, which checkCanPlay does not treat as muted.
                    int muteStatus = jsonObject.getIntValue("muteStatus");
                    speakerStatusMap.put("muteStatus", muteStatus);
                } else if (TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                    int activeState = jsonObject.getIntValue("activeState");
                    speakerStatusMap.put("activeState", activeState);
                } else if (TextUtils.equals(serviceEntity.getServiceId(), "update")) {
                    int progress = jsonObject.getIntValue("progress");
                    speakerStatusMap.put("progress", progress);
                }
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
                EventLogger.error(true, getTag(), "getSpeakerState error");
            }
        }
        return speakerStatusMap;
    }

    /**
     * 判断音乐类型是否为 2、3、4
     *
     * @param musicType musicType
     * @return boolean
     */
    public static boolean isPlayingType(int musicType) {
        // playForStop routes these three types to playTypedMusic; for example 3 gives true and 1
        // gives false.
        return musicType == 2
            || musicType == 3
            || musicType == 4;
    }

    /**
     * 异常状态判断
     *
     * @param entity entity
     * @return boolean
     */
    public static boolean checkCanPlay(AiLifeDeviceEntity entity) {
        // The checks run in a fixed order, mute, then activation, then update progress, and the
        // first one that fails shows its toast and returns false.
        Map<String, Integer> map = parseSpeakerState(entity);
        if (map == null) {
            return true;
        }
        if (map.containsKey("muteStatus")) {
            int muteStatus = map.get("muteStatus");
            EventLogger.debug(true, getTag(), "muteStatus: ", muteStatus);
            if (muteStatus == 1) {
                ToastUtil.showToast(AppContextHolder.getAppContext(), R.string.speaker_is_muted);
                return false;
            }
        }
        // A speaker that reports no hwaccount activeState is treated as not activated.
        if (!map.containsKey("activeState")) {
            EventLogger.warn(true, getTag(), "activeState data is invalid");
            ToastUtil.showToast(AppContextHolder.getAppContext(), R.string.speaker_not_activated);
            return false;
        }
        if (map.containsKey("activeState")) {
            int activeState = map.get("activeState");
            EventLogger.debug(true, getTag(), "activeState: ", activeState);
            // Any activeState other than 0 blocks play.
            if (activeState != 0) {
                ToastUtil.showToast(AppContextHolder.getAppContext(), R.string.speaker_not_activated);
                return false;
            }
        }
        if (map.containsKey("progress")) {
            int progress = map.get("progress");
            EventLogger.debug(true, getTag(), "progress: ", progress);
            // Progress strictly between 0 and 100 blocks play, so 50 is refused while 0 or 100
            // passes and resets control status 2 to 0.
            if (progress > 0 && progress < 100) {
                ToastUtil.showToast(AppContextHolder.getAppContext(), R.string.speaker_is_updating);
                return false;
            } else {
                updateDeviceControlStatus(entity);
            }
        }
        // Also reached when no progress key exists; in that case updateDeviceControlStatus is not
        // called.
        return true;
    }

    /**
     * 判断音乐类型是否为歌单类型（1 或 5~49）
     *
     * @param musicType musicType
     * @return boolean
     */
    public static boolean isMusicListType(int musicType) {
        // 5 and 49 give true, while 0 and 50 give false. Types 2 to 4 never match, so the two type
        // checks in playForStop never overlap.
        return musicType == 1
            || (musicType >= 5 && musicType <= 49);
    }

    /**
     * 判断该产品是否支持随机播放音乐
     *
     * @param prodId prodId
     * @return boolean
     */
    public static boolean isSupportRandomMusic(String prodId) {
        // An empty product id counts as unsupported, so startRecommendedPlay falls back to
        // fetching the recommended list.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        EventLogger.debug(true, getTag(), "isSupportRandomMusic: ", prodId);
        // Support is the default; only products on NO_RANDOM_MUSIC_SPEAKER_LIST are excluded.
        return !ProdIdConstants.NO_RANDOM_MUSIC_SPEAKER_LIST.contains(prodId);
    }

    /**
     * 查询地址回调
     * @param baseCallback 返回数据
     * @param entity entity
     * @param musicId musicId
     * @param musicType musicType
     * @param errorCode errorCode
     * @param responseHeaders  responseHeaders
     * @param response response
     */
    public static void onOtherAudioUrlFetched(BaseCallback baseCallback, AiLifeDeviceEntity entity, String musicId,
        int musicType, int errorCode, Headers responseHeaders, String response) {
        EventLogger.debug(true, getTag(), "playForStop errCode: ", errorCode);
        // A non-200 code or an empty body goes back with the HTTP code and the raw body, and no
        // directive is sent.
        if (errorCode != 200 || TextUtils.isEmpty(response)) {
            EventLogger.warn(true, getTag(), "getOtherAudioUrlByMusicId response is fail");
            baseCallback.onResult(errorCode, "", response);
            return;
        }
        // On a failed parse this is an empty string, and the failure is reported without sending a
        // directive.
        String audioUrl = parseOtherAudioUrl(response);
        if (TextUtils.isEmpty(audioUrl)) {
            baseCallback.onResult(-1, "", response);
            return;
        }
        // The fetched address becomes the stream url, while musicId stays the audio id and token.
        startPlayAudioForStop(entity, musicId, audioUrl, musicType, baseCallback);
    }

    public static String parseOtherAudioUrl(String response) {
        EventLogger.info(getTag(), "parseOtherAudioUrl");
        // A null result from JsonUtils.parseJsonObject gives an empty address, as do a missing or
        // non-zero code and any parse exception.
        JSONObject jsonObject = JsonUtils.parseJsonObject(response);
        if (jsonObject == null) {
            EventLogger.warn(getTag(), "parseOtherAudioUrl jsonObject is null");
            return "";
        }
        try {
            if (jsonObject.containsKey("code")
                && jsonObject.getIntValue("code") == 0) {
                // Success needs code present and equal to 0: code 0 with result u yields u, and
                // code 1 yields an empty string. A missing result gives null, which the caller's
                // isEmpty check also rejects.
                return jsonObject.getString("result");
            } else {
                EventLogger.warn(getTag(), "parseOtherAudioUrl fail");
                return "";
            }
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException e) {
            EventLogger.error(getTag(), "parseOtherAudioUrl error");
            return "";
        }
    }

    /**
     * 按曲目类型从停止状态恢复播放
     *
     * @param entity entity
     * @param musicInfoEntity musicInfoEntity
     * @param baseCallback baseCallback
     */
    public static void playForStop(AiLifeDeviceEntity entity, SpeakerMusicInfoEntity musicInfoEntity,
                                   BaseCallback<String> baseCallback) {
        int musicType = musicInfoEntity.getType();
        String musicId = musicInfoEntity.getMusicId();
        // The type decides the path: 2 to 4 go through playTypedMusic, 1 and 5 to 49 restart a
        // playlist, and anything else, such as 0 or 50, fails with -1.
        if (isPlayingType(musicType)) {
            playTypedMusic(entity, baseCallback, musicType, musicId);
        } else if (isMusicListType(musicType)) {
            // The playlist restart sends an empty cards array with the stored music id as token.
            JSONArray cards = new JSONArray();
            String payload = buildCardsPayload(cards, musicId, musicType);
            startPlayMusicList(entity.getDeviceId(), payload, entity.getRole(), baseCallback);
        } else {
            EventLogger.warn(true, getTag(), "playForStop musicType: ", musicType);
            baseCallback.onResult(-1, "", "");
        }
    }

    /**
     * 播放推荐歌曲
     *
     * @param entity entity
     * @param callback callback
     */
    public static void startRecommendedPlay(AiLifeDeviceEntity entity, BaseCallback<String> callback) {
        // Products that accept the random-music command get it directly; the others fetch the
        // recommended list from the cloud and play a random card from it.
        if (isSupportRandomMusic(entity.getProdId())) {
            startRandomMusic(entity, callback);
        } else {
            getRecommendedMusicList(entity, callback);
        }
    }

    /**
     * 播放后触发任务
     */
    public static void reportPlayStats() {
        // switchPlayState calls this after every action except pausing in state 1; the task id is
        // a fixed string.
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye4");
    }

    /**
     * 向音箱下发音频播放指令
     *
     * @param entity 设备
     * @param audioId 音频id
     * @param audioUrl 音频地址
     * @param musicType 音乐类型
     * @param callback callback
     */
    public static void startPlayAudioForStop(AiLifeDeviceEntity entity, String audioId, String audioUrl,
                                             int musicType, BaseCallback<String> callback) {
        String json = buildPlayDirective(audioId, audioUrl, musicType, 0);
        Map<String, Object> reportMap = new HashMap<>(1);
        // The directive JSON is written as the directive property of the communication service.
        reportMap.put("directive", json);
        DeviceControlManager.getInstance().modifyDeviceProperty(entity.getDeviceId(), "communication", entity.getProdId(),
            reportMap, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorCodeStr, @Nullable Object data) {
                    EventLogger.debug(true, getTag(), "startPlayAudioForStop errCode: ", errorCode);
                    callback.onResult(errorCode, errorCodeStr, "");
                }
            });
    }

    /**
     * 按照不同类型播放
     *
     * @param entity entity
     * @param baseCallback baseCallback
     * @param musicType musicType
     * @param musicId musicId
     */
    public static void playTypedMusic(AiLifeDeviceEntity entity, BaseCallback<String> baseCallback, int musicType,
        String musicId) {
        // Type 4 needs its playable address fetched from the cloud first, while 2 and 3 send the
        // id itself as both audio id and url.
        if (musicType == 4) {
            fetchOtherAudioUrl(entity, baseCallback, musicType, musicId);
        } else if (musicType == 2) {
            // Type 2 ids get the qingting: prefix once, and an id that already carries it is left
            // unchanged; musicId must be non-null here.
            if (!musicId.startsWith("qingting:")) {
                musicId = "qingting:" + musicId;
            }
            startPlayAudioForStop(entity, musicId, musicId, musicType, baseCallback);
        } else {
            startPlayAudioForStop(entity, musicId, musicId, musicType, baseCallback);
        }
    }

    /**
     * 启动播放列表
     *
     * @param iotDeviceId iotDeviceId
     * @param payload payload
     * @param role role
     * @param baseCallback baseCallback
     */
    public static void startPlayMusicList(String iotDeviceId, String payload, String role,
                                          BaseCallback<String> baseCallback) {
        SpeakerCloudHttp.syncMusicPlayList(iotDeviceId, role, payload, new HttpResponseCallback2() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                EventLogger.debug(true, getTag(), "startPlayMusicList errCode: ", errorCode);
                // Every HTTP code, including 200, is forwarded with the raw body; no success check
                // happens here.
                baseCallback.onResult(errorCode, "", response);
            }
        });
    }

    /**
     * 音箱播放随机音乐控制指令
     *
     * @param entity entity
     * @param callback callback
     */
    public static void startRandomMusic(AiLifeDeviceEntity entity, BaseCallback<String> callback) {
        Map<String, Object> reportMap = new HashMap<>(1);
        // The content property carries the asr command string from buildRandomMusicContent and is
        // written to the speakerIfttt service.
        reportMap.put("content", buildRandomMusicContent());
        DeviceControlManager.getInstance().modifyDeviceProperty(entity.getDeviceId(), "speakerIfttt", entity.getProdId(),
            reportMap, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorCodeStr, @Nullable Object data) {
                    EventLogger.debug(getTag(), "startRandomMusic the end time");
                    callback.onResult(errorCode, errorCodeStr, "");
                }
            });
    }

    /**
     * 切换播放状态
     *
     * @param entity entity
     * @param baseCallback baseCallback
     */
    public static void switchPlayState(AiLifeDeviceEntity entity, BaseCallback<String> baseCallback) {
        // Without a callback there is nowhere to report, so the method returns before any check.
        if (baseCallback == null) {
            EventLogger.warn(true, getTag(), "baseCallback is null");
            return;
        }
        if (entity == null) {
            EventLogger.warn(true, getTag(), "entity is null");
            baseCallback.onResult(-1, "", "");
            return;
        }
        // A failed check has already shown a toast; the callback gets -1 with the marker string
        // can_not_play.
        if (!checkCanPlay(entity)) {
            EventLogger.warn(true, getTag(), "can not play");
            baseCallback.onResult(-1, "can_not_play", "");
            return;
        }
        SpeakerMusicInfoEntity musicInfoEntity = parseSpeakerPlayState(entity);
        // parseSpeakerPlayState returns a non-null entity, so this -1 fallback matches its own
        // default.
        int playStatus = -1;
        if (musicInfoEntity != null) {
            playStatus = musicInfoEntity.getPlayState();
        }
        EventLogger.debug(true, getTag(), "switchPlayState: ", playStatus);
        switch (playStatus) {
            // State 1 sends playControl 0, state 2 restarts the stored track by type, -1 starts
            // recommended music, and any other state, for example 0, sends playControl 1.
            case 1:
                triggerPlay(entity, 0, baseCallback);
                break;
            case 2:
                playForStop(entity, musicInfoEntity, baseCallback);
                reportPlayStats();
                break;
            case -1:
                startRecommendedPlay(entity, baseCallback);
                reportPlayStats();
                break;
            default:
                triggerPlay(entity, 1, baseCallback);
                reportPlayStats();
                break;
        }
    }

    /**
     * 从推荐歌单中随机选取一首并同步播放列表
     *
     * @param jsonObject jsonObject
     * @param iotDeviceId iotDeviceId
     * @param role role
     * @param baseCallback baseCallback
     */
    public static void syncRecommendedMusicList(String jsonObject, String iotDeviceId, String role,
                                                BaseCallback<String> baseCallback) {
        // An unparseable body fails with -1 before any card is chosen.
        JSONObject nodeJson = JsonUtils.parseJsonObject(jsonObject);
        if (nodeJson == null) {
            EventLogger.error(true, getTag(), "syncRecommendedMusicList error");
            baseCallback.onResult(-1, "", "");
            return;
        }
        try {
            // When the response has no "result" key, the callback reports failure.
            if (nodeJson.containsKey("result")) {
                JSONArray cards = nodeJson.getJSONArray("result");
                // A null or empty result array fails with -1, which also keeps nextInt below from
                // receiving 0.
                if (cards == null || cards.isEmpty()) {
                    baseCallback.onResult(-1, "", "");
                    return;
                }
                SecureRandom safeRandom = SecureRandomUtil2.getSecureRandom();
                // nextInt(size) gives an index from 0 to size-1, so with 3 cards one of the
                // indexes 0, 1 or 2 is chosen.
                JSONObject card = cards.getJSONObject(safeRandom.nextInt(cards.size()));
                if (card == null) {
                    EventLogger.error(true, getTag(), "syncRecommendedMusicList error");
                    return;
                }
                // The full list is sent as cards, and the chosen card's token and type mark where
                // playback starts.
                String payload = buildCardsPayload(cards, card.getString("token"),
                    card.getIntValue("type"));
                startPlayMusicList(iotDeviceId, payload, role, baseCallback);
            } else {
                baseCallback.onResult(-1, "", "");
            }
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            // Exceptions from reading the array or the card fields are reported as -1.
            EventLogger.error(true, getTag(), "syncRecommendedMusicList error");
            baseCallback.onResult(-1, "", "");
        }
    }
}
