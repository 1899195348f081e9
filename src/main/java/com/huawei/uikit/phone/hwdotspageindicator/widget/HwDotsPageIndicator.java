/*
 * Phone-package subclass of the kit's HwDotsPageIndicator that adds nothing; each of the three
 * constructors passes its arguments unchanged to the matching superclass constructor.
 */
package com.huawei.uikit.phone.hwdotspageindicator.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwDotsPageIndicator extends com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator {
    public HwDotsPageIndicator(Context context) {
        super(context);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
