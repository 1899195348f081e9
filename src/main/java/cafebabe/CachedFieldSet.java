/*
 * ASN.1 tagged object whose encoding is taken from the canonical form of the wrapped value. When
 * isExplicit() is true, encode writes a constructed identifier, then a length prefix, then the
 * inner object's own encoding with the flag set to true. Otherwise no length prefix is written and
 * the inner object is encoded with the flag set to false. encodedLength follows the same layout,
 * so the size it reports matches what encode writes.
 */
package cafebabe;

import java.io.IOException;

public class CachedFieldSet extends Asn1TaggedReader {
    public CachedFieldSet(int i, int i2, int i3, Asn1Convertible asn1Convertible) {
        super(i, i2, i3, asn1Convertible);
    }

    @Override
    public Asn1Sequence2 createCodec(Asn1Object asn1Object) {
        return new LazyEncodedSequence(asn1Object);
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        Asn1Object canonical = encodable.toAsn1Object().toCanonical();
        boolean isImplicitlyTagged = isExplicit();
        if (z) {
            // 32 sets the constructed bit of the tag class
            asn1OutputStream.writeIdentifier(true, isImplicitlyTagged || canonical.isConstructed() ? this.tagClass | 32 : this.tagClass, tagNo);
        }
        if (isImplicitlyTagged) {
            asn1OutputStream.writeLength(canonical.encodedLength(true));
        }
        canonical.encode(asn1OutputStream.getDerOutputStream(), isImplicitlyTagged);
    }

    @Override
    public boolean isConstructed() {
        // Gives the same answer as the identifier choice in encode, so the constructed bit and
        // this result agree.
        return isExplicit() || encodable.toAsn1Object().toCanonical().isConstructed();
    }

    @Override
    public int encodedLength(boolean z) throws IOException {
        Asn1Object canonical = encodable.toAsn1Object().toCanonical();
        boolean isImplicitlyTagged = isExplicit();
        // Example: if the inner object reports 5 bytes, the explicit case adds the size of the
        // length field for 5, and z adds the size of the outer identifier for tagNo.
        int encodedLength = canonical.encodedLength(isImplicitlyTagged);
        if (isImplicitlyTagged) {
            encodedLength += Asn1OutputStream.getLengthOfLength(encodedLength);
        }
        if (z) {
            return encodedLength + Asn1OutputStream.getLengthOfIdentifier(tagNo);
        }
        return encodedLength;
    }

    @Override
    public Asn1Object toCanonical() {
        // Returns itself, so canonicalizing this wrapper does not rebuild it.
        return this;
    }

    public CachedFieldSet(boolean z, int i, Asn1Convertible asn1Convertible) {
        super(z, i, asn1Convertible);
    }
}
