/*
 * Helpers that read a file as UTF-8 text, delete files and directory trees, move or flatten an
 * unpacked directory, write a byte array to disk and extract a ZIP archive. Extraction goes
 * through UnzipUtil with fixed size and file-count limits. It first decodes entry names as GBK
 * and, if that throws, clears the destination with deleteRecursively and tries once more without
 * GBK. I/O errors are logged and turned into return values rather than thrown.
 */
package com.huawei.hms.maps.provider.util;

import android.text.TextUtils;

import cafebabe.UnzipConfig;
import cafebabe.UnzipUtil;

import com.huawei.hms.maps.utils.LogM;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class FileUtils2 {
    public static String readTextContent(String filePath) {
        StringBuilder stringBuilder = new StringBuilder();
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File file = new File(filePath);
        // A missing path or a directory yields an empty string rather than null.
        if (!file.exists() || !file.isFile()) {
            return stringBuilder.toString();
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);

            for (; ; ) {
                //read from file
                int byteNum = inputStream.read(buffer);

                if (byteNum <= 0) {
                    break;
                }

                // Chunks are collected as bytes and decoded together, so a multi-byte UTF-8
                // character split across a chunk boundary is decoded correctly.
                byteArrayOutputStream.write(buffer, 0, byteNum);
            }
        } catch (FileNotFoundException e) {
            LogM.e("FileUtils", "readTextContent: file not found");
        } catch (IOException e) {
            LogM.e("FileUtils", "readTextContent: IOException");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogM.e("FileUtils", "readTextContent: close FileInputStream IOException");
                }
            }
        }
        // Decoding happens after the finally block, so on a read error the bytes read up to that
        // point are still returned as text.
        stringBuilder.append(new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8));
        return stringBuilder.toString();
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            // Nothing to delete counts as success; for an existing non-empty directory File.delete
            // returns false.
            return true;
        }
        return file.delete();
    }

    /**
     * Unzips the file, first decoding entry names as GBK; if that fails, retries without GBK.
     *
     * @param zipFilePath file path of ZIP package
     * @param destDirPath directory path where the decompression file is located
     * @param useGbk      whether entry names are decoded as GBK
     * @return File object list, or null on failure
     */
    private static List<File> unZip(String zipFilePath, String destDirPath, boolean useGbk) {
        List<File> result = null;
        try {
            UnzipConfig target =
                    new UnzipConfig(zipFilePath, destDirPath);
            target.setTopSizeThreshold(100 * 1024 * 1024L); //100MB
            target.setFileNumThreshold(10000);
            target.setGbkZipFile(useGbk);
            result = UnzipUtil.unzip(target);
        } catch (Exception e) {
            // delete the decompressed file
            deleteRecursively(new File(destDirPath));
            LogM.e("FileUtils", "unZip: Exception: use gbk " + useGbk);
            // The destination directory was wiped just above, including anything already in it;
            // the retry passes false, so recursion stops after one extra attempt and a second
            // failure returns null.
            if (useGbk) {
                result = unZip(zipFilePath, destDirPath, false);
            }
        }
        return result;
    }

    /**
     * Recursively delete files
     *
     * @param file file or directory
     */
    public static void deleteRecursively(File file) {
        if (file != null && file.exists()) {
            if (file.isFile()) {
                deleteFile(file);
            } else if (file.isDirectory()) {
                // listFiles returns null on an I/O error or when the path is not a directory; in
                // that case, and for an empty directory, the directory itself is deleted directly.
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    deleteFile(file);
                    return;
                }

                // Children go first because File.delete fails on a non-empty directory.
                for (File childFile : files) {
                    deleteRecursively(childFile);
                }

                deleteFile(file);
            }
        }
    }

    public static boolean moveDirectory(File src, File dst, boolean isFlat) {
        if (src == null) {
            return false;
        }
        File[] subFiles = src.listFiles();
        // A missing src or a plain file gives null from listFiles and a false result.
        if (subFiles == null) {
            return false;
        } else if (isFlat && src.isDirectory() && subFiles.length == 1 && subFiles[0].isDirectory()) {
            // Zip package structure flattening
            boolean result = subFiles[0].renameTo(dst);
            deleteFile(src);
            return result;
        } else {
            return src.renameTo(dst);
        }
    }

    public static boolean unZipFile(String zipFilePath, String destDirPath, boolean tryMore, boolean delOriginFile) {
        boolean result = false;
        // Extraction always starts with GBK names; unZip falls back to non-GBK on its own.
        List<File> unZipFiles = unZip(zipFilePath, destDirPath, true);
        // The ZIP is removed whether or not extraction succeeded.
        if (delOriginFile) {
            // delete the original zip file
            deleteFile(new File(zipFilePath));
        }
        if (unZipFiles != null && unZipFiles.size() > 0) {
            result = true;
        }
        return result;
    }

    public static boolean saveZip(byte[] byteArray, String savePath) {
        if (byteArray == null || byteArray.length == 0 || TextUtils.isEmpty(savePath)) {
            return false;
        }

        // An existing file at savePath is removed first, and saving stops if that removal fails,
        // for example when a non-empty directory sits there.
        if (!deleteFile(new File(savePath))) {
            return false;
        }

        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(savePath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            bufferedOutputStream.write(byteArray);
            bufferedOutputStream.flush();
        } catch (IOException e) {
            // A partly written file is removed so no truncated archive remains; the finally block
            // still closes both streams before false is returned.
            deleteFile(new File(savePath));
            LogM.e("FileUtils", "saveZip: IOException");
            return false;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    LogM.e("FileUtils", "saveZip: close BufferedOutputStream IOException");
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    LogM.e("FileUtils", "saveZip: close FileOutputStream IOException");
                }
            }
        }
        return true;
    }
}
