package com.huawei.smarthome.content.music.favorite.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil4;
import cafebabe.MusicFavoriteManager;
import cafebabe.SecureStorageUtil;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.music.favorite.network.MusicFavoriteCloudApi;
import com.huawei.smarthome.content.music.favorite.network.param.MusicCardsFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParameter;
import com.huawei.smarthome.content.music.favorite.network.param.MusicSongListFavoriteParam;
import com.huawei.smarthome.content.music.network.param.MusicContextBean;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

import java.util.ArrayList;

/**
 * 音乐收藏基础业务类.
 *
 */
public abstract class BaseFavoriteModule extends ReactContextBaseJavaModule {
    /**
     * Tag string for log output; query logs with a literal "BaseFavoriteModule" rather than this
     * constant.
     */
    private static final String TAG = "BaseFavoriteModule";
    /**
     * Key added to the song favorites query response so the caller can tell which list the JSON
     * belongs to.
     */
    private static final String COLUMN = "column";
    private static final String MUSICCOLLECT = "musicCollect";

    /**
     * 构造函数
     *
     * @param reactContext reactContext
     */
    public BaseFavoriteModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 添加收藏.
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    public void favorite(ReadableArray cards, String cpName,
        String cpUserId, Promise promise) {};

    /**
     * 添加收藏.
     *
     * @param cards cards
     * @param promise promise
     */
    public void favorite(ReadableArray cards, Promise promise) {};

    /**
     * 删除收藏
     *
     * @param cards 歌曲
     * @param cpName 调用方
     * @param cpUserId 用户id
     * @param promise promise
     */
    public abstract void delete(ReadableArray cards, String cpName, String cpUserId, Promise promise);

    /**
     * 收藏查询.
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    public void isFavorite(ReadableArray cards, String cpName, String cpUserId, Promise promise) {

    }

    /**
     * 判断歌曲是否已经收藏
     *
     * @param cards 歌曲
     * @param promise promise
     */
    public void isFavorite(ReadableArray cards, Promise promise) {

    }

    /**
     * 删除播放历史
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    public abstract void deleteHistory(ReadableArray cards, String cpName, String cpUserId, Promise promise);

    /**
     * 获取收藏列表
     *
     * @param playOffset playOffset
     * @param promise promise
     */
    public abstract void request(int playOffset, Promise promise);

    /**
     * 获取播放历史
     *
     * @param playOffset playOffset
     * @param promise promise
     */
    public abstract void requestHistory(int playOffset, Promise promise);

    /**
     * 获取模块名
     *
     * @return 获取模块名
     */
    public abstract String getModuleName();

    /**
     * Settles the promise exactly once per network reply. A nonzero result code rejects with that
     * code as the error code. A zero code with an empty or null body rejects with "-1". Only a
     * zero code with a non-empty body resolves, and it passes the raw response string through.
     */
    private void favoriteRequestCallback(Promise promise, int resultCode, String response) {
        if (resultCode != 0) {
            promise.reject(String.valueOf(resultCode), "");
            return;
        }
        if (TextUtils.isEmpty(response)) {
            promise.reject(String.valueOf(-1), "");
            return;
        }
        promise.resolve(response);
    }

    /**
     * build FavoriteParam
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @return FavoriteParam
     */
    public MusicFavoriteParam buildMusicFavoriteParam(ReadableArray cards, String cpName, String cpUserId) {
        // A null cards array yields an empty param with no cards, cpName or cpUserId set. The
        // request is still sent by every caller.
        MusicFavoriteParam paramMusicFavorite = new MusicFavoriteParam();
        if (cards == null) {
            // 参数异常
            return paramMusicFavorite;
        }
        // Cards are serialized as one JSON array string. For example, two card maps become a
        // "[{...},{...}]" string in the cards field.
        ArrayList<Object> arrayList = cards.toArrayList();
        paramMusicFavorite.setCards(JsonUtil.toJsonString(arrayList));
        paramMusicFavorite.setCpName(cpName);
        paramMusicFavorite.setCpUserId(cpUserId);
        return paramMusicFavorite;
    }

    /**
     * build MusicFavoriteParam
     *
     * @param cards cards
     * @return MusicFavoriteParam
     */
    public MusicCardsFavoriteParam buildMusicSongFavoriteParam(ReadableArray cards) {
        MusicCardsFavoriteParam paramMusicFavorite = new MusicCardsFavoriteParam();
        if (cards == null) {
            // 参数异常
            return paramMusicFavorite;
        }
        ArrayList<Object> arrayList = cards.toArrayList();
        paramMusicFavorite.setCards(JsonUtil.toJsonString(arrayList));
        return paramMusicFavorite;
    }

    /**
     * build MusicFavoriteParam
     *
     * @param cards cards
     * @return MusicFavoriteParam
     */
    public MusicSongListFavoriteParam buildMusicSongListFavoriteParam(ReadableArray cards) {
        MusicSongListFavoriteParam paramMusicFavorite = new MusicSongListFavoriteParam();
        if (cards == null) {
            // 参数异常
            return paramMusicFavorite;
        }
        // The access token is read on every build and sent in the encryption field. Only this
        // builder attaches it, so only playlist collect requests carry it.
        String accessToken = SecureStorageUtil.getAccessToken();
        ArrayList<Object> arrayList = cards.toArrayList();
        paramMusicFavorite.setCards(JsonUtil.toJsonString(arrayList));
        paramMusicFavorite.setEncryption(accessToken);
        // Collect requests always start at offset 0; the caller cannot choose a page here.
        paramMusicFavorite.setPlayingOffset(0);
        return paramMusicFavorite;
    }

    /**
     * query
     *
     * @param apiKey apiKey
     * @param playOffset playOffset
     * @param requestBody requestBody
     * @param promise promise
     */
    public void query(MusicFavoriteCloudApi.ApiKey apiKey, int playOffset,
        MusicRequestBody.Param<MusicFavoriteParameter> requestBody, Promise promise) {
        // Without a promise the result has nowhere to go, so the request is skipped entirely and
        // only a warning is logged.
        if (promise == null) {
            LogUtil4.warnWithFile(true, "BaseFavoriteModule", "request promise is null");
            return;
        }
        MusicFavoriteParameter parameter = new MusicFavoriteParameter();
        // The paging offset travels inside the context of the parameter. Any parameter already set
        // on requestBody is replaced.
        parameter.setContext(new MusicContextBean(playOffset));
        requestBody.setParameter(parameter);
        MusicFavoriteManager.getInstance()
            .requestFavorite(apiKey, requestBody, (resultCode, headers, response) -> {
                // A response that does not parse, or parses to an empty object, is passed through
                // unchanged, so the empty-body check still applies.
                JSONObject jsonObject = JsonUtil.parseObject(response);
                // Only the song favorites query gets the column marker. Album, playlist and
                // history queries return the server JSON as is.
                if (jsonObject != null && !jsonObject.isEmpty()
                    && MusicFavoriteCloudApi.ApiKey.QUERY_COLLECT_MUSIC.equals(apiKey)) {
                    jsonObject.put(COLUMN, MUSICCOLLECT);
                    response = jsonObject.toJSONString();
                }
                favoriteRequestCallback(promise, resultCode, response);
            });
    }

    /**
     * request
     *
     * @param apiKey apiKey
     * @param param param
     * @param promise promise
     */
    public void request(MusicFavoriteCloudApi.ApiKey apiKey, MusicCardsFavoriteParam param, Promise promise) {
        // Same null-promise rule as query: nothing is sent when there is no promise to settle.
        if (promise == null) {
            LogUtil4.warnWithFile(true, "BaseFavoriteModule", "request promise is null");
            return;
        }
        MusicFavoriteManager.getInstance().requestCardsFavorite(apiKey, param, (resultCode, headers, response) -> {
            favoriteRequestCallback(promise, resultCode, response);
        });
    }

    @NonNull
    @Override
    public String getName() {
        // React Native registers the module under this name, so each subclass's getModuleName
        // value is the JS-side module name.
        return getModuleName();
    }

    /**
     * 判断是否是批量删除
     *
     * @param cards 参数
     * @return 是否是批量删除
     */
    public boolean isBatchOperate(ReadableArray cards) {
        // Null and empty arrays count as single deletes. Only two or more cards count as a batch,
        // for example size 3 gives true and size 1 gives false.
        if (cards == null) {
            return false;
        }
        ArrayList<Object> cardList = cards.toArrayList();
        return !cardList.isEmpty() && cardList.size() != 1;
    }
}
