/*
 * Card container that ignores the requested height and instead divides the measured width by a
 * width-to-height ratio, which depends on the system font scale and the screen density. The height
 * has a floor of 108dp.
 */
package com.huawei.smarthome.commoversea.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.common.view.BlurRelativeLayout;

/**
 * 按宽高比确定卡片高度
 */

public class SquareDeviceCardLayout extends BlurRelativeLayout {
    /**
     * 构造方法
     *
     * @param context context
     */
    public SquareDeviceCardLayout(Context context) {
        super(context);
    }

    /**
     * constructor
     *
     * @param context context
     * @param attrs attrs
     */
    public SquareDeviceCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ratio is width over height, so 0.9 at large font scales makes the card taller than it is
     * wide, while 1.75 gives the flattest card.
     */
    private double getItemRatio() {
        // 卡片宽高比
        if (LanguageUtil.getSystemFontScale() > 1.99f) {
            // 大字体适配，卡片高度大于宽度
            return 0.9f;
        } else {
            if (LayoutSizeUtil.isDensityBigger()) {
                return 1.3f;
            } else if (LayoutSizeUtil.isDensitySmaller()) {
                return 1.75;
            } else {
                return 1.5;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度固定，高度按宽高比计算，最小为108dp
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 300px at ratio 1.5 gives 200px. The cast truncates, so 301px also
        // gives 200. Under UNSPECIFIED the width size may be 0, which leaves only the 108dp floor.
        int heightSize = (int) (widthSize / getItemRatio());
        int resWidth = widthMeasureSpec;
        // The width is forced to EXACTLY with the same size, so both dimensions are fixed before
        // the base class measures.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            resWidth = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        int resHeight = MeasureSpec.makeMeasureSpec(Math.max(heightSize, LayoutSizeUtil.dpToPx(108.0f)), MeasureSpec.EXACTLY);
        super.onMeasure(resWidth, resHeight);
    }
}
