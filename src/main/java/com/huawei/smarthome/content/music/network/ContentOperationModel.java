/*
 * Sends playlist-detail and collection-detail requests to the content-operation cloud and turns
 * the returned program lists into the JSON that playback expects. getPlayList and
 * getCollectionDetail check their inputs, build a bearer Authorization header and a small body
 * map, look up the endpoint path in ConfigStore by a DomainKeyEnum name, and pass everything to
 * ContentOperationCloud.post. Their OkHttp callbacks report -1 with a message on failure, and 0
 * with the body string or a parsed CollectionDetail on success. getPlayListValue takes such a
 * body, keeps at most 100 programs starting at the playing token, and wraps them with zone,
 * context and playing-item fields. All members are static and no state is kept between calls.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ResultCallback6;
import cafebabe.EventDispatchHelper;
import cafebabe.ConfigStore;
import cafebabe.SecureStorageUtil;
import cafebabe.LogUtil6;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.bean.CollectionDetail;
import com.huawei.smarthome.content.music.bean.MusicZoneEntity;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.domain.DomainKeyEnum;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 实现与内容运营云端的交互，调用Cloud进行网络请求
 */
public class ContentOperationModel {
    private static final String TAG = ContentOperationModel.class.getSimpleName();
    /**
     * Initial capacity for the body maps; buildBody puts three entries into it and
     * buildCollectionBody puts two.
     */
    private static final int MUSIC_DETAIL_PARAM_SIZE = 4;
    /**
     * Content type written by getPlayListValue when the caller supplies none.
     */
    private static final String CONTENT_TYPE_SONG_LIST = "4";
    /**
     * A program list with at least this many entries is cut to a window of at most this many,
     * starting at the playing token.
     */
    private static final int MAX_PLAYLIST_SIZE = 100;
    private static final String CONTENT_TYPE_ALBUM = "2";
    /**
     * Positions inside the contentInfo array passed to getPlayListValue; a position past the
     * array's end reads as an empty string.
     */
    private static final int INDEX_ALBUM_NAME = 2;
    private static final int INDEX_ALBUM_ID = 1;
    private static final int INDEX_CONTENT_TYPE = 0;

    private ContentOperationModel() {
    }

    /**
     * The access token is read from SecureStorageUtil on each call, so a token stored between
     * requests is used by the next one.
     */
    private static Map<String, Object> buildHeader() {
        Map<String, Object> headers = new HashMap<>(4);
        String accessToken = SecureStorageUtil.getAccessToken();
        headers.put("Authorization",
            "Bearer " + accessToken);
        return headers;
    }

    private static Map<String, Object> buildBody(@NonNull String id, @NonNull String columnId,
        @NonNull String contentType) {
        Map<String, Object> params = new HashMap<>(MUSIC_DETAIL_PARAM_SIZE);
        params.put("columnId", columnId);
        params.put("id", id);
        params.put("contentType", contentType);
        return params;
    }

    /**
     * Unlike buildBody, the id goes under "collectionId" and no content type is sent.
     */
    private static Map<String, Object> buildCollectionBody(@NonNull String id, @NonNull String columnId) {
        Map<String, Object> params = new HashMap<>(MUSIC_DETAIL_PARAM_SIZE);
        params.put("columnId", columnId);
        params.put("collectionId", id);
        return params;
    }

    /**
     * Parses a response body and returns its "programs" array as ProgramInfo objects, or null when
     * the body has no such array.
     */
    public static List<ProgramInfo> getPlayList(String responseCardsStr) {
        JSONObject contentJson = FastJsonUtils2.parseJsonObject(responseCardsStr);
        JSONArray programJSONArray = contentJson.getObject("programs", JSONArray.class);
        return programJSONArray == null ? null
            : FastJsonUtils2.parseList(programJSONArray.toJSONString(), ProgramInfo.class);
    }

    /**
     * 获取播放列表数据
     *
     * @param contentId   歌单或专辑id
     * @param columnId    栏目id
     * @param contentType 内容类型
     * @param callback    回调接口
     */
    public static void getPlayList(@NonNull String contentId, @NonNull String columnId,
        @NonNull String contentType, ResultCallback6<String> callback) {
        // Only the callback and the emptiness of contentId and columnId are checked; on a failed
        // check the method returns without calling the callback, so the caller gets no result at
        // all.
        if (callback == null || TextUtils.isEmpty(contentId) || TextUtils.isEmpty(columnId)) {
            LogUtil6.warn(true, TAG, "get play list invalid params.");
            return;
        }
        Map<String, Object> headers = buildHeader();
        Map<String, Object> params = buildBody(contentId, columnId, contentType);
        // The endpoint path is read from ConfigStore under the MUSIC_TOPIC_DETAIL enum name each
        // time the method is called.
        ContentOperationCloud.post(
            ConfigStore.getInstance().getDomainData(DomainKeyEnum.MUSIC_TOPIC_DETAIL.name()), headers, params,
            new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogUtil6.error(true, TAG, "onFailure: get play list");
                    // The exception's message is passed as the error text, or an empty string when
                    // no exception object is present.
                    if (e == null) {
                        callback.onResult(-1, "", "");
                    } else {
                        callback.onResult(-1, e.getMessage(), "");
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response == null) {
                        callback.onResult(-1, "", "");
                        return;
                    }
                    // A non-2xx status or a missing body reports -1 with the HTTP reason phrase
                    // instead of the body.
                    boolean isEmptyResponse = !response.isSuccessful() || response.body() == null;
                    if (isEmptyResponse) {
                        LogUtil6
                            .warn(true, TAG, "post onResponse failed, code is not 2xx or body is null");
                        callback.onResult(-1, response.message(), "");
                    } else {
                        postResponseSuccess(response, callback);
                    }
                    // The response is closed after both branches; on success postResponseSuccess
                    // has already read the body into a string.
                    response.close();
                }
            });
    }

    /**
     * response success
     *
     * @param response 成功的响应
     * @param callback 回调接口
     * @throws IOException 读取响应体失败
     */
    private static void postResponseSuccess(@NonNull Response response, ResultCallback6<String> callback)
        throws IOException {
        // Reads the whole body as a string and returns it with code 0. A SocketTimeoutException
        // while reading, or a ConcurrentModificationException, becomes -1 with the reason phrase.
        // Any other IOException is rethrown to OkHttp's callback.
        LogUtil6.info(TAG, "post onResponse success");
        try {
            callback.onResult(0, "", response.body().string());
        } catch (SocketTimeoutException e) {
            LogUtil6.error(true, TAG, "post onResponse SocketTimeoutException");
            callback.onResult(-1, response.message(), "");
        } catch (ConcurrentModificationException e) {
            LogUtil6.error(true, TAG, "post onResponse success: json to react error");
            callback.onResult(-1, response.message(), "");
        }
    }

    /**
     * 返回一个指定的 JSON 字符串
     *
     * @param value 指定的对象
     * @return 返回从指定的对象中转码后的 JSON 字符串
     */
    public static String toJSONString(Object value) {
        // A null value or a fastjson serialization error both return an empty string, so callers
        // always get a non-null string.
        if (value == null) {
            return "";
        }
        try {
            return JSON.toJSONString(value);
        } catch (JSONException | NumberFormatException e) {
            LogUtil6.errorLog(TAG, "toJSONString FastJson parse error");
            return "";
        }
    }

    public static void getCollectionDetail(@NonNull String collectionId, @NonNull String columnId,
        BaseCallback callback) {
        // Same guard as getPlayList: invalid input returns silently without calling the callback.
        if (callback == null || TextUtils.isEmpty(collectionId) || TextUtils.isEmpty(columnId)) {
            LogUtil6.warn(true, TAG, "getCollectionDetail invalid params.");
            return;
        }
        Map<String, Object> headers = buildHeader();
        Map<String, Object> params = buildCollectionBody(collectionId, columnId);
        ContentOperationCloud.post(
            ConfigStore.getInstance().getDomainData(DomainKeyEnum.COLLECTION_DETAIL.name()), headers, params,
            new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    LogUtil6.error(true, TAG, "onFailure: getCollectionDetail");
                    // The failure path always reports empty texts; the exception message is not
                    // passed on here.
                    callback.onResult(-1, "", "");
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response == null) {
                        callback.onResult(-1, "", "");
                        return;
                    }
                    boolean isEmptyResponse = !response.isSuccessful() || response.body() == null;
                    if (isEmptyResponse) {
                        LogUtil6.warn(true, TAG, "getCollectionDetail, code is not 2xx or body is null");
                        callback.onResult(-1, "", "");
                    } else {
                        // The body is parsed into a CollectionDetail, and that object is the
                        // success result instead of the raw string.
                        CollectionDetail detail = JsonUtil.parseObject(response.body().string(), CollectionDetail.class);
                        callback.onResult(0, "", detail);
                    }
                    response.close();
                }
            });
    }

    /**
     * 构建播放歌单或者专辑的参数
     *
     * @param programsStr  歌单或专辑的播放列表
     * @param contentInfo  内容类型、歌单或专辑id、名称
     * @param allDeviceLists 设备列表
     * @param tokens  当前播放节目的token
     * @return 播放参数的 JSON 字符串
     */
    public static String getPlayListValue(String programsStr, String[] contentInfo,
        List<MusicZoneEntity> allDeviceLists, String... tokens) {
        // Builds the play command JSON. It parses programsStr, limits the programs to a window
        // around tokens[0], converts them into card objects, and adds the device zones, the
        // context, total and type from the response, the playing id and name from contentInfo, and
        // the playing token.
        JSONObject contentJson = FastJsonUtils2.parseJsonObject(programsStr);
        JSONArray programJSONArray = contentJson.getObject("programs", JSONArray.class);
        // Without a "programs" array the result is an empty string rather than a JSON envelope.
        if (programJSONArray == null) {
            return "";
        }
        List<ProgramInfo> programList =
            FastJsonUtils2.parseList(programJSONArray.toJSONString(), ProgramInfo.class);
        // Example with 150 programs: if tokens[0] matches index 120, then start is 120, length is
        // min(30, 100) = 30 and the sublist is 120 to 150; a match at 10 gives min(140, 100) =
        // 100, so 10 to 110; no match gives 0 to 100.
        if (programList.size() >= MAX_PLAYLIST_SIZE) {
            int startIndex = getPlayListStartIndex(programList, tokens);
            int endIndex = Math.min(programList.size() - startIndex, MAX_PLAYLIST_SIZE);
            programList = programList.subList(startIndex, startIndex + endIndex);
        }
        // Context, total and type are copied unchanged from the response into the envelope.
        JSONObject musicContext = contentJson.getObject("context", JSONObject.class);
        String total = contentJson.getObject("total", String.class);
        String type = contentJson.getObject("type", String.class);
        JSONArray cards = buildCardsJsonArray(programList);
        // Zone list built from the given devices by EventDispatchHelper.toServiceIdArray.
        JSONArray allZoneList = EventDispatchHelper.toServiceIdArray(allDeviceLists);
        JSONObject envelope = new JSONObject();
        envelope.put("zoneList", allZoneList);
        envelope.put("cards", cards);
        envelope.put("total", total);
        envelope.put("type", type);
        envelope.put("musicContext", musicContext);
        envelope.put("column", null);

        String contentType = contentInfo.length > INDEX_CONTENT_TYPE ? contentInfo[INDEX_CONTENT_TYPE] : "";
        String albumId = contentInfo.length > INDEX_ALBUM_ID ? contentInfo[INDEX_ALBUM_ID] : "";
        String albumName = contentInfo.length > INDEX_ALBUM_NAME ? contentInfo[INDEX_ALBUM_NAME] : "";
        // Only content type "2" writes the id as playingAlbumId; any other value, including an
        // empty one, writes it as playingPlaylistId.
        if (TextUtils.equals(contentType, CONTENT_TYPE_ALBUM)) {
            envelope.put("playingAlbumId", albumId);
        } else {
            envelope.put("playingPlaylistId", albumId);
        }
        envelope.put("playingPlaylistName", albumName);
        // playingToken is added only when a first token exists and is not empty; later tokens are
        // ignored.
        if (tokens.length > 0 && !TextUtils.isEmpty(tokens[0])) {
            envelope.put("playingToken", tokens[0]);
        }
        // An empty content type is sent as "4".
        String lastContentType = TextUtils.isEmpty(contentType) ? CONTENT_TYPE_SONG_LIST : contentType;
        envelope.put("contentType", lastContentType);
        return toJSONString(envelope);
    }

    /**
     * Returns the index of the first program whose programId equals tokens[0], or 0 when there is
     * no token or no match; only the first token is compared.
     */
    private static int getPlayListStartIndex(List<ProgramInfo> programList, String[] tokens) {
        int result = 0;
        if (tokens.length <= 0) {
            return result;
        }
        for (int i = 0; i < programList.size(); i++) {
            ProgramInfo programInfo = programList.get(i);
            if (programInfo != null && TextUtils.equals(programInfo.getProgramId(), tokens[0])) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Null entries are skipped, so the array can be shorter than the list; each program's id is
     * written as "token", the same value getPlayListStartIndex matches against.
     */
    private static JSONArray buildCardsJsonArray(List<ProgramInfo> programList) {
        JSONArray array = new JSONArray();
        for (int index = 0; index < programList.size(); index++) {
            ProgramInfo programInfo = programList.get(index);
            if (programInfo == null) {
                continue;
            }
            JSONObject json = new JSONObject();
            json.put("albumId", programInfo.getAlbumId());
            json.put("artistName", programInfo.getArtistName());
            json.put("section", programInfo.getSection());
            json.put("albumName", programInfo.getAlbumName());
            json.put("title", programInfo.getTitle());
            json.put("token", programInfo.getProgramId());
            json.put("type", programInfo.getType());
            json.put("url", programInfo.getUrl());
            array.add(json);
        }
        return array;
    }
}
