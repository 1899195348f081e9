/*
 * Wraps a group-click listener so every group click is recorded by analytics before and after the
 * wrapped listener runs. The delegate's return value is passed back, and false is returned when
 * there is no delegate.
 */
package cafebabe;

import android.view.View;
import android.widget.ExpandableListView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class GroupClickListenerWrapper implements ExpandableListView.OnGroupClickListener {
    public ExpandableListView.OnGroupClickListener delegate;

    public GroupClickListenerWrapper(ExpandableListView.OnGroupClickListener onGroupClickListener) {
        this.delegate = onGroupClickListener;
    }

    @HAInstrumented
    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        // Tracking runs even when the delegate is null.
        ClickTracker.trackItemClickWithPosition(expandableListView, view, i, -1);
        ExpandableListView.OnGroupClickListener onGroupClickListener = this.delegate;
        boolean handled = false;
        if (onGroupClickListener != null) {
            handled = onGroupClickListener.onGroupClick(expandableListView, view, i, j);
        }
        // Runs after the delegate, whatever the delegate returned.
        ViewClickInstrumentation.groupClickOnExpandableListView(expandableListView, view, i);
        return handled;
    }
}
