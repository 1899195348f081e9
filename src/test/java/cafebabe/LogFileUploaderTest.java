/*
 * Puts one empty log file into a fresh temporary directory, runs LogFileUploader.deleteFile on
 * that directory and checks the file is still there.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogFileUploaderTest {
    /** Deleting the log directory keeps a log file that was never packed. */
    @Test
    public void deleteFileKeepsUnpackedLog() throws Exception {
        File dir = Files.createTempDirectory("logs").toFile();
        // A plain .log file that was never packed, which deleteFile must leave in place.
        File log = new File(dir, "unpacked-0.log");
        assertTrue(log.createNewFile());
        new LogFileUploader(null).deleteFile(dir.getPath());
        assertTrue(log.exists());
    }
}
