/*
 * A link span for text views that hands clicks to a LinkClickListener with the span's URL. It
 * draws without an underline, in the theme's link color resolved once in the constructor.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.plugin.remotelog.listener.LinkClickListener;

/**
 * Link span drawn without underline that reports clicks to a listener
 */
public class UrlSpan extends URLSpan {
    private LinkClickListener mListener;

    private String mUrl;

    private int mColorValue;

    /**
     * UrlSpan
     *
     * @param context Application context.
     * @param url link url
     * @param linkClickListener Event listening
     */
    public UrlSpan(@NonNull Context context, @NonNull String url, LinkClickListener linkClickListener) {
        super(url);
        mUrl = url;
        mListener = linkClickListener;
        getColor(context);
    }

    private void getColor(Context context) {
        if (context == null) {
            return;
        }
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Resolves the theme's link color attribute, then reads the color from the resource id the
        // attribute points to.
        theme.resolveAttribute(android.R.attr.textColorLink, typedValue, true);
        int colorRes = typedValue.resourceId;
        // The color is fixed here, so a later theme change does not reach spans already built.
        mColorValue = context.getResources().getColor(colorRes);
    }

    @Override
    @HAInstrumented
    public void onClick(View widget) {
        // With no listener the click does nothing more, but it is still reported to the click
        // instrumentation.
        if (mListener != null) {
            mListener.onClick(widget, mUrl);
        }
        ViewClickInstrumentation.clickOnView(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // The base class sets the link color and underline first, and both are overridden after
        // it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        // If the constructor got a null context, mColorValue stays 0, which is a fully transparent
        // color.
        textPaint.setColor(mColorValue);
    }
}
