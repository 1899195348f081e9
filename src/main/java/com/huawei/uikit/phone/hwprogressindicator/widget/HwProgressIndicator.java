/*
 * Exposes the same-named uikit progress indicator under this phone package name, adding no
 * behaviour of its own.
 */
package com.huawei.uikit.phone.hwprogressindicator.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwProgressIndicator extends com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator {
    public HwProgressIndicator(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form; attrs carries the XML layout attributes.
     */
    public HwProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
