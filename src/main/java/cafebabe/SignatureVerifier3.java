/*
 * Verifies a signature over a byte array with a public key through the JCA Signature API. It works
 * either in raw "NONEWITHRSA" mode or in PSS mode, built from a digest name, an MGF name, MGF
 * parameters and a salt length given in bits. verifySignature rejects empty input, a missing key
 * or an incomplete configuration before doVerify runs. doVerify registers the BouncyCastle
 * provider, configures the Signature and runs the check, and any checked crypto exception becomes
 * false.
 */
package cafebabe;

import android.text.TextUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.PSSParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 验签器
 *
 */
public class SignatureVerifier3 {

    public static final String TAG = "n0d";

    /** 声明算法 */
    public String algorithm;

    /** 内容摘要算法 */
    public String mdName;

    /** 掩码函数算法依据内容摘要 */
    public String mgfName;

    /** 盐长度的位数，除以8即为字节数 */
    public int keySizeBits;

    /** 掩码函数参数 */
    public AlgorithmParameterSpec paramSpec;


    /**
     * 构造函数
     *
     * @param algorithm   签名算法
     * @param mdName      摘要算法名字
     * @param mgfName     掩码算法名字
     * @param keySizeBits 盐长度位数
     * @param paramSpec   参数框架
     */
    public SignatureVerifier3(String algorithm, String mdName, String mgfName, int keySizeBits, AlgorithmParameterSpec paramSpec) {

        // Nothing is validated here; isParamsValid checks the configuration on each verification.
        this.algorithm = algorithm;
        this.mdName = mdName;
        this.mgfName = mgfName;
        this.keySizeBits = keySizeBits;
        this.paramSpec = paramSpec;
    }

    /**
     * 验签，使用公钥验签
     *
     * @param unsigned      原始内容
     * @param signed        签名数据
     * @param publicContent 公钥
     * @return true为验签成功，false为验签失败
     */
    public boolean verifySignature(byte[] unsigned, byte[] signed, PublicKey publicContent) {
        // 验签参数检查
        if (unsigned == null || unsigned.length == 0) {
            // Empty data is rejected outright rather than passed to the verifier.
            LogUtil4.warnWithFile(true, TAG, "unsigned is null");
            return false;
        }
        if (signed == null || signed.length == 0 || publicContent == null) {
            LogUtil4.warnWithFile(true, TAG, " signed or publicContent is null");
            return false;
        }
        if (!isParamsValid()) {
            LogUtil4.warnWithFile(true, TAG, "parameterVaild");
            return false;
        }
        return doVerify(unsigned, signed, publicContent);
    }

    /**
     * "NONEWITHRSA" needs only the algorithm name. Any other algorithm also requires paramSpec,
     * mdName and mgfName. keySizeBits is not checked, and 0 yields a salt length of 0.
     */
    public final boolean isParamsValid() {
        // 验签参数检查
        if (TextUtils.isEmpty(this.algorithm)) {
            LogUtil4.warnWithFile(true, TAG, "mSignatureModule is null");
            return false;
        } else if (!TextUtils.equals(this.algorithm, "NONEWITHRSA")
                && (this.paramSpec == null || TextUtils.isEmpty(this.mdName) || TextUtils.isEmpty(this.mgfName))) {
            LogUtil4.warnWithFile(true, TAG, "mSignatureModule is not NONEWITHENCRYPT");
            return false;
        } else {
            return true;
        }
    }

    public final boolean doVerify(byte[] unsigned, byte[] signed, PublicKey publicContent) {
        boolean isVerifyResult = false;
        Signature instance;

        // Security.addProvider returns -1 without adding anything when a provider with the same
        // name is already installed, so repeated calls do not stack providers.
        Security.addProvider(new BouncyCastleProvider());

        try {
            // The algorithm name is looked up across all installed providers, including
            // BouncyCastle.
            instance = Signature.getInstance(this.algorithm);
            if (!TextUtils.equals(this.algorithm, "NONEWITHRSA")) {

                // 设置签名参数
                instance.setParameter(new PSSParameterSpec(this.mdName, this.mgfName, this.paramSpec, this.keySizeBits / 8, 1));
            }
            // 验签验证
            instance.initVerify(publicContent);
            // initVerify must come before update, and update before verify; out of order,
            // Signature throws SignatureException, which ends in false.
            instance.update(unsigned);
            // A well-formed but non-matching signature returns false; a malformed one may throw
            // SignatureException, which is caught below.
            isVerifyResult = instance.verify(signed);
        } catch (NoSuchAlgorithmException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchAlgorithmException");
        } catch (InvalidAlgorithmParameterException e) {
            LogUtil4.errorWithFile(true, TAG, "InvalidAlgorithmParameterException");
        } catch (InvalidKeyException e) {
            LogUtil4.errorWithFile(true, TAG, "InvalidKeyException");
        } catch (SignatureException e) {
            LogUtil4.errorWithFile(true, TAG, "SignatureException");
        }
        LogUtil4.infoWithFile(true, TAG, "verifySign end isVerifyResult = ", isVerifyResult);
        return isVerifyResult;
    }
}
