/*
 * Elements are two words of 113 coefficient bits, where bit i is the coefficient of x^i and a
 * reduced x[1] uses only its low 49 bits. Addition is XOR. multiply and square give unreduced
 * four-word results, and reduce brings them back to two words; the Reduce, AddTo and squareN
 * helpers chain these steps. invert and squareRoot are built only from squaring, multiplication
 * and addition.
 */
package cafebabe;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat128;

/**
 * Arithmetic on elements of GF(2^113) stored as arrays of 64-bit words.
 */
public class Sect113Field 
{

    public static void add2(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
    }

    public static void add4(long[] xx, long[] yy, long[] zz)
    {
        zz[0] = xx[0] ^ yy[0];
        zz[1] = xx[1] ^ yy[1];
        zz[2] = xx[2] ^ yy[2];
        zz[3] = xx[3] ^ yy[3];
    }

    public static void addOne(long[] x, long[] z)
    {
        z[0] = x[0] ^ 1L;
        z[1] = x[1];
    }

    public static void addInto(long[] x, long[] z)
    {
        z[0] = z[0] ^ x[0];
        z[1] = z[1] ^ x[1];
    }

    public static long[] fromBigInteger(BigInteger value)
    {
        return cafebabe.FieldConverter.fromBigIntegerLong(113, value);
    }

    public static void squareRoot(long[] x, long[] z)
    {
        // Starts from z = x, and for each of the 56 odd values of i from 1 to 111 sets z = z^4 +
        // x, so the result is the sum of x^(4^j) for j from 0 to 56.
        long[] tt = Nat128.createExt64();
        Nat128.copy64(x, z);
        for (int i = 1; i < 113; i += 2) 
        {
            square(z, tt);
            reduce(tt, z);
            square(z, tt);
            reduce(tt, z);
            addInto(x, z);
        }
    }

    public static void multiply(long[] x, long[] y, long[] zz)
    {
        // Splits each operand into 57-bit halves, bits 0-56 and bits 57-112, and combines three
        // half products Karatsuba style. zz must hold at least 8 words with zz[0] at zero, because
        // multiplyWord uses it as its table before words 0 to 3 receive the result.
        long mask = 0x1ffffffffffffffL;
        long x0 = x[0];
        long a1 = ((x[1] << 7) ^ (x0 >>> 57)) & mask;
        long a0 = x0 & mask;
        long y0 = y[0];
        long b1 = ((y[1] << 7) ^ (y0 >>> 57)) & mask;
        long b0 = y0 & mask;
        long[] hh = new long[6];
        multiplyWord(zz, a0, b0, hh, 0);
        multiplyWord(zz, a1, b1, hh, 2);
        multiplyWord(zz, a0 ^ a1, b0 ^ b1, hh, 4);
        long h0 = hh[0];
        long h1 = hh[1];
        long h2 = hh[2];
        long h3 = hh[3];
        long h4 = hh[4];
        long m1 = ((h4 ^ h0) ^ h1) ^ h2;
        long m2 = (h1 ^ h2) ^ (hh[5] ^ h3);
        // Limbs at bit offsets 0, 57, 114 and 171 are packed into the four words and left
        // unreduced.
        zz[0] = h0 ^ (m1 << 57);
        zz[1] = (m1 >>> 7) ^ (m2 << 50);
        zz[2] = (m2 >>> 14) ^ (h3 << 43);
        zz[3] = h3 >>> 21;
    }

    // Carry-less multiplication of two 57-bit words using a table of multiples of y kept in u.
    public static void multiplyWord(long[] u, long x, long y, long[] z, int zOff)
    {
        // Only u[1] to u[7] are written here, so u[0] must already be zero for a zero window to
        // add nothing.
        u[1] = y;
        u[2] = y << 1;
        u[3] = u[2] ^ y;
        u[4] = y << 2;
        u[5] = u[4] ^ y;
        u[6] = u[3] << 1;
        u[7] = y ^ u[6];
        long lo = u[((int) x) & 7];
        long hi = 0;
        int shift = 48;
        // Reads x in 3-bit windows, three per step, at shifts 48, 39, 30, 21, 12 and 3; together
        // with bits 0-2 taken above, this covers all 57 bits, and bits pushed past 64 collect in
        // hi.
        do 
        {
            int bits = (int) (x >>> shift);
            long product = u[bits & 7] ^ (u[(bits >>> 3) & 7] << 3) ^ (u[(bits >>> 6) & 7] << 6);
            lo ^= product << shift;
            hi ^= product >>> -shift;
            shift -= 9;
        } while (shift > 0);
        z[zOff] = 0x1ffffffffffffffL & lo;
        z[zOff + 1] = ((((x & 0x100804020100800L & ((y << 7) >> 63)) >>> 8) ^ hi) << 7) ^ (lo >>> 57);
    }

    public static void square(long[] x, long[] zz)
    {
        cafebabe.MortonCodes.splitAll(x, 0, 2, zz, 0);
    }

    public static void invert(long[] x, long[] z)
    {
        if (Nat128.isZero64(x))
        {
            throw new IllegalStateException();
        }
        long[] t0 = Nat128.create64();
        long[] t1 = Nat128.create64();
        // Computes x^(2^113 - 2), which is the inverse, through an addition chain. Exponents of
        // the form 2^k - 1 grow through k = 2, 3, 6, 7, 14, 28, 56 and 112, and the final squaring
        // gives 2^113 - 2.
        squareReduce(x, t0);
        multiplyReduce(t0, x, t0);
        squareReduce(t0, t0);
        multiplyReduce(t0, x, t0);
        squareN(t0, 3, t1);
        multiplyReduce(t1, t0, t1);
        squareReduce(t1, t1);
        multiplyReduce(t1, x, t1);
        squareN(t1, 7, t0);
        multiplyReduce(t0, t1, t0);
        squareN(t0, 14, t1);
        multiplyReduce(t1, t0, t1);
        squareN(t1, 28, t0);
        multiplyReduce(t0, t1, t0);
        squareN(t0, 56, t1);
        multiplyReduce(t1, t0, t1);
        squareReduce(t1, z);
    }

    public static void multiplyReduce(long[] x, long[] y, long[] z)
    {
        long[] tt = new long[8];
        multiply(x, y, tt);
        reduce(tt, z);
    }

    public static void multiplyAddTo(long[] x, long[] y, long[] zz)
    {
        long[] tt = new long[8];
        multiply(x, y, tt);
        add4(zz, tt, zz);
    }

    public static void reduce(long[] xx, long[] z)
    {
        // Folds high bits back using x^113 = x^9 + 1. Word 3 goes into words 1 and 2, then word 2
        // into words 0 and 1, and finally bits 113-127 of the new word 1 go into bits 0 and 9;
        // only xx[0] to xx[3] are read.
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long t2 = x2 ^ ((x3 >>> 49) ^ (x3 >>> 40));
        long t1 = x1 ^ ((x3 << 24) ^ (x3 << 15));
        long r1 = t1 ^ ((t2 >>> 49) ^ (t2 >>> 40));
        long carry = r1 >>> 49;
        z[0] = x0 ^ (((carry << 9) ^ carry) ^ ((t2 << 24) ^ (t2 << 15)));
        z[1] = r1 & 0x1ffffffffffffL;
    }

    public static void unpack(long[] x, long[] z)
    {
        long compactLong = cafebabe.MortonCodes.compactLong(x[0]);
        long compactLong2 = cafebabe.MortonCodes.compactLong(x[1]);
        // Adds odd times x^57 + x^5 across both words; note that (x^57 + x^5)^2 = x^114 + x^10 = x
        // modulo x^113 + x^9 + 1.
        long odd = ((-4294967296L) & compactLong2) | (compactLong >>> 32);
        z[0] = (odd << 57) ^ ((compactLong2 << 32) | (compactLong & 4294967295L)) ^ (odd << 5);
        z[1] = (odd >>> 7) ^ (odd >>> 59);
    }

    public static void squareReduce(long[] x, long[] z)
    {
        long[] tt = Nat128.createExt64();
        square(x, tt);
        reduce(tt, z);
    }

    public static void squareAddTo(long[] x, long[] zz)
    {
        long[] tt = Nat128.createExt64();
        square(x, tt);
        add4(zz, tt, zz);
    }

    public static void squareN(long[] x, int n, long[] z)
    {
        // Squares once before checking n, so an n of 0 or less still performs one squaring.
        long[] tt = Nat128.createExt64();
        square(x, tt);
        while (true) 
        {
            reduce(tt, z);
            n--;
            if (n <= 0) 
            {
                return;
            }
            square(z, tt);
        }
    }

    public static int getLowBit(long[] x)
    {
        return ((int) x[0]) & 1;
    }
}
