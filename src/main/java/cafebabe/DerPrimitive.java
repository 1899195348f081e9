/*
 * Keeps a BIT STRING as one array with the count of unused trailing bits in front. The first
 * constructor builds that array from raw bits, and the second adopts prepared contents.
 * getInstance resolves objects, convertibles or encoded bytes to an instance. getBytes, asn1Equals
 * and hashCode all work on the masked bits.
 */
package cafebabe;

import java.io.IOException;
import java.util.Arrays;

/**
 * ASN.1 BIT STRING base: data holds the pad-bit count in its first byte, then the bits.
 */
public abstract class DerPrimitive extends Asn1Object {
    public final byte[] data;

    public DerPrimitive(byte[] bits, int padBits) {
        if (bits == null) {
            throw new NullPointerException("'data' cannot be null");
        }
        // Enforces the DER rules: 0 to 7 pad bits, and an empty bit string must have 0, so empty
        // bits with pad 3 are rejected.
        if (padBits < 0 || padBits > 7 || (bits.length == 0 && padBits != 0)) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.data = new byte[bits.length + 1];
        this.data[0] = (byte) padBits;
        System.arraycopy(bits, 0, this.data, 1, bits.length);
    }

    /**
     * @param contents pad-bit byte followed by the bits
     * @param isCopy   whether contents is copied rather than kept
     */
    public DerPrimitive(byte[] contents, boolean isCopy) {
        // Nothing is checked here; contents must already start with the pad-bit byte, or the reads
        // of data[0] fail.
        this.data = isCopy ? contents.clone() : contents;
    }

    public static DerPrimitive getInstance(Object obj) {
        // null returns null, so callers must check the result.
        if (obj == null || obj instanceof DerPrimitive) {
            return (DerPrimitive) obj;
        }
        if (obj instanceof Asn1Convertible) {
            Asn1Object spec = ((Asn1Convertible) obj).getResult();
            if (spec instanceof DerPrimitive) {
                return (DerPrimitive) spec;
            }
        } else if (obj instanceof byte[]) {
            try {
                // Parses the bytes and resolves the parsed object by recursion; a parse
                // IOException becomes IllegalArgumentException.
                return getInstance(Asn1Object.fromBytes((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct BIT STRING from byte[]: " + e.getMessage());
            }
        }
        // Also reached when a convertible yields something other than a DerPrimitive.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The bits without the pad-bit byte; unused bits of the last byte are cleared.
     */
    public byte[] getBytes() {
        if (data.length == 1) {
            return new byte[0];
        }
        byte[] bytes = Arrays.copyOfRange(data, 1, data.length);
        // With 3 pad bits the mask is 0xFF << 3, cast to byte 0xF8, so a last byte of 0xFF becomes
        // 0xF8.
        bytes[bytes.length - 1] &= (byte) (0xFF << (data[0] & 0xFF));
        return bytes;
    }

    public Asn1Object toDERObject() {
        return new DerBitString(data, false);
    }

    public Asn1Object toDLObject() {
        return new DerBitString(data, false);
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof DerPrimitive)) {
            return false;
        }
        byte[] otherData = ((DerPrimitive) other).data;
        // Equal when the pad counts match and the masked bits match, so differing unused bits
        // don't break equality.
        return data[0] == otherData[0] && Arrays.equals(getBytes(), ((DerPrimitive) other).getBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes()) ^ (data[0] & 0xFF);
    }
}
