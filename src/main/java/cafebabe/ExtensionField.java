/*
 * Describes a field extension as a subfield plus a minimal polynomial, compared by value on both.
 * The degree multiplies the subfield's dimension by the polynomial's selection count, and the
 * characteristic is taken from the subfield.
 */
package cafebabe;

import java.math.BigInteger;

public class ExtensionField implements FieldExtension {
    public final CharacteristicProvider subfield;
    public final SelectionSource minimalPolynomial;

    public ExtensionField(CharacteristicProvider subfield, SelectionSource minimalPolynomial) {
        this.subfield = subfield;
        this.minimalPolynomial = minimalPolynomial;
    }

    @Override // cafebabe.FieldExtension
    public int getDegree() {
        // Example: subfield dimension 2 and selection count 3 give degree 6.
        return this.subfield.getDimension() * this.minimalPolynomial.getSelectionCount();
    }

    @Override // cafebabe.FieldExtension
    public SelectionSource getMinimalPolynomial() {
        return this.minimalPolynomial;
    }

    @Override // cafebabe.FieldExtension
    public BigInteger getCharacteristic() {
        return this.subfield.getCharacteristic();
    }

    @Override // cafebabe.FieldExtension
    public CharacteristicProvider getSubfield() {
        return this.subfield;
    }

    /**
     * Uses the same two fields that equals compares, passing the polynomial hash through
     * BitUtils2.rotateLeft by 16 before the XOR, so equal objects get equal hashes.
     */
    public int hashCode() {
        return BitUtils2.rotateLeft(this.minimalPolynomial.hashCode(), 16) ^ this.subfield.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionField)) {
            return false;
        }
        ExtensionField other = (ExtensionField) obj;
        if (!this.subfield.equals(other.subfield) || !this.minimalPolynomial.equals(other.minimalPolynomial)) {
            return false;
        }
        return true;
    }
}
