/*
 * JSON bean with three private string fields, read and written through plain getters and setters.
 * Its fastjson annotations map the keys prodId, status and uniqueId to those fields.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceStatusEntity2 {
    @JSONField(name = "prodId")
    private String mProdId;
    @JSONField(name = "status")
    private String mStatus;
    @JSONField(name = "uniqueId")
    private String mUniqueId;

    public String getProdId() {
        return this.mProdId;
    }

    public String getStatus() {
        return this.mStatus;
    }

    public String getUniqueId() {
        return this.mUniqueId;
    }

    public void setProdId(String prodId) {
        this.mProdId = prodId;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }
}
