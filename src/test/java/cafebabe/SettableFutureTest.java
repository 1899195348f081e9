package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A settable future reports done once its value is set, so a poller sees completion.
 */
public class SettableFutureTest {
    @Test
    public void isDoneOnceSet() {
        SettableFuture<String> future = new SettableFuture<>();
        assertFalse(future.isDone());
        future.set("value");
        assertTrue(future.isDone());
    }
}
