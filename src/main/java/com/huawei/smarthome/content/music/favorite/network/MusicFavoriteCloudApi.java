/*
 * Sends a music favorites request to the cloud after checking its inputs. request validates the
 * parameter, the entity and the entity's callback, then reports a missing api key or an
 * unavailable network through that callback. Otherwise it writes the ApiKey's string into the
 * entity and hands the entity and parameter to the ContentMusicCloud singleton's post. ApiKey maps
 * each operation constant to the string the entity carries, and the class itself has no instances
 * or shared state.
 */
package com.huawei.smarthome.content.music.favorite.network;

import cafebabe.HttpResponseCallback3;
import cafebabe.LogUtil4;

import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.favorite.network.param.MusicFavoriteParameter;
import com.huawei.smarthome.content.music.network.ContentMusicCloud;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * Music favorite request
 *
 */
public class MusicFavoriteCloudApi
{

    private static final String TAG = "FavoriteCloudApi";

    /**
     * Private constructor, so the class is used only through its static request method.
     */
    private MusicFavoriteCloudApi()
    {
    }

    /**
     * send favorite operate request
     *
     * @param apiKey apiKey
     * @param param  request param
     * @param entity request entity
     */
    public static void request(ApiKey apiKey, MusicRequestBody.Param<MusicFavoriteParameter> param,
            ConvergenceRequestEntity entity)
    {
        // A null parameter or entity is only logged, and no callback runs even when the entity
        // exists, so the caller hears nothing back.
        if (param == null || entity == null) {
            LogUtil4.warnWithFile(true, TAG, "request param or entity is null");
            return;
        }

        // The callback is checked before the later steps because the api key and network failures
        // are reported through it; if it is null, the request is dropped after a log line.
        HttpResponseCallback3 responseCallback = entity.getCallback();
        if (responseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "request callback is null");
            return;
        }

        // A null api key passes code -1, null data and the message text to the callback, and
        // nothing is sent.
        if (apiKey == null) {
            responseCallback.response(-1, null, "apiKey is null");
            return;
        }

        // With no network, the callback gets code -3 and nothing is posted; this check runs after
        // the api key check, so a null key is what gets reported when both fail.
        if (!NetworkUtil.isNetworkAvailable()) {
            responseCallback.response(-3, null, "no network");
            return;
        }
        // The entity is changed in place, so its api key is overwritten with the enum's string
        // before the post; for example, COLLECT_V2 sets "CollectV2".
        entity.setApiKey(apiKey.getApiKey());
        ContentMusicCloud.getInstance().post(entity, param);
    }

    /**
     * apiKey
     */
    public enum ApiKey
    {
        /**
         * 查询我的歌单
         */
        QUERY_MY_PLAYLIST("QuerySelfPlaylist"),

        /**
         * 查询我的歌单详情
         */
        QUERY_MY_PLAYLIST_DETAIL("PlaylistCollectDetail"),

        /**
         * 删除我的歌单
         */
        DEL_MY_PLAYLIST("DelSelfPlaylist"),

        /**
         * 查询我收藏的歌单
         */
        QUERY_COLLECT_PLAYLIST("QueryCollectPlaylist"),

        /**
         * 查询我收藏的专辑
         */
        QUERY_COLLECT_ALBUM("QueryCollectAlbum"),

        /**
         * 查询我收藏的单曲
         */
        QUERY_COLLECT_MUSIC("QueryCollectMusic"),

        /**
         * 判断是否已经收藏v2
         */
        COLLECT_EXIST_V2("CollectExistV2"),

        /**
         * 收藏v2
         */
        COLLECT_V2("CollectV2"),

        /**
         * 删除收藏v2
         */
        DEL_COLLECT_V2("DelCollectV2"),

        /**
         * 批量删除收藏v2
         */
        BATCH_DEL_COLLECT_V2("BatchDelCollectV2"),

        /**
         * 收藏歌单
         */
        COLLECT_PLAYLIST("CollectPlaylist"),

        /**
         * 查询是否收藏歌单
         */
        PLAYLIST_COLLECT_EXIST("PlaylistCollectExist"),

        /**
         * 删除收藏歌单
         */
        DEL_COLLECT_PLAYLIST("DelCollectPlaylist"),

        /**
         * 批量删除收藏歌单
         */
        BATCH_DEL_COLLECT_PLAYLIST("BatchDelCollectPlayList"),

        /**
         * 查询播放历史记录
         */
        QUERY_MUSIC_HISTORY("QueryMusicHistory"),

        /**
         * 查询播放歌单
         */
        QUERY_PLAYLIST_HISTORY("QueryPlaylistHistory"),

        /**
         * 删除单曲历史记录
         */
        DELETE_MUSIC_HISTORY("DeleteMusicHistory"),

        /**
         * 删除歌单历史记录
         */
        DELETE_PLAYLIST_HISTORY("DeletePlaylistHistory");

        /**
         * Operation string that request copies into the entity, set once by the constructor.
         */
        private String mApiKey;

        /**
         * constructor
         *
         * @param apiKey api key
         */
        ApiKey(String apiKey)
        {
            mApiKey = apiKey;
        }

        /**
         * get api key
         *
         * @return api key
         */
        public String getApiKey()
        {
            return mApiKey;
        }

    }
}
