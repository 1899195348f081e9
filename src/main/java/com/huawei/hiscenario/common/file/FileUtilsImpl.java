/*
 * Implements file and stream helpers over java.io: existence checks, reading to bytes or UTF-8
 * text, writing a stream to a file, copying, renaming, deleting and path handling. Reads go
 * through readAll with a 4096-byte buffer, and writes go through writeFile, which first creates
 * missing parent folders. Streams opened here are closed in finally blocks via close, while
 * streams passed in by the caller are left open. I/O errors are caught and logged, and the method
 * returns null, false, "" or an empty array instead.
 */
package com.huawei.hiscenario.common.file;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * File operations behind FileUtils. Failures are logged and reported through the return value.
 */
final class FileUtilsImpl {
    private static final int BUFFER_SIZE = 4096;

    private FileUtilsImpl() {
    }

    /**
     * Takes Object, so null or a non-Closeable value can be passed and is ignored; a failing close
     * is only logged.
     */
    static void close(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException e) {
                FastLogger.error("close failed");
            }
        }
    }

    static InputStream convertToInputStream(String inputString) {
        if (inputString == null) {
            return null;
        }
        // Text is encoded as UTF-8, matching readInputStream.
        return new ByteArrayInputStream(inputString.getBytes(StandardCharsets.UTF_8));
    }

    static InputStream convertToInputStream(byte[] data) {
        return data == null ? null : new ByteArrayInputStream(data);
    }

    static boolean copyFile(String sourceFile, String targetFile) {
        if (TextUtils.isEmpty(sourceFile) || TextUtils.isEmpty(targetFile) || !isFileExists(sourceFile)) {
            return false;
        }
        // If opening fails, in is null and writeFile returns false; writeFile does not close its
        // input, so it is closed here.
        InputStream in = readFileInputStream(sourceFile);
        try {
            return writeFile(targetFile, in);
        } finally {
            close(in);
        }
    }

    static boolean deleteFile(File file) {
        // False for null, for a missing file or when delete fails; a directory is removed only
        // when empty, as File.delete requires.
        return file != null && file.exists() && file.delete();
    }

    static boolean deleteFileInDataFileDir(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return false;
        }
        return deleteFile(new File(context.getFilesDir(), fileName));
    }

    static String getCanonicalPath(File file) {
        if (file == null) {
            return null;
        }
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            FastLogger.error("getCanonicalPath failed");
            return null;
        }
    }

    static byte[] getFileBytes(String inputPath) {
        InputStream in = readFileInputStream(inputPath);
        if (in == null) {
            // A missing file, a read failure and an empty file all give an empty array.
            return new byte[0];
        }
        try {
            return readAll(in);
        } catch (IOException e) {
            FastLogger.error("getFileBytes failed");
            return new byte[0];
        } finally {
            close(in);
        }
    }

    /**
     * Reads a JSON file from the app's assets.
     */
    static String getJsonFromFile(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            return readInputStream(in);
        } catch (IOException e) {
            FastLogger.error("getJsonFromFile failed");
            return "";
        } finally {
            close(in);
        }
    }

    static boolean isFileExists(String path) {
        // True only for regular files; a directory path gives false.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    static boolean isFolderExists(String folderPath) {
        return !TextUtils.isEmpty(folderPath) && new File(folderPath).isDirectory();
    }

    static void makeSureFullDirExist(File file) {
        if (file == null) {
            return;
        }
        File parent = file.getParentFile();
        // Only the parent chain is created; a failure is just logged, and the later open of the
        // file reports the error.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            FastLogger.error("mkdirs failed");
        }
    }

    /**
     * Returns the path of filePath's file name placed in the parent directory of mirrorFile.
     */
    static String mirrorDirection(String filePath, String mirrorFile) {
        // Example: filePath "/a/b/x.json" and mirrorFile "/c/d/y.json" give "/c/d/x.json"; an
        // empty argument or a mirrorFile without a parent returns filePath unchanged.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(mirrorFile)) {
            return filePath;
        }
        File parent = new File(mirrorFile).getParentFile();
        return parent == null ? filePath : new File(parent, new File(filePath).getName()).getPath();
    }

    static InputStream readFileInputStream(String fullFilePathName) {
        if (!isFileExists(fullFilePathName)) {
            return null;
        }
        try {
            return new FileInputStream(fullFilePathName);
        } catch (IOException e) {
            FastLogger.error("readFileInputStream failed");
            return null;
        }
    }

    static String readInputStream(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        try {
            return new String(readAll(inputStream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            FastLogger.error("readInputStream failed");
            return "";
        }
    }

    static boolean renameFile(String srcFilePath, String destFilePath) {
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(destFilePath)) {
            return false;
        }
        // File.renameTo reports failure only as false, without a reason.
        return new File(srcFilePath).renameTo(new File(destFilePath));
    }

    /**
     * Normalizes the path, removing "." and ".." segments.
     */
    static String sanitizeFilePath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        // Example: "a/./b/../c" becomes "a/c"; the path is not resolved against the disk.
        return Paths.get(filePath).normalize().toString();
    }

    static boolean writeFile(String fullFilePathName, InputStream inputStream) {
        if (TextUtils.isEmpty(fullFilePathName) || inputStream == null) {
            return false;
        }
        File target = new File(fullFilePathName);
        makeSureFullDirExist(target);
        OutputStream out = null;
        try {
            // An existing file is overwritten from the start.
            out = new FileOutputStream(target);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // Copies until the stream reports end with -1; the input stream stays open for the
            // caller.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            FastLogger.error("writeFile failed");
            return false;
        } finally {
            close(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        // Reads to the end of the stream, holding the whole content in memory as one array.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
