/*
 * Linear layout whose height is derived from its measured width multiplied by the sizeRatio
 * attribute, which defaults to 0.75 when the attribute is absent. The ratio is read once in the
 * XML constructor and applied on every measure pass.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cafebabe.LogUtil4;

import com.huawei.smarthome.devicecontrol.R;

/**
 * GraphLinearLayout. A width able to set
 * sizeRatio(float) and height will be calculated according to the width.
 */
public class GraphLinearLayout extends LinearLayout {
    public static final String LOG_TAG = "GraphLinearLayout";
    /**
     * Stays 0 after the Context-only constructor, a null context or a failed attribute read, and
     * the measured height is then 0.
     */
    public float ratio;

    public GraphLinearLayout(Context context) {
        super(context);
    }

    public GraphLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (context == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GraphLinearLayout);
        try {
            ratio = typedArray.getFloat(R.styleable.GraphLinearLayout_sizeRatio, 0.75f);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            // recycle runs in finally, so the TypedArray is released even when reading the ratio
            // throws.
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast truncates. Width 400 at 0.75 gives 300 px, and width 401 gives 300.75, which
        // becomes 300.
        int heightSize = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio);
        // The parent's height spec is discarded and replaced by an exact height, so children are
        // laid out within the computed height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
