package cafebabe;

/**
 * Encrypts values kept in the local database (router Wi-Fi passwords) with the app's storage
 * cipher installed in EncryptionHelper, and decrypts them again.
 */
public final class Base64And256 {
    private Base64And256() {
    }

    public static String encrypt(String text) {
        return EncryptionHelper.encryptString(text);
    }

    public static String decrypt(String text) {
        return EncryptionHelper.decryptString(text);
    }
}
