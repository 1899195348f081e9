package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtils2Test {
    /** A missing value gives the same Double.MIN_VALUE as an unparsable one instead of throwing. */
    @Test
    public void parseDoubleOfNullGivesMinValue() {
        assertEquals(Double.MIN_VALUE, CommonUtils2.parseDouble(null), 0.0);
    }
}
