/*
 * Lottie animation that shows a room's playback: hidden with no playback, looping while playback
 * state is 1, paused otherwise. The room's derived state is kept in playbackState, re-read from
 * the shared music content data whenever the room or snapshot changes, and applied on the main
 * thread. It listens for snapshots only while attached, window-visible and given a room id. Every
 * layer is tinted with the color its ColorStateList gives for the current drawable state,
 * re-applied on each drawable state change.
 */
package com.huawei.smarthome.homeskill.homesound.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.annotation.AnyThread;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger3;
import cafebabe.MusicContentManager3.ContentDataListener;
import cafebabe.MusicContentManager3.MusicContentData;
import cafebabe.DeviceManager2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.homesound.entity.ContentEntity;
import com.huawei.smarthome.homeskill.homesound.entity.ContentEntity.PlaybackEntity;

import java.util.Objects;

/**
 * lottie音频动画
 */
public class SoundWaveView extends LottieAnimationView {
    public static final String TAG = SoundWaveView.class.getSimpleName();

    /**
     * getCurrentColor picks the entry for the current drawable state, falling back to transparent
     * when none matches.
     */
    @NonNull
    public ColorStateList colors;

    @Nullable
    public String roomId; // 房间ID,用于获取状态

    @NonNull
    public final ContentDataListener dataListener = (data) -> SoundWaveView.this.setDataSource(data);

    @NonNull
    public MusicContentData dataSource;

    public boolean listening;

    /**
     * 0 means no playback, 1 playing and 2 any other playback state; it starts at 0, so the first
     * refreshState posts nothing when the lookup also yields 0.
     */
    public int playbackState;

    public boolean windowVisible;

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs attrs
     */
    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimation("anim/sound_wave.json");
        // Loops without end; state 2 pauses rather than cancels, so the current frame stays on
        // screen.
        setRepeatCount(ValueAnimator.INFINITE);
        setVisibility(GONE);
        dataSource = DeviceManager2.getInstance().getMusicContentManager().getData();
        colors = ContextCompat.getColorStateList(context, R.color.sound_wave_color);
        playbackState = 0;
        scheduleColorFilterUpdate();
        // Runs before any room id is set, so this first lookup uses a null room id.
        refreshState();
    }

    /**
     * Main-thread half of refreshState: 0 hides the view, 1 shows it and starts the loop if idle,
     * 2 shows it and pauses.
     */
    private void applyState() {
        if (playbackState == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (playbackState == 1) {
            if (!isAnimating()) {
                playAnimation();
            }
        } else if (isAnimating()) {
            pauseAnimation();
        }
    }

    @AnyThread
    private void refreshState() {
        ContentEntity entity = dataSource.getContentEntity(roomId);
        PlaybackEntity playback = entity == null ? null : entity.getPlayback();
        // 0: no playback, 1: playing, 2: other playback state
        int state = playback == null ? 0 : (playback.getState() == 1 ? 1 : 2);
        // Posts only on a real change, so repeated snapshots with the same state do not touch the
        // view.
        if (state == playbackState) {
            return;
        }

        // Recorded on the caller's thread before the post, so each queued applyState reads the
        // newest value.
        playbackState = state;
        ThreadPoolUtil.runOnMainThread(this::applyState);
    }

    /**
     * 设置数据源
     *
     * @param source 数据源
     */
    public final void setDataSource(MusicContentData source) {
        dataSource = source;
        refreshState();
    }

    public final void applyColorFilter() {
        SimpleColorFilter simpleColorFilter = new SimpleColorFilter(getCurrentColor());
        // The wildcard key path applies the filter to every layer of the animation.
        KeyPath keyPath = new KeyPath("**");
        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(simpleColorFilter);
        addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
    }

    public final void registerDataListener() {
        if (listening || roomId == null || !windowVisible || !isAttachedToWindow()) {
            return;
        }
        DeviceManager2.getInstance().getMusicContentManager().registerObserverWithHandler(dataListener, null);
        listening = true;
    }

    public final void unregisterDataListener() {
        if (!listening) {
            return;
        }
        listening = false;
        DeviceManager2.getInstance().getMusicContentManager().unregisterObserver(dataListener);
    }

    @AnyThread
    public final void scheduleColorFilterUpdate() {
        ThreadPoolUtil.runOnMainThread(this::applyColorFilter);
    }
    
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Pressed, enabled and other state changes re-tint, since the color is picked from
        // getDrawableState.
        scheduleColorFilterUpdate();
    }

    /**
     * 获取可用颜色
     *
     * @return 颜色
     */
    @NonNull
    public ColorStateList getColors() {
        return colors;
    }

    /**
     * 获取当前项色彩
     *
     * @return 色彩值
     */
    @ColorInt
    public int getCurrentColor() {
        // Example: with a list holding only a pressed color, the default state returns transparent
        // and the animation is invisibly tinted.
        return colors.getColorForState(getDrawableState(), Color.TRANSPARENT);
    }

    /**
     * 设置色彩
     * @param color 色彩值
     */
    public void setColor(@ColorInt int color) {
        // Wraps the color in a single-state list, so it applies in every drawable state.
        setColor(ColorStateList.valueOf(color));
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

    /**
     * 设置房间ID
     *
     * @param roomId 房间ID
     */
    public void setRoomId(@Nullable String roomId) {
        // Same room does nothing; otherwise the state is re-read before listening is toggled.
        if (Objects.equals(roomId, this.roomId)) {
            return;
        }

        this.roomId = roomId;
        refreshState();

        if (this.roomId == null) {
            unregisterDataListener();
        } else {
            registerDataListener();
        }
    }

    public void setColor(@Nullable ColorStateList color) {
        // Null keeps the previous colors and only logs a warning.
        if (color == null) {
            Logger3.warn(TAG, "setColor: illegal arguments");
            return;
        }
        colors = color;
        scheduleColorFilterUpdate();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts; registration still also needs attachment and a room id.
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
}
