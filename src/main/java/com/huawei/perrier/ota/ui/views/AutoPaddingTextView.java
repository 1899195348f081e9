/*
 * A TextView subclass with no behaviour of its own. Its three constructors only pass the code, XML
 * and style creation paths through to TextView, so it behaves exactly as TextView does.
 */
package com.huawei.perrier.ota.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Description text of the pairing page; a plain text view.
 */
public class AutoPaddingTextView extends TextView {
    public AutoPaddingTextView(Context context) {
        super(context);
    }

    public AutoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
