/*
 * Sets a view pager's height from its width, except on a landscape pad, where the parent's height
 * spec is used unchanged.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.uikit.phone.hwviewpager.widget.HwViewPager;

public class MediaViewPager extends HwViewPager {
    /**
     * Kept so onMeasure can ask DensityUtilsBase which screen mode applies.
     */
    public Context context;
    public MediaViewPager(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MediaViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MediaViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The computed height is EXACTLY, so the parent's height spec is ignored. On a normal screen,
     * width 1080 with 20 dp at 60 px gives height 1140. On a spread screen, width 1200 with 12 dp
     * at 36 px and 20 dp at 60 px gives 1200 - 1236 / 3 + 60 = 1200 - 412 + 60 = 848, using
     * integer division.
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
