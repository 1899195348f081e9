/*
 * Builds an RSA public key from a hexadecimal modulus and exponent through KeyFactory, returning
 * null when either string is null.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

/**
 * 根据模数和指数创建RSA公钥
 */
public class RsaKeyUtils {
    /**
     * 通过十六进制的N和e两个大数生成RSA公钥
     *
     * @param hexModulus N
     * @param hexExponent e
     * @return RSA公钥，任一参数为null时返回null
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws InvalidKeySpecException InvalidKeySpecException
     */
    public static PublicKey createPublicKey(String hexModulus, String hexExponent)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        PublicKey publicKey = null;
        KeyFactory keyFactory;
        if (hexModulus != null & hexExponent != null) {
            // Radix 16 means "ff" parses as 255; a non-hex string throws NumberFormatException,
            // which this method neither declares nor catches.
            BigInteger modulus = new BigInteger(hexModulus, 16);
            BigInteger exponent = new BigInteger(hexExponent, 16);
            RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, exponent);
            keyFactory = KeyFactory.getInstance("RSA");
            // A rejected key spec reaches the caller as InvalidKeySpecException.
            publicKey = keyFactory.generatePublic(rsaPublicKeySpec);
        }
        return publicKey;
    }
}
