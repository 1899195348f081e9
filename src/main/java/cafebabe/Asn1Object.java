/*
 * Abstract base for ASN.1 values: subclasses supply the constructed flag, encoded length,
 * encoding, value equality and hash code, and the base builds on them. Every form of equality goes
 * through asn1Equals, and any Asn1Convertible is first turned into its getResult() value. Encoding
 * writes the object with its tag through an Asn1OutputStream and then flushes, while fromBytes
 * parses exactly one object from a byte array.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Asn1Object类是ASN.1的概要类
 *
 */
public abstract class Asn1Object
        extends KeyedEncodable {
    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag)
            throws IOException;

    public abstract void encode(Asn1OutputStream out, boolean withTag)
            throws IOException;

    public abstract boolean asn1Equals(Asn1Object other);

    /**
     * This must agree with asn1Equals, because equals is final and is decided only by asn1Equals.
     */
    @Override
    public abstract int hashCode();

    /**
     * By default this returns this; subclasses that have a separate DER or canonical form override
     * these conversions.
     */
    public Asn1Object toPrimitive() {
        return this;
    }

    public Asn1Object toCanonical() {
        return this;
    }

    @Override
    public final Asn1Object getSpec() {
        return this;
    }

    public final boolean equalsEncodable(Asn1Convertible obj) {
        return (this == obj) || ((obj != null)
                && (asn1Equals(obj.getResult())));
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-Asn1Convertible argument is unequal, and any other argument is compared by
        // its getResult() value.
        return (this == obj) || ((obj instanceof Asn1Convertible)
                && (asn1Equals(((Asn1Convertible) obj).getResult())));
    }

    public final boolean equalsPrimitive(Asn1Object obj) {
        return (this == obj) || (asn1Equals(obj));
    }

    public void encodeTo(OutputStream encoder, String format)
            throws IOException {
        Asn1OutputStream o = Asn1OutputStream.createForEncoding(encoder, format);
        o.writePrimitiveTo(this, true);
        // Flushing pushes any bytes the stream has buffered into the target stream before the
        // method returns.
        o.flush();
    }

    public void encodeTo(OutputStream encoder)
            throws IOException {
        Asn1OutputStream o = Asn1OutputStream.create(encoder);
        o.writePrimitiveTo(this, true);
        o.flush();
    }

    public static Asn1Object fromBytes(byte[] data)
            throws IOException {
        Asn1InputStream inputStream = new Asn1InputStream(data);
        try {
            Asn1Object obj = inputStream.readObject();
            // Trailing bytes after the first object are rejected, so the array must hold exactly
            // one encoding.
            if (inputStream.available() != 0) {
                throw new IOException("Extra data detected in stream");
            }
            return obj;
        } catch (ClassCastException e) {
            throw new IOException("cannot recognise object in stream");
        }
    }

    /** Same as toPrimitive (the DER form). */
    public Asn1Object asLite() {
        return toPrimitive();
    }

    /** Same as toCanonical. */
    public Asn1Object asMutable() {
        return toCanonical();
    }

    /** Same as encode. */
    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        encode(out, withTag);
    }

    /** Whether the encoding sets the constructed bit; for plain objects the same as isConstructed. */
    public boolean hasPresence() {
        return isConstructed();
    }
}
