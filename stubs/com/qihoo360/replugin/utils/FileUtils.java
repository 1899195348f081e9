// Stand-in for the RePlugin plug-in framework's FileUtils: opens a file for reading.
package com.qihoo360.replugin.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    public static FileInputStream openInputStream(File file) throws IOException {
        if (file.isDirectory()) {
            throw new IOException("File '" + file + "' is a directory");
        }
        return new FileInputStream(file);
    }
}
