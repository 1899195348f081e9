/*
 * A lazily created singleton that drives local music on the selected A15 device through
 * ContentSmarthomeCloudHttp and ConvergenceMusicModule. Each outcome goes to a ResultCallback6 as
 * a code, a message and a response. Setting a page modifies the device's storagePage property and,
 * on success, sends a second modify with no parameters whose raw body is returned. Playback,
 * refresh and search run on ThreadPoolUtil threads. A search replaces the shared searchRecords
 * list under its lock and returns it as JSON.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.content.music.bean.LocalMusicBean;
import com.huawei.smarthome.content.music.bean.LocalMusicData;
import com.huawei.smarthome.content.music.bean.LocalMusicEntity;
import com.huawei.smarthome.content.music.bean.LocalMusicRecords;
import com.huawei.smarthome.content.music.bean.PlayListParamBean;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.network.ContentSmarthomeCloudHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地音乐Manager
 *
 */
public class LocalMusicManager {
    public static final String TAG = LocalMusicManager.class.getSimpleName();
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile LocalMusicManager instance;
    /**
     * Both lists are changed from pool threads; searchRecords is accessed under its own lock.
     */
    public List<LocalMusicRecords> localRecords = new ArrayList<>(10);
    public List<LocalMusicRecords> searchRecords = new ArrayList<>(10);

    /**
     * The unlocked first check avoids taking LOCK once the instance exists. The second check,
     * inside the lock, stops two racing threads from both creating one.
     */
    public static LocalMusicManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocalMusicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 重置页码
     *
     * @param pageIndex 页码
     */
    public void setStoragePage(@Nullable ResultCallback6 callback, int pageIndex) {
        if (callback == null) {
            LogUtil6.error(true, TAG, "setDeviceInfo callback is null");
            return;
        }
        HiLinkDeviceEntity entity = MusicPlaybackManager.getInstanse().getSelectDevice();
        if (entity == null || !TextUtils.equals(entity.getDeviceType(), "A15")) {
            LogUtil6.warn(TAG, "playLocalMusic, wrong device");
            return;
        }
        String devId = entity.getDevId();
        // A device id of "0" is replaced by the music host device id before the emptiness check.
        if (TextUtils.equals(devId, "0")) {
            devId = MusicPlaybackManager.getInstanse().getMusicHostDeviceId();
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil6.error(true, TAG, "setDeviceInfo devId is null");
            return;
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("pageIndex", pageIndex);
        // A final copy for the lambda, because devId is reassigned above and so cannot be
        // captured.
        final String deviceId = devId;
        ContentSmarthomeCloudHttp.modifyDeviceProperty(devId, "storagePage",
            parameter, (errorCode, errorMsg, response) -> {
            // A non-zero code, a null response or an empty body all report -1 with the HTTP error
            // message. Only a non-empty body leads to the follow-up query.
            if (errorCode != 0 || response == null || ValueUtils.isStringEmpty(response.getBody())) {
                LogUtil6.warn(TAG, "modify device property fail");
                callback.onResult(-1, errorMsg, "");
                return;
            }
            queryAfterModify(callback, deviceId);
        });
    }

    /**
     * 播放本地歌单
     *
     * @param musicList 歌曲列表
     * @param token 播放token
     */
    public void playLocalMusicList(List<LocalMusicEntity> musicList, String token) {
        // A null or empty list, or an empty token, is only logged; there is no callback to report
        // it.
        if (musicList == null || musicList.isEmpty() || TextUtils.isEmpty(token)) {
            LogUtil6.error(true, TAG, "playLocalMusic param error");
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                List<ProgramInfo> cardsMusicList = new ArrayList<>();
                for (LocalMusicEntity entity : musicList) {
                    // Null entries and entries without a music id are skipped. If every entry is
                    // skipped, an empty list is still sent with the token.
                    if (entity == null) {
                        continue;
                    }
                    String musicId = entity.getMusicId();
                    if (TextUtils.isEmpty(musicId)) {
                        LogUtil6.error(true, TAG, "playLocalMusic delete non-music data.");
                        continue;
                    }
                    ProgramInfo programInfo = new ProgramInfo();
                    programInfo.setTitle(entity.getMusicName());
                    programInfo.setProgramId(musicId);
                    programInfo.setType(10);
                    cardsMusicList.add(programInfo);
                }
                PlayListParamBean paramBean = new PlayListParamBean();
                paramBean.setCardsMusicList(cardsMusicList);
                paramBean.setPlayingToken(token);
                // The playback result is only logged; the caller of playLocalMusicList gets no
                // outcome.
                ConvergenceMusicModule.playMusicList(paramBean, new ResultCallback6() {
                    @Override
                    public void onResult(final int errorCode, String errorMsg, @Nullable Object response) {
                        LogUtil6.info(true, TAG, "playMusicList errorCode : ", errorCode);
                    }
                });
            }
        });
    }

    /**
     * 重置页码后查询响应
     *
     * @param callback 结果回调
     */
    public final void queryAfterModify(ResultCallback6 callback, String deviceId) {
        ContentSmarthomeCloudHttp.modifyDeviceProperty(deviceId, "storagePage",
            null, (errorCode, errorMsg, response) -> {
                notifyControlResult(callback, errorCode, errorMsg, response);
            });
    }

    /**
     * A response that is not a String reports -1 with that response, whatever the error code. A
     * String response reports 0 when errorCode is 0 and -1 otherwise.
     */
    public final void queryLocalMusic(ResultCallback6 callback, String deviceId) {
        ConvergenceMusicModule.getQueryLocalMusicList(new ResultCallback6() {
            @Override
            public void onResult(final int errorCode, final String errorMsg, @Nullable Object response) {
                if (!(response instanceof String)) {
                    callback.onResult(-1, errorMsg, response);
                    return;
                }

                String rsp = (String) response;
                if (0 == errorCode) {
                    callback.onResult(0, errorMsg, rsp);
                } else {
                    callback.onResult(-1, errorMsg, rsp);
                }
            }
        }, deviceId);
    }

    /**
     * 刷新本地音乐列表
     *
     * @param callback 回调函数
     * @param deviceId 设备id
     */
    public void refreshLocalMusicList(@Nullable final ResultCallback6 callback, final String deviceId) {
        LogUtil6.info(true, TAG, "queryLocalMusicList enter");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // Cleared on the pool thread before the query starts.
                localRecords.clear();
                LocalMusicManager.this.queryLocalMusic(callback, deviceId);
            }
        });
    }

    /**
     * The first argument is passed to getSearchLocalMusicList as the device id;
     * searchLocalMusicList passes the search name here. The callback fires once, either here on
     * error or inside parseSearchResult.
     */
    public final void fetchLocalMusic(String deviceId, ResultCallback6 callback) {
        ConvergenceMusicModule.getSearchLocalMusicList(new ResultCallback6() {
            @Override
            public void onResult(final int errorCode, final String errorMsg, @Nullable Object response) {
                if (!(response instanceof String)) {
                    callback.onResult(-1, errorMsg, response);
                    return;
                }

                String rsp = (String) response;
                if (0 == errorCode) {
                    LocalMusicManager.this.parseSearchResult(callback, rsp);
                } else {
                    callback.onResult(-1, errorMsg, rsp);
                }
            }
        }, deviceId);
    }

    /**
     * 搜索本地音乐列表
     *
     * @param name 音乐名称
     * @param callback 回调函数
     */
    public void searchLocalMusicList(String name, ResultCallback6 callback) {
        // A null callback or an empty name is only logged and nothing is queued.
        if (callback == null || TextUtils.isEmpty(name)) {
            LogUtil6.error(true, TAG, "searchLocalMusicList param error");
            return;
        }
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                // Cleared before each search so the results do not pile up across searches.
                synchronized (searchRecords) {
                    searchRecords.clear();
                }
                LocalMusicManager.this.fetchLocalMusic(name, callback);
            }
        });
    }

    /**
     * Any missing level of the parsed reply reports -1 with the raw response. On success the
     * records of this reply are returned as JSON.
     */
    public final void parseSearchResult(ResultCallback6 callback, String rsp) {
        LocalMusicBean localMusicBean = JsonUtil.parseObject(rsp, LocalMusicBean.class);
        if (localMusicBean == null) {
            LogUtil6.error(true, TAG, "dealSearchLocalMusicSuccessResult parseObject error");
            callback.onResult(-1, "dealSearchLocalMusicSuccessResult parseObject error", rsp);
            return;
        }
        LocalMusicData localMusicData = localMusicBean.getQueryLocalMusicData();
        if (localMusicData == null) {
            LogUtil6.error(true, TAG, "dealSearchLocalMusicSuccessResult localMusicData null");
            callback.onResult(-1, "dealSearchLocalMusicSuccessResult localMusicData null", rsp);
            return;
        }
        List<LocalMusicRecords> localMusicRecords = localMusicData.getRecordsList();
        if (localMusicRecords == null) {
            LogUtil6.error(true, TAG, "dealSearchLocalMusicSuccessResult localMusicRecords null");
            callback.onResult(-1, "dealSearchLocalMusicSuccessResult localMusicRecords null", rsp);
            return;
        }
        String json;
        // The list is replaced by this reply under its lock, so an overlapping search's results
        // are not mixed in.
        synchronized (searchRecords) {
            searchRecords.clear();
            searchRecords.addAll(localMusicRecords);
            // Serialised while still holding the lock, so the JSON holds exactly this reply's
            // records even if another search clears the list straight after.
            json = JsonUtil.toJsonString(searchRecords);
        }
        callback.onResult(0, "dealSearchLocalMusicSuccessResult success", json);
    }

    /**
     * A null response yields an empty body string. The error code is passed through unchanged,
     * unlike the other callbacks here, which map it to 0 or -1.
     */
    public static void notifyControlResult(ResultCallback6 callback, int errorCode, String errorMsg,
        ControlResponse response) {
        String controlResponseBody = "";
        if (response != null) {
            controlResponseBody = response.getBody();
        }
        callback.onResult(errorCode, errorMsg, controlResponseBody);
    }
}
