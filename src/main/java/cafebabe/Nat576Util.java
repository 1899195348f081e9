/*
 * Helpers for fixed-size unsigned integers held in nine longs, with word 0 least significant and
 * word 8 most significant. They allocate, copy, compare and test these arrays and convert one to a
 * BigInteger. No method checks lengths, so arrays shorter than nine words, or than offset plus
 * nine, throw ArrayIndexOutOfBoundsException. createEighteenLongs returns a buffer twice that
 * width.
 */
package cafebabe;

import java.math.BigInteger;

public abstract class Nat576Util
{
    /**
     * Copies words offset..offset+8 of extensionU into extensionT starting at index
     * extensionFlags, which acts as the destination offset.
     */
    public static void copyNineLongsAt(long[] extensionU, int offset, long[] extensionT, int extensionFlags)
    {
        extensionT[extensionFlags] = extensionU[offset];
        extensionT[extensionFlags + 1] = extensionU[offset + 1];
        extensionT[extensionFlags + 2] = extensionU[offset + 2];
        extensionT[extensionFlags + 3] = extensionU[offset + 3];
        extensionT[extensionFlags + 4] = extensionU[offset + 4];
        extensionT[extensionFlags + 5] = extensionU[offset + 5];
        extensionT[extensionFlags + 6] = extensionU[offset + 6];
        extensionT[extensionFlags + 7] = extensionU[offset + 7];
        extensionT[extensionFlags + 8] = extensionU[offset + 8];
    }

    public static void copyNineLongs(long[] extensionU, long[] extensionT)
    {
        extensionT[0] = extensionU[0];
        extensionT[1] = extensionU[1];
        extensionT[2] = extensionU[2];
        extensionT[3] = extensionU[3];
        extensionT[4] = extensionU[4];
        extensionT[5] = extensionU[5];
        extensionT[6] = extensionU[6];
        extensionT[7] = extensionU[7];
        extensionT[8] = extensionU[8];
    }

    public static long[] createNineLongs()
    {
        return new long[9];
    }

    public static long[] createEighteenLongs()
    {
        return new long[18];
    }

    public static boolean isEqualNine(long[] extensionU, long[] extensionT)
    {
        // Compares from the most significant word down and returns false at the first word that
        // differs.
        for (int i = 8; i >= 0; --i)
        {
            if (extensionU[i] != extensionT[i])
            {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(long[] x)
    {
        // x[0] is the low word, so the value is one only when it holds 1 and the eight higher
        // words are zero.
        if (x[0] != 1L)
        {
            return false;
        }
        for (int i = 1; i < 9; ++i)
        {
            if (x[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(long[] x)
    {
        for (int i = 0; i < 9; ++i)
        {
            if (x[i] != 0L)
            {
                return false;
            }
        }
        return true;
    }

    public static BigInteger toBigInteger(long[] x)
    {
        // Nine words of eight bytes each fill 72 bytes; the array starts zeroed, so zero words are
        // skipped.
        byte[] b = new byte[72];
        for (int i = 0; i < 9; ++i)
        {
            long j = x[i];
            if (j != 0L)
            {
                // 高位字在前，按大端写入
                ByteArrayCodec.writeLongBE(j, b, (8 - i) << 3);
            }
        }
        // Signum 1 keeps the result non-negative even when the top bit of x[8] is set.
        return new BigInteger(1, b);
    }
}
