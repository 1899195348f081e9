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
 * FavoriteAlbum
 *
 */
public class FavoriteAlbumModule extends BaseFavoriteModule {
    // 模块名
    private static final String REACT_JAVA_MODULE_NAME = "FavoriteAlbum";

    /**
     * Registered in JS as "FavoriteAlbum".
     */
    public FavoriteAlbumModule(@NonNull ReactApplicationContext reactContext) {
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
        // The base favorite is an empty method, so this call has no effect.
        super.favorite(cards, promise);
        // Album collect reuses the playlist builder, so the access token and offset 0 are
        // included.
        MusicSongListFavoriteParam paramMusicFavorite = buildMusicSongListFavoriteParam(cards);
        // Albums are collected with the playlist collect key, not an album-specific one.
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
        // Two or more cards go to the batch endpoint; zero or one card goes to the single delete
        // endpoint.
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
        super.isFavorite(cards, cpName, cpUserId, promise);
        MusicFavoriteParam paramMusicFavorite = buildMusicFavoriteParam(cards, cpName, cpUserId);
        // Existence is checked against the playlist collect endpoint, the same one the song list
        // module uses.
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
        // PlayList History 不支持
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
        // The list query is the only album-specific endpoint here; the album JSON is not given the
        // column marker.
        query(MusicFavoriteCloudApi.ApiKey.QUERY_COLLECT_ALBUM, playOffset, requestBody, promise);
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
        // PlayList History 不支持
    }

    @ReactMethod
    @Override
    public String getModuleName() {
        return REACT_JAVA_MODULE_NAME;
    }
}
