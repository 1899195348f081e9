package com.huawei.hiscenario.common.file;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.InputStream;

/**
 * FileUtils
 */
public class FileUtils {
    /**
     * close Object
     *
     * @param object Object
     */
    public static void close(Object object) {
        // This class only forwards to FileUtilsImpl; the behaviour of each call lives there.
        FileUtilsImpl.close(object);
    }

    /**
     * convertToInputStream
     *
     * @param inputString inputString
     * @return InputStream
     */
    public static InputStream convertToInputStream(String inputString) {
        return FileUtilsImpl.convertToInputStream(inputString);
    }

    /**
     * convertToInputStream
     *
     * @param data data
     * @return InputStream
     */
    public static InputStream convertToInputStream(byte[] data) {
        return FileUtilsImpl.convertToInputStream(data);
    }

    /**
     * Copy File
     *
     * @param sourceFile sourceFile
     * @param targetFile targetFile
     * @return boolean
     */
    public static boolean copyFile(String sourceFile, String targetFile) {
        return FileUtilsImpl.copyFile(sourceFile, targetFile);
    }

    /**
     * delete file
     *
     * @param file file
     * @return boolean
     */
    public static boolean deleteFile(File file) {
        return FileUtilsImpl.deleteFile(file);
    }

    /**
     * deleteFileInDataFileDir
     *
     * @param context context
     * @param fileName fileName
     * @return boolean
     */
    public static boolean deleteFileInDataFileDir(Context context, String fileName) {
        return FileUtilsImpl.deleteFileInDataFileDir(context, fileName);
    }

    /**
     * get file canonical path
     *
     * @param file file
     * @return String
     */
    public static String getCanonicalPath(File file) {
        return FileUtilsImpl.getCanonicalPath(file);
    }

    /**
     * getFileBytes
     *
     * @param inputPath inputPath
     * @return byte[]
     */
    public static byte[] getFileBytes(String inputPath) {
        return FileUtilsImpl.getFileBytes(inputPath);
    }

    /**
     * getJsonFromFile
     *
     * @param context context
     * @param fileName fileName
     * @return String
     */
    public static String getJsonFromFile(Context context, String fileName) {
        return FileUtilsImpl.getJsonFromFile(context, fileName);
    }

    /**
     * check file exists
     *
     * @param path String
     * @return boolean
     */
    public static boolean isFileExists(String path) {
        return FileUtilsImpl.isFileExists(path);
    }

    /**
     * is folder exists
     *
     * @param folderPath folderPath
     * @return boolean
     */
    public static boolean isFolderExists(String folderPath) {
        return FileUtilsImpl.isFolderExists(folderPath);
    }

    /**
     * check or create file, if file's parent directory not exists, create it
     *
     * @param file file
     */
    public static void makeSureFullDirExist(File file) {
        FileUtilsImpl.makeSureFullDirExist(file);
    }

    /**
     * mirror file's parent direction
     *
     * @param filePath filePath
     * @param mirrorFile filePath parent directory will be mirror
     * @return String
     */
    public static String mirrorDirection(String filePath, String mirrorFile) {
        return FileUtilsImpl.mirrorDirection(filePath, mirrorFile);
    }

    /**
     * read file by InputStream
     *
     * @param fullFilePathName fullFilePathName
     * @return InputStream
     */
    public static InputStream readFileInputStream(String fullFilePathName) {
        return FileUtilsImpl.readFileInputStream(fullFilePathName);
    }

    /**
     * read all contents from inputStream
     *
     * @param inputStream inputStream
     * @return String
     */
    public static String readInputStream(InputStream inputStream) {
        return FileUtilsImpl.readInputStream(inputStream);
    }

    /**
     * rename file
     *
     * @param srcFilePath srcFilePath
     * @param destFilePath destFilePath
     * @return boolean
     */
    public static boolean renameFile(String srcFilePath, String destFilePath) {
        return FileUtilsImpl.renameFile(srcFilePath, destFilePath);
    }

    /**
     * sanitizeFilePath
     *
     * @param filePath filePath
     * @return String
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static String sanitizeFilePath(String filePath) {
        // Marked for API level O and above.
        return FileUtilsImpl.sanitizeFilePath(filePath);
    }

    /**
     * write inputStream to file
     *
     * @param fullFilePathName fullFilePathName
     * @param inputStream inputStream
     * @return boolean
     */
    public static boolean writeFile(String fullFilePathName, InputStream inputStream) {
        return FileUtilsImpl.writeFile(fullFilePathName, inputStream);
    }

    public static boolean deleteFile(String path) {
        return FileUtilsImpl.deleteFile(new File(path));
    }

    /**
     * Accepts any object. Anything that is not an InputStream, including null, yields null without
     * touching FileUtilsImpl.
     */
    public static String readInputStream(Object inputStream) {
        if (inputStream instanceof InputStream) {
            return FileUtilsImpl.readInputStream((InputStream) inputStream);
        }
        return null;
    }
}
