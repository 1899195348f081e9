package cafebabe;

import java.io.IOException;

/**
 * DER-encoded set whose elements are kept in sorted order.
 */
public class SortedAsn1Set extends Asn1SetBase {
    /**
     * Cached byte count of all encoded elements, where -1 means not yet computed. Nothing here
     * resets it, so the elements must not change after the first length query or encode.
     */
    public int contentsLength = -1;

    /**
     * Create an empty set
     */
    public SortedAsn1Set() {
    }

    /**
     * Create a one object set
     *
     * @param obj - an object that can be converted to Asn1 primitives.
     */
    public SortedAsn1Set(Asn1Convertible obj) {
        super(obj);
    }

    /**
     * create a set containing the passed in objects
     *
     * @param v - a vector of objects representing Asn1 primitives.
     */
    public SortedAsn1Set(EncodableVector v) {
        super(v, true);
    }

    /**
     * create a set from an array of objects
     *
     * @param a - an array of objects representing Asn1 primitives.
     */
    public SortedAsn1Set(Asn1Convertible[] a) {
        super(a, true);
    }

    /**
     * create a set from an array of objects that is already sorted
     *
     * @param isSorted - must be true, the array has to be sorted already.
     * @param a - an array of objects representing Asn1 primitives.
     */
    public SortedAsn1Set(boolean isSorted, Asn1Convertible[] a) {
        super(checkSorted(isSorted), a);
    }

    /**
     * Runs as an argument of the constructor call, so it is evaluated before the base constructor.
     * Passing false throws IllegalStateException and the set is never built.
     */
    public static boolean checkSorted(boolean isSorted) {
        if (!isSorted) {
            throw new IllegalStateException("DERSet elements should always be in sorted order");
        }

        return isSorted;
    }

    @Override
    public Asn1Object toCanonical() {
        return this;
    }

    /**
     * Sums the encoded size of each element's primitive form and caches the total. Example:
     * elements of 3, 5 and 7 bytes give 15.
     */
    private int calculateLength() throws IOException {
        if (contentsLength < 0) {
            int dlen = 0;
            int count = elements.length;
            for (int i = 0; i < count; i++) {
                dlen += elements[i].getResult().toPrimitive().encodedLength(true);
            }
            contentsLength = dlen;
        }
        return contentsLength;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean encoded) throws IOException {
        // 49: SET tag with the constructed bit
        out.writeOptionalTag(encoded, 49);

        PacketOutputStream tmp = out.getDerOutputStream();
        int count = elements.length;
        // With a cached length or more than 16 elements, each element is converted again while
        // writing, and no array of converted forms is kept.
        if (contentsLength >= 0 || count > 16) {
            out.writeLength(calculateLength());

            for (int i = 0; i < count; ++i) {
                elements[i].getResult().toPrimitive().encode(tmp, true);
            }
        } else {
            // For up to 16 elements, each one is converted once and kept here. The same form
            // supplies both the length and the written bytes, and the total is cached.
            Asn1Object[] prims = new Asn1Object[count];
            int totalLength = 0;

            for (int i = 0; i < count; ++i) {
                Asn1Object o = elements[i].getResult().toPrimitive();
                prims[i] = o;
                totalLength += o.encodedLength(true);
            }

            this.contentsLength = totalLength;

            out.writeLength(totalLength);

            for (int i = 0; i < count; ++i) {
                prims[i].encode(tmp, true);
            }
        }
    }

    @Override
    public Asn1Object toPrimitive() {
        // this instance is reused when encodedForm is set
        return null != this.encodedForm ? this : super.toPrimitive();
    }

    @Override
    public int encodedLength(boolean encoded) throws IOException {
        // Goes through calculateLength, so this also fills the length cache.
        return Asn1OutputStream.encodedLength(encoded, calculateLength());
    }
}
