package cafebabe;

/**
 * Provides Morton code (Z-order curve) bit interleaving utilities.
 * These spread/compact individual bits by inserting zeros between them,
 * which is part of the classic binary Morton encoding technique for
 * interleaving bits of two coordinates into a single integer.
 */
public class MortonCodes {
    /**
     * Spreads the lower 16 bits of {@code value} so they occupy even bit positions
     * (0, 2, 4, ..., 30), leaving odd positions as zero.
     * <p>
     * Each 16-bit integer is expanded into a 32-bit word where:
     * bit 15 → bit 30, bit 14 → bit 28, bit 13 → bit 26, etc.
     * Odd-position bits (bit 1, bit 3, ...) are cleared.
     * </p>
     *
     * @param value the value whose lower 16 bits are to be spread
     * @return a 32-bit value with the original low 16 bits spread to even bit positions
     */
    public static int spreadBits(int value) {
        // Keeping only 16 input bits ensures the spread result fits in 31 bits.
        int v = value & 0xFFFF;             // isolate lower 16 bits
        // Each round halves the block size (8, 4, 2, 1 bits) and masks off the copies that landed
        // in the gaps.
        v = (v | (v << 8)) & 0x000000FF00FF;
        v = (v | (v << 4)) & 0x000000F0F0F0F;
        v = (v | (v << 2)) & 0x000033333333;
        // Worked example: 0b1011 (11) has bits 0, 1 and 3, which move to bits 0, 2 and 6, giving 1
        // + 4 + 64 = 69.
        v = (v | (v << 1)) & 0x000055555555;   // final spread: even bits only
        return v;
    }

    /**
     * Spreads each 16-bit half of {@code value} to the even bit positions of one
     * 32-bit half of the result: the high half goes to the upper word and the
     * low half to the lower word.
     *
     * @param value the value whose two 16-bit halves are spread
     * @return a long containing both spread halves
     */
    public static long spreadBitsToLong(int value) {
        // The masks shrink in the same 8, 4, 2, 1 order as in spreadBits, so every round acts on
        // the output of the previous one.
        int v = BitMixer.mixInt(value, 0xFF00, 8);
        v = BitMixer.mixInt(v, 0x00F000F0, 4);
        v = BitMixer.mixInt(v, 0x0C0C0C0C, 2);
        v = BitMixer.mixInt(v, 0x22222222, 1);
        // Odd bits (former high half) go to the upper word, even bits (former low half) to the lower word
        return (((v >>> 1) & 0x55555555L) << 32) | (0x55555555L & v);
    }

    /**
     * Spreads the low 32 bits of {@code value} to the even bit positions of
     * {@code out[offset]} and the high 32 bits to the even bit positions of
     * {@code out[offset + 1]}.
     *
     * @param value  the 64-bit value to split
     * @param out    the array to receive the two spread components
     * @param offset starting index in {@code out} (stores 2 consecutive longs)
     */
    public static void splitToPair(long value, long[] out, int offset) {
        // Interleave the two 32-bit halves using successive mask-shift rounds
        long v = BitMixer.mixLong(value, 0xFFFF0000L, 16);
        // These rounds must run in this exact order; compactLong applies the same masks in reverse
        // order to undo them.
        v = BitMixer.mixLong(v, 0x0000FF000000FF00L, 8);
        v = BitMixer.mixLong(v, 0x00F000F000F000F0L, 4);
        v = BitMixer.mixLong(v, 0x0C0C0C0C0C0C0C0CL, 2);
        v = BitMixer.mixLong(v, 0x2222222222222222L, 1);
        // Both components are masked to even positions, so odd bits are always zero in each stored
        // long.
        out[offset] = 0x5555555555555555L & v;                    // even bits → first component
        out[offset + 1] = 0x5555555555555555L & (v >>> 1);       // odd bits → second component
    }

    /**
     * Calls splitToPair for each element of {@code src} starting at
     * {@code srcOffset} with count {@code len}, accumulating the split
     * pairs into {@code out} starting at {@code outPos}.
     *
     * @param src      source array of packed long values
     * @param srcOffset starting index in {@code src}
     * @param count    number of elements to process
     * @param out      the accumulator array of split long pairs
     * @param outPos   starting index in {@code out}
     */
    public static void splitAll(long[] src, int srcOffset, int count,
                                long[] out, int outPos) {
        // Each source element writes two longs, so out needs at least outPos + 2 * count slots
        // from outPos.
        for (int i = 0; i < count; i++) {
            splitToPair(src[srcOffset + i], out, outPos);
            outPos += 2;
        }
    }

    /**
     * Spreads the lower 8 bits of {@code value} so they occupy even bit positions
     * (0, 2, 4, 6, 8, 10, 12, 14), leaving odd positions as zero.
     *
     * @param value the byte whose low 8 bits are to be spread
     * @return a 16-bit value with the original low 8 bits spread to even bit positions
     */
    public static int spreadByte(int value) {
        // Only 8 bits are kept, so the result never exceeds 0x5555.
        int v = value & 0xFF;                // isolate lower 8 bits
        v = (v | (v << 4)) & 0x00000F0F;
        v = (v | (v << 2)) & 0x00003333;
        // Worked example: 0b1011 (11) becomes 0b1000101 (69).
        v = (v | (v << 1)) & 0x00005555;      // final: even bits only
        return v;
    }

    /**
     * Permutes the bits of {@code value} through a fixed sequence of masked
     * bit swaps (shifts of 7, 14, 4 and 8).
     *
     * @param value the value to permute
     * @return the permuted value
     */
    public static int compactBits(int value) {
        // The shifts run in this fixed order; reordering them gives a different permutation.
        int v = BitMixer.mixInt(value, 0x00AA00AA, 7);
        v = BitMixer.mixInt(v, 0x0000CCCC, 14);
        v = BitMixer.mixInt(v, 0x00F000F0, 4);
        v = BitMixer.mixInt(v, 0x0000FF00, 8);
        return v;
    }

    /**
     * Reverses the interleaving done in {@link #splitToPair(long, long[], int)}:
     * compacts the even bits of {@code value} into the lower 32 bits and the
     * odd bits into the upper 32 bits of a long.
     *
     * @param value the interleaved value
     * @return a long with the even bits in the low 32 positions and the odd bits in the high 32 positions
     */
    public static long compactLong(long value) {
        // The rounds run in the reverse order of splitToPair, from the finest shift to the
        // coarsest.
        long v = BitMixer.mixLong(value, 0x2222222222222222L, 1);
        v = BitMixer.mixLong(v, 0x0C0C0C0C0C0C0C0CL, 2);
        v = BitMixer.mixLong(v, 0x00F000F000F000F0L, 4);
        v = BitMixer.mixLong(v, 0x0000FF000000FF00L, 8);
        v = BitMixer.mixLong(v, 0x00FFFF0000L, 16);
        return v;
    }
}
