/*
 * Holds one agreement record for fastjson. The @JSONField annotation on each field and accessor
 * ties it to a fixed JSON key, so the Java names, such as mAgrType, do not decide the keys used
 * when converting to or from JSON.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class AgreementInfo2 {
    @JSONField(name = "agreeType")
    private String mAgrType;

    @JSONField(name = "branchId")
    private int mBranchId;

    @JSONField(name = "isAgree")
    private boolean mIsAgree;

    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "agreeType")
    public String getAgrType() {
        return this.mAgrType;
    }

    @JSONField(name = "branchId")
    public int getBranchId() {
        return this.mBranchId;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return this.mVersion;
    }

    /**
     * The boolean getter is named isAgree and the setter setIsAgree. Both carry the name isAgree,
     * so reading and writing use the same key.
     */
    @JSONField(name = "isAgree")
    public boolean isAgree() {
        return this.mIsAgree;
    }

    @JSONField(name = "agreeType")
    public void setAgrType(String agrType) {
        this.mAgrType = agrType;
    }

    @JSONField(name = "branchId")
    public void setBranchId(int branchId) {
        this.mBranchId = branchId;
    }

    @JSONField(name = "isAgree")
    public void setIsAgree(boolean isAgree) {
        this.mIsAgree = isAgree;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        this.mVersion = version;
    }
}
