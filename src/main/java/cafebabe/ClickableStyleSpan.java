/*
 * Makes a stretch of text clickable and styles it. On click it tells an optional listener and then
 * passes the view to the click instrumentation. When drawn, it applies the base link styling,
 * picks one of two app colors by the style code and removes the underline.
 */
package cafebabe;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.R;

/**
 * 内容变色
 *
 */
public class ClickableStyleSpan extends ClickableSpan {
    public String style;
    public SpanClickListener listener;

    public ClickableStyleSpan(SpanClickListener listener, String style) {
        this.listener = listener;
        this.style = style;
    }

    @HAInstrumented
    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onSpanClicked();
        }
        ViewClickInstrumentation.clickOnView(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds != null) {
            super.updateDrawState(ds);
            // Only the exact code "001" selects the button text color; null, any other code or a
            // different letter case falls to the scene color.
            if ("001".equals(style)) {
                ds.setColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.common_ui_button_normal_text));
            } else {
                ds.setColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.scene_temp_color));
            }
            // 取消下划线
            ds.setUnderlineText(false);
        }
    }

    public interface SpanClickListener {
        void onSpanClicked();
    }
}
