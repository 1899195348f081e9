/*
 * Static wrappers that forward MAC and digest calls to CryptoEngine; digestWithKey digests the
 * string with the bytes taken from a RawKey.
 */
package cafebabe;

public class CryptoHelper2 {

    public static String mac(String str, byte[] bArr) {
        return CryptoEngine.mac(str, bArr);
    }

    public static String digest(String str, byte[] bArr) {
        return CryptoEngine.digest(str, bArr);
    }

    public static String digestWithKey(String str, RawKey rawKey) {
        return digest(str, rawKey.getKeyBytes());
    }

}
