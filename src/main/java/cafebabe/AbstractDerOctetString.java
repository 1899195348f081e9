/*
 * Models an ASN.1 string type with universal tag 26 whose content is a raw byte array. TYPE
 * decodes a primitive encoding into a BytePayload through fromBytes4 without copying the bytes.
 * Encoding writes the bytes under tag 26, equality and hashing compare byte content, and getString
 * converts the bytes with Bouncy Castle Strings.fromByteArray.
 */
package cafebabe;

import java.io.IOException;

/**
 * 以字节数组保存内容的ASN.1字符串类型（标签26）
 *
 */
public abstract class AbstractDerOctetString
    extends Asn1Object implements StringSource {
    /**
     * 本类型对应的ASN.1通用类型描述
     */
    public static final Asn1Type TYPE = new Asn1Type(AbstractDerOctetString.class,
        26) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue octets) {
            return fromBytes4(octets.getOctets());
        }
    };

    public final byte[] data;

    /**
     * With clone false the caller's array is shared, so later writes to that array change this
     * object's content.
     */
    public AbstractDerOctetString(byte[] v, boolean clone)
    {
        this.data = clone ? ByteArrayUtil2.clone(v) : v;
    }

    public static AbstractDerOctetString fromBytes4(byte[] v) {
        return new BytePayload(v, false);
    }

    /**
     * Any subclass instance with the same bytes counts as equal, because the type test is only
     * against this abstract class.
     */
    @Override
    public final boolean asn1Equals(Asn1Object asn1Object) {
        if (!(asn1Object instanceof AbstractDerOctetString)) {
            return false;
        }
        AbstractDerOctetString that = (AbstractDerOctetString)asn1Object;
        return ByteArrayUtil2.areEqual(this.data, that.data);
    }

    @Override
    public String toString() { return getString(); }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeTaggedBytes(withTag, 26, this.data);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final String getString() {
        return org.bouncycastle.util.Strings.fromByteArray(data);
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtil2.hashCode(this.data);
    }

    /**
     * Must agree with encode, and both use tag 26 with the full data length.
     */
    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, this.data.length);
    }
}
