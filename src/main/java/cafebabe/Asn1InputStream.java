/*
 * Decodes DER tag-length-value objects from a stream. readObject reads the identifier octet and
 * any high tag number, then a definite length, then buffers exactly that many content bytes; it
 * picks the object type from the tag class, the constructed bit and the tag number. Constructed
 * bodies (SEQUENCE, SET and tagged objects) are decoded recursively by readVector, which opens a
 * new stream over the buffered bytes, so each nesting level gets its own stream. limit caps every
 * declared content length.
 */
package cafebabe;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads DER-encoded objects one after another; readObject gives null at the end of the data.
 */
public class Asn1InputStream extends FilterInputStream {
    /**
     * For the byte-array constructors this is the array length, so no object can declare more
     * content bytes than the whole input holds.
     */
    public final int limit;
    public final boolean lazyEvaluate;

    public Asn1InputStream(byte[] input) {
        this(input, false);
    }

    public Asn1InputStream(byte[] input, boolean lazyEvaluate) {
        this(new ByteArrayInputStream(input), input.length, lazyEvaluate);
    }

    public Asn1InputStream(InputStream input, int limit, boolean lazyEvaluate) {
        super(input);
        this.limit = limit;
        this.lazyEvaluate = lazyEvaluate;
    }

    public Asn1Object readObject() throws IOException {
        int tag = read();
        // Running out of input before a new identifier is the normal end signal, and readVector's
        // loop stops on it.
        if (tag < 0) {
            return null;
        }
        int tagNo = readTagNumber(tag);
        int length = readLength();
        if (length < 0) {
            throw new IOException("indefinite-length encoding not supported");
        }
        // The length is checked before the buffer is allocated, so a declared length such as
        // 0x7FFFFFFF on a short input fails here rather than allocating a huge array.
        if (length > limit) {
            throw new IOException("corrupted stream - out of bounds length found: " + length + " >= " + limit);
        }
        byte[] contents = new byte[length];
        int off = 0;
        // read may return fewer bytes than requested, so the loop continues until the buffer is
        // full.
        while (off < length) {
            int n = read(contents, off, length - off);
            if (n < 0) {
                throw new EOFException("EOF encountered in middle of object");
            }
            off += n;
        }
        // Bits 0xC0 hold the tag class; any non-universal class counts as tagged, e.g. 0xA0 is
        // context class, constructed, tag number 0.
        if ((tag & 0xC0) != 0) {
            // Tagged: a primitive body is kept as its octets; a constructed one with one element
            // reads as an explicit tag, any other as an implicit tag around a sequence.
            if ((tag & 0x20) == 0) {
                return new ProtoFieldWrapper(Asn1TaggedReader.DECLARED_IMPLICIT, tag & 0xC0, tagNo,
                        new DerOctetStringValue(contents));
            }
            ASN1EncodableVector vector = readVector(contents);
            return vector.f() == 1
                    ? new ProtoFieldWrapper(Asn1TaggedReader.PARSED_EXPLICIT, tag & 0xC0, tagNo, vector.d(0))
                    : new ProtoFieldWrapper(Asn1TaggedReader.DECLARED_IMPLICIT, tag & 0xC0, tagNo,
                            new LazyEncodedSequence(vector));
        }
        // Identifier 0x30 (universal, constructed, 16) is a SEQUENCE.
        if ((tag & 0x20) != 0 && tagNo == 16) {
            return new LazyEncodedSequence(readVector(contents));
        }
        if ((tag & 0x20) != 0 && tagNo == 17) {
            // Identifier 0x31 (universal, constructed, 17) is a SET.
            return new MapPayload(false, readVector(contents).g());
        }
        // The mask 0xE0 demands universal class and primitive form, so a constructed NULL, INTEGER
        // or OCTET STRING falls through to the unknown-tag error.
        if ((tag & 0xE0) == 0 && tagNo == 5) {
            return NullType.fromEncoding(contents);
        }
        if ((tag & 0xE0) == 0 && tagNo == 2) {
            return new ASN1Integer(contents);
        }
        if ((tag & 0xE0) == 0 && tagNo == 3) {
            // A BIT STRING must hold at least its leading unused-bits octet.
            if (length < 1) {
                throw new IOException("truncated BIT STRING detected");
            }
            return new DerBitString(contents, false);
        }
        if ((tag & 0xE0) == 0 && tagNo == 4) {
            return new DerOctetStringValue(contents);
        }
        if ((tag & 0xE0) == 0 && tagNo == 6) {
            return new ObjectIdentifier(contents);
        }
        throw new IOException("unknown tag " + tagNo + " encountered");
    }

    private ASN1EncodableVector readVector(byte[] contents) throws IOException {
        Asn1InputStream in = new Asn1InputStream(contents, lazyEvaluate);
        ASN1EncodableVector vector = new ASN1EncodableVector();
        for (Asn1Object obj = in.readObject(); obj != null; obj = in.readObject()) {
            vector.add(obj);
        }
        return vector;
    }

    public final int readTagNumber(int tag) throws IOException {
        // The low five bits give tag numbers 0 to 30; the value 0x1F means the number follows in
        // base-128 octets, with the high bit set on all but the last.
        int tagNo = tag & 0x1F;
        if (tagNo == 0x1F) {
            tagNo = 0;
            int b = read();
            // A first octet whose low seven bits are zero would be leading-zero padding of the tag
            // number, which is rejected.
            if ((b & 0x7F) == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while (b >= 0 && (b & 0x80) != 0) {
                // Each octet adds seven bits: 0x81 0x01 gives (1 << 7) | 1 = 129.
                tagNo = (tagNo << 7) | (b & 0x7F);
                b = read();
            }
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            tagNo = (tagNo << 7) | (b & 0x7F);
        }
        return tagNo;
    }

    /**
     * Definite length of the contents, or -1 for the indefinite form (0x80).
     */
    public final int readLength() throws IOException {
        int length = read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        // In the long form the low seven bits count the length octets that follow: 0x82 0x01 0x00
        // gives 256.
        if (length > 127) {
            int size = length & 0x7F;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + next;
            }
            // Four length octets with the top bit set overflow int into a negative value, which is
            // rejected here.
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
        }
        return length;
    }
}
