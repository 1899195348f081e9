/*
 * Wraps an item click listener so that each list item click is also reported to ClickTracker and
 * to the analytics click instrumentation. The wrapped listener runs first and may be null;
 * tracking runs after it in both cases.
 */
package cafebabe;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class ItemClickDelegate implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener adapterListener;

    public ItemClickDelegate(AdapterView.OnItemClickListener onItemClickListener) {
        this.adapterListener = onItemClickListener;
    }

    @Override
    @HAInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AdapterView.OnItemClickListener onItemClickListener = this.adapterListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, i, j);
        }
        ClickTracker.trackItemClick(adapterView, view, i);
        ViewClickInstrumentation.clickOnListView(adapterView, view, i);
    }
}
