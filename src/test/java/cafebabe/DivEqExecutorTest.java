package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "/=" on two ints with a zero divisor leaves the value slot unchanged instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
public class DivEqExecutorTest {
    @Test
    public void intDivisionByZeroKeepsSlot() {
        FloatValueSink sink = new FloatValueSink();
        sink.setInt(7);

        new DivEqExecutor().divIntInt(sink, 7, 0);

        assertEquals(7, sink.getInt());
    }
}
