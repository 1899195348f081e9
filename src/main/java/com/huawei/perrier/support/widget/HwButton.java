/*
 * Button-styled text view that inherits HwTextView's shrink-to-fit sizing and asks for a fresh
 * layout and redraw after every text change.
 */
package com.huawei.perrier.support.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

public class HwButton extends HwTextView {
    public HwButton(Context context) {
        this(context, null);
    }

    public HwButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(16)
    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout request makes HwTextView.onMeasure run again, so the font is shrunk again to fit
     * the new text.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        requestLayout();
        invalidate();
    }
}
