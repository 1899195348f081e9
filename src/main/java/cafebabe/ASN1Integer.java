/*
 * Holds an ASN.1 INTEGER as its raw two's-complement contents and converts between those bytes,
 * BigInteger values and the tagged encoding written through Asn1OutputStream. getInstance accepts
 * an existing instance, a convertible wrapper, or encoded bytes that Asn1Object.fromBytes parses.
 */
package cafebabe;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * ASN.1 INTEGER (tag 2), kept as its two's-complement big-endian contents.
 */
public class ASN1Integer extends Asn1Object {
    public final byte[] bytes;

    public ASN1Integer(long value) {
        // toByteArray gives the shortest two's-complement form, so 128 becomes {0x00, 0x80} and -1
        // becomes {0xFF}.
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public ASN1Integer(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    public ASN1Integer(byte[] contents) {
        // Empty contents have no value, so they are rejected; the array is cloned so that later
        // changes by the caller do not reach this object.
        if (contents.length == 0) {
            throw new IllegalArgumentException("malformed integer");
        }
        this.bytes = contents.clone();
    }

    public static ASN1Integer getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Integer) {
            return (ASN1Integer) obj;
        }
        if (obj instanceof Asn1Convertible) {
            Asn1Object spec = ((Asn1Convertible) obj).getResult();
            // A convertible whose result is not an INTEGER falls through to the exception below.
            if (spec instanceof ASN1Integer) {
                return (ASN1Integer) spec;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(Asn1Object.fromBytes((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    /**
     * The contents read as an unsigned number.
     */
    public BigInteger getPositiveValue() {
        // With contents {0x80}, getValue gives -128 but this gives 128.
        return new BigInteger(1, bytes);
    }

    public int intValueExact() {
        // Throws ArithmeticException when the value does not fit in an int.
        return getValue().intValueExact();
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, bytes.length);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeTaggedBytes(withTag, 2, bytes);
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        // Compares the contents byte for byte, so only identical encodings are equal.
        return other instanceof ASN1Integer && Arrays.equals(bytes, ((ASN1Integer) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return getValue().toString();
    }

    public boolean hasValue(int value) {
        return getValue().equals(BigInteger.valueOf(value));
    }
}
