package cafebabe;

import java.io.IOException;

/**
 * BER-encoded sequence, written in the indefinite-length form.
 */
public class ObjectParser extends Asn1Sequence2 {
    /**
     * Create a sequence containing one object
     */
    public ObjectParser(Asn1Convertible element) {
        super(element);
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        asn1OutputStream.writeIndefinite(withTag, 48, this.elements);
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        // Tag, 0x80 length octet and the two end-of-contents octets, plus each element's length.
        int length = withTag ? 4 : 3;
        for (Asn1Convertible element : this.elements) {
            length += element.getResult().encodedLength(true);
        }
        return length;
    }

    @Override
    public DerPrimitive toBitString() {
        return new ConstructedBitString(getBitStringSegments());
    }

    @Override
    public Asn1OctetString toOctetString() {
        return new SegmentedOctetString(getOctetStringSegments());
    }

    @Override
    public BaseElement toBaseElement() {
        return new LazyEncodedSequence(getElementArray(), false).toBaseElement();
    }

    @Override
    public Asn1SetBase toSet() {
        return new FallbackChannel(false, getElementArray());
    }
}
