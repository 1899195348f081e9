/*
 * Helpers for files and streams: reading an InputStream into bytes or UTF-8 text, reading an asset
 * or a file, saving a Bitmap as PNG, packing files into a zip archive and copying a file. Most
 * methods log and return an empty array, an empty string, null or false instead of throwing.
 * zipFile, copyFile and the two openOutputStream methods let an IOException reach the caller.
 * zipFiles opens the destination through openOutputStream and hands each qualifying source to
 * zipFile.
 */
package cafebabe;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtil2 {
    public static final String TAG = "jg4";

    public static final Object LOCK = new Object();

    public static final String LINE_SEPARATOR = System.lineSeparator();

    /**
     * An empty or null tag falls back to this class's TAG; a failure to close is logged and never
     * thrown.
     */
    public static void closeStream(OutputStream outputStream, String tag) {
        String logTag;
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                if (TextUtils.isEmpty(tag)) {
                    logTag = TAG;
                } else {
                    logTag = tag;
                }
                LogUtil4.errorWithFile(true, logTag, "close OutputStream exception");
            }
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns -1; a failure partway through throws away the
     * data read so far.
     */
    public static byte[] readBytes(InputStream inputStream) {
        // On null input or a read failure callers get an empty array.
        byte[] defaultBytes = new byte[0];
        if (inputStream == null) {
            LogUtil4.warnWithFile(true, TAG, "getByteContent inputStream is null");
            return defaultBytes;
        }
        InputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "getByteContent Read write stream failed");
            return defaultBytes;
        } finally {
            IoUtils2.closeOutputStream(byteArrayOutputStream);
            IoUtils2.closeInputStream(bufferedInputStream);
        }
    }

    /**
     * All bytes are collected before being decoded as UTF-8, so a multi-byte character split
     * across two 4096-byte reads still decodes correctly. Null input or a read error gives an
     * empty string, which looks the same as an empty stream.
     */
    public static String readString(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        InputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    return new String(byteArrayOutputStream.toByteArray(), "utf-8");
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            LogUtil4.error(TAG, "Read write stream failed");
            return "";
        } finally {
            IoUtils2.closeOutputStream(byteArrayOutputStream);
            IoUtils2.closeInputStream(bufferedInputStream);
        }
    }

    /**
     * Walks from the app context to its resources to the asset manager and returns an empty string
     * as soon as any of them is null. An asset that cannot be opened also gives an empty string,
     * after a log entry.
     */
    public static String readAssetFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            LogUtil4.errorWithFile(true, TAG, "getContentFromAssetsFile,fileName is empty");
            return "";
        }
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            return "";
        }
        Resources resources = appContext.getResources();
        if (resources == null) {
            return "";
        }
        AssetManager assets = resources.getAssets();
        if (assets == null) {
            return "";
        }
        String content = "";
        InputStream inputStream = null;
        try {
            inputStream = assets.open(fileName);
            content = readString(inputStream);
        } catch (IOException e) {
            LogUtil4.error(TAG, "IOException");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil4.error(TAG, "close failed");
                }
            }
        }
        return content;
    }

    /**
     * Opens the file for overwrite, not append, and may return null.
     */
    public static OutputStream openOutputStream(File file) throws IOException {
        return openOutputStreamSafe(file, false);
    }

    /**
     * A null file, or an IllegalArgumentException from FileUtils5, gives null, while an
     * IOException reaches the caller, so callers must handle both outcomes.
     */
    @Nullable
    public static OutputStream openOutputStreamSafe(@NonNull File file, boolean append) throws IOException {
        if (file == null) {
            return null;
        }
        try {
            return FileUtils5.openSecureOutputStream(file, append);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "getSecureOutputStream: error");
            return null;
        }
    }

    public static byte[] readFileBytes(File file) {
        // Same empty-array fallback as readBytes when the file is missing or cannot be opened.
        byte[] bytes = new byte[0];
        // A file deleted between this check and the open is caught as FileNotFoundException and
        // still gives the empty array.
        if (file == null || !file.exists()) {
            LogUtil4.warnWithFile(true, TAG, "readDataForByte file is null or file not exists");
            return bytes;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            bytes = readBytes(fileInputStream);
        } catch (FileNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "readDataForByte invalid file");
        } finally {
            IoUtils2.closeInputStream(fileInputStream);
        }
        return bytes;
    }

    /**
     * Leading and trailing whitespace is trimmed; a missing file or one that cannot be opened
     * gives an empty string.
     */
    public static String readFileText(File file) {
        String text = "";
        if (file == null || !file.exists()) {
            LogUtil4.warnWithFile(true, TAG, "readJsonData file is null or file not exists");
            return text;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            text = readString(fileInputStream).trim();
        } catch (FileNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "readJsonData invalid file");
        } finally {
            IoUtils2.closeInputStream(fileInputStream);
        }
        return text;
    }

    /**
     * Creates missing directories, deletes any existing file with that name, then writes a PNG.
     * Returns true only after compress and flush both succeed, and the stream is closed on every
     * path.
     */
    public static boolean saveBitmap(String dirPath, String fileName, Bitmap bitmap) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName) || bitmap == null) {
            LogUtil4.errorWithFile(true, TAG, "saveBitmapFile parameter passed error");
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil4.errorWithFile(true, TAG, "saveBitmapFile mkdirs failed");
            return false;
        }
        File bitmapFile = new File(dir, fileName);
        // If the old file cannot be deleted, the method stops before writing and the old file
        // stays in place.
        if (bitmapFile.exists() && !bitmapFile.delete()) {
            LogUtil4.errorWithFile(true, TAG, "saveBitmapFile delete failed");
            return false;
        }
        OutputStream outputStream = null;
        try {
            outputStream = FileUtils5.openOutputStream(bitmapFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                LogUtil4.errorWithFile(true, TAG, "saveBitmapFile compress failed");
                return false;
            }
            outputStream.flush();
            return true;
        } catch (IllegalArgumentException | IOException e) {
            LogUtil4.errorWithFile(true, TAG, "saveBitmapFile save failed ");
            return false;
        } finally {
            closeStream(outputStream, TAG);
        }
    }

    /**
     * Returns false for a null or empty array, for a destination that cannot be opened, or for any
     * IOException. true is returned once the loop finishes without one, even when every source was
     * skipped.
     */
    public static boolean zipFiles(File[] srcFiles, File destFile) {
        if (srcFiles == null || srcFiles.length == 0) {
            LogUtil4.warnWithFile(true, TAG, "feedback zip files, srcfile is null, return false");
            return false;
        }
        ZipOutputStream zipOutputStream = null;
        try {
            // If destFile is null or cannot be opened, no stream is available and false is returned.
            OutputStream destStream = openOutputStream(destFile);
            if (destStream == null) {
                return false;
            }
            zipOutputStream = new ZipOutputStream(destStream);
            for (File srcFile : srcFiles) {
                if (srcFile != null && srcFile.isFile() && srcFile.exists()) {
                    // Entries are named by file name alone, so two sources with the same name in
                    // different folders make ZipOutputStream throw a ZipException; that ends the
                    // loop, and zipFiles returns false.
                    zipFile(zipOutputStream, srcFile);
                }
            }
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils2.closeOutputStreamWithTag(zipOutputStream, TAG);
        }
        return true;
    }

    /**
     * Files larger than 52428800 bytes (50 MiB) are skipped with a warning and get no entry.
     */
    public static void zipFile(ZipOutputStream zipOutputStream, File file) throws IOException {
        if (file.length() > 52428800L) {
            LogUtil4.warnWithFile(true, TAG, "file is too large, log lost:", file.getName());
            return;
        }
        byte[] buffer = new byte[1024];
        FileInputStream fileInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
            while (true) {
                int read = bufferedInputStream.read(buffer);
                // Stops at end of stream; closeEntry must then finish this entry before the next
                // putNextEntry can start another.
                if (read <= 0) {
                    break;
                }
                zipOutputStream.write(buffer, 0, read);
            }
            zipOutputStream.closeEntry();
        } finally {
            // Runs even when the copy throws; a failure to close is logged and does not replace
            // the exception from the copy.
            try {
                IoUtils2.closeInputStreamWithTag(fileInputStream, TAG);
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
                LogUtil4.error(TAG, "zipOneFile close input exception");
            }
        }
    }

    /**
     * Overwrites dest if it already exists; a missing source or an unwritable destination comes
     * back as an IOException.
     */
    public static void copyFile(File src, File dest) throws IOException {
        java.nio.file.Files.copy(src.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
