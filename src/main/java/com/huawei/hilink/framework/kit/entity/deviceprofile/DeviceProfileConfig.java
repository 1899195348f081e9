/*
 * Carries one device profile as parsed from JSON by fastjson. Each field is bound to a JSON key
 * through @JSONField, and the nested lists and objects hold the services with their
 * characteristics, the quick-menu entries, the page address, the auth data, the delete settings
 * and the call-push rules. Parsing fills the fields, and callers read them back through the
 * getters. Nothing is validated or derived except in isSupportVoiceControl, which turns the
 * numeric voiceControl flag into a boolean. A key missing from the JSON leaves a reference null,
 * an int flag 0 and a boolean flag false, so callers must check for null before walking the nested
 * lists.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备 profile 配置：服务与特征定义、快捷菜单、界面与插件信息、能力开关
 */
public class DeviceProfileConfig implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "protocolType")
    private String protocolType;

    @JSONField(name = "supportDevType")
    private List<String> supportDevType;

    /**
     * Each ServiceInfo holds one service and its characteristic list. This is null when the
     * profile has no services key and empty when the key holds an empty array.
     */
    @JSONField(name = "services")
    private List<ServiceInfo> services;

    /**
     * The JSON key is all lower case (quickmenu), so renaming the field must keep the annotation.
     * Each entry is one QuickMenuInfo with its content, switch and offline data.
     */
    @JSONField(name = "quickmenu")
    private List<QuickMenuInfo> quickmenu;

    @JSONField(name = "uiType")
    private String uiType;

    @JSONField(name = "pageType")
    private String pageType;

    @JSONField(name = "uriInfo")
    private UriInfo uriInfo;

    @JSONField(name = "authInfo")
    private AuthInfo authInfo;

    /**
     * A numeric flag, not a boolean. isSupportVoiceControl treats only the value 1 as supported,
     * so any other value means unsupported, including the 0 left when the key is absent.
     */
    @JSONField(name = "voiceControl")
    private int voiceControl;

    @JSONField(name = "allowToDetail")
    private int allowToDetail;

    @JSONField(name = "offeringCode")
    private String offeringCode;

    @JSONField(name = "supportOfflineControl")
    private int supportOfflineControl;

    /**
     * The Java name differs in case from the JSON key supportANC. The annotation keeps the key, so
     * the field can be renamed only together with it.
     */
    @JSONField(name = "supportANC")
    private int supportAnc;

    @JSONField(name = "pluginTag")
    private String pluginTag;

    @JSONField(name = "arkuixInfo")
    private String arkuixInfo;

    @JSONField(name = "supportHagAbility")
    private int supportHagAbility;

    @JSONField(name = "restartDesc")
    private String restartDesc;

    /**
     * Held as a String, unlike the int and boolean support flags, so no numeric or boolean
     * conversion is applied to it.
     */
    @JSONField(name = "supportStereo")
    private String supportStereo;

    @JSONField(name = "delete")
    private DeleteInfo delete;

    @JSONField(name = "callPushRule")
    private List<CallPushRule> callPushRule;

    @JSONField(name = "saleInfoVersion")
    private String saleInfoVersion;

    @JSONField(name = "supportUpgradeDialog")
    private boolean supportUpgradeDialog;

    @JSONField(name = "supportVoipCall")
    private boolean supportVoipCall;

    @JSONField(name = "supportMultiVoiceControl")
    private boolean supportMultiVoiceControl;

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public List<String> getSupportDevType() {
        return supportDevType;
    }

    public void setSupportDevType(List<String> supportDevType) {
        this.supportDevType = supportDevType;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes services
     * changes this profile. The result is null when the JSON had no services key.
     */
    public List<ServiceInfo> getServices() {
        return services;
    }

    public void setServices(List<ServiceInfo> services) {
        this.services = services;
    }

    public List<QuickMenuInfo> getQuickmenu() {
        return quickmenu;
    }

    public void setQuickmenu(List<QuickMenuInfo> quickmenu) {
        this.quickmenu = quickmenu;
    }

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public UriInfo getUriInfo() {
        return uriInfo;
    }

    public void setUriInfo(UriInfo uriInfo) {
        this.uriInfo = uriInfo;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public int getVoiceControl() {
        return voiceControl;
    }

    public void setVoiceControl(int voiceControl) {
        this.voiceControl = voiceControl;
    }

    public int getAllowToDetail() {
        return allowToDetail;
    }

    public void setAllowToDetail(int allowToDetail) {
        this.allowToDetail = allowToDetail;
    }

    public String getOfferingCode() {
        return offeringCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public int getSupportOfflineControl() {
        return supportOfflineControl;
    }

    public void setSupportOfflineControl(int supportOfflineControl) {
        this.supportOfflineControl = supportOfflineControl;
    }

    public int getSupportAnc() {
        return supportAnc;
    }

    public void setSupportAnc(int supportAnc) {
        this.supportAnc = supportAnc;
    }

    public String getPluginTag() {
        return pluginTag;
    }

    public void setPluginTag(String pluginTag) {
        this.pluginTag = pluginTag;
    }

    public String getArkuixInfo() {
        return arkuixInfo;
    }

    public void setArkuixInfo(String arkuixInfo) {
        this.arkuixInfo = arkuixInfo;
    }

    public int getSupportHagAbility() {
        return supportHagAbility;
    }

    public void setSupportHagAbility(int supportHagAbility) {
        this.supportHagAbility = supportHagAbility;
    }

    public String getRestartDesc() {
        return restartDesc;
    }

    public void setRestartDesc(String restartDesc) {
        this.restartDesc = restartDesc;
    }

    public String getSupportStereo() {
        return supportStereo;
    }

    public void setSupportStereo(String supportStereo) {
        this.supportStereo = supportStereo;
    }

    public DeleteInfo getDelete() {
        return delete;
    }

    public void setDelete(DeleteInfo delete) {
        this.delete = delete;
    }

    public List<CallPushRule> getCallPushRule() {
        return callPushRule;
    }

    public void setCallPushRule(List<CallPushRule> callPushRule) {
        this.callPushRule = callPushRule;
    }

    public String getSaleInfoVersion() {
        return saleInfoVersion;
    }

    public void setSaleInfoVersion(String saleInfoVersion) {
        this.saleInfoVersion = saleInfoVersion;
    }

    public boolean isSupportUpgradeDialog() {
        return supportUpgradeDialog;
    }

    public void setSupportUpgradeDialog(boolean supportUpgradeDialog) {
        this.supportUpgradeDialog = supportUpgradeDialog;
    }

    public boolean isSupportVoipCall() {
        return supportVoipCall;
    }

    public void setSupportVoipCall(boolean supportVoipCall) {
        this.supportVoipCall = supportVoipCall;
    }

    public boolean isSupportMultiVoiceControl() {
        return supportMultiVoiceControl;
    }

    public void setSupportMultiVoiceControl(boolean supportMultiVoiceControl) {
        this.supportMultiVoiceControl = supportMultiVoiceControl;
    }

    /**
     * 是否支持语音控制：voiceControl 为 1
     */
    public boolean isSupportVoiceControl() {
        // Strict equality with 1: a voiceControl of 1 gives true, while 0 (also the default when
        // the key is missing) or 2 gives false.
        return voiceControl == 1;
    }

    /**
     * Like the other int flags, this is 0 when its key is absent; no method here interprets its
     * value.
     */
    @JSONField(name = "supportHiCall")
    private int supportHiCall;

    @JSONField(name = "deviceBluetoothName")
    private String deviceBluetoothName;

    @JSONField(name = "independentSurvey")
    private int independentSurvey;

    @JSONField(name = "bundleId")
    private String bundleId;

    /**
     * Named with its is prefix so that the field matches the JSON key; the accessors below repeat
     * the same key.
     */
    @JSONField(name = "isSupportNearLink")
    private boolean isSupportNearLink;

    @JSONField(name = "uiType2")
    private String uiType2;

    /**
     * The JSON key jsAPIRules keeps an upper-case API while the field uses jsApiRules. The field
     * and both accessors are annotated with that key, so parsing and output both use jsAPIRules.
     */
    @JSONField(name = "jsAPIRules")
    private String jsApiRules;

    public int getSupportHiCall() {
        return supportHiCall;
    }

    public void setSupportHiCall(int supportHiCall) {
        this.supportHiCall = supportHiCall;
    }

    public String getDeviceBluetoothName() {
        return deviceBluetoothName;
    }

    public void setDeviceBluetoothName(String deviceBluetoothName) {
        this.deviceBluetoothName = deviceBluetoothName;
    }

    public int getIndependentSurvey() {
        return independentSurvey;
    }

    public void setIndependentSurvey(int independentSurvey) {
        this.independentSurvey = independentSurvey;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * Without this annotation, the bean rules would derive the property name supportNearLink from
     * the is-prefixed getter, giving a key different from isSupportNearLink. The setter carries
     * the same annotation, so reading and writing use one key.
     */
    @JSONField(name = "isSupportNearLink")
    public boolean isSupportNearLink() {
        return isSupportNearLink;
    }

    @JSONField(name = "isSupportNearLink")
    public void setSupportNearLink(boolean isSupportNearLink) {
        this.isSupportNearLink = isSupportNearLink;
    }

    public String getUiType2() {
        return uiType2;
    }

    public void setUiType2(String uiType2) {
        this.uiType2 = uiType2;
    }

    @JSONField(name = "jsAPIRules")
    public String getJsAPIRules() {
        return jsApiRules;
    }

    @JSONField(name = "jsAPIRules")
    public void setJsAPIRules(String jsApiRules) {
        this.jsApiRules = jsApiRules;
    }

    /**
     * An int flag kept apart from the boolean supportUpgradeDialog. The two are bound to different
     * JSON keys and nothing here keeps them in step; this one is 0 when upgradeDialog is missing.
     */
    @JSONField(name = "upgradeDialog")
    private int upgradeDialog;

    public int getUpgradeDialog() {
        return upgradeDialog;
    }

    public void setUpgradeDialog(int upgradeDialog) {
        this.upgradeDialog = upgradeDialog;
    }
}
