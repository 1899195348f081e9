/*
 * Styles and wires one clickable stretch of text: the span paints its text in a color resource
 * with no underline, forwards clicks to an optional listener, and then reports every click to the
 * analytics click instrumentation. The static helper finds a substring in a SpannableString and
 * attaches a new span, built on the application context, over exactly that range. The color and
 * listener can be swapped after construction, and the color is resolved again on each draw.
 */
package com.huawei.hilinkcomp.common.ui.spannable;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.R;

/**
 * ClickableSpan扩展类：当点击未定义点击事件的文本时，如果响应，则外部的点击事件，文本默认颜色，去掉下划线
 *
 */
public class CustomClickableSpan extends ClickableSpan {
    private static final String TAG = CustomClickableSpan.class.getSimpleName();

    @ColorRes
    private int mClickTextColorResId = R.color.main_tab_text_color;

    private final Context mContext;

    private View.OnClickListener mOnClickListener;

    /**
     * SpannableString 设置点击事件
     *
     * @param spannableString spannableString
     * @param clickText clickText
     * @param onClickListener onClickListener
     */
    public static void setClickSpan(SpannableString spannableString, String clickText,
                                    View.OnClickListener onClickListener) {
        if (spannableString == null || TextUtils.isEmpty(clickText)) {
            LogUtil.w(TAG, "setClickSpan fail, param is invalid");
            return;
        }
        // indexOf finds only the first match, so later repeats stay plain; for text "abcab" and
        // clickText "ab" the span covers characters 0 to 2.
        int linkTextIndex = spannableString.toString().indexOf(clickText);
        if (linkTextIndex < 0) {
            LogUtil.w(TAG, "setClickSpan fail, linkTextIndex < 0, clickText not in allText");
            return;
        }
        // The end index is start plus length, so index 3 and length 4 cover characters 3 to 6;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        spannableString.setSpan(new CustomClickableSpan(App.getAppContext(), onClickListener), linkTextIndex,
            clickText.length() + linkTextIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public CustomClickableSpan(@NonNull Context context) {
        this(context, null);
    }

    public CustomClickableSpan(@NonNull Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (ds == null) {
            return;
        }
        // The color is resolved on every draw, so a later setClickTextColorResId call shows on the
        // next redraw.
        ds.setColor(ContextCompat.getColor(mContext, mClickTextColorResId));
        ds.setUnderlineText(false);
    }

    @Override
    @HAInstrumented
    public void onClick(@NonNull View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view);
        }
        // Instrumentation is reported even when no listener is set.
        ViewClickInstrumentation.clickOnView(view);
    }

    public void setClickTextColorResId(@ColorRes int clickTextColorResId) {
        this.mClickTextColorResId = clickTextColorResId;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
