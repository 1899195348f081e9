/*
 * A value object bundling a parameter set, salt bytes, an iteration count and checksum bytes. It
 * provides field-by-field equality, a matching hash and a fixed-order binary encoding.
 */
package cafebabe;

import java.io.IOException;

public class KeyDerivationParams implements Encodable {

    public ParameterSet parameter;
    public byte[] salt;
    public int iterationCount;
    public byte[] checksum;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }
        KeyDerivationParams objectDerivationParams = (KeyDerivationParams) obj;
        // The salt and checksum arrays are compared through ByteUtils2.areEqual, not by reference,
        // and the getClass check above makes subclasses unequal.
        return iterationCount == objectDerivationParams.iterationCount
            && ObjectUtils3.isEqualSafe(parameter, objectDerivationParams.parameter)
            && ByteUtils2.areEqual(salt, objectDerivationParams.salt)
            && ByteUtils2.areEqual(checksum, objectDerivationParams.checksum);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        // Writes the parameter id, salt, iteration count and checksum in that order; parameter
        // must be non-null because getId is called on it.
        return EncodingBuilder.create()
            .writeInt(parameter.getId())
            .writeBytes(salt)
            .writeInt(iterationCount)
            .writeBytes(checksum)
            .build();
    }

    public ParameterSet getParameter() {
        return this.parameter;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, using the 31 multiplier, so equal
        // objects hash alike.
        int hashCode = iterationCount * 31;
        return ((hashCode + ObjectUtils3.hashCodeSafe(parameter)) * 31 + ByteUtils2.getHashCode(salt)) * 31
            + ByteUtils2.getHashCode(checksum);
    }
}
