/*
 * Maps an encrypt-or-decrypt flag to the matching Bouncy Castle CryptoServicePurpose: true gives
 * ENCRYPTION, false gives DECRYPTION.
 */
package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

/**
 * 加解密对象的用途
 */
public class CryptoPurposes {
    /**
     * 获取加解密对象的用途
     *
     * @param isForEncryption 是否用于加密
     * @return CryptoServicePurpose
     */
    public static CryptoServicePurpose getCryptoPurpose(boolean isForEncryption) {
        return isForEncryption ? CryptoServicePurpose.ENCRYPTION : CryptoServicePurpose.DECRYPTION;
    }
}
