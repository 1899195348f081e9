/*
 * Detects a file's type from its first bytes, not from its name. It reads up to 10 bytes, turns
 * them into lowercase hex, and returns the type whose registered hex key is a prefix of that
 * string. Only the MP3 and ZIP keys are registered, so getFileTypes returns MP3, ZIP or UNKNOWN
 * and never any other enum value.
 */
package com.huawei.hiscenario.common.file;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取文件实际类型
 */
public class FileTypeUtils {
    /**
     * This static map is filled by the singleton's constructor. It is declared before INSTANCE so
     * that it already exists when initMap runs during class initialization.
     */
    private static final Map<String, FileTypes> FILE_TYPES = new HashMap<>();

    private static final FileTypeUtils INSTANCE = new FileTypeUtils();

    private FileTypeUtils() {
        initMap();
    }

    public static FileTypeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 文件类型
     */
    public enum FileTypes {
        /**
         * JPG
         */
        JPG,
        /**
         * PNG
         */
        PNG,
        /**
         * GIF
         */
        GIF,
        /**
         * MP3
         */
        MP3,
        /**
         * MP4
         */
        MP4,
        /**
         * PDF
         */
        PDF,
        /**
         * MOV
         */
        MOV,
        /**
         * ZIP
         */
        ZIP,
        /**
         * RAR
         */
        RAR,
        /**
         * BMP
         */
        BMP,
        /**
         * XML
         */
        XML,
        /**
         * JS
         */
        JS,
        /**
         * unknown type
         */
        UNKNOWN,
    }

    private void initMap() {
        FILE_TYPES.put("49443303000000", FileTypes.MP3);
        FILE_TYPES.put("504b0304", FileTypes.ZIP);
    }

    private String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();

        for (byte aByte : src) {
            // Masking with 255 removes sign extension. Byte -1 becomes 255, which encodes as "ff",
            // and byte 5 becomes "5", which is padded to "05", so every byte yields exactly two
            // characters.
            int unsignedValue = aByte & 255;
            String hex = Integer.toHexString(unsignedValue);
            if (hex.length() < 2) {
                stringBuilder.append('0');
            }

            stringBuilder.append(hex);
        }

        return stringBuilder.toString();
    }

    /**
     * 读取 byte array，转换为文件类型
     *
     * @param filePath 文件路径
     * @return 文件类型
     */
    public FileTypes getFileTypes(String filePath) {
        // Null or empty paths return UNKNOWN without touching the file system.
        if (filePath == null || filePath.isEmpty()) {
            return FileTypes.UNKNOWN;
        }
        try (FileInputStream inputStream = new FileInputStream(filePath)) {
            // For a file shorter than 10 bytes, the unread slots stay zero and encode as "00". The
            // byte count read is only logged.
            byte[] bytes = new byte[10];
            FastLogger.debug("read = {}", inputStream.read(bytes, 0, 10));
            String type = bytesToHexString(bytes);
            for (Map.Entry<String, FileTypes> fileTypes : FILE_TYPES.entrySet()) {
                // The two keys differ in their first hex digit, so at most one can match and
                // HashMap iteration order does not change the result.
                if (type.startsWith(fileTypes.getKey())) {
                    return fileTypes.getValue();
                }
            }
        } catch (IOException e) {
            // IOException, including a missing file, ends in UNKNOWN rather than propagating.
            FastLogger.error("Exception Occurred, cannot detect the type of current file.");
        }
        return FileTypes.UNKNOWN;
    }
}
