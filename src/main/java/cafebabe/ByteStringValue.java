/*
 * Encodes a primitive DER value under universal tag 3, which ASN.1 assigns to BIT STRING. The
 * instance form writes the inherited data array, while the static helpers encode a caller-given
 * slice without building an object.
 */
package cafebabe;

import java.io.IOException;

public class ByteStringValue extends DerPrimitive {
    /**
     * 构造方法
     *
     * @param contents 入参
     * @param isCopy   入参
     */
    public ByteStringValue(byte[] contents, boolean isCopy) {
        super(contents, isCopy);
    }

    /**
     * The pad byte is handed to writeTaggedPrefixed together with the slice.
     */
    public static void writePrefixed(Asn1OutputStream aos, boolean withTag, byte pad, byte[] contents1, int off1, int len1) throws IOException {
        aos.writeTaggedPrefixed(withTag, 3, pad, contents1, off1, len1);
    }

    public static void writeRange(Asn1OutputStream aos, boolean withTag, byte[] contents1, int off1, int len1) throws IOException {
        aos.writeTaggedRange(withTag, 3, contents1, off1, len1);
    }

    public static int encodedLengthOf(boolean withTag, int len1) {
        return Asn1OutputStream.encodedLength(withTag, len1);
    }

    @Override
    public void encode(Asn1OutputStream aos, boolean withTag) throws IOException {
        aos.writeTaggedBytes(withTag, 3, this.data);
    }

    @Override
    public int encodedLength(boolean withTag) {
        // The length follows the held array, so it matches what encode writes for the same withTag
        // flag.
        return Asn1OutputStream.encodedLength(withTag, this.data.length);
    }

    @Override
    public Asn1Object toCanonical() {
        // Returns this instance itself as its canonical form.
        return this;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
