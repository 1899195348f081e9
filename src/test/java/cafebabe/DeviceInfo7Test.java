package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The battery design capacity read for diagnosis: the number stored in the file is returned, and a missing file
 * gives the default.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfo7Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void numberIsReadFromTheFile() throws IOException {
        File file = folder.newFile("charge_full_design");
        Files.write(file.toPath(), "4000000\n".getBytes(StandardCharsets.UTF_8));

        assertEquals(4000000, DeviceInfo7.readIntFromFile(file.getPath(), -1));
        assertEquals(-1, DeviceInfo7.readIntFromFile(new File(folder.getRoot(), "missing").getPath(), -1));
    }
}
