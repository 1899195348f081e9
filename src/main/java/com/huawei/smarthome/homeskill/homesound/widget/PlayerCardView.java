/*
 * Shows one room's current playback as a card with title, subtitle, artwork, a sound-wave
 * animation, a playback-state control and a transfer button. It observes the shared music content
 * data only while it is attached, its window is visible and a room id is set. Each snapshot goes
 * through setDataSource and refreshEntity, which swaps currentEntity and posts updateView to the
 * main thread. Taps send numbered actions for the room. A play/pause tap first enters a pending
 * state that shows state 0 until the content changes, the action fails or five seconds pass, and
 * while playback is in state 1 the position is redrawn every 800 ms.
 */
package com.huawei.smarthome.homeskill.homesound.widget;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import cafebabe.MusicContentManager3.ContentDataListener;
import cafebabe.MusicContentManager3.MusicContentData;
import cafebabe.DeviceManager2;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.picasso.PicassoBaseUtil;
import com.huawei.iotplatform.appcommon.ui.utils.ToastUtil;
import com.huawei.smarthome.common.ui.widget.PlaybackStateView;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.homesound.entity.ContentEntity;
import com.huawei.smarthome.homeskill.homesound.entity.ContentEntity.PlaybackEntity;

import java.util.Objects;

/**
 * 播放卡片视图
 */
public class PlayerCardView extends CardView {
    public static final String TAG = PlayerCardView.class.getSimpleName();

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView artView;

    @NonNull
    public final LottieAnimationView soundWaveView;

    @NonNull
    public final PlaybackStateView playbackStateView;

    @NonNull
    public final ImageView transferView;

    /**
     * Receives each data snapshot while registered; the same instance is passed to register and
     * unregister so the removal matches.
     */
    @NonNull
    public final ContentDataListener dataListener = (data) -> PlayerCardView.this.setDataSource(data);

    @Nullable
    public String roomId; // 房间ID,用于获取状态

    /**
     * Seeded in the constructor from the manager, so refreshEntity can run before any callback
     * arrives.
     */
    @NonNull
    public MusicContentData dataSource;

    @Nullable
    public ContentEntity currentEntity;

    /**
     * Holds whether onWindowVisibilityChanged last reported VISIBLE; it is one of the conditions
     * registerDataListener checks.
     */
    public boolean windowVisible;

    /**
     * True from registration until the next unregister, so repeated attach and visibility events
     * register at most once.
     */
    public boolean listening;

    /**
     * Set by beginPendingAction; while true, bindPlayback shows state 0 and further play/pause
     * taps are refused.
     */
    public boolean pending;

    /**
     * Elapsed-realtime nanos of the current pending action; onPendingTimeout compares against it
     * so a timeout posted for an earlier action cannot clear a later one.
     */
    public long pendingTimestamp;

    /**
     * Expected state after the pending play/pause: 2 if playback was in state 1, otherwise 1.
     */
    public int pendingState;

    /**
     * 构造函数
     *
     * @param context context
     * @param attributeSet attributeSet
     */
    public PlayerCardView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Hidden until updateView finds a playback to show.
        setVisibility(GONE);
        dataSource = DeviceManager2.getInstance().getMusicContentManager().getData();
        View view = View.inflate(context, R.layout.widget_player_card, this);
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.subtitle);
        artView = view.findViewById(R.id.art);
        soundWaveView = view.findViewById(R.id.sound_wave);
        playbackStateView = view.findViewById(R.id.playback_state);
        transferView = view.findViewById(R.id.playback_transfer);
        // Main content and artwork both send action 0, the playback-state control sends 1 and the
        // transfer button sends 2.
        view.findViewById(R.id.main_content).setOnClickListener(this::onMainContentClick);
        artView.setOnClickListener(this::onArtClick);
        playbackStateView.setOnClickListener(this::onPlaybackStateClick);
        transferView.setOnClickListener(this::onTransferClick);
    }

    @HAInstrumented
    private void onMainContentClick(View view) {
        sendAction(0);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onArtClick(View view) {
        sendAction(0);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onPlaybackStateClick(View view) {
        sendAction(1);
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onTransferClick(View view) {
        sendAction(2);
        ViewClickInstrumentation.clickOnView(view);
    }

    private void registerDataListener() {
        // All four conditions must hold; whichever later event completes the set (room id, attach,
        // window visible) calls this again.
        if (listening || roomId == null || !windowVisible || !isAttachedToWindow()) {
            return;
        }
        DeviceManager2.getInstance().getMusicContentManager().registerObserver(dataListener);
        listening = true;
    }

    private void unregisterDataListener() {
        if (!listening) {
            return;
        }
        listening = false;
        DeviceManager2.getInstance().getMusicContentManager().unregisterObserver(dataListener);
    }

    /**
     * Ends a pending action and redraws the control from the current playback, or shows state 2
     * when there is no entity or playback.
     */
    public final void resetPendingState() {
        if (!pending) {
            return;
        }
        pending = false;
        ContentEntity entity = currentEntity;
        PlaybackEntity playback = entity == null ? null : entity.getPlayback();
        playbackStateView.setState(playback == null ? 2 : mapPlaybackState(playback.getState()));
    }

    /**
     * State 0 hides the wave, state 1 plays it, and any other state stops it but keeps it visible;
     * visibility is only set when it differs.
     */
    @UiThread
    public final void updateWaveAnimation(int state) {
        if (state == 0) {
            if (soundWaveView.getVisibility() != GONE) {
                soundWaveView.setVisibility(GONE);
            }
            return;
        }
        if (state == 1) {
            if (!soundWaveView.isAnimating()) {
                soundWaveView.playAnimation();
            }
        } else if (soundWaveView.isAnimating()) {
            soundWaveView.cancelAnimation();
        }
        if (soundWaveView.getVisibility() != VISIBLE) {
            soundWaveView.setVisibility(VISIBLE);
        }
    }

    @UiThread
    public final void bindPlayback(@NonNull PlaybackEntity playback) {
        titleView.setText(playback.getTitle());
        subtitleView.setText(playback.getSubtitle());
        PicassoBaseUtil.setImageByUrl(artView, playback.getArtworkUrl(), R.drawable.ic_media_art_placeholder,
                R.drawable.ic_media_art_placeholder);
        playbackStateView.setDuration(playback.getDuration());
        playbackStateView.setCurrentPosition(playback.getCurrentPosition());
        // While an action is pending, the control keeps showing state 0 instead of the reported
        // state, but the wave still follows the real state.
        if (pending) {
            playbackStateView.setState(0);
        } else {
            playbackStateView.setState(mapPlaybackState(playback.getState()));
        }
        updateWaveAnimation(playback.getState());
        // Re-enables the controls that showError disabled.
        playbackStateView.setEnabled(true);
        transferView.setEnabled(true);
    }

    /**
     * Replaces the card content with the message and disables both controls, so no action can be
     * sent while the device reports an error.
     */
    @UiThread
    public final void showError(@NonNull String message) {
        titleView.setText(message);
        subtitleView.setText(null);
        artView.setImageResource(R.drawable.ic_media_art_placeholder);
        soundWaveView.setVisibility(GONE);
        playbackStateView.setState(2);
        playbackStateView.setCurrentPosition(0L);
        playbackStateView.setDuration(0L);
        playbackStateView.setEnabled(false);
        transferView.setEnabled(false);
    }

    /**
     * Passes 0 and 1 through and folds every other value into 2.
     */
    public final int mapPlaybackState(int state) {
        if (state == 0) {
            return 0;
        }
        if (state == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * The argument is the entity that was current before refreshEntity's swap, and the local
     * oldEntity is the newly current one; the card is drawn from the latter.
     */
    public final void updateView(ContentEntity entity) {
        ContentEntity oldEntity = currentEntity;
        if (oldEntity == null) {
            setVisibility(GONE);
            return;
        }

        // Keeps pending only if isEntityChanged sees no change between the two entities; for
        // example, a different device id ends it.
        pending &= !isEntityChanged(oldEntity, entity);

        String deviceError = oldEntity.getDeviceError();
        // A non-empty device error takes priority over playback and also ends any pending action.
        if (!TextUtils.isEmpty(deviceError)) {
            resetPendingState();
            showError(deviceError);
            return;
        }

        PlaybackEntity playback = oldEntity.getPlayback();
        if (playback == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        bindPlayback(playback);

        // schedule progress update
        if (playback.getState() == 1) {
            // Only state 1 starts ticking; onProgressTick stops the chain itself once the state
            // changes.
            scheduleProgressUpdate(playback);
        }
    }

    public final void scheduleProgressUpdate(@NonNull PlaybackEntity playback) {
        // The tick runs 800 ms later on the view's handler and reposts itself while its playback
        // is still current and in state 1.
        postDelayed(() -> onProgressTick(playback), 800L);
    }

    public final void sendAction(int action) {
        if (roomId == null) {
            Log.error(true, TAG, "sendAction: mRoomId is null");
            return;
        }

        // Play/pause goes through beginPendingAction, which refuses when an action is already
        // pending or playback is in state 0; actions 0 and 2 are sent directly.
        if (action == 1 && !beginPendingAction()) {
            return;
        }

        DeviceManager2.getInstance().getMusicContentManager().sendAction(action, roomId,
                (isSuccessful, message, deviceError) -> onActionResult(action, isSuccessful, message, deviceError));
    }

    public final void onProgressTick(PlaybackEntity playback) {
        ContentEntity entity = currentEntity;
        // Compares by reference, so a tick stops as soon as refreshEntity installs an entity
        // holding a different playback object.
        if (entity == null || playback != entity.getPlayback()) {
            // entity has changed
            return;
        }

        if (playback.getState() != 1) {
            // playstate changed
            return;
        }

        playbackStateView.setCurrentPosition(playback.getCurrentPosition());
        scheduleProgressUpdate(playback);
    }

    public final void onActionResult(int action, boolean isSuccessful, String message, String deviceError) {
        Log.info(true, TAG, "sendAction: action = ", action, ", isSuccessful = ", isSuccessful, ", message = ", message);

        // A failed play/pause clears pending at once instead of waiting for the timeout.
        if (!isSuccessful && action == 1) {
            resetPendingState();
        }

        // A failure without a device error still shows a generic message, and a success that
        // carries a device error also shows it.
        if (TextUtils.isEmpty(deviceError) && !isSuccessful) {
            deviceError = getContext().getString(R.string.music_content_operation_failed);
        }
        if (!TextUtils.isEmpty(deviceError)) {
            ToastUtil.showShortToast(getContext(), deviceError);
        }
    }

    public final void onPendingTimeout(long timestamp) {
        // Example: if an action started at t1 has ended and a new one started at t2, the t1
        // timeout finds a different timestamp and does nothing.
        if (pending && pendingTimestamp == timestamp) {
            resetPendingState();
        }
    }

    /**
     * 设置房间ID
     *
     * @param roomId 房间ID
     */
    public void setRoomId(@Nullable String roomId) {
        // Same room, including null to null, does nothing, so listeners are not toggled
        // needlessly.
        if (Objects.equals(roomId, this.roomId)) {
            return;
        }

        this.roomId = roomId;
        // Re-reads the entity from the existing snapshot before listening changes, so the card
        // updates without waiting for a callback.
        refreshEntity();

        if (this.roomId == null) {
            unregisterDataListener();
        } else {
            registerDataListener();
        }
    }

    /**
     * 设置数据源
     *
     * @param data 数据源
     */
    private void setDataSource(MusicContentData data) {
        dataSource = data;
        refreshEntity();
    }

    /**
     * Reads dataSource and swaps currentEntity on the caller's thread, and posts only the view
     * update to the main thread; an entity equal to the current one produces no update.
     */
    @AnyThread
    private void refreshEntity() {
        ContentEntity newEntity = dataSource.getContentEntity(roomId);

        if (Objects.equals(newEntity, currentEntity)) {
            return;
        }

        ContentEntity oldEntity = currentEntity;
        currentEntity = newEntity;
        ThreadPoolUtil.runOnMainThread(() -> updateView(oldEntity));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerDataListener();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterDataListener();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts; INVISIBLE and GONE both stop listening.
        boolean isVisible = visibility == VISIBLE;
        if (windowVisible == isVisible) {
            return;
        }
        windowVisible = isVisible;
        if (windowVisible) {
            registerDataListener();
        } else {
            unregisterDataListener();
        }
    }

    /**
     * Always false when nothing is pending. Otherwise true when the new entity is missing, its
     * device id differs, either playback is missing, the first entity's playback state equals
     * pendingState, or title or subtitle differ.
     */
    public final boolean isEntityChanged(@NonNull ContentEntity oldEntity, @Nullable ContentEntity newEntity) {
        if (!pending) {
            return false;
        }

        // consider device id
        if (newEntity == null || !Objects.equals(oldEntity.getDeviceId(), newEntity.getDeviceId())) {
            return true;
        }

        PlaybackEntity oldPlayback = oldEntity.getPlayback();
        PlaybackEntity newPlayback = newEntity.getPlayback();

        if (oldPlayback == null || newPlayback == null) {
            return true;
        }

        // consider state
        if (Objects.equals(oldPlayback.getState(), pendingState)) {
            return true;
        }

        // consider title and subtitle
        return !Objects.equals(oldPlayback.getTitle(), newPlayback.getTitle()) ||
                !Objects.equals(oldPlayback.getSubtitle(), newPlayback.getSubtitle());
    }

    public final boolean beginPendingAction() {
        if (pending) {
            return false;
        }

        ContentEntity entity = currentEntity;
        PlaybackEntity playback = entity == null ? null : entity.getPlayback();
        // With no playback a pending action still starts, with pendingState 1.
        if (playback != null && playback.getState() == 0) {
            return false;
        }

        pending = true;
        long timestamp = SystemClock.elapsedRealtimeNanos();
        pendingTimestamp = timestamp;
        // Example: playback in state 1 gives pendingState 2; state 2 or no playback gives 1.
        pendingState = playback != null && playback.getState() == 1 ? 2 : 1;
        playbackStateView.setState(0);
        // The timeout captures this action's timestamp and clears pending after 5 s if nothing
        // else has.
        postDelayed(() -> onPendingTimeout(timestamp), 5_000L);
        return true;
    }
}
