/*
 * Reads or builds an ASN.1 EXTERNAL value. The sequence constructor walks the elements in order
 * and fills each optional field only when the next element has its type, then requires one tagged
 * object as the last element. Both constructors accept only tag numbers 0 to 2. Encoding writes
 * tag 40 when asked, then the content of the sequence a subclass builds. Equality and hash use all
 * five fields.
 */
package cafebabe;

import java.io.IOException;
import java.util.Objects;

/**
 * ASN.1 EXTERNAL: optional identifier, integer and descriptor, then the content under a tag whose
 * number (0, 1 or 2) names its encoding. Subclasses build the sequence that is encoded.
 */
public abstract class BaseElement extends Asn1Object {
    public ObjectIdentifier identifier;
    public ASN1Integer integerValue;
    public Asn1Object element;
    public int tagNo;
    public Asn1Object taggedElement;

    public BaseElement(Asn1Sequence2 sequence) {
        // offset is the index of current, and it moves forward only when an optional field takes
        // the element.
        int offset = 0;
        Asn1Object current = objectAt(sequence, offset);
        if (current instanceof ObjectIdentifier) {
            identifier = (ObjectIdentifier) current;
            current = objectAt(sequence, ++offset);
        }
        if (current instanceof ASN1Integer) {
            integerValue = (ASN1Integer) current;
            current = objectAt(sequence, ++offset);
        }
        // A non-tagged element here becomes the descriptor; a tagged one is left for the content
        // check below.
        if (!(current instanceof Asn1TaggedReader)) {
            element = current;
            current = objectAt(sequence, ++offset);
        }
        // current must be the last element: identifier, integer and tagged object give size 3 and
        // offset 2, which passes, while one extra element throws.
        if (sequence.size() != offset + 1) {
            throw new IllegalArgumentException("input sequence too large");
        }
        if (!(current instanceof Asn1TaggedReader)) {
            throw new IllegalArgumentException("No tagged object found in sequence");
        }
        Asn1TaggedReader tagged = (Asn1TaggedReader) current;
        tagNo = checkTagNo(tagged.tagNo);
        taggedElement = tagged.encodable.getResult();
    }

    public BaseElement(ObjectIdentifier identifier, ASN1Integer integerValue, Asn1Object element, int tagNo,
        Asn1Object taggedElement) {
        this.identifier = identifier;
        this.integerValue = integerValue;
        this.element = element;
        this.tagNo = checkTagNo(tagNo);
        this.taggedElement = Objects.requireNonNull(taggedElement, "taggedElement");
    }

    /**
     * Throws "too few objects" instead of an index error, so a sequence that ends before its
     * tagged content is rejected.
     */
    private static Asn1Object objectAt(Asn1Sequence2 sequence, int index) {
        if (sequence.size() <= index) {
            throw new IllegalArgumentException("too few objects in input sequence");
        }
        return sequence.getObjectAt(index).getResult();
    }

    private static int checkTagNo(int tagNo) {
        if (tagNo < 0 || tagNo > 2) {
            throw new IllegalArgumentException("invalid encoding value: " + tagNo);
        }
        return tagNo;
    }

    public abstract Asn1Sequence2 buildSequence();

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        return buildSequence().encodedLength(withTag);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // 40: constructed EXTERNAL tag
        out.writeOptionalTag(withTag, 40);
        // false because tag 40 is already handled above, so the sequence adds no tag of its own.
        buildSequence().encode(out, false);
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseElement)) {
            return false;
        }
        BaseElement that = (BaseElement) other;
        return Objects.equals(identifier, that.identifier) && Objects.equals(integerValue, that.integerValue)
            && Objects.equals(element, that.element) && tagNo == that.tagNo
            && taggedElement.equals(that.taggedElement);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(identifier) ^ Objects.hashCode(integerValue) ^ Objects.hashCode(element) ^ tagNo
            ^ taggedElement.hashCode();
    }
}
