package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start-up flows (GrayFlowManager): a WorkFlow is built from works joined with addHead and appendWork,
 * and starting the flow in its own process runs every work once its earlier works have finished.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowTest {
    private final List<String> ran = new ArrayList<>();

    private WorkTask work(String name) {
        return new WorkTask(name, true) {
            @Override
            public void runTask() {
                ran.add(name);
            }
        };
    }

    @Test
    public void aHeadWithAnAppendedWorkBothRun() {
        WorkFlow flow = new WorkFlow.Builder2().setWorkName("TestFlow").setProcessSelector2(() -> true)
            .addHead(work("load")).appendWork(work("init")).build();

        flow.start();

        assertEquals(ran.toString(), 2, ran.size());
        assertTrue(ran.contains("load") && ran.contains("init"));
    }
}
