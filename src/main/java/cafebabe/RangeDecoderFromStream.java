/*
 * A range decoder that reads its bytes from a stream. The constructor requires a zero first byte
 * and loads a 32-bit big-endian code; normalize shifts in one byte whenever range falls below
 * 2^24; isFinished checks for a zero code.
 */
package cafebabe;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;

/**
 * Input stream range decoder
 */
public final class RangeDecoderFromStream extends RangeDecoder {
    public final DataInputStream input;

    /**
     * Constructs input stream
     *
     * @param inputStream InputStream
     * @throws IOException 当发生IO异常时
     */
    public RangeDecoderFromStream(InputStream inputStream) throws IOException {
        input = new DataInputStream(inputStream);

        if (input.readUnsignedByte() != 0x00) {
            throw new CorruptedInputException();
        }

        code = input.readInt();
        // -1 sets all 32 bits of range.
        range = -1;
    }

    @Override
    public void normalize() throws IOException {
        if ((range & ~0xFFFFFF) == 0) {
            code = (code << 8) | input.readUnsignedByte();
            range <<= 8;
        }
    }

    public boolean isFinished() {
        return code == 0x00000000;
    }
}
