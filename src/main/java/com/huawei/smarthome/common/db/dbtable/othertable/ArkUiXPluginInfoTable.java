package com.huawei.smarthome.common.db.dbtable.othertable;

import androidx.annotation.NonNull;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Ark插件信息对象
 *
 */
public class ArkUiXPluginInfoTable extends PluginInfoTable {
    /**
     * Declared without being read anywhere in this class.
     */
    private static final String TAG = "ArkUiXPluginInfoTable";

    private static final long serialVersionUID = 2440646979521903100L;

    /**
     * 主键
     */
    @JSONField(name = "id")
    private int mId;

    @JSONField(name = "bundleName")
    private String mBundleName;

    @JSONField(name = "mainModule")
    private String mMainModule;

    @JSONField(name = "mainPage")
    private String mMainPage;

    @JSONField(name = "binderAction")
    private String mBinderAction;

    @JSONField(name = "productId")
    private String mProductId;

    @JSONField(name = "accessMethods")
    private String mAccessMethods;

    /**
     * Marked transient, so Java serialization skips this value, though it still carries a
     * JSONField name.
     */
    @JSONField(name = "pluginData")
    private transient String mPluginData;

    @JSONField(name = "versionCode")
    private int mVersionCode;

    @JSONField(name = "folder")
    private String mFolder;

    @JSONField(name = "fileName")
    private String mFileName;

    @JSONField(name = "appVersionMatch")
    private String mAppVersionMatch;

    /**
     * Transient like the plugin data: Java serialization leaves it out, so a deserialized copy
     * holds null here.
     */
    @JSONField(name = "signDigest")
    private transient String mSignDigest;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "grayScope")
    private String mGrayScope;

    @JSONField(name = "bundleVersion")
    private int mBundleVersion;

    /**
     * Stored under the JSON key isInstalled although the field and its accessors speak of install
     * status; the getter and setter use the same key.
     */
    @JSONField(name = "isInstalled")
    private int mInstallStatus;

    /**
     * 获取主键
     *
     * @return 主键
     */
    @Override
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    /**
     * 设置主键
     *
     * @param id 主键
     */
    @Override
    @JSONField(name = "id")
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * 获取应用名称
     *
     * @return 应用名称
     */
    @JSONField(name = "bundleName")
    public String getBundleName() {
        return mBundleName;
    }

    /**
     * 设置应用名称
     *
     * @param bundleName 应用名称
     */
    @JSONField(name = "bundleName")
    public void setBundleName(String bundleName) {
        this.mBundleName = bundleName;
    }

    /**
     * 获取mainModule
     *
     * @return mainModule
     */
    @JSONField(name = "mainModule")
    public String getMainModule() {
        return mMainModule;
    }

    /**
     * 设置mainModule
     *
     * @param mainModule mainModule
     */
    @JSONField(name = "mainModule")
    public void setMainModule(String mainModule) {
        this.mMainModule = mainModule;
    }

    /**
     * 获取mainPage
     *
     * @return mainPage
     */
    @JSONField(name = "mainPage")
    public String getMainPage() {
        return mMainPage;
    }

    /**
     * 设置mainPage
     *
     * @param mainPage mainPage
     */
    @JSONField(name = "mainPage")
    public void setMainPage(String mainPage) {
        this.mMainPage = mainPage;
    }

    /**
     * 获取binderAction
     *
     * @return binderAction
     */
    @Override
    @JSONField(name = "binderAction")
    public String getBinderAction() {
        return mBinderAction;
    }

    /**
     * 设置binderAction
     *
     * @param binderAction binderAction
     */
    @Override
    @JSONField(name = "binderAction")
    public void setBinderAction(String binderAction) {
        this.mBinderAction = binderAction;
    }

    /**
     * 获取productId
     *
     * @return productId
     */
    @Override
    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置productId
     *
     * @param producetId producetId
     */
    @Override
    @JSONField(name = "productId")
    public void setProductId(String producetId) {
        this.mProductId = producetId;
    }

    /**
     * 获取accessMethods
     *
     * @return accessMethods
     */
    @Override
    @JSONField(name = "accessMethods")
    public String getAccessMethods() {
        return mAccessMethods;
    }

    /**
     * 设置accessMethods
     *
     * @param accessMethods accessMethods
     */
    @Override
    @JSONField(name = "accessMethods")
    public void setAccessMethods(String accessMethods) {
        this.mAccessMethods = accessMethods;
    }

    @Override
    @JSONField(name = "pluginData")
    public String getPluginData() {
        return mPluginData;
    }

    @Override
    @JSONField(name = "pluginData")
    public void setPluginData(String pluginData) {
        this.mPluginData = pluginData;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    @Override
    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    /**
     * 设置 版本号
     *
     * @param versionCode 版本号
     */
    @Override
    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        this.mVersionCode = versionCode;
    }

    /**
     * 获取Folder
     *
     * @return Folder
     */
    @JSONField(name = "folder")
    public String getFolder() {
        return mFolder;
    }

    /**
     * 设置Folder
     *
     * @param folder Folder
     */
    @JSONField(name = "folder")
    public void setFolder(String folder) {
        this.mFolder = folder;
    }

    /**
     * 获取fileName
     *
     * @return fileName
     */
    @Override
    @JSONField(name = "fileName")
    public String getFileName() {
        return mFileName;
    }

    /**
     * 设置fileName
     *
     * @param fileName fileName
     */
    @Override
    @JSONField(name = "fileName")
    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    /**
     * 获取AppVersionMatch
     *
     * @return AppVersionMatch
     */
    @Override
    @JSONField(name = "appVersionMatch")
    public String getAppVersionMatch() {
        return mAppVersionMatch;
    }

    /**
     * 设置AppVersionMatch
     *
     * @param appVersionMatch AppVersionMatch
     */
    @Override
    @JSONField(name = "appVersionMatch")
    public void setAppVersionMatch(String appVersionMatch) {
        this.mAppVersionMatch = appVersionMatch;
    }

    /**
     * 获取signDigest
     *
     * @return signDigest
     */
    @Override
    @JSONField(name = "signDigest")
    public String getSignDigest() {
        return mSignDigest;
    }

    /**
     * 设置signDigest
     *
     * @param signDigest signDigest
     */
    @Override
    @JSONField(name = "signDigest")
    public void setSignDigest(String signDigest) {
        this.mSignDigest = signDigest;
    }

    /**
     * 获取插件状态
     *
     * @return 插件状态
     */
    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    /**
     * 设置插件状态
     *
     * @param status 插件状态
     */
    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * 获取灰度发布范围
     *
     * @return 灰度发布范围
     */
    @JSONField(name = "grayScope")
    public String getGrayScope() {
        return mGrayScope;
    }

    /**
     * 设置灰度发布范围
     *
     * @param grayScope 灰度发布范围
     */
    @JSONField(name = "grayScope")
    public void setGrayScope(String grayScope) {
        this.mGrayScope = grayScope;
    }

    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    @JSONField(name = "bundleVersion")
    public int getBundleVersion() {
        return mBundleVersion;
    }

    /**
     * 设置应用版本号
     *
     * @param bundleVersion 应用版本号
     */
    @JSONField(name = "bundleVersion")
    public void setBundleVersion(int bundleVersion) {
        this.mBundleVersion = bundleVersion;
    }

    /**
     * 获取安装状态
     *
     * @return 安装状态
     */
    @Override
    @JSONField(name = "isInstalled")
    public int getInstallStatus() {
        return mInstallStatus;
    }

    /**
     * 设置安装状态
     *
     * @param installStatus 安装状态
     */
    @Override
    @JSONField(name = "isInstalled")
    public void setInstallStatus(int installStatus) {
        this.mInstallStatus = installStatus;
    }

    @Override
    public String toString() {
        return "ArkUiXPluginInfoTable{"
                + "bundleName='" + SecurityUtils2.maskText(mBundleName) + '\''
                + ", mainModule='" + SecurityUtils2.maskText(mMainModule) + '\''
                + ", mainPage='" + SecurityUtils2.maskText(mMainPage) + '\''
                + ", binderAction='" + mBinderAction + '\''
                + ", productId='" + mProductId + '\''
                + ", accessMethods='" + mAccessMethods + '\''
                + ", pluginData='" + SecurityUtils2.maskText(mPluginData) + '\''
                + ", versionCode='" + mVersionCode + '\''
                + ", folder='" + mFolder + '\''
                + ", fileName='" + SecurityUtils2.maskText(mFileName) + '\''
                + ", appVersionMatch='" + mAppVersionMatch + '\''
                + ", signDigest='" + SecurityUtils2.maskText(mSignDigest) + '\''
                + ", status='" + mStatus + '\''
                + ", grayScope='" + mGrayScope + '\''
                + ", bundleVersion='" + mBundleVersion + '\''
                + ", installStatus='" + mInstallStatus + '\'' + '}';
    }

    /**
     * The copy never carries mId, whichever branch runs; callers needing the key must set it
     * again.
     */
    @Override
    @NonNull
    public ArkUiXPluginInfoTable clone() {
        // The parent's clone is tried first; when it already returns this subtype, its result is
        // handed back as is.
        PluginInfoTable tablepluginInfoTable = super.clone();
        // 类型强转
        if (tablepluginInfoTable instanceof ArkUiXPluginInfoTable) {
            return (ArkUiXPluginInfoTable) tablepluginInfoTable;
        } else {
            // Fallback when the parent yields a plain PluginInfoTable: a new object is filled
            // field by field, so any field added to this class must be added to this list as well.
            ArkUiXPluginInfoTable clonePluginInfoTable = new ArkUiXPluginInfoTable();
            clonePluginInfoTable.mBundleName = mBundleName;
            clonePluginInfoTable.mMainModule = mMainModule;
            clonePluginInfoTable.mMainPage = mMainPage;
            clonePluginInfoTable.mBinderAction = mBinderAction;
            clonePluginInfoTable.mProductId = mProductId;
            clonePluginInfoTable.mAccessMethods = mAccessMethods;
            // Transient fields are copied here too, because this path is a direct assignment and
            // not serialization.
            clonePluginInfoTable.mPluginData = mPluginData;
            clonePluginInfoTable.mVersionCode = mVersionCode;
            clonePluginInfoTable.mFolder = mFolder;
            clonePluginInfoTable.mFileName = mFileName;
            clonePluginInfoTable.mAppVersionMatch = mAppVersionMatch;
            clonePluginInfoTable.mSignDigest = mSignDigest;
            clonePluginInfoTable.mStatus = mStatus;
            clonePluginInfoTable.mGrayScope = mGrayScope;
            clonePluginInfoTable.mBundleVersion = mBundleVersion;
            clonePluginInfoTable.mInstallStatus = mInstallStatus;
            return clonePluginInfoTable;
        }
    }
}
