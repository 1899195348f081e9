/*
 * Writes ASN.1 encodings to a wrapped OutputStream as tag bytes, definite or indefinite length
 * fields, and contents. The objects being encoded drive the stream: writeEncodable, writePrimitive
 * and the element loops pass the stream to each object's encode method with withTag true, and
 * those methods call back into the writeTagged* helpers. Static helpers compute the byte counts
 * these writes produce. createForEncoding picks a subclass by encoding name and falls back to this
 * class for any other name.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

public class Asn1OutputStream {
    /**
     * Destination for every byte; each write goes straight to it, with no buffering in this class.
     */
    public OutputStream out;

    public Asn1OutputStream(OutputStream os) {
        this.out = os;
    }

    public static Asn1OutputStream create(OutputStream out) {
        return new Asn1OutputStream(out);
    }

    /**
     * The name must match exactly and case-sensitively: "DER" and "DL" select the two subclasses
     * and anything else gives a plain stream; a null name throws from equals.
     */
    public static Asn1OutputStream createForEncoding(OutputStream out, String str) {
        if (str.equals("DER")) {
            return new PacketOutputStream(out);
        }
        if (str.equals("DL")) {
            return new NodeStreamWriter(out);
        }
        return new Asn1OutputStream(out);
    }

    /**
     * Counts the bytes of a definite length field: one for 0..127, otherwise a count byte plus one
     * byte per significant length byte. For 300 (0x012C) the loop shifts twice and returns 3,
     * matching the 0x82 0x01 0x2C that writeLength emits.
     */
    public static int lengthFieldSize(int length) {
        if (length < 128) {
            return 1;
        }
        int size = 2;
        while (true) {
            length >>>= 8;
            if (length == 0) {
                return size;
            }
            size++;
        }
    }

    /**
     * The tag is counted as a single byte, so encodedLength(true, 300) = 1 + 300 + 3 = 304.
     */
    public static int encodedLength(boolean explicitTagging, int contentsLength) {
        return (explicitTagging ? 1 : 0) + contentsLength + lengthFieldSize(contentsLength);
    }

    /**
     * Counts identifier bytes: one for tag numbers under 31, else the marker byte plus one byte
     * per 7-bit group. For 200 the shifts leave 1 and then 0, giving 3, which matches the bytes
     * 0x1f, 0x81, 0x48.
     */
    public static int tagNumberLength(int tagNo) {
        if (tagNo < 31) {
            return 1;
        }
        int size = 2;
        while (true) {
            tagNo >>>= 7;
            if (tagNo == 0) {
                return size;
            }
            size++;
        }
    }

    /**
     * Does nothing in this class; writeEncodable and writePrimitive call it once after each
     * top-level object.
     */
    public void flush() throws IOException {
    }

    public PacketOutputStream getDerOutputStream() {
        return new PacketOutputStream(this.out);
    }

    public NodeStreamWriter getDlOutputStream() {
        return new NodeStreamWriter(this.out);
    }

    public final void writeByte(int b) throws IOException {
        this.out.write(b);
    }

    public final void writeBytes(byte[] buf, int off, int len) throws IOException {
        this.out.write(buf, off, len);
    }

    public final void writeLength(int length) throws IOException {
        if (length >= 128) {
            // Long form: a count byte with the high bit set, then the length's bytes, big-endian
            int end = 5;
            byte[] stack = new byte[5];
            while (true) {
                int pos = end - 1;
                stack[pos] = (byte) length;
                length >>>= 8;
                if (length == 0) {
                    // end - 2 equals pos - 1, the slot just left of the highest value byte, and
                    // that slot gets the count 5 - pos. For 300, pos stops at 3, slot 2 gets 0x82,
                    // and the three bytes 0x82 0x01 0x2C are written.
                    end -= 2;
                    stack[end] = (byte) (5 - pos | 0x80);
                    writeBytes(stack, end, 6 - pos);
                    return;
                }
                end = pos;
            }
        }
        writeByte(length);
    }

    public void writeElements(Asn1Convertible[] elements) throws IOException {
        for (Asn1Convertible primitiveTo : elements) {
            primitiveTo.getResult().encode(this, true);
        }
    }

    public final void writeTaggedByte(boolean withTag, int tag, byte val) throws IOException {
        writeOptionalTag(withTag, tag);
        writeLength(1);
        writeByte(val);
    }

    public final void writeTaggedPrefixed(boolean withTag, int tag, byte prefix, byte[] buf, int off, int len) throws IOException {
        writeOptionalTag(withTag, tag);
        writeLength(len + 1);
        writeByte(prefix);
        writeBytes(buf, off, len);
    }

    public final void writeTaggedBytes(boolean withTag, int tag, byte[] buf) throws IOException {
        writeOptionalTag(withTag, tag);
        writeLength(buf.length);
        writeBytes(buf, 0, buf.length);
    }

    public final void writeTaggedRange(boolean withTag, int tag, byte[] buf, int off, int len) throws IOException {
        writeOptionalTag(withTag, tag);
        writeLength(len);
        writeBytes(buf, off, len);
    }

    public final void writeTaggedRangeWithSuffix(boolean withTag, int tag, byte[] buf, int off, int len, byte suffix) throws IOException {
        writeOptionalTag(withTag, tag);
        writeLength(len + 1);
        writeBytes(buf, off, len);
        writeByte(suffix);
    }

    /**
     * Uses the indefinite-length form: 0x80 in place of a length, then the encoded elements, then
     * two zero bytes as end-of-contents.
     */
    public final void writeIndefinite(boolean withTag, int tag, Asn1Convertible[] elements) throws IOException {
        writeOptionalTag(withTag, tag);
        writeByte(128);
        writeElements(elements);
        writeByte(0);
        writeByte(0);
    }

    public final void writeOptionalTag(boolean withTag, int tag) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
    }

    public final void writeHighTagNumber(boolean withTag, int tagClass, int tagNo) throws IOException {
        if (withTag) {
            if (tagNo < 31) {
                writeByte(tagClass | tagNo);
                return;
            }
            // High tag number form: a 0x1f-marked first byte, then base-128 digits
            byte[] stack = new byte[6];
            int pos = 5;
            // Six slots hold the marker byte plus up to five 7-bit groups of an int. The lowest
            // group goes in the last slot without bit 0x80, and each higher group is stored
            // leftward with 0x80 set. For 200 the slots are 5 = 0x48, 4 = 0x81, 3 = tagClass |
            // 0x1f, and three bytes are written.
            stack[pos] = (byte) (tagNo & 127);
            while (tagNo > 127) {
                tagNo >>>= 7;
                pos--;
                stack[pos] = (byte) ((tagNo & 127) | 128);
            }
            int pos2 = pos - 1;
            stack[pos2] = (byte) (tagClass | 31);
            writeBytes(stack, pos2, 6 - pos2);
        }
    }

    /**
     * Rejects null with an IOException instead of calling encode; after the object is written,
     * flush is called.
     */
    public final void writeEncodable(Asn1Convertible obj) throws IOException {
        if (obj != null) {
            writePrimitiveTo(obj.getResult(), true);
            flush();
            return;
        }
        throw new IOException("null object detected");
    }

    public final void writePrimitive(Asn1Object primitive) throws IOException {
        if (primitive != null) {
            writePrimitiveTo(primitive, true);
            flush();
            return;
        }
        throw new IOException("null object detected");
    }

    public void writePrimitiveTo(Asn1Object primitive, boolean withTag) throws IOException {
        primitive.encode(this, withTag);
    }

    public void writePrimitives(Asn1Object[] primitives) throws IOException {
        for (Asn1Object encode : primitives) {
            encode.encode(this, true);
        }
    }

    /** Same as getDerOutputStream. */
    public Asn1OutputStream getDerSubStream() {
        return getDerOutputStream();
    }

    /** Same as lengthFieldSize. */
    public static int getLengthOfLength(int length) {
        return lengthFieldSize(length);
    }

    /** Same as tagNumberLength. */
    public static int getLengthOfIdentifier(int tagNo) {
        return tagNumberLength(tagNo);
    }

    /** Same as writeHighTagNumber: tag class (with the constructed bit) and tag number. */
    public final void writeIdentifier(boolean withTag, int flags, int tagNo) throws IOException {
        writeHighTagNumber(withTag, flags, tagNo);
    }

    /** Same as encodedLength(boolean, int). */
    public static int getLengthOfEncoding(boolean withTag, int contentsLength) {
        return encodedLength(withTag, contentsLength);
    }
}
