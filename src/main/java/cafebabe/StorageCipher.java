/*
 * Encrypts and decrypts text with an AES key held in the Android keystore under a caller-chosen
 * alias. Both directions get the key from getOrCreateKey, so the first call with a new alias
 * creates the key and later calls reuse it. encrypt lets the cipher choose the IV and puts it in
 * front of the output, and decrypt reads those leading bytes back before running GCM. A value
 * decrypted under another alias fails the GCM tag check and gives "".
 */
package cafebabe;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM over text with a key kept in the Android keystore under the given alias. The result is
 * hex of the 12-byte IV followed by the cipher text; any failure gives "".
 */
public class StorageCipher {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt takes exactly this many leading bytes as the IV, while encrypt writes however many
     * bytes getIV returns, so the stored layout holds while the GCM IV is 12 bytes long.
     */
    private static final int IV_LENGTH = 12;

    public static String encrypt(String alias, String plainText) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(plainText)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed here; the keystore cipher generates a fresh one, which is read back
            // after doFinal.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias));
            byte[] body = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] iv = cipher.getIV();
            // Example: a 5-byte text gives a 21-byte body (5 bytes plus the 16-byte GCM tag); with
            // the 12-byte IV in front that makes 33 bytes, or 66 hex characters.
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return HexCodec.bytesToHex(out);
        } catch (GeneralSecurityException | ProviderException e) {
            Logger4.errorWithFile(true, "StorageCipher", "encrypt failed");
            return "";
        }
    }

    public static String decrypt(String alias, String cipherText) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(cipherText)) {
            return "";
        }
        byte[] data = HexCodec.hexToBytes(cipherText);
        // The data must be longer than the IV. A value holding only an IV, or one that fails hex
        // decoding, stops here.
        if (data == null || data.length <= IV_LENGTH) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(alias),
                new GCMParameterSpec(128, Arrays.copyOf(data, IV_LENGTH)));
            // Starts at offset IV_LENGTH so that the IV bytes are not fed to the cipher as cipher
            // text.
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | ProviderException e) {
            Logger4.errorWithFile(true, "StorageCipher", "decrypt failed");
            return "";
        }
    }

    private static SecretKey getOrCreateKey(String alias) throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        try {
            // The keystore must be loaded before any lookup. The IOException is wrapped so that
            // callers see only GeneralSecurityException.
            keyStore.load(null);
        } catch (java.io.IOException e) {
            throw new GeneralSecurityException(e);
        }
        if (keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        // The key is limited to GCM with no padding, which matches TRANSFORMATION; Cipher.init
        // would refuse a key made for other modes.
        generator.init(new KeyGenParameterSpec.Builder(alias,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build());
        return generator.generateKey();
    }
}
