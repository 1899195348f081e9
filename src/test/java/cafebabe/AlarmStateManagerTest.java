/*
 * Checks that a failed alarm state switch reaches its callback once, with -1, and that the state
 * entered by the next refresh does not add a 0. A listener counts state-code changes on the shared
 * manager, and refreshUntilEntered drives refreshStatus until that count reaches a target. The
 * switch callback appends every code it gets to a list.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmStateManagerTest {
    /** A failed switch reports -1 only; a later refresh into a resting state does not report 0 as well. */
    @Test
    public void failedExitIsNotLaterReportedAsSuccess() throws InterruptedException {
        // The globals are set to the test application before the shared manager is fetched.
        AppGlobals.init(RuntimeEnvironment.getApplication());
        AlarmStateManager manager = AlarmStateManager.getInstance();
        AtomicInteger entered = new AtomicInteger();
        manager.addStateListener(new AlarmStateManager.StateListener() {
            @Override
            public void onTitleChanged(int stateCode, String stateTitle) {
            }

            @Override
            public void onStateCodeChanged(int stateCode) {
                entered.incrementAndGet();
            }
        });
        // Waits for the first state so that the switch starts from a state that has been entered.
        refreshUntilEntered(manager, entered, 1);
        List<Integer> codes = new ArrayList<>();

        manager.jumpAfterExitAlert(codes::add);
        // A second refresh enters the next state, and any late 0 for the switch would be added to
        // codes.
        refreshUntilEntered(manager, entered, 2);

        assertEquals(Collections.singletonList(-1), codes);
    }

    /**
     * Calls refreshStatus once, then polls up to 500 times, 10 ms apart (about 5 seconds), running
     * queued main-looper tasks each time so that posted callbacks are delivered.
     */
    private static void refreshUntilEntered(AlarmStateManager manager, AtomicInteger entered, int count)
            throws InterruptedException {
        manager.refreshStatus();
        for (int i = 0; i < 500 && entered.get() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the target count is not reached within the polling window.
        assertTrue(entered.get() >= count);
    }
}
