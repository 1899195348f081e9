/*
 * ASN.1 element that is already in final form, so both conversion methods return the object
 * itself, while buildSequence encodes its fields as a DER sequence.
 */
package cafebabe;

public class ComposedRequest extends BaseElement {
    @Override
    public Asn1Object toPrimitive() {
        return this;
    }

    @Override
    public Asn1Object toCanonical() {
        return this;
    }

    public ComposedRequest(DerSequence derSequence) {
        super(derSequence);
    }

    public ComposedRequest(ObjectIdentifier objectIdentifier, ASN1Integer integerValue, Asn1Object asn1Object, int i, Asn1Object asn1Object2) {
        super(objectIdentifier, integerValue, asn1Object, i, asn1Object2);
    }

    @Override
    public Asn1Sequence2 buildSequence() {
        // Capacity 4 covers the most entries ever added: identifier, integer, element and the
        // tagged wrapper. The first three are skipped when null, so the sequence can hold as few
        // as one item.
        ASN1EncodableVector elementVector = new ASN1EncodableVector(4);
        ObjectIdentifier objectIdentifier = this.identifier;
        if (objectIdentifier != null) {
            elementVector.add(objectIdentifier);
        }
        ASN1Integer integerValue = this.integerValue;
        if (integerValue != null) {
            elementVector.add(integerValue);
        }
        Asn1Object asn1Object = this.element;
        if (asn1Object != null) {
            // Only the element is converted to primitive form before it is added; the identifier
            // and integer go in as they are.
            elementVector.add(asn1Object.toPrimitive());
        }
        // explicit tagging only for tag number 0
        elementVector.add(new ProtoFieldWrapper(this.tagNo == 0, this.tagNo, taggedElement));
        return new DerSequence(elementVector);
    }
}
