package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * getIntValue gives the caller's default for a key the JSON text lacks, and the stored value for a
 * key it has.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUtils2Test {
    @Test
    public void missingKeyGivesDefault() {
        assertEquals(7, JsonUtils2.getIntValue("{\"count\":3}", "size", 7));
        assertEquals(3, JsonUtils2.getIntValue("{\"count\":3}", "count", 7));
    }
}
