/*
 * Fills a 256 by 256 product table and a 256-entry inverse table once, at class load. It uses
 * branch-free bitwise helpers that process eight byte lanes of a long at a time. The helpers form
 * layers: multiplyBytes calls multiplyBits, which calls andBits; squareBytes goes through
 * squareBitsInverse, foldBits, squareBits and permuteBits; invertBits chains squareBytes and
 * multiplyBytes. After loading, multiply answers from MUL_TABLE alone and xor needs no table.
 */
package cafebabe;

import java.lang.reflect.Array;

public class GaloisTables {
    public static final byte[] INV_TABLE = new byte[256];
    public static final byte[][] MUL_TABLE = ((byte[][]) Array.newInstance(byte.class, 256, 256));

    // Fills the tables eight byte lanes at a time; every row restarts from the same column pattern.
    static {
        long rowPattern = 72340172838076673L;
        // Starts at row 1, so MUL_TABLE[0] keeps Java's zero fill and multiply(0, x) returns 0 for
        // any x.
        for (int row = 1; row <= 255; row++) {
            long columnPattern = 506097522914230528L;
            // 32 steps of 8 cover the 256 columns of one row, one long per step.
            for (int offset = 0; offset < 256; offset += 8) {
                ByteArrayCodec.writeLongLE(multiplyBytes(rowPattern, columnPattern), MUL_TABLE[row], offset);
                columnPattern += 578721382704613384L;
            }
            rowPattern += 72340172838076673L;
        }
        long columnPattern = 506097522914230528L;
        for (int offset = 0; offset < 256; offset += 8) {
            ByteArrayCodec.writeLongLE(invertBits(columnPattern), INV_TABLE, offset);
            columnPattern += 578721382704613384L;
        }
    }

    public static short xor(short s, short other) {
        // Narrows back to short; two inputs in 0..255 give a result in 0..255.
        return (short) (s ^ other);
    }

    public static short multiply(short s, short other) {
        // Masking with 255 turns the signed stored byte into 0..255, so a stored -1 becomes 255;
        // both arguments must lie in 0..255 or the array access throws.
        return (short) (MUL_TABLE[s][other] & 255);
    }

    public static long multiplyBits(long x, long y) {
        long product = andBits(x, y);
        long low = 3689348814741910323L & product;
        return andBits(((x ^ (x << 2)) & (-3689348814741910324L)) ^ ((product & (-3689348814741910324L)) >>> 2),
                ((y ^ (y << 2)) & (-3689348814741910324L)) ^ 2459565876494606882L) ^ (low << 2) ^ low;
    }

    public static long squareBits(long x) {
        long high = x & (-3689348814741910324L);
        long shifted = high >>> 2;
        return shifted ^ permuteBits(((3689348814741910323L & x) << 2) ^ high ^ shifted);
    }

    public static long andBits(long x, long y) {
        long both = x & y;
        return ((both & (-6148914691236517206L)) >>> 1)
                ^ (both ^ ((((x << 1) & y) ^ ((y << 1) & x)) & (-6148914691236517206L)));
    }

    public static long permuteBits(long x) {
        long high = x & (-6148914691236517206L);
        return (high >>> 1) ^ (((6148914691236517205L & x) << 1) ^ high);
    }

    public static long foldBits(long x) {
        return ((x & (-6148914691236517206L)) >>> 1) ^ x;
    }

    public static long squareBitsInverse(long x) {
        long folded = foldBits(x);
        return folded ^ (permuteBits((-3689348814741910324L) & folded) >>> 2);
    }

    public static long squareBytes(long x) {
        long squared = squareBitsInverse(x);
        return squared ^ (squareBits((-1085102592571150096L) & squared) >>> 4);
    }

    public static long multiplyBytes(long x, long y) {
        long product = multiplyBits(x, y);
        long low = 1085102592571150095L & product;
        return multiplyBits(((x ^ (x << 4)) & (-1085102592571150096L)) ^ ((product & (-1085102592571150096L)) >>> 4),
                ((y ^ (y << 4)) & (-1085102592571150096L)) ^ 578721382704613384L) ^ (low << 4) ^ low;
    }

    public static long invertBits(long x) {
        long square = squareBytes(x);
        long fourth = squareBytes(square);
        long eighth = squareBytes(fourth);
        long product = multiplyBytes(multiplyBytes(fourth, square), eighth);
        // A fixed sequence of squarings and multiplications with no branches, so every lane goes
        // through the same steps whatever its value.
        return multiplyBytes(square, squareBytes(multiplyBytes(squareBytes(squareBytes(squareBytes(product))), product)));
    }
}
