/*
 * Paints a single-color rounded rectangle over the view's full bounds, then draws any children on
 * top. The color and two radii come from the RectView styleable attributes at construction, with
 * white and 2dp as defaults, and can later be changed through the public fields or setColor.
 */
package com.huawei.hiscenario.common.dialog.smarthome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

/**
 * Custom rect view filled with a color, with configurable corner radii.
 */
public class RectView extends View {
    public int color;
    public float leftCornerRadius = SizeUtils.dp2px(2);
    public float rightCornerRadius = SizeUtils.dp2px(2);

    public RectView(Context context) {
        this(context, null);
    }

    public RectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectView);
        try {
            color = a.getColor(R.styleable.RectView_rectViewColor, Color.WHITE);
            // Radii are read with getFloat rather than getDimension; when the attribute is absent
            // the fallback is 2dp converted to pixels.
            leftCornerRadius = a.getFloat(R.styleable.RectView_rectViewLeftCornerRadius, SizeUtils.dp2px(2));
            rightCornerRadius = a.getFloat(R.styleable.RectView_rectViewRightCornerRadius, SizeUtils.dp2px(2));
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            a.recycle();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        final Paint paint = new Paint();
        paint.setColor(color);
        // The two radii are passed as the x and y radius of every corner. So leftCornerRadius sets
        // horizontal rounding and rightCornerRadius sets vertical rounding on all four corners,
        // not on the left and right sides.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), leftCornerRadius, rightCornerRadius, paint);
        canvas.save();
        super.dispatchDraw(canvas);
    }

    /**
     * Does not invalidate, so the new color shows only on the next redraw.
     */
    public void setColor(@ColorInt int color) {
        this.color = color;
    }
}
