/*
 * Represents an ASN.1 primitive value whose contents are UTF-8 bytes, encoded and decoded under
 * tag number 12, the universal UTF8String tag. The bytes are fixed at construction. Equality and
 * hashing work on those bytes, while getString and toString decode them, so two values built from
 * the same text compare equal.
 */
package cafebabe;

import java.io.IOException;

import org.bouncycastle.util.Strings;

/**
 * base dataBuffer
 */
public abstract class BaseDataBuffer extends Asn1Object implements StringSource {
    /**
     * Decoding hook for tag 12: the octets of an implicitly tagged primitive are handed to
     * fromBytes6, so decoded values come back as ByteDataBuffer instances.
     */
    public static final Asn1Type TYPE
        = new Asn1Type(BaseDataBuffer.class, 12) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue asn1Octets) {
            return BaseDataBuffer.fromBytes6(asn1Octets.getOctets());
        }
    };

    public static BaseDataBuffer fromBytes6(byte[] bytes) {
        // Passing false keeps the decoded octet array without making an extra copy.
        return new ByteDataBuffer(bytes, false);
    }

    public final byte[] contents;

    /**
     * Basic constructor.
     *
     * @param string the string to wrap.
     */
    public BaseDataBuffer(String string) {
        // The UTF-8 array is freshly produced here, so no clone is requested.
        this(Strings.toUTF8ByteArray(string), false);
    }

    /**
     * series of parameters constructor.
     *
     * @param contents content
     * @param cloneBytes cloneBytes
     */
    public BaseDataBuffer(byte[] contents, boolean cloneBytes) {
        // With cloneBytes false the caller's array is shared, so later writes to that array change
        // this value.
        this.contents = cloneBytes ? ByteArrayUtil2.cloneBytes(contents) : contents;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean asn1Equals(Asn1Object obj) {
        // Any BaseDataBuffer subclass matches as long as its bytes are equal.
        if (!(obj instanceof BaseDataBuffer)) {
            return false;
        }
        BaseDataBuffer other = (BaseDataBuffer) obj;
        return ByteArrayUtil2.areEqual(contents, other.contents);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isConstructed() {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public final int encodedLength(boolean withTaCs) {
        return Asn1OutputStream.encodedLength(withTaCs, contents.length);
    }

    /** {@inheritDoc} */
    @Override
    public final void encode(Asn1OutputStream out, boolean withTaCs) throws IOException {
        out.writeTaggedBytes(withTaCs, 12, contents);
    }

    /**
     * Return the content of this DataBuffer as a string.
     *
     * @return the String representation of this DataBuffer
     */
    @Override
    public final String getString() {
        return Strings.fromUTF8ByteArray(contents);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return getString();
    }

    /** {@inheritDoc} */
    @Override
    public final int hashCode() {
        return ByteArrayUtil2.toHash(contents);
    }
}
