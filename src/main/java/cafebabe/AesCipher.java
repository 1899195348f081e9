/*
 * Builds one AES/CBC/PKCS5Padding setup and uses it to turn byte content into encoded ciphertext
 * and encoded text back into strings. The constructor derives the key by running PBKDF2 over the
 * device serial with a 16-character salt. It also takes a 16-character IV. The salt and the IV are
 * each kept in preferences as two 8-character halves, created and stored when missing. getInstance
 * hands out one lazily built shared instance, so the preference reads and key derivation run once.
 * encryptBytes and decryptBytes create a fresh Cipher on each call and return null on any
 * exception.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Shared instance; it is assigned only by getInstance.
     */
    public static AesCipher instance;

    /**
     * 加解密算法
     */
    public final String transformation = "AES/CBC/PKCS5Padding";

    /**
     * 设备序列号，用于生成密钥
     */
    public String deviceSerial = Build.SERIAL;

    /**
     * Static, so every construction overwrites it with that instance's IV string; after a
     * constructor finishes it holds 16 characters.
     */
    public static String randomKey = "";

    public SecretKeySpec secretKeySpec = null;

    public byte[] keyBytes;

    public IvParameterSpec ivSpec;

    public AesCipher() {
        // 从SharedPreferences获取随机生成的salt
        String saltStr1 = CryptoPrefs.getSaltValue1(AppContextProvider2.getAppContext());
        String saltStr2 = CryptoPrefs.getSaltValue2(AppContextProvider2.getAppContext());
        String value;
        // Both halves must be present and exactly 8 characters long; otherwise a new salt replaces
        // both, so one damaged half also discards the other.
        if (saltStr1 != null && saltStr1.length() == 8 && saltStr2 != null && saltStr2.length() == 8) {
            // 如果SharedPreferences中存在随机生成的salt,则读取
            value = saltStr1 + saltStr2;
        } else {
            Logger5.logInfo("AES", "AES　test can not get saltStr from SP");
            // Takes the first 16 characters of a random hex string and stores them as two halves
            // of 8, matching the length check on the read path.
            value = CryptoUtil.generateRandomHex().substring(0, 16);

            // 将前8位存入 SharedPreferences
            CryptoPrefs.setSaltValue1(AppContextProvider2.getAppContext(), value.substring(0, 8));
            // 将后8位存入 SharedPreferences
            CryptoPrefs.setSaltValue2(AppContextProvider2.getAppContext(), value.substring(8, 16));
        }

        // An empty serial falls back to the digit string from buildSerialFallback, so the PBKDF2
        // password is never empty.
        if (TextUtils.isEmpty(this.deviceSerial)) {
            this.deviceSerial = buildSerialFallback();
        }

        // 基于pbkdf2的单向哈希算法生成 AES 密钥
        String pbkdf2Hash = "";
        try {
            // The key depends only on the serial and the stored salt, so later runs on the same
            // device derive the same key and can decrypt earlier ciphertext.
            pbkdf2Hash = CryptoUtil.pbkdf2Hash(this.deviceSerial, value);
        } catch (NoSuchAlgorithmException e) {
            Logger5.logError("AES", "NoSuchAlgorithmException");
        } catch (InvalidKeySpecException e) {
            Logger5.logError("AES", "InvalidKeySpecException");
        }
        byte[] keyBytes = null;
        try {
            // The characters of the hash string, taken as ASCII bytes, form the key material, so
            // the key length in bytes equals the string's length in characters.
            keyBytes = pbkdf2Hash.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            Logger5.logError("AES", "AES　test UnsupportedEncodingException");
        }
        this.secretKeySpec = new SecretKeySpec(keyBytes, "AES");

        String ivStr1 = CryptoPrefs.getIvParameters(AppContextProvider2.getAppContext());
        String ivStr2 = CryptoPrefs.loadIvParameters(AppContextProvider2.getAppContext());
        // Same two-half scheme as the salt, using separate preference entries for the IV.
        if (ivStr1 != null && ivStr1.length() == 8 && ivStr2 != null && ivStr2.length() == 8) {
            // 如果SharedPreferences中存在随机生成的向量,则读取
            randomKey = ivStr1 + ivStr2;
        } else {
            // Yields 16 lowercase letters or digits, which become 16 bytes below, the block size
            // CBC needs for its IV.
            randomKey = generateRandomString(16);
            // 将前8位存入 SharedPreferences
            CryptoPrefs.saveIvParameters(AppContextProvider2.getAppContext(), randomKey.substring(0, 8));
            // 将后8位存入 SharedPreferences
            CryptoPrefs.storeIvParameters(AppContextProvider2.getAppContext(), randomKey.substring(8, 16));
        }
        this.keyBytes = randomKey.getBytes();
        ivSpec = new IvParameterSpec(this.keyBytes);
    }

    /**
     * Synchronized so that two threads racing on first use cannot build two instances.
     */
    public static synchronized AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * generateRandomString 方法实现了随机生成一个指定长度的字符串
     *
     * @param length length
     * @return java.lang.String
     */
    public static String generateRandomString(int length) {
        // Uses the Random from CryptoUtil.newSecureRandom; each position picks among the 36
        // characters, and a length of 0 gives an empty string.
        Random random = CryptoUtil.newSecureRandom();
        String charset = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // 从指定字符集中随机取出一个字符
            char c = charset.charAt(random.nextInt(charset.length()));
            // 添加到生成的字符串中
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Parses each two-character string as hex and appends the resulting int in decimal, giving
     * three digits; buildSuffix does the same with its own three strings.
     */
    public final String buildPrefix() {
        StringBuilder prefix = new StringBuilder();

        String regex0x06 = "06";
        String regex0x05 = "05";
        String regex0x04 = "04";
        int prefix06 = Integer.valueOf(regex0x06, 16);
        int prefix05 = Integer.valueOf(regex0x05, 16);
        int prefix04 = Integer.valueOf(regex0x04, 16);
        prefix = prefix.append(prefix06).append(prefix05).append(prefix04);
        return prefix.toString();
    }

    public final String buildSuffix() {
        StringBuilder suffix = new StringBuilder();
        String regex0x03 = "03";
        String regex0x02 = "02";
        String regex0x01 = "01";
        int prefix03 = Integer.valueOf(regex0x03, 16);
        int prefix02 = Integer.valueOf(regex0x02, 16);
        int prefix01 = Integer.valueOf(regex0x01, 16);
        suffix = suffix.append(prefix03).append(prefix02).append(prefix01);
        return suffix.toString();
    }

    /**
     * Concatenates both parts into six digits; the constructor uses this only when the device
     * serial is empty.
     */
    public final String buildSerialFallback() {
        return this.buildPrefix() + this.buildSuffix();
    }

    /**
     * 解密
     *
     * @param encryptContent 需要解密的报文
     * @return 解密后的报文
     */
    public String decrypt(String encryptContent) {
        // Null input returns null before any decoding.
        if (encryptContent == null) {
            return null;
        }
        byte[] byteContent = CryptoUtil.decode(encryptContent);
        // A wrong key, IV or padding makes decryptBytes return null, which is passed on as null
        // instead of throwing.
        byte[] result = decryptBytes(transformation, secretKeySpec, ivSpec, byteContent);
        if (result == null) {
            return null;
        }

        // Converts the bytes with the platform default charset.
        return new String(result);
    }

    /**
     * 加密
     *
     * @param content 需要加密的报文
     * @return 加密后的报文
     */
    public String encrypt(byte[] content) {
        Logger5.logInfo("AES", "plaint test is " + content);
        byte[] result = encryptBytes(transformation, secretKeySpec, ivSpec, content);
        return CryptoUtil.encode(result);
    }

    /**
     * A new Cipher on each call keeps calls independent; any exception, including an unknown
     * transformation or a bad key, is swallowed and returned as null.
     */
    public final byte[] encryptBytes(String transformation, SecretKey secret, IvParameterSpec iv, byte[] bytesContent) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secret, iv);
            return cipher.doFinal(bytesContent);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Works like encryptBytes in decrypt mode; a padding mismatch from a wrong key or altered data
     * also yields null.
     */
    public final byte[] decryptBytes(String transformation, SecretKey secret, IvParameterSpec iv, byte[] bytesContent) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, secret, iv);
            return cipher.doFinal(bytesContent);
        } catch (Exception ignore) {
            return null;
        }
    }
}
