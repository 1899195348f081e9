/*
 * Plays a looping video only while the view holds focus and has a URI, works with an external
 * SeekBar, and does its timed work through Runnables posted on the view. Focus drives the
 * lifecycle: gaining focus posts reloadRunnable, which loads the stored URI on the base VideoView
 * and calls start, while losing focus pauses. Losing window focus while the view lacks focus stops
 * playback. The override of setVideoURI only stores the URI and resets the play-time counters, so
 * the actual load happens in reloadRunnable. Dragging the SeekBar pauses and sets isSeeking, and
 * releasing it restarts playback once the player has reported a finished seek.
 */
package com.huawei.smarthome.discovery.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class DiscoveryVideoView extends VideoView implements MediaPlayer.OnPreparedListener,
    SeekBar.OnSeekBarChangeListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    /**
     * 监听事件
     */
    public interface VideoEventListener {
    }

    /**
     * Playback and controller events for the page that shows the video.
     */
    public interface OnVideoEventListener extends VideoEventListener {
        void onProgressUpdate(int progress, int position, int duration);

        void onControllerVisibilityChanged(boolean showing);

        void onTogglePlay();

        void onDoubleTap();

        void onPaused();

        void onPlaying();

        void onBuffered();

        void onBuffering();

        void onPreparing();
    }

    public OnVideoEventListener videoEventListener;

    public boolean controllerShowing = false;

    public View focusView;

    /**
     * Clears controllerShowing and reports the controller as hidden; the null check matters
     * because setOnVideoEventListener can store null.
     */
    public final Runnable hideControllerRunnable = new Runnable() {
        @Override
        public void run() {
            controllerShowing = false;
            if (videoEventListener != null) {
                videoEventListener.onControllerVisibilityChanged(false);
            }
        }
    };

    public final int getPlaybackPosition() {
        return 0;
    }

    public DiscoveryVideoView(Context context) {
        this(context, null);
    }

    public static int currentPosition(DiscoveryVideoView view) {
        return view.getPlaybackPosition();
    }

    public static boolean seeking(DiscoveryVideoView view) {
        return view.isSeeking;
    }

    public static Runnable getProgressRunnable(DiscoveryVideoView view) {
        return view.progressRunnable;
    }

    public static VideoEventListener notifyVideoEvent(DiscoveryVideoView view) {
        return null;
    }

    public static Uri getVideoUri(DiscoveryVideoView view) {
        return view.videoUri;
    }

    public DiscoveryVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoveryVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 透明背景
        setBackgroundColor(Color.TRANSPARENT);
        initGestureDetector(context);

        // 注册播放器回调
        setOnInfoListener(this);
        setOnPreparedListener(this);
        setOnErrorListener(this);
    }

    /**
     * Both play-time counters are static, so every instance shares them and setVideoURI on any
     * instance resets them to 0.
     */
    public static int maxPlayedTime;

    public static int lastPlayedTime;

    /**
     * Reschedules itself only while playing and not seeking, after 100 minus position mod 100 ms;
     * getPlaybackPosition returns 0, so the delay is 100 ms. Once paused or seeking it stops, and
     * start posts it again.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = currentPosition(DiscoveryVideoView.this);
            if (!seeking(DiscoveryVideoView.this) && isPlaying()) {
                postDelayed(getProgressRunnable(DiscoveryVideoView.this), (long) (100.0F - position % 100.0F));
            }
        }
    };

    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            notifyVideoEvent(DiscoveryVideoView.this);
        }
    };

    public final Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            notifyVideoEvent(DiscoveryVideoView.this);
            Logger4.warnWithFile(true, "DiscoveryVideoView", "mFadeOut mEventListener = null");
        }
    };

    // 重新设置视频地址并播放
    public final Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            if (getVideoUri(DiscoveryVideoView.this) == null) {
                return;
            }
            // Calls the base setVideoURI because this class's override only stores the URI; start
            // then still checks focus and URI.
            DiscoveryVideoView.super.setVideoURI(getVideoUri(DiscoveryVideoView.this));
            start();
        }
    };

    /**
     * 获取视频最大播放时间
     */
    public int getMaxPlayTime() {
        // Raises the shared maximum to the last value when lower, e.g. max 3000 and last 5000
        // returns 5000 and keeps 5000 as the new max.
        if (maxPlayedTime < lastPlayedTime) {
            maxPlayedTime = lastPlayedTime;
        }
        return maxPlayedTime;
    }

    public Uri videoUri;

    /**
     * Set when a SeekBar drag starts and cleared when it ends; it gates progressRunnable and
     * onProgressChanged.
     */
    public boolean isSeeking = false;

    public boolean isDisplayed = false;

    public boolean hasFocus = false;

    /**
     * Set by the player's seek-complete callback and cleared when a drag starts, so only a seek
     * that finishes after the drag began counts on release.
     */
    public boolean seekCompleted = false;

    public MediaPlayer mediaPlayer;

    public GestureDetector gestureDetector;

    public SeekBar seekBar;

    /**
     * The doubleTapped flag is reset on every down and set by a double tap, so a confirmed single
     * tap in a double-tap sequence does not also notify.
     */
    public final void initGestureDetector(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public boolean doubleTapped = false;

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                doubleTapped = true;
                notifyVideoEvent(DiscoveryVideoView.this);
                return super.onDoubleTap(event);
            }

            @Override
            public boolean onDown(MotionEvent event) {
                // 这里需要实现的返回值为true，否则后续的事件无法监听响应
                doubleTapped = false;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (!doubleTapped) {
                    notifyVideoEvent(DiscoveryVideoView.this);
                }
                return super.onSingleTapConfirmed(event);
            }
        });
    }

    /*
     * SeekBar.OnSeekBarChangeListener
     * SeekBar swipe
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress changes outside a user drag return at once.
        if (!isSeeking) {
            return;
        }
        int duration = getDuration();
        if (duration != 0) {
            throw new NullPointerException();
        }
    }

    //按住进度条按钮触发事件 暂缓更新
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels the pending fade-out so it cannot fire mid-drag, and pauses playback until the
        // drag ends.
        isSeeking = true;
        seekCompleted = false;
        removeCallbacks(fadeOutRunnable);
        pause();
    }

    //松开进度条按钮触发事件
    @HAInstrumented
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Re-arms the fade-out for 3 s; playback restarts only if the seek has already completed,
        // otherwise hideRunnable is posted for 1 s and the video stays paused.
        isSeeking = false;
        postDelayed(fadeOutRunnable, 3000);
        getPlaybackPosition();
        if (seekCompleted) {
            start();
        } else {
            postDelayed(hideRunnable, 1000);
        }
        ViewClickInstrumentation.clickOnView(seekBar);

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Checks the recorded view focus first: without it, playback stops and any pending reload
        // is dropped whatever the window state; with it, playback starts only when the window
        // gains focus.
        if (!hasFocus) {
            stopPlayback();
            removeCallbacks(reloadRunnable);
        } else if (hasWindowFocus) {
            start();
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus is recorded before acting, so start inside reloadRunnable sees the new value; a
        // quick focus loss calls pause, which removes the reload still pending from the 600 ms
        // delay.
        this.hasFocus = focused;
        if (!focused) {
            pause();
        } else {
            // 获取焦点后延迟重新加载
            postDelayed(reloadRunnable, 600);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Stops progress ticks, and returning true marks the error as handled for the base
        // VideoView.
        Logger4.errorWithFile(true, "DiscoveryVideoView", "onError what = ", what);
        removeCallbacks(progressRunnable);
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp == null) {
            return;
        }
        // Keeps the prepared player for touch forwarding, loops the clip, and routes buffering
        // percent to the secondary progress and seek completion to onSeekCompleted.
        mediaPlayer = mp;
        mp.setLooping(true);
        // 监听缓冲进度与拖动完成
        mp.setOnBufferingUpdateListener((player, percent) -> updateSecondaryProgress(player, percent));
        mp.setOnSeekCompleteListener(player -> onSeekCompleted(player));
    }

    public void setOnVideoEventListener(VideoEventListener listener) {
        // A listener that is not an OnVideoEventListener, or null, clears the field.
        videoEventListener = listener instanceof OnVideoEventListener ? (OnVideoEventListener) listener : null;
    }

    @Override
    public void setVideoURI(Uri uri) {
        // Only stores the URI and resets the shared counters; nothing loads until reloadRunnable
        // runs.
        postDelayed(hideRunnable, 1000);
        videoUri = uri;

        maxPlayedTime = 0;
        lastPlayedTime = 0;
    }

    @Override
    public void pause() {
        // Dropping the pending reload and progress ticks keeps a paused view from restarting or
        // updating on its own.
        removeCallbacks(reloadRunnable);
        removeCallbacks(progressRunnable);
        super.pause();
    }

    @Override
    public void start() {
        // Calls without focus or URI are dropped, not queued; the progress tick is then posted to
        // run at once.
        if (!hasFocus || videoUri == null) {
            return;
        }
        super.start();
        post(progressRunnable);
    }

    public final void updateSecondaryProgress(MediaPlayer player, int percent) {
        if (seekBar == null) {
            return;
        }
        // The raw buffering percent is set directly, so it matches the bar only when its max is
        // 100.
        seekBar.setSecondaryProgress(percent);
    }

    public void setSeekBarTouchEvent(MotionEvent event) {
        // Touches are forwarded only after the player is prepared and a SeekBar is attached.
        if (mediaPlayer != null && event != null && seekBar != null) {
            seekBar.onTouchEvent(event);
        }
    }

    public void setSeekBar(SeekBar seekBar) {
        // Null detaches the bar; otherwise this view becomes its change listener.
        this.seekBar = seekBar;
        if (seekBar == null) {
            return;
        }
        seekBar.setClickable(true);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public final void onSeekCompleted(MediaPlayer player) {
        // Marks the seek as finished so a later drag release restarts playback.
        seekCompleted = true;
        if (!isSeeking && !isPlaying()) {
            removeCallbacks(hideRunnable);
            // 事件监听器始终为空
            throw new NullPointerException();
        }
    }

    /**
     * 当前事件是否拦截事件分发 true:拦截且不再分发 false：不拦截 会继续分发
     *
     * @param event 手势事件
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Any non-null event goes to the gesture detector, whose onDown returns true so the view
        // keeps receiving the whole sequence.
        return gestureDetector.onTouchEvent(event);
    }
}
