/*
 * Writes 1023 ASCII bytes followed by two three-byte UTF-8 characters, so the first of them
 * occupies bytes 1023 to 1025 and straddles the 1024-byte boundary. readTextContent must join the
 * chunks before decoding to return the text unchanged.
 */
package com.huawei.hms.maps.provider.util;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A UTF-8 text file reads back unchanged, also when a character spans the 1 KB read chunks.
 */
public class FileUtils2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void multiByteCharacterAcrossChunkBoundaryReadsBack() throws Exception {
        StringBuilder builder = new StringBuilder();
        // 1023 rather than 1024 puts the chunk edge inside the multibyte character instead of
        // before it.
        for (int i = 0; i < 1023; i++) {
            builder.append('a');
        }
        String text = builder.append("地图").toString();
        File file = folder.newFile("version.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));

        assertEquals(text, FileUtils2.readTextContent(file.getPath()));
    }
}
