/*
 * DER form of an ASN.1 SEQUENCE: encode writes tag 48, the body length, then each element
 * converted to its primitive form and encoded with its own tag. The body length is kept in
 * cachedBodyLength after the first measurement, made either by computeBodyLength or by encode, and
 * later encodes and encodedLength reuse it. The conversion methods reinterpret the elements as a
 * bit string, an octet string or a set.
 */
package cafebabe;

import java.io.IOException;

/**
 * DER-encoded sequence.
 */
public class DerSequence extends Asn1Sequence2 {
    /**
     * −1 means the body length has not been measured; once set it is never recomputed, so the
     * elements must not change after the first encode or length query.
     */
    public int cachedBodyLength = -1;

    /**
     * Create an empty sequence
     */
    public DerSequence() {
    }

    /**
     * Create a sequence containing one object
     */
    public DerSequence(Asn1Convertible element) {
        super(element);
    }

    /**
     * Create a sequence from a vector of objects.
     */
    public DerSequence(ASN1EncodableVector vector) {
        super(vector);
    }

    /**
     * Create a sequence containing the given objects.
     */
    public DerSequence(Asn1Convertible[] elements) {
        super(elements);
    }

    /**
     * Create a sequence containing the given objects.
     */
    public DerSequence(Asn1Convertible[] elements, boolean flag) {
        super(elements, flag);
    }

    /**
     * Throws ClassCastException if the primitive form is not a DerSequence.
     */
    public static DerSequence convert(Asn1Sequence2 sequence) {
        return (DerSequence) sequence.toPrimitive();
    }

    @Override
    public BaseElement toBaseElement() {
        return new ComposedRequest(this);
    }

    @Override
    public DerPrimitive toBitString() {
        return new DerBitString(ConstructedBitString.concatSegments(getBitStringSegments()), false);
    }

    @Override
    public Asn1OctetString toOctetString() {
        return new DerOctetStringValue(SegmentedOctetString.concatBytes(getOctetStringSegments()));
    }

    @Override
    public Asn1SetBase toSet() {
        return new MapPayload(false, getElementArray());
    }

    @Override
    public Asn1Object toPrimitive() {
        return this;
    }

    @Override
    public Asn1Object toCanonical() {
        return this;
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        asn1OutputStream.writeOptionalTag(withTag, 48);
        PacketOutputStream derOutputStream = asn1OutputStream.getDerOutputStream();
        int size = elements.length;
        // With a cached length or more than 16 elements, each element is converted twice, once
        // while measuring and once while writing, instead of holding an array of converted
        // objects.
        if (this.cachedBodyLength >= 0 || size > 16) {
            asn1OutputStream.writeLength(computeBodyLength());
            for (int i = 0; i < size; i++) {
                elements[i].getResult().toPrimitive().encode(derOutputStream, true);
            }
            return;
        }
        // Small sequences cache the converted elements while measuring them
        Asn1Object[] primitives = new Asn1Object[size];
        int bodyLength = 0;
        for (int i = 0; i < size; i++) {
            Asn1Object primitive = elements[i].getResult().toPrimitive();
            primitives[i] = primitive;
            // For example, elements encoding to 3 and 5 bytes give a body length of 8, written
            // before those 8 bytes.
            bodyLength += primitive.encodedLength(true);
        }
        this.cachedBodyLength = bodyLength;
        asn1OutputStream.writeLength(bodyLength);
        for (int i = 0; i < size; i++) {
            primitives[i].encode(derOutputStream, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        // Wraps the tag and length header around the cached body length.
        return Asn1OutputStream.encodedLength(withTag, computeBodyLength());
    }

    public final int computeBodyLength() throws IOException {
        if (this.cachedBodyLength < 0) {
            int length = 0;
            int size = elements.length;
            for (int i = 0; i < size; i++) {
                length += elements[i].getResult().toPrimitive().encodedLength(true);
            }
            this.cachedBodyLength = length;
        }
        return this.cachedBodyLength;
    }
}
