package com.huawei.smarthome.content.music.favorite.bridge;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.huawei.smarthome.content.music.favorite.network.MusicFavoriteCloudApi;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParam;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParameter;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * MyPlayList
 *
 */
public class MyPlayListModule extends BaseFavoriteModule {
    // 模块名
    private static final String MODULE_NAME = "MyPlayList";

    /**
     * Registered in JS as "MyPlayList".
     */
    public MyPlayListModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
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
        // Deletes always use one endpoint regardless of card count; there is no batch branch here.
        request(MusicFavoriteCloudApi.ApiKey.DEL_MY_PLAYLIST, param, promise);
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
     * 添加收藏，不支持
     *
     * @param cards cards
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void favorite(ReadableArray cards, Promise promise) {
    }

    /**
     * 查询收藏，不支持
     *
     * @param cards cards
     * @param cpName cpName
     * @param cpUserId cpUserId
     * @param promise promise
     */
    @ReactMethod
    @Override
    public void isFavorite(ReadableArray cards, String cpName, String cpUserId, Promise promise) {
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
        // The request method returns collected playlists, the same query as FavoriteSongList. The
        // user's own lists come from requestMyPlayList.
        query(MusicFavoriteCloudApi.ApiKey.QUERY_COLLECT_PLAYLIST, playOffset, requestBody, promise);
    }

    /**
     * 获取我的播放列表
     *
     * @param playOffset playOffset
     * @param promise promise
     */
    @ReactMethod
    public void requestMyPlayList(int playOffset, Promise promise) {
        MusicRequestBody.Param<MusicFavoriteParameter> requestBody = new MusicRequestBody.Param<>();
        // This is the one extra JS method not declared by the base class, and it is exposed only
        // by this module.
        query(MusicFavoriteCloudApi.ApiKey.QUERY_MY_PLAYLIST, playOffset, requestBody, promise);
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
        return MODULE_NAME;
    }
}
