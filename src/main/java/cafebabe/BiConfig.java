/*
 * Holds process-wide configuration values as mutable static fields, each read through a static
 * getter and replaced through a static setter, so any code in the process sees the latest value
 * written. String fields start as empty strings and the three booleans start false until a setter
 * runs, so a read before setup gets an empty string or false rather than null. Getters and setters
 * touch the field directly, with no checks, copying or locking, and the class keeps no state
 * beyond these fields.
 */
package cafebabe;

/**
 * Declared final with only static members, so it is used through the class name and no instance
 * carries state of its own.
 */
public final class BiConfig {
    /**
     * Every String field starts as an empty string, so a read before its setter runs returns an
     * empty string, not null; joining it with a path such as "/a" then yields just "/a".
     */
    public static String addressUrl = "";
    public static String addEvaluateSuccessPrefix = "";
    public static String activityCode = "";
    public static String asaleHostLoginBack = "";
    public static String amsUrl = "";
    public static String appIdWxShare = "";
    public static String aitumiHost = "";
    /**
     * Fields are public as well as exposed through accessors, so a direct write elsewhere takes
     * effect exactly like the matching setter, and nothing records which path changed a value.
     */
    public static String apiKey = "";

    public static String asaleVmallRushbuyUrl = "";
    public static String aeasyHost = "";
    public static String dapUrl = "";
    public static String downLoadBdsHost = "";

    public static String defaultImageRootPath = "";
    public static String duibaActivityUrl = "";
    public static String easybuyUrl = "";
    /**
     * Stored as free text; no code here compares it with isOnline or isSecEnv, so the flags and
     * this string can disagree.
     */
    public static String envFlag = "";
    public static String ehaoyaoTenpayReferer = "";

    public static String grsAppName = "";

    public static String hotUpdateKey = "";
    public static String hmsAppid = "";

    public static String mcpUrl = "";
    public static String mwHomePageId = "";
    public static String miniprogramId = "";
    public static String maVmallHost = "";
    /**
     * A primitive boolean with no initializer, so it is false until setHttpsTest runs.
     */
    public static boolean httpsTest;

    public static String offlinestoreUrl = "";
    public static String onlineRobotDomainUrl = "";
    public static String onlineseviceUrl = "";

    public static String poiontShop = "";
    public static String ponitRuleUrl = "";
    /**
     * picUrl, picUrl2 and picUrl3 are independent fields; setting one leaves the others unchanged,
     * so each needs its own setter call.
     */
    public static String picUrl = "";
    public static String picUrl2 = "";
    public static String picUrl3 = "";
    public static String publicKeyUrl = "";

    public static String rushbuyUrl = "";
    public static String remarkUrlNew = "";
    public static String rushbuy2Url = "";

    public static String sceneUrl = "";
    public static String shopDCUrl = "";
    public static String sceneJimuUrl = "";

    public static String tmsServiceUrl = "";

    /**
     * upUrl and upHost are stored separately, and nothing here derives one from the other.
     */
    public static String upUrl = "";
    public static String upHost = "";
    public static String upLiteRedirectUrl = "";

    public static String voucherUrl = "";
    public static String biUrl = "";

    public static String wapUrl = "";
    /**
     * Not computed from wapUrl; both values must be set on their own, and reading this one after
     * only setWapUrl ran still gives the empty default.
     */
    public static String wapUrlHttps = "";
    public static String webUrl = "";
    public static String wxUrl = "";

    public static String yyUrl = "";

    public static String applinksWapHost = "";
    public static String applinksRushbuyHost = "";
    public static String ahsHost = "";

    /**
     * Like httpsTest, both flags start false; this class gives them setters but no getters, so
     * readers use the public fields directly.
     */
    public static boolean isOnline;
    public static boolean isSecEnv;

    public static String liteSdkAppid = "";

    /**
     * The only getter with the is prefix; it returns the flag's current value without caching it.
     */
    public static boolean isHttpsTest() {
        return httpsTest;
    }

    /**
     * Getters return the field's current value with no fallback, so whatever the last setter or
     * direct write stored, including null, comes back unchanged.
     */
    public static String getActivityCode() {
        return activityCode;
    }

    public static String getAddEvaluateSuccessPrefix() {
        return addEvaluateSuccessPrefix;
    }

    public static String getAddressUrl() {
        return addressUrl;
    }

    public static String getAeasyHost() {
        return aeasyHost;
    }

    public static String getAhsHost() {
        return ahsHost;
    }

    public static String getAitumiHost() {
        return aitumiHost;
    }

    public static String getAmsUrl() {
        return amsUrl;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static String getAppIdWxShare() {
        return appIdWxShare;
    }

    public static String getApplinksRushbuyHost() {
        return applinksRushbuyHost;
    }

    public static String getApplinksWapHost() {
        return applinksWapHost;
    }

    public static String getAsaleHostLoginBack() {
        return asaleHostLoginBack;
    }

    public static String getAsaleVmallRushbuyUrl() {
        return asaleVmallRushbuyUrl;
    }

    /**
     * Refers to a field declared near the end of the class, which Java allows in a method body;
     * only initializer order depends on where a static field is written.
     */
    public static String getBaseHost() {
        return baseHost;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getBiUrl() {
        return biUrl;
    }

    public static String getCoopAihuishouHost() {
        return coopAihuishouHost;
    }

    public static String getDapUrl() {
        return dapUrl;
    }

    public static String getDefaultImageRootPath() {
        return defaultImageRootPath;
    }

    public static String getDownLoadBdsHost() {
        return downLoadBdsHost;
    }

    public static String getDuibaActivityUrl() {
        return duibaActivityUrl;
    }

    public static String getEasybuyUrl() {
        return easybuyUrl;
    }

    public static String getEhaoyaoTenpayReferer() {
        return ehaoyaoTenpayReferer;
    }

    public static String getEnvFlag() {
        return envFlag;
    }

    /**
     * Returns a fixed literal rather than a field, so no setter can change it and every call
     * returns the same string.
     */
    public static String getFileProvider() {
        return "com.vmall.client.apkupdate.fileprovider";
    }

    public static String getGrsAppName() {
        return grsAppName;
    }

    public static String getHmsAppid() {
        return hmsAppid;
    }

    public static String getHotUpdateKey() {
        return hotUpdateKey;
    }

    public static String getLiteSdkAppid() {
        return liteSdkAppid;
    }

    public static String getMaVmallHost() {
        return maVmallHost;
    }

    public static String getMcpUrl() {
        return mcpUrl;
    }

    public static String getMiniprogramId() {
        return miniprogramId;
    }

    public static String getMwHomePageId() {
        return mwHomePageId;
    }

    public static String getOfflinestoreUrl() {
        return offlinestoreUrl;
    }

    public static String getOnlineRobotDomainUrl() {
        return onlineRobotDomainUrl;
    }

    public static String getOnlineseviceUrl() {
        return onlineseviceUrl;
    }

    public static String getPicUrl() {
        return picUrl;
    }

    public static String getPicUrl2() {
        return picUrl2;
    }

    public static String getPicUrl3() {
        return picUrl3;
    }

    public static String getPoiontShop() {
        return poiontShop;
    }

    public static String getPonitRuleUrl() {
        return ponitRuleUrl;
    }

    public static String getPublicKeyUrl() {
        return publicKeyUrl;
    }

    public static String getRemarkUrlNew() {
        return remarkUrlNew;
    }

    public static String getRushbuy2Url() {
        return rushbuy2Url;
    }

    public static String getRushbuyUrl() {
        return rushbuyUrl;
    }

    public static String getSceneJimuUrl() {
        return sceneJimuUrl;
    }

    public static String getSceneUrl() {
        return sceneUrl;
    }

    public static String getShopDCUrl() {
        return shopDCUrl;
    }

    public static String getTmsServiceUrl() {
        return tmsServiceUrl;
    }

    public static String getUpHost() {
        return upHost;
    }

    public static String getUpLiteRedirectUrl() {
        return upLiteRedirectUrl;
    }

    public static String getUpUrl() {
        return upUrl;
    }

    public static String getVoucherUrl() {
        return voucherUrl;
    }

    public static String getWapUrl() {
        return wapUrl;
    }

    public static String getWapUrlHttps() {
        return wapUrlHttps;
    }

    public static String getWebUrl() {
        return webUrl;
    }

    public static String getWxUrl() {
        return wxUrl;
    }

    public static String getYyUrl() {
        return yyUrl;
    }

    /**
     * Setters assign the argument as given: a null is stored and later returned by the matching
     * getter, replacing the empty-string default. The fields are not volatile and the accessors
     * are unsynchronized, so a write on one thread has no guaranteed visibility on another without
     * outside synchronization.
     */
    public static void setActivityCode(String value) {
        activityCode = value;
    }

    public static void setAddEvaluateSuccessPrefix(String value) {
        addEvaluateSuccessPrefix = value;
    }

    public static void setAddressUrl(String value) {
        addressUrl = value;
    }

    public static void setAeasyHost(String value) {
        aeasyHost = value;
    }

    public static void setAhsHost(String value) {
        ahsHost = value;
    }

    public static void setAitumiHost(String value) {
        aitumiHost = value;
    }

    public static void setAmsUrl(String value) {
        amsUrl = value;
    }

    public static void setApiKey(String value) {
        apiKey = value;
    }

    public static void setAppIdWxShare(String value) {
        appIdWxShare = value;
    }

    public static void setApplinksRushbuyHost(String value) {
        applinksRushbuyHost = value;
    }

    public static void setApplinksWapHost(String value) {
        applinksWapHost = value;
    }

    public static void setAsaleHostLoginBack(String value) {
        asaleHostLoginBack = value;
    }

    public static void setAsaleVmallRushbuyUrl(String value) {
        asaleVmallRushbuyUrl = value;
    }

    public static void setBaseHost(String value) {
        baseHost = value;
    }

    public static void setBaseUrl(String value) {
        baseUrl = value;
    }

    public static void setBiUrl(String value) {
        biUrl = value;
    }

    public static void setCoopAihuishouHost(String value) {
        coopAihuishouHost = value;
    }

    public static void setDapUrl(String value) {
        dapUrl = value;
    }

    public static void setDefaultImageRootPath(String value) {
        defaultImageRootPath = value;
    }

    public static void setDownLoadBdsHost(String value) {
        downLoadBdsHost = value;
    }

    public static void setDuibaActivityUrl(String value) {
        duibaActivityUrl = value;
    }

    public static void setEasybuyUrl(String value) {
        easybuyUrl = value;
    }

    public static void setEhaoyaoTenpayReferer(String value) {
        ehaoyaoTenpayReferer = value;
    }

    /**
     * Changes only envFlag; isOnline and isSecEnv keep their values and must be set through their
     * own setters.
     */
    public static void setEnvFlag(String value) {
        envFlag = value;
    }

    public static void setGrsAppName(String value) {
        grsAppName = value;
    }

    public static void setHmsAppid(String value) {
        hmsAppid = value;
    }

    public static void setHotUpdateKey(String value) {
        hotUpdateKey = value;
    }

    /**
     * Boolean setters take a primitive, so unlike the String setters they cannot store null.
     */
    public static void setHttpsTest(boolean value) {
        httpsTest = value;
    }

    /**
     * The setter name keeps the field's is prefix, giving setIsOnline rather than setOnline.
     */
    public static void setIsOnline(boolean value) {
        isOnline = value;
    }

    public static void setIsSecEnv(boolean value) {
        isSecEnv = value;
    }

    public static void setLiteSdkAppid(String value) {
        liteSdkAppid = value;
    }

    public static void setMaVmallHost(String value) {
        maVmallHost = value;
    }

    public static void setMcpUrl(String value) {
        mcpUrl = value;
    }

    public static void setMiniprogramId(String value) {
        miniprogramId = value;
    }

    public static void setMwHomePageId(String value) {
        mwHomePageId = value;
    }

    public static void setOfflinestoreUrl(String value) {
        offlinestoreUrl = value;
    }

    public static void setOnlineRobotDomainUrl(String value) {
        onlineRobotDomainUrl = value;
    }

    public static void setOnlineseviceUrl(String value) {
        onlineseviceUrl = value;
    }

    public static void setPicUrl(String value) {
        picUrl = value;
    }

    public static void setPicUrl2(String value) {
        picUrl2 = value;
    }

    public static void setPicUrl3(String value) {
        picUrl3 = value;
    }

    public static void setPoiontShop(String value) {
        poiontShop = value;
    }

    public static void setPonitRuleUrl(String value) {
        ponitRuleUrl = value;
    }

    public static void setPublicKeyUrl(String value) {
        publicKeyUrl = value;
    }

    public static void setRemarkUrlNew(String value) {
        remarkUrlNew = value;
    }

    public static void setRushbuy2Url(String value) {
        rushbuy2Url = value;
    }

    public static void setRushbuyUrl(String value) {
        rushbuyUrl = value;
    }

    public static void setSceneJimuUrl(String value) {
        sceneJimuUrl = value;
    }

    public static void setSceneUrl(String value) {
        sceneUrl = value;
    }

    public static void setShopDCUrl(String value) {
        shopDCUrl = value;
    }

    public static void setTmsServiceUrl(String value) {
        tmsServiceUrl = value;
    }

    public static void setUpHost(String value) {
        upHost = value;
    }

    public static void setUpLiteRedirectUrl(String value) {
        upLiteRedirectUrl = value;
    }

    public static void setUpUrl(String value) {
        upUrl = value;
    }

    public static void setVoucherUrl(String value) {
        voucherUrl = value;
    }

    public static void setWapUrl(String value) {
        wapUrl = value;
    }

    public static void setWapUrlHttps(String value) {
        wapUrlHttps = value;
    }

    public static void setWebUrl(String value) {
        webUrl = value;
    }

    public static void setWxUrl(String value) {
        wxUrl = value;
    }

    /**
     * Like every setter here, it returns nothing and signals no change, so code that copied a
     * value earlier keeps the old copy.
     */
    public static void setYyUrl(String value) {
        yyUrl = value;
    }

    /**
     * Declared after the methods that use them; their empty-string initializers still run during
     * class initialization, which completes before any static method of the class runs.
     */
    public static String baseUrl = "";
    public static String baseHost = "";

    public static String coopAihuishouHost = "";
}
