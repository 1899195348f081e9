/*
 * Draws a circular percent gauge: a faint full ring, a coloured arc that grows toward a target
 * percent, and the target value as centred text. The constructors read the radius and colours from
 * attributes and then build the paints, with stroke widths scaled from the radius. onMeasure sizes
 * the view from the radius, onLayout fixes the centre, shrinks the radius when it does not fit and
 * builds the arc rectangle that onDraw relies on. setTargetPercent picks the ring colour from the
 * value and starts a redraw. onDraw then advances the arc a step per frame until it reaches the
 * target.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils;
import cafebabe.Logger;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 进度view
 *
 */

public class PercentCircleView extends View {
    public static final String TAG = PercentCircleView.class.getSimpleName();

    /**
     * 绘制的区域
     */
    public RectF arcRect;

    /**
     * 数值画笔
     */
    public Paint textPaint;

    /**
     * 环背景画笔
     */
    public Paint backgroundPaint;

    /**
     * 圆心X坐标
     */
    public int centerX;

    /**
     * 目标比例
     */
    public float targetPercent;

    /**
     * 文字大小
     */
    public int textSize;

    /**
     * 文字颜色
     */
    public int textColor;

    /**
     * 圆形半径
     */
    public int radius;

    /**
     * 环画笔
     */
    public Paint ringPaint;

    /**
     * 环颜色
     */
    public int ringColor;

    /**
     * 开始绘制的角度
     */
    public float startAngle;

    /**
     * 扫过的角度
     */
    public float sweepAngle;

    /**
     * 圆心Y坐标
     */
    public int centerY;

    /**
     * 当前比例
     */
    public float currentPercent;

    /**
     * 构造
     *
     * @param context Context
     */
    public PercentCircleView(Context context) {
        // Note that this path reads the styled attributes with no AttributeSet, so radius and
        // colours take their defaults before the paints are built.
        this(context, null);
    }

    /**
     * 构造
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public PercentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * 构造
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle int
     */
    public PercentCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This constructor sets the default colours directly and does not read attributes, so
        // radius keeps its field default when initPaints runs.
        textColor = ContextCompat.getColor(getContext(), R.color.percent_circle_view_default_text_color);
        ringColor = ContextCompat.getColor(getContext(), R.color.percent_circle_view_default_ring_color);
        initPaints(context);
    }

    /**
     * 设置环颜色
     *
     * @param colorId int
     */
    private void setRingColor(int colorId) {
        // The paint has to be updated along with the field, because onDraw draws with ringPaint
        // and not with ringColor.
        this.ringColor = colorId;
        ringPaint.setColor(colorId);
    }

    /**
     * 初始化画笔
     *
     * @param context Context
     */
    public final void initPaints(Context context) {
        // An angle of -90 starts the arc at the top of the circle; the sweep and current percent
        // start from zero.
        startAngle = -90;
        sweepAngle = 0;
        currentPercent = 0;

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtils.dpToPx(15.0f));
        // Stroke widths scale with the radius; for example, radius 100 gives a ring stroke of 8 px
        // and a text stroke of 2.5 px.
        textPaint.setStrokeWidth(radius * 0.025f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(radius * 0.08f);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.black));
        // An alpha of 25 out of 255 makes the black background ring faint behind the coloured arc.
        backgroundPaint.setAlpha(25);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(radius * 0.08f);

        // The integer text size is cached for the vertical text offset used in onDraw.
        textSize = (int) textPaint.getTextSize();
    }

    /**
     * 获取进度view 样式
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // With a null context nothing is read and the paints are not created.
        if (context == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PercentCircleView);
        try {
            // The radius is read with getInt and defaults to 35 dp converted to pixels.
            radius = typedArray.getInt(R.styleable.PercentCircleView_mRadius,
                    DensityUtils.dpToPxFor(getContext(), 35.0f));
            textColor = typedArray.getColor(R.styleable.PercentCircleView_text_color,
                    ContextCompat.getColor(context, R.color.percent_circle_view_default_text_color));
            ringColor = typedArray.getColor(R.styleable.PercentCircleView_ring_color,
                    ContextCompat.getColor(context, R.color.percent_circle_view_default_ring_color));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.error(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }

        // The paints are built only after the attributes are read, because their colours and
        // stroke widths depend on them.
        initPaints(context);
    }

    /**
     * 测量view
     *
     * @param measureSpec int
     * @return int
     */
    public final int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // 如果父类View已经精确测量出宽高，子View大小设为该大小
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        // Without an exact size the view wants the diameter plus two ring strokes; radius 100 with
        // an 8 px stroke gives 216, capped by the AT_MOST limit.
        int result = (int) (radius * 2 + ringPaint.getStrokeWidth() * 2);
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @SuppressWarnings("all")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // 绘制百分比数值
        canvas.drawText(((int) targetPercent) + "%", centerX, centerY + textSize / 3, textPaint);

        // 绘制背景色
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);

        // 绘制环
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, ringPaint);

        // 过渡动画
        if (currentPercent < targetPercent) {
            // Each frame adds 2 percent and 7.2 degrees, which is 2 percent of 360, and schedules
            // another frame 10 ms later. A target of 50 takes 25 frames and ends at a sweep of 180
            // degrees.
            currentPercent += 2;
            sweepAngle += 7.2f;
            postInvalidateDelayed(10);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The centre is half of the measured size, so arcRect always sits in the middle of the
        // view.
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        // An oversized radius is reduced to 92.5 percent of the half width. For example, a width
        // of 200 gives centerX 100 and a radius of about 92, and the text size and strokes are
        // then rescaled from the new radius.
        if (radius > centerX) {
            radius = centerX;
            radius = TypeConverter.floatToInt(centerX - centerX * 0.075f);
            textPaint.setStrokeWidth(radius * 0.025f);
            textPaint.setTextSize(radius / 2f);
            ringPaint.setStrokeWidth(radius * 0.075f);
            textSize = TypeConverter.floatToInt(textPaint.getTextSize());
        }

        // arcRect is first built here, so onDraw depends on a layout pass having run.
        arcRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measured dimensions come from the width spec, so the view is always square.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(widthMeasureSpec));
    }

    /**
     * 设置百分比数值
     *
     * @param percent float
     */
    public void setTargetPercent(float percent) {
        // A lower value restarts the arc from 0. The arc grows in steps of 2 and can end just past
        // the target, so the same value set again does not count as lower.
        if (percent < targetPercent && percent < currentPercent) {
            currentPercent = 0;
            sweepAngle = 0;
        }
        this.targetPercent = percent;
        // 0~30为低比例颜色
        if (percent > 0 && percent <= 30) {
            setRingColor(ContextCompat.getColor(getContext(), R.color.percent_circle_view_low_percent));
        } else if (percent > 30 && percent <= 60) {
            setRingColor(ContextCompat.getColor(getContext(), R.color.percent_circle_view_middle_percent));
        } else {
            setRingColor(ContextCompat.getColor(getContext(), R.color.percent_circle_view_high_percent));
        }
        // invalidate starts the draw loop, and onDraw keeps posting frames until currentPercent
        // reaches the target.
        invalidate();
    }
}
