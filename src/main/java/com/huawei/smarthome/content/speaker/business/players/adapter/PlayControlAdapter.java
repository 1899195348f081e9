/*
 * RecyclerView adapter for the bottom player bar, showing a title and an artist line for each
 * entry in the playing list. The row whose token matches the current playing token shows the
 * override title and lyric line instead, and that row's holder is remembered. setPlayingList
 * replaces the list and clears the overrides when the token changes. setPlayingLyricAndTitle
 * updates the overrides and refreshes only the matching row, so it does nothing until that row has
 * been bound with visible artist text.
 */
package com.huawei.smarthome.content.speaker.business.players.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.players.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 底部播放器适配器
 *
 */
public class PlayControlAdapter extends RecyclerView.Adapter<PlayControlAdapter.PlayControlHolder> {
    private static final String TAG = "PlayControlAdapter";

    private Context mContext;
    private String mPlayingToken;
    private String mLyricString;
    private String mPlayingTitle;
    private List<PlayingMusicInfo> mPlayingList;
    /**
     * This is the holder last bound to the playing row. setPlayingLyricAndTitle compares its
     * displayed artist text with the new lyric line to skip redundant refreshes.
     */
    private PlayControlHolder mPlayControlHolder;

    public PlayControlAdapter(Context context) {
        if (context == null) {
            Log.warn(TAG, "content is warn");
        }
        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (mPlayingList != null) {
            return mPlayingList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // A position outside the list falls back to the position itself as the ID. Otherwise the
        // ID is the hash of the entry's token, so it follows the song rather than its place in the
        // list.
        if (mPlayingList == null || position == -1 || position >= mPlayingList.size()) {
            return position;
        }
        return mPlayingList.get(position).getToken().hashCode();
    }

    /**
     * 获取歌曲列表
     *
     * @return 返回歌曲列表
     */
    public List<PlayingMusicInfo> getPlayingList() {
        return mPlayingList;
    }

    public String getPlayingToke() {
        return mPlayingToken;
    }

    /**
     * 设置信息列表
     *
     * @param token 歌曲的token
     */
    public void setPlayingList(List<PlayingMusicInfo> list, String token) {
        mPlayingList = list;
        // The overrides are cleared only when the token changes, so a list refresh for the same
        // song keeps its current lyric line.
        if (!TextUtils.equals(token, mPlayingToken)) {
            mLyricString = "";
            mPlayingTitle = "";
        }
        mPlayingToken = token;
        notifyDataSetChanged();
    }

    /**
     * 设置歌词信息
     *
     * @param token        歌曲的token
     * @param title        歌曲标题
     * @param lyricAndLine 歌词和行数
     */
    public void setPlayingLyricAndTitle(String token, String title, String lyricAndLine) {
        // 参数校验
        if (TextUtils.isEmpty(token) || mPlayControlHolder == null || mPlayControlHolder.mPlayingArtist == null
            || TextUtils.isEmpty(mPlayControlHolder.mPlayingArtist.getText())) {
            // Empty artist text on the remembered holder means the playing row has not been bound
            // yet, so there is nothing to update.
            return;
        }
        // 歌词信息是否有变化
        if (TextUtils.equals(mPlayControlHolder.mPlayingArtist.getText(), lyricAndLine)) {
            return;
        }
        // 获取token对应在列表中位置
        int position = -1;
        // The last index whose token matches is kept. Any null entry in the list ends the update,
        // even after a match was found.
        for (int i = 0; i < mPlayingList.size(); i++) {
            PlayingMusicInfo musicInfo = mPlayingList.get(i);
            if (musicInfo == null) {
                return;
            }
            if (TextUtils.equals(musicInfo.getToken(), token)) {
                position = i;
            }
        }
        if (position == -1) {
            return;
        }
        // The overrides are stored before notifyItemChanged so that the rebind in onBindViewHolder
        // picks them up.
        mLyricString = lyricAndLine;
        mPlayingTitle = title;
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public PlayControlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayControlHolder(LayoutInflater.from(mContext)
            .inflate(R.layout.play_control_bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayControlHolder holder, int position) {
        // 参数校验
        if (mPlayingList == null || position < 0 || position >= mPlayingList.size()) {
            return;
        }

        PlayingMusicInfo musicInfo = mPlayingList.get(position);
        if (musicInfo == null) {
            return;
        }
        // 是否是当前播放歌曲的位置
        if (TextUtils.equals(musicInfo.getToken(), mPlayingToken)) {
            // An empty override falls back to the entry's own value, for example right after a
            // token change has cleared both overrides.
            holder.mPlayingTitle.setText(TextUtils.isEmpty(mPlayingTitle) ? musicInfo.getTitle() : mPlayingTitle);
            holder.mPlayingArtist.setText(
                TextUtils.isEmpty(mLyricString) ? musicInfo.getArtistName() : mLyricString);
            // The holder is remembered only for the playing row, which lets lyric updates check
            // what that row currently shows.
            mPlayControlHolder = holder;
        } else {
            holder.mPlayingTitle.setText(musicInfo.getTitle());
            holder.mPlayingArtist.setText(musicInfo.getArtistName());
        }
    }

    public static class PlayControlHolder extends RecyclerView.ViewHolder {
        private final TextView mPlayingTitle;
        private final TextView mPlayingArtist;

        public PlayControlHolder(@NonNull View itemView) {
            super(itemView);
            mPlayingTitle = itemView.findViewById(R.id.playing_title);
            mPlayingArtist = itemView.findViewById(R.id.playing_artist);
        }
    }
}
