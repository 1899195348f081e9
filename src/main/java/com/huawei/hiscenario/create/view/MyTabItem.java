/*
 * Tab label whose visible text is drawn by a ReplacementSpan, not set as ordinary text.
 * setTabLayout stores the tab helper and sets a one-character placeholder covered by the span. The
 * span measures and draws the string resource textResId at textSize and places it using the
 * helper's mHeight and mMaxFontTop. setTextResId must be given a valid resource before the tab is
 * measured or drawn.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.ScrollableTabHelper;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class MyTabItem extends HwTextView {

    public ScrollableTabHelper tabLayout;

    /**
     * Stored in pixels; the span sizes its text with this value.
     */
    public float textSize  = SizeUtils.dp2px(18);
    public int textResId = 0;

    public MyTabItem(Context context) {
        this(context, null);
    }

    public MyTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabLayout(ScrollableTabHelper tabLayout) {
        this.tabLayout = tabLayout;

        // placeholder char followed by a left-to-right mark; the span draws the real text
        String text = "_\u200e";
        SpannableString spannableString = new SpannableString(text);
        TabTextSpan span = new TabTextSpan();
        // Only the first character carries the span; the trailing mark is left as plain text.
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    @Override
    public void setTextSize(float size) {
        // Keeps the span's pixel size in step with any later size change, after converting the
        // value with dp2px.
        this.textSize = SizeUtils.dp2px(size);
        super.setTextSize(size);
    }

    public final class TabTextSpan extends ReplacementSpan {

        @Override
        public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                @Nullable Paint.FontMetricsInt fm) {
            TextPaint tp = new TextPaint(paint);
            tp.setTextSize(textSize);
            // The width comes from the resource text, not the placeholder, so the tab is as wide
            // as its real label.
            return (int) tp.measureText(getContext().getResources().getString(textResId));
        }

        @Override
        public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                int top, int y, int bottom, @NonNull Paint paint) {
            int layoutHeight = MyTabItem.this.getHeight();
            // Centres a block of the helper's mHeight inside the view and adds mMaxFontTop to get
            // the baseline; for example, a height of 48, mHeight 24 and mMaxFontTop 18 give 30.
            int centreLine = (layoutHeight - tabLayout.mHeight) / 2 + tabLayout.mMaxFontTop;
            TextPaint tp = new TextPaint(paint);
            tp.setTextSize(textSize);
            canvas.drawText(getContext().getResources().getString(textResId), x, centreLine, tp);
        }

    }
}
