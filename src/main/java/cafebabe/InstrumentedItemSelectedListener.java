/*
 * Wraps an AdapterView selection listener to add click tracking. Each selection is passed first to
 * the wrapped listener, if there is one, then reported to ClickTracker and the HiAnalytics
 * list-view instrumentation. Selections are tracked even with a null delegate. A cleared selection
 * is only forwarded, not tracked.
 */
package cafebabe;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class InstrumentedItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public AdapterView.OnItemSelectedListener delegate;

    public InstrumentedItemSelectedListener(AdapterView.OnItemSelectedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    @HAInstrumented
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (delegate != null) {
            delegate.onItemSelected(parent, view, position, id);
        }
        ClickTracker.trackItemClick(parent, view, position);
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (delegate != null) {
            delegate.onNothingSelected(parent);
        }
    }
}
