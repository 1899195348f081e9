package cafebabe;

import java.io.File;
import java.io.IOException;

/**
 * Disk use of the video cache: a file that is used again is marked as the most recently used.
 */
public class DiskUsageStrategy {
    public void touch(File file) throws IOException {
        if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
            throw new IOException("Error touching file " + file);
        }
    }
}
