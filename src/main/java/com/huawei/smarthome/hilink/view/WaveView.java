/*
 * Draws one or two animated wavy lines as stroked quadratic-curve paths. onLayout stores the view
 * size, sets waveWidth to the full width and centerY to half the height, then starts a
 * ValueAnimator that sweeps offset from 0 to waveWidth once a second and repeats. Each update
 * schedules a redraw, and onDraw rebuilds both paths from the current offset. The second,
 * opposite-phase wave is drawn only while doubleLine is true. Attaching restarts the animator once
 * a layout has given a width, and detaching cancels it.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 绘制动态波浪的自定义View
 *
 */
public class WaveView extends View {
    public int measuredWidth = 0;

    public int measuredHeight = 0;

    //波浪的中点纵坐标
    public int centerY = 0;

    //波浪的振幅，如果需要改变显示样式，可修改此值
    public int amplitude = 0;

    /**
     * Set to the full view width in onLayout. Half of it forms one hump in buildPath, so the
     * animator's sweep of offset across the whole width is one full up-and-down period.
     */
    public int waveWidth;

    //波浪的移动偏移值，用于波浪的动画
    public float offset = 0;

    /**
     * When true, onDraw also draws the second wave; setDoubleLine changes it and redraws.
     */
    public boolean doubleLine;

    public int lineColor = Color.parseColor("#01C1F2");

    public int otherLineColor = Color.parseColor("#FFBA1B");

    //主波浪的画笔
    public Paint linePaint;

    //辅助颜色的波浪的画笔
    public Paint otherLinePaint;

    /**
     * Only one animator is kept: startAnimation cancels the previous one, and onDetachedFromWindow
     * cancels it and drops it.
     */
    private ValueAnimator animator;

    /**
     * With this constructor amplitude stays 0, so getControlY returns centerY for every segment
     * and both waves draw as flat lines.
     */
    public WaveView(@NonNull Context context) throws NullPointerException {
        super(context);
        init();
    }

    public WaveView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        // 此处定义了波浪的振幅，如果想要修改波浪振幅大小，可以修改此值
        amplitude = CommonLibUtils.dip2px(getContext(), 7);
        init();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This runs on every layout pass, not only on size changes, so each pass rebuilds the
        // animator and restarts offset from 0.
        super.onLayout(changed, left, top, right, bottom);
        // 此处表示了View的宽高
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // 此处表示了以宽高分别作为显示的最大宽度和最大高度
        waveWidth = measuredWidth;
        // 此处表示了通过这个值定义显示的波浪的中间值
        centerY = measuredHeight / 2;
        // 此处开启了动画
        startAnimation();

    }

    public final void startAnimation() {
        //初始化一个动画值发生器，此处表示的是偏移值从0到波浪宽度的波动
        if (animator != null) {
            animator.cancel();
        }
        // The sweep covers two half-cycles, so at the end value the alternating humps line up with
        // the start and the repeat loops without a jump. If no layout has run, waveWidth is 0 and
        // offset stays 0.
        animator = ValueAnimator.ofFloat(0, waveWidth);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }

                if (animation.getAnimatedValue() instanceof Float) {
                    // onDraw reads this field when it rebuilds the paths. postInvalidateDelayed
                    // schedules that redraw 100 ms after the update, and the redraw uses whatever
                    // offset is current then.
                    offset = (float) animation.getAnimatedValue();
                    //通过偏移值不断的重绘图形
                    //使用延时重绘
                    postInvalidateDelayed(100);
                }
            }
        });
        // There is one sweep per second, restarted from 0 without end until cancel is called.
        animator.setDuration(1000);
        // 表示动画一直运动   不断重绘波浪
        animator.setRepeatCount(ValueAnimator.INFINITE);
        //启动动画发生器
        animator.start();
    }

    //绘制具体的界面
    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        //绘制正常的波浪
        canvas.drawPath(getLineColorPaintPath(), linePaint);

        //开启双线时，再绘制另一种颜色的波浪
        if (doubleLine) {
            // The second path starts one half-cycle further right but uses the same control-point
            // sign for each i. Its humps therefore sit opposite the main wave's: where the main
            // wave rises, this one dips.
            canvas.drawPath(getOtherLineColorPaintPath(), otherLinePaint);
        }
    }

    //获取主要颜色画笔对应的绘制路径
    private Path getLineColorPaintPath() {
        return buildPath(3, true);
    }

    //获取第二颜色画笔对应的绘制路径
    private Path getOtherLineColorPaintPath() {
        return buildPath(2, false);
    }

    /**
     * Trace with waveWidth 200, so waveCycle is 100. For the main wave (nCycle 3, even), moveTo
     * goes to (-300, centerY), and i from -3 to 1 gives segment ends at -200, -100, 0, 100 and
     * 200, each plus offset. Offset shifts only the curve points, not the start point. For the
     * second wave, offsetLeft runs from -200 to 200 and the last end is 300 plus offset. Since
     * offset never exceeds waveWidth, the curves reach from left of 0 to at least the right edge.
     */
    public final Path buildPath(int nCycle, boolean isEvenCycle) {
        int waveCycle = waveWidth / 2;
        Path path = new Path();
        //设定起始点，从过左侧外面一个周期处开始绘制，这样动画时候不会出现左右间隙
        path.moveTo(-waveCycle * nCycle, centerY);
        int offsetLeft;
        //此处根据周期，绘制了多个波浪的连续表示，方便我们的操作，控制波浪的宽度等
        for (int i = - 3; i < 2; i ++) {
            if (isEvenCycle) {
                offsetLeft = i * waveCycle;
            } else {
                offsetLeft = (i + 1) * waveCycle;
            }
            // Each call adds one half-cycle. The control point sits halfway along the span at
            // centerY plus or minus amplitude, and the end point returns to centerY.
            path.quadTo(offsetLeft + waveCycle / 2 + offset, getControlY(i), offsetLeft + waveCycle + offset, centerY);
        }

        return path;
    }

    /**
     * Java's % keeps the sign of i, so -2 and 0 give 0 and a hump below centerY, since canvas y
     * grows downward. The values -3, -1 and 1 give a nonzero result and a hump above centerY.
     */
    public final int getControlY(int i) {
        if (i % 2 == 0) {
            //为了绘制正弦函数一样一会上偏一会下偏的效果
            return centerY + amplitude;
        } else {
            return centerY - amplitude;
        }
    }

    //初始化画笔
    public final void init() {
        //设置了主要颜色的画笔
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        //因为我们需要绘制的是线条波浪效果，所以设置画笔为空心
        linePaint.setStyle(Paint.Style.STROKE);
        //设置线宽
        linePaint.setStrokeWidth(CommonLibUtils.dip2px(getContext(), 2));

        //设置了辅助颜色画笔
        otherLinePaint = new Paint();
        otherLinePaint.setColor(otherLineColor);
        //同样的是线条效果
        otherLinePaint.setStyle(Paint.Style.STROKE);
        //设置线宽
        otherLinePaint.setStrokeWidth(CommonLibUtils.dip2px(getContext(), 2));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    //测量高度
    public final int measureHeight(int measureSpec) {
        int defaultSize = 80;
        return measureSize(measureSpec, defaultSize);
    }

    //测量宽度
    public final int measureWidth(int measureSpec) {
        int defaultSize = 200;
        return measureSize(measureSpec, defaultSize);
    }

    //根据测量宽度或者高度的模式，获取view的大小
    public static int measureSize(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * 设置是否添加第二个波浪背景色。提供外部调用
     *
     * @param isDouble 是否添加多一个
     */
    public void setDoubleLine(boolean isDouble) {
        this.doubleLine = isDouble;
        // invalidate redraws now, so the second wave appears or disappears without waiting for the
        // next animator update.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // waveWidth becomes positive once onLayout has seen a non-zero width. Before that,
        // onLayout starts the animation itself.
        if (waveWidth > 0) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the updates that keep posting redraws while detached. Nulling the field
        // lets startAnimation build a fresh animator on reattach.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
