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
    public Asn1Object asNode() {
        return this;
    }

    @Override
    public Asn1Sequence2 toSpec() {
        // The capacity of 4 covers the three optional fields plus the tagged element.
        final ASN1EncodableVector seq = new ASN1EncodableVector(4);

        if (identifier != null) seq.add(identifier);
        if (integer != null) seq.add(integer);
        if (value != null) seq.add(value.asNode());

        // The tagged element is always added, even when the optional fields are absent. Its first
        // flag is true only when the tag number is 0.
        seq.add(new CachedFieldSet(tagNumber == 0, tagNumber, tail));
        return new LazyEncodedSequence(seq);
    }

}
