/*
 * Checks that reading a missing file or null gives an empty byte array instead of null, and that
 * zipping with no destination returns false.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Failed reads give no bytes, and zipping without a destination reports failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtil2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void missingFileReadsAsNoBytes() {
        // filelist.json is never created in the temporary folder, so this read must fail.
        assertEquals(0, FileUtil2.readFileBytes(new File(folder.getRoot(), "filelist.json")).length);
        assertEquals(0, FileUtil2.readBytes(null).length);
    }

    @Test
    public void zipWithoutDestinationReturnsFalse() throws Exception {
        File log = folder.newFile("app.log");

        // A real log file is passed, so the null destination is the only thing wrong with the
        // call.
        assertFalse(FileUtil2.zipFiles(new File[] {log}, null));
    }
}
