/*
 * Draws a rounded, filled background with a soft shadow behind the layout's children. init builds
 * a shadow-only paint and a fill paint, onSizeChanged sets the shared rect inset from the edges,
 * and onDraw paints the shadow and then the fill on that rect.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;

import com.huawei.smarthome.R;

public class ShadowLayout extends RelativeLayout {

    public RectF rect;

    public Paint shadowPaint;

    public Paint backgroundPaint;

    public float shadowRadius;

    public float shadowInset;

    public float cornerRadius;

    public ShadowLayout(Context context) {
        super(context);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        // 阴影模糊半径
        shadowRadius = DensityUtils2.dpToPx(8.0f);
        // 背景左右内边距
        shadowInset = DensityUtils2.dpToPx(6.0f);
        cornerRadius = DensityUtils2.dpToPx(16.0f);
        // 绘制阴影
        shadowPaint = new Paint();
        // The fill is transparent, so only this paint's shadow is visible; the body comes from
        // backgroundPaint.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, 0.0f, 0.0f, AppGlobals.getColor(R.color.login_banner_shadow));
        // A software layer is used so the shadow layer set on the paint is rendered for the
        // rounded rect.
        setLayerType(RelativeLayout.LAYER_TYPE_SOFTWARE, null);
        // 绘制主体背景
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.login_banner_bg));
        backgroundPaint.setAntiAlias(true);
        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The insets leave room for the blur: 6 dp on each side and the 8 dp shadow radius at top
        // and bottom.
        rect.set(shadowInset, shadowRadius, width - shadowInset, height - shadowRadius);
    }

}
