/*
 * Draws a round playback control: a faint circular track with a progress arc from the top, a play
 * or pause icon inside, or a loading spinner in their place. state picks the content and style
 * picks a stroked ring or a filled disc with the icon cut out, while colors follows the view's
 * drawable state. Most setters ignore an unchanged value and then call refreshView, which on the
 * main thread reloads the icon when state changed and shows, sizes or hides the spinner. That step
 * requests layout and a redraw, and onDraw paints the track, arc and icon from the current fields.
 */
package com.huawei.smarthome.common.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AnyThread;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.PaintCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.palette.graphics.Palette;

import cafebabe.Logger;
import cafebabe.OptionalUtils;

import com.huawei.smarthome.common.ui.R;
import com.huawei.uikit.animations.drawable.HwGravitationalLoadingDrawable;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 转盘播放状态控件，支持设置形状、轨道宽度、大小、颜色、播放状态、播放进度等
 */
public class PlaybackStateView extends FrameLayout {
    public static final String logTag = "PlaybackStateView";

    @NonNull
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @NonNull
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 1 draws a filled disc and cuts the icon out of it; 0 and any other value draw a stroked
     * ring.
     */
    public int style;

    /**
     * 0 shows the spinner and skips track and icon; 1 uses the pause icon, 2 the play icon, and
     * other values draw the track with no icon.
     */
    public int state;

    @NonNull
    public ColorStateList colors;

    @NonNull
    public RectF innerPadding;

    public float trackWidth;

    /**
     * currentPosition and duration share one unit (the setters take milliseconds); the arc is
     * drawn only when both are positive.
     */
    public long currentPosition;

    public long duration;

    @Nullable
    public Drawable stateIcon;

    @Nullable
    public HwProgressBar progressBar;

    /**
     * PlaybackStateView
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public PlaybackStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // FrameLayout skips onDraw by default; this turns drawing on so the track and icon appear.
        setWillNotDraw(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlaybackStateView);
        try {
            style = typedArray.getInt(R.styleable.PlaybackStateView_playbackState_style, 0);
            // Defaults: style 0 (ring) and state 2 (play icon); the color falls back to the
            // common_playback_state list when the attribute is absent.
            state = typedArray.getInt(R.styleable.PlaybackStateView_playbackState_state, 2);
            colors = OptionalUtils.firstNonNull(typedArray.getColorStateList(R.styleable.PlaybackStateView_playbackState_color),
                    ContextCompat.getColorStateList(context, R.color.common_playback_state));
            trackWidth = typedArray.getDimension(R.styleable.PlaybackStateView_playbackState_trackWidth,
                    getResources().getDimension(R.dimen.cs_2_dp));
            float innerPaddingValue = typedArray.getDimension(R.styleable.PlaybackStateView_playbackState_innerPadding, 0);
            // One padding value applies to all four sides.
            innerPadding = new RectF(innerPaddingValue, innerPaddingValue, innerPaddingValue, innerPaddingValue);
        } finally {
            typedArray.recycle();
        }
        // Passes true so the icon for the initial state is loaded.
        refreshView(true);
    }

    @NonNull
    private RectF getBounds() {
        // Content box inside the view's padding, in view coordinates.
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @NonNull
    private RectF getInnerBounds() {
        RectF bounds = getBounds();
        // Rounded to whole pixels so the icon bounds and the spinner margins taken from it line
        // up: 4.6 px padding on a left edge at 0 gives 5.
        return new RectF(Math.round(bounds.left + innerPadding.left), Math.round(bounds.top + innerPadding.top)
                , Math.round(bounds.right - innerPadding.right), Math.round(bounds.bottom - innerPadding.bottom));
    }

    @ColorInt
    private int getLoadingColor() {
        int currentColor = getCurrentColor();
        if (style == 1) {
            // In the filled style the spinner sits on the colored disc, so it takes Palette's
            // body-text color for the opaque current color. Its alpha is the two alphas multiplied
            // and scaled to 0..255: current alpha 128 and text alpha 179 give round(128 / 255 *
            // 179) = 90.
            Palette.Swatch swatch = new Palette.Swatch(ColorUtils.setAlphaComponent(currentColor, 255), 1);
            int bodyTextColor = swatch.getBodyTextColor();
            currentColor = ColorUtils.setAlphaComponent(bodyTextColor, Math.max(0,
                    Math.min(Math.round(Color.alpha(currentColor) / 255f * Color.alpha(bodyTextColor)), 255)));
        }
        return currentColor;
    }

    public final void remeasure() {
        // Measures again at the current size with EXACTLY specs and lays out in place, so child
        // params changed in updateProgressBar take effect at once.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    public final void updateProgressBar() {
        if (state == 0) {
            // The spinner is created the first time state 0 is shown and added to fill this view.
            if (progressBar == null) {
                progressBar = new HwProgressBar(getContext());
                addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
                RectF bounds = getBounds();
                RectF innerBounds = getInnerBounds();
                // Margins equal the rounded inner padding and the size equals the inner box, so
                // the spinner covers the area the icon would use.
                marginLayoutParams.setMargins(Math.round(innerBounds.left - bounds.left), Math.round(innerBounds.top - bounds.top),
                        Math.round(bounds.right - innerBounds.right), Math.round(bounds.bottom - innerBounds.bottom));
                marginLayoutParams.width = Math.round(innerBounds.width());
                marginLayoutParams.height = Math.round(innerBounds.height());
                progressBar.setLayoutParams(marginLayoutParams);
            }
            Drawable drawable = progressBar.getIndeterminateDrawable();
            // Only a HwGravitationalLoadingDrawable is recolored; other drawables keep their own
            // color.
            if (drawable instanceof HwGravitationalLoadingDrawable) {
                ((HwGravitationalLoadingDrawable) drawable).setColor(getLoadingColor());
            }
            progressBar.setVisibility(VISIBLE);
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // requestLayout is overridden below to post a remeasure, which applies the new margins.
        requestLayout();
        invalidate();
    }

    public final void updateStateIcon() {
        Drawable drawable = null;
        if (state == 1) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_common_media_pause);
        } else if (state == 2) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_common_media_play);
        }
        // mutate gives this view its own drawable state, so setTint in onDraw doesn't tint the
        // same icon used elsewhere.
        stateIcon = (drawable == null) ? null : DrawableCompat.wrap(drawable).mutate();
    }

    public final void runOnMainThread(@NonNull Runnable task) {
        // Runs at once on the main thread; from any other thread the task is posted to this view's
        // queue and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    @AnyThread
    public final void refreshView(boolean isStateChanged) {
        if (isStateChanged) {
            runOnMainThread(this::updateStateIcon);
        }
        runOnMainThread(this::updateProgressBar);
    }

    public ColorStateList getColors() {
        return colors;
    }

    @ColorInt
    public int getCurrentColor() {
        // Falls back to transparent when no entry matches the drawable state.
        return colors.getColorForState(getDrawableState(), Color.TRANSPARENT);
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    @NonNull
    public RectF getInnerPadding() {
        return innerPadding;
    }

    public int getState() {
        return state;
    }

    public int getStyle() {
        return style;
    }

    public float getTrackWidth() {
        return trackWidth;
    }

    /**
     * onDraw
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF bounds = getBounds();
        // A negative track width counts as 0, which turns off the track and arc.
        float trackFillWidth = Math.max(trackWidth, 0);
        boolean isTrackFill = (style == 1);
        int currentColor = getCurrentColor();

        // Outer layer that the icon mask layer below is merged into; restoring to this count pops
        // both layers.
        int maskRestoreToCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        if (state != 0 && trackFillWidth > 0) {
            trackPaint.setStyle(isTrackFill ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            // The track uses a fifth of the current alpha: 255 gives 51.
            trackPaint.setColor(ColorUtils.setAlphaComponent(currentColor, Color.alpha(currentColor) / 5));
            trackPaint.setStrokeWidth(trackFillWidth);
            // The radius is shrunk by half the stroke so the stroke stays inside the box: a 48 px
            // box with a 4 px track gives radius 22, the stroke covering 20 to 24 px from the
            // center.
            float trackRadius = (Math.min(bounds.width(), bounds.height()) - trackFillWidth) / 2.0f;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), trackRadius, trackPaint);
            if (currentPosition > 0 && duration > 0) {
                // Fraction of the duration, capped at 1, times 360: 30000 of 120000 gives 90
                // degrees. The arc starts at 270 degrees (the top) and runs clockwise; in the
                // filled style useCenter makes it a wedge.
                float trackSweep = Math.min(((float) currentPosition) / ((float) duration), 1) * 360;
                trackPaint.setColor(currentColor);
                canvas.drawArc(bounds.centerX() - trackRadius, bounds.centerY() - trackRadius,
                        bounds.centerX() + trackRadius, bounds.centerY() + trackRadius,
                        270, trackSweep, isTrackFill, trackPaint);
            }
        }
        if (isTrackFill) {
            // Half the box minus the whole track width, so a ring of track shows around the disc:
            // 24 - 4 = 20 in the same example.
            float fillRadius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - trackFillWidth;
            trackPaint.setStyle(Paint.Style.FILL);
            trackPaint.setColor(currentColor);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), fillRadius, trackPaint);
        }
        // With DST_OUT, the icon drawn in the second layer erases the disc under it when the
        // layers merge, so the icon shows as a hole; in the ring style the blend mode is cleared
        // and the icon is drawn normally.
        PaintCompat.setBlendMode(maskPaint, isTrackFill ? BlendModeCompat.DST_OUT : null);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        if (state != 0 && stateIcon != null) {
            RectF innerBounds = getInnerBounds();
            stateIcon.setBounds(Math.round(innerBounds.left), Math.round(innerBounds.top)
                    , Math.round(innerBounds.right), Math.round(innerBounds.bottom));
            // Under DST_OUT only the icon's alpha counts, so black is enough; in the ring style
            // the icon takes the current color.
            stateIcon.setTint(isTrackFill ? Color.BLACK : currentColor);
            stateIcon.draw(canvas);
        }
        canvas.restoreToCount(maskRestoreToCount);
    }

    /**
     * onSizeChanged
     * 刷新大小
     *
     * @param w    宽
     * @param h    高
     * @param oldw 原宽
     * @param oldh 原高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change refreshes, which fits the spinner margins to the new inner box.
        if (w != oldw || h != oldh) {
            refreshView(false);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The colors depend on drawable state, so the spinner color and the drawing are refreshed
        // whenever that state changes.
        if (progressBar != null) {
            Drawable drawable = progressBar.getIndeterminateDrawable();
            if (drawable instanceof HwGravitationalLoadingDrawable) {
                ((HwGravitationalLoadingDrawable) drawable).setColor(getLoadingColor());
            }
        }
        invalidate();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // Also posts remeasure, so a change to this view's children is measured and placed at the
        // current size even if the parent does not lay this view out again.
        post(this::remeasure);
    }

    public void setColor(@ColorInt int color) {
        setColor(ColorStateList.valueOf(color));
    }

    /**
     * 设置当前进度
     */
    public void setCurrentPosition(long ms) {
        if (currentPosition == ms) {
            return;
        }
        currentPosition = ms;
        // While the spinner shows, the track is not drawn, so the value is stored without a
        // refresh and used once state leaves 0.
        if (state == 0) {
            return;
        }
        refreshView(false);
    }

    /**
     * 设置播放时长
     */
    public void setDuration(long ms) {
        if (duration == ms) {
            return;
        }
        duration = ms;
        if (state == 0) {
            return;
        }
        refreshView(false);
    }

    /**
     * 设置内填充区域
     */
    public void setInnerPadding(float inner) {
        setInnerPadding(new RectF(inner, inner, inner, inner));
    }

    /**
     * 设置内填充区域
     */
    public void setInnerPadding(@NonNull RectF inner) {
        // The annotation is not enforced at run time, so null is logged and ignored.
        if (inner == null) {
            Logger.warn(logTag, "setInnerPadding: illegal arguments");
            return;
        }
        if (innerPadding.equals(inner)) {
            return;
        }
        // The given RectF is stored as is, not copied, and getInnerPadding returns the same
        // object.
        innerPadding = inner;
        refreshView(false);
    }

    /**
     * 设置播放状态
     */
    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        // A state change reloads the icon as well as updating the spinner.
        refreshView(true);
    }

    /**
     * 设置播放形状 0：环形 1：圆形
     */
    public void setStyle(int style) {
        if (this.style == style) {
            return;
        }
        this.style = style;
        refreshView(false);
    }

    /**
     * 设置轨道宽度
     */
    public void setTrackWidth(float width) {
        if (trackWidth == width) {
            return;
        }
        trackWidth = width;
        refreshView(false);
    }

    /**
     * 设置颜色
     */
    public void setColor(@NonNull ColorStateList colors) {
        if (colors == null) {
            Logger.warn(logTag, "setColor: illegal arguments");
            return;
        }
        // There is no equality check here, so every call refreshes.
        this.colors = colors;
        refreshView(false);
    }
}
