/*
 * Holds a mutable record of a system's type, system version, version and a map from algorithm name
 * to signature. addAuthorizedSignature ignores an empty algorithm or signature and overwrites any
 * earlier signature stored for the same algorithm.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 签名系统信息
 */
public class SignedSystemInfo {

    public String systemType;

    public String systemVersion;

    public String version;

    /**
     * Starts with initial capacity 16. setAuthorizedSignatures stores the caller's map object
     * itself and the getter returns that same object, so changes made on either side are shared.
     */
    public Map<String, String> authorizedSignatures = new HashMap<>(16);

    /**
     * add一个授权一个签名
     *
     * @param algorithm 校验算法
     * @param signature 签名
     */
    public void addAuthorizedSignature(String algorithm, String signature) {
        if (TextUtils.isEmpty(algorithm) || TextUtils.isEmpty(signature)) {
            return;
        }
        authorizedSignatures.put(algorithm, signature);
    }

    public Map<String, String> getAuthorizedSignatures() {
        return authorizedSignatures;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setAuthorizedSignatures(Map<String, String> authorizedSignatures) {
        this.authorizedSignatures = authorizedSignatures;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
