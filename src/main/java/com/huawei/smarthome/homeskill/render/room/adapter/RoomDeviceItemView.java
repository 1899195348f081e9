/*
 * Keeps a device card at a fixed width-to-height ratio. onMeasure takes the width it is offered,
 * derives the height from a ratio chosen by font scale and display mode, and then measures with
 * both sizes set to EXACTLY.
 */
package com.huawei.smarthome.homeskill.render.room.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

public class RoomDeviceItemView extends RelativeLayout {

    public RoomDeviceItemView(Context context) {
        this(context, null);
    }

    public RoomDeviceItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDeviceItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns width divided by height: 1 when the font scale is above 1.99, 1.3 in big display
     * mode, 1.75 in small display mode, and 1.5 otherwise.
     */
    private double getItemRatio() {
        // 放大倍数>1.99,最小显示限制1：1
        if (LanguageUtil.getSystemFontScale() > 1.99f) {
            return 1;
        }

        // 根据屏幕显示比例
        if (DensityUtils.isBigDisplayMode()) {
            return 1.3f;
        } else if (DensityUtils.isSmallDisplayMode()) {
            return 1.75f;
        }

        return 1.5f;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 540 px at ratio 1.5 gives 360 px. If 108dp converts to 324 px, a
        // 300 px width at ratio 1.75 gives 171 px, which is raised to 324.
        int realHeight = (int) (realWidth / getItemRatio());
        realHeight = Math.max(realHeight, DensityUtilsBase.dipToPx(108.0f));

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(realWidth, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(realHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
