/*
 * A ScrollView whose height can be capped in the layout XML. The constructor reads the max_Height
 * attribute, and onMeasure converts it with dipToPx into an AT_MOST height spec.
 */
package com.huawei.vmallsdk.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cafebabe.BaseUtils;

import com.huawei.vmallsdk.framework.R;

/**
 * 可设置最大高度，适用于ScrollView
 */
public class GradientScrollView extends ScrollView {
    /**
     * The cap in dp from the max_Height attribute; 0, the default, means no cap.
     */
    public int maxHeight;

    public Context context;

    public GradientScrollView(Context context) {
        this(context, null);
    }

    public GradientScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientScrollView, defStyleAttr, 0);
        // The attribute is read as an integer, so only whole dp values can be given.
        maxHeight = attributes.getInteger(R.styleable.GradientScrollView_max_Height, 0);
        attributes.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The AT_MOST spec replaces the parent's height spec entirely. The view can shrink to fit
        // short content, up to the pixel size dipToPx gives for maxHeight, and the parent's own
        // height limit is not applied.
        int customHeightMeasureSpec = maxHeight != 0
                ? MeasureSpec.makeMeasureSpec(BaseUtils.dipToPx(context, maxHeight), MeasureSpec.AT_MOST)
                : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, customHeightMeasureSpec);
    }
}
