/*
 * Holds four ints read from an ASN.1 sequence whose first element is an integer and whose second
 * is either a single integer or a nested sequence of three integers. getInstance accepts an
 * existing instance or anything convertible to Asn1Sequence2, and getSpec builds a DER sequence
 * back from the fields.
 */
package cafebabe;

public class IntegerSequence extends KeyedEncodable {

    public int first;
    public int second;
    public int third;
    public int fourth;

    /**
     * constructor
     *
     * @param sequence sequence
     */
    public IntegerSequence(Asn1Sequence2 sequence) {
        // In the single-integer form, third and fourth keep their default of 0.
        this.first = ASN1Integer.getInstance(sequence.getObjectAt(0)).intValueExact();
        if (sequence.getObjectAt(1) instanceof ASN1Integer) {
            this.second = ((ASN1Integer) sequence.getObjectAt(1)).intValueExact();
        } else if (sequence.getObjectAt(1) instanceof Asn1Sequence2) {
            Asn1Sequence2 innerSeq = Asn1Sequence2.getInstance(sequence.getObjectAt(1));
            this.second = ASN1Integer.getInstance(innerSeq.getObjectAt(0)).intValueExact();
            this.third = ASN1Integer.getInstance(innerSeq.getObjectAt(1)).intValueExact();
            this.fourth = ASN1Integer.getInstance(innerSeq.getObjectAt(2)).intValueExact();
        } else {
            // A second element that is neither an integer nor a sequence makes construction fail.
            throw new IllegalArgumentException("object parse error");
        }
    }

    /**
     * 获取本类实例
     *
     * @param obj obj
     * @return 本类实例
     */
    public static IntegerSequence getInstance(Object obj) {
        if (obj instanceof IntegerSequence) {
            return (IntegerSequence) obj;
        } else {
            // A null input gives null, and any other object must convert to an Asn1Sequence2.
            return obj != null ? new IntegerSequence(Asn1Sequence2.getInstance(obj)) : null;
        }
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector spec = new ASN1EncodableVector(2);
        spec.add(new ASN1Integer(first));
        // The nested form is written only when third is non-zero; with third at 0 the second
        // element is the bare second value and fourth is not written. Example: first 1, second 5,
        // third 0, fourth 7 encodes as (1, 5).
        if (third == 0) {
            spec.add(new ASN1Integer(second));
        } else {
            ASN1EncodableVector dataElement = new ASN1EncodableVector(3);
            dataElement.add(new ASN1Integer(second));
            dataElement.add(new ASN1Integer(third));
            dataElement.add(new ASN1Integer(fourth));
            spec.add(new DerSequence(dataElement));
        }
        return new DerSequence(spec);
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }

    public int getFirst() {
        return first;
    }
}
