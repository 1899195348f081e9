/*
 * Lays out its children in a grid with `column` cells per row, each cell being the view width
 * divided by the column count, and can draw thin vertical lines between cells. onMeasure sets
 * viewWidth, childCount, rowCount and childHeight, taking the height from the first child.
 * onLayout derives columnWidth and maxLineIndex from those fields and places children row by row.
 * onDraw reads the same fields, so it needs a finished measure and layout pass. A partly filled
 * last row is centered unless alignLeft is set.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义多参数，可切换多列的组件
 *
 */
public class CustomViewGroup extends ViewGroup {
    public static final String TAG = CustomViewGroup.class.getSimpleName();

    public int column;
    public int childCount;
    public int childHeight;
    public int viewHeight;
    public int viewWidth;
    public int rowCount;
    /**
     * Highest line index to draw, counting line i of a row as (row-1)*(column-1)+i; recomputed in
     * every onLayout.
     */
    public int maxLineIndex;

    public float columnWidth;
    public float childViewMarginTop;
    public float childViewMarginBottom;
    public float childViewMarginEachOther;
    public float lineStrokeWidth;

    public boolean showBoundaryLine;
    public boolean alignLeft = false;

    public Paint linePaint;

    public CustomViewGroup(Context context) {
        this(context, null);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Children left for the last row; with 5 children, 4 columns and 2 rows this is 5 - 4 = 1.
     */
    private int getLastRowChildCount() {
        return childCount - (rowCount - 1) * column;
    }

    public final void drawBoundaryLines(Canvas canvas) {
        for (int row = 1; row <= rowCount; row++) {
            for (int i = 1; i < column; i++) {
                drawBoundaryLine(canvas, row, i);
            }
        }
    }

    public final void drawBoundaryLine(Canvas canvas, int row, int i) {
        if ((row - 1) * (column - 1) + i > maxLineIndex) {
            return;
        }
        int startX;
        // Full rows, or any row when aligning left, put line i at i column widths; a centered last
        // row splits the whole width evenly by its own child count, e.g. 2 children in 400 px give
        // one line at 200.
        if (row != rowCount || alignLeft) {
            startX = TypeConverter.floatToInt(columnWidth * i);
        } else {
            int lastRowChildCount = getLastRowChildCount();
            // Guards the division below; an empty group leaves a last-row count of zero.
            if (lastRowChildCount == 0) {
                return;
            }
            startX = TypeConverter.floatToInt(viewWidth * 1.0f / lastRowChildCount * i);
        }
        // Same vertical offset as onLayout, so each line spans its row of children, inset 1 px at
        // each end.
        int startY = TypeConverter.floatToInt(childViewMarginTop + (row - 1) * (childHeight + childViewMarginEachOther));
        int stopY = startY + childHeight;
        canvas.drawLine(startX, startY + 1, startX, stopY - 1, linePaint);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // With a null context nothing is read and initPaint never runs, so linePaint stays null
        // and the boundary line setters cannot be used.
        if (context == null) {
            return;
        }
        // Defaults are a 0.5 dp stroke, 4 columns and zero margins; if a read throws, the
        // remaining fields keep their Java defaults.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewGroup, defStyleAttr, 0);
        try {
            lineStrokeWidth = ta.getDimension(R.styleable.CustomViewGroup_linePaintStrokeWidth,
                    LayoutSizeUtil.dpToPxFor(getContext(), 0.5f));
            column = ta.getInteger(R.styleable.CustomViewGroup_column, 4);
            childViewMarginTop = ta.getDimension(R.styleable.CustomViewGroup_childViewMarginTop,
                    LayoutSizeUtil.dpToPxFor(getContext(), 0.0f));
            childViewMarginBottom = ta.getDimension(R.styleable.CustomViewGroup_childViewMarginBottom,
                    LayoutSizeUtil.dpToPxFor(getContext(), 0.0f));
            childViewMarginEachOther = ta.getDimension(R.styleable.CustomViewGroup_childViewMarginEachOther,
                    LayoutSizeUtil.dpToPxFor(getContext(), 0.0f));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "get UnsupportedOperationException or NotFoundException");
        } finally {
            ta.recycle();
        }
        // ViewGroup skips onDraw by default; without this the lines are never drawn.
        setWillNotDraw(false);
        // The stroke width is copied into the paint here, so it must be read first; later changes
        // to lineStrokeWidth do not reach the paint.
        initPaint();
    }

    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineStrokeWidth);
        // translucent black
        linePaint.setColor(0x1A000000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // setBoundaryLineVisible does not invalidate, so a change shows on the next redraw.
        if (showBoundaryLine) {
            drawBoundaryLines(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int startX, int startY, int stopX, int stopY) {
        maxLineIndex = (rowCount - 1) * (column - 1) + (getLastRowChildCount() - 1);
        // Column 0 gives one full-width cell; 400 px and 4 columns give 100 px cells.
        columnWidth = column == 0 ? viewWidth : (viewWidth * 1.0f / column);
        for (int row = 1; row <= rowCount; row++) {
            for (int j = 1; j <= column; j++) {
                int usedIndex = (row - 1) * column + (j - 1);
                if (usedIndex < childCount) {
                    View child = getChildAt(usedIndex);
                    int childWidth = child.getMeasuredWidth();

                    int realViewCount = childCount - (row - 1) * column;
                    int x1;
                    if (row != rowCount || alignLeft) {
                        // Centers the child in column j: with 100 px cells, j = 2 and a 60 px
                        // child, x1 = 150 - 30 = 120.
                        x1 = TypeConverter.floatToInt((j - 0.5f) * columnWidth - childWidth / 2.0f);
                    } else {
                        // Adds half the unused width to center the last row: one 60 px child in
                        // 400 px with 100 px cells gets 50 - 30 + 150 = 170.
                        x1 = TypeConverter.floatToInt((j - 0.5f) * columnWidth - childWidth / 2.0f + (viewWidth - realViewCount * columnWidth) / 2.0f);
                    }
                    int y1 = TypeConverter.floatToInt(childViewMarginTop + (row - 1) * (childHeight + childViewMarginEachOther));
                    int x2 = x1 + childWidth;
                    // Every child gets the first child's measured height, whatever its own.
                    int y2 = y1 + childHeight;
                    child.layout(x1, y1, x2, y2);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec size whatever its mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        childCount = getChildCount();

        if (childCount > 0) {
            if (column != -1 && column != 0) {
                // Ceiling division: 5 children in 4 columns give (5-1)/4+1 = 2 rows.
                rowCount = (childCount - 1) / column + 1;
            } else {
                rowCount = 1;
            }
            childHeight = getChildAt(0).getMeasuredHeight();
        } else {
            rowCount = 1;
            // An empty group still reserves one row 1 px high.
            childHeight = 1;
        }
        // Rows, the gaps between them and both margins: 2 rows of 100 px, a 10 px gap and 20 px
        // margins give 250.
        viewHeight = TypeConverter.floatToInt(rowCount * childHeight + (rowCount - 1) * childViewMarginEachOther + childViewMarginTop + childViewMarginBottom);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置是否向左对齐
     *
     * @param alignLeft 最后一行是否左对齐
     */
    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }

    public void setBoundaryLineAlpha(float alpha) {
        // Scales a 0-to-1 fraction to the paint's 0-255 alpha.
        linePaint.setAlpha(TypeConverter.floatToInt(alpha * 255));
    }

    public void setBoundaryLineColor(int alpha) {
        // Sets a full ARGB color, which replaces any alpha set earlier, so set alpha after color.
        linePaint.setColor(alpha);
    }

    public void setBoundaryLineVisible(boolean boolShow) {
        showBoundaryLine = boolShow;
    }

    /**
     * These setters only store values; nothing here requests a new measure or layout, so they
     * apply on the next pass.
     */
    public void setChildViewMarginValues(float topMargin, float bottomMargin, float otherMargin) {
        childViewMarginTop = topMargin;
        childViewMarginEachOther = otherMargin;
        childViewMarginBottom = bottomMargin;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
