/*
 * Runs one slow task through the dispatcher on the test thread and records whether that task had
 * already finished at the moment progress is reported.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A run reports progress (task done) only after each dispatched task has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineTaskDispatcherTest {
    @Test
    public void progressFollowsTaskEnd() {
        // The task sleeps 300 ms before returning, so a dispatcher that reported progress without
        // waiting would still see it running.
        CancellableFutureTask<Integer> task = new CancellableFutureTask<>(() -> {
            Thread.sleep(300L);
            return 0;
        }, null);
        // A one-element array lets the anonymous callback store a result, since captured locals
        // must be effectively final; if onProgress never runs, it stays false and the test fails.
        boolean[] doneAtProgress = new boolean[1];
        SkillResultCallback callback = new SkillResultCallback() {
            @Override
            public void onDataLoaded(ResultHead data) {
            }

            @Override
            public void onProgress(int data) {
                doneAtProgress[0] = task.isDone();
            }

            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(String data) {
            }
        };
        EngineTaskDispatcher dispatcher = new EngineTaskDispatcher(1,
                new BaseCommand(1, new ArrayList<>(), new HashMap<>()), null, callback);
        dispatcher.addTask("item", task);

        dispatcher.run();

        assertTrue(doneAtProgress[0]);
    }
}
