/*
 * Extends the AppCompat seek bar with a set track height and thumb size, round marks drawn at
 * chosen progress values, optional tap-to-seek, and a callback for a long press on the thumb. The
 * constructor reads the sizes, the mark color and the tap flag from styled attributes. updateAll
 * then clears horizontal padding and passes the current progress and thumb drawables back through
 * the overridden setters, which mutate and resize every layer. onDraw paints the marks over the
 * normal bar. Touch handling keeps two flags across onTouchEvent calls: whether the gesture began
 * on the thumb, and whether the gesture detector saw a long press.
 */
package com.huawei.smarthome.content.music.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import cafebabe.CollectionUtils2;
import cafebabe.OptionalUtils;

import com.huawei.smarthome.content.music.R;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ProgressiveSeekBar extends AppCompatSeekBar {
    /**
     * Height in pixels forced onto every layer of the progress drawable; defaults to the cs_4_dp
     * dimension.
     */
    @IntRange(from = 0)
    public int trackHeight;
    /**
     * Width and height in pixels given to every thumb layer; a quarter of it also becomes the
     * thumb offset.
     */
    @IntRange(from = 0)
    public int thumbSize;
    /**
     * Diameter in pixels of each mark circle; 0 turns mark drawing off.
     */
    @IntRange(from = 0)
    public int markSize;
    @Nullable
    public ColorStateList markColor;
    /**
     * When false, a down event outside the thumb is not consumed, so the bar can only be moved by
     * dragging the thumb.
     */
    public boolean tapEnabled;

    /**
     * Always an unmodifiable set that setMarks replaces as a whole, so a set returned by getMarks
     * never changes under the caller.
     */
    @NonNull
    public Set<Integer> marks = Collections.emptySet();

    /**
     * Fed only events of gestures that began on the thumb; its one callback raises longPressed.
     */
    @NonNull
    public final GestureDetector gestureDetector;
    public boolean longPressed;
    public boolean thumbPressed;
    /**
     * Created on the first draw that has marks, then reused for every mark and every frame.
     */
    @Nullable
    public GradientDrawable markDrawable;
    @Nullable
    public OnThumbLongPressListener longPressListener;

    public ProgressiveSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public ProgressiveSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Wraps the caller's context with the Widget_Emui_HwSeekBar style, so the superclass
        // resolves its attributes against that theme.
        super(new ContextThemeWrapper(context, R.style.Widget_Emui_HwSeekBar), attrs, 0);

        longPressed = false;
        thumbPressed = false;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
            }
        });

        // getContext returns the themed wrapper, so the attributes and the default mark color
        // resolve against the applied style.
        Context threadedContext = getContext();
        TypedArray typedArray = threadedContext.obtainStyledAttributes(attrs, R.styleable.ProgressiveSeekBar);
        try {
            trackHeight = typedArray.getDimensionPixelSize(
                    R.styleable.ProgressiveSeekBar_progressiveSlider_trackHeight,
                    getResources().getDimensionPixelSize(R.dimen.cs_4_dp)
            );
            thumbSize = typedArray.getDimensionPixelSize(
                    R.styleable.ProgressiveSeekBar_progressiveSlider_thumbSize,
                    getResources().getDimensionPixelSize(R.dimen.cs_32_dp)
            );
            markSize = typedArray.getDimensionPixelSize(
                    R.styleable.ProgressiveSeekBar_progressiveSlider_markSize,
                    getResources().getDimensionPixelSize(R.dimen.cs_6_dp)
            );
            // If the color attribute is missing, defaultMarkColor supplies the fallback.
            markColor = OptionalUtils.getOrSupply(
                    typedArray.getColorStateList(R.styleable.ProgressiveSeekBar_progressiveSlider_markColor), () -> defaultMarkColor(threadedContext));
            tapEnabled = typedArray.getBoolean(R.styleable.ProgressiveSeekBar_progressiveSlider_tapEnabled, true);
        } finally {
            typedArray.recycle();
        }

        // Runs after the sizes are read, because the overridden setters use trackHeight and
        // thumbSize. Any drawables the superclass constructor passed through them were resized
        // while both were still 0.
        updateAll();
    }

    public static ColorStateList defaultMarkColor(Context c) {
        return ContextCompat.getColorStateList(c, R.color.emui_color_text_primary);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the superclass, so the marks appear on top of the track and thumb.
        drawMarks(canvas);
    }

    public final void drawMarks(@NonNull Canvas canvas) {
        int height = markSize;
        // A non-positive size or an empty set draws nothing and leaves markDrawable uncreated.
        if (height <= 0 || marks.isEmpty()) {
            return;
        }
        if (markDrawable == null) {
            markDrawable = new GradientDrawable();
        }
        markDrawable.setSize(height, height);
        // A radius of half the size turns the rectangle into a circle.
        markDrawable.setCornerRadius(height / 2.0f);
        markDrawable.setColor(markColor);
        float verticalCenter = getHeight() / 2.0f;
        // Bounds are centred on the origin, so translating the canvas to a point centres the mark
        // there; size 6 gives (-3,-3,3,3), and size 5 gives (-2,-2,3,3) because the division
        // truncates.
        markDrawable.setBounds(-height / 2, -height / 2, -height / 2 + height,
                -height / 2 + height);
        int minimum = getMin();
        int maximum = getMax();
        // Track width between the paddings; updateAll zeroes the horizontal padding, so this is
        // the full width unless padding is set again later.
        float progressWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int mark : marks) {
            // Marks outside the current min..max range are skipped, not clamped.
            if (mark < minimum || mark > maximum) {
                continue;
            }
            // Saving and restoring for each mark makes every translation start from the unshifted
            // canvas.
            int state = canvas.save();
            // Linear mapping: with min 0, max 100, mark 25 and width 400, the mark lands at
            // paddingLeft + 100. When min equals max, every mark sits at paddingLeft and the
            // division by zero is avoided.
            float translateX = getPaddingLeft() + (minimum == maximum ? 0 : ((mark - minimum) * 1.0f / (maximum - minimum) * progressWidth));
            canvas.translate(translateX, verticalCenter);
            markDrawable.draw(canvas);
            canvas.restoreToCount(state);
        }
    }

    public int getMarkSize() {
        return markSize;
    }

    @NonNull
    public Set<Integer> getMarks() {
        return marks;
    }

    @Nullable
    public ColorStateList getMarkColor() {
        return markColor;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public int getTrackHeight() {
        return trackHeight;
    }

    // Presses outside the thumb are ignored unless tapping is enabled; a long press on the thumb
    // is reported to the listener on release and suppresses the normal seek handling.
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Drawable thumb = getThumb();
                // Thumb bounds are relative to the track origin, so the touch point is shifted by
                // the left padding minus the thumb offset, and by the top padding, before the
                // test.
                if (thumb != null && thumb.getBounds().contains(
                        Math.round(event.getX() - (getPaddingLeft() - getThumbOffset())),
                        Math.round(event.getY() - getPaddingTop()))) {
                    thumbPressed = true;
                } else {
                    thumbPressed = false;
                }
                // Cleared on each new gesture so a long press never carries over.
                longPressed = false;
                if (tapEnabled || thumbPressed) {
                    // A thumb press is offered to the gesture detector first; if the detector does
                    // not consume it, the seek bar handles it as usual.
                    return (thumbPressed && gestureDetector.onTouchEvent(event)) || super.onTouchEvent(event);
                }
                // Not consuming the down event means this view receives no more events of the
                // gesture.
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                boolean ret = false;
                // The listener fires only on a real release, not on cancel.
                if (longPressed && longPressListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    longPressListener.onThumbLongPress(this);
                }
                // Without a long press, the superclass gets the event unless the detector consumed
                // a thumb gesture.
                if ((!thumbPressed || !gestureDetector.onTouchEvent(event)) && !longPressed) {
                    ret = super.onTouchEvent(event);
                } else if (longPressed) {
                    // After a long press, the superclass gets a cancel copy instead, so the
                    // release does not finish a seek; the copy is recycled because obtain
                    // allocated it, and the method still returns false.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // Both flags are reset so the next gesture starts clean.
                thumbPressed = false;
                longPressed = false;
                return ret;
            default:
                // Moves during a long press return false without reaching the superclass, so the
                // thumb stays put; otherwise the routing matches the down case.
                return longPressed ? false : thumbPressed && gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }
    }

    public final Drawable resizeLayers(@Nullable Drawable drawable, @IntRange(from = -1) int width,
                                       @IntRange(from = -1) int height) {
        if (drawable == null) {
            return null;
        }
        // Mutating first keeps the size changes from reaching other users of the same drawable
        // state; only LayerDrawable layers are resized, and a -1 dimension keeps that layer's
        // intrinsic size.
        drawable = drawable.mutate();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < layerCount; i++) {
                layerDrawable.setLayerSize(i, width, height);
            }
        }
        return drawable;
    }

    public void setMarkColor(@ColorInt int color) {
        setMarkColor(ColorStateList.valueOf(color));
    }

    public void setMarkColor(@Nullable ColorStateList color) {
        // Compared by identity, so an equal but different ColorStateList still causes a redraw.
        if (color == markColor) {
            return;
        }
        markColor = color;
        invalidate();
    }

    public void setMarks(@Nullable Collection<Integer> marks) {
        // Copied into a new HashSet, so later changes to the caller's collection do not affect
        // drawing, and duplicates collapse.
        Set<Integer> ticks = new HashSet<>(CollectionUtils2.filterNonNull(marks));
        // Equal contents skip the redraw; for example, passing [3, 1] while marks is {1, 3} does
        // nothing.
        if (ticks.containsAll(this.marks) && this.marks.containsAll(ticks)) {
            return;
        }
        this.marks = Collections.unmodifiableSet(ticks);
        invalidate();
    }

    public void setMarkSize(@IntRange(from = 0) int size) {
        // A negative size is clamped to 0, which turns marks off.
        size = Math.max(size, 0);
        if (size == markSize) {
            return;
        }
        markSize = size;
        invalidate();
    }

    public void setTapEnabled(boolean tapEnabled) {
        if (tapEnabled == this.tapEnabled) {
            return;
        }
        // No redraw is needed, since the flag is only read on the next down event.
        this.tapEnabled = tapEnabled;
    }

    public void setOnThumbLongPressListener(@Nullable OnThumbLongPressListener onThumbLongPressListener) {
        this.longPressListener = onThumbLongPressListener;
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        // The superclass call is skipped only when both the new and the current drawable are null.
        if (d == null && getProgressDrawable() == null) {
            return;
        }
        // Every progress drawable set on this view has its layers forced to trackHeight, with the
        // width left at -1.
        super.setProgressDrawable(d == null ? null : resizeLayers(d, -1, trackHeight));
    }

    @Override
    public void setThumb(Drawable thumb) {
        if (thumb == null && getThumb() == null) {
            return;
        }
        super.setThumb(thumb == null ? null : resizeLayers(thumb, thumbSize, thumbSize));
        // The offset is a quarter of the thumb size, so a 32 px thumb gives 8 px; the hit test in
        // onTouchEvent uses this offset.
        setThumbOffset(thumbSize / 4);
    }

    public void setThumbSize(@IntRange(from = 0) int size) {
        size = Math.max(size, 0);
        if (size == thumbSize) {
            return;
        }
        thumbSize = size;
        // Passes the current thumb through setThumb again so its layers take the new size.
        setThumb(getThumb());
    }

    public void setTrackHeight(@IntRange(from = 0) int height) {
        height = Math.max(height, 0);
        if (height == trackHeight) {
            return;
        }
        trackHeight = height;
        // Passes the current progress drawable through setProgressDrawable again so its layers
        // take the new height.
        setProgressDrawable(getProgressDrawable());
    }

    public final void updateAll() {
        // setMinHeight exists on the progress bar from Android Q; clearing it lets the view height
        // follow the track and thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setMinHeight(0);
        }
        // Zeroing the start and end padding lets the track span the view width, which the mark
        // positions in drawMarks rely on.
        setPaddingRelative(0, getPaddingTop(), 0, getPaddingBottom());
        setProgressDrawable(getProgressDrawable());
        setThumb(getThumb());
        invalidate();
    }

    /**
     * Invoked on release after a long press that began on the thumb; a cancelled gesture does not
     * invoke it.
     */
    public interface OnThumbLongPressListener {
        void onThumbLongPress(@NonNull ProgressiveSeekBar sb);
    }
}
