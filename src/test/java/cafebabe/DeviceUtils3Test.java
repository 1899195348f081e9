/*
 * Builds a small two-level tree in a JUnit temporary folder and checks that deleteRecursively
 * leaves neither the nested directory nor the root behind.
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
import java.io.IOException;

/**
 * Deleting a cached upload directory removes the whole tree: its files, its subdirectories and the directory itself.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtils3Test {
    /**
     * TemporaryFolder gives each test a fresh directory and removes it afterwards, so files from
     * one run do not leak into the next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void directoryTreeIsRemoved() throws IOException {
        File root = temp.newFolder("detect_cache");
        File logs = new File(root, "logs");
        assertTrue(logs.mkdir());
        assertTrue(new File(root, "result_0612.json").createNewFile());
        assertTrue(new File(logs, "wifi_0612.log").createNewFile());

        DeviceUtils3.deleteRecursively(root);

        assertFalse(logs.exists());
        assertFalse(root.exists());
    }
}
