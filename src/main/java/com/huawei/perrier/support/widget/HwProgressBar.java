/*
 * Progress bar whose indeterminate drawable is a spinner sized and coloured from its attributes.
 * Each constructor reads fillColor and then builds the spinner and an interpolator, so the
 * indeterminate look is in place before the bar is first drawn.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cafebabe.LoadingSpinnerDrawable;

import com.huawei.perrier.R;
import com.huawei.perrier.support.widget.hwanimation.CubicBezierInterpolator;

public class HwProgressBar extends ProgressBar {
    /**
     * The spinner receives this int when it is built, so assigning the field afterwards does not
     * recolour an existing spinner unless initIndeterminate runs again.
     */
    public int fillColor;

    public HwProgressBar(Context context) {
        super(context);
        applyAttributes(context, null, 0);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr);
    }

    public final void initIndeterminate() {
        // The spinner takes the smaller of the minimum width and height; for example, 48 by 36
        // gives 36.
        int size = (getMinimumWidth() > getMinimumHeight()) ? getMinimumHeight() : getMinimumWidth();
        setIndeterminateDrawable(new LoadingSpinnerDrawable(getResources(), size, fillColor));
        CubicBezierInterpolator interpolator = new CubicBezierInterpolator(0.38f, 0.1f, 0.0f, 0.93f);
        setInterpolator(interpolator);
    }

    /**
     * When defStyleAttr is 0, as in the first two constructors, attributes missing from XML and
     * theme come from the default style resource, and fillColor falls back to gray only if that
     * style leaves it out too.
     */
    public final void applyAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.perrier_HwProgressBar,
            defStyleAttr, R.style.perrier_Widget_Emui_ProgressBar);
        fillColor = typedArray.getColor(R.styleable.perrier_HwProgressBar_perrier_fillColor, Color.GRAY);

        typedArray.recycle();
        // Must follow the colour read, since the spinner takes fillColor at construction.
        initIndeterminate();
    }
}
