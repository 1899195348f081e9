/*
 * Keeps the app's view of what the current speaker is playing and sends playback commands to it,
 * all through static state that every caller shares. Playing-state objects come from device events
 * or from a cloud query and reach getCurrentInfoByType. It picks a music or audio branch by
 * numeric type, fetches the play list and the item's details, then fills sPlayingMusicInfo and
 * broadcasts it on EventBus4 and, for pushes, to React Native. Lyrics come from base64 text, a
 * cached file or a download, and tokens let a late result for an older item be dropped. Play
 * requests build a directive JSON and post it as a device property, while timers on one Handler
 * reset loading rows and play buttons when no answer arrives.
 */
package com.huawei.smarthome.content.speaker.business.players.manager;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DeviceJumpManager;
import cafebabe.EventBus4;
import cafebabe.HttpResponseCallback2;
import cafebabe.PluginDownloadManager5;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.modalcard.AudioShortcutDialog;
import com.huawei.smarthome.content.speaker.business.players.adapter.PlayControlListAdapter;
import com.huawei.smarthome.content.speaker.business.players.bean.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.business.players.bean.HomePlayingAudioData;
import com.huawei.smarthome.content.speaker.business.players.bean.HomePlayingData;
import com.huawei.smarthome.content.speaker.business.players.bean.LyricLineInfoEntity;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingAudioDetails;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicDetails;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.dialog.AudioBuyTipDialog;
import com.huawei.smarthome.content.speaker.business.players.dialog.PlayListDialog;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.common.callback.SpeakerCallback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ContentSmarthomeCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.file.FilePath;
import com.huawei.smarthome.content.speaker.utils.json.ConvergenceCloudJsonUtil;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.security.sha256.Sha256Coder;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 播放信息管理类
 */
public class PlayControlBottomManager {
    /**
     * Array positions used by formatTime when reading the parts of a colon-separated duration.
     */
    private static final int TIME_ZERO = 0;
    private static final int TIME_ONE = 1;
    private static final int TIME_TWO = 2;
    /**
     * Progress value handed to the progress callback when the player-info query fails or returns
     * an empty body.
     */
    private static final int DEFAULT_MILLISECONDS = 0;
    /**
     * Passed as the length argument to getRandomString when building the messageId of each play
     * directive.
     */
    private static final int MIN_RANDOM = 10;
    /**
     * Multiplier that turns the seconds computed by formatTime into milliseconds.
     */
    private static final int DEFAULT_PROGRESS_INTERVAL = 1000;
    private static final int DEFAULT_INDEX = 0;
    private static final String DEFAULT_ALBUM_ID = "0";
    /**
     * JSON keys shared by play-list card parsing, event metadata parsing and the meta block of the
     * play directive.
     */
    private static final String PLAYING_ALBUM_ID = "albumId";
    private static final String PLAYING_TITLE = "title";
    /**
     * Delay in milliseconds before a clicked play-list row that no device event has confirmed is
     * reset as failed, possibly with a toast.
     */
    private static final long LOADING_TIME = 5000L;
    /**
     * formatTime splits on this separator and switches on the part count: 1 part is seconds, 2 is
     * minutes and seconds, 3 is hours, minutes and seconds; SECEDE is the factor 60 between units.
     */
    private static final String TIME_SPLIT_STRING = ":";
    private static final int SECOND = 1;
    private static final int MINUTES = 2;
    private static final int HOUR = 3;
    private static final int SECEDE = 60;
    /**
     * Initial capacities for the maps and lists built here; they only size the collections and
     * limit nothing.
     */
    private static final int INITIAL_CAPACITY_EIGHT = 8;
    private static final int INITIAL_CAPACITY_FIVE = 5;
    private static final int INITIAL_CAPACITY_ONE = 1;
    /**
     * Only the first entry of the music-details result array is ever read.
     */
    private static final int DEFAULT_MUSIC_DETAILS_INDEX = 0;
    /**
     * Interval written into the directive's progressReport block: 3 * 60 * 1000 = 180000 ms, three
     * minutes.
     */
    private static final int PROGRESS_REPORT_INTERVAL_IN_MILLISECONDS = 3 * 60 * 1000;
    /**
     * Plugin id that isInstalledSpeakerPlugin checks before startSpeakerSemiModalPage jumps to the
     * plugin instead of showing the shortcut dialog.
     */
    private static final String SPEAKER_PLUGIN_PRODUCT_ID = "smartSpeakerPlugin";
    /**
     * Appended between token and type when building audio URLs: domain + token + "&type=" + type.
     */
    private static final String AUDIO_URL_TYPE = "&type=";
    /**
     * A type-2 token that starts with TOKEN_QING_TING_PREFIX is split on ":"; only when exactly
     * two parts result is part 1, the bare id, used. For the prefix followed by 123 the id is 123;
     * a token holding another colon gives three parts and is sent unchanged.
     */
    private static final String TOKEN_QING_TING_SPLIT = ":";
    private static final String TOKEN_QING_TING_PREFIX = "qingting:";
    private static final int QING_TING_TOKEN_ARRAY_LENGTH = 2;
    private static final int TOKEN_QING_TING_PREFIX_INDEX = 1;

    /**
     * 日志标签
     */
    private static final String TAG = PlayControlBottomManager.class.getSimpleName();

    /**
     * SpeakerIfttt
     */
    private static final String SPEAKER_IFTTT = "speakerIfttt";

    /**
     * Content
     */
    private static final String SPEAKER_CONTENT = "content";

    /**
     * 播放列表更新锁
     */
    private static final Object LOCK = new Object();

    /**
     * 默认接口请求超时时间
     */
    private static final int INTERFACE_DEFAULT_TIMEOUT = 10000;

    /**
     * 播放列表数据
     */
    private static List<PlayingMusicInfo> sPlayingMusicInfoList;

    /**
     * 歌词信息
     */
    private static List<LyricLineInfoEntity> sLyricLineInfoEntityList;

    /**
     * 播放位置 播放列表中的索引
     */
    private static int sPlayingIndex;

    /**
     * Last play mode taken from a play-list response's playMode or set through setPlayMode, and
     * handed to each new PlayListDialog; null until either happens.
     */
    private static String sPlayMode;

    /**
     * 加载时的动态延时
     */
    private static Runnable sLoadingShowCorrector;

    /**
     * 播放控制超时定时器的修正者
     */
    private static Runnable sProgressCorrector;

    /**
     * Activity from the latest play request or item click; asynchronous failures show dialogs and
     * toasts on it, and those paths return early while it is null.
     */
    private static Activity sActivity;

    /**
     * Play-list dialog captured on item click, so a failure or paywall result can toast inside it
     * or dismiss it.
     */
    private static PlayListDialog sPlayListDialog;

    /**
     * Shortcut dialog last opened by startSpeakerSemiModalPage; configuration changes are
     * forwarded to it while it is showing.
     */
    private static AudioShortcutDialog sAudioShortcutDialog;

    /**
     * Token of the row the user clicked and is waiting on; emptied on failure and when a device
     * event arrives. While it is set and differs from the playing token, refreshPlayingStatus
     * leaves the adapter alone so the loading row is kept.
     */
    private static String sClickToken;

    /**
     * Token whose lyric lines are held in sLyricLineInfoEntityList; handleLyrics does nothing when
     * asked again for this token.
     */
    private static String sLyricToken;

    /**
     * Token of the latest lyric load request. A download result is applied only while it matches.
     */
    private static String sLyricRequestToken = "";

    /**
     * Track duration in milliseconds; set to 0 for each new item, filled from the details reply,
     * and only if still 0 from the event metadata.
     */
    private static int sCurrentMusicLength;

    /**
     * In-flight flag for play-control requests: set by canPlayControl and cleared when the
     * response arrives, so a second command while one is pending is dropped.
     */
    private static boolean sIsPlayActionSuccess;

    /**
     * Token of the item last reported or resolved; incoming tokens are compared with it to tell a
     * new item from a state or quality update of the same one.
     */
    private static String sCurrentPlayingToken;

    /**
     * Whether the list view should jump to the playing index after the latest successful list
     * rebuild; computed by isUpdateIndex.
     */
    private static boolean sIsScroll;

    /**
     * Adapter captured on item click; clickMusicFailed resets its loading row.
     */
    private static PlayControlListAdapter sPlayControlListAdapter;

    /**
     * Last speaker status passed to refreshPlayingStatus; a value of 1 marks the card matching the
     * playing token as playing when the list is rebuilt.
     */
    private static int sPlayingState;

    /**
     * Details of the current item, or null after a failed parse, a foreign speaker or nothing
     * playing; callers of getPlayingMusicInfo must handle null.
     */
    private static PlayingMusicInfo sPlayingMusicInfo = new PlayingMusicInfo();

    /**
     * 当前音箱已获得的音乐元数据，json字符串
     */
    private static String sMusicMetaData = "";

    /**
     * 当前音箱已获得的音乐详情，json字符串
     */
    private static String sMusicDetailData = "";

    /**
     * Created during class initialisation, so it is bound to the looper of the thread that first
     * loads this class; both timers post to it and removeHandler clears every pending callback at
     * once.
     */
    private static Handler sHandler = new Handler();

    /**
     * Private constructor: every member is static and the class is never instantiated.
     */
    private PlayControlBottomManager() {
    }

    /**
     * Handles the audio details reply. A non-200 code or null data falls back to event-only info
     * and clears the cached JSON. Only String data is parsed, so other data types end without
     * anything being published. With a zero code and a card, a fresh sPlayingMusicInfo gets
     * picture, title and artist from the card before setPlayingMusicInfo adds the event fields.
     */
    private static <T> void audioDetailsResponse(int code, T data, JSONObject event, boolean isPush, String iotDevId) {
        if (code != 200 || data == null) {
            Log.warn(TAG, "audio details = ", code);
            setPlayingMusicInfo(event, isPush, false, iotDevId);
            clearCurrentDeviceMusicInfo();
            return;
        }
        Log.info(TAG, "audio response is back");
        HomePlayingAudioData homePlayingAudioData;
        if (data instanceof String) {
            String dataString = (String) data;
            homePlayingAudioData = getHomePlayingAudioData(event, isPush, iotDevId, dataString);
            // getHomePlayingAudioData has already published fallback info and cleared the cache on
            // a parse failure, so stopping is enough here.
            if (homePlayingAudioData == null) {
                return;
            }
            PlayingAudioDetails playingAudioDetails = homePlayingAudioData.getResult();
            // An HTTP 200 still counts as failure when the body's code is non-zero or no card is
            // present.
            if (homePlayingAudioData.getCode() != 0 || playingAudioDetails == null || playingAudioDetails.getCard() == null) {
                setPlayingMusicInfo(event, isPush, false, iotDevId);
                clearCurrentDeviceMusicInfo();
                return;
            }
            Log.info(TAG, "fetchSongInfo success");
            // Cache the raw reply so getCurrentDeviceMusicDetailData returns the details of the
            // item now playing.
            setCurrentDeviceMusicDetailData(dataString);
            String imageUrl = playingAudioDetails.getCard().getPicUrl();
            // A new object rather than the old one, so fields of the previous item cannot leak
            // into this one.
            sPlayingMusicInfo = new PlayingMusicInfo();
            // Only a non-empty result from getAudioPicture replaces the default image.
            if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(PlayingControlManager.getAudioPicture(imageUrl))) {
                sPlayingMusicInfo.setImageUrl(PlayingControlManager.getAudioPicture(imageUrl));
            }
            String totalSeconds = playingAudioDetails.getCard().getTotalSeconds();
            if (!TextUtils.isEmpty(totalSeconds)) {
                // For example totalSeconds "3:05" gives (3 * 60 + 5) * 1000 = 185000 ms.
                sCurrentMusicLength = formatTime(totalSeconds);
            }
            String title = playingAudioDetails.getCard().getTitle();
            if (!TextUtils.isEmpty(title)) {
                sPlayingMusicInfo.setTitle(title);
            }
            String artistName = playingAudioDetails.getCard().getArtistName();
            if (!TextUtils.isEmpty(artistName)) {
                sPlayingMusicInfo.setArtistName(artistName);
            }
            // isMusic true makes setPlayingMusicInfo keep the object just built and only add event
            // fields.
            setPlayingMusicInfo(event, isPush, true, iotDevId);
        }
    }

    /**
     * Resets the loading row without a toast, then on the UI thread closes the play-list dialog
     * and shows the buy tip; its title depends on whether the current user owns the speaker.
     */
    private static void audioMusicNotBuy() {
        Log.info(TAG, "audio buy tips show");
        clickMusicFailed(false, "");
        if (sActivity == null) {
            return;
        }
        // A local copy gives the null check and runOnUiThread the same activity, though the lambda
        // reads sActivity again when it builds the dialog.
        Activity activity = sActivity;
        activity.runOnUiThread(() -> {
            if (sPlayListDialog != null) {
                sPlayListDialog.dismiss();
            }
            AudioBuyTipDialog audioBuyTipDialog = new AudioBuyTipDialog(sActivity, R.style.SpeakerAudioBuyStyle);
            audioBuyTipDialog.setBuyTitle(DeviceListSingleton.getInstance().isOwnerSpeaker()
                ? R.string.audio_buy_tips : R.string.share_audio_buy_tips);
            audioBuyTipDialog.show();
        });
    }

    /**
     * Gate for play-control commands. It returns false while an earlier command is in flight;
     * otherwise it marks one in flight and arms the 10-second timeout that posts resetPlayButton.
     * The flag is cleared by the response handlers, not by that timeout.
     */
    private static boolean canPlayControl() {
        if (sIsPlayActionSuccess) {
            return false;
        }
        sIsPlayActionSuccess = true;
        startPlayActionTimeout();
        return true;
    }

    /**
     * Empties both cached JSON strings, so the audition offset and quality checks fall back to
     * their defaults.
     */
    public static void clearCurrentDeviceMusicInfo() {
        Log.info(TAG, "clearCurrentDeviceMusicInfo");
        setCurrentDeviceMusicMetaData("");
        setCurrentDeviceMusicDetailData("");
    }

    /**
     * Undoes a pending item click: forgets the clicked token and cancels the loading timer. On the
     * UI thread it then toasts, only when asked and the play-list dialog is showing, and resets
     * the adapter's loading row. An empty errorMessage uses the generic failure text.
     */
    private static void clickMusicFailed(boolean isToast, String errorMessage) {
        sClickToken = "";
        removeLoadingTimer();
        if (sActivity == null) {
            return;
        }
        Activity activity = sActivity;
        activity.runOnUiThread(() -> {
            if (sPlayListDialog != null && sPlayListDialog.isShowing() && isToast) {
                ToastUtil.showShortToast(sActivity, TextUtils.isEmpty(errorMessage)
                    ? sActivity.getString(R.string.play_control_fail) : errorMessage);
            }
            if (sPlayControlListAdapter != null) {
                sPlayControlListAdapter.setLoadingStatus();
                sPlayControlListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 创建播放列表对话框
     *
     * @param activity 播放列表对话框所在的父Activity
     * @param adapter  播放列表适配器
     * @param isPlay   是否处于播放状态
     * @return 根据参数创建的播放列表对话框
     */
    public static PlayListDialog createPlayListDialog(Activity activity, PlayControlListAdapter adapter,
        boolean isPlay) {
        // The dialog gets the shared list and play mode as they are now and is positioned at
        // sPlayingIndex; the adapter is told the playing token and state so it can mark that row.
        PlayListDialog playListDialog =
            new PlayListDialog(activity, R.style.SpeakerPlayListStyle, sPlayMode, sPlayingMusicInfoList,
                getPlayingType());
        playListDialog.setShowPosition(PlayControlBottomManager.getPlayingIndex(), true);
        if (adapter != null) {
            adapter.setPlayingTokenAndStatus(getPlayingToken(), isPlay);
        }
        playListDialog.setAdapter(adapter);
        return playListDialog;
    }

    /**
     * Downloads the lyric file to the directory plus the hashed name and parses it in the
     * callback. Lines are applied only when the error code is 0 and musicToken still equals
     * sLyricRequestToken, so a slow download for an item that has since changed cannot replace
     * newer lyrics.
     */
    private static void downloadLyric(String musicLyricsDir, String md5Name, String musicLyricUrl, String musicToken) {
        FileManager.downloadFilesForCallback(musicLyricsDir + md5Name, musicLyricUrl,
            (errorCode, fileDirectory, fileName) -> {
                Log.info(TAG, "errorCode = ", errorCode);
                if (errorCode == 0 && TextUtils.equals(musicToken, sLyricRequestToken)) {
                    sLyricToken = musicToken;
                    sLyricLineInfoEntityList = LyricParserManager.getLyricInfoByFile(
                        FileManager.readDataFromFile(musicLyricsDir + md5Name));
                }
            });
    }

    /**
     * Requests card details for an audio item. The speaker that reported the event must still be
     * the current one; otherwise the held info is dropped and the default playing view is
     * requested.
     */
    private static void findAudioInfoByToken(String playingToken, int playingType, JSONObject event, boolean isPush,
        String iotDeviceId) {
        // Only type-2 tokens carrying the prefix are cut down to the bare id before it goes into
        // the URL.
        if (playingType == 2 && playingToken.startsWith(TOKEN_QING_TING_PREFIX)) {
            String[] qingTingTokenArray = playingToken.split(TOKEN_QING_TING_SPLIT);
            if (qingTingTokenArray.length == QING_TING_TOKEN_ARRAY_LENGTH) {
                playingToken = qingTingTokenArray[TOKEN_QING_TING_PREFIX_INDEX];
            }
        }
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null || !TextUtils.equals(currentSpeaker.getDeviceId(), iotDeviceId)) {
            Log.warn(TAG, "find audio is warn, current speaker is warn");
            sPlayingMusicInfo = null;
            // The current info is cleared and the default view requested, so details of the
            // previously selected speaker are not shown for another one.
            EventBus4.post(new EventBus4.Event2("defaultPlayingInfo", iotDeviceId));
            return;
        }
        Log.info(TAG, "find audio info");
        StringBuilder stringBuilder = new StringBuilder();
        // User-Agent of the form model=<model>,brand=<brand>,...,os=<release>, with two fields
        // left empty.
        stringBuilder.append("model=").append(Build.MODEL).append(",brand=")
            .append(Build.BRAND).append(",rom=,emui=,os=").append(Build.VERSION.RELEASE);
        Map<String, Object> headerMap = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        headerMap.put("User-Agent", stringBuilder);
        headerMap.put("x-bearer", "WiFi");
        headerMap.put("deviceId", currentSpeaker.getXinDevId());
        headerMap.put("role", currentSpeaker.getRoleType());
        headerMap.put("prodID", currentSpeaker.getProdId());
        headerMap.put("x-uid", SpeakerDatabaseApi.getUserId());
        headerMap.put("x-role", currentSpeaker.getRole());
        headerMap.put("iotDeviceId", iotDeviceId);
        String musicDomain = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.AUDIO_URL.name());
        Map<String, String> request = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE);
        // URL is domain + token + "&type=" + type; token 123 with type 3 ends in "123&type=3".
        request.put("url", musicDomain + playingToken + AUDIO_URL_TYPE + playingType);
        request.put("method", "GET");
        Map<String, Object> body = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        // The original event travels with the reply to audioDetailsResponse so its fields can
        // still be applied when the lookup fails.
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headerMap, new HashMap<>(INITIAL_CAPACITY_EIGHT), body, request,
            (code, message, data) -> audioDetailsResponse(code, data, event, isPush, iotDeviceId));
    }

    /**
     * 查询歌曲的信息
     *
     * @param playingToken 歌曲Token
     * @param playingType  播放歌曲的类型
     * @param iotDevId     设备id
     * @param isPush       是否是推送
     * @param event        事件
     */
    private static void findMusicInfoByToken(String playingToken, int playingType, JSONObject event, boolean isPush,
        String iotDevId) {
        // Without a current speaker nothing is requested and no event is posted, unlike the audio
        // path, which posts the default-view event.
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            return;
        }
        // The album id read from the event goes with token and type in the request's modal map.
        String playingAlbumId = PlayingControlManager.getPlayingAlbumId(event);
        Log.info(TAG, "find music info");
        Map<String, Object> headerMap = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        // These headers ask the service for the music info together with lyrics;
        // musicDetailsResponse parses the reply.
        headerMap.put("lyricFormat", "lrclan");
        headerMap.put("apiKey", "MusicInfoWithLyric");
        headerMap.put("deviceId", currentSpeaker.getXinDevId());
        headerMap.put("x-role", currentSpeaker.getRole());
        headerMap.put("iotDeviceId", iotDevId);
        Map<String, Object> modalMap = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        modalMap.put("playingType", playingType);
        modalMap.put("playingToken", playingToken);
        modalMap.put("playingAlbumId", playingAlbumId);
        Map<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        Map<String, String> request = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE);
        request.put("url", DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.MUSIC_URL.name()));
        request.put("method", "POST");
        ContentSpeakerCloudHttp.sendToSpeakerCloud(headerMap, modalMap, bodyMap, request,
            (code, message, data) -> musicDetailsResponse(code, data, event, isPush, iotDevId));
    }

    /**
     * Converts a colon-separated duration into milliseconds by its part count: "45" is 45 s,
     * "3:05" is 185 s, "1:02:03" is 3723 s, each times 1000. Four or more parts log a warning and
     * give 0, and any non-numeric part gives 0. An empty string splits into one empty part, which
     * fails to parse and also gives 0.
     */
    private static int formatTime(String sourceTime) {
        String[] arrTime = sourceTime.split(TIME_SPLIT_STRING);
        int totalTime = 0;
        try {
            switch (arrTime.length) {
                case SECOND:
                    totalTime = Integer.parseInt(arrTime[TIME_ZERO]);
                    break;
                case MINUTES:
                    totalTime = Integer.parseInt(arrTime[TIME_ZERO]) * SECEDE
                        + Integer.parseInt(arrTime[TIME_ONE]);
                    break;
                case HOUR:
                    totalTime = Integer.parseInt(arrTime[TIME_ZERO]) * SECEDE * SECEDE
                        + Integer.parseInt(arrTime[TIME_ONE]) * SECEDE
                        + Integer.parseInt(arrTime[TIME_TWO]);
                    break;
                default:
                    totalTime = 0;
                    Log.warn(TAG, "time arr is warn");
            }
        } catch (NumberFormatException exception) {
            Log.error(TAG, "parse is error");
            return 0;
        }
        return totalTime * DEFAULT_PROGRESS_INTERVAL;
    }

    /**
     * Fetches the audio play list for the current speaker using the stored last_id user id.
     * Without that id or a speaker nothing is sent and the old list stays. The id map goes in the
     * first argument, which other calls here fill with headers, and the reply goes to
     * handlePlayListData with the caller's mode flag, type and token.
     */
    private static void getAudioPlayList(String iotDevId, boolean isGetPlayMode, int playingType, String playingToken) {
        String uId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (TextUtils.isEmpty(uId) || currentSpeaker == null) {
            Log.warn(TAG, "user id or speaker is null");
            return;
        }
        Map<String, Object> body = new HashMap<>(INITIAL_CAPACITY_FIVE);
        body.put("deviceId", currentSpeaker.getXinDevId());
        body.put("prodID", currentSpeaker.getProdId());
        body.put("x-uid", uId);
        body.put("x-client-version", CommonLibUtil.getAppVersionName(BaseUtil.getAppContext()));
        body.put("role", currentSpeaker.getRoleType());
        body.put("x-role", currentSpeaker.getRole());
        body.put("iotDeviceId", iotDevId);
        String audioDomain = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.AUDIO_PLAY_LIST_URL.name());
        Map<String, String> request = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE);
        request.put("url", audioDomain);
        request.put("method", "GET");
        ContentSpeakerCloudHttp.sendToSpeakerCloud(body, new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE),
            new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE), request,
                (responseCode, responseMessage, responseData) -> {
                    Log.info(TAG, "get audio play list back");
                    handlePlayListData(responseData, isGetPlayMode, playingType, playingToken);
                });
    }

    /**
     * 获取计入试听起始位置后的播放进度
     *
     * @param audioPlayingTotalTime 播放进度
     * @return 计入试听起始位置后的播放进度
     */
    public static long getAuditionProgress(long audioPlayingTotalTime) {
        // Adds the audition start offset to a progress value. sMusicMetaData is read as {metadata:
        // ...} whose inner object holds audition {audition: true, begin: n}; progress 5000 with
        // begin 30000 gives 35000. Negative input, an empty cache, missing keys or a parse error
        // return the input unchanged.
        try {
            if (audioPlayingTotalTime < 0 || TextUtils.isEmpty(sMusicMetaData)) {
                return audioPlayingTotalTime;
            }
            com.alibaba.fastjson.JSONObject metaData = FastJsonUtils.parseObject(sMusicMetaData);
            if (metaData == null || !metaData.containsKey("metadata")) {
                return audioPlayingTotalTime;
            }
            // metadata is parsed from its string form, so a nested JSON string and an object read
            // back as text both work.
            com.alibaba.fastjson.JSONObject metadata = FastJsonUtils.parseObject(metaData.getString("metadata"));
            if (metadata == null || !metadata.containsKey("audition")) {
                return audioPlayingTotalTime;
            }
            com.alibaba.fastjson.JSONObject audition = metadata.getJSONObject("audition");
            if (audition == null) {
                return audioPlayingTotalTime;
            }
            // All four conditions must hold; audition false, or begin 0 or negative, adds nothing.
            if (audition.containsKey("audition")
                && audition.getBoolean("audition")
                && audition.containsKey("begin")
                && audition.getIntValue("begin") > 0) {
                audioPlayingTotalTime += audition.getIntValue("begin");
            }
        } catch (JSONException | NumberFormatException exception) {
            return audioPlayingTotalTime;
        }
        return audioPlayingTotalTime;
    }

    /**
     * Builds the headers for the audio playing-URL request from the speaker's ids and the stored
     * user id; the client version here is a fixed string, not read from the app as in
     * getAudioPlayList.
     */
    private static Map<String, Object> getContentHeaderMap(DeviceInfoEntity currentSpeaker) {
        Map<String, Object> headerMap = new HashMap<>(INITIAL_CAPACITY_EIGHT);
        StringBuilder stringBuilder = new StringBuilder().append("model=").append(Build.MODEL).append(",brand=")
            .append(Build.BRAND).append(",rom=,emui=,os=").append(Build.VERSION.RELEASE);
        headerMap.put("User-Agent", stringBuilder);
        headerMap.put("x-client-version", "14.1.1.302");
        headerMap.put("prodID", currentSpeaker.getProdId());
        headerMap.put("deviceId", currentSpeaker.getXinDevId());
        headerMap.put("x-uid", SpeakerDatabaseApi.getUserId());
        headerMap.put("x-role", currentSpeaker.getRole());
        headerMap.put("iotDeviceId", currentSpeaker.getDeviceId());
        return headerMap;
    }

    /**
     * 获取最近上报的音乐详情
     *
     * @return 最近上报的音乐详情
     */
    public static String getCurrentDeviceMusicDetailData() {
        return sMusicDetailData;
    }

    /**
     * 获取最近上报的音乐元数据
     *
     * @return 最近上报的音乐元数据
     */
    public static String getCurrentDeviceMusicMetaData() {
        return sMusicMetaData;
    }

    /**
     * Dispatches a playing-state object. A null event, or a missing token or type, clears the item
     * and, for pushes, requests the default view. Otherwise the event is cached as metadata and
     * the type picks the branch: 1 and 5..49 use the music services, 2..4 the audio ones, and any
     * other non-zero type only logs. isPush decides whether results also reach
     * refreshCurrentMusicStatus and React Native.
     */
    private static void getCurrentInfoByType(JSONObject event, boolean isPush, String iotDevId)
        throws org.json.JSONException {
        if (event == null) {
            Log.warn(TAG, "get music is warn");
            pushEvent(null, isPush);
            if (isPush) {
                EventBus4.post(new EventBus4.Event2("defaultPlayingInfo", iotDevId));
            }
            return;
        }
        String playingToken = "";
        int playingType = 0;
        // Both keys must be present; with either missing the token stays empty and the type 0,
        // which the next check treats as nothing playing.
        if (event.has("token") && event.has("type")) {
            playingToken = event.getString("token");
            playingType = event.getInt("type");
        }
        // Set before validation, so an event without a token makes the playing token empty and the
        // next event counts as a new item.
        sCurrentPlayingToken = playingToken;
        if (TextUtils.isEmpty(playingToken) || playingType == 0) {
            Log.warn(TAG, "playing is null");
            sPlayingMusicInfo = null;
            pushEvent(null, isPush);
            if (isPush) {
                EventBus4.post(new EventBus4.Event2("defaultPlayingInfo", iotDevId));
            }
            return;
        }
        // Cached before the lookups so the audition offset and quality checks can use it at once.
        setCurrentDeviceMusicMetaData(event.toString());
        // Reset so setMetaDataInfo can take the duration from metadata when the details reply
        // carries none.
        sCurrentMusicLength = 0;
        Log.info(TAG, "playing = ", CommonLibUtil.fuzzyData(playingToken), ", ", playingType);
        boolean isMusicSource = playingType == 1;
        boolean isMusicSourceAudioBook = playingType >= 5 && playingType <= 49;
        boolean isVoiceSource = playingType >= 2 && playingType <= 4;
        if (isMusicSource || isMusicSourceAudioBook) {
            // List and details requests go out together and complete independently; isGetPlayMode
            // false makes the list reply rebuild the cards, not only the mode.
            getMusicPlayList(iotDevId, false, playingType, playingToken);
            findMusicInfoByToken(playingToken, playingType, event, isPush, iotDevId);
        } else if (isVoiceSource) {
            getAudioPlayList(iotDevId, false, playingType, playingToken);
            findAudioInfoByToken(playingToken, playingType, event, isPush, iotDevId);
        } else {
            Log.warn(TAG, "type is not in condition");
        }
    }

    /**
     * 获取当前的歌词
     *
     * @param view     view
     * @param progress 播放进度
     * @return 歌词
     */
    public static String getCurrentLyric(TextView view, long progress) {
        // Falls back to the text already in the view while no lines are loaded, for example right
        // after a track change empties the list or before a download ends.
        if (view == null) {
            return "";
        }
        String currentLyric = view.getText().toString();
        if (sLyricLineInfoEntityList != null && !sLyricLineInfoEntityList.isEmpty()) {
            currentLyric = LyricParserManager.getCurrentLinePosition(progress, sLyricLineInfoEntityList);
        }
        return currentLyric;
    }

    /**
     * Parses the audio details reply. On a parse error or null result it also publishes fallback
     * info and clears the cache, so a null return only tells the caller to stop.
     */
    private static HomePlayingAudioData getHomePlayingAudioData(JSONObject event, boolean isPush, String iotDevId,
        String dataString) {
        HomePlayingAudioData homePlayingMusicInfo;
        try {
            homePlayingMusicInfo = JSON.parseObject(dataString, HomePlayingAudioData.class);
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "get homePlayingAudioData json error");
            homePlayingMusicInfo = null;
        }
        if (homePlayingMusicInfo == null) {
            Log.warn(TAG, "audio playing is null");
            setPlayingMusicInfo(event, isPush, false, iotDevId);
            clearCurrentDeviceMusicInfo();
        }
        return homePlayingMusicInfo;
    }

    /**
     * Reads metadata.quality whether metadata is a nested object or a JSON string. A null input,
     * missing key or parse error gives an empty string, so two unknown qualities compare as equal.
     */
    private static String getMetaDataQuality(JSONObject musicData) {
        if (musicData == null) {
            return "";
        }
        String quality = "";
        try {
            Object metaData = musicData.get("metadata");
            if (metaData instanceof JSONObject) {
                quality = ((JSONObject) metaData).optString("quality");
            } else if (metaData instanceof String) {
                quality = (new JSONObject((String) metaData)).optString("quality");
            }
        } catch (org.json.JSONException jsonException) {
            Log.error(TAG, "get metadata json's quality error");
        }
        Log.info(TAG, "metadata quality is ", quality);
        return quality;
    }

    /**
     * Music counterpart of getAudioPlayList: sends the PlayInfo api key, a fixed provider name,
     * the user id and speaker ids, and passes the reply to the same handlePlayListData.
     */
    private static void getMusicPlayList(String iotDevId, boolean isGetPlayMode, int playingType, String playingToken) {
        String uId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (TextUtils.isEmpty(uId) || currentSpeaker == null) {
            Log.warn(TAG, "music user id or speaker is null");
            return;
        }
        Map<String, Object> body = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE
            + INITIAL_CAPACITY_ONE);
        body.put("apiKey", "PlayInfo");
        body.put("deviceId", currentSpeaker.getXinDevId());
        body.put("cpName", "kugou");
        body.put("uid", uId);
        body.put("x-role", currentSpeaker.getRole());
        body.put("iotDeviceId", iotDevId);
        String musicUrl = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.MUSIC_PLAY_LIST_URL.name());
        Map<String, String> request = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE);
        request.put("url", musicUrl);
        request.put("method", "GET");
        ContentSpeakerCloudHttp.sendToSpeakerCloud(body, new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE),
            new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE), request,
            (responseCode, responseMessage, data) -> {
                Log.info(TAG, "get music play list back");
                handlePlayListData(data, isGetPlayMode, playingType, playingToken);
            });
    }

    /**
     * Used for type-4 items: asks the playing-URL service for a stream URL, then sends the play
     * directive with it. A non-200 code, non-String data or an empty parsed URL ends quietly;
     * isToast lets parseOtherAudioUrl show the buy tip.
     */
    private static void getOtherAudioUrlByMusicId(DeviceInfoEntity currentSpeaker, String playingId,
        PlayingMusicInfo playingMusicInfo, boolean isToast) {
        if (currentSpeaker == null || TextUtils.isEmpty(currentSpeaker.getDeviceId()) || TextUtils.isEmpty(playingId) ||
            playingMusicInfo == null) {
            Log.warn(TAG, "speakerDeviceId or musicId is invalid");
            return;
        }
        try {
            JSONObject detailInfo = new JSONObject();
            detailInfo.put("playId", playingId);
            detailInfo.put("type", playingMusicInfo.getType());
            String musicDomain = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.AUDIO_PLAYING_URL.name());
            int playingType = playingMusicInfo.getType();
            Map<String, String> request = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE);
            request.put("url", musicDomain + playingId + AUDIO_URL_TYPE + playingType);
            request.put("method", "GET");
            ContentSpeakerCloudHttp.sendToSpeakerCloud(getContentHeaderMap(currentSpeaker), new HashMap<>
                (INITIAL_CAPACITY_EIGHT), new HashMap<>(INITIAL_CAPACITY_EIGHT), request, (resultCode,
                    resultMessage, data) -> {
                    Log.info(TAG, "getAudioDetailInfo back code is", resultCode);
                    if (resultCode != 200
                        || !(data instanceof String)) {
                        return;
                    }
                    String bodyValue = parseOtherAudioUrl((String) data, isToast);
                    if (TextUtils.isEmpty(bodyValue)) {
                        return;
                    }
                    // The token becomes the directive's item id and the returned result its stream
                    // URL.
                    sendCommandForStop(playingId, bodyValue, playingMusicInfo, currentSpeaker.getDeviceId());
                });
        } catch (org.json.JSONException jsonException) {
            Log.error(TAG, "getAudioDetailInfo error");
        }
    }

    /**
     * 获取下发接口参数
     *
     * @param playLiteral 歌曲token
     * @param streamUrl   歌曲播放地址
     * @param musicInfo   歌曲信息
     * @param offset      播放位置偏移量，毫秒
     * @return 返回可以下发的json字符串参数
     */
    public static String getPlayDirectionString(String playLiteral, String streamUrl, PlayingMusicInfo musicInfo,
        int offset) {
        // Any missing input returns an empty string, which sendCommandForStop treats as nothing to
        // send.
        if (TextUtils.isEmpty(playLiteral) || TextUtils.isEmpty(streamUrl) || musicInfo == null) {
            return "";
        }
        // Builds {command: {header: {namespace, name, messageId}, payload: {playBehavior,
        // audioItem: {audioItemId, stream}}}}; the stream carries url, format, offset, type,
        // token, progress report settings and a serialised meta block.
        com.alibaba.fastjson.JSONObject validation = new com.alibaba.fastjson.JSONObject();
        try {
            com.alibaba.fastjson.JSONObject headJson = new com.alibaba.fastjson.JSONObject();
            headJson.put("namespace", "AudioPlayer");
            headJson.put("name", "Play");
            // A new random id for each directive, so repeated plays of the same item are distinct
            // messages.
            headJson.put("messageId", ContentSpeakerCloudHttp.getRandomString(MIN_RANDOM));
            validation.put("header", headJson);
            com.alibaba.fastjson.JSONObject playLoading = new com.alibaba.fastjson.JSONObject();
            playLoading.put("playBehavior", "REPLACE_ALL");
            com.alibaba.fastjson.JSONObject wordMetical = new com.alibaba.fastjson.JSONObject();
            wordMetical.put("audioItemId", playLiteral);
            com.alibaba.fastjson.JSONObject stream = new com.alibaba.fastjson.JSONObject();
            stream.put("url", streamUrl);
            stream.put("streamFormat", "AUDIO_MPEG");
            stream.put("offsetInMilliseconds", offset);
            stream.put("type", musicInfo.getType());
            stream.put("expiryTime", "");
            com.alibaba.fastjson.JSONObject progressReport = new com.alibaba.fastjson.JSONObject();
            // No initial delay, then a report every 180000 ms.
            progressReport.put("progressReportDelayInMilliseconds", 0);
            progressReport.put("progressReportIntervalInMilliseconds", PROGRESS_REPORT_INTERVAL_IN_MILLISECONDS);
            stream.put("progressReport", progressReport);
            stream.put("token", playLiteral);
            stream.put("expectedPreviousToken", "");
            com.alibaba.fastjson.JSONObject meta = new com.alibaba.fastjson.JSONObject();
            meta.put(PLAYING_ALBUM_ID, musicInfo.getAlbumId());
            meta.put(PLAYING_TITLE, musicInfo.getTitle());
            meta.put("artistName", musicInfo.getArtistName());
            meta.put("pictureUrl", musicInfo.getImageUrl());
            // meta is stored as a JSON string inside stream, not as a nested object.
            stream.put("meta", JSON.toJSONString(meta));
            wordMetical.put("stream", stream);
            playLoading.put("audioItem", wordMetical);
            validation.put("payload", playLoading);
            com.alibaba.fastjson.JSONObject image = new com.alibaba.fastjson.JSONObject();
            image.put("command", validation);
            return JSON.toJSONString(image);
        } catch (JSONException jsonException) {
            Log.error(TAG, "getPlayDirectionString fail");
            return "";
        }
    }

    /**
     * 获取播放模式
     *
     * @return 播放模式
     */
    public static String getPlayMode() {
        return sPlayMode;
    }

    /**
     * 获取正在播放的索引
     *
     * @return 正在播放的索引
     */
    public static int getPlayingIndex() {
        return sPlayingIndex;
    }

    /**
     * 从服务端获取当前播放信息，并通过事件通知各处更新UI
     */
    public static void getPlayingInfo() {
        // Emptying the token first makes the next event for whatever is playing count as a new
        // item.
        Log.info(TAG, "init playing info");
        sCurrentPlayingToken = "";
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "current speaker is warn");
            return;
        }
        Log.info(TAG, "getPlaying music info");
        String devId = currentSpeaker.getDeviceId();
        // Asks the convergence service for the current speaker's player info. Each failure path
        // pushes empty info and the default-view event; success posts the raw state for other
        // listeners and then resolves item details as a push.
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(currentSpeaker);
        requestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                Log.info(TAG, "getPlayingMusicInfo code: ", statusCode);
                if (statusCode != 200
                    || TextUtils.isEmpty(result)) {
                    Log.warn(TAG, "get playing is warn");
                    pushEvent(null, true);
                    EventBus4.post(new EventBus4.Event2("defaultPlayingInfo", devId));
                    return;
                }
                try {
                    // Extracts this device's audio player object from the reply; a JSON error is
                    // handled below like a failed request.
                    JSONObject playingState = ConvergenceCloudJsonUtil.getAudioplayer(result, devId);
                    EventBus4.post(new EventBus4.Event2("change_play_state", playingState));
                    getCurrentInfoByType(playingState, true, devId);
                } catch (org.json.JSONException exception) {
                    Log.error(TAG, "get playing is error");
                    pushEvent(null, true);
                    EventBus4.post(new EventBus4.Event2("defaultPlayingInfo", devId));
                }
            }
        });
        ConvergenceCloudHttp.getPlayerInfo(requestEntity);
    }

    /**
     * 获取正在播放的音乐信息
     *
     * @return 正在播放的音乐信息
     */
    public static PlayingMusicInfo getPlayingMusicInfo() {
        return sPlayingMusicInfo;
    }

    /**
     * 获取播放列表
     *
     * @return 播放列表
     */
    public static List<PlayingMusicInfo> getPlayingMusicInfoList() {
        return sPlayingMusicInfoList;
    }

    /**
     * 获取当前音乐播放的进度
     *
     * @param callback 音乐进度
     */
    public static void getPlayingProgress(final ICallback<Integer> callback) {
        // Queries player info and hands the parsed progress to the callback; a failed or empty
        // reply yields 0, and with no current speaker the callback is never called.
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "playing progress current speaker is warn");
            return;
        }
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(currentSpeaker);
        requestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int statusCode, Headers headers, String result) {
                Log.info(TAG, "getPlayingProgress code: ", statusCode);
                if (callback == null) {
                    Log.warn(TAG, "get progress callback is warn");
                    return;
                }
                if (statusCode != 200
                    || TextUtils.isEmpty(result)) {
                    Log.warn(TAG, "get progress is warn");
                    callback.callback(DEFAULT_MILLISECONDS);
                    return;
                }
                callback.callback(ConvergenceCloudJsonUtil.getPlayProgress(result));
            }
        });
        ConvergenceCloudHttp.getPlayerInfo(requestEntity);
    }

    /**
     * 获取播放的token
     *
     * @return 播放的token
     */
    public static String getPlayingToken() {
        return sCurrentPlayingToken;
    }

    /**
     * 获取播放的类型
     *
     * @return 播放的类型
     */
    public static int getPlayingType() {
        // Returns 0 while no item is held.
        return sPlayingMusicInfo != null ? sPlayingMusicInfo.getType() : 0;
    }

    /**
     * 切换歌曲时调用，获取播放列表里面的状态，刷新
     *
     * @param isGetPlayMode 是否是获取播放模式
     */
    public static void getPlaylist(boolean isGetPlayMode) {
        // Chooses the list service from the held item's type; with no item the type is 0 and the
        // choice follows isAudioSource(0).
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            return;
        }
        String iotDevId = currentSpeaker.getDeviceId();
        if (TextUtils.isEmpty(iotDevId)) {
            Log.warn(TAG, "get play list speaker dev id is invalid");
            return;
        }
        boolean isAudioSource = PlayingControlManager.isAudioSource(getPlayingType());
        if (isAudioSource) {
            getAudioPlayList(iotDevId, isGetPlayMode, getPlayingType(), getPlayingToken());
        } else {
            getMusicPlayList(iotDevId, isGetPlayMode, getPlayingType(), getPlayingToken());
        }
    }

    /**
     * 处理点击播放列表item时的事件
     *
     * @param playControlListAdapter 播放列表适配器
     * @param position               位置
     * @param playListDialog         播放列表弹窗
     * @param activity               Activity
     */
    public static void handleClickMusicItem(PlayControlListAdapter playControlListAdapter, int position,
        PlayListDialog playListDialog, Activity activity) {
        // Keeps the activity, dialog and adapter for later asynchronous results, starts the
        // 5-second loading timer, records the clicked token and plays the item. The token is
        // recorded before the play call, so its failure paths can clear it.
        Log.info(TAG, "click item");
        if (playControlListAdapter == null) {
            return;
        }
        PlayingMusicInfo playList = playControlListAdapter.getItem(position);
        if (playList == null || TextUtils.isEmpty(playList.getToken())) {
            Log.warn(TAG, "play music is warn");
            return;
        }
        sActivity = activity;
        sPlayListDialog = playListDialog;
        sPlayControlListAdapter = playControlListAdapter;
        playControlListAdapter.notifyDataSetChanged();
        String mClickToken = playList.getToken();
        startLoadingTimer();
        sClickToken = mClickToken;
        playMusicInfo(playList, false, activity);
    }

    /**
     * Clears the in-flight flag first so the next command is accepted. No callback, or a non-200
     * code, shows the failure toast and cancels the button timeout; 200 reports true and leaves
     * the timeout armed until a device event removes it.
     */
    private static void handleControlResult(ICallback<Boolean> callback, int code) {
        sIsPlayActionSuccess = false;
        if (callback == null) {
            Log.warn(TAG, "set play callback is warn");
            resetDefaultSignage();
            return;
        }
        if (code != 200) {
            Log.warn(TAG, "setPlay warn = ", code);
            resetDefaultSignage();
            callback.callback(false);
            return;
        }
        callback.callback(true);
    }

    /**
     * 设备上报的播放事件的处理方法
     *
     * @param data 事件数据
     */
    public static <T> void handleEventData(T data) {
        // Entry point for device-reported play events. Only JSONObjects from the current device
        // whose value is an object are used. The value, tagged with devid, is posted as
        // change_play_state for all listeners before the token is examined.
        if (!(data instanceof JSONObject)) {
            Log.warn(TAG, "event data is warn");
            return;
        }
        Log.info(TAG, "handle event has data");
        JSONObject event = (JSONObject) data;
        if (!Utils.isCurrentDeviceReport(event)) {
            Log.warn(TAG, "is not current device report");
            return;
        }
        // Cancelled before the value check: any report from the device counts as an answer to a
        // pending play command.
        removePlayActionTimeout();
        Object value = event.opt("value");
        if (!(value instanceof JSONObject)) {
            Log.warn(TAG, "value json is warn");
            clearCurrentDeviceMusicInfo();
            return;
        }
        // A device report ends the wait for a clicked row, so refreshPlayingStatus may redraw the
        // adapter again.
        sClickToken = "";
        JSONObject playingState = (JSONObject) value;
        try {
            JSONObject playingStateSendToRn = new JSONObject(playingState.toString());
            playingStateSendToRn.put("devid", event.getString("devid"));
            EventBus4.post(new EventBus4.Event2("change_play_state", playingStateSendToRn));
            String token = playingState.getString("token");
            if (TextUtils.isEmpty(token)) {
                Log.warn(TAG, "handle event is processed");
                return;
            }
            // Same item: only a quality change in the metadata needs handling, and no details are
            // fetched again.
            if (TextUtils.equals(token, sCurrentPlayingToken)) {
                judgementQualityChanged(playingStateSendToRn);
                return;
            }
            Log.info(TAG, "event data music = ", CommonLibUtil.fuzzyData(token), ", current music = ",
                CommonLibUtil.fuzzyData(sCurrentPlayingToken));
            // New item with other lyrics: drop the old lines and both lyric tokens, so a download
            // still running for the previous item is discarded when it completes.
            if (!TextUtils.equals(token, sLyricToken)) {
                sLyricLineInfoEntityList = new ArrayList<>(INITIAL_CAPACITY_ONE);
                sLyricToken = "";
                sLyricRequestToken = "";
            }
            // isPush false: refreshPlayingInfo is still posted, but nothing is pushed to React
            // Native or refreshCurrentMusicStatus.
            getCurrentInfoByType(playingState, false, event.getString("devid"));
        } catch (org.json.JSONException exception) {
            Log.error(TAG, "get info is error");
        }
    }

    /**
     * Loads lyrics for a token unless it is the one already held; sLyricRequestToken is set first
     * so only this token's download may apply. Without a URL, lyrics arrive base64-encoded in
     * lyricsContext, and invalid base64 only logs and keeps the old lines. With a URL, a cache
     * file in appData/musicLyrics named by the URL's SHA-256 is read when present and downloaded
     * otherwise; a missing directory loads nothing.
     */
    private static void handleLyrics(String url, String token, String lyricsContext) {
        if (TextUtils.equals(token, sLyricToken)) {
            Log.info(TAG, "same music");
            return;
        }
        sLyricRequestToken = token;
        if (TextUtils.isEmpty(url)) {
            Log.info(TAG, "showLyrics is kugou");
            // 如果歌词传输过来的是base64格式数据，则进行解析
            if (!TextUtils.isEmpty(lyricsContext)) {
                try {
                    String decodeString = new String(Base64.decode(lyricsContext.getBytes(StandardCharsets.UTF_8),
                        Base64.DEFAULT), StandardCharsets.UTF_8);
                    sLyricToken = token;
                    sLyricLineInfoEntityList = LyricParserManager.getLyricInfoByString(decodeString);
                } catch (IllegalArgumentException exception) {
                    Log.error(TAG, "decode error");
                }
            }
            return;
        }
        // The hash gives every URL a fixed-length file name, so the same URL always maps to the
        // same cache file.
        String musicLyric = Sha256Coder.sha256(url);
        if (TextUtils.isEmpty(musicLyric)) {
            return;
        }
        String musicLyricsDir =
            FilePath.getInstance().getFileDirectory() + File.separator + "appData" + File.separator + "musicLyrics" +
                File.separator;
        if (!FileManager.isPathExist(musicLyricsDir)) {
            Log.warn(TAG, "lyrics directory is not exist, so return");
            return;
        }
        boolean isFileExists = FileManager.isFileExists(musicLyricsDir, musicLyric);
        if (isFileExists) {
            Log.info(TAG, "showLyrics isFileExist");
            sLyricToken = token;
            sLyricLineInfoEntityList = LyricParserManager.getLyricInfoByFile(
                FileManager.readDataFromFile(musicLyricsDir + musicLyric));
        } else {
            downloadLyric(musicLyricsDir, musicLyric, url, token);
        }
    }

    /**
     * 当其他方改变了正在播放的歌曲时调用
     *
     * @param payload 事件数据
     */
    public static <T> void handleMusicChange(T payload) {
        // Handles another party switching the item. Non-objects, other devices, missing or empty
        // tokens and the token already playing are ignored; otherwise the state is posted and the
        // new item resolved as a push, so React Native also refreshes.
        if (!(payload instanceof JSONObject)) {
            Log.warn(TAG, "handleMusicChange data is warn");
            return;
        }
        Log.info(TAG, "handleMusicChange has data");
        JSONObject event = (JSONObject) payload;
        if (!Utils.isCurrentDeviceReport(event)) {
            Log.warn(TAG, "is not current device report");
            return;
        }
        Object token = event.opt("token");
        if (!(token instanceof String)) {
            return;
        }
        String musicToken = (String) token;
        if (TextUtils.isEmpty(musicToken) || TextUtils.equals(musicToken, getPlayingToken())) {
            return;
        }
        EventBus4.post(new EventBus4.Event2("change_play_state", event));
        try {
            getCurrentInfoByType(event, true, event.getString("devid"));
        } catch (org.json.JSONException exception) {
            Log.error(TAG, "handle music change info is error");
        }
    }

    /**
     * Interprets the play-list sync reply through getMusicMsg. "audition" and "vip" close the row
     * and dialog and show the VIP dialog with the audition flag true or false, unless
     * isShowPayTipsDialog is set. Any other non-empty code is toasted as the error text. Empty
     * means success; the row keeps loading until a device event or the 5-second timer.
     */
    private static void handleMusicData(Object data, PlayingMusicInfo item, boolean isShowPayTipsDialog) {
        if (!(data instanceof String) || item == null) {
            Log.warn(TAG, "play music warn");
            return;
        }
        com.alibaba.fastjson.JSONObject playMusicJson = FastJsonUtils.parseObject((String) data);
        String code = PlayingControlManager.getMusicMsg(playMusicJson, item.getType());
        if (TextUtils.equals(code, "audition")) {
            Log.warn(TAG, "is audio music");
            if (isShowPayTipsDialog) {
                return;
            }
            clickMusicFailed(false, "");
            if (sPlayListDialog != null && sPlayListDialog.isShowing()) {
                sPlayListDialog.dismiss();
            }
            // Posted through sHandler, and sActivity is read when it runs, so the dialog uses
            // whichever activity is current at that moment.
            if (sHandler != null) {
                sHandler.post(() -> {
                    Activity activity = sActivity;
                    PlayingControlManager.showVipDialog(item, true, activity);
                });
            }
        } else if (TextUtils.equals(code, "vip")) {
            Log.warn(TAG, "is vip music");
            if (isShowPayTipsDialog) {
                return;
            }
            clickMusicFailed(false, "");
            if (sPlayListDialog != null && sPlayListDialog.isShowing()) {
                sPlayListDialog.dismiss();
            }
            if (sHandler != null) {
                sHandler.post(() -> {
                    Activity activity = sActivity;
                    PlayingControlManager.showVipDialog(item, false, activity);
                });
            }
        } else if (!TextUtils.isEmpty(code)) {
            clickMusicFailed(true, code);
            Log.warn(TAG, "is error music");
        } else {
            Log.info(TAG, "play success");
        }
    }

    /**
     * Rebuilds the play list under LOCK. The shared list is first replaced by an empty one; cards
     * go into a temporary list that is published, with refreshPlayList, only when every entry was
     * a non-null object. A null entry or a parse error leaves the shared list empty and posts no
     * refresh.
     */
    private static void handlePlayList(JSONArray jsonArray, int type, String token) {
        synchronized (LOCK) {
            List<PlayingMusicInfo> playingMusicInfoTempList = new ArrayList<>(jsonArray.size());
            sPlayingMusicInfoList = new ArrayList<>(jsonArray.size());
            boolean isMusicSource = !PlayingControlManager.isAudioSource(type);
            try {
                for (int i = 0; i < jsonArray.size(); i++) {
                    com.alibaba.fastjson.JSONObject jsonItem = jsonArray.getJSONObject(i);
                    if (jsonItem == null) {
                        continue;
                    }
                    handlePlayListItem(token, playingMusicInfoTempList, isMusicSource, i, jsonItem);
                }
                if (playingMusicInfoTempList.size() != jsonArray.size()) {
                    return;
                }
                // Computed before publishing, against the item held now.
                sIsScroll = isUpdateIndex(type);
                sPlayingMusicInfoList = playingMusicInfoTempList;
                EventBus4.post(new EventBus4.Event2("refreshPlayList"));
            } catch (JSONException exception) {
                Log.error(TAG, "handle play list error");
            }
        }
    }

    /**
     * Expects {code: 0, result: {...}}. A missing or non-zero code, or a missing result, resets
     * the list to empty and posts refreshPlayList. playMode is stored whenever present. Mode-only
     * requests just post the mode and ignore cards; otherwise missing or empty cards also reset
     * the list. Non-String data changes nothing.
     */
    private static void handlePlayListData(Object data, boolean isGetPlayMode, int playingType, String playingToken) {
        if (!(data instanceof String)) {
            return;
        }
        try {
            com.alibaba.fastjson.JSONObject parseToJson = FastJsonUtils.parseObject((String) data);
            if (parseToJson == null) {
                Log.warn(TAG, "handle play is warn");
                return;
            }
            if (!parseToJson.containsKey("code")
                || parseToJson.getIntValue("code") != 0) {
                Log.warn(TAG, "handle play list fail, code = ",
                    parseToJson.getIntValue("code"));
                resetPlayList();
                return;
            }
            if (!parseToJson.containsKey("result")) {
                resetPlayList();
                return;
            }
            com.alibaba.fastjson.JSONObject resultJson = parseToJson.getJSONObject("result");
            if (resultJson == null) {
                resetPlayList();
                return;
            }
            if (resultJson.containsKey("playMode")) {
                sPlayMode = resultJson.getString("playMode");
            }
            if (isGetPlayMode) {
                Log.info(TAG, "only update play mode");
                EventBus4.post(new EventBus4.Event2("refreshPlayListMode", sPlayMode));
            } else {
                if (!resultJson.containsKey("cards")) {
                    Log.warn(TAG, "play list cards is warn");
                    resetPlayList();
                    return;
                }
                JSONArray cardsArray = resultJson.getJSONArray("cards");
                if (cardsArray == null || cardsArray.isEmpty()) {
                    resetPlayList();
                    return;
                }
                Log.info(TAG, "play list size = ", cardsArray.size());
                handlePlayList(cardsArray, playingType, playingToken);
            }
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "play list error");
        }
    }

    /**
     * Maps one card to a PlayingMusicInfo. Music cards carry highest quality, the VIP flag and
     * imageInfo, while audio cards take picUrl through getAudioPicture. The card whose token
     * equals the playing token sets sPlayingIndex to its position and is marked playing only when
     * the last status was 1.
     */
    private static void handlePlayListItem(String playingToken, List<PlayingMusicInfo> playingMusicInfoTempList,
        boolean isMusicSource, int index, com.alibaba.fastjson.JSONObject jsonItem) {
        String token = jsonItem.getString("token");
        PlayingMusicInfo playingMusicInfoTemp = new PlayingMusicInfo();
        playingMusicInfoTemp.setToken(token);
        playingMusicInfoTemp.setType(jsonItem.getInteger("type"));
        playingMusicInfoTemp.setTitle(jsonItem.getString(PLAYING_TITLE));
        playingMusicInfoTemp.setArtistName(jsonItem.getString("artistName"));
        playingMusicInfoTemp.setAlbumId(jsonItem.getString(PLAYING_ALBUM_ID));
        playingMusicInfoTemp.setMemberType(jsonItem.getString("memberType"));
        // 根据播放类型判断歌曲属于音乐类型还是收听类型
        if (isMusicSource) {
            // 最高音质
            playingMusicInfoTemp.setHighestQuality(jsonItem.getString("highestQuality"));
            // 是否是vip歌曲
            playingMusicInfoTemp.setVipSong(jsonItem.getBoolean("vipSong"));
            playingMusicInfoTemp.setImageUrl(jsonItem.getString("imageInfo"));
        } else {
            playingMusicInfoTemp
                .setImageUrl(PlayingControlManager.getAudioPicture(jsonItem.getString("picUrl")));
        }
        if (TextUtils.equals(playingToken, token)) {
            sPlayingIndex = index;
            playingMusicInfoTemp.setPlaying(sPlayingState == 1);
        } else {
            playingMusicInfoTemp.setPlaying(false);
        }
        // Every rebuilt card starts with loading cleared.
        playingMusicInfoTemp.setLoading(false);
        playingMusicInfoTempList.add(playingMusicInfoTemp);
    }

    /**
     * 判断音箱插件是否已安装
     *
     * @return true：是 false：否
     */
    public static boolean isInstalledSpeakerPlugin() {
        return PluginDownloadManager5.getInstance().isPluginInstalled(SPEAKER_PLUGIN_PRODUCT_ID);
    }

    /**
     * Returns what isUpdateIndex decided on the latest successful list rebuild.
     */
    public static boolean isScroll() {
        return sIsScroll;
    }

    /**
     * True when no item is held, or when the list type is on the other side of the audio/music
     * split from the held item; false for the same type. Two different types that fall on the same
     * side also give false.
     */
    private static boolean isUpdateIndex(int type) {
        if (sPlayingMusicInfo == null) {
            return true;
        }
        if (sPlayingMusicInfo.getType() == type) {
            return false;
        }
        if (PlayingControlManager.isAudioSource(sPlayingMusicInfo.getType())
            && PlayingControlManager.isMusicSource(type)) {
            return true;
        }
        return PlayingControlManager.isMusicSource(sPlayingMusicInfo.getType())
            && PlayingControlManager.isAudioSource(type);
    }

    /**
     * Writes a new quality into the cached details at result[0].currentQuality. An object element
     * is edited in place; a string element is parsed, edited and written back as a string so the
     * cached shape is kept. The same quality, a non-array result, an empty cache that fails to
     * parse or an empty array leave the cache as it was.
     */
    private static void judgementMusicDetailDataQuality(String newQuality) {
        String musicDetailData = getCurrentDeviceMusicDetailData();
        try {
            JSONObject musicDetailDataJson = new JSONObject(musicDetailData);
            Object result = musicDetailDataJson.opt("result");
            if (!(result instanceof org.json.JSONArray)) {
                Log.warn(TAG, "result is not json array");
                return;
            }
            Object dataObject;
            org.json.JSONArray dataArray = (org.json.JSONArray) result;
            int index = 0;
            boolean isJson = true;
            dataObject = dataArray.get(index);
            if (dataObject instanceof JSONObject) {
                dataObject = (JSONObject) dataObject;
            } else if (dataObject instanceof String) {
                dataObject = new JSONObject((String) dataObject);
                isJson = false;
            } else {
                Log.warn(TAG, "data object is invalid");
                return;
            }
            String oldQuality = ((JSONObject) dataObject).optString("currentQuality");
            if (TextUtils.equals(oldQuality, newQuality)) {
                Log.info(TAG, "quality is same, do nothing");
                return;
            }
            ((JSONObject) dataObject).put("currentQuality", newQuality);
            if (!isJson) {
                dataArray.put(index, dataObject.toString());
            }
            Log.info(TAG, "update music detail data quality to ", newQuality);
            setCurrentDeviceMusicDetailData(musicDetailDataJson.toString());
        } catch (org.json.JSONException jsonException) {
            Log.error(TAG, "update music detail data json error");
        }
    }

    /**
     * Compares the quality in the new event with the cached metadata; on a change it replaces the
     * cached metadata and patches the cached details, so both caches agree without another details
     * request.
     */
    private static void judgementQualityChanged(JSONObject musicData) {
        if (musicData == null) {
            Log.warn(TAG, "judgement quality event data is null");
            return;
        }
        String newQuality = getMetaDataQuality(musicData);
        String oldQuality = getMetaDataQuality(getCurrentDeviceMusicMetaData());
        if (TextUtils.equals(newQuality, oldQuality)) {
            Log.info(TAG, "quality is same, do nothing");
            return;
        }
        setCurrentDeviceMusicMetaData(musicData.toString());
        judgementMusicDetailDataQuality(newQuality);
    }

    /**
     * Music counterpart of audioDetailsResponse. Non-200, non-String, unparsable or non-zero-code
     * replies fall back to event-only info and clear the cache. On success only the first result
     * entry supplies image, audition flag, duration and lyrics before the event fields are merged;
     * a null or empty result array publishes nothing.
     */
    private static <T> void musicDetailsResponse(int code, T data, JSONObject event, boolean isPush,
        String iotDevId) {
        if (code != 200 || !(data instanceof String)) {
            Log.warn(TAG, "music details = ", code);
            setPlayingMusicInfo(event, isPush, false, iotDevId);
            clearCurrentDeviceMusicInfo();
            return;
        }
        String dataString = (String) data;
        HomePlayingData homePlayingMusicInfo;
        try {
            homePlayingMusicInfo = JSON.parseObject(dataString, HomePlayingData.class);
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "get HomePlayingData json error");
            homePlayingMusicInfo = null;
        }
        if (homePlayingMusicInfo == null) {
            Log.warn(TAG, "playing music is null");
            setPlayingMusicInfo(event, isPush, false, iotDevId);
            clearCurrentDeviceMusicInfo();
            return;
        }
        if (homePlayingMusicInfo.getCode() != 0) {
            Log.warn(TAG, "fetchSongInfo is warn");
            setPlayingMusicInfo(event, isPush, false, iotDevId);
            clearCurrentDeviceMusicInfo();
            return;
        }
        Log.info(TAG, "music playing is back");
        PlayingMusicDetails[] playingMusicDetails = homePlayingMusicInfo.getResult();
        if (playingMusicDetails != null && playingMusicDetails.length > DEFAULT_MUSIC_DETAILS_INDEX
            && playingMusicDetails[DEFAULT_MUSIC_DETAILS_INDEX] != null) {
            Log.info(TAG, "fetchSongInfo success");
            setCurrentDeviceMusicDetailData(dataString);
            PlayingMusicDetails dataDTO = playingMusicDetails[DEFAULT_MUSIC_DETAILS_INDEX];
            String imageUrl = dataDTO.getImageInfo();
            sPlayingMusicInfo = new PlayingMusicInfo();
            PlayingMusicDetails.Audition audition = dataDTO.getAudition();
            // A missing audition block counts as no audition.
            sPlayingMusicInfo.setAudition(audition != null && audition.isAudition());
            if (!TextUtils.isEmpty(imageUrl)) {
                sPlayingMusicInfo.setImageUrl(imageUrl);
            }
            String timeLength = dataDTO.getTimeLength();
            if (!TextUtils.isEmpty(timeLength)) {
                sCurrentMusicLength = formatTime(timeLength);
            }
            // Lyrics are requested before publishing; getCurrentLyric shows the view's text until
            // they load.
            handleLyrics(dataDTO.getLyricAddress(), dataDTO.getToken(), dataDTO.getLyricContent());
            setPlayingMusicInfo(event, isPush, true, iotDevId);
        }
    }

    /**
     * Returns result when code is 0 and an empty string otherwise. Code 228805 also shows the buy
     * tip when isToast is true; a missing code or parse error gives an empty string.
     */
    private static String parseOtherAudioUrl(String jsonString, boolean isToast) {
        Log.info(TAG, "parseOtherAudioUrl");
        com.alibaba.fastjson.JSONObject jsonObject = FastJsonUtils.parseObject(jsonString);
        if (jsonObject == null) {
            Log.warn(TAG, "parseOtherAudioUrl jsonObject is null");
            return "";
        }
        try {
            if (!jsonObject.containsKey("code")) {
                return "";
            }
            int code = jsonObject.getIntValue("code");
            if (code == 0) {
                return jsonObject.getString("result");
            }
            if (code == 228805) {
                if (isToast) {
                    audioMusicNotBuy();
                }
            }
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "parseOtherAudioUrl error");
        }
        return "";
    }

    /**
     * 为音频类节目下发播放命令
     *
     * @param playingMusicInfo 播放歌曲的信息
     */
    public static void playAudioForStop(PlayingMusicInfo playingMusicInfo) {
        // Same audio path as playMusicInfo but with no play gate, activity or buy tip. Type 4
        // resolves a stream URL first with isToast false; other types send the token itself as
        // both id and stream URL.
        if (playingMusicInfo == null) {
            return;
        }
        String playingToken = playingMusicInfo.getToken();
        int playingType = playingMusicInfo.getType();
        if (TextUtils.isEmpty(playingToken)) {
            return;
        }
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "play audio stop: currentSpeaker is null");
            return;
        }
        boolean isAudioBookMusic = playingType == 4;
        if (isAudioBookMusic) {
            Log.info(TAG, "get other audio url");
            getOtherAudioUrlByMusicId(currentSpeaker, playingToken, playingMusicInfo, false);
        } else {
            String musicId = playingToken;
            // For type 2, token 123 becomes TOKEN_QING_TING_PREFIX + 123; a token that already has
            // the prefix is left unchanged.
            if (playingType == 2 && !musicId.startsWith(TOKEN_QING_TING_PREFIX)) {
                musicId = TOKEN_QING_TING_PREFIX + musicId;
            }
            sendCommandForStop(musicId, musicId, playingMusicInfo, currentSpeaker.getDeviceId());
        }
    }

    /**
     * 播放歌曲的公共方法
     *
     * @param playingMusicInfo 播放歌曲的信息
     * @param isToast          是否提示支付
     * @param activity         调用的Activity，为空时不播放
     */
    public static void playMusicInfo(PlayingMusicInfo playingMusicInfo, boolean isToast, Activity activity) {
        // Returns without action when PlayManager refuses playback or the item or activity is
        // null. Music sources sync a request with token, type and empty cards, whose reply goes to
        // handleMusicData; audio sources send a directive to the device directly.
        if (!PlayManager.canPlayMusic() || playingMusicInfo == null || activity == null) {
            return;
        }
        sActivity = activity;
        int playingType = playingMusicInfo.getType();
        String playingToken = playingMusicInfo.getToken();
        boolean isAudioSource = PlayingControlManager.isAudioSource(playingType);
        if (!isAudioSource) {
            // 同步歌曲播放列表
            Map<String, Object> modalMap = new HashMap<>(INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE + INITIAL_CAPACITY_ONE);
            modalMap.put("playingToken", playingToken);
            modalMap.put("playingType", playingType);
            modalMap.put("cards", new org.json.JSONArray());
            PlayManager.syncMusicPlayList(modalMap, (code, message, data) -> handleMusicData(data, playingMusicInfo, isToast));
        } else {
            DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
            if (currentSpeaker == null) {
                Log.warn(TAG, "current device is empty");
                return;
            }
            boolean isAudioBookMusic = playingType == 4;
            if (isAudioBookMusic) {
                // isToast true, so a reply asking for purchase shows the buy tip.
                getOtherAudioUrlByMusicId(currentSpeaker, playingToken, playingMusicInfo, true);
            } else {
                String musicId = playingToken;
                if (playingType == 2 && !musicId.startsWith(TOKEN_QING_TING_PREFIX)) {
                    musicId = TOKEN_QING_TING_PREFIX + musicId;
                }
                sendCommandForStop(musicId, musicId, playingMusicInfo, currentSpeaker.getDeviceId());
            }
        }
    }

    /**
     * Acts only for pushes: posts refreshCurrentMusicStatus and, while React Native is running,
     * sends the item as JSON; a serialisation error sends null.
     */
    private static void pushEvent(PlayingMusicInfo playingMusicInfo, boolean isPush) {
        if (!isPush) {
            return;
        }
        EventBus4.post(
            new EventBus4.Event2("refreshCurrentMusicStatus", playingMusicInfo));
        if (ModuleCallJs.getInstance().hasActiveCatalystInstance()) {
            String jsonString = null;
            try {
                jsonString = JSON.toJSONString(playingMusicInfo);
            } catch (JSONException exception) {
                Log.error(TAG, "music info to json error");
            }
            Log.info(TAG, "send REFRESH_CURRENT_MUSIC_STATUS message to rn");
            ModuleCallJs.getInstance().push("refreshCurrentMusicStatus", jsonString);
        }
    }

    /**
     * 更新播放列表的播放状态
     *
     * @param speakerStatus        播放状态，1为播放
     * @param playControlAdapter   播放列表适配器
     * @param hasNetworkConnection 是否有网络连接
     */
    public static void refreshPlayingStatus(final int speakerStatus, final PlayControlListAdapter playControlAdapter,
        final boolean hasNetworkConnection) {
        // Stores the status; status 1 also refreshes the play mode. While a clicked row waits for
        // a token other than the playing one, the adapter is left untouched so its loading state
        // stays; otherwise the adapter marks the playing token and redraws.
        Log.info(TAG, "refresh play list status");
        sPlayingState = speakerStatus;
        if (sPlayingState == 1) {
            getPlaylist(true);
        }
        if (!TextUtils.isEmpty(sClickToken) && !TextUtils.equals(sCurrentPlayingToken, sClickToken)) {
            return;
        }
        if (playControlAdapter != null) {
            playControlAdapter.setPlayingStatus(sCurrentPlayingToken, hasNetworkConnection);
            playControlAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除handler
     */
    public static void removeHandler() {
        // Clears every pending runnable, both timers included; the stored timer runnables keep
        // their values, and their remove methods can still be called afterwards.
        if (sHandler != null) {
            sHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 移除加载超时定时器
     */
    public static void removeLoadingTimer() {
        // Cancels the pending loading timeout so clickMusicFailed is not called later.
        if (sLoadingShowCorrector != null) {
            sHandler.removeCallbacks(sLoadingShowCorrector);
            sLoadingShowCorrector = null;
        }
    }

    /**
     * Cancels the pending resetPlayButton post; the in-flight flag is left as it is.
     */
    private static void removePlayActionTimeout() {
        if (sProgressCorrector != null) {
            sHandler.removeCallbacks(sProgressCorrector);
            sProgressCorrector = null;
        }
    }

    /**
     * 当前配置改变需要布局AudioShortcutDialog
     *
     * @param newConfig 当前配置
     */
    public static void requestLayoutAudioShortcutDialog(Configuration newConfig) {
        if (sAudioShortcutDialog != null && sAudioShortcutDialog.isShowing()) {
            sAudioShortcutDialog.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Shows the failure toast and stops the button timeout; the caller clears the in-flight flag.
     */
    private static void resetDefaultSignage() {
        Log.info(TAG, "reset default");
        ToastUtil.showToast(R.string.play_music_failure);
        removePlayActionTimeout();
    }

    /**
     * Replaces the list with an empty one and notifies, so views drop the old rows.
     */
    private static void resetPlayList() {
        sPlayingMusicInfoList = new ArrayList<>(1);
        EventBus4.post(new EventBus4.Event2("refreshPlayList"));
    }

    /**
     * Wraps the directive as {directive: <json>} and writes it to the device's communication
     * property; the reply is only logged.
     */
    private static void sendCommandForStop(String qingTingToken, String streamUrl, PlayingMusicInfo playingMusicInfo,
        String iotDeviceId) {
        Log.info(TAG, "send command");
        String directionString = getPlayDirectionString(qingTingToken, streamUrl, playingMusicInfo, 0);
        if (TextUtils.isEmpty(directionString)) {
            Log.warn(TAG, "send command bodyValue is invalid");
            return;
        }
        Map<String, Object> map = new HashMap<>(INITIAL_CAPACITY_ONE);
        map.put("directive", directionString);
        ContentSmarthomeCloudHttp.modifyDeviceProperty(iotDeviceId, "communication",
            map,
            (resultCode, message, data) -> {
                Log.info(TAG, "play audio course code: ", resultCode);
            });
    }

    /**
     * 缓存音乐详情字符串
     *
     * @param musicDetailData 音乐详情
     */
    public static void setCurrentDeviceMusicDetailData(String musicDetailData) {
        Log.info(TAG, "setCurrentDeviceMusicDetailData");
        sMusicDetailData = musicDetailData;
    }

    /**
     * 缓存音乐元数据字符串
     *
     * @param musicMetaData 音乐元数据
     */
    public static void setCurrentDeviceMusicMetaData(String musicMetaData) {
        Log.info(TAG, "setCurrentDeviceMusicMetaData");
        sMusicMetaData = musicMetaData;
    }

    /**
     * Merges the event's metadata JSON into sPlayingMusicInfo. The album id always overwrites,
     * while artist, title and picture only fill fields still empty, so details-reply values take
     * priority. contentNum may be a string or an integer; anything else or an unparsable string
     * gives 0. Duration comes from length or LengthMilliseconds only when none was set yet.
     */
    private static void setMetaDataInfo(String metaData) throws org.json.JSONException {
        JSONObject metaJson = new JSONObject(metaData);
        if (metaJson.has(PLAYING_ALBUM_ID)) {
            sPlayingMusicInfo.setAlbumId(metaJson.getString(PLAYING_ALBUM_ID));
        }
        if (metaJson.has("artistName")
            && TextUtils.isEmpty(sPlayingMusicInfo.getArtistName())) {
            sPlayingMusicInfo.setArtistName(metaJson.getString("artistName"));
        }
        if (metaJson.has(PLAYING_TITLE) && TextUtils.isEmpty(sPlayingMusicInfo.getTitle())) {
            sPlayingMusicInfo.setTitle(metaJson.getString(PLAYING_TITLE));
        }
        if (metaJson.has("pictureUrl")
            && TextUtils.isEmpty(sPlayingMusicInfo.getImageUrl())) {
            sPlayingMusicInfo.setImageUrl(metaJson.getString("pictureUrl"));
        }
        String lessonContentId = metaJson.optString("lessonContentId");
        sPlayingMusicInfo.setLessonContentId(lessonContentId);
        Object contentNumObj = metaJson.opt("contentNum");
        int contentNum = 0;
        try {
            if (contentNumObj instanceof String) {
                // "12" and 12 both give 12; "abc" gives 0.
                contentNum = Integer.parseInt((String) contentNumObj);
            } else if (contentNumObj instanceof Integer) {
                contentNum = (Integer) contentNumObj;
            }
        } catch (NumberFormatException exception) {
            Log.error(TAG, "parse content num error");
        }
        sPlayingMusicInfo.setContentNum(contentNum);
        // For example length "4:10" gives 250000 ms when the details reply set no duration.
        if (sCurrentMusicLength == 0) {
            if (metaJson.has("length")) {
                int upLength = formatTime(metaJson.getString("length"));
                if (upLength != 0) {
                    sCurrentMusicLength = upLength;
                } else {
                    Log.warn(TAG, "upLength is null");
                }
            } else if (metaJson.has("LengthMilliseconds")) {
                int upLength = metaJson.optInt("LengthMilliseconds");
                if (upLength != 0) {
                    sCurrentMusicLength = upLength;
                } else {
                    Log.warn(TAG, "LengthMilliseconds is null");
                }
            } else {
                Log.warn(TAG, "length is warn");
            }
        }
        // Written even when still 0, so the item always carries the current duration value.
        sPlayingMusicInfo.setLength(sCurrentMusicLength);
    }

    /**
     * 设置播放控制的播放命令
     *
     * @param code     播放控制的命令
     * @param callback 回调
     */
    public static void setPlayControl(@NonNull final int code, final ICallback<Boolean> callback) {
        // Sends a play control code to the current speaker. With no speaker the callback gets
        // false at once; with a command already in flight it returns without calling back. The
        // response clears the flag and reports through handleControlResult.
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "set play currentSpeaker is warn");
            if (callback != null) {
                callback.callback(false);
            }
            return;
        }
        if (!canPlayControl()) {
            return;
        }
        Log.info(TAG, "set play state");
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(currentSpeaker);
        requestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int resultCode, Headers headers, String message) {
                handleControlResult(callback, resultCode);
            }
        });
        ConvergenceCloudHttp.deliverPlayControl(requestEntity, code);
    }

    /**
     * 设置播放模式
     *
     * @param mode 播放模式
     */
    public static void setPlayMode(String mode) {
        sPlayMode = mode;
    }

    /**
     * 设置正在播放的随机音乐
     *
     * @param musicCategory 音乐类别
     * @param callback      回调
     */
    public static void setPlayRandomMusic(String musicCategory, final SpeakerCallback callback) {
        // Asks the device's speakerIfttt property to play from a category, behind the same
        // in-flight gate as setPlayControl, so a busy call returns silently. A null or empty
        // response gives onResult(-1, ...) and the failure toast; otherwise code, message and data
        // are passed on.
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            Log.warn(TAG, "set play currentSpeaker is warn");
            if (callback != null) {
                callback.onResult(-1, "params error", null);
            }
            return;
        }
        if (!canPlayControl()) {
            return;
        }
        Log.info(TAG, "set play random music state");
        Map<String, Object> map = new HashMap<>(INITIAL_CAPACITY_ONE);
        map.put(SPEAKER_CONTENT, musicCategory);
        ContentSmarthomeCloudHttp.modifyDeviceProperty(
            currentSpeaker.getDeviceId(), SPEAKER_IFTTT, map, (responseCode, message, responseData) -> {
                sIsPlayActionSuccess = false;
                if (callback == null) {
                    resetDefaultSignage();
                    Log.warn(TAG, "set play random music callback is warn");
                    return;
                }
                if (responseData == null || TextUtils.isEmpty(responseData.toString())) {
                    Log.warn(TAG, "syncMusicPlayList mqttResMsgEntity is null");
                    resetDefaultSignage();
                    callback.onResult(-1, "data error", null);
                    return;
                }
                Log.info(TAG, "setPlayRandomMusic code = ", responseCode);
                callback.onResult(responseCode, message, responseData);
            });
    }

    /**
     * Last step of every item lookup. isMusic false starts a new object so stale details are
     * dropped; true keeps the one filled from details. A missing token or any JSON error sets the
     * info to null; an empty token returns without posting. Otherwise refreshPlayingInfo is always
     * posted, and pushEvent is called only for pushes.
     */
    private static void setPlayingMusicInfo(JSONObject event, boolean isPush, boolean isMusic, String iotDeviceId) {
        try {
            String token = event.getString("token");
            if (TextUtils.isEmpty(token)) {
                Log.warn(TAG, "music is warn, music = ", token);
                return;
            }
            if (!isMusic || sPlayingMusicInfo == null) {
                sPlayingMusicInfo = new PlayingMusicInfo();
            }
            sPlayingMusicInfo.setToken(token);
            if (event.has("metadata")) {
                setMetaDataInfo(event.getString("metadata"));
            }
            if (event.has("type")) {
                sPlayingMusicInfo.setType(event.getInt("type"));
            }
            if (event.has("progress")) {
                sPlayingMusicInfo.setProgress(event.getInt("progress"));
            }
            if (event.has("playState")) {
                sPlayingMusicInfo.setPlayState(event.getInt("playState"));
            }
            sPlayingMusicInfo.setPlayingDevId(iotDeviceId);
        } catch (org.json.JSONException jsonException) {
            sPlayingMusicInfo = null;
        }
        EventBus4.post(new EventBus4.Event2("refreshPlayingInfo", sPlayingMusicInfo));
        pushEvent(sPlayingMusicInfo, isPush);
    }

    /**
     * Arms the 5-second row timeout and replaces any earlier one; when it fires the click counts
     * as failed, with a toast if the dialog is showing.
     */
    private static void startLoadingTimer() {
        removeLoadingTimer();
        if (sLoadingShowCorrector != null) {
            return;
        }
        sLoadingShowCorrector = new Runnable() {
            @Override
            public void run() {
                clickMusicFailed(true, "");
            }
        };
        sHandler.postDelayed(sLoadingShowCorrector, LOADING_TIME);
    }

    /**
     * 展示会员开通页面
     *
     * @param playingType    播放歌曲的类型
     * @param nowTargetView  当前所在的view
     * @param eventPageName  当前跳转时用于页面埋点的上个页面
     */
    public static void startMemberCenter(int playingType, View nowTargetView, String eventPageName) {
        // Opens the MemberCenter React Native scene with sub page 1 for type 5 and 0 otherwise,
        // then reports the VIP tip click through BiReportUtil with that sub page.
        if (nowTargetView == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String subPage = "0";
        if (playingType == 5) {
            subPage = "1";
        }
        bundle.putString("subPageIndex", subPage);
        bundle.putString("fromType", "16");
        bundle.putStringArray("joinFrom", new String[]{"MainFragment"});
        ReactNativeActivityUtil.startReactScene(nowTargetView.getContext(), "MemberCenter", bundle);
        BiReportUtil.biReportVipTipClick(eventPageName, subPage, TAG);
    }

    /**
     * Arms the 10-second play-button reset. The runnable reposts itself, posts resetPlayButton,
     * then calls removePlayActionTimeout, which cancels that repost, so the reset fires once.
     */
    private static void startPlayActionTimeout() {
        removePlayActionTimeout();
        sProgressCorrector = new Runnable() {
            @Override
            public void run() {
                sHandler.postDelayed(this, INTERFACE_DEFAULT_TIMEOUT);
                EventBus4.post(new EventBus4.Event2("resetPlayButton"));
                removePlayActionTimeout();
            }
        };
        sHandler.postDelayed(sProgressCorrector, INTERFACE_DEFAULT_TIMEOUT);
    }

    /**
     * 启动快捷弹窗
     *
     * @param activity   调用的Activity
     * @param deviceId   音箱ID
     * @param needUpdate 是否需要更新数据
     */
    public static void startSpeakerSemiModalPage(Activity activity, String deviceId, boolean needUpdate) {
        // Checks in order: arguments, network, a known device, online status. Without needUpdate,
        // on a device without acoustics support and with the plugin installed, it jumps to the
        // plugin. A device that is only a secondary speaker gets a tip; otherwise the shortcut
        // dialog is built on the UI thread and kept for configuration changes.
        if (activity == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        // -1 from getConnectedType is treated as no connection.
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "startSpeakerSemiModalPage: no network");
            ToastUtil.showToast(R.string.network_not_available);
            return;
        }
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getDeviceByIotDevId(deviceId);
        if (currentSpeaker == null) {
            Log.warn(TAG, "startSpeakerSemiModalPage: currentSpeaker is null");
            return;
        }
        if (ObjectUtils.isEquals(currentSpeaker.getStatus(), "offline")) {
            Log.info(TAG, "tip speaker is offline");
            ToastUtil.showToast(R.string.speaker_is_offline_retry_again_after_online);
            return;
        }
        boolean jumpThird = !needUpdate && !PlayManager.isSupportAcoustics() && isInstalledSpeakerPlugin();
        if (jumpThird) {
            DeviceJumpManager.getInstance().jumpToSpeakerPluginById(deviceId);
            return;
        }
        if (DeviceListSingleton.getInstance().isOnlySecondary(currentSpeaker)) {
            ToastUtil.showToast(R.string.speaker_surround_sound_secondary_tips);
            return;
        }
        Log.info(TAG, "show AudioShortcutDialog");
        activity.runOnUiThread(() -> {
            sAudioShortcutDialog = new AudioShortcutDialog(activity, deviceId, needUpdate);
            sAudioShortcutDialog.show();
        });
    }

    /**
     * String overload for the cached metadata; an empty or unparsable cache gives an empty
     * quality, which equals that of an event without a quality.
     */
    private static String getMetaDataQuality(String currentDeviceMusicMetaData) {
        String quality = "";
        if (!TextUtils.isEmpty(currentDeviceMusicMetaData)) {
            try {
                JSONObject musicData = new JSONObject(currentDeviceMusicMetaData);
                quality = getMetaDataQuality(musicData);
            } catch (org.json.JSONException exception) {
                Log.error(TAG, "event data to json error");
            }
        }
        Log.info(TAG, "metadata quality is ", quality);
        return quality;
    }
}
