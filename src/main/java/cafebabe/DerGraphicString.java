/*
 * Represents an ASN.1 value with universal tag 7 by wrapping a BaseByteEntry that holds the
 * content. TYPE decodes both primitive and constructed encodings through BaseByteEntry.TYPE and
 * wraps the result. encode writes tag 7 and then the inner content without its own tag.
 * toPrimitive and toCanonical convert the inner entry and rewrap it only when the conversion
 * returns a different object.
 */
package cafebabe;

import java.io.IOException;

public final class DerGraphicString
    extends Asn1Object {

    public static final Asn1Type TYPE = new Asn1Type(DerGraphicString.class, 7) {
        @Override
        public Asn1Object fromImplicitPrimitive(DerOctetStringValue value) {
            return new DerGraphicString(
                (BaseByteEntry) BaseByteEntry.TYPE.fromImplicitPrimitive(value));
        }

        @Override
        public Asn1Object fromImplicitConstructed(Asn1Sequence2 value) {
            return new DerGraphicString((BaseByteEntry) BaseByteEntry.TYPE.fromImplicitConstructed(value));
        }
    };

    public final BaseByteEntry baseGraphicString;

    /**
     * Null is rejected here, so every other method can use baseGraphicString without checks.
     */
    public DerGraphicString(BaseByteEntry v) {
        if (null == v) {
            throw new NullPointerException("'baseGraphicString' cannot be null");
        }
        this.baseGraphicString = v;
    }

    public static DerGraphicString fromBytes3(byte[] v) {
        return new DerGraphicString(BaseByteEntry.fromContents(v));
    }

    @Override
    public boolean asn1Equals(Asn1Object o) {
        if (!(o instanceof DerGraphicString)) {
            return false;
        }
        DerGraphicString other = (DerGraphicString)o;
        // Compares only the wrapped entries, so a bare BaseByteEntry with the same bytes is never
        // equal to this object.
        return this.baseGraphicString.asn1Equals(other.baseGraphicString);
    }

    public BaseByteEntry getBaseGraphicString() {
        return this.baseGraphicString;
    }

    @Override
    public void encode(Asn1OutputStream s, boolean withTag) throws IOException {
        // The tag is written only when withTag is true, and the inner entry is encoded with false
        // so its own tag does not appear.
        s.writeOptionalTag(withTag, 7);
        this.baseGraphicString.encode(s, false);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int hashCode() {
        // The bitwise complement keeps this hash different from the wrapped entry's own hash.
        return ~this.baseGraphicString.hashCode();
    }

    @Override
    public int encodedLength(boolean withTag) {
        return this.baseGraphicString.encodedLength(withTag);
    }

    @Override
    public Asn1Object toPrimitive() {
        BaseByteEntry baseByteEntry =
            (BaseByteEntry)this.baseGraphicString.toPrimitive();
        // An identity check returns this object unchanged when the inner entry needed no
        // conversion, which avoids a new allocation.
        if (baseByteEntry == this.baseGraphicString) {
            return this;
        }

        return new DerGraphicString(baseByteEntry);
    }

    @Override
    public Asn1Object toCanonical() {
        BaseByteEntry baseByteEntry =
            (BaseByteEntry)this.baseGraphicString.toCanonical();
        if (baseByteEntry == this.baseGraphicString) {
            return this;
        }

        return new DerGraphicString(baseByteEntry);
    }
}
