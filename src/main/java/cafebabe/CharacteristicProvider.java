package cafebabe;

import java.math.BigInteger;

/**
 * A finite field described by its characteristic and its dimension over the prime field.
 */
public interface CharacteristicProvider {
    BigInteger getCharacteristic();

    int getDimension();
}
