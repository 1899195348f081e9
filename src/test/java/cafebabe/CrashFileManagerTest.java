package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Cleaning a small dirty place holder leaves a clean place holder of the full 128 KiB reservation, whatever the
 * dirty file's length.
 */
public class CrashFileManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void smallDirtyFileBecomesFullReservation() throws Exception {
        File dirty = folder.newFile("placeholder.dirty.crash");
        try (FileOutputStream out = new FileOutputStream(dirty)) {
            out.write(new byte[1000]);
        }
        CrashFileManager manager = CrashFileManager.getInstance();
        manager.crashPath = folder.getRoot().getAbsolutePath();

        assertTrue(manager.cleanDirtyFile(dirty));

        File[] clean = folder.getRoot().listFiles((dir, name) -> name.endsWith(".clean.crash"));
        assertEquals(1, clean.length);
        assertEquals(131072L, clean[0].length());
    }
}
