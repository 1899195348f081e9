/*
 * Divider view that fills its bounds with one colour and then clears rounded bands at the top, the
 * bottom or both. This leaves only inverted corner fillets and a middle strip, which join the
 * rounded cards above and below it. Colour, which edges to cut and the fixed height come from XML
 * attributes or setters. onMeasure forces the height, and onDraw does all painting on an offscreen
 * layer.
 */
package com.huawei.hiscenario.common.dialog.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

public class HarmonyDividerView extends View {
    public int color;

    public boolean drawTop = true;

    public boolean drawBottom = true;

    /**
     * Height in pixels. It defaults to 40dp and always replaces the measured height in onMeasure.
     */
    public int height = SizeUtils.dp2px(40);

    /**
     * CLEAR makes the pixels it covers fully transparent.
     */
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public HarmonyDividerView(Context context) {
        this(context, null);
    }

    public HarmonyDividerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HarmonyDividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HarmonyDividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The theme colour is set first, so a view created without attributes still has a colour
        // and the other fields keep their defaults.
        color = getResources().getColor(R.color.hiscenario_color_sub_background);
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HarmonyDividerView);
        try {
            color = typedArray.getColor(R.styleable.HarmonyDividerView_divider_solid_color,
                    getResources().getColor(R.color.hiscenario_color_sub_background));
            drawTop = typedArray.getBoolean(R.styleable.HarmonyDividerView_divider_draw_top, true);
            drawBottom = typedArray.getBoolean(R.styleable.HarmonyDividerView_divider_draw_bottom, true);
            // getDimension returns pixels, truncated here to an int.
            height = (int) typedArray.getDimension(R.styleable.HarmonyDividerView_divider_height, height);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The offscreen layer confines the CLEAR draws to this view's own pixels, so restoring the
        // layer lets the parent show through the cleared areas.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        paint.setXfermode(clearXfermode);
        int radius = (int) getResources().getDimension(R.dimen.hiscenario_card_corner_radius_14);
        // 绘制上半部分圆角
        if (drawTop) {
            // The cleared rect runs from -radius to radius with its lower corners rounded. Only
            // the top radius pixels are cut, and colour survives in the two lower corner fillets
            // of that band.
            canvas.drawRoundRect(0, -radius, getWidth(), radius, radius, radius, paint);
        }
        // 绘制下半部分圆角
        if (drawBottom) {
            // The bottom cut starts at 2*radius minus 2dp, so its position depends on the radius,
            // not on the view's height. With a radius of 20px, the cut starts about 2dp above y=40
            // and extends past the bottom edge.
            canvas.drawRoundRect(0, radius * 2 - SizeUtils.dp2px(2), getWidth(), getHeight() + radius, radius, radius,
                    paint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so the view is always exactly `height` pixels tall whatever
        // its layout parameters say.
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        invalidate();
    }

    public void setHeight(int height) {
        // There is no invalidate or layout request, so the new height applies on the next measure
        // pass.
        this.height = height;
    }
}
