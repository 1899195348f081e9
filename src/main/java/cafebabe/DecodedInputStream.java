/*
 * Decompresses an LZMA-encoded input stream while reporting the decoded byte counts to the
 * CountingInputStream base. The source is wrapped in a BoundedInputStream and then in an
 * LZMAInputStream, and every read, skip, available and close call is delegated to that decoder.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BoundedInputStream;
import org.tukaani.xz.LZMAInputStream;

public class DecodedInputStream extends CountingInputStream {
    public final BoundedInputStream decodedSource;
    public final InputStream decodedStream;

    public DecodedInputStream(InputStream inputStream) throws IOException {
        this.decodedSource = BoundedInputStream.builder().setInputStream(inputStream).get();
        // A memory limit of -1 tells the xz library's LZMAInputStream to impose no memory usage
        // limit; its constructor reads the LZMA header from the source.
        this.decodedStream = new LZMAInputStream(this.decodedSource, -1);
    }

    @Override
    public int available() throws IOException {
        return this.decodedStream.available();
    }

    @Override
    public void close() throws IOException {
        this.decodedStream.close();
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.decodedStream.read(bArr, i, i2);
        countRead(read);
        return read;
    }

    @Override
    public int read() throws IOException {
        int read = this.decodedStream.read();
        // At end of stream read() returns -1, which is counted as 0 so only a byte actually
        // decoded advances the count.
        countRead(read == -1 ? 0 : 1);
        return read;
    }

    @Override
    public long skip(long j) throws IOException {
        // IOUtils.skip reads and discards decoded bytes; they are not passed to countRead.
        return IOUtils.skip(this.decodedStream, j);
    }
}
