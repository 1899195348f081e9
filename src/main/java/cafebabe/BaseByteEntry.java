package cafebabe;

import java.io.IOException;

/**
 * ASN.1 GraphicString (universal tag 25), held as its content bytes. DerGraphicString wraps it
 * under tag 7. Equality and hash depend on content only.
 */
public abstract class BaseByteEntry extends Asn1Object {
    public static final Asn1Type TYPE = new Asn1Type(BaseByteEntry.class, 25) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue octetValue) {
            return BaseByteEntry.fromContents(octetValue.getOctets());
        }
    };

    public final byte[] contents;

    /**
     * When toClone is true the input is copied, so later changes by the caller do not affect this
     * object. When false the array is shared.
     */
    public BaseByteEntry(byte[] bytes, boolean toClone) {
        this.contents = toClone ? ByteArrayHelper.copy(bytes) : bytes;
    }

    public static BaseByteEntry fromContents(byte[] bytes) {
        // The array is not copied, so the caller must not modify it afterwards.
        return new ByteBlock(bytes, false);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof BaseByteEntry)) {
            return false;
        }
        return ByteArrayHelper.areEqual(this.contents, ((BaseByteEntry) asn1Object).contents);
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        // The same tag, 25, as TYPE, so encoding and decoding match.
        asn1OutputStream.writeTaggedBytes(withTag, 25, this.contents);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, this.contents.length);
    }

    @Override
    public final int hashCode() {
        return ByteArrayHelper.hashOf(this.contents);
    }
}
