/*
 * A base View that caches its width, height and center point on each size change and hands out
 * preset Paint and CornerPathEffect objects for subclasses to draw with.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * customBaseView
 *
 */
public class CustomBaseView extends View {
    /**
     * 小数点相加误差
     */
    public static final float SMALL_VALUE = 0.000001f;

    /**
     * 进一位标记数
     */
    public static final int CARRY_ONE = 1;

    /**
     * 控件宽
     */
    private int mCanvasWidth;

    /**
     * 控件高
     */
    private int mCanvasHeight;

    /**
     * 中心点横坐标
     */
    private int mPointCenterX;

    /**
     * 中心点纵坐标
     */
    private int mPointCenterY;

    public CustomBaseView(@NonNull Context context) {
        this(context, null);
    }

    public CustomBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCanvasHeight() {
        return mCanvasHeight;
    }

    public int getCanvasWidth() {
        return mCanvasWidth;
    }

    public int getCenterX() {
        return mPointCenterX;
    }

    public int getCenterY() {
        return mPointCenterY;
    }

    /**
     * 获取画笔
     *
     * @return 画笔
     */
    public Paint getPaint() {
        // A new anti-aliased, dithered Paint is allocated on every call, because no instance is
        // cached.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        return paint;
    }

    /**
     * 获取画笔渲染效果
     *
     * @param radiu 圆角半径
     * @return 画笔渲染效果
     */
    public CornerPathEffect getPathEffect(int radiu) {
        // The radius rounds the sharp corners of paths drawn with this effect.
        return new CornerPathEffect(radiu);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCanvasWidth = w;
        mCanvasHeight = h;
        // The shift halves each size and rounds down; for example, width 301 gives center 150. All
        // four values stay 0 until the first size change.
        mPointCenterX = mCanvasWidth >> 1;
        mPointCenterY = mCanvasHeight >> 1;
    }
}
