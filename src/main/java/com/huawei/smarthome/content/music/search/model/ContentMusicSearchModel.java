/*
 * Sends three kinds of music requests and turns each reply into a Message on one handler built
 * around the view given to the constructor: keyword association, keyword search, and playlist
 * collection detail. Each public method builds a request body, posts it through ContentMusicCloud
 * with a lambda callback, and returns at once. The matching private callback later parses the
 * reply and posts a Message whose what code and payload tell the view what arrived. Search and
 * detail requests need the music host device from MusicPlaybackManager; with no device they only
 * log and send nothing.
 */
package com.huawei.smarthome.content.music.search.model;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.MusicSearchContract;
import cafebabe.SearchTypes;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ContentMusicCloud;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;
import com.huawei.smarthome.content.music.search.bean.MusicAssociationResp;
import com.huawei.smarthome.content.music.search.bean.MusicSearchResp;
import com.huawei.smarthome.content.music.search.bean.MusicSearchResult;
import com.huawei.smarthome.content.music.search.network.param.MusicDataParameter;
import com.huawei.smarthome.content.music.search.network.param.MusicSearchParameter;

import okhttp3.Headers;

/**
 * 内容中心音乐搜索页面model
 *
 */
public class ContentMusicSearchModel<MV extends MusicSearchContract.MusicSearchView> {
    private static final String TAG = "ContentMusicSearchModel";
    /**
     * Passed to getAssociationCloud as the number of association entries to request.
     */
    private static final int PAGE_SIZE = 10;
    private static final String API_KEY_PLAY_LIST_COLLECT_DETAIL = "PlaylistCollectDetail";
    /**
     * Fixed strings that buildDataParam writes as contentType and type in every detail request.
     */
    private static final String MUSIC_SEARCH_CONTENT_TYPE = "4";
    private static final String MUSIC_SEARCH_TYPE = "6";

    /**
     * Set once in the constructor and shared by every callback, so all results reach the view
     * through this one handler's queue.
     */
    private MusicSearchContract.SearchHandler mHandler;

    /**
     * 构造函数
     *
     * @param view MusicSearchView
     */
    public ContentMusicSearchModel(@NonNull MV view) {
        mHandler = new MusicSearchContract.SearchHandler(view);
    }

    /**
     * deviceEntity must be non-null; both callers return early when the host device is missing, so
     * only the product id and keyword go into the body.
     */
    private MusicRequestBody.Param<MusicSearchParameter> buildSearchParam(String name,
        ContentDeviceEntity deviceEntity) {
        MusicRequestBody.Param<MusicSearchParameter> param = new MusicRequestBody
            .Param<MusicSearchParameter>();
        MusicSearchParameter musicSearchParam = new MusicSearchParameter();
        musicSearchParam.setDeviceProdId(deviceEntity.getProdId());
        musicSearchParam.setKeyword(name);
        param.setParameter(musicSearchParam);
        return param;
    }

    /**
     * Only the id varies between calls; column is always playlistCollect and alarmSearch is always
     * false.
     */
    private MusicRequestBody.Param<MusicDataParameter> buildDataParam(String id) {
        MusicDataParameter dataParameter = new MusicDataParameter();
        dataParameter.setAlarmSearch(false);
        dataParameter.setColumn("playlistCollect");
        dataParameter.setContentType(MUSIC_SEARCH_CONTENT_TYPE);
        dataParameter.setId(id);
        dataParameter.setType(MUSIC_SEARCH_TYPE);

        MusicRequestBody.Param<MusicDataParameter> param = new MusicRequestBody
            .Param<MusicDataParameter>();
        param.setParameter(dataParameter);
        return param;
    }

    /**
     * 查询关键字联想
     *
     * @param word 关键字
     */
    public void queryAssociation(String word) {
        // Only null is rejected; an empty string is still sent to the association service.
        if (word == null) {
            LogUtil4.warn(true, TAG, "queryAssociation word is null");
            return;
        }
        ContentMusicCloud
            .getInstance()
            .getAssociationCloud(
                word,
                PAGE_SIZE,
                (code, headers, data) -> queryAssociationCallback(code, headers, data)
            );
    }

    private void queryAssociationCallback(int code, Headers headers, String data) {
        // A reply with code -2 is dropped and no message is posted, so the view keeps whatever it
        // showed before.
        if (code == -2) {
            return;
        }
        MusicAssociationResp associationResp = FastJsonUtils2.parseObjectOfClass(data,
            MusicAssociationResp.class);
        // When the reply cannot be parsed, message 1000 is posted with an empty string, not an API
        // key as in the search callback.
        if (associationResp == null) {
            mHandler.removeMessages(1000);
            Message.obtain(mHandler, 1000, "").sendToTarget();
            return;
        }
        // Removing any still-queued 1002 first means that if two association replies land before
        // the handler runs, only the later one is delivered.
        mHandler.removeMessages(1002);
        Message.obtain(mHandler, 1002, associationResp).sendToTarget();
    }

    /**
     * 发送联想词消息
     *
     * @param association 关联
     */
    public void sendAssociationMsg(String association) {
        // Replaces a pending 1004 that has not been handled yet, so only the newest association
        // text is delivered.
        mHandler.removeMessages(1004);
        mHandler.obtainMessage(1004, association).sendToTarget();
    }

    private ContentDeviceEntity getMusicHostDevice() {
        return MusicPlaybackManager.getInstanse().getMusicHostDevice();
    }

    /**
     * 按关键字搜索音乐内容
     *
     * @param value 搜索内容
     * @param param 参数
     */
    public void searchContentMusic(String value, String param) {
        // param is both the API key of the request and, through the lambda, the value the callback
        // uses to mark which search a result belongs to.
        ContentDeviceEntity deviceEntity = getMusicHostDevice();
        if (deviceEntity == null) {
            LogUtil4.warn(true, TAG, "searchContentMusic deviceEntity is null");
            return;
        }
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(deviceEntity);
        requestEntity.setApiKey(param);
        // The callback is attached before the empty check so the empty-keyword path can report
        // through the same callback.
        requestEntity.setCallback(
            (code, headers, data) -> searchContentMusicCallback(code, headers, data, param));
        // An empty or null keyword sends no request; calling the callback directly with -1 makes
        // the view get the same message 1000 as a failed network call.
        if (TextUtils.isEmpty(value)) {
            requestEntity.getCallback().response(-1, null, "keyword is empty");
            return;
        }
        MusicRequestBody.Param<MusicSearchParameter> parameterParam = buildSearchParam(value, deviceEntity);
        ContentMusicCloud.getInstance().post(requestEntity, parameterParam);
    }

    private void searchContentMusicCallback(int code, Headers headers, String data, String api) {
        // Code -2, the -1 from the empty-keyword path, an unparsable body and a reply without a
        // result each post message 1000 carrying the API key.
        if (code == -2 || code == -1) {
            Message.obtain(mHandler, 1000, api).sendToTarget();
            LogUtil4.warn(true, TAG, "searchContentMusicCallback timeout");
            return;
        }
        MusicSearchResp searchResp = JsonUtil.parseObject(data, MusicSearchResp.class);
        if (searchResp == null) {
            Message.obtain(mHandler, 1000, api).sendToTarget();
            LogUtil4.warn(true, TAG, "searchContentMusicCallback searchResp is null");
            return;
        }
        MusicSearchResult result = searchResp.getResult();
        if (result == null) {
            Message.obtain(mHandler, 1000, api).sendToTarget();
            LogUtil4.warn(true, TAG, "searchContentMusicCallback result is null");
            return;
        }
        // Pending 1001 messages are not removed here, so results for different API keys queued
        // together are all delivered; arg1 holds the index SearchTypes gives for the API key.
        Message message = Message.obtain(mHandler, 1001, result);
        message.arg1 = SearchTypes.indexOfSearchType(api);
        message.sendToTarget();
    }

    /**
     * Uses a fixed API key and does not check id; the reply is reported through
     * playlistCollectDetailCallback.
     */
    public void queryPlaylistCollectDetail(String id) {
        ContentDeviceEntity deviceEntity = getMusicHostDevice();
        if (deviceEntity == null) {
            LogUtil4.warn(true, TAG, "searchContentMusic deviceEntity is null");
            return;
        }
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(deviceEntity);
        requestEntity.setApiKey(API_KEY_PLAY_LIST_COLLECT_DETAIL);
        requestEntity.setCallback(
            (code, headers, data) -> playlistCollectDetailCallback(code, headers, data));
        MusicRequestBody.Param<MusicDataParameter> parameterParam = buildDataParam(id);
        ContentMusicCloud.getInstance().post(requestEntity, parameterParam);
    }

    private void playlistCollectDetailCallback(int code, Headers headers, String data) {
        // Unlike searchContentMusicCallback, failures here are only logged, so the view receives
        // no message when the detail query fails.
        if (code == -2) {
            LogUtil4.warn(true, TAG, "playlistCollectDetailCallback timeout");
            return;
        }
        MusicSearchResp searchResp = JsonUtil.parseObject(data, MusicSearchResp.class);
        if (searchResp == null) {
            LogUtil4.warn(true, TAG, "playlistCollectDetailCallback searchResp is null");
            return;
        }
        MusicSearchResult result = searchResp.getResult();
        if (result == null) {
            LogUtil4.warn(true, TAG, "playlistCollectDetailCallback result is null");
            return;
        }
        // Drops any detail result still queued so only the newest one is delivered.
        mHandler.removeMessages(1003);
        Message.obtain(mHandler, 1003, result).sendToTarget();
    }
}
