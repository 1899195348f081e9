/*
 * Bridges single-song favorites and song play history to React Native under the module name
 * FavoriteSong. Adding, removing and deleting history send the JS card array, serialized to JSON,
 * together with cpName and cpUserId. The existence check sends the cards alone, and listing sends
 * only a paging offset. Every call ends in a base helper, which resolves the Promise with the
 * response string or rejects it with the result code, or with -1 when the response is empty.
 */
package com.huawei.smarthome.content.music.favorite.bridge;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.huawei.smarthome.content.music.favorite.network.MusicFavoriteCloudApi;
import com.huawei.smarthome.content.music.favorite.network.param.MusicCardsFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParameter;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * 收藏单曲功能主体，包括收藏管理和播放历史管理.
 *
 */
public class FavoriteSongModule extends BaseFavoriteModule {
    // 模块名
    private static final String REACT_JAVA_MODULE_NAME = "FavoriteSong";

    public FavoriteSongModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 添加收藏
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void favorite(ReadableArray cards, String cpName, String cpUserId, Promise promise) {
        // The base four-argument favorite is empty, so the only effect comes from the COLLECT_V2
        // request below.
        super.favorite(cards, cpName, cpUserId, promise);
        MusicFavoriteParam paramMusicFavorite = buildMusicFavoriteParam(cards, cpName, cpUserId);
        request(MusicFavoriteCloudApi.ApiKey.COLLECT_V2, paramMusicFavorite, promise);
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
        // For example, 2 cards select the batch-delete key, while a single card, an empty array or
        // null cards select DEL_COLLECT_V2.
        if (isBatchOperate(cards)) {
            request(MusicFavoriteCloudApi.ApiKey.BATCH_DEL_COLLECT_V2, param, promise);
        } else {
            request(MusicFavoriteCloudApi.ApiKey.DEL_COLLECT_V2, param, promise);
        }
    }

    /**
     * 查询单曲是否被收藏
     *
     * @param cards cards
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void isFavorite(ReadableArray cards, Promise promise) {
        super.isFavorite(cards, promise);
        // The cards-only builder is used here, so cpName and cpUserId are not sent. Null cards
        // give an empty parameter that is still sent.
        MusicCardsFavoriteParam paramMusicFavorite = buildMusicSongFavoriteParam(cards);
        request(MusicFavoriteCloudApi.ApiKey.COLLECT_EXIST_V2, paramMusicFavorite, promise);
    }

    /**
     * 删除历史播放
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void deleteHistory(ReadableArray cards, String cpName, String cpUserId, Promise promise) {
        // This uses the same parameter shape as favorite deletion; only the history API key tells
        // the cloud which list to change.
        MusicFavoriteParam param = buildMusicFavoriteParam(cards, cpName, cpUserId);
        request(MusicFavoriteCloudApi.ApiKey.DELETE_MUSIC_HISTORY, param, promise);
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
        MusicRequestBody.Param<MusicFavoriteParameter> requestBody = new MusicRequestBody.Param<>();
        // For this key alone, query adds a column field set to musicCollect to a non-empty JSON
        // response before resolving, so JS receives the list tagged that way.
        query(MusicFavoriteCloudApi.ApiKey.QUERY_COLLECT_MUSIC, playOffset, requestBody, promise);
    }

    /**
     * 查询历史播放列表
     *
     * @param playOffset playOffset
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void requestHistory(int playOffset, Promise promise) {
        MusicRequestBody.Param<MusicFavoriteParameter> requestBody = new MusicRequestBody.Param<>();
        // History responses are passed through unchanged, because the column tag is applied only
        // to the favorites query.
        query(MusicFavoriteCloudApi.ApiKey.QUERY_MUSIC_HISTORY, playOffset, requestBody, promise);
    }

    /**
     * getName returns this value, so JS looks the module up by this string.
     */
    @ReactMethod
    @Override
    public String getModuleName() {
        return REACT_JAVA_MODULE_NAME;
    }
}
