/*
 * Holds a plugin bundle's status, version code, file path, app-version match text and signature
 * digest for fastjson. Each property has the same JSON key on its field and on both accessors, so
 * reading and writing use matching names. The class stores the values without checking or
 * interpreting them.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 插件包信息实体对象
 */
public class PluginBundleInfo {
    /**
     * 包状态
     */
    @JSONField(name = "bundleStatus")
    private int mBundleStatus;

    /**
     * 版本号
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    /**
     * 包路径
     */
    @JSONField(name = "bundlePath")
    private String mBundlePath;

    /**
     * app版本匹配信息
     */
    @JSONField(name = "appVersionMatch")
    private String mAppVersionMatch;

    /**
     * 签名摘要
     */
    @JSONField(name = "signDigest")
    private String mSignDigest;

    /**
     * A plain int status; this class gives its values no meaning.
     */
    @JSONField(name = "bundleStatus")
    public int getBundleStatus() {
        return mBundleStatus;
    }

    @JSONField(name = "bundleStatus")
    public void setBundleStatus(int bundleStatus) {
        mBundleStatus = bundleStatus;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @JSONField(name = "bundlePath")
    public String getBundlePath() {
        return mBundlePath;
    }

    @JSONField(name = "bundlePath")
    public void setBundlePath(String bundlePath) {
        mBundlePath = bundlePath;
    }

    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        return mAppVersionMatch;
    }

    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        mAppVersionMatch = appVersionMatch;
    }

    /**
     * The digest is kept as a string and this class does not check it.
     */
    @JSONField(name = "signDigest")
    public String getSignDigest() {
        return mSignDigest;
    }

    @JSONField(name = "signDigest")
    public void setSignDigest(String signDigest) {
        mSignDigest = signDigest;
    }
}
