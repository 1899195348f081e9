/*
 * Arithmetic modulo the prime 2^128 - 2^97 - 1, on values held as four 32-bit words with the least
 * significant word first. Reduction uses 2^128 ≡ 2^97 + 1 (mod prime): a carry out of the top word
 * is folded back in as that amount. A result at or above prime is brought below it by addOne,
 * whose addition of 2^128 - prime wraps past 2^128 and so subtracts prime. Products go through an
 * eight-word buffer that reduceWide folds back to four words, and multiplyWide reduces the same
 * way against prime^2.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.raw.Nat128;
import org.bouncycastle.math.raw.Nat256;

public class Fixed256Field
{
    // 2^128 - 2^97 - 1
    public static final int[] prime = new int[]{ 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFD };

    public static void addMod(int[] aX, int[] bX, int[] responseX)
    {
        int carry = Nat128.add(aX, bX, responseX);
        // The shift test passes only when the top word is at least 0xFFFFFFFC, a cheap filter
        // before the full comparison, since any value at or above prime has a top word of
        // 0xFFFFFFFD or more.
        if ((carry != 0) || (responseX[3] >>> 1 >= 0x7FFFFFFE && Nat128.gte(responseX, prime)))
        {
            // With a carry, the true sum is the stored value plus 2^128, so adding 2^97 + 1 gives
            // the reduced sum; without a carry, the same addition subtracts prime modulo 2^128.
            addOne(responseX);
        }
    }

    public static void reduceCopy(int[] aX, int[] responseX)
    {
        int carry = FieldConverter.incrementTo(4, aX, responseX);
        if ((carry != 0) || (responseX[3] >>> 1 >= 0x7FFFFFFE && Nat128.gte(responseX, prime)))
        {
            addOne(responseX);
        }
    }

    // Adds 2^97 + 1, which is 2^128 - prime
    public static void addOne(int[] x)
    {
        // Only a carry out of word 0 has to ripple through words 1 and 2; the 2 added to word 3 is
        // 2^97, because word 3 counts in units of 2^96.
        long v = (x[0] & 0xFFFFFFFFL) + 1L;
        x[0] = (int)v;
        v >>= 32;
        if (v != 0L)
        {
            v += x[1] & 0xFFFFFFFFL;
            x[1] = (int)v;
            v >>= 32;
            v += x[2] & 0xFFFFFFFFL;
            x[2] = (int)v;
            v >>= 32;
        }
        v += (x[3] & 0xFFFFFFFFL) + 2L;
        x[3] = (int)v;
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] r = Nat128.fromBigInteger(x);
        if (r[3] >>> 1 >= 0x7FFFFFFE)
        {
            if (Nat128.gte(r, prime))
            {
                Nat128.subFrom(prime, r);
            }
        }
        return r;
    }

    public static void invert(int[] x, int[] z)
    {
        org.bouncycastle.math.raw.Mod.checkedModOddInverse(prime, x, z);
    }

    public static int isZero(int[] value)
    {
        int result = 0;
        for (int i = 0; i < 4; ++i)
        {
            result |= value[i];
        }
        // Folding bit 0 into the right-shifted value keeps result non-negative and non-zero
        // whenever any bit was set, so (result - 1) >> 31 is -1 for an all-zero input and 0
        // otherwise; for example, a lone top bit 0x80000000 becomes 0x40000000, which gives 0.
        result = (result >>> 1) | (result & 1);
        return (result - 1) >> 31;
    }

    public static void multiply(int[] aX, int[] bX, int[] z)
    {
        int[] tt = Nat128.createExt();
        Nat128.mul(aX, bX, tt);
        reduceWide(tt, z);
    }

    // prime^2
    public static final int[] wideReduction = new int[]{ 1, 0, 0, 4, -2, -1, 3, -4 };

    public static void multiplyWide(int[] aX, int[] bX, int[] z)
    {
        // The product is added into z rather than stored; a carry out of 256 bits, or a sum at or
        // above prime^2, is reduced by adding 2^256 - prime^2, which subtracts prime^2 modulo
        // 2^256.
        if ((Nat128.mulAddTo(aX, bX, z) != 0) ||
            (z[7] >>> 1 >= 0x7FFFFFFE && Nat256.gte(z, wideReduction)))
        {
            FieldConverter.addInPlace(wideModulus.length, wideModulus, z);
        }
    }

    // 2^256 - prime^2
    public static final int[] wideModulus = new int[]{-1, -1, -1, -5, 1, 0, -4, 3 };

    public static void negate(int[] x, int[] z)
    {
        // Zero maps to zero rather than to prime.
        if (isZero(x) != 0)
        {
            Nat128.sub(prime, prime, z);
        }
        else
            Nat128.sub(prime, x, z);
    }

    public static void fillRandom(SecureRandom r, int[] z)
    {
        // Sixteen random bytes fill the four words little-endian, and a draw is repeated until the
        // FieldConverter check of z against prime returns non-zero.
        byte[] bb = new byte[16];
        do
        {
            r.nextBytes(bb);
            ByteArrayCodec.readIntsLE(bb, 0, z, 0, 4);
        }
        while (FieldConverter.subtractInPlace(4, z, prime) == 0);
    }

    public static void randomNonZero(SecureRandom r, int[] z)
    {
        do
        {
            // Redraws until isZero reports that z is not zero.
            fillRandom(r, z);
        }
        while (isZero(z) != 0);
    }


    public static void reduceWide(int[] c, int[] r)
    {
        long x0 = c[0] & 0xFFFFFFFFL;
        long x1 = c[1] & 0xFFFFFFFFL;
        long x2 = c[2] & 0xFFFFFFFFL;
        long x3 = c[3] & 0xFFFFFFFFL;
        int x4 = c[4];
        int x5 = c[5];
        int x6 = c[6];
        long x7 = c[7] & 0xFFFFFFFFL;

        long t;

        // The upper words c[4] to c[7] are folded into the lower four using 2^128 ≡ 2^97 + 1; t4,
        // t5 and t6 gather those contributions, with each left shift by one doubling a term.
        t = (x6 & 0xFFFFFFFFL) + (x7<<1);
        long t6 = t;
        t = (x5 & 0xFFFFFFFFL) + (t<<1);
        long t5 = t;
        t = (x4 & 0xFFFFFFFFL) + (t<<1);
        long t4 = t;

        // Add these terms together for the result
        t = x0 + t4;
        r[0] = (int)t;
        t = x1 + t5 + (t >>> 32);
        r[1] = (int)t;
        t = x2 + t6 + (t >>> 32);
        r[2] = (int)t;
        t = x3 + x7 + (t4<<1) + (t >>> 32);
        r[3] = (int)t;
        // Whatever spills above word 3 is one more multiple of 2^128, and addWordReduce folds it
        // in.
        addWordReduce((int)(t >>> 32), r);
    }

    public static void addWordReduce(int word, int[] z)
    {
        long c;
        // Each pass adds word to word 0 and word << 1 to word 3, which together make word * (2^97
        // + 1); any new carry out of word 3 starts another pass, and the final check subtracts
        // prime once if needed.
        while (word != 0)
        {
            long word64 = word & 0xFFFFFFFFL;
            c = word64 + (z[0] & 0xFFFFFFFFL);
            z[0] = (int)c;
            c >>= 32;
            if (c != 0)
            {
                c += (z[1] & 0xFFFFFFFFL);
                z[1] = (int)c;
                c >>= 32;
                c += (z[2] & 0xFFFFFFFFL);
                z[2] = (int)c;
                c >>= 32;
            }
            c += (z[3] & 0xFFFFFFFFL) + (word64 << 1);
            z[3] = (int)c;
            word = (int)(c >> 32);
        }
        if (z[3] >>> 1 >= 0x7FFFFFFE && Nat128.gte(z, prime))
        {
            addOne(z);
        }
    }

    public static void square(int[] aX, int[] z)
    {
        int[] tt = Nat128.createExt();
        Nat128.square(aX, tt);
        reduceWide(tt, z);
    }

    /**
     * Squares times times in all, so times 3 gives aX^8; a times of 0 or less still squares once,
     * because the count is checked only after the first reduction.
     */
    public static void squareTimes(int[] aX, int times, int[] z)
    {
        int[] tt = Nat128.createExt();
        Nat128.square(aX, tt);
        while (true)
        {
            reduceWide(tt, z);
            if (--times <= 0)
            {
                return;
            }
            Nat128.square(z, tt);
        }
    }

    // Subtracts 2^97 + 1, which is 2^128 - prime
    public static void subOne(int[] x)
    {
        // Mirrors addOne with borrows: only a borrow out of word 0 ripples to words 1 and 2, and
        // the 2 taken from word 3 is 2^97.
        long v = (x[0] & 0xFFFFFFFFL) - 1L;
        x[0] = (int)v;
        v >>= 32;
        if (v != 0L)
        {
            v += x[1] & 0xFFFFFFFFL;
            x[1] = (int)v;
            v >>= 32;
            v += x[2] & 0xFFFFFFFFL;
            x[2] = (int)v;
            v >>= 32;
        }
        v += (x[3] & 0xFFFFFFFFL) - 2L;
        x[3] = (int)v;
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = Nat128.sub(x, y, z);
        // A borrow means z holds x - y + 2^128, and taking away 2^97 + 1 leaves x - y + prime.
        if (c != 0)
        {
            subOne(z);
        }
    }

    public static void copyAddOne(int[] a, int[] r)
    {
        int c = FieldConverter.shiftUpBitTo(4, a, 0, r);
        // As in addMod, a carry or a value at or above prime is reduced by adding 2^128 - prime.
        if ((c != 0) || (r[3] >>> 1 >= 0x7FFFFFFE && Nat128.gte(r, prime)))
        {
            addOne(r);
        }
    }
}
