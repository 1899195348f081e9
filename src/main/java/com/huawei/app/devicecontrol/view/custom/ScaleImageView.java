/*
 * Measures an ImageView so its height follows the aspect ratio of its background drawable at
 * whatever width the parent offers. The width comes straight from the measure spec, and the height
 * is that width scaled by the background's height-to-width ratio.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cafebabe.TypeConverter;

/**
 * 适应头图尺寸的ImageView
 *
 */
public class ScaleImageView extends ImageView {
    /**
     * 构造
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ScaleImageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 使用背景图尺寸让ScaleImageView 尺寸合适

        int height = 1; // 无背景时默认尺寸
        int width = 1;
        if (getBackground() != null) {
            height = getBackground().getIntrinsicHeight();
            width = getBackground().getIntrinsicWidth();
        }
        // Sizes below 1 are clamped to 1, so the division never uses zero, and a missing or
        // sizeless background gives a square view.
        if (height < 1) {
            height = 1;
        }
        if (width <= 1) {
            width = 1;
        }

        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // For a 1080 by 540 background and a width of 360, the height is 360 / 1080 * 540 = 180.
        int desiredHeight = TypeConverter.floatToInt((TypeConverter.intToFloat(desiredWidth) / width) * height);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }
}
