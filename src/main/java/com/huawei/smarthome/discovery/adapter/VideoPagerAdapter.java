/*
 * Fills a ViewPager with one video page per position: each page is inflated, given a ViewHolder
 * stored as the view's tag, and bound from ContentResultCache. setPrimaryItem binds the newly
 * shown page with playback, pauses the previous page and remembers the new one as currentItemView;
 * onPageScrolled and onPageSelected then work on that view. Like, forward, duration and playback
 * time live in static fields that holders write. They are read when a page is dragged more than
 * halfway or the screen closes, turning into ReportResultBean entries in reports. Host actions go
 * through ContentHost, and VideoPagerCallback maps these onto the video screen's method names.
 */
package com.huawei.smarthome.discovery.adapter;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppContext2;
import cafebabe.ContentResultCache;
import cafebabe.Logger;
import cafebabe.NetworkStatus;
import cafebabe.NetworkUtil;
import cafebabe.ShareHelper;
import cafebabe.StringUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.view.VideoViewPager;
import com.huawei.smarthome.discovery.activity.DiscoverVideoActivity;
import com.huawei.smarthome.discovery.bean.ContentResultBean;
import com.huawei.smarthome.discovery.bean.ReportResultBean;
import com.huawei.smarthome.discovery.view.DiscoveryVideoView;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * The adapter is also its own page-change listener; the constructor registers it on the pager
 * before attaching it as adapter.
 */
public class VideoPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * The four static counters are shared by every holder and adapter instance. likeState is 1
     * after a like and 0 after an unlike. forwardCount becomes 1 once a page's share button is
     * used. Both go back to 0 after each scroll report. duration and playbackDuration are in
     * seconds and are written on every progress update.
     */
    static int likeState;
    static int forwardCount;
    static int duration;
    static int playbackDuration;
    /**
     * formatter appends into formatBuilder, so formatTime empties the builder before each use.
     */
    StringBuilder formatBuilder;
    Formatter formatter;
    final DiscoverVideoActivity activity;
    final ContentHost contentHost;
    /**
     * -1 means no primary page has been handled yet, so the next setPrimaryItem call always binds.
     */
    public int mCurrentPosition = -1;
    /**
     * Report entries collected while paging, stored as JSON when the screen is closed through the
     * back button.
     */
    List<ReportResultBean> reports = new ArrayList<>(10);
    /**
     * The page view that setPrimaryItem last made primary; scroll alpha, the scroll report and the
     * delayed look report all act on it.
     */
    private View currentItemView;
    /**
     * One Runnable is reused for every page. onPageSelected sets its id, then removes and reposts
     * it, so rapid paging keeps pushing the report back.
     */
    private final ReportTask reportTask = new ReportTask() {
        @Override
        public final void run() {
            if (contentHost == null) {
                return;
            }
            contentHost.reportDelayedLook(mContentId);
        }
    };
    /**
     * Static, so one exposure report is made per position value even across adapter instances,
     * until a different position is reported.
     */
    private static int lastExposedPosition = -1;

    /**
     * Plain delegation to the PagerAdapter default.
     */
    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
    }

    /**
     * What the adapter needs from its host. openContent runs from the share button,
     * setContentLiked after a like change, getContentAt from getItemPosition, onContentSelected
     * from onPageSelected, resolveVideoUrl before playback, and reportDelayedLook from the delayed
     * task.
     */
    public interface ContentHost {
        void openContent(ContentResultBean item);

        void setContentLiked(String contentId, boolean isLike);

        ContentResultBean getContentAt(int position);

        void onContentSelected(int position);

        String resolveVideoUrl(String url);

        void reportDelayedLook(String contentId);
    }

    /**
     * The screen that hosts the pager, in the names the video screen gives its part: content by
     * position, paging, reports, share and the proxy url of a video.
     */
    public interface VideoPagerCallback extends ContentHost {
        /**
         * Each default method below forwards one ContentHost call to the matching method here, so
         * an implementer only writes this interface's own methods.
         */
        ContentResultBean getContentResult(int position);

        void loadMoreIfNeeded(int index);

        void reportContent(String contentId, boolean isSharing);

        void onShareClick(ContentResultBean contentResult);

        void onVideoClick(String contentId);

        String getProxyUrl(String url);

        @Override
        default void openContent(ContentResultBean item) {
            onShareClick(item);
        }

        @Override
        default void setContentLiked(String contentId, boolean isLike) {
            // The like flag is passed on as reportContent's second argument.
            reportContent(contentId, isLike);
        }

        @Override
        default ContentResultBean getContentAt(int position) {
            return getContentResult(position);
        }

        @Override
        default void onContentSelected(int position) {
            loadMoreIfNeeded(position);
        }

        @Override
        default String resolveVideoUrl(String url) {
            return getProxyUrl(url);
        }

        @Override
        default void reportDelayedLook(String contentId) {
            onVideoClick(contentId);
        }
    }

    /**
     * Built fresh in bindItem for each newly bound content, so a holder's callback always acts on
     * the item it currently shows.
     */
    interface ItemCallback {
        int getColor(@ColorRes int colorRes);

        String formatTime(int time);

        String formatLikeCount(long likeCount);

        void onLikeChanged(boolean liked);

        void openDetail();

        void finishActivity();
    }

    /**
     * A Runnable that carries the content id it will report when it runs.
     */
    abstract static class ReportTask implements Runnable {
        String mContentId;
    }

    /**
     * Holds one page's views and receives its DiscoveryVideoView events. mContentId and mPosition
     * record the bound content; an empty id means nothing is bound yet, which forces bindItem to
     * rebind.
     */
    public static final class ViewHolder implements DiscoveryVideoView.OnVideoEventListener {
        /**
         * Reused on every progress tick so that a new builder is not allocated each time.
         */
        private final SpannableStringBuilder durationBuilder = new SpannableStringBuilder();
        private int mPosition = 0;
        private String mContentId = "";
        private ForegroundColorSpan mColorSpan;
        private ItemCallback callback;
        private HwAppBar appBar;
        private DiscoveryVideoView videoView;
        private ImageView avatar;
        private HwTextView authorName;
        private HwTextView title;
        private HwTextView description;
        private LottieAnimationView likeAnim;
        private HwTextView likeCountText;
        private ConstraintLayout introLayout;
        private ProgressBar progressBar;
        private View playButton;
        private HwProgressBar loadingBar;
        private LinearLayout controllerLayout;
        private HwTextView durationText;

        /**
         * callback stays null until bindItem runs, so the back, like and share handlers check for
         * it before acting. The count text starts at "0" until a Likes value is bound.
         */
        private ViewHolder(@NonNull View itemView) {
            appBar = itemView.findViewById(R.id.item_discovery_back);
            videoView = itemView.findViewById(R.id.item_discovery_video);
            introLayout = itemView.findViewById(R.id.item_discovery_intro_info_layout);
            progressBar = itemView.findViewById(R.id.item_discovery_progress);
            avatar = itemView.findViewById(R.id.item_discovery_iv_pic);
            authorName = itemView.findViewById(R.id.item_discovery_tv_name);
            title = itemView.findViewById(R.id.item_discovery_tv_title);
            description = itemView.findViewById(R.id.item_discovery_video_tv_content);
            likeAnim = itemView.findViewById(R.id.item_discovery_anim_like);
            likeAnim.setAnimation("discovery_video_like_anim.json");
            likeCountText = itemView.findViewById(R.id.item_discovery_tv_like);
            likeCountText.setText("0");
            playButton = itemView.findViewById(R.id.item_discovery_play);
            loadingBar = itemView.findViewById(R.id.item_discovery_loading);
            controllerLayout = itemView.findViewById(R.id.item_discovery_controller_layout);
            durationText = itemView.findViewById(R.id.item_discovery_tv_duration);
            videoView.setSeekBar(itemView.findViewById(R.id.item_discovery_seek_bar));
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public final void onBackClick() {
                    if (callback == null) {
                        return;
                    }
                    callback.finishActivity();
                }
            });
            videoView.setOnVideoEventListener(this);
            // The hot zone forwards every touch to onVideoTouch, which shows the controller and
            // drives the seek bar.
            itemView.findViewById(R.id.item_discovery_progress_hot_zone)
                .setOnTouchListener((view, event) -> onVideoTouch(this, event));
            itemView.findViewById(R.id.item_discovery_ll_like).setOnClickListener(view -> refreshLike(this));
            itemView.findViewById(R.id.item_discovery_ll_share).setOnClickListener(view -> onDetailClick(this));
        }

        /**
         * forwardCount is set to 1 rather than incremented, so several shares on one page still
         * report as one forward.
         */
        public static void onDetailClick(ViewHolder viewHolder) {
            if (viewHolder.callback != null) {
                viewHolder.callback.openDetail();
                forwardCount = 1;
            }
        }

        /**
         * position and duration arrive in milliseconds. playbackDuration takes the larger of the
         * furthest point played and the current position, so seeking back does not shrink it; with
         * maxPlayTime 45000 and position 30000 it becomes 45. callback and mColorSpan are set
         * together in bindItem, so the null check also guarantees the span exists.
         */
        @Override
        public final void onProgressUpdate(int progress, int position, int duration) {
            if (callback == null) {
                return;
            }

            int maxPlayTime = videoView.getMaxPlayTime();

            playbackDuration =
                (maxPlayTime > position ? maxPlayTime : position) / 1000; // 播放进度时间
            VideoPagerAdapter.duration = duration / 1000; // 总时间
            progressBar.setProgress(progress);
            durationBuilder.clear();
            // currentTime only supplies the span length. The appended text comes from a second
            // call with the same value, and every call clears the shared builder first.
            String currentTime = callback.formatTime(position);
            durationBuilder.append(callback.formatTime(position));
            durationBuilder.append("\t\t/\t\t");
            durationBuilder.append(callback.formatTime(duration));
            // Colors only the leading current-time part; for "01:05\t\t/\t\t02:30" the span covers
            // characters 0 to 5.
            durationBuilder.setSpan(mColorSpan, 0, currentTime.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            durationText.setText(durationBuilder);
        }

        /**
         * Exactly one of the intro block and the controller bar is visible at a time.
         */
        @Override
        public final void onControllerVisibilityChanged(boolean showing) {
            if (showing) {
                introLayout.setVisibility(View.GONE);
                controllerLayout.setVisibility(View.VISIBLE);
            } else {
                introLayout.setVisibility(View.VISIBLE);
                controllerLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onTogglePlay() {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        }

        /**
         * A double tap can only like; toggleLike returns early when the item is already liked.
         */
        @Override
        public final void onDoubleTap() {
            toggleLike(true);
        }

        /**
         * Pausing clears any loading indicator and shows the play button.
         */
        @Override
        public final void onPaused() {
            loadingBar.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onPlaying() {
            playButton.setVisibility(View.GONE);
        }

        /**
         * Only the loading indicator is hidden; the play button is left as it was.
         */
        @Override
        public final void onBuffered() {
            loadingBar.setVisibility(View.GONE);
        }

        /**
         * Buffering and preparing both show the loading indicator in place of the play button.
         */
        @Override
        public final void onBuffering() {
            loadingBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        }

        @Override
        public final void onPreparing() {
            loadingBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
        }

        /**
         * The like state is the Likes object that bindItem stored as likeCountText's tag, so edits
         * change that bean itself. A missing or foreign tag falls back to a new Likes. Taps are
         * ignored while the animation runs. The count, animation and likeState change only when
         * the network is ready and connected, but the host is told about the change either way.
         * Example: count 5, liked, tapped: count 4, likeState 0, animation reset to frame 0.
         */
        private void toggleLike(boolean playOnly) {
            if (callback == null) {
                return;
            }
            if (likeAnim.isAnimating()) {
                return;
            }

            ContentResultBean.Likes likes = likeCountText.getTag() instanceof ContentResultBean.Likes
                ? (ContentResultBean.Likes) likeCountText.getTag()
                : new ContentResultBean.Likes();

            if (playOnly && likes.isLike()) {
                return;
            }

            final boolean isLike = !likes.isLike();

            if (NetworkStatus.isReady() && NetworkUtil.isNetworkConnected(AppContext2.getAppContext())) {
                long likeCount = likes.getLikeCount();
                if (isLike) {
                    likeAnim.playAnimation();
                    likeCount++;
                    likeState = 1;
                } else {
                    likeCount--;
                    likeState = 0;
                    likeAnim.setProgress(0.0f);
                }

                // Keeps an unlike from showing a negative count when the stored count is already
                // 0.
                if (likeCount < 0) likeCount = 0;

                likes.setLikeCount(likeCount);
                likes.setIsLike(isLike);
                likeCountText.setTag(likes);
                likeCountText.setText(callback.formatLikeCount(likes.getLikeCount()));
            }
            callback.onLikeChanged(isLike);
        }

        /**
         * The like button toggles both ways, unlike the double tap.
         */
        public static void refreshLike(ViewHolder holder) {
            holder.toggleLike(false);
        }

        /**
         * On ACTION_DOWN, when a player exists, the controller is shown if hidden; the listener
         * call makes this holder hide the intro. The hide runnable is then rescheduled for 3000
         * ms, so each new touch extends the visible time. Every event goes to the seek bar, and
         * returning true keeps the rest of the gesture coming to this listener.
         */
        public static boolean onVideoTouch(ViewHolder holder, MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (holder.videoView.mediaPlayer != null) {
                    if (!holder.videoView.controllerShowing) {
                        holder.videoView.videoEventListener.onControllerVisibilityChanged(true);
                        holder.videoView.controllerShowing = true;
                    }

                    if (holder.videoView.focusView != null) {
                        holder.videoView.focusView.requestFocus();
                    }
                    holder.videoView.removeCallbacks(holder.videoView.hideControllerRunnable);
                    holder.videoView.postDelayed(holder.videoView.hideControllerRunnable, 3000);
                }
            }

            holder.videoView.setSeekBarTouchEvent(ev);
            return true;
        }
    }

    /**
     * The formatter uses the default locale, which affects the digits that formatTime produces.
     */
    public VideoPagerAdapter(@NonNull DiscoverVideoActivity activity,
        @NonNull VideoViewPager pager, @NonNull ContentHost contentHost) {
        this.activity = activity;
        this.contentHost = contentHost;
        pager.setOnPageChangeListener(this);
        pager.setAdapter(this);
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    /**
     * A page's player is released before its view leaves the container. Objects that are not Views
     * are not removed at all.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!(object instanceof View)) {
            return;
        }
        View view = (View) object;
        Object tag = view.getTag();
        if (tag instanceof ViewHolder) {
            DiscoveryVideoView videoView = ((ViewHolder) tag).videoView;
            if (videoView.mediaPlayer != null) {
                videoView.mediaPlayer.release();
            }
        }
        container.removeView(view);
    }

    /**
     * Clearing the current position makes the next setPrimaryItem call treat its page as new,
     * binding it and starting playback.
     */
    @Override
    public void notifyDataSetChanged() {
        mCurrentPosition = -1;
        super.notifyDataSetChanged();
    }

    /**
     * The pager gives an offset in [0, 1), so ratioI is 0 and factor equals the offset. While
     * dragging away from current page 3, position is 3 and alpha is 1 − offset, e.g. 0.7 at offset
     * 0.3. Dragging back toward page 2 gives position 2 and alpha equal to the offset, so the
     * intro fades as the page leaves either way.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ViewHolder holder = null;
        if (currentItemView != null && currentItemView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) currentItemView.getTag();
        }
        if (holder == null) {
            return;
        }

        final float ratioD = Math.abs(positionOffset);
        final int ratioI = (int) ratioD;
        float factor = Math.abs(ratioD - ratioI);
        if (position == mCurrentPosition) {
            factor = 1.0f - factor;
        }
        // Once the drag passes halfway, one report is made for the current page's content from the
        // shared counters. Like and forward are then reset, while duration and playbackDuration
        // keep their values until the next progress update. itemIdPlay is 1 when any playback
        // second was recorded.
        if (ratioD > 0.5f && lastExposedPosition != position) {
            ReportResultBean resultBean = new ReportResultBean();
            resultBean.setItemId(holder.mContentId);
            resultBean.setItemIdListExposure(1);
            resultBean.setItemIdLike(likeState);
            resultBean.setItemIdForward(forwardCount);
            resultBean.setItemIdDuration(duration);
            resultBean.setItemIdPlaybackDuration(playbackDuration);
            if (playbackDuration == 0) {
                resultBean.setItemIdPlay(0);
            } else {
                resultBean.setItemIdPlay(1);
            }
            reports.add(resultBean);
            likeState = 0;
            forwardCount = 0;
            lastExposedPosition = position;
        }
        holder.introLayout.setAlpha(factor);
    }

    /**
     * The item comes from the cache, not the host. When it is missing, the host is not told about
     * the selection either. Otherwise the look report is posted 2000 ms later through the current
     * page view.
     */
    @Override
    public void onPageSelected(int position) {
        ContentResultBean item = ContentResultCache.getInstance().getContentByPosition(position);
        if (item == null) {
            return;
        }
        String contentId = item.getContentId();
        if (currentItemView == null) {
            Logger.error(true, "VideoPagerAdapter", "reportDelayedLookVideo mCurrentItemView = null");
        } else if (contentId == null) {
            Logger.error(true, "VideoPagerAdapter", "reportDelayedLookVideo contentId = null");
        } else {
            reportTask.mContentId = contentId;
            currentItemView.removeCallbacks(reportTask);
            currentItemView.postDelayed(reportTask, 2000);
        }
        contentHost.onContentSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A page is kept only when its holder is bound and its id equals the host's content at the
     * holder's position. Non-View objects, untagged views and positions where the host returns
     * null all give POSITION_NONE, so notifyDataSetChanged recreates those pages. A kept page 0
     * with no current position sets the position to 0, so setPrimaryItem skips rebinding it.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        boolean diff = true;
        if (object instanceof View) {
            View view = (View) object;
            if (view.getTag() instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) view.getTag();
                ContentResultBean item = contentHost.getContentAt(holder.mPosition);
                if (item != null) {
                    diff = TextUtils.isEmpty(holder.mContentId) || !holder.mContentId.equals(item.getContentId());
                }
                if (holder.mPosition == 0 && !diff && mCurrentPosition == -1) {
                    mCurrentPosition = 0;
                }
            }
        }
        if (diff) {
            return PagerAdapter.POSITION_NONE;
        } else {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }

    /**
     * The pager calls this often, so work happens only when the position changes. The new page is
     * bound with playback. The previous page's intro alpha, which scrolling may have faded, is
     * restored to 1, and that page is paused if it is a different view that is still playing.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View && mCurrentPosition != position) {
            mCurrentPosition = position;
            Logger.debug("VideoPagerAdapter", Logger.join(new Object[]{"setPrimaryItem position=", position}, "|"));
            View view = (View) object;
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                final ViewHolder holder = (ViewHolder) tag;
                bindItem(holder, position, true);
            }

            ViewHolder currentHolder = null;
            if (currentItemView != null && currentItemView.getTag() instanceof ViewHolder) {
                currentHolder = (ViewHolder) currentItemView.getTag();
            }
            if (currentHolder != null) {
                currentHolder.introLayout.setAlpha(1.0f);
                if (currentItemView != view && currentHolder.videoView.isPlaying()) {
                    currentHolder.videoView.pause();
                }
            }
            currentItemView = view;
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * A freshly inflated view carries no tag, so each call creates a new holder. The page is bound
     * without playback; playback waits for setPrimaryItem.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = View.inflate(activity, R.layout.item_discovery_video, null);
        ViewHolder holder = null;
        Object tag = itemView.getTag();
        if (tag instanceof ViewHolder) {
            holder = (ViewHolder) tag;
        }

        if (holder == null) {
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        }
        container.addView(itemView);
        bindItem(holder, position, false);
        return itemView;
    }

    /**
     * The pager sees an unbounded count. Positions the cache cannot fill are left with layout
     * defaults because bindItem returns early.
     */
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * instantiateItem returns the page view itself as its key.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Works in two stages: the views are refilled only when the content id changed, and playback
     * starts only for the primary page. Both stages return early when the cache has no item for
     * the position.
     */
    private void bindItem(@NonNull ViewHolder holder, int position, boolean isPrimary) {
        final ContentResultBean item = ContentResultCache.getInstance().getContentByPosition(position);
        if (item == null) {
            return;
        }

        String contentId = item.getContentId();

        // Rebind the views only when the holder shows a different content
        if (TextUtils.isEmpty(holder.mContentId) || !holder.mContentId.equals(contentId)) {
            holder.mContentId = item.getContentId();
            holder.mPosition = position;

            final ItemCallback callback = new ItemCallback() {
                @Override
                public final void onLikeChanged(boolean liked) {
                    if (item == null) {
                        return;
                    }
                    contentHost.setContentLiked(item.getContentId(), liked);
                }

                @Override
                public final int getColor(@ColorRes int colorRes) {
                    return ContextCompat.getColor(activity, colorRes);
                }

                @Override
                public final String formatTime(int timeInMillis) {
                    int totalSeconds = timeInMillis / 1000;

                    int seconds = totalSeconds % 60;
                    int minutes = (totalSeconds / 60) % 60;
                    int hours = totalSeconds / 3600;

                    // Formatter appends to formatBuilder, so the builder is emptied first;
                    // toString returns a copy that later calls do not change.
                    formatBuilder.setLength(0);
                    if (hours > 0) {
                        return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
                    } else {
                        return formatter.format("%02d:%02d", minutes, seconds).toString();
                    }
                }

                @Override
                public final String formatLikeCount(long likeCount) {
                    if (likeCount < 1000) {
                        return String.valueOf(likeCount);
                    }
                    String format = activity.getString(R.string.discovery_like_count_format);
                    return String.format(Locale.ENGLISH, format, new DecimalFormat("#.00").format(likeCount / 1000f));
                }

                @Override
                public final void openDetail() {
                    contentHost.openContent(item);
                }

                // Closes the screen, then adds a final report for this item from the shared
                // counters. The whole reports list, scroll reports included, is stored as JSON
                // under "discovery_content_list".
                @Override
                public final void finishActivity() {
                    activity.finish();

                    ReportResultBean resultBean = new ReportResultBean();
                    resultBean.setItemId(item.getContentId());
                    resultBean.setItemIdListExposure(1);
                    resultBean.setItemIdLike(likeState);
                    resultBean.setItemIdForward(forwardCount);
                    resultBean.setItemIdDuration(duration);
                    resultBean.setItemIdPlaybackDuration(playbackDuration);
                    if (playbackDuration == 0) {
                        resultBean.setItemIdPlay(0);
                    } else {
                        resultBean.setItemIdPlay(1);
                    }
                    reports.add(resultBean);
                    DataBaseApi.setInternalStorage("discovery_content_list", JSON.toJSONString(reports));
                }
            };

            // This span colors the current-time part of the progress label in onProgressUpdate.
            int mColor = callback.getColor(R.color.discovery_video_color_text_secondary);
            holder.mColorSpan = new ForegroundColorSpan(mColor);
            holder.callback = callback;

            holder.title.setText(item.getContentName());
            holder.title.setTag(item.getContentId());
            holder.description.setText(item.getContentDescribe());

            // Without author info, the default avatar and an empty name are shown so a reused
            // holder drops the old author.
            ContentResultBean.AuthorInfo authorInfo = item.getAuthorInfo();
            if (authorInfo == null) {
                holder.avatar.setImageResource(R.drawable.ic_mine_default_person_image);
                holder.authorName.setText("");
            } else {
                ShareHelper.loadImage(holder.avatar, authorInfo.getAuthorAvatarUrl(),
                    R.drawable.ic_mine_default_person_image, R.drawable.ic_mine_default_person_image);
                holder.authorName.setText(authorInfo.getAuthorName());
            }

            // The animation frame shows the liked state, 1.0 for liked and 0 otherwise. The Likes
            // object, possibly null, becomes the tag that toggleLike reads and edits.
            ContentResultBean.Likes likes = item.getLikes();
            if (holder.callback != null) {
                if (likes != null) {
                    holder.likeCountText.setText(holder.callback.formatLikeCount(likes.getLikeCount()));
                    if (likes.isLike()) {
                        holder.likeAnim.setProgress(1.0f);
                    } else {
                        holder.likeAnim.setProgress(0.0f);
                    }
                } else {
                    holder.likeCountText.setText("0");
                    holder.likeAnim.setProgress(0.0f);
                }
                holder.likeCountText.setTag(likes);
            }
        }

        // Playback needs a content detail, the activity's auto-play flag and a non-empty URL
        // resolved by the host; missing any of them leaves the page bound but not playing.
        if (isPrimary) {
            final ContentResultBean.ContentDetail videoDetail = item.getContentDetail();
            if (videoDetail == null || !activity.isAutoPlay) {
                return;
            }

            String linkUrl = contentHost.resolveVideoUrl(videoDetail.getContentLinkUrl());
            if (StringUtil.isEmpty(linkUrl)) {
                return;
            }

            holder.videoView.setVideoURI(Uri.parse(linkUrl));

            // A page that is not yet playing has its player reset and reloaded from the view's
            // videoUri before start. An IllegalStateException from reset is logged and loading
            // continues.
            if (!holder.videoView.isPlaying()) {
                // Reset the player and reload the current video before starting
                DiscoveryVideoView videoView = holder.videoView;
                if (videoView.mediaPlayer != null) {
                    try {
                        videoView.mediaPlayer.reset();
                    } catch (IllegalStateException e) {
                        Logger.warn(true, "DiscoveryVideoView", "resetPlayer exception");
                    }
                    videoView.setVideoURI(videoView.videoUri);
                }
                holder.videoView.start();
            }
        }
    }
}
