package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A full log folder holding only one log of the asked type keeps that log and hands it back as the latest one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onlyLogOfTypeIsKeptWhenFolderIsFull() throws IOException {
        File only = tmp.newFile("event_crash_1.log");
        try (FileOutputStream out = new FileOutputStream(only)) {
            out.write("first event".getBytes(StandardCharsets.UTF_8));
        }

        File picked = CrashReportUtil.pickLatestFile(new File[] {only}, new int[] {50});

        assertTrue(only.exists());
        assertEquals(only, picked);
    }
}
