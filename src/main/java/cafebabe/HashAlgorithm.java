/*
 * Models an ASN.1 algorithm identifier as an object identifier plus optional parameters. It is
 * read from a sequence of one or two elements and written back as a DER sequence. getInstance
 * returns an existing HashAlgorithm unchanged, converts any other non-null object through
 * Asn1Sequence2, and returns null for null.
 */
package cafebabe;

public class HashAlgorithm extends KeyedEncodable {
    public ObjectIdentifier algorithm;
    public Asn1Convertible parameters;

    public HashAlgorithm(ObjectIdentifier algorithm) {
        this.algorithm = algorithm;
    }

    public static HashAlgorithm getInstanceTagged(Asn1TaggedReader taggedObject, boolean explicit) {
        return getInstance(Asn1Sequence2.getInstanceTagged(taggedObject, explicit));
    }

    public static HashAlgorithm getInstance(Object obj) {
        if (obj instanceof HashAlgorithm) {
            return (HashAlgorithm) obj;
        }
        if (obj != null) {
            return new HashAlgorithm(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    @Override // cafebabe.KeyedEncodable
    public Asn1Object getSpec() {
        // Capacity 2 matches the largest element count; null parameters are left out, so a
        // one-element sequence round-trips to one element.
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.algorithm);
        Asn1Convertible params = this.parameters;
        if (params != null) {
            vector.add(params);
        }
        return new DerSequence(vector);
    }

    public ObjectIdentifier getAlgorithm() {
        return this.algorithm;
    }

    public Asn1Convertible getParameters() {
        return this.parameters;
    }

    public HashAlgorithm(ObjectIdentifier algorithm, Asn1Convertible parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public HashAlgorithm(Asn1Sequence2 sequence) {
        // A sequence of size 0 or 3 throws, with the size in the message.
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.algorithm = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        // A second element is kept as is, without checking its type.
        this.parameters = sequence.size() == 2 ? sequence.getObjectAt(1) : null;
    }
}
