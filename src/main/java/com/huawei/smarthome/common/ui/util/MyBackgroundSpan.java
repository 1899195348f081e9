package com.huawei.smarthome.common.ui.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.widget.TextView;

import java.lang.ref.Reference;

/**
 * Paints the spanned text on the given background colour. The text view's own press highlight is
 * made transparent, so a tap on a link inside the text does not flash over that background; the
 * view is held only through the caller's reference.
 */
public class MyBackgroundSpan extends CharacterStyle implements UpdateAppearance {
    private final int mBackgroundColor;

    public MyBackgroundSpan(int backgroundColor, Reference<TextView> textViewReference) {
        mBackgroundColor = backgroundColor;
        TextView textView = textViewReference == null ? null : textViewReference.get();
        if (textView != null) {
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.bgColor = mBackgroundColor;
    }
}
