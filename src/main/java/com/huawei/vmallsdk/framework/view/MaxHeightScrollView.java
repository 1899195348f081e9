package com.huawei.vmallsdk.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cafebabe.BaseUtils;

/**
 * Maximum height scroll horizontal object type
 */
public class MaxHeightScrollView extends ScrollView {
    public int maxContentHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxContentHeight() {
        // Two thirds of the real screen height minus 120 dp, e.g. 2400 px at density 3 gives 1600
        // - 360 = 1240 px.
        maxContentHeight = BaseUtils.getRealScreenHeight() * 2 / 3
            - BaseUtils.dipToPx(getContext(),
            120.0F);
        return maxContentHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // maxContentHeight is set by getMaxContentHeight; if it has not been set yet, it is
        // computed here before the height is limited.
        if (getMeasuredHeight() > (maxContentHeight > 0 ? maxContentHeight : getMaxContentHeight())) {
            setMeasuredDimension(getMeasuredWidth(), maxContentHeight);
        } else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }
}
