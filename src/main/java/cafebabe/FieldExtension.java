package cafebabe;

import java.math.BigInteger;

/**
 * A finite field built over a subfield by a minimal polynomial.
 */
public interface FieldExtension {
    /**
     * Returns the degree of the extension.
     */
    int getDegree();

    /**
     * Returns the minimal polynomial that defines the extension.
     */
    SelectionSource getMinimalPolynomial();

    BigInteger getCharacteristic();

    /**
     * Returns the subfield this field extends.
     */
    CharacteristicProvider getSubfield();
}
