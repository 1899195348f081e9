package cafebabe;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * Wraps a click listener and reports each click for tracking.
 *
 */
public class ClickListenerWrapper implements View.OnClickListener {
    public View.OnClickListener delegate;

    public ClickListenerWrapper(View.OnClickListener onClickListener) {
        delegate = onClickListener;
    }

    /**
     * Forwards the click to the wrapped listener, then reports the click.
     *
     * @param view the clicked View
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (delegate != null) {
            // The wrapped listener runs first, so tracking happens after its side effects; a null
            // delegate still gets tracked.
            delegate.onClick(view);
        }
        ClickTracker.trackViewClick(view);
        // Both reporters receive every click, whether or not a delegate was set.
        ViewClickInstrumentation.clickOnView(view);
    }
}
