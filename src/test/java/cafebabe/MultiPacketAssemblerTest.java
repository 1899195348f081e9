package cafebabe;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * Packets of concurrent multi-packet messages are buffered under a key made from the seed byte and the rows value.
 */
public class MultiPacketAssemblerTest {
    /** Two messages whose seed byte and rows add up to the same sum get different buffer keys. */
    @Test
    public void equalSumsOfSeedAndRowsGetDifferentKeys() {
        MultiPacketAssembler assembler = new MultiPacketAssembler();
        assertNotEquals(assembler.getMessageKey(state(1, 2)), assembler.getMessageKey(state(2, 1)));
    }

    private static SignState state(int seed, int rows) {
        SignState state = new SignState();
        state.setSeedByte((byte) seed);
        state.setRows(rows);
        return state;
    }
}
