/*
 * Holds a public key as two equal-length halves split from an encoding sized by the domain
 * parameters; getEncoded concatenates them back.
 */
package cafebabe;

public class DomainPublicKey extends ParametersHolder {
    public final BytePair publicPoint;

    public DomainPublicKey(DomainParameters domainParameters, byte[] bArr) {
        super(false, domainParameters);
        int keySize = domainParameters.getKeySize();
        int length = bArr.length;
        // The encoding must be exactly twice the key size. With key size 32, a 64-byte array
        // splits into bytes 0-31 and 32-63.
        if (length != keySize * 2) {
            throw new IllegalArgumentException("public key encoding does not match parameters");
        }
        this.publicPoint = new BytePair(ByteArrayUtil2.copyOfRange(bArr, 0, keySize), ByteArrayUtil2.copyOfRange(bArr, keySize, length));
    }

    public byte[] getEncoded() {
        BytePair publicPoint = this.publicPoint;
        return ByteArrayUtil2.concatenate(publicPoint.first, publicPoint.second);
    }
}
