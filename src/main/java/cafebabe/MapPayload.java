/*
 * Encodes an ASN.1 set under tag 49, writing the elements in the order they are stored and caching
 * the total contents length in contentsLength. calculateLength and encode both fill that cache,
 * and encodedLength derives the full size from it.
 */
package cafebabe;

import java.io.IOException;

/**
 * Set encoding that writes its elements in their stored order.
 */
public class MapPayload extends Asn1SetBase {
    /**
     * -1 means not yet computed. Nothing in this class resets it once set, so the elements must
     * not change after the first length or encode call.
     */
    public int contentsLength = -1;

    public MapPayload() {
    }

    /**
     * 数组构造
     *
     * @param isApp flag passed to the base set
     * @param b elements
     */
    public MapPayload(boolean isApp, Asn1Convertible[] b) {
        super(isApp, b);
    }

    /**
     * 数组组装Element
     *
     * @param curveName 第一组元素
     * @param pubKey 第二组元素
     */
    public MapPayload(Asn1Convertible[] curveName, Asn1Convertible[] pubKey) {
        super(curveName, pubKey);
    }

    /**
     * EncodableVector构造
     *
     * @param v v
     */
    public MapPayload(EncodableVector v) {
        super(v, false);
    }

    private int calculateLength() throws IOException {
        if (contentsLength < 0) {
            int dlen = 0;
            int count = elements.length;
            for (int i = 0; i < count; i++) {
                dlen += elements[i].getResult().toCanonical().encodedLength(true);
            }
            contentsLength = dlen;
        }
        return contentsLength;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean encoded) throws IOException {
        // 49: SET tag with the constructed bit
        out.writeOptionalTag(encoded, 49);

        Asn1OutputStream tmp = out.getDlOutputStream();
        int count = elements.length;
        // With a cached length or more than 16 elements, each element is written straight from
        // getResult. Otherwise each element's canonical form is computed once, kept in prims and
        // reused for both the length and the write. Example: three elements of encoded lengths 3,
        // 5 and 2 give contentsLength 10 and a length field of 10.
        if (contentsLength >= 0 || count > 16) {
            out.writeLength(calculateLength());
            for (int i = 0; i < count; ++i) {
                tmp.writePrimitiveTo(elements[i].getResult(), true);
            }
        } else {
            Asn1Object[] prims = new Asn1Object[count];
            int totalLen = 0;
            for (int i = 0; i < count; ++i) {
                Asn1Object currentElement = elements[i].getResult().toCanonical();
                prims[i] = currentElement;
                totalLen += currentElement.encodedLength(true);
            }
            this.contentsLength = totalLen;
            out.writeLength(totalLen);
            for (int j = 0; j < count; ++j) {
                tmp.writePrimitiveTo(prims[j], true);
            }
        }
    }

    @Override
    public Asn1Object toCanonical() {
        return this;
    }

    @Override
    public int encodedLength(boolean encoded) throws IOException {
        // Passes the encoded flag and the contents length to Asn1OutputStream.encodedLength,
        // computing and caching the contents length first if it is unset.
        return Asn1OutputStream.encodedLength(encoded, calculateLength());
    }
}
