/*
 * Draws a round playback control inside the padded bounds: a faint full ring, a progress arc sized
 * by position over duration, and a tinted play or pause icon. In state 0 an HwProgressBar child is
 * shown and no custom drawing happens. Each setter that changes a value stores it and posts
 * refreshProgressVisibility, which sets the child bar's visibility and invalidates so onDraw
 * repaints from the stored fields. Colours are resolved from a ColorStateList against the view's
 * current drawable state each time the view is drawn.
 */
package com.huawei.smarthome.content.music.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import cafebabe.Logger;

import com.huawei.smarthome.content.music.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 广播以及各内容按钮样式
 *
 */
public class PlaybackStateView extends FrameLayout {
    private static final String TAG = PlaybackStateView.class.getSimpleName();

    /**
     * Child bar that fills the view; refreshProgressVisibility makes it visible only in state 0.
     */
    @NonNull
    private final HwProgressBar progressBar;

    @NonNull
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Content area inside the padding, filled in onSizeChanged; until then it is empty, so the
     * ring and icon have no size.
     */
    @NonNull
    private final RectF bounds = new RectF();

    /**
     * 0 shows the child bar and skips all custom drawing, 1 loads the pause icon, 2 loads the play
     * icon, and any other value draws the ring with no icon.
     */
    private int mState;

    @NonNull
    private ColorStateList colorStateList;

    /**
     * Stroke width shared by ring and arc; a value of zero or less hides both while the icon is
     * still drawn.
     */
    private float trackWidth;

    private long mCurrentPosition;

    private long mDuration;

    @Nullable
    private Drawable mIconDrawable;

    public PlaybackStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this the ring and icon would never be
        // painted.
        setWillNotDraw(false);

        progressBar = new HwProgressBar(getContext());
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar.setVisibility(INVISIBLE);

        // Starting in state 2 means the play icon is already loaded by the time the view is first
        // drawn.
        mState = 2;
        colorStateList = ContextCompat.getColorStateList(context, R.color.playback_state);
        trackWidth = getResources().getDimension(R.dimen.cs_2_dp);
        updateIconDrawable();
        // Posting runs the refresh from the view's message queue after construction rather than
        // inline.
        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    public int getState() {
        return mState;
    }

    /**
     * 提供给外部来设置播放状态的接口
     *
     * @param state 状态码
     */
    public void setState(int state) {
        // An unchanged state returns early, which skips reloading the drawable and redrawing.
        if (this.mState == state) {
            return;
        }

        this.mState = state;
        updateIconDrawable();
        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    /**
     * 获取当前的前景预设颜色
     *
     * @return 前景颜色
     */
    public ColorStateList getColors() {
        return colorStateList;
    }

    /**
     * 获取当前正在使用的前景色
     *
     * @return 前景色
     */
    @ColorInt
    public int getCurrentColor() {
        // Resolved on every call from the current drawable state (pressed, enabled and so on), so
        // the ring, arc and icon follow state changes; transparent is used if nothing matches.
        return colorStateList.getColorForState(getDrawableState(), Color.TRANSPARENT);
    }

    /**
     * 设置前景色
     *
     * @param color 前景色
     */
    public void setColor(@ColorInt int color) {
        setColor(ColorStateList.valueOf(color));
    }

    /**
     * 设置前景多态色
     *
     * @param colorStateList 多态色
     */
    public void setColor(@NonNull ColorStateList colorStateList) {
        // Rejects null despite the annotation and keeps the previous colours.
        if (colorStateList == null) {
            Logger.warn(true, " [ Music ] " + TAG, "setColor: illegal arguments");
            return;
        }

        this.colorStateList = colorStateList;
        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    /**
     * 获取当前设置的轨迹宽度
     *
     * @return 轨迹宽度
     */
    public float getTrackWidth() {
        return trackWidth;
    }

    /**
     * 设置轨迹宽度
     *
     * @param trackWidth 轨迹宽度
     */
    public void setTrackWidth(float trackWidth) {
        if (this.trackWidth == trackWidth) {
            return;
        }
        this.trackWidth = trackWidth;
        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    /**
     * 当前内容的当前进度，单位ms
     *
     * @return 进度
     */
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 当前内容的当前进度，单位ms.
     * <br>设置进度的同时，会立即刷新界面，不会有动画过程.</br>
     *
     * @param currentPosition 进度
     */
    public void setCurrentPosition(long currentPosition) {
        if (this.mCurrentPosition == currentPosition) {
            return;
        }

        this.mCurrentPosition = currentPosition;
        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    /**
     * 获取当前内容的总长度，单位ms
     *
     * @return 总长度
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * 设置当前内容的总长度，单位ms
     *
     * @param duration 总长度
     */
    public void setDuration(long duration) {
        if (this.mDuration == duration) {
            return;
        }

        this.mDuration = duration;

        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == oldw && h == oldh) {
            return;
        }
        // Example: a 100 by 100 view with 8 px padding on every side gives bounds from 8,8 to
        // 92,92, an 84 px square.
        bounds.set(getPaddingLeft(), getPaddingTop(),
            w - getPaddingRight(), h - getPaddingBottom());
        post(() -> refreshProgressVisibility(PlaybackStateView.this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mState == 0) {
            return;
        }

        if (trackWidth > 0) {
            @ColorInt int currentColor = getCurrentColor();

            mPaint.setStyle(Paint.Style.STROKE);
            // The track uses one fifth of the colour's alpha, so an opaque colour (alpha 255)
            // gives a track alpha of 51 beneath the full-strength arc.
            mPaint.setColor(ColorUtils.setAlphaComponent(currentColor, Color.alpha(currentColor) / 5));
            mPaint.setStrokeWidth(trackWidth);
            // The stroke is centred on the radius, so half the width is taken off each side to
            // keep it inside the bounds: 84 px bounds with a 4 px track give a radius of 40, and
            // the stroke spans 38 to 42.
            float radius = (Math.min(bounds.width(), bounds.height()) - trackWidth) / 2;

            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, mPaint);

            // With no position or no duration, only the track ring is drawn.
            if (mCurrentPosition > 0 && mDuration > 0) {
                // The fraction is capped at 1 so a position past the duration draws a full circle;
                // 30000 of 120000 ms gives 0.25, a 90 degree sweep.
                float sweep = Math.min(mCurrentPosition * 1f / mDuration, 1f) * 360;

                mPaint.setColor(currentColor);

                // Android measures angles clockwise from three o'clock, so a start of 270 begins
                // the arc at twelve o'clock and it grows clockwise.
                canvas.drawArc(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius,
                    bounds.centerY() + radius, 270, sweep, false, mPaint);
            }
        } // end condition of setting track width

        if (mIconDrawable != null) {
            // The icon is stretched over the whole padded bounds and is tinted with the same state
            // colour as the arc.
            mIconDrawable.setBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
                Math.round(bounds.bottom));
            mIconDrawable.setTint(getCurrentColor());
            mIconDrawable.draw(canvas);
        }
    }

    private void updateIconDrawable() {
        Drawable iconDrawable = null;

        if (mState == 1) {
            iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_media_pause);
        } else if (mState == 2) {
            iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_media_play);
        }

        if (iconDrawable == null) {
            mIconDrawable = null;
            return;
        }

        // Mutating gives this view its own drawable state, so setTint in onDraw does not change
        // other uses of the same resource.
        mIconDrawable = DrawableCompat.wrap(iconDrawable).mutate();
    }

    /**
     * main runnable to update
     *
     * @param target target
     */
    public static void refreshProgressVisibility(PlaybackStateView target) {
        // Static so the posted lambdas can call it with the view; the invalidate picks up
        // whichever field the caller changed.
        target.progressBar.setVisibility(target.mState == 0 ? VISIBLE : INVISIBLE);
        target.invalidate();
    }
}
