/*
 * Checks P384Field.addExt, which adds two 24-word values modulo the square of the P-384 prime.
 * BigInteger arithmetic serves as the reference.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding double-length values modulo the square of the P-384 prime. */
@RunWith(RobolectricTestRunner.class)
public class P384FieldTest {
    @Test
    public void addExtReducesSumsReachingPrimeSquared() {
        // PRIME is read as 12 words of 32 bits, 384 bits in all, so its square fits in 24 words,
        // or 768 bits.
        BigInteger square = Nat.toBigInteger(12, P384Field.PRIME).pow(2);
        BigInteger x = square.subtract(BigInteger.ONE);
        int[] z = new int[24];
        // (p² − 1) + 1 lands exactly on p², so the result must wrap to zero.
        P384Field.addExt(Nat.fromBigInteger(768, x), Nat.fromBigInteger(768, BigInteger.ONE), z);
        assertEquals(BigInteger.ZERO, Nat.toBigInteger(24, z));
        // 2(p² − 1) exceeds p² once, so one subtraction leaves p² − 2, which must still be below
        // p².
        P384Field.addExt(Nat.fromBigInteger(768, x), Nat.fromBigInteger(768, x), z);
        assertEquals(x.add(x).subtract(square), Nat.toBigInteger(24, z));
    }
}
