/*
 * Contract for writing a byte range to a stream and sizing the output.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {
    int getOutputSize(int length);

    int writeTo(byte[] data, int offset, int length, OutputStream outputStream) throws IOException;
}
