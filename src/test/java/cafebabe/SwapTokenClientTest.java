package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A failed URL lookup answers every waiting caller, not only the one that started the exchange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwapTokenClientTest {
    @Test
    public void emptyUrlAnswersAllWaitingCallbacks() {
        List<String> answers = new ArrayList<>();
        ResultCallback14 starter = (errorCode, msg, result) -> answers.add("starter " + errorCode);
        ResultCallback14 waiter = (errorCode, msg, result) -> answers.add("waiter " + errorCode);
        SwapTokenClient.pendingCallbacks.clear();
        SwapTokenClient.isSwapping.set(true);
        SwapTokenClient.pendingCallbacks.add(starter);
        SwapTokenClient.pendingCallbacks.add(waiter);

        SwapTokenClient.requestSwapToken(null, "old", starter, "");

        List<String> expected = new ArrayList<>();
        expected.add("starter -1");
        expected.add("waiter -1");
        assertEquals(expected, answers);
        assertEquals(0, SwapTokenClient.pendingCallbacks.size());
        assertFalse(SwapTokenClient.isSwapping.get());
    }
}
