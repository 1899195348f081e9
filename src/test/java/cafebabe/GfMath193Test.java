/*
 * Checks GfMath193 by round trip: packWords serves as the square-root step, squareReduce squares
 * its output, and the result must equal the four-word input.
 */
package cafebabe;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The square root of a field element, squared again, gives back the element.
 */
public class GfMath193Test {
    private static void assertRoundTrip(long[] element) {
        long[] root = new long[4];
        GfMath193.packWords(element, root);
        long[] square = new long[4];
        GfMath193.squareReduce(root, square);
        assertArrayEquals(element, square);
    }

    @Test
    public void squareOfSquareRootIsTheElement() {
        // The inputs mix dense bit patterns with sparse ones, including elements where only one
        // 32-bit half of a word is filled.
        assertRoundTrip(new long[] {0x0123456789ABCDEFL, 0x0FEDCBA987654321L, 0x5555AAAA3333CCCCL, 1L});
        assertRoundTrip(new long[] {7L, 0L, 0xFFFFFFFF00000000L, 0L});
        assertRoundTrip(new long[] {0L, 0L, 0x00000000FFFFFFFFL, 0L});
    }
}
