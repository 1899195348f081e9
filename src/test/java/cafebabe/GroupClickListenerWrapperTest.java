/*
 * Wraps lambda group-click listeners that return fixed values and checks that onGroupClick passes
 * the same value back: true for a consuming delegate, false for one that lets the click through.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The analytics wrapper of a group click listener returns what the wrapped listener returns, so a consumed click
 * stays consumed.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupClickListenerWrapperTest {
    @Test
    public void wrapperPassesOnTheDelegateResult() {
        // A real ExpandableListView and View built on the Robolectric application serve as
        // arguments. Group position 0 and id 0 carry no meaning here.
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        View row = new View(RuntimeEnvironment.getApplication());

        GroupClickListenerWrapper consuming = new GroupClickListenerWrapper((parent, view, group, id) -> true);
        assertTrue(consuming.onGroupClick(list, row, 0, 0L));

        GroupClickListenerWrapper passing = new GroupClickListenerWrapper((parent, view, group, id) -> false);
        assertFalse(passing.onGroupClick(list, row, 0, 0L));
    }
}
