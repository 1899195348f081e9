// Stand-in for the maker's file-utility API (the platform's readTextFile): reads a text file with an optional length limit.
package com.huawei.android.os;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class FileUtilsEx {
    /**
     * Reads the file as text. max 0 reads the whole file; max above 0 keeps the first max bytes
     * and a negative max keeps the last -max bytes. When the text is cut short, ellipsis (if not
     * null) is added at the cut end.
     */
    public static String readTextFile(File file, int max, String ellipsis) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        if (max == 0 || data.length <= Math.abs((long) max)) {
            return new String(data, StandardCharsets.UTF_8);
        }
        String mark = ellipsis == null ? "" : ellipsis;
        if (max > 0) {
            return new String(Arrays.copyOf(data, max), StandardCharsets.UTF_8) + mark;
        }
        return mark + new String(Arrays.copyOfRange(data, data.length + max, data.length), StandardCharsets.UTF_8);
    }
}
