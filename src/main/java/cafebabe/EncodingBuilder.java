/*
 * Accumulates bytes in one in-memory stream through chained calls, then copies them out with
 * build. Each write method returns this, so a whole encoding is one expression, such as
 * create().appendInt(n).appendBytes(b).build(). Paired names such as appendInt and writeInt do the
 * same thing.
 */
package cafebabe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Builds a byte encoding: ints and shorts big-endian, byte arrays and Encodables as they are.
 */
public class EncodingBuilder {
    public final ByteArrayOutputStream bos = new ByteArrayOutputStream();

    public static EncodingBuilder create() {
        return new EncodingBuilder();
    }

    public static EncodingBuilder newBuilder() {
        return new EncodingBuilder();
    }

    public EncodingBuilder writeInt(int value) {
        // Most significant byte first, so 0x01020304 is written as 01 02 03 04.
        bos.write((byte) (value >>> 24));
        bos.write((byte) (value >>> 16));
        bos.write((byte) (value >>> 8));
        bos.write((byte) value);
        return this;
    }

    public EncodingBuilder appendInt(int value) {
        return writeInt(value);
    }

    /** Writes the low 16 bits, e.g. -32640 gives 0x80 0x80. */
    public EncodingBuilder appendShort(int value) {
        bos.write((byte) (value >>> 8));
        bos.write((byte) value);
        return this;
    }

    public EncodingBuilder writeBytes(byte[] bytes) {
        // A null array throws NullPointerException here, before anything is written.
        bos.write(bytes, 0, bytes.length);
        return this;
    }

    public EncodingBuilder appendBytes(byte[] bytes) {
        return writeBytes(bytes);
    }

    public EncodingBuilder writeBytesArray(byte[][] arrays) {
        for (byte[] bytes : arrays) {
            writeBytes(bytes);
        }
        return this;
    }

    public EncodingBuilder append(Encodable encodable) {
        try {
            return writeBytes(encodable.getEncoded());
        } catch (IOException e) {
            // The IOException becomes unchecked so that append can stay in a call chain, and the
            // original exception is kept as the cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /** Appends the byte value until the encoding is len bytes long. */
    public EncodingBuilder padUntil(int value, int len) {
        // Nothing is written when the encoding is already len bytes or longer. Only the low 8 bits
        // of value are written, so a value of 0x1FF pads with 0xFF.
        while (bos.size() < len) {
            bos.write(value);
        }
        return this;
    }

    public byte[] build() {
        // Returns a copy, so the builder can keep appending after build.
        return bos.toByteArray();
    }
}
