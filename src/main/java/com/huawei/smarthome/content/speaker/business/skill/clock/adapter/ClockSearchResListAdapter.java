/*
 * Shows alarm-ringtone search results in a RecyclerView, with a trailing loading row while more
 * pages exist. Each song row highlights the keyword in blue, shows quality and VIP badges, and
 * wires play, pause and select clicks. Play or pause swaps the button for a spinner, sends a cloud
 * request and queues a 7-second timeout on the handler. Device status events from EventBus cancel
 * those timeouts, update the shared token and status fields, and redraw every row. Selecting a row
 * stores the song in the shared alarm data, records it in the usage history and posts
 * finish_activity.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.players.bean.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.business.skill.bean.AudioMetaInfoBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchHistoryBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.ClockSearchResBean;
import com.huawei.smarthome.content.speaker.business.skill.bean.MusicAlarmEntity;
import com.huawei.smarthome.content.speaker.business.skill.clock.utils.AlarmInfoLiveData;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerDeviceIdManager;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闹钟搜索结果列表的Adapter
 *
 */
public class ClockSearchResListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Quality codes matched against the bean's highest quality in setQualityIcon; any other value
     * hides the quality badge.
     */
    private static final String SQ = "SQ";

    private static final String TAG = "ClockSearchResListAdapter";

    private static final String CLOCK_SEARCH_ACTIVITY = "ClockSearchActivity";

    /**
     * Type stored with every usage-history entry written by addUsageHistoryDb.
     */
    private static final String DEFAULT_TYPE = "0";

    private static final String HQ = "HQ";

    /**
     * Member type values are checked only for Hi-Res songs (type 7) in setleVipIcon.
     */
    private static final String VIP_HIRES = "1";

    private static final String HI_RES = "HI_RES";

    private static final String VIP_HIRES_PLUS = "2";

    // 暂停消息
    private static final int PAUSE_TIMEOUT_MSG = 100;

    // 超时消息
    private static final int PLAY_TIMEOUT_MSG = 101;

    /**
     * Highlight color applied to keyword matches in titles and subtitles.
     */
    private static final String COLOR_BLUE = "#244EF6";

    // 表示播放中
    private static final int PLAY_STATE_PLAY = 1;

    private static final int NO_ITEM = 0;

    /**
     * Height in dp of the quality badge; the VIP badge uses HEIGHT_IN_DP instead.
     */
    private static final int LP_HEIGHT = 12;

    // 设备在线播放状态
    private static final String PLAY_STATE_PLAY_STR = "1";

    // 默认播放状态
    private static final int PLAY_STATE_PAUSED = 0;

    // 华为音乐时
    private static final int HUAWEI_MUSIC = 6;

    /**
     * Song rows use view type 0; the trailing loading row chosen by getItemViewType uses type 1.
     */
    private static final int DETAIL_LIST_ITEM_VIEWTYPE = 0;

    private static final int LAST_LOADING_ITEM_VIEW_TYPE = 1;

    // 超时时间7S
    private static final int DELAY_MILLIS = 7 * 1000;

    private static final int MAX_RANGE = 50;

    private static final int SECTION_DEFAULT = 0;
    // 是KUGOU 音乐
    private static final int KUGOU_PLAY_TYPE = 5;

    // 是HUAWEI 音乐
    private static final int HUAWEI_PLAY_TYPE = 6;

    // 是HUAWEI Hires 音乐
    private static final int HUAWEI_HIRES_TYPE = 7;

    private static final int DEFAULT_ID = -1;

    // 参数集合默认长度
    private static final int DEFAULT_MAP_CAPACITY = 16;

    /**
     * Play-control value sent by pausePlay; triggerPlay sends PLAY_STATE_PLAY (1) to resume the
     * same song.
     */
    private static final int ZERO_FLAG = 0;

    private static final int INITIAL_CAPACITY = 1;

    private static final String URL = "url";

    private static final String SUCCESS = "success";

    private static final String SECTION = "section";

    private static final String PLAY_STATE = "playState";

    private static final String TYPE = "type";

    private static final String VALUE = "value";

    private static final String TITLE = "title";

    private static final String TOKEN = "token";

    private static final String CARDS = "cards";

    private static final String PLAYING_TOKEN = "playingToken";

    private static final String MSG = "msg";

    /**
     * VIP badge width in dp for type 6 and for Hi-Res member type "1"; type 5 uses
     * KUGOU_WIDTH_IN_DP (27).
     */
    private static final int HW_WIDTH_IN_DP = 16;

    private static final int KUGOU_WIDTH_IN_DP = 27;

    private static final String PLAYING_TYPE = "playingType";

    private static final String ARTIST_NAME = "artistName";

    private static final String ALBUM_ID = "albumId";

    private static final int LENGTH_ZERO = 0;

    /**
     * Quality badge widths in dp: 20 for HQ and SQ, 32 for HI_RES.
     */
    private static final int HQ_WIDTH = 20;

    private static final int SQ_WIDTH = 20;

    private static final int HI_RES_WIDTH = 32;

    private static final int ZERO_WIDTH = 0;

    private static final int HEIGHT_IN_DP = 16;

    /**
     * Badge width in dp for Hi-Res member type "2".
     */
    private static final int VIP_HRES_PLUS_IN_DP = 30;

    private static final int FIRST_INDEX = 0;

    /**
     * Extra row added to the count for the loading footer while mHasMore is true.
     */
    private static final int SIZE_FOR_LAST_ITEM = 1;

    private Context mContext;

    /**
     * Held by reference, not copied, so addAll and clear modify the very list passed to the
     * constructor.
     */
    private List<ClockSearchResBean> mList;

    /**
     * Starts true, so an empty adapter still shows the loading row until addAll reports no more
     * pages.
     */
    private boolean mHasMore = true;

    // 传入的设备ID值
    private String mDeviceId;

    // 当前歌曲的播放状态
    private int mStatus;

    /**
     * Token of the song the device last reported as playing; only the row whose token matches it
     * can show the pause button.
     */
    private String mToken;

    /**
     * Runs the timeout runnables queued by play and pause clicks; the event listener removes them
     * when a device report arrives.
     */
    private Handler mHandler;

    // 传入最新的关键字
    private String mSearchTarget = "";

    /**
     * Ties the event subscription to the list being in a window: attaching registers for action
     * "05" and detaching unregisters, so no reports are handled while the list is off screen.
     */
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            EventBus.register(mEventCall, 2, "05");
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            EventBus.unregister(mEventCall);
        }
    };

    /**
     * Handles device play-state reports. Only action "05" with a JSONObject payload is processed,
     * and only from the target device: matched by Utils.isDeviceIdEquals when mDeviceId is set,
     * otherwise by Utils.isCurrentDeviceReport.
     */
    private EventBus.Listener mEventCall = event -> {
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            Log.warn(true, TAG, "eventBus catch null action");
            return;
        }
        String msg = event.getAction();
        if (!("05".equals(msg))) {
            return;
        }
        Object datas = event.getObject();
        if (!(datas instanceof JSONObject)) {
            Log.warn(TAG, "event data is warn");
            return;
        }

        JSONObject data = (JSONObject) datas;
        if (!TextUtils.isEmpty(mDeviceId)) {
            if (!Utils.isDeviceIdEquals(data, mDeviceId)) {
                return;
            }
        } else {
            if (!Utils.isCurrentDeviceReport(data)) {
                Log.warn(TAG, "is not current device report");
                return;
            }
        }
        Object jsonVal = data.opt(VALUE);
        if (!(jsonVal instanceof JSONObject)) {
            Log.warn(TAG, "value json is warn");
            return;
        }

        // Any report from the device counts as feedback, so both pending timeouts are dropped
        // before parsing and the redraw below sets the buttons from the new state.
        mHandler.removeMessages(PLAY_TIMEOUT_MSG);
        mHandler.removeMessages(PAUSE_TIMEOUT_MSG);
        JSONObject json = (JSONObject) jsonVal;
        try {
            // getString throws when playState or token is missing, which skips the state update
            // and the redraw; the timeouts are already cancelled by then.
            String status = json.getString(PLAY_STATE);
            if (!TextUtils.isEmpty(status)) {
                try {
                    // A non-numeric state is logged and the previous mStatus is kept.
                    mStatus = Integer.parseInt(status);
                } catch (NumberFormatException messageE) {
                    Log.error(TAG, "invalid parse");
                }
            }
            String playToken = json.getString(TOKEN);
            // The token is remembered only when the device reports state "1"; a paused report
            // updates mStatus but keeps the last playing token.
            if (!TextUtils.isEmpty(playToken) && PLAY_STATE_PLAY_STR.equals(status)) {
                mToken = playToken;
            }
            // Rebinds every row so setPlayIcon recomputes which row shows pause and clears any
            // spinner left by a click.
            notifyDataSetChanged();
        } catch (JSONException exception) {
            Log.error(TAG, "fail to parse data");
        }
    };

    /**
     * Adapter的构造方法
     *
     * @param context 当前上下文
     * @param list 当前搜索结果列表
     */
    public ClockSearchResListAdapter(Context context, List<ClockSearchResBean> list) {
        this.mContext = context;
        // Read once here; an empty id makes pause and play commands follow the current speaker
        // instead.
        this.mDeviceId = SpeakerDeviceIdManager.getInstance().getXinDeviceId();
        // UiHandler uses the no-argument Handler constructor, so it is bound to the looper of the
        // thread that creates the adapter.
        this.mHandler = new UiHandler();
        if (list != null) {
            // 如果list不为空，再赋值给mList
            this.mList = list;
        } else {
            this.mList = new ArrayList<>(INITIAL_CAPACITY);
        }
    }

    /**
     * 设置使用历史记录
     *
     * @param data 当前点击的歌曲标题
     */
    private void addUsageHistoryDb(String data) {
        // 如果内容为空直接返回
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // History is stored as a JSON array; a result that parses to null is replaced by an empty
        // list.
        String value = DbConfig.getString("clock_usage_history");
        List<ClockSearchHistoryBean> usageHistory = JSON.parseArray(value, ClockSearchHistoryBean.class);
        if (usageHistory == null) {
            usageHistory = new ArrayList<>(INITIAL_CAPACITY);
        }
        // 根据关键字删除原有关键字
        for (int i = 0; i < usageHistory.size(); i++) {
            if (data.equals(usageHistory.get(i).getWords())) {
                usageHistory.remove(i);
                break;
            }
        }
        usageHistory.add(FIRST_INDEX, new ClockSearchHistoryBean(data, DEFAULT_TYPE));
        final int maxSaveSize = 50;
        // Caps the stored history at the 50 newest entries; with 50 stored and a new word, the 51
        // entries are cut to the first 50, dropping the oldest.
        List<ClockSearchHistoryBean> historyBeans =
                usageHistory.subList(FIRST_INDEX, Math.min(maxSaveSize, usageHistory.size()));
        DbConfig.setString("clock_usage_history", JSON.toJSONString(historyBeans));
    }

    /**
     * 查找目标字符串在源字符串中的所有起始位置
     *
     * @param sources 源字符串
     * @param target 当前关键字搜索内容
     * @return 所有匹配位置
     */
    private List<Integer> findAllPosition(String sources, String target) {
        // 获取所有匹配字符串的起始位置
        List<Integer> indexes = new ArrayList<>(INITIAL_CAPACITY);
        // An empty keyword yields no positions, so callers add no highlight spans.
        if (TextUtils.isEmpty(target)) {
            return indexes;
        }
        int index = sources.indexOf(target);
        while (index >= 0) {
            indexes.add(index);
            // Searching resumes after the end of the last match, so matches never overlap: "aaaa"
            // with target "aa" gives 0 and 2, then indexOf from 4 returns -1.
            index = sources.indexOf(target, index + target.length());
        }
        return indexes;
    }

    /**
     * 播放中需要同步列表来发送指令
     *
     * @param bean 当前播放的单个歌曲的实体
     * @return 当前播放单个实体列表将属性转换为Map字典
     */
    private Map<String, Object> getPlayList(ClockSearchResBean bean) {
        // Builds the one-song playlist that triggerPlay passes to syncPlayListToCloud.
        JSONObject object = new JSONObject();

        try {
            object.put(ARTIST_NAME, bean.getArtistName());
            object.put(TITLE, bean.getTitle());
            object.put(SECTION, SECTION_DEFAULT);
            object.put(TOKEN, bean.getToken());
            object.put(URL, bean.getUrl());
            object.put(TYPE, HUAWEI_MUSIC);
            object.put(ALBUM_ID, bean.getAlbumId());
        } catch (JSONException exception) {
            // A failed put is logged and the card is still sent with whatever fields were set
            // before it.
            Log.error(TAG, "fail to put value");
        }

        JSONArray cards = new JSONArray();
        cards.put(object);
        // The map holds the song's token as playingToken, type 6, and a cards array containing
        // only this song, whose card also carries type 6.
        Map<String, Object> newData = new HashMap<>(DEFAULT_MAP_CAPACITY);
        newData.put(PLAYING_TOKEN, bean.getToken());
        newData.put(PLAYING_TYPE, HUAWEI_PLAY_TYPE);
        newData.put(CARDS, cards);
        return newData;
    }

    /**
     * 暂停当前音响的播放
     */
    private void pausePlay() {
        // Device choice matches the resume branch of triggerPlay: mDeviceId when set, else the
        // current speaker.
        DeviceInfoEntity speaker;

        // 如果传入的deviceId非空，表明以传入的为优先
        if (!TextUtils.isEmpty(mDeviceId)) {
            speaker = DeviceListSingleton.getInstance().getDeviceByXinDevId(mDeviceId);
        } else {
            speaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        }

        // With no matching device nothing is sent; the spinner stays until the 7-second timeout
        // restores the pause button.
        if (speaker == null) {
            Log.warn(TAG, "set play currentSpeaker is warn");
            return;
        }
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(speaker);
        requestEntity.setCallback((errorCode, headers, body) -> Log.info(TAG, "errCode", errorCode));
        // The callback only logs the error code; the buttons change only on a device report or the
        // timeout.
        ConvergenceCloudHttp.deliverPlayControl(requestEntity, ZERO_FLAG);
    }

    /**
     * 设置列表项
     *
     * @param holder 当前ViewHolder
     * @param resBean 当前列表Bean
     */
    private void setLayout(ContentViewHolder holder, ClockSearchResBean resBean) {
        // 最外层的点击单个歌曲选择为闹钟铃声
        holder.mReslistLayout.setOnClickListener(view -> {
            // Every exit of this listener calls ViewClickInstrumentation.clickOnView, including
            // this early return.
            if (resBean == null) {
                Log.warn(TAG, "invalid list item data");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // History records the title, not the token, so two songs with the same title share one
            // entry.
            addUsageHistoryDb(resBean.getTitle());

            // 存储当前闹钟实例对象
            MusicAlarmEntity musicAlarmEntity = AlarmInfoLiveData.getInstance().getMusicAlarmEntity();
            // The entity returned by AlarmInfoLiveData is changed in place and then passed back
            // through setMusicAlarmValue.
            musicAlarmEntity.setAlarmSubType("music");
            musicAlarmEntity.setCurrentActivityTag(CLOCK_SEARCH_ACTIVITY);

            AudioMetaInfoBean infoBean = new AudioMetaInfoBean();
            infoBean.setAlbumId(resBean.getAlbumId());
            infoBean.setMusicId(resBean.getToken());
            infoBean.setMusicName(resBean.getTitle());
            infoBean.setSinger(resBean.getArtistName());
            musicAlarmEntity.setAlarmInfoBean(infoBean);
            AlarmInfoLiveData.getInstance().setMusicAlarmValue(musicAlarmEntity);
            // The posted intent carries no extras; only the action finish_activity conveys the
            // request.
            Intent intent = new Intent();
            EventBus.post(new EventBus.Event("finish_activity", intent));
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * 设置播放按钮的具体点击方案
     *
     * @param holder 当前ViewHolder
     * @param resBean 当前列表实体
     */
    private void setPlayIcon(ContentViewHolder holder, ClockSearchResBean resBean) {
        // A null bean leaves the buttons as the recycled holder had them and attaches no
        // listeners.
        if (resBean == null) {
            Log.warn(TAG, "invalid bean value");
            return;
        }

        // 默认情况是显示一个播放的图标
        if (mToken != null && mToken.equals(resBean.getToken())) {
            // The pause button shows only when this row's token equals mToken and mStatus equals
            // PlayStatus.PLAYING; every other case, including an unknown status, shows play. The
            // spinner is hidden in every branch.
            if (PlayStatus.PLAYING.getValue() == mStatus) {
                // 这个时候显示暂停图标
                holder.mPreloadReactLoading.setVisibility(View.GONE);
                holder.mPlayBtn.setVisibility(View.GONE);
                holder.mPauseBtn.setVisibility(View.VISIBLE);
            } else if (PlayStatus.PAUSE.getValue() == mStatus) {
                // 如果点击了暂停按钮显示出播放按钮
                holder.mPreloadReactLoading.setVisibility(View.GONE);
                holder.mPlayBtn.setVisibility(View.VISIBLE);
                holder.mPauseBtn.setVisibility(View.GONE);
            } else {
                holder.mPreloadReactLoading.setVisibility(View.GONE);
                holder.mPlayBtn.setVisibility(View.VISIBLE);
                holder.mPauseBtn.setVisibility(View.GONE);
            }
        } else {
            holder.mPreloadReactLoading.setVisibility(View.GONE);
            holder.mPlayBtn.setVisibility(View.VISIBLE);
            holder.mPauseBtn.setVisibility(View.GONE);
        }

        // 具体响应播放按钮操作
        holder.mPlayBtn.setOnClickListener(view -> {
            // Listeners are set on each bind because holders are recycled across rows; triggerPlay
            // then chooses between starting this song and resuming it.
            holder.mPlayBtn.setVisibility(View.GONE);
            holder.mPreloadReactLoading.setVisibility(View.VISIBLE);
            triggerPlay(resBean, getPlayList(resBean));
            // 用户点击在过7S后没有反馈，显示播放按钮
            Message message = mHandler.obtainMessage(PLAY_TIMEOUT_MSG, playRunnable(holder));
            mHandler.sendMessageDelayed(message, DELAY_MILLIS);
            ViewClickInstrumentation.clickOnView(view);
        });

        // 具体响应暂停按钮操作
        holder.mPauseBtn.setOnClickListener(view -> {
            // Mirrors the play click: spinner, pausePlay, then a PAUSE_TIMEOUT_MSG whose runnable
            // brings back the pause button.
            holder.mPauseBtn.setVisibility(View.GONE);
            holder.mPreloadReactLoading.setVisibility(View.VISIBLE);
            pausePlay();
            // 用户点击在过7S后没有反馈，显示暂停按钮
            Message message = mHandler.obtainMessage(PAUSE_TIMEOUT_MSG, pauseRunnable(holder));
            mHandler.sendMessageDelayed(message, DELAY_MILLIS);
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @NonNull
    private Runnable pauseRunnable(ContentViewHolder holder) {
        // Restores the pause button after a pause request got no device report, leaving the row
        // shown as still playing.
        return new Runnable() {
            @Override
            public void run() {
                holder.mPlayBtn.setVisibility(View.GONE);
                holder.mPauseBtn.setVisibility(View.VISIBLE);
                holder.mPreloadReactLoading.setVisibility(View.GONE);
            }
        };
    }

    @NonNull
    private Runnable playRunnable(ContentViewHolder holder) {
        // Restores the play button after a play request got no device report.
        return new Runnable() {
            @Override
            public void run() {
                holder.mPlayBtn.setVisibility(View.VISIBLE);
                holder.mPauseBtn.setVisibility(View.GONE);
                holder.mPreloadReactLoading.setVisibility(View.GONE);
            }
        };
    }

    /**
     * 设置子标题
     *
     * @param holder 当前ViewHolder
     * @param resBean 当前列表Bean
     */
    private void setSubTitle(ContentViewHolder holder, ClockSearchResBean resBean) {
        // When the subtitle contains the keyword, every match from findAllPosition is colored.
        // Example: "ab ab" with keyword "ab" gets spans 0-2 and 3-5. An empty keyword passes
        // contains but yields no positions, so the text is set without spans.
        String value = resBean.getSubTitle();
        if (!TextUtils.isEmpty(value) && value.contains(mSearchTarget)) {
            // 使用SpannableString来设置文本的颜色和高亮
            SpannableString spannableString = new SpannableString(value);
            for (int position : findAllPosition(value, mSearchTarget)) {
                // 设置相同文本的颜色
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_BLUE)), position,
                        position + mSearchTarget.length(), 0);
            }
            holder.mSongSubTitle.setText(spannableString);
        } else {
            holder.mSongSubTitle.setText(resBean.getSubTitle());
        }
    }

    /**
     * 设置标题
     *
     * @param holder 当前ViewHolder
     * @param resBean 当前列表实体
     */
    private void setTitle(ContentViewHolder holder, ClockSearchResBean resBean) {
        // Same keyword highlighting as setSubTitle, applied to the title.
        String value = resBean.getTitle();
        if (!TextUtils.isEmpty(value) && value.contains(mSearchTarget)) {
            // 使用SpannableString来设置文本的颜色和高亮
            SpannableString spannableString = new SpannableString(value);
            for (int position : findAllPosition(value, mSearchTarget)) {
                // 设置相同文本的颜色
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(COLOR_BLUE)), position,
                        position + mSearchTarget.length(), 0);
            }
            holder.mSongTitle.setText(spannableString);
        } else {
            holder.mSongTitle.setText(resBean.getTitle());
        }
    }

    /**
     * 设置VIP图标
     *
     * @param holder 当前ViewHolder
     * @param resBean 当前列表实体
     */
    private void setleVipIcon(ContentViewHolder holder, ClockSearchResBean resBean) {
        ImageView imageView = holder.mSongPrivilegeIcon;
        String memberType = resBean.getMemberType();
        String dataType = resBean.getType();
        boolean isVipSong = resBean.isVipSong();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The badge height is 16 dp in every case; only the width and image vary.
        layoutParams.height = UiUtils.dpToPx(HEIGHT_IN_DP);
        try {
            // A null or non-numeric type throws NumberFormatException, which the catch block turns
            // into a hidden badge.
            int suitType = Integer.parseInt(dataType);
            // 不是VIP类型的提前返回
            if (suitType != HUAWEI_HIRES_TYPE) {
                // Types other than 7 show a badge only for VIP songs; non-VIP rows get zero width
                // and no image and leave here. Type 7 is decided by member type regardless of
                // isVipSong.
                if (isVipSong) {
                    // VIP歌曲继续设置图标
                } else {
                    layoutParams.width = UiUtils.dpToPx(ZERO_WIDTH);
                    imageView.setImageDrawable(null);
                    return;
                }
            }

            // Example: type "5" on a VIP song gives the 27 dp badge; type "7" with member type "2"
            // gives 30 dp; type "7" with member type "0" logs and hides it.
            switch (suitType) {
                case KUGOU_PLAY_TYPE:
                    // 是kugou的VIP
                    layoutParams.width = UiUtils.dpToPx(KUGOU_WIDTH_IN_DP);

                    imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_vip_kugou));
                    break;
                case HUAWEI_PLAY_TYPE:
                    // 华为其他播放
                    layoutParams.width = UiUtils.dpToPx(HW_WIDTH_IN_DP);

                    imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_vip_hw));
                    break;
                case HUAWEI_HIRES_TYPE:
                    if (memberType != null && memberType.equals(VIP_HIRES)) {
                        // VIP hires
                        layoutParams.width = UiUtils.dpToPx(HW_WIDTH_IN_DP);

                        imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_content_viphires_on));
                    } else if (memberType != null && memberType.equals(VIP_HIRES_PLUS)) {
                        // VIP hiresPlus
                        layoutParams.width = UiUtils.dpToPx(VIP_HRES_PLUS_IN_DP);

                        imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_content_vip_hiresplus_on));
                    } else {
                        Log.warn(TAG, "invalid member type");
                        layoutParams.width = UiUtils.dpToPx(ZERO_WIDTH);

                        imageView.setImageDrawable(null);
                    }
                    break;
                // VIP songs of any other numeric type show no badge.
                default:
                    layoutParams.width = UiUtils.dpToPx(ZERO_WIDTH);
                    imageView.setImageDrawable(null);
                    break;
            }
            // Applying the params makes the new width take effect on the view.
            imageView.setLayoutParams(layoutParams);
        } catch (NumberFormatException exception) {
            Log.error(TAG, "invalid integer format");
            layoutParams.width = UiUtils.dpToPx(ZERO_WIDTH);
            imageView.setImageDrawable(null);
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 同步播放列表到云端
     *
     * @param data 当前需要同步的数据
     */
    private void syncPlayListToCloud(Map<String, Object> data) {
        // The callback only logs; the buttons change only on a device report or the 7-second
        // timeout.
        PlayManager.syncMusicPlayList(data, (errorCode, response, object) -> {
            if (object == null) {
                Log.warn(TAG, "object is null");
                return;
            }
            try {
                // 判断请求是否处理成功
                JSONObject obj = new JSONObject(object.toString());
                String msg = obj.getString(MSG);
                if (SUCCESS.equalsIgnoreCase(msg)) {
                    Log.info(TAG, "succeed to sync list");
                }
            } catch (JSONException exception) {
                Log.error(TAG, "invalid json data");
            }
        });
    }

    /**
     * 根据具体的实体状态进行播放
     *
     * @param resBean 当前请求列表的某一项的实体类
     * @param playList play指定的播放实体
     */
    private void triggerPlay(ClockSearchResBean resBean, Map<String, Object> playList) {
        // A different song, or no token yet, reports an audition analytics event with title and
        // artist, then syncs the one-song playlist. The song matching mToken gets play control 1
        // on the target device instead; since mToken survives a pause report, pressing play on
        // that song resumes it.
        if (TextUtils.isEmpty(mToken) || !mToken.equals(resBean.getToken())) {
            // 构建点击播放的内容 记录用户播放内容数据统计
            JSONObject object = new JSONObject();

            try {
                object.put("key_search_alarm_music_title", resBean.getTitle());
                object.put("key_search_alarm_music_author", resBean.getArtistName());
            } catch (JSONException exception) {
                Log.error(TAG, "clock search json error");
            }
            // 这部分是埋点事件需要传的参数
            BiReportUtil.baseReportEvent(object, "event_alarm_music_audition");
            syncPlayListToCloud(playList);
        } else {
            DeviceInfoEntity speaker;

            // 如果传入的deviceId非空，表明以传入的为优先
            if (!TextUtils.isEmpty(mDeviceId)) {
                speaker = DeviceListSingleton.getInstance().getDeviceByXinDevId(mDeviceId);
            } else {
                speaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
            }
            if (speaker == null) {
                Log.warn(TAG, "set play currentSpeakerEntity is warn");
                return;
            }
            ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity(speaker);
            requestEntity.setCallback((errorCode, headers, body) -> Log.info(TAG, "errCode", errorCode));
            ConvergenceCloudHttp.deliverPlayControl(requestEntity, PLAY_STATE_PLAY);
        }
    }

    /**
     * 添加元素到列表中
     *
     * @param searchResBeans 传入最新的值
     * @param hasMore 判断是否还有下一页的内容
     */
    public void addAll(List<ClockSearchResBean> searchResBeans, boolean hasMore) {
        if (mList != null) {
            // mHasMore is replaced, which adds or drops the footer row. Example: 20 rows plus 20
            // more with hasMore false gives 40 items and no footer.
            mHasMore = hasMore;
            mList.addAll(searchResBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空列表
     */
    public void clear() {
        // mHasMore is left unchanged, so a cleared adapter with more pages pending shows only the
        // loading row.
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 获取集合长度
     *
     * @return 返回当前集合的大小
     */
    @Override
    public int getItemCount() {
        // Example: 20 songs with mHasMore true give 21 items, the last being the loading row.
        if (mList == null) {
            return NO_ITEM;
        }

        // 还有更多内容时额外显示一项加载项
        return mHasMore ? mList.size() + SIZE_FOR_LAST_ITEM : mList.size();
    }

    /**
     * 最后一项为加载项，其余为歌曲项
     */
    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size exists only when the footer is counted, so it marks
        // the loading row.
        if (mList == null) {
            return DETAIL_LIST_ITEM_VIEWTYPE;
        }

        // 如果现在的position与列表大小一样，表明是加载项
        if (position == mList.size()) {
            return LAST_LOADING_ITEM_VIEW_TYPE;
        } else {
            return DETAIL_LIST_ITEM_VIEWTYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are skipped, and the index check keeps the footer position from reaching
        // mList.get.
        if (!(holder instanceof ContentViewHolder)) {
            return;
        }

        if (mList == null || mList.size() <= position || position < 0) {
            return;
        }

        ClockSearchResBean resBean = mList.get(position);
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        // Every view and listener of the row is reset on each bind, so a recycled holder keeps
        // nothing from its previous song.
        setQualityIcon(contentHolder, resBean);
        setleVipIcon(contentHolder, resBean);
        setSubTitle(contentHolder, resBean);
        setTitle(contentHolder, resBean);
        setPlayIcon(contentHolder, resBean);
        setLayout(contentHolder, resBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This runs for every new holder, footer ones included, so it is called many times.
        // Window detach of the list and onDetachedFromRecyclerView unregister the listener.
        EventBus.register(mEventCall, 2, "05");
        // View type 0 inflates a song row; any other value inflates the loading row.
        if (viewType == DETAIL_LIST_ITEM_VIEWTYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_search_list_item,
                    parent, false);
            return new ContentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.clock_search_list_loading_item, parent, false);
            return new FooterHolder(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The attach listener ties the subscription to the window; detaching from the RecyclerView
        // removes both the listener and the subscription.
        recyclerView.addOnAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(mAttachListener);
        EventBus.unregister(mEventCall);
    }

    /**
     * Rows already bound keep their old highlights until they are bound again.
     */
    public void setSearchTarget(String searchTarget) {
        this.mSearchTarget = searchTarget;
    }

    /**
     * 设置音质图标
     *
     * @param holder 当前ViewHolder
     * @param resBean 当前列表实体
     */
    private void setQualityIcon(ContentViewHolder holder, ClockSearchResBean resBean) {
        ImageView imageView = holder.mSongQualityIcon;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The spacer is reset to visible before the switch because holders are recycled; only the
        // default case hides it along with the badge.
        layoutParams.height = UiUtils.dpToPx(LP_HEIGHT);

        // 设置分割空间
        holder.mSpacer.setVisibility(View.VISIBLE);

        // 根据不同值进行设置
        switch (resBean.getHighestQuality()) {
            // Example: "HI_RES" gives a 32 dp badge; an unknown code gives zero width, no image
            // and no spacer.
            case HQ:
                layoutParams.width = UiUtils.dpToPx(HQ_WIDTH);

                imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_quality_hq));
                break;
            case SQ:
                layoutParams.width = UiUtils.dpToPx(SQ_WIDTH);

                imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_quality_sq));
                break;
            case HI_RES:
                layoutParams.width = UiUtils.dpToPx(HI_RES_WIDTH);

                imageView.setImageDrawable(mContext.getDrawable(R.drawable.ic_quality_hi_res));
                break;
            default:
                layoutParams.width = UiUtils.dpToPx(ZERO_WIDTH);
                holder.mSpacer.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
                break;
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 搜索结果内容Holder
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        View mReslistLayout;

        TextView mSongTitle;

        TextView mSongSubTitle;

        ImageView mPlayBtn;

        ImageView mPauseBtn;

        ImageView mSongQualityIcon;

        ImageView mSongPrivilegeIcon;

        HwProgressBar mPreloadReactLoading;

        Space mSpacer;

        /**
         * Child views are looked up once per holder and reused on every bind.
         */
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mSpacer = itemView.findViewById(R.id.spacer);
            this.mSongTitle = itemView.findViewById(R.id.song_title);
            this.mReslistLayout = itemView.findViewById(R.id.reslist_layout);
            this.mPlayBtn = itemView.findViewById(R.id.play_btn);
            this.mPauseBtn = itemView.findViewById(R.id.pause_btn);
            this.mSongSubTitle = itemView.findViewById(R.id.song_sub_title);
            this.mSongQualityIcon = itemView.findViewById(R.id.song_quality_icon);
            this.mSongPrivilegeIcon = itemView.findViewById(R.id.song_privilege_icon);
            this.mPreloadReactLoading = itemView.findViewById(R.id.preload_react_loading);
        }
    }

    /**
     * 搜索结果加载Holder
     */
    public class FooterHolder extends RecyclerView.ViewHolder {
        /**
         * FooterHolder的初始化
         *
         * @param itemView 当前Holder的View实例
         */
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 用于处理UI线程的handler
     */
    public static class UiHandler extends Handler {
        /**
         * Being static, the handler holds no adapter reference; the queued runnables carry the
         * holder they update.
         */
        private UiHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) {
                Log.info(TAG, "the msg is null");
                return;
            }

            // Other message codes are ignored, and obj must be a Runnable, as queued by the play
            // and pause clicks.
            if (msg.what == PAUSE_TIMEOUT_MSG || msg.what == PLAY_TIMEOUT_MSG) {
                Object obj = msg.obj;
                if (obj instanceof Runnable) {
                    ((Runnable) msg.obj).run();
                }
            }
        }
    }
}
