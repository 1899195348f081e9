/*
 * A plain fastjson bean. Each field and accessor carries the same JSONField name, so the JSON keys
 * prodId, secret and version map onto the m-prefixed fields both when parsing and when
 * serializing.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Key a device offers over Wi-Fi Aware: its product id, the session secret and its NAN capability
 * version.
 */
public class KeyEntity {
    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "secret")
    private String mSecret;

    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "secret")
    public String getSecret() {
        return mSecret;
    }

    @JSONField(name = "secret")
    public void setSecret(String secret) {
        mSecret = secret;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
