package cafebabe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.LZMAOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The LZMA stream that compressed map data is read through: it gives back the original bytes, and it counts the
 * bytes that come out of the decoder, not the compressed bytes read.
 */
public class DecodedInputStreamTest {
    @Test
    public void decodesLzmaAndCountsDecodedBytes() throws IOException {
        byte[] original = "map map map map map map map map data".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (LZMAOutputStream out = new LZMAOutputStream(compressed, new LZMA2Options(), -1)) {
            out.write(original);
        }
        DecodedInputStream in = new DecodedInputStream(new ByteArrayInputStream(compressed.toByteArray()));
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        byte[] buffer = new byte[8];
        int first = in.read();
        decoded.write(first);
        for (int n = in.read(buffer, 0, buffer.length); n != -1; n = in.read(buffer, 0, buffer.length)) {
            decoded.write(buffer, 0, n);
        }
        in.close();
        assertArrayEquals(original, decoded.toByteArray());
        assertEquals(original.length, in.byteCount);
    }
}
