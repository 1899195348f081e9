/*
 * Draws a round playback button: a faint full ring as the track, a solid arc from the top whose
 * length follows position over duration, and a play or pause icon tinted with the current color.
 * An int state chooses what is shown. State 0 skips all custom drawing and shows a child progress
 * bar instead, 1 shows the pause icon, 2 the play icon, and any other value shows no icon. Each
 * setter that changes a value posts updateLoadingState, which shows or hides the progress bar and
 * invalidates, so onDraw reads the latest fields on the next frame. The ring and icon fit the
 * padded area that onSizeChanged stores in bounds.
 */
package com.huawei.smarthome.homeskill.homesound.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import cafebabe.Logger;

import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 播放状态视图
 */
public class PlaybackStateView extends FrameLayout {
    private static final String TAG = PlaybackStateView.class.getSimpleName();

    /**
     * Reused for both the track ring and the progress arc, so onDraw sets style, color and stroke
     * width again before each shape.
     */
    @NonNull
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Padded content area computed in onSizeChanged; it stays all zero until the first size
     * change, so nothing visible is drawn before layout.
     */
    @NonNull
    private final RectF bounds = new RectF();

    /**
     * Selects between the progress bar (0), the pause icon (1) and the play icon (2); any other
     * value draws the ring with no icon.
     */
    private int mState;

    @Nullable
    private Drawable mIconDrawable;

    @Nullable
    private HwProgressBar progressBar;

    /**
     * Resolved against the view's drawable state on every draw, so the ring, arc and icon follow
     * pressed or disabled states.
     */
    @NonNull
    private ColorStateList colorStateList;

    /**
     * Stroke width in pixels; a value of zero or less skips both the ring and the arc.
     */
    private float trackWidth;

    /**
     * Read with mDuration as a ratio, so both must use the same unit.
     */
    private long mCurrentPosition;

    private long mDuration;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param attrs    属性集合
     */
    public PlaybackStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout is a ViewGroup and skips onDraw by default; without this the ring and icon
        // would never be drawn.
        setWillNotDraw(false);
        // 状态 2 显示播放图标
        mState = 2;
        colorStateList = ContextCompat.getColorStateList(context, R.color.player_card_primary_text);
        trackWidth = getResources().getDimension(R.dimen.cs_2_dp);
        updateIcon();
        // Deferred through the view's message queue so the progress bar child is added outside the
        // constructor.
        post(() -> updateLoadingState(this));
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public int getState() {
        return mState;
    }

    /**
     * 设置状态
     *
     * @param state 状态
     */
    public void setState(int state) {
        // Returning on an unchanged state avoids reloading the drawable and posting a redundant
        // update.
        if (mState == state) {
            return;
        }
        mState = state;
        updateIcon();
        post(() -> updateLoadingState(this));
    }

    /**
     * 获取色彩
     *
     * @return 色彩
     */
    public ColorStateList getColors() {
        return colorStateList;
    }

    /**
     * 获取当前色彩
     *
     * @return 当前色彩
     */
    @ColorInt
    public int getCurrentColor() {
        // Falls back to 0, fully transparent, when the list has no color for the current state.
        return colorStateList.getColorForState(getDrawableState(), 0);
    }

    /**
     * 设置色彩
     *
     * @param color 色彩
     */
    public void setColor(@ColorInt int color) {
        setColor(ColorStateList.valueOf(color));
    }

    /**
     * 设置色彩
     *
     * @param colorStateList 色彩列表
     */
    public void setColor(@NonNull ColorStateList colorStateList) {
        // On null the old colors are kept and only a warning is logged, through the logger
        // delegate when one is set and Log.w otherwise.
        if (colorStateList == null) {
            Object[] messages = {"setColor: illegal arguments"};
            if (Logger.delegate != null) {
                Logger.delegate.warn(false, TAG, messages);
                return;
            }
            Log.w(TAG, Logger.formatMessage(messages));
            return;
        }
        this.colorStateList = colorStateList;
        post(() -> updateLoadingState(this));
    }

    /**
     * 获取进度控件的宽度
     *
     * @return 进度控件的宽度
     */
    public float getTrackWidth() {
        return trackWidth;
    }

    /**
     * 设置进度控件的宽度
     *
     * @param widthPx 进度控件的宽度
     */
    public void setTrackWidth(float widthPx) {
        if (trackWidth == widthPx) {
            return;
        }
        trackWidth = widthPx;
        post(() -> updateLoadingState(this));
    }

    /**
     * 获取当前位置
     *
     * @return 当前位置
     */
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 设置当前位置
     *
     * @param currentPosition 当前位置
     */
    public void setCurrentPosition(long currentPosition) {
        if (mCurrentPosition == currentPosition) {
            return;
        }
        mCurrentPosition = currentPosition;
        post(() -> updateLoadingState(this));
    }

    /**
     * 获取总时长
     *
     * @return 总时长
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * 设置总时长
     *
     * @param duration 总时长
     */
    public void setDuration(long duration) {
        if (mDuration == duration) {
            return;
        }
        mDuration = duration;
        post(() -> updateLoadingState(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The same size leaves bounds as it is, so no update is posted.
        if (w == oldw && h == oldh) {
            return;
        }
        // Example: a 100x80 view with 10px padding on every side gives bounds from (10,10) to
        // (90,70).
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        post(() -> updateLoadingState(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 状态 0 时由进度条显示加载中
        if (mState == 0) {
            return;
        }
        if (trackWidth > 0) {
            int currentColor = getCurrentColor();
            mPaint.setStyle(Paint.Style.STROKE);
            // The track uses one fifth of the color's alpha, so an opaque color (alpha 255) gives
            // a ring with alpha 51.
            mPaint.setColor(ColorUtils.setAlphaComponent(currentColor, Color.alpha(currentColor) / 5));
            mPaint.setStrokeWidth(trackWidth);
            // Subtracting the stroke width keeps the stroke inside bounds, since half the stroke
            // lies outside the radius. Example: bounds 80x60 with trackWidth 4 gives radius (60 -
            // 4) / 2 = 28, and the outer stroke edge at 30 fits the shorter side.
            float radius = (Math.min(bounds.width(), bounds.height()) - trackWidth) / 2;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, mPaint);
            // The arc is drawn only when both values are positive, which also keeps the division
            // below from dividing by zero.
            if (mCurrentPosition > 0 && mDuration > 0) {
                // Multiplying by 1.f forces float division, and the ratio is capped at 1 so a
                // position past the end still draws a full circle. Example: position 30000 of
                // duration 120000 gives 0.25 * 360 = 90 degrees.
                float angle = 360 * (Math.min(mCurrentPosition * 1.f / mDuration, 1.f));
                mPaint.setColor(currentColor);
                // Android measures angles clockwise from three o'clock, so a start of 270 begins
                // the arc at twelve o'clock and sweeps clockwise.
                canvas.drawArc(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius,
                        bounds.centerY() + radius, 270, angle, false, mPaint);
            }
        }

        if (mIconDrawable != null) {
            // The icon is stretched to the whole padded area, with its edges rounded to whole
            // pixels.
            mIconDrawable.setBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
                    Math.round(bounds.bottom));
            // Tinted on every draw so the icon follows the same state color as the ring.
            mIconDrawable.setTint(getCurrentColor());
            mIconDrawable.draw(canvas);
        }
    }

    /**
     * Loads the icon for the current state; state 0 and unknown states leave mIconDrawable null,
     * so onDraw draws no icon.
     */
    private void updateIcon() {
        Drawable drawable = null;

        // 状态 1 显示暂停图标，状态 2 显示播放图标
        if (mState == 1) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_media_pause);
        } else if (mState == 2) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_media_play);
        }

        if (drawable == null) {
            mIconDrawable = null;
        } else {
            // Wrapping and mutating gives this view its own drawable state, so setTint does not
            // change other users of the same resource.
            mIconDrawable = DrawableCompat.wrap(drawable).mutate();
        }
    }

    /**
     * 更新加载状态
     *
     * @param playbackStateView 播放状态视图
     */
    public static void updateLoadingState(PlaybackStateView playbackStateView) {
        // The progress bar is created and added only the first time state 0 is reached, sized to
        // match this view; after that it is hidden with GONE and reused rather than removed.
        if (playbackStateView.mState == 0) {
            if (playbackStateView.progressBar == null) {
                playbackStateView.progressBar = new HwProgressBar(playbackStateView.getContext());
                playbackStateView.addView(playbackStateView.progressBar,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            playbackStateView.progressBar.setVisibility(VISIBLE);
        } else if (playbackStateView.progressBar != null) {
            playbackStateView.progressBar.setVisibility(GONE);
        }
        // Invalidating on every call makes onDraw pick up changes to color, width, position,
        // duration or size, not only to state.
        playbackStateView.invalidate();
    }
}
