/*
 * Base of ASN.1 SEQUENCE values: keeps an ordered array of convertible elements that each
 * constructor checks for null. getInstance converts instances, convertibles and encoded bytes into
 * a sequence, and getInstanceTagged does the same for the body of a tagged object. Equality
 * compares element results position by position, so order matters, and hashCode folds them in the
 * same order. The DER and DL forms and the segment helpers all read the same array, and subclasses
 * provide the bit-string, octet-string, EXTERNAL and SET conversions.
 */
package cafebabe;

import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * ASN.1 SEQUENCE (tag 16) base: an ordered list of elements.
 */
public abstract class Asn1Sequence2 extends Asn1Object {
    public final Asn1Convertible[] elements;

    public Asn1Sequence2() {
        this.elements = ASN1EncodableVector.d;
    }

    public Asn1Sequence2(Asn1Convertible element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new Asn1Convertible[]{element};
    }

    public Asn1Sequence2(ASN1EncodableVector vector) {
        if (vector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        this.elements = vector.g();
    }

    public Asn1Sequence2(Asn1Convertible[] elements) {
        this(elements, true);
    }

    /**
     * @param copy whether the array is copied rather than kept
     */
    public Asn1Sequence2(Asn1Convertible[] elements, boolean copy) {
        if (elements == null) {
            throw new NullPointerException("'elements' cannot be null");
        }
        for (Asn1Convertible element : elements) {
            if (element == null) {
                throw new NullPointerException("'elements' cannot be null, or contain null");
            }
        }
        // With copy false the caller's array is shared, so later edits to it change this sequence;
        // the null checks above run either way.
        this.elements = copy ? elements.clone() : elements;
    }

    public static Asn1Sequence2 getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Sequence2) {
            // A null input returns null.
            return (Asn1Sequence2) obj;
        }
        if (obj instanceof Asn1Convertible) {
            Asn1Object spec = ((Asn1Convertible) obj).getResult();
            if (spec instanceof Asn1Sequence2) {
                return (Asn1Sequence2) spec;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(Asn1Object.fromBytes((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        // This is also reached when a convertible's result is not a sequence.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public Asn1Convertible getObjectAt(int index) {
        // The index is checked only by the array itself, so an index outside 0 to size() - 1
        // throws ArrayIndexOutOfBoundsException.
        return elements[index];
    }

    public int size() {
        return elements.length;
    }

    public Asn1Convertible[] getElementArray() {
        // Returns a clone, so callers cannot modify the sequence's own array.
        return elements.clone();
    }

    public Enumeration getObjects() {
        return new Enumeration() {
            // Each getObjects call gets its own cursor, so two enumerations do not interfere.
            private int pos = 0;

            @Override
            public boolean hasMoreElements() {
                return pos < elements.length;
            }

            @Override
            public Object nextElement() {
                if (pos < elements.length) {
                    return elements[pos++];
                }
                throw new NoSuchElementException();
            }
        };
    }

    /**
     * The elements as bit strings, for joining into one BIT STRING.
     */
    public DerPrimitive[] getBitStringSegments() {
        DerPrimitive[] segments = new DerPrimitive[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // Segments keep element order, and each element has to convert through
            // DerPrimitive.getInstance.
            segments[i] = DerPrimitive.getInstance(elements[i]);
        }
        return segments;
    }

    /**
     * The elements as octet strings, for joining into one OCTET STRING.
     */
    public Asn1OctetString[] getOctetStringSegments() {
        Asn1OctetString[] segments = new Asn1OctetString[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // Segments keep element order, and each element must be an octet string or convert to
            // one, or getInstance throws.
            segments[i] = Asn1OctetString.getInstance(elements[i]);
        }
        return segments;
    }

    public abstract DerPrimitive toBitString();

    public abstract Asn1OctetString toOctetString();

    @Override
    public boolean isConstructed() {
        return true;
    }

    /** The DER form: a DerSequence of the same elements. */
    @Override
    public Asn1Object toPrimitive() {
        return new DerSequence(elements, false);
    }

    /** The DL form: a LazyEncodedSequence of the same elements. */
    @Override
    public Asn1Object toCanonical() {
        return new LazyEncodedSequence(elements, false);
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1Sequence2)) {
            return false;
        }
        Asn1Sequence2 that = (Asn1Sequence2) other;
        if (size() != that.size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            // Elements are compared by their results at the same position, so the same elements in
            // another order are unequal; identical references skip asn1Equals.
            Asn1Object a = elements[i].getResult();
            Asn1Object b = that.elements[i].getResult();
            if (a != b && !a.asn1Equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds from the last element to the first, starting from the length: one element with
        // hash h gives 257 ^ h.
        int hash = elements.length;
        for (int i = elements.length - 1; i >= 0; i--) {
            hash = hash * 257 ^ elements[i].getResult().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }

    /** The EXTERNAL value read from this sequence's elements. */
    public abstract BaseElement toBaseElement();

    /** The SET with this sequence's elements. */
    public abstract Asn1SetBase toSet();

    /**
     * Reads the sequence inside a tagged object; an implicitly read explicit tag is rebuilt as a sequence.
     */
    public static Asn1Sequence2 getInstanceTagged(Asn1TaggedReader taggedObject, boolean explicit) {
        Asn1Object body = taggedObject.encodable.getResult();
        if (explicit) {
            // Asking for an explicit tag on an object read as implicit is an error.
            if (!taggedObject.isExplicit()) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(body);
        }
        // For an implicit request, a tag read as explicit holds one inner object, which
        // createCodec turns into the sequence; otherwise getInstance converts the body and throws
        // if it is not a sequence.
        return taggedObject.isExplicit() ? taggedObject.createCodec(body) : getInstance(body);
    }
}
