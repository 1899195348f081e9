/*
 * Holds the octets of an OCTET STRING and converts other inputs into one. getInstance accepts an
 * instance, anything whose getResult is one, or encoded bytes parsed through Asn1Object.fromBytes.
 * Equality and hash depend on the octets alone, and both the DER and DL forms wrap the same array
 * in a DerOctetStringValue.
 */
package cafebabe;

import java.io.IOException;
import java.util.Arrays;

/**
 * ASN.1 OCTET STRING (tag 4) base; string holds the octets.
 */
public abstract class Asn1OctetString extends Asn1Object {
    public static final byte[] EMPTY_OCTETS = new byte[0];
    public final byte[] string;

    public Asn1OctetString(byte[] string) {
        if (string == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        // The array is kept rather than copied, and getOctets returns it, so changes made by the
        // caller show in this object.
        this.string = string;
    }

    public static Asn1OctetString getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1OctetString) {
            // A null input returns null.
            return (Asn1OctetString) obj;
        }
        if (obj instanceof Asn1Convertible) {
            Asn1Object spec = ((Asn1Convertible) obj).getResult();
            if (spec instanceof Asn1OctetString) {
                return (Asn1OctetString) spec;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(Asn1Object.fromBytes((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        // This is also reached when a convertible's result is not an octet string.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getOctets() {
        return string;
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        return other instanceof Asn1OctetString && Arrays.equals(string, ((Asn1OctetString) other).string);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getOctets());
    }

    public Asn1Object toDerForm() {
        return new DerOctetStringValue(string);
    }

    public Asn1Object toDlForm() {
        return new DerOctetStringValue(string);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("#");
        for (byte b : string) {
            // Prints lowercase hex after "#": bytes 0x0A and 0xFF give "#0aff"; masking after the
            // shift yields the high nibble for negative bytes too.
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
