package cafebabe;

import org.bouncycastle.crypto.CryptoServicePurpose;

/**
 * 密码服务属性: the name, purpose and parameters of a crypto service.
 */
public interface CryptoServiceParams {
    String getServiceName();

    CryptoServicePurpose getPurpose();

    Object getParams();
}
