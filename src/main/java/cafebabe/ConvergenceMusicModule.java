/*
 * Bridges music requests from a React Native layer to cloud, device-property and local-control
 * calls, and reports each result back through a Promise, a ResultCallback6 or a Consumer.
 * sendConvergenceCloudRequest copies the ReadableMap into a HashMap, and handlePostRequest routes
 * on the "playControl", "volume" or "content" entry. postContentRequest, then
 * postContentRequestExtend, dispatch the content string to one method per operation. Most
 * operations set a response callback on a ConvergenceRequestEntity first and then issue the
 * request, and that callback settles the result from the status code. The selected device,
 * selected task and program list are read from the MusicPlaybackManager singleton at call time.
 * Local-music playlists are read from a device "storagePage" property first and fall back to the
 * cloud playing list.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.LocalMusicByMqttData;
import com.huawei.smarthome.content.music.bean.LocalMusicEntity;
import com.huawei.smarthome.content.music.bean.LocalMusicRecords;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.PlayListParamBean;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ContentOperationModel;
import com.huawei.smarthome.content.music.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.music.network.MyPlayListApi;
import com.huawei.smarthome.content.music.utils.AudioType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

/**
 * Holds only static methods and one constant, so every piece of state a call needs comes from its
 * arguments or from the MusicPlaybackManager singleton.
 */
public class ConvergenceMusicModule {
    /**
     * Passed as the tag argument of the EventLogger calls in this class.
     */
    public static final String TAG = "jm1";

    /**
     * The callback is set on requestEntity before the request is issued, the same order the other
     * request methods follow. param is passed to the HTTP layer as given.
     */
    public static void cancelCollectPlayList(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        setSimpleResultCallback(promise, requestEntity, "cancelCollectPlayList");
        ConvergenceCloudHttp.cancelCollectPlayList(requestEntity, param);
    }

    /**
     * Resolves with the integer 0 only for status 200 and ignores the body and headers. Any other
     * status rejects with that status as the code, so 500 for "setPlayMode" rejects with ("500",
     * "setPlayMode fail"). setCollectPlayList, cancelCollectPlayList, setMusicQuality and
     * setPlayMode use it.
     */
    public static void setSimpleResultCallback(
            Promise promise, ConvergenceRequestEntity requestEntity, String interfaceName) {
        requestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                EventLogger.info(true, TAG, interfaceName, " setMusicQuality errorCode = ", errorCode);
                // An empty or null body still resolves here, unlike setWritableResultCallback.
                if (errorCode == 200) {
                    promise.resolve(0);
                } else {
                    promise.reject(String.valueOf(errorCode), interfaceName + " fail");
                }
            }
        });
    }

    public static void fetchLocalMusicPlaylist(@NonNull ConvergenceRequestEntity requestEntity,
            @NonNull MusicPlayTaskEntity selectTask, @NonNull Consumer<String> consumer) {
        // A present consumer still gets null, so the caller is not left without an answer when
        // another argument is missing.
        if (requestEntity == null || selectTask == null || consumer == null) {
            EventLogger.warn(true, TAG, "fetchLocalMusicPlaylist: illegal arguments");
            if (consumer != null) {
                consumer.accept(null);
            }
            return;
        }

        // Resolve arguments go to resolveLocalMusicPlaylist and reject arguments go to
        // rejectLocalMusicPlaylist. Both end by calling the consumer.
        PromiseImpl promise = new PromiseImpl(args -> resolveLocalMusicPlaylist(consumer, args),
            args -> rejectLocalMusicPlaylist(consumer, args));

        // An empty param map is used. If the device read gives no list, onPlayingMusicListResponse
        // sends the cloud request through requestEntity with this empty map. That answer arrives
        // through whatever callback requestEntity already carries, not through this promise.
        modifyStoragePage(promise, requestEntity, selectTask, Collections.emptyMap());
    }

    /**
     * Only a ReadableMap in args[0] with a String under AlbumMusicListInfo yields a value, and
     * every other shape yields null. The map built in onPlayingMusicListResponse passes this check
     * because WritableMap extends ReadableMap.
     */
    public static void resolveLocalMusicPlaylist(@NonNull Consumer<String> consumer, Object[] args) {
        EventLogger.info(true, TAG, "fetchLocalMusicPlaylist: resolve, args is ", args == null ? "null" : "not null");
        // length <= 0 covers an empty argument array, and the instanceof test also covers a null
        // first element.
        if (args == null || args.length <= 0 || !(args[0] instanceof ReadableMap)) {
            consumer.accept(null);
            return;
        }

        ReadableMap map = (ReadableMap) args[0];
        if (map.hasKey("AlbumMusicListInfo") && map.getType("AlbumMusicListInfo") == ReadableType.String) {
            consumer.accept(map.getString("AlbumMusicListInfo"));
        } else {
            consumer.accept(null);
        }
    }

    /**
     * The reject arguments are only logged, not inspected. The consumer gets null, the same value
     * as for missing data, so a caller cannot tell a failure from an empty result.
     */
    public static void rejectLocalMusicPlaylist(@NonNull Consumer<String> consumer, Object[] args) {
        EventLogger.error(true, TAG, "fetchLocalMusicPlaylist: reject, args is ", args == null ? "null" : "not null");
        consumer.accept(null);
    }

    /**
     * Takes no parameters. A successful body is resolved inside a map under the key
     * "getCollectPlayList".
     */
    public static void getCollectPlayList(Promise promise, ConvergenceRequestEntity requestEntity) {
        setWritableResultCallback(promise, requestEntity, "getCollectPlayList");
        ConvergenceCloudHttp.getCollectPlayList(requestEntity);
    }

    /**
     * Resolves with a one-entry map {interfaceName: body}, but only for status 200 with a
     * non-empty body. A 200 with an empty body rejects with code "200", and any other status
     * rejects with that status.
     */
    public static void setWritableResultCallback(
            Promise promise, ConvergenceRequestEntity requestEntity, String interfaceName) {
        requestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                EventLogger.info(true, TAG, interfaceName, " setCallBackWithWritable errorCode = ", errorCode);
                if (errorCode == 200 && !TextUtils.isEmpty(response)) {
                    WritableMap writableMap = new WritableNativeMap();
                    writableMap.putString(interfaceName, response);
                    promise.resolve(writableMap);
                } else {
                    promise.reject(String.valueOf(errorCode), interfaceName + " fail");
                }
            }
        });
    }

    /**
     * Objects.toString(value, null) gives null only for a missing or null entry. Any other value
     * is turned into text, so a Double 12.0 becomes "12.0". The request goes through
     * ContentOperationModel, not the entity. Note that collectionId is passed before columnId.
     */
    public static void getMusicCollectionDetail(@NonNull Map<String, Object> param, @NonNull Promise promise) {
        String columnId = Objects.toString(param.get("columnId"), null);
        String collectionId = Objects.toString(param.get("collectionId"), null);
        if (columnId == null || collectionId == null) {
            promise.reject("ILLEGAL_ARGUMENT", "columnId or collectionId is null");
            return;
        }
        ContentOperationModel.getCollectionDetail(collectionId, columnId,
            (errorCode, errorCodeMsg, response) -> resolveMusicCollectionDetail(promise, errorCode, errorCodeMsg,
                response));
    }

    /**
     * playlistId must be a non-empty String, and a missing or non-string value becomes "" and
     * rejects with code "-1". The whole param map is then passed to MyPlayListApi.getAlbumDetail.
     */
    public static void getMusicListByMyPlaylist(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        String playlistId = param.get("playlistId") instanceof String ? (String) param.get("playlistId") : "";
        if (TextUtils.isEmpty(playlistId)) {
            promise.reject(String.valueOf(-1), "getMusicListByMyPlaylist fail, playlistId or columnId is empty");
            return;
        }
        // Result handling is in resolveMusicListByMyPlaylist, which checks both the status and a
        // code inside the JSON body.
        requestEntity.setCallback(
            (errorCode, headers, response) -> resolveMusicListByMyPlaylist(promise, errorCode, headers, response));
        MyPlayListApi.getAlbumDetail(requestEntity, param);
    }

    /**
     * playlistId and columnId are required as non-empty Strings, so a numeric columnId counts as
     * empty and rejects with "-1". contentType is optional and is passed as "" when it is absent
     * or not a String.
     */
    public static void getMusicListByPlaylist(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        String playlistId = param.get("playlistId") instanceof String ? (String) param.get("playlistId") : "";
        String columnId = param.get("columnId") instanceof String ? (String) param.get("columnId") : "";
        String contentType = param.get("contentType") instanceof String ? (String) param.get("contentType") : "";
        if (TextUtils.isEmpty(playlistId) || TextUtils.isEmpty(columnId)) {
            promise.reject(String.valueOf(-1), "getMusicListByPlaylist fail, playlistId or columnId is empty");
            return;
        }
        // This callback reports success as 0, not as an HTTP status. See
        // resolveMusicListByPlaylist.
        ContentOperationModel.getPlayList(playlistId, columnId, contentType,
            (errorCode, errCodeMsg, result) -> resolveMusicListByPlaylist(promise, errorCode, errCodeMsg, result));
    }

    /**
     * The quality is resolved under the key "getMusicQuality" in a map, as produced by
     * setWritableResultCallback.
     */
    public static void getMusicQuality(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        setWritableResultCallback(promise, requestEntity, "getMusicQuality");
        ConvergenceCloudHttp.getMusicQuality(requestEntity, param);
    }

    /**
     * Rejects when getSelectTask returns null, like handleVolume.
     */
    public static void getPlayTaskCurrMusic(Promise promise) {
        // Reads the task at call time and sends no request. The requestEntity that
        // postContentRequest built is not used here.
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectTask == null) {
            promise.reject("ILLEGAL_ARGUMENT", "selectTask is null");
            return;
        }
        String currMusicInfo = selectTask.getMetadata();
        String currMusicToken = selectTask.getToken();
        // Both metadata and token must be non-empty. The result map then carries them under
        // CurrMusicInfo and CurrMusicToken.
        if (TextUtils.isEmpty(currMusicInfo) || TextUtils.isEmpty(currMusicToken)) {
            promise.reject(String.valueOf(-1), "getPlayTaskCurrMusic fail, metaData or token is empty");
            return;
        }
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("CurrMusicInfo", currMusicInfo);
        writableMap.putString("CurrMusicToken", currMusicToken);
        promise.resolve(writableMap);
    }

    /**
     * A null callback ends the call with only a log line. On every failure path the callback gets
     * code -1 with "" as its data.
     */
    public static void getQueryLocalMusicList(ResultCallback6 callback, String queryMusicName) {
        if (callback == null) {
            EventLogger.warn(true, TAG, "getQueryLocalMusicList param error");
            return;
        }
        // The callback is set before the device check. If no device is selected, the request is
        // never sent and the callback reports a failure.
        ConvergenceRequestEntity requestEntity = createRequestEntity("getQueryLocalMusicList", new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                EventLogger.info(true, TAG, "getQueryLocalMusicList errorCode = ", errorCode);
                if (errorCode == 200 && !TextUtils.isEmpty(response)) {
                    callback.onResult(0, "getQueryLocalMusicList success", response);
                } else {
                    EventLogger.info(true, TAG, "getQueryLocalMusicList failed errCode : ", errorCode);
                    callback.onResult(-1, "getQueryLocalMusicList failed", "");
                }
            }
        });
        if (requestEntity == null) {
            EventLogger.warn(true, TAG, "getLocalMusicList requestEntity null");
            callback.onResult(-1, "getQueryLocalMusicList failed", "");
            return;
        }
        // Sent only once a device exists, and the response reaches the callback set above.
        ConvergenceCloudHttp.getQueryLocalMusicList(requestEntity, queryMusicName);
    }

    /**
     * Same flow as getQueryLocalMusicList, except that an HTTP failure passes the raw response
     * (possibly empty) as data instead of "". The missing-device path still passes "".
     */
    public static void getSearchLocalMusicList(ResultCallback6 callback, String searchMusicName) {
        if (callback == null) {
            EventLogger.warn(true, TAG, "getSearchLocalMusicList param error");
            return;
        }
        // createRequestEntity returns null when no device is selected, and that case is handled
        // right after.
        ConvergenceRequestEntity requestEntity = createRequestEntity("getSearchLocalMusicList", new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                EventLogger.info(true, TAG, "getSearchLocalMusicList errorCode = ", errorCode);
                if (errorCode == 200 && !TextUtils.isEmpty(response)) {
                    callback.onResult(0, "getSearchLocalMusicList success", response);
                } else {
                    EventLogger.info(true, TAG, "getSearchLocalMusicList failed errCode : ", errorCode);
                    callback.onResult(-1, "getSearchLocalMusicList failed", response);
                }
            }
        });
        if (requestEntity == null) {
            EventLogger.warn(true, TAG, "getSearchLocalMusicList requestEntity null");
            callback.onResult(-1, "getSearchLocalMusicList failed", "");
            return;
        }
        ConvergenceCloudHttp.getSearchLocalMusicList(requestEntity, searchMusicName);
    }

    /**
     * Plays on the currently selected task. If no task is selected, playMusicListWithTask logs and
     * returns without calling the callback.
     */
    public static void playMusicList(PlayListParamBean playListParamBean, ResultCallback6 callback) {
        if (playListParamBean == null || callback == null) {
            EventLogger.warn(true, TAG, "playMusicList param error");
            return;
        }

        // Read at call time, so a task change after this line does not affect this request.
        MusicPlayTaskEntity selecttask = MusicPlaybackManager.getInstanse().getSelectTask();
        playMusicListWithTask(playListParamBean, selecttask, callback);
    }

    /**
     * Builds the play body in steps: the cards from the music list, then the zone ids from the
     * task, then the task id. It sends that body with setPlayList. A single-item list is first
     * offered to LocalControlManager, and the cloud request is skipped when that returns true.
     * Invalid arguments only log and never reach the callback.
     */
    public static void playMusicListWithTask(PlayListParamBean playListParamBean, MusicPlayTaskEntity task,
        ResultCallback6 callback){
        if (playListParamBean == null || callback == null || task == null) {
            EventLogger.warn(true, TAG, "playMusicList param error");
            return;
        }
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(selectDevice);
        // The callback is set before the local attempt because requestEntity, with this callback,
        // is also handed to LocalControlManager.playMusic.
        requestEntity.setCallback((errCode, headers, res) -> notifyPlayMusicList(callback, errCode, headers, res));
        EventLogger.info(true, TAG, "playMusicList enter");
        // An absent or empty music list is sent as an empty cards array rather than keeping any
        // array already set on the bean.
        if (playListParamBean.getCardsMusicList() == null || playListParamBean.getCardsMusicList().size() == 0) {
            playListParamBean.setCardsJsonArray(new JSONArray());
        } else {
            List<ProgramInfo> musicList = playListParamBean.getCardsMusicList();
            // Only a list of exactly one item is tried locally. A false return falls through to
            // the cloud request with the same single card.
            if (musicList.size() == 1 && LocalControlManager.getInstance().playMusic(musicList.get(0), task, requestEntity)) {
                return;
            }
            playListParamBean.setCardsJsonArray(buildCardsJsonArray(musicList));
        }

        // Zone ids come from the task's own zone list, not from the selected device.
        playListParamBean.setZoneJsonArray(
            EventDispatchHelper.toServiceIdArray(MusicUtils.getZoneEntitiesByIds(task.getZoneList())));

        // The task's service id is used when its serviceType is "playTask". Otherwise the
        // manager's play task is used. For serviceType "playTask" and serviceId "s1" the id is
        // "s1"; a null serviceType fails the null-safe equals and takes getPlayTask().
        String taskId = TextUtils.equals(task.getServiceType(), "playTask")
             ? task.getServiceId() : MusicPlaybackManager.getInstanse().getPlayTask();
        // The whole bean, with the card and zone arrays set above, is serialized as the request
        // body.
        ConvergenceCloudHttp.setPlayList(requestEntity, taskId, JsonUtil.toJsonString(playListParamBean));
    }

    /**
     * The React param map is wrapped in a fastjson JSONObject and bound to CollectionDetail, and a
     * null binding rejects. Success is judged by resolvePlayMusicCollection, which compares the
     * code with 0.
     */
    public static void playMusicCollection(@NonNull ConvergenceRequestEntity requestEntity,
                                           @NonNull Map<String, Object> param, @NonNull Promise promise) {
        CollectionDetail collection = JsonUtil.toJavaObject(new JSONObject(param), CollectionDetail.class);
        if (collection == null) {
            promise.reject("ILLEGAL_ARGUMENT", "musicCollection is null");
            return;
        }
        requestEntity.setCallback(
            (errorCode, headers, response) -> resolvePlayMusicCollection(promise, errorCode, headers, response));
        ConvergenceCloudHttp.playMusicCollection(requestEntity, collection);
    }

    /**
     * method is the integer control code that handlePlayControl truncates from a double. The
     * response goes through notifyPlayControlResult to handlePlayControlResponse, which rejects on
     * any status other than 200.
     */
    public static void postPlayControlRequest(Promise promise, ConvergenceRequestEntity requestEntity, int method, Map<String, Object> param) {
        EventLogger.info(true, TAG, "postPlayControlRequest");
        requestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errCode, Headers headers, String res) {
                EventLogger.info(true, TAG, "playControl result code: ", errCode, " playControl: ", method);
                notifyPlayControlResult(errCode, res, promise);
            }
        });
        ConvergenceCloudHttp.deliverPlayControl(requestEntity, method, param);
    }

    /**
     * Second-level dispatch for content values that postContentRequest does not handle itself. An
     * unknown value is only logged, so its promise is neither resolved nor rejected.
     */
    public static void postContentRequestExtend(
            Promise promise, ConvergenceRequestEntity requestEntity, String param, Map<String, Object> params) {
        EventLogger.info(true, TAG, "postContentRequestExtend：", param);
        switch (param) {
            case "play_music_collection":
                playMusicCollection(requestEntity, params, promise);
                break;
            case "get_music_collection_detail":
                getMusicCollectionDetail(params, promise);
                break;
            case "set_music_quality":
                setMusicQuality(promise, params, requestEntity);
                break;
            case "get_music_quality":
                getMusicQuality(promise, params, requestEntity);
                break;
            default:
                EventLogger.warn(true, TAG, "postContentRequestExtend default");
                break;
        }
    }

    /**
     * Builds one entity from the selected device and the selected task's service id, then
     * dispatches on param. Values that match no case here go on to postContentRequestExtend with
     * the same entity.
     */
    public static void postContentRequest(
            Promise promise, String param, Map<String, Object> params, ContentDeviceEntity selectDevice) {
        EventLogger.info(true, TAG, "postContentRequest：", param);
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        ConvergenceRequestEntity requestEntity;
        // Without a selected task the entity still gets built, with an empty service id.
        if (selectTask == null) {
            EventLogger.info(true, TAG, "postContentRequest selectTask is null");
            // playing_music and album_list ignore this entity, and the other cases set their own
            // callback on it before sending.
            requestEntity = new ConvergenceRequestEntity(selectDevice, "");
        } else {
            String serviceId = selectTask.getServiceId();
            requestEntity = new ConvergenceRequestEntity(selectDevice, serviceId);
        }
        switch (param) {
            case "music_list":
                getAlbumMusicListInfo(promise, params, requestEntity);
                break;
            case "playing_music":
                getPlayTaskCurrMusic(promise);
                break;
            case "album_list":
                resolveProgramInfoList(promise);
                break;
            case "set_play_mode":
                setPlayMode(promise, params, requestEntity);
                break;
            case "get_specific_music":
                fetchSpecificMusicInfo(promise, params, requestEntity);
                break;
            case "get_music_list_by_my_playlist":
                getMusicListByMyPlaylist(promise, params, requestEntity);
                break;
            case "set_collect_play_list":
                setCollectPlayList(promise, params, requestEntity);
                break;
            case "collect_play_list":
                getCollectPlayList(promise, requestEntity);
                break;
            case "cancel_collect_play_list":
                cancelCollectPlayList(promise, params, requestEntity);
                break;
            case "get_music_list_by_playlist":
                getMusicListByPlaylist(promise, params, requestEntity);
                break;
            default:
                postContentRequestExtend(promise, requestEntity, param, params);
                break;
        }
    }

    /**
     * Returns null when no device is selected, so callers must check the result before sending.
     * The callback is attached before the entity is returned.
     */
    public static ConvergenceRequestEntity createRequestEntity(String interfaceName, HttpResponseCallback3 callback) {
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (selectDevice == null) {
            EventLogger.info(true, TAG, interfaceName, " selectDevice is null");
            return null;
        }
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(selectDevice);
        requestEntity.setCallback(callback);
        return requestEntity;
    }

    /**
     * Serializes the manager's program list directly, with no network call. It rejects with "-1"
     * when serialization gives null or empty text, and otherwise resolves the text under
     * AlbumListInfo.
     */
    public static void resolveProgramInfoList(Promise promise) {
        List<ProgramInfo> programInfoList = MusicPlaybackManager.getInstanse().getProgramInfoList();
        WritableMap writableMap = new WritableNativeMap();

        String programInfoText = JsonUtil.toJsonString(programInfoList);
        if (TextUtils.isEmpty(programInfoText)) {
            promise.reject(String.valueOf(-1), "getProgramInfoList is empty");
        } else {
            writableMap.putString("AlbumListInfo", programInfoText);
            promise.resolve(writableMap);
        }
    }

    /**
     * Unlike setWritableResultCallback, status 200 resolves even with an empty or null body. The
     * body is placed under the key "getSpecificMusicInfo".
     */
    public static void fetchSpecificMusicInfo(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        requestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String response) {
                EventLogger.info(true, TAG, "getSpecificMusicInfo", "getSpecificMusicInfo errorCode = ", errorCode);
                if (errorCode == 200) {
                    WritableMap writableMap = new WritableNativeMap();
                    writableMap.putString("getSpecificMusicInfo", response);
                    promise.resolve(writableMap);
                } else {
                    promise.reject(String.valueOf(errorCode), "getSpecificMusicInfo" + " fail");
                }
            }
        });
        ConvergenceCloudHttp.getSpecificMusicInfo(requestEntity, param);
    }

    /**
     * Resolves with 0 on status 200 and ignores the body.
     */
    public static void setCollectPlayList(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        setSimpleResultCallback(promise, requestEntity, "setCollectPlayList");
        ConvergenceCloudHttp.setCollectPlayList(requestEntity, param);
    }

    /**
     * Takes the same path as setCollectPlayList, with "setMusicQuality" used in logs and reject
     * messages.
     */
    public static void setMusicQuality(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        setSimpleResultCallback(promise, requestEntity, "setMusicQuality");
        ConvergenceCloudHttp.setMusicQuality(requestEntity, param);
    }

    /**
     * The callback is set first so both branches can answer through it: the cloud request
     * directly, and the storage-page path when it falls back to the cloud. A storage-page hit
     * resolves the promise itself in onPlayingMusicListResponse instead.
     */
    public static void getAlbumMusicListInfo(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        requestEntity.setCallback(new HttpResponseCallback3() {
            @Override
            public void response(int errorCode, Headers headers, String respString) {
                EventLogger.info(true, TAG, "getAlbumMusicListInfo errorCode = ", errorCode);
                if (errorCode == 200 && !TextUtils.isEmpty(respString)) {
                    WritableMap writableMap = new WritableNativeMap();
                    writableMap.putString("AlbumMusicListInfo", respString);
                    promise.resolve(writableMap);
                } else {
                    promise.reject(String.valueOf(errorCode), "getAlbumMusicListInfo fail");
                }
            }
        });

        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        // The null-safe compare sends a task with a null source type, and the case of no task, to
        // the cloud request.
        if (selectTask != null && TextUtils.equals("LOCAL_MUSIC", selectTask.getSourceType())) {
            modifyStoragePage(promise, requestEntity, selectTask, param);
        } else {
            ConvergenceCloudHttp.getPlayingMusicList(requestEntity, param);
        }
    }

    public static void modifyStoragePage(Promise promise, ConvergenceRequestEntity requestEntity,
        MusicPlayTaskEntity selectTask, Map<String, Object> param) {
        // Reads the "storagePage" property of the entity's device. Every outcome, including
        // errors, goes to onPlayingMusicListResponse with the same task, promise, entity and
        // param.
        ContentSmarthomeCloudHttp.modifyDeviceProperty(requestEntity.getDeviceId(), "storagePage", null,
            (errorCode, errCodeMsg, response) -> {
                onPlayingMusicListResponse(selectTask, promise, requestEntity, param, errorCode, errCodeMsg, response);
            });
    }

    /**
     * Walks body JSON, then its getCurrentPage object, then the value under "playTask" plus the
     * task id; for task id 7 the key is "playTask7". A non-zero error code or a missing level at
     * any step leaves the list empty and triggers the cloud fallback.
     */
    public static void onPlayingMusicListResponse(MusicPlayTaskEntity selectTask, Promise promise,
        ConvergenceRequestEntity requestEntity, Map<String, Object> param, int errorCode, String errCodeMsg,
        ControlResponse response) {
        // Starts empty so that any failed step below leads to the fallback.
        String musicListRes = "";
        if (response != null) {
            JSONObject responseJson = JsonUtil.parseObject(response.getBody());
            JSONObject getCurrentPageJson = null;
            if (responseJson != null) {
                getCurrentPageJson = JsonUtils3.getJsonObject(responseJson, "getCurrentPage");
            }
            if (getCurrentPageJson != null) {
                musicListRes = JsonUtils3.getStringValue(getCurrentPageJson, "playTask" + selectTask.getTaskId());
            }
        }

        // Without a list from the device, the playing list is requested from the cloud
        if (errorCode != 0 || TextUtils.isEmpty(musicListRes)) {
            // The promise is not settled here, and the cloud response reaches requestEntity's
            // callback instead.
            ConvergenceCloudHttp.getPlayingMusicList(requestEntity, param);
            return;
        }

        // The task's mode is copied into the result as playMode.
        String resultString = buildLocalMusicResult(musicListRes, selectTask.getMode());
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("AlbumMusicListInfo", resultString);
        promise.resolve(writableMap);
    }

    /**
     * Always produces code 0 and msg "success", even when the list is empty. The shape is
     * {"code":0,"msg":"success","result":{"cards":[...],"playMode":mode}}. A record with name "A"
     * and id "m1" becomes a card with title "A", musicId "m1" and token "m1".
     */
    public static String buildLocalMusicResult(String rawData, String playMode) {
        JSONObject resultJson = new JSONObject();
        resultJson.put("code", 0);
        resultJson.put("msg", "success");
        JSONObject responseData = new JSONObject();

        // The raw text should parse to an object with an audio list. A null parse result or a null
        // list gives an empty list.
        LocalMusicByMqttData data = JsonUtil.parseObject(rawData, LocalMusicByMqttData.class);
        List<LocalMusicRecords> musicList = (data == null || data.getAudioInfo() == null)
            ? Collections.emptyList() : data.getAudioInfo();

        List<LocalMusicEntity> localMusicList = new ArrayList<>();
        for (LocalMusicRecords music : musicList) {
            // Null records are skipped, so the card count can be lower than the record count.
            if (music == null) {
                continue;
            }
            LocalMusicEntity entity = new LocalMusicEntity();
            entity.setTitle(music.getMusicName());
            entity.setMusicId(music.getMusicId());
            // The music id also serves as the play token for local tracks.
            entity.setToken(music.getMusicId());
            localMusicList.add(entity);
        }
        responseData.put("cards", localMusicList);
        responseData.put("playMode", playMode);
        resultJson.put("result", responseData);
        return resultJson.toJSONString();
    }

    /**
     * Chooses the local-music endpoint only when sourceType matches the local storage source type.
     * A missing or non-string sourceType is compared as "". The callback is set before either
     * request.
     */
    public static void setPlayMode(
            Promise promise, @NonNull Map<String, Object> param, ConvergenceRequestEntity requestEntity) {
        setSimpleResultCallback(promise, requestEntity, "setPlayMode");
        String sourceType = param.get("sourceType") instanceof String ? (String) param.get("sourceType") : "";
        if (TextUtils.equals(sourceType, AudioType.LOCAL_STORAGE_SOURCE.getType())) {
            ConvergenceCloudHttp.setPlayModeForLocalMusic(requestEntity, param);
        } else {
            ConvergenceCloudHttp.setPlayMode(requestEntity, param);
        }
    }

    /**
     * Each card carries empty albumId, artistName and section, with the program id as its token.
     * Null entries are skipped, so two programs with one null give a single-element array.
     */
    public static JSONArray buildCardsJsonArray(List<ProgramInfo> programInfoList) {
        JSONArray array = new JSONArray();
        for (ProgramInfo programInfo : programInfoList) {
            if (programInfo == null) {
                continue;
            }
            JSONObject object = new JSONObject();
            object.put("albumId", "");
            object.put("artistName", "");
            object.put("section", "");
            object.put("title", programInfo.getTitle());
            object.put("token", programInfo.getProgramId());
            object.put("type", programInfo.getType());
            array.add(object);
        }
        return array;
    }

    /**
     * Always resolves and never rejects, even for error codes. The caller reads errcode from the
     * resulting map {errcode, response}. The volume path reaches it through
     * resolvePlayControlResult.
     */
    public static void resolvePlayControl(int errorCode, String res, Promise promise) {
        EventLogger.info(true, TAG, "play control result code: ", errorCode);
        Map<String, Object> params = new HashMap<>();
        params.put("errcode", errorCode);
        params.put("response", res);
        WritableMap result = Arguments.makeNativeMap(params);
        promise.resolve(result);
    }

    /**
     * A code of 0 means success. The response object is re-serialized to JSON text before it is
     * resolved, and a failure drops errCodeMsg from the rejection.
     */
    public static void resolveMusicCollectionDetail(
            Promise promise, int errorCode, String errCodeMsg, Object response) {
        EventLogger.info(true, TAG, "getMusicCollectionDetail code: ", errorCode);
        if (errorCode == 0) {
            promise.resolve(JsonUtil.toJsonString(response));
        } else {
            promise.reject("ERROR_RESPONSE", "Error response");
        }
    }

    /**
     * Checked at two levels. The status must be 200, and then the "$.code" field of the body
     * decides the outcome; a missing code becomes -1 and rejects. Codes 0 and 20128 resolve with
     * "$.result". A body with code 5 rejects with "5" and uses "$.result" as its message.
     */
    public static void resolveMusicListByMyPlaylist(Promise promise, int errorCode, Headers headers, String response) {
        EventLogger.info(true, TAG, "getMusicListByMyPlaylist errorCode = ", errorCode);
        if (errorCode == 200) {
            int resultCode = OptionalUtils.firstNonNull(
                JsonUtil.extractObject(response, "$.code", Integer.class), -1);
            if (resultCode == 0 || resultCode == 20128) {
                promise.resolve(JsonUtil.extract(response, "$.result"));
            } else {
                promise.reject(String.valueOf(resultCode), JsonUtil.extract(response, "$.result"));
            }
        } else {
            EventLogger.info(true, TAG, "getMusicListByMyPlaylist failed errorCode=", errorCode);
            promise.reject(String.valueOf(errorCode), "getMusicListByMyPlaylist fail, " + response);
        }
    }

    /**
     * Success is code 0, and the result string is resolved as received. Failures carry errCodeMsg
     * in the rejection message.
     */
    public static void resolveMusicListByPlaylist(Promise promise, int errCode, String errCodeMsg, String result) {
        EventLogger.info(true, TAG, "getMusicListByPlaylist errorCode = ", errCode);
        if (errCode == 0) {
            promise.resolve(result);
        } else {
            promise.reject(String.valueOf(errCode), "getMusicListByPlaylist fail, " + errCodeMsg);
        }
    }

    /**
     * Adapts the HttpResponseCallback3 shape to resolvePlayControl and drops the headers, so this
     * path always resolves.
     */
    public static void resolvePlayControlResult(Promise promise, int errCode, Headers headers, String response) {
        resolvePlayControl(errCode, response, promise);
    }

    /**
     * Only errCode 0 resolves, with the raw response string. Any other code rejects with a fixed
     * message.
     */
    public static void resolvePlayMusicCollection(Promise promise, int errCode, Headers headers, String response) {
        EventLogger.info(true, TAG, "playMusicCollection code: ", errCode);
        if (errCode == 0) {
            promise.resolve(response);
        } else {
            promise.reject("ERROR_RESPONSE", "Error response");
        }
    }

    /**
     * Reports 0 with the body for status 200 with a non-empty body. Otherwise it reports -1 and
     * passes the integer errCode, not a body, as the third argument.
     */
    public static void notifyPlayMusicList(ResultCallback6 callback, int errCode, Headers headers, String response) {
        EventLogger.info(true, TAG, "playMusicList response errCode : ", errCode);
        if (errCode == 200 && !TextUtils.isEmpty(response)) {
            callback.onResult(0, "playLocalMusic success", response);
        } else {
            EventLogger.warn(true, TAG, "playMusicList failed, res is empty");
            callback.onResult(-1, "playMusicList failed ", errCode);
        }
    }

    /**
     * The volume must already be a Double, which handlePostRequest checks before calling here. It
     * is truncated to int, so 37.9 becomes 37. The result always resolves through
     * resolvePlayControlResult.
     */
    public static void handleVolume(Promise promise, @NonNull Map<String, Object> param, ContentDeviceEntity selectDevice) {
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectTask == null) {
            EventLogger.warn(true, TAG, "handleVolume selectTask is null");
            promise.reject("ILLEGAL_ARGUMENT", "selectTask is null");
            return;
        }
        String taskId = selectTask.getServiceId();
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(selectDevice, taskId);
        double volume = (double) param.get("volume");
        requestEntity.setCallback((errCode, headers, res) -> resolvePlayControlResult(promise, errCode, headers, res));
        // Only a Boolean true triggers the sync volume path. A missing value, false, or the string
        // "true" sets this device only.
        if (Boolean.TRUE.equals(param.get("applyAll"))) {
            LocalControlManager.getInstance().setSyncVolume(requestEntity, taskId, (int) volume);
        } else {
            LocalControlManager.getInstance().setVolume(requestEntity, taskId, (int) volume);
        }
    }

    /**
     * Needs a selected task, whose service id becomes the task id. The control code is truncated
     * from the double, so 2.0 becomes method 2, and the whole param map goes along with it.
     */
    public static void handlePlayControl(
            Promise promise, @NonNull Map<String, Object> param, ContentDeviceEntity selectDevice) {
        MusicPlayTaskEntity selectTask = MusicPlaybackManager.getInstanse().getSelectTask();
        if (selectTask == null) {
            EventLogger.warn(true, TAG, "handlePlayControl selectTask is null");
            promise.reject("ILLEGAL_ARGUMENT", "selectTask is null");
            return;
        }
        String taskId = selectTask.getServiceId();
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(selectDevice, taskId);
        double playControl = (double) param.get("playControl");
        postPlayControlRequest(promise, requestEntity, (int) playControl, param);
    }

    /**
     * Status 200 resolves with {response}. Any other status parses the response as JSON into a map
     * and rejects with the status, the raw text and that map as user info.
     */
    public static void handlePlayControlResponse(int errCode, String response, Promise promise) {
        if (errCode == 200) {
            Map<String, Object> params = new HashMap<>();
            params.put("response", response);
            WritableMap result = Arguments.makeNativeMap(params);
            promise.resolve(result);
        } else {
            EventLogger.error(true, TAG, "playControl request fail");
            Map<String, Object> params = JsonUtil.fromJsonObject(response);
            WritableMap result = Arguments.makeNativeMap(params);
            promise.reject(String.valueOf(errCode), response, result);
        }
    }

    /**
     * Precedence is playControl, then volume, then content. A map holding both playControl and
     * volume only performs the play control. If none of the three matches, the promise is never
     * settled.
     */
    public static void handlePostRequest(Promise promise, @NonNull Map<String, Object> param) {
        if (promise == null || param == null) {
            EventLogger.warn(true, TAG, "input parameters cannot be null");
            return;
        }
        ContentDeviceEntity selectDevice = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (selectDevice == null) {
            EventLogger.warn(true, TAG, "selectDevice is null");
            promise.reject("ILLEGAL_ARGUMENT", "selectDevice is null");
            return;
        }
        // A NumberFormatException from either numeric branch is logged, and the flow continues to
        // the content check.
        try {
            if (param.get("playControl") instanceof Double) {
                handlePlayControl(promise, param, selectDevice);
                return;
            }
            if (param.get("volume") instanceof Double) {
                handleVolume(promise, param, selectDevice);
                return;
            }
        } catch (NumberFormatException number) {
            EventLogger.error(true, TAG, "handlePostRequest NumberFormatException");
        }
        // Only a String content value is dispatched. Any other type ends without settling the
        // promise.
        if (param.get("content") instanceof String) {
            postContentRequest(promise, (String) param.get("content"), param, selectDevice);
        }
    }

    /**
     * A null request only logs, and the promise is left unsettled. Otherwise the helper fills
     * param from the React map, with "param" as its third argument, before routing.
     */
    public static void sendConvergenceCloudRequest(ReadableMap request, Promise promise) {
        EventLogger.info(true, TAG, "sendConvergenceCloudRequest handlePostRequest");
        if (request == null) {
            EventLogger.warn(true, TAG, "invalid convergenceCloud request");
            return;
        }
        HashMap<String, Object> param = new HashMap<>(1);
        com.huawei.smarthome.content.speaker.utils.json.JsonUtil.addHashMapFromReact(request, param, "param");
        handlePostRequest(promise, param);
    }

    /**
     * Called by postPlayControlRequest's callback, so play control rejects on statuses other than
     * 200 while the volume path always resolves.
     */
    public static void notifyPlayControlResult(int errorCode, String res, Promise promise) {
        handlePlayControlResponse(errorCode, res, promise);
    }
}
