/*
 * Holds a product id, secret and version that fastjson maps to and from the JSON keys prodId,
 * secret and version through the annotated fields and accessors.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceCredential {
    /**
     * The same JSON name sits on the field and on both its getter and setter, so serializing and
     * parsing both use prodId whichever member fastjson picks.
     */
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

    @JSONField(name = "secret")
    public String getSecret() {
        return mSecret;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "secret")
    public void setSecret(String secret) {
        mSecret = secret;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
