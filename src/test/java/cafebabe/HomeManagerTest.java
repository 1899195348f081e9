package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeManagerTest {
    /**
     * A failed cloud home query with no stored homes is reported as a failure.
     */
    @Test
    public void reportsFailureWhenNoHomeIsStored() {
        int[] result = new int[] {Integer.MIN_VALUE};

        HomeManager.getInstance().handleHomesResult((code, msg, homes) -> result[0] = code, 500, "network error", null);

        assertEquals(-1, result[0]);
    }
}
