/*
 * Puts two files in a folder, deletes it and checks that the returned result matches what is left
 * on disk.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Deleting a folder reports success only when the folder is really gone.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDeleterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void folderKeptForPreservedFileIsNotReportedDeleted() throws Exception {
        File dir = folder.newFolder("prefs");
        assertTrue(new File(dir, "GuideStatus.xml").createNewFile());
        assertTrue(new File(dir, "other.xml").createNewFile());

        // The call must return false while the folder still exists, yet other.xml must already be
        // gone, so deletion went ahead for the files it could remove.
        assertFalse(FileDeleter.deleteDirectory(dir));
        assertTrue(dir.exists());
        assertFalse(new File(dir, "other.xml").exists());
    }
}
