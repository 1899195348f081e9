/*
 * Wraps an ASN.1 structure made of an object identifier, an integer, a value and a tagged element,
 * and encodes it as a sequence in that order; toCanonical returns the object itself.
 */
package cafebabe;

/**
 * A compound element made of an identifier, an integer, a value and a tagged data element.
 */
public class CompoundElement extends BaseElement {
    public CompoundElement(ObjectIdentifier id, ASN1Integer i, Asn1Object value, int tag,
                           Asn1Object data) {
        super(id, i, value, tag, data);
    }

    public CompoundElement(LazyEncodedSequence seq) { super(seq); }

    @Override
    public Asn1Object toCanonical() {
        return this;
    }

    @Override
    public Asn1Sequence2 buildSequence() {
        // Null identifier, integer or value is left out, but the tagged part is always appended.
        final ASN1EncodableVector seq = new ASN1EncodableVector(4);

        if (identifier != null) seq.add(identifier);
        if (integerValue != null) seq.add(integerValue);
        if (element != null) seq.add(element.toCanonical());

        seq.add(new CachedFieldSet(tagNo == 0, tagNo, taggedElement));
        return new LazyEncodedSequence(seq);
    }

}
