/*
 * Hands the loader's result wait a ready download outcome and an empty image list, and checks the
 * single error code it reports.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvaluateAnimLoaderTest {
    /**
     * For an animation without images, a failed JSON download is reported as a failure.
     */
    @Test
    public void failedJsonDownloadIsReported() {
        // Capacity one, already holding FALSE, so waitForResults reads a failed JSON download at
        // once and the test never blocks.
        BlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(1);
        queue.add(Boolean.FALSE);
        List<Integer> codes = new ArrayList<>();

        EvaluateAnimLoader.getInstance().waitForResults(queue, Collections.emptyList(),
            (errorCode, message, data) -> codes.add(errorCode));

        assertEquals(Collections.singletonList(-1), codes);
    }
}
