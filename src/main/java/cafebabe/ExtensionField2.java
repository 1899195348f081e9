/*
 * A field type that gives its characteristic and a subfield that has one too.
 */
package cafebabe;

import java.math.BigInteger;

public interface ExtensionField2 extends CharacteristicProvider {
    @Override
    BigInteger getCharacteristic();

    CharacteristicProvider getSubfield();
}
