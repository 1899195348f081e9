/*
 * Sorts three check points placed on the x axis at 1, 10 and 30 with a comparator built from a
 * default signal point, and checks the resulting order by identity.
 */
package cafebabe;

import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Check points sort from nearest to farthest from the source cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomItemComparatorTest {
    @Test
    public void sortsNearestFirst() {
        SignalPoint source = new SignalPoint();
        SignalCheckPoint far = new SignalCheckPoint();
        far.position = new Point2(30f, 0f);
        SignalCheckPoint near = new SignalCheckPoint();
        near.position = new Point2(1f, 0f);
        SignalCheckPoint middle = new SignalCheckPoint();
        middle.position = new Point2(10f, 0f);
        // The list starts as far, middle, near, the reverse of the expected order, so a list left
        // unsorted fails every check.
        List<SignalCheckPoint> points = new ArrayList<>(Arrays.asList(far, middle, near));

        points.sort(new RoomItemComparator(source));

        // assertSame checks for the exact objects, not equal copies.
        assertSame(near, points.get(0));
        assertSame(middle, points.get(1));
        assertSame(far, points.get(2));
    }
}
