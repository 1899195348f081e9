package cafebabe;

// Delta swap: exchanges the bits selected by mask with the bits shift positions above them
public abstract class BitMixer {
    public static long mixLong(long x, long mask, int shift) {
        // Bit positions in mask where x differs from the bit shift places above it.
        long y = ((x >>> shift) ^ x) & mask;
        // Flipping both sides of each differing pair swaps them; applying it twice restores x.
        return x ^ y ^ (y << shift);
    }

    public static int mixInt(int x, int mask, int shift) {
        int y = ((x >>> shift) ^ x) & mask;
        return x ^ y ^ (y << shift);
    }
}
