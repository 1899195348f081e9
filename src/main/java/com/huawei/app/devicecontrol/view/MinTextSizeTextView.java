package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils;
import cafebabe.Logger;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Auto fit text size TextView
 */
public class MinTextSizeTextView extends HwTextView {
    public static final String TAG = "MinTextSizeTextView";
    private static final int MIN_FONT_SIZE = 10;
    public Paint measurePaint;
    public float originalTextSize = 0;
    private float defaultTextSize = 0;

    public MinTextSizeTextView(@NonNull Context context) {
        super(context);
    }

    public MinTextSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MinTextSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int getAvailableWidth(int lineWidth) {
        // Padding, drawable padding and the widths of all compound drawables are subtracted, so
        // the result can be negative.
        int lineAvailableWidth = lineWidth - getPaddingLeft() - getPaddingRight();
        Drawable[] drawableList = getCompoundDrawables();
        int compoundDrawableWidth = 0;
        for (Drawable drawable : drawableList) {
            if (drawable != null) {
                compoundDrawableWidth += drawable.getBounds().width();
            }
        }
        return lineAvailableWidth - getCompoundDrawablePadding() - compoundDrawableWidth;
    }

    public final float getTextLength(float size, String text) {
        if (measurePaint == null) {
            Logger.warnWithFile(true, TAG, "getTextLength mPaint is null");
            return 0;
        }
        measurePaint.setTextSize(size);
        return measurePaint.measureText(text);
    }

    public final void autoFitFontSize(String text, int viewWidth) {
        // A view with no width yet is left at its current size.
        if (viewWidth <= 0) {
            return;
        }

        // Save the size of the default text (theme-related)
        if (defaultTextSize == 0) {
            defaultTextSize = getTextSize();
        }
        originalTextSize = defaultTextSize;
        measurePaint = new Paint();
        // The paint is copied so setting the measuring size does not alter the paint the view
        // draws with.
        measurePaint.set(this.getPaint());

        Layout layout = getLayout();
        if (layout == null) {
            Logger.warn(TAG, "layout is null");
            return;
        }
        // Get compare width: sum of the available widths of all lines
        float textAreaWidth = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            textAreaWidth += getAvailableWidth(viewWidth);
        }
        float curWidth = getTextLength(originalTextSize, text);
        int minTextSize = DensityUtils.spToPx(getContext(), MIN_FONT_SIZE);
        // Shrinks one pixel per step until the text fits or the 10sp floor is reached; e.g. 48px
        // text against a 40px floor takes at most 8 steps. The start is the saved default size, so
        // the text can grow back when shorter text is set.
        while (curWidth > textAreaWidth && originalTextSize > minTextSize) {
            originalTextSize -= 1;
            curWidth = getTextLength(originalTextSize, text);
        }

        // Pixel units are used because the loop works on raw pixel sizes from getTextSize.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This runs on every draw, so each frame measures the text again from the saved default
        // size.
        autoFitFontSize(getText().toString(), getWidth());
        super.onDraw(canvas);
    }
}
