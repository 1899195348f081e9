/*
 * Applies the same width-based height rules as MediaViewPager to a FrameLayout, so both views take
 * the same height in each screen mode.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

public class NoMediaView extends FrameLayout {
    /**
     * Kept so onMeasure can check the screen mode.
     */
    public Context context;

    public NoMediaView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public NoMediaView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NoMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The formulas match MediaViewPager, so the same inputs give the same heights; for example,
     * width 900 on a normal screen with 20 dp at 60 px gives an EXACTLY height of 960.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(DensityUtilsBase.isPadLandscape(context)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if(DensityUtilsBase.isScreenSpreaded(context)) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpec = MeasureSpec.makeMeasureSpec(widthSize - (widthSize + DensityUtilsBase.dipToPx(12.0F)) / 3 + DensityUtilsBase.dipToPx(context, 20.0F), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        } else {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpec = MeasureSpec.makeMeasureSpec(widthSize + DensityUtilsBase.dipToPx(context, 20.0F), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        }
    }

}
