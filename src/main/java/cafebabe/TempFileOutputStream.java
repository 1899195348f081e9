/*
 * Writes into a newly created temporary file that is marked for deletion when the JVM exits, and
 * stores the stream in the inherited out field.
 */
package cafebabe;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class TempFileOutputStream extends LockedOutputStream {
    public final Path tempFile;

    public TempFileOutputStream() throws IOException {
        Path createTempFile = Files.createTempFile("commons-compress", "packtemp");
        this.tempFile = createTempFile;
        this.tempFile.toFile().deleteOnExit();
        this.out = Files.newOutputStream(createTempFile);
    }
}
