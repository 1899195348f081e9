/*
 * Encodes an ASN.1 tagged value around the object held in encodable. writeTo and computeSize
 * follow the same rules. The identifier gets the constructed flag when the tag is explicit or the
 * inner object is constructed, the same condition hasPresence reports. Explicit tags wrap the
 * inner encoding in indefinite-length form. createCodec parses through ObjectParser.
 */
package cafebabe;

import java.io.IOException;

public class TaggedObject extends Asn1TaggedReader {
    public TaggedObject(int explicitness, int tagClass, int tagNumber, Asn1Convertible asn1Encodable) {
        super(explicitness, tagClass, tagNumber, asn1Encodable);
    }

    @Override
    public Asn1Sequence2 createCodec(Asn1Object asn1Object) {
        return new ObjectParser(asn1Object);
    }

    @Override
    public void writeTo(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        Asn1Object primitive = this.encodable.toAsn1Object();
        boolean explicit = isExplicit();
        if (withTag) {
            // OR with 32 sets the constructed bit of the identifier octet.
            asn1OutputStream.writeHighTagNumber(true, (explicit || primitive.isConstructed()) ? this.tagClass | 32 : this.tagClass, this.tagNo);
        }
        if (explicit) {
            // indefinite-length form: 0x80 length octet, content, then two end-of-contents octets
            asn1OutputStream.writeByte(128);
            primitive.encode(asn1OutputStream, true);
            asn1OutputStream.writeByte(0);
            asn1OutputStream.writeByte(0);
            return;
        }
        primitive.encode(asn1OutputStream, false);
    }

    @Override
    public boolean hasPresence() {
        return isExplicit() || this.encodable.toAsn1Object().isConstructed();
    }

    @Override
    public int computeSize(boolean withTag) throws IOException {
        Asn1Object primitive = this.encodable.toAsn1Object();
        boolean explicit = isExplicit();
        int encodedLength = primitive.encodedLength(explicit);
        if (explicit) {
            // Explicit tagging adds three octets: the 0x80 length octet and the two
            // end-of-contents octets that writeTo emits.
            encodedLength += 3;
        }
        if (withTag) {
            // tagNumberLength gives the identifier's size for tagNo; it is added only when the tag
            // itself is written.
            return encodedLength + Asn1OutputStream.tagNumberLength(this.tagNo);
        }
        return encodedLength;
    }

    public TaggedObject(boolean explicit, int tagNumber, Asn1Convertible asn1Encodable) {
        super(explicit, tagNumber, asn1Encodable);
    }
}
