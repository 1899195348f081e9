/*
 * Carries SDK configuration: service domains, content branch paths, language, region, feature
 * flags and a map of app authorization entries. A CommonConfig is made through Builder, whose
 * field initializers supply the defaults and whose build() copies its current values into a new
 * instance. The copy constructor makes a further instance from an existing one, and a subset of
 * fields can still be changed afterwards through setters. AppAuthInfo holds one app's name,
 * lower-cased signatures and scopes, and answers match queries in which an empty argument matches
 * anything.
 */
package com.huawei.iotplatform.appcommon.base.openapi;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Sdk 配置信息
 */
public class CommonConfig {
    /**
     * Both constructors assign supportLocalSkill, supportLocalAlarm, privateNetwork and
     * privateNetworkCer, so their initializers below never decide a built config's values; the
     * Builder's defaults do.
     */
    private String domain;
    private String cdn;
    private String directory;
    private String scenariosDomain;
    private String iotHomeDomain;
    private String localMainHelp;
    private String branch;
    private String language;
    private String tmsDomain;
    private String trustAppsBranch;
    private String ssidRulesBranch;
    private String clientAppsConfigBranch;
    private String serviceGroupBranch;
    private String abilityHelpBranch;
    private boolean enableBi;
    private boolean needSetPushToken;
    private boolean supportLocalSkill = true;
    private boolean supportLocalAlarm = true;
    private boolean privateNetwork = false;
    private String privateNetworkCer = "";
    /**
     * Only the Builder sets this map; this class has no setter for it, and getAuthSignMap hands
     * out the stored reference.
     */
    private Map<String, AppAuthInfo> authSignMap;
    private String region;
    private String localProfileDir;

    /**
     * Reached only through Builder.build(). Every field is assigned from the builder, so a config
     * reflects the builder at the moment build() runs and later builder calls do not change it,
     * except that authSignMap is the same map object the builder holds.
     */
    private CommonConfig(Builder builder) {
        this.domain = builder.domain;
        this.cdn = builder.cdn;
        this.scenariosDomain = builder.scenariosDomain;
        this.iotHomeDomain = builder.iotHomeDomain;
        this.localMainHelp = builder.localMainHelp;
        this.branch = builder.branch;
        this.directory = builder.directory;
        this.language = builder.language;
        this.enableBi = builder.enableBi;
        this.tmsDomain = builder.tmsDomain;
        this.trustAppsBranch = builder.trustAppsBranch;
        this.ssidRulesBranch = builder.ssidRulesBranch;
        this.clientAppsConfigBranch = builder.clientAppsConfigBranch;
        this.serviceGroupBranch = builder.serviceGroupBranch;
        this.abilityHelpBranch = builder.abilityHelpBranch;
        this.authSignMap = builder.authSignMap;
        this.region = builder.region;
        this.localProfileDir = builder.localProfileDir;
        this.needSetPushToken = builder.needSetPushToken;
        this.supportLocalSkill = builder.supportLocalSkill;
        this.supportLocalAlarm = builder.supportLocalAlarm;
        this.privateNetwork = builder.privateNetwork;
        this.privateNetworkCer = builder.privateNetworkCer;
    }

    /**
     * 获取获取支持能力域名
     *
     * @return String
     */
    public String getAbilityHelpBranch() {
        return abilityHelpBranch;
    }

    /**
     * 获取应用签名信息
     *
     * @return Map<String, AppAuthInfo>
     */
    public Map<String, AppAuthInfo> getAuthSignMap() {
        // Returns the stored reference, not a copy. With the Builder default this is
        // Collections.emptyMap(), which throws UnsupportedOperationException on put, so entries
        // have to come from a map passed to Builder.authSignMap.
        return authSignMap;
    }

    /**
     * 获取获取静态IOT网关地址
     *
     * @return String
     */
    public String getBranch() {
        return branch;
    }

    /**
     * 获取获取静态CDN地址
     *
     * @return String
     */
    public String getCdn() {
        return cdn;
    }

    /**
     * 获取获取应用资源配置域名
     *
     * @return String
     */
    public String getClientAppsConfigBranch() {
        return clientAppsConfigBranch;
    }

    /**
     * 获取目录信息
     *
     * @return String
     */
    public String getDirectory() {
        return directory;
    }

    /**
     * 获取域名
     *
     * @return String
     */
    public String getDomain() {
        return domain;
    }

    /**
     * 获取获取动态IOT网关地址
     *
     * @return String
     */
    public String getIotHomeDomain() {
        return iotHomeDomain;
    }

    /**
     * 获取语言信息
     *
     * @return String
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 获取本地HMS主控帮助页地址
     *
     * @return String
     */
    public String getLocalMainHelp() {
        return localMainHelp;
    }

    /**
     * 获取本地profile目录
     *
     * @return String
     */
    public String getLocalProfileDir() {
        return localProfileDir;
    }

    /**
     * 获取获取地址证书公钥信息
     *
     * @return String
     */
    public String getPrivateNetworkCer() {
        return privateNetworkCer;
    }

    /**
     * 获取获取国家地址
     *
     * @return String
     */
    public String getRegion() {
        return region;
    }

    /**
     * # 业务TMS域名
     *
     * @return String
     */
    public String getScenariosDomain() {
        return scenariosDomain;
    }

    /**
     * 获取获取应用分组信息
     *
     * @return String
     */
    public String getServiceGroupBranch() {
        return serviceGroupBranch;
    }

    /**
     * 获取获取Wi-Fi Scan Manager
     *
     * @return String
     */
    public String getSsidRulesBranch() {
        return ssidRulesBranch;
    }

    /**
     * 获取获取TMS配置地址
     *
     * @return String
     */
    public String getTmsDomain() {
        return tmsDomain;
    }

    /**
     * 获取获取可信应用地址
     *
     * @return String
     */
    public String getTrustAppsBranch() {
        return trustAppsBranch;
    }

    /**
     * 获取BI服务开关状态
     *
     * @return boolean
     */
    public boolean isEnableBi() {
        return enableBi;
    }

    /**
     * 获取私有域名标识
     *
     * @return boolean
     */
    public boolean isPrivateNetwork() {
        return privateNetwork;
    }

    /**
     * 判断是否需要上报推送Token
     *
     * @return boolean
     */
    public boolean isSetPushToken() {
        return needSetPushToken;
    }

    /**
     * 判断是否支持离线闹钟
     *
     * @return boolean
     */
    public boolean isSupportLocalAlarm() {
        return supportLocalAlarm;
    }

    /**
     * 判断是否支持离线技能
     *
     * @return boolean
     */
    public boolean isSupportLocalSkill() {
        return supportLocalSkill;
    }

    /**
     * 设置分支
     *
     * @param branch 分支名称
     */
    public void setBranch(String branch) {
        // Setters exist for only thirteen fields (branch, cdn, directory, domain, iotHomeDomain,
        // the two local-support flags, language, localProfileDir, privateNetworkCer,
        // scenariosDomain, tmsDomain, trustAppsBranch); the others can only be chosen through the
        // Builder.
        this.branch = branch;
    }

    /**
     * 设置 Cdn 地址
     *
     * @param cdn Cdn地址
     */
    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    /**
     * 设置目录
     *
     * @param directory 目录
     */
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * 设置 domain
     *
     * @param domain 域名
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * 设置 iotHomeDomain
     *
     * @param iotHomeDomain iotHomeDomain
     */
    public void setIotHomeDomain(String iotHomeDomain) {
        this.iotHomeDomain = iotHomeDomain;
    }

    /**
     * 设置是否支持闹钟
     *
     * @param supportLocalAlarm true：支持闹钟；false：不支持
     */
    public void setIsSupportLocalAlarm(boolean supportLocalAlarm) {
        this.supportLocalAlarm = supportLocalAlarm;
    }

    /**
     * 设置是否支持本地技能
     *
     * @param supportLocalSkill true：支持本地技能；false：不支持
     */
    public void setIsSupportLocalSkill(boolean supportLocalSkill) {
        this.supportLocalSkill = supportLocalSkill;
    }

    /**
     * 设置language信息
     *
     * @param language language信息
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 设置本地profile目录
     *
     * @param profileDir 本地profile目录
     */
    public void setLocalProfileDir(String profileDir) {
        localProfileDir = profileDir;
    }

    /**
     * 设置私有域名证书公钥
     *
     * @param certificate 证书公钥
     */
    public void setPrivateNetworkCer(String certificate) {
        this.privateNetworkCer = certificate;
    }

    /**
     * 设置业务域名
     *
     * @param businessDomain 业务域名
     */
    public void setScenariosDomain(String businessDomain) {
        this.scenariosDomain = businessDomain;
    }

    /**
     * 设置 TMS 配置地址
     *
     * @param tmsDomain TMS 配置地址
     */
    public void setTmsDomain(String tmsDomain) {
        this.tmsDomain = tmsDomain;
    }

    /**
     * 设置获取可信应用地址
     *
     * @param trustAppsBranch 可信应用地址
     */
    public void setTrustAppsBranch(String trustAppsBranch) {
        this.trustAppsBranch = trustAppsBranch;
    }

    /**
     * 拷贝构造函数
     *
     * @param config CommonConfig类型的配置信息
     */
    public CommonConfig(CommonConfig config) {
        // Assigns field by field from config, which must not be null since the first read would
        // throw NullPointerException. The fields are strings and booleans, so a later setter call
        // on either instance changes only that instance.
        domain = config.domain;
        cdn = config.cdn;
        scenariosDomain = config.scenariosDomain;
        iotHomeDomain = config.iotHomeDomain;
        localMainHelp = config.localMainHelp;
        branch = config.branch;
        directory = config.directory;
        language = config.language;
        enableBi = config.enableBi;
        tmsDomain = config.tmsDomain;
        trustAppsBranch = config.trustAppsBranch;
        ssidRulesBranch = config.ssidRulesBranch;
        clientAppsConfigBranch = config.clientAppsConfigBranch;
        serviceGroupBranch = config.serviceGroupBranch;
        abilityHelpBranch = config.abilityHelpBranch;
        region = config.region;
        localProfileDir = config.localProfileDir;
        needSetPushToken = config.needSetPushToken;
        supportLocalAlarm = config.supportLocalAlarm;
        supportLocalSkill = config.supportLocalSkill;
        privateNetwork = config.privateNetwork;
        privateNetworkCer = config.privateNetworkCer;
    }

    /**
     * 静态内部类
     */
    public static class Builder {
        /**
         * Builder defaults: most strings start empty, branch, directory, language and the five
         * content branches start with fixed values, and tmsDomain starts null.
         */
        private String domain = "";
        private String cdn = "";
        private String scenariosDomain = "";
        private String iotHomeDomain = "";
        private String localMainHelp = "";
        private String branch = "ver_ailife_202112";
        private String directory = "device/guide";
        private String language = "zh-CN";
        /**
         * No initializer, so a config built without tmsDomain(...) holds null here while the other
         * domain strings hold an empty string; readers of getTmsDomain must allow for null.
         */
        private String tmsDomain;
        private String trustAppsBranch = "trustApps/202010";
        private String ssidRulesBranch = "ssidRules/202212";
        private String clientAppsConfigBranch = "clientAppsConfig/202101";
        private String serviceGroupBranch = "serviceGroup/202101";
        private String abilityHelpBranch = "abilityHelp/202101";
        private boolean enableBi;
        private boolean needSetPushToken;
        /**
         * Immutable empty map by default; build() passes this reference through unchanged.
         */
        private Map<String, AppAuthInfo> authSignMap = Collections.emptyMap();
        private String region = "";
        private String localProfileDir = "";
        private boolean supportLocalSkill = true; // 默认用户支持本地技能；
        private boolean supportLocalAlarm = true; // 默认用户支持本地闹钟；
        private boolean privateNetwork = false; // 默认不支持私有云； 局点申请token的公钥
        private String privateNetworkCer = "";

        /**
         * 设置获取支持能力域名
         *
         * @param supportDomain 支持能力域名
         * @return Builder
         */
        public Builder abilityHelpBranch(String supportDomain) {
            abilityHelpBranch = supportDomain;
            // Each fluent method stores its argument as given, with no validation or trimming, and
            // returns this so calls can be chained before build().
            return this;
        }

        /**
         * 设置应用签名信息
         *
         * @param authSignMap 应用签名信息
         * @return Builder
         */
        public Builder authSignMap(Map<String, AppAuthInfo> authSignMap) {
            // Stores the caller's map reference, null included; later changes the caller makes to
            // that map show through every config built from this builder.
            this.authSignMap = authSignMap;
            return this;
        }

        /**
         * 设置获取静态IOT地址
         *
         * @param staticDomain 静态IOT地址
         * @return Builder
         */
        public Builder branch(String staticDomain) {
            branch = staticDomain;
            return this;
        }

        /**
         * build
         *
         * @return CommonConfig
         */
        public CommonConfig build() {
            // May be called repeatedly; each call yields a separate config carrying the builder's
            // current values, so one builder can produce variants by changing a field between
            // calls.
            return new CommonConfig(this);
        }

        /**
         * 设置获取静态CDN地址
         *
         * @param staticCdnDomain 静态CDN地址
         * @return Builder
         */
        public Builder cdn(String staticCdnDomain) {
            cdn = staticCdnDomain;
            return this;
        }

        /**
         * 设置获取 clientAppsConfiguration 域名
         *
         * @param clientAppsCfgDomain clientAppsConfiguration 域名
         * @return Builder
         */
        public Builder clientAppsConfigBranch(String clientAppsCfgDomain) {
            clientAppsConfigBranch = clientAppsCfgDomain;
            return this;
        }

        /**
         * 设置目录信息
         *
         * @param directoryDomain 目录信息
         * @return Builder
         */
        public Builder directory(String directoryDomain) {
            directory = directoryDomain;
            return this;
        }

        /**
         * 设置域名
         *
         * @param domainStr 域名
         * @return Builder
         */
        public Builder domain(String domainStr) {
            domain = domainStr;
            return this;
        }

        /**
         * 设置BI服务开关状态
         *
         * @param biEnable 是否为自动上报事件 true: 自动上报 false：不自动上报
         * @return Builder
         */
        public Builder enableBi(boolean biEnable) {
            enableBi = biEnable;
            return this;
        }

        /**
         * 获取应用签名信息
         *
         * @return Map<String, AppAuthInfo>
         */
        public Map<String, AppAuthInfo> getAuthSignMap() {
            // Lets a caller read values back before build(); only four builder fields have such a
            // getter.
            return authSignMap;
        }

        /**
         * 获取区域信息
         *
         * @return String
         */
        public String getRegion() {
            return region;
        }

        /**
         * 获取Wi-Fi ssid Scan Manager
         *
         * @return String
         */
        public String getSsidRulesBranch() {
            return ssidRulesBranch;
        }

        /**
         * 获取可信应用地址
         *
         * @return String
         */
        public String getTrustAppsBranch() {
            return trustAppsBranch;
        }

        /**
         * 设置获取动态IOT网关地址
         *
         * @param dynamicIotHomDomain 动态IOT网关地址
         * @return Builder
         */
        public Builder iotHomeDomain(String dynamicIotHomDomain) {
            iotHomeDomain = dynamicIotHomDomain;
            return this;
        }

        /**
         * 判断是否需要上报推送 Token
         *
         * @param need true：上报推送Token；false：不上报
         * @return Builder
         */
        public Builder isNeedSetPushToken(boolean need) {
            this.needSetPushToken = need;
            return this;
        }

        /**
         * 设置私有域名标识
         *
         * @param privateNetwork true:私有域名；false：公有域名
         * @return Builder
         */
        public Builder isPrivateNetwork(boolean privateNetwork) {
            this.privateNetwork = privateNetwork;
            return this;
        }

        /**
         * 设置是否支持离线闹钟
         *
         * @param localAlarm true:支持离线闹钟；false:不支持
         * @return Builder
         */
        public Builder isSupportLocalAlarm(boolean localAlarm) {
            this.supportLocalAlarm = localAlarm;
            return this;
        }

        /**
         * 设置是否支持离线技能
         *
         * @param localSkill true:支持离线技能；false:不支持
         * @return Builder
         */
        public Builder isSupportLocalSkill(boolean localSkill) {
            this.supportLocalSkill = localSkill;
            return this;
        }

        /**
         * 设置language信息
         *
         * @param languageStr language信息
         * @return Builder
         */
        public Builder language(String languageStr) {
            language = languageStr;
            return this;
        }

        /**
         * 设置获取本地HMS主控帮助页地址
         *
         * @param localMain 本地HMS主控帮助页地址
         * @return Builder
         */
        public Builder localMainHelp(String localMain) {
            localMainHelp = localMain;
            return this;
        }

        /**
         * 设置本地端DCV的Profile目录路径
         *
         * @param profileDir 本地端DCV的Profile目录路径
         * @return Builder
         */
        public Builder localProfileDir(String profileDir) {
            this.localProfileDir = profileDir;
            return this;
        }

        /**
         * 设置获取地址证书公钥信息
         *
         * @param certificatePublicKey 地址证书公钥
         * @return Builder
         */
        public Builder privateNetworkCer(String certificatePublicKey) {
            this.privateNetworkCer = certificatePublicKey;
            return this;
        }

        /**
         * 设置获取国家地址
         *
         * @param countryCode 国家地址
         * @return Builder
         */
        public Builder region(String countryCode) {
            this.region = countryCode;
            return this;
        }

        /**
         * # 业务TMS域名
         *
         * @param scenariosDomain String
         * @return Builder
         */
        public Builder scenariosDomain(String scenariosDomain) {
            this.scenariosDomain = scenariosDomain;
            return this;
        }

        /**
         * 设置获取应用分组信息
         *
         * @param serviceGroupBranch 获取应用分组信息
         * @return Builder
         */
        public Builder serviceGroupBranch(String serviceGroupBranch) {
            this.serviceGroupBranch = serviceGroupBranch;
            return this;
        }

        /**
         * 设置获取Wi-Fi ssid Scan Manager
         *
         * @param ssidRulesBranch Wi-Fi ssid Scan Manager
         */
        public void setSsidRulesBranch(String ssidRulesBranch) {
            // Unlike the fluent builder methods this returns nothing, so it must be called as its
            // own statement rather than inside a chain.
            this.ssidRulesBranch = ssidRulesBranch;
        }

        /**
         * 设置可信应用地址
         *
         * @param trustAppsBranch 可信应用地址
         */
        public void setTrustAppsBranch(String trustAppsBranch) {
            // Returns nothing, so it cannot be chained either.
            this.trustAppsBranch = trustAppsBranch;
        }

        /**
         * 设置 TMS 配置域名
         *
         * @param tmsDomain TMS 配置域名
         * @return Builder
         */
        public Builder tmsDomain(String tmsDomain) {
            this.tmsDomain = tmsDomain;
            return this;
        }
    }

    /**
     * app认证信息表
     */
    public static class AppAuthInfo {
        /**
         * Signs are compared as stored lower-case strings; scopes may be null, which later means
         * no scope restriction.
         */
        private String name;
        private List<String> signs;
        private List<String> scopes;

        /**
         * Stores the lists by reference without normalizing, so signs passed here must already be
         * lower-case for sign checks to succeed, because matches() lower-cases the queried sign
         * before contains().
         */
        public AppAuthInfo(String name, List<String> signs, List<String> scopes) {
            this.name = name;
            this.signs = signs;
            this.scopes = scopes;
        }

        /**
         * 创建 AppAuthInfo 对象
         *
         * @param name app 包名
         * @param sign 签名
         * @param scope 权限
         * @return 认证信息表
         */
        public static AppAuthInfo create(String name, String sign, String scope) {
            // TextUtils.isEmpty is true for both null and "", so a missing name or sign yields
            // null rather than an entry; callers must null-check the result.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sign)) {
                return null;
            }
            // Signatures are lower-cased with Locale.ROOT, then split on a literal '|' (escaped
            // because split takes a regex). Example: "AB|Cd" gives ["ab", "cd"]. String.split
            // drops trailing empty pieces, so "|" gives an empty list and the entry fails
            // isValid(). Arrays.asList returns a fixed-size list.
            List<String> signsList = Arrays.asList(sign.toLowerCase(Locale.ROOT).split("\\|"));
            // Scopes keep their case and stay null when scope is empty; a null or empty scope list
            // later matches any requested scope.
            List<String> scopeList = null;
            if (!TextUtils.isEmpty(scope)) {
                scopeList = Arrays.asList(scope.split("\\|"));
            }
            return new AppAuthInfo(name, signsList, scopeList);
        }

        /**
         * An empty or null argument acts as a wildcard for that part; all three parts must match
         * and the entry must be valid. Example with name "pkg", signs ["ab"], scopes ["read"]:
         * matches("PKG", "AB", "") is true, matches("", "ab", "write") is false.
         */
        private boolean matches(String name, String sign, String scope) {
            if (!isValid()) {
                return false;
            }
            // Name comparison ignores case.
            boolean nameMatch = TextUtils.isEmpty(name) || name.equalsIgnoreCase(this.name);
            // Lower-casing the query against lower-case stored signs makes signature checks
            // case-insensitive; a null signs list fails any non-empty sign.
            boolean signMatch = TextUtils.isEmpty(sign)
                || (signs != null && signs.contains(sign.toLowerCase(Locale.ROOT)));
            // Scope comparison is exact and case-sensitive: with scopes ["read"], "READ" fails. A
            // stored list that is null or empty accepts any scope.
            boolean scopesMatch =
                TextUtils.isEmpty(scope) || (this.scopes == null || this.scopes.isEmpty() || this.scopes.contains(scope));
            return nameMatch && signMatch && scopesMatch;
        }

        /**
         * 仅检查名称
         *
         * @param name app 包名
         * @return 权限校验成功
         */
        public boolean checkName(String name) {
            // With empty sign and scope only the name and validity count, so checkName("") or
            // checkName(null) reduces to isValid().
            return matches(name, "", "");
        }

        /**
         * 仅检查权限
         *
         * @param scope 权限
         * @return 权限校验成功
         */
        public boolean checkScope(String scope) {
            return matches("", "", scope);
        }

        /**
         * 仅检查签名
         *
         * @param sign 签名
         * @return 权限校验成功
         */
        public boolean checkSign(String sign) {
            // Lower-casing happens inside matches(), so checkSign("AB") is true when "ab" was
            // stored.
            return matches("", sign, "");
        }

        /**
         * 仅检查签名和权限
         *
         * @param sign 签名
         * @param scope 权限
         * @return 权限校验成功
         */
        public boolean checkSignScope(String sign, String scope) {
            // Both parts must match; an empty scope makes this the same as checkSign.
            return matches("", sign, scope);
        }

        /**
         * 校验名称与签名,两者均非空才合法
         *
         * @return 权限校验成功
         */
        public boolean isValid() {
            // Also guards matches(): an entry built directly with an empty name or an empty signs
            // list never matches anything, even all-empty queries.
            return !TextUtils.isEmpty(name) && (signs != null && !signs.isEmpty());
        }
    }
}
