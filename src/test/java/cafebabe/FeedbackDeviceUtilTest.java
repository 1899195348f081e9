/*
 * Builds a split folder with a nested subfolder and file beside an uploaded zip, then checks that
 * cleaning up for the zip removes the whole folder tree but keeps the zip.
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
 * Cleaning up the split folder of an uploaded zip removes the folder and its subfolders too.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDeviceUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void splitFolderIsRemovedWithItsContent() throws Exception {
        File split = folder.newFolder("split");
        // The nested part folder holding piece1 makes the split folder non-empty, and a plain
        // File.delete cannot remove a non-empty folder.
        File inner = new File(split, "part");
        assertTrue(inner.mkdir());
        assertTrue(new File(inner, "piece1").createNewFile());
        File zip = folder.newFile("Feedback_app.zip");

        FeedbackDeviceUtil.deleteSplitFiles(zip);

        assertFalse(split.exists());
        assertTrue(zip.exists());
    }
}
