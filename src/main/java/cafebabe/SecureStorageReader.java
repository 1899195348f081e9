package cafebabe;

/**
 * Reads values that the app stored encrypted in its internal storage, through AesCipher.
 */
public class SecureStorageReader {
    private static final SecureStorageReader INSTANCE = new SecureStorageReader();

    private SecureStorageReader() {
    }

    public static SecureStorageReader getInstance() {
        return INSTANCE;
    }

    public String decrypt(String encryptContent) {
        return AesCipher.getInstance().decrypt(encryptContent);
    }
}
