/*
 * Describes one card sent to the client. It holds the card's identity (card id, template id, name,
 * version), where it loads from (URL and string parameters), the platform version and app package
 * it needs, a template integrity signature, and auth information. Each field is bound to a fixed
 * JSON key by fastjson annotations on the field and on its getter and setter, so the three names
 * must stay in step. All values are held as received, with no parsing or validation.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 连接卡片具体的字段信息
 */
public class Card {
    /**
     * 卡片具体版本
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * 卡片的ID
     */
    @JSONField(name = "cardId")
    private String mCardId;

    /**
     * 卡片对应的模板Id
     */
    @JSONField(name = "templateId")
    private String mTemplateId;

    /**
     * 卡片名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 卡片的Url
     */
    @JSONField(name = "url")
    private String mUrl;

    /**
     * 通用的卡片参数
     */
    @JSONField(name = "parameters")
    private String mParameters;

    /**
     * 卡片模板完整性校验
     */
    @JSONField(name = "cardTemplateIntegritySign")
    private String mCardTemplateIntegritySign;

    /**
     * 卡片支持的最小的platform版本数字
     */
    @JSONField(name = "minPlatformVer")
    private int mMinPlatformVer;

    /**
     * 卡片需要的应用
     */
    @JSONField(name = "appPkgName")
    private String mAppPkgName;

    /**
     * 需要的权限信息
     */
    @JSONField(name = "needAuthInfo")
    private String mNeedAuthInfo;

    @JSONField(name = "appPkgName")
    public String getAppPkgName() {
        return mAppPkgName;
    }

    @JSONField(name = "cardId")
    public String getCardId() {
        return mCardId;
    }

    /**
     * The integrity signature is only stored here; nothing in this class checks it against the
     * template.
     */
    @JSONField(name = "cardTemplateIntegritySign")
    public String getCardTemplateIntegritySign() {
        return mCardTemplateIntegritySign;
    }

    /**
     * Because this is a primitive int, a card whose JSON lacks minPlatformVer reads as 0.
     */
    @JSONField(name = "minPlatformVer")
    public int getMinPlatformVer() {
        return mMinPlatformVer;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * The auth info is a raw String, and its format is not interpreted here.
     */
    @JSONField(name = "needAuthInfo")
    public String getNeedAuthInfo() {
        return mNeedAuthInfo;
    }

    /**
     * The parameters arrive as a single String; any structure inside it is left for the caller to
     * parse.
     */
    @JSONField(name = "parameters")
    public String getParameters() {
        return mParameters;
    }

    @JSONField(name = "templateId")
    public String getTemplateId() {
        return mTemplateId;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "appPkgName")
    public void setAppPkgName(String appPkgName) {
        mAppPkgName = appPkgName;
    }

    @JSONField(name = "cardId")
    public void setCardId(String cardId) {
        mCardId = cardId;
    }

    /**
     * The parameter name differs from the field name, but the annotation key
     * cardTemplateIntegritySign is what decides the JSON binding.
     */
    @JSONField(name = "cardTemplateIntegritySign")
    public void setCardTemplateIntegritySign(String sCardTemplateIntegritySign) {
        mCardTemplateIntegritySign = sCardTemplateIntegritySign;
    }

    @JSONField(name = "minPlatformVer")
    public void setMinPlatformVer(int minPlatformVer) {
        mMinPlatformVer = minPlatformVer;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "needAuthInfo")
    public void setNeedAuthInfo(String needAuthInfo) {
        mNeedAuthInfo = needAuthInfo;
    }

    @JSONField(name = "parameters")
    public void setParameters(String parameters) {
        mParameters = parameters;
    }

    @JSONField(name = "templateId")
    public void setTemplateId(String templateId) {
        mTemplateId = templateId;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        mUrl = url;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Lists all ten fields for logging, with unset strings printed as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "Card{" + "mVersion='" + mVersion + '\'' + ", mCardId" + mCardId + '\'' + ", mTemplateId='"
            + mTemplateId + '\'' + ", mName='" + mName + '\'' + ", mUrl='" + mUrl + '\'' + ", mParameters='"
            + mParameters + '\'' + ", mCardTemplateIntegritySign='" + mCardTemplateIntegritySign + '\''
            + ", mMinPlatformVer='" + mMinPlatformVer + '\'' + ", mAppPkgName='" + mAppPkgName + '\''
            + ", mNeedAuthInfo='" + mNeedAuthInfo + '\'' + '}';
    }
}
