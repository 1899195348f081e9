/*
 * Image view whose measured height follows its width, scaled by the ratio read from the radio
 * attribute.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public class FixRadioImageView extends HwImageView {
    /**
     * 1.0 when the attribute is absent from the XML; when built without attributes it keeps the
     * float default of 0, which measures a height of 0.
     */
    float radio;

    public FixRadioImageView(Context context) {
        this(context, null);
    }

    public FixRadioImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixRadioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FixRadioImageView);
            radio = array.getFloat(R.styleable.FixRadioImageView_radio, 1.0f);
            array.recycle();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the spec size whatever its mode: a width of 300 with a radio of
        // 0.75 measures a height of 225.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (radio * width));
    }
}
