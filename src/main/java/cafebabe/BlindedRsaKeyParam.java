/*
 * Stores whatever the domain parameters' validatePrivateScalar returns for the given private
 * value, after passing true and those parameters to WrappedParameters; getD returns that stored
 * result.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * 私钥参数，私钥值经域参数校验后保存
 */
public class BlindedRsaKeyParam extends WrappedParameters {

    public final BigInteger privateExponent;

    /**
     * 构造
     *
     * @param privateValue 私钥值
     * @param params 域参数
     */
    public BlindedRsaKeyParam(BigInteger privateValue, EcDomainParameters3 params) {
        super(true, params);
        this.privateExponent = params.validatePrivateScalar(privateValue);
    }

    public BigInteger getD() {
        return privateExponent;
    }
}
