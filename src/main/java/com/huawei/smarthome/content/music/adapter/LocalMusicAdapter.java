/*
 * Feeds a RecyclerView of local songs with two row kinds: a header row of type 1002 with a title
 * and a play-all button, and song rows of type 1001 with a name, divider, checkbox and Lottie
 * sound wave. The adapter keeps its own list of entities, and getItemViewType, onBindViewHolder
 * and the click handlers all index into it. Each row is drawn from the entity's play status and
 * checked flag, the adapter-wide multi-select flag and the activity's search word. Playback
 * changes arrive through updatePlayingMusic, which rewrites entity statuses and redraws only the
 * affected rows. Play and multi-select requests leave through OperationCallback.
 */
package com.huawei.smarthome.content.music.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogHelper;
import cafebabe.LogUtil;
import cafebabe.SpanHighlightUtils;
import cafebabe.Throttle;
import cafebabe.RnActivityUtil;
import cafebabe.SecurityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.LocalMusicEntity;
import com.huawei.smarthome.content.music.bean.SpanStringParam;
import com.huawei.smarthome.content.music.ui.activity.LocalMusicMainActivity;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LocalMusicMain列表适配器
 *
 */
public class LocalMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final String TAG = "LocalMusicAdapter";

    /**
     * 音乐列表数据
     */
    private List<LocalMusicEntity> mMusicList = new ArrayList<>(10);

    private LocalMusicMainActivity mActivity;

    private OperationCallback mClickCallback;

    /**
     * 多选模式
     */
    private boolean mMoreOperationMode = false;

    /**
     * 当前播放音乐token
     */
    private String mPlayingMusicToken;

    /**
     * 当前播放音乐状态
     */
    private String mPlayingMusicStatus;

    /**
     * 前  播放音乐token
     */
    private String mPrePlayingMusicToken;

    /**
     * A null activity leaves mActivity unset and the list empty, and binding a song row needs a
     * non-null activity. Entries are copied into the adapter's own list, so later changes to the
     * caller's list are not seen until updateMusicList is called.
     */
    public LocalMusicAdapter(LocalMusicMainActivity context, List<LocalMusicEntity> musicList) {
        if (context == null) {
            LogUtil.error(TAG, "LocalMusicAdapter context is null");
            return;
        }
        mActivity = context;
        if (musicList != null) {
            mMusicList.clear();
            mMusicList.addAll(musicList);
        }
    }

    @Override
    public int getItemCount() {
        return mMusicList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Indices outside the list and null entries report 1000, which matches neither type
        // inflated in onCreateViewHolder. Otherwise the entity's own data type picks the layout.
        if (position < 0 || position >= mMusicList.size()) {
            LogUtil.warn(true, TAG, "getItemViewType param error");
            return 1000;
        }
        LocalMusicEntity entity = mMusicList.get(position);
        if (entity == null) {
            LogUtil.warn(true, TAG, "getItemViewType entity null");
            return 1000;
        }
        return entity.getDataType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.info(true, TAG, "onCreateViewHolder viewType : ", viewType);
        // Type 1001 inflates a song row and 1002 the header row. Any other type reaches the null
        // return below.
        if (viewType == 1001) {
            View view = LayoutInflater.from(mActivity).inflate(
                    R.layout.local_music_item_layout, parent, false);
            return new MusicItemViewHolder(view);
        }
        if (viewType == 1002) {
            View view = LayoutInflater.from(mActivity).inflate(
                R.layout.local_music_total_item_layout, parent, false);
            return new TotalItemViewHolder(view);
        }
        LogUtil.warn(true, TAG, "onCreateViewHolder unknown viewType");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A bad index, a null holder or a null entity leaves the recycled holder showing whatever
        // it was last bound to.
        if (position < 0 || position >= mMusicList.size() || holder == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder param error");
            return;
        }
        LocalMusicEntity entity = mMusicList.get(position);
        if (entity == null) {
            LogUtil.warn(true, TAG, "onBindViewHolder entity null");
            return;
        }
        // Dispatch goes by holder class, so the holder created for the entity's data type decides
        // which bind method runs.
        if (holder instanceof MusicItemViewHolder) {
            bindMusicItem((MusicItemViewHolder) holder, entity, position);
        } else if (holder instanceof TotalItemViewHolder) {
            bindTotalItem((TotalItemViewHolder) holder, entity);
        } else {
            LogUtil.warn(true, TAG, "onBindViewHolder unknown viewHolder");
        }
    }

    /**
     * Replaces the row's click listener on each bind, capturing the entity and the position it was
     * bound at. In multi-select mode a tap does nothing beyond instrumentation. A song already
     * PLAYING or PAUSED opens the play-detail screen. Any other status asks the callback to play a
     * one-item list built from the captured position. Every exit path reports the click to
     * ViewClickInstrumentation.
     */
    private void bindItemClick(MusicItemViewHolder holder, LocalMusicEntity entity, int pos) {
        holder.itemView.setOnClickListener(view -> {
            if (isMoreOperationMode()) {
                LogUtil.warn(true, TAG, "bindItemClick on operation mode return");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            String playStatus = entity.getPlayStatus();
            if (TextUtils.equals(playStatus, "PLAYING") || TextUtils.equals(playStatus, "PAUSED")) {
                LogUtil.info(true, TAG, "bindItemClick startReactMusicSystemScene");
                RnActivityUtil.startMusicPlayDetail(mActivity);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (mClickCallback != null) {
                mClickCallback.onPlayMusic(getSingletonMusicList(pos), entity.getMusicId());
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * In multi-select mode the checkbox shows and the wave hides. Otherwise the checkbox is
     * hidden, but its checked state and listener are still rebound so they are correct when the
     * mode turns on.
     */
    private void bindCheckBox(MusicItemViewHolder holder, LocalMusicEntity entity) {
        if (isMoreOperationMode()) {
            holder.playAnimation.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so a recycled checkbox always writes to the
        // entity it now shows. The checkbox's checked state is restored from the entity here.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(entity.isChecked());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            entity.setChecked(isChecked);
            ViewClickInstrumentation.clickOnView(buttonView);
        });
    }

    /**
     * Highlighting applies only in search mode with a non-empty keyword. SpanHighlightUtils then
     * styles the keyword inside the name in blue, medium font, size 16. Otherwise the plain name
     * is set, which also replaces any highlighted text left from an earlier bind.
     */
    private void bindMusicName(MusicItemViewHolder holder, LocalMusicEntity entity) {
        String name = entity.getMusicName();
        String searchKeyWord = mActivity.getSearchWord();
        if (mActivity.isSearchMode() && !TextUtils.isEmpty(searchKeyWord)) {
            SpanStringParam spanStringParam = new SpanStringParam();
            spanStringParam.setColorId(R.color.emui_functional_blue);
            spanStringParam.setContent(name);
            spanStringParam.setFocusText(searchKeyWord);
            spanStringParam.setFontFamilyId(R.string.emui_text_font_family_medium);
            spanStringParam.setTextSize(16);
            holder.nameText.setText(SpanHighlightUtils.highlightSearchWord(mActivity, spanStringParam));
        } else {
            holder.nameText.setText(name);
        }
    }

    /**
     * The Lottie asset is set on every bind. PLAYING shows the wave and runs it, and PAUSED shows
     * it frozen. Any other status, or multi-select mode, hides it. Because this runs after
     * bindCheckBox, it decides the wave's final visibility.
     */
    private void bindPlayingAnimation(MusicItemViewHolder holder, LocalMusicEntity entity) {
        holder.playAnimation.setAnimation("homesound/anim/sound_wave.json");
        if (TextUtils.equals(entity.getPlayStatus(), "PLAYING")
            && !isMoreOperationMode()) {
            holder.playAnimation.setVisibility(View.VISIBLE);
            holder.playAnimation.playAnimation();
        } else if (TextUtils.equals(entity.getPlayStatus(), "PAUSED")
            && !isMoreOperationMode()) {
            holder.playAnimation.setVisibility(View.VISIBLE);
            holder.playAnimation.pauseAnimation();
        }
        else {
            holder.playAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * bindPlayingAnimation runs last, so its visibility choice for the wave overrides the one made
     * in bindCheckBox.
     */
    private void bindMusicItem(MusicItemViewHolder holder, LocalMusicEntity entity, int position) {
        bindMusicName(holder, entity);
        updateBackground(holder, position);
        // Every row from index 1 on shows a divider and index 0 hides it. The upper bound always
        // holds here because onBindViewHolder has already checked it.
        if (position >= 1 && position < mMusicList.size()) {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        else {
            holder.dividerView.setVisibility(View.GONE);
        }
        bindCheckBox(holder, entity);
        bindItemClick(holder, entity, position);
        bindPlayingAnimation(holder, entity);
    }

    /**
     * Both listeners are rebound on every bind and go through the throttled handlers below.
     */
    private void bindTotalItem(TotalItemViewHolder holder, LocalMusicEntity entity) {
        if (isMoreOperationMode()) {
            holder.moreButton.setVisibility(View.GONE);
        } else {
            holder.moreButton.setVisibility(View.VISIBLE);
        }
        // 更多操作按钮始终隐藏
        holder.moreButton.setVisibility(View.GONE);
        holder.moreButton.setOnClickListener(this::onMoreOperationClick);
        // The header text comes from the header entity's own title field.
        holder.playAllTitle.setText(entity.getTitle());
        holder.playAllButton.setOnClickListener(this::onPlayAllClick);
    }

    /**
     * Wraps the entry at position in an immutable one-element list. An out-of-range position
     * throws IndexOutOfBoundsException.
     */
    private List<LocalMusicEntity> getSingletonMusicList(int position) {
        return Collections.singletonList(mMusicList.get(position));
    }

    /**
     * The normal background is set and the spacer hidden first, because holders are recycled and
     * may have shown the last row before. Only index size minus one gets the last-item shape and
     * the bottom spacer. With five entries, only position 4 is styled as last.
     */
    private void updateBackground(MusicItemViewHolder holder, int position) {
        holder.rootLayout.setBackground(mActivity.getDrawable(R.drawable.local_music_item_background_shape));
        holder.bottomSpacingView.setVisibility(View.GONE);
        if (position == mMusicList.size() - 1) {
            holder.bottomSpacingView.setVisibility(View.VISIBLE);
            holder.rootLayout.setBackground(mActivity.getDrawable(R.drawable.local_music_last_item_background_shape));
        }
    }

    @HAInstrumented
    private void onMoreOperationClick(View v) {
        // A throttled tap is dropped but still reported to instrumentation.
        if (Throttle.isThrottled()) {
            LogUtil.warn(true, TAG, "bindLocalMusicTitleView details fast click");
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // 开启多选模式
        setMoreOperationMode(true);
        // Only the flag is set and no notify call is made here, so rows show checkboxes only when
        // they are next bound.
        if (mClickCallback != null) {
            mClickCallback.onMoreOperation();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    private void onPlayAllClick(View v) {
        if (Throttle.isThrottled()) {
            LogUtil.warn(true, TAG, "bindLocalMusicTitleView play all fast click");
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        // 避免越界访问，跳过第一项，从第二项开始播放
        if (mClickCallback != null) {
            // Without a callback nothing is played. A list of zero or one entries has nothing
            // after index 0, so the request is skipped. Otherwise the playlist is a subList view
            // from index 1 to the end, and the start token is the id at index 1. With six entries,
            // indices 1 to 5 are sent and entry 1's id starts playback.
            if (mMusicList.size() <= 1) {
                LogUtil.warn(true, TAG, "bindLocalMusicTitleView play all data size error");
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            LocalMusicEntity firstMusic = mMusicList.get(1);
            mClickCallback.onPlayMusic(mMusicList.subList(1, mMusicList.size()), firstMusic.getMusicId());
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 添加点击事件监听
     *
     * @param operationCallback 回调
     */
    public void setClickCallback(@NonNull OperationCallback operationCallback) {
        // Every use of the callback checks for null first, so taps before this call play nothing.
        mClickCallback = operationCallback;
    }

    /**
     * 判断是否为多选模式
     *
     * @return 是否为多选模式
     */
    public boolean isMoreOperationMode() {
        return mMoreOperationMode;
    }

    /**
     * 设置是否为多选模式
     *
     * @param moreOperationMode 是否为多选模式
     */
    public void setMoreOperationMode(boolean moreOperationMode) {
        // Only stores the flag. Rows change layout only after the list is refreshed.
        mMoreOperationMode = moreOperationMode;
    }

    /**
     * 获取当前播放音乐的 token
     *
     * @return 本地音乐token MusicId
     */
    public String getCurPlayingMusicToken() {
        return mPlayingMusicToken;
    }

    /**
     * 获取当前播放音乐的 状态
     *
     * @return 本地音乐播放状态 playStatus tag
     */
    public String getCurPlayingMusicStatus() {
        return mPlayingMusicStatus;
    }

    /**
     * 获取本地音乐列表数据
     *
     * @return 本地音乐列表数据
     */
    public List<LocalMusicEntity> getCurrentMusicList() {
        // Returns the adapter's own list rather than a copy, so a caller's edits change what the
        // adapter indexes without any notify call.
        return mMusicList;
    }

    /**
     * 设置播放状态
     * 播放(PLAYING)、暂停(PAUSED)、播放完成(FINISHED)
     *
     * @param musicToken 音乐token
     * @param playStatus 播放状态
     */
    public void updatePlayingMusic(String musicToken, String playStatus) {
        // Both arguments must be non-empty, or no state or row changes.
        if (TextUtils.isEmpty(musicToken) || TextUtils.isEmpty(playStatus)) {
            LogUtil.warn(true, TAG, "updateLocalPlayingMusic param error");
            return;
        }
        LogUtil.info(true, TAG, "updateLocalPlayingMusic musicToken : ",
                SecurityUtils.maskText(musicToken), " , playStatus : ", playStatus, " , Updating UI start");
        // Current token and status are cleared first and set again only when a row's id equals
        // musicToken, so an unknown token leaves both empty.
        mPlayingMusicToken = "";
        mPlayingMusicStatus = "";
        for (LocalMusicEntity entity : mMusicList) {
            // The header row and rows without an id are skipped.
            if (entity == null || entity.getDataType() == 1002) {
                continue;
            }
            String musicId = entity.getMusicId();
            if (TextUtils.isEmpty(musicId)) {
                continue;
            }
            // The matching row takes the new status and is redrawn alone through its index.
            if (TextUtils.equals(musicId, musicToken)) {
                entity.setPlayStatus(playStatus);
                mPlayingMusicToken = musicToken;
                mPlayingMusicStatus = playStatus;
                notifyItemChanged(mMusicList.indexOf(entity));
            }
            // The row last recorded as playing is marked FINISHED when a different song is
            // reported. Example: previous token a, call (b, PLAYING): row b becomes PLAYING, row a
            // becomes FINISHED, and the previous token moves to b below. If b is not in the list,
            // a is still marked FINISHED but the previous token stays a.
            if (TextUtils.equals(musicId, mPrePlayingMusicToken)
                && !TextUtils.equals(mPrePlayingMusicToken, musicToken)) {
                entity.setPlayStatus("FINISHED");
                notifyItemChanged(mMusicList.indexOf(entity));
            }
        }
        LogUtil.info(true, TAG, "updateLocalPlayingMusic musicToken : ",
            SecurityUtils.maskText(musicToken), " , playStatus : ", playStatus, " , Updating UI end");
        // The previous token advances only when a row matched in this call.
        if (!TextUtils.isEmpty(mPlayingMusicToken)) {
            mPrePlayingMusicToken = mPlayingMusicToken;
        }
        LogUtil.info(true, TAG, "updateLocalPlayingMusic mPrePlayingMusicToken : ",
                SecurityUtils.maskText(mPrePlayingMusicToken));
    }

    /**
     * 更新音乐列表
     *
     * @param musicList 音乐列表
     */
    public void updateMusicList(List<LocalMusicEntity> musicList) {
        // A null list keeps the current data but still triggers a full refresh.
        if (musicList != null) {
            mMusicList.clear();
            mMusicList.addAll(musicList);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 设置当前在播放的音乐
     *
     * @param currentPlayToken 当前在播放的音乐 token
     */
    public void setPlayingMusicToken(String currentPlayToken) {
        // Seeds both the current and the previous token, so the next updatePlayingMusic call with
        // another token marks this song FINISHED. No row is redrawn, the status is left as it was,
        // and empty tokens are ignored.
        if (TextUtils.isEmpty(currentPlayToken)) {
            return;
        }
        mPlayingMusicToken = currentPlayToken;
        mPrePlayingMusicToken = currentPlayToken;
    }

    /**
     * 列表间距装饰器
     *
     */
    public static class SpaceDecorations extends RecyclerView.ItemDecoration {
        private int bottomSpacing;

        private int topSpacing;

        public SpaceDecorations(int topSpacing, int bottomSpacing) {
            this.bottomSpacing = bottomSpacing;
            this.topSpacing = topSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || state == null) {
                LogHelper.warn(true, TAG, "getItemOffsets param null");
                return;
            }
            super.getItemOffsets(outRect, view, parent, state);
            // Views whose layout params are not RecyclerView's keep the offsets left by the
            // superclass call.
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                return;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (params == null) {
                return;
            }
            // Position 0 gets only the top gap and the last position only the bottom gap. Other
            // items get none. With a single item, the position 0 branch wins, so no bottom gap is
            // added.
            int position = params.getViewAdapterPosition();
            if (position == 0) {
                outRect.set(0, topSpacing, 0, 0);
            } else if (position == state.getItemCount() - 1) {
                outRect.set(0, 0, 0, bottomSpacing);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * 音乐列表holder
     *
     */
    public static class MusicItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 音乐名称
         */
        HwTextView nameText;

        /**
         * 分割线
         */
        View dividerView;

        /**
         * 底部空白间隔
         */
        View bottomSpacingView;

        /**
         * 正在播放的动画
         */
        LottieAnimationView playAnimation;

        /**
         * 根布局
         */
        RelativeLayout rootLayout;

        /**
         * check box
         */
        HwCheckBox checkBox;

        /**
         * Resolves every song-row view once per holder, so rebinding only changes their contents.
         */
        MusicItemViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomSpacingView = itemView.findViewById(R.id.local_music_item_bottom_spacing);
            rootLayout = itemView.findViewById(R.id.local_music_root_layout);
            nameText = itemView.findViewById(R.id.local_music_item_name);
            dividerView = itemView.findViewById(R.id.local_music_item_divider);
            playAnimation = itemView.findViewById(R.id.local_music_item_play);
            checkBox = itemView.findViewById(R.id.local_music_item_check_box);
        }
    }

    /**
     * 标题holder
     *
     */
    public static class TotalItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * 音乐数量文字
         */
        HwTextView playAllTitle;

        /**
         * 整体播放按键
         */
        HwImageView playAllButton;

        /**
         * 更多操作按钮
         */
        HwImageView moreButton;

        /**
         * Resolves the header's title, play-all and more-operation views once per holder.
         */
        TotalItemViewHolder(@NonNull View itemView) {
            super(itemView);
            playAllButton = itemView.findViewById(R.id.local_music_paly_all_btn);
            playAllTitle = itemView.findViewById(R.id.local_music_paly_all_title);
            moreButton = itemView.findViewById(R.id.local_music_more_operation);
        }
    }

    /**
     * 操作回调接口
     *
     */
    public abstract static class OperationCallback
    {
        /**
         * 播放某音乐
         *
         * @param playlist 播放列表
         * @param playToken 播放音乐token
         */
        public abstract void onPlayMusic(List<LocalMusicEntity> playlist, String playToken);

        /**
         * 多选操作回调
         */
        public abstract void onMoreOperation();
    }
}
