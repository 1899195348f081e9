/*
 * Creates an empty file in a JUnit temporary folder and checks that FileUtils.deleteFile, given
 * its path string, returns true and leaves no file behind.
 */
package com.huawei.hiscenario.common.file;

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
 * Deleting a file by its path removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    /**
     * TemporaryFolder makes a fresh directory before each test and deletes it afterwards, so the
     * file never outlives the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deleteByPathRemovesFile() throws IOException {
        File file = folder.newFile("tone.mp3");
        assertTrue(FileUtils.deleteFile(file.getPath()));
        assertFalse(file.exists());
    }
}
