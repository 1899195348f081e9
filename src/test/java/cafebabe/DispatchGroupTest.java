package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A dispatch group reports 0 when every subtask succeeded, 1 when every one failed and 2 for a mix, once nothing is
 * pending.
 */
public class DispatchGroupTest {
    private static List<Integer> run(boolean... outcomes) {
        List<Integer> results = new ArrayList<>();
        DispatchGroup group = new DispatchGroup();
        for (int i = 0; i < outcomes.length; i++) {
            group.increment();
        }
        group.setDispatchGroupNotify(results::add); // as DiscoveryAllEventFragment does, while the queries run
        for (boolean outcome : outcomes) {
            group.onTaskFinished(outcome);
        }
        return results;
    }

    @Test
    public void allFailedReportsOneAllSucceededZeroMixedTwo() {
        assertEquals(List.of(1), run(false, false));
        assertEquals(List.of(0), run(true, true));
        assertEquals(List.of(2), run(true, false));
    }
}
