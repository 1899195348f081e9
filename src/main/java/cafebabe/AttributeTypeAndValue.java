/*
 * Holds an ASN.1 attribute as an object identifier paired with a value, built either directly or
 * from a two-element sequence, and turns it back into a DER sequence through getSpec.
 * getInstance11 is the entry point for arbitrary input.
 */
package cafebabe;

public class AttributeTypeAndValue extends KeyedEncodable {
    public ObjectIdentifier type;
    public Asn1Convertible value;

    public AttributeTypeAndValue(ObjectIdentifier type, Asn1Convertible value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * throws on null.
     */
    public static AttributeTypeAndValue getInstance11(Object o) {
        if (o instanceof AttributeTypeAndValue) {
            return (AttributeTypeAndValue) o;
        } else if (o != null) {
            return new AttributeTypeAndValue(Asn1Sequence2.getInstance(o));
        } else {
            throw new IllegalArgumentException("null value in getInstance()");
        }
    }

    public AttributeTypeAndValue(Asn1Sequence2 seq) {
        // Element 0 must be an ObjectIdentifier or the cast throws ClassCastException; element 1
        // is taken as is.
        this.type = (ObjectIdentifier) seq.getObjectAt(0);
        this.value = seq.getObjectAt(1);
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        // Type goes first and value second, the same order the sequence constructor reads.
        v.add(this.type);
        v.add(this.value);
        return new DerSequence(v);
    }

    public ObjectIdentifier getType() {
        return this.type;
    }

    public Asn1Convertible getValue() {
        return this.value;
    }
}
