/*
 * An ASN.1 sequence that encodes as a constructed sequence. Its content length is worked out from
 * each element's canonical form and kept in cachedLength. encode writes the tag, then the length,
 * then each element through the DER sub-stream, and encodedLength reuses the same cached length.
 * The conversions to bit string, octet string, set and base element build new objects from this
 * sequence's elements or segments.
 */
package cafebabe;

import java.io.IOException;

public class LazyEncodedSequence extends Asn1Sequence2
{
    /**
     * -1 means the length has not been computed yet. computeLength or the small-sequence branch of
     * encode sets it, and nothing here resets it afterwards.
     */
    public int cachedLength = -1;

    public LazyEncodedSequence()
    {
    }

    public LazyEncodedSequence(ASN1EncodableVector v)
    {
        super(v);
    }

    public LazyEncodedSequence(Asn1Convertible element)
    {
        super(element);
    }

    public LazyEncodedSequence(Asn1Convertible[] elements, boolean isSorted)
    {
        super(elements, isSorted);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // 48: constructed sequence tag
        out.writeOptionalTag(withTag, 48);

        Asn1OutputStream subStream = out.getDerOutputStream();
        int count = elements.length;
        // When the length is already cached, or there are many elements, the length comes from
        // computeLength. That pass converts each element to canonical form; the writes need no
        // such step, as the DER sub-stream writes each element in its DER form. Otherwise each
        // element is converted once and the result is kept for writing.
        if (cachedLength >= 0 || count > 16)
        {
            out.writeLength(this.computeLength());
            for (int i = 0; i < count; ++i)
            {
                subStream.writePrimitiveTo(elements[i].toAsn1Object(), true);
            }
        }
        else
        {
            // Example: three elements whose tagged encodings are 3, 5 and 10 bytes give
            // totalLength 18. That value is cached and written as the length, and the same
            // canonical objects are then written without being converted again.
            Asn1Object[] primitives = new Asn1Object[count];
            int totalLength = 0;
            for (int i = 0; i < count; ++i)
            {
                Asn1Object primitive = elements[i].toAsn1Object().toCanonical();
                primitives[i] = primitive;
                totalLength += primitive.encodedLength(true);
            }

            cachedLength = totalLength;
            out.writeLength(totalLength);
            for (int i = 0; i < count; ++i)
            {
                subStream.writePrimitiveTo(primitives[i], true);
            }
        }
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        // Adds the tag and length header to the content length from computeLength, which reuses
        // cachedLength once it has been set.
        return Asn1OutputStream.getLengthOfEncoding(withTag, this.computeLength());
    }

    @Override
    public Asn1Object toCanonical() {
        // The sequence counts as canonical already, so computeLength gets the same object back
        // when an element is of this type.
        return this;
    }

    @Override
    public DerPrimitive toBitString() {
        return new ByteStringValue(ConstructedBitString.concatSegments(this.getBitStringSegments()), false);
    }

    @Override
    public BaseElement toBaseElement() {
        return new CompoundElement(this);
    }

    @Override
    public Asn1OctetString toOctetString() {
        return new DerOctetStringValue(SegmentedOctetString.concatBytes(this.getOctetStringSegments()));
    }

    @Override
    public Asn1SetBase toSet() {
        return new MapPayload(false, this.getElementArray());
    }

    /**
     * Sums each element's full tagged encoding length. For example, elements of 4 and 6 bytes give
     * 10. Only the first call does the work, and later calls return the cached value.
     */
    private int computeLength() throws IOException {
        if (cachedLength < 0)
        {
            int count = elements.length;

            int totalLength = 0;
            for (int i = 0; i < count; ++i)
            {
                Asn1Object primitive = elements[i].toAsn1Object().toCanonical();
                totalLength += primitive.encodedLength(true);
            }
            cachedLength = totalLength;
        }

        return cachedLength;
    }
}
