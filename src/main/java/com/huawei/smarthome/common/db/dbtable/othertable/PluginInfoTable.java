/*
 * Holds one plugin's metadata record: identity, install state, version data, package and launch
 * details, IPC actions, grey-release rule, market display data and package size. Almost every
 * field has fastjson JSONField annotations on the field, getter and setter that give its JSON key,
 * and some keys differ from the Java names, such as proId for the product id and isInstalled for
 * the install status. The class implements Serializable and Cloneable. clone makes a shallow copy,
 * and toString masks the file name, package name, plugin name, launcher class, signature digest,
 * path, plugin data and icon URL.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.LogUtil;
import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 插件apk information对应的对象
 *
 */
public class PluginInfoTable implements Serializable, Cloneable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7673047969154598365L;

    /**
     * Used only as the log tag when clone falls back to copying by hand.
     */
    private static final String TAG = "PluginInfoTable";

    /**
     * 唯一标识
     */
    @JSONField(name = "id")
    private int mId;

    /**
     * 产品型号
     */
    @JSONField(name = "proId")
    private String mProductId;

    /**
     * 已安装插件的型号
     */
    @JSONField(name = "installProId")
    private String mInstallProductId;

    /**
     * 安装状态
     */
    @JSONField(name = "isInstalled")
    private int mInstallStatus;

    /**
     * 插件版本号
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * 插件内部版本号
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    /**
     * 插件apk名称
     */
    @JSONField(name = "fileName")
    private String mFileName;

    /**
     * 插件包名
     */
    @JSONField(name = "packageName")
    private String mPackageName;

    /**
     * 插件名称
     */
    @JSONField(name = "pluginName")
    private String mPluginName;

    /**
     * 应用入口
     */
    @JSONField(name = "launcherClassName")
    private String mLauncherClassName;

    /**
     * 插件状态
     */
    @JSONField(name = "pluginStatus")
    private Integer mPluginStatus;

    /**
     * 签名摘要信息
     */
    @JSONField(name = "signDigest")
    private String mSignDigest;

    /**
     * 存储路径
     */
    @JSONField(name = "pluginPath")
    private String mPluginPath;

    /**
     * 版本号判断依据
     */
    @JSONField(name = "appVersionMatch")
    private String mAppVersionMatch;

    /**
     * 启动参数
     */
    @JSONField(name = "launcherParams")
    private String mLauncherParams;

    /**
     * 插件离线类名
     */
    @JSONField(name = "offlineClassName")
    private String mOfflineClassName;

    /**
     * 插件离线传递参数
     */
    @JSONField(name = "offlineParams")
    private String mOfflineParams;

    /**
     * 通信时binder对应的ACTION
     */
    @JSONField(name = "binderAction")
    private String mBinderAction;

    /**
     * 可访问的插件方法
     */
    @JSONField(name = "accessMethods")
    private String mAccessMethods;

    /**
     * 可访问的插件属性
     */
    @JSONField(name = "accessProperties")
    private String mAccessProperties;

    /**
     * 安全通信时binder对应的ACTION
     */
    @JSONField(name = "securityBinderAction")
    private String mSecurityBinderAction;

    /**
     * 插件数据
     */
    @JSONField(name = "pluginData")
    private String mPluginData;

    /**
     * 插件灰度规则
     */
    @JSONField(name = "pluginGreyRule")
    private String mPluginGreyRule;

    /**
     * Int field, so it is 0 when the JSON has no such key.
     */
    @JSONField(name = "virtualMachineDigits")
    private int mVirtualMachineDigits;

    /**
     * 插件图标地址
     */
    @JSONField(name = "pluginIconUrl")
    private String mPluginIconUrl;

    /**
     * 插件在应用市场上的名称
     */
    @JSONField(name = "pluginAppMarketName")
    private String mPluginAppMarketName;

    /**
     * 新增特性
     */
    @JSONField(name = "newFeatures")
    private String mNewFeatures;

    /**
     * Only the field carries an annotation; its getter and setter have none, so the key comes from
     * the field annotation and the accessor name, which both give target30Version.
     */
    @JSONField(name = "target30Version")
    private String mTarget30Version;

    /**
     * 插件在应用市场上显示的版本号
     */
    @JSONField(name = "versionName")
    private String mVersionName;

    /**
     * 插件apk包大小
     */
    @JSONField(name = "packageSize")
    private Long mPackageSize;

    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * Maps to the JSON key proId, not productId, so input from other sources must use that key to
     * fill this field.
     */
    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * Uses the key installProId; this value is stored apart from the product id, so the two can
     * differ.
     */
    @JSONField(name = "installProId")
    public String getInstallProductId() {
        return mInstallProductId;
    }

    /**
     * Uses the key isInstalled but holds an int, so the JSON value must be numeric rather than
     * boolean to map here.
     */
    @JSONField(name = "isInstalled")
    public int getInstallStatus() {
        return mInstallStatus;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "fileName")
    public String getFileName() {
        return mFileName;
    }

    @JSONField(name = "packageName")
    public String getPackageName() {
        return mPackageName;
    }

    @JSONField(name = "pluginName")
    public String getPluginName() {
        return mPluginName;
    }

    @JSONField(name = "launcherClassName")
    public String getLauncherClassName() {
        return mLauncherClassName;
    }

    /**
     * Boxed Integer, so it returns null when the status was never set, unlike the int fields,
     * which default to 0; unboxing without a check would throw.
     */
    @JSONField(name = "pluginStatus")
    public Integer getPluginStatus() {
        return mPluginStatus;
    }

    @JSONField(name = "signDigest")
    public String getSignDigest() {
        return mSignDigest;
    }

    @JSONField(name = "pluginPath")
    public String getPluginPath() {
        return mPluginPath;
    }

    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        return mAppVersionMatch;
    }

    @JSONField(name = "launcherParams")
    public String getLauncherParams() {
        return mLauncherParams;
    }

    @JSONField(name = "offlineClassName")
    public String getOfflineClassName() {
        return mOfflineClassName;
    }

    @JSONField(name = "offlineParams")
    public String getOfflineParams() {
        return mOfflineParams;
    }

    @JSONField(name = "binderAction")
    public String getBinderAction() {
        return mBinderAction;
    }

    @JSONField(name = "accessMethods")
    public String getAccessMethods() {
        return mAccessMethods;
    }

    @JSONField(name = "accessProperties")
    public String getAccessProperties() {
        return mAccessProperties;
    }

    @JSONField(name = "securityBinderAction")
    public String getSecurityBinderAction() {
        return mSecurityBinderAction;
    }

    @JSONField(name = "pluginData")
    public String getPluginData() {
        return mPluginData;
    }

    @JSONField(name = "pluginGreyRule")
    public String getPluginGreyRule() {
        return mPluginGreyRule;
    }

    /**
     * Returns 0 unless a value was set or deserialized.
     */
    @JSONField(name = "virtualMachineDigits")
    public int getVirtualMachineDigits() {
        return mVirtualMachineDigits;
    }

    @JSONField(name = "pluginIconUrl")
    public String getPluginIconUrl() {
        return mPluginIconUrl;
    }

    @JSONField(name = "pluginAppMarketName")
    public String getPluginAppMarketName() {
        return mPluginAppMarketName;
    }

    @JSONField(name = "newFeatures")
    public String getNewFeatures() {
        return mNewFeatures;
    }

    /**
     * Has no JSONField annotation, unlike the other getters; the key comes from the field
     * annotation and the getter name, both target30Version.
     */
    public String getTarget30Version() {
        return mTarget30Version;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    /**
     * Boxed Long, so a missing size stays null instead of 0 and callers must check before
     * unboxing.
     */
    @JSONField(name = "packageSize")
    public Long getPackageSize() {
        return mPackageSize;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * Writes the same field that JSON key proId fills, so a later deserialization overwrites what
     * was set here.
     */
    @JSONField(name = "proId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "installProId")
    public void setInstallProductId(String installProductId) {
        this.mInstallProductId = installProductId;
    }

    /**
     * Any int is accepted; no range of install states is checked here.
     */
    @JSONField(name = "isInstalled")
    public void setInstallStatus(int installStatus) {
        this.mInstallStatus = installStatus;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    @JSONField(name = "fileName")
    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    @JSONField(name = "packageName")
    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    @JSONField(name = "pluginName")
    public void setPluginName(String pluginName) {
        this.mPluginName = pluginName;
    }

    @JSONField(name = "launcherClassName")
    public void setLauncherClassName(String launcherClassName) {
        this.mLauncherClassName = launcherClassName;
    }

    /**
     * Null is allowed and keeps the status unset.
     */
    @JSONField(name = "pluginStatus")
    public void setPluginStatus(Integer pluginStatus) {
        this.mPluginStatus = pluginStatus;
    }

    @JSONField(name = "signDigest")
    public void setSignDigest(String signDigest) {
        this.mSignDigest = signDigest;
    }

    @JSONField(name = "pluginPath")
    public void setPluginPath(String pluginPath) {
        this.mPluginPath = pluginPath;
    }

    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        this.mAppVersionMatch = appVersionMatch;
    }

    @JSONField(name = "launcherParams")
    public void setLauncherParams(String launcherParams) {
        this.mLauncherParams = launcherParams;
    }

    @JSONField(name = "offlineClassName")
    public void setOfflineClassName(String offlineClassName) {
        this.mOfflineClassName = offlineClassName;
    }

    @JSONField(name = "offlineParams")
    public void setOfflineParams(String offlineParams) {
        this.mOfflineParams = offlineParams;
    }

    @JSONField(name = "binderAction")
    public void setBinderAction(String binderAction) {
        this.mBinderAction = binderAction;
    }

    @JSONField(name = "accessMethods")
    public void setAccessMethods(String accessMethods) {
        this.mAccessMethods = accessMethods;
    }

    @JSONField(name = "accessProperties")
    public void setAccessProperties(String accessProperties) {
        this.mAccessProperties = accessProperties;
    }

    @JSONField(name = "securityBinderAction")
    public void setSecurityBinderAction(String securityBinderAction) {
        this.mSecurityBinderAction = securityBinderAction;
    }

    @JSONField(name = "pluginData")
    public void setPluginData(String pluginData) {
        this.mPluginData = pluginData;
    }

    @JSONField(name = "pluginGreyRule")
    public void setPluginGreyRule(String pluginGreyRule) {
        this.mPluginGreyRule = pluginGreyRule;
    }

    /**
     * Stores the value as given, with no range check.
     */
    @JSONField(name = "virtualMachineDigits")
    public void setVirtualMachineDigits(int virtualMachineDigits) {
        this.mVirtualMachineDigits = virtualMachineDigits;
    }

    @JSONField(name = "pluginIconUrl")
    public void setPluginIconUrl(String pluginIconUrl) {
        this.mPluginIconUrl = pluginIconUrl;
    }

    @JSONField(name = "pluginAppMarketName")
    public void setPluginAppMarketName(String pluginAppMarketName) {
        this.mPluginAppMarketName = pluginAppMarketName;
    }

    @JSONField(name = "newFeatures")
    public void setNewFeatures(String newFeatures) {
        this.mNewFeatures = newFeatures;
    }

    /**
     * Not annotated, matching its getter, so it maps through the field annotation.
     */
    public void setTarget30Version(String target30Version) {
        this.mTarget30Version = target30Version;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    /**
     * Null is allowed and means the size is unknown.
     */
    @JSONField(name = "packageSize")
    public void setPackageSize(Long packageSize) {
        this.mPackageSize = packageSize;
    }

    /**
     * Masked fields pass through SecurityUtils.maskText before joining; the id, product ids,
     * version data, launch and offline parameters, binder actions, access lists, grey rule, market
     * name, new features, version name and size appear as stored. mTarget30Version is not
     * included.
     */
    @Override
    public String toString() {
        return "PluginInfoTable{" + "id=" + mId + "', productId='"
                + mProductId + '\'' + ", installProductId='" + mInstallProductId + '\'' + ", installStatus=" + mInstallStatus
                + "', version='" + mVersion + "', versionCode=" + mVersionCode + "', fileName='" + SecurityUtils.maskText(mFileName)
                + '\'' + ", packageName='" + SecurityUtils.maskText(mPackageName) + '\'' + ", pluginName='"
                + SecurityUtils.maskText(mPluginName) + '\'' + ", launcherClassName='" + SecurityUtils.maskText(mLauncherClassName)
                + '\'' + ", pluginStatus=" + mPluginStatus + "', signDigest='" + SecurityUtils.maskText(mSignDigest) + '\'' + ", pluginPath='"
                + SecurityUtils.maskText(mPluginPath) + '\'' + ", appVersionMatch='" + mAppVersionMatch + '\'' + ", launcherParams='"
                + mLauncherParams + '\'' + ", offlineClassName='" + mOfflineClassName + '\'' + ", offlineParams='" + mOfflineParams + '\''
                + ", binderAction='" + mBinderAction + '\'' + ", accessMethods='" + mAccessMethods + '\'' + ", accessProperties='"
                + mAccessProperties + '\'' + ", securityBinderAction='" + mSecurityBinderAction + '\'' + ", pluginData='"
                + SecurityUtils.maskText(mPluginData) + '\'' + ", pluginGreyRule='" + mPluginGreyRule + '\'' + ", virtualMachineDigits='"
                + mVirtualMachineDigits + '\'' + ", pluginIconUrl='" + SecurityUtils.maskText(mPluginIconUrl) + '\''
                + ", pluginAppMarketName='" + mPluginAppMarketName + '\'' + ", newFeatures='" + mNewFeatures + '\'' + ", versionName='"
                + mVersionName + '\'' + ", packageSize='" + mPackageSize + '\'' + '}';
    }

    /**
     * Returns a shallow copy through Object.clone, so strings and the boxed Integer and Long are
     * shared, which is enough because those types are immutable.
     */
    @Override
    public PluginInfoTable clone() {
        PluginInfoTable temp;
        try {
            // The class implements Cloneable, so Object.clone copies every field, including
            // mTarget30Version.
            Object object = super.clone();
            if (object instanceof PluginInfoTable) {
                return (PluginInfoTable) object;
            }
        } catch (CloneNotSupportedException exception) {
            LogUtil.errorWithFile(true, TAG, "CloneNotSupportedException");
        }
        // The fallback copies fields one by one but leaves out mTarget30Version, so a new field
        // added to the class must also be added here.
        temp = new PluginInfoTable();
        temp.mId = mId;
        temp.mProductId = mProductId;
        temp.mInstallProductId = mInstallProductId;
        temp.mInstallStatus = mInstallStatus;
        temp.mVersion = mVersion;
        temp.mVersionCode = mVersionCode;
        temp.mFileName = mFileName;
        temp.mPackageName = mPackageName;
        temp.mPluginName = mPluginName;
        temp.mLauncherClassName = mLauncherClassName;
        temp.mPluginStatus = mPluginStatus;
        temp.mSignDigest = mSignDigest;
        temp.mPluginPath = mPluginPath;
        temp.mAppVersionMatch = mAppVersionMatch;
        temp.mLauncherParams = mLauncherParams;
        temp.mOfflineClassName = mOfflineClassName;
        temp.mOfflineParams = mOfflineParams;
        temp.mBinderAction = mBinderAction;
        temp.mAccessMethods = mAccessMethods;
        temp.mAccessProperties = mAccessProperties;
        temp.mSecurityBinderAction = mSecurityBinderAction;
        temp.mPluginData = mPluginData;
        temp.mPluginGreyRule = mPluginGreyRule;
        temp.mVirtualMachineDigits = mVirtualMachineDigits;
        temp.mPluginIconUrl = mPluginIconUrl;
        temp.mPluginAppMarketName = mPluginAppMarketName;
        temp.mNewFeatures = mNewFeatures;
        temp.mVersionName = mVersionName;
        temp.mPackageSize = mPackageSize;
        return temp;
    }
}
