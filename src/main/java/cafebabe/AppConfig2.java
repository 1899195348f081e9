package cafebabe;

/**
 * Process-wide holder of configuration strings. Every member is static, so one value is shared by
 * all callers and lasts as long as the class stays loaded.
 */
public final class AppConfig2 {
    /**
     * Every field starts as an empty string, so a getter called before its setter returns ""
     * rather than null. The fields are public and non-final, so code may also assign them directly
     * without going through the setters.
     */
    public static String sWxShare = "";
    public static String sHmsAppid = "";
    public static String sPrivacyStatement = "";
    public static String sProtocolType = "";
    public static String sWxPayAppid = "";
    public static String sWxOpenAccountName = "";
    public static String sWxMiniProAppid = "";
    public static String sSignActivityDefaultCode = "";
    public static String sWeiboShareAppkey = "";
    public static String sWeiboWapUrl = "";
    public static String sHmsAppidForLite = "";
    public static String sQqShare = "";
    public static String sAmapAppid = "";
    public static String sGrsServiceName = "";
    public static String sVoiceSearchApikey = "";
    public static String sAppSign = "";
    public static String sHonorSign = "";
    public static String sPublicKeyClientId = "";
    /**
     * These are plain static fields with no synchronization or volatile. A write on one thread has
     * no guaranteed ordering against a read on another, so callers must finish setup before use
     * themselves.
     */
    public static String sAccessToken = "";

    /**
     * 获取微信分享配置
     *
     * @return 微信分享配置
     */
    public static String getWxShare() {
        return sWxShare;
    }

    /**
     * sWxShare setter
     *
     * @param wxShare 微信分享配置
     */
    public static void setWxShare(String wxShare) {
        // Stores the argument as given with no check. Passing null makes the getter return null
        // afterwards, unlike the empty-string default.
        AppConfig2.sWxShare = wxShare;
    }

    /**
     * 获取sQqShare字段
     *
     * @return return sQqShare
     */
    public static String getQqShare() {
        return sQqShare;
    }

    /**
     * sQqShare setter
     *
     * @param qqShare QQ分享配置
     */
    public static void setQqShare(String qqShare) {
        AppConfig2.sQqShare = qqShare;
    }

    /**
     * 获取sHonorSign字段
     *
     * @return return sHonorSign
     */
    public static String getHonorSign() {
        return sHonorSign;
    }

    /**
     * honorSign setter
     *
     * @param honorSign 荣耀签名
     */
    public static void setHonorSign(String honorSign) {
        AppConfig2.sHonorSign = honorSign;
    }

    /**
     * 获取app签名
     *
     * @return app签名
     */
    public static String getAppSign() {
        return sAppSign;
    }

    /**
     * sAppSign setter
     *
     * @param appSign app签名
     */
    public static void setAppSign(String appSign) {
        AppConfig2.sAppSign = appSign;
    }

    /**
     * 获取微博key
     *
     * @return 微博key
     */
    public static String getWeiboShareAppkey() {
        return sWeiboShareAppkey;
    }

    /**
     * sWeiboShareAppkey setter
     *
     * @param weiboShareAppkey 微博key
     */
    public static void setWeiboShareAppkey(String weiboShareAppkey) {
        AppConfig2.sWeiboShareAppkey = weiboShareAppkey;
    }

    /**
     * 获取微信小程序APPID
     *
     * @return 微信小程序APPID
     */
    public static String getWxMiniProAppid() {
        return sWxMiniProAppid;
    }

    /**
     * sWxMiniProAppid setter
     *
     * @param wxMiniProAppid 微信小程序APPID
     */
    public static void setWxMiniProAppid(String wxMiniProAppid) {
        AppConfig2.sWxMiniProAppid = wxMiniProAppid;
    }

    /**
     * 获取微信开放平台账号
     *
     * @return 微信开放平台账号
     */
    public static String getWxOpenAccountName() {
        return sWxOpenAccountName;
    }

    /**
     * sWxOpenAccountName setter
     *
     * @param wxOpenAccountName 微信开放平台账号
     */
    public static void setWxOpenAccountName(String wxOpenAccountName) {
        AppConfig2.sWxOpenAccountName = wxOpenAccountName;
    }

    /**
     * 获取signActivityDefaultCode
     *
     * @return signActivityDefaultCode
     */
    public static String getSignActivityDefaultCode() {
        return sSignActivityDefaultCode;
    }

    /**
     * signActivityDefaultCode setter
     *
     * @param signActivityDefaultCode signActivityDefaultCode
     */
    public static void setSignActivityDefaultCode(String signActivityDefaultCode) {
        AppConfig2.sSignActivityDefaultCode = signActivityDefaultCode;
    }

    /**
     * 获取微信支付APPID
     *
     * @return 微信支付APPID
     */
    public static String getWxPayAppid() {
        return sWxPayAppid;
    }

    /**
     * sWxPayAppid setter
     *
     * @param wxPayAppid 微信支付APPID
     */
    public static void setWxPayAppid(String wxPayAppid) {
        AppConfig2.sWxPayAppid = wxPayAppid;
    }

    /**
     * 获取accessToken
     *
     * @return accessToken
     */
    public static String getAccessToken() {
        return sAccessToken;
    }

    /**
     * sAccessToken setter
     *
     * @param accessToken accessToken
     */
    public static void setAccessToken(String accessToken) {
        // Replaces the token for every caller at once, because all callers read the same static
        // field.
        AppConfig2.sAccessToken = accessToken;
    }

    /**
     * sProtocolType setter
     *
     * @param protocolType 协议类型
     */
    public static void setProtocolType(String protocolType) {
        // This and setPrivacyStatement have no matching getter here, so readers use the public
        // fields directly.
        AppConfig2.sProtocolType = protocolType;
    }

    /**
     * sPrivacyStatement setter
     *
     * @param privacyStatement 隐私声明
     */
    public static void setPrivacyStatement(String privacyStatement) {
        AppConfig2.sPrivacyStatement = privacyStatement;
    }

    /**
     * 获取HMS appid
     *
     * @return sHmsAppid
     */
    public static String getHmsAppid() {
        return sHmsAppid;
    }

    /**
     * HmsApp id Setter
     *
     * @param hmsAppId HMS appid
     */
    public static void setHmsAppid(String hmsAppId) {
        AppConfig2.sHmsAppid = hmsAppId;
    }

    /**
     * 获取Lite版HMS appid
     *
     * @return sHmsAppidForLite
     */
    public static String getHmsAppidForLite() {
        return sHmsAppidForLite;
    }

    /**
     * Hms App id setter
     *
     * @param hmsAppIdForLite Lite版HMS appid
     */
    public static void setHmsAppidForLite(String hmsAppIdForLite) {
        AppConfig2.sHmsAppidForLite = hmsAppIdForLite;
    }

    /**
     * 获取微博跳转URL
     *
     * @return 微博跳转URL
     */
    public static String getWeiboWapUrl() {
        return sWeiboWapUrl;
    }

    /**
     * sWeiboWapUrl setter
     *
     * @param weiboWapUrl 微博跳转URL
     */
    public static void setWeiboWapUrl(String weiboWapUrl) {
        AppConfig2.sWeiboWapUrl = weiboWapUrl;
    }

    /**
     * 获取高德地图APP ID
     *
     * @return 高德地图APP ID
     */
    public static String getAmapAppid() {
        return sAmapAppid;
    }

    /**
     * sAmapAppid setter
     *
     * @param amapAppid 高德地图APP ID
     */
    public static void setAmapAppid(String amapAppid) {
        AppConfig2.sAmapAppid = amapAppid;
    }

    /**
     * sGrsServiceName getter
     *
     * @return sGrsServiceName GRS服务名
     */
    public static String getGrsServiceName() {
        return sGrsServiceName;
    }

    /**
     * sGrsServiceName setter
     *
     * @param servueName GRS服务名
     */
    public static void setGrsServiceName(String servueName) {
        AppConfig2.sGrsServiceName = servueName;
    }

    /**
     * 获取语音搜索apikey
     *
     * @return 语音搜索apikey
     */
    public static String getVoiceSearchApikey() {
        return sVoiceSearchApikey;
    }

    /**
     * 语音搜索apikey
     *
     * @param voiceSearchApikey 语音搜索apikey
     */
    public static void setVoiceSearchApikey(String voiceSearchApikey) {
        AppConfig2.sVoiceSearchApikey = voiceSearchApikey;
    }

    /**
     * 获取 PublicKey ClientId
     *
     * @return PublicKey ClientId
     */
    public static String getPublicKeyClientId() {
        return sPublicKeyClientId;
    }

    /**
     * PublicKey ClientId
     *
     * @param publicKeyClientId PublicKey ClientId
     */
    public static void setPublicKeyClientId(String publicKeyClientId) {
        AppConfig2.sPublicKeyClientId = publicKeyClientId;
    }
}
