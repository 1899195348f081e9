/*
 * Sends string encryption and decryption through one static StringCipher2 set by setEncryptImp.
 * While none is set, both calls return their input unchanged.
 */
package cafebabe;

public class EncryptionHelper {
    public static StringCipher2 cipher;

    public static void setEncryptImp(StringCipher2 stringCipher2) {
        cipher = stringCipher2;
    }

    public static String encryptString(String text) {
        StringCipher2 stringCipher2 = cipher;
        if (stringCipher2 == null) {
            return text;
        }
        return stringCipher2.encrypt(text);
    }

    public static String decryptString(String text) {
        StringCipher2 stringCipher2 = cipher;
        return stringCipher2 == null ? text : stringCipher2.decrypt(text);
    }
}
