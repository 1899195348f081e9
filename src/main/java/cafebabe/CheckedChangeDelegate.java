/*
 * Wraps an optional RadioGroup checked-change listener. Each change goes first to the wrapped
 * listener, when one is set, and is then reported to ClickTracker and to the HiAnalytics
 * radio-group hook with the same group and checked id.
 */
package cafebabe;

import android.widget.RadioGroup;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class CheckedChangeDelegate implements RadioGroup.OnCheckedChangeListener {
    /**
     * Public and mutable, so it can be replaced or cleared after construction. A null value only
     * skips the forwarding step.
     */
    public RadioGroup.OnCheckedChangeListener listener;

    public CheckedChangeDelegate(RadioGroup.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @HAInstrumented
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = this.listener;
        // The field is read once into a local, so the null check and the call use the same
        // listener even if the field is reassigned in between.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(radioGroup, checkedId);
        }
        // Tracking runs after forwarding, and it runs even when no listener is set.
        ClickTracker.trackViewClick(radioGroup);
        ViewClickInstrumentation.clickOnRadioGroup(radioGroup, checkedId);
    }
}
