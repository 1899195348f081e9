/*
 * Makes a span of text clickable: a tap goes to the given listener and is then reported to the
 * analytics click instrumentation, and the span is drawn in a resource color without the usual
 * underline.
 */
package cafebabe;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.R;

import jalnero.adapter.NearbyHouseholdClickListener;

public final class ColoredClickableSpan extends ClickableSpan {
    public static final String TAG = "dtd";
    public final Context context;
    @ColorRes
    public int textColorRes;
    public View.OnClickListener listener;

    /**
     * The color resource starts as jalnero_tab_text_color, and textColorRes is public, so callers
     * can change it before the text is drawn.
     */
    public ColoredClickableSpan(@NonNull Context context, NearbyHouseholdClickListener listener) {
        this.textColorRes = R.color.jalnero_tab_text_color;
        this.context = context;
        this.listener = listener;
    }

    @Override
    @HAInstrumented
    public final void onClick(@NonNull View view) {
        View.OnClickListener onClickListener = this.listener;
        // A null listener is skipped, but the click is still reported to the instrumentation.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        // The color is looked up from the context on every redraw, so a changed textColorRes shows
        // the next time the text is drawn.
        textPaint.setColor(ContextCompat.getColor(this.context, this.textColorRes));
        textPaint.setUnderlineText(false);
    }
}
