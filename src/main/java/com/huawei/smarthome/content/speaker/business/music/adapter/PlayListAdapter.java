/*
 * Shows a list of programs as playable rows and keeps each row's play status in step with the
 * player. The constructor seeds every item's status from PlayManager and registers one event-bus
 * listener. That listener routes audio-player events and current-music refresh events into
 * updateProgramInfoListStatus, which marks the matching item, resets the rest to idle and notifies
 * only rows that changed. A click reports the play to analytics, then asks PlayManager to play the
 * item within the zone column, passing the same status updater as callback. Subclasses supply the
 * analytics source path, join type and zone info.
 */
package com.huawei.smarthome.content.speaker.business.music.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;

import cafebabe.EventBus;

import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerEventBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerValueBean;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.business.music.holder.PlayListViewHolder;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayManager;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.callback.OnItemClickListener;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;
import com.huawei.smarthome.content.speaker.common.enums.PlayStatus;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 歌单适配器父类
 */
public abstract class PlayListAdapter extends BaseAdapter<PlayListViewHolder> implements
        OnItemClickListener<ProgramInfo> {
    private static final String TAG = PlayListAdapter.class.getSimpleName();

    /**
     * Held by reference, not copied: the status updates below call setPlayStatus on the caller's
     * ProgramInfo objects, and row count and binding read this same list.
     */
    private List<ProgramInfo> mProgramInfoList;

    private PlayListViewHolder.ColorType mColorType;

    /**
     * This and the three flags below are read only when a holder is created in
     * onCreateItemViewHolder, so setter calls reach only holders created afterwards.
     */
    @DrawableRes
    private int mPlayStatusDrawableResId = R.drawable.ic_play_song_black;

    private boolean mIsRoundCover = true;

    private boolean mIsShowVip = true;

    private boolean mIsShowQuality = true;

    /**
     * Decides the view type of every row and is handed to each holder at creation; COVER rows also
     * get a fixed height.
     */
    private PlayListType mPlayListType;

    /**
     * One listener serves both registered actions. The "05" action must carry a JSONObject or it
     * is dropped; a refresh event whose payload is not a PlayingMusicInfo is answered with an IDLE
     * update instead of a refresh.
     */
    private EventBus.Listener mPlayStatusEventCallback = event -> {
        if (event == null) {
            Log.warn(TAG, "event is null or action is not sid audio player");
            return;
        }
        String action = event.getAction();
        Object object = event.getObject();

        if (ObjectUtils.isEquals(action, "05")) {
            if (!(object instanceof JSONObject)) {
                Log.warn(TAG, "event object is not json object");
                return;
            }
            handleAudioPlayerEvent((JSONObject) object);
        } else if (ObjectUtils.isEquals(action, "refreshCurrentMusicStatus")) {
            if (!(object instanceof PlayingMusicInfo)) {
                updateProgramInfoListStatus("", PlayStatus.IDLE);
                Log.warn(TAG, "event object is not PlayingMusicInfo, set play status to idle");
                return;
            }
            refreshCurrentMusicStatus((PlayingMusicInfo) object);
        } else {
            Log.warn(TAG, "not support event action: ", action);
        }
    };

    /**
     * 构造函数，默认使用普通列表类型
     *
     * @param context Context
     * @param list 列表数据
     */
    public PlayListAdapter(Context context, List<ProgramInfo> list) {
        this(context, list, PlayListType.NORMAL);
    }

    /**
     * 构造函数
     *
     * @param context Context
     * @param list 列表数据
     * @param type 列表类型
     */
    public PlayListAdapter(Context context, List<ProgramInfo> list, PlayListType type) {
        super(context);
        this.mProgramInfoList = list;
        this.mPlayListType = type;
        // 初始化状态
        if (list != null) {
            // Seeds each item's status before any row is bound: the item PlayManager reports as
            // current takes the player's present status, and every other item starts as IDLE, so
            // stale statuses on reused items are cleared.
            ListUtil.foreach(list, info -> {
                if (PlayManager.getInstance().isCurrent(info)) {
                    info.setPlayStatus(PlayManager.getInstance().getPlayStatus());
                } else {
                    info.setPlayStatus(PlayStatus.IDLE);
                }
            });
        }
        // 注册事件
        EventBus.register(mPlayStatusEventCallback, 2, "05", "refreshCurrentMusicStatus");
    }

    /**
     * 设置活跃动画的扫光颜色类型
     *
     * @param colorType 扫光类型
     */
    public void setAnimationColorType(PlayListViewHolder.ColorType colorType) {
        this.mColorType = colorType;
    }

    /**
     * 设置播放状态图标
     *
     * @param drawableResId 图标资源ID
     */
    public void setPlayStatusDrawableResId(@DrawableRes int drawableResId) {
        mPlayStatusDrawableResId = drawableResId;
    }

    /**
     * 是否显示圆角封面
     *
     * @param isRoundCover boolean
     */
    public void setRoundCover(boolean isRoundCover) {
        mIsRoundCover = isRoundCover;
    }

    /**
     * 是否显示Vip图标
     *
     * @param isShowVip boolean
     */
    public void setShowVip(boolean isShowVip) {
        this.mIsShowVip = isShowVip;
    }

    /**
     * 是否显示音质图标
     *
     * @param isShowQuality boolean
     */
    public void setShowQuality(boolean isShowQuality) {
        this.mIsShowQuality = isShowQuality;
    }

    /**
     * 设置列表类型
     *
     * @param type 列表类型
     */
    public void setPlayListType(PlayListType type) {
        this.mPlayListType = type;
    }

    @Override
    public int getItemCount() {
        return mProgramInfoList != null ? mProgramInfoList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Same value for every position, so all rows share one holder kind and the position
        // argument is unused.
        return mPlayListType.getValue();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_play_list;
    }

    @Override
    public void onBindItemViewHolder(PlayListViewHolder holder, int position) {
        Log.info(TAG, "onBindItemViewHolder");
        // Skips the bind when the list is null or too short for the position, e.g. position 5 on a
        // 5-item list.
        if (mProgramInfoList == null || position < 0 || position >= mProgramInfoList.size()) {
            Log.warn(TAG, "list ref or list is null");
            return;
        }
        holder.updateData(mProgramInfoList.get(position), position);
    }

    @Override
    public PlayListViewHolder onCreateItemViewHolder(View parent, int viewType) {
        if (parent == null) {
            Log.warn(TAG, "parent is null");
            return null;
        }
        PlayListViewHolder holder = new PlayListViewHolder(mContext, parent, mPlayListType);
        if (mPlayListType == PlayListType.COVER) {
            // COVER rows get a fixed height on the parent view: with big fonts a third of the
            // big-size song item height (e.g. 600 px gives 200 px), otherwise the item height from
            // dimens.
            parent.getLayoutParams().height = AarApp.isBigFont() ? Utils.getBigSizeSongItemHeight()
                    / 3 : mContext.getResources().getDimensionPixelOffset(
                            R.dimen.latest_song_and_album_item_height);
        }
        holder.init(mPlayStatusDrawableResId, mIsRoundCover, mIsShowVip, mIsShowQuality);
        holder.setAnimatedColorType(mColorType);
        holder.setOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(View parent, ProgramInfo info, int position) {
        Log.info(TAG, "onItemClick => position: ", position);
        // The play is reported before the zone check, so a click is still reported when zone info
        // is null and nothing starts playing.
        biReportPlayMusic(info);
        MusicContentSimpleInfo zoneContentInfo = getZoneContentInfo();
        if (zoneContentInfo != null) {
            // PlayManager gets the whole list along with the zone column id and is given
            // updateProgramInfoListStatus as its status callback, so rows can refresh when
            // playback changes.
            PlayManager.playProgramInfo(info, zoneContentInfo.getColumn(), mProgramInfoList, false, this::updateProgramInfoListStatus);
        } else {
            Log.warn(TAG, "zone content info is null, play failed");
        }
    }

    /**
     * 刷新数据并更新播放状态
     */
    public void notifyAllDataSetChanged() {
        // Rebinds all rows first, then syncs statuses against PlayManager so rows whose status
        // changed get an extra item notification.
        notifyDataSetChanged();
        onUpdatePlayStatus();
    }

    private void biReportPlayMusic(ProgramInfo programInfo) {
        MusicContentSimpleInfo zoneContentInfo = getZoneContentInfo();

        String zoneId = "";
        String zoneName = "";
        if (zoneContentInfo != null) {
            zoneId = zoneContentInfo.getColumn();
            zoneName = zoneContentInfo.getColumnName();
        }

        // A null source path from the subclass is treated as empty.
        String[] biFrom = getBiFrom();
        if (biFrom == null) {
            biFrom = new String[0];
        }
        ArrayList<String> biFromList = new ArrayList<>(Arrays.asList(biFrom));
        // The zone name becomes the last segment, e.g. source path [Home, Music] in zone Pop gives
        // [Home, Music, Pop] joined with "-".
        biFromList.add(zoneName);

        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("key_content_join_from",
                    ListUtil.join(biFromList, "-"));
            dataJson.put("key_content_column_id", zoneId);
            // 专区类型字段传入专区名称
            dataJson.put("key_content_column_type", zoneName);
            dataJson.put("key_content_join_style", getJoinType());
            dataJson.put("key_content_album_id", programInfo.getAlbumId());
            dataJson.put("key_content_album_name", programInfo.getAlbumName());
            dataJson.put("key_content_music_id", programInfo.getProgramId());
            dataJson.put("key_content_music_name", programInfo.getProgramName());
            dataJson.put("key_content_music_authors",
                    programInfo.getArtistName());
            BiReportUtil.reportTypePlayMusic(dataJson);
        } catch (JSONException e) {
            // A JSON failure drops only this report; playback in onItemClick still goes ahead.
            Log.error(TAG, "add bi info error");
        }
    }

    private void handleAudioPlayerEvent(JSONObject deviceInfoJson) {
        // Events from other devices are ignored before any parsing.
        if (!Utils.isCurrentDeviceReport(deviceInfoJson)) {
            Log.warn(TAG, "handleAudioPlayerEvent is not current device");
            return;
        }

        AudioPlayerEventBean eventBean = null;
        try {
            // Either JSON library may throw while parsing; the exception leaves eventBean null,
            // which the next check turns into an early return.
            eventBean = Utils.parseAudioPlayerEvent(deviceInfoJson);
        } catch (com.alibaba.fastjson.JSONException | JSONException exp) {
            Log.warn(TAG, "parse audio player event json error");
        }

        if (eventBean == null) {
            Log.warn(TAG, "audio player event bean is null");
            return;
        }
        AudioPlayerValueBean playerValueBean = eventBean.getValue();
        if (playerValueBean == null) {
            Log.warn(TAG, "audio player value bean is null");
            return;
        }
        Log.info(TAG, "receive audio player event, update play status");
        // The numeric play state is mapped to a PlayStatus and applied to the item whose program
        // token matches the event token.
        updateProgramInfoListStatus(playerValueBean.getToken(),
                PlayStatus.getPlayStatusByValue(playerValueBean.getPlayState()));
    }

    private void refreshCurrentMusicStatus(PlayingMusicInfo data) {
        if (data == null) {
            Log.warn(TAG, "refresh current music status data is null");
            return;
        }
        Log.info(TAG, "receive refresh current music status event, update play status");
        updateProgramInfoListStatus(data.getToken(),
                PlayStatus.getPlayStatusByValue(data.getPlayState()));
    }

    // 按PlayManager中的当前播放状态重新同步列表中各项的状态
    private void onUpdatePlayStatus() {
        if (mProgramInfoList == null) {
            Log.warn(TAG, "onUpdatePlayStatus: program info list is null");
            return;
        }
        Log.info(TAG, "onUpdatePlayStatus: list size: ", mProgramInfoList.size());
        // Read once and reused for paused or stopped items, so they take the player's own status
        // instead of a fixed one.
        PlayStatus playStatus = PlayManager.getInstance().getPlayStatus();
        // Checks run in a fixed order: playing first, then paused or stopped, then merely current
        // (shown as LOADING), else IDLE; the PLAYING, LOADING and IDLE branches notify a row only
        // when its status actually changes.
        ListUtil.foreach(mProgramInfoList, (info, index) -> {
            if (PlayManager.getInstance().isPlaying(info)) {
                if (info.getPlayStatus() != PlayStatus.PLAYING) {
                    info.setPlayStatus(PlayStatus.PLAYING);
                    notifyItemChanged(index);
                }
            } else if (PlayManager.getInstance().isPauseOrStop(info)) {
                if (info.getPlayStatus() != PlayStatus.STOP
                        || info.getPlayStatus() != PlayStatus.PAUSE) {
                    info.setPlayStatus(playStatus);
                    notifyItemChanged(index);
                }
            } else if (PlayManager.getInstance().isCurrent(info)) {
                if (info.getPlayStatus() != PlayStatus.LOADING) {
                    info.setPlayStatus(PlayStatus.LOADING);
                    notifyItemChanged(index);
                }
            } else {
                if (info.getPlayStatus() != PlayStatus.IDLE) {
                    info.setPlayStatus(PlayStatus.IDLE);
                    notifyItemChanged(index);
                }
            }
        });
    }

    private void updateProgramInfoListStatus(String token, PlayStatus playStatus) {
        Log.info(TAG, "updateProgramInfoListStatus => playStatus: ", playStatus.name());
        // SYNC_SUCCESS is dropped before the loop, so it neither marks the matching item nor
        // resets the others.
        if (playStatus == PlayStatus.SYNC_SUCCESS) {
            Log.info(TAG, "updateProgramInfoListStatus ignore sync success status");
            return;
        }
        // Items whose token equals the given one take the new status; every other non-idle item is
        // reset to IDLE. E.g. tokens [a, b, c], token b with PLAYING, row a PAUSE and row c IDLE:
        // b becomes PLAYING, a becomes IDLE, c is untouched, and only rows a and b are notified.
        ListUtil.foreach(mProgramInfoList, (info, index) -> {
            if (ObjectUtils.isEquals(PlayManager.getProgramToken(info), token)) {
                if (playStatus == info.getPlayStatus()) {
                    // Returning from the lambda skips only this item, not the rest of the loop.
                    return;
                }
                Log.info(TAG, "update ", info.getProgramName(), " to ",
                        playStatus.name());
                info.setPlayStatus(playStatus);
                notifyItemChanged(index);
                return;
            }
            if (info.getPlayStatus() == PlayStatus.IDLE) {
                return;
            }
            Log.info(TAG, "update ", info.getProgramName(), " to idle");
            info.setPlayStatus(PlayStatus.IDLE);
            notifyItemChanged(index);
        });
    }

    /**
     * May return null; biReportPlayMusic then uses an empty source path.
     */
    public abstract String[] getBiFrom();

    public abstract String getJoinType();

    /**
     * A null result stops playback in onItemClick, while the play is still reported with an empty
     * zone id and name.
     */
    public abstract MusicContentSimpleInfo getZoneContentInfo();
}
