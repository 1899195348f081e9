/*
 * Static helpers for AES-GCM encryption of files and strings, for HMAC-SHA256 and message digests
 * rendered as lowercase hex, and for a free-space check. encryptFile checks that external app
 * storage has room and prepares an encryptsplit directory beside the input. It then hands off to
 * encryptFileTo, which encrypts 1024-byte chunks through doCipher, which builds a new cipher with
 * createCipher for each call. encryptString chunks its UTF-8 bytes the same way and Base64-encodes
 * the joined result, while getHmacHexString and getFileDigest format raw bytes with byteToHex and
 * bytesToHex. The only shared state is the TAG constant; caught failures are logged and returned
 * as null, -1, an empty string or an empty array.
 */
package cafebabe;

import android.os.StatFs;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 *
 */
public class CryptoUtils2 {
    /**
     * Log tag passed to the ToastLog calls in this class.
     */
    public static final String TAG = "vle";

    /**
     * 获取目标路径可用空间
     *
     * @param targetFile 目标文件
     * @return 可用空间大小，文件不存在或无法访问时返回-1
     */
    public static long getAvailableSpace(File targetFile) {
        // A null or missing file yields -1 without building StatFs, the same value returned when
        // StatFs rejects the path.
        boolean isExists = true;
        if (targetFile == null) {
            isExists = false;
        } else if (!targetFile.exists()) {
            isExists = false;
        }

        if (!isExists) {
            return -1;
        }

        String path = targetFile.getPath();
        long availableSpace = -1;
        try {
            StatFs statFs = new StatFs(path);
            long size = statFs.getBlockSizeLong();
            long blocks = statFs.getAvailableBlocksLong();
            // Free bytes available to the app, e.g. 1000 free blocks of 4096 bytes give 4096000;
            // both factors are longs, so large volumes do not overflow int.
            availableSpace = blocks * size;
        } catch (IllegalArgumentException exp) {
            ToastLog.error(TAG, "cannot access path.");
        }
        return availableSpace;
    }

    /**
     * 获取AES加密后的文件
     *
     * @param inputFile 源文件
     * @param secretKey 加密所需秘钥
     * @param iv 初始值
     * @return 加密后的文件
     */
    public static File encryptFile(File inputFile, SecretKeySpec secretKey, byte[] iv) {
        // Any null argument returns null before storage is checked or directories are created.
        if (inputFile == null || secretKey == null || iv == null) {
            return null;
        }

        long size = inputFile.length();
        // Free space is measured on the app's external files directory; a null directory or a
        // StatFs failure gives -1, which always fails the check below.
        long availableSpace = CryptoUtils2.getAvailableSpace(AppGlobals.getAppContext().getExternalFilesDir(null));
        // Space must strictly exceed the input length; an equal amount is rejected.
        if (availableSpace <= size) {
            ToastLog.debugWithFlag(true, CryptoUtils2.TAG,
                "Ext storage available size is low than needed");
            return null;
        }

        // Output goes to an encryptsplit subdirectory of the input's parent and keeps the input's
        // file name, so an earlier result with the same name is replaced.
        File targetDir = new File(inputFile.getParent() + File.separator + "encryptsplit");
        if (!targetDir.exists()) {
            if (!targetDir.mkdirs()) {
                ToastLog.debugWithFlag(true, CryptoUtils2.TAG, "mkdir output fail");
                return null;
            }
        }

        String outPutPath = "";
        try {
            outPutPath = targetDir.getCanonicalPath();
        } catch (IOException exp) {
            ToastLog.errorWithFlag(true, CryptoUtils2.TAG, "get canonical path failed");
        }
        File encryptedFile = new File(outPutPath + File.separator + inputFile.getName());
        ToastLog.debugWithFlag(true, TAG, "encrypt file");
        // A leftover output file is deleted first; a failed delete is only logged, and encryption
        // still proceeds.
        if (encryptedFile.exists()) {
            if (encryptedFile.delete()) {
                ToastLog.debugWithFlag(true, TAG, "encrypted file is deleted successfully!");
            } else {
                ToastLog.debugWithFlag(true, TAG, "encrypted file is deleted failed!");
            }
        }
        return encryptFileTo(inputFile, secretKey, iv, encryptedFile);
    }

    /**
     * Encrypts inputFile into encryptedFile chunk by chunk and returns encryptedFile on success,
     * or null when opening, encrypting or writing throws. Arguments are not null-checked here, so
     * callers must check them. Each chunk is encrypted independently by doCipher, and GCM's
     * 128-bit tag makes every output chunk 16 bytes longer than its input, e.g. 1024 bytes are
     * stored as 1040.
     */
    public static File encryptFileTo(File inputFile, SecretKeySpec secretKey, byte[] iv, File encryptedFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        File encryptedToFile = null;

        long size = inputFile.length();
        int defaultSize = 1024;
        // Ceiling division into 1024-byte chunks, e.g. 2500 bytes give 2 full chunks plus a
        // 452-byte tail, so blockCount is 3; an empty file gives 0 chunks.
        long blockCount = size / defaultSize;
        long lastLength = size % defaultSize;
        if (lastLength != 0) {
            blockCount++;
        }
        byte[] block = new byte[defaultSize];
        try {
            fis = new FileInputStream(inputFile);
            fos = FileUtils5.openOutputStream(encryptedFile);
            for (int i = 0; i < blockCount; i++) {
                // The final partial chunk gets an array of exactly its length, so doCipher
                // encrypts no leftover bytes from the previous read.
                if (i == blockCount - 1 && lastLength > 0) {
                    block = new byte[(int) lastLength];
                }
                int readSize = fis.read(block);
                if (readSize <= 0) {
                    break;
                }
                byte[] encryptedBlock = doCipher(block, secretKey, iv);
                // doCipher returns an empty array on failure rather than null, so an empty chunk
                // ends the encryption as failed.
                if (encryptedBlock == null || encryptedBlock.length == 0) {
                    throw new IOException("encrypt block failed");
                }
                fos.write(encryptedBlock, 0, encryptedBlock.length);
            }
            // Reached only when the loop finishes without an exception; any caught exception
            // leaves the result null.
            encryptedToFile = encryptedFile;
        } catch (IllegalArgumentException | IOException exp) {
            ToastLog.errorWithFlag(true, TAG, "getEncryptedFile: error due to ", exp.getClass().getName());
        } finally {
            // The streams are closed separately, so an error closing one still lets the other
            // close.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException exp) {
                    ToastLog.error(TAG, "InputStream close failed");
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException exp) {
                    ToastLog.error(TAG, "OutputStream close failed:");
                }
            }
        }
        return encryptedToFile;
    }

    /**
     * 获取HMAP SHA256散列的HEX格式
     *
     * @param hmacMessage HMAP参数
     * @param keyMessage HMAP秘钥
     * @return HEX格式
     */
    public static String getHmacHexString(String hmacMessage, String keyMessage) {
        // Null inputs give an empty string; otherwise each HMAC byte becomes two hex digits, so a
        // 32-byte HMAC-SHA256 gives 64 characters, and the empty array from a failed hmacSha256
        // also gives an empty string.
        if (hmacMessage == null || keyMessage == null) {
            return "";
        }
        byte[] temp = CryptoUtils2.hmacSha256(hmacMessage, keyMessage);
        StringBuilder result = new StringBuilder(10);
        for (int i = 0; i < temp.length; i++) {
            result.append(CryptoUtils2.byteToHex(temp[i]));
        }
        return result.toString();
    }

    /**
     * 根据秘钥和初始值对字符串进行加密
     *
     * @param messageToSave 待加密字符串
     * @param secretKey     密匙
     * @param iv            初始值
     * @return 加密后字符串编码
     */
    public static String encryptString(String messageToSave, SecretKeySpec secretKey, byte[] iv) {
        if (TextUtils.isEmpty(messageToSave) || secretKey == null || iv == null || iv.length == 0) {
            ToastLog.info(TAG, "encrypt str param error");
            return "";
        }
        byte[] messageByte = messageToSave.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int readBytes;
        try (InputStream inputStream = new ByteArrayInputStream(messageByte)) {
            // The UTF-8 bytes are split into 1024-byte chunks, each encrypted on its own and
            // appended, e.g. a 1500-byte message gives 1040 plus 492 ciphertext bytes, 1532 in
            // all, before Base64 encoding.
            while ((readBytes = inputStream.read(buffer)) != -1) {
                // copyOfRange trims the shared buffer to the bytes just read, so a short last
                // chunk carries no stale data.
                byte[] encryptedBytes = doCipher(Arrays.copyOfRange(buffer, 0, readBytes), secretKey, iv);
                outputStream.write(encryptedBytes);
            }
        } catch (IOException ioException) {
            ToastLog.error(TAG, "Error during encryption");
            return "";
        }
        byte[] encryptedMessageBytes = outputStream.toByteArray();
        return Base64.encodeToString(encryptedMessageBytes, 11);
    }

    /**
     * get file digest
     *
     * @param file             encrypted file
     * @param digestAlgorithm  digest algorithm
     * @return if read fail, return empty
     */
    public static String getFileDigest(File file, String digestAlgorithm) {
        // A missing file, a null or unknown algorithm, or a read error each give an empty string;
        // otherwise the result is the lowercase hex digest, e.g. 64 characters for SHA-256.
        if (file == null || !file.exists()) {
            ToastLog.debug(TAG, "file not exist");
            return "";
        }
        if (digestAlgorithm == null) {
            ToastLog.debug(TAG, "algorithm not assign");
            return "";
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // The whole file is loaded into memory before hashing, so memory use grows with file
            // size.
            byte[] messageDigest = CryptoUtils2.readAllBytes(inputStream);
            MessageDigest messageDigestInstance = MessageDigest.getInstance(digestAlgorithm);
            messageDigestInstance.update(messageDigest);
            byte[] digest = messageDigestInstance.digest();
            return CryptoUtils2.bytesToHex(digest);
        } catch (NoSuchAlgorithmException | IOException exp) {
            ToastLog.error(TAG, "message digest fail");
        } finally {
            // Closed here because readAllBytes leaves the input stream open.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    ToastLog.error(TAG, "message digest close stream error");
                }
            }
        }
        return "";
    }

    /**
     * Drains the stream in 2048-byte reads and returns every byte read; the caller keeps ownership
     * of the input stream and must close it.
     */
    public static byte[] readAllBytes(FileInputStream inputStream) throws IOException {
        final int bufferSize = 2048;
        byte[] buffer = new byte[bufferSize];
        int readBytes;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            while ((readBytes = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, readBytes);
            }
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
            // afterwards.
            outputStream.close();
        }
        return outputStream.toByteArray();
    }

    /**
     * Formats each byte as exactly two lowercase hex digits, e.g. byte 10 becomes 266, hex 10a,
     * kept as 0a, and byte -1 masks to 255, becomes 511, hex 1ff, kept as ff; null gives an empty
     * string.
     */
    public static String bytesToHex(byte[] messageDigest) {
        if (messageDigest == null) {
            return "";
        }
        int chineseHexLength = 10;
        int binaryChineseHex = 256;
        int hex = 0xFF;
        StringBuffer hexString = new StringBuffer(chineseHexLength);
        for (int i = 0; i < messageDigest.length; i++) {
            // 加256后去掉首位“1”，取两位十六进制
            String chineseHex = Integer.toHexString((messageDigest[i] & hex) + binaryChineseHex).substring(1);
            hexString.append(chineseHex);
        }
        return hexString.toString();
    }

    /**
     * Builds a new AES-GCM encrypting cipher with a 128-bit authentication tag and iv as the
     * nonce; each of the four caught setup errors returns null instead of throwing.
     */
    public static Cipher createCipher(SecretKeySpec secretKey, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec);
            return cipher;
        } catch (NoSuchAlgorithmException exp) {
            ToastLog.error(TAG, "no such algorithm error");
            return null;
        } catch (NoSuchPaddingException exp) {
            ToastLog.error(TAG, "no such padding error");
            return null;
        } catch (InvalidKeyException exp) {
            ToastLog.error(TAG, "invalid key error");
            return null;
        } catch (InvalidAlgorithmParameterException exp) {
            ToastLog.error(TAG, "Invalid algorithm Parameter error ");
            return null;
        }
    }

    /**
     * Encrypts one block with a cipher made for this call and returns the ciphertext followed by
     * the 16-byte tag; a null cipher or a doFinal failure returns an empty array instead.
     */
    public static byte[] doCipher(byte[] block, SecretKeySpec secretKey, byte[] iv) {
        Cipher cipher = null;
        try {
            cipher = createCipher(secretKey, iv);
            if (cipher == null) {
                ToastLog.debug(TAG, "cipher is null");
                return new byte[0];
            }
            return cipher.doFinal(block);
        } catch (IllegalBlockSizeException | BadPaddingException exp) {
            ToastLog.error(TAG, "encrypt failed");
            return new byte[0];
        }
    }

    /**
     * HMAC-SHA256 of content's UTF-8 bytes, keyed by secret's UTF-8 bytes, gives 32 bytes; null
     * arguments or a caught setup error return an empty array.
     */
    public static byte[] hmacSha256(String content, String secret) {
        byte[] bytes = null;
        if (content == null || secret == null) {
            return new byte[0];
        }
        try {
            byte[] keyBytes = secret.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "HmacSHA256");
            Mac hmacSha256 = Mac.getInstance("HmacSHA256");
            hmacSha256.init(secretKey);
            byte[] utf8Bytes = content.getBytes("UTF-8");
            bytes = hmacSha256.doFinal(utf8Bytes);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException exp) {
            ToastLog.error(TAG, "hash HMAC byte error!");
            return new byte[0];
        }
        return bytes;
    }

    /**
     * 生成AES秘钥
     *
     * @param secret 秘钥原文
     * @return AES秘钥
     */
    public static SecretKeySpec buildAesKey(String secret) {
        // A null secret returns null; otherwise the same secret always maps to the same key.
        if (secret == null) {
            ToastLog.debugWithFlag(true, TAG, "get key secret is null");
            return null;
        }
        try {
            // The key is the first 16 bytes of the secret's SHA-256 digest.
            byte[] plainBytes = MessageDigest.getInstance("SHA-256").digest(secret.getBytes("UTF-8"));
            // Keeping 16 of SHA-256's 32 bytes makes a 128-bit AES key; Math.min only bounds the
            // copy length.
            int keyLength = 16;
            byte[] aesKey = new byte[keyLength];
            System.arraycopy(plainBytes, 0, aesKey, 0, Math.min(plainBytes.length, keyLength));
            return new SecretKeySpec(aesKey, "AES");
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException exp) {
            ToastLog.error(TAG, "get key unsupported encoding");
            return null;
        }
    }

    /**
     * Returns two lowercase hex digits for one byte; the high-nibble mask is needed because the
     * shift works on the sign-extended int, e.g. byte 0xA5 is -91, shifts to 0x0FFFFFFA, masks to
     * 0xA, and with low nibble 5 gives a5.
     */
    public static String byteToHex(byte temp) {
        char[] digitChar = new char[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
        char[] hexChar = new char[]{
            digitChar[(temp >>> 4) & 0x0f],
            digitChar[temp & 0x0f]
        };
        return new String(hexChar);
    }
}
