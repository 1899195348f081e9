/*
 * Wraps a BigInteger as a characteristic with a fixed dimension of 1. Equality and hash both come
 * from the wrapped value.
 */
package cafebabe;

import java.math.BigInteger;

public class BigIntegerCharacteristic implements CharacteristicProvider {
    public final BigInteger characteristic;

    public BigIntegerCharacteristic(BigInteger bigInteger) {
        this.characteristic = bigInteger;
    }

    @Override
    public BigInteger getCharacteristic() {
        return this.characteristic;
    }

    @Override
    public int getDimension() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BigIntegerCharacteristic)) {
            return false;
        }
        return this.characteristic.equals(((BigIntegerCharacteristic) obj).characteristic);
    }

    @Override
    public int hashCode() {
        return this.characteristic.hashCode();
    }
}
