/*
 * Wraps an optional checked-change listener so a toggle also counts as a click for analytics. Each
 * change is first passed to the wrapped listener. The toggle is then reported to ClickTracker and
 * to the HiAnalytics view-click instrumentation, in that order.
 */
package cafebabe;

import android.widget.CompoundButton;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class CheckedChangeListenerWrapper implements CompoundButton.OnCheckedChangeListener {
    public CompoundButton.OnCheckedChangeListener listener;

    public CheckedChangeListenerWrapper(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A null wrapped listener still lets the change be tracked; only the forwarding step is
        // skipped.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
        ClickTracker.trackViewClick(compoundButton);
        ViewClickInstrumentation.clickOnView(compoundButton);
    }
}
