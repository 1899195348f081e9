/*
 * Draws a sleep chart from a SleepData model: filled rounded blocks whose color depends on block
 * type, then vertical gradient lines with small colored markers at both ends. setData stores the
 * model and requests a redraw. onDraw draws nothing until a model is set, and it paints blocks
 * before lines, so lines appear over blocks. Paints and the two-entry gradient color array are
 * created once in each constructor and reused, with colors or shaders replaced for each item while
 * drawing. Measuring falls back to fixed dip defaults unless the parent fixes the size, and a
 * press that lands inside any block is reported as handled.
 */
package com.huawei.smarthome.homeskill.healthservice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LogUtil4;
import cafebabe.SleepData;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.homeskill.R;

import java.util.Iterator;
import java.util.List;

/**
 * 睡眠图表
 */
public class SleepChartView extends View {
    /**
     * Tag passed to LogUtil4 by onTouchEvent.
     */
    public static final String LOG_TAG = "SleepChartView";

    /**
     * 重置图表背景颜色
     */
    public Paint borderPaint;

    /**
     * 重置图表虚线
     */
    public Paint dashPaint;

    /**
     * 重置图表色块
     */
    public Paint blockPaint;

    /**
     * 重置图表竖线颜色规定
     */
    public Paint gradientPaint;

    /**
     * 重置图表标志
     */
    public Paint markerPaint;

    /**
     * 重置图表文字
     */
    public Paint textPaint;

    /**
     * 控件高宽
     */
    public static final int DEFAULT_WIDTH = DensityUtilsBase.dipToPx(162.0F);
    /**
     * Used by measureWidth and measureHeight whenever the spec mode is not EXACTLY; converted to
     * pixels once, when the class is loaded.
     */
    public static final int DEFAULT_HEIGHT = DensityUtilsBase.dipToPx(32.0F);

    /**
     * Shared by measureWidth and measureHeight, so after onMeasure it holds the height result; in
     * the AT_MOST case it keeps the default, not the clamped value that is returned.
     */
    public int measuredSize;

    /**
     * Index 0 is the awake color and index 1 is the sleep color, so each vertical line shades from
     * awake at its start point to sleep at its end point.
     */
    public int[] gradientColors;

    /**
     * Subtracted from each block's left edge and added to its right edge, so blocks whose edges
     * touch overlap by twice this amount instead of showing a seam.
     */
    public static final int BLOCK_GAP = DensityUtilsBase.dipToPx(0.2F);

    /**
     * While null, onDraw returns at once and onTouchEvent returns false.
     */
    public SleepData sleepChartModel;

    public Context context;

    /**
     * SleepChartView Constructor
     *
     * @param context Context
     */
    public SleepChartView(Context context) {
        super(context);
        this.context = context;
        // Both init calls come after super because they read colors through getContext(), which
        // the View constructor sets.
        initPaints();
        initColors();
    }

    /**
     * SleepChartView Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public SleepChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
        initColors();
    }

    /**
     * blockPaint and markerPaint get no color here, because drawBlocks and drawMarker set one
     * before every draw; gradientPaint gets a new shader for each line in drawGradientLine.
     */
    public final void initPaints() {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_view_rect_color));

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1.0f);
        // Dashes are 10 px on and 20 px off, starting at phase 0.
        PathEffect pathEffect = new DashPathEffect(new float[] { 10f, 20f }, 0);
        dashPaint.setPathEffect(pathEffect);
        dashPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_view_rect_color));

        blockPaint = new Paint();
        blockPaint.setAntiAlias(true);
        blockPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientPaint.setStrokeWidth(0.5f);

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(20f);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_40alpha));
    }

    public final void initColors() {
        gradientColors = new int[] {
            ContextCompat.getColor(getContext(), R.color.sleep_awake_color),
            ContextCompat.getColor(getContext(), R.color.sleep_sleep_color)
        };
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of DEFAULT_WIDTH and the spec
     * size, and UNSPECIFIED returns DEFAULT_WIDTH. For example, AT_MOST with a spec size of 100
     * and a larger default returns 100.
     */
    public final int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            measuredSize = specSize;
        } else {
            measuredSize = DEFAULT_WIDTH;
            if (specMode == MeasureSpec.AT_MOST) {
                return Math.min(measuredSize, specSize);
            }
        }
        return measuredSize;
    }

    /**
     * Same rule as measureWidth, with DEFAULT_HEIGHT as the fallback.
     */
    public final int measureHeight(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            measuredSize = specSize;
        } else {
            measuredSize = DEFAULT_HEIGHT;
            if (specMode == MeasureSpec.AT_MOST) {
                return Math.min(measuredSize, specSize);
            }
        }
        return measuredSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sleepChartModel == null) {
            return;
        }
        drawBlocks(canvas, sleepChartModel);
        drawVertLines(canvas, sleepChartModel);
    }

    /**
     * Blocks that are null, or that have a null corner, are skipped. Block type 1 is drawn in the
     * sleep color and any other type in the awake color, each as a rectangle with 5 px corner
     * radii.
     */
    public final void drawBlocks(Canvas canvas, SleepData sleepChartModel) {
        List<SleepData.Block> blockList = sleepChartModel.getBlockData();
        if (blockList == null || blockList.isEmpty()) {
            return;
        }
        Iterator<SleepData.Block> it = blockList.iterator();
        while (it.hasNext()) {
            SleepData.Block next = it.next();
            if (next == null) {
                continue;
            }

            SleepData.Position upleft = next.getTopPosition();
            SleepData.Position downright = next.getBottomPosition();
            int standard = next.getBlockType();
            if (upleft == null || downright == null) {
                continue;
            }
            if (standard == 1) {
                blockPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_sleep_color));
            } else {
                blockPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_awake_color));
            }
            // The top position gives the left and top edges and the bottom position gives the
            // right and bottom edges; only the x edges are widened by BLOCK_GAP.
            canvas.drawRoundRect(upleft.getPositionX() - BLOCK_GAP, upleft.getPositionY(),
                downright.getPositionX() + BLOCK_GAP, downright.getPositionY(), 5F, 5F, blockPaint);
        }
    }

    /**
     * A new gradient is spanned over the line's own endpoints, so the colors follow its length
     * whatever its position is; a null positions array spreads the two colors evenly.
     */
    public final void drawGradientLine(Canvas canvas, int startX, int startY, int endX, int endY) {
        LinearGradient lg = new LinearGradient((float) startX, (float) startY, (float) endX, (float) endY,
            gradientColors, null, Shader.TileMode.REPEAT);
        gradientPaint.setShader(lg);
        canvas.drawLine((float) startX, (float) startY, (float) endX, (float) endY, gradientPaint);
    }

    /**
     * Each half starts at (x, y), runs 6 px straight up (or down), then curves back to a point 6
     * px to the left when isLeftTop is set, or to the right otherwise. Its control point sits 0.72
     * px from (x, y), so the fill bends in toward the center. The path is not reset, so the second
     * drawPath paints both halves.
     */
    public final void drawMarker(Canvas canvas, int x, int y, boolean isAwake, boolean isLeftTop) {
        if (isAwake) {
            markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_awake_color));
        } else {
            markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.sleep_sleep_color));
        }
        Path path = new Path();
        path.moveTo((float) x, (float) y);
        path.lineTo((float) x, (y - 6f));
        if (isLeftTop) {
            path.quadTo(x - 0.71999997F, y - 0.71999997F, x - 6f, y);
        } else {
            path.quadTo(x + 0.71999997F, y - 0.71999997F, x + 6f, y);
        }
        canvas.drawPath(path, markerPaint);
        path.moveTo((float) x, (float) y);
        path.lineTo((float) x, (y + 6f));
        if (isLeftTop) {
            path.quadTo(x - 0.71999997F, y + 0.71999997F, x - 6f, y);
        } else {
            path.quadTo(x + 0.71999997F, y + 0.71999997F, x + 6f, y);
        }
        canvas.drawPath(path, markerPaint);
    }

    /**
     * For each drawn line, the start point gets an awake-colored marker on the isLeftTop side and
     * the end point gets a sleep-colored marker on the opposite side. The first line starts with
     * its top marker pointing right and its bottom marker pointing left, and the next line
     * reverses them.
     */
    public final void drawVertLines(Canvas canvas, SleepData sleepChartModel) {
        List<SleepData.Line> verticalList = sleepChartModel.getVertLineData();
        if (verticalList == null || verticalList.isEmpty()) {
            return;
        }
        boolean isLeftTop = false;
        // The bound is size, so every line in the list is drawn, including the last one; a list
        // with one entry draws that line.
        for (int index = 0; index < verticalList.size(); ++index) {
            SleepData.Line verticalLine = verticalList.get(index);
            if (verticalLine == null) {
                continue;
            }

            SleepData.Position upPosition = verticalLine.getStartPosition();
            SleepData.Position downPosition = verticalLine.getEndPosition();
            if (upPosition == null || downPosition == null) {
                continue;
            }

            drawGradientLine(canvas, upPosition.getPositionX(), upPosition.getPositionY(),
                downPosition.getPositionX(), downPosition.getPositionY());
            drawMarker(canvas, upPosition.getPositionX(), upPosition.getPositionY(), true, isLeftTop);
            drawMarker(canvas, downPosition.getPositionX(), downPosition.getPositionY(), false, !isLeftTop);
            // Flipped only after a line is drawn, so skipped null entries do not break the
            // alternation.
            isLeftTop = !isLeftTop;
        }
    }

    /**
     * Only ACTION_DOWN is examined; every other action returns false without reaching
     * super.onTouchEvent. A down strictly inside a block returns true, and any other down falls
     * through to the default View handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (sleepChartModel == null) {
            LogUtil4.info(true, LOG_TAG, "onTouchEvent sleepChartModel is null");
            return false;
        }
        List<SleepData.Block> blockList = sleepChartModel.getBlockData();
        if (blockList == null || blockList.isEmpty()) {
            return false;
        }
        float xError = event.getX();
        float yError = event.getY();
        for (SleepData.Block block : blockList) {
            if (block == null) {
                LogUtil4.info(true, LOG_TAG, "onTouchEvent blockData is null");
                continue;
            }

            SleepData.Position topPosition = block.getTopPosition();
            SleepData.Position bottomPosition = block.getBottomPosition();
            if (topPosition == null || bottomPosition == null) {
                continue;
            }
            // The comparisons are strict and the bounds are not widened by BLOCK_GAP, so touches
            // on a block's edge or in its widened strip do not count as hits.
            if (xError > topPosition.getPositionX() && xError < bottomPosition.getPositionX()
                && yError > topPosition.getPositionY() && yError < bottomPosition.getPositionY()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * @param sleepChartModel SleepData
     */
    public void setData(SleepData sleepChartModel) {
        // postInvalidate allows this to be called off the UI thread. No relayout is requested,
        // because the measured size does not depend on the data.
        this.sleepChartModel = sleepChartModel;
        postInvalidate();
    }
}
