/*
 * Draws a blur drawable behind its children and fades it. setAnimation and setBlurAlpha map a 0 to
 * 1 fraction onto 0 to 255 alpha and repaint. When blur is supported, the same fraction also goes
 * to the classify sub dialog layout. Tint and radius requests are ignored.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cafebabe.BlurEffectTarget;
import cafebabe.BlurUtils;

import com.huawei.smarthome.homepage.classify.ClassifySubDialogManager;

/**
 * 首页主布局层
 */
public class MainLayer extends FrameLayout implements BlurEffectTarget {
    // 背景虚化图
    public Drawable blurDrawable;

    public MainLayer(Context context) {
        super(context);
    }

    public MainLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAnimation(float percent) {
        setBlurAlpha(percent);
    }

    public final void drawBlur(Canvas canvas) {
        // Without a drawable, only the children are drawn.
        if (blurDrawable == null) {
            return;
        }
        // Stretched to the measured size on each draw, so it follows size changes.
        blurDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        blurDrawable.draw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before the children so it sits behind them.
        drawBlur(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public void setBlurEffect(Drawable drawable) {
        setBlur(drawable);
    }

    @Override
    public void setTintColor(int color) {
    }

    @Override
    public void setBlurRadius(int radius) {
    }

    /**
     * 设置虚化图像
     *
     * @param blurDrawable 虚化图
     */
    public void setBlur(Drawable blurDrawable) {
        this.blurDrawable = blurDrawable;
    }

    /**
     * 设置透明度
     *
     * @param alpha 透明度
     */
    public void setBlurAlpha(float alpha) {
        if (null != blurDrawable) {
            // For example, alpha 0.5 gives (int) 127.5 = 127. invalidate repaints with the new
            // value.
            blurDrawable.setAlpha((int)(alpha * 0xFF));
            invalidate();
        }
        // This runs even when no blur drawable is set.
        if (BlurUtils.isBlurSupported()) {
            View view = ClassifySubDialogManager.getSubRelativeLayout();
            if (view != null) {
                view.setAlpha(alpha);
            }
        }
    }

}
