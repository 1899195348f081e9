/*
 * Exposes playlist favorites and playlist play history to React Native under the module name
 * FavoriteSongList. Each bridge method builds a request parameter from the JS card array with the
 * base-class builders and passes it to the base request or query helper; the only thing it chooses
 * is the cloud API key. Results return asynchronously through the Promise: a nonzero result code
 * rejects with that code, an empty response rejects with -1, and anything else resolves with the
 * raw response string.
 */
package com.huawei.smarthome.content.music.favorite.bridge;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.huawei.smarthome.content.music.favorite.network.MusicFavoriteCloudApi;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParameter;
import com.huawei.smarthome.content.music.favorite.network.param.MusicSongListFavoriteParam;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * FavoriteSongList
 *
 */
public class FavoriteSongListModule extends BaseFavoriteModule {
    // 模块名
    private static final String NAME = "FavoriteSongList";

    public FavoriteSongListModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 添加收藏
     *
     * @param cards cards
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void favorite(ReadableArray cards, Promise promise) {
        // The base implementation has an empty body, so this call adds nothing; the real work is
        // the request built and sent below.
        super.favorite(cards, promise);
        // The parameter carries the serialized cards, the stored access token and a playing offset
        // of 0. Null cards yield an empty parameter that is still sent.
        MusicSongListFavoriteParam paramMusicFavorite = buildMusicSongListFavoriteParam(cards);
        request(MusicFavoriteCloudApi.ApiKey.COLLECT_PLAYLIST, paramMusicFavorite, promise);
    }

    /**
     * 删除收藏
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void delete(ReadableArray cards, String cpName, String cpUserId, Promise promise) {
        MusicFavoriteParam param = buildMusicFavoriteParam(cards, cpName, cpUserId);
        // The batch key is chosen only for more than one card. For example, 3 cards go to the
        // batch endpoint, while 1 card, an empty array or null take the single-delete key.
        if (isBatchOperate(cards)) {
            request(MusicFavoriteCloudApi.ApiKey.BATCH_DEL_COLLECT_PLAYLIST, param, promise);
        } else {
            request(MusicFavoriteCloudApi.ApiKey.DEL_COLLECT_PLAYLIST, param, promise);
        }
    }

    /**
     * 查询收藏
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void isFavorite(ReadableArray cards, String cpName, String cpUserId, Promise promise) {
        // The base version is empty, so the existence check depends entirely on the request below.
        super.isFavorite(cards, cpName, cpUserId, promise);
        MusicFavoriteParam paramMusicFavorite = buildMusicFavoriteParam(cards, cpName, cpUserId);
        request(MusicFavoriteCloudApi.ApiKey.PLAYLIST_COLLECT_EXIST, paramMusicFavorite, promise);
    }

    /**
     * 删除播放历史
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void deleteHistory(ReadableArray cards, String cpName, String cpUserId, Promise promise) {
        // History deletion reuses the same cards, cpName and cpUserId parameter that favorite
        // removal uses; only the API key differs.
        MusicFavoriteParam paramMusicFavorite = buildMusicFavoriteParam(cards, cpName, cpUserId);
        request(MusicFavoriteCloudApi.ApiKey.DELETE_PLAYLIST_HISTORY, paramMusicFavorite, promise);
    }

    /**
     * 查询收藏列表
     *
     * @param playOffset playOffset
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void request(int playOffset, Promise promise) {
        // query attaches a parameter to this fresh body that wraps playOffset in the request
        // context before sending.
        MusicRequestBody.Param<MusicFavoriteParameter> requestBody = new MusicRequestBody.Param<>();
        query(MusicFavoriteCloudApi.ApiKey.QUERY_COLLECT_PLAYLIST, playOffset, requestBody, promise);
    }

    /**
     * 查询历史播放列表
     *
     * @param playOffset 查询偏移量
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void requestHistory(int playOffset, Promise promise) {
        // Paging works the same way as the favorites list; only the key changes, to the playlist
        // history query.
        MusicRequestBody.Param<MusicFavoriteParameter> requestBody = new MusicRequestBody.Param<>();
        query(MusicFavoriteCloudApi.ApiKey.QUERY_PLAYLIST_HISTORY, playOffset, requestBody, promise);
    }

    /**
     * The base getName returns this value, so it is the name the JS side uses to look up this
     * module.
     */
    @ReactMethod
    @Override
    public String getModuleName() {
        return NAME;
    }
}
