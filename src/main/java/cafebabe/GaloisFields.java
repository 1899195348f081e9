/*
 * Builds field descriptors after checking their input. Prime fields come from a positive
 * characteristic, with the shared instances reused for 2 and 3. An extension over characteristic 2
 * comes from a strictly increasing exponent list. The two constants are created once at class load
 * and returned by reference.
 */
package cafebabe;

import java.math.BigInteger;

public abstract class GaloisFields {
    public static final CharacteristicProvider GF2 = new BigIntegerCharacteristic(BigInteger.valueOf(2));
    public static final CharacteristicProvider GF3 = new BigIntegerCharacteristic(BigInteger.valueOf(3));

    public static FieldExtension createIrreduciblePolynomial(int[] exponents) {
        // Reading exponents[0] on an empty array throws ArrayIndexOutOfBoundsException rather than
        // IllegalArgumentException.
        if (exponents[0] != 0) {
            throw new IllegalArgumentException("Irreducible polynomials in GF(2) must have constant term");
        }
        // The exponents must rise strictly: {0, 1, 4} passes, while {0, 3, 3} and {0, 4, 1} both
        // throw.
        for (int i = 1; i < exponents.length; i++) {
            if (exponents[i] <= exponents[i - 1]) {
                throw new IllegalArgumentException("Polynomial exponents must be monotonically increasing");
            }
        }
        return new ExtensionField(GF2, new IntArrayHolder(exponents));
    }

    public static CharacteristicProvider createPrimeField(BigInteger characteristic) {
        int bitLength = characteristic.bitLength();
        // A bit length below 2 covers 0 and 1, and the signum check rejects negatives, whose bit
        // length can still be large.
        if (characteristic.signum() <= 0 || bitLength < 2) {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        } else if (bitLength < 3) {
            int value = characteristic.intValueExact();
            if (value == 2) {
                return GF2;
            }
            if (value == 3) {
                return GF3;
            }
        }
        return new BigIntegerCharacteristic(characteristic);
    }
}
