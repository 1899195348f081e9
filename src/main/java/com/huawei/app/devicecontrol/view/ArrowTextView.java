/*
 * Draws a filled rounded rectangle with a downward triangular tail centred under it, then paints
 * the text on top. Sizes and colour are read from XML attributes once, in the constructor. onDraw
 * replaces any size that is still zero with a fallback and writes it back into the field, so later
 * draws reuse it. The tail fills the bottom arrowHeight pixels of the view, so the rectangle is
 * that much shorter than the view.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cafebabe.LogUtil;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 带箭头的文本框
 *
 */
public class ArrowTextView extends TextView {
    public static final String TAG = ArrowTextView.class.getSimpleName();

    public float radius;

    public float arrowWidth;

    public float arrowHeight;

    public int backgroundColor;

    public ArrowTextView(Context context) {
        this(context, null);
    }

    public ArrowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Dimensions absent from XML come back as 0 and the colour as red; onDraw later replaces
        // the zero dimensions.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        try {
            radius = ta.getDimension(R.styleable.ArrowTextView_radius, 0);
            arrowWidth = ta.getDimension(R.styleable.ArrowTextView_arrowWidth, 0);
            arrowHeight = ta.getDimension(R.styleable.ArrowTextView_arrowHeight, 0);
            backgroundColor = ta.getColor(R.styleable.ArrowTextView_bg, Color.RED);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, "init() UnsupportedOperationException or NotFoundException");
        } finally {
            // Recycled in finally, so the TypedArray is released even after one of the caught
            // exceptions.
            ta.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        Paint p = new Paint();
        // A stored colour of 0 is painted as red instead.
        p.setColor(backgroundColor == 0 ? Color.RED : backgroundColor);
        p.setAntiAlias(true);

        // COMPLEX_UNIT_PX returns the number unchanged, so the fallbacks are 5, 20 and 15 raw
        // pixels with no density scaling. They are stored in the fields, so a later setRadius(0)
        // is replaced by 5 again on the next draw.
        if (radius == 0) {
            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5, getResources().getDisplayMetrics());
        }
        if (arrowWidth == 0) {
            arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics());
        }
        if (arrowHeight == 0) {
            arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, getResources().getDisplayMetrics());
        }

        float width = getWidth();
        // Example: a 100 px tall view with arrowHeight 15 gets an 85 px rectangle and a 15 px band
        // for the tail.
        float height = getHeight() - arrowHeight;

        RectF rect = new RectF(0, 0, width, height);
        // 画圆角矩形
        canvas.drawRoundRect(rect, radius, radius, p);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // 设置等腰三角形的三点
        float topX = width / 2;
        float topY = height;
        float leftX = topX - arrowWidth / 2;
        // The base sits one pixel above the rectangle's bottom edge, so the triangle overlaps it
        // and no gap shows between them.
        float leftY = height - 1;
        float rightX = topX + arrowWidth / 2;
        float rightY = leftY;
        // The tip touches the view's bottom edge. With width 200 and arrowWidth 20, the base runs
        // from x 90 to 110 and the tip is at x 100.
        path.moveTo(topX, topY + arrowHeight);
        path.lineTo(leftX, leftY);
        path.lineTo(rightX, rightY);
        path.lineTo(topX, topY + arrowHeight);
        path.close();

        // 绘制路径
        canvas.drawPath(path, p);

        // Called last so the text is drawn over both background shapes.
        super.onDraw(canvas);
    }

    public void setRadius(float radius) {
        this.radius = radius;

        // Forces a redraw so the new corner radius shows.
        invalidate();
    }
}
