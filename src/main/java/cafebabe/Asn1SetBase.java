package cafebabe;

import java.io.IOException;

/**
 * ASN.1 SET (tag 17) base: the elements in their given order and, once known, in DER order
 * (ascending by encoding), which a DER encoding has to use.
 */
public abstract class Asn1SetBase extends Asn1Object {
    public final Asn1Convertible[] elements;

    /** The elements in DER order, or null when they have not been sorted. */
    public final Asn1Convertible[] encodedForm;

    public Asn1SetBase() {
        this.elements = ASN1EncodableVector.d;
        this.encodedForm = elements;
    }

    public Asn1SetBase(Asn1Convertible element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        this.elements = new Asn1Convertible[]{element};
        this.encodedForm = elements;
    }

    public Asn1SetBase(ASN1EncodableVector vector, boolean doSort) {
        if (vector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        Asn1Convertible[] tmp;
        if (doSort && vector.f() >= 2) {
            tmp = vector.c();
            sort(tmp);
        } else {
            tmp = vector.g();
        }
        this.elements = tmp;
        this.encodedForm = (doSort || tmp.length < 2) ? elements : null;
    }

    public Asn1SetBase(Asn1Convertible[] elements, boolean doSort) {
        if (elements == null) {
            throw new NullPointerException("'elements' cannot be null");
        }
        for (Asn1Convertible element : elements) {
            if (element == null) {
                throw new NullPointerException("'elements' cannot be null, or contain null");
            }
        }
        Asn1Convertible[] tmp = elements.clone();
        if (doSort && tmp.length >= 2) {
            sort(tmp);
        }
        this.elements = tmp;
        this.encodedForm = (doSort || tmp.length < 2) ? tmp : null;
    }

    /**
     * @param isSorted whether the elements are already in DER order; they are kept, not copied
     */
    public Asn1SetBase(boolean isSorted, Asn1Convertible[] elements) {
        this.elements = elements;
        this.encodedForm = (isSorted || elements.length < 2) ? elements : null;
    }

    /**
     * @param elements the elements in their given order
     * @param sortedElements the same elements in DER order, or null
     */
    public Asn1SetBase(Asn1Convertible[] elements, Asn1Convertible[] sortedElements) {
        this.elements = elements;
        this.encodedForm = sortedElements;
    }

    public int size() {
        return elements.length;
    }

    public Asn1Convertible getObjectAt(int index) {
        return elements[index];
    }

    public Asn1Convertible[] toArray() {
        return elements.clone();
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    /** The DER form: a SortedAsn1Set of the elements in DER order. */
    @Override
    public Asn1Object toPrimitive() {
        return new SortedAsn1Set(true, sortedCopy());
    }

    /** The DL form: a MapPayload of the same elements. */
    @Override
    public Asn1Object toCanonical() {
        return new MapPayload(elements, encodedForm);
    }

    /** Equal when both hold the same elements, in whatever order. */
    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1SetBase)) {
            return false;
        }
        Asn1SetBase that = (Asn1SetBase) other;
        if (size() != that.size()) {
            return false;
        }
        Asn1Convertible[] mine = sortedCopy();
        Asn1Convertible[] theirs = that.sortedCopy();
        for (int i = 0; i < mine.length; i++) {
            Asn1Object a = mine[i].getResult().toPrimitive();
            Asn1Object b = theirs[i].getResult().toPrimitive();
            if (a != b && !a.asn1Equals(b)) {
                return false;
            }
        }
        return true;
    }

    /** Order-independent: the sum of the elements' hashes. */
    @Override
    public int hashCode() {
        int hash = elements.length + 1;
        for (Asn1Convertible element : elements) {
            hash += element.getResult().toPrimitive().hashCode();
        }
        return hash;
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(elements);
    }

    private Asn1Convertible[] sortedCopy() {
        if (encodedForm != null) {
            return encodedForm;
        }
        Asn1Convertible[] copy = elements.clone();
        sort(copy);
        return copy;
    }

    /** Sorts by DER encoding, compared as unsigned bytes (the constructed bit of the tag ignored). */
    private static void sort(Asn1Convertible[] items) {
        byte[][] keys = new byte[items.length][];
        for (int i = 0; i < items.length; i++) {
            keys[i] = derBytes(items[i]);
        }
        // Insertion sort keeps keys and items in step; sets are small.
        for (int i = 1; i < items.length; i++) {
            Asn1Convertible item = items[i];
            byte[] key = keys[i];
            int j = i - 1;
            while (j >= 0 && compare(keys[j], key) > 0) {
                items[j + 1] = items[j];
                keys[j + 1] = keys[j];
                j--;
            }
            items[j + 1] = item;
            keys[j + 1] = key;
        }
    }

    private static byte[] derBytes(Asn1Convertible item) {
        try {
            return item.getResult().encodeToBytes("DER");
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot encode object added to SET");
        }
    }

    private static int compare(byte[] a, byte[] b) {
        int a0 = a.length > 0 ? (a[0] & 0xDF) : 0;
        int b0 = b.length > 0 ? (b[0] & 0xDF) : 0;
        if (a0 != b0) {
            return a0 - b0;
        }
        int len = Math.min(a.length, b.length);
        for (int i = 1; i < len; i++) {
            int diff = (a[i] & 0xFF) - (b[i] & 0xFF);
            if (diff != 0) {
                return diff;
            }
        }
        return a.length - b.length;
    }
}
