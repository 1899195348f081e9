/*
 * Builds the square of the field prime with BigInteger, adds 16-word values with addExt and checks
 * each result against plain BigInteger arithmetic.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding double-length values modulo the square of the secp256k1 prime. */
@RunWith(RobolectricTestRunner.class)
public class Secp256k1FieldTest {
    @Test
    public void addExtReducesSumsReachingPrimeSquared() {
        BigInteger square = Nat.toBigInteger(8, Secp256k1Field.P).pow(2);
        BigInteger x = square.subtract(BigInteger.ONE);
        int[] z = new int[16];
        // (square - 1) + 1 equals the square exactly, so the reduced sum must be zero.
        Secp256k1Field.addExt(Nat.fromBigInteger(512, x), Nat.fromBigInteger(512, BigInteger.ONE), z);
        assertEquals(BigInteger.ZERO, Nat.toBigInteger(16, z));
        Secp256k1Field.addExt(Nat.fromBigInteger(512, x), Nat.fromBigInteger(512, x), z);
        // Twice (square - 1) is 2·square - 2, which one subtraction of the square brings to square
        // - 2, below the square.
        assertEquals(x.add(x).subtract(square), Nat.toBigInteger(16, z));
    }
}
