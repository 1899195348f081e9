/*
 * Wraps a view click listener as a clickable text span, so tapping the span's text runs that
 * listener and then reports the click to the analytics click instrumentation.
 */
package cafebabe;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * Clickable span that forwards clicks to a listener
 */
public class ClickListenerSpan extends ClickableSpan {
    /**
     * Log tag for the null-view warning; it holds Intent's simple class name.
     */
    public static final String TAG = Intent.class.getSimpleName();

    public final View.OnClickListener listener;

    /**
     * ClickListenerSpan constructor
     *
     * @param onClickListener click listener
     */
    public ClickListenerSpan(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view skips the listener, but the click is still logged and reported to the
        // instrumentation.
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        listener.onClick(view);
        ViewClickInstrumentation.clickOnView(view);
    }
}
