/*
 * Declares paired string encrypt and decrypt operations for implementations to supply.
 */
package cafebabe;

public interface StringCipher2 {
    String decrypt(String str);

    String encrypt(String str);
}
