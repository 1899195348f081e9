/*
 * Adds a long press to the seek bar thumb. A down on the thumb arms a 1.5 s timer, and any
 * progress change while dragging restarts it. When the timer fires, one runnable only marks the
 * press as pending. Releasing while it is pending runs the other runnable, which sets the flag and
 * calls the listener. Each touch action goes to a helper that ends in the base seek bar's
 * handling, except a down that misses the thumb.
 */
package com.huawei.smarthome.content.music.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar;

/**
 * 在滑块上按住1.5秒以上未拖动后松手，则回调长按监听
 */
public class CustomSeekBar extends HwSeekBar {
    /**
     * Extra horizontal margin, 10 dp in pixels, on each side of the thumb bounds that still counts
     * as touching the thumb.
     */
    public static final int thumbTouchSlop = DensityUtilsBase.dipToPx(10.0F);
    public final Context context;
    public final HwSeekBar seekBar;
    public final Handler handler = new Handler();
    public LongPressListener longPressListener;
    public boolean pendingLongPress = false;
    /**
     * Cleared at the start of every touch event and set only by the long-press runnable, so it
     * reads true only between a reported long press and the next event.
     */
    public boolean longPressed;
    public int lastProgress;
    public final Runnable pendingLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            pendingLongPress = true;
        }
    };
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longPressed = true;
            if (longPressListener != null) {
                longPressListener.onLongPress(seekBar);
            }
        }
    };


    public CustomSeekBar(@NonNull Context context)  {
        this(context, null);
    }

    public CustomSeekBar(@NonNull Context context, @Nullable AttributeSet attrs)  {
        this(context, attrs, 0);
    }

    public CustomSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.seekBar = this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        longPressed = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return onActionDown(event);
            case MotionEvent.ACTION_MOVE:
                return onActionMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return onActionUp(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setLongPressListener(LongPressListener longPressListener) {
        this.longPressListener = longPressListener;
    }

    public final boolean onActionDown(MotionEvent event) {
        Drawable thumb = getThumb();
        if (thumb == null) {
            return super.onTouchEvent(event);
        }
        Rect thumbRect = thumb.getBounds();
        int x = (int) event.getX() - getPaddingLeft() + getThumbOffset();
        // A down outside the widened thumb returns false, so the view does not take the gesture
        // and receives none of its later events. E.g. with thumb bounds 100..140 and a 30 px slop,
        // an adjusted x from 70 to 170 is accepted.
        if (x < thumbRect.left - thumbTouchSlop || x > thumbRect.right + thumbTouchSlop) {
            return false;
        }
        handler.postDelayed(pendingLongPressRunnable, 1500L);
        return super.onTouchEvent(event);
    }

    public final boolean onActionUp(MotionEvent event) {
        // ACTION_CANCEL also reaches this method, but it only clears the timer and the pending
        // flag and never reports a long press.
        if (pendingLongPress && event.getAction() == MotionEvent.ACTION_UP) {
            // Fires on release only if the thumb stayed still for the full 1.5 s.
            longPressRunnable.run();
        }
        handler.removeCallbacks(pendingLongPressRunnable);
        pendingLongPress = false;
        return super.onTouchEvent(event);
    }

    public final boolean onActionMove(MotionEvent event) {
        int progress = getProgress();
        // Compared by progress value, not by pixels, so finger jitter that leaves the value
        // unchanged keeps the timer running.
        if (progress != lastProgress) {
            lastProgress = progress;
            pendingLongPress = false;
            handler.removeCallbacks(pendingLongPressRunnable);
            handler.postDelayed(pendingLongPressRunnable, 1500L);
        }
        return super.onTouchEvent(event);
    }

    /**
     * longPress监听器
     */
    public interface LongPressListener {
        void onLongPress(HwSeekBar seekBar);
    }
}
