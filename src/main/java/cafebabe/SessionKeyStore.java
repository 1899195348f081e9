package cafebabe;

/**
 * Holds the key of the current local-device session for SessionManager. SecurityUtils2 stores its
 * master key through setKey and reads it back through getIv (getMasterKey), so both getters return
 * the one stored key.
 */
public class SessionKeyStore {
    private static volatile byte[] sKey;

    public static void setKey(byte[] key) {
        sKey = key == null ? null : key.clone();
    }

    public static byte[] getKey() {
        byte[] key = sKey;
        return key == null ? new byte[0] : key.clone();
    }

    public static byte[] getIv() {
        return getKey();
    }
}
