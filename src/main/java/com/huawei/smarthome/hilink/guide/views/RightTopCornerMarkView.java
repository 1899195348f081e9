/*
 * Draws a filled corner mark shaped as the upper-right triangle of the view, with its top-right
 * corner rounded. onLayout rebuilds a rounded-rectangle path and a lower-left triangle path from
 * the current size. onDraw fills the rectangle on its own layer and erases the triangle from it.
 * Radius and color come from XML attributes read once in the constructor.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 右上角标记组件
 *
 */
public class RightTopCornerMarkView extends View
{
    /**
     * 角标的坐标范围
     */
    public final RectF mMarkBounds = new RectF();

    /**
     * 角标圆角半径
     */
    public float[] mCornerRadii;

    /**
     * 画笔
     */
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 圆角矩形路径
     */
    public final Path mRoundRectPath = new Path();

    /**
     * 剪切路径
     */
    public final Path mCutPath = new Path();

    /**
     * PorterDuffXfermode对象，用于清除画布
     */
    public final PorterDuffXfermode mClearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * 角标颜色
     */
    public int mMarkColor;

    public RightTopCornerMarkView(@NonNull Context context)
    {
        this(context, null);
    }

    public RightTopCornerMarkView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RightTopCornerMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightTopCornerMarkView);
        initAttributes(context, typedArray);
        // The TypedArray is read only inside initAttributes, so it can go back to the pool right
        // after.
        typedArray.recycle();
    }

    /**
     * The radius defaults to 16 dp converted to pixels. Path radii list x and y for top-left,
     * top-right, bottom-right and bottom-left in that order, so only the second pair rounds a
     * corner.
     */
    public final void initAttributes(Context context, TypedArray typedArray)
    {
        // 获取自定义属性
        int radius = typedArray.getDimensionPixelSize(R.styleable.RightTopCornerMarkView_markRadius,
                CommonLibUtils.dip2px(context, 16.0F));

        // 初始化角标的圆角半径，仅右上角为圆角
        mCornerRadii = new float[] {
            0, 0,
            radius, radius,
            0, 0, 0, 0
        };

        // 获取角标颜色
        this.mMarkColor = typedArray.getColor(R.styleable.RightTopCornerMarkView_markColor,
                0xffd1effa);

        mPaint.setColor(mMarkColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * saveLayer gives the mark its own offscreen layer, so the DST_OUT pass clears only the mark's
     * pixels and not what the parent drew beneath it; restore then composites the layer back.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        if (canvas == null)
        {
            return;
        }

        // 创建一个新的图层用于绘制
        canvas.saveLayer(mMarkBounds, null);

        // 绘制圆角矩形
        mPaint.setColor(mMarkColor);
        canvas.drawPath(mRoundRectPath, mPaint);

        // 设置混合模式，裁剪左下角
        mPaint.setXfermode(mClearXfermode);
        // With DST_OUT, pixels inside the triangle (0,0), (w,h), (0,h) are erased, which leaves
        // the part above the diagonal from top-left to bottom-right.
        canvas.drawPath(mCutPath, mPaint);

        // 恢复混合模式
        mPaint.setXfermode(null);

        // 恢复图层
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // The paths are rebuilt from the laid-out size. Until the first layout they are empty, and
        // onDraw draws nothing.
        mMarkBounds.set(0, 0, getWidth(), getHeight());

        // 创建圆角路径
        mRoundRectPath.reset();
        mRoundRectPath.addRoundRect(mMarkBounds, mCornerRadii, Path.Direction.CW);

        // 创建左下角裁剪路径
        mCutPath.reset();

        // 设置路径起始位置
        mCutPath.moveTo(0, 0);

        // 留出下角作为裁剪区域
        mCutPath.lineTo(getWidth(), getHeight());
        mCutPath.lineTo(0, getHeight());

        // 形成一个封闭路径，闭合路径
        mCutPath.close();
    }
}
