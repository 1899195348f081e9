package cafebabe;

import android.content.Context;

import com.huawei.vmallpage.R;

/**
 * 读取配置文件初始化配置信息
 *
 */
public class AppConfigLoader
{
    /**
     * 配置应用信息
     *
     * @param context context 上下文
     */
    public static void applyAppConfig(Context context)
    {
        // Every value is read from string resources, so the active build flavour or locale
        // resources decide them; a missing resource id fails at build time, not here.
        AppConfig2.setProtocolType(context.getString(R.string.protocol_type));
        AppConfig2.setPrivacyStatement(context.getString(R.string.privacy_statement));
        AppConfig2.setHmsAppid(context.getString(R.string.hms_appid));
        AppConfig2.setHmsAppidForLite(context.getString(R.string.hms_appid_for_lite));
        AppConfig2.setQqShare(context.getString(R.string.qq_share));
        AppConfig2.setAmapAppid(context.getString(R.string.amap_appid));
        AppConfig2.setWeiboShareAppkey(context.getString(R.string.weibo_share_appkey));
        AppConfig2.setWxOpenAccountName(context.getString(R.string.wx_open_account_name));
        AppConfig2.setWxPayAppid(context.getString(R.string.wx_pay_appid));
        AppConfig2.setWxShare(context.getString(R.string.wx_share));
        AppConfig2.setWxMiniProAppid(context.getString(R.string.wx_mini_pro_appid));
        AppConfig2.setWeiboWapUrl(context.getString(R.string.weibo_wap_url));
        AppConfig2.setSignActivityDefaultCode(context.getString(R.string.sign_activity_default_code));
        AppConfig2.setGrsServiceName(context.getString(R.string.grs_service_name));
        AppConfig2.setVoiceSearchApikey(context.getString(R.string.voice_search_apikey));
        // The signing values are stored as given and are never checked here; an empty resource
        // leaves an empty value in AppConfig2.
        AppConfig2.setAppSign(context.getString(R.string.app_sign));
        AppConfig2.setHonorSign(context.getString(R.string.honor_sign));
        AppConfig2.setPublicKeyClientId(context.getString(R.string.public_key_client_id));
    }

    /**
     * 配置URL信息，随后配置应用信息
     *
     * @param context context 上下文
     */
    public static void applyUrlConfig(Context context)
    {
        // The online flag and the HTTPS test flag are fixed in code rather than read from
        // resources, so the resources alone cannot switch this build to a test environment.
        UrlConfig2.setIsOnline(true);
        UrlConfig2.setHttpsTest(false);
        UrlConfig2.setBaseUrl(context.getString(R.string.base_url));
        UrlConfig2.setBaseHost(context.getString(R.string.base_host));
        UrlConfig2.setAddEvaluateSuccessPrefix(context.getString(R.string.add_evaluate_success_prefix));
        UrlConfig2.setRemarkUrlNew(context.getString(R.string.remark_url_new));
        UrlConfig2.setWxUrl(context.getString(R.string.wx_url));
        UrlConfig2.setUpUrl(context.getString(R.string.up_url));
        UrlConfig2.setAmsUrl(context.getString(R.string.ams_url));
        UrlConfig2.setWebUrl(context.getString(R.string.web_url));
        // The resource name offlineline_store_url differs from the setter name; rename both
        // together or the lookup breaks.
        UrlConfig2.setOfflinestoreUrl(context.getString(R.string.offlineline_store_url));
        UrlConfig2.setWapUrlHttps(context.getString(R.string.wap_url_https));
        UrlConfig2.setWapUrl(context.getString(R.string.wap_url));
        UrlConfig2.setShopDCUrl(context.getString(R.string.shopdc_url));
        UrlConfig2.setRushbuyUrl(context.getString(R.string.rush_buy_url));
        UrlConfig2.setRushbuy2Url(context.getString(R.string.rush_buy2_url));
        UrlConfig2.setYyUrl(context.getString(R.string.yy_url));
        UrlConfig2.setEasybuyUrl(context.getString(R.string.easy_buy_url));
        UrlConfig2.setAddressUrl(context.getString(R.string.address_url));
        UrlConfig2.setMcpUrl(context.getString(R.string.mcp_url));
        // The resource name tms_sevice_url is spelled as it stands; renaming it needs the R
        // reference changed too.
        UrlConfig2.setTmsServiceUrl(context.getString(R.string.tms_sevice_url));

        UrlConfig2.setApplinksWapHost(context.getString(R.string.applinkswaphost_url));
        UrlConfig2.setApplinksRushbuyHost(context.getString(R.string.applinksrushbuyhost_url));
        UrlConfig2.setDapUrl(context.getString(R.string.dap_url));
        UrlConfig2.setVoucherUrl(context.getString(R.string.voucher_url));
        UrlConfig2.setBiUrl(context.getString(R.string.bi_url));
        UrlConfig2.setUpLiteRedirectUrl(context.getString(R.string.literedirect_url));
        UrlConfig2.setDefaultImageRootPath(context.getString(R.string.defaultimagerootpath_url));
        // The setter names setPoiontShop and setPonitRuleUrl are used as they stand in UrlConfig2.
        UrlConfig2.setPoiontShop(context.getString(R.string.asale_vmall_points_url));
        UrlConfig2.setPonitRuleUrl(context.getString(R.string.point_rule_url));
        UrlConfig2.setAsaleVmallRushbuyUrl(context.getString(R.string.asale_vmall_rushbuy_url));

        UrlConfig2.setDownLoadBdsHost(context.getString(R.string.down_load_bds_host));
        UrlConfig2.setMaVmallHost(context.getString(R.string.ma_vmall_host));

        UrlConfig2.setAsaleHostLoginBack(context.getString(R.string.login_back_asale_host));
        UrlConfig2.setOnlineRobotDomainUrl(context.getString(R.string.online_robot_domain_url));
        UrlConfig2.setAeasyHost(context.getString(R.string.aeasy_host));
        UrlConfig2.setCoopAihuishouHost(context.getString(R.string.coop_aihuishou_host));
        UrlConfig2.setAhsHost(context.getString(R.string.ahs_host));
        UrlConfig2.setUpHost(context.getString(R.string.up_host));
        UrlConfig2.setPicUrl(context.getString(R.string.pic_url));
        UrlConfig2.setPicUrl2(context.getString(R.string.pic_url2));
        UrlConfig2.setPicUrl3(context.getString(R.string.pic_url3));
        UrlConfig2.setDuibaActivityUrl(context.getString(R.string.duiba_activity_url));
        UrlConfig2.setEhaoyaoTenpayReferer(context.getString(R.string.ehaoyao_tenpay_referer));
        UrlConfig2.setAitumiHost(context.getString(R.string.aitumi_host));
        UrlConfig2.setMwHomePageId(context.getString(R.string.magic_window_home_pageid));
        UrlConfig2.setPublicKeyUrl(context.getString(R.string.public_key_url));
        // Application settings load last, so callers only need this method; applyAppConfig alone
        // leaves the URL settings untouched.
        applyAppConfig(context);
    }

}
