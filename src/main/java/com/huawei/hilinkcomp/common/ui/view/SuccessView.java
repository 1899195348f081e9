/*
 * Draws an animated result badge: a filled circle that grows from the centre, then a white check
 * mark or a white cross traced along precomputed paths. startAnimation picks the outcome and
 * colour and resets the counters. Each onDraw advances one step and calls invalidate to ask for
 * the next frame, so redraws alone drive the animation, and it stops once a step no longer moves
 * the traced point. onSizeChanged must run before drawing, because it creates the circle bounds,
 * sets the radius and builds the paths and PathMeasure objects the draw steps read.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.hilink.R;

/**
 * Success view
 */
public class SuccessView extends CustomBaseView {
    /**
     * 默认起始角度270，上移90，顺时针整个圆
     */
    private static final int START_ANGLE = 270; // 默认起始角度270，上移90，顺时针整个圆
    /**
     * sweep angle
     */
    private static final int SWEEP_ANGLE = 360;
    /**
     * x index
     */
    private static final int X_INDEX = 0;
    /**
     * y index
     */
    private static final int Y_INDEX = 1;
    /**
     * 动画频率，每隔10更新一下
     */
    private static final int RADIUS_APACE = 10; // 动画频率，每隔10更新一下
    /**
     * 对勾线长
     */
    private static final int TICKING_LENGTH = 5; // 对勾线长
    /**
     * stroke width
     */
    private static final int STROKE_WIDTH = 10;
    /**
     * 对号效果半径
     */
    private static final int EFFECT_RADIUS = 10; // 对号效果半径
    /**
     * ticking offset
     */
    private static final int TICKING_OFFSET = 10;

    /**
     * x offset
     */
    private static final int X_OFFSET = 2;
    /**
     * y offset
     */
    private static final int Y_OFFSET = 4;

    /**
     * 对勾画笔
     */
    private Paint tickingPaint;

    /**
     * 结果画笔
     */
    private Paint completePaint;

    /**
     * 画布总体半径
     */
    private int canvasRadius;

    /**
     * 是否开启动画
     */
    private boolean isAnimation;

    /**
     * 是否为成功视图
     */
    private boolean isSuccessView;

    /**
     * 外圆结果rect
     */
    private RectF realCompleteRectF;

    /**
     * 当前半径
     */
    private int completeRadius;

    /**
     * 半径增长率
     */
    private int radiusIncreaseRate;

    /**
     * 勾号path
     */
    private Path tickingPath;

    /**
     * 勾号显示path
     */
    private Path realTickingPath;

    /**
     * 叉号显示path
     */
    private Path realFailPath;

    /**
     * Diagonal from upper left to lower right, each end halfRadius from the centre in x and y; the
     * first stroke of the cross.
     */
    private Path failFirstPath;

    /**
     * The other diagonal, upper right to lower left, traced after the first.
     */
    private Path failSecondPath;

    /**
     * 线宽
     */
    private int tickingPaintSize;

    /**
     * 对号补位
     */
    private int performOffset;

    /**
     * 对号效果所需流动坐标
     */
    private float[] flowTickingStartPoint = new float[] {0.0f, 0};

    /**
     * Far end of the moving check segment, sampled TICKING_LENGTH further along the path than the
     * start point.
     */
    private float[] flowTickingEndPoint = new float[] {0.0f, 0};

    /**
     * Shared by both cross strokes for the moving segment's sampled coordinates.
     */
    private float[] failFlowStartPoint = new float[] {0.0f, 0};

    private float[] failFlowEndPoint = new float[] {0.0f, 0};

    /**
     * 偏移量
     */
    private float startPointX;

    /**
     * 偏移量
     */
    private float endPointY;

    /**
     * Measures tickingPath; rebuilt on each size change so distances match the current geometry.
     */
    private PathMeasure pathMeasure;

    private PathMeasure failFirstPathMeasure;

    private PathMeasure failSecondPathMeasure;

    /**
     * Distance reached along the check path, growing by RADIUS_APACE per frame; startAnimation
     * resets it.
     */
    private int tickingProgress;

    private int failFirstProgress;

    private int failSecondProgress;

    /**
     * Last x of the moving end point; the check keeps animating only while the new x exceeds it.
     */
    private float tickingRealPoint;

    /**
     * The first cross arm is judged by x and the second by y, since each grows along its own
     * diagonal.
     */
    private float failFirstRealPoint;

    private float failSecondRealPoint;

    private int halfRadius;

    public SuccessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuccessViewAttr,
            defStyleAttr, 0);
        if (ta != null) {
            // The paintSize attribute sets the mark's stroke width, defaulting to STROKE_WIDTH;
            // onSizeChanged also subtracts it from the circle radius.
            tickingPaintSize = ta.hasValue(R.styleable.SuccessViewAttr_paintSize)
                ? ta.getInt(R.styleable.SuccessViewAttr_paintSize, STROKE_WIDTH) : STROKE_WIDTH;
            ta.recycle();
        } else {
            tickingPaintSize = STROKE_WIDTH;
        }
        initValue();
    }

    private void initValue() {
        tickingPath = new Path();
        realTickingPath = new Path();
        realFailPath = new Path();
        failFirstPath = new Path();
        failSecondPath = new Path();
        tickingPaint = getPaint();
        tickingPaint.setStyle(Paint.Style.STROKE); // 线
        tickingPaint.setStrokeCap(Paint.Cap.ROUND);
        tickingPaint.setColor(Color.WHITE); // 设置动画形状背景色
        tickingPaint.setStrokeWidth(tickingPaintSize); // 设置对勾粗细

        completePaint = getPaint();
        completePaint.setStyle(Paint.Style.FILL); // 面
        completePaint.setStrokeCap(Paint.Cap.ROUND);
        tickingPaint.setPathEffect(getPathEffect(EFFECT_RADIUS));
    }

    /**
     * Sets the bounds to a square of side 2 * completeRadius around the centre; needs
     * realCompleteRectF, which onSizeChanged creates.
     */
    private void setCompleteRectValue() {
        realCompleteRectF.left = getCenterX() - completeRadius;
        realCompleteRectF.top = getCenterY() - completeRadius;
        realCompleteRectF.right = getCenterX() + completeRadius;
        realCompleteRectF.bottom = getCenterY() + completeRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until startAnimation sets isAnimation, so the view stays empty before
        // then.
        if (canvas == null || !isAnimation) {
            return;
        }
        if (isSuccessView) {
            drawSuccessView(canvas);
        } else {
            drawFailView(canvas);
        }
    }

    private void drawFailView(Canvas canvas) {
        // Phase one: each frame grows the circle by radiusIncreaseRate and asks for another frame
        // until it reaches canvasRadius.
        if (completeRadius < canvasRadius) {
            completeRadius = completeRadius + radiusIncreaseRate;
            setCompleteRectValue();
            canvas.drawArc(realCompleteRectF, START_ANGLE, SWEEP_ANGLE, false, completePaint); // 开始画面
            invalidate();
        } else {
            // 后续动画效果
            canvas.drawArc(realCompleteRectF, START_ANGLE, SWEEP_ANGLE, false, completePaint); // 基础画面
            // Each frame moves RADIUS_APACE further along the first diagonal and samples two
            // points. PathMeasure clamps distances to the path length, so past the end both
            // samples stay at the end point.
            failFirstProgress = failFirstProgress + RADIUS_APACE; // 让小点开始位于勾勾线___1
            failFirstPathMeasure.getPosTan(failFirstProgress, failFlowStartPoint, null);
            failFirstPathMeasure.getPosTan(failFirstProgress + TICKING_LENGTH, failFlowEndPoint, null);
            // Reset each frame, so the first arm is redrawn every time; the second arm is later
            // appended without a reset, which keeps both arms visible.
            realFailPath.reset(); // 重置原勾勾
            realFailPath.moveTo(getCenterX() - halfRadius, getCenterY() - halfRadius);
            realFailPath.lineTo(failFlowStartPoint[X_INDEX], failFlowEndPoint[Y_INDEX]);
            // While the first arm's end x still grows, only the first arm is drawn this frame;
            // once it stops, control falls through to the second arm.
            if (failFlowEndPoint[X_INDEX] - failFirstRealPoint > 0.000001f) {
                failFirstRealPoint = failFlowEndPoint[X_INDEX];

                canvas.drawPath(realFailPath, tickingPaint);
                invalidate();
                return;
            }
            failSecondProgress = failSecondProgress + RADIUS_APACE; // 让小点开始位于勾勾线___1
            failSecondPathMeasure.getPosTan(failSecondProgress, failFlowStartPoint, null);
            failSecondPathMeasure.getPosTan(failSecondProgress + TICKING_LENGTH, failFlowEndPoint, null);
            realFailPath.moveTo(getCenterX() + halfRadius, getCenterY() - halfRadius);
            realFailPath.lineTo(failFlowStartPoint[X_INDEX], failFlowEndPoint[Y_INDEX]);

            // When the second arm's y stops growing, the full cross is drawn once more and no
            // further frame is requested.
            if (failFlowEndPoint[Y_INDEX] - failSecondRealPoint > 0.000001f) {
                failSecondRealPoint = failFlowEndPoint[Y_INDEX];

                canvas.drawPath(realFailPath, tickingPaint);
                invalidate();
                return;
            }
            canvas.drawPath(realFailPath, tickingPaint);
        }
    }

    private void drawSuccessView(Canvas canvas) {
        if (completeRadius < canvasRadius) {
            completeRadius += radiusIncreaseRate;
            setCompleteRectValue();
            canvas.drawArc(realCompleteRectF, START_ANGLE, SWEEP_ANGLE, false, completePaint); // 开始画面
            invalidate();
        } else {
            // 后续动画效果
            canvas.drawArc(realCompleteRectF, START_ANGLE, SWEEP_ANGLE, false, completePaint); // 基础画面
            // Same stepping as the cross: 10 units per frame, with a second sample 5 units ahead.
            tickingProgress = tickingProgress + RADIUS_APACE; // 让小点开始位于勾勾线___1
            pathMeasure.getPosTan(tickingProgress, flowTickingStartPoint, null);
            pathMeasure.getPosTan(tickingProgress + TICKING_LENGTH, flowTickingEndPoint, null);
            realTickingPath.reset();
            realTickingPath.moveTo(startPointX, getCenterY());

            // 流动的勾将要超过中间处时候，不继续向下画
            if (flowTickingStartPoint[X_INDEX] >= getCenterX() - X_OFFSET) {
                // Once the moving start point reaches the corner, the line passes through the
                // fixed corner point, which keeps the bend of the check instead of cutting across
                // it.
                realTickingPath.lineTo(getCenterX() - X_OFFSET, endPointY - Y_OFFSET);
            } else {
                realTickingPath.lineTo(flowTickingStartPoint[X_INDEX], flowTickingStartPoint[Y_INDEX]);
            }
            realTickingPath.lineTo(flowTickingEndPoint[X_INDEX], flowTickingEndPoint[Y_INDEX]);

            canvas.drawPath(realTickingPath, tickingPaint);
            // Frames stop once the end x no longer increases, which happens after the end sample
            // is clamped to the path end.
            if (flowTickingEndPoint[X_INDEX] - tickingRealPoint > 0.000001f) {
                tickingRealPoint = flowTickingEndPoint[X_INDEX];
                invalidate();
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Fresh bounds on each size change, filled from the current completeRadius; the next
        // growth step recomputes them.
        realCompleteRectF = new RectF();
        setCompleteRectValue();

        // Example: a 200 by 160 canvas with stroke 10 gives halves 100 and 80, canvasRadius 80 -
        // 10 = 70, halfRadius 35, growth 7 per frame (ten frames) and performOffset 35.
        int halfWidth = getCanvasWidth() >> 1;
        int halfHeight = getCanvasHeight() >> 1;
        canvasRadius = (halfWidth > halfHeight ? halfHeight : halfWidth) - tickingPaintSize;
        halfRadius = canvasRadius >> 1;
        radiusIncreaseRate = canvasRadius / RADIUS_APACE;

        performOffset = canvasRadius >> 1;

        // In that example the check runs from (cx - 35, cy) to the corner (cx - 2, cy + 31),
        // nudged by X_OFFSET and Y_OFFSET, then to (cx + 35, cy - 35).
        startPointX = getCenterX() - performOffset;
        endPointY = getCenterY() + performOffset;
        tickingPath.reset();
        // 记录三个绘制点
        tickingPath.moveTo(startPointX, getCenterY());
        tickingPath.lineTo(getCenterX() - X_OFFSET, endPointY - Y_OFFSET); // o point
        tickingPath.lineTo(getCenterX() + performOffset, getCenterY() - performOffset);
        pathMeasure = new PathMeasure(tickingPath, false);

        failFirstPath.reset();
        failFirstPath.moveTo(getCenterX() - halfRadius, getCenterY() - halfRadius);
        failFirstPath.lineTo(getCenterX() + halfRadius, getCenterY() + halfRadius); // down

        failSecondPath.reset();
        failSecondPath.moveTo(getCenterX() + halfRadius, getCenterY() - halfRadius);
        failSecondPath.lineTo(getCenterX() - halfRadius, getCenterY() + halfRadius); // up
        failFirstPathMeasure = new PathMeasure(failFirstPath, false);
        failSecondPathMeasure = new PathMeasure(failSecondPath, false);
    }

    /**
     * 开始执行动画
     *
     * @param isSuccess 是否执行成功动画
     */
    public void startAnimation(boolean isSuccess) {
        // Only the chosen mark's counters are reset; the other mark's counters keep their old
        // values.
        if (isSuccess) {
            tickingProgress = 0;
            tickingRealPoint = 0;
            completePaint.setColor(ContextCompat.getColor(getContext(), R.color.home_page_network_quality_excellent)); // 设置动画颜色
        } else {
            failFirstProgress = 0;
            failSecondProgress = 0;
            failFirstRealPoint = 0;
            failSecondRealPoint = 0;
            completePaint.setColor(ContextCompat.getColor(getContext(), R.color.wifi_signal_weak_alert)); // 设置动画颜色
        }
        isSuccessView = isSuccess;
        isAnimation = true;
        // Restarts phase one from radius 0, so a call during a running animation replays it from
        // the start.
        completeRadius = 0;
        invalidate();
    }
}
