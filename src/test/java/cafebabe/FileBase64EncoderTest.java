/*
 * Writes a recording encrypted with CipherUtil2 to a temporary file and checks that reading it
 * gives Base64 chunks of the decrypted bytes, while content that does not decrypt gives an empty
 * list.
 */
package cafebabe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A stored recording is cut into Base64 chunks of its decrypted content, and an unreadable one
 * gives no chunks.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBase64EncoderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptedRecordingGivesChunksOfItsContent() throws Exception {
        // 4072 bytes, each set to 7; the test expects them to fit in a single chunk.
        byte[] plain = new byte[4072];
        Arrays.fill(plain, (byte) 7);
        File file = folder.newFile("voice.wav");
        Files.write(file.toPath(), CipherUtil2.encrypt(plain));

        List<String> chunks = FileBase64Encoder.readFileAsBase64Chunks(file);

        assertEquals(1, chunks.size());
        // Decoding with android.util.Base64 and comparing bytes proves that the chunk holds the
        // plain content, not the ciphertext on disk.
        assertArrayEquals(plain, Base64.decode(chunks.get(0), Base64.DEFAULT));
    }

    @Test
    public void fileThatDoesNotDecryptGivesNoChunks() throws Exception {
        File file = folder.newFile("plain.wav");
        // Plain text is written without encryption, so decryption fails and the reader must return
        // no chunks instead of throwing.
        Files.write(file.toPath(), "not an encrypted recording".getBytes(StandardCharsets.UTF_8));

        assertTrue(FileBase64Encoder.readFileAsBase64Chunks(file).isEmpty());
    }
}
