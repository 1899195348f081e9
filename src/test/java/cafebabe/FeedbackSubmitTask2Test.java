package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new feedback submission starts its shown progress from zero, not from an earlier task's cap.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitTask2Test {
    @Test
    public void newTaskStartsProgressAtZero() {
        FeedbackSubmitTask2.sProgress = 45;
        FeedbackSubmitTask2 task = new FeedbackSubmitTask2(null, null);

        task.initTaskId();

        assertEquals(0, FeedbackSubmitTask2.sProgress);
    }
}
