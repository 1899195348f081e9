package com.huawei.smarthome.content.speaker.business.players.manager;

import cafebabe.EventBus;

import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionBean;
import com.huawei.smarthome.content.speaker.business.member.bean.PromotionContentBean;
import com.huawei.smarthome.content.speaker.business.member.manager.MemberInfoManager;
import com.huawei.smarthome.content.speaker.core.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerEventBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerMetaDataBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerValueBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.LessonPlayResult;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.security.sha256.Sha256Coder;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * 当前音箱的播放器状态。
 * Kept from the current speaker's reports: "05" (audio player: token, playState, type and the
 * lesson metadata) and "0411" (muteStatus, 1 = muted).
 */
public class PlayManager {
    private static final String TAG = "PlayManager";

    private static final String KEY_VALUE = "value";

    private static final int MUTE_ON = 1;

    private static final int HTTP_OK = 200;

    private static volatile PlayManager sInstance;

    private String mToken;

    private PlayStatus mPlayStatus = PlayStatus.IDLE;

    private int mType;

    private String mLessonContentId;

    private int mContentNum;

    private boolean mIsMute;

    private final EventBus.Listener mEventListener = event -> {
        if (event == null || !(event.getObject() instanceof JSONObject)) {
            return;
        }
        JSONObject json = (JSONObject) event.getObject();
        if (!Utils.isCurrentDeviceReport(json)) {
            return;
        }
        if (ObjectUtils.isEquals(event.getAction(), "05")) {
            updateAudioPlayer(json);
        } else if (ObjectUtils.isEquals(event.getAction(), "0411")) {
            mIsMute = json.optInt(KEY_VALUE) == MUTE_ON;
        } else {
            Log.warn(TAG, "not support event action: ", event.getAction());
        }
    };

    private PlayManager() {
        EventBus.register(mEventListener, 2, "05", "0411");
    }

    /**
     * 获取单例
     *
     * @return PlayManager
     */
    public static PlayManager getInstance() {
        if (sInstance == null) {
            synchronized (PlayManager.class) {
                if (sInstance == null) {
                    sInstance = new PlayManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The token a program is reported under: its programId, which its JSON names "token".
     *
     * @param info program
     * @return token, or null for no program
     */
    public static String getProgramToken(ProgramInfo info) {
        return info == null ? null : info.getProgramId();
    }

    private void updateAudioPlayer(JSONObject json) {
        AudioPlayerEventBean eventBean;
        try {
            eventBean = Utils.parseAudioPlayerEvent(json);
        } catch (com.alibaba.fastjson.JSONException | JSONException | NumberFormatException exp) {
            Log.warn(TAG, "parse audio player event json error");
            return;
        }
        AudioPlayerValueBean value = eventBean == null ? null : eventBean.getValue();
        if (value == null) {
            Log.warn(TAG, "audio player value is null");
            return;
        }
        mToken = value.getToken();
        mPlayStatus = PlayStatus.getPlayStatusByValue(value.getPlayState());
        mType = value.getType();
        AudioPlayerMetaDataBean metadata = value.getMetadata();
        mLessonContentId = metadata == null ? null : metadata.getLessonContentId();
        mContentNum = metadata == null ? 0 : metadata.getContentNum();
    }

    public String getToken() {
        return mToken;
    }

    public PlayStatus getPlayStatus() {
        return mPlayStatus;
    }

    public int getPlayStatusValue() {
        return mPlayStatus.getValue();
    }

    public int getType() {
        return mType;
    }

    public String getLessonContentId() {
        return mLessonContentId;
    }

    public int getContentNum() {
        return mContentNum;
    }

    public boolean isMute() {
        return mIsMute;
    }

    /**
     * 是否为当前播放器上的节目
     *
     * @param info program
     * @return true when its token is the reported one
     */
    public boolean isCurrent(ProgramInfo info) {
        String token = getProgramToken(info);
        return !TextUtils.isEmpty(token) && TextUtils.equals(token, mToken);
    }

    public boolean isPlaying(ProgramInfo info) {
        return isCurrent(info) && mPlayStatus == PlayStatus.PLAYING;
    }

    public boolean isPauseOrStop(ProgramInfo info) {
        return isCurrent(info) && (mPlayStatus == PlayStatus.PAUSE || mPlayStatus == PlayStatus.STOP);
    }

    /**
     * 同步播放列表到当前音箱的云端播放列表
     *
     * @param data     播放列表内容，作为JSON发送
     * @param callback 回调：HTTP状态码和返回内容
     */
    public static void syncMusicPlayList(Map<String, Object> data, SpeakerCallback callback) {
        DeviceInfoEntity speaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (speaker == null || data == null || callback == null) {
            Log.warn(TAG, "syncMusicPlayList speaker or data is null");
            return;
        }
        SpeakerCloudHttp.syncMusicPlayList(speaker.getDeviceId(), speaker.getRole(), new JSONObject(data).toString(),
            (code, headers, response) -> callback.onResult(code, "", response));
    }

    /**
     * Music can be played when there is a network and the current speaker is known and not
     * offline.
     *
     * @return whether music can be played
     */
    public static boolean canPlayMusic() {
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "canPlayMusic: no network");
            return false;
        }
        DeviceInfoEntity speaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (speaker == null) {
            Log.warn(TAG, "canPlayMusic: no current speaker");
            return false;
        }
        return !ObjectUtils.isEquals(speaker.getStatus(), "offline");
    }

    /**
     * Whether the current speaker supports sound effects, read from the equalizer capability the
     * sound-effect query stored for it ("a,b,..." with at least two entries).
     *
     * @return whether sound effects are supported
     */
    public static boolean isSupportAcoustics() {
        String devId = DeviceListSingleton.getInstance().getCurrentDevId();
        if (TextUtils.isEmpty(devId)) {
            return false;
        }
        String soundSupport = DbConfig.getString("equalizer" + Sha256Coder.sha256(devId));
        return !TextUtils.isEmpty(soundSupport) && soundSupport.split(",").length >= 2;
    }

    /**
     * Plays a program on the current speaker: its list is synced to the speaker's cloud play list
     * with this program as the playing one. The callback hears LOADING first, then SYNC_SUCCESS
     * when the cloud took the list (HTTP 200) or FAIL; the playback states follow from the
     * speaker's own reports.
     *
     * @param info        program to play
     * @param column      column the list belongs to
     * @param programList the list to play from
     * @param isToast     whether a pay tip may be shown (kept in the request as "isToast")
     * @param callback    receives the program token and its status, may be null
     */
    public static void playProgramInfo(ProgramInfo info, String column, List<ProgramInfo> programList,
        boolean isToast, BiConsumer<String, PlayStatus> callback) {
        String token = getProgramToken(info);
        if (TextUtils.isEmpty(token) || !canPlayMusic()) {
            Log.warn(TAG, "playProgramInfo cannot play");
            if (callback != null && !TextUtils.isEmpty(token)) {
                callback.accept(token, PlayStatus.FAIL);
            }
            return;
        }
        if (callback != null) {
            callback.accept(token, PlayStatus.LOADING);
        }
        JSONArray cards = new JSONArray();
        List<ProgramInfo> list = programList == null ? Collections.singletonList(info) : programList;
        for (ProgramInfo program : list) {
            if (program == null || TextUtils.isEmpty(program.getProgramId())) {
                continue;
            }
            JSONObject card = new JSONObject();
            try {
                card.put("token", program.getProgramId());
                card.put("type", program.getType());
                card.put("title", program.getProgramName());
            } catch (JSONException e) {
                Log.warn(TAG, "playProgramInfo card error");
                continue;
            }
            cards.put(card);
        }
        Map<String, Object> data = new HashMap<>(4);
        data.put("playingToken", token);
        data.put("playingType", info.getType());
        data.put("column", column);
        data.put("isToast", isToast);
        data.put("cards", cards);
        syncMusicPlayList(data, (code, message, response) -> {
            Log.info(TAG, "playProgramInfo sync code: ", code);
            if (callback != null) {
                callback.accept(token, code == HTTP_OK ? PlayStatus.SYNC_SUCCESS : PlayStatus.FAIL);
            }
        });
    }

    /**
     * Sends the Play directive of a lesson to a speaker through its "communication" property,
     * from the start. A lesson without token or address is not sent. The reply is only logged.
     *
     * @param imagePath cover of the lesson
     * @param deviceId  speaker device id
     * @param playInfo  the lesson to play
     */
    public static void playAudioCourse(String imagePath, String deviceId, LessonPlayResult.LessonPlayInfo playInfo) {
        if (playInfo == null || TextUtils.isEmpty(deviceId)) {
            Log.warn(TAG, "playAudioCourse param invalid");
            return;
        }
        PlayingMusicInfo musicInfo = new PlayingMusicInfo();
        musicInfo.setToken(playInfo.getToken());
        musicInfo.setType(playInfo.getType());
        musicInfo.setTitle(playInfo.getContentName());
        musicInfo.setImageUrl(imagePath);
        musicInfo.setAlbumId(playInfo.getRelatedAlbum());
        musicInfo.setLessonContentId(playInfo.getLessonContentId());
        String directive = PlayControlBottomManager.getPlayDirectionString(playInfo.getToken(), playInfo.getUrl(),
            musicInfo, 0);
        if (TextUtils.isEmpty(directive)) {
            Log.warn(TAG, "playAudioCourse directive is empty");
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("directive", directive);
        ContentSmarthomeCloudHttp.modifyDeviceProperty(deviceId, "communication", map,
            (resultCode, message, data) -> Log.info(TAG, "play audio course code: ", resultCode));
    }

    /**
     * Answers the member promotion title: the name of the first promotion entry the member
     * service returned, or the become-member text when there is none.
     *
     * @param sourceType music source type
     * @param callback   receives the title
     */
    public static void getVipPromotion(int sourceType, Consumer<String> callback) {
        if (callback == null) {
            return;
        }
        PromotionBean promotionBean = MemberInfoManager.getInstance().getPromotionBean();
        if (promotionBean != null && promotionBean.getContent() != null) {
            for (PromotionContentBean content : promotionBean.getContent()) {
                if (content != null && content.getMarketContentInfo() != null
                    && !TextUtils.isEmpty(content.getMarketContentInfo().getContentName())) {
                    callback.accept(content.getMarketContentInfo().getContentName());
                    return;
                }
            }
        }
        Log.info(TAG, "no promotion for source type ", sourceType);
        callback.accept(ResUtil.getInstance().getString(R.string.vip_dialog_become_member));
    }
}
