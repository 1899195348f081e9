/*
 * Shows the current music play task as a card with cover art, title, subtitle, progress and a
 * play/pause button, and routes taps to the detail page, play/pause, a volume dialog or a transfer
 * page. The card registers taskObserver with PlaybackController only while it is both attached and
 * visible, and unregisters when either stops being true. Each task the observer receives is stored
 * in currentTask and drawn on the UI thread through postUpdateView. A play/pause tap shows a
 * loading state, sends a command to the host device, and keeps loading until the observer reports
 * the expected state, the request fails, or a 5-second timer expires. A second timer refreshes the
 * playback position every 500 ms while a task plays, and shared state is guarded by lock with an
 * unlocked check first and a recheck inside.
 */
package com.huawei.smarthome.content.music.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.ContextUtils2;
import cafebabe.EventDispatchHelper;
import cafebabe.LogUtil6;
import cafebabe.MusicRecommendManager;
import cafebabe.OptionalUtils;
import cafebabe.PicassoImageLoader;
import cafebabe.PrivacyCheckManager;
import cafebabe.RnActivityUtil;
import cafebabe.Throttle;
import cafebabe.TimeUtil2;
import cafebabe.ToastUtil3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.ui.widget.PlaybackStateView;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;
import com.huawei.smarthome.content.music.bean.PlayingMusicInfo;
import com.huawei.smarthome.content.music.bean.request.ConvergenceRequestEntity;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.music.ui.dialog.FrontVolumeDialog;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

/**
 * 播放卡片
 */
public class PlayerCardView extends CardView {
    public static final String TAG = "PlayerCardView";

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView artView;

    @NonNull
    public final PlaybackStateView playbackStateView;

    @NonNull
    public final ImageView playbackVolumeView;

    @NonNull
    public final ImageView playbackTransferView;

    /**
     * True while taskObserver is registered with PlaybackController; it is changed only inside
     * lock.
     */
    public volatile boolean observing;

    /**
     * Monitor for observer registration, both timers, the loading flags and currentTask updates;
     * Java monitors are reentrant, so locked methods can call each other.
     */
    public final Object lock = new Object();

    /**
     * One-shot timer that ends the loading state after 5 seconds; it is replaced on every
     * startStateLoading call and compared by identity in its task.
     */
    @Nullable
    public volatile Timer stateTimer;

    /**
     * Fixed-rate timer that pushes the task position into playbackStateView; it runs only while
     * observing and a playing task is shown.
     */
    @Nullable
    public volatile Timer positionTimer;

    /**
     * Latest task reported by the observer; null means no task, and the progress task compares
     * against it by reference.
     */
    public volatile MusicPlayTaskEntity currentTask;

    /**
     * Starts false, so the first startObserving call on attach registers nothing until a VISIBLE
     * window visibility arrives.
     */
    public volatile boolean visible;

    /**
     * True between a play/pause tap and a matching state report, a failed request or the timeout;
     * while true, updateView shows state 0.
     */
    public volatile boolean stateLoading;

    /**
     * "PAUSED" or "PLAYING", the task state that should end loading, set in startStateLoading from
     * the button state at tap time.
     */
    @Nullable
    public volatile String expectedState;

    public PlayerBackgroundView blurView;

    /**
     * 构造器
     *
     * @param context 上下文对象
     * @param attrs 绑定对象
     */
    @SuppressLint("CustomViewStyleable")
    public PlayerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Styled CardView attributes win; when absent, radius and elevation fall back to 16dp and
        // 8dp dimensions.
        super(context, attrs);
        LogUtil6.info(true, TAG, " PlayerCardView");
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CardView);
        try {
            setRadius(ta.getDimension(
                R.styleable.CardView_cardCornerRadius, getResources().getDimension(R.dimen.cs_16_dp)));
            setElevation(ta.getDimension(
                R.styleable.CardView_cardElevation, getResources().getDimension(R.dimen.cs_8_dp)));
            // The first non-null of the XML background color and the module default color becomes
            // the card background.
            setCardBackgroundColor(OptionalUtils.firstNonNull(
                ta.getColorStateList(R.styleable.CardView_cardBackgroundColor),
                ContextCompat.getColorStateList(context, R.color.music_content_play_control_parent_color)));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            ta.recycle();
        }
        // Inflating with this as the parent attaches the layout's children directly to the card,
        // so the later lookups search this card's hierarchy.
        View root = View.inflate(context, R.layout.widget_music_content_player_card, this);
        blurView = root.findViewById(R.id.player_blur_view);
        // Gives the blurred background the same 16dp corner radius as the card default.
        blurView.setRadius((int) getResources().getDimension(R.dimen.cs_16_dp));
        titleView = root.findViewById(R.id.title);
        subtitleView = root.findViewById(R.id.subtitle);
        artView = root.findViewById(R.id.art);
        playbackStateView = root.findViewById(R.id.playback_state);
        playbackVolumeView = root.findViewById(R.id.playback_volume);
        playbackTransferView = root.findViewById(R.id.playback_transfer);
        // Tapping the text area or the art opens the detail page, while the three buttons have
        // separate handlers.
        root.findViewById(R.id.main_content).setOnClickListener(v -> onMainContentClick(v));
        artView.setOnClickListener(v -> onArtClick(v));
        playbackStateView.setOnClickListener(v -> onPlaybackStateClick(v));
        playbackVolumeView.setOnClickListener(v -> onVolumeClick(v));
        playbackTransferView.setOnClickListener(v -> onTransferClick(v));
    }

    /**
     * 获取乐曲图片视图
     *
     * @return 乐曲图片视图
     */
    @NonNull
    public ImageView getArtView() {
        return artView;
    }

    /**
     * 获取播放状态视图
     *
     * @return 播放状态视图
     */
    @NonNull
    public PlaybackStateView getPlaybackStateView() {
        return playbackStateView;
    }

    /**
     * 获取任务切换视图
     *
     * @return 任务切换视图
     */
    @NonNull
    public ImageView getPlaybackTransferView() {
        return playbackTransferView;
    }

    /**
     * 获取音量调节视图
     *
     * @return 音量调节视图
     */
    @NonNull
    public ImageView getPlaybackVolumeView() {
        return playbackVolumeView;
    }

    /**
     * 获取子标题视图
     *
     * @return 子标题视图
     */
    @NonNull
    public TextView getSubtitleView() {
        return subtitleView;
    }

    /**
     * 获取标题视图
     *
     * @return 标题视图
     */
    @NonNull
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration only happens if the window is already visible; otherwise
        // onWindowVisibilityChanged starts it later.
        startObserving();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopObserving();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        boolean newVisible = visibility == VISIBLE;
        // Unlocked fast path for repeated callbacks with the same visibility; the check is
        // repeated under lock before the flag changes.
        if (visible == newVisible) {
            return;
        }

        synchronized (lock) {
            if (visible == newVisible) {
                return;
            }
            visible = newVisible;

            // startObserving and stopObserving read visible, so the flag is set before either is
            // called.
            if (visible) {
                startObserving();
            } else {
                stopObserving();
            }
        }
    }

    @HAInstrumented
    private void onMainContentClick(View view) {
        handlePlayClick();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onArtClick(View view) {
        handlePlayClick();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onPlaybackStateClick(View view) {
        handlePlayPause();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onVolumeClick(View view) {
        requestVolumeDialog();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onTransferClick(View view) {
        handleTransfer();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void handlePlayClick() {
        // Drops taps that Throttle reports as too quick after an earlier one, so the detail page
        // is not opened twice.
        if (Throttle.isThrottled()) {
            LogUtil6.print(TAG, "play click fast, please wait");
            return;
        }

        // The detail page opens only from the callback passed to the privacy check, with the
        // current foreground activity as host.
        PrivacyCheckManager.getInstance().checkPrivacy("A15",
            ActivityStackManager.getInstance().getCurrentActivity(), () -> openContentPage());
    }

    public final void openContentPage() {
        RnActivityUtil.startMusicPlayDetail(getContext());
    }

    public final void handlePlayPause() {
        LogUtil6.info(true, TAG, "handlePlayPause: ", playbackStateView.getState());
        if (Throttle.isThrottled()) {
            LogUtil6.warn(true, TAG, "handlePlayPause click fast");
            return;
        }

        if (currentTask == null) {
            LogUtil6.warn(true, TAG, "mCurrentPlayTask is null ");
            ToastUtil3.showToast(R.string.content_no_task);
            return;
        }
        // 0 表示加载中
        if (playbackStateView.getState() != 0
            && PlaybackController.getInstance().canControlPlayTask(currentTask) && startStateLoading()) {
            // Reached only when the button is not already loading, the task can be controlled, and
            // startStateLoading won; that call comes last in the condition, so loading starts only
            // after the other checks pass.
            PrivacyCheckManager.getInstance().checkPrivacy("A15",
                ActivityStackManager.getInstance().getCurrentActivity(), () -> sendPlayPauseCommand());
            return;
        }
        // Covers an uncontrollable task, a button already in state 0, or a lost race inside
        // startStateLoading.
        LogUtil6.warn(true, TAG, "not ControlPlayTask state loading");
    }

    public final void onPlayPauseResponse(int statusCode, Headers headers, String response) {
        LogUtil6.info(true, TAG, "playPause: statusCode = ", statusCode,
            ", response is ", response == null ? "null" : "not null");
        // Only a non-200 status ends loading here; on 200 the loading state stays until the
        // observer sees the expected state or the timeout fires.
        if (statusCode != 200) {
            stopStateLoading(false);
            ToastUtil3.showToast(R.string.device_control_fail);
        }
    }

    public final void handleTransfer() {
        if (Throttle.isThrottled()) {
            return;
        }

        // Reads the volatile field once so the null check and isFree act on the same task.
        MusicPlayTaskEntity task = currentTask;
        if (!PlaybackController.getInstance().canControlPlayTask(task) || task == null) {
            return;
        }

        // Tasks that report isFree show a tip instead of opening the transfer page.
        if (task.isFree()) {
            ToastUtil3.showToast(R.string.content_music_free_zone_tip);
            return;
        }

        PrivacyCheckManager.getInstance().checkPrivacy("A15",
            ActivityStackManager.getInstance().getCurrentActivity(), () -> openHostDevice());
    }

    public final void openHostDevice() {
        // Uses the activity found from the view context, or the context itself when no activity is
        // found.
        EventDispatchHelper.goToPlaybackTransferPage(
            OptionalUtils.firstNonNull(ContextUtils2.findActivity(getContext()), getContext()));
    }

    public final void requestVolumeDialog() {
        if (Throttle.isThrottled()) {
            return;
        }
        if (!PlaybackController.getInstance().canControlPlayTask(currentTask)) {
            return;
        }

        // Posting defers the dialog to the view's message queue instead of showing it inside the
        // click dispatch.
        post(() -> showVolumeDialog());
    }

    public final void showVolumeDialog() {
        // The dialog needs an Activity; a card whose context has no activity shows nothing and
        // logs an error.
        Activity activity = ContextUtils2.findActivity(getContext());
        if (activity == null) {
            LogUtil6.error(true, TAG, "showPlaybackVolumeDialog: activity is null");
            return;
        }

        new FrontVolumeDialog(activity).show();
    }

    public final void startObserving() {
        LogUtil6.info(true, TAG, "startObserving: ", observing);
        // Unlocked early return; the real decision is the recheck inside lock.
        if (observing) {
            return;
        }
        synchronized (lock) {
            // Needs all three conditions, so attaching while hidden or becoming visible while
            // detached does not register the observer.
            if (!observing && visible && isAttachedToWindow()) {
                LogUtil6.info(true, TAG, "registerObserver");
                PlaybackController.getInstance().registerObserver(taskObserver);
                observing = true;
            }
        }
    }

    /**
     * Runs for each controller update: it stops the position timer, may end the loading state,
     * stores the task and schedules a redraw.
     */
    public final PlaybackController.PlaybackObserver taskObserver = new PlaybackController.PlaybackObserver() {
        @Override
        public void onCurrentDataChanged(@NonNull PlaybackController.CurrentData data) {
            synchronized (lock) {
                LogUtil6.info(true, TAG, "mContentObserver");
                MusicPlayTaskEntity task = data.getPlayTask();
                // The timer is restarted by updateView only if the new task is playing.
                cancelPositionTimer();
                // 同一任务且状态尚未变为预期状态时继续加载
                boolean isUnExpectTask = !(task != null && currentTask != null
                    && Objects.equals(task.getServiceId(), currentTask.getServiceId())
                    && !Objects.equals(task.getState(), expectedState));
                // Loading continues only while the new task has the same service id as currentTask
                // and its state still differs from expectedState; for example, with expectedState
                // "PAUSED", a "PLAYING" report for the same service keeps loading, while a
                // "PAUSED" report, a different service id or a null task ends it.
                if (stateLoading && isUnExpectTask) {
                    LogUtil6.info(true, TAG, "mContentObserver: ",
                        stateLoading, " isUnExpectTask: ", isUnExpectTask);
                    stopStateLoading(false);
                }
                // Assigned after the loading check because that check compares against the
                // previous task.
                currentTask = task;
                LogUtil6.info(true, TAG, "mContentObserver mCurrentPlayTask: ", currentTask == null);
                postUpdateView(currentTask);
            }
        }
    };

    /**
     * Draws one task on the UI thread: a null task shows host title and description text, a
     * default cover and a paused, zeroed button; other tasks show metadata or free-zone text, then
     * position and state.
     */
    public final void updateView(MusicPlayTaskEntity playTask) {
        LogUtil6.info(true, TAG, "updateView with playtast");
        // Visible by default, because the non-playTask branch below hides it and a later task must
        // show it again.
        blurView.setVisibility(VISIBLE);
        if (playTask == null) {
            LogUtil6.info(true, TAG, "updateView playTask is null");
            titleView.setText(R.string.content_host_title);
            subtitleView.setText(R.string.content_host_desc);
            artView.setImageResource(R.drawable.defaultcover);
            // State 2 is drawn as paused, matching the state comments further down.
            playbackStateView.setState(2);
            playbackStateView.setCurrentPosition(0);
            playbackStateView.setDuration(0);
            return;
        }

        // 更新播放状态
        LogUtil6.info(true, TAG, "updateView playTask: ", playTask.isPlaying(), stateLoading);
        // Any service type other than "playTask" is shown as the free zone, with no metadata
        // parsing and zero duration.
        if (!"playTask".equals(playTask.getServiceType())) {
            blurView.setVisibility(INVISIBLE);
            titleView.setText(R.string.content_zone_free);
            artView.setImageResource(R.drawable.defaultcover);
            playbackStateView.setDuration(0);
        } else {
            // A null result from parseMetadata clears the title, falls back to the default cover
            // and sets duration 0.
            applyPlayingInfo(parseMetadata(playTask));
        }

        // The subtitle and position are set for every non-null task, whatever its service type.
        subtitleView.setText(playTask.getName());
        playbackStateView.setCurrentPosition(playTask.getCurrentPosition());
        // Loading takes priority, so a playing task stays in state 0 and starts no progress timer
        // until loading ends.
        if (stateLoading) {
            // 加载中
            playbackStateView.setState(0);
        } else if (playTask.isPlaying()) {
            // 播放中
            playbackStateView.setState(1);
            // Only the playing branch starts progress refresh; the observer has already cancelled
            // any earlier timer.
            startProgressTimer(playTask);
        } else {
            // 暂停中
            playbackStateView.setState(2);
        }
    }

    public final void applyPlayingInfo(PlayingMusicInfo playingMusicInfo) {
        LogUtil6.info(true, TAG, "dealPlayTask");
        titleView.setText(playingMusicInfo == null ? "" : playingMusicInfo.getTitle());
        PicassoImageLoader.setImageByUrlWithFallback(artView, playingMusicInfo == null
            ? null : playingMusicInfo.getImageUrl(), R.drawable.defaultcover, R.drawable.defaultcover);
        // The blurred background loads only when a non-empty image URL exists, so with no URL the
        // previous background image stays.
        if (playingMusicInfo != null && !TextUtils.isEmpty(playingMusicInfo.getImageUrl())) {
            blurView.loadImage(playingMusicInfo.getImageUrl(), R.drawable.defaultcover);
        }
        // The length value is multiplied by 1000 for the duration; for example, a length of 215
        // gives 215000, and missing info gives 0.
        playbackStateView.setDuration(playingMusicInfo == null ? 0 : playingMusicInfo.getLength() * 1000L);
    }

    @AnyThread
    public final void postUpdateView(@Nullable final MusicPlayTaskEntity playTask) {
        // Callable from any thread because the redraw is queued on the view's message queue; the
        // task reference is captured at call time.
        post(() -> updateView(playTask));
    }

    public final void stopObserving() {
        LogUtil6.info(true, TAG, " stopObserving: ", observing);
        // Unlocked fast path; the flag is checked again under lock before unregistering.
        if (!observing) {
            return;
        }
        synchronized (lock) {
            if (!observing) {
                return;
            }
            LogUtil6.info(true, TAG, " unregisterObserver");

            // remove observation
            PlaybackController.getInstance().unregisterObserver(taskObserver);
            // Stopping observation also stops position refresh and drops a pending loading state
            // without releasing the controller.
            cancelPositionTimer();
            stopStateLoading(false);
            observing = false;
        }
    }

    public final void cancelPositionTimer() {
        // Unlocked check; it is repeated under lock because the timer can be cleared by another
        // thread.
        if (positionTimer == null) {
            return;
        }
        synchronized (lock) {
            if (positionTimer == null) {
                return;
            }
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    /**
     * Replaces any running progress timer with a new one, but only while observing, so a stop that
     * ran earlier is not undone.
     */
    public final void startProgressTimer(@NonNull final MusicPlayTaskEntity playTask) {
        synchronized (lock) {
            cancelPositionTimer();
            if (!observing) {
                return;
            }
            positionTimer = new Timer();
            // The first update comes after 500 ms and later ones every 500 ms, at a fixed rate.
            positionTimer.scheduleAtFixedRate(createProgressTask(playTask), 500, 500);
        }
    }

    public final TimerTask createProgressTask(@NonNull final MusicPlayTaskEntity playTask) {
        return new TimerTask() {
            @Override
            public void run() {
                synchronized (lock) {
                    // Skips the update once observation stops or a different task object has
                    // replaced this one, so a stale timer does not write an old task's position.
                    if (!observing || playTask != currentTask) {
                        return;
                    }
                    playbackStateView.setCurrentPosition(playTask.getCurrentPosition());
                }
            }
        };
    }

    /**
     * Returns true only for the caller that switches loading on; a second caller gets false, both
     * before and inside the lock.
     */
    public final boolean startStateLoading() {
        LogUtil6.info(true, TAG, " startStateLoading: ", stateLoading);
        if (stateLoading) {
            return false;
        }
        synchronized (lock) {
            if (stateLoading) {
                return false;
            }

            if (stateTimer != null) {
                stateTimer.cancel();
                stateTimer = null;
            }
            stateLoading = true;
            // A button in state 1 (playing) expects "PAUSED"; states 2 and others expect
            // "PLAYING".
            expectedState = playbackStateView.getState() == 1 ? "PAUSED" : "PLAYING";
            playbackStateView.setState(0);
            stateTimer = new Timer();
            // The timeout task receives this timer instance so that it can tell whether a newer
            // timer has replaced it.
            stateTimer.schedule(createStateTimeoutTask(stateTimer), 5000L);
            return true;
        }
    }

    public final TimerTask createStateTimeoutTask(Timer timer) {
        return new TimerTask() {
            @Override
            public void run() {
                synchronized (lock) {
                    // Acts only if loading is still on and this is still the current timer; a
                    // timeout from an earlier cycle does nothing.
                    if (stateLoading && stateTimer == timer) {
                        // Passing observing means PlaybackController.release is called on timeout
                        // only while the card still observes.
                        stopStateLoading(observing);
                    }
                }
            }
        };
    }

    public final void stopStateLoading(boolean resetDevice) {
        // Returns early if not loading, so callers may call it freely; the flag is checked again
        // under lock.
        if (!stateLoading) {
            return;
        }

        synchronized (lock) {
            if (!stateLoading) {
                return;
            }

            if (stateTimer != null) {
                stateTimer.cancel();
                stateTimer = null;
            }
            stateLoading = false;
            // Restores the button from currentTask: 1 if it is playing, otherwise 2, including
            // when there is no task.
            playbackStateView.setState(currentTask != null && currentTask.isPlaying() ? 1 : 2);
            if (resetDevice) {
                // Only the timeout path passes true; every other caller passes false and leaves
                // the controller alone.
                PlaybackController.getInstance().release();
            }
        }
    }

    /**
     * 发送播放暂停
     */
    public final void sendPlayPauseCommand() {
        LogUtil6.info(true, TAG, " playPause");
        // Without a host device no request can be sent, so loading is ended at once.
        ContentDeviceEntity hostDevice = PlaybackController.getInstance().getContentData().getHostDevice();
        if (hostDevice == null) {
            LogUtil6.error(true, TAG, "playPause: hostDevice is null");
            stopStateLoading(false);
            return;
        }
        ConvergenceRequestEntity request = new ConvergenceRequestEntity(hostDevice);
        // Every request built here reports back to onPlayPauseResponse, which reverts loading on a
        // non-200 status.
        request.setCallback((statusCode, headers, response) ->
            onPlayPauseResponse(statusCode, headers, response)
        );

        MusicPlayTaskEntity playTask = currentTask;
        if (playTask == null) {
            LogUtil6.warn(true, TAG, "playPause: playTask is null");
            stopStateLoading(false);
            return;
        }
        // Three paths: a free task reloads recommendation data, a finished task resets the play
        // list, and any other task sends a play control command under its service id.
        if (playTask.isFree()) {
            LogUtil6.info(true, TAG, "start play free task");
            MusicRecommendManager.getInstance().loadMusicData();
        } else if (playTask.isFinished()) {
            LogUtil6.info(true, TAG, " resetPlayList");
            ConvergenceCloudHttp.resetPlayList(request, playTask);
        } else {
            LogUtil6.info(true, TAG, " deliverPlayControl");
            request.setNamespace(playTask.getServiceId());
            // Sends 0 when the task is playing and 1 when it is not, so the command flips the
            // current state.
            ConvergenceCloudHttp.deliverPlayControl(request, playTask.isPlaying() ? 0 : 1);
        }
    }

    /**
     * Builds display info from the task's JSON metadata; it returns null for null, empty or
     * unparsable metadata, and fields missing from the JSON stay null.
     */
    @Nullable
    public final PlayingMusicInfo parseMetadata(@NonNull MusicPlayTaskEntity playTask) {
        String metadata = playTask.getMetadata();
        if (metadata == null || metadata.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = JsonUtil.parseObject(metadata);
        if (jsonObject == null) {
            return null;
        }

        PlayingMusicInfo playingMusicInfo = new PlayingMusicInfo();
        playingMusicInfo.setTitle(jsonObject.getString("title"));
        playingMusicInfo.setArtistName(jsonObject.getString("artistName"));
        playingMusicInfo.setImageUrl(jsonObject.getString("pictureUrl"));

        String length = jsonObject.getString("length");
        // The length string is turned into a number by TimeUtil2.parseTimeSeconds;
        // applyPlayingInfo later multiplies it by 1000.
        playingMusicInfo.setLength(TimeUtil2.parseTimeSeconds(length));
        return playingMusicInfo;
    }
}
