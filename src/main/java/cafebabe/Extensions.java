package cafebabe;

/**
 * A collection of attribute type and value entries.
 */
public class Extensions extends KeyedEncodable {
    public Asn1Sequence2 sequence;

    public Extensions(Asn1Sequence2 sequence) {
        this.sequence = sequence;
    }

    /**
     * Creates an instance holding a single entry.
     *
     * @param extension the entry
     */
    public Extensions(AttributeTypeAndValue extension) {
        this.sequence = new DerSequence(extension);
    }

    public Extensions(AttributeTypeAndValue[] extensions) {
        this.sequence = new DerSequence(extensions);
    }

    public Extensions(ObjectIdentifier oid, Asn1Convertible value) {
        this(new AttributeTypeAndValue(oid, value));
    }

    /**
     * Converts an object to an instance.
     *
     * @param obj Object
     * @return the instance, or null when obj is null
     */
    public static Extensions fromObject(Object obj) {
        // An existing instance is returned as is. Any other non-null object is converted with
        // Asn1Sequence2.getInstance, which decides what happens for input that is not a sequence.
        if (obj instanceof Extensions) {
            return (Extensions) obj;
        } else if (obj != null) {
            return new Extensions(Asn1Sequence2.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Object getSpec() {
        return sequence;
    }

    /**
     * Checks whether an entry of the given type is present.
     *
     * @param oid the type to look for
     * @return true if found
     */
    public boolean containsType(ObjectIdentifier oid) {
        for (int index = 0, len = sequence.size(); index < len; index++) {
            // Each element is converted on every call. The search stops at the first entry whose
            // type matches.
            AttributeTypeAndValue extension = AttributeTypeAndValue.getInstance11(sequence.getObjectAt(index));
            if (extension.getType().equals(oid)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns all entries.
     *
     * @return the entries
     */
    public AttributeTypeAndValue[] getExtensions() {
        final int len = sequence.size();
        final AttributeTypeAndValue[] attributeTypeAndValues = new AttributeTypeAndValue[len];

        for (int index = 0; index != len; index++) {
            attributeTypeAndValues[index] = AttributeTypeAndValue.getInstance11(sequence.getObjectAt(index));
        }

        return attributeTypeAndValues;
    }

    /**
     * Checks whether more than one entry is present.
     *
     * @return true if there is more than one entry
     */
    public boolean hasMultiple() {
        return sequence.size() > 1;
    }

    public AttributeTypeAndValue getFirst() {
        // Returns null for an empty collection instead of throwing.
        return sequence.size() == 0 ? null : AttributeTypeAndValue.getInstance11(sequence.getObjectAt(0));
    }

    public int size() {
        return sequence.size();
    }
}
