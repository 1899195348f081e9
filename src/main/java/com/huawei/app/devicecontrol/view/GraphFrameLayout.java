/*
 * Frame layout whose height is derived from its measured width multiplied by the sizeRatio
 * attribute, which defaults to 0.67 when the attribute is absent. The ratio is read once in the
 * XML constructor and applied on every measure pass.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * GraphFrameLayout. A width able to set
 * sizeRatio(float) and height will be calculated according to the width.
 */
public class GraphFrameLayout extends FrameLayout {
    public static final String LOG_TAG = "GraphFrameLayout";
    /**
     * Stays 0 after the Context-only constructor, a null context or a failed attribute read, and
     * onMeasure then computes a height of 0.
     */
    public float ratio;

    public GraphFrameLayout(Context context) {
        super(context);
    }

    public GraphFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            return;
        }

        // Reads the styleable declared for GraphLinearLayout, so both layouts share the sizeRatio
        // attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GraphLinearLayout);
        try {
            ratio = typedArray.getFloat(R.styleable.GraphLinearLayout_sizeRatio, 0.67f);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "init mRatio error");
        } finally {
            // recycle runs in finally, so the TypedArray is released even when reading the ratio
            // throws.
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged, and the height is forced EXACTLY to width times
        // ratio. For example, 300 px at 0.67 gives about 201, which TypeConverter.floatToInt turns
        // into an int.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                TypeConverter.floatToInt(MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY));
    }
}
