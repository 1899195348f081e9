package cafebabe;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具: reading, writing and deleting the app's files.
 */
public final class FileUtil {
    private static final String TAG = "FileUtil";
    private static final int BUFFER_SIZE = 4096;

    private FileUtil() {
    }

    public static File getFile(File parent, String name) {
        return FileUtils5.newFile(parent, name);
    }

    public static FileOutputStream openOutputStream(File file) throws IOException {
        return FileUtils5.openSecureOutputStream(file, false);
    }

    /**
     * @param path file path
     * @return the file's text as UTF-8, or "" if it cannot be read
     */
    public static String readFileContent(String path) {
        byte[] bytes = readFileBytes(path);
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * @param path file path
     * @return the file's bytes in Base64 without line breaks, or null if it cannot be read
     */
    public static String readFileEncoded(String path) {
        byte[] bytes = readFileBytes(path);
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Deletes a recorded .hrc file and the .pcm file beside it.
     */
    public static void deleteHrcAndPcmFiles(String filePath) {
        if (filePath == null) {
            return;
        }
        deleteFile(filePath);
        deleteFile(filePath.replace(".hrc", ".pcm"));
    }

    /**
     * Writes the bitmap as PNG to dirPath/fileName, replacing a file already there.
     */
    public static boolean saveBitmap(String dirPath, String fileName, Bitmap bitmap) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName) || bitmap == null) {
            LogUtil.errorWithFile(true, TAG, "saveBitmap parameter error");
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File bitmapFile = new File(dir, fileName);
        if (bitmapFile.exists() && !bitmapFile.delete()) {
            return false;
        }
        try (OutputStream outputStream = FileUtils5.openOutputStream(bitmapFile)) {
            boolean isCompressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            return isCompressed;
        } catch (IllegalArgumentException | IOException e) {
            LogUtil.errorWithFile(true, TAG, "saveBitmap failed");
            return false;
        }
    }

    private static void deleteFile(String path) {
        File file = new File(path);
        if (file.isFile() && !file.delete()) {
            LogUtil.warn(TAG, "delete file failed");
        }
    }

    private static byte[] readFileBytes(String path) {
        if (path == null || !new File(path).canRead()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            LogUtil.error(TAG, "read file failed");
            return null;
        }
    }
}
