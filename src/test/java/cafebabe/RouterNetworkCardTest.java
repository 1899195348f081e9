package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The router card stops its presenter when paused and starts it again when resumed. */
@RunWith(RobolectricTestRunner.class)
public class RouterNetworkCardTest {
    @Test
    public void resumeAfterPauseStartsThePresenterAgain() {
        RouterNetworkCard card = new RouterNetworkCard(RuntimeEnvironment.getApplication(), "router");

        card.onPause();
        assertFalse(card.started);
        card.onResume();
        assertTrue(card.resumed);
        assertTrue(card.started);
    }
}
