package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 包名与签名信息
 */
public class PackageInfoEntry {
    /**
     * The JSON keys are fixed by these annotations, so renaming the fields does not change the
     * serialized form.
     */
    @JSONField(name = "packageName")
    private String mPackageName;

    @JSONField(name = "signatures")
    private List<String> mSignatures;

    /**
     * 获取包名。
     *
     * @return PackageName
     */
    public String getPackageName() {
        return mPackageName;
    }

    /**
     * 获取签名集合。
     *
     * @return List of Signatures
     */
    public List<String> getSignatures() {
        return mSignatures;
    }

    /**
     * 设置包名。
     *
     * @param packageName 包名
     */
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    /**
     * 设置签名集合。
     *
     * @param signatures 签名集合
     */
    public void setSignatures(List<String> signatures) {
        mSignatures = signatures;
    }
}
