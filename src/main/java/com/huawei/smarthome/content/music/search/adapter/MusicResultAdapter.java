/*
 * Shows search results as song rows or playlist rows, with the kind fixed for the whole adapter by
 * the viewType given at construction. getItemViewType returns that value for every position,
 * onCreateItemViewHolder turns it into a song or playlist holder, and bindItem pushes the
 * adapter's token and keyword into the holder before BaseMusicAdapter calls bindData. The token of
 * the current play task marks the matching song row with a sound-wave animation, and setToken
 * rebinds all rows when it changes. Row clicks are passed to an OnProgramClickListener when one is
 * set.
 */
package com.huawei.smarthome.content.music.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.CommonUtils;
import cafebabe.EventDispatchHelper;
import cafebabe.LogUtil;
import cafebabe.OptionalUtils;
import cafebabe.StringUtil3;
import cafebabe.UiUtils3;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;
import com.huawei.smarthome.content.music.search.bean.MusicProgramBean;

/**
 * 大搜结果Adapter
 */
public class MusicResultAdapter extends BaseMusicAdapter<MusicResultAdapter.ResultViewHolder, MusicProgramBean> {
    /**
     * Token of the play task at construction time, compared with each song's token to pick the row
     * that shows the wave animation.
     */
    public String token;

    /**
     * Row kind used for every position: 0 builds song holders, any other value builds playlist
     * holders.
     */
    public int viewType;

    /**
     * Search text handed to every holder for highlighting; it stays null until setKeyword is
     * called.
     */
    public String keyword;

    public OnProgramClickListener itemClickListener;

    public MusicResultAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;

        // When there is no play task, the candidate token is null and the empty-string fallback is
        // used; updateState treats an empty token as nothing playing, so no row animates.
        MusicPlayTaskEntity task = PlaybackController.getInstance().getCurrentData().getPlayTask();
        this.token = OptionalUtils.firstNonNull((task == null) ? null : task.getToken(), "");
    }

    @Override
    public int getLayoutResId(int position) {
        return position == 0 ? R.layout.item_music_search_song : R.layout.item_music_search_song_list;
    }

    @Override
    public ResultViewHolder onCreateItemViewHolder(View itemView, int viewType) {
        // Any viewType other than 0 falls through to the playlist holder, so only the value 0
        // yields song rows.
        return viewType == 0 ? new SongResultViewHolder(mContext, itemView)
            : new PlaylistResultViewHolder(mContext, itemView);
    }

    @Override
    public void bindItem(ResultViewHolder holder, MusicProgramBean bean, int position) {
        if (holder == null) {
            return;
        }
        holder.updateState(bean, token);
        UiUtils3.setCardBackground(holder.itemView, position, getItemCount());
        // A new listener is set on each bind and captures the bean for this position, so a
        // recycled row view reports its current item rather than an earlier one.
        holder.itemView.setOnClickListener(v -> onItemClick(bean, v));
        // The keyword has to be set here because BaseMusicAdapter calls bindItem before
        // holder.bindData, and bindData reads it to highlight the title.
        holder.setKeyword(keyword);
    }

    /**
     * The program goes to the listener first, and the click is reported to instrumentation
     * afterwards; with no listener, only the instrumentation call runs.
     */
    @HAInstrumented
    public final void onItemClick(MusicProgramBean program, View view) {
        if (itemClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        itemClickListener.onProgramClick(program);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Every position returns the same value, so one adapter never mixes song and playlist rows.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /**
     * Only song adapters track the playing token; a playlist adapter returns early because its
     * updateState does nothing. notifyDataSetChanged rebinds every row, so the row that was
     * playing loses its animation and the new match gains it.
     */
    public void setToken(String token) {
        if (viewType != 0) {
            return;
        }
        this.token = token;
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnProgramClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 点击事件
     */
    public interface OnProgramClickListener {
        /**
         * 点击事件
         *
         * @param program 点击歌曲
         */
        void onProgramClick(MusicProgramBean program);
    }

    /**
     * ViewHolder
     */
    public abstract static class ResultViewHolder extends BaseViewHolder<MusicProgramBean> {
        public String keyword;

        /**
         * Each subclass constructor assigns this field; bindData calls setVisibility on it, so it
         * must be set before any bind.
         */
        public View dividerView;

        public View itemView;

        public ResultViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            this.itemView = itemView;
        }

        /**
         * For a non-null program the divider is hidden on row 0 and shown on every later row.
         */
        @Override
        public void bindData(MusicProgramBean program, int position) {
            if (program == null) {
                return;
            }
            dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        /**
         * 设置关键词
         *
         * @param keyword keyword
         */
        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * Called from bindItem with the adapter's token on every bind, so it must reset the row's
         * playing indicator as well as set it.
         */
        public abstract void updateState(MusicProgramBean program, String token);
    }

    /**
     * SongResultViewHolder
     */
    public static class SongResultViewHolder extends ResultViewHolder {
        public final TextView titleView;

        public final TextView singerView;

        public LottieAnimationView effectView;

        public ImageView vipIcon;

        public SongResultViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            this.dividerView = itemView.findViewById(R.id.item_music_search_divider);
            this.titleView = itemView.findViewById(R.id.item_music_search_song_name);
            this.singerView = itemView.findViewById(R.id.item_music_search_song_singer);
            this.effectView = itemView.findViewById(R.id.item_music_search_song_effect);
            // The wave animation is loaded once per holder, and updateState then only toggles
            // visibility and play or pause.
            this.effectView.setAnimation("homesound/anim/sound_wave.json");
            this.vipIcon = itemView.findViewById(R.id.icon_vip);
        }

        @Override
        public void updateState(MusicProgramBean program, String token) {
            // Example: with token "" or a program token "b" against an adapter token "a", the wave
            // is hidden; only a row whose token equals the adapter's non-empty token goes on.
            if (program == null || TextUtils.isEmpty(token) || !token.equals(program.getToken())) {
                effectView.setVisibility(View.GONE);
                return;
            }
            // 是否当前播放歌曲
            MusicPlayTaskEntity task = PlaybackController.getInstance().getCurrentData().getPlayTask();
            // A matching token is not enough, because the play task is read again here and a
            // missing task hides the wave.
            if (task == null) {
                effectView.setVisibility(View.GONE);
                return;
            }
            effectView.setVisibility(View.VISIBLE);
            // The state "PLAYING" runs the animation; any other state keeps the wave visible but
            // paused.
            if ("PLAYING".equals(task.getState())) {
                effectView.playAnimation();
            } else {
                effectView.pauseAnimation();
            }
        }

        @Override
        public void bindData(MusicProgramBean program, int position) {
            super.bindData(program, position);
            if (program == null) {
                LogUtil.error(true, "MusicResultAdapter", "program is null, so return");
                return;
            }
            // The title and singer both use the keyword that bindItem set just before this call.
            titleView.setText(StringUtil3.highlightText(keyword, program.getTitle()));
            singerView.setText(StringUtil3.highlightText(keyword, program.getArtistName()));
            vipIcon.setVisibility(program.isVipSong() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setLoading(boolean isLoading) {
        }
    }

    /**
     * PlaylistResultViewHolder
     */
    public static class PlaylistResultViewHolder extends ResultViewHolder {
        public final TextView nameView;

        public final TextView playCountView;

        public final ImageView thumbView;

        public PlaylistResultViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            this.nameView = itemView.findViewById(R.id.item_music_search_song_list_name);
            this.playCountView = itemView.findViewById(R.id.item_music_search_song_play_count);
            this.dividerView = itemView.findViewById(R.id.item_music_search_divider);
            this.thumbView = itemView.findViewById(R.id.item_music_search_song_list_thumb);
            // The thumbnail corners are rounded once at creation from a dimension resource
            // converted to pixels.
            int cornerRadius = itemView.getResources().getDimensionPixelSize(R.dimen.cs_16_dp);
            CommonUtils.setCornerRadius(this.thumbView, cornerRadius);
        }

        @Override
        public void updateState(MusicProgramBean program, String token) {
        }

        @Override
        public void bindData(MusicProgramBean program, int position) {
            super.bindData(program, position);
            if (program == null) {
                LogUtil.error(true, "MusicResultAdapter", "program is null, so return");
                return;
            }
            // The playlist name is preferred; if it is null or empty, the album name is shown. For
            // example, an empty playlist name with album "X" shows "X".
            String title;
            if (!TextUtils.isEmpty(program.getPlaylistName())) {
                title = program.getPlaylistName();
            } else {
                title = program.getAlbumName();
            }
            this.nameView.setText(StringUtil3.highlightText(keyword, title));
            // The localized label and the program's play count are combined into one display
            // string.
            String playCountName = AppContextHolder.getAppContext().getString(R.string.search_playlist_play_count);
            this.playCountView.setText(EventDispatchHelper.formatPlayCount(playCountName, program.getTimes()));

            // The placeholder shows until the program's image URL has loaded into the thumbnail.
            Glide.with(thumbView).load(program.getUrl())
                .placeholder(R.drawable.ic_placeholder).into(thumbView)
                .waitForLayout();
        }

        @Override
        public void setLoading(boolean isLoading) {
        }
    }
}
