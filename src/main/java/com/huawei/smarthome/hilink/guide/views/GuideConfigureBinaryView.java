/*
 * Draws a configuration progress animation as two columns of random 0/1 digits scrolling in
 * opposite directions, then strokes either a check mark or a cross. setCurrentConfigureStatus
 * selects the stage, and onDraw dispatches on it. onSizeChanged fills both columns and builds the
 * check and cross paths, which drawSuccessView and drawFailView sample with PathMeasure. Each
 * stage keeps redrawing through invalidate: configuring without end, success and failure until
 * their strokes stop advancing.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.view.CustomBaseView;
import com.huawei.smarthome.hilink.R;

import java.util.List;
import java.util.Random;

/**
 * 二进制view
 */
public class GuideConfigureBinaryView extends CustomBaseView {
    public List<BinaryChar> topColumn;

    public List<BinaryChar> bottomColumn;

    public Paint textPaint;

    public int textSize;

    public int rowSpacing;

    public int columnCount;

    public Paint failPaint;

    public Paint successPaint;

    public PathMeasure successMeasure;

    public Path columnPath;

    public int strokeOffset;

    /**
     * Distance in pixels along the check path, advanced by 10 per frame in drawSuccessView.
     */
    public int successProgress;

    /**
     * Tip x of the previous frame, used to detect the end of the check stroke.
     */
    public float successLastX;

    public Path successPath;

    public float[] successPos = new float[]{0, 0};

    public float[] successNextPos = new float[]{0, 0};

    public Path failPathA;

    public Path failPathB;

    public PathMeasure failMeasureA;

    public PathMeasure failMeasureB;

    public Path failPath;

    public int failProgressA;

    public int failProgressB;

    public float[] failPos = new float[]{0, 0};

    public float[] failNextPos = new float[]{0, 0};

    /**
     * Last tip coordinates of the cross strokes: x tracks the first diagonal and y the second.
     */
    public float failLastX;

    public float failLastY;

    public ConfigureStatus status;

    /**
     * Baselines for the top and bottom columns, 8dp left and 2dp right of centre, set in
     * onSizeChanged.
     */
    public int topTextX;

    public int bottomTextX;

    public Random random;

    /**
     * 构造器
     *
     * @param context context
     * @param attrs attrs
     */
    public GuideConfigureBinaryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initValues();
    }

    /**
     * Samples the lead point at successProgress and a point 4 pixels further on. The stroke runs
     * from the start corner through either the lead point or the fixed vertex to that second
     * point. Frames stop once the tip x stops moving, because PathMeasure clamps at the path end.
     */
    private void drawSuccessView(Canvas canvas) {
        successProgress = successProgress + 10;

        successMeasure.getPosTan(successProgress, successPos, null);
        successMeasure.getPosTan(successProgress + 4, successNextPos, null);
        successPath.reset();
        successPath.moveTo(getCanvasWidth() >> 2, getCanvasHeight() >> 1);

        // The vertex x is half the width, so once the lead point reaches it the first segment is
        // pinned to the vertex and the stroke bends there.
        if (successPos[0] >= (getCanvasWidth() >> 1)) {
            successPath.lineTo(getCanvasWidth() >> 1, (getCanvasHeight() >> 2) * 3 + strokeOffset);
        } else {
            successPath.lineTo(successPos[0], successPos[1]);
        }

        successPath.lineTo(successNextPos[0], successNextPos[1]);
        canvas.drawPath(successPath, successPaint);
        if (successNextPos[0] - successLastX <= 0.000001f) {
            return;
        }
        successLastX = successNextPos[0];
        invalidate();
    }

    /**
     * Returns "0" or "1" with equal chance.
     */
    private String getRandomValue() {
        return String.valueOf(random.nextInt(2));
    }

    /**
     * Moves each top-column digit down 3 pixels per frame. The first two digits and the last one
     * are drawn at alpha 50 and the rest at 255, which fades the column ends.
     */
    public final void drawConfiguring(Canvas canvas) {
        for (int index = 0; index < topColumn.size(); index++) {
            BinaryChar model = CommonExtendUtil.getListChild(topColumn, index);
            if ((index - 1) <= 0 || (index + 1) >= topColumn.size()) {
                textPaint.setAlpha(50);
            } else {
                textPaint.setAlpha(255);
            }

            if (model != null) {
                canvas.drawText(model.getBinaryData(), topTextX, model.getPointY(), textPaint);
                model.setPointY(model.getPointY() + 3);
            }
        }

        BinaryChar firstConfig = CommonExtendUtil.getListChild(topColumn, 0);
        // Once the first digit has moved below y 0, a new one is prepended rowSpacing above it so
        // the column stays unbroken at the top edge; at most one digit is added per frame.
        if (firstConfig != null && firstConfig.getPointY() > 0) {
            BinaryChar configInit = new BinaryChar();
            configInit.setBinaryData(getRandomValue());
            configInit.setPointY(firstConfig.getPointY() - rowSpacing);

            topColumn.add(0, configInit);
        }

        BinaryChar lastTopColumn = CommonExtendUtil.getListChild(topColumn, topColumn.size() - 1);
        // The last digit is dropped once it is more than rowSpacing past the bottom edge.
        if (lastTopColumn != null && lastTopColumn.getPointY() > getCanvasHeight() + rowSpacing) {
            topColumn.remove(lastTopColumn);
        }

        drawBottomColumn(canvas);
    }

    /**
     * Mirror of the top column: digits move up 3 pixels per frame, and the first digit and the
     * last two are faded.
     */
    public final void drawBottomColumn(Canvas canvas) {
        for (int index = 0; index < bottomColumn.size(); index++) {
            if (index <= 0 || (index + 2) >= bottomColumn.size()) {
                textPaint.setAlpha(50);
            } else {
                textPaint.setAlpha(255);
            }
            BinaryChar model = CommonExtendUtil.getListChild(bottomColumn, index);
            if (model != null) {
                canvas.drawText(model.getBinaryData(), bottomTextX, model.getPointY(), textPaint);
                model.setPointY(model.getPointY() - 3);
            }
        }

        BinaryChar lastConfig = CommonExtendUtil.getListChild(bottomColumn, bottomColumn.size() - 1);
        // Appends one digit per frame below the last until the column reaches rowSpacing past the
        // bottom edge; the first digit is dropped once its baseline passes above y 0.
        if (lastConfig != null && lastConfig.getPointY() < getCanvasHeight() + rowSpacing) {
            BinaryChar configInit = new BinaryChar();
            configInit.setBinaryData(getRandomValue());
            configInit.setPointY(lastConfig.getPointY() + rowSpacing);
            bottomColumn.add(configInit);
        }

        BinaryChar lastBottomColumn = CommonExtendUtil.getListChild(bottomColumn, 0);
        if (lastBottomColumn != null && lastBottomColumn.getPointY() < 0) {
            bottomColumn.remove(lastBottomColumn);
        }
    }

    public final void initValues() {
        textSize = CommonLibUtils.dip2px(getContext(), 14);
        rowSpacing = CommonLibUtils.dip2px(getContext(), 14);
        strokeOffset = CommonLibUtils.dip2px(getContext(), 3);
        topColumn = CollectionUtils.getDefaultList();
        bottomColumn = CollectionUtils.getDefaultList();
        textPaint = getPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.main_tab_text_color));
        textPaint.setTextSize(textSize);
        successPaint = getPaint();
        successPaint.setStyle(Paint.Style.STROKE);
        successPaint.setStrokeCap(Paint.Cap.ROUND);
        successPaint.setStrokeWidth(CommonLibUtils.dip2px(getContext(), 4));
        successPaint.setColor(ContextCompat.getColor(getContext(), R.color.home_page_network_quality_excellent));
        successPaint.setPathEffect(getPathEffect(10));

        failPaint = getPaint();
        failPaint.setStyle(Paint.Style.STROKE);
        failPaint.setStrokeCap(Paint.Cap.ROUND);
        failPaint.setStrokeWidth(CommonLibUtils.dip2px(getContext(), 4));
        failPaint.setColor(ContextCompat.getColor(getContext(), R.color.wifi_signal_weak_alert));
        failPaint.setPathEffect(getPathEffect(10));

        columnPath = new Path();
        successPath = new Path();
        failPathA = new Path();
        failPathB = new Path();
        failPath = new Path();
        random = new Random();
    }

    /**
     * Grows the first diagonal 10 pixels per frame from the top-left quarter point. The line ends
     * at the x of the point at failProgressA and the y of the point 6 pixels further on.
     */
    public final void drawFailView(Canvas canvas) {
        failProgressA = failProgressA + 10;
        failMeasureA.getPosTan(failProgressA, failPos, null);
        failMeasureA.getPosTan(failProgressA + 6, failNextPos, null);
        failPath.reset();
        failPath.moveTo(getCanvasWidth() >> 2, getCanvasHeight() >> 2);
        failPath.lineTo(failPos[0], failNextPos[1]);

        // Once the first stroke's tip x stops advancing, that stroke is complete, and each later
        // frame also grows the second diagonal from the top-right quarter point. When that tip's y
        // stops increasing, the full cross is drawn once more without requesting another frame.
        if (failNextPos[0] - failLastX <= 0.000001f) {
            failProgressB = failProgressB + 10;
            failMeasureB.getPosTan(failProgressB, failPos, null);
            failMeasureB.getPosTan(failProgressB + 6, failNextPos, null);
            failPath.moveTo((getCanvasWidth() >> 2) * 3, getCanvasHeight() >> 2);
            failPath.lineTo(failPos[0], failNextPos[1]);
            if (failNextPos[1] - failLastY <= 0.000001f) {
                canvas.drawPath(failPath, failPaint);
                return;
            }
            failLastY = failNextPos[1];
        } else {
            failLastX = failNextPos[0];
        }

        canvas.drawPath(failPath, failPaint);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Configuring redraws every frame; success and failure schedule their own frames and stop
        // when done. With no status set, nothing is drawn.
        if (status == ConfigureStatus.CONFIGURING) {
            drawConfiguring(canvas);
            invalidate();
        } else if (status == ConfigureStatus.CONFIGURE_SUCCESS) {
            drawSuccessView(canvas);
        } else if (status == ConfigureStatus.CONFIGURE_FAIL) {
            drawFailView(canvas);
        }
    }

    @Override
    public void onSizeChanged(int canvasWidth, int canvasHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(canvasWidth, canvasHeight, oldWidth, oldHeight);
        // The row count is the canvas height divided by the width of a "0" glyph; 400 pixels over
        // a 20-pixel glyph gives 20 digits per column. A zero width leaves columnCount unchanged.
        float length = CommonExtendUtil.getTextWidth(String.valueOf(0), textSize);
        if (length != 0) {
            columnCount = (int) (getCanvasHeight() / length);
        }

        // Both columns start at the same baselines (0, rowSpacing, twice rowSpacing and so on) and
        // are appended to whatever the lists already hold.
        for (int index = 0; index < columnCount; index++) {
            BinaryChar configInit = new BinaryChar();
            configInit.setBinaryData(getRandomValue());
            configInit.setPointY(index * rowSpacing);
            topColumn.add(configInit);

            BinaryChar bottomConfigInit = new BinaryChar();
            bottomConfigInit.setBinaryData(getRandomValue());
            bottomConfigInit.setPointY(index * rowSpacing);
            bottomColumn.add(bottomConfigInit);
        }

        // The check runs from (w/4, h/2) down to (w/2, 3h/4 + strokeOffset) and up to (3w/4 +
        // strokeOffset, h/4). Its x rises all along, which drawSuccessView needs to detect the
        // end.
        columnPath.reset();
        columnPath.moveTo(getCanvasWidth() >> 2, getCanvasHeight() >> 1);
        columnPath.lineTo(getCanvasWidth() >> 1, (getCanvasHeight() >> 2) * 3 + strokeOffset);
        columnPath.lineTo((getCanvasWidth() >> 2) * 3 + strokeOffset, getCanvasHeight() >> 2);
        successMeasure = new PathMeasure(columnPath, false);

        // The cross is two diagonals between the quarter points: A from top-left to bottom-right,
        // and B from top-right to bottom-left. Along B the y rises while the x falls, so
        // drawFailView watches y for B.
        failPathA.reset();
        failPathA.moveTo(getCanvasWidth() >> 2, getCanvasHeight() >> 2);
        failPathA.lineTo((getCanvasWidth() >> 2) * 3, (getCanvasHeight() >> 2) * 3);
        failPathB.reset();
        failPathB.moveTo((getCanvasWidth() >> 2) * 3, getCanvasHeight() >> 2);
        failPathB.lineTo(getCanvasWidth() >> 2, (getCanvasHeight() >> 2) * 3);
        failMeasureA = new PathMeasure(failPathA, false);
        failMeasureB = new PathMeasure(failPathB, false);

        topTextX = getCenterX() - CommonLibUtils.dip2px(getContext(), 8);
        bottomTextX = getCenterX() + CommonLibUtils.dip2px(getContext(), 2);
    }

    /**
     * 设置当前配置状态
     *
     * @param status status
     */
    public void setCurrentConfigureStatus(ConfigureStatus status) {
        // The progress counters are not reset here, so returning to a status whose stroke already
        // finished shows the finished stroke instead of replaying it.
        this.status = status;
        invalidate();
    }

    /**
     * 配置状态
     */
    public enum ConfigureStatus {
        CONFIGURING,
        CONFIGURE_SUCCESS,
        CONFIGURE_FAIL
    }

    /**
     * BinaryChar
     */
    public static class BinaryChar {
        /**
         * Text baseline y in pixels, shifted by 3 each frame while configuring.
         */
        public int pointY;

        /**
         * Either "0" or "1", from getRandomValue.
         */
        public String binaryData;

        public int getPointY() {
            return pointY;
        }

        public String getBinaryData() {
            return binaryData;
        }

        public void setBinaryData(String binaryData) {
            this.binaryData = binaryData;
        }

        public void setPointY(int pointY) {
            this.pointY = pointY;
        }
    }

}
