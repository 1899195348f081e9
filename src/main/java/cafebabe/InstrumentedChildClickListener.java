package cafebabe;

import android.view.View;
import android.widget.ExpandableListView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * Custom child click listener for ExpandableListView with HiAnalytics instrument support.
 * Delegates child click events to custom OnChildClickListener and uses ViewClickInstrumentation
 * for programmatic event collection.
 */
public class InstrumentedChildClickListener implements ExpandableListView.OnChildClickListener {
    public ExpandableListView.OnChildClickListener wrappedListener;

    /**
     * Create a ChildClickHandler.
     * @param listener the listener to delegate clicks to, may be null
     */
    public InstrumentedChildClickListener(ExpandableListView.OnChildClickListener listener) {
        this.wrappedListener = listener;
    }

    /**
     * Define Behavior on Child Click Event.
     * @param parent the list view that was clicked
     * @param v the clicked child view
     * @param groupPosition the group position
     * @param childPosition the child position within the group
     * @param id the row id of the child
     * @return the wrapped listener's result, or false if there is none
     */
    @Override
    @HAInstrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
            int childPosition, long id) {
        // The click is tracked before the wrapped listener runs, even when there is none.
        ClickTracker.trackItemClickWithPosition(parent, v, groupPosition, childPosition);
        if (wrappedListener != null) {
            // The wrapped listener runs before the instrumentation call, and its result is
            // returned unchanged.
            boolean result = wrappedListener.onChildClick(parent, v, groupPosition, childPosition, id);
            ViewClickInstrumentation.childClickOnExpandableListView(parent, v, groupPosition,
                    childPosition);
            return result;
        } else {
            ViewClickInstrumentation.childClickOnExpandableListView(parent, v, groupPosition,
                    childPosition);
            // With no wrapped listener, false is returned, meaning the click is not reported as
            // handled.
            return false;
        }
    }
}
