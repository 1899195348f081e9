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
    public IntegerSequence(AsnSequence sequence) {
        // Expects element 0 to be an integer, and element 1 to be either an integer or a sequence
        // of three integers. Anything else throws IllegalArgumentException.
        this.first = AsnInteger.getInstance(sequence.getObjectAt(0)).intValue();
        if (sequence.getObjectAt(1) instanceof AsnInteger) {
            this.second = ((AsnInteger) sequence.getObjectAt(1)).intValue();
        } else if (sequence.getObjectAt(1) instanceof AsnSequence) {
            AsnSequence innerSeq = AsnSequence.getInstance(sequence.getObjectAt(1));
            this.second = AsnInteger.getInstance(innerSeq.getObjectAt(0)).intValue();
            this.third = AsnInteger.getInstance(innerSeq.getObjectAt(1)).intValue();
            this.fourth = AsnInteger.getInstance(innerSeq.getObjectAt(2)).intValue();
        } else {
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
            // A null input gives null, and any other object must convert to an AsnSequence.
            return obj != null ? new IntegerSequence(AsnSequence.getInstance(obj)) : null;
        }
    }

    @Override
    public AsnPrimitive getSpec() {
        AsnElementVector spec = new AsnElementVector(2);
        spec.add(new AsnInteger(first));
        // third == 0 chooses the flat form on encoding, so a nested value decoded with third 0 is
        // written back flat as (first, second) and fourth is lost.
        if (third == 0) {
            spec.add(new AsnInteger(second));
        } else {
            AsnElementVector dataElement = new AsnElementVector(3);
            dataElement.add(new AsnInteger(second));
            dataElement.add(new AsnInteger(third));
            dataElement.add(new AsnInteger(fourth));
            spec.add(new AsnDerSequence(dataElement));
        }
        return new AsnDerSequence(spec);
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
