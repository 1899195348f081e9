/*
 * Debounces list item clicks. A click reaches onDebouncedItemClick only if at least 1000 ms of
 * elapsed realtime have passed since the last click that was let through. Every click, whether
 * forwarded or dropped, is still reported to the click instrumentation. wrap adapts a plain
 * OnItemClickListener to the same rule.
 */
package cafebabe;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * A thin layer around AdapterView.OnItemClickListener to prevent multiple rapid clicks.
 */
public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Elapsed-realtime stamp of the last forwarded click; dropped clicks leave it unchanged, so
     * the window is measured from the last accepted click.
     */
    public long lastClickTime;

    public DebouncedItemClickListener() {
        this.lastClickTime = 0;
    }

    public abstract void onDebouncedItemClick(AdapterView<?> adapterView, View view, int i, long j);

    /**
     * Each call returns a new wrapper with its own timer, so two wrappers around one listener
     * debounce independently.
     */
    public static DebouncedItemClickListener wrap(final AdapterView.OnItemClickListener listener) {
        return new DebouncedItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long idx) {
                listener.onItemClick(parent, view, position, idx);
            }
        };
    }

    @Override
    @HAInstrumented
    public final void onItemClick(AdapterView<?> parent, View view, int i, long j) {
        long timestamp = SystemClock.elapsedRealtime();
        // Example: last accepted click at 5000 ms, next at 5600 ms gives 600 < 1000, so it is
        // dropped; a click at 6000 ms gives exactly 1000 and passes.
        if (timestamp - this.lastClickTime < 1000) {
            ViewClickInstrumentation.clickOnListView(parent, view, i);
            return;
        }
        this.lastClickTime = timestamp;
        onDebouncedItemClick(parent, view, i, j);
        ViewClickInstrumentation.clickOnListView(parent, view, i);
    }
}
