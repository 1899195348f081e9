/*
 * Holds an ASN.1 object identifier as dotted text and converts it to and from its content octets.
 * Instances built from text encode lazily in getContents and cache the bytes, while instances
 * built from bytes decode the text up front and keep a copy of the bytes. Both encode and
 * encodedLength go through getContents. Equality and hashing use only the dotted text, so equal
 * identifiers compare equal however they were built. intern keeps one shared instance per dotted
 * string in a process-wide pool.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * ASN.1 OBJECT IDENTIFIER (tag 6), held in dotted form, e.g. "1.2.840.113549".
 */
public class ObjectIdentifier extends Asn1Object {
    /**
     * Process-wide, thread-safe pool filled only by intern and keyed by dotted text; nothing here
     * removes entries.
     */
    private static final ConcurrentMap<String, ObjectIdentifier> POOL = new ConcurrentHashMap<>();
    public final String identifier;
    /**
     * Cached content octets: null until getContents fills it for instances built from text.
     */
    public byte[] contents;

    public ObjectIdentifier(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!isValidIdentifier(identifier)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    public ObjectIdentifier(byte[] contents) {
        this.identifier = decode(contents);
        // The clone keeps later changes to the caller's array out of the cached encoding.
        this.contents = contents.clone();
    }

    public static ObjectIdentifier getInstance(Object obj) {
        // A null argument comes back as null rather than throwing.
        if (obj == null || obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof Asn1Convertible) {
            Asn1Object spec = ((Asn1Convertible) obj).getResult();
            // A convertible whose result is not an identifier falls through to the exception
            // below.
            if (spec instanceof ObjectIdentifier) {
                return (ObjectIdentifier) spec;
            }
        } else if (obj instanceof byte[]) {
            try {
                // Parse failures and parsed objects of another ASN.1 type both surface as
                // IllegalArgumentException.
                return (ObjectIdentifier) Asn1Object.fromBytes((byte[]) obj);
            } catch (IOException | ClassCastException e) {
                throw new IllegalArgumentException("failed to construct object identifier from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public ObjectIdentifier branch(String branchId) {
        // The constructor validates the joined text, so a branch such as "" or "01" throws
        // IllegalArgumentException.
        return new ObjectIdentifier(identifier + "." + branchId);
    }

    /**
     * The shared instance for this identifier; the first one interned becomes the shared one.
     */
    public ObjectIdentifier intern() {
        // putIfAbsent makes this atomic: when two threads intern equal identifiers, both get back
        // the same instance.
        ObjectIdentifier old = POOL.putIfAbsent(identifier, this);
        return old == null ? this : old;
    }

    public String getId() {
        return identifier;
    }

    public static boolean isValidIdentifier(String id) {
        // The text must start with a digit from 0 to 2 followed by a dot, e.g. "1.2". The rest is
        // split with limit -1 so that empty arcs from "1..2" or a trailing dot are kept and then
        // rejected.
        if (id.length() < 3 || id.charAt(1) != '.' || id.charAt(0) < '0' || id.charAt(0) > '2') {
            return false;
        }
        String[] parts = id.substring(2).split("\\.", -1);
        for (String part : parts) {
            // Each arc must be non-empty decimal digits with no leading zero, though "0" alone
            // passes.
            if (part.isEmpty() || (part.length() > 1 && part.charAt(0) == '0')) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (part.charAt(i) < '0' || part.charAt(i) > '9') {
                    return false;
                }
            }
        }
        return true;
    }

    public static String decode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        BigInteger value = BigInteger.ZERO;
        boolean first = true;
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xFF;
            // Base-128 decoding: each octet adds its low seven bits, and a clear top bit ends the
            // arc, so 0x86 0x48 gives 6 * 128 + 72 = 840.
            value = value.shiftLeft(7).or(BigInteger.valueOf(b & 0x7F));
            if ((b & 0x80) == 0) {
                if (first) {
                    // The first subidentifier packs the first two arcs as 40 * X + Y.
                    int head = value.compareTo(BigInteger.valueOf(80)) < 0 ? value.intValue() / 40 : 2;
                    // Below 80 the first arc is value / 40; otherwise it is 2 and the rest becomes
                    // the second arc, so 42 gives "1.2" and 100 gives "2.20".
                    sb.append(head).append('.').append(value.subtract(BigInteger.valueOf(head * 40L)));
                    first = false;
                } else {
                    sb.append('.').append(value);
                }
                // Reset so that the next arc starts from zero.
                value = BigInteger.ZERO;
            }
        }
        return sb.toString();
    }

    /**
     * Synchronized so that concurrent first calls build and store the cache only once.
     */
    public synchronized byte[] getContents() {
        if (contents == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String[] arcs = identifier.split("\\.");
            // The first two arcs are packed back as 40 * X + Y, mirroring decode, so "1.2" writes
            // 42.
            writeArc(out, new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1])));
            for (int i = 2; i < arcs.length; i++) {
                writeArc(out, new BigInteger(arcs[i]));
            }
            contents = out.toByteArray();
        }
        return contents;
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        // Seven bits go in each octet, with at least one octet so that zero writes 0x00; 840 has a
        // bit length of 10, giving two octets.
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int b = arc.shiftRight(i * 7).intValue() & 0x7F;
            // Every octet but the last carries the continuation bit 0x80, so 840 becomes 0x86
            // 0x48.
            out.write(i == 0 ? b : b | 0x80);
        }
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, getContents().length);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // Tag 6 is the universal OBJECT IDENTIFIER tag.
        out.writeTaggedBytes(withTag, 6, getContents());
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        // Compares the dotted text only, consistent with hashCode below.
        return other instanceof ObjectIdentifier && identifier.equals(((ObjectIdentifier) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }

    public boolean matches(ObjectIdentifier other) {
        return equals(other);
    }
}
